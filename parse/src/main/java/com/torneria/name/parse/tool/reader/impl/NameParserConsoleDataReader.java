/*
 * Reads lines typed on standard input. doReading must be called first to wrap System.in in a
 * buffered reader; after that, each nextLine call returns the next line, or null once input ends,
 * at which point the reader is closed.
 */
package com.torneria.name.parse.tool.reader.impl;

import com.torneria.name.parse.tool.reader.DataReader;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The class contains methods to read the name from the console  
 * 
 */

public class NameParserConsoleDataReader implements DataReader{
	
	public static final Logger logger = LoggerFactory.getLogger(NameParserConsoleDataReader.class);
	private BufferedReader bufferedReader;
	
	
	@Override
	public void doReading(String fileName) throws FileNotFoundException {
		// The fileName argument is ignored, and input always comes from System.in.
		try{
			bufferedReader = new BufferedReader(new InputStreamReader(System.in));
		}catch(Exception exception){
			logger.error("Got exception while opening console buffered reader");
		}
	}

	@Override
	public String nextLine() {
		String line = "";
		try{
			if(bufferedReader != null){
				line = bufferedReader.readLine();
			    if(line == null){
			    	// Closing the BufferedReader also closes the wrapped System.in, so console
			    	// input cannot be read again afterwards.
			    	bufferedReader.close();
			    }
				return line;
			}else{
				// Reached when doReading was not called first; the message is returned in place of
				// a line rather than null.
				logger.error("Exception occurred while reading file");
				return "Exception occurred while reading file";
			}
		}catch(IOException exception){
			// Also reached when nextLine is called after end of input, because readLine on a
			// closed BufferedReader throws IOException.
			logger.error("Exception occurred while reading file");
			return "Exception occurred while reading file";
		}
	}

}

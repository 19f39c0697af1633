package com.torneria.name.parse.tool.reader.impl;

import com.torneria.name.parse.tool.reader.DataReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The class contains methods to read the name file
 * 
 * 
 */
public class NameParserDataReader implements DataReader {

	public static final Logger logger = LoggerFactory
			.getLogger(NameParserDataReader.class);
	private File file;
	private FileReader fileReader;
	private BufferedReader bufferedReader;






	/**
	 * it read's the file from the specified path from parameter
	 * 
	 * @param fileName
	 *            file from where the name is been read
	 */
	@Override
	public void doReading(String fileName) throws FileNotFoundException {
		try {

			file = new File(fileName);
			// FileReader throws FileNotFoundException for a missing or unreadable path. It is
			// caught below and rethrown without a message.
			fileReader = new FileReader(file);
			bufferedReader = new BufferedReader(fileReader);
			if (!file.exists()) {
				logger.error(fileName + " " + "File Does Not Exist");
				throw new FileNotFoundException();
			}

		} catch (FileNotFoundException exception) {
			// Only this log line records which file failed; the exception thrown to the caller
			// carries no message.
			logger.error(file + "File Not Found");
			throw new FileNotFoundException();
		}
	}

	/**
	 * Reading each line from the file
	 * 
	 */
	@Override
	public String nextLine() {
		// Returns each line without its terminator. At end of file it closes both readers and
		// returns null. If no file was opened or a read fails, it returns the error message text.
		String line = "";
		try {
			if (bufferedReader != null) {
				line = bufferedReader.readLine();
				if (line == null) {
					fileReader.close();
					bufferedReader.close();
				}
				return line;
			} else {
				logger.error(file + "Exception occurred while reading file");
				return "Exception occurred while reading file";
			}
		} catch (IOException exception) {
			logger.error(file + "Exception occurred while reading file");
			return "Exception occurred while reading file";
		}
	}

}

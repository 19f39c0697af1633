/*
 * Implements DataWriter over standard output. doWriting ignores its argument and wraps System.out.
 * write adds a newline and flushes right away, so each line appears at once. close shuts the
 * wrapper.
 */
package com.torneria.name.parse.tool.writer.impl;

import com.torneria.name.parse.tool.writer.DataWriter;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStreamWriter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NameParserConsoleDataWriter implements DataWriter{
	
	
	public static final Logger logger = LoggerFactory.getLogger(NameParserConsoleDataWriter.class);
	private BufferedWriter bufferedWriter;
	
	@Override
	public void doWriting(String fileName) throws FileNotFoundException {
             
		try {
			// Closing this writer in close also closes System.out itself.
			bufferedWriter = new BufferedWriter(new OutputStreamWriter(System.out));
			bufferedWriter.flush();
		} catch (IOException ioException) {
			logger.error("Exception occurred while writing file");
			// The IOException from the flush reaches the caller as a FileNotFoundException without
			// its cause.
			throw new FileNotFoundException();
		}
	}
	@Override
	public void close() {
		try {
			if (bufferedWriter != null) {
				bufferedWriter.close();
			}
		} catch (IOException ioException) {
			logger.error("Exception occurred while writing file");
		}
	}

	@Override
	public void write(String data) {
		try {
			// Before doWriting has run, the line is dropped and only an error is logged.
			if (bufferedWriter != null) {
				bufferedWriter.write(data);
				bufferedWriter.write('\n');
				bufferedWriter.flush();
				
			} else
				logger.error("Exception occurred while writing file");
		} catch (IOException ioException) {
			logger.error("Exception occurred while writing file");
		}
	}

}

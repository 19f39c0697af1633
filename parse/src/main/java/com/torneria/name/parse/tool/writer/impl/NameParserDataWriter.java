/*
 * Implements DataWriter over a text file named in doWriting. write adds each line and a newline to
 * a buffer without flushing, so content may reach disk only when close runs. Write and close
 * failures are logged and rethrown as UncheckedIOException, while a write before doWriting is only
 * logged.
 */
package com.torneria.name.parse.tool.writer.impl;

import com.torneria.name.parse.tool.writer.DataWriter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NameParserDataWriter implements DataWriter {
	
	
public static final Logger logger = LoggerFactory.getLogger(NameParserDataWriter.class);
	

	private File file;
	private FileWriter fileWriter;
	private BufferedWriter bufferedWriter;

	@Override
	public void doWriting(String input) throws FileNotFoundException {

		try {
			file = new File(input);
			// FileWriter creates the file or replaces its content; the IOException cause is lost
			// when it is rethrown as FileNotFoundException.
			fileWriter = new FileWriter(file);
			bufferedWriter = new BufferedWriter(fileWriter);

		} catch (IOException ioException) {
			logger.error(file+"Exception occurred while writing file");
			throw new FileNotFoundException();
		}
	}

	@Override
	public void close() {
		try {
			// Closing the BufferedWriter first flushes its remaining buffer into fileWriter, so
			// this order keeps the last lines.
			if (bufferedWriter != null) {
				bufferedWriter.close();
			}
			if (fileWriter != null) {
				fileWriter.close();
			}
		} catch (IOException ioException) {
			logger.error(file+"Exception occurred while writing file");
			throw new UncheckedIOException(ioException);
		}
	}

	@Override
	public void write(String data) {
		try {
			if (bufferedWriter != null) {
				bufferedWriter.write(data);
				bufferedWriter.write('\n');
			} else
				logger.error(file+"Exception occurred while writing file");
		} catch (IOException ioException) {
			logger.error(file+"Exception occurred while writing file");
			throw new UncheckedIOException(ioException);
		}
	}

}

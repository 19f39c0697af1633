package com.torneria.name.parse.tool.reader;

import java.io.FileNotFoundException;

/**
 * Interface to read the input data
 * 
 *
 */
public interface DataReader {

	/**
	 * Reads the input
	 */
	void doReading(String fileName) throws FileNotFoundException;
	
	/**
	 * Get the next line from input
	 */
	String nextLine();
	
}

package com.torneria.name.parse.tool.reader;

import com.torneria.name.parse.tool.reader.impl.NameParserConsoleDataReader;
import com.torneria.name.parse.tool.reader.impl.NameParserDataReader;

public class DataReaderFactory {

	private static DataReader dataReader;

	/**
	 * Factory method to create the DataReader instance
	 * 
	 * @param typeOfInput
	 *            FILE / Console
	 */
	public static DataReader createDataReader(String typeOfInput) {

		// Singleton
		if (dataReader != null) {
			// Once a reader exists, every later call gets that same reader, whatever typeOfInput
			// is passed.
			return dataReader;
		}

		// Create accordingly
		if (typeOfInput.equalsIgnoreCase("FILE")) {
			// Matching is case-insensitive. If the value is neither FILE nor Console, null is
			// returned.
			dataReader = new NameParserDataReader();
		}
		if(typeOfInput.equalsIgnoreCase("Console")){
			dataReader = new NameParserConsoleDataReader();
		}

		return dataReader;
	}
}

/*
 * Hands out one shared DataWriter chosen by a case-insensitive "FILE" or "Console". Once a writer
 * exists, every later call returns it whatever type it names. An unrecognised first type returns
 * null and caches nothing.
 */
package com.torneria.name.parse.tool.writer;

import com.torneria.name.parse.tool.writer.impl.NameParserConsoleDataWriter;
import com.torneria.name.parse.tool.writer.impl.NameParserDataWriter;

public class DataWriterFactory {

	private static DataWriter dataWriter;
	
	
	public static DataWriter createDataWriter(String typeOfInput){
			
		if(dataWriter !=null){
			return dataWriter;
		}
		
		if(typeOfInput.equalsIgnoreCase("FILE")){
			dataWriter = new NameParserDataWriter(); 
		}
		if(typeOfInput.equalsIgnoreCase("Console")){
			dataWriter = new NameParserConsoleDataWriter(); 
		}
		
		return dataWriter;
	}
}

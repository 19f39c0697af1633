/*
 * Output sink contract: doWriting opens the target, write sends lines, close releases it.
 */
package com.torneria.name.parse.tool.writer;

import java.io.FileNotFoundException;

public interface DataWriter {
	public void doWriting(String output) throws FileNotFoundException;
	public void write(String data);
	public void close();

}

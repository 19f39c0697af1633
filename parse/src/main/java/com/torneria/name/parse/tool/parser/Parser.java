/*
 * Generic parser contract: set input parameters first, then turn V data into T.
 */
package com.torneria.name.parse.tool.parser;

import com.torneria.name.parse.tool.pojo.InputObject;

public interface Parser<T, V> {
	public void setInputParams(InputObject inputObject);
	
	public T doParsing(V data);
}

/*
 * Computes a result of type T from an input of type V.
 */
package com.torneria.name.parse.tool.score;

public interface Score<T,V> {

	public T calculateScore(V t);
	
	public void setMode(int mode);
	
	public void setSeparator(String separator);
}

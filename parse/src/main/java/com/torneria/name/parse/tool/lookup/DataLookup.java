/*
 * Resolves one input of type V into a result of type T.
 */
package com.torneria.name.parse.tool.lookup;

public interface DataLookup<T,V> {

	  public T lookup(V token);
      
}

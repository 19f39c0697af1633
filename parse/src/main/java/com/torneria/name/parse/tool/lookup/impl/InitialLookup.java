package com.torneria.name.parse.tool.lookup.impl;

import com.torneria.name.parse.tool.lookup.DataLookup;

public class InitialLookup implements DataLookup<Boolean, String> {

	// A token is an initial when it contains exactly one letter
	@Override
	public Boolean lookup(String key)
	{
		 // Non-letters are dropped first, so "J." and "J" both count.
		 key = key.replaceAll("[^a-zA-Z]","");
		if(key.length() == 0 || key.length() >1)
			return false;
		else
			return true;
	}

}

/*
 * Checks a token against a static set of separators that each constructor call loads from
 * SeparatorLookup.properties via Utils.loadProperties, returning the token on a match and null
 * otherwise.
 */
package com.torneria.name.parse.tool.lookup.impl;

import com.torneria.name.parse.tool.lookup.DataLookup;
import com.torneria.name.parse.tool.utils.Utils;

import java.io.IOException;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SeparatorLookup implements DataLookup<String, String> {

	private static TreeSet<String> seperatorLookupData = null;
	 public static final Logger logger = LoggerFactory.getLogger(SeparatorLookup.class);
	 
	 public SeparatorLookup(){
		 
		 try {
				seperatorLookupData  = (TreeSet<String>) Utils.loadProperties("SeparatorLookup.properties");	
			} 
				catch (IOException e) {
					logger.error("Exception occurred while loading the file. Please check the file name");
			  }
		 
		 }
		
	@Override
	public String lookup(String token) {
		// Unlike the other set lookups, the token is not cleaned first, so punctuation and spacing
		// must match the loaded entries exactly.
		if(seperatorLookupData.contains(token)){
			return token;
		}
		return null;
	}

}

/*
 * Checks a token against a static set of last-name prefixes that each constructor call loads from
 * LastNamePrefixLookup.properties through Utils.loadProperties. lookup returns the cleaned token
 * on a match and null otherwise.
 */
package com.torneria.name.parse.tool.lookup.impl;

import com.torneria.name.parse.tool.lookup.DataLookup;
import com.torneria.name.parse.tool.utils.Utils;

import java.io.IOException;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LastNamePrefixLookup implements DataLookup<String, String> {
	
	private static TreeSet<String> lastNamePrefixLookupData;
	public static final Logger logger = LoggerFactory.getLogger(LastNamePrefixLookup.class);
	
	 public LastNamePrefixLookup(){
		 try {
				lastNamePrefixLookupData  = (TreeSet<String>) Utils.loadProperties("LastNamePrefixLookup.properties");	
			} 
				catch (IOException e) {
					logger.error("Exception occurred while loading the file. Please check the file name");
			  }
		 }
	
	@Override
	public String lookup(String token) {
		// The kept characters include apostrophes as well as ASCII letters and digits, so an
		// apostrophe inside a prefix survives cleaning.
		token= token.replaceAll("[^a-zA-Z0-9\\s-+']","");
		if(lastNamePrefixLookupData.contains(token)){
			return token;
		}
		return null;
	}

}

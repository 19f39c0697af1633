/*
 * Checks a token against a static set of titles that each constructor call loads from
 * TitleLookup.properties via Utils.loadProperties. lookup cleans the token with
 * Utils.replaceNonAlphaNumCharacters and returns that cleaned form on a match, or null otherwise.
 */
package com.torneria.name.parse.tool.lookup.impl;

import com.torneria.name.parse.tool.lookup.DataLookup;
import com.torneria.name.parse.tool.utils.Utils;

import java.io.IOException;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TitleLookup implements DataLookup<String, String>{

	private static TreeSet<String> titleLookupData = null;
	 public static final Logger logger = LoggerFactory.getLogger(TitleLookup.class);
	 public TitleLookup(){
		 
		 try {
				titleLookupData  = (TreeSet<String>) Utils.loadProperties("TitleLookup.properties");	
			} 
				catch (IOException e) {
					// The static set keeps its previous value, which is null if no load has
					// succeeded.
					logger.error("Exception occurred while loading the file. Please check the file name");
			  }
		 
		 }
		
		
	@Override
	public String lookup(String token) {
		token = Utils.replaceNonAlphaNumCharacters(token);
		if(titleLookupData.contains(token)){
			return token;
		}
		return null;
	}

}

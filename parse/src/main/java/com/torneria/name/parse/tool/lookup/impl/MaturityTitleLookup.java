/*
 * Checks a token against a static set of maturity titles that each constructor call loads from
 * MaturityTitleLookup.properties via Utils.loadProperties. lookup cleans the token with
 * Utils.replaceNonAlphaNumCharacters and returns the cleaned form on a match, or null, so the
 * caller receives the normalized spelling rather than its raw input.
 */
package com.torneria.name.parse.tool.lookup.impl;

import com.torneria.name.parse.tool.lookup.DataLookup;
import com.torneria.name.parse.tool.utils.Utils;

import java.io.IOException;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MaturityTitleLookup implements DataLookup<String, String>{
	
	private static TreeSet<String> maturityTitleLookupData;
	 public static final Logger logger = LoggerFactory.getLogger(MaturityTitleLookup.class);
	 public MaturityTitleLookup(){
		 
		 try {
				maturityTitleLookupData  = (TreeSet<String>) Utils.loadProperties("MaturityTitleLookup.properties");	
			} 
				catch (IOException e) {
					logger.error("Exception occurred while loading the file. Please check the file name");
			  }
		 
		 }
	
	@Override
	public String lookup(String token) {
		token = Utils.replaceNonAlphaNumCharacters(token);
		if(maturityTitleLookupData.contains(token)){
			return token;
		}
		return null;
	}

}

/*
 * Checks a token against a static set of company names that each constructor call loads from the
 * CompanyNameLookup.properties resource through Utils.loadProperties. lookup cleans the token with
 * Utils.replaceNonAlphaNumCharacters and returns the cleaned form on a match, or null otherwise.
 */
package com.torneria.name.parse.tool.lookup.impl;

import com.torneria.name.parse.tool.lookup.DataLookup;
import com.torneria.name.parse.tool.utils.Utils;

import java.io.IOException;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanyLookup implements DataLookup<String,String> {
	
	private static TreeSet<String> companyLookupData = null;
	 public static final Logger logger = LoggerFactory.getLogger(CompanyLookup.class);
	 public CompanyLookup(){
		 
	 try {
			companyLookupData  = (TreeSet<String>) Utils.loadProperties("CompanyNameLookup.properties");	
		} 
			catch (IOException e) {
				// The static set then keeps its previous value, which is null if no load has
				// succeeded.
				logger.error("Exception occurred while loading the file. Please check the file name");
		  }
	 
	 }
	
	
	@Override
	public String lookup(String token) {
		token = Utils.replaceNonAlphaNumCharacters(token);
		if(companyLookupData.contains(token)){
			return token;
		}
		return null;
	}




}

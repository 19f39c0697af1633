/*
 * Checks a token against a static set of salutations read from SalutationLookup.properties,
 * loading it only on a constructor call that finds the set still null. lookup cleans the token
 * with Utils.replaceNonAlphaNumCharacters and returns the cleaned form on a match, or null
 * otherwise.
 */
package com.torneria.name.parse.tool.lookup.impl;

import com.torneria.name.parse.tool.lookup.DataLookup;
import com.torneria.name.parse.tool.utils.Utils;

import java.io.IOException;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SalutationLookup implements DataLookup<String, String> {

	private static TreeSet<String> salutationLookupData = null;
	 public static final Logger logger = LoggerFactory.getLogger(SalutationLookup.class);
	 public SalutationLookup(){
		 
		 try {
			 // Data is shared across instances; load it only once
			 if(salutationLookupData!=null)
				 return;
					salutationLookupData  = (TreeSet<String>) Utils.loadProperties("SalutationLookup.properties");	
				} 
					catch (IOException e) {
						// A failed load leaves the set null, so the next constructor call tries
						// again.
						logger.error("Exception occurred while loading the file. Please check the file name");
				  }
		 
		 }
	
	
	@Override
	public String lookup(String token) {
		token = Utils.replaceNonAlphaNumCharacters(token);
		if(salutationLookupData.contains(token)){
			return token;
		}
		return null;
	}
	
}

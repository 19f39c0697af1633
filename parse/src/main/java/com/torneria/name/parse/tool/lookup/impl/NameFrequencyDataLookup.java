/*
 * Normalizes a list of name tokens and fetches data for all of them in a single
 * CouchbaseUtility.getAllCouchbaseData call, returning the map it produces. The elapsed time of
 * every call is added to the static totalTime counter, which is shared by every instance.
 */
package com.torneria.name.parse.tool.lookup.impl;

import com.torneria.name.parse.tool.lookup.DataLookup;
import com.torneria.name.parse.tool.utils.CouchbaseUtility;
import com.torneria.name.parse.tool.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NameFrequencyDataLookup implements DataLookup<Map<String,Object>,List<String>> {

	public static final Logger logger = LoggerFactory.getLogger(NameFrequencyDataLookup.class);
	// Time spent in lookups, in milliseconds, summed over all calls
	public static long totalTime =0;
	@Override
	public Map<String, Object> lookup(List<String> tokens) {
		long start_time = new Date().getTime();
		long end_time = 0;
		Map<String, Object> couchbaseAdditionalFirstnameValue = null;
		String token="";
		List<String> couchbaseTokens = new ArrayList<String>();
		for(int j=0; j<tokens.size(); j++){
			token = tokens.get(j);
			// Tokens are reduced to uppercase ASCII letters and digits, so "ab-c" becomes "ABC";
			// tokens that Utils.checkNull flags after cleaning are not sent.
			token = token.replaceAll("[^a-zA-Z0-9]","").toUpperCase();
			
			if(!Utils.checkNull(token)){
				couchbaseTokens.add(token);
			}
		}
		// This tests the original list, not couchbaseTokens, and both branches add their elapsed
		// time to totalTime before returning.
		if(Utils.checkObjectNull(tokens))
		{
			end_time = new Date().getTime();
			totalTime = totalTime + (end_time-start_time);
			return null;
		}
		else{
		couchbaseAdditionalFirstnameValue = CouchbaseUtility.getAllCouchbaseData(couchbaseTokens);
		end_time = new Date().getTime();
		totalTime = totalTime + (end_time-start_time);
		return couchbaseAdditionalFirstnameValue;
		}
		
	}
	
	public String str() {
		return "string";
	}
	
}

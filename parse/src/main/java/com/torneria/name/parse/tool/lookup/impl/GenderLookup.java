/*
 * Maps names to gender codes read from the GenderLookup.properties classpath resource. Each
 * constructor call copies every loaded property into a static map shared by all instances. lookup
 * strips non-alphanumeric characters from the token before querying that map.
 */
package com.torneria.name.parse.tool.lookup.impl;

import com.torneria.name.parse.tool.lookup.DataLookup;
import com.torneria.name.parse.tool.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GenderLookup implements DataLookup<String, String> {

	 public static final Logger logger = LoggerFactory.getLogger(GenderLookup.class);
	 /**
	  * CASE_INSENSITIVE_ORDER makes "abc" and "ABC" the same key, so lookup needs no case folding
	  * of its own.
	  */
	 private static Map<String,String> genderLookupData = new TreeMap<String,String>(String.CASE_INSENSITIVE_ORDER);
	 
	 public GenderLookup(){
		  Properties properties = new Properties();
		  try(InputStream inputStream = Utils.class.getClassLoader().getResourceAsStream("GenderLookup.properties")){
		  properties.load(inputStream);
		  }
		  catch(IOException e){
			  logger.error("Exception occurred while loading the file. Please check the file name");
		  }
		 // If loading failed, the Properties object is empty and nothing is added.
		 for(Object key : properties.keySet())
		 {
			 genderLookupData.put((String) key, (String) properties.get(key));
		 }
	 }
	 
	 
	// Returns "U" (unknown) when the name has no gender entry
	@Override
	public String lookup(String token) {
		// Only ASCII letters and digits survive, so "a-b" is looked up as "ab".
		token = token.replaceAll("[^a-zA-Z0-9]","");
		if(genderLookupData.containsKey(token)){
			return genderLookupData.get(token);
		}
		return "U";
	}


}

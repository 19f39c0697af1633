/*
 * Returns true when the token contains at least one '-' anywhere, so even a lone "-" counts; no
 * data file is loaded.
 */
package com.torneria.name.parse.tool.lookup.impl;

import com.torneria.name.parse.tool.lookup.DataLookup;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HyphenatedLastNameLookup implements DataLookup<Boolean, String> {

	public static final Logger logger = LoggerFactory.getLogger(HyphenatedLastNameLookup.class);
		
		
	@Override
	public Boolean lookup(String key) {
		return key.contains("-");
	}

}

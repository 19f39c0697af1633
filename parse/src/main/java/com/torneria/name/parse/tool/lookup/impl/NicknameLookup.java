package com.torneria.name.parse.tool.lookup.impl;

import com.torneria.name.parse.tool.lookup.DataLookup;
import com.torneria.name.parse.tool.utils.Utils;

public class NicknameLookup implements DataLookup<Boolean, String>{

	public String name="";
	// A nickname is a token wrapped in single or double quotes
	@Override
	public Boolean lookup(String key) {
	// Opening and closing quotes need not match, so 'Bob" passes; a lone quote character also
	// passes.
	if(!Utils.checkNull(key) && (key.charAt(0)=='\'' || key.charAt(0)=='\"') && (key.charAt(key.length()-1)=='\'' || key.charAt(key.length()-1)=='\"'))
		return true;
	else
		return false;
	}
		
}

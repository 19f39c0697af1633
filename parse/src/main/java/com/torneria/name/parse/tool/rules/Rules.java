package com.torneria.name.parse.tool.rules;

/**
 * Generic interfaces that classifies the word by using the rules
 * 
 *
 * @param <V>
 * @param <T>
 */
public interface Rules <V,T>{

	/**
	 * Method that truly implements the logic to classify each word
	 * @param input input word which has to be classified
	 * @param output List of Words  
	 */
	 void classify(V input,T output);
}

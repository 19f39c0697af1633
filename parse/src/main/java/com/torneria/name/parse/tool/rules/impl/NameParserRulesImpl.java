/*
 * Turns a list of tokens into scored Word objects, and classify appends those Words to the
 * caller's list. For each token, lookup queries a series of named tables from the lookup factory
 * and gives each matching category a fixed score. It then derives first, last and firm name
 * percentages from a name-frequency record and records the highest-scoring category as the token's
 * type. setLookupFactory must be called before classify, since every table is read through it.
 */
package com.torneria.name.parse.tool.rules.impl;

import com.torneria.name.parse.tool.lookup.DataLookup;
import com.torneria.name.parse.tool.lookup.impl.LookupFactory;
import com.torneria.name.parse.tool.pojo.NameScore;
import com.torneria.name.parse.tool.pojo.Word;
import com.torneria.name.parse.tool.rules.Rules;
import com.torneria.name.parse.tool.score.impl.PersonScoreImpl;
import com.torneria.name.parse.tool.utils.StaticConstants;
import com.torneria.name.parse.tool.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The class contains methods that contain the logic of classifying each token
 * 
 */
public class NameParserRulesImpl implements Rules<List<String>,List<Word>> {

	private DataLookup dataLookup;
	private LookupFactory lookupFactory;

	/**
	 * getLookupFactory.
	 * @return the lookupFactory
	 */
	public LookupFactory getLookupFactory() {
		return lookupFactory;
	}

	/**
	 * setLookupFactory.
	 * @param lookupFactory the lookupFactory to set
	 */
	public void setLookupFactory(LookupFactory lookupFactory) {
		this.lookupFactory = lookupFactory;
	}


	/**
	 * classify the word to a class.
	 */
	@Override
	public void classify(List<String> tokens,List<Word> output) {
		List<Word> lstWords = lookup(tokens);
		// Results are appended, so any Words already in output stay ahead of the new ones, in
		// token order.
		output.addAll(lstWords);
	}

	/**
	 * getDataLookup.
	 * @return the dataLookup
	 */
	public DataLookup getDataLookup() {
		return dataLookup;
	}

	/**
	 * setDataLookup.
	 * @param dataLookup the dataLookup to set
	 */
	public void setDataLookup(DataLookup dataLookup) {
		this.dataLookup = dataLookup;
	}

	/**
	 * lookup.
	 * Scores each token against the lookup tables and name frequencies.
	 */
	@SuppressWarnings("unchecked")
	public List<Word> lookup(List<String> tokens) {
		// Queried once with the whole token list, and the result is then read per token below; a
		// null result skips frequency scoring for every token.
		Map<String,Object> nameFrequencies = (Map<String,Object>) lookupFactory.getDataLookup("nmFreq").lookup(tokens);
		List<Word> lstWords = new ArrayList<Word>();
		for (int i = 0; i < tokens.size(); i++){
			Word word = new Word();
			NameScore score = new NameScore();

			String token = tokens.get(i);
			// Each table that returns non-null sets its own category to CONS_101. The categories
			// are independent, so one token can score in several of them.
			if(lookupFactory.getDataLookup("salutation").lookup(token) != null) {
				score.getScoreArray()[StaticConstants.NS_SALUTATION]=StaticConstants.CONS_101;
			}

			if(lookupFactory.getDataLookup("title").lookup(token) != null) {
				score.getScoreArray()[StaticConstants.NS_TITLE]=StaticConstants.CONS_101;
			}
			if(lookupFactory.getDataLookup("company").lookup(token) != null) {
				score.getScoreArray()[StaticConstants.NS_COMPANY]=StaticConstants.CONS_101;
			}

			if(lookupFactory.getDataLookup("lastNmPre").lookup(token)!=null) {
				score.getScoreArray()[StaticConstants.NS_LASTNAME_PREFIX]=StaticConstants.CONS_101;
			}

			// The hLastNm, initial and nicknm tables return a Boolean that is unboxed here, so a
			// null result from any of them throws NullPointerException.
			if((Boolean)lookupFactory.getDataLookup("hLastNm").lookup(token)) {
				score.getScoreArray()[StaticConstants.NS_HYPHENATED_LASTNAME]=StaticConstants.CONS_101;
			}

			if(lookupFactory.getDataLookup("mTitle").lookup(token)!=null) {
				score.getScoreArray()[StaticConstants.NS_MATURITYTITLE]=StaticConstants.CONS_101;
			}
			if((Boolean)lookupFactory.getDataLookup("initial").lookup(token)) {
				score.getScoreArray()[StaticConstants.NS_INITIAL]=StaticConstants.CONS_101;
			}
			if(lookupFactory.getDataLookup("separator").lookup(token)!=null) {
				score.getScoreArray()[StaticConstants.NS_SEPARATOR]=StaticConstants.CONS_101;
			}
			if((Boolean)lookupFactory.getDataLookup("nicknm").lookup(token)) {
				score.getScoreArray()[StaticConstants.NS_NICKNAME]=StaticConstants.CONS_101;
			}

			score.setGender((String)lookupFactory.getDataLookup("gender").lookup(tokens.get(i)));
			String nameFrequency = "";

			if (!Utils.checkObjectNull(nameFrequencies)) {
				// The key strips every non-alphanumeric character and uppercases the rest, so
				// o'neil becomes ONEIL.
				String key = (tokens.get(i)).replaceAll("[^a-zA-Z0-9]", "").toUpperCase();
				nameFrequency = (String) nameFrequencies.get(key);
			}
			if(!Utils.checkNull(nameFrequency)) {
				// The record is a bracketed comma list, and whitespace and brackets are removed
				// before splitting. For example, [200, 50, 120, 0, 10, 5] becomes fields 200, 50,
				// 120, 0, 10 and 5; at least six fields are needed.
				nameFrequency = nameFrequency.replaceAll("\\s+","");
				nameFrequency = nameFrequency.replaceAll("\\[","");
				nameFrequency = nameFrequency.replaceAll("\\]","");
				String[] nameFrequencyArray = nameFrequency.split(",");
				// Each score is a field's share of field 0 as a percentage, truncated to int. With
				// the example, the first name is 50/200*100 = 25 and the last name is 120/200*100
				// = 60. If field 0 is zero, the float division gives infinity or NaN, which the
				// cast turns into Integer.MAX_VALUE or 0.
				score.getScoreArray()[StaticConstants.NS_FIRSTNAME] = (int)((Float.parseFloat(nameFrequencyArray[1])/Float.parseFloat(nameFrequencyArray[0]))*100);
				score.getScoreArray()[StaticConstants.NS_LASTNAME] = (int)((Float.parseFloat(nameFrequencyArray[2])/Float.parseFloat(nameFrequencyArray[0]))*100);
				// Fields 4 and 5 are truncated separately and then added: 10/200*100 = 5 plus
				// 5/200*100 = 2 (2.5 truncated) gives 7.
				score.getScoreArray()[StaticConstants.NS_FIRMNAME] = (int)((Float.parseFloat(nameFrequencyArray[4])/Float.parseFloat(nameFrequencyArray[0]))*100)+ (int)((Float.parseFloat(nameFrequencyArray[5])/Float.parseFloat(nameFrequencyArray[0]))*100);
			}
			int scoreTotal=0;
			int bestguess = 0;
			// bestguess starts at index 0 and moves only on a strictly greater score. Ties
			// therefore keep the lower index, and an all-zero array yields type 0.
			for(int j = 0; j < StaticConstants.NS_NUMBER_OF_TYPES; j++) {
				scoreTotal = scoreTotal + score.getScoreArray()[j];
				if(score.getScoreArray()[j] > score.getScoreArray()[bestguess]) {
					bestguess = j;
				}
			}

			// NS_UNKNOWN is set after bestguess is chosen, so a token with no scores gets an
			// unknown score of 100 while its type stays 0.
			if (scoreTotal == 0) {
				score.getScoreArray()[StaticConstants.NS_UNKNOWN] = 100;
			}
			score.setType(bestguess);
			word.setNameScore(score);
			word.setToken(token);
			lstWords.add(word);
		}
		return lstWords;
	}

	/**
	 * Manual run: gets lookupFactory from the nameParse application context, then classifies three
	 * sample tokens into a local list that is not printed.
	 */
	public static void main(String[] args) {
		NameParserRulesImpl impl = new NameParserRulesImpl();
		impl.setLookupFactory((LookupFactory) Utils.getApplicationContext("nameParse").getBean("lookupFactory"));
		String csv= "DAVIS,INDOOR,RANGE";
		String[] data = csv.split(",");
		ArrayList<String> dataArr = new ArrayList<String>(Arrays.asList(data));
		ArrayList<Word> list = new ArrayList<Word>();
		impl.classify(dataArr, list);
		
		new PersonScoreImpl();
		
	}
	
	


}

/*
 * Builds a Company from a word list: the name joins the tokens with single spaces, with no space
 * before a word whose isLiteral(",") is nonzero. The score is the integer mean of the words'
 * firm-name scores.
 */
package com.torneria.name.parse.tool.score.impl;

import com.torneria.name.parse.tool.pojo.Company;
import com.torneria.name.parse.tool.pojo.Word;
import com.torneria.name.parse.tool.score.Score;

import java.util.List;

public class CompanyScoreImpl implements Score<Company,List<Word>>{

	@Override
	public Company calculateScore(List<Word> lstWords) {
		Integer retVal=0;
		StringBuilder companyName=new StringBuilder();
		Company company=new Company();
		// An empty list gives an empty name and score 0, and skips the division by zero.
		if(lstWords.size()!=0)
		{
		  retVal = lstWords.get(0).getFirmNameScore(); 
		  companyName.append(lstWords.get(0).getToken());
		  for(int i =1;i<lstWords.size();i++){
	            retVal= retVal + lstWords.get(i).getFirmNameScore(); 
	            if(lstWords.get(i).isLiteral("," ) == 0){
	            	companyName.append(" ");
                }
	            companyName.append(lstWords.get(i).getToken());
	            
	        }
        // Integer division truncates, so scores 5, 6 and 8 give 19 / 3 = 6.
        retVal = retVal/lstWords.size();
		}
		company.setName(companyName.toString());
		company.setRetVal(retVal);
        return company;
	}

	@Override
	public void setMode(int mode) {
		
		
	}

	@Override
	public void setSeparator(String seperator) {
	
	}

}

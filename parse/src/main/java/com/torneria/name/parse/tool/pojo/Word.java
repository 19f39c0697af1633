package com.torneria.name.parse.tool.pojo;

import com.torneria.name.parse.tool.utils.StaticConstants;
import com.torneria.name.parse.tool.utils.Utils;

import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Word data type - a word (a single token) and it's scores
 * 
 *  
 */
public class Word {

	/**
	 * the actual token.
	 */
	private String token;

	/**
	 * the name scores.
	 */
	private NameScore nameScore;
	public static final Logger logger = LoggerFactory
			.getLogger(Word.class);

	/**
	 * getToken.
	 * 
	 * @return the token
	 */
	public String getToken() {
		return token;
	}

	/**
	 * setToken.
	 * 
	 * @param token
	 *            the token to set
	 */
	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * getNameScore.
	 * 
	 * @return the score
	 */
	public NameScore getNameScore() {
		return nameScore;
	}

	/**
	 * setNameScore.
	 * 
	 * @param score
	 *            the score to set
	 */
	public void setNameScore(NameScore score) {
		this.nameScore = score;
	}

	/**
	 * isSalutation.
	 * 
	 * @return the isSalutation
	 */
	public int isSalutation() {
		// This and the other score getters read one slot of the score array, and throw
		// NullPointerException if no NameScore was set.
		return nameScore
				.getScoreArray()[StaticConstants.NS_SALUTATION];
	}

	/**
	 * isTitle.
	 * 
	 * @return the isTitle
	 */
	public int isTitle() {
		return nameScore
				.getScoreArray()[StaticConstants.NS_TITLE];
	}

	/**
	 * isMaturityTitle.
	 * 
	 * @return the isMaturityTitle
	 */
	public int isMaturityTitle() {
		return nameScore
				.getScoreArray()[StaticConstants.NS_MATURITYTITLE];
	}

	/**
	 * isNickName.
	 * 
	 * @return the isNickName
	 */
	public int isNickName() {
		// A token wrapped in matching double quotes, single quotes or parentheses counts as a
		// nickname, so "Bob" or (Bob) scores 100. An empty token throws
		// StringIndexOutOfBoundsException.
		if (((token.charAt(0) == '"') && (token
				.charAt(token.length() - 1) == '"'))
				|| ((token.charAt(0) == '\'') && (token.charAt(token.length()
						- 1) == '\''))
				|| ((token.charAt(0) == '(') && (token
						.charAt(token.length() - 1) == ')'))) {
			return 100;
		}
		return 0;
	}

	/**
	 * isLastname.
	 * 
	 * @return the isLastname
	 */
	public int isLastname() {
		int[] scoreArray = nameScore.getScoreArray();
		// An initial or a maturity title rules the token out as a last name, whatever its other
		// scores are.
		if (scoreArray[StaticConstants.NS_INITIAL] != 0) {
			// initial leading
			return 0;
		}
		if (scoreArray[StaticConstants.NS_MATURITYTITLE] != 0) {
			// maturity title coming for lastname.
			return 0;
		}
		// The first non-zero score wins, checked in this order: last name, then last-name prefix,
		// then hyphenated last name.
		if (scoreArray[StaticConstants.NS_LASTNAME] != 0) {
			return scoreArray[StaticConstants.NS_LASTNAME];
		} else if (scoreArray[StaticConstants.NS_LASTNAME_PREFIX] != 0) {
			return scoreArray[StaticConstants.NS_LASTNAME_PREFIX];
		} else if (scoreArray[StaticConstants.NS_HYPHENATED_LASTNAME] != 0) {
			return scoreArray[StaticConstants.NS_HYPHENATED_LASTNAME];
		}
		// Only reached when all three scores are zero, so this always returns 1 and keeps a
		// possible last name above zero.
		return Math.max(scoreArray[StaticConstants.NS_LASTNAME], 1);
	}

	/**
	 * getLastNameScore.
	 * 
	 * @return the lastname score, at least 1
	 */
	public int getLastNameScore() {
		// Floors the score at 1 so an unscored token still counts a little; a score of 0 gives 1
		// and 37 gives 37.
		return Math.max(nameScore
				.getScoreArray()[StaticConstants.NS_LASTNAME], 1);
	}

	/**
	 * isFirstName.
	 * 
	 * @return the isFirstName
	 */
	public int isFirstName() {
		return Math.max(nameScore
				.getScoreArray()[StaticConstants.NS_FIRSTNAME], 1);
	}

	/**
	 * getCompanyNameScore.
	 * 
	 * @return the company name score, at least 1
	 */
	public int getCompanyNameScore() {
		return Math.max(
				nameScore.getScoreArray()[StaticConstants.NS_FIRMNAME],
				1);
	}


	/**
	 * isTitleException.
	 * 
	 * @return the isTitleException
	 */
	@SuppressWarnings("unchecked")
	public int isTitleException(String titleSequence) {
		try {
			// The exception list is loaded again on every call. A failed load or a wrong
			// collection type is logged and reported as 0, not thrown.
			TreeSet<String> titleException = (TreeSet<String>) Utils
					.loadProperties("TitleException.properties");
			if (titleException.contains(titleSequence)) {
				return 1;
			}
		} catch (Exception e) {
			logger.error(
					"Exception occurred while loading the file. Please check the file name");
		}
		return 0;
	}

	/**
	 * isAnything.
	 * 
	 * @return the isAnything
	 */
	public int isAnything() {
		// Wildcard match: every token gets the full score of 100.
		return 100;
	}

	/**
	 * isLastNamePrefix.
	 * 
	 * @return the isLastNamePrefix
	 */
	public int isLastNamePrefix() {
		return nameScore.getScoreArray()[StaticConstants.NS_LASTNAME_PREFIX];
	}

	/**
	 * isMiddleName.
	 * 
	 * @return the isMiddleName
	 */
	public int isMiddleName() {
		// Middle names share the first-name score slot.
		return nameScore.getScoreArray()[StaticConstants.NS_FIRSTNAME];
	}

	/**
	 * isLiteral.
	 * 
	 * @return the isLiteral
	 */
	public int isLiteral(String str) {
		if (Utils.compare(this.token, str)) {
			return 100;
		}
		return 0;
	}

	/**
	 * isFirmName.
	 * 
	 * @return the isFirmName
	 */
	public int getFirmNameScore() {

		if (nameScore
				.getScoreArray()[StaticConstants.NS_UNKNOWN] != 0) {
			return nameScore
					.getScoreArray()[StaticConstants.NS_UNKNOWN];
		}
		if (nameScore
				.getScoreArray()[StaticConstants.NS_SEPARATOR] != 0) {
			return nameScore
					.getScoreArray()[StaticConstants.NS_SEPARATOR];
		}
		if (nameScore
				.getScoreArray()[StaticConstants.NS_INITIAL] != 0) {
			return nameScore
					.getScoreArray()[StaticConstants.NS_INITIAL];
		}
		return nameScore.getScoreArray()[StaticConstants.NS_FIRMNAME];
	}

	/**
	 * isCompany.
	 * 
	 * @return the isCompany
	 */
	public int isCompany() {
		return nameScore.getScoreArray()[StaticConstants.NS_COMPANY];
	}

	@Override
	public String toString() {
		return "Word [token=" + token + ", nameScore=" + nameScore + "]";
	}

	@Override
	public boolean equals(Object obj) {
		// Two words are equal only when both the token and the NameScore are equal; a null field
		// matches only another null.
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		Word other = (Word) obj;
		if (nameScore == null) {
			if (other.nameScore != null) {
				return false;
			}
		} else if (!nameScore.equals(other.nameScore)) {
			return false;
		}
		if (token == null) {
			if (other.token != null) {
				return false;
			}
		} else if (!token.equals(other.token)) {
			return false;
		}
		return true;
	}

}

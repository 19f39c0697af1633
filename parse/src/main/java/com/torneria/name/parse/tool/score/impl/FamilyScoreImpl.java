/*
 * Scores a short tokenized phrase as a reference to a family group, such as "the Smith family" or
 * "to the parents of John Smith", and extracts the family name from it. calculateScore resets the
 * shared family and retVal fields, then dispatches on the word count to one of seven fixed-length
 * matchers. Each matcher tests its patterns in a fixed order against the per-word classifiers on
 * Word and stops at the first branch that matches. A match stores the last-name token, or the last
 * name plus the title token after it joined by a space, and sets retVal to 100. No match leaves
 * retVal at 0, and each matcher writes retVal into the Family it returns.
 */
package com.torneria.name.parse.tool.score.impl;

import com.torneria.name.parse.tool.pojo.Family;
import com.torneria.name.parse.tool.pojo.Word;
import com.torneria.name.parse.tool.score.Score;

import java.util.List;

/**
 * Per-call state lives in the two fields below, so every matcher relies on calculateScore having
 * reset them first; one instance running two calls at once would have them share and overwrite
 * these fields.
 */
public class FamilyScoreImpl implements Score<Object, List<Word>> {
	/**
	 * Result under construction. It is null until the first calculateScore, so calling a matcher
	 * directly before that throws NullPointerException at its first setName or setRetVal.
	 */
	Family family;
	/**
	 * Score of the current call: the code only ever assigns 0 or 100 here. Matchers only raise it
	 * to 100 and never write 0, so calling a matcher directly without calculateScore's reset can
	 * carry over a 100 from an earlier match.
	 */
	int retVal = 0;

	/**
	 * Entry point; it returns a Family whose retVal is 100 on a match and 0 otherwise. A null list
	 * throws NullPointerException at size(). Lists of 0, 1, or more than 8 words fall to the empty
	 * default, so setName and setRetVal are never called and the Family keeps its own defaults.
	 */
	@Override
	public Family calculateScore(List<Word> lstWords) {
		// A fresh Family on each call means a Family returned by an earlier call is not changed by
		// later ones.
		family = new Family();
		// This reset is required because no matcher ever writes 0. Without it, a failed match
		// right after a successful one would still report 100.
		retVal = 0;

		// Each case hands the list only to the matcher that reads exactly indices 0 to size minus
		// 1, which keeps every get call in bounds. Sending a shorter list to a matcher would throw
		// IndexOutOfBoundsException, and a longer one would have its extra words ignored.
		switch (lstWords.size()) {
		case 2:
			return familyTwoWordsProcessing(lstWords);
		case 3:
			return familyThreeWordsProcessing(lstWords);
		case 4:
			return familyFourWordsProcessing(lstWords);
		case 5:
			return familyFiveWordsProcessing(lstWords);
		case 6:
			return familySixWordsProcessing(lstWords);
		case 7:
			return familySevenWordsProcessing(lstWords);
		case 8:
			return familyEightWordsProcessing(lstWords);
		// Unsupported lengths get no pattern check at all.
		default:

		}

		// Reached only from the default case; every supported length returns from its matcher
		// inside the switch.
		return family;
	}

	/**
	 * Handles a last name placed before or after "family" or "children". Every Word classifier
	 * returns an int, and any nonzero value counts as a match. For example, ["Smith","family"]
	 * hits the first branch and stores "Smith" with retVal 100. ["family","Smith"] fails the two
	 * last-name-first branches, unless "family" itself also classifies as a last name, and is
	 * caught by the family-first branch that follows.
	 */
	public Family familyTwoWordsProcessing(List<Word> lstWords) {
		// Pattern1: 2 words, lastname is first
		if (lstWords.get(0).isLastname() != 0 && lstWords.get(1).isLiteral("family") != 0) {
			// The word's token is stored exactly as it appears in the input; the literal checks
			// only decide which branch applies.
			family.setName(lstWords.get(0).getToken());
			// A match always scores 100; nothing here grades partial matches.
			retVal = 100;
		} else if (lstWords.get(0).isLastname() != 0 && lstWords.get(1).isLiteral("children") != 0) {
			family.setName(lstWords.get(0).getToken());
			retVal = 100;
		}
		// Pattern2: 2 words, family is first
		else if (lstWords.get(0).isLiteral("family") != 0 && lstWords.get(1).isLastname() != 0) {
			// In the word-first forms the last name sits at index 1, so index 1 is read instead of
			// index 0.
			family.setName(lstWords.get(1).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLiteral("children") != 0 && lstWords.get(1).isLastname() != 0) {
			family.setName(lstWords.get(1).getToken());
			retVal = 100;
		}
		// This is written on both outcomes, so a phrase with no match returns retVal 0 and no
		// name.
		family.setRetVal(retVal);
		return family;
	}

	/**
	 * Handles three-word forms: "the" before last name plus "family"/"children", a last name
	 * followed by a title, "family/children of" plus a last name, a first name before the last
	 * name, and "parent(s) of" plus a last name. When more than one branch could match, the
	 * earliest one decides what name is stored.
	 */
	public Family familyThreeWordsProcessing(List<Word> lstWords) {
		// Only the middle word is kept. For ["the","Smith","family"], the name is "Smith" and
		// retVal is 100.
		if (lstWords.get(0).isLiteral("the") != 0 && lstWords.get(1).isLastname() != 0 && lstWords.get(2).isLiteral("family") != 0) {
			family.setName(lstWords.get(1).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLiteral("the") != 0 && lstWords.get(1).isLastname() != 0
				&& lstWords.get(2).isLiteral("children") != 0) {
			family.setName(lstWords.get(1).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLiteral("family") != 0 && lstWords.get(1).isLastname() != 0
				&& lstWords.get(2).isMaturityTitle() != 0) {
			// The title token is appended after one space. The last name "Smith" followed by a
			// title token "Jr" gives the name "Smith Jr".
			family.setName(lstWords.get(1).getToken() + " " + lstWords.get(2).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLiteral("children") != 0 && lstWords.get(1).isLastname() != 0
				&& lstWords.get(2).isMaturityTitle() != 0) {
			family.setName(lstWords.get(1).getToken() + " " + lstWords.get(2).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLiteral("family") != 0 && lstWords.get(1).isLiteral("of") != 0
				&& lstWords.get(2).isLastname() != 0) {
			// With "of" in the middle, the last name is the third word, so index 2 is stored.
			family.setName(lstWords.get(2).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLiteral("children") != 0 && lstWords.get(1).isLiteral("of") != 0
				&& lstWords.get(2).isLastname() != 0) {
			family.setName(lstWords.get(2).getToken());
			retVal = 100;
		} // Pattern: 1,Firstname,Lastname,family
		else if (lstWords.get(0).isFirstName() != 0 && lstWords.get(1).isLastname() != 0 && lstWords.get(2).isLiteral("family") != 0) {
			// The first name has to match but is thrown away; only the last name at index 1 is
			// stored.
			family.setName(lstWords.get(1).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isFirstName() != 0 && lstWords.get(1).isLastname() != 0
				&& lstWords.get(2).isLiteral("children") != 0) {
			family.setName(lstWords.get(1).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLastname() != 0 && lstWords.get(1).isMaturityTitle() != 0
				&& lstWords.get(2).isLiteral("family") != 0) {
			// Here the last name comes first and the title second, so tokens 0 and 1 are joined in
			// that order.
			family.setName(lstWords.get(0).getToken() + " " + lstWords.get(1).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLastname() != 0 && lstWords.get(1).isMaturityTitle() != 0
				&& lstWords.get(2).isLiteral("children") != 0) {
			family.setName(lstWords.get(0).getToken() + " " + lstWords.get(1).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLiteral("parent") != 0 && lstWords.get(1).isLiteral("of") != 0
				&& lstWords.get(2).isLastname() != 0) {
			// "parent" and "parents" are checked as two separate literals, so either one is
			// accepted.
			family.setName(lstWords.get(2).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLiteral("parents") != 0 && lstWords.get(1).isLiteral("of") != 0
				&& lstWords.get(2).isLastname() != 0) {
			family.setName(lstWords.get(2).getToken());
			retVal = 100;
		}
		// A failed match still sets retVal, because calculateScore has reset it to 0.
		family.setRetVal(retVal);
		return family;
	}

	/**
	 * Handles four-word forms. These add a leading "the" or "to the", a trailing title, a comma
	 * word between "family"/"children" and "the", and "parent(s) of" combined with a title, a
	 * first name, or a leading "the". For a comma branch to match, the comma must be its own Word
	 * in the list.
	 */
	public Family familyFourWordsProcessing(List<Word> lstWords) {

		// Name is the last name plus the title. For example, ["the","Smith","Jr","family"] yields
		// "Smith Jr".
		if (lstWords.get(0).isLiteral("the") != 0 && lstWords.get(1).isLastname() != 0 && lstWords.get(2).isMaturityTitle() != 0
				&& lstWords.get(3).isLiteral("family") != 0) {
			// Indices 1 and 2 hold the last name and the title, since the leading "the" takes
			// index 0.
			family.setName(lstWords.get(1).getToken() + " " + lstWords.get(2).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLiteral("the") != 0 && lstWords.get(1).isLastname() != 0 && lstWords.get(2).isMaturityTitle() != 0
				&& lstWords.get(3).isLiteral("children") != 0) {
			family.setName(lstWords.get(1).getToken() + " " + lstWords.get(2).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLiteral("the") != 0 && lstWords.get(1).isFirstName() != 0 && lstWords.get(2).isLastname() != 0
				&& lstWords.get(3).isLiteral("family") != 0) {
			// A first name before the last name is required but not stored, so only index 2 is
			// taken.
			family.setName(lstWords.get(2).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLiteral("the") != 0 && lstWords.get(1).isFirstName() != 0 && lstWords.get(2).isLastname() != 0
				&& lstWords.get(3).isLiteral("children") != 0) {
			family.setName(lstWords.get(2).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLiteral("to") != 0 && lstWords.get(1).isLiteral("the") != 0 && lstWords.get(2).isLastname() != 0
				&& lstWords.get(3).isLiteral("family") != 0) {
			// "to the Smith family" yields "Smith". The two leading literals shift the last name
			// to index 2.
			family.setName(lstWords.get(2).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLiteral("to") != 0 && lstWords.get(1).isLiteral("the") != 0 && lstWords.get(2).isLastname() != 0
				&& lstWords.get(3).isLiteral("children") != 0) {
			family.setName(lstWords.get(2).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLiteral("family") != 0 && lstWords.get(1).isLiteral("of") != 0
				&& lstWords.get(2).isLastname() != 0 && lstWords.get(3).isMaturityTitle() != 0) {
			// After "family of", the last name and title sit at indices 2 and 3 and are joined
			// with a space.
			family.setName(lstWords.get(2).getToken() + " " + lstWords.get(3).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLiteral("children") != 0 && lstWords.get(1).isLiteral("of") != 0
				&& lstWords.get(2).isLastname() != 0 && lstWords.get(3).isMaturityTitle() != 0) {
			family.setName(lstWords.get(2).getToken() + " " + lstWords.get(3).getToken());
			retVal = 100;
		} // Pattern: 1,Firstname,Lastname,Title,family
		else if (lstWords.get(0).isFirstName() != 0 && lstWords.get(1).isLastname() != 0 && lstWords.get(2).isMaturityTitle() != 0
				&& lstWords.get(3).isLiteral("family") != 0) {
			family.setName(lstWords.get(1).getToken() + " " + lstWords.get(2).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isFirstName() != 0 && lstWords.get(1).isLastname() != 0 && lstWords.get(2).isMaturityTitle() != 0
				&& lstWords.get(3).isLiteral("children") != 0) {
			family.setName(lstWords.get(1).getToken() + " " + lstWords.get(2).getToken());
			retVal = 100;
		}
		// Pattern: 1,Smith,family,",",the
		else if (lstWords.get(0).isLastname() != 0 && lstWords.get(1).isLiteral("family") != 0 && lstWords.get(2).isLiteral(",") != 0
				&& lstWords.get(3).isLiteral("the") != 0) {
			// Matches ["Smith","family",",","the"] and stores only "Smith". The comma and trailing
			// "the" only confirm the shape.
			family.setName(lstWords.get(0).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLastname() != 0 && lstWords.get(1).isLiteral("children") != 0 && lstWords.get(2).isLiteral(",") != 0
				&& lstWords.get(3).isLiteral("the") != 0) {
			family.setName(lstWords.get(0).getToken());
			retVal = 100;
		} // Pattern: 1,the,",",family,Smith
		else if (lstWords.get(0).isLiteral("the") != 0 && lstWords.get(1).isLiteral(",") != 0 && lstWords.get(2).isLiteral("family") != 0
				&& lstWords.get(3).isLastname() != 0) {
			// This is the mirror form of the comma branch above, with the last name at the end in
			// index 3.
			family.setName(lstWords.get(3).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLiteral("the") != 0 && lstWords.get(1).isLiteral(",") != 0 && lstWords.get(2).isLiteral("children") != 0
				&& lstWords.get(3).isLastname() != 0) {
			family.setName(lstWords.get(3).getToken());
			retVal = 100;
		} // Pattern: 1,Parent,of,Lastname,Title
		else if (lstWords.get(0).isLiteral("parent") != 0 && lstWords.get(1).isLiteral("of") != 0
				&& lstWords.get(2).isLastname() != 0 && lstWords.get(3).isMaturityTitle() != 0) {
			// "parent of Smith Jr" stores "Smith Jr".
			family.setName(lstWords.get(2).getToken() + " " + lstWords.get(3).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLiteral("parents") != 0 && lstWords.get(1).isLiteral("of") != 0
				&& lstWords.get(2).isLastname() != 0 && lstWords.get(3).isMaturityTitle() != 0) {
			family.setName(lstWords.get(2).getToken() + " " + lstWords.get(3).getToken());
			retVal = 100;
		} // Pattern: 1,The,Parent,of,Lastname
		else if (lstWords.get(0).isLiteral("the") != 0 && lstWords.get(1).isLiteral("parent") != 0 && lstWords.get(2).isLiteral("of") != 0
				&& lstWords.get(3).isLastname() != 0) {
			// With a leading "the", the last name moves to index 3.
			family.setName(lstWords.get(3).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLiteral("the") != 0 && lstWords.get(1).isLiteral("parents") != 0
				&& lstWords.get(2).isLiteral("of") != 0 && lstWords.get(3).isLastname() != 0) {
			family.setName(lstWords.get(3).getToken());
			retVal = 100;
		} // Pattern: 1,Parent,of,Firstname,Lastname
		else if (lstWords.get(0).isLiteral("parent") != 0 && lstWords.get(1).isLiteral("of") != 0
				&& lstWords.get(2).isFirstName() != 0 && lstWords.get(3).isLastname() != 0) {
			// The first name at index 2 is checked and discarded, and the last name at index 3 is
			// stored.
			family.setName(lstWords.get(3).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLiteral("parents") != 0 && lstWords.get(1).isLiteral("of") != 0
				&& lstWords.get(2).isFirstName() != 0 && lstWords.get(3).isLastname() != 0) {
			family.setName(lstWords.get(3).getToken());
			retVal = 100;
		}
		// Written whether or not a branch matched.
		family.setRetVal(retVal);
		return family;
	}

	/**
	 * Handles five-word forms. These combine "the"/"to the" prefixes, first and middle names,
	 * titles, comma forms, and "parent(s) of". When branches overlap, the first in order wins. For
	 * example, with "parent of A B C", if B counts as both a last name and a middle name and C
	 * counts as both a title and a last name, the Firstname,Lastname,Title branch is tested first
	 * and stores "B C" instead of "C".
	 */
	public Family familyFiveWordsProcessing(List<Word> lstWords) {
		// For ["the","John","Smith","Jr","family"], the first name is skipped and "Smith Jr" is
		// stored from indices 2 and 3.
		if (lstWords.get(0).isLiteral("the") != 0 && lstWords.get(1).isFirstName() != 0 && lstWords.get(2).isLastname() != 0
				&& lstWords.get(3).isMaturityTitle() != 0 && lstWords.get(4).isLiteral("family") != 0) {
			family.setName(lstWords.get(2).getToken() + " " + lstWords.get(3).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLiteral("the") != 0 && lstWords.get(1).isFirstName() != 0 && lstWords.get(2).isLastname() != 0
				&& lstWords.get(3).isMaturityTitle() != 0 && lstWords.get(4).isLiteral("children") != 0) {
			family.setName(lstWords.get(2).getToken() + " " + lstWords.get(3).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLiteral("to") != 0 && lstWords.get(1).isLiteral("the") != 0 && lstWords.get(2).isFirstName() != 0
				&& lstWords.get(3).isLastname() != 0 && lstWords.get(4).isLiteral("family") != 0) {
			// After "to the" and a first name, the last name sits at index 3 and is stored without
			// a title.
			family.setName(lstWords.get(3).getToken());
			retVal = 100;
		} // Pattern: 1,to,the,Firstname,Lastname,children
		else if (lstWords.get(0).isLiteral("to") != 0 && lstWords.get(1).isLiteral("the") != 0 && lstWords.get(2).isFirstName() != 0
				&& lstWords.get(3).isLastname() != 0 && lstWords.get(4).isLiteral("children") != 0) {
			family.setName(lstWords.get(3).getToken());
			retVal = 100;
		} // Pattern: 1,to,the,Lastname,Title,family
		else if (lstWords.get(0).isLiteral("to") != 0 && lstWords.get(1).isLiteral("the") != 0 && lstWords.get(2).isLastname() != 0
				&& lstWords.get(3).isMaturityTitle() != 0 && lstWords.get(4).isLiteral("family") != 0) {
			family.setName(lstWords.get(2).getToken() + " " + lstWords.get(3).getToken());
			retVal = 100;
		} // Pattern: 1,to,the,Lastname,Title,children
		else if (lstWords.get(0).isLiteral("to") != 0 && lstWords.get(1).isLiteral("the") != 0 && lstWords.get(2).isLastname() != 0
				&& lstWords.get(3).isMaturityTitle() != 0 && lstWords.get(4).isLiteral("children") != 0) {
			family.setName(lstWords.get(2).getToken() + " " + lstWords.get(3).getToken());
			retVal = 100;
		} // Pattern: 1,Smith,Title,Family,",",the
		else if (lstWords.get(0).isLastname() != 0 && lstWords.get(1).isMaturityTitle() != 0 && lstWords.get(2).isLiteral("family") != 0
				&& lstWords.get(3).isLiteral(",") != 0 && lstWords.get(4).isLiteral("the") != 0) {
			// The last name and title come first, so indices 0 and 1 are joined. The comma and
			// "the" after "family" only have to be present.
			family.setName(lstWords.get(0).getToken() + " " + lstWords.get(1).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLastname() != 0 && lstWords.get(1).isMaturityTitle() != 0 && lstWords.get(2).isLiteral("children") != 0
				&& lstWords.get(3).isLiteral(",") != 0 && lstWords.get(4).isLiteral("the") != 0) {
			family.setName(lstWords.get(0).getToken() + " " + lstWords.get(1).getToken());
			retVal = 100;
		} // Pattern: 1,the,",",family,Smith,Marital Title
		else if (lstWords.get(0).isLiteral("the") != 0 && lstWords.get(1).isLiteral(",") != 0 && lstWords.get(2).isLiteral("family") != 0
				&& lstWords.get(3).isLastname() != 0 && lstWords.get(4).isMaturityTitle() != 0) {
			// In the comma form with a trailing title, indices 3 and 4 are joined.
			family.setName(lstWords.get(3).getToken() + " " + lstWords.get(4).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLiteral("the") != 0 && lstWords.get(1).isLiteral(",") != 0 && lstWords.get(2).isLiteral("children") != 0
				&& lstWords.get(3).isLastname() != 0 && lstWords.get(4).isMaturityTitle() != 0) {
			family.setName(lstWords.get(3).getToken() + " " + lstWords.get(4).getToken());
			retVal = 100;
		} // Pattern: 1,the,Parent,of,Lastname,Marriage Title
		else if (lstWords.get(0).isLiteral("the") != 0 && lstWords.get(1).isLiteral("parent") != 0 && lstWords.get(2).isLiteral("of") != 0
				&& lstWords.get(3).isLastname() != 0 && lstWords.get(4).isMaturityTitle() != 0) {
			family.setName(lstWords.get(3).getToken() + " " + lstWords.get(4).getToken());
			retVal = 100;
		}
		// Pattern: 1,the,Parents,of,Lastname,Marriage Title
		else if (lstWords.get(0).isLiteral("the") != 0 && lstWords.get(1).isLiteral("parents") != 0 && lstWords.get(2).isLiteral("of") != 0
				&& lstWords.get(3).isLastname() != 0 && lstWords.get(4).isMaturityTitle() != 0) {
			family.setName(lstWords.get(3).getToken() + " " + lstWords.get(4).getToken());
			retVal = 100;
		}
		// Pattern: 1,to,the,Parent,of,Lastname
		else if (lstWords.get(0).isLiteral("to") != 0 && lstWords.get(1).isLiteral("the") != 0 && lstWords.get(2).isLiteral("parent") != 0
				&& lstWords.get(3).isLiteral("of") != 0 && lstWords.get(4).isLastname() != 0) {
			// Only the final word is stored; "to the parent of Smith" yields "Smith".
			family.setName(lstWords.get(4).getToken());
			retVal = 100;
		}
		// Pattern: 1,to,the,Parents,of,Lastname
		else if (lstWords.get(0).isLiteral("to") != 0 && lstWords.get(1).isLiteral("the") != 0 && lstWords.get(2).isLiteral("parents") != 0
				&& lstWords.get(3).isLiteral("of") != 0 && lstWords.get(4).isLastname() != 0) {
			family.setName(lstWords.get(4).getToken());
			retVal = 100;
		} // Pattern: 1,Parent,of,Firstname,Lastname,Marriage_title
		else if (lstWords.get(0).isLiteral("parent") != 0 && lstWords.get(1).isLiteral("of") != 0
				&& lstWords.get(2).isFirstName() != 0 && lstWords.get(3).isLastname() != 0 && lstWords.get(4).isMaturityTitle() != 0) {
			family.setName(lstWords.get(3).getToken() + " " + lstWords.get(4).getToken());
			retVal = 100;
		} // Pattern: 1,Parent,of,Firstname,MI,Lastname
		else if (lstWords.get(0).isLiteral("parent") != 0 && lstWords.get(1).isLiteral("of") != 0
				&& lstWords.get(2).isFirstName() != 0 && lstWords.get(3).isMiddleName() != 0 && lstWords.get(4).isLastname() != 0) {
			// The middle-name word is checked by position only. The stored name is just the last
			// word at index 4, with no first or middle name.
			family.setName(lstWords.get(4).getToken());
			retVal = 100;
		} // Pattern: 1,Parents,of,Firstname,Lastname,Marriage_title
		else if (lstWords.get(0).isLiteral("parents") != 0 && lstWords.get(1).isLiteral("of") != 0
				&& lstWords.get(2).isFirstName() != 0 && lstWords.get(3).isLastname() != 0 && lstWords.get(4).isMaturityTitle() != 0) {
			family.setName(lstWords.get(3).getToken() + " " + lstWords.get(4).getToken());
			retVal = 100;
		} // Pattern: 1,Parents,of,Firstname,MI,Lastname
		else if (lstWords.get(0).isLiteral("parents") != 0 && lstWords.get(1).isLiteral("of") != 0
				&& lstWords.get(2).isFirstName() != 0 && lstWords.get(3).isMiddleName() != 0 && lstWords.get(4).isLastname() != 0) {
			family.setName(lstWords.get(4).getToken());
			retVal = 100;
		} // Pattern: 1,The,Parent,of,Firstname,Lastname
		else if (lstWords.get(0).isLiteral("the") != 0 && lstWords.get(1).isLiteral("parent") != 0 && lstWords.get(2).isLiteral("of") != 0
				&& lstWords.get(3).isFirstName() != 0 && lstWords.get(4).isLastname() != 0) {
			// Same result as the "to the parent of" form, but reached with a leading "the" and a
			// first name.
			family.setName(lstWords.get(4).getToken());
			retVal = 100;
		} // Pattern: 1,The,Parents,of,Firstname,Lastname
		else if (lstWords.get(0).isLiteral("the") != 0 && lstWords.get(1).isLiteral("parents") != 0
				&& lstWords.get(2).isLiteral("of") != 0 && lstWords.get(3).isFirstName() != 0 && lstWords.get(4).isLastname() != 0) {
			family.setName(lstWords.get(4).getToken());
			retVal = 100;
		}

		// Every five-word outcome ends here, so the returned Family always carries retVal 0 or
		// 100.
		family.setRetVal(retVal);
		return family;
	}

	/**
	 * Handles six-word forms. These are the five-word shapes extended by one more title, first
	 * name, or middle name, or by a leading "to the" before "parent(s) of". The first branch in
	 * order that matches decides the name.
	 */
	public Family familySixWordsProcessing(List<Word> lstWords) {

		// "to the John Smith Jr family" stores "Smith Jr" from indices 3 and 4. "to", "the" and
		// the first name are discarded.
		if (lstWords.get(0).isLiteral("to") != 0 && lstWords.get(1).isLiteral("the") != 0 && lstWords.get(2).isFirstName() != 0
				&& lstWords.get(3).isLastname() != 0 && lstWords.get(4).isMaturityTitle() != 0 && lstWords.get(5).isLiteral("family") != 0) {
			family.setName(lstWords.get(3).getToken() + " " + lstWords.get(4).getToken());
			retVal = 100;
		} // Pattern: 1,to,the,Firstname,Lastname,Title,children
		else if (lstWords.get(0).isLiteral("to") != 0 && lstWords.get(1).isLiteral("the") != 0 && lstWords.get(2).isFirstName() != 0
				&& lstWords.get(3).isLastname() != 0 && lstWords.get(4).isMaturityTitle() != 0 && lstWords.get(5).isLiteral("children") != 0) {
			family.setName(lstWords.get(3).getToken() + " " + lstWords.get(4).getToken());
			retVal = 100;
		} // Pattern: 1,To,The,Parent,of,Lastname,Title
		else if (lstWords.get(0).isLiteral("to") != 0 && lstWords.get(1).isLiteral("the") != 0 && lstWords.get(2).isLiteral("parent") != 0
				&& lstWords.get(3).isLiteral("of") != 0 && lstWords.get(4).isLastname() != 0 && lstWords.get(5).isMaturityTitle() != 0) {
			// When a title follows "to the parent of" and a last name, the last two words are
			// joined.
			family.setName(lstWords.get(4).getToken() + " " + lstWords.get(5).getToken());
			retVal = 100;
		}
		// Pattern: 1,To,The,Parents,of,Lastname,Title
		else if (lstWords.get(0).isLiteral("to") != 0 && lstWords.get(1).isLiteral("the") != 0 && lstWords.get(2).isLiteral("parents") != 0
				&& lstWords.get(3).isLiteral("of") != 0 && lstWords.get(4).isLastname() != 0 && lstWords.get(5).isMaturityTitle() != 0) {
			family.setName(lstWords.get(4).getToken() + " " + lstWords.get(5).getToken());
			retVal = 100;
		} // Pattern: 1,Parent,of,Firstname,MI,Lastname,Title
		else if (lstWords.get(0).isLiteral("parent") != 0 && lstWords.get(1).isLiteral("of") != 0
				&& lstWords.get(2).isFirstName() != 0 && lstWords.get(3).isMiddleName() != 0 && lstWords.get(4).isLastname() != 0
				&& lstWords.get(5).isMaturityTitle() != 0) {
			// Both a first name and a middle name come before the last name, pushing it to index
			// 4, with the title at index 5.
			family.setName(lstWords.get(4).getToken() + " " + lstWords.get(5).getToken());
			retVal = 100;
		} // Pattern: 1,Parents,of,Firstname,MI,Lastname,Title
		else if (lstWords.get(0).isLiteral("parents") != 0 && lstWords.get(1).isLiteral("of") != 0
				&& lstWords.get(2).isFirstName() != 0 && lstWords.get(3).isMiddleName() != 0 && lstWords.get(4).isLastname() != 0
				&& lstWords.get(5).isMaturityTitle() != 0) {

			family.setName(lstWords.get(4).getToken() + " " + lstWords.get(5).getToken());
			retVal = 100;
		} // Pattern: 1,The,Parent,of,Firstname,Lastname,Title
		else if (lstWords.get(0).isLiteral("the") != 0 && lstWords.get(1).isLiteral("parent") != 0 && lstWords.get(2).isLiteral("of") != 0
				&& lstWords.get(3).isFirstName() != 0 && lstWords.get(4).isLastname() != 0 && lstWords.get(5).isMaturityTitle() != 0) {
			family.setName(lstWords.get(4).getToken() + " " + lstWords.get(5).getToken());
			retVal = 100;
		} // Pattern: 1,The,Parent,of,Firstname,MI,Lastname
		else if (lstWords.get(0).isLiteral("the") != 0 && lstWords.get(1).isLiteral("parent") != 0 && lstWords.get(2).isLiteral("of") != 0
				&& lstWords.get(3).isFirstName() != 0 && lstWords.get(4).isMiddleName() != 0 && lstWords.get(5).isLastname() != 0) {
			// With no title, the last word alone is stored, even though a first name and a middle
			// name come before it.
			family.setName(lstWords.get(5).getToken());
			retVal = 100;
		} // Pattern: 1,The,Parents,of,Firstname,Lastname,Title
		else if (lstWords.get(0).isLiteral("the") != 0 && lstWords.get(1).isLiteral("parents") != 0 && lstWords.get(2).isLiteral("of") != 0
				&& lstWords.get(3).isFirstName() != 0 && lstWords.get(4).isLastname() != 0 && lstWords.get(5).isMaturityTitle() != 0) {
			family.setName(lstWords.get(4).getToken() + " " + lstWords.get(5).getToken());
			retVal = 100;
		} // Pattern: 1,The,Parents,of,Firstname,MI,Lastname
		else if (lstWords.get(0).isLiteral("the") != 0 && lstWords.get(1).isLiteral("parents") != 0 && lstWords.get(2).isLiteral("of") != 0
				&& lstWords.get(3).isFirstName() != 0 && lstWords.get(4).isMiddleName() != 0 && lstWords.get(5).isLastname() != 0) {
			family.setName(lstWords.get(5).getToken());
			retVal = 100;
		} // Pattern: 1,To,The,Parent,of,Firstname,Lastname
		else if (lstWords.get(0).isLiteral("to") != 0 && lstWords.get(1).isLiteral("the") != 0 && lstWords.get(2).isLiteral("parent") != 0
				&& lstWords.get(3).isLiteral("of") != 0 && lstWords.get(4).isFirstName() != 0 && lstWords.get(5).isLastname() != 0) {
			// "to the parent of John Smith" stores "Smith" from index 5.
			family.setName(lstWords.get(5).getToken());
			retVal = 100;
		} // Pattern: 1,To,The,Parents,of,Firstname,Lastname
		else if (lstWords.get(0).isLiteral("to") != 0 && lstWords.get(1).isLiteral("the") != 0 && lstWords.get(2).isLiteral("parents") != 0
				&& lstWords.get(3).isLiteral("of") != 0 && lstWords.get(4).isFirstName() != 0 && lstWords.get(5).isLastname() != 0) {
			family.setName(lstWords.get(5).getToken());
			retVal = 100;
		}

		// Reached after all twelve checks; if none matched, retVal stays at the 0 set by
		// calculateScore.
		family.setRetVal(retVal);
		return family;
	}

	/**
	 * Handles seven-word forms, all built on "parent(s) of" with a leading "the" or "to the" and a
	 * full or partial personal name. A trailing title is joined to the last name; otherwise only
	 * the last name is kept.
	 */
	public Family familySevenWordsProcessing(List<Word> lstWords) {
		// For "the parent of John M Smith Jr", the first and middle names are skipped and indices
		// 5 and 6 give "Smith Jr".
		if (lstWords.get(0).isLiteral("the") != 0 && lstWords.get(1).isLiteral("parent") != 0
				&& lstWords.get(2).isLiteral("of") != 0 && lstWords.get(3).isFirstName() != 0
				&& lstWords.get(4).isMiddleName() != 0 && lstWords.get(5).isLastname() != 0
				&& lstWords.get(6).isMaturityTitle() != 0) {
			family.setName(lstWords.get(5).getToken() + " " + lstWords.get(6).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLiteral("the") != 0 && lstWords.get(1).isLiteral("parents") != 0
				&& lstWords.get(2).isLiteral("of") != 0 && lstWords.get(3).isFirstName() != 0
				&& lstWords.get(4).isMiddleName() != 0 && lstWords.get(5).isLastname() != 0
				&& lstWords.get(6).isMaturityTitle() != 0) {
			family.setName(lstWords.get(5).getToken() + " " + lstWords.get(6).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLiteral("to") != 0 && lstWords.get(1).isLiteral("the") != 0
				&& lstWords.get(2).isLiteral("parent") != 0 && lstWords.get(3).isLiteral("of") != 0
				&& lstWords.get(4).isFirstName() != 0 && lstWords.get(5).isLastname() != 0
				&& lstWords.get(6).isMaturityTitle() != 0) {
			family.setName(lstWords.get(5).getToken() + " " + lstWords.get(6).getToken());
			retVal = 100;
		}
		// Pattern: 1,To,The,Parents,of,Firstname,Lastname,Title
		else if (lstWords.get(0).isLiteral("to") != 0 && lstWords.get(1).isLiteral("the") != 0
				&& lstWords.get(2).isLiteral("parents") != 0 && lstWords.get(3).isLiteral("of") != 0
				&& lstWords.get(4).isFirstName() != 0 && lstWords.get(5).isLastname() != 0
				&& lstWords.get(6).isMaturityTitle() != 0) {
			family.setName(lstWords.get(5).getToken() + " " + lstWords.get(6).getToken());
			retVal = 100;
		} // Pattern: 1,To,The,Parent,of,Firstname,Middlename,Lastname
		else if (lstWords.get(0).isLiteral("to") != 0 && lstWords.get(1).isLiteral("the") != 0
				&& lstWords.get(2).isLiteral("parent") != 0 && lstWords.get(3).isLiteral("of") != 0
				&& lstWords.get(4).isFirstName() != 0 && lstWords.get(5).isMiddleName() != 0 && lstWords.get(6).isLastname() != 0) {
			// Here the last word is the last name, with no title after it, so index 6 is stored
			// alone.
			family.setName(lstWords.get(6).getToken());
			retVal = 100;
		} // Pattern: 1,To,The,Parents,of,Firstname,Middlename,Lastname
		else if (lstWords.get(0).isLiteral("to") != 0 && lstWords.get(1).isLiteral("the") != 0
				&& lstWords.get(2).isLiteral("parents") != 0 && lstWords.get(3).isLiteral("of") != 0
				&& lstWords.get(4).isFirstName() != 0 && lstWords.get(5).isMiddleName() != 0 && lstWords.get(6).isLastname() != 0) {
			family.setName(lstWords.get(6).getToken());
			retVal = 100;
		}
		// Written on both outcomes, like the other matchers.
		family.setRetVal(retVal);
		return family;
	}

	/**
	 * Handles the longest supported form: "to the parent(s) of", then a first name, a middle name,
	 * a last name and a title. It has only two branches, which differ only in "parent" versus
	 * "parents".
	 */
	public Family familyEightWordsProcessing(List<Word> lstWords) {
		// Every one of the eight positions must pass its check, so any token in the wrong slot
		// falls through to retVal 0.
		if (lstWords.get(0).isLiteral("to") != 0 && lstWords.get(1).isLiteral("the") != 0
				&& lstWords.get(2).isLiteral("parent") != 0 && lstWords.get(3).isLiteral("of") != 0
				&& lstWords.get(4).isFirstName() != 0 && lstWords.get(5).isMiddleName() != 0
				&& lstWords.get(6).isLastname() != 0 && lstWords.get(7).isMaturityTitle() != 0) {
			// Indices 6 and 7 give, for example, "Smith Jr" from "to the parent of John M Smith
			// Jr".
			family.setName(lstWords.get(6).getToken() + " " + lstWords.get(7).getToken());
			retVal = 100;
		} else if (lstWords.get(0).isLiteral("to") != 0 && lstWords.get(1).isLiteral("the") != 0
				&& lstWords.get(2).isLiteral("parents") != 0 && lstWords.get(3).isLiteral("of") != 0
				&& lstWords.get(4).isFirstName() != 0 && lstWords.get(5).isMiddleName() != 0
				&& lstWords.get(6).isLastname() != 0 && lstWords.get(7).isMaturityTitle() != 0) {
			family.setName(lstWords.get(6).getToken() + " " + lstWords.get(7).getToken());
			retVal = 100;
		}

		// Always reached, so an eight-word phrase that doesn't match returns a Family with retVal
		// 0 and no name.
		family.setRetVal(retVal);
		return family;
	}

	/**
	 * Mode has no effect: this body is empty and no matcher reads a mode value.
	 */
	@Override
	public void setMode(int mode) {

	}

	/**
	 * The separator is ignored. Joined names always use a single space, set directly in the
	 * matchers.
	 */
	@Override
	public void setSeparator(String seperator) {

	}

}

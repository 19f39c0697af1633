/*
 * Splits one tokenised name segment into the fields of a Person and scores how well the words fit
 * those fields. calculateScore takes leading salutations and titles, trailing titles and maturity
 * titles, edge separators and nicknames out of the segment. It then hands the remaining words to a
 * helper chosen by their count, one to six, whose ordered if/else-if patterns test each word's
 * category scores, copy tokens into person and add those scores to retVal. The helpers share state
 * through the instance fields person, retVal and matchFound, which each call resets, so calls on
 * one instance must not overlap. Gender is inferred afterwards, and the summed score is averaged
 * over the input word count.
 */
package com.torneria.name.parse.tool.score.impl;

import com.torneria.name.parse.tool.lookup.impl.GenderLookup;
import com.torneria.name.parse.tool.lookup.impl.NameFrequencyDataLookup;
import com.torneria.name.parse.tool.lookup.impl.SalutationLookup;
import com.torneria.name.parse.tool.pojo.NameScore;
import com.torneria.name.parse.tool.pojo.Person;
import com.torneria.name.parse.tool.pojo.Word;
import com.torneria.name.parse.tool.score.Score;
import com.torneria.name.parse.tool.utils.StaticConstants;
import com.torneria.name.parse.tool.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Implements Score with a list of Word tokens as input and a Person as result. Callers set mode,
 * separator and the three lookups before scoring, because the patterns may read any of them.
 */
public class PersonScoreImpl implements Score<Person, List<Word>> {
	// Name scoring algorithms
	public static int NS_WEIGHTED = 2; // weighted
	/**
	 * NS_LNF is never read in this class: any mode that is neither NS_WEIGHTED nor NS_FNF takes
	 * the last-name-first else branches of the one- to four-word helpers.
	 */
	public static int NS_LNF = 1; // Lastname-Firstname mode
	/**
	 * NS_FNF puts the first-name reading first, so for example a lone word of any kind becomes the
	 * first name rather than the last name.
	 */
	public static int NS_FNF = 0; // Firstname-Firstname mode

	/**
	 * Boxed, and null until setMode runs. The one- to four-word helpers compare it with the NS_
	 * constants, which unboxes it, so a segment that leaves one to four words needs setMode first
	 * or a NullPointerException follows. The five- and six-word helpers never read it.
	 */
	public Integer mode;
	/**
	 * Token that Word.isLiteral matches as the field divider. It is trimmed from the segment edges
	 * and expected at fixed positions by the comma patterns; setSeparator replaces the comma
	 * default.
	 */
	public String separator = ",";

	/**
	 * Working result for the current call. calculateScore replaces it with a new Person at the
	 * start, and every pattern helper writes into this field and returns it, so the assignment in
	 * the switch keeps the same object.
	 */
	Person person = null;
	/**
	 * Running score for the current call: title, salutation and nickname scores from
	 * calculateScore plus the category scores each matched pattern adds. Some branches assign 75,
	 * 200 or a single word's score instead of adding, and that discards whatever was summed before
	 * them.
	 */
	int retVal = 0;
	/**
	 * Set once a helper matches a pattern. The last fallback branches test it, so where a helper
	 * runs more than one independent if-chain, the fallback does not overwrite an earlier match;
	 * it is reset to false at the start of each call.
	 */
	boolean matchFound = false;
	/**
	 * Maps an upper-cased name to a gender code. It is read at the end of calculateScore only when
	 * neither the maturity title nor the salutation decides, and the code U is treated as unknown.
	 */
	GenderLookup genderLookup;
	/**
	 * Returns null for a token that is not a salutation. The four-, five- and six-word helpers use
	 * that null test to decide whether a segment has the shape name, separator, salutation, names.
	 */
	SalutationLookup salutationLookup;

	public NameFrequencyDataLookup getNameFrequencyDataLookup() {
		return nameFrequencyDataLookup;
	}

	public void setNameFrequencyDataLookup(
			NameFrequencyDataLookup nameFrequencyDataLookup) {
		this.nameFrequencyDataLookup = nameFrequencyDataLookup;
	}

	/**
	 * Frequency data keyed by a joined name pair or run. Only the three handleLastNamePrefix
	 * helpers read it, to decide whether a word with a last-name-prefix score starts a multi-word
	 * last name.
	 */
	NameFrequencyDataLookup nameFrequencyDataLookup;

	/**
	 * Accumulated time spent in calculateScore, in milliseconds.
	 */
	public static long totalTime = 0;

	/**
	 * Builds the Person for one segment. It resets the shared state, moves front titles and
	 * salutations and back titles into person, trims separators, sets nicknames aside, runs the
	 * helper for the remaining count, infers gender, and stores retVal divided by the full input
	 * size. Inputs that leave zero words or more than six get no name fields, only the titles,
	 * salutation and nickname found here.
	 */
	@Override
	public Person calculateScore(List<Word> allWords) {
		// Wall-clock start for totalTime; the null and empty returns below leave totalTime
		// unchanged.
		long startTime = new Date().getTime();
		
		// Clears the state left by the previous call. The helpers read matchFound and add to
		// retVal, so stale values would change both the chosen branch and the score.
		matchFound = false;
		List<Word> lstWords = new ArrayList<Word>();
		person = new Person();
		retVal = 0;

		// Null input yields an empty Person with no score set and no time recorded.
		if(Utils.checkObjectNull(allWords)){
			person = new Person();
			return person;
		}

		// Divisor for the final average: the full input length, including titles, separators and
		// nicknames that never reach lstWords. The empty check below also keeps that division from
		// being by zero.
		int allWordsSize = allWords.size();
		if (allWords.size() == 0) {
			person = new Person();
			return person;
		}

		/* Get the maximum possible number of consecutive Salutation & Titles */
		int left = 0, right = 0;
		// Leading run: consumes words while each has a non-zero salutation or title score. A word
		// may count as both, which sets both fields and adds both scores; later words overwrite
		// earlier ones, so the last salutation and the last title in the run are kept. For [SAL,
		// TITLE, w], left ends at 2.
		while (left != allWords.size()
				&& (allWords.get(left).isSalutation() != 0 || allWords.get(left).isTitle() != 0)) {
			Word word = allWords.get(left);
			if (word.isSalutation() != 0 || word.isTitle() != 0) {
				if (word.isSalutation() != 0) {
					person.setSalutation(word.getToken());
					retVal += word.isSalutation();
				}
				if (word.isTitle() != 0) {
					person.setTitle(word.getToken());
					retVal += word.isTitle();
				}
			}
			left++;
		}
		/* Get the maximum possible number of consecutive Maturity Titles */
		for (right = allWords.size() - 1; right >= 0 && right >= left
				&& (allWords.get(right).isTitle() != 0 || allWords.get(right).isMaturityTitle() != 0); right--) {
			// Trailing run: walks right from the end down to left, consuming titles and maturity
			// titles, so words already taken by the leading run are not read again. A title found
			// here overwrites one found at the front. For [w0, w1, JR] where JR has a maturity
			// score, right ends at 1. If the leading run took every word, the loop stops at once
			// with right at size minus 1, below left, so the loops after it do nothing.
			Word word = allWords.get(right);
			if (word.isMaturityTitle() != 0 || word.isTitle() != 0) {
				if (word.isMaturityTitle() != 0) {
					person.setMaturitytitle(word.getToken());
					retVal += word.isMaturityTitle();
				}
				if (word.isTitle() != 0) {
					person.setTitle(word.getToken());
					retVal += word.isTitle();
				}
			}
		}

		/*
		 * remove all the separators that are present at the start of the
		 * segment till any other word is encountered
		 */
		while (left <= right
				&& allWords.get(left).isLiteral(separator) != 0) {
			// Skips separators right after the leading titles, such as a comma between a
			// salutation and the name, so they cannot take a pattern position.
			left++;
		}
		/*
		 * remove all the separators that are present at the end of the segment
		 * till any other word is encountered
		 */
		while (right >= 0 && right >= left
				&& allWords.get(right).isLiteral(separator) != 0) {
			// Same trimming at the end; the right >= 0 test stops the scan on a segment made only
			// of separators.
			right--;
		}

		/*
		 * Copy Name Segment without Maturity Titles, Titles and un-necessary
		 * separators
		 */
		String nickName = "";
		// Copies the words between left and right. Nicknames are not kept as words: their inner
		// text, with one character cut from each end, is appended to nickName without a space and
		// their score is added, so a token written as (Bob) gives Bob. A nickname token needs at
		// least two characters for that substring.
		while (left <= right) {
			Word word = allWords.get(left);
			if (allWords.get(left).isNickName() != 0) {
				nickName += word.getToken().substring(1,
						word.getToken().length() - 1); // remove the quotes from
														// nick name.
				retVal += word.isNickName();
			} else {
				lstWords.add(word);
			}
			left++;
		}
		// Set before dispatch, so a pattern helper that writes other fields of the same person
		// keeps it.
		person.setNickname(nickName);
		// Dispatch by remaining word count. Zero words, such as a segment of only titles, and
		// seven or more words fall to default, so no name fields are set but the titles,
		// salutation and nickname stay.
		switch (lstWords.size()) {
		case 1:
			person = personOneWordProcessing(lstWords);
			break;
		case 2:
			person = personTwoWordsProcessing(lstWords);
			break;
		case 3:
			person = personThreeWordsProcessing(lstWords);
			break;
		case 4:
			person = personFourWordsProcessing(lstWords);
			break;
		case 5:
			person = personFiveWordsProcessing(lstWords);
			break;
		case 6:
			person = personSixWordsProcessing(lstWords);
			break;
		default:
			break;
		}

		// Gender rules, tested in order: a maturity title means M unless the salutation is MRS;
		// then male and female salutations decide; otherwise the gender lookup on the first name
		// answers, falling back to the middle name when the first gives U. Fields that no branch
		// set go straight into replaceNonAlphaNumCharacters, so these tests rely on it returning a
		// string.
		if(person != null){
			String maturityTitle = Utils.replaceNonAlphaNumCharacters(person.getMaturitytitle());
			String salutation = Utils.replaceNonAlphaNumCharacters(person.getSalutation());
			String firstName = Utils.replaceNonAlphaNumCharacters(person.getFirstname());
			String middleName = Utils.replaceNonAlphaNumCharacters(person.getMiddlename());
			// Tested first, so a maturity title with salutation MISS still gives M; only MRS lets
			// the salutation tests decide.
			if (maturityTitle.length() != 0 && !(salutation.equalsIgnoreCase("MRS"))) {
				person.setGender("M");
			} else if (salutation.equalsIgnoreCase("MR") || salutation.equalsIgnoreCase("MISTER") || salutation.equalsIgnoreCase("SIR")) {
				person.setGender("M");
			} else if (salutation.equalsIgnoreCase("MISS") || salutation.equalsIgnoreCase("MRS") || salutation.equalsIgnoreCase("MS")) {
				person.setGender("F");
			} else {
				// Lookup keys are upper-cased and the result is stored as given, so a U from both
				// lookups stays U. A null answer would make equalsIgnoreCase throw, so the lookup
				// must return a string.
				String gender = genderLookup.lookup(firstName.toUpperCase());
				if (gender.equalsIgnoreCase("U")) {
					gender = genderLookup.lookup(middleName.toUpperCase());
				}
				person.setGender(gender);
			}
		}
		
		// Integer average over every input word: a retVal of 250 over 3 words stores 83, and the
		// fraction is dropped. Edge separators, which add no score, still count in the divisor and
		// pull the average down.
		person.setPersonRetVal(retVal / allWordsSize);
		long endtime = new Date().getTime();
		// Static sum across all instances and calls, in milliseconds.
		totalTime += endtime - startTime;
		return person;
	}

	public GenderLookup getGenderLookup() {
		return genderLookup;
	}

	/**
	 * Must be set before scoring any segment that reaches the gender lookup.
	 */
	public void setGenderLookup(GenderLookup genderLookup) {
		this.genderLookup = genderLookup;
	}

	public SalutationLookup getSalutationLookup() {
		return salutationLookup;
	}

	/**
	 * Needed by the four-, five- and six-word helpers whenever their shape test gets as far as the
	 * salutation check.
	 */
	public void setSalutationLookup(SalutationLookup salutationLookup) {
		this.salutationLookup = salutationLookup;
	}

	/**
	 * Matches six words without checking mode. After the exact prefix-last-name pattern, the
	 * second branch fires whenever the words do not fit: anything-or-LN, separator, known
	 * salutation, anything-or-FN twice, anything-or-maturity-title. That branch takes word 0 as
	 * the first name and the rest as the last name, and only a fit reaches the final else. Every
	 * path sets matchFound.
	 */
	private Person personSixWordsProcessing(List<Word> lstWords) {
		/**
		 * CASE 61: =======================================
		 * LX LX , TT FN MN <br>
		 */
		if (lstWords.get(0).isLastNamePrefix() != 0
				&& lstWords.get(1).isLastname() != 0
				&& lstWords.get(2).isLiteral(separator) != 0
				&& lstWords.get(3).isSalutation() != 0
				&& lstWords.get(4).isFirstName() != 0
				&& lstWords.get(5).isMiddleName() != 0) {
			person.setLastname(lstWords.get(0).getToken() + " "
					+ lstWords.get(1).getToken());
			person.setSalutation(lstWords.get(3).getToken());
			person.setFirstname(lstWords.get(4).getToken());
			person.setMiddlename(lstWords.get(5).getToken());

			retVal += lstWords.get(0).isLastNamePrefix()
					+ lstWords.get(1).isLastname()
					+ lstWords.get(2).isLiteral(separator)
					+ lstWords.get(3).isSalutation()
					+ lstWords.get(4).isFirstName()
					+ lstWords.get(5).isMiddleName();
			matchFound = true;
		}

		/*
		 * CASE 59: =======================================
		 * Not of the form ? , SAL ? ? ? : first word as first name,
		 * the rest as last name <br>
		 */
		else if ((lstWords.get(0).isAnything() == 0 && lstWords.get(0).isLastname() == 0)
				|| lstWords.get(1).isLiteral(separator) == 0
				|| salutationLookup.lookup(lstWords.get(2).getToken()) == null
				|| (lstWords.get(3).isAnything() == 0 && lstWords.get(3).isFirstName() == 0)
				|| (lstWords.get(4).isAnything() == 0 && lstWords.get(4).isFirstName() == 0)
				|| (lstWords.get(5).isAnything() == 0 && lstWords.get(5).isMaturityTitle() == 0)) {
			// Word 1 joins the last name even when it is the separator: for w0 , w2 w3 w4 w5 whose
			// word 2 is not a known salutation, the last name becomes ", w2 w3 w4 w5".
			person.setFirstname(lstWords.get(0).getToken());
			person.setLastname(lstWords.get(1).getToken() + " "
					+ lstWords.get(2).getToken() + " "
					+ lstWords.get(3).getToken() + " "
					+ lstWords.get(4).getToken() + " "
					+ lstWords.get(5).getToken());

			// Scored as one first name plus five last names, whatever words 1 to 5 actually are.
			retVal += lstWords.get(0).isFirstName()
					+ lstWords.get(1).isLastname()
					+ lstWords.get(2).isLastname()
					+ lstWords.get(3).isLastname()
					+ lstWords.get(4).isLastname()
					+ lstWords.get(5).isLastname();
			matchFound = true;
		}

		/*
		 * CASE 60: =======================================
		 * LN , SAL FN MN POSTN-TITLE <br>
		 */
		else {
			// In the final else, word 1 is the separator and is only scored. Word 4 goes through
			// the middle-name helper, which may overwrite this last name with "word4 word5" when
			// word 4 has a prefix score and the pair scores in the frequency data; word 5 still
			// becomes the maturity title after that.
			person.setLastname(lstWords.get(0).getToken());
			person.setSalutation(lstWords.get(2).getToken());
			person.setFirstname(lstWords.get(3).getToken());
			handleLastNamePrefixForMiddleName(lstWords, lstWords.get(4));
			person.setMaturitytitle(lstWords.get(5).getToken());
			
			retVal += lstWords.get(2).isSalutation()
					+ lstWords.get(3).isFirstName()
					+ lstWords.get(4).isMiddleName()
					+ lstWords.get(0).isLastname()
					+ lstWords.get(1).isLiteral(separator) + lstWords.get(5).isMaturityTitle();
			matchFound = true;
		}
		return person;
	}

	/**
	 * Assigns the single remaining word by mode. Weighted mode tries nickname, salutation, a
	 * title-exception swap, last name, first name and anything, in that order; FNF makes any word
	 * a first name, and the other modes make it a last name. A word scoring zero in every tested
	 * category reaches the fallback, which stores the cleaned token and assigns its score rather
	 * than adding it, dropping title and salutation scores gathered earlier.
	 */
	private Person personOneWordProcessing(List<Word> lstWords) {
		Word word = lstWords.get(0);
		if (NS_WEIGHTED == mode) {
			/*
			 * CASE 1: =======================================
			 * FN <br>
			 */
			if (word.isNickName() != 0) {
				person.setNickname(word.getToken());
				retVal += word.isNickName();
			} else if (word.isSalutation() != 0) {
				// A salutation left among the words becomes the last name and is scored by its
				// last-name value, not its salutation value.
				person.setLastname(word.getToken());
				retVal += word.isLastname();
			} else if (word.isFirstName() != 0 && person.getTitle() != null
					&& person.getTitle().length() > 0
					&& word.isTitleException(person.getTitle()) != 0) {
				// Title exception: when the word accepts the title kept from the leading or
				// trailing run, the title is taken as the surname. A title T and word W give first
				// name W, last name T and an empty title, and this branch adds no score.
				person.setFirstname(word.getToken());
				person.setLastname(person.getTitle());
				person.setTitle("");
				this.matchFound = true;
			} else if (word.isLastname() != 0) {
				person.setLastname(word.getToken());
				retVal += word.isLastname();
				this.matchFound = true;
			} else if (word.isFirstName() != 0) {
				person.setFirstname(word.getToken());
				retVal += word.isFirstName();
				this.matchFound = true;
			} else if (word.isAnything() != 0) {
				person.setLastname(word.getToken());
				retVal += word.isLastname();
				this.matchFound = true;
			} else if (this.matchFound == false) {
				person.setLastname(Utils.replaceNonAlphaNumCharacters(word
						.getToken()));
				retVal = word.isLastname();
			}
		} else if (mode == NS_FNF) {
			if (word.isAnything() != 0) {
				person.setFirstname(word.getToken());
				retVal += word.isFirstName();
				this.matchFound = true;
			} else if (this.matchFound == false) {
				person.setFirstname(Utils.replaceNonAlphaNumCharacters(word
						.getToken()));
				retVal = word.isFirstName();
			}
		} else {
			if (word.isAnything() != 0) {
				person.setLastname(word.getToken());
				retVal += word.isLastname();
				this.matchFound = true;
			} else if (this.matchFound == false) {
				person.setLastname(Utils.replaceNonAlphaNumCharacters(word
						.getToken()));
				retVal = word.isLastname();
			}
		}
		if (word.isFirstName() != 0 && person.getTitle() != null
				&& person.getTitle().length() > 0
				&& word.isTitleException(person.getTitle()) != 0) {
		}
		return person;
	}

	/**
	 * Assigns two words by mode. Weighted mode is one else-if chain, so the first fitting pattern
	 * wins: LN plus maturity title, the token DEL before a last name, the title-exception swap, FN
	 * LN, FN plus a one-letter middle, LN FN, then looser pairs of any kind. FNF and the other
	 * mode run several independent if statements, so a pair can match more than one block, and the
	 * later assignments and added scores stand.
	 */
	private Person personTwoWordsProcessing(List<Word> lstWords) {
		/* NAME - NS_WEIGHTED */
		if (mode == NS_WEIGHTED) {
			/*
			 * CASE 4: =======================================
			 * LAST-NAME POSTP-TITLES <br>
			 */
			if ((lstWords.get(0).isLastname() != 0)
					&& (lstWords.get(1).isMaturityTitle() != 0)) {
				person.setLastname(lstWords.get(0).getToken());
				person.setMaturitytitle(lstWords.get(1).getToken());

				retVal += lstWords.get(0).isLastname()
						+ lstWords.get(1).isMaturityTitle();
				this.matchFound = true;
			}
			/**
			 * : CASE 240: FN - LN =======================================
			 * DEL LN<br>
			 */
			else if ((lstWords.get(0).getToken().equalsIgnoreCase("DEL")
					&& lstWords.get(1).isLastname() != 0)) {
				// DEL is compared as text, ignoring case, and stored as the first name.
				person.setFirstname(lstWords.get(0).getToken());
				person.setLastname(lstWords.get(1).getToken());

				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isLastname();
				this.matchFound = true;
			} else if ((lstWords.get(0).isFirstName() != 0)
					&& (lstWords.get(1).getToken().length() == 1)
					&& person.getTitle().length() > 0
					&& lstWords.get(0).isTitleException(person.getTitle()) != 0) {
				// Reached only when the second word is one character and the title exception
				// holds. getTitle() must return a string here, since its length is read without a
				// null test.
				person.setFirstname(lstWords.get(0).getToken());
				person.setLastname(person.getTitle());
				person.setMiddlename(lstWords.get(1).getToken());
				person.setTitle("");
				this.matchFound = true;
			} else if ((lstWords.get(0).isFirstName() != 0)
					&& (lstWords.get(1).isLastname() != 0)) {
				// FN LN is tried after the title-exception swap, so a one-letter second word with
				// an accepted title takes the swap instead.
				person.setFirstname(lstWords.get(0).getToken());
				person.setLastname(lstWords.get(1).getToken());

				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isLastname();
				this.matchFound = true;
			} else if ((lstWords.get(0).isFirstName() != 0)
					&& (lstWords.get(1).getToken().length() == 1)) {
				// A one-letter second word that is not a last name is kept as a middle initial,
				// scored by its anything value.
				person.setFirstname(lstWords.get(0).getToken());
				person.setMiddlename(lstWords.get(1).getToken());
				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isAnything();
				this.matchFound = true;
			} else if (lstWords.get(0).isLastname() != 0
					&& lstWords.get(1).isFirstName() != 0) {
				person.setLastname(lstWords.get(0).getToken());
				person.setFirstname(lstWords.get(1).getToken());

				retVal += lstWords.get(0).isLastname()
						+ lstWords.get(1).isFirstName();
				this.matchFound = true;
			} else if (lstWords.get(0).isAnything() != 0
					&& lstWords.get(1).isLastname() != 0) {
				person.setFirstname(lstWords.get(0).getToken());
				person.setLastname(lstWords.get(1).getToken());
				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isLastname();
				this.matchFound = true;
			} else if (lstWords.get(0).isFirstName() != 0
					&& lstWords.get(1).isAnything() != 0) {
				person.setFirstname(lstWords.get(0).getToken());
				person.setLastname(lstWords.get(1).getToken());
				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isLastname();
				this.matchFound = true;
			} else if (lstWords.get(0).isAnything() != 0
					&& lstWords.get(1).isAnything() != 0) {
				// Last weighted pattern before the fallback: two words of any kind are read as
				// first name then last name.
				person.setFirstname(lstWords.get(0).getToken());
				person.setLastname(lstWords.get(1).getToken());
				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isLastname();
				this.matchFound = true;
			} else if (this.matchFound == false) {
				person.setFirstname(Utils.replaceNonAlphaNumCharacters(lstWords
						.get(0).getToken()));
				person.setLastname(Utils.replaceNonAlphaNumCharacters(lstWords
						.get(1).getToken()));

				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isLastname();
			}
		}
		/* NAME - NS_FNF */
		else if (mode == NS_FNF) {
			/*
			 * CASE 4: =======================================
			 * FIRST-NAME POSTN-TITLES <br>
			 */
			if ((lstWords.get(0).isFirstName() != 0)
					&& (lstWords.get(1).isMaturityTitle() != 0)) {
				person.setFirstname(lstWords.get(0).getToken());
				person.setMaturitytitle(lstWords.get(1).getToken());

				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isMaturityTitle();
				this.matchFound = true;
			}
			/*
			 * CASE 4: =======================================
			 * FIRST-NAME SAL <br>
			 */
			if ((lstWords.get(0).isFirstName() != 0)
					&& (lstWords.get(1).isSalutation() != 0)) {
				// Starts a new chain that runs whether or not the maturity-title block above
				// matched.
				person.setFirstname(lstWords.get(0).getToken());
				person.setSalutation(lstWords.get(1).getToken());

				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isSalutation();
				this.matchFound = true;
			}
			/**
			 * : CASE 240: FN - LN =======================================
			 * DEL LN<br>
			 */
			else if ((lstWords.get(0).getToken().equalsIgnoreCase("DEL")
					&& lstWords.get(1).isLastname() != 0 && lstWords.size() == 2)) {
				person.setFirstname(lstWords.get(0).getToken());
				person.setLastname(lstWords.get(1).getToken());

				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isLastname();
				this.matchFound = true;
			} else if ((lstWords.get(0).isFirstName() != 0)
					&& (lstWords.get(1).getToken().length() == 1)
					&& person.getTitle().length() > 0
					&& lstWords.get(0).isTitleException(person.getTitle()) != 0) {
				person.setFirstname(lstWords.get(0).getToken());
				person.setLastname(person.getTitle());
				person.setMiddlename(lstWords.get(1).getToken());
				person.setTitle("");
				this.matchFound = true;
			} else if (lstWords.get(0).isAnything() != 0
					&& lstWords.get(1).isAnything() != 0) {
				person.setFirstname(lstWords.get(0).getToken());
				person.setLastname(lstWords.get(1).getToken());
				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isLastname();
				this.matchFound = true;
			}
			/* FN followed by a salutation or title */
			if (lstWords.get(0).isFirstName() != 0
					&& (lstWords.get(1).isSalutation() != 0 || lstWords.get(1)
							.isTitle() != 0) && lstWords.get(1).getToken().length() > 0) {
				// A third independent block. For FN followed by a salutation or title it sets the
				// second token as the last name, so an FN SAL pair matched above also ends here,
				// with that token as both salutation and last name and both score sums added.
				person.setFirstname(lstWords.get(0).getToken());
				person.setLastname(lstWords.get(1).getToken());
				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isLastname();
				this.matchFound = true;
			}
			/**
			 * Title followed by a last name
			 */
			else if ((lstWords.get(0).isMaturityTitle() != 0 || lstWords.get(0).isTitle() != 0) && (lstWords.get(1).isLastname() != 0 || lstWords.get(1).isAnything() != 0)) {
				// A title or maturity word in front is stored as the first name.
				person.setFirstname(lstWords.get(0).getToken());
				person.setLastname(lstWords.get(1).getToken());
				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isLastname();
				this.matchFound = true;
			} else if (this.matchFound == false) {
				person.setFirstname(Utils.replaceNonAlphaNumCharacters(lstWords
						.get(0).getToken()));
				person.setLastname(Utils.replaceNonAlphaNumCharacters(lstWords
						.get(1).getToken()));

				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isLastname();
			}
		} else {
			/*
			 * CASE 4: =======================================
			 * LAST-NAME POSTN-TITLES <br>
			 */
			if ((lstWords.get(0).isLastname() != 0)
					&& (lstWords.get(1).isMaturityTitle() != 0)) {
				// Last-name-first mode: this maturity-title check and the chain after it are
				// separate ifs, as in the FNF blocks.
				person.setLastname(lstWords.get(0).getToken());
				person.setMaturitytitle(lstWords.get(1).getToken());

				retVal += lstWords.get(0).isLastname()
						+ lstWords.get(1).isMaturityTitle();
				this.matchFound = true;
			}
			/*
			 * CASE 4: =======================================
			 * LAST-NAME SAL <br>
			 */
			if ((lstWords.get(0).isLastname() != 0)
					&& (lstWords.get(1).isSalutation() != 0)) {
				person.setLastname(lstWords.get(0).getToken());
				person.setSalutation(lstWords.get(1).getToken());

				retVal += lstWords.get(0).isLastname()
						+ lstWords.get(1).isSalutation();
				this.matchFound = true;
			}
			/**
			 * : CASE 240: FN - LN =======================================
			 * LN DEL<br>
			 */
			else if (lstWords.get(1).getToken().equalsIgnoreCase("DEL")
					&& lstWords.get(0).isLastname() != 0
					&& lstWords.size() == 2) {
				// Word 0 is stored as the first name and the DEL token as the last name.
				person.setFirstname(lstWords.get(0).getToken());
				person.setLastname(lstWords.get(1).getToken());

				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isLastname();
				this.matchFound = true;
			} else if (lstWords.get(0).isAnything() != 0
					&& lstWords.get(1).isAnything() != 0) {
				// The helper sets the last name from word 0, possibly joined with word 1. With two
				// words a join leaves [w0 w1, blank], so the first name read next is the blank
				// word's token.
				lstWords = handleLastNamePrefixForLastName(lstWords, lstWords.get(0));
				person.setFirstname(lstWords.get(1).getToken());

				retVal += lstWords.get(0).isLastname()
						+ lstWords.get(1).isFirstName();
				this.matchFound = true;
			} else if (this.matchFound == false) {
				person.setLastname(Utils.replaceNonAlphaNumCharacters(lstWords
						.get(0).getToken()));
				person.setFirstname(Utils.replaceNonAlphaNumCharacters(lstWords
						.get(1).getToken()));

				retVal += lstWords.get(0).isLastname()
						+ lstWords.get(1).isFirstName();
			}
		}
		return person;
	}

	/**
	 * Assigns three words by mode. Weighted and FNF try first-name or anything words before a
	 * prefix plus last name, middle-name and last-name patterns, and title or separator patterns,
	 * ending with a pattern of three words of any kind whose middle word goes through the
	 * middle-name helper. The other mode reads word 0 as the last name through
	 * handleLastNamePrefixForLastName. Each chain falls back to a first name plus "w1 w2" as the
	 * cleaned last name, scored FN LN LN.
	 */
	private Person personThreeWordsProcessing(List<Word> lstWords) {
		/* NAME - NS_WEIGHTED */
		if (mode == NS_WEIGHTED) {
			/*
			 * CASE 9: =======================================
			 * FIRST-NAME LAST-NAME-PREPOSITIONS LAST-NAMES <br>
			 */
			if ((lstWords.get(0).isFirstName() != 0)
					&& (lstWords.get(1).isLastNamePrefix() != 0)
					&& (lstWords.get(2).isLastname() != 0)) {
				person.setFirstname(lstWords.get(0).getToken());
				person.setLastname(lstWords.get(1).getToken() + " "
						+ lstWords.get(2).getToken());

				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isLastNamePrefix()
						+ lstWords.get(2).isLastname();
				this.matchFound = true;
			}
			/*
			 * CASE 10: =======================================
			 * ANYTHING LAST-NAME-PREPOSITIONS LAST-NAMES <br>
			 */
			else if ((lstWords.get(0).isAnything() != 0)
					&& (lstWords.get(1).isLastNamePrefix() != 0)
					&& (lstWords.get(2).isLastname() != 0)) {
				person.setFirstname(lstWords.get(0).getToken());
				person.setLastname(lstWords.get(1).getToken() + " "
						+ lstWords.get(2).getToken());

				retVal += lstWords.get(0).isAnything()
						+ lstWords.get(1).isLastNamePrefix()
						+ lstWords.get(2).isLastname();
				this.matchFound = true;
			} else if ((lstWords.get(0).isFirstName() != 0)
					&& (lstWords.get(1).isMiddleName() != 0)
					&& (lstWords.get(2).isLastname() != 0)) {
				person.setFirstname(lstWords.get(0).getToken());
				// The middle-name helper either stores word 1 as the middle name or, for a prefix
				// word whose pair with word 2 scores in the frequency data, sets last name "w1
				// w2". Word 2 alone becomes the last name only if no last name was set. A prefix
				// word with frequency fields 40,5,10 gives last name "w1 w2" and no middle name.
				handleLastNamePrefixForMiddleName(lstWords, lstWords.get(1));
				if (Utils.checkNull(person.getLastname())) {
					person.setLastname(lstWords.get(2).getToken());
				}
				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isMiddleName()
						+ lstWords.get(2).isLastname();
				this.matchFound = true;
			}
			/*
			 * CASE 15: =======================================
			 * FN LN POSTN-TITLE <br>
			 */
			else if (lstWords.get(0).isFirstName() != 0
					&& lstWords.get(1).isLastname() != 0
					&& lstWords.get(2).isMaturityTitle() != 0) {
				person.setFirstname(lstWords.get(0).getToken());
				person.setLastname(lstWords.get(1).getToken());
				person.setMaturitytitle(lstWords.get(2).getToken());

				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isLastname()
						+ lstWords.get(2).isMaturityTitle();
				this.matchFound = true;
			}
			/**
			 * : CASE 13: =======================================
			 * FN LN LN <br>
			 */
			else if (lstWords.get(0).isFirstName() != 0
					&& lstWords.get(1).isLastname() != 0
					&& lstWords.get(2).isLastname() != 0) {
				person.setFirstname(lstWords.get(0).getToken());
				person.setLastname(lstWords.get(1).getToken() + " "
						+ lstWords.get(2).getToken());

				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isLastname()
						+ lstWords.get(2).isLastname();
				this.matchFound = true;
			}
			/*
			 * CASE 18: =======================================
			 * LN , FN <br>
			 */
			else if ((lstWords.get(0).isLastname() != 0)
					&& (lstWords.get(1).isLiteral(separator) != 0)
					&& (lstWords.get(2).isFirstName() != 0)) {
				// Needs the separator exactly at position 1; the separator itself adds only its
				// literal score.
				person.setLastname(lstWords.get(0).getToken());
				person.setFirstname(lstWords.get(2).getToken());

				retVal += lstWords.get(0).isLastname()
						+ lstWords.get(1).isLiteral(separator)
						+ lstWords.get(2).isFirstName();
				this.matchFound = true;
			}
			/*
			 * CASE 18: =======================================
			 * LN POSTN-TITLE FN <br>
			 */
			else if ((lstWords.get(0).isLastname() != 0)
					&& (lstWords.get(1).isMaturityTitle() != 0)
					&& lstWords.get(2).isFirstName() != 0) {
				person.setLastname(lstWords.get(0).getToken());
				person.setMaturitytitle(lstWords.get(1).getToken());
				person.setFirstname(lstWords.get(2).getToken());

				retVal += lstWords.get(0).isLastname()
						+ lstWords.get(1).isMaturityTitle()
						+ lstWords.get(2).isFirstName();
				this.matchFound = true;
			}
			/*
			 * CASE 19: =======================================
			 * ? , FN <br>
			 */
			else if ((lstWords.get(0).isAnything() != 0)
					&& (lstWords.get(1).isLiteral(separator) != 0)
					&& (lstWords.get(2).isFirstName() != 0)) {
				person.setLastname(lstWords.get(0).getToken());
				person.setFirstname(lstWords.get(2).getToken());

				retVal += lstWords.get(0).isAnything()
						+ lstWords.get(1).isLiteral(separator)
						+ lstWords.get(2).isFirstName();
				this.matchFound = true;
			}
			/*
			 * CASE 4: =======================================
			 * ? LN POSTN-TITLE <br>
			 */
			else if ((lstWords.get(0).isAnything() != 0)
					&& (lstWords.get(1).isLastname() != 0)
					&& lstWords.get(2).isMaturityTitle() != 0) {
				person.setFirstname(lstWords.get(0).getToken());
				person.setLastname(lstWords.get(1).getToken());
				person.setMaturitytitle(lstWords.get(2).getToken());

				retVal += lstWords.get(0).isAnything()
						+ lstWords.get(1).isLastname()
						+ lstWords.get(2).isMaturityTitle();
				this.matchFound = true;
			}
			/**
			 * : CASE 97: =======================================
			 * NAME NAME NS_POSTN_TITLE <br>
			 */
			else if ((lstWords.get(0).isAnything() != 0)
					&& lstWords.get(1).isAnything() != 0
					&& lstWords.get(2).isMaturityTitle() != 0) {

				// Scored by first-name and last-name values, although the condition only tested
				// the anything score of the first two words.
				person.setFirstname(lstWords.get(0).getToken());
				person.setLastname(lstWords.get(1).getToken());
				person.setMaturitytitle(lstWords.get(2).getToken());

				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isLastname()
						+ lstWords.get(2).isMaturityTitle();
				this.matchFound = true;
			} else if ((lstWords.get(0).isAnything() != 0)
					&& (lstWords.get(1).isMiddleName() != 0)
					&& (lstWords.get(2).isLastname() != 0)) {
				person.setFirstname(lstWords.get(0).getToken());
				handleLastNamePrefixForMiddleName(lstWords, lstWords.get(1));
				if (Utils.checkNull(person.getLastname())) {
					person.setLastname(lstWords.get(2).getToken());
				}
				retVal += lstWords.get(0).isAnything()
						+ lstWords.get(1).isMiddleName()
						+ lstWords.get(2).isLastname();
				this.matchFound = true;
			}
			/*
			 * CASE 40: =======================================
			 * LN FN MN <br>
			 */
			else if ((lstWords.get(0).isLastname() != 0)
					&& lstWords.get(1).isFirstName() != 0
					&& lstWords.get(2).isMiddleName() != 0) {
				person.setLastname(lstWords.get(0).getToken());
				person.setFirstname(lstWords.get(1).getToken());
				person.setMiddlename(lstWords.get(2).getToken());

				retVal += lstWords.get(0).isLastname()
						+ lstWords.get(1).isFirstName()
						+ lstWords.get(2).isMiddleName();
				this.matchFound = true;
			}
			/*
			 * CASE 18: =======================================
			 * ? , ? <br>
			 */
			else if ((lstWords.get(0).isAnything() != 0)
					&& (lstWords.get(1).isLiteral(separator) != 0)
					&& (lstWords.get(2).isAnything() != 0)) {
				person.setLastname(lstWords.get(0).getToken());
				person.setFirstname(lstWords.get(2).getToken());
				// Two words of any kind around the separator get a fixed score of 75 instead of a
				// sum, replacing anything retVal held.
				retVal = 75;
				this.matchFound = true;
			}
			/**
			 * : CASE 13: =======================================
			 * ? ? ? <br>
			 */
			else if (lstWords.get(0).isAnything() != 0
					&& lstWords.get(1).isAnything() != 0
					&& lstWords.get(2).isAnything() != 0) {
				person.setFirstname(lstWords.get(0).getToken());
				handleLastNamePrefixForMiddleName(lstWords, lstWords.get(1));
				if (Utils.checkNull(person.getLastname())) {
					person.setLastname(lstWords.get(2).getToken());
				}
				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isMiddleName()
						+ lstWords.get(2).isLastname();
				this.matchFound = true;
			} else if (this.matchFound == false) {
				person.setFirstname(Utils.replaceNonAlphaNumCharacters(lstWords
						.get(0).getToken()));
				person.setLastname(Utils.replaceNonAlphaNumCharacters(lstWords
						.get(1).getToken()
						+ " "
						+ lstWords.get(2).getToken()));

				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isLastname()
						+ lstWords.get(2).isLastname();
			}
		}
		/* NAME - NS_FNF */
		else if (mode == NS_FNF) {
			/*
			 * CASE 9: =======================================
			 * FN MN LN <br>
			 */
			if ((lstWords.get(0).isFirstName() != 0)
					&& (lstWords.get(1).isMiddleName() != 0)
					&& (lstWords.get(2).isLastname() != 0)) {
				person.setFirstname(lstWords.get(0).getToken());
				handleLastNamePrefixForMiddleName(lstWords, lstWords.get(1));
				if (Utils.checkNull(person.getLastname())) {
					person.setLastname(lstWords.get(2).getToken());
				}
				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isMiddleName()
						+ lstWords.get(2).isLastname();
				this.matchFound = true;
			}
			/*
			 * CASE 9: =======================================
			 * FN LNP LN <br>
			 */
			else if ((lstWords.get(0).isFirstName() != 0)
					&& (lstWords.get(1).isLastNamePrefix() != 0)
					&& (lstWords.get(2).isLastname() != 0)) {
				person.setFirstname(lstWords.get(0).getToken());
				person.setLastname(lstWords.get(1).getToken() + " "
						+ lstWords.get(2).getToken());

				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isLastNamePrefix()
						+ lstWords.get(2).isLastname();
				this.matchFound = true;
			}
			/*
			 * CASE 10: =======================================
			 * ANYTHING LAST-NAME-PREPOSITIONS LAST-NAMES <br>
			 */
			else if ((lstWords.get(0).isAnything() != 0)
					&& (lstWords.get(1).isLastNamePrefix() != 0)
					&& (lstWords.get(2).isLastname() != 0)) {
				person.setFirstname(lstWords.get(0).getToken());
				person.setLastname(lstWords.get(1).getToken() + " "
						+ lstWords.get(2).getToken());

				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isLastNamePrefix()
						+ lstWords.get(2).isLastname();
				this.matchFound = true;
			} else if ((lstWords.get(0).isAnything() != 0)
					&& (lstWords.get(1).isLastname() != 0)
					&& lstWords.get(2).isSalutation() != 0) {
				person.setFirstname(lstWords.get(0).getToken());
				person.setLastname(lstWords.get(1).getToken());
				person.setSalutation(lstWords.get(2).getToken());

				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isLastname()
						+ lstWords.get(2).isSalutation();
				this.matchFound = true;
			}

			/*
			 * CASE 15: =======================================
			 * ? LN SAL <br>
			 */
			else if (lstWords.get(0).isAnything() != 0
					&& lstWords.get(1).isLastname() != 0
					&& lstWords.get(2).isSalutation() != 0) {
				person.setFirstname(lstWords.get(0).getToken());
				person.setLastname(lstWords.get(1).getToken());
				person.setMaturitytitle(lstWords.get(2).getToken());

				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isLastname()
						+ lstWords.get(2).isMaturityTitle();
				this.matchFound = true;
			}
			/**
			 * : CASE 97: =======================================
			 * NAME NAME NS_POSTN_TITLE <br>
			 */
			else if ((lstWords.get(0).isAnything() != 0)
					&& lstWords.get(1).isAnything() != 0
					&& lstWords.get(2).isMaturityTitle() != 0) {

				person.setFirstname(lstWords.get(0).getToken());
				person.setLastname(lstWords.get(1).getToken());
				person.setMaturitytitle(lstWords.get(2).getToken());

				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isLastname()
						+ lstWords.get(2).isMaturityTitle();
				this.matchFound = true;
			} else if ((lstWords.get(0).isAnything() != 0)
					&& (lstWords.get(1).isMiddleName() != 0)
					&& (lstWords.get(2).isLastname() != 0)) {
				person.setFirstname(lstWords.get(0).getToken());
				handleLastNamePrefixForMiddleName(lstWords, lstWords.get(1));
				if (Utils.checkNull(person.getLastname())) {
					person.setLastname(lstWords.get(2).getToken());
				}
				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isMiddleName()
						+ lstWords.get(2).isLastname();
				this.matchFound = true;
			}
			/**
			 * : CASE 13: =======================================
			 * ? LN LN <br>
			 */
			else if (lstWords.get(0).isAnything() != 0
					&& lstWords.get(1).isLastname() != 0
					&& lstWords.get(2).isLastname() != 0) {
				person.setFirstname(lstWords.get(0).getToken());
				person.setLastname(lstWords.get(1).getToken() + " "
						+ lstWords.get(2).getToken());

				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isLastname()
						+ lstWords.get(2).isLastname();
				this.matchFound = true;
			}
			/**
			 * : CASE 13: =======================================
			 * ? ? ? <br>
			 */
			else if (lstWords.get(0).isAnything() != 0
					&& lstWords.get(1).isAnything() != 0
					&& lstWords.get(2).isAnything() != 0 ) {
				person.setFirstname(lstWords.get(0).getToken());
				handleLastNamePrefixForMiddleName(lstWords, lstWords.get(1));
				if (Utils.checkNull(person.getLastname())) {
					person.setLastname(lstWords.get(2).getToken());
				}
				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isMiddleName()
						+ lstWords.get(2).isLastname();
				this.matchFound = true;
			} else if (this.matchFound == false) {
				person.setFirstname(Utils.replaceNonAlphaNumCharacters(lstWords
						.get(0).getToken()));
				person.setLastname(Utils.replaceNonAlphaNumCharacters(lstWords
						.get(1).getToken()
						+ " "
						+ lstWords.get(2).getToken()));

				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isLastname()
						+ lstWords.get(2).isLastname();
			}

		} else {
			/*
			 * CASE 18: =======================================
			 * ? , FN <br>
			 */
			if ((lstWords.get(0).isAnything() != 0)
					&& (lstWords.get(1).isLiteral(separator) != 0)
					&& (lstWords.get(2).isFirstName() != 0)) {
				// handleLastNamePrefixForLastName never merges word 0 with the separator after it, so
				// the list keeps its positions.
				lstWords = handleLastNamePrefixForLastName(lstWords, lstWords.get(0));
				person.setFirstname(lstWords.get(2).getToken());

				retVal += lstWords.get(0).isLastname()
						+ lstWords.get(1).isLiteral(separator)
						+ lstWords.get(2).isFirstName();
				this.matchFound = true;
			}
			/*
			 * CASE 24: =======================================
			 * NAME SAL FN <br>
			 */
			else if ((lstWords.get(0).isAnything() != 0)
					&& (lstWords.get(1).isSalutation() != 0)
					&& (lstWords.get(2).isFirstName() != 0)) {
				// Word 0 becomes the last name directly, so no prefix join is tried on this path.
				person.setLastname(lstWords.get(0).getToken());
				person.setSalutation(lstWords.get(1).getToken());
				person.setFirstname(lstWords.get(2).getToken());

				retVal += lstWords.get(0).isLastname()
						+ lstWords.get(1).isSalutation()
						+ lstWords.get(2).isFirstName();
				this.matchFound = true;
			}
			/*
			 * CASE 23: =======================================
			 * NAME FN SAL <br>
			 */
			else if ((lstWords.get(0).isAnything() != 0)
					&& lstWords.get(1).isFirstName() != 0
					&& lstWords.get(2).isSalutation() != 0) {
				// If the helper joins w0 with w1, the list shifts: [w0, w1, w2] becomes [w0 w1,
				// w2, blank], so the reads below take w2 as the first name and the blank as the
				// salutation.
				lstWords = handleLastNamePrefixForLastName(lstWords, lstWords.get(0));
				person.setFirstname(lstWords.get(1).getToken());
				person.setSalutation(lstWords.get(2).getToken());

				retVal += lstWords.get(0).isLastname()
						+ lstWords.get(1).isFirstName()
						+ lstWords.get(2).isSalutation();
				this.matchFound = true;
			}
			/*
			 * CASE 22: =======================================
			 * NAME FN MN <br>
			 */
			else if (lstWords.get(0).isAnything() != 0
					&& lstWords.get(1).isFirstName() != 0
					&& lstWords.get(2).isMiddleName() != 0) {
				// The same shift applies here: after a join, the first and middle names come from
				// w2 and the blank word.
				lstWords = handleLastNamePrefixForLastName(lstWords, lstWords.get(0));
				person.setFirstname(lstWords.get(1).getToken());
				person.setMiddlename(lstWords.get(2).getToken());

				retVal += lstWords.get(0).isLastname()
						+ lstWords.get(1).isFirstName()
						+ lstWords.get(2).isMiddleName();
				this.matchFound = true;
			}
			/**
			 * : CASE 13: =======================================
			 * NAME NAME NAME <br>
			 */
			else if (lstWords.get(0).isAnything() != 0
					&& lstWords.get(1).isAnything() != 0
					&& lstWords.get(2).isAnything() != 0) {
				// As above, the helper may join w0 and w1 and move w2 into position 1.
				lstWords = handleLastNamePrefixForLastName(lstWords, lstWords.get(0));
				person.setFirstname(lstWords.get(1).getToken());
				person.setMiddlename(lstWords.get(2).getToken());

				retVal += lstWords.get(0).isLastname()
						+ lstWords.get(1).isFirstName()
						+ lstWords.get(2).isMiddleName();
				this.matchFound = true;
			} else if (this.matchFound == false) {
				person.setFirstname(Utils.replaceNonAlphaNumCharacters(lstWords
						.get(0).getToken()));
				person.setLastname(Utils.replaceNonAlphaNumCharacters(lstWords
						.get(1).getToken()
						+ " "
						+ lstWords.get(2).getToken()));

				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isLastname()
						+ lstWords.get(2).isLastname();
			}
		}
		return person;
	}

	/**
	 * Matches five words without checking mode. Exact comma shapes are tried first, then a broad
	 * test for segments not shaped anything-or-LN, separator, known salutation, anything-or-FN
	 * twice. A segment that passes every part of that shape lands in the final else with a fixed
	 * score of 200.
	 */
	private Person personFiveWordsProcessing(List<Word> lstWords) {

		/**
		 * CASE 59: =======================================
		 * LN TT , FN MN <br>
		 **/

		if (lstWords.get(0).isLastname() != 0
				&& lstWords.get(1).isMaturityTitle() != 0
				&& lstWords.get(2).isLiteral(separator) != 0
				&& lstWords.get(3).isFirstName() != 0
				&& lstWords.get(4).isMiddleName() != 0) {
			person.setLastname(lstWords.get(0).getToken());
			person.setMaturitytitle(lstWords.get(1).getToken());
			person.setFirstname(lstWords.get(3).getToken());
			person.setMiddlename(lstWords.get(4).getToken());

			retVal += lstWords.get(0).isLastname()
					+ lstWords.get(1).isMaturityTitle()
					+ lstWords.get(2).isLiteral(separator)
					+ lstWords.get(3).isFirstName()
					+ lstWords.get(4).isMiddleName();
			this.matchFound = true;
		}

		else if ((lstWords.get(0).isLastname() != 0
				&& lstWords.get(1).isLiteral(separator) != 0 && (lstWords.get(2).isFirstName() != 0 || lstWords
				.get(2).isSalutation() != 0)
				&& lstWords.get(3).isMiddleName() != 0 && lstWords.get(4)
				.isMaturityTitle() != 0)) {
			// Word 2 may score as both first name and salutation, and the larger score decides,
			// with ties going to the first name. First-name 60 against salutation 40 keeps word 2
			// as the first name and word 3 as the middle name; the reverse makes word 2 the
			// salutation and word 3 the first name, with no middle name.
			if (lstWords.get(2).isFirstName() >= lstWords.get(2).isSalutation()) {
				person.setFirstname(lstWords.get(2).getToken());
				person.setMiddlename(lstWords.get(3).getToken());
				person.setMaturitytitle(lstWords.get(4).getToken());

				retVal += lstWords.get(2).isFirstName()
						+ lstWords.get(3).isMiddleName()
						+ lstWords.get(4).isMaturityTitle();
				this.matchFound = true;
			} else {
				person.setSalutation(lstWords.get(2).getToken());
				person.setFirstname(lstWords.get(3).getToken());
				person.setMaturitytitle(lstWords.get(4).getToken());

				retVal += lstWords.get(2).isSalutation()
						+ lstWords.get(3).isFirstName()
						+ lstWords.get(4).isMaturityTitle();
				this.matchFound = true;
			}
			// Common to both readings: word 0 is the last name, and the last-name and separator
			// scores are added after the inner scores.
			person.setLastname(lstWords.get(0).getToken());

			retVal += lstWords.get(0).isLastname()
					+ lstWords.get(1).isLiteral(separator);
			this.matchFound = true;
		}

		/*
		 * CASE 59: =======================================
		 * LN , SAL FN MN <br>
		 */
		else if (lstWords.get(0).isLastname() != 0
				&& lstWords.get(1).isLiteral(separator) != 0
				&& lstWords.get(2).isSalutation() != 0
				&& lstWords.get(3).isFirstName() != 0
				&& lstWords.get(4).isMiddleName() != 0) {
			person.setLastname(lstWords.get(0).getToken());
			person.setSalutation(lstWords.get(2).getToken());
			person.setFirstname(lstWords.get(3).getToken());
			person.setMiddlename(lstWords.get(4).getToken());
			retVal += lstWords.get(0).isLastname()
					+ lstWords.get(1).isLiteral(separator)
					+ lstWords.get(2).isSalutation()
					+ lstWords.get(3).isFirstName()
					+ lstWords.get(4).isMiddleName();
			this.matchFound = true;
		}
		/**
		 * CASE 59: =======================================
		 * LN , FN MN MN <br>
		 */
		else if (lstWords.get(0).isLastname() != 0
				&& lstWords.get(1).isLiteral(separator) != 0
				&& lstWords.get(2).isFirstName() != 0
				&& lstWords.get(3).isMiddleName() != 0
				&& lstWords.get(4).isMiddleName() != 0) {
			person.setLastname(lstWords.get(0).getToken());
			person.setFirstname(lstWords.get(2).getToken());
			person.setMiddlename(lstWords.get(3).getToken() + " "
					+ lstWords.get(4).getToken());
			retVal += lstWords.get(0).isLastname()
					+ lstWords.get(1).isLiteral(separator)
					+ lstWords.get(2).isFirstName()
					+ lstWords.get(3).isMiddleName()
					+ lstWords.get(4).isMiddleName();
			this.matchFound = true;
		}
		/**
		 * LNP LN , FN MN <br>
		 */
		else if (lstWords.get(0).isLastNamePrefix() != 0
				&& lstWords.get(1).isLastname() != 0
				&& lstWords.get(2).isLiteral(separator) != 0
				&& lstWords.get(3).isFirstName() != 0
				&& lstWords.get(4).isMiddleName() != 0) {
			person.setLastname(lstWords.get(0).getToken() + " "
					+ lstWords.get(1).getToken());
			person.setFirstname(lstWords.get(3).getToken());
			person.setMiddlename(lstWords.get(4).getToken());

			retVal += lstWords.get(0).isLastNamePrefix()
					+ lstWords.get(1).isLastname()
					+ lstWords.get(2).isLiteral(separator)
					+ lstWords.get(3).isFirstName()
					+ lstWords.get(4).isMiddleName();
			this.matchFound = true;
		}
		/**
		 * CASE 61: =======================================
		 * LN LN , TT FN <br>
		 */
		else if (lstWords.get(0).isLastname() != 0
				&& lstWords.get(1).isLastname() != 0
				&& lstWords.get(2).isLiteral(separator) != 0
				&& lstWords.get(3).isSalutation() != 0
				&& lstWords.get(4).isFirstName() != 0) {
			person.setLastname(lstWords.get(0).getToken() + " "
					+ lstWords.get(1).getToken());
			person.setSalutation(lstWords.get(3).getToken());
			person.setFirstname(lstWords.get(4).getToken());

			retVal += lstWords.get(0).isLastname()
					+ lstWords.get(1).isLastname()
					+ lstWords.get(2).isLiteral(separator)
					+ lstWords.get(3).isSalutation()
					+ lstWords.get(4).isFirstName();
			this.matchFound = true;
		}
		/*
		 * CASE 57: =======================================
		 * Not of the form ? , SAL ? ? <br>
		 */
		else if ((lstWords.get(0).isAnything() == 0 && lstWords.get(0)
				.isLastname() == 0)
				|| (lstWords.get(1).isLiteral(separator) == 0)
				|| (salutationLookup.lookup(lstWords.get(2).getToken()) == null)
				|| (lstWords.get(3).isAnything() == 0 && lstWords.get(3)
						.isFirstName() == 0)
				|| (lstWords.get(4).isAnything() == 0 && lstWords.get(4)
						.isFirstName() == 0)) {
			// Inside the broad branch, five words of any kind read as a two-word first name, a
			// middle name that may become the start of a last name, and a two-word last name. If
			// w2 has a prefix score and its pair with w3 scores, the last name is "w2 w3" and w4
			// is not used.
			if ((lstWords.get(0).isAnything() != 0 && lstWords.get(1)
					.isAnything() != 0 && lstWords.get(2).isAnything() != 0
					&& lstWords.get(3).isAnything() != 0 && lstWords.get(4)
					.isAnything() != 0)) {
				person.setFirstname(lstWords.get(0).getToken() + " "
						+ lstWords.get(1).getToken());
				handleLastNamePrefixForMiddleName(lstWords, lstWords.get(2));
				if (Utils.checkNull(person.getLastname())) {
					person.setLastname(lstWords.get(3).getToken() + " "
						+ lstWords.get(4).getToken());
				}
				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isFirstName()
						+ lstWords.get(2).isMiddleName()
						+ lstWords.get(3).isLastname()
						+ lstWords.get(4).isLastname();

				this.matchFound = true;
			} else if (this.matchFound == false) {
				// Fallback when some word has no anything score: no score is added and matchFound
				// stays false. Words 1 to 4 are cleaned one by one and joined with spaces.
				person.setFirstname(lstWords.get(0).getToken());
				person.setLastname(Utils
						.replaceNonAlphaNumCharacters(lstWords.get(1)
								.getToken())
						+ " "
						+ Utils.replaceNonAlphaNumCharacters(lstWords.get(2)
								.getToken())
						+ " "
						+ Utils.replaceNonAlphaNumCharacters(lstWords.get(3)
								.getToken())
						+ " "
						+ Utils.replaceNonAlphaNumCharacters(lstWords.get(4).getToken()));
			}
		}

		/*
		 * LN , SAL FN MN
		 */
		else {
			// Reached only when the broad test fails, that is word 1 is the separator and word 2 a
			// known salutation with name-like words around it; the score is fixed at 200.
			person.setLastname(lstWords.get(0).getToken());
			person.setSalutation(lstWords.get(2).getToken());
			person.setFirstname(lstWords.get(3).getToken());
			person.setMiddlename(lstWords.get(4).getToken());

			retVal = 200;
			this.matchFound = true;
		}
		return person;
	}

	/**
	 * Assigns four words by mode. Weighted mode tries FN MN LN TT, then, for segments not shaped
	 * name, separator, known salutation, name, a nested chain of comma, title and initial
	 * patterns; segments with that shape go to the outer else with a fixed 200. FNF runs an
	 * independent comma block and then a chain of middle-name, initial and all-anything patterns,
	 * and the other mode tries patterns with the last name at word 0. The fallbacks of all three
	 * modes add no score.
	 */
	private Person personFourWordsProcessing(List<Word> lstWords) {

		/* NAME - NS_WEIGHTED */
		if (mode == NS_WEIGHTED) {
			/*
			 * CASE 15: =======================================
			 * FN MN LN POSTN-TITLE <br>
			 */
			if (lstWords.get(0).isFirstName() != 0
					&& lstWords.get(1).isMiddleName() != 0
					&& lstWords.get(2).isLastname() != 0
					&& lstWords.get(3).isMaturityTitle() != 0) {
				person.setFirstname(lstWords.get(0).getToken());
				handleLastNamePrefixForMiddleName(lstWords, lstWords.get(1));
				if (Utils.checkNull(person.getLastname())) {
					person.setLastname(lstWords.get(2).getToken());
				}
				person.setMaturitytitle(lstWords.get(3).getToken());

				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isMiddleName()
						+ lstWords.get(2).isLastname()
						+ lstWords.get(3).isMaturityTitle();
				this.matchFound = true;
			}
			/*
			 * CASE 57: =======================================
			 * Not of the form ? , SAL ? <br>
			 */
			else if ((lstWords.get(0).isAnything() == 0 && lstWords.get(0)
					.isLastname() == 0)
					|| (lstWords.get(1).isLiteral(separator) == 0)
					|| (salutationLookup.lookup(lstWords.get(2).getToken()) == null)
					|| (lstWords.get(3).isAnything() == 0 && lstWords.get(3)
							.isFirstName() == 0)) {

				/*
				 * LN , FN MN
				 */
				if (lstWords.get(0).isLastname() != 0
						&& lstWords.get(1).isLiteral(separator) != 0
						&& lstWords.get(2).isFirstName() != 0
						&& lstWords.get(3).isMiddleName() != 0) {
					person.setLastname(lstWords.get(0).getToken());
					person.setFirstname(lstWords.get(2).getToken());
					person.setMiddlename(lstWords.get(3).getToken());
					retVal += lstWords.get(0).isLastname()
							+ lstWords.get(1).isLiteral(separator)
							+ lstWords.get(2).isFirstName()
							+ lstWords.get(3).isMiddleName();
					this.matchFound = true;
				}
				/**
				 * : CASE: =======================================
				 * LN , FN TT <br>
				 */
				else if (lstWords.get(0).isLastname() != 0
						&& lstWords.get(1).isLiteral(separator) != 0
						&& lstWords.get(2).isFirstName() != 0
						&& lstWords.get(3).isMaturityTitle() != 0) {
					person.setLastname(lstWords.get(0).getToken());
					person.setFirstname(lstWords.get(2).getToken());
					person.setMaturitytitle(lstWords.get(3).getToken());
					retVal += lstWords.get(0).isLastname()
							+ lstWords.get(1).isLiteral(separator)
							+ lstWords.get(2).isFirstName()
							+ lstWords.get(3).isMaturityTitle();
					this.matchFound = true;
				}
				/**
				 * : CASE: =======================================
				 * LNP LN , FN <br>
				 */
				else if (lstWords.get(0).isLastNamePrefix() != 0
						&& lstWords.get(1).isLastname() != 0
						&& lstWords.get(2).isLiteral(separator) != 0
						&& lstWords.get(3).isFirstName() != 0) {
					person.setLastname(lstWords.get(0).getToken() + " "
							+ lstWords.get(1).getToken());
					person.setFirstname(lstWords.get(3).getToken());

					retVal += lstWords.get(0).isLastNamePrefix()
							+ lstWords.get(1).isLastname()
							+ lstWords.get(2).isLiteral(separator)
							+ lstWords.get(3).isFirstName();
					this.matchFound = true;
				}
				/**
				 * : CASE: =======================================
				 * LN TT , FN <br>
				 */
				else if (lstWords.get(0).isLastname() != 0
						&& lstWords.get(1).isMaturityTitle() != 0
						&& lstWords.get(2).isLiteral(separator) != 0
						&& lstWords.get(3).isFirstName() != 0) {
					person.setLastname(lstWords.get(0).getToken());
					person.setMaturitytitle(lstWords.get(1).getToken());
					person.setFirstname(lstWords.get(3).getToken());

					retVal += lstWords.get(0).isLastname()
							+ lstWords.get(1).isMaturityTitle()
							+ lstWords.get(2).isLiteral(separator)
							+ lstWords.get(3).isFirstName();
					this.matchFound = true;
				}
				/**
				 * : CASE: =======================================
				 * LN TT FN MN <br>
				 */
				else if (lstWords.get(0).isLastname() != 0
						&& lstWords.get(1).isMaturityTitle() != 0
						&& lstWords.get(2).isFirstName() != 0
						&& lstWords.get(3).isMiddleName() != 0) {
					person.setLastname(lstWords.get(0).getToken());
					person.setMaturitytitle(lstWords.get(1).getToken());
					person.setFirstname(lstWords.get(2).getToken());
					person.setMiddlename(lstWords.get(3).getToken());

					retVal += lstWords.get(0).isLastname()
							+ lstWords.get(1).isMaturityTitle()
							+ lstWords.get(2).isFirstName()
							+ lstWords.get(3).isMiddleName();
					this.matchFound = true;
				}
				/**
				 * : CASE: =======================================
				 * INITIAL LN FN FN <br>
				 */
				else if (lstWords.get(0).getToken().length() == 1
						&& lstWords.get(1).isLastname() != 0
						&& lstWords.get(2).isFirstName() != 0
						&& lstWords.get(3).isFirstName() != 0
						&& lstWords.get(1).isLastname() > lstWords.get(1)
								.isFirstName()
						&& lstWords.get(2).isFirstName() > lstWords.get(2)
								.isLastname()) {
					// Word 1 must lean to last name and word 2 to first name, each by comparing
					// its own two scores. The initial goes through the middle-name helper with
					// word 1 as its partner, so a scoring pair makes the last name "initial w1".
					person.setFirstname(lstWords.get(2).getToken() + " "
							+ lstWords.get(3).getToken());
					handleLastNamePrefixForMiddleName(lstWords, lstWords.get(0));
					if (Utils.checkNull(person.getLastname())) {
						person.setLastname(lstWords.get(1).getToken());
					}
					retVal += lstWords.get(0).isMiddleName()
							+ lstWords.get(2).isFirstName()
							+ lstWords.get(3).isFirstName()
							+ lstWords.get(1).isLastname();
					this.matchFound = true;
				}
				/**
				 * CASE: FN MN LN LN =======================================
				 */
				else if (lstWords.get(0).isFirstName() != 0
						&& lstWords.get(1).isMiddleName() != 0
						&& lstWords.get(2).isLastname() != 0
						&& lstWords.get(3).isLastname() != 0) {
					// The middle-name helper can claim "w1 w2" as the last name, and then w3 is
					// not used.
					person.setFirstname(lstWords.get(0).getToken());
					handleLastNamePrefixForMiddleName(lstWords, lstWords.get(1));
					if (Utils.checkNull(person.getLastname())) {
						person.setLastname(lstWords.get(2).getToken() + " "
							+ lstWords.get(3).getToken());
					}
					retVal += lstWords.get(0).isFirstName()
							+ lstWords.get(1).isMiddleName()
							+ lstWords.get(2).isLastname()
							+ lstWords.get(3).isLastname();
					this.matchFound = true;
				}
				/**
				 * CASE: FN MN AN TT =======================================
				 */
				else if (lstWords.get(0).isFirstName() != 0
						&& lstWords.get(1).isMiddleName() != 0
						&& lstWords.get(2).isAnything() != 0
						&& lstWords.get(3).isMaturityTitle() != 0) {
					person.setFirstname(lstWords.get(0).getToken());
					handleLastNamePrefixForMiddleName(lstWords, lstWords.get(1));
					if (Utils.checkNull(person.getLastname())) {
						person.setLastname(lstWords.get(2).getToken());
					}
					person.setMaturitytitle(lstWords.get(3).getToken());
					retVal += lstWords.get(0).isFirstName()
							+ lstWords.get(1).isMiddleName()
							+ lstWords.get(2).isLastname()
							+ lstWords.get(3).isMaturityTitle();
					this.matchFound = true;
				}

				/*
				 * CASE 60: =======================================
				 * Not of the form ? , SAL ? <br>
				 */
				else if ((lstWords.get(0).isAnything() == 0 && lstWords.get(0)
						.isLastname() == 0)
						|| (lstWords.get(1).isLiteral(separator) == 0)
						|| (salutationLookup.lookup(lstWords.get(2).getToken()) == null)
						|| (lstWords.get(3).isAnything() == 0 && lstWords
								.get(3).isFirstName() == 0)) {

					/*
					 * Not of the form ? , FN ?
					 */
					if ((lstWords.get(0).isAnything() == 0 && lstWords.get(0)
							.isLastname() == 0)
							|| (lstWords.get(1).isLiteral(separator) == 0)
							|| (lstWords.get(2).isAnything() == 0 && lstWords
									.get(2).isFirstName() == 0)
							|| (lstWords.get(3).isAnything() == 0)) {

						/*
						 * FN FN MN LN
						 */
						if (lstWords.get(0).isFirstName() != 0
								&& lstWords.get(1).isFirstName() != 0
								&& (lstWords.get(2).isMiddleName() != 0 || lstWords.get(2).getToken().length() == 1)
								&& (lstWords.get(3).isLastname() != 0 || lstWords.get(3).isAnything() != 0)) {
							// FN FN MN LN accepts a one-character third word as the middle name
							// even without a middle-name score.
							person.setFirstname(lstWords.get(0).getToken() + " "
									+ lstWords.get(1).getToken());
							handleLastNamePrefixForMiddleName(lstWords, lstWords.get(2));
							if (Utils.checkNull(person.getLastname())) {
								person.setLastname(lstWords.get(3).getToken());
							}
							retVal += lstWords.get(0).isFirstName()
									+ lstWords.get(1).isFirstName()
									+ lstWords.get(2).isMiddleName()
									+ lstWords.get(3).isLastname();
							this.matchFound = true;
						}
						/*
						 * NAME NAME NAME NAME
						 */
						else if ((lstWords.get(0).isAnything() != 0 && lstWords
								.get(1).isAnything() != 0
								&& lstWords.get(2).isAnything() != 0 && lstWords
								.get(3).isAnything() != 0)) {
							// If w1 and w2 form a scoring pair in the helper, the last name is "w1
							// w2" and w3 is not used; otherwise w1 is the middle name and "w2 w3"
							// the last name.
							person.setFirstname(lstWords.get(0).getToken());
							handleLastNamePrefixForMiddleName(lstWords, lstWords.get(1));
							if (Utils.checkNull(person.getLastname())) {
								person.setLastname(lstWords.get(2).getToken() + " "
									+ lstWords.get(3).getToken());
							}
							retVal += lstWords.get(0).isFirstName()
									+ lstWords.get(1).isMiddleName()
									+ lstWords.get(2).isLastname()
									+ lstWords.get(3).isLastname();
							this.matchFound = true;
						} else if (this.matchFound == false) {
							// Weighted fallback: no score is added and matchFound stays false.
							person.setFirstname(lstWords.get(0).getToken());

							person.setLastname(Utils
									.replaceNonAlphaNumCharacters(lstWords.get(1)
											.getToken())
									+ " "
									+ Utils.replaceNonAlphaNumCharacters(lstWords.get(2)
											.getToken())
									+ " "
									+ Utils.replaceNonAlphaNumCharacters(lstWords.get(3)
											.getToken()));

						}
					}

					/*
					 * LN , FN MN
					 */
					else {
						// The LN , FN MN shape reaching this point takes a fixed score of 200.
						person.setLastname(lstWords.get(0).getToken());
						person.setFirstname(lstWords.get(2).getToken());
						person.setMiddlename(lstWords.get(3).getToken());

						retVal = 200;
						this.matchFound = true;
					}

				}
				/*
				 * LN , SAL FN
				 */
				else {
					person.setLastname(lstWords.get(0).getToken());
					person.setSalutation(lstWords.get(2).getToken());
					person.setFirstname(lstWords.get(3).getToken());

					retVal = 200;
					this.matchFound = true;
				}
			} /*
			 * LN , SAL FN
			 */
			else {
				// Outer else: the segment fits name, separator, known salutation, name, and is
				// read as LN , SAL FN with a fixed score of 200.
				person.setLastname(lstWords.get(0).getToken());
				person.setSalutation(lstWords.get(2).getToken());
				person.setFirstname(lstWords.get(3).getToken());

				retVal = 200;
				this.matchFound = true;
			}
		}
		/* NAME - NS_FNF */
		else if (mode == NS_FNF) {
			/*
			 * CASE 15: =======================================
			 * FN LN , POSTN-TITLE <br>
			 */
			if (lstWords.get(0).isFirstName() != 0
					&& lstWords.get(1).isLastname() != 0
					&& lstWords.get(2).isLiteral(",") != 0
					&& lstWords.get(3).isMaturityTitle() != 0) {
				// This block compares with the literal comma rather than separator and adds no
				// score. It is a separate if, so the chain below still runs after it, and only the
				// fallback is held back by matchFound.
				person.setFirstname(lstWords.get(0).getToken());
				person.setLastname(lstWords.get(1).getToken());
				person.setMaturitytitle(lstWords.get(3).getToken());
				this.matchFound = true;
			}
			/*
			 * CASE 15: =======================================
			 * FN MN LN SAL <br>
			 */
			if (lstWords.get(0).isFirstName() != 0
					&& lstWords.get(1).isMiddleName() != 0
					&& lstWords.get(2).isLastname() != 0
					&& lstWords.get(3).isSalutation() != 0) {
				person.setFirstname(lstWords.get(0).getToken());
				handleLastNamePrefixForMiddleName(lstWords, lstWords.get(1));
				if (Utils.checkNull(person.getLastname())) {
					person.setLastname(lstWords.get(2).getToken());
				}
				person.setSalutation(lstWords.get(3).getToken());

				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isMiddleName()
						+ lstWords.get(2).isLastname()
						+ lstWords.get(3).isSalutation();
				this.matchFound = true;
			}
			/*
			 * CASE 15: =======================================
			 * FN MN LN POSTN-TITLE <br>
			 */
			else if (lstWords.get(0).isFirstName() != 0
					&& lstWords.get(1).isMiddleName() != 0
					&& lstWords.get(2).isLastname() != 0
					&& lstWords.get(3).isMaturityTitle() != 0) {
				person.setFirstname(lstWords.get(0).getToken());
				handleLastNamePrefixForMiddleName(lstWords, lstWords.get(1));
				if (Utils.checkNull(person.getLastname())) {
					person.setLastname(lstWords.get(2).getToken());
				}
				person.setMaturitytitle(lstWords.get(3).getToken());

				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isMiddleName()
						+ lstWords.get(2).isLastname()
						+ lstWords.get(3).isMaturityTitle();
				this.matchFound = true;
			}
			/*
			 * CASE 24: =======================================
			 * NAME MN LN SAL <br>
			 */
			else if (lstWords.get(0).isAnything() != 0
					&& lstWords.get(1).isMiddleName() != 0
					&& lstWords.get(2).isLastname() != 0
					&& lstWords.get(3).isSalutation() != 0) {
				person.setFirstname(lstWords.get(0).getToken());
				handleLastNamePrefixForMiddleName(lstWords, lstWords.get(1));
				if (Utils.checkNull(person.getLastname())) {
					person.setLastname(lstWords.get(2).getToken());
				}
				person.setSalutation(lstWords.get(3).getToken());
				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isMiddleName()
						+ lstWords.get(2).isLastname()
						+ lstWords.get(3).isSalutation();
				this.matchFound = true;
			}
			/*
			 * CASE 15: =======================================
			 * NAME MN LN POSTN-TITLE <br>
			 */
			else if (lstWords.get(0).isAnything() != 0
					&& lstWords.get(1).isMiddleName() != 0
					&& lstWords.get(2).isLastname() != 0
					&& lstWords.get(3).isMaturityTitle() != 0) {
				person.setFirstname(lstWords.get(0).getToken());
				handleLastNamePrefixForMiddleName(lstWords, lstWords.get(1));
				if (Utils.checkNull(person.getLastname())) {
					person.setLastname(lstWords.get(2).getToken());
				}
				person.setMaturitytitle(lstWords.get(3).getToken());
				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isMiddleName()
						+ lstWords.get(2).isLastname()
						+ lstWords.get(3).isMaturityTitle();
				this.matchFound = true;
			}
			/*
			 * CASE 26: =======================================
			 * INITIAL LN FN FN <br>
			 */
			else if (lstWords.get(0).getToken().length() == 1
					&& lstWords.get(1).isLastname() != 0
					&& lstWords.get(2).isFirstName() != 0
					&& lstWords.get(3).isFirstName() != 0
					&& lstWords.get(1).isLastname() > lstWords.get(1)
							.isFirstName()
					&& lstWords.get(2).isFirstName() > lstWords.get(2)
							.isLastname()) {
				person.setFirstname(lstWords.get(2).getToken() + " "
						+ lstWords.get(3).getToken());
				handleLastNamePrefixForMiddleName(lstWords, lstWords.get(0));
				if (Utils.checkNull(person.getLastname())) {
					person.setLastname(lstWords.get(1).getToken());
				}
				retVal += lstWords.get(0).isMiddleName()
						+ lstWords.get(2).isFirstName()
						+ lstWords.get(3).isFirstName()
						+ lstWords.get(1).isLastname();
				this.matchFound = true;
			}
			/**
			 * FN FN MN LN, second word neither a last name prefix nor an initial
			 */
			else if (lstWords.get(0).isFirstName() != 0
					&& lstWords.get(1).isFirstName() != 0
					&& (lstWords.get(1).getNameScore().getScoreArray()[StaticConstants.NS_LASTNAME_PREFIX.intValue()] != StaticConstants.CONS_101)
					&& (lstWords.get(1).getNameScore().getScoreArray()[StaticConstants.NS_INITIAL.intValue()] != StaticConstants.CONS_101)
					&& (lstWords.get(2).isMiddleName() != 0 || lstWords.get(2).getToken().length() == 1)
					&& (lstWords.get(3).isLastname() != 0 || lstWords.get(3).isAnything() != 0)
			) {
				// Word 1's raw score-array slots are read directly rather than through the
				// is-methods, so word 1 is rejected only when one of the two slots holds exactly
				// CONS_101.
				person.setFirstname(lstWords.get(0).getToken() + " "
						+ lstWords.get(1).getToken());
				handleLastNamePrefixForMiddleName(lstWords, lstWords.get(2));
				if (Utils.checkNull(person.getLastname())) {
					person.setLastname(lstWords.get(3).getToken());
				}
				retVal += lstWords.get(0).isFirstName()
						+ lstWords.get(1).isFirstName()
						+ lstWords.get(2).isMiddleName()
						+ lstWords.get(3).isLastname();
				this.matchFound = true;
			}
			/**
			 * CASE: NAME NAME NAME NAME =======================================
			 */
			else if (lstWords.get(0).isAnything() != 0 && lstWords.get(1).isAnything() != 0 && lstWords.get(2).isAnything() != 0 && lstWords.get(3).isAnything() != 0) {
				person.setFirstname(lstWords.get(0).getToken());
				// With a non-zero prefix score on word 1 and a scoring entry for the joined key of
				// words 1 to 3, those three words become the whole last name. Otherwise word 1
				// becomes the middle name, unless it has no frequency entry and a first-name score
				// of exactly 1. Then "w2 w3" fills the last name if none was set.
				handleLastNamePrefixForMultiWordLastName(lstWords, lstWords.get(1), 3);
				if (Utils.checkNull(person.getLastname())) {
					person.setLastname(lstWords.get(2).getToken() + " " + lstWords.get(3).getToken());
				}
				retVal += lstWords.get(0).isFirstName() + lstWords.get(1).isMiddleName() + lstWords.get(2).isLastname() + lstWords.get(3).isLastname();
				this.matchFound = true;
			} else if (this.matchFound == false) {
				person.setFirstname(Utils.replaceNonAlphaNumCharacters(lstWords.get(0).getToken()));
				person.setLastname(Utils.replaceNonAlphaNumCharacters(lstWords.get(1).getToken()) + " " + Utils.replaceNonAlphaNumCharacters(lstWords.get(2).getToken()) + " " + Utils.replaceNonAlphaNumCharacters(lstWords.get(3).getToken())
				);
			}
		}
		/* NAME - NS_LNF */
		else {
			/*
			 * CASE 23: =======================================
			 * LN , SAL FN <br>
			 */
			if (lstWords.get(0).isLastname() != 0
					&& lstWords.get(1).isLiteral(separator) != 0
					&& lstWords.get(2).isSalutation() != 0
					&& lstWords.get(3).isFirstName() != 0) {
				person.setLastname(lstWords.get(0).getToken());
				person.setSalutation(lstWords.get(2).getToken());
				person.setFirstname(lstWords.get(3).getToken());
				retVal += lstWords.get(0).isLastname()
						+ lstWords.get(1).isLiteral(separator)
						+ lstWords.get(2).isSalutation()
						+ lstWords.get(3).isFirstName();
				this.matchFound = true;
			}
			/*
			 * CASE 24: =======================================
			 * LN , FN MN <br>
			 */
			else if (lstWords.get(0).isLastname() != 0
					&& lstWords.get(1).isLiteral(separator) != 0
					&& lstWords.get(2).isFirstName() != 0
					&& lstWords.get(3).isMiddleName() != 0) {
				// The last name is set by the helper, which never merges word 0 with the separator
				// after it.
				lstWords = handleLastNamePrefixForLastName(lstWords, lstWords.get(0));
				person.setFirstname(lstWords.get(2).getToken());
				person.setMiddlename(lstWords.get(3).getToken());

				retVal += lstWords.get(0).isLastname()
						+ lstWords.get(1).isLiteral(separator)
						+ lstWords.get(2).isFirstName()
						+ lstWords.get(3).isMiddleName();
				this.matchFound = true;
			}
			/*
			 * CASE 23: =======================================
			 * LN , FN SAL <br>
			 */
			else if (lstWords.get(0).isLastname() != 0
					&& lstWords.get(1).isLiteral(separator) != 0
					&& lstWords.get(2).isFirstName() != 0
					&& lstWords.get(3).isSalutation() != 0) {
				// Word 1 matched the separator, so the helper returns the list unchanged and
				// positions 2 and 3 are read as they were.
				lstWords = handleLastNamePrefixForLastName(lstWords, lstWords.get(0));
				person.setFirstname(lstWords.get(2).getToken());
				person.setSalutation(lstWords.get(3).getToken());
				retVal += lstWords.get(0).isLastname()
						+ lstWords.get(1).isLiteral(separator)
						+ lstWords.get(2).isFirstName()
						+ lstWords.get(3).isSalutation();
				this.matchFound = true;
			}
			/*
			 * CASE 15: =======================================
			 * LN , FN POSTN-TITLE <br>
			 */
			else if (lstWords.get(0).isLastname() != 0
					&& lstWords.get(1).isLiteral(separator) != 0
					&& lstWords.get(2).isFirstName() != 0
					&& lstWords.get(3).isMaturityTitle() != 0) {
				lstWords = handleLastNamePrefixForLastName(lstWords, lstWords.get(0));
				person.setFirstname(lstWords.get(2).getToken());
				person.setMaturitytitle(lstWords.get(3).getToken());

				retVal += lstWords.get(0).isLastname()
						+ lstWords.get(1).isLiteral(separator)
						+ lstWords.get(2).isFirstName()
						+ lstWords.get(3).isMaturityTitle();
				this.matchFound = true;
			}
			/**
			 * CASE 97: =======================================
			 * LN , POSTN-TITLE FN <br>
			 */
			else if (lstWords.get(0).isLastname() != 0
					&& lstWords.get(1).isLiteral(separator) != 0
					&& lstWords.get(2).isMaturityTitle() != 0
					&& lstWords.get(3).isFirstName() != 0) {
				person.setLastname(lstWords.get(0).getToken());
				person.setMaturitytitle(lstWords.get(2).getToken());
				person.setFirstname(lstWords.get(3).getToken());

				retVal += lstWords.get(0).isLastname()
						+ lstWords.get(1).isLiteral(separator)
						+ lstWords.get(2).isMaturityTitle()
						+ lstWords.get(3).isFirstName();
				this.matchFound = true;
			}
			/*
			 * CASE 23: =======================================
			 * NAME , FN SAL <br>
			 */
			else if (lstWords.get(0).isAnything() != 0
					&& lstWords.get(1).isLiteral(separator) != 0
					&& lstWords.get(2).isFirstName() != 0
					&& lstWords.get(3).isSalutation() != 0) {
				lstWords = handleLastNamePrefixForLastName(lstWords, lstWords.get(0));
				person.setFirstname(lstWords.get(2).getToken());
				person.setSalutation(lstWords.get(3).getToken());

				retVal += lstWords.get(0).isLastname()
						+ lstWords.get(1).isLiteral(separator)
						+ lstWords.get(2).isFirstName()
						+ lstWords.get(3).isSalutation();
				this.matchFound = true;
			}
			/**
			 * CASE 97: =======================================
			 * NAME SAL , FN <br>
			 */
			else if (lstWords.get(0).isAnything() != 0
					&& lstWords.get(1).isSalutation() != 0
					&& lstWords.get(2).isLiteral(separator) != 0
					&& lstWords.get(3).isFirstName() != 0) {
				person.setLastname(lstWords.get(0).getToken());
				person.setSalutation(lstWords.get(1).getToken());
				person.setFirstname(lstWords.get(3).getToken());

				retVal += lstWords.get(0).isLastname()
						+ lstWords.get(1).isSalutation()
						+ lstWords.get(2).isLiteral(separator)
						+ lstWords.get(3).isFirstName();
				this.matchFound = true;
			}
			/*
			 * CASE 23: =======================================
			 * NAME , FN POSTN-TITLE <br>
			 */
			else if (lstWords.get(0).isAnything() != 0
					&& lstWords.get(1).isLiteral(separator) != 0
					&& lstWords.get(2).isFirstName() != 0
					&& lstWords.get(3).isMaturityTitle() != 0) {
				lstWords = handleLastNamePrefixForLastName(lstWords, lstWords.get(0));
				person.setFirstname(lstWords.get(2).getToken());
				person.setMaturitytitle(lstWords.get(3).getToken());

				retVal += lstWords.get(0).isLastname()
						+ lstWords.get(1).isLiteral(separator)
						+ lstWords.get(2).isFirstName()
						+ lstWords.get(3).isMaturityTitle();
				this.matchFound = true;
			}
			/*
			 * CASE 15: =======================================
			 * NAME POSTN-TITLE , FN <br>
			 */
			else if (lstWords.get(0).isAnything() != 0
					&& lstWords.get(1).isMaturityTitle() != 0
					&& lstWords.get(2).isLiteral(separator) != 0
					&& lstWords.get(3).isFirstName() != 0) {
				person.setLastname(lstWords.get(0).getToken());
				person.setMaturitytitle(lstWords.get(1).getToken());
				person.setFirstname(lstWords.get(3).getToken());

				retVal += lstWords.get(0).isLastname()
						+ lstWords.get(1).isMaturityTitle()
						+ lstWords.get(2).isLiteral(separator)
						+ lstWords.get(3).isFirstName();
				this.matchFound = true;
			}
			/*
			 * CASE 15: =======================================
			 * NAME SAL FN MN <br>
			 */
			else if (lstWords.get(0).isAnything() != 0
					&& lstWords.get(1).isSalutation() != 0
					&& lstWords.get(2).isFirstName() != 0
					&& lstWords.get(3).isMiddleName() != 0) {
				// The NAME SAL and NAME TT patterns set the last name from word 0 directly, with
				// no prefix join.
				person.setLastname(lstWords.get(0).getToken());
				person.setSalutation(lstWords.get(1).getToken());
				person.setFirstname(lstWords.get(2).getToken());
				person.setMiddlename(lstWords.get(3).getToken());

				retVal += lstWords.get(0).isLastname()
						+ lstWords.get(1).isSalutation()
						+ lstWords.get(2).isFirstName()
						+ lstWords.get(3).isMiddleName();
				this.matchFound = true;
			}
			/*
			 * CASE 15: =======================================
			 * NAME POSTN-TITLE FN MN <br>
			 */
			else if (lstWords.get(0).isAnything() != 0
					&& lstWords.get(1).isMaturityTitle() != 0
					&& lstWords.get(2).isFirstName() != 0
					&& lstWords.get(3).isMiddleName() != 0) {
				person.setLastname(lstWords.get(0).getToken());
				person.setMaturitytitle(lstWords.get(1).getToken());
				person.setFirstname(lstWords.get(2).getToken());
				person.setMiddlename(lstWords.get(3).getToken());

				retVal += lstWords.get(0).isLastname()
						+ lstWords.get(1).isMaturityTitle()
						+ lstWords.get(2).isFirstName()
						+ lstWords.get(3).isMiddleName();
				this.matchFound = true;
			}
			/**
			 * : CASE 240: =======================================
			 * LNP LN , FN <br>
			 */
			else if (lstWords.get(0).isLastNamePrefix() != 0
					&& lstWords.get(1).isLastname() != 0
					&& lstWords.get(2).isLiteral(separator) != 0
					&& lstWords.get(3).isFirstName() != 0) {
				// Joins the prefix and last name with a space directly; no frequency lookup is
				// made on this path.
				person.setLastname(lstWords.get(0).getToken() + " "
						+ lstWords.get(1).getToken());
				person.setFirstname(lstWords.get(3).getToken());

				retVal += lstWords.get(0).isLastNamePrefix()
						+ lstWords.get(1).isLastname()
						+ lstWords.get(2).isLiteral(separator)
						+ lstWords.get(3).isFirstName();
				this.matchFound = true;
			}

			/*
			 * Fallback: first word as first name, the rest as last name
			 */
			else if (this.matchFound == false) {
				// The last-name-first fallback still reads word 0 as the first name and words 1 to
				// 3 as the last name, adding no score.
				person.setFirstname(Utils.replaceNonAlphaNumCharacters(lstWords
						.get(0).getToken()));
				person.setLastname(Utils.replaceNonAlphaNumCharacters(lstWords
						.get(1).getToken())
						+ " "
						+ Utils.replaceNonAlphaNumCharacters(lstWords.get(2).getToken())
						+ " "
						+ Utils.replaceNonAlphaNumCharacters(lstWords.get(3).getToken()));
			}
		}
		return person;
	}

	/**
	 * Stores the value the one- to four-word helpers branch on; any int is accepted, and values
	 * other than the NS_WEIGHTED and NS_FNF values select the last-name-first branches.
	 */
	@Override
	public void setMode(int mode) {
		this.mode = mode;

	}

	/**
	 * The new separator applies to edge trimming and to the comma patterns on the next call; the
	 * one fixed-comma test in the four-word FNF chain does not use it.
	 */
	@Override
	public void setSeparator(String seperator) {
		this.separator = seperator;

	}
	
	/**
	 * Stores word as the middle name or, when word has a last-name-prefix score and the frequency
	 * data score the pair of word and the next word, sets last name "word next" and leaves the
	 * middle name unset. An earlier last name is overwritten in that case. The partner is found
	 * through indexOf, which returns the first element equal to word, and no score is added to
	 * retVal.
	 */
	private void handleLastNamePrefixForMiddleName(List<Word> lstWords, Word word){
		if(word.getNameScore().getScoreArray()[StaticConstants.NS_LASTNAME_PREFIX.intValue()] == 0){
				person.setMiddlename(word.getToken());					
		}else{
			int positionOfToken = lstWords.indexOf(word);
			// Reads the next element; a prefix score on the last element makes this throw
			// IndexOutOfBoundsException, and no caller catches it.
			Word nextWord = lstWords.get(positionOfToken + 1);
			// The key joins the two tokens with no space. The lookup gets it as written, but the
			// map is read with only letters and digits kept and upper-cased, so tokens van and
			// Berg are read under VANBERG.
			String key = word.getToken() + nextWord.getToken();
			List<String> lstKeys = new ArrayList<String>();
			lstKeys.add(key);
			Map<String, Object> nameFrequencies = nameFrequencyDataLookup.lookup(lstKeys);
			String nameFrequency = "";
			if(Utils.checkObjectNull(nameFrequencies)){
			}else{
				key = key.replaceAll("[^a-zA-Z0-9]", "").toUpperCase();
				nameFrequency = (String)nameFrequencies.get(key);
			}
			if(Utils.checkNull(nameFrequency)){
				person.setMiddlename(word.getToken());
			}else{
				// The entry is expected as a bracketed, comma-separated list; whitespace and
				// brackets are dropped, and fields 0 and 2 are used.
				nameFrequency = nameFrequency.replaceAll("\\s+","");
				nameFrequency = nameFrequency.replaceAll("\\[","");
				nameFrequency = nameFrequency.replaceAll("\\]","");
				String[] nameFrequencyArray = nameFrequency.split(",");
				// Field 2 over field 0 as a truncated percent. [40, 5, 10] gives 25 and joins the
				// pair; [200, 5, 1] gives 0.5, cut to 0, so word stays a middle name. A field 0 of
				// zero gives NaN, cast to 0, or Infinity, cast to Integer.MAX_VALUE. Fewer than
				// three fields, or a field that is not a number, throws.
				int lastNameScore = (int)((Float.parseFloat(nameFrequencyArray[2]) / Float.parseFloat(nameFrequencyArray[0])) * 100);
				if(lastNameScore != 0){
					person.setLastname(word.getToken() + " " + nextWord.getToken());
				}else{
					person.setMiddlename(word.getToken());				
				}
			}
		}
	}
	
		/**
		 * Works like the middle-name helper but tests lastNameWordCount words, starting at word,
		 * as one key. Positions past the end are skipped by the empty catches, so near the end the
		 * key and the resulting last name just use fewer words. With no frequency entry, a word
		 * whose first-name score is exactly 1 is left unset, and any other score makes it the
		 * middle name.
		 */
		private void handleLastNamePrefixForMultiWordLastName(List<Word> lstWords, Word word, int lastNameWordCount){
			if(word.getNameScore().getScoreArray()[StaticConstants.NS_LASTNAME_PREFIX.intValue()] == 0){
					person.setMiddlename(word.getToken());					
			}else{
				int positionOfToken = lstWords.indexOf(word);
				String key = "";
				for(int i=0; i< lastNameWordCount; i++){
					try{
						key += lstWords.get(positionOfToken + i).getToken();
					} catch(IndexOutOfBoundsException e){}
				}
				List<String> lstKeys = new ArrayList<String>();
				lstKeys.add(key);
				Map<String, Object> nameFrequencies = nameFrequencyDataLookup.lookup(lstKeys);
				String nameFrequency = "";
				if(Utils.checkObjectNull(nameFrequencies)){
				}else{
					key = key.replaceAll("[^a-zA-Z0-9]", "").toUpperCase();
					nameFrequency = (String)nameFrequencies.get(key);
				}
				if(Utils.checkNull(nameFrequency)){
					if(word.isFirstName() == 1){
					} else{
						person.setMiddlename(word.getToken());
					}
				}else{
					nameFrequency = nameFrequency.replaceAll("\\s+","");
					nameFrequency = nameFrequency.replaceAll("\\[","");
					nameFrequency = nameFrequency.replaceAll("\\]","");
					String[] nameFrequencyArray = nameFrequency.split(",");
					int lastNameScore = (int)((Float.parseFloat(nameFrequencyArray[2]) / Float.parseFloat(nameFrequencyArray[0])) * 100);
					if(lastNameScore != 0){
						String lastName = "";
						// Rebuilds the same words with a trailing space each, trimmed below; for
						// words 1 to 3 of [w0, w1, w2, w3] this gives "w1 w2 w3".
						for(int i=0; i< lastNameWordCount; i++){
							try{
							lastName += lstWords.get(positionOfToken + i).getToken() + " ";
							} catch(IndexOutOfBoundsException e){}
						}
						person.setLastname(lastName.trim());
					}else{
						person.setMiddlename(word.getToken());				
					}
				}
			}
		}
	
	/**
	 * Sets the last name from word. It joins word with the next word when word has a non-zero
	 * last-name-prefix score, the next word is not the separator and the frequency data give the
	 * pair a non-zero score. The list may be changed in place, so callers reassign lstWords from
	 * the returned value and then read positions from the shifted list. When the prefix score is
	 * non-zero, word must not be the last element, or get(position + 1) throws.
	 */
	private List<Word> handleLastNamePrefixForLastName(List<Word> lstWords, Word word){
		// When the prefix score is zero the || stops before the next element is read, so a last
		// element with no prefix score does not cause a read past the end.
		if(word.getNameScore().getScoreArray()[StaticConstants.NS_LASTNAME_PREFIX.intValue()] == 0
				|| lstWords.get(lstWords.indexOf(word) + 1).isLiteral(separator) != 0){
				person.setLastname(word.getToken());					
		}else{
			int positionOfToken = lstWords.indexOf(word);
			Word nextWord = lstWords.get(positionOfToken + 1);
			// Same key, key normalisation and percent test as in the middle-name helper.
			String key = word.getToken() + nextWord.getToken();
			List<String> lstKeys = new ArrayList<String>();
			lstKeys.add(key);
			Map<String, Object> nameFrequencies = nameFrequencyDataLookup.lookup(lstKeys);
			String nameFrequency = "";
			if(Utils.checkObjectNull(nameFrequencies)){
			}else{
				key = key.replaceAll("[^a-zA-Z0-9]", "").toUpperCase();
				nameFrequency = (String)nameFrequencies.get(key);
			}
			if(Utils.checkNull(nameFrequency)){
				person.setLastname(word.getToken());
			}else{
				nameFrequency = nameFrequency.replaceAll("\\s+","");
				nameFrequency = nameFrequency.replaceAll("\\[","");
				nameFrequency = nameFrequency.replaceAll("\\]","");
				String[] nameFrequencyArray = nameFrequency.split(",");
				int lastNameScore = (int)((Float.parseFloat(nameFrequencyArray[2]) / Float.parseFloat(nameFrequencyArray[0])) * 100);
				if(lastNameScore != 0){
					// The Word object is shared with the caller's lists, including the input list
					// given to calculateScore, so this token change is visible there as well.
					word.setToken(word.getToken() + " " + nextWord.getToken());
					lstWords.set(positionOfToken, word);
					// Removing the partner and appending a blank word keeps the list size, so the
					// callers' fixed get(n) reads stay in range while every later word moves one
					// place left; [w0, w1, w2] becomes [w0 w1, w2, blank].
					lstWords.remove(positionOfToken + 1);
					Word blankWord = new Word();
					blankWord.setToken("");
					blankWord.setNameScore(new NameScore());
					lstWords.add(blankWord);
					person.setLastname(word.getToken());
					// The only helper step that adds to retVal: the removed partner's last-name
					// score.
					retVal += nextWord.isLastname();
				}else{
					person.setLastname(word.getToken());				
				}
			}
		}
		return lstWords;
	}
	

}

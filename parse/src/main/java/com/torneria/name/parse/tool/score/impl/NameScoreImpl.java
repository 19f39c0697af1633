/*
 * Turns one record's classified tokens into a flat output array holding a family result, up to two
 * person results and a company result. calculateScore splits the tokens at the first separator
 * word into two halves. It then resolves the name mode from the tokens' scores and runs whichever
 * injected family, person and company scorers that mode calls for. For a pair of persons it shares
 * last names, maturity titles and first names between the two results, using the gender lookup for
 * Mr/Mrs pairs. The mode and separator fields are shared state set through setMode and
 * setSeparator, and calculateScore writes the resolved mode back into the mode field.
 */
package com.torneria.name.parse.tool.score.impl;

import com.torneria.name.parse.tool.lookup.impl.GenderLookup;
import com.torneria.name.parse.tool.pojo.Company;
import com.torneria.name.parse.tool.pojo.Family;
import com.torneria.name.parse.tool.pojo.Person;
import com.torneria.name.parse.tool.pojo.Word;
import com.torneria.name.parse.tool.reader.impl.NameParserDataReader;
import com.torneria.name.parse.tool.rules.impl.NameParserRulesImpl;
import com.torneria.name.parse.tool.score.Score;
import com.torneria.name.parse.tool.utils.StaticConstants;
import com.torneria.name.parse.tool.utils.Utils;
import com.torneria.name.parse.tool.writer.impl.NameParserDataWriter;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements Score with a List<Word> as input and a String[] as output, where each slot is
 * addressed by a StaticConstants index.
 */
public class NameScoreImpl  implements Score<String[], List<Word>> {

	/**
	 * The scorers and the gender lookup are injected through the setters and never created here,
	 * so each must be set before calculateScore reaches a branch that uses it.
	 */
	PersonScoreImpl personScoreImpl;
	CompanyScoreImpl companyScoreImpl;
	FamilyScoreImpl familyScoreImpl;
	GenderLookup genderLookup;
	/**
	 * Passed to personScoreImpl.setMode: weighted while the name mode stays unknown, and the other
	 * two for the last-name-first and first-name-first modes.
	 */
	public static int NS_WEIGHTED = 2;//flag for Weighted
	public static int NS_LNF = 1;//flag for Last Name First
	public static int NS_FNF = 0;//flag for First Name First

	/**
	 * Set by setMode; calculateScore replaces an unknown or person value with the mode it
	 * resolves, and that resolved value remains for later calls until setMode is called again.
	 */
	private Integer mode;
	/**
	 * Forwarded to personScoreImpl and matched as the third token by checkLastNamePrefix; the
	 * comma handling in calculateScore uses a literal comma instead.
	 */
	private String separator = ",";

	public static Logger logger = LoggerFactory.getLogger(NameScoreImpl.class);

	public CompanyScoreImpl getCompanyScoreImpl() {
		return companyScoreImpl;
	}

	public void setCompanyScoreImpl(CompanyScoreImpl companyScoreImpl) {
		this.companyScoreImpl = companyScoreImpl;
	}

	public FamilyScoreImpl getFamilyScoreImpl() {
		return familyScoreImpl;
	}

	public void setFamilyScoreImpl(FamilyScoreImpl familyScoreImpl) {
		this.familyScoreImpl = familyScoreImpl;
	}

	public PersonScoreImpl getPersonScoreImpl() {
		return personScoreImpl;
	}

	public void setPersonScoreImpl(PersonScoreImpl personScoreImpl) {
		this.personScoreImpl = personScoreImpl;
	}

	public GenderLookup getGenderLookup() {
		return genderLookup;
	}

	public void setGenderLookup(GenderLookup genderLookup) {
		this.genderLookup = genderLookup;
	}

	@Override
	public String[] calculateScore(List<Word> lstWords) {

		// Words before the first separator word are sorted into lstFirstWords, and words from that
		// point on into lstSecondWords; hasComma is shared by both halves, so only the first comma
		// of the whole input is kept.
		List<Word> lstFirstWords = new ArrayList<Word>();
		List<Word> lstSecondWords = new ArrayList<Word>();
		// Title tokens are not added during the loop; each half remembers the last title it saw,
		// and that title is appended to the half after the loop.
		String[] titles = new String[2];
		Boolean hasComma = false;
		Boolean dualName = false;
		Boolean isTitle = false;

		for (int i = 0; i < lstWords.size(); i++) {
			// The branches are ordered, so a word that scores as both salutation and title is
			// treated as a salutation.
			if (Utils.isLiteral(lstWords.get(i).getToken(), ",") && !dualName && !hasComma) {
				lstFirstWords.add(lstWords.get(i));
				hasComma = true;
			}
			else if (lstWords.get(i).getNameScore().getScoreArray()[StaticConstants.NS_SALUTATION] == StaticConstants.CONS_101 && !dualName)
				lstFirstWords.add(lstWords.get(i));
			else if (lstWords.get(i).getNameScore().getScoreArray()[StaticConstants.NS_TITLE] == StaticConstants.CONS_101 && !dualName) {
				isTitle = true;
				titles[0] = lstWords.get(i).getToken();
			} else if (lstWords.get(i).getNameScore().getScoreArray()[StaticConstants.NS_TITLE] == 0 && lstWords.get(i).getNameScore().getScoreArray()[StaticConstants.NS_SEPARATOR] == 0 && !dualName) {
				if (Utils.isLiteral(lstWords.get(i).getToken(), ",")) {
					if (!hasComma)
						lstFirstWords.add(lstWords.get(i));
				} else {
					lstFirstWords.add(lstWords.get(i));
				}
			} else if (lstWords.get(i).getNameScore().getScoreArray()[StaticConstants.NS_SEPARATOR] == StaticConstants.CONS_101)
				dualName = true;

			// This runs in the same pass in which the separator word sets dualName, so the
			// separator word and every later word are checked against the second half's rules.
			if (dualName) {
				if (Utils.isLiteral(lstWords.get(i).getToken(), ",") && !hasComma) {
					lstSecondWords.add(lstWords.get(i));
					hasComma = true;
				}
				else if (lstWords.get(i).getNameScore().getScoreArray()[StaticConstants.NS_SALUTATION] == StaticConstants.CONS_101)
					lstSecondWords.add(lstWords.get(i));
				else if (lstWords.get(i).getNameScore().getScoreArray()[StaticConstants.NS_TITLE] == StaticConstants.CONS_101) {
					isTitle = true;
					titles[1] = lstWords.get(i).getToken();
				} else if (lstWords.get(i).getNameScore().getScoreArray()[StaticConstants.NS_TITLE] == 0 && lstWords.get(i).getNameScore().getScoreArray()[StaticConstants.NS_SEPARATOR] == 0) {
					if (Utils.isLiteral(lstWords.get(i).getToken(), ",")) {
						if (!hasComma)
							lstSecondWords.add(lstWords.get(i));
					} else
						lstSecondWords.add(lstWords.get(i));
				
				}
			}
		}

		// Each held title is appended once for every word in the whole input whose token matches
		// it ignoring case, e.g. the tokens Dr A & Dr B put both Dr words at the end of each half.
		if (isTitle) {
			if (!Utils.checkNull(titles[0])) {
				for (Word word : lstWords) {
					if (word.getToken().equalsIgnoreCase(titles[0]))
						lstFirstWords.add(word);
				}
			}

			if (!Utils.checkNull(titles[1])) {
				for (Word word : lstWords) {
					if (word.getToken().equalsIgnoreCase(titles[1]))
						lstSecondWords.add(word);
				}
			}
		}

		Family family = null;
		Person person1 = null;
		Person person2 = null;
		Company company = null;

		int familyRetval = 0;
		int person1Retval = 0;
		int person2Retval = 0;
		int companyRetval = 0;

		//if mode is unknown then finding the mode
		if (mode == StaticConstants.UNK_MODE_VALUE)
			mode = handleUnknownMode(lstWords, lstFirstWords, lstSecondWords);

		//person mode: deciding between first name first and last name first
		if (mode == 4)
			mode = handlePersonMode(lstFirstWords, lstSecondWords);

		// Family scoring sees the full word list and runs only for the unknown, first-name-first
		// and last-name-first modes; the person mode has already been resolved to one of the
		// latter two above.
		if (mode == StaticConstants.UNK_MODE_VALUE || mode == StaticConstants.FNF_MODE_VALUE || mode == StaticConstants.LNF_MODE_VALUE) {
			family = familyScoreImpl.calculateScore(lstWords);
			familyRetval = family.getRetVal();
			family.setRetVal(familyRetval);
		}

		// Each half is scored separately by the same personScoreImpl, so its mode and separator
		// are reset before the pair of calls.
		if (mode == StaticConstants.UNK_MODE_VALUE) {
			personScoreImpl.setMode(NS_WEIGHTED);
			personScoreImpl.setSeparator(separator);

			person1 = personScoreImpl.calculateScore(lstFirstWords);
			person1Retval = person1.getPersonRetVal();

			person2 = personScoreImpl.calculateScore(lstSecondWords);
			person2Retval = person2.getPersonRetVal();
		}

		if (mode == StaticConstants.FNF_MODE_VALUE) {
			personScoreImpl.setMode(NS_FNF);
			personScoreImpl.setSeparator(separator);

			person1 = personScoreImpl.calculateScore(lstFirstWords);
			person1Retval = person1.getPersonRetVal();

			person2 = personScoreImpl.calculateScore(lstSecondWords);
			person2Retval = person2.getPersonRetVal();

		}

		if (mode == StaticConstants.LNF_MODE_VALUE) {
			personScoreImpl.setMode(NS_LNF);
			personScoreImpl.setSeparator(separator);

			person1 = personScoreImpl.calculateScore(lstFirstWords);
			person1Retval = person1.getPersonRetVal();

			person2 = personScoreImpl.calculateScore(lstSecondWords);
			person2Retval = person2.getPersonRetVal();

			// In last-name-first mode the two persons are reconciled without averaging their
			// scores, and only when both halves hold words.
			if (lstFirstWords.size() != 0 && lstSecondWords.size() != 0) {
				List<Person> lstPerson = setPersonValuesForMrAndMrsName(person1, person2, lstFirstWords, lstSecondWords);
				person1 = lstPerson.get(0);
				person2 = lstPerson.get(1);
			}

		}

		if ((mode == StaticConstants.UNK_MODE_VALUE || mode == StaticConstants.FNF_MODE_VALUE)) {

			if (lstFirstWords.size() != 0 && lstSecondWords.size() != 0) {
				// Both persons get the same averaged score, so the pair reports one value; person1
				// and person2 are non-null here because the unknown or first-name-first branch
				// above scored them.
				person1Retval = person2Retval = Utils.getAverage(person1Retval, person2Retval);
				person1.setPersonRetVal(person1Retval);
				person2.setPersonRetVal(person2Retval);

				//Setting Values for Mr and Mrs Name
				List<Person> lstPerson = setPersonValuesForMrAndMrsName(person1, person2, lstFirstWords, lstSecondWords);
				person1 = lstPerson.get(0);
				person2 = lstPerson.get(1);
			}

		}

		if (mode == StaticConstants.UNK_MODE_VALUE || mode == StaticConstants.BUS_MODE_VALUE) {

			company = companyScoreImpl.calculateScore(lstWords);
			companyRetval = company.getRetVal();

			// In business mode the company score is forced to 100 and both person slots exist with
			// an empty gender, creating new Person objects when none were scored.
			if (mode == StaticConstants.BUS_MODE_VALUE) {
				companyRetval = 100;
				company.setRetVal(companyRetval);

				if (person1 != null)
					person1.setGender("");
				else {
					person1 = new Person();
					person1.setGender("");
				}
				if (person2 != null)
					person2.setGender("");
				else {
					person2 = new Person();
					person2.setGender("");
				}
			}

			// Any word flagged as a company also forces the company score to 100.
			for (int i = 0; i < lstWords.size(); i++) {
				if (lstWords.get(i).isCompany() != 0) {
					companyRetval = 100;
					company.setRetVal(companyRetval);
				}
			}
		}

		// Slots that are not filled below stay null; only the family and company score slots get
		// the CONS_0 text as a default.
		String[] outputArray = new String[StaticConstants.OUTPUT_ARR_SIZE];
		outputArray[StaticConstants.FAMILY_RETVAL] = StaticConstants.CONS_0.toString();

		if (family != null) {
			outputArray[StaticConstants.FAMILY_RETVAL] = String.valueOf(family.getRetVal());
			outputArray[StaticConstants.FAMILY_NAME] = family.getName();
			outputArray[StaticConstants.FAMILY_EXTRA] = family.getExtra();
		}

		if (person1 != null) {
			outputArray[StaticConstants.PERSON1_RETVAL] = String.valueOf(person1.getPersonRetVal());
			outputArray[StaticConstants.PERSON1_NAME] = person1.getName();
			outputArray[StaticConstants.PERSON1_SALUTATION] = person1.getSalutation();
			outputArray[StaticConstants.PERSON1_FIRSTNAME] = person1.getFirstname();
			outputArray[StaticConstants.PERSON1_MIDDLENAME] = person1.getMiddlename();
			outputArray[StaticConstants.PERSON1_NICKNAME] = person1.getNickname();
			outputArray[StaticConstants.PERSON1_LASTNAME] = person1.getLastname();
			outputArray[StaticConstants.PERSON1_MATURITY_TITLE] = person1.getMaturitytitle();
			outputArray[StaticConstants.PERSON1_TITLE] = person1.getTitle();
			outputArray[StaticConstants.PERSON1_GENDER] = person1.getGender();
			outputArray[StaticConstants.PERSON1_EXTRA] = person1.getExtra();
		}

		if (person2 != null) {
			outputArray[StaticConstants.PERSON2_RETVAL] = String.valueOf(person2.getPersonRetVal());
			outputArray[StaticConstants.PERSON2_NAME] = person2.getName();
			outputArray[StaticConstants.PERSON2_SALUTATION] = person2.getSalutation();
			outputArray[StaticConstants.PERSON2_FIRSTNAME] = person2.getFirstname();
			outputArray[StaticConstants.PERSON2_MIDDLENAME] = person2.getMiddlename();
			outputArray[StaticConstants.PERSON2_NICKNAME] = person2.getNickname();
			outputArray[StaticConstants.PERSON2_LASTNAME] = person2.getLastname();
			outputArray[StaticConstants.PERSON2_MATURITY_TITLE] = person2.getMaturitytitle();
			outputArray[StaticConstants.PERSON2_TITLE] = person2.getTitle();
			outputArray[StaticConstants.PERSON2_GENDER] = person2.getGender();
			outputArray[StaticConstants.PERSON2_EXTRA] = person2.getExtra();
		}

		outputArray[StaticConstants.COMPANY_RETVAL] = StaticConstants.CONS_0.toString();
		if (company != null) {
			outputArray[StaticConstants.COMPANY_RETVAL] = String.valueOf(company.getRetVal());
			outputArray[StaticConstants.COMPANY_NAME] = company.getName();
		}

		return outputArray;

	}

	/**
	 * Standalone driver: reads each line of a fixed input file, splits it on single spaces,
	 * classifies the tokens and writes one tab-separated line per record. Unlike calculateScore's
	 * split, it keeps every comma and appends each held title once. E.g. the tokens A , B with no
	 * separator produce words->{A$,$B$} words1->{A$,$B$} words2->{}.
	 */
	public static void main(String[] args) throws FileNotFoundException {
		List<Word> words = new ArrayList<>();
		NameParserRulesImpl rules = new NameParserRulesImpl();
		NameParserDataReader dataReader = new NameParserDataReader();
		dataReader.doReading("D:\\ITGS\\BUILDS\\NameParseServerCodeC++\\nameParseServer\\samplenames.txt");
		NameParserDataWriter dataWriter = new NameParserDataWriter();
		dataWriter.doWriting("D:\\ITGS\\BUILDS\\NameParseServerCodeC++\\nameParseServer\\samplenamesOutput.txt");
		String str = "";
		while ((str = dataReader.nextLine()) != null) {
			String data[] = str.split(" ");
			rules.classify(Arrays.asList(data), words);
			ArrayList<String> firstWord = new ArrayList<>();
			ArrayList<String> secondWord = new ArrayList<>();
			String[] titles = new String[2];
			Boolean dualName = false;
			Boolean isTitle = false;
			for (int i = 0; i < words.size(); i++) {
				if (Utils.isLiteral(words.get(i).getToken(), ",") && !dualName) {
					firstWord.add(words.get(i).getToken());
				} else if (words.get(i).getNameScore().getScoreArray()[StaticConstants.NS_SALUTATION] == StaticConstants.CONS_101 && !dualName)
					firstWord.add(words.get(i).getToken());
				else if (words.get(i).getNameScore().getScoreArray()[StaticConstants.NS_TITLE] == StaticConstants.CONS_101 && !dualName) {
					isTitle = true;
					titles[0] = words.get(i).getToken();
				} else if (words.get(i).getNameScore().getScoreArray()[StaticConstants.NS_TITLE] == 0 && words.get(i).getNameScore().getScoreArray()[StaticConstants.NS_SEPARATOR] == 0 && !dualName) {
					firstWord.add(words.get(i).getToken());
				} else if (words.get(i).getNameScore().getScoreArray()[StaticConstants.NS_SEPARATOR] == StaticConstants.CONS_101)
					dualName = true;

				if (dualName) {
					if (Utils.isLiteral(words.get(i).getToken(), ",")) {
						secondWord.add(words.get(i).getToken());
					} else if (words.get(i).getNameScore().getScoreArray()[StaticConstants.NS_SALUTATION] == StaticConstants.CONS_101)
						secondWord.add(words.get(i).getToken());
					else if (words.get(i).getNameScore().getScoreArray()[StaticConstants.NS_TITLE] == StaticConstants.CONS_101) {
						isTitle = true;
						titles[1] = words.get(i).getToken();
					} else if (words.get(i).getNameScore().getScoreArray()[StaticConstants.NS_TITLE] == 0 && words.get(i).getNameScore().getScoreArray()[StaticConstants.NS_SEPARATOR] == 0) {
						secondWord.add(words.get(i).getToken());
					}

				}
			}

			if (isTitle) {
				if (!Utils.checkNull(titles[0]))
					firstWord.add(titles[0]);
				if (!Utils.checkNull(titles[1]))
					secondWord.add(titles[1]);
			}

			StringBuilder builder = new StringBuilder();
			builder.append("words->{");
			for (int j = 0; j < words.size(); j++) {
				builder.append(words.get(j).getToken() + "$");
			}
			builder.append("}\t");
			builder.append("words1->{");
			for (int j = 0; j < firstWord.size(); j++) {
				builder.append(firstWord.get(j) + "$");
			}
			builder.append("}\t");
			builder.append("words2->{");
			for (int j = 0; j < secondWord.size(); j++) {
				builder.append(secondWord.get(j) + "$");
			}
			builder.append("}\t");
			dataWriter.write(builder.toString());
		}
		dataWriter.close();
	}

	/**
	 * Determines the mode when it is unknown: Company(1) if any word is a company,
	 * otherwise the mode found for the first words, then for the second words.
	 * First Name First is 2, Last Name First is 3, still unknown is 0.
	 */
	private Integer handleUnknownMode(List<Word> lstWords, List<Word> lstFirstWords, List<Word> lstSecondWords) {
		int updatedMode = StaticConstants.UNK_MODE_VALUE;

		for (int i = 0; i < lstWords.size(); i++) {
			if (lstWords.get(i).isCompany() != 0) {
				updatedMode = StaticConstants.BUS_MODE_VALUE;
				return updatedMode;
			}
		}

		//if mode is unknown for the First Names then finding the mode for the Second Names
		updatedMode = determineModeForUnknown(lstFirstWords);
		// The second half is consulted only when the first half holds no deciding word, e.g. a
		// first half made of a salutation alone.
		if (updatedMode == StaticConstants.UNK_MODE_VALUE) {
			updatedMode = determineModeForUnknown(lstSecondWords);
		}

		return updatedMode;
	}

	/**
	 * Sets the mode from the first name word (not a maturity title, salutation, title
	 * or last name prefix) by its highest score among last name, first name and,
	 * before any other word was seen, company name.
	 */
	private Integer determineModeForUnknown(List<Word> lstWords) {
		int updatedMode = StaticConstants.UNK_MODE_VALUE;
		boolean isPerson = false;
		for (int i = 0; i < lstWords.size(); i++) {

			Word word = lstWords.get(i);

			// Maturity titles, salutations, titles and last name prefixes are skipped; the first
			// word of any other kind decides the mode and returns it.
			if (word.isMaturityTitle() == 0 && word.isSalutation() == 0 && word.isTitle() == 0 && word.getNameScore().getScoreArray()[StaticConstants.NS_LASTNAME_PREFIX] != StaticConstants.CONS_101) {
				int maxScore = 0;

				if (isPerson)
					maxScore = Math.max(word.getLastNameScore(), word.isFirstName());
				else {
					maxScore = Math.max(Math.max(word.getLastNameScore(), word.isFirstName()), word.getCompanyNameScore());
				}

				// A maximum of 1 forces first name first before any other check. Otherwise ties
				// resolve to company, then first name, then last name. E.g. scores of last 60,
				// first 30, company 10 give last name first; first 40 and company 40 on the list's
				// first word give business.
				if (maxScore == 1) {
					logger.info("Score for " + word.getToken() + " token is not found in name frequency");

					updatedMode = StaticConstants.FNF_MODE_VALUE;
					return updatedMode;
				} else if (!isPerson && maxScore == word.getCompanyNameScore()) {
					updatedMode = StaticConstants.BUS_MODE_VALUE;
					return updatedMode;
				} else if (maxScore == word.isFirstName()) {
					updatedMode = StaticConstants.FNF_MODE_VALUE;
					return updatedMode;
				} else {
					updatedMode = StaticConstants.LNF_MODE_VALUE;
					return updatedMode;
				}
			} else if (word.getNameScore().getScoreArray()[StaticConstants.NS_LASTNAME_PREFIX] == StaticConstants.CONS_101 && lstWords.size() >= 4) {
				updatedMode = checkLastNamePrefix(lstWords);
				if (updatedMode != StaticConstants.UNK_MODE_VALUE)
					return updatedMode;
			}
			isPerson = true;
		}
		return updatedMode;
	}

	/**
	 * Determines First Name First(2) or Last Name First(3) for Person Mode,
	 * from the first words, then the second words, falling back to First Name First.
	 */
	private Integer handlePersonMode(List<Word> lstFirstWords, List<Word> lstSecondWords) {
		int updatedMode = StaticConstants.UNK_MODE_VALUE;

		updatedMode = determineModeForPerson(lstFirstWords);
		if (updatedMode == StaticConstants.UNK_MODE_VALUE) {
			updatedMode = determineModeForPerson(lstSecondWords);

			if (updatedMode == StaticConstants.UNK_MODE_VALUE)
				updatedMode = StaticConstants.FNF_MODE_VALUE;
		}
		return updatedMode;
	}

	/**
	 * Sets the mode from the first name word by comparing its last name and first name scores.
	 */
	private int determineModeForPerson(List<Word> lstWords) {
		int updatedMode = StaticConstants.UNK_MODE_VALUE;

		for (int i = 0; i < lstWords.size(); i++) {

			Word word = lstWords.get(i);

			// Unlike determineModeForUnknown, the company score is ignored here at any position.
			if (word.isMaturityTitle() == 0 && word.isSalutation() == 0 && word.isTitle() == 0 && word.getNameScore().getScoreArray()[StaticConstants.NS_LASTNAME_PREFIX] != StaticConstants.CONS_101) {
				int maxScore = 0;

				maxScore = Math.max(word.getLastNameScore(), word.isFirstName());

				// A maximum of 1 is only logged here; the comparison below still decides, and a
				// tie between the first name and last name scores goes to first name first.
				if (maxScore == 1) {
					logger.info("Score for " + word.getToken() + " token is not found in name frequency");

				}

				if (maxScore == word.isFirstName()) {
					updatedMode = StaticConstants.FNF_MODE_VALUE;
					return updatedMode;
				} else {
					updatedMode = StaticConstants.LNF_MODE_VALUE;
					return updatedMode;
				}
			} else if (word.getNameScore().getScoreArray()[StaticConstants.NS_LASTNAME_PREFIX] == StaticConstants.CONS_101 && lstWords.size() >= 4) {
				updatedMode = checkLastNamePrefix(lstWords);
				if (updatedMode != StaticConstants.UNK_MODE_VALUE)
					return updatedMode;
			}
		}

		// The mode stays unknown only when every word is of a skipped kind or every prefix check
		// failed.
		return updatedMode;
	}

	@Override
	public void setMode(int mode) {
		// calculateScore overwrites this field with the resolved mode, so it must be called again
		// before a record whose mode should be resolved afresh.
		this.mode = mode;
	}

	@Override
	public void setSeparator(String seperator) {
		this.separator = seperator;
	}

	/**
	 * Reconciles the two person results of a paired name by mutating them, then returns the same
	 * two objects in order. Every Person string getter used here must return non-null, since its
	 * length and equalsIgnoreCase are called directly.
	 */
	public List<Person> setPersonValuesForMrAndMrsName(Person person1, Person person2, List<Word> lstFirstWords, List<Word> lstSecondWords) {
		// A missing last name is copied from the other person, together with that person's
		// maturity title when the receiver has none; at most one direction applies.
		if (person1.getLastname().length() == 0 && person2.getLastname().length() != 0) {
			person1.setLastname(person2.getLastname());
			if (person1.getMaturitytitle().length() == 0 && person2.getMaturitytitle().length() != 0)
				person1.setMaturitytitle(person2.getMaturitytitle());
		} else if (person2.getLastname().length() == 0 && person1.getLastname().length() != 0) {
			person2.setLastname(person1.getLastname());
			if (person2.getMaturitytitle().length() == 0 && person1.getMaturitytitle().length() != 0)
				person2.setMaturitytitle(person1.getMaturitytitle());
		}

		// Mr without a first name next to Mrs with one: the first name goes to Mr unless the
		// lookup says it is female. E.g. if Mr & Mrs John Smith scores as person1 {MR} and person2
		// {MRS, John, Smith}, person1 becomes John Smith with gender M, and person2 keeps only
		// Smith.
		if (person1.getFirstname().length() == 0 && person2.getFirstname().length() != 0 && person1.getSalutation().equalsIgnoreCase("MR") && person2.getSalutation().equalsIgnoreCase("MRS")
				&& !genderLookup.lookup(person2.getFirstname()).equalsIgnoreCase("F")) {
			person1.setGender("M");
			person1.setFirstname(person2.getFirstname());
			person2.setFirstname("");
			person2.setMaturitytitle("");

			if (person1.getMiddlename().length() == 0 && person2.getMiddlename().length() != 0) {
				person1.setMiddlename(person2.getMiddlename());
				person2.setMiddlename("");
			}
		} else if (person1.getFirstname().length() == 0 && person2.getFirstname().length() != 0 && person1.getSalutation().equalsIgnoreCase("MR") && person2.getSalutation().equalsIgnoreCase("MRS")
				&& genderLookup.lookup(person2.getFirstname()).equalsIgnoreCase("F")) {
			person1.setMaturitytitle("");
		} else if (person2.getFirstname().length() == 0 && person1.getFirstname().length() != 0 && person1.getSalutation().equalsIgnoreCase("MR") && person2.getSalutation().equalsIgnoreCase("MRS")) {
			person1.setGender("M");
			person2.setGender("F");
			person2.setFirstname(person1.getFirstname());
			person1.setFirstname("");
			person1.setMaturitytitle("");
			if (person2.getMiddlename().length() == 0 && person1.getMiddlename().length() != 0) {
				person2.setMiddlename(person1.getMiddlename());
			}
			person1.setMiddlename("");
		}

		// A one-word first half next to a full second-half name, other than a Mr/Mrs pair, has its
		// only name read as a first name and takes person2's last name. E.g. John & Mary Smith,
		// with John scored as a last name, gives person1 John Smith. The gender is looked up from
		// the first name, falling back to the middle name when the first lookup gives U.
		if (lstFirstWords.size() == 1 && lstSecondWords.size() > 1) {
			if (person2.getFirstname().length() != 0 && person2.getLastname().length() != 0 && person1.getFirstname().length() == 0 && person1.getLastname().length() != 0
					&& !(person1.getSalutation().equalsIgnoreCase("MR") && person2.getSalutation().equalsIgnoreCase("MRS"))) {
				person1.setFirstname(person1.getLastname());
				person1.setLastname(person2.getLastname());
				String gender = genderLookup.lookup(person1.getFirstname());
				if (gender.equalsIgnoreCase("U"))
					gender = genderLookup.lookup(person1.getMiddlename());
				person1.setGender(gender);
			}
		}

		List<Person> lstPerson = new ArrayList<>();
		lstPerson.add(person1);
		lstPerson.add(person2);
		return lstPerson;

	}

	/**
	 * Tests only the first four words for the sequence last name prefix, last name, the configured
	 * separator, first name, and returns last name first on a match. Callers invoke it when the
	 * word at any position is a prefix, but the test always starts at index 0.
	 */
	public int checkLastNamePrefix(List<Word> lstWords) {

		int updatedMode = StaticConstants.UNK_MODE_VALUE;
		//lastNamePrefix + lastName + separator + firstName
		if (lstWords.size() >= 4 && lstWords.get(0).isLastNamePrefix() != 0 && lstWords.get(1).isLastname() != 0 && lstWords.get(2).isLiteral(separator) != 0 && lstWords.get(3).isFirstName() != 0) {
			updatedMode = StaticConstants.LNF_MODE_VALUE;
		}

		return updatedMode;
	}
}

/*
 * Checks and reshapes text typed into an input field according to one of the numbered mask modes 0
 * to 63. setMode clears the previous setup and then installs the new mode's setup: a pattern for
 * the whole text, an optional length cap, a filter for the inserted segment, a post-filter, a
 * second "limit" pattern and an error message from the message bundles. On each edit, buildText or
 * buildTextWithFlags filters the inserted segment and splices it into the field's displayed text.
 * If the spliced text no longer matches, they return rejectedValue instead. Patterns and message
 * keys come from a static table of strings that are XOR-decoded when the class loads.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.ui.champs.InputField;

import java.util.regex.Pattern;

public class InputMask implements MaskField
{
	/**
	 * Active mode, always in the range 0 to 63 once the constructor has run, because setMode maps
	 * any other value to MODE_0.
	 */
	private int										mode						= 0;
	/**
	 * Whole-text pattern that buildTextWithFlags checks after splicing the filtered segment into
	 * the displayed text; null means every edit is accepted.
	 */
	private Pattern									inputPattern				= null;
	/**
	 * Filter that filterSegment applies to the inserted segment before the pattern check; null
	 * leaves the segment unchanged.
	 */
	private MaskFilter								primaryStage				= null;
	/**
	 * Second pattern, read only through matchesLimit and never by the build methods; null makes
	 * matchesLimit return true.
	 */
	private Pattern									limitPattern				= null;
	/**
	 * Post-filter run by applyPostFilter. Several modes point it at the same instance as
	 * primaryStage, so one filter object serves both stages.
	 */
	private MaskFilter								secondaryStage				= null;
	/**
	 * Length cap for the spliced text before it is matched. Only values above zero take effect, so
	 * -1 means no cap and Integer.MAX_VALUE in practice never truncates.
	 */
	private int										maxLength					= -1;
	/**
	 * Message looked up for the mode; setMode leaves it empty for modes without one, while reset
	 * sets it to null.
	 */
	private String									errorMessage				= "";
	/**
	 * Text that was passed to the post-filter on the last applyPostFilter call that had a
	 * post-filter. Each build call clears it to null first.
	 */
	private String									lastInput					= null;

	/**
	 * Starts in MODE_0, which sets no pattern and no filters, so every edit passes through
	 * unchanged.
	 */
	public InputMask()
	{
		this(MODE_0);
	}

	/**
	 * Delegates to setMode, so an out-of-range mode falls back to MODE_0 here as well.
	 */
	public InputMask(int mode)
	{
		setMode(mode);
	}

	/**
	 * Valid modes run from MODE_0 to MODE_63. setMode rejects MODE_64 and anything beyond it,
	 * replacing them with MODE_0.
	 */
	public static final int							MODE_0						= 0;

	public static final int							MODE_1						= 1;

	public static final int							MODE_2						= 2;

	public static final int							MODE_3						= 3;

	public static final int							MODE_4						= 4;

	public static final int							MODE_5						= 5;

	public static final int							MODE_6						= 6;

	public static final int							MODE_7						= 7;

	public static final int							MODE_8						= 8;

	public static final int							MODE_9						= 9;

	public static final int							MODE_10						= 10;

	public static final int							MODE_11						= 11;

	public static final int							MODE_12						= 12;

	public static final int							MODE_13						= 13;

	public static final int							MODE_14						= 14;

	public static final int							MODE_15						= 15;

	public static final int							MODE_16						= 16;

	public static final int							MODE_17						= 17;

	public static final int							MODE_18						= 18;

	public static final int							MODE_19						= 19;

	public static final int							MODE_20						= 20;

	public static final int							MODE_21						= 21;

	public static final int							MODE_22						= 22;

	public static final int							MODE_23						= 23;

	public static final int							MODE_24						= 24;

	public static final int							MODE_25						= 25;

	public static final int							MODE_26						= 26;

	public static final int							MODE_27						= 27;

	public static final int							MODE_28						= 28;

	public static final int							MODE_29						= 29;

	public static final int							MODE_30						= 30;

	public static final int							MODE_31						= 31;

	public static final int							MODE_32						= 32;

	public static final int							MODE_33						= 33;

	public static final int							MODE_34						= 34;

	public static final int							MODE_35						= 35;

	public static final int							MODE_36						= 36;

	public static final int							MODE_37						= 37;

	public static final int							MODE_38						= 38;

	public static final int							MODE_39						= 39;

	public static final int							MODE_40						= 40;

	public static final int							MODE_41						= 41;

	public static final int							MODE_42						= 42;

	public static final int							MODE_43						= 43;

	public static final int							MODE_44						= 44;

	public static final int							MODE_45						= 45;

	public static final int							MODE_46						= 46;

	public static final int							MODE_47						= 47;

	public static final int							MODE_48						= 48;

	public static final int							MODE_49						= 49;

	public static final int							MODE_50						= 50;

	public static final int							MODE_51						= 51;

	public static final int							MODE_52						= 52;

	public static final int							MODE_53						= 53;

	public static final int							MODE_54						= 54;

	public static final int							MODE_55						= 55;

	public static final int							MODE_56						= 56;

	public static final int							MODE_57						= 57;

	public static final int							MODE_58						= 58;

	public static final int							MODE_59						= 59;

	public static final int							MODE_60						= 60;

	public static final int							MODE_61						= 61;

	public static final int							MODE_62						= 62;

	public static final int							MODE_63						= 63;

	public static final int							MODE_64						= 64;

	private static final char						SEPARATOR_DOT				= '.';

	private static final String						textOne						= decryptString(toXorChars(
			""));

	private static final String						textTwo						= decryptString(toXorChars(
			""));

	/**
	 * Value that buildTextWithFlags returns in place of the filtered segment when the spliced text
	 * fails inputPattern, so callers can compare against it to spot a rejected edit.
	 */
	public static final String						rejectedValue				= decryptString(toXorChars(
			""));

	private static final String						textThree					= decryptString(toXorChars(
			""));

	private static final String						textFour					= decryptString(toXorChars(
			""));

	private static final String						textFive					= decryptString(toXorChars(
			""));

	/**
	 * Compiled as the input pattern of MODE_30 instead of an entry from the decoded table.
	 */
	private static final String						fieldPattern				= decryptString(toXorChars(
			""));

	private static final String						textSix						= decryptString(toXorChars(
			""));

	// Encoded table of patterns and message keys, indexed by the mask modes
	private static final String[]					decodedStrings				= {decryptString(toXorChars(
			"")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars("")),
			decryptString(toXorChars(""))};
	/**
	 * Selection start and end, where -1 means none. Being static, the array is shared by every
	 * instance, and each build call resets both entries to -1 before filtering.
	 */
	static int[]									selection					= {-1, -1};

	/**
	 * Runs the primary filter on the inserted segment only. The offset where the segment goes is
	 * passed along with it, so the filter can take its position into account.
	 */
	private String filterSegment(String input, int offset, InputField component)
	{
		if (primaryStage != null)
		{
			input = primaryStage.format(input, offset, component);
		}
		return input;
	}

	/**
	 * Builds a pattern from decoded table entries 119 and 120 (primary or limit). With
	 * appendSuffix the base is doubled around entry 118 and followed by entry 121. For a base P
	 * the result is P + e118 + P + e121. MODE_27 uses the single form and MODE_63 the doubled
	 * form.
	 */
	private final static String buildPattern(boolean isPrimary, boolean appendSuffix)
	{
		String part = isPrimary ? decodedStrings[119] : decodedStrings[120];
		if (appendSuffix)
		{
			part = part + decodedStrings[118] + part + decodedStrings[121];
		}
		return part;
	}

	/**
	 * Used only in MODE_5. An inserted segment whose first character is one of the listed
	 * punctuation marks, or one of the four characters given by numeric code, is emptied as a
	 * whole rather than trimmed. For example, "-12" becomes "". Empty input is returned as is,
	 * without a charAt call.
	 */
	private String rejectLeadingChar(String input)
	{
		if (input.length() > 0)
		{
			switch (input.charAt(0))
			{
				case '&' :
				case '(' :
				case '\'' :
				case '\"' :
				case '-' :
				case '_' :
				case 224 :
				case 231 :
				case 232 :
				case 233 :
					input = "";
					break;
			}
		}
		return input;
	}

	/**
	 * Each call creates a fresh filter bound to this mask. Modes that need the same filter in both
	 * stages store one instance in both fields.
	 */
	private final MaskFilter createLowerCaseFilter()
	{
		return new LowerCaseFilter(this);
	}

	private final MaskFilter createUpperCaseFilter()
	{
		return new UpperCaseFilter(this);
	}

	// Decodes a string with a repeating five-value XOR key
	private static String decryptString(char[] data)
	{
		// The key cycles with the index: i % 5 gives 0 → 55, 1 → 120, 2 and 3 → 80, 4 → 76. For
		// example, index 7 has 7 % 5 = 2 and is XORed with 80. The array is decoded in place and
		// then turned into an interned string.
		int length = data.length;
		for (int i = 0; length > i; i++)
		{
			char c = data[i];
			int key;
			switch (i % 5)
			{
				case 0 :
					key = 55;
					break;
				case 1 :
					key = 120;
					break;
				case 2 :
				case 3 :
					key = 80;
					break;
				default :
					key = 76;
			}
			data[i] = (char) (c ^ key);
		}
		return new String(data).intern();
	}

	/**
	 * Returns the characters of the literal. A single-character literal is first XORed with 0x4c,
	 * which decryptString undoes at index 0 with key 55. Longer literals pass through untouched.
	 */
	private static char[] toXorChars(String text)
	{
		char[] chars = text.toCharArray();
		if (chars.length == 1)
		{
			chars[0] ^= 0x4c;
		}
		return chars;
	}
	/**
	 * Plain edit path: the full pre-filter and whole-text check, with no post-filter and no
	 * replace behaviour.
	 */
	@Override
	public String buildText(InputField component, String existingText, int insertPos, int insertLen, MaskField maskField)
	{
		return buildTextWithFlags(component, existingText, insertPos, insertLen, false, false, maskField);
	}
	@Override
	public String buildTextWithFlags(
			InputField component,
			String existingText,
			int insertPos,
			int insertLen,
			boolean applyPostFilterOnly,
			boolean replace,
			MaskField maskField)
	{
		// Clears the state left by the previous edit, so getLastInput and the selection getters
		// only report what this call and its filters set.
		lastInput = null;
		selection[0] = -1;
		selection[1] = -1;
		String result;
		if (applyPostFilterOnly)
		{
			// Post-filter-only path: skips the pre-filter, the splice and the pattern check. It
			// returns whatever the secondary stage makes of existingText.
			result = applyPostFilter(existingText, insertPos, component);
		}
		else
		{
			// Here existingText is the inserted segment, not the whole field. MODE_5 may empty it
			// before the primary filter runs.
			result = filterSegment(mode == 5 ? rejectLeadingChar(existingText) : existingText, insertPos, component);
			if (inputPattern != null)
			{
				// Rebuilds what the field would show after the edit: the displayed text before
				// insertPos, then the filtered segment, then the displayed text after the
				// insertLen characters being replaced. For example, with displayed "0123456789",
				// insertPos 3, insertLen 2 and result "ab", this gives "012ab56789". The capacity
				// 10 - 2 + 2 = 10 fits exactly.
				String source = component.getTexteAffiche();
				StringBuffer buffer = new StringBuffer(source.length() - insertLen + result.length());
				buffer.append(source.substring(0, insertPos)).append(result).append(source.substring(insertPos + insertLen));
				// The cap applies only to the copy being matched; the returned segment is never
				// shortened. With maxLength 9, the example above is matched as "012ab5678".
				if (maxLength > 0 && maxLength < buffer.length())
				{
					buffer.setLength(maxLength);
				}
				// A full match is required, not a partial find. Any mismatch discards the whole
				// segment rather than only its offending characters.
				if (!inputPattern.matcher(buffer.toString()).matches())
				{
					result = rejectedValue;
				}
			}
		}
		return result;
	}

	/**
	 * Every field is cleared before the switch, so nothing from the previous mode carries over.
	 * Each case then sets only what it needs, and the rest keep their null, empty or -1 defaults.
	 */
	public void setMode(int mode)
	{
		if (mode < MODE_0 || mode >= MODE_64)
		{
			mode = MODE_0;
		}
		this.mode = mode;
		inputPattern = null;
		primaryStage = null;
		limitPattern = null;
		secondaryStage = null;
		errorMessage = "";
		maxLength = -1;
		// All of modes 1 to 63 have a case, so after the range check above only MODE_0 reaches the
		// default branch.
		switch (mode)
		{
			// Modes 1 to 3 only transform case and have no pattern, so every edit passes. Their
			// single filter is stored as both stages.
			case MODE_1 :
				primaryStage = new CapitalizeMask(this);
				secondaryStage = primaryStage;
				break;
			case MODE_2 :
				primaryStage = createUpperCaseFilter();
				secondaryStage = primaryStage;
				break;
			case MODE_3 :
				primaryStage = createLowerCaseFilter();
				secondaryStage = primaryStage;
				break;
			case MODE_4 :
				inputPattern = Pattern.compile(decodedStrings[111]);
				break;
			case MODE_5 :
				// MODE_5 also goes through rejectLeadingChar in buildTextWithFlags; this is the
				// only mode with that extra step.
				inputPattern = Pattern.compile(decodedStrings[4]);
				break;
			case MODE_6 :
				inputPattern = Pattern.compile(decodedStrings[37]);
				break;
			case MODE_7 :
				inputPattern = Pattern.compile(decodedStrings[111]);
				primaryStage = createUpperCaseFilter();
				secondaryStage = primaryStage;
				break;
			case MODE_8 :
				inputPattern = Pattern.compile(decodedStrings[37]);
				primaryStage = createUpperCaseFilter();
				secondaryStage = primaryStage;
				break;
			case MODE_9 :
				inputPattern = Pattern.compile(decodedStrings[58]);
				break;
			case MODE_10 :
				inputPattern = Pattern.compile(decodedStrings[43]);
				maxLength = 255;
				break;
			case MODE_11 :
				inputPattern = Pattern.compile(decodedStrings[29]);
				maxLength = 13;
				// Message keys are looked up with an empty argument array, so each message is used
				// as stored, with no values filled in.
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[48], new String[0]);

				break;
			case MODE_12 :
				inputPattern = Pattern.compile(decodedStrings[29]);
				maxLength = 15;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[5], new String[0]);

				break;
			case MODE_13 :
				inputPattern = Pattern.compile(decodedStrings[84]);
				break;
			case MODE_14 :
				// Unlike MODE_7 and MODE_8, modes such as this one set only the primary stage.
				// applyPostFilter then leaves text unchanged here.
				inputPattern = Pattern.compile(decodedStrings[84]);
				primaryStage = createUpperCaseFilter();
				break;
			case MODE_15 :
				inputPattern = Pattern.compile(decodedStrings[101]);
				primaryStage = new AmpersandReplaceFilter(this);
				break;
			case MODE_16 :
				inputPattern = Pattern.compile(decodedStrings[113]);
				maxLength = 255;
				break;
			case MODE_17 :
				inputPattern = Pattern.compile(decodedStrings[104]);
				maxLength = 255;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[102], new String[0]);

				break;
			case MODE_18 :
				// MODE_18 has no pattern, so buildTextWithFlags never rejects. Its input is only
				// reshaped, by a different filter in each stage.
				primaryStage = new DigitReplaceFilter(this);
				secondaryStage = createUpperCaseFilter();
				break;
			case MODE_19 :
				inputPattern = Pattern.compile(decodedStrings[103]);
				break;
			case MODE_20 :
				inputPattern = Pattern.compile(decodedStrings[103]);
				primaryStage = createUpperCaseFilter();
				break;
			case MODE_21 :
				inputPattern = Pattern.compile(decodedStrings[0]);
				primaryStage = new DecimalPointFilter(this);
				secondaryStage = new PhoneNumberFilter(this);
				maxLength = 14;
				break;
			case MODE_22 :
				inputPattern = Pattern.compile(decodedStrings[11]);
				primaryStage = new RepeatedPointFilter(this);
				// From here on most modes also set limitPattern. The build methods never check it,
				// so the caller must call matchesLimit to apply it.
				limitPattern = Pattern.compile(decodedStrings[21]);
				maxLength = 15;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[15], new String[0]);

				break;
			case MODE_23 :
				inputPattern = Pattern.compile(decodedStrings[97]);
				limitPattern = Pattern.compile(decodedStrings[95]);
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[80], new String[0]);

				maxLength = 39;
				break;
			case MODE_24 :
				inputPattern = Pattern.compile(decodedStrings[52]);
				primaryStage = new CheckDigitMask(this);
				limitPattern = Pattern.compile(decodedStrings[112]);
				secondaryStage = new NormalizeUpperCaseFilter(this);
				maxLength = 9;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[22], new String[0]);

				break;
			case MODE_25 :
				inputPattern = Pattern.compile(decodedStrings[81]);
				primaryStage = new ChecksumAppendFilter(this);
				limitPattern = Pattern.compile(decodedStrings[28]);
				secondaryStage = new GroupSpacingMask(this);
				maxLength = 14;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[77], new String[0]);

				break;
			case MODE_26 :
				inputPattern = Pattern.compile(decodedStrings[59]);
				limitPattern = Pattern.compile(decodedStrings[62]);
				secondaryStage = new SpaceReplaceFilter(this);
				maxLength = 17;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[55], new String[0]);

				break;
			case MODE_27 :
				// Built from parts of the table rather than taken as one entry. Integer.MAX_VALUE
				// as maxLength turns truncation off while still setting a limit value that
				// getMaxLength reports.
				inputPattern = Pattern.compile(buildPattern(true, false));
				limitPattern = Pattern.compile(buildPattern(false, false));
				primaryStage = createLowerCaseFilter();
				maxLength = Integer.MAX_VALUE;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[10], new String[0]);

				break;
			case MODE_28 :
				inputPattern = Pattern.compile(decodedStrings[57]);
				limitPattern = Pattern.compile(decodedStrings[49]);
				primaryStage = createUpperCaseFilter();
				maxLength = Integer.MAX_VALUE;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[94], new String[0]);

				break;
			case MODE_29 :
				inputPattern = Pattern.compile(decodedStrings[67]);
				limitPattern = Pattern.compile(decodedStrings[72]);
				maxLength = 5;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[56], new String[0]);

				break;
			case MODE_30 :
				inputPattern = Pattern.compile(fieldPattern);
				limitPattern = Pattern.compile(decodedStrings[78]);
				primaryStage = new ColumnSpaceFilter(this);
				secondaryStage = new TrimSubstitutionMask(this);
				maxLength = 42;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[16], new String[0]);

				break;
			case MODE_31 :
				inputPattern = Pattern.compile(decodedStrings[114]);
				limitPattern = Pattern.compile(decodedStrings[88]);
				secondaryStage = new PunctuationReplaceFilter(this);
				maxLength = 19;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[44], new String[0]);

				break;
			case MODE_32 :
				inputPattern = Pattern.compile(decodedStrings[24]);
				limitPattern = Pattern.compile(decodedStrings[26]);
				secondaryStage = new FirstSeparatorFilter(this);
				maxLength = 17;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[36], new String[0]);

				break;
			case MODE_33 :
				inputPattern = Pattern.compile(decodedStrings[2]);
				limitPattern = Pattern.compile(decodedStrings[54]);
				primaryStage = createUpperCaseFilter();
				secondaryStage = new SuffixSubstitutionMask(this);
				maxLength = 13;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[20], new String[0]);

				break;
			case MODE_34 :
				inputPattern = Pattern.compile(decodedStrings[18]);
				limitPattern = Pattern.compile(decodedStrings[19]);
				secondaryStage = new MarkReplaceFilter(this);
				maxLength = 11;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[86], new String[0]);

				break;
			case MODE_35 :
				inputPattern = Pattern.compile(decodedStrings[64]);
				limitPattern = Pattern.compile(decodedStrings[106]);
				primaryStage = new DigitCompletionFilter(this);
				secondaryStage = new CurrencyReplaceFilter(this);
				maxLength = 11;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[33], new String[0]);

				break;
			case MODE_36 :
				inputPattern = Pattern.compile(decodedStrings[3]);
				limitPattern = Pattern.compile(decodedStrings[87]);
				maxLength = 10;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[82], new String[0]);

				break;
			case MODE_37 :
				inputPattern = Pattern.compile(decodedStrings[42]);
				limitPattern = Pattern.compile(decodedStrings[13]);
				secondaryStage = new NumberReplaceFilter(this);
				maxLength = 13;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[38], new String[0]);

				break;
			case MODE_38 :
				inputPattern = Pattern.compile(decodedStrings[68]);
				limitPattern = Pattern.compile(decodedStrings[51]);
				primaryStage = createUpperCaseFilter();
				secondaryStage = new SecondSeparatorFilter(this);
				maxLength = 10;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[79], new String[0]);

				break;
			case MODE_39 :
				inputPattern = Pattern.compile(decodedStrings[98]);
				limitPattern = Pattern.compile(decodedStrings[17]);
				primaryStage = createUpperCaseFilter();
				secondaryStage = new SignReplaceFilter(this);
				maxLength = 7;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[99], new String[0]);

				break;
			case MODE_40 :
				inputPattern = Pattern.compile(decodedStrings[46]);
				limitPattern = Pattern.compile(decodedStrings[70]);
				primaryStage = createUpperCaseFilter();
				secondaryStage = new PlainSubstitutionMask(this);
				maxLength = 20;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[116], new String[0]);

				break;
			case MODE_41 :
				// MODE_41 uses the same pattern pair and length as MODE_24 but without its two
				// filters, so the same text is checked without being reshaped.
				inputPattern = Pattern.compile(decodedStrings[52]);
				limitPattern = Pattern.compile(decodedStrings[112]);
				maxLength = 9;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[39], new String[0]);

				break;
			case MODE_42 :
				inputPattern = Pattern.compile(decodedStrings[1]);
				limitPattern = Pattern.compile(decodedStrings[6]);
				primaryStage = createUpperCaseFilter();
				secondaryStage = new ThirdSeparatorFilter(this);
				maxLength = 11;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[8], new String[0]);

				break;
			case MODE_43 :
				inputPattern = Pattern.compile(decodedStrings[66]);
				limitPattern = Pattern.compile(decodedStrings[31]);
				maxLength = 11;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[115], new String[0]);

				break;
			case MODE_44 :
				inputPattern = Pattern.compile(decodedStrings[12]);
				limitPattern = Pattern.compile(decodedStrings[85]);
				primaryStage = new ChecksumDashMask(this);
				maxLength = 13;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[61], new String[0]);

				break;
			case MODE_45 :
				inputPattern = Pattern.compile(decodedStrings[90]);
				limitPattern = Pattern.compile(decodedStrings[73]);
				primaryStage = createUpperCaseFilter();
				maxLength = 6;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[71], new String[0]);

				break;
			case MODE_46 :
				// Modes 46, 47, 48 and 59 share their patterns and length and differ only in the
				// message key. The same holds for modes 29, 51, 52 and 56.
				inputPattern = Pattern.compile(decodedStrings[91]);
				limitPattern = Pattern.compile(decodedStrings[14]);
				maxLength = 4;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[53], new String[0]);

				break;
			case MODE_47 :
				inputPattern = Pattern.compile(decodedStrings[91]);
				limitPattern = Pattern.compile(decodedStrings[14]);
				maxLength = 4;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[107], new String[0]);

				break;
			case MODE_48 :
				inputPattern = Pattern.compile(decodedStrings[91]);
				limitPattern = Pattern.compile(decodedStrings[14]);
				maxLength = 4;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[92], new String[0]);

				break;
			case MODE_49 :
				inputPattern = Pattern.compile(decodedStrings[83]);
				limitPattern = Pattern.compile(decodedStrings[27]);
				primaryStage = createUpperCaseFilter();
				secondaryStage = new PrefixSubstitutionMask(this);
				maxLength = 7;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[25], new String[0]);

				break;
			case MODE_50 :
				inputPattern = Pattern.compile(decodedStrings[30]);
				limitPattern = Pattern.compile(decodedStrings[69]);
				primaryStage = createUpperCaseFilter();
				secondaryStage = new SymbolReplaceFilter(this);
				maxLength = 7;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[47], new String[0]);

				break;
			case MODE_51 :
				inputPattern = Pattern.compile(decodedStrings[67]);
				limitPattern = Pattern.compile(decodedStrings[72]);
				maxLength = 5;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[23], new String[0]);

				break;
			case MODE_52 :
				inputPattern = Pattern.compile(decodedStrings[67]);
				limitPattern = Pattern.compile(decodedStrings[72]);
				maxLength = 5;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[109], new String[0]);

				break;
			case MODE_53 :
				inputPattern = Pattern.compile(decodedStrings[96]);
				limitPattern = Pattern.compile(decodedStrings[40]);
				primaryStage = createUpperCaseFilter();
				secondaryStage = new CodeReplaceFilter(this);
				maxLength = 8;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[74], new String[0]);

				break;
			case MODE_54 :
				inputPattern = Pattern.compile(decodedStrings[108]);
				limitPattern = Pattern.compile(decodedStrings[45]);
				maxLength = 10;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[41], new String[0]);

				break;
			case MODE_55 :
				inputPattern = Pattern.compile(decodedStrings[93]);
				limitPattern = Pattern.compile(decodedStrings[105]);
				secondaryStage = new FourthSeparatorFilter(this);
				maxLength = 9;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[110], new String[0]);

				break;
			case MODE_56 :
				inputPattern = Pattern.compile(decodedStrings[67]);
				limitPattern = Pattern.compile(decodedStrings[72]);
				maxLength = 5;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[35], new String[0]);

				break;
			case MODE_57 :
				inputPattern = Pattern.compile(decodedStrings[76]);
				limitPattern = Pattern.compile(decodedStrings[65]);
				primaryStage = createUpperCaseFilter();
				secondaryStage = new LetterReplaceFilter(this);
				maxLength = 38;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[34], new String[0]);

				break;
			case MODE_58 :
				inputPattern = Pattern.compile(decodedStrings[89]);
				limitPattern = Pattern.compile(decodedStrings[9]);
				maxLength = 6;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[117], new String[0]);

				break;
			case MODE_59 :
				inputPattern = Pattern.compile(decodedStrings[91]);
				limitPattern = Pattern.compile(decodedStrings[14]);
				maxLength = 4;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[50], new String[0]);

				break;
			case MODE_60 :
				inputPattern = Pattern.compile(decodedStrings[63]);
				primaryStage = new DashedChecksumFilter(this);
				limitPattern = Pattern.compile(decodedStrings[100]);
				maxLength = 17;
				// Reuses MODE_44's message key with a different pattern, filter and length.
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[61], new String[0]);

				break;
			case MODE_61 :
				inputPattern = Pattern.compile(decodedStrings[32]);
				limitPattern = Pattern.compile(decodedStrings[7]);
				primaryStage = new SpacedGroupMask(this);
				secondaryStage = new AccentReplaceFilter(this);
				maxLength = 26;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[75], new String[0]);

				break;
			case MODE_62 :
				inputPattern = Pattern.compile(decodedStrings[60]);
				maxLength = Integer.MAX_VALUE;
				// Shares its message key with MODE_17, but sets no limit pattern and no length
				// cap.
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[102], new String[0]);

				break;
			case MODE_63 :
				// Same setup as MODE_27, but with the doubled form of both built patterns.
				inputPattern = Pattern.compile(buildPattern(true, true));
				limitPattern = Pattern.compile(buildPattern(false, true));
				primaryStage = createLowerCaseFilter();
				maxLength = Integer.MAX_VALUE;
				errorMessage = MessageBundles.getSecondaryMessage(decodedStrings[10], new String[0]);

				break;
			default :
				this.mode = MODE_0;
				break;
		}
	}
	/**
	 * Drops the patterns, filters and last input but keeps mode and maxLength. getMode and
	 * getMaxLength still report the old values, while every edit now passes and getErrorMessage
	 * returns null.
	 */
	@Override
	public void reset()
	{
		inputPattern = null;
		primaryStage = null;
		limitPattern = null;
		secondaryStage = null;
		errorMessage = null;
		lastInput = null;
	}
	/**
	 * Formats the input with the secondary stage when there is one. It records the unformatted
	 * input in lastInput just before formatting. With no secondary stage, the input comes back
	 * unchanged and lastInput is not touched.
	 */
	public String applyPostFilter(String input, int offset, InputField component)
	{
		if (secondaryStage != null)
		{
			lastInput = input;
			input = secondaryStage.format(input, offset, component);
		}
		return input;
	}
	/**
	 * Checks the whole text against the input pattern, requiring a full match. It returns true
	 * when the mode has no pattern, including after reset.
	 */
	public boolean matchesInput(String input)
	{
		if (inputPattern != null)
		{
			return inputPattern.matcher(input).matches();
		}

		return true;
	}
	/**
	 * The only place limitPattern is used. It reports true when the mode set no limit pattern.
	 */
	public boolean matchesLimit(String input)
	{
		if (limitPattern != null)
		{
			return limitPattern.matcher(input).matches();
		}

		return true;
	}
	/**
	 * Both selection getters read the static array that each build call resets to -1.
	 */
	@Override
	public final int getSelectionStart()
	{
		return selection[0];
	}
	@Override
	public final int getSelectionEnd()
	{
		return selection[1];
	}
	public final int getMaxLength()
	{
		return maxLength;
	}
	public final int getMode()
	{
		return mode;
	}
	public final String getErrorMessage()
	{
		return errorMessage;
	}
	public final String getLastInput()
	{
		return lastInput;
	}
	/**
	 * The given text is ignored; the mask keeps no copy of the field's content and reads it
	 * through the component during a build.
	 */
	@Override
	public void setText(String data)
	{
	}
	/**
	 * Reports true in every mode; checking a pattern is left to matchesInput and matchesLimit.
	 */
	@Override
	public boolean isValid()
	{
		return true;
	}
}

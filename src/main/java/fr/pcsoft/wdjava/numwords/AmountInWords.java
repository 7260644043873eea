/*
 * Spells out a numeric amount as words, optionally followed by a main unit, the cents in words and
 * a sub-unit. formatAmount splits the value into a whole part and rounded cents, then picks one of
 * two grammars from the project's current language. integerToWords breaks a whole number into
 * groups of three digits and hands each to appendGroup. appendGroup picks one of three group
 * renderers and appends the scale word. All word fragments are static tables built once at class
 * load through decodeStrings.
 */
package fr.pcsoft.wdjava.numwords;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.utils.LanguageUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Class implementing amount to words conversion.
 */
public final class AmountInWords
{

  /**
   * Counts how many times n can be divided by 10 before dropping below 10, i.e. digits minus one;
   * 12345 gives 4, and any value below 10 (zero or negative included) gives 0.
   */
  private static long floorLog10(long n)
  {
    long i = 0;
    while (n >= 10) {
      n /= 10;
      i++;
    }
    return i;
  }

  private static final String unitSuffixFr = decodeStrings(toCharArrayKey(""));
  private static final String zeroWord = decodeStrings(toCharArrayKey(""));
  private static final String hundredsWord = decodeStrings(toCharArrayKey(""));
  private static final String negativeWord = decodeStrings(toCharArrayKey(""));
  private static final String unitSuffixAlt = decodeStrings(toCharArrayKey(""));
  private static final String zeroWordAlt = decodeStrings(toCharArrayKey(""));
  private static final String negativeWordAlt = decodeStrings(toCharArrayKey(""));
  private static final String hundredWord = decodeStrings(toCharArrayKey(""));
  private static final String centWord = decodeStrings(toCharArrayKey(""));
  private static final String centWordAlt = decodeStrings(toCharArrayKey(""));

  /**
   * Filled by the static block below. That block must stay above smallNumberWords, because static
   * initializers run in textual order and smallNumberWords reads stringTable[3].
   */
  private static final String[] stringTable = new String[7];

  static {
    stringTable[0] = decodeStrings(toCharArrayKey(""));
    stringTable[1] = decodeStrings(toCharArrayKey(""));
    stringTable[2] = decodeStrings(toCharArrayKey(""));
    stringTable[3] = decodeStrings(toCharArrayKey(""));
    stringTable[4] = decodeStrings(toCharArrayKey(""));
    stringTable[5] = decodeStrings(toCharArrayKey(""));
    stringTable[6] = decodeStrings(toCharArrayKey(""));
  }

  /**
   * Scale words for the alternate grammar, indexed by (units / 3) - 1, so thousands (units 3) use
   * index 0 and millions (units 6) index 1.
   */
  private static final String[] scaleWordsAlt = new String[]{
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey(""))
  };
  private static final String[] scaleWords = new String[]{
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey(""))
  };

  /**
   * Indexed by value - 1 for 1..19, and also by the hundreds count - 1 when a hundreds multiplier
   * is written.
   */
  private static final String[] smallNumberWords = new String[]{
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          stringTable[3],
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey(""))
  };

  private static final String[] digitWords = new String[]{
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey(""))
  };

  /**
   * Indexed by tens digit - 2 after groupToWords maps 7 to 6 and 9 to 8, so only digits 2..8 reach
   * it (indices 0..6).
   */
  private static final String[] tensWords = new String[]{
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey(""))
  };

  private static final String[] tensWordsAlt = new String[]{
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey(""))
  };

  private static final String[] tensWordsLinked = new String[]{
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey("")),
          decodeStrings(toCharArrayKey(""))
  };

  /**
   * Renders one group of 0..999 for the alternate grammar when appendGroup does not pick
   * groupToWordsAlt. A lone 1 in the thousands group yields an empty string.
   */
  private static String groupToWords(long n, int units)
  {
    if ((units == 3) && (n == 1)) {
      return "";
    }

    StringBuilder s = new StringBuilder();
    boolean append_and = false;
    boolean have_tens = false;
    boolean append_while_keeping_and_true = false;

    // The multiplier word is written only for two or more hundreds; 345 writes
    // smallNumberWords[2], then hundredWord, and leaves n = 45.
    if (n >= 100) {
      int x = (int) (n / 100);
      if (x != 1) {
        s.append(smallNumberWords[x - 1]);
        append_and = true;
      }
      appendSpace(s);
      s.append(hundredWord);
      n -= x * 100;
    }

    // Seventies and nineties borrow from the tens below them, so the remainder stays within 10..19
    // and smallNumberWords can cover it. For 93, x becomes 8 and n becomes 13; for 75, x becomes 6
    // and n becomes 15.
    if (n >= 20) {
      int x = (int) (n / 10);
      append_while_keeping_and_true = false;
      if (x == 8) {
        append_and = true;
      }
      else {
        append_and = false;
        if (x == 9) {
          x = 8;
          append_while_keeping_and_true = true;
        }
        else if (x == 7) {
          x = 6;
        }
      }
      appendSpace(s);
      s.append(tensWords[x - 2]);
      n -= x * 10;
      have_tens = true;
    }

    // With no tens word, a plain space separates the parts. After a tens word, stringTable[2]
    // joins a remainder of 1 or 11 unless it came from a nineties borrow. For 21 or 71 the joiner
    // is used; for 91 it is not.
    if (n > 0) {
      if (!have_tens)
        appendSpace(s);
      else if (((n != 1) && (n != 11)) || append_while_keeping_and_true)
        s.append("");
      else
        s.append(stringTable[2]);
      s.append(smallNumberWords[(int) (n - 1)]);
      append_and = false;
    }

    if (append_and)
      s.append("");

    return s.toString();
  }

  /**
   * Renders one group of 0..999 for the default grammar. first is true when no earlier group or
   * only the sign word is in the output.
   */
  private static String tensAndUnitsToWords(long n, int units, boolean first)
  {
    StringBuilder s = new StringBuilder();
    boolean inhibit_and = false;

    if (n >= 100) {
      int x = (int) n / 100;
      s.append(digitWords[x - 1]);        // Lookup 1 digit
      s.append(" ").append(hundredsWord);
      n -= x * 100;
    }

    // When something precedes the tens and units (hundreds in this group, or an earlier group) and
    // this is the last group, stringTable[6] is added before a nonzero remainder. For 1005, the
    // final group 5 gets it.
    if ((s.length() > 0) || !first)
    {
      if (n > 0) {
        if (units == 0)
          s.append(stringTable[6]);
      }
    }
    if (n >= 20) {
      int x = (int) (n / 10);
      inhibit_and = true;
      s.append(" ").append(tensWordsLinked[x - 2]);
      n -= x * 10;
    }

    // The separator before the unit word depends on whether a tens word was written just before.
    if (n > 0) {
      if (inhibit_and)
        s.append("");
      else
        s.append(" ");
      s.append(digitWords[(int) (n - 1)]);
    }

    return s.toString();
  }

  private static String integerToWords(long n, boolean alternate_grammar)
  {
    if (n == 0)
      return alternate_grammar ? zeroWordAlt : zeroWord;

    StringBuilder sb = new StringBuilder();

    // Handle negative numbers

    if (n < 0) {
      sb.append(alternate_grammar ? negativeWordAlt : negativeWord);
      n *= -1;
    }

    // Translate each group of three digits

    int max_units = 0;
    // Computes c = 10^(3 * floor(digits-1 / 3)) and the matching exponent. For 1234567, floorLog10
    // is 6, so c = 1000000 and units = 6.
    long c = 1;
    for (; max_units < 3 * (floorLog10(n) / 3); max_units++)
      c = c * 10;
    int units = max_units;

    // Peels off the leading group each pass: 1234567 gives 1 (units 6), then 234 (units 3), then
    // 567 (units 0). The loop ends early once n reaches zero, so 2000000 takes a single pass.
    do {
      long scale_pass_value = n / c;
      appendGroup(sb, scale_pass_value, units, alternate_grammar);
      units -= 3;
      n -= scale_pass_value * c;
      c /= 1000;
    }
    while ((units >= 0) && (n != 0));

    return sb.toString();
  }

  /**
   * A non-empty mainUnit sets omit_cents. The main unit is then written after the whole part, and
   * the cent word is left out.
   */
  public static final String formatAmount(WDObjet objet, String mainUnit, String subUnit)
  {
    StringBuilder sb = new StringBuilder();
    boolean omit_cents = !StringUtils.isEmpty(mainUnit);

    BigDecimal amount = objet.getBigDecimal();
    // remainder keeps the sign of the amount, and the absolute value is taken after rounding half
    // up. For 3.456, 45.6 + .5 floors to 46. For -3.456, -45.6 + .5 floors to -46, which becomes
    // 46. longValue truncates the whole part toward zero.
    BigDecimal f = amount.remainder(BigDecimal.ONE);
    int cents = (int) Math.abs(Math.floor((f.doubleValue() * 100) + .5));
    long i = amount.longValue();
    // Cents that round up to 100 carry one unit, away from zero (3.996 or -3.996)
    if (cents == 100) {
      i += amount.signum() < 0 ? -1 : 1;
      cents = 0;
    }

    // The alternate grammar is chosen by comparing the primary language of the project's current
    // language with 0x0C.
    boolean alternate_grammar = LanguageUtils.getPrimaryLanguage(WDProjet.getInstance().getLangueCourante()) == 0x0C;

    sb.append(integerToWords(i, alternate_grammar));
    boolean plural = ((i >= 2) || (i <= -2));

    if (omit_cents) {
      appendSpace(sb);
      if (alternate_grammar) {
        // An article is inserted only when the whole part is a nonzero multiple of one million.
        // stringTable[1] is used when the unit starts with an ASCII vowel, stringTable[0]
        // otherwise; 3000000 with a unit starting in 'e' takes stringTable[1].
        boolean million = (((i % 1000000) == 0) && (i != 0));
        boolean starts_with_vowel = isVowel(mainUnit.charAt(0));
        String article = "";
        if (million && starts_with_vowel)
          article = stringTable[1];
        else if (million)
          article = stringTable[0];
        sb.append(article);
      }
      sb.append(removeLiaison(mainUnit, plural));
    }

    // Put the cent word in case mainUnit is empty

    if (cents == 0)
      return sb.toString();

    // Without a main unit, the cent word separates the whole part from the cents.
    if (!omit_cents) {
      appendSpace(sb);
      sb.append(alternate_grammar ? centWordAlt : centWord);
    }

    // Translate cents

    String sc = integerToWords(cents, alternate_grammar);
    if (StringUtils.isEmpty(sc))
      return sb.toString();

    if (!StringUtils.isEmpty(subUnit)) {
      appendSpace(sb);
      sb.append(alternate_grammar ? unitSuffixAlt : unitSuffixFr);
    }
    appendSpace(sb);
    sb.append(sc);

    if (!StringUtils.isEmpty(subUnit)) {
      appendSpace(sb);
      // The sub-unit is treated as plural from two cents upward, while the main unit uses |i| >=
      // 2.
      sb.append(removeLiaison(subUnit, (cents >= 2)));
    }

    return sb.toString();
  }

  /**
   * Finds the first occurrence of stringTable[5] and drops the three characters starting there.
   * The plural flag decides what is put in their place. A string without the marker is returned
   * unchanged.
   */
  private static String removeLiaison(String s, boolean plural)
  {
    int i = s.indexOf(stringTable[5]);
    if (i >= 0) {
      StringBuilder sb = new StringBuilder(s.substring(0, i));
      if (plural) sb.append("");
      sb.append(s.substring(i + 3));
      s = sb.toString();
    }
    return s;
  }

  /**
   * Adds a separator only after existing text, so output never starts with a space.
   */
  private static void appendSpace(StringBuilder s)
  {
    if (s.length() > 0)
      s.append(' ');
  }

  private static void appendGroup(StringBuilder s, long n, int units, boolean alternate_grammar)
  {
    // Zero groups are skipped entirely, so 1000005 writes no thousands words.
    if (n == 0) return;
    String words;
    // In the alternate grammar, exactly one thousand is written as the scale word alone, without a
    // number word before it.
    if (alternate_grammar && (n == 1) && (units == 3)) {
      appendSpace(s);
      s.append(scaleWordsAlt[0]);
      return;
    }
    if (alternate_grammar) {
      // This choice uses the JVM default locale, not the project language used in formatAmount.
      Locale l = Locale.getDefault();
      if (l.getLanguage().equalsIgnoreCase(stringTable[4]))
        words = groupToWordsAlt(n, units);
      else
        words = groupToWords(n, units);
    }
    else {
      // Compares the whole builder with the two sign words to find out whether any earlier group
      // has been written.
      boolean first = ((s.length() == 0) || s.toString().equals(negativeWord)
              || s.toString().equals(negativeWordAlt));
      words = tensAndUnitsToWords(n, units, first);
    }
    if (alternate_grammar) {
      appendSpace(s);
      s.append(words);
      // In the thousands group, the last character is dropped unless the text ends with
      // stringTable[3].
      if ((units == 3) && s.toString().endsWith("") && !s.toString().endsWith(stringTable[3]))
        s.deleteCharAt(s.length() - 1);
      if (units >= 3) {
        appendSpace(s);
        s.append(scaleWordsAlt[(units / 3) - 1]);
        if ((n > 1) && (units > 3))
          s.append("");
      }
    }
    else {
      appendSpace(s);
      s.append(words);
      // Only groups above the units group get a scale word; units is always a multiple of 3, so
      // (units / 3) - 1 starts at 0 for thousands.
      if (units > 0) {
        appendSpace(s);
        s.append(scaleWords[(units / 3) - 1]);
      }
    }
  }

  /**
   * Checks ASCII vowels only; accented letters and 'y' count as consonants.
   */
  private static boolean isVowel(char c)
  {
    return ((c == 'a') || (c == 'A') || (c == 'e') || (c == 'E') || (c == 'i') || (c == 'I')
            || (c == 'o') || (c == 'O') || (c == 'u') || (c == 'U'));
  }

  /**
   * Alternate group renderer selected by the default locale. Unlike groupToWords, it does not fold
   * seventies or nineties, so tensWordsAlt is indexed by tens digit - 2 for 2..9.
   */
  private static String groupToWordsAlt(long n, int units)
  {
    if ((units == 3) && (n == 1)) {
      return "";
    }

    StringBuilder s = new StringBuilder();

    boolean final_accent = false, have_tens = false;
    // Set by plural hundreds or by eighty, used only when nothing follows
    boolean append_suffix = false;

    if (n >= 100) {
      int x = (int) n / 100;
      if (x != 1) {
        s.append(smallNumberWords[x - 1]);
        append_suffix = true;
      }
      appendSpace(s);
      s.append(hundredWord);
      n -= x * 100;
    }

    // Any tens digit overwrites the flag set by plural hundreds: 300 keeps it, 320 clears it and
    // 380 sets it again.
    if (n >= 20) {
      int x = (int) (n / 10);
      have_tens = true;
      append_suffix = (x == 8);
      appendSpace(s);
      s.append(tensWordsAlt[x - 2]);
      n -= x * 10;
    }

    // After a tens word, a remainder of 1 is joined with unitSuffixAlt between spaces.
    if (n > 0) {
      if (have_tens) {
        if (n == 1)
          s.append(' ').append(unitSuffixAlt).append(' ');
        else
          s.append("");
      } else
        appendSpace(s);
      s.append(smallNumberWords[(int) (n - 1)]);
    }
    else
      final_accent = append_suffix;

    if (final_accent)
      s.append("");

    return s.toString();
  }

  /**
   * A single-character key is XORed with 0x33 before decodeStrings applies its cyclic key; longer
   * keys pass through unchanged.
   */
  private static char[] toCharArrayKey(String key)
  {
    char[] keyChar = key.toCharArray();
    if (keyChar.length == 1) {
      keyChar[0] ^= 0x33;
    }
    return keyChar;
  }

  /**
   * Returns one of five values, cycling on i % 5, so position 5 reuses the value of position 0.
   */
  private static int getKey(int i)
  {
    int r = 0;
    switch (i % 5) {
      case 0:
        r = 111;
        break;
      case 1:
        r = 93;
        break;
      case 2:
        r = 91;
        break;
      case 3:
        r = 41;
        break;
      default:
        r = 51;
        break;
    }
    return r;
  }

  /**
   * XORs each character in place with getKey of its position and interns the result, so equal
   * table entries share one String instance.
   */
  private static String decodeStrings(char[] data)
  {
    for (int i = 0, len = data.length; len > i; ++i) data[i] ^= getKey(i);
    return (new String(data)).intern();
  }
}

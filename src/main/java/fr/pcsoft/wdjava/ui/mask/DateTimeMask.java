package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugAssert;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.InputField;

import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Each instance is tied to one InputField and to date or time mode at construction; reset drops
 * the field, the buffer and all parsed state.
 */
public class DateTimeMask implements MaskField {
  final static int TOKEN_RESERVED = 15;
  /**
   * MODE_* values choose the layout of the internal value that buildText writes and parseValue
   * reads; typeCodeOf turns a label into one of them and labelOfType returns a label for one.
   */
  public final static int MODE_DDMMYY = 5;
  private final static int TOKEN_MONTH_ABBR = 3;
  public final static int MODE_NONE = 0;
  private final static int TOKEN_SECOND = 13;
  public final static int MODE_YYMMDD = 2;
  public final static int MODE_DATETIME_MS = 14;
  public final static int MODE_MMDDYY = 7;
  private final static int TOKEN_YEAR2 = 1;
  private final static int TOKEN_MONTH_NAME = 2;
  private final static int TOKEN_MILLISECOND = 17;
  public final static int MODE_YYYYMMDD = 1;
  /**
   * TOKEN_* values tag the CursorState placed in each slot of tokens. Their order matters:
   * appendToken keeps the highest date type and the highest time type it sees, and buildText
   * compares maxTimeType against TOKEN_MINUTE, TOKEN_SECOND, TOKEN_CENTISECOND and
   * TOKEN_MILLISECOND, which rise in that order (12, 13, 14, 17), so a maximum below one of them
   * means the mask has no such unit.
   */
  private final static int TOKEN_YEAR4 = 0;
  public final static int MODE_HHMMSSCC = 11;
  private final static int TOKEN_MINUTE = 12;
  private final static int TOKEN_DAY2 = 8;
  public final static int MODE_HHMMSS = 10;
  public final static int MODE_DDMMYYYY = 4;
  public final static int MODE_HH_MM_SS = 12;
  public final static int MODE_DATETIME = 8;
  private final static int TOKEN_HOUR2 = 10;
  private final static int BASE_YEAR = 1900;
  private final static int TOKEN_AM_PM = 16;
  private final static int TOKEN_DAY_ABBR = 7;
  private final static int TOKEN_CENTISECOND = 14;
  private final static int TOKEN_MONTH2 = 4;
  public final static int MODE_MMDDYYYY = 6;
  private final static int TOKEN_DAY = 9;
  private final static int TOKEN_MONTH = 5;
  public final static int MODE_DD_MM_YYYY = 13;
  public final static int MODE_HHMM = 9;
  private final static int TOKEN_HOUR = 11;
  private final static int MAX_YEAR = 2089;
  public final static int MODE_YYYY_MM_DD = 3;
  private final static int TOKEN_DAY_NAME = 6;
  /**
   * parseTime, parseDate, formatDay and renderAgainst use the literal '_' for an empty slot rather
   * than this constant, so the two have to stay equal.
   */
  public static final char PLACEHOLDER_CHAR = '_';
  public static final String FORMAT_NONE;
  public static final String FORMAT_TIME_ONLY;
  public static final String FORMAT_DATETIME;
  public static final String FORMAT_DATE_ONLY;
  /**
   * Table of 83 strings filled once in the static block; every method refers to entries only by
   * index, so the indices must not shift.
   */
  private static final String[] LABELS;

  /**
   * Pattern stored by setText after project formats are substituted; matchesDatePattern,
   * matchesTimePattern, hasAmPmMarker and renderAgainst read it, and toString hands it to other
   * masks.
   */
  private String text = "";
  /**
   * Mask text assembled by parseMask while it walks the pattern; at the end it is cut to the span
   * between bufferStart and bufferEnd and handed to buffer.setMask.
   */
  private StringBuffer textBuffer = new StringBuffer("");
  /**
   * Assigned only by the constructor; false means a time-only mask.
   */
  private boolean dateMode = true;
  /**
   * Set only by setFormatType, and true only for MODE_DATETIME and MODE_DATETIME_MS, so it means a
   * date mask that also carries a time.
   */
  private boolean timeMode = false;
  private final int origin;
  /**
   * One slot per mask character: null for a literal, otherwise the CursorState of the token,
   * repeated once for each character the token covers. After parseMask it holds only the slots
   * from the first token to the end of the last one.
   */
  private ArrayList tokens;
  /**
   * Index of the first token slot in the untrimmed list, or -1 while parsing has not met a token;
   * it stays set after trimming because CursorState positions keep untrimmed indices and code
   * subtracts it to reach trimmed ones.
   */
  private int tokenStart;
  private int bufferStart;
  /**
   * End (exclusive) of the last token in the untrimmed list, or -1 until a token is met.
   */
  private int tokenEnd;
  private int bufferEnd;
  /**
   * Selection to show after an edit; the format* helpers and advanceTo move it, and
   * getSelectionStart and getSelectionEnd return it.
   */
  private int cursorStart;
  private int cursorEnd;
  private WDDate date;
  private WDHeure time;
  private int maskType;
  /**
   * True when hasAmPmMarker finds the marker in the pattern; it switches hour validation to 1 to
   * 12 and makes parseValue and parseTime store hours in 12-hour form.
   */
  private boolean twelveHour;
  /**
   * True when the pattern matches either regex in matchesDatePattern or matchesTimePattern; it
   * must be set before parseMask, which then creates month name tokens with no slots instead of
   * two-digit month tokens.
   */
  private boolean rawPattern;
  /**
   * Highest date TOKEN_* seen by appendToken since the last setText, -1 if none.
   */
  private int maxDateType;
  /**
   * Highest time TOKEN_* seen by appendToken; buildText uses it to tell which time units the mask
   * lets the user type.
   */
  private int maxTimeType;
  /**
   * Set by setText for FORMAT_NONE, which also nulls buffer; when present, renderAgainst and
   * buildText leave digit formatting to it.
   */
  private RelativeDateFormatter formatter;
  /**
   * Set when setText receives FORMAT_DATE_ONLY or FORMAT_TIME_ONLY; isFlagged returns it.
   */
  private boolean formatLocked;
  private InputField component;
  /**
   * Holds the text shown in the field with its placeholders; input is inserted into it and
   * parseDate and parseTime read its formatted value.
   */
  private MaskFormatter buffer;

  static {
    // Every entry, like each of the four FORMAT_* constants, goes through stringToChars and then
    // decodeChars, so the table is complete at class load, before any instance reads it.
    String[] labels = new String[83];
    FORMAT_NONE = decodeChars(stringToChars(""));
    FORMAT_TIME_ONLY = decodeChars(stringToChars(""));
    FORMAT_DATETIME = decodeChars(stringToChars(""));
    FORMAT_DATE_ONLY = decodeChars(stringToChars(""));
    labels[0] = decodeChars(stringToChars(""));
    labels[1] = decodeChars(stringToChars(""));
    labels[2] = decodeChars(stringToChars(""));
    labels[3] = decodeChars(stringToChars(""));
    labels[4] = decodeChars(stringToChars(""));
    labels[5] = decodeChars(stringToChars(""));
    labels[6] = decodeChars(stringToChars(""));
    labels[7] = decodeChars(stringToChars(""));
    labels[8] = decodeChars(stringToChars(""));
    labels[9] = decodeChars(stringToChars(""));
    labels[10] = decodeChars(stringToChars(""));
    labels[11] = decodeChars(stringToChars(""));
    labels[12] = decodeChars(stringToChars(""));
    labels[13] = decodeChars(stringToChars(""));
    labels[14] = decodeChars(stringToChars(""));
    labels[15] = decodeChars(stringToChars(""));
    labels[16] = decodeChars(stringToChars(""));
    labels[17] = decodeChars(stringToChars(""));
    labels[18] = decodeChars(stringToChars(""));
    labels[19] = decodeChars(stringToChars(""));
    labels[20] = decodeChars(stringToChars(""));
    labels[21] = decodeChars(stringToChars(""));
    labels[22] = decodeChars(stringToChars(""));
    labels[23] = decodeChars(stringToChars(""));
    labels[24] = decodeChars(stringToChars(""));
    labels[25] = decodeChars(stringToChars(""));
    labels[26] = decodeChars(stringToChars(""));
    labels[27] = decodeChars(stringToChars(""));
    labels[28] = decodeChars(stringToChars(""));
    labels[29] = decodeChars(stringToChars(""));
    labels[30] = decodeChars(stringToChars(""));
    labels[31] = decodeChars(stringToChars(""));
    labels[32] = decodeChars(stringToChars(""));
    labels[33] = decodeChars(stringToChars(""));
    labels[34] = decodeChars(stringToChars(""));
    labels[35] = decodeChars(stringToChars(""));
    labels[36] = decodeChars(stringToChars(""));
    labels[37] = decodeChars(stringToChars(""));
    labels[38] = decodeChars(stringToChars(""));
    labels[39] = decodeChars(stringToChars(""));
    labels[40] = decodeChars(stringToChars(""));
    labels[41] = decodeChars(stringToChars(""));
    labels[42] = decodeChars(stringToChars(""));
    labels[43] = decodeChars(stringToChars(""));
    labels[44] = decodeChars(stringToChars(""));
    labels[45] = decodeChars(stringToChars(""));
    labels[46] = decodeChars(stringToChars(""));
    labels[47] = decodeChars(stringToChars(""));
    labels[48] = decodeChars(stringToChars(""));
    labels[49] = decodeChars(stringToChars(""));
    labels[50] = decodeChars(stringToChars(""));
    labels[51] = decodeChars(stringToChars(""));
    labels[52] = decodeChars(stringToChars(""));
    labels[53] = decodeChars(stringToChars(""));
    labels[54] = decodeChars(stringToChars(""));
    labels[55] = decodeChars(stringToChars(""));
    labels[56] = decodeChars(stringToChars(""));
    labels[57] = decodeChars(stringToChars(""));
    labels[58] = decodeChars(stringToChars(""));
    labels[59] = decodeChars(stringToChars(""));
    labels[60] = decodeChars(stringToChars(""));
    labels[61] = decodeChars(stringToChars(""));
    labels[62] = decodeChars(stringToChars(""));
    labels[63] = decodeChars(stringToChars(""));
    labels[64] = decodeChars(stringToChars(""));
    labels[65] = decodeChars(stringToChars(""));
    labels[66] = decodeChars(stringToChars(""));
    labels[67] = decodeChars(stringToChars(""));
    labels[68] = decodeChars(stringToChars(""));
    labels[69] = decodeChars(stringToChars(""));
    labels[70] = decodeChars(stringToChars(""));
    labels[71] = decodeChars(stringToChars(""));
    labels[72] = decodeChars(stringToChars(""));
    labels[73] = decodeChars(stringToChars(""));
    labels[74] = decodeChars(stringToChars(""));
    labels[75] = decodeChars(stringToChars(""));
    labels[76] = decodeChars(stringToChars(""));
    labels[77] = decodeChars(stringToChars(""));
    labels[78] = decodeChars(stringToChars(""));
    labels[79] = decodeChars(stringToChars(""));
    labels[80] = decodeChars(stringToChars(""));
    labels[81] = decodeChars(stringToChars(""));
    labels[82] = decodeChars(stringToChars(""));
    LABELS = labels;
  }

  /**
   * Parsing state starts empty (tokens empty, all span markers -1, maxima -1); setFormatType and
   * setText have to follow before input can be validated.
   */
  public DateTimeMask(InputField component, boolean isDate) {
    this.origin = 0;
    tokens = new ArrayList();
    tokenStart = -1;
    bufferStart = -1;
    tokenEnd = -1;
    bufferEnd = -1;
    cursorStart = 0;
    cursorEnd = 0;
    date = null;
    time = null;
    maskType = MODE_YYYYMMDD;
    twelveHour = false;
    rawPattern = false;
    maxDateType = -1;
    maxTimeType = -1;
    formatter = null;
    formatLocked = false;
    dateMode = isDate;
    this.component = component;
    // Date masks start in MODE_YYYYMMDD and time masks in MODE_HHMMSS until setFormatType replaces
    // the mode.
    if (dateMode) {
      maskType = MODE_YYYYMMDD;
    } else {
      maskType = MODE_HHMMSS;
    }
    // Created with no mask; setText gives it the mask text produced by parseMask.
    buffer = new MaskFormatter();
  }

  /**
   * Validates one typed character at slot position of the trimmed token list and returns the text
   * to insert, "" to refuse it, or LABELS[51] for a separator key. Out-of-range positions, literal
   * slots and keys that are neither separators, digits nor (in 12-hour mode) A or P all give "".
   */
  private String formatCharAt(char key, int position) {
    String result = "";
    if (position >= 0 && position < tokens.size()) {
      CursorState state = (CursorState) tokens.get(position);
      // A separator key inserts nothing; it only moves the selection to the next token, and the
      // caller recognises LABELS[51] and skips the insertion.
      if (key == '/' || key == ' ' || key == ':') {
        advanceTo(position, state);
        result = LABELS[51];
      } else if (Character.isDigit(key) || twelveHour && (Character.toUpperCase(key) == 'P' || Character.toUpperCase(key) == 'A')) {
        if (state == null) {
          result = "";
        } else {
          // index of the typed character inside its token
          int local = tokenStart + position - state.getPosition();
          switch (state.getType()) {
            case TOKEN_MINUTE:
            case TOKEN_SECOND:
              result = formatMinuteOrSecond(key, state, position, local);
              break;
            case TOKEN_YEAR2:
              result = formatYear2(key, state, position, local);
              break;
            case TOKEN_DAY2:
            case TOKEN_DAY:
              result = formatDay(key, state, position, local);
              break;
            case TOKEN_MONTH:
            case TOKEN_MONTH2:
              result = formatOneToTwelve(key, state, position, local);
              break;
            case TOKEN_AM_PM:
              result = formatAmPm(key, state, position, local);
              break;
            case TOKEN_HOUR2:
            case TOKEN_HOUR:
              result = formatHour(key, state, position, local);
              break;
            case TOKEN_MILLISECOND:
              result = formatMillisecond(key, state, position, local);
              break;
            case TOKEN_YEAR4:
              result = formatYear4(key, state, position, local);
              break;
            case TOKEN_CENTISECOND:
              result = formatCentisecond(key, state, position, local);
          }
        }
      }
    }
    return result;
  }

  /**
   * Returns the label for a MODE_* value, "" for MODE_NONE; MODE_YYYYMMDD has no case of its own
   * and gets the default LABELS[37], which typeCodeOf maps back to MODE_YYYYMMDD.
   */
  public static String labelOfType(int type) {
    String result;
    switch (type) {
      case MODE_NONE:
        result = "";
        break;
      case MODE_YYMMDD:
        result = LABELS[45];
        break;
      case MODE_YYYY_MM_DD:
        result = LABELS[44];
        break;
      case MODE_DDMMYYYY:
        result = LABELS[42];
        break;
      case MODE_DDMMYY:
        result = LABELS[38];
        break;
      case MODE_MMDDYYYY:
        result = LABELS[46];
        break;
      case MODE_MMDDYY:
        result = LABELS[40];
        break;
      case MODE_DATETIME:
        result = LABELS[35];
        break;
      case MODE_HHMM:
        result = LABELS[39];
        break;
      case MODE_HHMMSS:
        result = LABELS[43];
        break;
      case MODE_HHMMSSCC:
        result = LABELS[47];
        break;
      case MODE_HH_MM_SS:
        result = LABELS[34];
        break;
      case MODE_DD_MM_YYYY:
        result = LABELS[41];
        break;
      case MODE_DATETIME_MS:
        result = LABELS[36];
        break;
      default:
        result = LABELS[37];
        break;
    }
    return result;
  }

  /**
   * Joins the date string (date masks with a date) and the time string (only when timeMode is set
   * and a time exists) and lets the relative formatter render the result.
   */
  private final String formatValue(RelativeDateFormatter formatter) {
    return formatter.formatRelativeDate(
        (dateMode && date != null ? date.getString() : "")
            + (timeMode && time != null ? time.getString() : ""));
  }

  /**
   * Builds the internal value that is passed to component.modifValeurInterne, laid out by
   * maskType. When makeComplete holds, time units the mask cannot type (judged from maxTimeType)
   * are filled with fixed labels instead of the stored value.
   */
  private String buildText(boolean makeComplete, DateTimeMask modele) {
    int maskTimeType = maxTimeType;
    // With another mask as model, its formatter disables completion and otherwise its maxTimeType
    // decides which units are missing; with no model or this mask, only the own formatter is
    // checked.
    if (modele != null && modele != this) {
      if (modele.formatter != null) {
        makeComplete = false;
      } else {
        maskTimeType = modele.maxTimeType;
      }
    } else {
      if (formatter != null) {
        makeComplete = false;
      }
    }
    StringBuffer buf = new StringBuffer("");
    // A date mask with no date, or a time mask with no time, yields an empty internal value rather
    // than a partial one.
    if (dateMode && date == null) {
      return "";
    } else if (!dateMode && time == null) {
      return "";
    }
    // hour written on 24 hours
    String hourFormatte = "";
    if (time != null) {
      hourFormatte = time.getHour();
      try {
        // The hour goes into the internal value on 24 hours: with the LABELS[23] marker an hour
        // below 12 gets 12 added, so "03" becomes 15, and with the LABELS[29] marker hour 12
        // becomes LABELS[32].
        if (time.getAmPm().equals(LABELS[23])) {
          int hTemp = Integer.parseInt(time.getHour());
          if (hTemp < 12) {
            hTemp += 12;
            // No padding is needed because hTemp is at least 12 here, which always has two digits.
            hourFormatte = "" + hTemp;
          }
        } else if (time.getAmPm().equals(LABELS[29]) && Integer.parseInt(time.getHour()) == 12) {
          hourFormatte = LABELS[32];
        }
      } catch (Exception e) {
        // the hour is kept as it is
      }
    }
    switch (maskType) {
      // Without a fixed layout the buffer's text is taken unchanged.
      case MODE_NONE:
        buf.append(buffer.getFormattedValue());
        break;
      case MODE_YYYYMMDD:
        buf.append(date.getYear()).append(date.getMonth()).append(date.getDay());
        break;
      case MODE_YYMMDD:
        // Two-digit year layouts keep the last two digits of the four-digit year, so "2024" gives
        // "24".
        buf.append(date.getYear().substring(2, 4)).append(date.getMonth()).append(date.getDay());
        break;
      case MODE_YYYY_MM_DD:
        buf.append(date.getYear()).append('-').append(date.getMonth()).append('-').append(
            date.getDay());
        break;
      case MODE_DDMMYYYY:
        buf.append(date.getDay()).append(date.getMonth()).append(date.getYear());
        break;
      case MODE_DDMMYY:
        buf.append(date.getDay()).append(date.getMonth()).append(date.getYear().substring(2, 4));
        break;
      case MODE_MMDDYYYY:
        buf.append(date.getMonth()).append(date.getDay()).append(date.getYear());
        break;
      case MODE_MMDDYY:
        buf.append(date.getMonth()).append(date.getDay()).append(date.getYear().substring(2, 4));
        break;
      // Date digits come first, then the time digits; the millisecond part is added only in
      // MODE_DATETIME_MS.
      case MODE_DATETIME:
      case MODE_DATETIME_MS:
        buf.append(date.getYear()).append(date.getMonth()).append(date.getDay());
        if (time != null) {
          buf.append(hourFormatte);
          // Example: a mask with hours only leaves maxTimeType at 10 or 11, below TOKEN_MINUTE, so
          // when completing, the minutes come from LABELS[32] instead of time.getMinute().
          if (maskTimeType < TOKEN_MINUTE && makeComplete) {
            buf.append(LABELS[32]);
          } else {
            buf.append(time.getMinute());
          }
          if (maskTimeType < TOKEN_SECOND && makeComplete) {
            buf.append(LABELS[32]);
          } else {
            buf.append(time.getSecond());
          }
          if (maskType == MODE_DATETIME_MS) {
            if (maskTimeType < TOKEN_MILLISECOND && makeComplete) {
              buf.append(LABELS[53]);
            } else {
              buf.append(time.getMillisecond());
            }
          }
        } else {
          // A date-time value with no time keeps its date and gets LABELS[54] as the time part.
          buf.append(LABELS[54]);
        }
        break;
      case MODE_HHMM:
        buf.append(hourFormatte);
        if (maskTimeType < TOKEN_MINUTE && makeComplete) {
          buf.append(LABELS[32]);
        } else {
          buf.append(time.getMinute());
        }
        break;
      case MODE_HHMMSS:
        buf.append(hourFormatte);
        if (maskTimeType < TOKEN_MINUTE && makeComplete) {
          buf.append(LABELS[32]);
        } else {
          buf.append(time.getMinute());
        }
        if (maskTimeType < TOKEN_SECOND && makeComplete) {
          buf.append(LABELS[32]);
        } else {
          buf.append(time.getSecond());
        }
        break;
      case MODE_HHMMSSCC:
        buf.append(hourFormatte);
        if (maskTimeType < TOKEN_MINUTE && makeComplete) {
          buf.append(LABELS[32]);
        } else {
          buf.append(time.getMinute());
        }
        if (maskTimeType < TOKEN_SECOND && makeComplete) {
          buf.append(LABELS[32]);
        } else {
          buf.append(time.getSecond());
        }
        if (maskTimeType < TOKEN_CENTISECOND && makeComplete) {
          buf.append(LABELS[32]);
        } else {
          // Centiseconds are the first two of the three millisecond digits, so "450" gives "45".
          buf.append(time.getMillisecond().substring(0, 2));
        }
        break;
      case MODE_HH_MM_SS:
        buf.append(hourFormatte).append(':');
        if (maskTimeType < TOKEN_MINUTE && makeComplete) {
          buf.append(LABELS[32]);
        } else {
          buf.append(time.getMinute());
        }
        buf.append(':');
        if (maskTimeType < TOKEN_SECOND && makeComplete) {
          buf.append(LABELS[32]);
        } else {
          buf.append(time.getSecond());
        }
        break;
      case MODE_DD_MM_YYYY:
        buf.append(date.getDay()).append('-').append(date.getMonth()).append('-').append(
            date.getYear());
        break;
    }
    return buf.toString();
  }

  /**
   * Moves the selection onto the first slot at or after position that holds a token other than
   * current, covering that token's size; for slots [D, D, null, M, M] and position 0 on D, it
   * selects 3 to 5. With no later token the selection collapses at position plus current's size.
   */
  private void advanceTo(int position, CursorState current) {
    int len;
    for (len = position; len < tokens.size(); len++) {
      CursorState v = (CursorState) tokens.get(len);
      if (v != null && v != current) {
        cursorStart = len;
        cursorEnd = len + v.getSize();
        break;
      }
    }
    if (len == tokens.size()) {
      cursorStart = position + current.getSize();
      cursorEnd = position + current.getSize();
    }
  }

  /**
   * Records one pattern element: null for a literal character, otherwise a token whose slots are
   * appended to tokens and whose start is stored in the token. It also updates the span markers
   * used by parseMask to trim the result.
   */
  private void appendToken(CursorState token, char charCode) {
    if (token != null) {
      switch (token.getType()) {
        case TOKEN_YEAR4 :
        case TOKEN_YEAR2 :
        case TOKEN_MONTH2 :
        case TOKEN_MONTH :
        case TOKEN_MONTH_NAME :
        case TOKEN_DAY2 :
        case TOKEN_DAY :
        case TOKEN_MONTH_ABBR :
        case TOKEN_DAY_NAME :
        case TOKEN_DAY_ABBR :
          // Name tokens count here as well, so maxDateType reflects every date element of the
          // pattern even when it has no slots.
          maxDateType = Math.max(maxDateType, token.getType());
          break;
        case TOKEN_MINUTE :
        case TOKEN_SECOND :
        case TOKEN_MILLISECOND :
        case TOKEN_CENTISECOND :
        case TOKEN_HOUR2 :
        case TOKEN_HOUR :
          maxTimeType = Math.max(maxTimeType, token.getType());
      }
    }
    // A literal takes one null slot so that slot indices stay aligned with the pattern characters
    // kept in textBuffer.
    if (token == null) {
      tokens.add(null);
      if (isSeparator(charCode)) {
        textBuffer.append("").append(charCode);
      } else {
        textBuffer.append(charCode);
      }
      return;
    }
    // Day and month name tokens match no case here, so after the maxima update they add no slot
    // and no text.
    switch (token.getType()) {
      case TOKEN_MONTH2 :
      case TOKEN_YEAR2 :
      case TOKEN_DAY2 :
      case TOKEN_HOUR2 :
      case TOKEN_MINUTE :
      case TOKEN_SECOND :
      case TOKEN_MILLISECOND :
      case TOKEN_CENTISECOND :
        // Only the first token fixes the start of the span; each token pushes the end further, so
        // the span runs from the first token to the end of the last one, including literals in
        // between.
        if (tokenStart == -1) {
          tokenStart = tokens.size();
          bufferStart = textBuffer.length();
        }
        tokenEnd = tokens.size() + token.getSize();
        bufferEnd = textBuffer.length() + token.getSize();
        // The stored position is the untrimmed slot index; users subtract tokenStart once tokens
        // is trimmed.
        token.setPosition(tokens.size());
        for (int i = 0; i < token.getSize(); i++) {
          tokens.add(token);
          textBuffer.append("");
        }
        break;
      // The four-character year always adds exactly four slots, one per digit.
      case TOKEN_YEAR4 :
        if (tokenStart == -1) {
          tokenStart = tokens.size();
          bufferStart = textBuffer.length();
        }
        tokenEnd = tokens.size() + token.getSize();
        bufferEnd = textBuffer.length() + token.getSize();
        token.setPosition(tokens.size());
        tokens.add(token);
        tokens.add(token);
        tokens.add(token);
        tokens.add(token);
        textBuffer.append(LABELS[74]);
        break;
      // One-letter month, day and hour tokens still take two slots, the same as their two-letter
      // forms.
      case TOKEN_MONTH :
      case TOKEN_DAY :
      case TOKEN_HOUR :
        if (tokenStart == -1) {
          tokenStart = tokens.size();
          bufferStart = textBuffer.length();
        }
        tokenEnd = tokens.size() + token.getSize();
        bufferEnd = textBuffer.length() + token.getSize();
        token.setPosition(tokens.size());
        tokens.add(token);
        tokens.add(token);
        textBuffer.append(LABELS[75]);
        break;
      case TOKEN_AM_PM :
        if (tokenStart == -1) {
          tokenStart = tokens.size();
          bufferStart = textBuffer.length();
        }
        tokenEnd = tokens.size() + token.getSize();
        bufferEnd = textBuffer.length() + token.getSize();
        token.setPosition(tokens.size());
        tokens.add(token);
        tokens.add(token);
        textBuffer.append(LABELS[73]);
        break;
    }
  }

  /**
   * Returns true for exactly the eight characters listed; appendToken uses it to choose how a
   * literal is appended to textBuffer.
   */
  private boolean isSeparator(char charCode) {
    switch (charCode) {
      case '#':
      case '\'':
      case '*':
      case '?':
      case 'A':
      case 'H':
      case 'L':
      case 'U':
        return true;
    }
    return false;
  }

  private boolean hasMinLength(String s) {
    int len = 8;
    switch (maskType) {
      case MODE_NONE:
        len = 0;
        break;
      case MODE_YYYYMMDD:
      case MODE_DDMMYYYY:
      case MODE_MMDDYYYY:
      case MODE_HHMMSSCC:
      case MODE_HH_MM_SS:
        break;
      case MODE_YYMMDD:
        len = 6;
        break;
      case MODE_YYYY_MM_DD:
        len = 10;
        break;
      case MODE_DDMMYY:
        len = 6;
        break;
      case MODE_MMDDYY:
        len = 6;
        break;
      case MODE_DATETIME:
        len = 14;
        break;
      case MODE_HHMM:
        len = 4;
        break;
      case MODE_HHMMSS:
        len = 6;
        break;
      case MODE_DD_MM_YYYY:
        len = 10;
        break;
      case MODE_DATETIME_MS:
        len = 17;
        break;
      default:
        len = 0;
        break;
    }
    if (s.length() >= len) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Maps a type label, compared after upper-casing, to a MODE_* value; an empty label gives
   * MODE_NONE, most date modes and the two date-time modes accept either of two labels, and the
   * time modes accept one.
   */
  public static int typeCodeOf(String value) {
    String chaine = value.toUpperCase();
    int type = MODE_YYYYMMDD;
    if (chaine.equals("")) {
      type = MODE_NONE;
    } else if (chaine.equals(LABELS[37])
        || chaine.equals(LABELS[63])) {
      type = MODE_YYYYMMDD;
    } else if (chaine.equals(LABELS[45])
        || chaine.equals(LABELS[66])) {
      type = MODE_YYMMDD;
    } else if (chaine.equals(LABELS[44])
        || chaine.equals(LABELS[68])) {
      type = MODE_YYYY_MM_DD;
    } else if (chaine.equals(LABELS[42])
        || chaine.equals(LABELS[65])) {
      type = MODE_DDMMYYYY;
    } else if (chaine.equals(LABELS[41])
        || chaine.equals(LABELS[59])) {
      type = MODE_DD_MM_YYYY;
    } else if (chaine.equals(LABELS[38])
        || chaine.equals(LABELS[71])) {
      type = MODE_DDMMYY;
    } else if (chaine.equals(LABELS[46])
        || chaine.equals(LABELS[70])) {
      type = MODE_MMDDYYYY;
    } else if (chaine.equals(LABELS[40])
        || chaine.equals(LABELS[64])) {
      type = MODE_MMDDYY;
    } else if (chaine.equals(LABELS[67])
        || chaine.equals(LABELS[69])) {
      type = MODE_DATETIME;
    } else if (chaine.equals(LABELS[60])
        || chaine.equals(LABELS[62])) {
      type = MODE_DATETIME_MS;
    } else if (chaine.equals(LABELS[39])) {
      type = MODE_HHMM;
    } else if (chaine.equals(LABELS[43])) {
      type = MODE_HHMMSS;
    } else if (chaine.equals(LABELS[47])) {
      type = MODE_HHMMSSCC;
    } else if (chaine.equals(LABELS[34])) {
      type = MODE_HH_MM_SS;
    } else {
      // erreur : le type spécifié est invalide
      DebugAssert.assertFail(LABELS[61]);
    }
    // If assertFail returns, an unknown label leaves the initial MODE_YYYYMMDD.
    return type;
  }

  /**
   * True for the two modes that carry both a date and a time; setFormatType stores the answer in
   * timeMode.
   */
  private boolean hasDateAndTime() {
    if (maskType == MODE_DATETIME || maskType == MODE_DATETIME_MS) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Year of a freshly built WDDate; parseDate falls back to it when the input holds no year.
   */
  private String currentYear() {
    WDDate d = new WDDate();
    return d.getYear();
  }

  /**
   * Walks the pattern and turns each recognised letter group into a token through appendToken,
   * anything else into a literal. A group matches when its label starts exactly at the current
   * index; longer groups are tried before shorter ones so a longer group is never split. Returns
   * the mask text trimmed to the token span, which setText hands to the buffer.
   */
  private String parseMask(String value) {
    String s = value;
    StringCharacterIterator charit = new StringCharacterIterator(value);
    char c = charit.first();
    // After a group of n characters the index is moved by n - 1 and the charit.next() at the end
    // of each pass adds the last step, so the whole group is consumed.
    while (charit.getIndex() < charit.getEndIndex()) {
      switch (c) {
        // A Y outside a recognised year group, or any Y in a time-only mask, stays a literal.
        case 89: //  Y
          if (dateMode) {
            if (s.indexOf(LABELS[20], charit.getIndex()) == charit
                .getIndex()) {
              // Example: for a four-character year group at index 0, setIndex(3) and then next()
              // leave the loop at index 4, the first character after the group.
              appendToken(new CursorState(this, "", 0, TOKEN_YEAR4, 4), c);
              charit.setIndex(charit.getIndex() + 3);
            } else if (s.indexOf(LABELS[8], charit.getIndex()) == charit
                .getIndex()) {
              appendToken(new CursorState(this, "", 0, TOKEN_YEAR2, 2), c);
              charit.setIndex(charit.getIndex() + 1);
            } else {
              appendToken(null, 'Y');
            }
          } else {
            appendToken(null, 'Y');
          }
          break;
        case 68: // D
        case 100: //  d
          // Day tokens exist only in date masks; in a time mask D and d are literals.
          if (dateMode) {
            if (s.indexOf(LABELS[27], charit.getIndex()) == charit
                .getIndex()
                || s.indexOf(LABELS[5], charit.getIndex()) == charit.getIndex()
                || s.indexOf(LABELS[78], charit.getIndex()) == charit
                    .getIndex()) {
              // Day names become tokens with no slots, so they cannot be typed and only show up in
              // renderAgainst's display text.
              appendToken(new CursorState(this, "", 0, TOKEN_DAY_NAME, 0), c);
              charit.setIndex(charit.getIndex() + 3);
            } else if (s.indexOf(LABELS[25], charit.getIndex()) == charit
                .getIndex()
                || s.indexOf(LABELS[0], charit.getIndex()) == charit
                    .getIndex()
                || s.indexOf(LABELS[77], charit.getIndex()) == charit
                    .getIndex()) {
              appendToken(new CursorState(this, "", 0, TOKEN_DAY_ABBR, 0), c);
              charit.setIndex(charit.getIndex() + 2);
            } else if (s.indexOf(LABELS[16], charit.getIndex()) == charit
                .getIndex()) {
              appendToken(new CursorState(this, "", 0, TOKEN_DAY2, 2), c);
              charit.setIndex(charit.getIndex() + 1);
            } else if (s.indexOf("", charit.getIndex()) == charit
                .getIndex()) {
              appendToken(new CursorState(this, "", 0, TOKEN_DAY, 2), c);
            } else {
              appendToken(null, c);
            }
          } else {
            appendToken(null, c);
          }
          break;
        case 77: //  M
        case 109: //  m
          // In date masks, month names are tried first, then the two-letter month, then minutes
          // (only when timeMode is set), and last the single-letter month.
          if (dateMode) {
            if (s.indexOf(LABELS[11], charit.getIndex()) == charit
                .getIndex()
                || s.indexOf(LABELS[1], charit.getIndex()) == charit
                    .getIndex()
                || s.indexOf(LABELS[81], charit.getIndex()) == charit
                    .getIndex()) {
              // Without rawPattern a month name is entered as a typed two-digit month; with it,
              // the name becomes a slotless token.
              if (!rawPattern) {
                appendToken(new CursorState(this, "", 0, TOKEN_MONTH2, 2), c);
              } else {
                appendToken(new CursorState(this, "", 0, TOKEN_MONTH_NAME, 0), c);
              }
              charit.setIndex(charit.getIndex() + 3);
            } else if (s.indexOf(LABELS[19], charit.getIndex()) == charit
                .getIndex()
                || s.indexOf(LABELS[21], charit.getIndex()) == charit
                    .getIndex()
                || s.indexOf(LABELS[80], charit.getIndex()) == charit
                    .getIndex()) {
              if (!rawPattern) {
                appendToken(new CursorState(this, "", 0, TOKEN_MONTH2, 2), c);
              } else {
                appendToken(new CursorState(this, "", 0, TOKEN_MONTH_ABBR, 0), c);
              }
              charit.setIndex(charit.getIndex() + 2);
            } else if (s.indexOf(LABELS[14], charit.getIndex()) == charit
                .getIndex()) {
              appendToken(new CursorState(this, "", 0, TOKEN_MONTH2, 2), c);
              charit.setIndex(charit.getIndex() + 1);
            } else if (s.indexOf(LABELS[4], charit.getIndex())
                == charit.getIndex() && timeMode) {
              appendToken(new CursorState(this, "", 0, TOKEN_MINUTE, 2), c);
              charit.setIndex(charit.getIndex() + 1);
            } else if (s.indexOf("", charit.getIndex()) == charit
                .getIndex()) {
              appendToken(new CursorState(this, "", 0, TOKEN_MONTH, 2), c);
            } else {
              appendToken(null, c);
            }
          } else {
            // In a time-only mask M or m starts minutes only when followed by one of two labels;
            // otherwise it is a literal.
            if (s.indexOf(LABELS[14], charit.getIndex()) == charit
                .getIndex()
                || s.indexOf(LABELS[4],
                    charit.getIndex()) == charit.getIndex()) {
              appendToken(new CursorState(this, "", 0, TOKEN_MINUTE, 2), c);
              charit.setIndex(charit.getIndex() + 1);
            } else {
              appendToken(null, c);
            }
          }
          break;
        case 65: // A
          // In date masks the A group is tried as a four-character year, then a two-character
          // year, and only in date-time masks as an AM/PM marker.
          if (dateMode) {
            if (s.indexOf(LABELS[7], charit.getIndex()) == charit
                .getIndex()) {
              appendToken(new CursorState(this, "", 0, TOKEN_YEAR4, 4), c);
              charit.setIndex(charit.getIndex() + 3);
            } else if (s.indexOf(LABELS[22], charit.getIndex()) == charit
                .getIndex()) {
              appendToken(new CursorState(this, "", 0, TOKEN_YEAR2, 2), c);
              charit.setIndex(charit.getIndex() + 1);
            } else if (timeMode && s.indexOf(LABELS[29], charit.getIndex())
                       == charit.getIndex()) {
              appendToken(new CursorState(this, "", 0, TOKEN_AM_PM, 2), c);
              charit.setIndex(charit.getIndex() + 1);
            } else {
              appendToken(null, 'A');
            }
          } else {
            if (s.indexOf(LABELS[29], charit.getIndex()) == charit
                .getIndex()) {
              appendToken(new CursorState(this, "", 0, TOKEN_AM_PM, 2), c);
              charit.setIndex(charit.getIndex() + 1);
            } else {
              appendToken(null, 'A');
            }
          }
          break;
        case 72: // H
          // In a pure date mask H is a literal; otherwise a two-letter group gives a two-digit
          // hour and a single H an hour token that still takes two slots.
          if (dateMode && !timeMode) {
            appendToken(null, 'H');
          } else {
            if (s.indexOf(LABELS[3], charit.getIndex()) == charit
                .getIndex()) {
              appendToken(new CursorState(this, "", 0, TOKEN_HOUR2, 2), c);
              charit.setIndex(charit.getIndex() + 1);
            } else {
              appendToken(new CursorState(this, "", 0, TOKEN_HOUR, 2), c);
            }
          }
          break;
        case 83: // S
          // S is a literal in a pure date mask and when not followed by the LABELS[17] group.
          if (dateMode && !timeMode) {
            appendToken(null, c);
          } else {
            if (s.indexOf(LABELS[17], charit.getIndex()) == charit
                .getIndex()) {
              appendToken(new CursorState(this, "", 0, TOKEN_SECOND, 2), c);
              charit.setIndex(charit.getIndex() + 1);
            } else {
              appendToken(null, c);
            }
          }
          break;
        case 67: // C
          // The three-digit millisecond group is checked before the two-digit centisecond group so
          // that it is not read as centiseconds.
          if (!dateMode || timeMode) {
            if (s.indexOf(LABELS[12], charit.getIndex()) == charit
                .getIndex()) {
              appendToken(new CursorState(this, "", 0, TOKEN_MILLISECOND, 3), c);
              charit.setIndex(charit.getIndex() + 2);
            } else if (s.indexOf(LABELS[2], charit.getIndex()) == charit
                .getIndex()) {
              appendToken(new CursorState(this, "", 0, TOKEN_CENTISECOND, 2), c);
              charit.setIndex(charit.getIndex() + 1);
            } else {
              appendToken(null, c);
            }
          } else {
            appendToken(null, c);
          }
          break;
        case 74: // J
        // J and j mirror the D branch with their own labels: day names, short names, then
        // two-digit and single days.
        case 106: // j
          if (dateMode) {
            if (s.indexOf(LABELS[6], charit.getIndex()) == charit.getIndex()
                || s.indexOf(LABELS[28], charit.getIndex()) == charit.getIndex()
                || s.indexOf(LABELS[76], charit.getIndex()) == charit
                    .getIndex()) {
              appendToken(new CursorState(this, "", 0, TOKEN_DAY_NAME, 0), c);
              charit.setIndex(charit.getIndex() + 3);
            } else if (s.indexOf(LABELS[26], charit.getIndex()) == charit
                .getIndex()
                || s.indexOf(LABELS[18], charit.getIndex()) == charit
                    .getIndex()
                || s.indexOf(LABELS[79], charit.getIndex()) == charit
                    .getIndex()) {
              appendToken(new CursorState(this, "", 0, TOKEN_DAY_ABBR, 0), c);
              charit.setIndex(charit.getIndex() + 2);
            } else if (s.indexOf(LABELS[30], charit.getIndex()) == charit
                .getIndex()) {
              appendToken(new CursorState(this, "", 0, TOKEN_DAY2, 2), c);
              charit.setIndex(charit.getIndex() + 1);
            } else if (s.indexOf("", charit.getIndex()) == charit
                .getIndex()) {
              appendToken(new CursorState(this, "", 0, TOKEN_DAY, 2), c);
            } else {
              appendToken(null, c);
            }
          } else {
            appendToken(null, c);
          }
          break;
        default:
          appendToken(null, c);
          break;
      }
      c = charit.next();
    }
    // A pattern with no token gives an empty span, so both tokens and textBuffer end up empty.
    if (tokenStart == -1) {
      tokenStart = 0;
      bufferStart = 0;
    }
    if (tokenEnd == -1) {
      tokenEnd = 0;
      bufferEnd = 0;
    }
    // Literals before the first token and after the last are dropped here, and slot indices are
    // now relative to tokenStart.
    tokens = new ArrayList(tokens.subList(tokenStart, tokenEnd));
    textBuffer = new StringBuffer(textBuffer.toString().substring(bufferStart,
        bufferEnd));
    return textBuffer.toString();
  }

  /**
   * Month of a freshly built WDDate, used by parseDate when no month was typed.
   */
  private String currentMonth() {
    WDDate d = new WDDate();
    return d.getMonth();
  }

  /**
   * True when LABELS[29] occurs in the pattern, unless that first occurrence has an 'M' two
   * characters after its start; only the first occurrence is checked.
   */
  private boolean hasAmPmMarker() {
    int pos = text.indexOf(LABELS[29]);
    if (pos != -1) {
      if (pos != text.length() - 2 && text.charAt(pos + 2) == 'M') {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Changes the array in place, XOR-ing each char with a key picked by its index modulo 5, and
   * returns the resulting string interned.
   */
  private static String decodeChars(char[] chars) {
    final int length = chars.length;
    for (int index = 0; length > index; index++) {
      char xor = 0;
      switch (index % 5) {
        case 0 :
          xor = (char) 30;
          break;
        case 1 :
          xor = (char) 92;
          break;
        case 2 :
          xor = (char) 23;
          break;
        case 3 :
          xor = (char) 65;
          break;
        default :
          xor = (char) 52;
      }
      chars[index] = (char) (xor ^ chars[index]);
    }
    return new String(chars).intern();
  }

  /**
   * Splits the string into a new char array; a one-character string also has its char XOR-ed with
   * 52 before decodeChars sees it.
   */
  private static char[] stringToChars(String string) {
    final char[] chars = string.toCharArray();

    if (chars.length == 1) {
      chars[0] ^= 52;
    }
    return chars;
  }

  /**
   * Centisecond digits use the bounds LABELS[32] and LABELS[50].
   */
  public String formatCentisecond(char key, CursorState cursor, int position,
      int subIndex) {
    return formatDigitWithRange(key, cursor, position, subIndex, LABELS[32],
        LABELS[50]);
  }

  /**
   * Checks one digit against per-digit bounds taken from minStr and maxStr at subIndex, then sets
   * the selection for the next digit. A first digit above the range is padded with minStr's first
   * character and fills two slots; later digits are checked as a whole number against maxStr.
   * Example with minStr "00" and maxStr "59": key '7' first gives "07", while '6' after '5' forms
   * 56 and is accepted.
   */
  public String formatDigitWithRange(char key, CursorState current,
      int position, int subIndex, String minStr, String maxStr) {
    String result = "";
    try {
      int limit = current.getSize();
      char min = minStr.charAt(subIndex);
      char max = maxStr.charAt(subIndex);
      // subIndex 0 is the token's first character, so position is also the token's first slot
      // here.
      if (subIndex == 0) {
        if (key >= min && key <= max) {
          cursorStart = position + 1;
          cursorEnd = position + 2;
          result = key + "";
        } else if (limit == 1) {
          result = "";
        } else {
          // For three-slot tokens the padded pair fills two slots and the selection goes to the
          // third; for two-slot tokens the token is full and the selection moves to the next
          // token.
          if (limit > 2) {
            cursorStart = position + 2;
            cursorEnd = position + 3;
          } else {
            advanceTo(position, current);
          }
          result = minStr.charAt(0) + "" + key;
        }
      } else if (Integer.parseInt(StringUtils.fitToLength(
          buffer.getFormattedValue().substring(position - subIndex, position) + key, limit, ""))
          > Integer.parseInt(maxStr)) {
        // The digits already in the buffer from the token start up to position, plus the new key,
        // brought to the token length by fitToLength, form a number above maxStr, so the key is
        // refused.
        result = "";
      } else {
        // Stays inside the token while digits remain; after the last one the selection jumps to
        // the next token.
        if (subIndex + 1 < limit) {
          cursorStart = position + 1;
          cursorEnd = position + 2;
        } else {
          advanceTo(position, current);
        }
        result = key + "";
      }
    } catch (Exception e) {
      // the character is refused
    }
    return result;
  }

  /**
   * Applies one edit from the field: value replaces the range start to end, and only its first
   * character is validated. Returns the buffer's new text, or "" if any step throws.
   */
  @Override
  public String buildText(InputField component, String value, int start, int end,
      MaskField currentMask) {
    try {
      // An empty value is a deletion: the range is removed from the buffer, date and time are read
      // again and the cursor follows the buffer.
      if (value.equals("")) {
        buffer.insertText(start, end, value);
        if (dateMode) {
          date = parseDate(buffer.getFormattedValue());
          if (timeMode) {
            time = parseTime(buffer.getFormattedValue());
          }
        } else {
          time = parseTime(buffer.getFormattedValue());
        }
        // The model mask passed by the caller decides how missing time units are completed; it has
        // to be a DateTimeMask, as the cast shows.
        this.component.modifValeurInterne(buildText(true, (DateTimeMask) currentMask));
        cursorStart = buffer.getCursorPosition();
        cursorEnd = buffer.getCursorPosition();
      } else {
        cursorStart = start;
        cursorEnd = start;
        // The cursor first collapses at start; a formatter that accepts the key moves it further.
        String s = formatCharAt(value.charAt(0), start);
        // A refused key leaves the buffer unchanged and the selection back where the component had
        // it.
        if (s.equals("")) {
          cursorStart = component.getDebutSelection();
          cursorEnd = component.getFinSelection();
        } else if (!s.equals(LABELS[51])) {
          // Accepted text replaces the selection; a separator result (LABELS[51]) skips this
          // branch and only the cursor set by advanceTo changes.
          buffer.insertText(start, end, s);
          if (dateMode) {
            date = parseDate(buffer.getFormattedValue());
            if (timeMode) {
              time = parseTime(buffer.getFormattedValue());
            }
          } else {
            time = parseTime(buffer.getFormattedValue());
          }
          this.component.modifValeurInterne(buildText(true, (DateTimeMask) currentMask));
        }
      }
    } catch (Exception e) {
      // Any failure on the way, including the cast of currentMask, is reported as an empty result.
      return "";
    }
    // The returned text comes from the buffer, which now carries the inserted characters.
    return buffer.getFormattedValue();
  }

  @Override
  public String buildTextWithFlags(InputField component, String value,
      int start, int end, boolean insert, boolean replace, MaskField previous) {
    return null;
  }

  /**
   * Produces the display text of the current date and time following a pattern (the model's
   * pattern when given, else this mask's) and, as a side effect, writes the typed digits into the
   * model's buffer or into this mask's buffer.
   */
  public String renderAgainst(DateTimeMask modele) {
    if (modele != null) {
      if (modele.formatter != null) {
        // Rendering this mask against its own pattern first refreshes its own buffer before the
        // model's formatter or pattern is used.
        renderAgainst(null);
        return formatValue(modele.formatter);
      } else {
        renderAgainst(null);
      }
    }
    if (formatter != null) {
      return formatValue(formatter);
    }
    // With the value needed by the mask missing, the buffer is emptied and the display is empty.
    if (dateMode && date == null) {
      if (buffer != null) {
        buffer.insertTextAtEnd("");
      }
      return "";
    }
    if (!dateMode && time == null) {
      if (buffer != null) {
        buffer.insertTextAtEnd("");
      }
      return "";
    }
    // result receives what the user sees, names and literals included; sb receives only the digits
    // the buffer has slots for.
    StringBuffer result = new StringBuffer();
    StringBuffer sb = new StringBuffer(); // saisie
    String curStr = "";
    // A model's pattern comes from its toString, which returns its text.
    if (modele != null) {
      curStr = modele.toString();
    } else {
      curStr = text;
    }
    // The upper-cased copy lets the third variant of each name group match whatever its case in
    // the pattern.
    String curStrCap = curStr.toUpperCase();
    StringCharacterIterator charit = new StringCharacterIterator(curStr);
    char c = charit.first();
    while (charit.getIndex() < charit.getEndIndex()) {
      switch (c) {
        case 89: //  Y
          if (dateMode) {
            if (curStr.indexOf(LABELS[20], charit.getIndex()) == charit
                .getIndex()) {
              // Example: a four-character year group with year "2024" adds "2024" to both result
              // and sb.
              result.append(date.getYear());
              sb.append(date.getYear());
              charit.setIndex(charit.getIndex() + 3);
            } else if (curStr.indexOf(LABELS[8], charit.getIndex()) == charit
                .getIndex()) {
              result.append(date.getYear().substring(2, 4));
              sb.append(date.getYear().substring(2, 4));
              charit.setIndex(charit.getIndex() + 1);
            } else {
              result.append('Y');
            }
          } else {
            result.append('Y');
          }
          break;
        case 68: // D
        case 100: //  d
          if (dateMode) {
            if (curStr.indexOf(LABELS[5], charit.getIndex()) == charit
                .getIndex()) {
              // Day name groups come in three variants tried in order: capitalised, upper-cased,
              // and as returned by WDDate; names go to the display only, since name tokens have no
              // buffer slots.
              result.append(StringUtils.capitalize(date.getDayName()));
              charit.setIndex(charit.getIndex() + 3);
            } else if (curStr.indexOf(LABELS[24], charit.getIndex()) == charit
                .getIndex()) {
              result.append(date.getDayName().toUpperCase());
              charit.setIndex(charit.getIndex() + 3);
            } else if (curStrCap.indexOf(LABELS[27], charit.getIndex()) == charit
                .getIndex()) {
              result.append(date.getDayName());
              charit.setIndex(charit.getIndex() + 3);
            } else if (curStr.indexOf(LABELS[0], charit.getIndex()) == charit
                .getIndex()) {
              result.append(StringUtils.capitalize(date.getShortDayName()));
              charit.setIndex(charit.getIndex() + 2);
            } else if (curStr.indexOf(LABELS[10], charit.getIndex()) == charit
                .getIndex()) {
              result.append(date.getShortDayName().toUpperCase());
              charit.setIndex(charit.getIndex() + 2);
            } else if (curStrCap.indexOf(LABELS[25], charit.getIndex()) == charit
                .getIndex()) {
              result.append(date.getShortDayName());
              charit.setIndex(charit.getIndex() + 2);
            } else if (curStr.indexOf(LABELS[16], charit.getIndex()) == charit
                .getIndex()) {
              result.append(date.getDay());
              sb.append(date.getDay());
              charit.setIndex(charit.getIndex() + 1);
            } else if (curStr.indexOf("", charit.getIndex()) == charit
                .getIndex()) {
              // A single-letter day drops the leading zero in the display but keeps two digits in
              // sb because its token has two slots; day "05" shows "5" and stores "05".
              if (Integer.parseInt(date.getDay()) < 10) {
                result.append(date.getDay().charAt(1));
              } else {
                result.append(date.getDay());
              }
              sb.append(date.getDay());
            } else {
              result.append(c);
            }
          } else {
            result.append(c);
          }
          break;
        case 74: // J
        case 106: // j
          if (dateMode) {
            if (curStr.indexOf(LABELS[28], charit.getIndex()) == charit
                .getIndex()) {
              result.append(StringUtils.capitalize(date.getDayName()));
              charit.setIndex(charit.getIndex() + 3);
            } else if (curStr.indexOf(LABELS[15], charit.getIndex()) == charit
                .getIndex()) {
              result.append(date.getDayName().toUpperCase());
              charit.setIndex(charit.getIndex() + 3);
            } else if (curStrCap.indexOf(LABELS[6], charit.getIndex()) == charit
                .getIndex()) {
              result.append(date.getDayName());
              charit.setIndex(charit.getIndex() + 3);
            } else if (curStr.indexOf(LABELS[18], charit.getIndex()) == charit
                .getIndex()) {
              String shortName = StringUtils.capitalize(date.getShortDayName());
              // drops the abbreviation's trailing dot
              if (shortName.indexOf('.') == shortName.length() - 1) {
                shortName = shortName.substring(0, shortName.length() - 1);
              }
              result.append(shortName);
              charit.setIndex(charit.getIndex() + 2);
            } else if (curStr.indexOf(LABELS[13], charit.getIndex()) == charit
                .getIndex()) {
              String shortName = date.getShortDayName().toUpperCase();
              if (shortName.indexOf('.') == shortName.length() - 1) {
                shortName = shortName.substring(0, shortName.length() - 1);
              }
              result.append(shortName);
              charit.setIndex(charit.getIndex() + 2);
            } else if (curStrCap.indexOf(LABELS[26], charit.getIndex()) == charit
                .getIndex()) {
              String shortName = date.getShortDayName();
              if (shortName.indexOf('.') == shortName.length() - 1) {
                shortName = shortName.substring(0, shortName.length() - 1);
              }
              result.append(shortName);
              charit.setIndex(charit.getIndex() + 2);
            } else if (curStr.indexOf(LABELS[30], charit.getIndex()) == charit
                .getIndex()) {
              result.append(date.getDay());
              sb.append(date.getDay());
              charit.setIndex(charit.getIndex() + 1);
            } else if (curStr.indexOf("", charit.getIndex()) == charit
                .getIndex()) {
              if (Integer.parseInt(date.getDay()) < 10) {
                result.append(date.getDay().charAt(1));
              } else {
                result.append(date.getDay());
              }
              sb.append(date.getDay());
            } else {
              result.append(c);
            }
          } else {
            result.append(c);
          }
          break;
        case 77: //  M
        case 109: //  m
          if (dateMode) {
            if (curStr.indexOf(LABELS[1], charit.getIndex()) == charit
                .getIndex()) {
              result.append(StringUtils.capitalize(date.getMonthName()));
              // Month digits still go into sb unless rawPattern holds, because only then is the
              // month name a slotless token; otherwise it is a typed two-digit month.
              if (!rawPattern) {
                sb.append(date.getMonth());
              }
              charit.setIndex(charit.getIndex() + 3);
            } else if (curStr.indexOf(LABELS[9], charit.getIndex()) == charit
                .getIndex()) {
              result.append(date.getMonthName().toUpperCase());
              if (!rawPattern) {
                sb.append(date.getMonth());
              }
              charit.setIndex(charit.getIndex() + 3);
            } else if (curStrCap.indexOf(LABELS[11], charit.getIndex()) == charit
                .getIndex()) {
              result.append(date.getMonthName());
              if (!rawPattern) {
                sb.append(date.getMonth());
              }
              charit.setIndex(charit.getIndex() + 3);
            } else if (curStr.indexOf(LABELS[21], charit.getIndex()) == charit
                .getIndex()) {
              String shortName = StringUtils.capitalize(date.getShortMonthName());
              // drops the abbreviation's trailing dot
              if (shortName.indexOf('.') == shortName.length() - 1) {
                shortName = shortName.substring(0, shortName.length() - 1);
              }
              result.append(shortName);
              if (!rawPattern) {
                sb.append(date.getMonth());
              }
              charit.setIndex(charit.getIndex() + 2);
            } else if (curStr.indexOf(LABELS[31], charit.getIndex()) == charit
                .getIndex()) {
              String shortName = date.getShortMonthName().toUpperCase();
              if (shortName.indexOf('.') == shortName.length() - 1) {
                shortName = shortName.substring(0, shortName.length() - 1);
              }
              result.append(shortName);
              if (!rawPattern) {
                sb.append(date.getMonth());
              }
              charit.setIndex(charit.getIndex() + 2);
            } else if (curStrCap.indexOf(LABELS[19], charit.getIndex()) == charit
                .getIndex()) {
              String shortName = date.getShortMonthName();
              if (shortName.indexOf('.') == shortName.length() - 1) {
                shortName = shortName.substring(0, shortName.length() - 1);
              }
              result.append(shortName);
              if (!rawPattern) {
                sb.append(date.getMonth());
              }
              charit.setIndex(charit.getIndex() + 2);
            } else if (curStr.indexOf(LABELS[14], charit.getIndex()) == charit
                .getIndex()) {
              result.append(date.getMonth());
              sb.append(date.getMonth());
              charit.setIndex(charit.getIndex() + 1);
            } else if (curStr.indexOf(LABELS[4], charit.getIndex()) == charit
                .getIndex() && timeMode) {
              // In a date-time mask with no time yet, the minute group shows two placeholder
              // characters and adds nothing to sb.
              if (time == null) {
                result.append('_').append('_');
              } else {
                result.append(time.getMinute());
                sb.append(time.getMinute());
              }
              charit.setIndex(charit.getIndex() + 1);
            } else if (curStr.indexOf("", charit.getIndex()) == charit
                .getIndex()) {
              if (Integer.parseInt(date.getMonth()) < 10) {
                result.append(date.getMonth().charAt(1));
              } else {
                result.append(date.getMonth());
              }
              sb.append(date.getMonth());
            } else {
              result.append(c);
            }
          } else {
            // In a time-only mask the two-letter M group is matched against the upper-cased
            // pattern and shows minutes.
            if (curStrCap.indexOf(LABELS[14], charit.getIndex()) == charit
                .getIndex()) {
              result.append(time.getMinute());
              sb.append(time.getMinute());
              charit.setIndex(charit.getIndex() + 1);
            } else {
              result.append(c);
            }
          }
          break;
        case 72: // H
          if (dateMode && !timeMode) {
            result.append('H');
          } else {
            if (curStr.indexOf(LABELS[3], charit.getIndex()) == charit
                .getIndex()) {
              // The time checks only guard date-time masks; a time mask has already returned when
              // time is null.
              if (!timeMode || time != null) {
                result.append(time.getHour());
                sb.append(time.getHour());
              } else {
                result.append('_').append('_');
              }
              charit.setIndex(charit.getIndex() + 1);
            } else {
              if (!timeMode || time != null) {
                if (Integer.parseInt(time.getHour()) < 10) {
                  result.append(time.getHour().charAt(1));
                } else {
                  result.append(time.getHour());
                }
                sb.append(time.getHour());
              } else {
                result.append('_');
              }
            }
          }
          break;
        case 83: //  S
          if (dateMode && !timeMode) {
            result.append('S');
          } else {
            if (curStr.indexOf(LABELS[17], charit.getIndex()) == charit
                .getIndex()) {
              if (!timeMode || time != null) {
                result.append(time.getSecond());
                sb.append(time.getSecond());
              } else {
                result.append('_').append('_');
              }
              charit.setIndex(charit.getIndex() + 1);
            } else {
              result.append('S');
            }
          }
          break;
        case 65: //  A
          if ((!dateMode || timeMode)
              && curStr.indexOf(LABELS[29], charit.getIndex()) == charit
                  .getIndex()) {
            // The AM/PM group copies LABELS[29] or LABELS[23] when the time carries one of them;
            // any other marker is shown and stored as LABELS[23].
            if (timeMode && time == null) {
              result.append('_').append('_');
            } else if (time.getAmPm().equals(LABELS[29])) {
              result.append(LABELS[29]);
              sb.append(LABELS[29]);
            } else if (time.getAmPm().equals(LABELS[23])) {
              result.append(LABELS[23]);
              sb.append(LABELS[23]);
            } else {
              result.append(LABELS[23]);
              sb.append(LABELS[23]);
            }
            charit.setIndex(charit.getIndex() + 1);
          } else {
            if (dateMode) {
              if (curStr.indexOf(LABELS[7], charit.getIndex()) == charit
                  .getIndex()) {
                result.append(date.getYear());
                sb.append(date.getYear());
                charit.setIndex(charit.getIndex() + 3);
              } else if (curStr.indexOf(LABELS[22], charit.getIndex())
                         == charit.getIndex()) {
                result.append(date.getYear().substring(2, 4));
                sb.append(date.getYear().substring(2, 4));
                charit.setIndex(charit.getIndex() + 1);
              } else {
                result.append('A');
              }
            } else {
              result.append('A');
              sb.append(LABELS[29]);
            }
          }
          break;
        case 67: //  C
          if (dateMode && !timeMode) {
            result.append('C');
          } else {
            if (curStr.indexOf(LABELS[12], charit.getIndex()) == charit
                .getIndex()) {
              if (!timeMode || time != null) {
                result.append(time.getMillisecond());
                sb.append(time.getMillisecond());
              } else {
                result.append('_').append('_').append('_');
              }
              charit.setIndex(charit.getIndex() + 2);
            } else {
              if (curStr.indexOf(LABELS[2], charit.getIndex()) == charit
                  .getIndex()) {
                if (!timeMode || time != null) {
                  result.append(time.getMillisecond().substring(0, 2));
                  sb.append(time.getMillisecond().substring(0, 2));
                } else {
                  result.append('_').append('_');
                }
                charit.setIndex(charit.getIndex() + 1);
              } else {
                result.append('C');
              }
            }
          }
          break;
        default : {
          result.append(c);
        }
          break;
      }
      c = charit.next();
    }
    // The digits land in the model's buffer when the model has one, otherwise in this mask's
    // buffer.
    if (modele != null && modele.buffer != null) {
      modele.buffer.insertTextAtEnd(sb.toString());
    } else {
      if (buffer != null) {
        buffer.insertTextAtEnd(sb.toString());
      }
    }
    return result.toString();
  }

  /**
   * Parses value with no model and returns the component's string once parseValue has updated it.
   */
  public String applyValue(String value, boolean makeComplete) {
    parseValue(value, makeComplete, null);
    return component.getString();
  }

  /**
   * Splits value by maskType into date and time, then updates the component's internal value and
   * returns the display text. Digit-only layouts read the leading digits; the dashed layouts read
   * fixed offsets. Too-short input leaves date or time null.
   */
  public String parseValue(String value, boolean makeComplete, DateTimeMask modele) {
    String s;

    // Both are cleared first, so a value that does not parse leaves no previous date or time
    // behind.
    time = null;
    date = null;
    switch (maskType) {
      // Without a fixed layout the value goes through the buffer's mask and is read back as typed
      // input.
      case MODE_NONE:
        if (dateMode) {
          buffer.insertTextAtEnd(value);
          date = parseDate(buffer.getFormattedValue());
        } else {
          buffer.insertTextAtEnd(value);
          time = parseTime(buffer.getFormattedValue());
        }
        break;
      case MODE_YYYYMMDD:
        // leadingDigits stops at the first non-digit, so "20240315" gives year 2024, month 3, day
        // 15, whereas "2024-03-15" yields only "2024", too short, and a null date.
        s = leadingDigits(value);
        if (s.length() < 8) {
          date = null;
        } else {
          date = new WDDate();
          date.setYear(Integer.parseInt(s.substring(0, 4)));
          date.setMonth(Integer.parseInt(s.substring(4, 6)));
          date.setDay(Integer.parseInt(s.substring(6, 8)));
        }
        break;
      case MODE_YYMMDD:
        s = leadingDigits(value);
        if (s.length() < 6) {
          date = null;
        } else {
          date = new WDDate();
          // Two-digit years are placed in the 2000s: "240315" gives year 2024.
          date.setYear(Integer.parseInt(s.substring(0, 2)) + 2000);
          date.setMonth(Integer.parseInt(s.substring(2, 4)));
          date.setDay(Integer.parseInt(s.substring(4, 6)));
        }
        break;
      case MODE_YYYY_MM_DD:
        // Fixed positions assume separators at indices 4 and 7; a non-numeric field throws and the
        // date becomes null.
        if (value.length() < 10) {
          date = null;
        } else {
          date = new WDDate();
          try {
            date.setYear(Integer.parseInt(value.substring(0, 4)));
            date.setMonth(Integer.parseInt(value.substring(5, 7)));
            date.setDay(Integer.parseInt(value.substring(8, 10)));
          } catch (Exception e) {
            date = null;
          }
        }
        break;
      case MODE_DDMMYYYY:
        s = leadingDigits(value);
        // Day-first layouts accept partial input: two digits set the day, four add the month, and
        // the full length adds the year; otherwise the year keeps whatever the new WDDate holds.
        if (s.length() < 2) {
          date = null;
        } else {
          date = new WDDate();
          date.setDay(Integer.parseInt(s.substring(0, 2)));
          if (s.length() >= 4) {
            date.setMonth(Integer.parseInt(s.substring(2, 4)));
            if (s.length() >= 8) {
              date.setYear(Integer.parseInt(s.substring(4, 8)));
            }
          }
        }
        break;
      case MODE_DDMMYY:
        s = leadingDigits(value);
        if (s.length() < 2) {
          date = null;
        } else {
          date = new WDDate();
          date.setDay(Integer.parseInt(s.substring(0, 2)));
          if (s.length() >= 4) {
            date.setMonth(Integer.parseInt(s.substring(2, 4)));
            if (s.length() >= 6) {
              date.setYear(Integer.parseInt(s.substring(4, 6)) + 2000);
            }
          }
        }
        break;
      case MODE_MMDDYYYY:
        s = leadingDigits(value);
        if (s.length() < 4) {
          date = null;
        } else {
          date = new WDDate();
          date.setMonth(Integer.parseInt(s.substring(0, 2)));
          date.setDay(Integer.parseInt(s.substring(2, 4)));
          if (s.length() >= 8) {
            date.setYear(Integer.parseInt(s.substring(4, 8)));
          }
        }
        break;
      case MODE_MMDDYY:
        s = leadingDigits(value);
        if (s.length() < 4) {
          date = null;
        } else {
          date = new WDDate();
          date.setMonth(Integer.parseInt(s.substring(0, 2)));
          date.setDay(Integer.parseInt(s.substring(2, 4)));
          if (s.length() >= 6) {
            date.setYear(Integer.parseInt(s.substring(4, 6)) + 2000);
          }
        }
        break;
      // The date needs 8 digits and the time needs at least 10 independently, so one can be null
      // while the other is set; missing minutes and seconds become 0, and milliseconds are read
      // only in MODE_DATETIME_MS.
      case MODE_DATETIME:
      case MODE_DATETIME_MS:
        s = leadingDigits(value);
        if (s.length() < 8) {
          date = null;
        } else {
          date = new WDDate();
          date.setYear(Integer.parseInt(s.substring(0, 4)));
          date.setMonth(Integer.parseInt(s.substring(4, 6)));
          date.setDay(Integer.parseInt(s.substring(6, 8)));
        }
        if (s.length() < 10) {
          time = null;
        } else {
          time = new WDHeure();
          // 12-hour storage: 0 becomes 12 with LABELS[29], 12 stays 12 with LABELS[23], above 12
          // loses 12 with LABELS[23] (15 becomes 3), and 1 to 11 keep LABELS[29].
          if (twelveHour) {
            int h = Integer.parseInt(s.substring(8, 10));
            if (h == 0) {
              time.setHour(12);
              time.setAmPm(LABELS[29]);
            } else if (h == 12) {
              time.setHour(12);
              time.setAmPm(LABELS[23]);
            } else if (h > 12) {
              time.setHour(h - 12);
              time.setAmPm(LABELS[23]);
            } else {
              time.setHour(h);
              time.setAmPm(LABELS[29]);
            }
          } else {
            time.setHour(Integer.parseInt(s.substring(8, 10)));
          }
          if (s.length() < 12) {
            time.setMinute(0);
            time.setSecond(0);
          } else {
            time.setMinute(Integer.parseInt(s.substring(10, 12)));
            if (s.length() < 14) {
              time.setSecond(0);
            } else {
              time.setSecond(Integer.parseInt(s.substring(12, 14)));
              if (maskType == MODE_DATETIME_MS) {
                if (s.length() < 17) {
                  time.setMillisecond(0);
                } else {
                  time.setMillisecond(Integer.parseInt(s.substring(14, 17)));
                }
              }
            }
          }
        }
        break;
      case MODE_HHMM:
        s = leadingDigits(value);
        if (s.length() < 2) {
          time = null;
        } else {
          time = new WDHeure();
          if (twelveHour) {
            int h = Integer.parseInt(s.substring(0, 2));
            if (h == 0) {
              time.setHour(12);
              time.setAmPm(LABELS[29]);
            } else if (h == 12) {
              time.setHour(12);
              time.setAmPm(LABELS[23]);
            } else if (h > 12) {
              time.setHour(h - 12);
              time.setAmPm(LABELS[23]);
            } else {
              time.setHour(h);
              time.setAmPm(LABELS[29]);
            }
          } else {
            time.setHour(Integer.parseInt(s.substring(0, 2)));
          }
          if (s.length() >= 4) {
            time.setMinute(Integer.parseInt(s.substring(2, 4)));
          } else {
            time.setMinute(0);
          }
          time.setSecond(0);
          time.setMillisecond(0);
        }
        break;
      case MODE_HHMMSS:
        s = leadingDigits(value);
        if (s.length() < 2) {
          time = null;
        } else {
          time = new WDHeure();
          if (twelveHour) {
            int h = Integer.parseInt(s.substring(0, 2));
            if (h == 0) {
              time.setHour(12);
              time.setAmPm(LABELS[29]);
            } else if (h == 12) {
              time.setHour(12);
              time.setAmPm(LABELS[23]);
            } else if (h > 12) {
              time.setHour(h - 12);
              time.setAmPm(LABELS[23]);
            } else {
              time.setHour(h);
              time.setAmPm(LABELS[29]);
            }
          } else {
            time.setHour(Integer.parseInt(s.substring(0, 2)));
          }
          if (s.length() >= 4) {
            time.setMinute(Integer.parseInt(s.substring(2, 4)));
            if (s.length() >= 6) {
              time.setSecond(Integer.parseInt(s.substring(4, 6)));
            } else {
              time.setSecond(0);
            }
          } else {
            time.setMinute(0);
            time.setSecond(0);
          }
          time.setMillisecond(0);
        }
        break;
      case MODE_HHMMSSCC:
        s = leadingDigits(value);
        if (s.length() < 2) {
          time = null;
        } else {
          time = new WDHeure();
          if (twelveHour) {
            int h = Integer.parseInt(s.substring(0, 2));
            if (h == 0) {
              time.setHour(12);
              time.setAmPm(LABELS[29]);
            } else if (h == 12) {
              time.setHour(12);
              time.setAmPm(LABELS[23]);
            } else if (h > 12) {
              time.setHour(h - 12);
              time.setAmPm(LABELS[23]);
            } else {
              time.setHour(h);
              time.setAmPm(LABELS[29]);
            }
          } else {
            time.setHour(Integer.parseInt(s.substring(0, 2)));
          }
          if (s.length() >= 4) {
            time.setMinute(Integer.parseInt(s.substring(2, 4)));
            if (s.length() >= 6) {
              time.setSecond(Integer.parseInt(s.substring(4, 6)));
              if (s.length() >= 8) {
                // Two centisecond digits are stored as milliseconds, so "45" becomes 450.
                time.setMillisecond(Integer.parseInt(s.substring(6, 8)) * 10);
              } else {
                time.setMillisecond(0);
              }
            } else {
              time.setSecond(0);
              time.setMillisecond(0);
            }
          } else {
            time.setMinute(0);
            time.setSecond(0);
            time.setMillisecond(0);
          }
        }
        break;
      case MODE_HH_MM_SS:
        // Fixed positions assume separators at indices 2 and 5; a parse error nulls the time.
        if (value.length() < 2) {
          time = null;
        } else {
          try {
            time = new WDHeure();
            if (twelveHour) {
              int h = Integer.parseInt(value.substring(0, 2));
              if (h == 0) {
                time.setHour(12);
                time.setAmPm(LABELS[29]);
              } else if (h == 12) {
                time.setHour(12);
                time.setAmPm(LABELS[23]);
              } else if (h > 12) {
                time.setHour(h - 12);
                time.setAmPm(LABELS[23]);
              } else {
                time.setHour(h);
                time.setAmPm(LABELS[29]);
              }
            } else {
              time.setHour(Integer.parseInt(value.substring(0, 2)));
            }
            if (value.length() >= 5) {
              time.setMinute(Integer.parseInt(value.substring(3, 5)));
              if (value.length() >= 8) {
                time.setSecond(Integer.parseInt(value.substring(6, 8)));
              } else {
                time.setSecond(0);
              }
            } else {
              time.setMinute(0);
              time.setSecond(0);
            }
            time.setMillisecond(0);
          } catch (Exception e) {
            time = null;
          }
        }
        break;
      case MODE_DD_MM_YYYY:
        // Day at 0-2, month at 3-5 and year at 6-10, each read only when the value is long enough.
        if (value.length() < 2) {
          date = null;
        } else {
          date = new WDDate();
          try {
            date.setDay(Integer.parseInt(value.substring(0, 2)));
            if (value.length() >= 5) {
              date.setMonth(Integer.parseInt(value.substring(3, 5)));
              if (value.length() >= 10) {
                date.setYear(Integer.parseInt(value.substring(6, 10)));
              }
            }
          } catch (Exception e) {
            date = null;
          }
        }
        break;
      default:
        break;
    }
    // The internal value is pushed before rendering, because renderAgainst refills the buffer from
    // date and time, which are already final here.
    component.modifValeurInterne(buildText(makeComplete, modele));
    return renderAgainst(modele);
  }

  /**
   * Replaces the pattern: parsing state is reset, special format labels are turned into project
   * formats, then the pattern is parsed and given to the buffer. FORMAT_NONE instead switches the
   * mask to relative formatting and returns without parsing.
   */
  @Override
  public void setText(String value) {
    if (!textBuffer.equals("")) {
      textBuffer = new StringBuffer();
      tokens.clear();
      tokenStart = -1;
      bufferStart = -1;
      tokenEnd = -1;
      bufferEnd = -1;
    }
    // The maxima restart so completion in buildText depends only on the new pattern.
    maxDateType = -1;
    maxTimeType = -1;
    // LABELS[56] stands for the project's formats: date and time joined by a space for date-time
    // masks, else the date format or the time format by mode.
    if (value.equals(LABELS[56])) {
      if (timeMode) {
        value = WDProjet.getInstance().getFormatMasqueDate() + " "
            + WDProjet.getInstance().getFormatMasqueHeure();
      } else if (dateMode) {
        value = WDProjet.getInstance().getFormatMasqueDate();
      } else {
        value = WDProjet.getInstance().getFormatMasqueHeure();
      }
    } else {
      // The two single-format labels also set formatLocked, which isFlagged reports.
      if (value.equals(FORMAT_DATE_ONLY)) {
        value = WDProjet.getInstance().getFormatMasqueDate();
        formatLocked = true;
      } else {
        if (value.equals(FORMAT_TIME_ONLY)) {
          value = WDProjet.getInstance().getFormatMasqueHeure();
          formatLocked = true;
        } else {
          if (value.equals(FORMAT_DATETIME)) {
            // The time part of the combined project format has LABELS[14] replaced by LABELS[4] so
            // that parseMask, in date mode, reads those letters as minutes rather than a month.
            value = WDProjet.getInstance().getFormatMasqueDate() + " "
                + StringUtils.replace(WDProjet.getInstance()
                    .getFormatMasqueHeure(), LABELS[14], LABELS[4]);
          } else {
            // The buffer is dropped and the relative formatter takes over; text and tokens keep
            // their previous content.
            if (value.equals(FORMAT_NONE)) {
              buffer = null;
              formatter = new RelativeDateFormatter();
              return;
            }
          }
        }
      }
    }
    // text has to be stored first because the pattern checks and hasAmPmMarker read it, and
    // rawPattern has to be known before parseMask creates month tokens.
    text = value;
    rawPattern = matchesDatePattern() ? true : matchesTimePattern() ? true : false;
    String maskText = parseMask(value);
    buffer.setMask(maskText);
    twelveHour = hasAmPmMarker();
  }

  @Override
  public boolean isValid() {
    return false;
  }

  /**
   * Selection start left by the last edit or validator.
   */
  @Override
  public int getSelectionStart() {
    return cursorStart;
  }

  /**
   * Two-digit years are checked digit by digit against LABELS[32] and LABELS[50].
   */
  public String formatYear2(char key, CursorState cursor, int position,
      int subIndex) {
    return formatDigitWithRange(key, cursor, position, subIndex, LABELS[32],
        LABELS[50]);
  }

  /**
   * Validates one digit of a four-digit year. The first digit decides the century: '1' or '2' is
   * kept as typed, while '0' and '3' to '9' get a prefix (LABELS[49] or LABELS[48]) and the
   * selection jumps to the fourth slot. Later digits are not range checked.
   */
  public String formatYear4(char key, CursorState cursor, int position,
      int subIndex) {
    if (subIndex == 0) {
      // Here position is the token's first slot, so position + 3 is its last digit.
      switch (key) {
        case '0' :
          cursorStart = position + 3;
          cursorEnd = position + 4;
          return LABELS[49] + key;
        case '3' :
        case '4' :
        case '5' :
        case '6' :
        case '7' :
        case '8' :
        case '9' :
          cursorStart = position + 3;
          cursorEnd = position + 4;
          return LABELS[48] + key;
        case '1' :
        case '2' :
          cursorStart = position + 1;
          cursorEnd = position + 2;
          return key + "";
      }
    }
    // The second and third digits move one slot on; the fourth leaves the token.
    if (subIndex < 3) {
      cursorStart = position + 1;
      cursorEnd = position + 2;
    } else {
      advanceTo(position, cursor);
    }
    return key + "";
  }

  /**
   * Nulls text, textBuffer, tokens, component and buffer after clearing the list and the buffer,
   * so the mask keeps no reference to its field or its content.
   */
  @Override
  public void reset() {
    text = null;
    textBuffer = null;
    if (tokens != null) {
      tokens.clear();
      tokens = null;
    }
    date = null;
    time = null;
    component = null;
    if (buffer != null) {
      buffer.clear();
      buffer = null;
    }
  }

  /**
   * Selection end left by the last edit or validator.
   */
  @Override
  public int getSelectionEnd() {
    return cursorEnd;
  }

  /**
   * Only the marker's first slot takes input: A gives LABELS[29] and P gives LABELS[23] in either
   * case, and the selection moves to the next token; any other key or slot is refused.
   */
  public String formatAmPm(char key, CursorState cursor, int position,
      int subIndex) {
    if (subIndex == 0) {
      if (Character.toUpperCase(key) == 'A') {
        advanceTo(position, cursor);
        return LABELS[29];
      } else {
        if (Character.toUpperCase(key) == 'P') {
          advanceTo(position, cursor);
          return LABELS[23];
        }
      }
    }
    return "";
  }

  /**
   * Returns the longest run of digits at the start of value, "12" for "12:30" and "" when the
   * first character is not a digit.
   */
  public String leadingDigits(String value) {
    StringBuffer buf = new StringBuffer("");
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (Character.isDigit(c)) {
        buf.append(c);
      } else {
        break;
      }
    }
    return buf.toString();
  }

  /**
   * Chooses hour bounds: a single-letter hour in 12-hour mode is checked as 1 to 12 by
   * formatOneToTwelve, a two-letter hour in 12-hour mode uses LABELS[52] to LABELS[33], and
   * 24-hour mode uses LABELS[32] to LABELS[55].
   */
  public String formatHour(char key, CursorState cursor, int position,
      int subIndex) {
    if (twelveHour) {
      if (cursor.getType() == TOKEN_HOUR) {
        return formatOneToTwelve(key, cursor, position, subIndex);
      }
      return formatDigitWithRange(key, cursor, position, subIndex, LABELS[52],
          LABELS[33]);
    }
    return formatDigitWithRange(key, cursor, position, subIndex, LABELS[32],
        LABELS[55]);
  }

  /**
   * Sets the layout and, from it, timeMode; call it before setText so parseMask sees the right
   * mode.
   */
  public void setFormatType(String value) {
    maskType = typeCodeOf(value);
    timeMode = hasDateAndTime();
  }

  /**
   * True once setText has received one of the two single-format labels.
   */
  public final boolean isFlagged() {
    return formatLocked;
  }

  /**
   * Reads a time from the buffer text, token by token: a full unit is taken whole, a unit whose
   * first character is typed gives that character, an untyped unit stays empty. No hour means
   * null; missing minutes, seconds and centiseconds are filled with LABELS[32]. Any exception
   * gives null.
   */
  public WDHeure parseTime(String value) {
    WDHeure res = null;
    try {
      String heureFormate = "";
      String minutesFormate = "";
      String secondesFormate = "";
      String centiemesFormate = "";
      String milliemesFormate = "";
      String ampm = "";
      // The text has to cover every slot of the trimmed token list or no time is read.
      if (value.length() < tokens.size()) {
        return null;
      }
      // A token fills several slots, so this loop handles the same token once per slot; each pass
      // writes the same value again.
      for (Object item : tokens) {
        CursorState current = (CursorState) item;
        if (current == null) {
          continue;
        }
        // Token positions are untrimmed, so tokenStart is subtracted to index the buffer text,
        // which lines up with the trimmed slots.
        String rac = value.substring(current.getPosition() - tokenStart, current
            .getPosition() - tokenStart + current.getSize());
        switch (current.getType()) {
          case TOKEN_HOUR2 :
          case TOKEN_HOUR :
            if (rac.indexOf('_') == -1) {
              heureFormate = rac;
            } else if (rac.charAt(0) != '_') {
              heureFormate = rac.charAt(0) + "";
            }
            // converts the hour to the 12 hours notation
            if (twelveHour && !heureFormate.equals("")) {
              try {
                int hTemp = Integer.parseInt(heureFormate);
                if (hTemp == 0) {
                  heureFormate = LABELS[33];
                } else if (hTemp > 12) {
                  // Example: a typed "15" becomes "3" here, and "00" earlier took LABELS[33].
                  hTemp -= 12;
                  heureFormate = hTemp + "";
                }
              } catch (Exception e) {
                heureFormate = "";
              }
            }
            break;
          case TOKEN_MINUTE :
            if (rac.indexOf('_') == -1) {
              minutesFormate = rac;
            } else if (rac.charAt(0) != '_') {
              minutesFormate = rac.charAt(0) + "";
            }
            break;
          case TOKEN_SECOND :
            if (rac.indexOf('_') == -1) {
              secondesFormate = rac;
            } else if (rac.charAt(0) != '_') {
              secondesFormate = rac.charAt(0) + "";
            }
            break;
          case TOKEN_CENTISECOND :
            if (rac.indexOf('_') == -1) {
              centiemesFormate = rac;
            } else if (rac.charAt(0) != '_') {
              centiemesFormate = rac.charAt(0) + "";
            }
            break;
          case TOKEN_AM_PM :
            if (rac.equals(LABELS[29])) {
              ampm = LABELS[29];
            } else if (rac.equals(LABELS[23])) {
              ampm = LABELS[23];
            } else {
              ampm = "";
            }
            break;
          case TOKEN_MILLISECOND :
            if (rac.indexOf('_') == -1) {
              milliemesFormate = rac;
            } else if (rac.charAt(0) != '_' && rac.charAt(1) == '_') {
              // One typed millisecond digit followed by a placeholder is prefixed with LABELS[32];
              // two typed digits are kept as they are.
              milliemesFormate = LABELS[32] + rac.charAt(0);
            } else if (rac.charAt(0) != '_') {
              milliemesFormate = rac.charAt(0) + "" + rac.charAt(1);
            }
            break;
          default:
            break;
        }
      }
      if (heureFormate.equals("")) {
        res = null;
      } else {
        if (minutesFormate.equals("")) {
          minutesFormate = LABELS[32];
        }
        if (secondesFormate.equals("")) {
          secondesFormate = LABELS[32];
        }
        if (centiemesFormate.equals("")) {
          centiemesFormate = LABELS[32];
        }
        // The hour, minute and second strings are joined and given to the WDHeure constructor,
        // then the marker is stored.
        res = new WDHeure(heureFormate + minutesFormate + secondesFormate);
        res.setAmPm(ampm);
        // Typed milliseconds take precedence; otherwise centiseconds are stored multiplied by 10.
        if (!milliemesFormate.equals("")) {
          res.setMillisecond(Integer.parseInt(milliemesFormate));
        } else {
          res.setMillisecond(Integer.parseInt(centiemesFormate) * 10);
        }
      }

    } catch (Exception e) {
      res = null;
    }

    return res;
  }

  /**
   * Validates a day digit: '0' to '3' first wait for a second digit, any other first key is taken
   * as a complete day and the selection moves on. The second digit is combined with the first one
   * in the buffer and must give 1 to 31.
   */
  public String formatDay(char key, CursorState cursor, int position,
      int subIndex) {
    String result = "";
    try {
      if (subIndex == 0) {
        if (key == '1' || key == '2' || key == '3' || key == '0') {
          cursorStart = position + 1;
          cursorEnd = position + 2;
          result = key + "";
        } else {
          // Example: typing '5' first gives day 5 at once and moves to the next token.
          advanceTo(position, cursor);
          result = key + "";
        }
      } else {
        String txt = buffer.getFormattedValue();
        // The token's first character is read from the buffer; if it is still a placeholder the
        // second digit is refused.
        char c = txt.charAt(cursor.getPosition() - tokenStart);
        if (c != '_') {
          int jour = Integer.parseInt(c + "" + key);
          // '3' then '5' gives 35 and is refused; '0' then '0' gives 0 and is refused too.
          if (jour > 0 && jour <= 31) {
            advanceTo(position, cursor);
            result = key + "";
          } else {
            return "";
          }
        } else {
          return "";
        }
      }
    } catch (Exception e) {
      return "";
    }
    return result;
  }

  /**
   * Builds a date from the buffer text: year, month and day are read from their tokens, taking
   * complete values or usable prefixes, and missing parts fall back to defaults before the WDDate
   * is built from the joined string.
   */
  public WDDate parseDate(String value) {
    WDDate resultDate = null;
    try {
      String annee = "";
      String jourFormate = "";
      String mois = "";
      Iterator iterator = tokens.iterator();
      while (iterator.hasNext()) {
        CursorState current = (CursorState) iterator.next();
        if (current != null) {
          String chaine = value.substring(
              current.getPosition() - tokenStart,
              current.getPosition() - tokenStart + current.getSize());
          // the iterator skips the other positions of the token
          switch (current.getType()) {
            case TOKEN_YEAR4:
              if (chaine.indexOf('_') == -1) {
                annee = chaine;
              } else if (chaine.indexOf('_') == 3) {
                // A four-digit year typed up to its third digit keeps those three digits.
                annee = chaine.substring(0, 3) + "";
              }
              iterator.next();
              iterator.next();
              iterator.next();
              break;
            case TOKEN_YEAR2:
              if (chaine.indexOf('_') == -1) {
                // A two-digit year is completed with LABELS[49] in front, and only when both
                // digits are typed.
                annee = LABELS[49] + chaine;
              }
              iterator.next();
              break;
            case TOKEN_MONTH2:
            case TOKEN_MONTH:
              if (chaine.indexOf('_') == -1) {
                mois = chaine;
              } else if (chaine.charAt(0) != '_') {
                mois = chaine.charAt(0) + "";
              }
              iterator.next();
              break;
            case TOKEN_DAY2:
            case TOKEN_DAY:
              if (chaine.indexOf('_') == -1) {
                jourFormate = chaine;
              } else if (chaine.charAt(0) != '_') {
                jourFormate = chaine.charAt(0) + "";
              }
              iterator.next();
              break;
            default:
              break;
          }
        }
      }
      // An empty day either becomes LABELS[52] or makes the method return null, depending on a
      // test on the pattern text.
      if (jourFormate.equals("")) {
        if (text.indexOf("") == -1) {
          jourFormate = LABELS[52];
        } else {
          return null;
        }
      }
      // A missing month or year is taken from a new WDDate, so typing only a day still gives a
      // date.
      if (mois.equals("")) {
        mois = currentMonth();
      }
      if (annee.equals("")) {
        annee = currentYear();
      }
      // The joined year, month and day form the string handed to the WDDate constructor.
      resultDate = new WDDate(
          annee
              + mois + jourFormate);
    } catch (Exception e) {
      // an incomplete input gives no date
    }
    return resultDate;
  }

  /**
   * Minutes and seconds use the bounds LABELS[32] to LABELS[72].
   */
  public String formatMinuteOrSecond(char key, CursorState cursor, int position,
      int subIndex) {
    return formatDigitWithRange(key, cursor, position, subIndex, LABELS[32],
        LABELS[72]);
  }

  /**
   * Milliseconds use LABELS[53] to LABELS[58] on a three-slot token, so a first digit above range
   * fills two slots and the selection lands on the third.
   */
  public String formatMillisecond(char key, CursorState cursor, int position,
      int subIndex) {
    return formatDigitWithRange(key, cursor, position, subIndex, LABELS[53],
        LABELS[58]);
  }

  /**
   * True when the whole pattern matches the regex in LABELS[82]; setText uses this for rawPattern.
   */
  public boolean matchesDatePattern() {
    if (text.matches(LABELS[82]))
      return true;
    else
      return false;
  }

  /**
   * Current text of the input buffer, placeholders included.
   */
  public String getBufferText() {
    return buffer.getFormattedValue();
  }

  /**
   * Validates a value from 1 to 12, used for months and single-letter 12-hour hours. A first key
   * other than '0' or '1' is a complete one-digit value and the selection moves on; otherwise the
   * second digit is combined and must give 1 to 12.
   */
  public String formatOneToTwelve(char key, CursorState cursor, int position,
      int subIndex) {
    try {
      if (subIndex == 0) {
        if (key != '0' && key != '1') {
          advanceTo(position, cursor);
          return "" + key;
        }
        cursorStart = position + 1;
        cursorEnd = position + 2;
        return "" + key;
      } else {
        // '1' then '5' forms 15 and is refused; '0' then '9' forms 9 and is accepted.
        String txt = buffer.getFormattedValue();
        char c = txt.charAt(cursor.getPosition() - tokenStart);
        if (c != '_') {
          int value = Integer.parseInt(c + "" + key);
          if (value > 0 && value <= 12) {
            advanceTo(position, cursor);
            return "" + key;
          } else {
            return "";
          }
        } else {
          // With no first digit in the buffer the key is refused and the selection collapses at
          // position.
          cursorStart = position;
          cursorEnd = position;
          return "";
        }
      }
    } catch (Exception e) {
      cursorStart = position;
      cursorEnd = position;
      return "";
    }
  }

  public WDDate getDate() {
    return date;
  }

  public WDHeure getTime() {
    return time;
  }

  /**
   * True when the whole pattern matches the regex in LABELS[57], the other test behind rawPattern.
   */
  public boolean matchesTimePattern() {
    if (text.matches(LABELS[57]))
      return true;
    else
      return false;
  }

  public int getDefaultPosition() {
    return 0;
  }

  /**
   * Returns the pattern, which renderAgainst reads from a model mask.
   */
  @Override
  public String toString() {
    return text;
  }
}

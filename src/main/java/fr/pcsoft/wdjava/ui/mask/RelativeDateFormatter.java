/*
 * Turns a date-time string into a text giving its distance before or after the current moment.
 * formatRelativeDate parses the value, measures its distance from now in calendar years, months,
 * weeks and days and in elapsed hours, minutes and seconds, and stores these in instance counters.
 * selectTextKey picks a message index from those counters. applyRelativeTokens rewrites the unit
 * tokens in that message and recomputes the counters for the units it keeps, and
 * StringUtils.formater fills the message with them. The parsed date, the current time and the
 * duration stay in fields and are reused by later calls on the same instance.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.Conversion;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.utils.DateUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.util.Date;

public class RelativeDateFormatter
{
	/**
	 * Indices des différents textes.
	 */
	private static final int TEXT_INDEX_0		= 0;
	private static final int TEXT_INDEX_1		= 1;
	private static final int TEXT_INDEX_2		= 2;
	private static final int TEXT_INDEX_3		= 3;
	private static final int TEXT_INDEX_4		= 4;
	private static final int TEXT_INDEX_5		= 5;
	private static final int TEXT_INDEX_6		= 6;
	private static final int TEXT_INDEX_7		= 7;
	private static final int TEXT_INDEX_8		= 8;
	private static final int TEXT_INDEX_9		= 9;
	private static final int TEXT_INDEX_10		= 10;
	private static final int TEXT_INDEX_11		= 11;
	private static final int TEXT_INDEX_12		= 12;
	private static final int TEXT_INDEX_13		= 13;
	private static final int TEXT_INDEX_14		= 14;
	private static final int TEXT_INDEX_15		= 15;
	private static final int TEXT_INDEX_16		= 16;
	private static final int TEXT_INDEX_17		= 17;
	private static final int TEXT_INDEX_18		= 18;
	private static final int TEXT_INDEX_19		= 19;
	private static final int TEXT_INDEX_20		= 20;
	private static final int TEXT_INDEX_21		= 21;
	private static final int TEXT_INDEX_22		= 22;
	private static final int TEXT_INDEX_23		= 23;
	
	// Les différents tokens.
	private static final String secondsToken;
	private static final String daysTokenA;
	private static final String weeksToken;
	private static final String monthTokenA;
	private static final String hoursToken;
	private static final String minutesToken;
	private static final String daysTokenB;
	private static final String monthsToken;
	private static final String monthTokenB;
	
	/**
	 * Entry 0 prefixes message keys in getRelativeText, entry 1 is passed to Conversion.versDuree,
	 * entry 2 is looked up in the chosen text, and entries 3 to 9 replace unit tokens.
	 */
	private static final String[] relativeTexts;
	
	/**
	 * Written by formatRelativeDate, then cleared and partly rewritten by the compute methods;
	 * their final values become the seven arguments of the formatted text.
	 */
	private int yearDiff		= 0;
	private int monthDiff		= 0;
	private int weekDiff		= 0;
	private int dayDiff			= 0;
	private long totalHours		= 0;
	private long totalMinutes	= 0;
	private long totalSeconds	= 0;

	/**
	 * Set by applyRelativeTokens: true only when the count of the leading unit it kept is 2 or
	 * more.
	 */
	private boolean useRelativeText	= true;
	private boolean isFuture		= false;
	
	/**
	 * Created on the first call and overwritten through setValeur afterwards.
	 */
	private WDDateHeure now	= null;
	private WDDateHeure dateValue	= null;
	private WDDuree duree		= null;

	/**
	 * Splits a year count into whole years plus months, returning leftover days only when it falls
	 * back to computeMonthSpan, otherwise 0. When dateValue's month and day have not yet reached
	 * now's on the relevant side, one year is dropped and the months wrap around the year end: in
	 * the future branch with 2 years, date month 10 and now month 3, yearDiff becomes 1 and
	 * monthDiff 12 - 10 + 1 + 2 = 5.
	 */
	private final int adjustYearDiff()
	{
		int diff = 0;
		final int originalYearDiff = yearDiff;
		// All counters are cleared before being rebuilt, so the saved year count is the only input
		// carried over.
		resetCounters();
		if (originalYearDiff == 0)
		{
			yearDiff = 0;
			diff = computeMonthSpan();
		}
		else if (isFuture)
		{
			if ((dateValue.getMois() == now.getMois() && dateValue.getJour() <= now.getJour()) || dateValue.getMois() < now.getMois())
			{
				yearDiff = originalYearDiff;
				monthDiff = Math.abs(dateValue.getMois() - now.getMois());
			}
			else
			{
				yearDiff = originalYearDiff - 1;
				if (yearDiff == 0)
				{
					diff = computeMonthSpan();
				}
				else
				{
					monthDiff = 12 - dateValue.getMois() + 1 + Math.abs(1 - now.getMois());
				}
			}
		}
		else if ((dateValue.getMois() == now.getMois() && dateValue.getJour() >= now.getJour()) || dateValue.getMois() > now.getMois())
		{
			yearDiff = originalYearDiff;
			monthDiff = Math.abs(dateValue.getMois() - now.getMois());
		}
		else
		{
			yearDiff = originalYearDiff - 1;
			if (yearDiff == 0)
			{
				diff = computeMonthSpan();
			}
			else
			{
				// Past-branch wrap: date month 2 and now month 11 give 2 + 1 = 3 months.
				monthDiff = dateValue.getMois() + Math.abs(now.getMois() - 12);
			}
		}
		return diff;
	}

	/**
	 * Takes the largest unit token present in the chosen text, replaces it and at most one smaller
	 * token with entries of relativeTexts, and recomputes the counters for just those units so the
	 * printed numbers match the wording. A text with neither month token is tried for weeks,
	 * months, days, hours and minutes in that order, ending with seconds; a text with either month
	 * token keeps years and, optionally, weeks.
	 */
	private final String applyRelativeTokens(final String textKey)
	{
		String result = textKey;

		if (result.indexOf(monthTokenA) < 0 && result.indexOf(monthTokenB) < 0)
		{
			if (result.indexOf(weeksToken) >= 0)
			{
				result = StringUtils.remplacer(result, weeksToken, relativeTexts[9]);
				if (result.indexOf(monthsToken) >= 0)
				{
					result = StringUtils.remplacer(result, monthsToken, relativeTexts[3]);
					computeWeekAndDay();
				}
				// Each branch ties useRelativeText to the count of its own leading unit.
				useRelativeText = monthDiff < 2 ? false : true;
			}
			else if (result.indexOf(monthsToken) >= 0)
			{
				result = StringUtils.remplacer(result, monthsToken, relativeTexts[3]);
				if (result.indexOf(daysTokenA) >= 0 || result.indexOf(daysTokenB) >= 0)
				{
					// Both day tokens are replaced because the text may use either form.
					result = StringUtils.remplacer(result, daysTokenA, relativeTexts[4]);
					result = StringUtils.remplacer(result, daysTokenB, relativeTexts[4]);
					computeWeekAndDayFromDays();
				}
				useRelativeText = weekDiff < 2 ? false : true;
			}
			else if (result.indexOf(daysTokenA) >= 0 || result.indexOf(daysTokenB) >= 0)
			{
				result = StringUtils.remplacer(result, daysTokenA, relativeTexts[4]);
				result = StringUtils.remplacer(result, daysTokenB, relativeTexts[4]);
				if (result.indexOf(hoursToken) >= 0)
				{
					result = StringUtils.remplacer(result, hoursToken, relativeTexts[8]);
				}
				computeDaysAndHours();
				useRelativeText = dayDiff < 2 ? false : true;
			}
			else if (result.indexOf(hoursToken) >= 0)
			{
				result = StringUtils.remplacer(result, hoursToken, relativeTexts[8]);
				if (result.indexOf(minutesToken) >= 0)
				{
					result = StringUtils.remplacer(result, minutesToken, relativeTexts[5]);
				}
				computeHoursAndMinutes();
				useRelativeText = totalHours < 2 ? false : true;
			}
			else if (result.indexOf(minutesToken) >= 0)
			{
				result = StringUtils.remplacer(result, minutesToken, relativeTexts[5]);
				if (result.indexOf(secondsToken) >= 0)
				{
					result = StringUtils.remplacer(result, secondsToken, relativeTexts[7]);
				}
				computeMinutesAndSeconds();
				useRelativeText = totalMinutes < 2 ? false : true;
			}
			else
			{
				if (result.indexOf(secondsToken) >= 0)
				{
					result = StringUtils.remplacer(result, secondsToken, relativeTexts[7]);
				}
				computeMinutesAndSeconds();
				useRelativeText = totalSeconds < 2 ? false : true;
			}

		}
		else
		{
			// Both month forms map to the same replacement before the optional week token is
			// handled.
			result = StringUtils.remplacer(result, monthTokenA, relativeTexts[6]);
			result = StringUtils.remplacer(result, monthTokenB, relativeTexts[6]);

			if (result.indexOf(weeksToken) >= 0)
			{
				result = StringUtils.remplacer(result, weeksToken, relativeTexts[9]);
				computeWeekAndDayFromMonths();
			}

			useRelativeText = yearDiff < 2 ? false : true;
		}
		return result;
	}

	/**
	 * Rebuilds monthDiff through computeMonthSpan and splits the leftover days into weeks and
	 * days: 17 leftover days give weekDiff 2 and dayDiff 3.
	 */
	private final void computeWeekAndDay()
	{
		resetCounters();
		int diff = computeMonthSpan();
		weekDiff = diff / 7;
		dayDiff = diff - (weekDiff * 7);
	}

	/**
	 * Keeps only the day count, re-expressed as whole weeks plus a remainder: 10 days give 1 week
	 * and 3 days.
	 */
	private final void computeWeekAndDayFromDays()
	{
		final int originalDayDiff = dayDiff;
		resetCounters();
		weekDiff = originalDayDiff / 7;
		dayDiff = originalDayDiff - (weekDiff * 7);
	}

	/**
	 * Sets monthDiff to the whole months between the two dates and returns the remaining days. The
	 * raw month count compares year*12+month values; when it is not zero it is lowered by one,
	 * then raised back if the day of month shows the last month is complete. Future example: now
	 * on day 28 of a month whose getNbJoursMois() is 31, dateValue on day 5 two months later,
	 * gives monthDiff 1 and 3 + 5 = 8 days.
	 */
	private final int computeMonthSpan()
	{
		int diff = 0;
		int intermediateDiff = 0;
		intermediateDiff = Math.abs((now.getMois() + now.getAnnee() * 12) - (dateValue.getMois() + dateValue.getAnnee() * 12));
		if (intermediateDiff == 0)
		{
			monthDiff = intermediateDiff;
			diff = Math.abs(now.getJour() - dateValue.getJour());
		}
		else
		{
			intermediateDiff--;
			if (isFuture)
			{
				if (now.getJour() > dateValue.getJour())
				{
					monthDiff = intermediateDiff;
					diff = Math.abs(now.getJour() - DateUtils.getDate(now.getAnnee(), now.getMois()).getNbJoursMois()) + dateValue.getJour();
				}
				else
				{
					// Same day of month: the full raw month count stands and no days remain.
					if (dateValue.getJour() == now.getJour())
					{
						intermediateDiff++;
						monthDiff = intermediateDiff;
					}
					else
					{
						monthDiff = intermediateDiff + 1;
						diff = Math.abs(dateValue.getJour() - now.getJour());
					}
				}
			}
			else
			{
				// Mirrors the future branch with the two dates swapped, using the month length of
				// dateValue instead.
				if (now.getJour() < dateValue.getJour())
				{
					monthDiff = intermediateDiff;
					diff = Math.abs(dateValue.getJour() - DateUtils.getDate(dateValue.getAnnee(), dateValue.getMois()).getNbJoursMois()) + now.getJour();
				}
				else
				{
					if (now.getJour() == dateValue.getJour())
					{
						intermediateDiff++;
						monthDiff = intermediateDiff;
					}
					else
					{
						monthDiff = intermediateDiff + 1;
						diff = Math.abs(dateValue.getJour() - now.getJour());
					}
				}
			}
		}
		return diff;
	}

	/**
	 * Keeps dayDiff and sets totalHours to the hour part of the duration only, without converting
	 * its days into hours.
	 */
	private final void computeDaysAndHours()
	{
		final int currentDaySpan = dayDiff;
		resetCounters();
		dayDiff = currentDaySpan;
		totalHours = Math.abs(duree.getHeures());
	}

	/**
	 * Each compute method calls this first, so any unit it does not set prints as 0.
	 */
	private final void resetCounters()
	{
		yearDiff = 0;
		monthDiff = 0;
		weekDiff = 0;
		dayDiff = 0;
		totalHours = 0;
		totalMinutes = 0;
		totalSeconds = 0;
	}

	/**
	 * Tests the counters from dayDiff == 1 down through seconds, minutes, hours, days, weeks,
	 * months and years, and the first match wins. Future choices lie in 0 to 10 and past ones in
	 * 12 to 22, while 11 serves a zero-second gap in either direction. Example: 90 seconds ahead
	 * on the same day gives totalMinutes 1 and index 9.
	 */
	private final String selectTextKey()
	{
		int textKeyIndex = TEXT_INDEX_1;
		// dayDiff counts calendar days, so a date on the neighbouring day takes this branch even
		// when it is less than 24 hours away.
		if (dayDiff == 1)
		{
			textKeyIndex = isFuture ? TEXT_INDEX_7 : TEXT_INDEX_15;
		}
		else if (totalSeconds == 0)
		{
			textKeyIndex = TEXT_INDEX_11;
		}
		else if (totalSeconds < 60)
		{
			textKeyIndex = isFuture ? TEXT_INDEX_10 : TEXT_INDEX_12;
		}
		else if (totalMinutes < 60)
		{
			textKeyIndex = isFuture ? TEXT_INDEX_9 : TEXT_INDEX_13;

		}
		else if (totalHours < 24)
		{
			textKeyIndex = isFuture ? TEXT_INDEX_8 : TEXT_INDEX_14;
		}
		else if (dayDiff > 1 && weekDiff == 0)
		{
			textKeyIndex = isFuture ? TEXT_INDEX_6 : TEXT_INDEX_16;
		}
		else if (weekDiff == 1)
		{
			textKeyIndex = isFuture ? TEXT_INDEX_5 : TEXT_INDEX_17;
		}
		else if (weekDiff > 1 && monthDiff == 0)
		{
			textKeyIndex = isFuture ? TEXT_INDEX_4 : TEXT_INDEX_18;
		}
		else if (monthDiff == 1)
		{
			textKeyIndex = isFuture ? TEXT_INDEX_3 : TEXT_INDEX_19;
		}
		else if (monthDiff > 1 && yearDiff == 0)
		{
			textKeyIndex = isFuture ? TEXT_INDEX_2 : TEXT_INDEX_20;
		}
		else if (yearDiff == 1)
		{
			textKeyIndex = isFuture ? TEXT_INDEX_1 : TEXT_INDEX_21;
		}
		else
		{
			textKeyIndex = isFuture ? TEXT_INDEX_0 : TEXT_INDEX_22;
		}

		return getRelativeText(textKeyIndex);
	}

	/**
	 * Rebuilds years and months through adjustYearDiff and splits its leftover days into weeks and
	 * days only when no whole year remains.
	 */
	private final void computeWeekAndDayFromMonths()
	{
		resetCounters();
		int diff = adjustYearDiff();

		if (yearDiff == 0)
		{
			weekDiff = diff / 7;
			dayDiff = diff - (weekDiff * 7);
		}
	}

	/**
	 * Folds the days of the duration into hours: 1 day, 3 hours and 20 minutes give totalHours 27
	 * and totalMinutes 20.
	 */
	private final void computeHoursAndMinutes()
	{
		resetCounters();
		totalHours = Math.abs(duree.getHeures()) + Math.abs(duree.getJours()) * 24;
		totalMinutes = Math.abs(duree.getMinutes());
	}

	/**
	 * Folds days and hours into minutes: 2 hours, 5 minutes and 30 seconds give totalMinutes 125
	 * and totalSeconds 30.
	 */
	private final void computeMinutesAndSeconds()
	{
		resetCounters();
		totalMinutes = Math.abs(duree.getMinutes()) + ((Math.abs(duree.getJours()) * 24 + Math.abs(duree.getHeures())) * 60);
		totalSeconds = Math.abs(duree.getSecondes());
	}

	/**
	 * Tokens and texts are built once at class load; the order of relativeTexts fixes the indices
	 * used throughout the class.
	 */
	static
	{
		secondsToken = decodeString(toCharArrayFixed(""));
		daysTokenA = decodeString(toCharArrayFixed(""));
		weeksToken = decodeString(toCharArrayFixed(""));
		monthTokenA = decodeString(toCharArrayFixed(""));
		hoursToken = decodeString(toCharArrayFixed(""));
		minutesToken = decodeString(toCharArrayFixed(""));
		daysTokenB = decodeString(toCharArrayFixed(""));
		monthsToken = decodeString(toCharArrayFixed(""));
		monthTokenB = decodeString(toCharArrayFixed(""));

		relativeTexts = new String[] {
				decodeString(toCharArrayFixed("")),
				decodeString(toCharArrayFixed("")),
				decodeString(toCharArrayFixed("")),
				decodeString(toCharArrayFixed("")),
				decodeString(toCharArrayFixed("")),
				decodeString(toCharArrayFixed("")),
				decodeString(toCharArrayFixed("")),
				decodeString(toCharArrayFixed("")),
				decodeString(toCharArrayFixed("")),
				decodeString(toCharArrayFixed(""))
		};
	}

	/**
	 * Each character is XORed in place with a key chosen by its position modulo 5, so the argument
	 * array is changed, and the result is interned.
	 */
	private static String decodeString(char[] p_tab)
	{
		int taille = p_tab.length;
		for (int i = 0; taille > i; i++)
		{
			char c;
			c = p_tab[i];
			switch (i % 5)
			{
				case 0:
					c ^= 0x7b;
					break;
				case 1:
					c ^= 0x2d;
					break;
				case 2:
					c ^= 0x5e;
					break;
				case 3:
					c ^= 0x0c;
					break;
				default:
					c ^= 0x69;
					break;
			}
			p_tab[i] = c;
		}
		return new String(p_tab).intern();
	}

	/**
	 * toCharArray returns a new array, so the in-place writes of decodeString never reach the
	 * string constant.
	 */
	private static char[] toCharArrayFixed(String p_text)
	{
		char[] tab = p_text.toCharArray();
		if (tab.length == 1)
		{
			// chaîne d'un seul caractère : premier caractère modifié avant décodage
			tab[0] ^= 0x69;
		}
		return tab;
	}

	/**
	 * Renvoie un texte associé à l'identifiant donné.
	 * 
	 * @param p_id
	 *           l'identifiant du message.
	 * @return Renvoie un texte associé à l'identifiant donné.
	 */
	public String getRelativeText(final int p_id)
	{
		// A project-level format for the index takes priority. Only when it is null is the message
		// bundle asked, with a key made of relativeTexts[0] followed by the index digits; index
		// 23, for example, appends "23".
		String result = WDProjet.getInstance().getFormatMasqueDureeRelative(p_id);
		if (result == null)
		{
			result = MessageBundles.getMainMessage(relativeTexts[0] + p_id, new String[0]);
		}

		return result;
	}

	/**
	 * Formate une date passée en tant qu'élément relatif.
	 * 
	 * @param value la date à formater
	 * 
	 * @return le texte formaté
	 */
	public final String formatRelativeDate(final String value)
	{
		String result = value;
		// dateValue is reused across calls, so setValeur replaces the previous date instead of
		// allocating a new object.
		if (this.dateValue == null)
		{
			this.dateValue = new WDDateHeure(result);
		}
		else
		{
			this.dateValue.setValeur(value);
		}

		// An invalid date leaves the input string as the result.
		if (this.dateValue.isValide())
		{
			if (this.now == null)
			{
				this.now = new WDDateHeure();
			}
			else
			{
				// On later calls now is refreshed from the system time, so each call measures
				// against its own moment.
				this.now.setValeur(Conversion.dateVersChaine(new Date()));
			}

			// isFuture holds when now.comparer(dateValue) is positive; every text choice below
			// branches on it.
			isFuture = now.comparer(this.dateValue) > 0d;

			// Calendar-year difference: 31 December and the following 1 January already give 1.
			yearDiff = Math.abs(now.getAnnee() - this.dateValue.getAnnee());

			// day numbers counted across years, so that a difference spanning a year end stays right
			final int refDay = (int) this.dateValue.getLocalDateTime().toLocalDate().toEpochDay();
			int nowDay = (int) now.getLocalDateTime().toLocalDate().toEpochDay();
			dayDiff = Math.abs(refDay - nowDay);

			// The text at index 23 is returned without formatting, so no counter appears in it.
			if (dayDiff == 0 && value.length() <= 8)
			{
				// Il ne s'agit que d'une heure, pas d'une date.
				result = getRelativeText(TEXT_INDEX_23);
			}
			else
			{
				// Months are counted as year*12+month: November 2023 to February 2024 gives |24290
				// - 24287| = 3.
				monthDiff = Math.abs(now.getMois() + now.getAnnee() * 12 - (this.dateValue.getMois() + this.dateValue.getAnnee() * 12));

				final int refWeekDay = this.dateValue.getJourSemaine();
				final int nowWeekDay = now.getJourSemaine();

				// Both epoch days are moved back by their getJourSemaine value minus 1; e.g.
				// weekday 7 on day 100 and weekday 2 on day 102 give starts 94 and 101, so
				// weekDiff is 1 although the dates are only 2 days apart.
				final int referenceWeekDay = (refWeekDay != 1 ? (refDay - refWeekDay + 1) : refDay);
				nowDay = (nowWeekDay != 1 ? (nowDay - nowWeekDay + 1) : nowDay);
				weekDiff = Math.abs(referenceWeekDay - nowDay) / 7;

				// Par rapport à maintenant
				this.duree = Conversion.versDuree(DateUtils.getEcart(this.dateValue, this.now), relativeTexts[1]);

				// getDuree is divided by 1000 to get seconds, then cascaded into totals: 7,500,000
				// gives 7500 seconds, 125 minutes and 2 hours.
				totalSeconds = Math.abs(this.duree.getDuree()) / 1000;
				totalMinutes = totalSeconds / 60;
				totalHours = totalMinutes / 60;

				// The choice depends on the counters just set, so they must be filled before this
				// call.
				String textKey = selectTextKey();
				// An empty text key leaves the input string as the result.
				if (!StringUtils.estVide(textKey))
				{
					// textKey contient le texte le plus approprié à la date.
					textKey = applyRelativeTokens(textKey);

					int erasePrecisionCharPosition = textKey.indexOf(relativeTexts[2]);
					if (erasePrecisionCharPosition > 0)
					{
						textKey = StringUtils.remplacer(textKey, relativeTexts[2], useRelativeText ? "" : "");
					}

					/* on inclut les arguments et on renvoie la valeur retournee */

					String sTab[] = {
							String.valueOf(yearDiff), String.valueOf(monthDiff), String.valueOf(weekDiff), String.valueOf(dayDiff), String.valueOf(totalHours),
							String.valueOf(totalMinutes), String.valueOf(totalSeconds)
					};
					// StringUtils.formater receives the counters in this fixed order, so
					// reordering sTab changes which number each text shows.
					result = StringUtils.formater(textKey, sTab);
				}
			}
		}
		return result;
	}
}

package fr.pcsoft.wdjava.ui.mask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;

import org.junit.Test;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.InputField;

public class DateMaskTest
{
	@Test
	public void dateMaskFormatsTypedDigitsIntoADateAndBack( )
	{
		// the template DateTimeMask's buffer works with: digits typed into the slots around the literals
		MaskFormatter saisie = new MaskFormatter( );
		saisie.setMask( "##/##/####" );
		assertEquals( "__/__/____", saisie.getFormattedValue( ) );
		saisie.insertText( 0, 2, "03" );
		assertEquals( "03/__/____", saisie.getFormattedValue( ) );
		assertEquals( 2, saisie.getCursorPosition( ) );
		saisie.insertText( 3, 6, "152024" );
		assertEquals( "03/15/2024", saisie.getFormattedValue( ) );
		saisie.insertText( 0, 1, "x" );
		assertEquals( "a letter in a digit slot changes nothing", "03/15/2024", saisie.getFormattedValue( ) );

		// the stored value read into a date and written back to the field, in the stored form
		InputField champ = new InputField( );
		DateTimeMask masque = new DateTimeMask( champ, true );
		masque.setFormatType( "YYYYMMDD" );
		masque.parseValue( "20240315", true, null );
		assertEquals( "20240315", masque.getDate( ).getString( ) );
		assertEquals( "20240315", champ.getString( ) );
		// a digit the mask has no slot for is refused and the cursor stays on the field's selection
		assertEquals( "", masque.buildText( champ, "1", 4, 1, masque ) );
		assertEquals( 0, masque.getSelectionStart( ) );
		assertEquals( 0, masque.getSelectionEnd( ) );
	}

	@Test
	public void maskFormatterPlacesTypedCharactersAroundQuotedLiterals( )
	{
		MaskFormatter saisie = new MaskFormatter( );
		saisie.setMask( "'A##/UU" );
		assertEquals( "A__/__", saisie.getFormattedValue( ) );
		saisie.insertText( 2, 1, "7" );
		assertEquals( "A_7/__", saisie.getFormattedValue( ) );
		saisie.insertText( 4, 2, "xy" );
		assertEquals( "letters go upper case", "A_7/XY", saisie.getFormattedValue( ) );
	}

	/** Sets what a mask text would set: the labels that name the modes and tokens stay blank, so no text reaches them. */
	private static void regler( DateTimeMask masque, String nom, Object valeur ) throws ReflectiveOperationException
	{
		Field f = DateTimeMask.class.getDeclaredField( nom );
		f.setAccessible( true );
		f.set( masque, valeur );
	}

	@Test
	public void timeAndSeparatorModesReadTheirValues( ) throws ReflectiveOperationException
	{
		// hours, minutes, seconds and hundredths: 78 hundredths are 780 ms, shown again as 78
		DateTimeMask heure = new DateTimeMask( new InputField( ), false );
		regler( heure, "maskType", DateTimeMask.MODE_HHMMSSCC );
		assertEquals( "12345678", heure.applyValue( "12345678", false ) );
		assertEquals( "780", heure.getTime( ).getMillisecond( ) );

		// day-month-year with separators: a letter where a digit goes gives no date, as in the other separator modes
		DateTimeMask date = new DateTimeMask( new InputField( ), true );
		regler( date, "maskType", DateTimeMask.MODE_DD_MM_YYYY );
		assertEquals( "", date.applyValue( "1a-03-2024", true ) );
		assertNull( date.getDate( ) );
		assertEquals( "15-03-2024", date.applyValue( "15-03-2024", true ) );

		// date and time with an AM/PM marker, only the date given: the marker shows as empty slots
		DateTimeMask dateHeure = new DateTimeMask( new InputField( ), true );
		regler( dateHeure, "maskType", DateTimeMask.MODE_DATETIME );
		regler( dateHeure, "timeMode", true );
		regler( dateHeure, "text", "AM" );
		assertEquals( "__", dateHeure.parseValue( "20240315", true, null ) );
		assertNull( dateHeure.getTime( ) );
	}

	@Test
	public void relativeDatesCountAcrossTheYearEnd( )
	{
		new WDProjet( )
		{
			@Override
			public String getFormatMasqueDureeRelative( int id )
			{
				return id + ":%1,%2,%3,%4";
			}
		};
		RelativeDateFormatter relatif = new RelativeDateFormatter( );
		LocalDate aujourdHui = LocalDate.now( );
		// a year ago: "last year" (text 21), 0 years, 12 months, 0 weeks, 0 days as the code splits it
		LocalDate ilYAUnAn = aujourdHui.minusYears( 1 );
		assertEquals( "21:" + attendu( ilYAUnAn, aujourdHui ), relatif.formatRelativeDate( ilYAUnAn.format( DateTimeFormatter.BASIC_ISO_DATE ) ) );
		// the 28th of the month before, a year ago: months, then the days left over split in weeks and days
		LocalDate avant = aujourdHui.minusYears( 1 ).minusMonths( 1 ).withDayOfMonth( 28 );
		String texte = relatif.formatRelativeDate( avant.format( DateTimeFormatter.BASIC_ISO_DATE ) );
		assertEquals( attendu( avant, aujourdHui ), texte.substring( texte.indexOf( ':' ) + 1 ) );
	}

	private static String attendu( LocalDate date, LocalDate aujourdHui )
	{
		Period p = Period.between( date, aujourdHui );
		return "0," + p.toTotalMonths( ) + "," + p.getDays( ) / 7 + "," + p.getDays( ) % 7;
	}
}

package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import fr.pcsoft.wdjava.core.WDObjet;

/** A date, YYYYMMDD. A date plus a time is a datetime; a date plus a number adds days. */
public class WDDate extends WDAbstractDateHeure
{
	static final DateTimeFormatter FORMAT = DateTimeFormatter.BASIC_ISO_DATE;

	/** Today's date. */
	public WDDate( )
	{
		this( LocalDate.now( ) );
	}

	public WDDate( String valeur )
	{
		setValeur( valeur );
	}

	public WDDate( LocalDate date )
	{
		m_strValeur = date.format( FORMAT );
	}

	@Override
	protected int getLongueur( )
	{
		return 8;
	}

	/** A date "YYYYMMDD" shown in a mask such as MM/DD/YYYY; an incomplete date shows nothing. */
	public static String versMasque( String valeur, String masque )
	{
		if( valeur.length( ) < 8 )
			return "";
		return masque.replace( "YYYY", valeur.substring( 0, 4 ) ).replace( "MM", valeur.substring( 4, 6 ) ).replace( "DD", valeur.substring( 6, 8 ) );
	}

	/**
	 * The date "YYYYMMDD" a text typed in such a mask stands for, with or without its separators;
	 * "" while it is incomplete.
	 */
	public static String depuisMasque( String texte, String masque )
	{
		String lettres = masque.replaceAll( "[^YMD]", "" ), chiffres = texte.replaceAll( "[^0-9]", "" );
		int a = lettres.indexOf( "YYYY" ), m = lettres.indexOf( "MM" ), j = lettres.indexOf( "DD" );
		if( chiffres.length( ) != lettres.length( ) || a < 0 || m < 0 || j < 0 )
			return "";
		return chiffres.substring( a, a + 4 ) + chiffres.substring( m, m + 2 ) + chiffres.substring( j, j + 2 );
	}

	public LocalDate getLocalDate( )
	{
		return LocalDate.parse( getValeurComplete( ), FORMAT );
	}

	public String getYear( )
	{
		return getValeurComplete( ).substring( 0, 4 );
	}

	public String getMonth( )
	{
		return getValeurComplete( ).substring( 4, 6 );
	}

	public String getDay( )
	{
		return getValeurComplete( ).substring( 6, 8 );
	}

	public void setYear( int annee )
	{
		setPartie( 0, String.format( "%04d", annee ) );
	}

	public void setMonth( int mois )
	{
		setPartie( 4, String.format( "%02d", mois ) );
	}

	public void setDay( int jour )
	{
		setPartie( 6, String.format( "%02d", jour ) );
	}

	/** Names of the day and month, as the project gives them (Monday first). */
	public String getDayName( )
	{
		return nom( fr.pcsoft.wdjava.core.application.WDProjet.getInstance( ).getJourSemaine( ), getLocalDate( ).getDayOfWeek( ).getValue( ) );
	}

	public String getShortDayName( )
	{
		return abrege( getDayName( ) );
	}

	public String getMonthName( )
	{
		return nom( fr.pcsoft.wdjava.core.application.WDProjet.getInstance( ).getMoisAnnee( ), getLocalDate( ).getMonthValue( ) );
	}

	public String getShortMonthName( )
	{
		return abrege( getMonthName( ) );
	}

	private static String nom( String noms, int rang )
	{
		String[] t = noms.split( ";" );
		return rang <= t.length ? t[rang - 1] : "";
	}

	private static String abrege( String nom )
	{
		return nom.length( ) > 3 ? nom.substring( 0, 3 ) : nom;
	}

	/** Number of days of the date's month. */
	public int getNbJoursMois( )
	{
		return getLocalDate( ).lengthOfMonth( );
	}

	@Override
	public WDObjet opPlus( WDObjet v )
	{
		WDObjet b = v.getValeur( );
		if( b instanceof WDHeure )
			return new WDDateHeure( getValeurComplete( ) + ( (WDHeure) b ).getValeurComplete( ) );
		if( b.isNumerique( ) )
			return new WDDate( getLocalDate( ).plusDays( b.getLong( ) ) );
		return super.opPlus( b );
	}
}

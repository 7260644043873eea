package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Base of every value the generated code handles: variables, file items, controls. A value reads as
 * text, number or boolean; the operators compare and combine values the way the language does
 * (numbers as numbers, text as text, a number against a text as numbers when the text is numeric).
 */
public abstract class WDObjet
{
	/** The null value: empty text, zero, false. */
	public static final WDObjet NULL = new WDChaineU( "" );

	// ------------------------------------------------------------------ value access

	public abstract String getString( );

	/** The value a variable stands for: itself, or the current value of a control or item. */
	public WDObjet getValeur( )
	{
		return this;
	}

	public int getInt( )
	{
		return (int) getLong( );
	}

	public long getLong( )
	{
		return toBigDecimal( getString( ) ).longValue( );
	}

	public double getDouble( )
	{
		return toBigDecimal( getString( ) ).doubleValue( );
	}

	public BigDecimal getBigDecimal( )
	{
		return toBigDecimal( getString( ) );
	}

	public boolean getBoolean( )
	{
		String s = getString( ).trim( );
		if( s.isEmpty( ) )
			return false;
		BigDecimal n = parseNumber( s );
		return n == null ? true : n.signum( ) != 0;
	}

	public byte[] getDonneeBinaire( )
	{
		return getString( ).getBytes( java.nio.charset.StandardCharsets.UTF_8 );
	}

	public String getNomType( )
	{
		return getClass( ).getSimpleName( );
	}

	public boolean isMemoBinaire( )
	{
		return false;
	}

	public boolean isObjetAPCode( )
	{
		return false;
	}

	/** Numeric values (integers, reals, currency, booleans) compare and add as numbers. */
	public boolean isNumerique( )
	{
		return false;
	}

	@Override
	public String toString( )
	{
		return getString( );
	}

	// ------------------------------------------------------------------ assignment

	public void setValeur( WDObjet valeur )
	{
		setValeur( valeur.getValeur( ).getString( ) );
	}

	public void setValeur( String valeur )
	{
		throw new WDException( "Cannot assign a value to " + getNomType( ) );
	}

	public void setValeur( int valeur )
	{
		setValeur( (long) valeur );
	}

	public void setValeur( long valeur )
	{
		setValeur( String.valueOf( valeur ) );
	}

	public void setValeur( double valeur )
	{
		setValeur( BigDecimal.valueOf( valeur ).stripTrailingZeros( ).toPlainString( ) );
	}

	public void setValeur( boolean valeur )
	{
		setValeur( valeur ? "1" : "0" );
	}

	// ------------------------------------------------------------------ comparison

	/** Negative, zero or positive as this value is below, equal to or above the other. */
	public int compareTo( WDObjet autre )
	{
		WDObjet a = getValeur( ), b = autre.getValeur( );
		if( a != this || b != autre )
			return a.compareTo( b );
		if( isNumerique( ) || autre.isNumerique( ) )
		{
			BigDecimal x = parseNumber( getString( ) ), y = parseNumber( autre.getString( ) );
			if( x != null && y != null )
				return x.compareTo( y );
		}
		return getString( ).compareTo( autre.getString( ) );
	}

	public boolean opEgal( WDObjet v )
	{
		return compareTo( v ) == 0;
	}

	public boolean opEgal( String v )
	{
		return opEgal( new WDChaineU( v ) );
	}

	public boolean opEgal( int v )
	{
		return opEgal( new WDEntier8( v ) );
	}

	public boolean opEgal( long v )
	{
		return opEgal( new WDEntier8( v ) );
	}

	public boolean opEgal( double v )
	{
		return opEgal( new WDReel( v ) );
	}

	public boolean opEgal( boolean v )
	{
		return getBoolean( ) == v;
	}

	public boolean opDiff( WDObjet v )
	{
		return !opEgal( v );
	}

	public boolean opDiff( String v )
	{
		return !opEgal( v );
	}

	public boolean opDiff( int v )
	{
		return !opEgal( v );
	}

	public boolean opDiff( long v )
	{
		return !opEgal( v );
	}

	public boolean opDiff( boolean v )
	{
		return !opEgal( v );
	}

	public boolean opInf( WDObjet v )
	{
		return compareTo( v ) < 0;
	}

	public boolean opInf( int v )
	{
		return opInf( new WDEntier8( v ) );
	}

	public boolean opInfEgal( WDObjet v )
	{
		return compareTo( v ) <= 0;
	}

	public boolean opInfEgal( int v )
	{
		return opInfEgal( new WDEntier8( v ) );
	}

	public boolean opSup( WDObjet v )
	{
		return compareTo( v ) > 0;
	}

	public boolean opSup( int v )
	{
		return opSup( new WDEntier8( v ) );
	}

	public boolean opSupEgal( WDObjet v )
	{
		return compareTo( v ) >= 0;
	}

	public boolean opSupEgal( int v )
	{
		return opSupEgal( new WDEntier8( v ) );
	}

	// ------------------------------------------------------------------ arithmetic

	/** Text followed by anything concatenates; a number adds. */
	public WDObjet opPlus( WDObjet v )
	{
		WDObjet a = getValeur( );
		if( a != this )
			return a.opPlus( v );
		if( isNumerique( ) )
			return calcul( this, v.getValeur( ), '+' );
		return new WDChaineU( getString( ) + v.getValeur( ).getString( ) );
	}

	public WDObjet opPlus( String v )
	{
		return opPlus( new WDChaineU( v ) );
	}

	public WDObjet opPlus( int v )
	{
		return opPlus( new WDEntier8( v ) );
	}

	public WDObjet opMoins( WDObjet v )
	{
		return calcul( getValeur( ), v.getValeur( ), '-' );
	}

	public WDObjet opMoins( int v )
	{
		return opMoins( new WDEntier8( v ) );
	}

	public WDObjet opMult( WDObjet v )
	{
		return calcul( getValeur( ), v.getValeur( ), '*' );
	}

	public WDObjet opMult( int v )
	{
		return opMult( new WDEntier8( v ) );
	}

	public WDObjet opDiv( WDObjet v )
	{
		return calcul( getValeur( ), v.getValeur( ), '/' );
	}

	public WDObjet opDiv( int v )
	{
		return opDiv( new WDEntier8( v ) );
	}

	public void opInc( )
	{
		setValeur( opPlus( 1 ) );
	}

	/** The character at a 1-based position, or empty text past the end. */
	public WDObjet extraireChaine( int nPosition )
	{
		String s = getString( );
		return new WDChaineU( nPosition >= 1 && nPosition <= s.length( ) ? s.substring( nPosition - 1, nPosition ) : "" );
	}

	// ------------------------------------------------------------------ properties and members

	public WDObjet getProp( EWDPropriete prop )
	{
		throw new WDException( "Property " + prop + " is not available on " + getNomType( ) );
	}

	public void setProp( EWDPropriete prop, WDObjet valeur )
	{
		throw new WDException( "Property " + prop + " is not available on " + getNomType( ) );
	}

	public void setProp( EWDPropriete prop, String valeur )
	{
		setProp( prop, new WDChaineU( valeur ) );
	}

	public void setProp( EWDPropriete prop, int valeur )
	{
		setProp( prop, new WDEntier8( valeur ) );
	}

	public void setProp( EWDPropriete prop, boolean valeur )
	{
		setProp( prop, new WDBooleen( valeur ) );
	}

	/** An item of a data file or a query, looked up without case or accents. */
	public WDObjet getRubriqueSansCasseNiAccent( String nom )
	{
		throw new WDException( getNomType( ) + " has no item " + nom );
	}

	// ------------------------------------------------------------------ helpers

	/** The number a text holds, or null when it is not numeric. Empty text is zero. */
	public static BigDecimal parseNumber( String s )
	{
		s = s.trim( ).replace( " ", "" );
		if( s.isEmpty( ) )
			return BigDecimal.ZERO;
		try
		{
			return new BigDecimal( s );
		}
		catch( NumberFormatException e )
		{
			return null;
		}
	}

	/** The number a text starts with; text with no number is zero. */
	public static BigDecimal toBigDecimal( String s )
	{
		BigDecimal n = parseNumber( s );
		if( n != null )
			return n;
		java.util.regex.Matcher m = java.util.regex.Pattern.compile( "^\\s*[-+]?\\d*\\.?\\d+" ).matcher( s );
		return m.find( ) ? new BigDecimal( m.group( ).trim( ) ) : BigDecimal.ZERO;
	}

	/** Arithmetic on two values: integers stay integers, currency stays currency, else real. */
	protected static WDObjet calcul( WDObjet a, WDObjet b, char op )
	{
		BigDecimal x = a.getBigDecimal( ), y = b.getBigDecimal( ), r;
		switch( op )
		{
			case '+' : r = x.add( y ); break;
			case '-' : r = x.subtract( y ); break;
			case '*' : r = x.multiply( y ); break;
			default :
				if( y.signum( ) == 0 )
					throw new WDException( "Division by 0" );
				r = x.divide( y, 12, java.math.RoundingMode.HALF_EVEN ).stripTrailingZeros( );
		}
		if( a instanceof WDMonetaire || b instanceof WDMonetaire )
			return new WDMonetaire( r );
		if( op != '/' && isEntier( a ) && isEntier( b ) )
			return new WDEntier8( r.longValue( ) );
		return new WDReel( r.doubleValue( ) );
	}

	private static boolean isEntier( WDObjet o )
	{
		return o.isNumerique( ) ? !( o instanceof WDReel ) : o.getBigDecimal( ).stripTrailingZeros( ).scale( ) <= 0;
	}
}

package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Base of the date, time and datetime values, each held as its digits: date YYYYMMDD, time
 * HHMMSSmmm, datetime YYYYMMDDHHMMSSmmm. An empty value equals its all-zero form.
 */
public abstract class WDAbstractDateHeure extends WDObjet
{
	protected String m_strValeur = "";

	/** Number of digits of the full form. */
	protected abstract int getLongueur( );

	@Override
	public String getString( )
	{
		return m_strValeur;
	}

	@Override
	public void setValeur( String valeur )
	{
		String s = valeur == null ? "" : valeur.replaceAll( "[^0-9]", "" );
		m_strValeur = s.length( ) > getLongueur( ) ? s.substring( 0, getLongueur( ) ) : s;
	}

	/** The value with its missing digits as zeros, so that empty equals all zeros. */
	public String getValeurComplete( )
	{
		StringBuilder sb = new StringBuilder( m_strValeur );
		while( sb.length( ) < getLongueur( ) )
			sb.append( '0' );
		return sb.toString( );
	}

	/** Puts these digits at this place of the full form. */
	protected void setPartie( int debut, String chiffres )
	{
		String s = getValeurComplete( );
		m_strValeur = s.substring( 0, debut ) + chiffres + s.substring( debut + chiffres.length( ) );
	}

	public boolean isVide( )
	{
		return m_strValeur.replace( "0", "" ).isEmpty( );
	}

	@Override
	public int compareTo( WDObjet autre )
	{
		WDObjet b = autre.getValeur( );
		if( b.isNumerique( ) )
			return super.compareTo( b );
		String y = b instanceof WDAbstractDateHeure ? ( (WDAbstractDateHeure) b ).getValeurComplete( ) : b.getString( );
		String x = getValeurComplete( );
		if( y.isEmpty( ) || y.matches( "0+" ) )
			return isVide( ) ? 0 : 1;
		int n = Math.min( x.length( ), y.length( ) );
		int c = x.substring( 0, n ).compareTo( y.substring( 0, n ) );
		return c != 0 ? c : x.length( ) - y.length( );
	}
}

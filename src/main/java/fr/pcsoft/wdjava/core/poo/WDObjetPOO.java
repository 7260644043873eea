package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Common base of classes and structures: their members are found by name (lower case) and by
 * index (declaration order), through the lookups the generated subclasses override.
 */
public abstract class WDObjetPOO extends WDObjet
{
	/** What an index lookup fills in about one member. */
	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
		public String m_strNomSerialisation;
	}

	protected WDObjet getMembreByName( String sNomMembre )
	{
		return null;
	}

	protected boolean getMembreByIndex( int nIndice, Membre membre )
	{
		return false;
	}

	protected WDPropriete getProprieteByName( String sNomPropriete )
	{
		return null;
	}

	protected WDPropriete getProprieteByIndex( int nIndice )
	{
		return null;
	}

	/** The member of that name, whatever its case, or null. */
	public WDObjet getMembre( String nom )
	{
		return getMembreByName( nom.toLowerCase( java.util.Locale.ROOT ) );
	}

	/** The member at that index, or null past the last one. */
	public Membre getMembre( int nIndice )
	{
		Membre membre = new Membre( );
		return getMembreByIndex( nIndice, membre ) ? membre : null;
	}

	@Override
	public String getString( )
	{
		return "";
	}
}

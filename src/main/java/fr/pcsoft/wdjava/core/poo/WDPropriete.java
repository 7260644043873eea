package fr.pcsoft.wdjava.core.poo;

/** A property declared by a class; the classes of this project declare none. */
public class WDPropriete
{
	public final String m_strNom;

	public WDPropriete( String nom )
	{
		m_strNom = nom;
	}
}

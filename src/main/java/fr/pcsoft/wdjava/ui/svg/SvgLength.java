package fr.pcsoft.wdjava.ui.svg;

/** A length attribute's value, in user units. */
public class SvgLength
{
	private final float m_fValeur;

	public SvgLength( float valeur )
	{
		m_fValeur = valeur;
	}

	public float getValue( )
	{
		return m_fValeur;
	}

	/** A length holds nothing to free. */
	public void release( )
	{
	}
}

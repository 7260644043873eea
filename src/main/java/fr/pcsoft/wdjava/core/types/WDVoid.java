package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** What a procedure returns when it returns nothing: empty, zero, false. */
public class WDVoid extends WDObjet
{
	private final String m_strNomProcedure;

	public WDVoid( String nomProcedure )
	{
		m_strNomProcedure = nomProcedure;
	}

	public String getNomProcedure( )
	{
		return m_strNomProcedure;
	}

	@Override
	public String getString( )
	{
		return "";
	}
}

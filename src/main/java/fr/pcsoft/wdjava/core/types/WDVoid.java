package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** What a procedure returns when it returns nothing: empty, zero, false. */
public class WDVoid extends WDObjet
{
	public WDVoid( String nomProcedure )
	{
	}

	@Override
	public String getString( )
	{
		return "";
	}
}

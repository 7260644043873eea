package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

/** A value made of elements reached by their index, from 0. */
public interface IWDCollection
{
	WDObjet getElementAt( int index );

	int getElementCount( );
}

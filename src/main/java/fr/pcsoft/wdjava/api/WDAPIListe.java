package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

/** List and combo box functions. */
public final class WDAPIListe
{
	private WDAPIListe( )
	{
	}

	/** Adds an element at the end of a combo box; gives its number of elements. */
	public static WDObjet listeAjoute( WDCombo combo, String element )
	{
		return new WDEntier4( combo.ajouterElement( element ) );
	}
}

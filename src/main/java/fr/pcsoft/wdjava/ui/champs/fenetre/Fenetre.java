package fr.pcsoft.wdjava.ui.champs.fenetre;

import fr.pcsoft.wdjava.ui.champs.ChampComponent;

/** A window as focus navigation sees it: its navigable controls in tab order. */
public interface Fenetre
{
	/** The navigable control after the one that has the focus, or null. */
	ChampComponent getChampNavigableSuivant( );

	/** The navigable control before the one that has the focus, or null. */
	ChampComponent getChampNavigablePrecedent( );
}

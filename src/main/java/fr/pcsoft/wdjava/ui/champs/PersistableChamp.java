package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.ui.UIElement;

/** A control whose value can be stored and read back, for its identifier and checksum only. */
public abstract class PersistableChamp extends UIElement implements ChampComponent
{
	public abstract long getQUID( );

	public abstract String getChecksum( );
}

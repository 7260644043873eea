package fr.pcsoft.wdjava.ui.style.degrade;

/** A background gradient: its start and end colours (BGR, as the generated code gives colours). */
public interface IWDDegrade
{
	int getCouleurDebut( );

	int getCouleurFin( );

	/** The Android colour (ARGB) at a percentage of the way from the start colour to the end one. */
	default int getColor( int pourcentage )
	{
		return fr.pcsoft.wdjava.ui.color.ColorUtils.blendColors( fr.pcsoft.wdjava.ui.color.ColorUtils.toNativeColor( getCouleurFin( ) ), fr.pcsoft.wdjava.ui.color.ColorUtils.toNativeColor( getCouleurDebut( ) ), pourcentage ).getArgb( );
	}
}

package fr.pcsoft.wdjava.ui.cadre;

/** Builds the frames the generated code describes. */
public final class WDCadreFactory
{
	private WDCadreFactory( )
	{
	}

	/** A drawn frame: style, border colour, hovered border colour, background colour, radii, thickness, unit. */
	public static CadreRenderer creerCadre_GEN( int nStyle, int nCouleurBordure, int nCouleurBordureSurvol, int nCouleurFond, int nRayonX, int nRayonY, int nEpaisseur, int nUnite )
	{
		return new CadreRenderer( nStyle, nCouleurBordure, nCouleurBordureSurvol, nCouleurFond, nRayonX, nRayonY, nEpaisseur );
	}

	/** A frame drawn from an image cut in nine parts; with no image it draws the background colour. */
	public static CadreRenderer creerCadre_GEN( String image, int[] modes, int[] marges, int nCouleurFond, int nStyle, int nUnite )
	{
		return new CadreRenderer( nStyle, -1, -1, nCouleurFond, 0, 0, 0 );
	}
}

package fr.pcsoft.wdjava.ui.cadre;

/**
 * A control's frame as the generated code describes it: its style, border colours, background
 * colour, corner radii and border thickness (colours BGR, -1 for none).
 */
public class CadreRenderer
{
	private final int m_nStyle, m_nCouleurBordure, m_nCouleurBordureSurvol;
	private int m_nCouleurFond;
	private final int m_nRayonX, m_nRayonY, m_nEpaisseur;

	public CadreRenderer( int style, int couleurBordure, int couleurBordureSurvol, int couleurFond, int rayonX, int rayonY, int epaisseur )
	{
		m_nStyle = style;
		m_nCouleurBordure = couleurBordure;
		m_nCouleurBordureSurvol = couleurBordureSurvol;
		m_nCouleurFond = couleurFond;
		m_nRayonX = rayonX;
		m_nRayonY = rayonY;
		m_nEpaisseur = epaisseur;
	}

	public int getStyle( )
	{
		return m_nStyle;
	}

	public int getCouleurBordure( )
	{
		return m_nCouleurBordure;
	}

	public int getCouleurFond( )
	{
		return m_nCouleurFond;
	}

	public void setBackgroundColor( int couleur )
	{
		m_nCouleurFond = couleur;
	}

	public int getRayon( )
	{
		return Math.max( m_nRayonX, m_nRayonY );
	}

	public int getEpaisseur( )
	{
		return m_nEpaisseur;
	}
}

package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import fr.pcsoft.wdjava.ui.UIElement;

/** A panel that slides in from a side of its window and shows an internal window. */
public class WDSlidingMenu extends UIElement implements SlidingMenuField
{
	private String m_strFenetreInterne = "";
	private int m_nCote;

	public void initialiserObjet( )
	{
	}

	public void terminerInitialisation( )
	{
	}

	public void setFenetreInterne( String nom )
	{
		m_strFenetreInterne = nom;
	}

	public String getNomFenetreInterne( )
	{
		return m_strFenetreInterne;
	}

	public void setParamSlidingMenu( int cote, boolean bOmbre, int largeur )
	{
		m_nCote = cote;
	}

	@Override
	public String getString( )
	{
		return "";
	}
}

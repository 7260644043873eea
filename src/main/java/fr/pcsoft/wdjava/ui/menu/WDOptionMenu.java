/*
 * Holds a menu option's caption, image, state, visibility, rank and action-bar flag, which
 * WDMenuPrincipal reads when it fills, enables and selects options. A selection runs
 * selectionOptionMenu only after activerEcouteurSelectionMenu has set the listening flag and while
 * the state is 0. getString returns the caption.
 */
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.ui.UIElement;

/** An option of a menu; selecting it runs selectionOptionMenu. */
public class WDOptionMenu extends UIElement
{
	private String m_strLibelle = "";
	private String m_strImage = "";
	/**
	 * State 0 is the only value for which WDMenuPrincipal enables the item and runs its code.
	 */
	private int m_nEtat;
	private boolean m_bVisible;
	/**
	 * Passed to menu.add as the item's order; the item id is the option's rank in the menu, from
	 * 1.
	 */
	private int m_nNumero;
	private boolean m_bAffichageDansActionBar;
	private boolean m_bEcoute;

	/**
	 * bAvecCode is not stored; an option runs its code only after activerEcouteurSelectionMenu.
	 */
	public WDOptionMenu( boolean bVisible, boolean bAvecCode )
	{
		m_bVisible = bVisible;
	}

	public void initialiserObjet( )
	{
	}

	public void activerEcoute( )
	{
	}

	/** From now on, selecting the option runs its code. */
	public void activerEcouteurSelectionMenu( )
	{
		m_bEcoute = true;
	}

	public boolean isEcoute( )
	{
		return m_bEcoute;
	}

	/** The option's code; the generated option overrides it. */
	public void selectionOptionMenu( )
	{
	}

	public void setConteneurMenu( WDMenuPrincipal menu )
	{
	}

	public void setQuid( long quid )
	{
	}

	public void setType( int type )
	{
	}

	public void setLibelle( String libelle )
	{
		m_strLibelle = libelle;
	}

	public String getLibelle( )
	{
		return m_strLibelle;
	}

	public void setEtat( int etat )
	{
		m_nEtat = etat;
	}

	public int getEtat( )
	{
		return m_nEtat;
	}

	public void setImage( String image )
	{
		m_strImage = image;
	}

	public String getImage( )
	{
		return m_strImage;
	}

	public void setVisible( boolean b )
	{
		m_bVisible = b;
	}

	public boolean isVisible( )
	{
		return m_bVisible;
	}

	public void setCochee( boolean b )
	{
	}

	public void setNumero( int numero )
	{
		m_nNumero = numero;
	}

	public int getNumero( )
	{
		return m_nNumero;
	}

	public void setAffichageDansActionBar( boolean b )
	{
		m_bAffichageDansActionBar = b;
	}

	public boolean isAffichageDansActionBar( )
	{
		return m_bAffichageDansActionBar;
	}

	public void setIconePredefinie( int icone )
	{
	}

	@Override
	public String getString( )
	{
		return m_strLibelle;
	}
}

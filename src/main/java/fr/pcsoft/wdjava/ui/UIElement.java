package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.style.TextStyle;

/** Base of windows, controls and columns: a named element inside a window. */
public abstract class UIElement extends WDObjet implements UiComponent
{
	private String m_strNom = "";
	private UIElement m_pere;
	protected WDFenetre m_fenetre;
	private String m_strNomNoeudPersistance = "";
	private int m_nTypeSupportPersistance = -1;

	public void setNom( String nom )
	{
		m_strNom = nom;
	}

	public String getName( )
	{
		return m_strNom;
	}

	public void setFenetre( WDFenetre fenetre )
	{
		m_fenetre = fenetre;
	}

	/** The window the element belongs to; a window is its own. */
	public WDFenetre getFenetreMere( )
	{
		return m_fenetre;
	}

	/** The element that contains this one: a column's table, a control's window. */
	public UIElement getPere( )
	{
		return m_pere != null ? m_pere : m_fenetre;
	}

	public void setPere( UIElement pere )
	{
		m_pere = pere;
	}

	/** A font as the generated code describes it, for a control or a window. */
	public TextStyle creerPolice_GEN( String nom, double taille, int style )
	{
		return new TextStyle( nom, taille, style );
	}

	public boolean isFenetre( )
	{
		return false;
	}

	public boolean isChamp( )
	{
		return false;
	}

	public boolean isColonne( )
	{
		return false;
	}

	/** An element without a view of its own takes no focus. */
	@Override
	public void prendreFocus( )
	{
	}

	@Override
	public <T> T checkType( Class<T> type )
	{
		return type.isInstance( this ) ? type.cast( this ) : null;
	}

	@Override
	public String getNomType( )
	{
		return getName( );
	}

	/** Names the node where the element's values are stored, and the type of storage that named it. */
	public void setNomNoeudPersistance( String nom, int typeSupport )
	{
		m_strNomNoeudPersistance = nom;
		m_nTypeSupportPersistance = typeSupport;
	}

	public String getNomNoeudPersistance( )
	{
		return m_strNomNoeudPersistance;
	}

	public int getTypeSupportPersistance( )
	{
		return m_nTypeSupportPersistance;
	}
}

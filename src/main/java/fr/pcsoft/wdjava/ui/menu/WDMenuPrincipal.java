package fr.pcsoft.wdjava.ui.menu;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.style.TextStyle;

/** A window's main menu; its options may be shown in the action bar. */
public class WDMenuPrincipal extends UIElement
{
	private final List<WDOptionMenu> m_options = new ArrayList<>( );

	public void initialiserObjet( )
	{
	}

	public void initialiserSousObjets( )
	{
	}

	public void setQuid( long quid )
	{
	}

	public void setType( int type )
	{
	}

	public void setStyleOptionRepos( int couleur, int couleurFond, TextStyle police )
	{
	}

	public void setStyleOptionSurvol( int couleur, int couleurFond, TextStyle police )
	{
	}

	public void ajouterMenu( WDOptionMenu option )
	{
		option.setPere( this );
		m_options.add( option );
	}

	public List<WDOptionMenu> getOptions( )
	{
		return m_options;
	}

	@Override
	public String getString( )
	{
		return "";
	}
}

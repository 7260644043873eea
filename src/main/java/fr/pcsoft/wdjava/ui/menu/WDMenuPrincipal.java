package fr.pcsoft.wdjava.ui.menu;

import java.util.ArrayList;
import java.util.List;

import android.view.Menu;
import android.view.MenuItem;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.style.TextStyle;

/**
 * A window's main menu: the options menu of the window's activity. An option shown in the action
 * bar keeps its caption beside its image; an option's item id is its rank in the menu, from 1.
 */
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

	/** Adds the visible options to the activity's menu. */
	public void remplir( Menu menu )
	{
		for( int i = 0; i < m_options.size( ); i++ )
		{
			WDOptionMenu option = m_options.get( i );
			if( !option.isVisible( ) )
				continue;
			MenuItem item = menu.add( Menu.NONE, i + 1, option.getNumero( ), option.getLibelle( ) );
			int idImage = WDProjet.getInstance( ).getIdFichierAssocie( option.getImage( ) );
			if( idImage != 0 )
				item.setIcon( idImage );
			item.setShowAsAction( option.isAffichageDansActionBar( ) ? MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT
					: MenuItem.SHOW_AS_ACTION_NEVER );
		}
	}

	/** Options respond only while their window is active and they are not greyed themselves. */
	public void activer( Menu menu, boolean bFenetreActive )
	{
		for( int i = 0; i < m_options.size( ); i++ )
		{
			MenuItem item = menu.findItem( i + 1 );
			if( item != null )
				item.setEnabled( bFenetreActive && m_options.get( i ).getEtat( ) == 0 );
		}
	}

	/** Runs the code of the option with that item id; false when the id is not one of the options. */
	public boolean selectionner( int nId )
	{
		if( nId < 1 || nId > m_options.size( ) )
			return false;
		WDOptionMenu option = m_options.get( nId - 1 );
		if( option.isEcoute( ) && option.getEtat( ) == 0 )
			option.selectionOptionMenu( );
		return true;
	}

	@Override
	public String getString( )
	{
		return "";
	}
}

package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.theme.ThemeApplier;
import fr.pcsoft.wdjava.ui.transition.AnimationHelper;

/**
 * The activity that shows one window; each generated window declares its own subclass. The
 * window's main menu is the activity's options menu, shown in the action bar, and the action
 * bar's home button is the window's left button.
 */
public abstract class WDActivite extends Activity
{
	private WDFenetre m_fenetre;

	protected abstract WDFenetre getFenetre( );

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		WDAppManager.setActiviteCourante( this );
		m_fenetre = getFenetre( );
		ThemeApplier.applyWindowTheme( this, m_fenetre );
		m_fenetre.ouvrir( this, null );
		AnimationHelper.applyActivityTransition( new ActivityHolder( this, m_fenetre ), m_fenetre.getAnimationFenetre( ) );
	}

	@Override
	protected void onResume( )
	{
		super.onResume( );
		WDAppManager.setActiviteCourante( this );
		if( m_fenetre != null && m_fenetre.isOuverte( ) && m_fenetre.getActivite( ) == this )
			m_fenetre.premierPlan( );
	}

	@Override
	public boolean onCreateOptionsMenu( Menu menu )
	{
		super.onCreateOptionsMenu( menu );
		if( m_fenetre != null && m_fenetre.getMenuPrincipal( ) != null )
			m_fenetre.getMenuPrincipal( ).remplir( menu );
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu( Menu menu )
	{
		if( m_fenetre != null && m_fenetre.getMenuPrincipal( ) != null )
			m_fenetre.getMenuPrincipal( ).activer( menu, m_fenetre.getEtat( ) == 0 );
		return true;
	}

	@Override
	public boolean onOptionsItemSelected( MenuItem item )
	{
		if( m_fenetre == null || !m_fenetre.isOuverte( ) || m_fenetre.getEtat( ) != 0 )
			return super.onOptionsItemSelected( item );
		if( item.getItemId( ) == android.R.id.home && m_fenetre.getActionBar( ) != null )
		{
			m_fenetre.getActionBar( ).clicSurBoutonGauche( );
			return true;
		}
		if( m_fenetre.getMenuPrincipal( ) != null && m_fenetre.getMenuPrincipal( ).selectionner( item.getItemId( ) ) )
			return true;
		return super.onOptionsItemSelected( item );
	}

	/** The system back key closes the window without a returned value, as the window's code would. */
	@Override
	public void onBackPressed( )
	{
		if( m_fenetre != null && m_fenetre.isOuverte( ) )
			m_fenetre.fermer( null );
		else
			super.onBackPressed( );
	}
}

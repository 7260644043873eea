package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.theme.ThemeApplier;
import fr.pcsoft.wdjava.ui.transition.AnimationHelper;

/** The activity that shows one window; each generated window declares its own subclass. */
public abstract class WDActivite extends Activity
{
	private WDFenetre m_fenetre;

	protected abstract WDFenetre getFenetre( );

	public WDFenetre getFenetreAffichee( )
	{
		return m_fenetre;
	}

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

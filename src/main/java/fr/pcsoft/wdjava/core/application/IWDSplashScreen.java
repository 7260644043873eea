/*
 * Describes the launcher's splash screen as Android resource ids and colors; WDAbstractLanceur
 * builds its view, treating an image or logo id of 0 as none.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/** What the launcher shows while the project starts. */
public interface IWDSplashScreen
{
	int getIdImageFond( );

	int getModeAffichageImageFond( );

	int getIdNomApplication( );

	int getIdInfoVersion( );

	int getIdLogo( );

	boolean isAvecAnimationChargement( );

	int getIdMessageChargement( );

	int getCouleurLibelle( );

	IWDDegrade getFondDegrade( );

	int getCouleurFond( );
}

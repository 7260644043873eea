/*
 * Supplies the splash-screen settings that the runtime reads through IWDSplashScreen. The
 * background image, title, version text and loading message are returned as Android resource ids,
 * with a loading animation turned on, no gradient and fixed numeric colour values.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import com.ixsavan.store_monitoring_system.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public class WDSplashScreenGen implements IWDSplashScreen {
	@Override
	public int getIdImageFond()
	{
		return R.drawable.s_p_l_a_s_c_r_e_e_n________3;
	}

	@Override
	public int getModeAffichageImageFond()
	{
		return 8;
	}

	@Override
	public int getIdNomApplication()
	{
		return R.string.splashscreen_title;
	}

	@Override
	public int getIdInfoVersion()
	{
		return R.string.splashscreen_version;
	}

	@Override
	public int getIdLogo()
	{
		// Returns 0 in place of a resource id, so no logo resource is referenced.
		return 0;
	}

	@Override
	public boolean isAvecAnimationChargement()
	{
		return true;
	}

	@Override
	public int getIdMessageChargement()
	{
		return R.string.splashscreen_message;
	}

	@Override
	public int getCouleurLibelle()
	{
		return 16777215;
	}

	@Override
	public IWDDegrade getFondDegrade()
	{
		// No gradient object is supplied; the background is given only by the image and
		// getCouleurFond.
		return null;
	}

	@Override
	public int getCouleurFond()
	{
		return 16777215;
	}

}

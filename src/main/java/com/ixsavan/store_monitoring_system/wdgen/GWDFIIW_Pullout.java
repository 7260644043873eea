/*
 * Internal window with nothing but its name, set before the object finishes initialising.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

/**
 * Internal window IW_Pullout.
 */
public class GWDFIIW_Pullout extends WDFenetreInterne
{
	@Override
	public void initialiserObjet( )
	{
		super.setNom( "IW_Pullout" );
		super.terminerInitialisation( );
	}
}

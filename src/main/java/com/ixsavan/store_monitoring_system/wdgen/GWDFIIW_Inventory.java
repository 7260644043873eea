/*
 * Internal window with no fields or code of its own: it only sets its name and finishes
 * initialisation.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

/**
 * Internal window IW_Inventory.
 */
public class GWDFIIW_Inventory extends WDFenetreInterne
{
	@Override
	public void initialiserObjet( )
	{
		super.setNom( "IW_Inventory" );
		super.terminerInitialisation( );
	}
}

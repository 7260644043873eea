/*
 * Internal window that defines no controls or handlers; it just names itself and completes
 * initialisation.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

/**
 * Internal window IW_StoreOrder.
 */
public class GWDFIIW_StoreOrder extends WDFenetreInterne
{
	@Override
	public void initialiserObjet( )
	{
		super.setNom( "IW_StoreOrder" );
		super.terminerInitialisation( );
	}
}

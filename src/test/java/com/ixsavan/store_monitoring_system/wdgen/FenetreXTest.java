/*
 * Opens the X window's activity on a started app and checks its action bar title. It also checks
 * that its first sliding menu holds the project's IW_StoreOrder internal window and starts closed,
 * and that the home button opens the menu only while the window is in state 0.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

@RunWith( RobolectricTestRunner.class )
public class FenetreXTest
{
	@Test
	public void opensWithActionBarAndSlidingMenuHoldingStoreOrder( )
	{
		Fenetres.demarrer( );
		Activity a = Fenetres.ouvrir( GWDFWIN_X.WDActiviteFenetre.class );
		GWDFWIN_X x = GWDPStore_Inventory_System.ms_Project.mWD_WIN_X;
		assertEquals( "X", a.getActionBar( ).getTitle( ).toString( ) );
		assertTrue( a.getActionBar( ).isShowing( ) );
		WDSlidingMenu menu = x.getSlidingMenus( ).get( 0 );
		// The internal window registered as IW_StoreOrder is of the GWDFIIW_StoreOrder class, and
		// the menu holds the very instance that the project returns.
		assertSame( GWDFIIW_StoreOrder.class, WDContexte.getFenetreInterne( "IW_StoreOrder" ).getClass( ) );
		assertSame( menu.getFenetreInterne( ), GWDPStore_Inventory_System.ms_Project.getIW_StoreOrder( ) );
		assertFalse( menu.isOuvert( ) );
		// Greyed (state 1), the window ignores its action bar; active again, the button opens the menu.
		x.setProp( EWDPropriete.PROP_ETAT, 1 );
		Shadows.shadowOf( a ).clickMenuItem( android.R.id.home );
		assertFalse( menu.isOuvert( ) );
		x.setProp( EWDPropriete.PROP_ETAT, 0 );
		Shadows.shadowOf( a ).clickMenuItem( android.R.id.home );
		assertTrue( menu.isOuvert( ) );
	}
}

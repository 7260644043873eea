package com.ixsavan.store_monitoring_system.wdgen;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith( RobolectricTestRunner.class )
public class StartTest
{
	@Test
	public void launcherOpensLoginWindow( ) throws Exception
	{
		Activity lanceur = Robolectric.buildActivity( GWDPStore_Inventory_System.WDLanceur.class ).setup( ).get( );
		ShadowLooper.idleMainLooper( );
		Intent intent = Shadows.shadowOf( lanceur ).getNextStartedActivity( );
		Activity login = Robolectric.buildActivity( Class.forName( intent.getComponent( ).getClassName( ) ).asSubclass( Activity.class ), intent ).setup( ).get( );
		assertEquals( "Login", login.getTitle( ).toString( ) );
	}
}

/*
 * Calls the global procedures and three project classes directly, in the way the windows call
 * them. A Robolectric activity is made the current one before each test, so procedures that need a
 * context find one. The tests check the activation code's shape and determinism, how the device
 * serial number is read and normalised, how shell command output is handled, and that class
 * members are found both by index and by name.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.poo.WDObjetPOO;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** The global procedures and the project's classes, as the app's windows call them. */
@RunWith( RobolectricTestRunner.class )
public class ProceduresTest
{
	@Before
	public void demarrer( )
	{
		// Procedures that read device settings reach the content resolver through WDAppManager's
		// context, which comes from this activity.
		WDAppManager.setActiviteCourante( Robolectric.buildActivity( Activity.class ).setup( ).get( ) );
	}

	@Test
	public void activationCodeIsTheSameForTheSameTextOnly( )
	{
		String code = GWDCPCOL_GlobalProceduresAndroid.fWD_encryptTextMobile1( new WDChaineU( "SERIAL42" ) ).getString( );
		// The code is made of lines of 16 uppercase two-digit hex bytes separated by spaces, with
		// lines joined by CRLF. The same text must give the same code, and a different text a
		// different code.
		assertTrue( code, code.matches( "([0-9A-F]{2} ){15}[0-9A-F]{2}(\r\n([0-9A-F]{2} ){15}[0-9A-F]{2})*" ) );
		assertEquals( code, GWDCPCOL_GlobalProceduresAndroid.fWD_encryptTextMobile1( new WDChaineU( "SERIAL42" ) ).getString( ) );
		assertNotEquals( code, GWDCPCOL_GlobalProceduresAndroid.fWD_encryptTextMobile1( new WDChaineU( "SERIAL43" ) ).getString( ) );
		// An empty text makes no hex digits, so the code encrypts an empty buffer: one padding block.
		assertEquals( 47, GWDCPCOL_GlobalProceduresAndroid.fWD_encryptTextMobile1( new WDChaineU( "" ) ).getString( ).length( ) );
	}

	@Test
	public void serialNumberComesFromTheDeviceUpperCaseWithoutSpaces( )
	{
		Settings.Secure.putString( WDAppManager.getContext( ).getContentResolver( ), Settings.Secure.ANDROID_ID, "  9f3a77c0be12  " );
		// getAndroidID returns the setting exactly as stored, with its spaces. The serial number
		// procedure trims it and upper-cases it.
		assertEquals( "  9f3a77c0be12  ", GWDCPCOL_GlobalProceduresAndroid.getAndroidID( ) );
		assertEquals( "9F3A77C0BE12", GWDCPCOL_GlobalProceduresAndroid.fWD_getANDROIDSerialNumber( ).getString( ) );
	}

	@Test
	public void systemCommandsGiveTheirFirstLineOrNothing( )
	{
		// Only the first line of the output is kept. A command that cannot run gives an empty
		// string instead of throwing.
		assertEquals( "first", GWDCPCOL_GlobalProceduresAndroid.runSystemCommand( "printf first\\nsecond" ) );
		assertEquals( "", GWDCPCOL_GlobalProceduresAndroid.runSystemCommand( "/no/such/command" ) );
		// This host has no /system/bin/getprop.
		assertEquals( "", GWDCPCOL_GlobalProceduresAndroid.readProperty( "ro.serialno" ) );
	}

	@Test
	public void classMembersReadByNameAndByIndexAreTheSame( )
	{
		// The expected member counts are 6, 8 and 3.
		assertMembres( new GWDCCItem( ), 6 );
		assertMembres( new GWDCCOperatorItem( ), 8 );
		assertMembres( new GWDCSTGEmployees( ), 3 );
	}

	private static void assertMembres( WDObjetPOO objet, int nbMembres )
	{
		// For each index, the member found by that index and the member found by its own name must
		// hold the same reference. One index past the count, and an unknown name, both give null.
		for( int i = 0; i < nbMembres; i++ )
		{
			WDObjetPOO.Membre membre = objet.getMembre( i );
			assertSame( membre.m_strNomMembreWL, membre.m_refMembre, objet.getMembre( membre.m_strNomMembreWL ) );
		}
		assertNull( objet.getMembre( nbMembres ) );
		assertNull( objet.getMembre( "nosuchmember" ) );
	}
}

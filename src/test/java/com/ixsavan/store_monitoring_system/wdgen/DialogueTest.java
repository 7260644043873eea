/*
 * Checks that dialog functions block until a button is clicked and return that button's value.
 * Answers are queued with Fenetres.repondre before each call, because the call itself waits.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** Questions wait for their answer and give the value of the button clicked. */
@RunWith( RobolectricTestRunner.class )
public class DialogueTest
{
	@Test
	public void questionsReturnTheValueOfTheButtonClicked( )
	{
		Fenetres.demarrer( );
		Fenetres.ouvrir( GWDFWIN_X.WDActiviteFenetre.class );
		Fenetres.repondre( "Yes" );
		// The yes/no question joins its lines with a newline; Yes gives 1 and No gives 0.
		assertEquals( 1, WDAPIDialogue.ouiNon( new WDEntier4( 0 ), new String[]{"Delete ?", "Sure"} ).getInt( ) );
		assertEquals( "Delete ?\nSure", Fenetres.message( ) );
		Fenetres.repondre( "No" );
		assertEquals( 0, WDAPIDialogue.ouiNon( new WDEntier4( 0 ), new String[]{"Delete ?"} ).getInt( ) );
		// A project question: its buttons without their shortcut marks, each giving its own value.
		Fenetres.repondre( "Do not upload" );
		// Project question 1 gives 1 for Upload and 2 for Do not upload.
		assertEquals( 2, WDAPIDialogue.dialogue( 1 ).getInt( ) );
		assertEquals( "Transaction already uploaded. Would you like to re upload again?", Fenetres.message( ) );
		Fenetres.repondre( "Upload" );
		assertEquals( 1, WDAPIDialogue.dialogue( 1 ).getInt( ) );
	}

	@Test
	public void saisieGivesBackTheTextTyped( )
	{
		Fenetres.demarrer( );
		Fenetres.ouvrir( GWDFWIN_X.WDActiviteFenetre.class );
		WDChaineU texte = new WDChaineU( "before" );
		// This is posted before the input dialog opens and runs while it waits. It checks that the
		// field starts with the variable's text, then types a new one. Being posted ahead of the
		// Retry answer, it runs first.
		new android.os.Handler( android.os.Looper.getMainLooper( ) ).post( ( ) -> {
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog( );
			EditText champ = (EditText) Shadows.shadowOf( d ).getView( );
			assertEquals( "before", champ.getText( ).toString( ) );
			champ.setText( "typed" );
		} );
		Fenetres.repondre( "Retry" );
		// Retry returns 1, and the typed text is written back into the variable.
		assertEquals( 1, GWDPStore_Inventory_System.ms_Project.afficherSaisie( 0, texte ).getInt( ) );
		assertEquals( "typed", texte.getString( ) );
	}
}

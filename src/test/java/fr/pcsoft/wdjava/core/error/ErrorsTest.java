/*
 * Checks that a FocusError gives focus to its control only until it is cleared.
 */
package fr.pcsoft.wdjava.core.error;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;

@RunWith( RobolectricTestRunner.class )
public class ErrorsTest
{
	@Test
	public void focusErrorGivesTheFocusToItsControlUntilCleared( )
	{
		WDJauge champ = new WDJauge( );
		View vue = champ.getVue( RuntimeEnvironment.getApplication( ) );
		// Without this, requestFocus would not take in touch mode and the first check would fail.
		vue.setFocusableInTouchMode( true );
		FocusError erreur = new FocusError( champ );
		erreur.requestFocus( );
		assertTrue( vue.isFocused( ) );
		vue.clearFocus( );
		// After clear, requestFocus leaves the view unfocused, so the error no longer refers to
		// the control.
		erreur.clear( );
		erreur.requestFocus( );
		assertFalse( vue.isFocused( ) );
	}
}

package fr.pcsoft.wdjava.core.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.exception.CodedException;
import fr.pcsoft.wdjava.file.WDFileException;
import fr.pcsoft.wdjava.numwords.WordsException;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.xml.XmlException;

@RunWith( RobolectricTestRunner.class )
public class ErrorsTest
{
	@Test
	public void errorsCarryTheirCodeDetailAndComponent( )
	{
		WDFileException fichier = new WDFileException( 2, "unreadable" );
		assertEquals( 2, fichier.getCode( ) );
		assertEquals( "unreadable", fichier.getMessage( ) );
		assertEquals( 5, new ErrorWithCode( "m", 5 ).getCode( ) );
		assertEquals( "detail", new CodedException( "m", "detail" ).getDetail( ) );
		assertEquals( "trace", new XmlException( "m", "trace" ).getDetail( ) );
		WDJauge champ = new WDJauge( );
		assertSame( champ, new ComponentError( champ ).getComponent( ) );
	}

	@Test
	public void missingMessageAndDetailAreEmpty( )
	{
		assertEquals( "", new GenericException( null ).getMessage( ) );
		assertEquals( "", new WordsException( "m" ).getDetail( ) );
		// no object, no message; the failed check only logs
		assertEquals( "", new ObjectError( null ).buildMessage( 1001 ) );
	}

	@Test
	public void focusErrorGivesTheFocusToItsControlUntilCleared( )
	{
		WDJauge champ = new WDJauge( );
		View vue = champ.getVue( RuntimeEnvironment.getApplication( ) );
		vue.setFocusableInTouchMode( true );
		FocusError erreur = new FocusError( champ );
		erreur.requestFocus( );
		assertTrue( vue.isFocused( ) );
		vue.clearFocus( );
		erreur.clear( );
		erreur.requestFocus( );
		assertFalse( vue.isFocused( ) );
	}
}

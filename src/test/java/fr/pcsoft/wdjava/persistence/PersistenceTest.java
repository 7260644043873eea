package fr.pcsoft.wdjava.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import android.app.Activity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.ixsavan.store_monitoring_system.wdgen.GWDFWIN_Android_Login;
import com.ixsavan.store_monitoring_system.wdgen.GWDPStore_Inventory_System;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.ini.IniFile;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;

/**
 * The storages' own key names are hidden text, blank: the identifier and checksum keys of a node
 * fall on one name, so loadValue cannot check them. The value saved for a control is read back
 * under its node and key.
 */
@RunWith( RobolectricTestRunner.class )
public class PersistenceTest
{
	@Rule
	public TemporaryFolder dossier = new TemporaryFolder( );
	private WDFenetre fenetre;
	private WDJauge champ;

	private WDJauge champ( String nom )
	{
		WDJauge jauge = new WDJauge( );
		jauge.setNom( nom );
		jauge.setFenetre( fenetre );
		fenetre.ajouter( nom, jauge );
		return jauge;
	}

	@Before
	public void fenetre( )
	{
		WDAppManager.setActiviteCourante( Robolectric.buildActivity( Activity.class ).get( ) );
		// the project names the application's preferences
		GWDPStore_Inventory_System.ms_Project.getClass( );
		fenetre = new GWDFWIN_Android_Login( );
		fenetre.setNom( "WIN_Android_Login" );
		champ = champ( "PROGBAR_Upload" );
		champ.setQuid( 3051966321516647966L );
		champ.setChecksum( "922518490" );
	}

	@Test
	public void preferencesReadBackTheValueSavedForAControl( )
	{
		PreferencesStorage preferences = new PreferencesStorage( null );
		preferences.saveValue( champ, "valeur", "42" );
		assertEquals( "42", preferences.loadRawValue( champ.getNomNoeudPersistance( ) + preferences.getSeparator( ) + "valeur" ) );
	}

	@Test
	public void preferencesKeysIgnoreCaseAndAccentsAndCanBeRemoved( )
	{
		PreferencesStorage preferences = new PreferencesStorage( null );
		preferences.saveRawValue( "Réglage", "1" );
		assertEquals( "1", preferences.loadRawValue( "REGLAGE" ) );
		assertTrue( preferences.removeValue( "reglage" ) );
		assertNull( preferences.loadRawValue( "Réglage" ) );
		preferences.saveRawValue( "autre", "2" );
		assertTrue( preferences.deleteFile( ) );
		assertNull( preferences.loadRawValue( "autre" ) );
	}

	@Test
	public void fileStorageWritesTheValueInTheControlsNodeAndGivesNoLayoutWhereNoneWasSaved( ) throws Exception
	{
		String ini = new File( dossier.getRoot( ), "persist.ini" ).getPath( );
		new FileStorage( ini ).saveValue( champ, "valeur", "42" );
		assertEquals( "42", IniFile.readValue( champ.getNomNoeudPersistance( ), "valeur", null, ini ) );
		// a control without checksum matches the absent one, and then finds no layout data
		assertNull( new FileStorage( ini ).loadLayoutValue( champ( "PROGBAR_Autre" ) ) );
	}
}

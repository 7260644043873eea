/*
 * Shows a window with three edit fields through a Robolectric-built activity. It checks typing and
 * setValeur, keyboard navigation in tab order, the window's opening transition and its closing,
 * and which themes count as Material. FENETRE's creerChamps creates the fields and stores them in
 * the static NOM, CODE and VILLE. ouvrir sets ms_nAnimation before building the activity, because
 * creerChamps reads it then.
 */
package fr.pcsoft.wdjava.ui.champs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.focus.FocusNavigator;
import fr.pcsoft.wdjava.ui.theme.HoloThemes;
import fr.pcsoft.wdjava.ui.theme.MaterialThemeResolver;
import fr.pcsoft.wdjava.ui.theme.ThemeApplier;
import fr.pcsoft.wdjava.ui.transition.AnimationHelper;

/** Edit fields in a window shown by its activity, as a generated window would have them. */
@RunWith( RobolectricTestRunner.class )
public class InputFieldTest
{
	/**
	 * Assigned by creerChamps when the window creates its fields, so each test must call ouvrir
	 * before using them.
	 */
	static InputField NOM, CODE, VILLE;
	/**
	 * Read by creerChamps, so it must be set before the activity is built.
	 */
	static int ms_nAnimation;

	static final WDFenetre FENETRE = new WDFenetre( )
	{
		@Override
		protected void creerChamps( )
		{
			setAnimationFenetre( ms_nAnimation );
			// Creation order is VILLE, NOM, CODE, so each field takes tabs and lignes from the
			// same index.
			InputField[] champs = {VILLE = new InputField( ), NOM = new InputField( ), CODE = new InputField( )};
			// Tab numbers give NOM 1, CODE 2, VILLE 3, while the vertical positions give CODE 0,
			// VILLE 40, NOM 80.
			int[] tabs = {3, 1, 2}, lignes = {40, 80, 0};
			for( int i = 0; i < 3; i++ )
			{
				champs[i].setNumTab( tabs[i] );
				champs[i].setTailleInitiale( 100, 30 );
				champs[i].setPositionInitiale( 0, lignes[i] );
				champs[i].setFenetre( this );
				ajouter( "EDT_" + i, champs[i] );
			}
			// Mask mode 2 applies to CODE alone.
			CODE.setMasqueSaisie( new WDChaineU( "2" ) );
		}
	};

	public static class Activite extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre( )
		{
			// Every activity of this class shows this single static window.
			return FENETRE;
		}
	}

	private static Activite ouvrir( int animation )
	{
		// Built before the activity and not kept; only its construction is needed here.
		new WDProjet( )
		{
		};
		ms_nAnimation = animation;
		// setup takes the activity through create, start and resume, so the window and its views
		// exist when ouvrir returns.
		return Robolectric.buildActivity( Activite.class ).setup( ).get( );
	}

	@Test
	public void typingChangesTheValueAndSetValeurShowsIt( )
	{
		ouvrir( 0 );
		EditText nom = (EditText) NOM.getVue( );
		nom.getText( ).insert( 0, "Ann" );
		// Inserting into the view's text updates the field's value with no other call.
		assertEquals( "Ann", NOM.getString( ) );
		NOM.setValeur( "Bob" );
		// setValeur writes into the same EditText the test typed into.
		assertEquals( "Bob", nom.getText( ).toString( ) );
		assertEquals( "Bob", NOM.getString( ) );
		// mask "2" is InputMask mode 2: typed letters go upper case
		( (EditText) CODE.getVue( ) ).getText( ).insert( 0, "ab" );
		assertEquals( "AB", CODE.getString( ) );
	}

	/** Tab order NOM, CODE, VILLE; on screen CODE is first and NOM last, so layout order would differ. */
	@Test
	public void keyboardNextAndPreviousMoveBetweenNavigableFieldsInTabOrder( )
	{
		ouvrir( 0 );
		NOM.prendreFocus( );
		( (EditText) NOM.getVue( ) ).onEditorAction( EditorInfo.IME_ACTION_NEXT );
		// The Next action on NOM goes to the next tab number, CODE, and not to VILLE, which sits
		// above NOM on screen.
		assertTrue( CODE.getVue( ).hasFocus( ) );
		// CODE becomes the field the navigator moves from.
		FocusNavigator.getInstance( ).setParent( CODE );
		assertTrue( FocusNavigator.getInstance( ).focusNext( ) );
		assertTrue( VILLE.getVue( ).hasFocus( ) );
		// A non-navigable VILLE is skipped, so nothing follows CODE.
		VILLE.setNavigable( false );
		CODE.prendreFocus( );
		assertEquals( "no navigable field after the last", false, FocusNavigator.getInstance( ).focusNext( ) );
		// Moving backward from CODE reaches NOM, which has tab 1.
		assertTrue( FocusNavigator.getInstance( ).focusPrevious( ) );
		assertTrue( NOM.getVue( ).hasFocus( ) );
		// Restored so VILLE is navigable again for whatever runs after this test.
		VILLE.setNavigable( true );
	}

	@Test
	public void windowsOpenWithTheirTransitionAndMaterialThemesAreKnown( )
	{
		// automatic (0): only a window opened from a repeated zone slides in; a plain one gets none
		assertEquals( -1, Shadows.shadowOf( ouvrir( 0 ) ).getPendingTransitionEnterAnimationResourceId( ) );
		Activite activite = ouvrir( AnimationHelper.FLAG_SLIDE_IN );
		// With FLAG_SLIDE_IN an enter transition is recorded, unlike the -1 for none above.
		assertEquals( 0, Shadows.shadowOf( activite ).getPendingTransitionEnterAnimationResourceId( ) );
		FENETRE.fermer( null );
		// The close reaches the activity only after the main looper runs its pending tasks.
		ShadowLooper.idleMainLooper( );
		assertTrue( activite.isFinishing( ) );

		// Both Material light themes, without an action bar and resolved, count as Material, and a
		// Holo theme does not.
		assertTrue( ThemeApplier.isMaterialTheme( MaterialThemeResolver.MATERIAL_LIGHT_NO_ACTION_BAR ) );
		assertTrue( ThemeApplier.isMaterialTheme( MaterialThemeResolver.MATERIAL_LIGHT_RESOLVED ) );
		assertEquals( false, ThemeApplier.isMaterialTheme( HoloThemes.HOLO_LIGHT ) );
	}
}

package fr.pcsoft.wdjava.api;

import java.lang.reflect.Method;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Message boxes. erreur and info show their message and return at once; the questions (ouiNon,
 * dialogue, saisie) wait, running the message loop, until a button is clicked, and return the
 * value of that button.
 */
public final class WDAPIDialogue
{
	private WDAPIDialogue( )
	{
	}

	public static void erreur( String message )
	{
		afficher( message, android.R.drawable.ic_dialog_alert );
	}

	public static void info( String message )
	{
		afficher( message, android.R.drawable.ic_dialog_info );
	}

	private static void afficher( String message, int icone )
	{
		new AlertDialog.Builder( WDFenetre.getActiviteAuPremierPlan( ) ).setTitle( getTitre( ) ).setIcon( icone ).setMessage( message )
				.setPositiveButton( android.R.string.ok, null ).show( );
	}

	/** A Yes/No question made of the given lines: 1 for Yes, 0 for No; the first argument says which button is the default. */
	public static WDObjet ouiNon( WDObjet boutonDefaut, String[] lignes )
	{
		return poser( String.join( "\n", lignes ), new String[]{"Yes", "No"}, new int[]{1, 0}, 0, null );
	}

	/** The project's predefined question nIdQuestion (the project class describes it). */
	public static WDObjet dialogue( int nIdQuestion )
	{
		return WDProjet.getInstance( ).afficherDialogue( nIdQuestion );
	}

	/**
	 * A question with its own buttons: the value of the clicked button, from valeurs. %1, %2...
	 * in the message are replaced by the parameters; "&" marks a button's shortcut letter.
	 */
	public static WDObjet dialogue( String message, String[] boutons, int[] valeurs, int nBoutonDefaut, int nBoutonAnnulation, int nIcone, String titre, int nOptions, int nIdImage, String... parametres )
	{
		return poser( StringUtils.format( message, parametres ), boutons, valeurs, nIdImage, null );
	}

	/** A question with an edit field holding varAffectation; the text typed is put back in it. */
	public static WDObjet saisie( String message, String[] boutons, int[] valeurs, int nBoutonDefaut, int nBoutonAnnulation, int nIcone, String titre, int nOptions, int nIdImage, WDObjet varAffectation, String... parametres )
	{
		return poser( StringUtils.format( message, parametres ), boutons, valeurs, nIdImage, varAffectation );
	}

	/** Shows the question with its buttons and image (a resource id, 0 for none), and waits for a click. */
	private static WDObjet poser( String message, String[] boutons, int[] valeurs, int nIdImage, WDObjet varAffectation )
	{
		final int[] reponse = {Integer.MIN_VALUE};
		Activity activite = WDFenetre.getActiviteAuPremierPlan( );
		EditText saisie = null;
		AlertDialog.Builder builder = new AlertDialog.Builder( activite ).setTitle( getTitre( ) ).setMessage( message ).setCancelable( false );
		if( nIdImage != 0 )
			builder.setIcon( nIdImage );
		if( varAffectation != null )
		{
			saisie = new EditText( activite );
			saisie.setText( varAffectation.getString( ) );
			builder.setView( saisie );
		}
		// An alert dialog holds three buttons: the first answer is the positive one, then negative, then neutral.
		int[] types = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
		for( int i = 0; i < boutons.length && i < types.length; i++ )
		{
			final int valeur = valeurs[i];
			DialogInterface.OnClickListener clic = ( d, w ) -> reponse[0] = valeur;
			String libelle = boutons[i].replace( "&", "" );
			if( types[i] == DialogInterface.BUTTON_POSITIVE )
				builder.setPositiveButton( libelle, clic );
			else if( types[i] == DialogInterface.BUTTON_NEGATIVE )
				builder.setNegativeButton( libelle, clic );
			else
				builder.setNeutralButton( libelle, clic );
		}
		builder.show( );
		attendre( reponse );
		if( saisie != null )
			varAffectation.setValeur( saisie.getText( ).toString( ) );
		return new WDEntier4( reponse[0] );
	}

	/** Runs the main thread's message loop until the answer is given. */
	private static void attendre( int[] reponse )
	{
		try
		{
			Method next = MessageQueue.class.getDeclaredMethod( "next" );
			next.setAccessible( true );
			MessageQueue file = Looper.myQueue( );
			while( reponse[0] == Integer.MIN_VALUE )
			{
				Message message = (Message) next.invoke( file );
				if( message == null )
					throw new WDException( "The message loop stopped while a question was shown" );
				if( message.getTarget( ) != null )
					message.getTarget( ).dispatchMessage( message );
			}
		}
		catch( ReflectiveOperationException e )
		{
			throw new WDException( "A question cannot wait for its answer", e );
		}
	}

	private static String getTitre( )
	{
		WDProjet projet = WDProjet.getInstance( );
		return projet == null ? "" : projet.getNomApplication( );
	}
}

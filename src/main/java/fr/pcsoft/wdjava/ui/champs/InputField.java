package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.ui.mask.DateTimeMask;
import fr.pcsoft.wdjava.ui.mask.InputMask;
import fr.pcsoft.wdjava.ui.mask.MaskField;

/**
 * An edit field with its input mask: a date field (type 2) goes through a DateTimeMask built from its
 * mask (the project's date format when blank) and its stored format; a text field whose mask is an
 * InputMask mode number goes through that InputMask. Typed text passes through the mask, which
 * gives the text shown and the cursor; a mask that cannot be set up leaves the field plain.
 */
public class InputField extends ChampSaisie
{
	private MaskField m_masque;
	private boolean m_bMasqueCree;

	/** Keeps a value the mask has worked out from the typed text, without showing it again. */
	public void modifValeurInterne( String valeur )
	{
		m_strValeur = valeur;
	}

	private MaskField getMasque( )
	{
		if( !m_bMasqueCree )
		{
			m_bMasqueCree = true;
			try
			{
				if( m_nTypeSaisie == 2 )
				{
					DateTimeMask masque = new DateTimeMask( this, true );
					masque.setFormatType( m_strFormatMemorise );
					masque.setText( m_strMasqueSaisie );
					m_masque = masque;
				}
				else if( m_nTypeSaisie == 0 && m_strMasqueSaisie.matches( "[1-9][0-9]*" ) )
					m_masque = new InputMask( Integer.parseInt( m_strMasqueSaisie ) );
			}
			catch( RuntimeException e )
			{
				// the mask's code cannot work with this mask text: the field stays plain
				m_masque = null;
			}
		}
		return m_masque;
	}

	@Override
	protected String formaterValeur( String valeur )
	{
		if( getMasque( ) instanceof DateTimeMask )
			return ( (DateTimeMask) m_masque ).parseValue( valeur, true, null );
		if( m_nTypeSaisie == 2 )
			return WDDate.versMasque( valeur, WDProjet.getInstance( ).getFormatMasqueDate( ) );
		return valeur;
	}

	/**
	 * A date mask keeps the value itself (modifValeurInterne); a date field without one reads the
	 * date typed in the project's date mask; other typed text is the value.
	 */
	@Override
	protected void onSaisie( String texte )
	{
		if( getMasque( ) instanceof DateTimeMask )
			return;
		super.onSaisie( m_nTypeSaisie == 2 ? WDDate.depuisMasque( texte, WDProjet.getInstance( ).getFormatMasqueDate( ) ) : texte );
	}

	@Override
	protected View creerVue( Context context )
	{
		EditText saisie = (EditText) super.creerVue( context );
		if( getMasque( ) != null )
		{
			InputFilter[] filtres = saisie.getFilters( );
			InputFilter[] avecMasque = java.util.Arrays.copyOf( filtres, filtres.length + 1 );
			avecMasque[filtres.length] = this::filtrer;
			saisie.setFilters( avecMasque );
		}
		return saisie;
	}

	/** Passes typed text through the mask: InputMask gives the accepted text, DateTimeMask the whole text. */
	private CharSequence filtrer( CharSequence source, int debut, int fin, Spanned dest, int ddebut, int dfin )
	{
		if( m_bAffichage )
			return null;
		String texte = m_masque.buildText( this, source.subSequence( debut, fin ).toString( ), ddebut, dfin - ddebut, m_masque );
		final int curseur = m_masque.getSelectionStart( ), finCurseur = m_masque.getSelectionEnd( );
		if( m_masque instanceof DateTimeMask )
		{
			m_vue.post( ( ) -> afficher( texte, curseur, finCurseur ) );
			return dest.subSequence( ddebut, dfin );
		}
		if( curseur >= 0 )
			m_vue.post( ( ) -> ( (EditText) m_vue ).setSelection( Math.min( curseur, ( (EditText) m_vue ).length( ) ), Math.min( finCurseur, ( (EditText) m_vue ).length( ) ) ) );
		return texte;
	}
}

package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.focus.FocusNavigator;

/**
 * An edit field: an EditText whose text is the control's value. Typing changes the value, setValeur
 * shows it; the keyboard's next/previous action moves to the next/previous navigable control.
 * InputField adds the input masks.
 */
public abstract class ChampSaisie extends WDChamp
{
	protected String m_strValeur = "";
	/** 0 text, 1 number, 2 date. */
	protected int m_nTypeSaisie;
	protected String m_strMasqueSaisie = "";
	protected String m_strFormatMemorise = "";
	protected int m_nTaille;
	protected boolean m_bMotDePasse;
	/** True while the field shows a text itself, which is not typed. */
	protected boolean m_bAffichage;

	{
		m_bPresenceLibelle = true;
	}

	public void setTypeSaisie( int type )
	{
		m_nTypeSaisie = type;
	}

	public void setMasqueSaisie( WDObjet masque )
	{
		m_strMasqueSaisie = masque.getString( );
	}

	/** The form the value is kept in (a date field's YYYYMMDD...). */
	public void setFormatMemorise( String format )
	{
		m_strFormatMemorise = format;
	}

	/** The most characters the field takes (0: no limit). */
	public void setTaille( int taille )
	{
		m_nTaille = taille;
	}

	public void setMotDePasse( boolean b )
	{
		m_bMotDePasse = b;
	}

	@Override
	protected View creerVue( Context context )
	{
		EditText saisie = new EditText( context );
		saisie.setHint( m_strLibelle );
		saisie.setInputType( m_nTypeSaisie == 1 ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED
			: m_nTypeSaisie == 2 ? InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE
			: InputType.TYPE_CLASS_TEXT | ( m_bMotDePasse ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0 ) );
		// A field two lines high (40 each) or more shows its text on several lines.
		saisie.setSingleLine( m_nHauteur < 80 );
		if( m_nTaille > 0 )
			saisie.setFilters( new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter( m_nTaille )} );
		saisie.setImeOptions( EditorInfo.IME_ACTION_NEXT );
		saisie.setOnEditorActionListener( ( v, action, event ) -> {
			if( action != EditorInfo.IME_ACTION_NEXT && action != EditorInfo.IME_ACTION_PREVIOUS )
				return false;
			FocusNavigator.getInstance( ).setParent( this );
			return action == EditorInfo.IME_ACTION_NEXT ? FocusNavigator.getInstance( ).focusNext( ) : FocusNavigator.getInstance( ).focusPrevious( );
		} );
		if( m_nEtat == 1 )
		{
			// Shown only: the text can be selected and copied, not changed.
			saisie.setKeyListener( null );
			saisie.setTextIsSelectable( true );
		}
		saisie.setText( formaterValeur( m_strValeur ) );
		saisie.addTextChangedListener( new TextWatcher( )
		{
			@Override
			public void beforeTextChanged( CharSequence s, int debut, int avant, int nb )
			{
			}

			@Override
			public void onTextChanged( CharSequence s, int debut, int avant, int nb )
			{
			}

			@Override
			public void afterTextChanged( Editable s )
			{
				if( !m_bAffichage )
				{
					onSaisie( s.toString( ) );
					modification( );
				}
			}
		} );
		return saisie;
	}

	/** Runs each time the user changes the field's text; the window's code overrides it. */
	public void modification( )
	{
	}

	/** The text the field shows for a value. */
	protected String formaterValeur( String valeur )
	{
		return valeur;
	}

	/** The user changed the text: it becomes the value. */
	protected void onSaisie( String texte )
	{
		m_strValeur = texte;
	}

	/** Shows a text without taking it as typed, the cursor at the given place (-1: at the end). */
	protected void afficher( String texte, int debut, int fin )
	{
		if( !( m_vue instanceof EditText ) )
			return;
		EditText saisie = (EditText) m_vue;
		m_bAffichage = true;
		try
		{
			saisie.setText( texte );
			int n = texte.length( );
			saisie.setSelection( debut < 0 ? n : Math.min( debut, n ), fin < 0 ? n : Math.min( Math.max( debut, fin ), n ) );
		}
		finally
		{
			m_bAffichage = false;
		}
	}

	/** The text shown in the field. */
	public String getTexteAffiche( )
	{
		return m_vue instanceof EditText ? ( (EditText) m_vue ).getText( ).toString( ) : formaterValeur( m_strValeur );
	}

	public int getDebutSelection( )
	{
		return m_vue instanceof EditText ? ( (EditText) m_vue ).getSelectionStart( ) : 0;
	}

	public int getFinSelection( )
	{
		return m_vue instanceof EditText ? ( (EditText) m_vue ).getSelectionEnd( ) : 0;
	}

	@Override
	public String getString( )
	{
		return m_strValeur;
	}

	@Override
	public WDObjet getValeur( )
	{
		return new WDChaineU( m_strValeur );
	}

	@Override
	public void setValeur( String valeur )
	{
		m_strValeur = valeur == null ? "" : valeur;
		afficher( formaterValeur( m_strValeur ), -1, -1 );
	}
}

package fr.pcsoft.wdjava.ui.champs.combo;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * A combo box: a list of texts of which one is chosen. Its value is the chosen text ("" when none);
 * setting a value chooses the element that has it.
 */
public class WDCombo extends WDChamp
{
	private final List<String> m_elements = new ArrayList<>( );
	private String m_strValeur = "";
	private ArrayAdapter<String> m_adaptateur;
	private boolean m_bAffichee;

	{
		m_bPresenceLibelle = true;
	}

	/** Adds an element at the end of the list; the number of elements it then has. */
	public int ajouterElement( String element )
	{
		m_elements.add( element );
		if( m_adaptateur != null )
			m_adaptateur.notifyDataSetChanged( );
		return m_elements.size( );
	}

	/** Runs when the user chooses an element; the window's code overrides it. */
	public void selectionLigne( )
	{
	}

	@Override
	protected View creerVue( Context context )
	{
		m_bAffichee = false;
		Spinner liste = new Spinner( context, Spinner.MODE_DROPDOWN );
		m_adaptateur = new ArrayAdapter<>( context, android.R.layout.simple_spinner_item, m_elements );
		m_adaptateur.setDropDownViewResource( android.R.layout.simple_spinner_dropdown_item );
		liste.setAdapter( m_adaptateur );
		if( m_elements.contains( m_strValeur ) )
			liste.setSelection( m_elements.indexOf( m_strValeur ) );
		liste.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener( )
		{
			@Override
			public void onItemSelected( AdapterView<?> parent, View vue, int position, long id )
			{
				// The list first reports the element it shows on its own, then the ones the code
				// chooses: only another element chosen after that is the user's.
				String element = m_elements.get( position );
				if( !m_bAffichee )
				{
					m_bAffichee = true;
					if( m_strValeur.isEmpty( ) )
						m_strValeur = element;
				}
				else if( !element.equals( m_strValeur ) )
				{
					m_strValeur = element;
					selectionLigne( );
				}
			}

			@Override
			public void onNothingSelected( AdapterView<?> parent )
			{
			}
		} );
		return liste;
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
		if( m_vue instanceof Spinner && m_elements.contains( m_strValeur ) )
			( (Spinner) m_vue ).setSelection( m_elements.indexOf( m_strValeur ) );
	}
}

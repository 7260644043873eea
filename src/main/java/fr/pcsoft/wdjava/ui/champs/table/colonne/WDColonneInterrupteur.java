package fr.pcsoft.wdjava.ui.champs.table.colonne;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import fr.pcsoft.wdjava.core.WDObjet;

/** A column of check boxes: a cell is ticked when its value is true. */
public class WDColonneInterrupteur extends WDColonne
{
	public void setImageCoche( String image, int nbEtats )
	{
	}

	public void setParamOption( int a, int b )
	{
	}

	/** The box shows the value; a tap on it goes to the row, which it selects. */
	@Override
	public View creerVueCellule( Context context, WDObjet valeur )
	{
		CheckBox coche = new CheckBox( context );
		coche.setChecked( valeur.getBoolean( ) );
		coche.setClickable( false );
		coche.setFocusable( false );
		return coche;
	}
}

package fr.pcsoft.wdjava.ui.champs.table.colonne;

/** A column of check boxes. */
public class WDColonneInterrupteur extends WDColonne
{
	private String m_strImageCoche = "";

	public void setImageCoche( String image, int nbEtats )
	{
		m_strImageCoche = image;
	}

	public String getImageCoche( )
	{
		return m_strImageCoche;
	}

	public void setParamOption( int a, int b )
	{
	}
}

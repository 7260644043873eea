package fr.pcsoft.wdjava.ui.image;

/** How an image is wanted: the size it is drawn at (0 = its own). */
public class ImageRequest
{
	int m_nLargeur, m_nHauteur;

	public void setSize( int largeur, int hauteur )
	{
		m_nLargeur = largeur;
		m_nHauteur = hauteur;
	}
}

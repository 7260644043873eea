package fr.pcsoft.wdjava.ui.image;

import android.graphics.drawable.Drawable;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;

/** Loads the images named by design-time paths (the project's associated files). */
public final class ImageFactory
{
	private ImageFactory( )
	{
	}

	public static ImageRequest createRequest( )
	{
		return new ImageRequest( );
	}

	/** The image, sized as asked, or null when the path is not one of the project's images. */
	public static Drawable loadDrawable( String chemin, ImageRequest demande )
	{
		int id = WDProjet.getInstance( ).getIdFichierAssocie( chemin );
		if( id == 0 )
			return null;
		Drawable d = WDAppManager.getContext( ).getDrawable( id );
		d.setBounds( 0, 0, demande.m_nLargeur > 0 ? demande.m_nLargeur : d.getIntrinsicWidth( ), demande.m_nHauteur > 0 ? demande.m_nHauteur : d.getIntrinsicHeight( ) );
		return d;
	}
}

package fr.pcsoft.wdjava.persistence;

import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.champs.ChampComponent;
import fr.pcsoft.wdjava.ui.champs.PersistableChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Where the values and geometry of windows and controls are stored between two runs. Each element
 * has a node, named after its window and itself; a value is stored in its node under a key.
 */
public abstract class PersistenceDriver
{
	public PersistenceDriver( )
	{
	}

	public abstract int getStorageType( );

	public abstract String buildNodeName( UIElement elem );

	public abstract boolean deleteFile( );

	public abstract WDEntier4[] loadFieldGeometry( UIElement controlItem );

	public abstract WDEntier4 loadLayoutValue( PersistableChamp champ );

	public abstract WDEntier4[] loadGlobalGeometry( );

	public abstract WDEntier4[] loadWindowGeometry( WDFenetre window );

	public abstract String loadValue( PersistableChamp champ, String key );

	public abstract String loadRawValue( String key );

	public abstract void saveValue( PersistableChamp champ, String key, String valeur );

	public abstract void saveRawValue( String key, String valeur );

	public abstract void saveGeometry( String nodeName, String pos, String taille, String etat, String chkSum );

	public abstract void saveStateFlags( String pos, String taille, boolean etat, boolean isMaximise, boolean isMinimise, boolean etatValide );

	public abstract void saveLayout( String nodeName, String donnees, String colonne, String ligne, String largeur, String hauteur, String etat, String chkSum, boolean sauvegardePosition );

	public abstract boolean removeValue( String key );

	public abstract String getNodeName( PersistableChamp elementControle );

	public abstract String getSeparator( );

	public abstract void setNodeName( PersistableChamp champ, String nodeName );

	public abstract String[] splitKey( String key );

	/**
	 * The names of the containers between the window and the control, outermost first, each one
	 * preceded by avant and followed by apres.
	 */
	protected String getFieldPrefix( String avant, ChampComponent champ, String apres )
	{
		StringBuilder prefixe = new StringBuilder( );
		for( UIElement pere = champ.getPere( ); pere != null && !pere.isFenetre( ); pere = pere.getPere( ) )
			prefixe.insert( 0, avant + pere.getName( ) + apres );
		return prefixe.toString( );
	}

	/** The node of a column: the node of its table, the separator, then its name. */
	protected String getColumnNodeName( UIElement colonne )
	{
		return buildNodeName( colonne.getPere( ) ) + getSeparator( ) + colonne.getName( );
	}
}

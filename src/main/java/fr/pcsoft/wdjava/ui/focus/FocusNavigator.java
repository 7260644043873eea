package fr.pcsoft.wdjava.ui.focus;

import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;
import fr.pcsoft.wdjava.ui.champs.ChampComponent;

/**
 * Implémentation d'un gestionnaire chargé de la navigation au sein d'un écran.
 */
public class FocusNavigator extends FocusNavigationBase
{
	// Singleton
	protected static FocusNavigator instance		= null;

	private FocusNavigator()
	{}
	
	/**
	 * Fabrique la seule instance de notre gestionnaire de focus.
	 * 
	 * @return La seule instance de notre gestionnaire.
	 */
	public static final FocusNavigator getInstance()
	{
		if (instance == null)
		{
			instance = new FocusNavigator();
		}
		return instance;
	}
	
	/**
	 * Indique à la fenêtre parente de changer le focus en recherchant le composant suivant dans la liste des
	 * composants réceptifs pour la navigation.
	 * 
	 * @return true en cas de réussite sinon false.
	 */
	public boolean focusNext()
	{
		boolean isOk = false;
		if (enabled)
		{
			Fenetre fenetre = getFenetre();
			if (fenetre != null)
			{
				ChampComponent champSuivant = fenetre.getChampNavigableSuivant();
				if (champSuivant != null)
				{
					champSuivant.prendreFocus();
					isOk = true;
				}
			}
		}
		return isOk;
	}

	/**
	 * Indique à la fenêtre parente de changer le focus en recherchant le composant précédent dans la liste des composants
	 * réceptifs pour la navigationn.
	 * 
	 * @return true en cas de réussite sinon false.
	 */
	public boolean focusPrevious()
	{
		boolean isOk = false;
		if (enabled)
		{
			Fenetre fenetre = getFenetre();
			if (fenetre != null)
			{
				ChampComponent champPrecedent = fenetre.getChampNavigablePrecedent();
				if (champPrecedent != null)
				{
					champPrecedent.prendreFocus();
					isOk = true;
				}
			}
		}
		return isOk;
	}
}

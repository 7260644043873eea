package fr.pcsoft.wdjava.ui.focus;

import fr.pcsoft.wdjava.ui.champs.fenetre.Fenetre;
import fr.pcsoft.wdjava.ui.UiComponent;

/**
 * Classe de base	de gestion de la navigation par le focus.
 */
public abstract class FocusNavigationBase 
{
	private UiComponent	parent		= null;
	protected boolean	enabled		= true;

	/**
	 * Renvoie la fenêtre dans laquelle se trouve ce gestionnaire de présentation.
	 * 
	 * @return la fenêtre dans laquelle se trouve ce gestionnaire de présentation
	 */
	public Fenetre getFenetre()
	{
		UiComponent uiComponent = getParent();
		if (uiComponent == null)
		{
			return null;
		}
		else if (uiComponent.isFenetre())
		{
			return (Fenetre)uiComponent;
		}
		else
		{
			return uiComponent.getFenetreMere();
		}
	}
	
	/**
	 * Affecte le conteneur/fenêtre associé à cette gestionnaire
	 * @param p_viewParent le conteneur ou la fenêtre associé
	 */
	public final void setParent(UiComponent p_viewParent)
	{
		parent = p_viewParent;
	}

	/**
	 * Permet d'activer/désactiver la navigation.
	 * 
	 * @param p_flag Flag d'activation de la navigation.
	 */
	public void setEnabled(final boolean p_flag)
	{
		enabled = p_flag;
	}

	/**
	 * Renvoie le composant associé à ce gestionnaire gérant la navigation.
	 * 
	 * @return le composant associé à ce gestionnaire gérant la navigation
	 */
	public final UiComponent getParent()
	{
		return parent;
	}	
}

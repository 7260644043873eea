package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

interface MaskFilter {
	/**
	 * Mets en forme le texte du masque.
	 * @param p_ligne String texte à mettre en forme.
	 * @param p_iPos entier position du caractère insérer.
	 * @param p_champ Champ possédant le masque.
	 * @return String chaine du texte mis en forme.
	 */
	public String format(String p_ligne, int p_iPos, ChampSaisie p_champ);
}

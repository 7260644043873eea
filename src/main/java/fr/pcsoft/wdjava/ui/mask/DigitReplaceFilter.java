package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

/**
 * Filtre qui ajoute un espace tous les 4 caractères.
 * 
 */
class DigitReplaceFilter
        implements
        fr.pcsoft.wdjava.ui.mask.MaskFilter {
	/**
	 * InputMask utilisant le filtre
	 */
	private final fr.pcsoft.wdjava.ui.mask.InputMask inputMask;

	/**
	 * Constructeur du filtre.
	 * 
	 * @param inputMask
	 *            InputMask InputMask masque auquel est attache le filtre
	 */
	DigitReplaceFilter(fr.pcsoft.wdjava.ui.mask.InputMask inputMask) {
		super();
		this.inputMask = inputMask;
	}

	/**
	 * Methode effectuant la convertion
	 * 
	 * @param src
	 *            String chaine source
	 * @param position
	 *            int indice du caractere courant
	 * @param champ
	 *            ChampSaisie champ sur lequel le filtre s'applique
	 * @return String remplacement du caractere courant
	 */
	@Override
	public String format(String src, int position, ChampSaisie champ) {
		String texte = src.toUpperCase();
		if (texte.length() == 1) {
			char car = texte.charAt(0);
			if (Character.isDigit(car) || car == ' ') {
				String texteAffiche = champ.getTexteAffiche();
				String texteSansEspaces = StringUtils.replace(texteAffiche,
				        " ", "");
				if (texteSansEspaces.length() % 4 == 3
				        && texteSansEspaces.length() < 42) {
					texte += " ";
					InputMask.selection[0] = texteAffiche
					        .length()
					        + 2;
					InputMask.selection[1] = texteAffiche
					        .length()
					        + 2;
				}
			}
		}
		return texte;
	}

};

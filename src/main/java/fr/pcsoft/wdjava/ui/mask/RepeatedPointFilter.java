package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

/**
 * Filtre qui ignore le point saisi si le texte se termine deja par un point et
 * que le curseur est en fin de texte sans selection.
 * 
 */
class RepeatedPointFilter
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
	RepeatedPointFilter(fr.pcsoft.wdjava.ui.mask.InputMask inputMask) {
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
		if (src.length() == 1) {
			char car = src.charAt(0);
			if (Character.isDigit(car) || car == '.') {
				String texteAffiche = champ.getTexteAffiche();
				int length = texteAffiche.length();
				if (car == '.' && length > 0
				        && texteAffiche.charAt(length - 1) == '.'
				        && champ.getDebutSelection() == champ.getFinSelection()
				        && champ.getFinSelection() == length) {
					src = "";
				}
			}
		}
		return src;
	}

};

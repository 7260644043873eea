package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

/**
 * Filtre qui remplace & par 1.
 * 
 */
class AmpersandReplaceFilter
        implements
        MaskFilter {
	/**
	 * InputMask utilisant le filtre
	 */
	private final InputMask inputMask;

	/**
	 * Constructeur du filtre.
	 * 
	 * @param inputMask
	 *            InputMask InputMask masque auquel est attache le filtre
	 */
	AmpersandReplaceFilter(InputMask inputMask) {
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
		return src != null ? StringUtils.replace(src, "&", "1")
		        : src;
	}

};

package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

/**
 * Filtre qui ajoute une cle de controle apres le 8e ou le 13e chiffre saisi.
 * 
 */
class ChecksumAppendFilter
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
	ChecksumAppendFilter(fr.pcsoft.wdjava.ui.mask.InputMask inputMask) {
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
			if (Character.isDigit(car)) {
				String texteAffiche = champ.getTexteAffiche();
				if (texteAffiche.length() == 7 && car > '/' && car < ':') {
					src += (StringUtils.controlKey(texteAffiche
					        + src));
					InputMask.selection[0] = 8;
					InputMask.selection[1] = 9;
				}
				else if (texteAffiche.length() == 12 && car > '/'
				        && car < ':') {
					src += (StringUtils.controlKey(texteAffiche
					        + src));
					InputMask.selection[0] = 13;
					InputMask.selection[1] = 14;
				}
			}
		}
		return src;
	}

};

package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

/**
 * Filtre qui remplace des caracteres selon une table fixe.
 * 
 */
class SymbolReplaceFilter  implements MaskFilter {
	/**
	 * InputMask utilisant le filtre
	 */
	private final fr.pcsoft.wdjava.ui.mask.InputMask inputMask;

	private static final String [] strings = { decode(toChars("")), decode(toChars("")) };

	private static String decode(char [] aChar) {
		for (int i = 0, size = aChar.length; i < size; i++) {
			int xor;
			switch (i % 5) {
				case 0: 
					xor = 112;
					break;
				case 1: 
					xor = 118;
					break;
				case 2: 
					xor = 7;
					break;
				case 3: 
					xor = 72;
					break;
				default: 
					xor = 19;
					break;
			}
			aChar[i] = (char) (aChar[i] ^ xor);
		}
		return new String(aChar).intern();
	}

	private static char [] toChars(String s) {
		char [] ret = s.toCharArray();
		if (ret.length == 1) {
			ret[0] ^= 0x13;
		}
		return ret;
	}

	/**
	 * Constructeur du filtre.
	 * 
	 * @param inputMask
	 *            InputMask InputMask masque auquel est attache le filtre
	 */
	SymbolReplaceFilter(fr.pcsoft.wdjava.ui.mask.InputMask inputMask) {
		super();
		this.inputMask = inputMask;
	}

	/**
	 * Methode effectuant la conversion
	 * 
	 * @param src String chaîne source
	 * @param position int indice du caractère courant
	 * @param champ ChampSaisie champ sur lequel le filtre s'applique
	 * @return String remplacement du caractère courant
	 */
	@Override
	public String format(String src, int position, ChampSaisie champ) {
		return StringUtils.replaceChars(src, strings[1], strings[0]);
	}
};

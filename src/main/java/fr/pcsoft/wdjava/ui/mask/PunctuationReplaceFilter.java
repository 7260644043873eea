package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

/**
 * Filtre qui remplace des caracteres selon une table fixe.
 * 
 */
class PunctuationReplaceFilter
        implements
        MaskFilter {
	/**
	 * InputMask utilisant le filtre
	 */
	private final InputMask inputMask;

	private static final String [] strings = { decode(toChars("")),
	        decode(toChars("")) };

	private static String decode(char [] aChar) {
		for (int i = 0, size = aChar.length; i < size; i++) {
			int xor;
			switch (i % 5) {
				case 0: 
					xor = 43;
					break;
				case 1: 
					xor = 40;
					break;
				case 2: 
					xor = 65;
					break;
				case 3: 
					xor = 89;
					break;
				default: 
					xor = 124;
					break;
			}
			aChar[i] = (char) (aChar[i] ^ xor);
		}
		return new String(aChar).intern();
	}

	private static char [] toChars(String s) {
		char [] ret = s.toCharArray();
		if (ret.length == 1) {
			ret[0] ^= 0x7c;
		}
		return ret;
	}

	/**
	 * Constructeur du filtre.
	 * 
	 * @param inputMask
	 *            InputMask InputMask masque auquel est attache le filtre
	 */
	PunctuationReplaceFilter(InputMask inputMask) {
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
		return StringUtils.replaceChars(src, strings[1], strings[0]);
	}

};

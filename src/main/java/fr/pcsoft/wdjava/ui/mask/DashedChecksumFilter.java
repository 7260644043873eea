package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

/**
 * Filtre qui ajoute un caractere de controle a un numero reparti en tronçons de
 * taille variable separes par des tirets.
 * 
 */
class DashedChecksumFilter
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
	DashedChecksumFilter(fr.pcsoft.wdjava.ui.mask.InputMask inputMask) {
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
			if (Character.isDigit(car) || car == '-') {
				String texteAffiche = champ.getTexteAffiche();
				String[] champs = texteAffiche.split("-", -1);
				int length = champs[champs.length - 1].length();
				switch (champs.length - 1) {
					case 0: 
						if (length == 3 && car != '-') {
							src = "";
						}
						else if (Character.isDigit(car)
						        && length == 2) {
							src += ("-");
							InputMask.selection[0] = texteAffiche
							        .length()
							        + 2;
							InputMask.selection[1] = texteAffiche
							        .length()
							        + 2;
						}
						break;
					case 1: 
						if (length == 5 && car != '-') {
							src = "";
						}
						else if (Character.isDigit(car)
						        && length == 4) {
							src += ("-");
							InputMask.selection[0] = texteAffiche
							        .length()
							        + 2;
							InputMask.selection[1] = texteAffiche
							        .length()
							        + 2;
						}
						break;
					case 2: 
						if (length == 8 - champs[1].length()
						        && car != '-') {
							src = "";
						}
						else if (Character.isDigit(car)
						        && length == 7
						                - champs[1]
						                        .length()) {
							src += ("-");
							InputMask.selection[0] = texteAffiche
							        .length()
							        + 2;
							InputMask.selection[1] = texteAffiche
							        .length()
							        + 2;
						}
						break;
					case 3: 
						if (length == 9
						        - (champs[1].length() + champs[2].length())
						        && car != '-') {
							src = "";
						}
						else if (Character.isDigit(car)
						        && length == 8
						                - (champs[1].length() + champs[2]
						                        .length())) {
							// Ajout des "-" à la fin, puis calcul du code de
							// contrôle.
							src += "-";
							String validate = texteAffiche.substring(0,
							        position)
							        + src
							        + texteAffiche
							                .substring(position);
							validate = StringUtils
							        .replace(validate, "-", "");
							int sum = 0, checkDigit = 0;
							final int digitCount = validate.length();
							for (int i = 0; i < digitCount; i++) {
								char c = validate.charAt(i);
								if (i % 2 == 0) {
									sum += Character.digit(c,
									        10);
								}
								else {
									sum += Character.digit(c,
									        10) * 3;
								}
							}
							checkDigit = 10 - sum % 10;
							checkDigit = (checkDigit == 10) ? 0
							        : checkDigit;
							if (checkDigit != 10) {
								src += "" + checkDigit;
							}
							else {
								src += "";
							}
							InputMask.selection[0] = texteAffiche
							        .length()
							        + src.length();
							InputMask.selection[1] = texteAffiche
							        .length()
							        + src.length();
						}
						break;
					case 4: 
						if (!Character.isDigit(car)) {
							src = "";
						}
						break;
				}
			}
		}
		return src;
	}

};

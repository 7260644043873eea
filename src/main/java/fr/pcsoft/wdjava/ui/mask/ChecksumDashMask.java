/*
 * Guides typing of a dash-separated code of nine digits in up to three groups plus a final check
 * character, one keystroke at a time. Each single typed digit or dash is checked against the text
 * already shown, and format either drops it, passes it, appends a dash, or appends the computed
 * check digit, moving the caret through the shared static InputMask.selection array.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class ChecksumDashMask
implements MaskFilter
{
	final InputMask inputMask;
	
	/**
	 * Crée une instance de <code>ChecksumDashMask</code>
	 */
	ChecksumDashMask(InputMask p_inputMask)
	{
		super();
		inputMask = p_inputMask;
	}
	
	/**
	 * Mets en forme le texte du masque.
	 * @param p_ligne String texte à mettre en forme.
	 * @param p_iPos entier position du caractère insérer.
	 * @param p_champ Champ possédant le masque.
	 * @return String chaine du texte mis en forme.
	 */
	@Override
	public String format(String p_ligne, int p_iPos, ChampSaisie p_champ) {
		// Only one-character input is filtered; longer strings are returned unchanged.
		if(p_ligne.length() == 1) {// Saisie de 1 seul caractère
			char caractere = p_ligne.charAt(0);
			if(Character.isDigit(caractere) || caractere == '-') {
				String texteAffiche = p_champ.getTexteAffiche();
				// The limit -1 keeps a trailing empty group, so "1234-" splits into two parts and
				// iIndex 1 means the caret is in the second group.
				String[] texteDecoupe = texteAffiche.split("-",-1);
				final int iIndex = texteDecoupe.length - 1;
				final int iLongueurTexte = texteDecoupe[iIndex].length();
				switch(iIndex) {
					case 0:
						// The first group holds at most five digits, and returning "" drops the
						// keystroke; typing the fifth digit after four also appends a dash and
						// puts the caret past both.
						if(iLongueurTexte == 5 && caractere != '-') {
							p_ligne = "";
						}
						else {
							if(Character.isDigit(caractere) && iLongueurTexte == 4) {
								p_ligne += '-';
								InputMask.selection[0] = texteAffiche.length() + 2;
								InputMask.selection[1] = texteAffiche.length() + 2;
							}
						}
						break;
					case 1:
						// Limits count the running total: the first two groups together hold at
						// most eight digits, and the eighth gets a dash appended.
						if(iLongueurTexte == (8 - texteDecoupe[0].length()) && caractere != '-') {
							p_ligne = "";
						}
						else {
							if(Character.isDigit(caractere) && iLongueurTexte == (7 - texteDecoupe[0].length())) {
								p_ligne += '-';
								InputMask.selection[0] = texteAffiche.length() + 2;
								InputMask.selection[1] = texteAffiche.length() + 2;
							}
						}
						break;
					case 2:
						// The first three groups hold nine digits in all, and the ninth digit gets
						// a dash and the check digit appended.
						if(iLongueurTexte == (9 - (texteDecoupe[0].length() + texteDecoupe[1].length())) && caractere != '-') {
							p_ligne = "";
						}
						else {
							if(Character.isDigit(caractere) && iLongueurTexte == (8 - (texteDecoupe[0].length() + texteDecoupe[1].length()))) {
								p_ligne += '-';
								// Rebuilds the whole digit string with the new keystroke inserted
								// at p_iPos and dashes removed, for example 030640615.
								final String ligne = StringUtils.replace(texteAffiche.substring(0,p_iPos) + p_ligne + texteAffiche.substring(p_iPos),"-","");
								final int iLongueurLigne = ligne.length();
								int iSomme = 0;
								// Weights run from 10 down to 2: for 030640615 the sum is 130, 130
								// % 11 = 9, so the check is 11 - 9 = 2.
								for(int i=0;i<iLongueurLigne;i++) {
									iSomme += Character.digit(ligne.charAt(i),10)*(10-i);
								}
								int iValeurACSumme = 11-(iSomme%11);
								if(iValeurACSumme==11) {
									iValeurACSumme = 0;
								}
								String acsum;
								// A result of 10 has no single digit, so nothing is appended after
								// the dash.
								if(iValeurACSumme!=10) {
									acsum = p_ligne + iValeurACSumme;
								}
								else {
									acsum = p_ligne + "";
								}
								InputMask.selection[0] = texteAffiche.length() + acsum.length();
								InputMask.selection[1] = texteAffiche.length() + acsum.length();
								p_ligne = acsum;
							}
						}
						break;
					case 3:
						// The last group takes no dash.
						if(!(Character.isDigit(caractere) || caractere == 'X')) {
							p_ligne = "";
						}
						break;
				}
			}
		}
		return p_ligne;
	}
}

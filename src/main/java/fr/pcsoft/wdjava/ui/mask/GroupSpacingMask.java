package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class GroupSpacingMask
implements MaskFilter
{
	final InputMask inputMask;
	
	/**
	 * Crée une instance de <code>GroupSpacingMask</code>
	 */
	GroupSpacingMask(InputMask p_inputMask)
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
		final int ll = p_ligne.length();
		final StringBuffer sb = new StringBuffer(ll + 3);
		char caractere;
		int k = 0;
		for (int i=0; i<ll; i++) {
			caractere = p_ligne.charAt(i);
			if(k > 0 && (k%3)==0 && k<=9) {
				sb.append(' ');
			}
			sb.append(caractere);
			k++;
		}
		return sb.toString();
	}
}

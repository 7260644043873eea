package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class CapitalizeMask
implements MaskFilter
{
	final InputMask inputMask;
	
	/**
	 * Crée une instance de <code>CapitalizeMask</code>
	 */
	CapitalizeMask(InputMask p_inputMask)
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
		if(p_iPos == 0 && p_ligne!=null && !p_ligne.equals("")) {
			p_ligne = Character.toUpperCase(p_ligne.charAt(0)) + p_ligne.substring(1);
		}
		return p_ligne;
	}
}

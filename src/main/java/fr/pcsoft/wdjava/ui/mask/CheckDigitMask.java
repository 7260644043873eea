package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class CheckDigitMask
implements MaskFilter
{
	final InputMask inputMask;
	
	/**
	 * Crée une instance de <code>CheckDigitMask</code>
	 */
	CheckDigitMask(InputMask p_inputMask)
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
		if(p_ligne.length()==1)
		{ // Saisie de 1 seul caractère
			char caractere = p_ligne.charAt(0);
			if(Character.isDigit(caractere))
			{
				String texteAffiche = p_champ.getTexteAffiche();
				if(texteAffiche.length()==7 && caractere > '/' && caractere < ':')
				{
					p_ligne += StringUtils.checkDigit(texteAffiche+p_ligne);
					InputMask.selection[0] = 8;
					InputMask.selection[1] = 9;
				}
			}
		}
		return p_ligne;
	}

}

package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class TrimSubstitutionMask
implements MaskFilter
{
	private static final String formuleMasque[] = 
	{
		TrimSubstitutionMask.decodeChars(TrimSubstitutionMask.toCharsFixed("")),
		TrimSubstitutionMask.decodeChars(TrimSubstitutionMask.toCharsFixed(""))
	};
	
	final InputMask inputMask;
	
	/**
	 * Crée une instance de <code>TrimSubstitutionMask</code>
	 */
	TrimSubstitutionMask(InputMask p_inputMask)
	{
		super();
		inputMask = p_inputMask;
	}

	/**
	 * La méthode de décodage des chaines
	 * @param p_caracteresDecode char[] la chaine à décoder.
	 * @return String la chaine décodée.
	 */
	private static String decodeChars( char[] p_caracteresDecode )
	{
		for(int i=0, n=p_caracteresDecode.length;n>i;++i)
		{
			char temp = p_caracteresDecode[i];
			switch(i%5)
			{
				default:
				case 4:
					p_caracteresDecode[i] = (char) ( temp ^ 0x23 );
					break;
				case 0:
					p_caracteresDecode[i] = (char) ( temp ^ 0x68 );
					break;
				case 1:
					p_caracteresDecode[i] = (char) ( temp ^ 0x03 );
					break;
				case 2:
					p_caracteresDecode[i] = (char) ( temp ^ 0x4A );
					break;
				case 3:
					p_caracteresDecode[i] = (char) ( temp ^ 0x3C );
					break;
			}
		}
		return new String(p_caracteresDecode).intern();
	}

	/**
	 * Méthode permettant de fixer le tableau de char si celui ci ne se compose pas encore de 2 caracteres.
	 * @param p_chainePourEtreChars String
	 * @return char[]
	 */
	private static char[] toCharsFixed( final String p_chainePourEtreChars )
	{
		char[] resultat = p_chainePourEtreChars.toCharArray();
		if ( resultat.length == 1 )
		{
			resultat[0] = (char)(resultat[0]^0x23);
		}
		return resultat;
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
		return StringUtils.substitute(p_ligne, formuleMasque[0], formuleMasque[1]).trim();
	}
}

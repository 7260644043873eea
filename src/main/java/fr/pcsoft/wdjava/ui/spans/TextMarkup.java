package fr.pcsoft.wdjava.ui.spans;

import android.graphics.Color;

import fr.pcsoft.wdjava.core.ErrorCodes;
import fr.pcsoft.wdjava.core.debug.DebugAssert;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.color.ColorUtils;
import fr.pcsoft.wdjava.ui.color.ColorValue;

/**
 * Analyse des balises de mise en forme (introduites par CHR(27)) et conversion des codes de couleur.
 */
public class TextMarkup {

	private static final char	BACKGROUND_CODE	= 'F';
	private static final char	FOREGROUND_CODE	= 'T';
	private static final char	FONT_NAME_CODE	= 'C';
	private static final char	FONT_SIZE_CODE	= 'T';
	private static final char	BOLD_CODE		= 'B';
	private static final char	BOLD_ALT_CODE	= 'G';
	private static final char	ITALIC_CODE		= 'I';
	private static final char	UNDERLINE_CODE	= 'S';
	private static final char	PARAGRAPH_CODE	= 'P';
	private static final char	OFF_SIGN		= '-';
	private static final char	ON_SIGN			= '+';
	private static final char	LINK_CODE		= 'H';
	private static final char	IMAGE_CODE		= 'B';

	private static final String	ZERO_STRING	= "";

	public static final String	MARKUP_CODE_1			= TextMarkup.decodeChars(TextMarkup.toXorChars(""));
	public static final String	MARKUP_CODE_2			= TextMarkup.decodeChars(TextMarkup.toXorChars(""));
	private static final String	RGB_PREFIX				= TextMarkup.decodeChars(TextMarkup.toXorChars(""));
	public static final String	MARKUP_CODE_3			= TextMarkup.decodeChars(TextMarkup.toXorChars(""));
	public static final String	MARKUP_CODE_4			= TextMarkup.decodeChars(TextMarkup.toXorChars(""));
	public static final String	MARKUP_CODE_5			= TextMarkup.decodeChars(TextMarkup.toXorChars(""));
	public static final String	MARKUP_CODE_6			= TextMarkup.decodeChars(TextMarkup.toXorChars(""));
	public static final String	MARKUP_CODE_7			= TextMarkup.decodeChars(TextMarkup.toXorChars(""));
	public static final String	MARKUP_CODE_8			= TextMarkup.decodeChars(TextMarkup.toXorChars(""));
	private static final String	RGB_PREFIX_ALT			= TextMarkup.decodeChars(TextMarkup.toXorChars(""));
	public static final String	MARKUP_CODE_9			= TextMarkup.decodeChars(TextMarkup.toXorChars(""));
	public static final String	MARKUP_CODE_10			= TextMarkup.decodeChars(TextMarkup.toXorChars(""));
	public static final String	MARKUP_CODE_11			= TextMarkup.decodeChars(TextMarkup.toXorChars(""));
	public static final String	MARKUP_CODE_12			= TextMarkup.decodeChars(TextMarkup.toXorChars(""));
	public static final String	MARKUP_CODE_13			= TextMarkup.decodeChars(TextMarkup.toXorChars(""));
	public static final String	SPAN_SPLITTER			= TextMarkup.decodeChars(TextMarkup.toXorChars(""));
	public static final String	MARKUP_CODE_14			= TextMarkup.decodeChars(TextMarkup.toXorChars(""));
	public static final String	MARKUP_CODE_15			= TextMarkup.decodeChars(TextMarkup.toXorChars(""));
	static final char ESCAPE_CHAR	= 27;
	private static final String	[]MARKER_TABLE	= { TextMarkup.decodeChars(TextMarkup.toXorChars("")),
			TextMarkup.decodeChars(TextMarkup.toXorChars("")) };

	/**
	 * Convertit une couleur WinDev en son code d'une lettre utilisé dans les balises de couleur.
	 * 
	 * @param _nCouleurRGB Couleur WinDev
	 * @return Code de la couleur, ou le caractère 4 si la couleur n'a pas de code
	 */
	public final static char colorToCode(int _nCouleurRGB) {
		char cResult;

		switch (_nCouleurRGB) {
			case -16777216:
			case -1:
				cResult = 'T';
				break;
			case 0:
				cResult = 'N';
				break;
			case 128:
				cResult = 'r';
				break;
			case 255:
				cResult = 'R';
				break;
			case 32768:
				cResult = 'v';
				break;
			case 32896:
				cResult = 'j';
				break;
			case 65280:
				cResult = 'V';
				break;
			case 65535:
				cResult = 'J';
				break;
			case 8388608:
				cResult = 'b';
				break;
			case 8388736:
				cResult = 'm';
				break;
			case 8421376:
				cResult = 'c';
				break;
			case 8421504:
				cResult = 'g';
				break;
			case 12632256:
				cResult = 'G';
				break;
			case 16711680:
				cResult = 'B';
				break;
			case 16711935:
				cResult = 'M';
				break;
			case 16776960:
				cResult = 'C';
				break;
			case 16777215:
				cResult = 'W';
				break;
			default:
				cResult = 4; // Caractère non imprimable
		}

		return cResult;
	}

	/**
	 * Méthode permettant de rapatrier la couleur depuis un code de couleur d'une lettre.
	 * 
	 * @param _cCode
	 *        Code de la couleur
	 * @return Valeur de couleur convertie par ColorUtils, ou la couleur par défaut si le code est inconnu
	 */
	public final static int codeToColor(char _cCode) {
		int nResult;

		switch (_cCode) {
			case 'B':
				nResult = ColorUtils.toNativeColor(16711680);
				break;
			case 'C':
				nResult = ColorUtils.toNativeColor(16776960);
				break;
			case 'G':
				nResult = ColorUtils.toNativeColor(12632256);
				break;
			case 'J':
				nResult = ColorUtils.toNativeColor(65535);
				break;
			case 'M':
				nResult = ColorUtils.toNativeColor(16711935);
				break;
			case 'N':
				nResult = ColorUtils.toNativeColor(0);
				break;
			case 'R':
				nResult = ColorUtils.toNativeColor(255);
				break;
			case 'T':
				nResult = ColorUtils.toNativeColor(-1);
				break;
			case 'V':
				nResult = ColorUtils.toNativeColor(65280);
				break;
			case 'W':
				nResult = ColorUtils.toNativeColor(16777215);
				break;
			case 'b':
				nResult = ColorUtils.toNativeColor(8388608);
				break;
			case 'c':
				nResult = ColorUtils.toNativeColor(8421376);
				break;
			case 'g':
				nResult = ColorUtils.toNativeColor(8421504);
				break;
			case 'j':
				nResult = ColorUtils.toNativeColor(32896);
				break;
			case 'm':
				nResult = ColorUtils.toNativeColor(8388736);
				break;
			case 'r':
				nResult = ColorUtils.toNativeColor(128);
				break;
			case 'v':
				nResult = ColorUtils.toNativeColor(32768);
				break;
			default:
				DebugAssert.fail(MARKER_TABLE[1]);
				nResult = ColorValue.getInstance().getDefaultColor(); // Couleur par défaut
		}

		return nResult;
	}

	/**
	 * Extraction du lien de la balise
	 * 
	 * @param _sText Chaîne contenant la balise
	 * @param nIndex Index de position dans la chaîne à partir duquel la balise est lue
	 * @param _oMetadata Objet recevant les informations du lien
	 * @return Position du dernier caractère de la balise
	 * @throws MarkupException si la fin de la balise est introuvable
	 */
	private static int parseLinkTag(String _sText, int nIndex, MarkupSink _oMetadata)
			throws IndexOutOfBoundsException, MarkupException
	{
		String sTag = ESCAPE_CHAR + ZERO_STRING;
		int i = _sText.indexOf(sTag, nIndex);
		if (i > nIndex) {
			String [] sTagsInfos = StringUtils.split(_sText.substring(nIndex, i));
			if (sTagsInfos != null && sTagsInfos.length == 4) {
				_oMetadata.setAttribute(MarkupAttribute.LINK, sTagsInfos);
			}
		} else {
			throw new MarkupException(null);
		}

		return i + sTag.length() - 1;
	}

	/**
	 * Parcourt la chaîne spécifiée, sélectionne les balises pour en extraire les informations et transmet le texte et les
	 * attributs de mise en forme à l'objet de réception.
	 * 
	 * @param text
	 *        Chaîne à analyser (elle contient les balises de mise en forme introduites par CHR(27))
	 * @param sink Objet recevant le texte et les attributs (couleur de fond, italique, etc.)
	 */
	static final void parseMarkup(String text, MarkupSink sink) {
		if (!StringUtils.isEmpty(text)) {
			int nStartIndex = 0;
			int length = text.length();
			int i = text.indexOf(ESCAPE_CHAR);
			while (nStartIndex < length) {
				if (i < 0 || i == length - 1)
				{ // Il n'y a pas de balise, donc je traite la chaîne simple.
					sink.appendText(text.substring(nStartIndex));
					break;
				} else {
					if (i > nStartIndex) {
						sink.appendText(text.substring(nStartIndex, i));
					}
					try {
						nStartIndex = parseTag(text, i, sink); // Traitement et enrichissement des données pour le paragraphe courant
						nStartIndex++; // Passer le dernier caractère de la balise
						i = text.indexOf(ESCAPE_CHAR, nStartIndex); // positionner le marqueur d'analyse
					} catch (MarkupException _e) {
						nStartIndex = i;
						i = text.indexOf(ESCAPE_CHAR, nStartIndex + 1);
					}
				}
			}
		}
	}

	/**
	 * Méthode indiquant si la chaîne fournie en argument contient le caractère d'échappement CHR(27) des balises de mise en forme.
	 * 
	 * @param _sCaption
	 *        Chaîne à tester
	 * @return true si la chaîne contient CHR(27), false sinon
	 */
	public static final boolean hasMarkup(String _sCaption) {
		return _sCaption.indexOf(ESCAPE_CHAR) >= 0;
	}

	/**
	 * Analyse d'une balise de style (police, gras, italique, souligné, taille).
	 * 
	 * @param _sText Chaîne du texte à analyser
	 * @param _nStartIndex Index de position du code de style dans cette chaîne
	 * @param _oMetaData Objet recevant les attributs de mise en forme
	 * @return Position du dernier caractère analysé de la balise
	 * @throws MarkupException si la balise n'est pas reconnue
	 */
	private static final int parseStyleTag(String _sText, int _nStartIndex, MarkupSink _oMetaData)
			throws IndexOutOfBoundsException, MarkupException
	{
		int nStartIndex = _nStartIndex;
		int nStyleValue;
		boolean bUseTokenSeparator;
		char cStyle = _sText.charAt(nStartIndex);
		switch (cStyle) {
			case ITALIC_CODE:
				cStyle = _sText.charAt(++nStartIndex);
				if (cStyle == ON_SIGN) {
					_oMetaData.setAttribute(MarkupAttribute.ITALIC, true);
				} else if (cStyle == OFF_SIGN) {
					_oMetaData.setAttribute(MarkupAttribute.ITALIC, false);
				} else {
					throw new MarkupException(null);
				}
				break;
			case BOLD_ALT_CODE:
			case BOLD_CODE:
				cStyle = _sText.charAt(++nStartIndex);
				if (cStyle == ON_SIGN) {
					_oMetaData.setAttribute(MarkupAttribute.BOLD, true);
				} else if (cStyle == OFF_SIGN) {
					_oMetaData.setAttribute(MarkupAttribute.BOLD, false);
				} else {
					throw new MarkupException(null);
				}
				break;
			case UNDERLINE_CODE:
				cStyle = _sText.charAt(++nStartIndex);
				if (cStyle == ON_SIGN) {
					_oMetaData.setAttribute(MarkupAttribute.UNDERLINE, true);
				} else if (cStyle == OFF_SIGN) {
					_oMetaData.setAttribute(MarkupAttribute.UNDERLINE, false);
				} else {
					throw new MarkupException(null);
				}
				break;
			case FONT_SIZE_CODE:
				// La taille est encadrée par deux 'T'
				nStyleValue = _sText.indexOf(FONT_SIZE_CODE, ++nStartIndex);
				if (nStyleValue > nStartIndex) {
					double nFontSize = ErrorCodes.toDouble(_sText.substring(nStartIndex, nStyleValue));
					_oMetaData.setAttribute(MarkupAttribute.FONT_SIZE, nFontSize);
				} else {
					throw new MarkupException(null);
				}
				nStartIndex = nStyleValue;
				break;
			case '(':
			case FONT_NAME_CODE:
				bUseTokenSeparator = cStyle == FONT_NAME_CODE;
				if (bUseTokenSeparator) {
					++nStartIndex;
				}
				nStyleValue = _sText.indexOf(bUseTokenSeparator ? ',' : ')', nStartIndex);
				if (nStyleValue > nStartIndex && (!bUseTokenSeparator || _sText.indexOf(')', nStyleValue) > nStyleValue)) {
					_oMetaData
							.setAttribute(MarkupAttribute.FONT_NAME, _sText.substring(nStartIndex + 1, nStyleValue));
					if (bUseTokenSeparator) {
						nStyleValue = _sText.indexOf(')', nStyleValue);
					}
				} else {
					throw new MarkupException(null);
				}
				nStartIndex = nStyleValue;
				break;
			default:
				throw new MarkupException(null);
		}

		return nStartIndex;
	}

	/**
	 * Retire les balises de mise en forme de la chaîne.
	 * 
	 * @param _sText Chaîne à traiter
	 * @return Texte sans balises, ou la chaîne d'origine si elle ne contient pas CHR(27)
	 */
	public static final String removeMarkup(String _sText) {
		if (hasMarkup(_sText)) {
			PlainTextSink oSink = new PlainTextSink(null);
			parseMarkup(_sText, oSink);
			_sText = oSink.toString();
		}
		return _sText;
	}

	/**
	 * @param _sText
	 *        Chaîne du texte à analyser
	 * @param _nStartIndex
	 *        Index de position du caractère d'échappement de la balise.
	 * @param _oMetaData
	 *        Objet recevant les informations de mise en forme traduites à partir des balises.
	 * @return Position du dernier caractère de la balise analysée.
	 * @throws MarkupException si la balise n'est pas reconnue ou incomplète
	 */
	private static final int parseTag(String _sText, int _nStartIndex, MarkupSink _oMetaData)
			throws MarkupException
	{
		try {
			char cItem = _sText.charAt(++_nStartIndex); // Extraire le préfixe de la balise pour l'identifier convenablement
			switch (cItem) {
				case PARAGRAPH_CODE:
					_nStartIndex = parseStyleTag(_sText, ++_nStartIndex, _oMetaData); // Traitement et enrichissement des
					// données pour le paragraphe courant
					break;
				case LINK_CODE:
					_nStartIndex = parseLinkTag(_sText, ++_nStartIndex, _oMetaData); // Traitement et enrichissement des données
					// pour le paragraphe courant
					break;
				case IMAGE_CODE: {
					if (++_nStartIndex < _sText.length()) {
						cItem = _sText.charAt(_nStartIndex);
						if (cItem == 'N') {
							int nEndTagIndex = _sText.indexOf(MARKER_TABLE[0], ++_nStartIndex);
							if (nEndTagIndex > 0) {
								_oMetaData.setAttribute(MarkupAttribute.IMAGE, _sText.substring(
										_nStartIndex, nEndTagIndex));
								_nStartIndex = ++nEndTagIndex;
								break;
							}
						}
					}
				}
					throw new MarkupException(null);
				case BACKGROUND_CODE:
				case FOREGROUND_CODE: {
					MarkupAttribute eMarkupAttr;
					boolean bForeground = cItem == FOREGROUND_CODE;
					if (bForeground) {
						eMarkupAttr = MarkupAttribute.FOREGROUND;
					} else {
						eMarkupAttr = MarkupAttribute.BACKGROUND;
					}
					++_nStartIndex;
					if (_sText.indexOf(RGB_PREFIX, _nStartIndex) != _nStartIndex
							&& _sText.indexOf(RGB_PREFIX_ALT, _nStartIndex) != _nStartIndex)
					{
						_oMetaData.setAttribute(eMarkupAttr, codeToColor(_sText.charAt(_nStartIndex)));
						break;
					} else {
						_nStartIndex += 4; // Ignorer le préfixe de la couleur RGB
						int nEndTagIndex = _sText.indexOf(')', _nStartIndex);
						if (nEndTagIndex > _nStartIndex - 4) {
							String[] sColors = StringUtils.split(_sText.substring(_nStartIndex, nEndTagIndex));
							if (sColors.length == 3) {
								int mColor = Color.argb(0xFF, ErrorCodes.toInt(sColors[0]) & 0xFF, ErrorCodes.toInt(sColors[1]) & 0xFF,
										ErrorCodes.toInt(sColors[2]) & 0xFF);
								_oMetaData.setAttribute(eMarkupAttr, mColor);
								_nStartIndex = nEndTagIndex;
								break;
							}
						}
					}
					throw new MarkupException(null);
				}
				default:
					throw new MarkupException(null);
			}
		} catch (IndexOutOfBoundsException _e) {
			throw new MarkupException(null);
		}
		return _nStartIndex;
	}

	public final static String [] splitOnSeparator(String _sCaption) {
		String [] sResult = null;
		if (hasMarkup(_sCaption)) {
			int nIndex = _sCaption.indexOf(TextMarkup.SPAN_SPLITTER);
			if (nIndex >= 0) {
				boolean bIsLocked = false;
				String sTail = null;
				StringBuffer oBuffer = new StringBuffer(ZERO_STRING);
				int nBornInfLen = TextMarkup.SPAN_SPLITTER.length();
				int nLastBornInfIndex = 0;
				while (nIndex != -1) {
					oBuffer.append(_sCaption.substring(nLastBornInfIndex, nIndex));
					nLastBornInfIndex = nIndex + nBornInfLen;
					nIndex = _sCaption.indexOf(TextMarkup.SPAN_SPLITTER, nLastBornInfIndex);
					if (nIndex != -1) {
						if (!bIsLocked) {
							bIsLocked = true;
							sTail = _sCaption.substring(nLastBornInfIndex, nIndex);
						}
						nLastBornInfIndex = nIndex + nBornInfLen;
						nIndex = _sCaption.indexOf(TextMarkup.SPAN_SPLITTER, nLastBornInfIndex);
					}
				}
				oBuffer.append(_sCaption.substring(nLastBornInfIndex));
				if (bIsLocked) {
					sResult = new String [] { sTail, oBuffer.toString() };
				}
			}
		}
		return sResult;
	}

	private final static String decodeChars(char[]args) {
		int length = args.length;
		for (int i = 0; length > i; i++) {
			int key = 0;
			switch (i % 5) {
				case 0: {
					key = 121;
				}
					break;
				case 1: {
					key = 123;
				}
					break;
				case 2: {
					key = 52;
				}
					break;
				case 3: {
					key = 79;
				}
					break;
				default:
					key = 118;
					break;
			}
			args[i] = (char) (args[i] ^ key);
		}
		return new String(args).intern();
	}

	private static char[] toXorChars(String args) {
		char[] bytes = args.toCharArray();
		if (1 == bytes.length) {
			bytes[0] = (char) (118 ^ bytes[0]);
		}
		return bytes;
	}

}

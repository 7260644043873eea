package fr.pcsoft.wdjava.core.ressources.messages;

import fr.pcsoft.wdjava.core.application.ApplicationSettings;
import fr.pcsoft.wdjava.core.application.SettingCategory;
import fr.pcsoft.wdjava.core.debug.DebugAssert;
import fr.pcsoft.wdjava.core.ressources.ResourceLoader;
import fr.pcsoft.wdjava.core.utils.StreamUtils;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.file.FileLocator;
import fr.pcsoft.wdjava.file.WDFileException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Classe utilitaires pour la gestion des messages du framework.<br>
 * Se basent sur les convention de fichiers ressources de Java.<br>
 * <code class="Java">MessageBundles</code><br>
 */
public class MessageBundles {
	private static Locale locale = null;

	static {
		locale = new Locale(decodeChars(prepareChars("")));
	
		String value = ApplicationSettings.getSetting(SettingCategory.BUILD, decodeChars(prepareChars("")), decodeChars(prepareChars("")));
		if (value == null) {
			DebugAssert
					.fail(decodeChars(prepareChars("")));
			value = decodeChars(prepareChars(""));
		}
		locale = new Locale(value);
	}
	
	/**
	 * Bundles de messages chargés à la demande
	 */
	private static ResourceBundle 			formattedBundle = null, 
										  			labelBundle = null,
										  			defaultBundle = null,
				  											plainBundle = null,
				  											mainBundle = null,
				  											secondaryBundle = null;
	
  /**
	 * Constntes utilisées pour la gestion du parseur de fihcier ressources
	 */
	private static final int MAIN_TYPE_A = 4;
	private static final int MAIN_TYPE_B = 6;
	private static final int SECONDARY_TYPE_A = 3;
	private static final int SECONDARY_TYPE_B = 5;
	
	/**
	 * Noms des bundles de messages
	 */
	private static final String defaultBundleName, 
				                      plainBundleName, 
	                              secondaryBundleName, 
						                  labelBundleName, 
						                  formattedBundleName, 
	                              mainBundleName,
	                              extraBundleName;

	static {
		defaultBundleName = decodeChars(prepareChars(""));
		plainBundleName = decodeChars(prepareChars(""));
		secondaryBundleName = decodeChars(prepareChars(""));
		labelBundleName = decodeChars(prepareChars(""));
		formattedBundleName = decodeChars(prepareChars(""));
		mainBundleName = decodeChars(prepareChars(""));
		extraBundleName = decodeChars(prepareChars(""));
		
		final String[] tmp = new String[8];
		tmp[0] = decodeChars(prepareChars(""));
		tmp[1] = decodeChars(prepareChars(""));
		tmp[2] = decodeChars(prepareChars(""));
		tmp[3] = decodeChars(prepareChars(""));
		tmp[4] = decodeChars(prepareChars(""));
		tmp[5] = decodeChars(prepareChars(""));
		tmp[6] = decodeChars(prepareChars(""));
		tmp[7] = decodeChars(prepareChars(""));
		
		strings = tmp;
	}

	/**
	 * String table
	 */
	private static final String[] strings;

	/**
	 * Récupère le libellé par défaut d'une clé
	 * @param key Clé/Identifiant du message à récupérer
	 * @return Message ou chaine vide si pas de messages associé à la clé.
	 */
	public static String getDefaultMessage(final String key) {
		try {
			if( defaultBundle==null ) {
				defaultBundle = ResourceBundle.getBundle(defaultBundleName,locale) ;
			}
			return defaultBundle.getString(stripKeyPrefix(key)) ;
		}catch(MissingResourceException e) {}
		return "" ;
	}
	
	/**
	 * Récupère le libellé simple d'une clé
	 * @param key Clé/Identifiant du message à récupérer
	 * @return Message ou chaine vide si pas de messages associé à la clé.
	 */
	public static String getPlainMessage(final String key) {
		try {
			if( plainBundle==null ) {
				plainBundle = ResourceBundle.getBundle(plainBundleName,locale) ;
			}
			return plainBundle.getString(stripKeyPrefix(key)) ;
		}catch(MissingResourceException e) {}
		return "" ;
	}
	
	/**
	 * Récupère le libellé principal pour une clé/identifiant de messages
	 * @param key Clé/Identifiant du message à récupérer
	 * @return Message ou chaine vide si pas de messages associé à la clé.
	 */
	public static String getMainMessage(final String key,final String... param) {
		try {
			if( mainBundle==null ) {
				mainBundle = ResourceBundle.getBundle(mainBundleName,locale) ;
			}
			String m = mainBundle.getString(stripKeyPrefix(key)) ;
			if( param.length > 0 ) {
				m = StringUtils.format(m,param) ;
			}
			return m ;
		}catch(MissingResourceException e) {}
		return "" ;
	}

	/**
	 * Récupère le libellé secondaire pour une clé/identifiant de messages
	 * @param key Clé/Identifiant du message à récupérer
	 * @return Message ou chaine vide si pas de messages associé à la clé.
	 */
	public static String getSecondaryMessage(final String key,final String... param) {
		try {
			if( secondaryBundle==null ) {
				secondaryBundle = ResourceBundle.getBundle(secondaryBundleName,locale) ;
			}
			String m = secondaryBundle.getString(stripKeyPrefix(key)) ;
			if( param.length > 0 ) {
				m = StringUtils.format(m,param) ;
			}
			return m ;
		}catch(MissingResourceException e) {}
		return "" ;
	}


	/**
	 * Format de commentaire autorisant des fragments de contexte paramétrables
	 * @param key Clé/Identifiant du message à récupérer
	 * @param param Eventuels fragments de contexte injecté dans le commentaire
	 * @return Message ou chaine vide si pas de messages associé à la clé.
	 */
	public static String getFormattedMessage(final String key,final String... param) {
		try {
			if( formattedBundle==null ) {
				formattedBundle = ResourceBundle.getBundle(formattedBundleName,locale) ;
			}
			return StringUtils.format(formattedBundle.getString(stripKeyPrefix(key)),param) ;
		}catch(MissingResourceException e) {}
		return "" ;
	}

	/**
	 * Format de commentaire minimaliste, sans fragments de contexte paramétrables, seulement des libéllés
	 * @param key Clé/Identifiant du message à récupérer
	 * @return Message ou chaine vide si pas de messages associé à la clé.
	 */
	public static String getLabelMessage(final String key) {
		try {
			if( labelBundle==null ) {
				labelBundle = ResourceBundle.getBundle(labelBundleName,locale) ;
			}
			return labelBundle.getString(stripKeyPrefix(key)) ;
		}catch(MissingResourceException e) {}
		return "" ;
	}
	
	/**
	 * Formate une clé de message (le caractère # en tête de clé peut être inclus ou exclu.
	 * @param key Clé du message.
	 * @return Clé réelle dans le fichier bundle
	 */
	private static final String stripKeyPrefix(final String key) {
		try {
			return (key.length() > 0 && key.charAt(0)=='#') ? key.substring(1).trim() : key.trim() ;
		} catch (MissingResourceException e) {
			throw e;
		}
	}
	/**
	 * Décodage de la chaine a partir d'un tableau statique de carectères
	 * @param chars
	 * @return 
	 */
	private static String decodeChars(char[] chars) {
		// XOR avec une clé cyclique de 5 valeurs
		final int len = chars.length;
		int code;
		for (int i = 0; len > i; i++) {
			switch (i % 5) {
			case 0:
				code = 30;
				break;
			case 1:
				code = 120;
				break;
			case 2:
				code = 89;
				break;
			case 3:
				code = 45;
				break;
			default:
				code = 24;
				break;

			}
			chars[i] = (char) (chars[i] ^ code);
		}
		return new String(chars).intern();
	}

	/**
	 * Préparation du tableau de caractères pour le décodage
	 * @param key
	 * @return
	 */
	private static char[] prepareChars(String key) {
		final char[] chars = key.toCharArray();
		if (chars.length == 1) {
			chars[0] = (char) (chars[0] ^ 24);
		}
		return chars;
	}
	/**
	 * Chargement du fichier ressources de messages
	 * @param uri
	 * @throws WDFileException
	 */
	public static final void loadResourceFile(String uri) throws WDFileException {
		// fichier ressources sur disque
		File bundleFile = FileLocator.getFile(uri);
		LittleEndianFile bundleFileHandler = null;
		try {
			if (!bundleFile.exists()) {
				// ouverture de la ressource
				final InputStream in = ResourceLoader.openStream(uri);
				// si le fichier ressource n'existe pas on genere une excpetion
				if (in == null) {
					throw new WDFileException(1, MessageBundles.getMainMessage(strings[6], bundleFile.getPath()));
				}

				// copie de la ressource dans un fichier temporaire
				bundleFile = File.createTempFile(strings[7], strings[5]);
				bundleFile.deleteOnExit();
				StreamUtils.copyToFile(in, bundleFile);
			}

			bundleFileHandler = new LittleEndianFile(bundleFile, "");
			int bundleSignature = bundleFileHandler.readInt();

			// Check d'intégrité
			if (bundleSignature != 1346589440) {
				throw new IOException(strings[3]);
			}
			bundleFileHandler.skipBytes(4);
			
			/* Contrôle de version */
			if( bundleFileHandler.readLittleEndianInt() != 0x100001 ) {
				throw new IOException(strings[0]);
			}
  		bundleFileHandler.skipBytes(8);
  		if( bundleFileHandler.readLittleEndianInt() < 0x8FD ) {
  			throw new IOException(strings[4]);
  		}

  		bundleFileHandler.skipBytes(bundleFileHandler.readLittleEndianInt());
			/* Start ressource map */
			final long beginMap = bundleFileHandler.getFilePointer() ;

  		bundleFileHandler.skipBytes(8);
  		/* Debut des données de la ressources map */
  		bundleFileHandler.seek(bundleFileHandler.readLittleEndianLong()+beginMap);
  		bundleFileHandler.skipBytes(12);
  		bundleFileHandler.skipBytes(bundleFileHandler.readLittleEndianInt()-4);
  		
			long resourcePointer ;
			long resourceOffset, resourceSize ;
  		
			// Nombre de ressource
			int size = bundleFileHandler.readLittleEndianInt();
			int type, chunkSize, i=0 ;

			// boucle de parsing des chunk ressources
			for (; i < size; i++) {
				// position de la ressource
				resourcePointer = bundleFileHandler.getFilePointer();
				// taille de l'entête de ressource
				chunkSize = bundleFileHandler.readLittleEndianInt();
				// type de ressource
				type = bundleFileHandler.readLittleEndianInt();
				// offset
				resourceOffset = bundleFileHandler.readLittleEndianLong();
				// taille ressource
				resourceSize = bundleFileHandler.readLittleEndianLong();

				ResourceBundle bundle = null;

				switch (type) {
				case MAIN_TYPE_B:
				case SECONDARY_TYPE_B:
					// Positionnement et chargement de la ressource
					bundleFileHandler.seek(resourceOffset+beginMap);
					final byte[] content = new byte[(int)resourceSize];
					bundleFileHandler.read(content);
					final ByteArrayInputStream temporaryArrayInputStream = new ByteArrayInputStream(content);
					bundle = new PropertyResourceBundle(new InputStreamReader(temporaryArrayInputStream, strings[2]));

					// déchargement du input stream temporaire si nécéssaire
					temporaryArrayInputStream.close();
					break;
				}

				// assignement du ressource bundle si la vleur n'est pas nulle
				if (bundle != null) {
					switch (type) {
					case SECONDARY_TYPE_A:
					case SECONDARY_TYPE_B:
						secondaryBundle = bundle;
						break;
					case MAIN_TYPE_A:
					case MAIN_TYPE_B:
						mainBundle = bundle;
						break;
					}
				}
				// déplacement du curseur sur la prochaine entête de ressource
				if (i < size - 1) {
					try {
						bundleFileHandler.seek(resourcePointer + chunkSize);
					} catch (IOException e) {
						throw e;
					}
				}
			}
		} catch (IOException e) {
			throw new WDFileException(2, MessageBundles.getMainMessage(strings[1]));
		} finally {
			if (bundleFileHandler != null) {
				try {
					bundleFileHandler.close();
				} catch (IOException e) {
				}
			}
		}
	}
}

/*
 * Forwards each HFConnection operation to a WDHF object. Each native call gets this proxy's
 * connection id first, and an UnsatisfiedLinkError becomes a WDJNIException whose message comes
 * from the static strings table. A file's fields are registered once through register, which
 * stores the HFField array under the file handle. Navigation methods look that array up, resolve
 * one field handle and move natively, then buildResult copies the found flag, the out-of-range
 * flag and typed field values into an HFResultSet. Write methods work the other way: writeValues
 * pushes a result set's values into the native fields before the add or modify call. The
 * constructor opens the HFSession; close releases every registered handle, closes the WDHF and the
 * session, and drops both references.
 */
package fr.pcsoft.wdjava.database.hf.proxy;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugAssert;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJaugeJNI;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Implémentation de l'accès HyperFileSQL avec une connexion.<br>
 * Pour la description des méthodes se reporter à la classe HFConnection.
 */
@SuppressWarnings({"unchecked","rawtypes"})
public class HFProxy implements Externalizable, HFConnection {
	// Fixed stream version number for this Serializable type.
	private static final long serialVersionUID = 1L;

	// Native access object behind every operation and behind getConnectionId, so it must stay
	// non-null until close sets it to null.
	private transient WDHF hf;
	// Maps a file handle, boxed as a Long from hf.getFileHandle, to the HFField array registered
	// for it. Entries are added by register, removed by releaseCache and cleared by close, and a
	// duplicate starts with its own empty map. A field's position in the array is the fieldIndex
	// that the navigation methods take.
	private transient HashMap fieldsByHandle = new HashMap();
	// Opened by the constructor, then closed and disposed by close, which also sets it to null.
	private HFSession session;
	// Message table of 250 entries (indexes 0 to 249), built once at class load by passing each
	// literal through encodeString and then decodeString. The catch blocks below pick an entry by
	// index, and several methods share one, e.g. 26 for all five restoreSave overloads.
	private final static String[] strings = {
		decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")),
		decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")),
		decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")),
		decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")),
		decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")),
		decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")),
		decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")),
		decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")),
		decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")),
		decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")),
		decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")),
		decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")),
		decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")),
		decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")),
		decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")),
		decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")),
		decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")),
		decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")),
		decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")),
		decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")),
		decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")),
		decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")),
		decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")),
		decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")),
		decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString("")), decodeString(encodeString(""))
	};
	/**
	 * Constructeur.
	 * 
	 * @param session Session HF à utiliser.
	 * @throws HFException
	 * @throws WDJNIException
	 */
	public HFProxy(HFSession session) throws HFException, WDJNIException {
		// The session is opened before the WDHF is created, so a failing open makes the
		// constructor throw before any native access object exists.
		this.session = session;
		this.session.open();
		// Fresh native access object; its connection id is the first argument of every later
		// native call.
		this.hf = new WDHF();
	}

	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {

	}

	@Override
	public void writeExternal(ObjectOutput out) throws IOException {

	}

	/**
	 * Retourne l'id Hyperfile:SQL de la connexion utilisée.
	 * 
	 * @return l'id de connexion
	 */
	@Override
	public long getConnectionId() {
		// Read from hf on each call rather than cached. After close hf is null, so this
		// dereference fails for every wrapper that calls it.
		return hf.getConnectionId();
	}

	// Packs the current record state of file idFichier into a new HFResultSet: first the found and
	// out-of-range flags, then, if readValues is true, one value per entry of champs, and finally
	// continu as the status. Callers pass the boolean from their native move as continu, so the
	// move has already run when the flags are read. With readValues false the values are set to
	// null and champs is not touched.
	private HFResultSet buildResult(long idFichier, HFField[] champs, boolean readValues, boolean continu) throws HFException, WDJNIException {
		final HFResultSet resultat = new HFResultSet();
		// Both flags are queried after the caller's native move, so they describe the record that
		// move landed on.
		resultat.setFound(hf.jniGetHTrouve(getConnectionId(), idFichier));
		resultat.setOutOfRange(hf.jniGetHEnDehors(getConnectionId(), idFichier));
		// Precondition: with readValues true, champs must be the array registered for idFichier. A
		// file never passed to register gives null here, and reading its length fails.
		if (readValues) {
			// Sized by the field count, but each value is stored at champ.getIndex(), so every
			// index must lie within the array. For example, three fields with indexes 2, 0 and 1
			// fill slots 2, 0 and 1.
			Object valeurs[] = new Object[champs.length];
			long hField;
			for (int i = 0; i < valeurs.length; i++) {
				final HFField champ = champs[i];
				// Native handle of this field in this file; a stale handle shows up as an
				// IllegalArgumentException from the getter below.
				hField = champ.resolveHandle(hf, idFichier);
				try {
					// The type code picks both the getter and the Java wrapper. Codes 3 and 9 give
					// Short, 4 and 36 Byte, 5, 26 and 38 Integer, 6 Float, 7 Double, 17 and 41 a
					// BigDecimal parsed from the string form, 24, 25 and 27 Long, 28, 29, 30 and
					// 40 a WDChaine, and 37 Boolean. Codes 99 and 100 give nothing, and any other
					// code gives the raw String. writeValues and readFieldValue use the same
					// table, so a change here must be made there too.
					switch (champ.getType()) {
						case 3:
						case 9: {
							valeurs[champ.getIndex()] = Short.valueOf(hf.getShortValue(hField));
							break;
						}
						case 4:
						case 36: {
							valeurs[champ.getIndex()] = Byte.valueOf(hf.getByteValue(hField));
							break;
						}
						case 5:
						case 26:
						case 38: {
							valeurs[champ.getIndex()] = Integer.valueOf(hf.getIntValue(hField));
							break;
						}
						case 6: {
							valeurs[champ.getIndex()] = Float.valueOf(hf.getFloatValue(hField));
							break;
						}
						case 7: {
							valeurs[champ.getIndex()] = Double.valueOf(hf.getDoubleValue(hField));
							break;
						}
						case 17:
						case 41: {
							// Parsed from the native string form. NumberFormatException is a
							// subclass of IllegalArgumentException, so an unparsable string takes
							// the same refresh-and-retry path as a stale handle.
							valeurs[champ.getIndex()] = new BigDecimal(hf.getStringValue(hField));
							break;
						}
						case 24:
						case 25:
						case 27: {
							valeurs[champ.getIndex()] = Long.valueOf(hf.getLongValue(hField));
							break;
						}
						case 28:
						case 29:
						case 30:
						case 40: {
							// Binary codes are wrapped in a WDChaine; writeValues later reads this
							// slot back as a WDObjet and writes its getDonneeBinaire().
							valeurs[champ.getIndex()] = new WDChaine(hf.getBinaryValue(hField));
							break;
						}
						case 37: {
							valeurs[champ.getIndex()] = Boolean.valueOf(hf.getBooleanValue(hField));
							break;
						}
						// These two codes leave their slot null.
						case 99:
						case 100: {
							// Aucune valeur lue pour ces types.
							break;
						}
						default: {
							// Any unlisted code uses the string getter, and writeValues casts such
							// a slot back to String.
							valeurs[champ.getIndex()] = hf.getStringValue(hField);
						}
					}
				} catch (IllegalArgumentException e) {
					champ.refreshHandle(hf, idFichier);
					i--;
				}
			}
			// Values are attached only after every field has been read or retried.
			resultat.setValues(valeurs);
		} else {
			// A null values array marks a result that carries only flags and status; the add and
			// modify methods make no native call when handed such a result.
			resultat.setValues(null);
		}
		// continu is the boolean returned by the caller's native operation.
		resultat.setStatus(continu);
		return resultat;
	}

	/**
	 * Écrit les valeurs du resultset dans les champs transmis.
	 * 
	 * @param idFichier Le fichier dont les rubriques sont écrites.
	 * @param resultSet Le jeu de résultat contenant les valeurs.
	 * @param fields Les champs à mettre à jour.
	 * @throws HFException
	 * @throws WDJNIException
	 */
	private void writeValues(long idFichier, HFResultSet resultSet, HFField[] fields) throws HFException, WDJNIException {

		// A null result set or a null values array writes nothing.
		if (resultSet != null) {
			Object[] valeurs;
			try {
				valeurs = resultSet.getValues();
			} catch (IllegalArgumentException e) {
				throw e;
			}
			if (valeurs != null) {
				long hField;
				valeurs = resultSet.getValues();
				// The loop runs over the values array and takes fields[i] for each position, so
				// fields must be at least as long as the values. The value itself comes from slot
				// champ.getIndex(), which is where buildResult stored it.
				for (int i = 0; i < valeurs.length; i++) {
					final HFField champ = fields[i];
					// Handle resolved per field; a stale one surfaces as an
					// IllegalArgumentException from the setter.
					hField = champ.resolveHandle(hf, idFichier);
					try {
						// Each slot is cast to the wrapper that buildResult produces for the same
						// code, e.g. Short for 3 and 9 or Long for 24, 25 and 27. A slot of
						// another type throws ClassCastException, and a null slot unboxed for a
						// primitive setter throws NullPointerException.
						switch (champ.getType()) {
							case 3:
							case 9: {
								hf.setShortValue(hField, ((Short) valeurs[champ.getIndex()]).shortValue());
								break;
							}
							case 4:
							case 36: {
								hf.setByteValue(hField, ((Byte) valeurs[champ.getIndex()]).byteValue());
								break;
							}
							case 5:
							case 26:
							case 38: {
								hf.setIntValue(hField, ((Integer) valeurs[champ.getIndex()]).intValue());
								break;
							}
							case 6: {
								hf.setFloatValue(hField, ((Float) valeurs[champ.getIndex()]).floatValue());
								break;
							}
							case 7: {
								hf.setDoubleValue(hField, ((Double) valeurs[champ.getIndex()]).doubleValue());
								break;
							}
							case 17:
							case 41: {
								// toString gives the string form that the native setter receives,
								// which matches the BigDecimal that buildResult stores for these
								// codes.
								hf.setStringValue(hField, valeurs[champ.getIndex()].toString());
								break;
							}
							case 24:
							case 25:
							case 27: {
								hf.setLongValue(hField, ((Long) valeurs[champ.getIndex()]).longValue());
								break;
							}
							case 28:
							case 29:
							case 30:
							case 40: {
								// Any WDObjet is accepted here; its getDonneeBinaire() supplies
								// the bytes.
								hf.setBinaryValue(hField, ((WDObjet) valeurs[champ.getIndex()]).getDonneeBinaire());
								break;
							}
							case 37: {
								hf.setBooleanValue(hField, ((Boolean) valeurs[champ.getIndex()]).booleanValue());
								break;
							}
							// No write for these codes, just as their slots are left null when
							// read.
							case 99:
							case 100: {
								// Aucune valeur écrite pour ces types.
								break;
							}
							default: {
								// Unlisted codes expect a String in the slot; any other object
								// fails the cast.
								hf.setStringValue(hField, (String) valeurs[champ.getIndex()]);
								break;
							}
						}
					} catch (IllegalArgumentException e) {
						// Same recovery as in buildResult: refresh the handle, step i back, and
						// set the same field again on the next pass.
						champ.refreshHandle(hf, idFichier);
						i--;
					}
				}
			}
		}
	}

	/**
	 * Décode une chaîne masquée.
	 * 
	 * @param tab la chaine encodée
	 */
	private static String decodeString(char[] tab) {
		// Works on tab in place, XORing each char with a key chosen by its position modulo 5.
		// Positions 0 and 5 use 0x30, 1 and 6 use 0x6c, 2 and 7 use 0x4e, 3 and 8 use 0x44, and 4
		// and 9 fall to the default 0x48. For example, index 7 gives 7 % 5 = 2, so key 0x4e.
		for (int i = 0, len = tab.length; len > i; i++) {
			final char c = tab[i];
			final int key;
			switch (i % 5) {
				case 0: {
					key = 0x30;
					break;
				}
				case 1: {
					key = 0x6c;
					break;
				}
				case 2: {
					key = 0x4e;
					break;
				}
				case 3: {
					key = 0x44;
					break;
				}
				default: {
					key = 0x48;
					break;
				}
			}
			// XOR is its own inverse, so applying the same key at the same position twice gives
			// back the starting char.
			tab[i] = (char) (key ^ c);
		}
		// Interned, so equal results share one String instance.
		return new String(tab).intern();
	}

	/**
	 * Prépare une chaîne masquée pour son décodage.
	 * 
	 * @param line la chaine masquée
	 */
	private static char[] encodeString(String line) {
		// toCharArray returns a fresh array, so decodeString's in-place changes never reach the
		// source literal.
		final char[] tab = line.toCharArray();
		// Only a one-char input is changed. Its char is XORed with 0x48 here and with 0x30 at
		// index 0 in decodeString, a net key of 0x48 ^ 0x30 = 0x78. Longer inputs reach
		// decodeString unchanged.
		if (tab.length == 1) {
			tab[0] ^= 0x48;
		}
		return tab;
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#hasNewRecord(long)
	 */
	@Override
	public boolean hasNewRecord(long connexionId) throws HFException, WDJNIException {
		// Pattern shared by the plain wrappers below. The native method is called with
		// getConnectionId() first and the caller's arguments after. An UnsatisfiedLinkError, which
		// the JVM raises when a native method has no linked implementation, is rethrown as a
		// WDJNIException with a table message and the error as cause. HFException passes through
		// untouched.
		try {
			return hf.jniGetNouvelEnregistrement(getConnectionId(), connexionId);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[191], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#forceWrite(long)
	 */
	@Override
	public void forceWrite(long connexionId) throws HFException, WDJNIException {

		try {
			// -1 selects the call covering every file; any other value targets a single file.
			if (connexionId == -1) // Tous fichiers
			{
				hf.jniHForceEcritureTous(getConnectionId());
			} else {
				hf.jniHForceEcriture(getConnectionId(), connexionId);
			}
		} catch (UnsatisfiedLinkError e) {
			// Both branches report a link failure with the same entry, 180.
			throw new WDJNIException(strings[180], e);

		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#savePosition(long)
	 */
	@Override
	public int savePosition(long connexionId) throws HFException, WDJNIException {
		try {
			// The third argument is fixed at 0. savePositionWithValue calls the same native method
			// with a caller-supplied record number, and both share entry 172.
			return hf.jniHSauvePosition(getConnectionId(), connexionId, 0);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[172], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#isClosed(long)
	 */
	@Override
	public boolean isClosed(long connexionId) throws HFException, WDJNIException {
		try {
			// The native boolean is returned as is, with the caller's id passed second.
			return hf.jniHFerme(getConnectionId(), connexionId);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[217], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getVersion(long)
	 */
	@Override
	public int getVersion(long connexionId) throws HFException, WDJNIException {
		try {
			// Version number passed back unchanged from the native layer.
			return hf.jniHVersion(getConnectionId(), connexionId);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[98], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getNbRecordWhileFilling(long)
	 */
	@Override
	public long getNbRecordWhileFilling(long connexionId) throws HFException, WDJNIException {
		try {
			// Calls getNbEnrWhileFilling, a WDHF method outside the jni naming, with the
			// connection id and the caller's id; a link failure reports entry 105.
			return hf.getNbEnrWhileFilling(getConnectionId(), connexionId);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[105], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#addGroup(long)
	 */
	@Override
	public boolean addGroup(long connexionId) throws HFException, WDJNIException {
		try {
			// Returns the native boolean unchanged; entry 79 on link failure.
			return hf.jniHAjouteGroupe(getConnectionId(), connexionId);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[79], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getRecordNumber(long)
	 */
	@Override
	public long getRecordNumber(long connexionId) throws HFException, WDJNIException {
		try {
			// The record number comes straight from jniHNumEnr.
			return hf.jniHNumEnr(getConnectionId(), connexionId);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[159], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#releaseCache(long)
	 */
	@Override
	public void releaseCache(long idFichier) throws HFException, WDJNIException {
		// Suppression des dépendences de la connection
		final HFField[] hfFields = (HFField[]) fieldsByHandle.get(Long.valueOf(idFichier));
		// An id with no registered array does nothing, so no native release happens for it.
		if (hfFields != null) {
			// Collects the handles that were resolved and skips entries still at -1. For example,
			// handles 5, -1 and 9 give the array {5, 9}.
			final ArrayList list = new ArrayList(20);
			long h = -1;
			try {
				for (int i = 0; i < hfFields.length; i++) {
					h = hfFields[i].getHandle();
					if (h!=-1)
						list.add(Long.valueOf(h));
				}
				list.trimToSize();
				// Copied into a primitive long[] because releaseFields takes one.
				final long[] tab = new long[list.size()];
				for (int i = 0; i < list.size(); i++) {
					tab[i] = ((Long) list.get(i)).longValue();
				}
				// The mapping is removed before the native releases, so the file must be
				// registered again before any navigation on it.
				fieldsByHandle.remove(Long.valueOf(idFichier));
				// Fields are released before the file that owns them.
				hf.releaseFields(tab);
				hf.releaseFile(idFichier);
			} catch (HFException e) {
				throw e;
			}
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#setModeAll(int, int)
	 */
	@Override
	public int setModeAll(int mode, int option) throws HFException, WDJNIException {
		try {
			// No file id here: mode and option are applied at the connection level.
			return hf.jniHModeTous(getConnectionId(), mode, option);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[181], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#manageCache(int, long, long, int)
	 */
	@Override
	public int manageCache(int mode, long connexionId, long param, int option) throws HFException, WDJNIException {
		try {
			// Arguments follow the connection id in signature order: mode, file id, param, option.
			return hf.jniHGereCache(getConnectionId(), mode, connexionId, param, option);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[178], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#isReindexing(long, fr.pcsoft.wdjava.jni.WDJaugeJNI)
	 */
	@Override
	public int isReindexing(long connexionId, WDJaugeJNI barreProgression) throws HFException, WDJNIException {
		try {
			// The progress object is passed through unchanged with the file id.
			return hf.jniHReindexationEnCours(getConnectionId(), connexionId, barreProgression);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[106], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#save(long, java.lang.String, java.lang.String, boolean, java.lang.String,
	 *      fr.pcsoft.wdjava.jni.WDJaugeJNI)
	 */
	@Override
	public int save(long connexionId, String cheminDest, String nomSauvegarde, boolean supportable, String description, WDJaugeJNI jauge)
			throws HFException, WDJNIException {
		try {
			// All six caller arguments follow the connection id in signature order; entry 246 on
			// link failure.
			return hf.jniHSauvegarde(getConnectionId(), connexionId, cheminDest, nomSauvegarde, supportable, description, jauge);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[246], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#sqlAdvance(java.lang.String)
	 */
	@Override
	public int sqlAdvance(String curseur) throws HFException, WDJNIException {
		try {
			// SQL cursor calls name the cursor by string rather than by file id.
			return hf.jniSQLAvance(getConnectionId(), curseur);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[227], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#sqlConnect(java.lang.String, java.lang.String, java.lang.String, java.lang.String,
	 *      java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public int sqlConnect(String initErrorSection, String details, String addrBase, String nomBase, String compress, String optimizedSchema, String ssl) throws HFException,
			WDJNIException {
		try {
			// The seven strings follow the connection id in signature order; entry 139 on link
			// failure.
			return hf.jniSQLConnecte(getConnectionId(), initErrorSection, details, addrBase, nomBase, compress,  optimizedSchema,ssl);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[139], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getFieldHandle(long, int, boolean)
	 */
	@Override
	public long getFieldHandle(long idFichier, int fieldIndex, boolean reset) throws HFException, WDJNIException {
		// Returns -1 when idFichier has no registered fields; otherwise fieldIndex must be a valid
		// position in the array.
		final HFField[] hfFields = (HFField[]) fieldsByHandle.get(Long.valueOf(idFichier));
		long hFieldId = -1;
		if (hfFields != null) {
			final HFField hfField = hfFields[fieldIndex];
			// reset forces a refresh before the handle is read; without it the cached handle is
			// used.
			if (reset) {
				hfField.refreshHandle(hf, idFichier);
				hFieldId=hfField.getHandle();
			}else {
				hFieldId=hfField.getHandle();
			}
			// A handle still at -1 gets one more refresh. For example, a never-resolved field with
			// reset false is refreshed here once, and if the refresh still yields -1, then -1 is
			// returned.
			if (hFieldId==-1) {
				hfField.refreshHandle(hf, idFichier);
				hFieldId=hfField.getHandle();
			}
		}
		return hFieldId;
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#virtualMove(long, long, long, int)
	 */
	@Override
	public long virtualMove(long connexionId, long fichierAniversaire, long posFichier, int jdeNbrItem) throws HFException, WDJNIException {
		try {
			// Calls tableVirtualMove, a WDHF method outside the jni naming, passing the four
			// caller values after the connection id.
			return hf.tableVirtualMove(getConnectionId(), connexionId, fichierAniversaire, posFichier, jdeNbrItem);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[231], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#countInterval(long, long, fr.pcsoft.wdjava.core.WDObjet,
	 *      fr.pcsoft.wdjava.core.WDObjet)
	 */
	@Override
	public long countInterval(long connexionId, long key, WDObjet valueBegin, WDObjet valueEnd) throws HFException, WDJNIException {
		try {
			// Shares its native method name and entry 36 with the array overload below; the bound
			// types pick the native overload.
			return hf.jniHStatNbEnrIntervalle(getConnectionId(), connexionId, key, valueBegin, valueEnd);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[36], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#countInterval(long, long, fr.pcsoft.wdjava.core.WDObjet[],
	 *      fr.pcsoft.wdjava.core.WDObjet[])
	 */
	@Override
	public long countInterval(long connexionId, long key, WDObjet[] valuesBegin, WDObjet[] valuesEnd) throws HFException, WDJNIException {
		try {
			// Array bounds select the native overload taking WDObjet arrays.
			return hf.jniHStatNbEnrIntervalle(getConnectionId(), connexionId, key, valuesBegin, valuesEnd);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[36], e);
		}
	}

	// Looks up the native handle for the file name and stores the field array under it, replacing
	// any earlier array for the same handle. The returned handle is the idFichier that the
	// navigation and write methods expect, and array positions become their field indexes.
	@Override
	public long register(String fichier,HFField[] champs) throws HFException, WDJNIException {
		final long id=hf.getFileHandle(fichier);
		fieldsByHandle.put(Long.valueOf(id), champs );		
		return id;
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getFileInfo(long, java.lang.String, int)
	 */
	@Override
	public WDObjet getFileInfo(long connexionId, String nomFichier, int jdeFichier) throws HFException, WDJNIException {
		try {
			// Shares entry 71 with the two-argument getFileInfo overload.
			return hf.jniHInfoFichier(getConnectionId(), connexionId, nomFichier, jdeFichier);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[71], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#loadParameter(long, java.lang.String, fr.pcsoft.wdjava.core.WDObjet)
	 */
	@Override
	public WDObjet loadParameter(long connexion, String nomParam, WDObjet defValue) throws HFException, WDJNIException {
		try {
			// defValue goes to the native call as given, along with the parameter name.
			return hf.jniHChargeParametre(getConnectionId(), connexion, nomParam, defValue);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[247], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#executeProcedure(long, java.lang.String, fr.pcsoft.wdjava.core.WDObjet[])
	 */
	@Override
	public WDObjet executeProcedure(long connexionId, String nom, WDObjet[] retValue) throws HFException, WDJNIException {
		try {
			// retValue is passed through with the procedure name; entry 165 on link failure.
			return hf.jniHExecuteProcedure(getConnectionId(), connexionId, nom, retValue);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[165], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getAtPosition(long, int, int)
	 */
	@Override
	public HFResultSet getAtPosition(long idFichier, int jdeCle, int posCourante) throws HFException, WDJNIException {
		// Precondition: idFichier must be registered when values are read. No UnsatisfiedLinkError
		// conversion happens in this method.
		final HFField[] hfFields = (HFField[]) fieldsByHandle.get(Long.valueOf(idFichier));
		// jniHRetourPosition runs first as an argument, and its boolean becomes the status before
		// buildResult reads flags and values.
		return buildResult(idFichier, hfFields, true, hf.jniHRetourPosition(getConnectionId(), idFichier, jdeCle, posCourante));
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#modifyField(fr.pcsoft.wdjava.database.hf.proxy.HFResultSet, int, long, int)
	 */
	@Override
	public HFResultSet modifyField(HFResultSet resultSet, int fieldIndex, long idFichier, int option) throws HFException, WDJNIException {
		// Stays null unless values are present and the field entry at fieldIndex is non-null.
		HFResultSet valRet = null;
		if (resultSet != null) {
			Object[] valeurs;
			try {
				valeurs = resultSet.getValues();
			} catch (IllegalArgumentException e) {
				throw e;
			}
			// A null values array means nothing to write, so no modify is attempted and null is
			// returned.
			if (valeurs != null) {
				final HFField[] hfFields = (HFField[]) fieldsByHandle.get(Long.valueOf(idFichier));
				// Every value is written to the native fields before the modify, so the record is
				// modified with the result set's full contents.
				writeValues(idFichier, resultSet, hfFields);
				try {
					// Boolean outcome of the modify, which becomes the returned status.
					final boolean statut = hf.jniHModifie(getConnectionId(), idFichier, option);
					// fieldIndex must be in range of the registered array. A null entry skips the
					// read-back and returns null even though the modify has already run.
					final HFField champ = hfFields[fieldIndex];
					if (champ != null) {
						// Only the field at fieldIndex is read back, so the returned values array
						// holds a single element.
						valeurs = new Object[] { readFieldValue(idFichier, champ) };
						// The caller's result set is reused, not copied; its earlier values are
						// replaced.
						valRet = resultSet;
						valRet.setStatus(statut);
						valRet.setValues(valeurs);
					}
				} catch (UnsatisfiedLinkError e) {
					// Entry 17 is shared with modifyFieldAt and both modifyRecord overloads.
					throw new WDJNIException(strings[17], e);
				}
			}
		}
		return valRet;
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#modifyFieldAt(fr.pcsoft.wdjava.database.hf.proxy.HFResultSet, int, long, long, int)
	 */
	@Override
	public HFResultSet modifyFieldAt(HFResultSet resultSet, int fieldIndex, long idFichier, long rang, int option) throws HFException, WDJNIException {
		// Same flow as modifyField, except that rang selects the record for the native modify.
		HFResultSet valRet = null;
		if (resultSet != null) {
			Object[] valeurs;
			try {
				valeurs = resultSet.getValues();
			} catch (IllegalArgumentException e) {
				throw e;
			}
			if (valeurs != null) {
				final HFField[] hfFields = (HFField[]) fieldsByHandle.get(Long.valueOf(idFichier));
				writeValues(idFichier, resultSet, hfFields);
				try {
					// rang sits between the file id and the option, which selects the
					// four-argument native overload.
					final boolean statut = hf.jniHModifie(getConnectionId(), idFichier, rang, option);
					final HFField champ = hfFields[fieldIndex];
					if (champ != null) {
						valeurs = new Object[] { readFieldValue(idFichier, champ) };
						valRet = resultSet;
						valRet.setStatus(statut);
						valRet.setValues(valeurs);
					}
				} catch (UnsatisfiedLinkError e) {
					throw new WDJNIException(strings[17], e);
				}
			}
		}
		return valRet;
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#readNextOrPrevious(boolean, long, int, int)
	 */
	@Override
	public HFResultSet readNextOrPrevious(boolean next, long idFichier, int fieldIndex, int option) throws HFException, WDJNIException {
		// Precondition: idFichier must be registered and fieldIndex in range, or the array access
		// below fails.
		final HFField[] hfFields = (HFField[]) fieldsByHandle.get(Long.valueOf(idFichier));
		// The field at fieldIndex supplies the handle that the move runs on.
		long hField = hfFields[fieldIndex].resolveHandle(hf, idFichier);
		// next picks the forward or backward read; its boolean becomes the status, and every
		// registered field value is read.
		return buildResult(idFichier, hfFields, true, next ? hf.jniHLitSuivant(getConnectionId(), idFichier, hField, option) : hf.jniHLitPrecedent(getConnectionId(), idFichier, hField, option));
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#advanceOrRecule(boolean, long, int, long, int)
	 */
	@Override
	public HFResultSet advanceOrRecule(boolean avance, long idFichier, int fieldIndex, long rang, int bTolerant) throws HFException, WDJNIException {
		// Precondition: idFichier registered and fieldIndex in range.
		final HFField[] hfFields = (HFField[]) fieldsByHandle.get(Long.valueOf(idFichier));
		long hField = hfFields[fieldIndex].resolveHandle(hf, idFichier);
		// avance true moves forward by rang and false moves backward; bTolerant is passed as is,
		// and values are read.
		return buildResult(idFichier, hfFields, true, avance ? hf.jniHAvance(getConnectionId(), idFichier, hField, rang, bTolerant) : hf.jniHRecule(getConnectionId(), idFichier, hField, rang, bTolerant));
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#searchFirstOrLast(boolean, long, int, java.lang.String, int)
	 */
	@Override
	public HFResultSet searchFirstOrLast(boolean premier, long idFichier, int fieldIndex, String critere, int typeRecherche) throws HFException, WDJNIException {
		// Precondition: idFichier registered and fieldIndex in range.
		final HFField[] hfFields = (HFField[]) fieldsByHandle.get(Long.valueOf(idFichier));
		long hField = hfFields[fieldIndex].resolveHandle(hf, idFichier);
		// readValues is false here, so the result carries flags and status but null values.
		return buildResult(idFichier, hfFields, false, premier ? hf.jniHRecherchePremier(getConnectionId(), idFichier, hField, critere, typeRecherche) : hf.jniHRechercheDernier(getConnectionId(), idFichier, hField, critere, 
			typeRecherche));
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#searchBinFirstOrLast(boolean, long, int, byte[], int)
	 */
	@Override
	public HFResultSet searchBinFirstOrLast(boolean premier, long idFichier, int fieldIndex, byte[] valeurBinaire, int typeRecherche) throws HFException, WDJNIException {
		// Precondition: idFichier registered and fieldIndex in range.
		final HFField[] hfFields = (HFField[]) fieldsByHandle.get(Long.valueOf(idFichier));
		long hField = hfFields[fieldIndex].resolveHandle(hf, idFichier);
		// Binary search with readValues true, so every registered field value is loaded after the
		// search.
		return buildResult(idFichier, hfFields, true, premier ? hf.jniHLitRecherchePremierBin(getConnectionId(), idFichier, hField, valeurBinaire, typeRecherche) : hf.jniHLitRechercheDernierBin(getConnectionId(), idFichier, hField, 
			valeurBinaire, typeRecherche));
	}

	/**
	 * Méthode responsable de la lecture des champs d'un enregistrement.
	 */
	public Object readFieldValue(long idFichier, HFField champ) throws HFException, WDJNIException {
		// Uses the same type table as buildResult, but with the cached champ.getHandle() rather
		// than resolveHandle; a getter that throws IllegalArgumentException triggers a refresh
		// below.
		Object value = null;
		try {
			switch (champ.getType()) {
				case 3:
				case 9: {
					value = Short.valueOf(hf.getShortValue(champ.getHandle()));
					break;
				}
				case 4:
				case 36: {
					value = Byte.valueOf(hf.getByteValue(champ.getHandle()));
					break;
				}
				case 5:
				case 26:
				case 38: {
					value = Integer.valueOf(hf.getIntValue(champ.getHandle()));
					break;
				}
				case 6: {
					value = Float.valueOf(hf.getFloatValue(champ.getHandle()));
					break;
				}
				case 7: {
					value = Double.valueOf(hf.getDoubleValue(champ.getHandle()));
					break;
				}
				case 17:
				case 41: {
					// NumberFormatException from an unparsable string is an
					// IllegalArgumentException too, so it also leads to the refresh-and-reread
					// path.
					value = new BigDecimal(hf.getStringValue(champ.getHandle()));
					break;
				}
				case 24:
				case 25:
				case 27: {
					value = Long.valueOf(hf.getLongValue(champ.getHandle()));
					break;
				}
				case 28:
				case 29:
				case 30:
				case 40: {
					value = new WDChaine(hf.getBinaryValue(champ.getHandle()));
					break;
				}
				case 37: {
					value = Boolean.valueOf(hf.getBooleanValue(champ.getHandle()));
					break;
				}
				case 99:
				// value stays null for these codes.
				case 100: {
					// Aucune valeur lue pour ces types.
					break;
				}
				default: {
					value = hf.getStringValue(champ.getHandle());
				}
			}
		} catch (IllegalArgumentException e) {
			// After the refresh, the whole read is repeated through a recursive call, whose result
			// replaces value.
			champ.refreshHandle(hf, idFichier);
			value = readFieldValue(idFichier, champ);
		}
		return value;
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getSqlTableColumn(int, java.lang.String, boolean)
	 */
	@Override
	public String getSqlTableColumn(int handle, String typeInfo, boolean bIdEntite) throws HFException, WDJNIException {
		try {
			// handle is an int here, unlike the long file ids elsewhere; it is passed through with
			// typeInfo and bIdEntite.
			return hf.jniSQLColonneTable(getConnectionId(), handle, typeInfo, bIdEntite);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[31], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getFieldInfo(long, int)
	 */
	@Override
	public String getFieldInfo(long connexion, int idRubrique) throws HFException, WDJNIException {
		try {
			// Shares entry 39 with the (long, long) overload; the int field id selects the native
			// int overload.
			return hf.jniHInfoRubrique(getConnectionId(), connexion, idRubrique);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[39], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#manageServer(long, int, fr.pcsoft.wdjava.core.WDObjet)
	 */
	@Override
	public String manageServer(long connexion, int nbServeurs, WDObjet defServeurs) throws HFException, WDJNIException {
		try {
			// Shares entry 110 with the two-argument manageServer overload.
			return hf.jniHGereServeur(getConnectionId(), connexion, nbServeurs, defServeurs);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[110], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#debug(long, int, java.lang.String)
	 */
	@Override
	public String debug(long connexion, int etat, String fichier) throws HFException, WDJNIException {
		try {
			// State and file name follow the caller's id; entry 49 on link failure.
			return hf.jniHDbg(getConnectionId(), connexion, etat, fichier);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[49], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#filterStringString(long, long, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public String filterStringString(long connexion, long cleId, String cleDeb, String cleFin, String condition) throws HFException, WDJNIException {
		try {
			// Same native call as filterString, which sends key 0 and null bounds instead of the
			// caller's values.
			return hf.jniHFiltreStringString(getConnectionId(), connexion, cleId, cleDeb, cleFin, condition);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[164], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#filterStringBin(long, long, java.lang.String, byte[], java.lang.String)
	 */
	@Override
	public String filterStringBin(long connexionId, long champId, String chaine, byte[] binaire, String condition) throws HFException, WDJNIException {
		try {
			// String lower bound and binary upper bound follow the key id; entry 160 on link
			// failure.
			return hf.jniHFiltreStringBin(getConnectionId(), connexionId, champId, chaine, binaire, condition);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[160], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#filterStartsWithBin(long, long, byte[])
	 */
	@Override
	public String filterStartsWithBin(long connexionId, long champId, byte[] binaire) throws HFException, WDJNIException {
		try {
			// The binary prefix is passed as given; entry 92 on link failure.
			return hf.jniHFiltreCommenceParBin(getConnectionId(), connexionId, champId, binaire);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[92], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#filterBinString(long, long, byte[], java.lang.String, java.lang.String)
	 */
	@Override
	public String filterBinString(long connexionId, long champId, byte[] minBin, String max, String condition) throws HFException, WDJNIException {
		try {
			// Binary lower bound and string upper bound follow the key id; entry 148 on link
			// failure.
			return hf.jniHFiltreBinString(getConnectionId(), connexionId, champId, minBin, max, condition);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[148], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#filterBinBin(long, long, byte[], byte[], java.lang.String)
	 */
	@Override
	public String filterBinBin(long connexionId, long champId, byte[] minBin, byte[] maxBin, String condition) throws HFException, WDJNIException {
		try {
			// Both bounds are binary; entry 29 on link failure.
			return hf.jniHFiltreBinBin(getConnectionId(), connexionId, champId, minBin, maxBin, condition);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[29], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#filterBetween(long, long, fr.pcsoft.wdjava.core.WDObjet[])
	 */
	@Override
	public String filterBetween(long connexionId, long champId, WDObjet[] bornes) throws HFException, WDJNIException {
		try {
			// The bounds array is passed through whole; entry 115 on link failure.
			return hf.jniHFiltreComprisEntre(getConnectionId(), connexionId, champId, bornes);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[115], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#filterIdentical(long, long, java.lang.String[])
	 */
	@Override
	public String filterIdentical(long connexionId, long cleId, String[] chaines) throws HFException, WDJNIException {
		try {
			// The array of strings goes to the native call as given; entry 167 on link failure.
			return hf.jniHFiltreIdentique(getConnectionId(), connexionId, cleId, chaines);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[167], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#filterString(long, java.lang.String)
	 */
	@Override
	public String filterString(long connexionId, String expression) throws HFException, WDJNIException {
		try {
			// Reuses the string-bounds filter with key 0 and both bounds null, so only the
			// expression matters; its link message, entry 166, differs from filterStringString's
			// 164.
			return hf.jniHFiltreStringString(getConnectionId(), connexionId, 0, null, null, expression);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[166], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getConnectionBlock(long, java.lang.String, long)
	 */
	@Override
	public String getConnectionBlock(long connexion, String section, long type) throws HFException, WDJNIException {
		try {
			// section and type follow the caller's id; entry 54 on link failure.
			return hf.jniHInfoBlocageConnexion(getConnectionId(), connexion, section, type);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[54], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getServerRight(long, java.lang.String, java.lang.String, int)
	 */
	@Override
	public String getServerRight(long connexion, String nomRaccourci, String nomUser, int type) throws HFException, WDJNIException {
		try {
			// Shortcut name, user name and type follow in signature order.
			return hf.jniHInfoDroitServeur(getConnectionId(), connexion, nomRaccourci, nomUser, type);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[241], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#listSynonyms(long, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public String listSynonyms(long connexion, String nomFichier, String champ, String mot) throws HFException, WDJNIException {
		try {
			// File, field and word follow the caller's id; entry 135 on link failure.
			return hf.jniHListeSynonyme(getConnectionId(), connexion, nomFichier, champ, mot);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[135], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getFileRight(long, java.lang.String, java.lang.String, java.lang.String, java.lang.String,
	 *      int)
	 */
	@Override
	public String getFileRight(long connexion, String nom, String rep, String module, String nomUser, int type) throws HFException, WDJNIException {
		try {
			// Five caller values follow the connection id in signature order; entry 13 on link
			// failure.
			return hf.jniHInfoDroitFichier(getConnectionId(), connexion, nom, rep, module, nomUser, type);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[13], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getSqlColumn(java.lang.String, int)
	 */
	@Override
	public String getSqlColumn(String nomColonne, int idEntite) throws HFException, WDJNIException {
		try {
			// Column name and entity id follow the connection id; entry 206 on link failure.
			return hf.jniSQLCol(getConnectionId(), nomColonne, idEntite);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[206], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#listFiles(java.lang.String, java.lang.String, int)
	 */
	@Override
	public String listFiles(String nomFichier, String extension, int idEntite) throws HFException, WDJNIException {
		try {
			// Entry 30 is shared by all three listFiles overloads.
			return hf.jniHListeFichier(getConnectionId(), nomFichier, extension, idEntite);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[30], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getSqlColumnName(java.lang.String, boolean)
	 */
	@Override
	public String getSqlColumnName(String nomSrc, boolean ctxt) throws HFException, WDJNIException {
		try {
			// Passes the source name and context flag after the connection id.
			return hf.jniSQLColonne(getConnectionId(), nomSrc, ctxt);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[213], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#listSqlTables(boolean, boolean)
	 */
	@Override
	public String listSqlTables(boolean briefDesc, boolean syno) throws HFException, WDJNIException {
		try {
			// Both flags are passed as given; entry 73 on link failure.
			return hf.jniSQLListeTables(getConnectionId(), briefDesc, syno);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[73], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#setVariable(int, fr.pcsoft.wdjava.core.WDObjet)
	 */
	@Override
	public void setVariable(int indice, WDObjet obj) throws HFException, WDJNIException {
		try {
			// No return value; the index and object are handed over with the connection id.
			hf.jniSetVariableHF(getConnectionId(), indice, obj);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[55], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#sqlModify(java.lang.String, int, java.lang.String)
	 */
	@Override
	public void sqlModify(String curseur, int jdeCol, String nouvelleValeur) throws HFException, WDJNIException {
		try {
			// Cursor name, column index and new value follow the connection id; entry 112 on link
			// failure.
			hf.jniSQLModifie(getConnectionId(), curseur, jdeCol, nouvelleValeur);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[112], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#sqlTransaction(int)
	 */
	@Override
	public boolean sqlTransaction(int param) throws HFException, WDJNIException {
		try {
			// The int parameter is passed as is and the native boolean returned.
			return hf.jniSQLTransaction(getConnectionId(), param);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[72], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#sqlTransactionOnConnection(int, java.lang.String)
	 */
	@Override
	public boolean sqlTransactionOnConnection(int param, String nomAlias) throws HFException, WDJNIException {
		try {
			// Alias name follows the parameter; entry 109 on link failure.
			return hf.jniSQLTransactionSurConnexion(getConnectionId(), param, nomAlias);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[109], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#modifyStructureAll(int, java.lang.String, java.lang.String)
	 */
	@Override
	public boolean modifyStructureAll(int option, String description, String descv) throws HFException, WDJNIException {
		try {
			// Applies to the connection as a whole, with no file id; entry 230 on link failure.
			return hf.jniHModifieStructureTous(getConnectionId(), option, description, descv);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[230], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#cancelDeclaration(long)
	 */
	@Override
	public boolean cancelDeclaration(long connexion) throws HFException, WDJNIException {
		try {
			// Native boolean returned unchanged for the given id.
			return hf.jniHAnnuleDeclaration(getConnectionId(), connexion);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[222], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#copyToField(long, int, int, fr.pcsoft.wdjava.core.WDObjet)
	 */
	@Override
	public boolean copyToField(long connexion, int rub, int type, WDObjet buffer) throws HFException, WDJNIException {
		try {
			// The three copyToField overloads share entry 69; the type of the third argument
			// selects the native overload.
			return hf.jniHVersRubrique(getConnectionId(), connexion, rub, type, buffer);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[69], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#restoreSave(long, int, fr.pcsoft.wdjava.jni.WDJaugeJNI)
	 */
	@Override
	public boolean restoreSave(long connexion, int numSauvegarde, WDJaugeJNI jauge) throws HFException, WDJNIException {
		try {
			// All five restoreSave overloads share entry 26; the argument types pick the native
			// overload.
			return hf.jniHRestaureSauvegarde(getConnectionId(), connexion, numSauvegarde, jauge);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[26], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#reindex(long, int, fr.pcsoft.wdjava.jni.WDJaugeJNI, int)
	 */
	@Override
	public boolean reindex(long connexion, int mode, WDJaugeJNI jauge, int option) throws HFException, WDJNIException {
		try {
			// Mode, progress object and option follow the caller's id in signature order.
			return hf.jniHReindexe(getConnectionId(), connexion, mode, jauge, option);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[50], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#copyToField(long, int, java.lang.String, fr.pcsoft.wdjava.core.WDObjet)
	 */
	@Override
	public boolean copyToField(long connexion, int rub, String nomProcedure, WDObjet buffer) throws HFException, WDJNIException {
		try {
			// String form of copyToField; the procedure name takes the place of the int type.
			return hf.jniHVersRubrique(getConnectionId(), connexion, rub, nomProcedure, buffer);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[69], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#recoverSave(long, int, java.lang.String, fr.pcsoft.wdjava.jni.WDJaugeJNI)
	 */
	@Override
	public boolean recoverSave(long connexion, int style, String nomArchive, WDJaugeJNI jauge) throws HFException, WDJNIException {
		try {
			// Shares entry 58 with the other recoverSave overload.
			return hf.jniHRecupereSauvegarde(getConnectionId(), connexion, style, nomArchive, jauge);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[58], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#modifyStructure(long, int, java.lang.String, java.lang.String)
	 */
	@Override
	public boolean modifyStructure(long connexion, int option, String description, String ask) throws HFException, WDJNIException {
		try {
			// Option, description and the last string follow the caller's id; entry 208 on link
			// failure.
			return hf.jniHModifieStructure(getConnectionId(), connexion, option, description, ask);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[208], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#restoreSave(long, int, java.lang.String, java.lang.String, fr.pcsoft.wdjava.jni.WDJaugeJNI)
	 */
	@Override
	public boolean restoreSave(long connexion, int ouverture, String fichierSource, String repertoireDest, WDJaugeJNI progression) throws HFException, WDJNIException {
		try {
			// Opening flag, source file and destination folder pass through with the progress
			// object.
			return hf.jniHRestaureSauvegarde(getConnectionId(), connexion, ouverture, fichierSource, repertoireDest, progression);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[26], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#executeRequest(long, int, java.lang.String[])
	 */
	@Override
	public boolean executeRequest(long connexion, int navigation, String[] valeurs) throws HFException, WDJNIException {
		try {
			// The rank is fixed at 0. The overload taking rang sends the caller's value to the
			// same native method, and both share entry 18.
			return hf.jniHExecuteRequete(getConnectionId(), connexion, 0, navigation, valeurs);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[18], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#unlockRecord(long, long)
	 */
	@Override
	public boolean unlockRecord(long connexion, long numEnr) throws HFException, WDJNIException {
		try {
			// Record number follows the caller's id; entry 123 on link failure.
			return hf.jniHDebloqueNumEnr(getConnectionId(), connexion, numEnr);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[123], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getPropertyBoolean(long, long, int)
	 */
	@Override
	public boolean getPropertyBoolean(long connexionId, long idRubrique, int indProp) throws HFException, WDJNIException {
		try {
			// Field id and property index follow the caller's id; the boolean comes straight back.
			return hf.jniGetPropRubriqueBoolean(getConnectionId(), connexionId, idRubrique, indProp);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[126], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#position(long, long, int, int)
	 */
	@Override
	public boolean position(long connexionId, long numEnreg, int jdeCle, int pos) throws HFException, WDJNIException {
		try {
			// Record number, key index and position follow in signature order; entry 96 on link
			// failure.
			return hf.jniHPositionne(getConnectionId(), connexionId, numEnreg, jdeCle, pos);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[96], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#executeRequestSql(long, long, int, java.lang.String)
	 */
	@Override
	public boolean executeRequestSql(long connexionId, long rang, int nav, String requete) throws HFException, WDJNIException {
		try {
			// Shares entry 81 with the overload that fixes the rank at 0.
			return hf.jniHExecuteRequeteSQL(getConnectionId(), connexionId, rang, nav, requete);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[81], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#executeRequest(long, long, int, java.lang.String[])
	 */
	@Override
	public boolean executeRequest(long connexionId, long rang, int nav, String[] valeurs) throws HFException, WDJNIException {
		try {
			// Caller-supplied rank, unlike the three-argument overload, which sends 0.
			return hf.jniHExecuteRequete(getConnectionId(), connexionId, rang, nav, valeurs);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[18], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#verifyUnaltered(long, long, fr.pcsoft.wdjava.jni.WDJaugeJNI)
	 */
	@Override
	public boolean verifyUnaltered(long connexionId, long lot, WDJaugeJNI jauge) throws HFException, WDJNIException {
		try {
			// lot and the progress object are passed through with the caller's id.
			return hf.jniHVerifieInaltere(getConnectionId(), connexionId, lot, jauge);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[236], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#attachMemo(long, long, java.lang.String, int, java.lang.String)
	 */
	@Override
	public boolean attachMemo(long connexionId, long rubNumMemo, String memoSrc, int fichierMemo, String nomRessource) throws HFException, WDJNIException {
		try {
			// Five caller values follow the connection id in signature order; entry 53 on link
			// failure.
			return hf.jniHAttacheMemo(getConnectionId(), connexionId, rubNumMemo, memoSrc, fichierMemo, nomRessource);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[53], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#manageDuplicate(long, long, boolean)
	 */
	@Override
	public boolean manageDuplicate(long connexionId, long typeDoublonId, boolean interdire) throws HFException, WDJNIException {
		try {
			// Duplicate type id and flag follow the caller's id; entry 65 on link failure.
			return hf.jniHGereDoublon(getConnectionId(), connexionId, typeDoublonId, interdire);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[65], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#copyFile(long, java.lang.String, long, java.lang.String, int,
	 *      fr.pcsoft.wdjava.jni.WDJaugeJNI, java.lang.String)
	 */
	@Override
	public boolean copyFile(long connexionSource, String fichierSource, long connexionDest, String fichierDest, int mode, WDJaugeJNI jauge, String ressource) throws HFException, WDJNIException {
		try {
			// Source and destination ids both travel after this proxy's own connection id.
			return hf.jniHCopieFichier(getConnectionId(), connexionSource, fichierSource, connexionDest, fichierDest, mode, jauge, ressource);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[100], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#duplicateDatabase(long, java.lang.String, fr.pcsoft.wdjava.jni.WDJaugeJNI)
	 */
	@Override
	public boolean duplicateDatabase(long connexion, String base, WDJaugeJNI jauge) throws HFException, WDJNIException {
		try {
			// Base name and progress object follow the caller's id; entry 137 on link failure.
			return hf.jniHDupliqueBaseDeDonnees(getConnectionId(), connexion, base, jauge);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[137], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#beginTransactionOnConnection(long, java.lang.String, java.lang.String)
	 */
	@Override
	public boolean beginTransactionOnConnection(long connexion, String nomConnexion, String nomTrans) throws HFException, WDJNIException {
		try {
			// Shares entry 91 with beginTransaction.
			return hf.jniHTransactionDebutSurConnexion(getConnectionId(), connexion, nomConnexion, nomTrans);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[91], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#exportJSON(long, java.lang.String, java.lang.String, int,
	 *      fr.pcsoft.wdjava.jni.WDJaugeJNI)
	 */
	@Override
	public boolean exportJSON(long connexion, String cheminDest, String biblio, int nbEnreg, WDJaugeJNI jauge) throws HFException, WDJNIException {
		try {
			// Destination path, library, record count and progress object follow in signature
			// order.
			return hf.jniHExporteJSON( getConnectionId(), connexion, cheminDest, biblio, nbEnreg, jauge);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[32], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#describeServerTrigger(long, java.lang.String, java.lang.String, int, java.lang.String,
	 *      java.lang.String)
	 */
	@Override
	public boolean describeServerTrigger(long connexionId, String prefixe, String suffixe, int indiceCol, String nomFich, String column) throws HFException, WDJNIException {
		try {
			// A negative connexionId selects the native overload without a file id; zero or more
			// passes it along. For example, -1 goes to the shorter call.
			if (connexionId >= 0) {
				return hf.jniHDecritTriggerServeur(getConnectionId(), connexionId, prefixe, suffixe, indiceCol, nomFich, column);
			}
			return hf.jniHDecritTriggerServeur(getConnectionId(), prefixe, suffixe, indiceCol, nomFich, column);
		} catch (UnsatisfiedLinkError e) {
			// Both branches report with entry 129.
			throw new WDJNIException(strings[129], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#restoreSave(long, java.lang.String, java.lang.String, fr.pcsoft.wdjava.jni.WDJaugeJNI)
	 */
	@Override
	public boolean restoreSave(long connexion, String fichierSource, String repertoireDest, WDJaugeJNI progression) throws HFException, WDJNIException {
		try {
			// Source file and destination folder pass through with the progress object.
			return hf.jniHRestaureSauvegarde(getConnectionId(), connexion, fichierSource, repertoireDest, progression);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[26], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#createIfAbsent(long, java.lang.String, java.lang.String, java.lang.String, int)
	 */
	@Override
	public boolean createIfAbsent(long connexion, String nomFichier, String ficCopie, String rubCle, int nbElement) throws HFException, WDJNIException {
		try {
			// Empty ficCopie and rubCle are turned into null before the call, so "" and null reach
			// the native layer alike; nomFichier is not altered.
			ficCopie = ficCopie != null && ficCopie.equals("") ? null : ficCopie;
			rubCle = rubCle != null && rubCle.equals("") ? null : rubCle;
			return hf.jniHCreationSiInexistant(getConnectionId(), connexion, nomFichier, ficCopie, rubCle, nbElement);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[128], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#importText(long, java.lang.String, java.lang.String, java.lang.String, int,
	 *      fr.pcsoft.wdjava.jni.WDJaugeJNI)
	 */
	@Override
	public boolean importText(long connexion, String cheminSrc, String module, String nomOrdre, int nbEnreg, WDJaugeJNI jauge) throws HFException, WDJNIException {
		try {
			// Source path, module, order name, count and progress object follow in signature
			// order.
			return hf.jniHImporteTexte(getConnectionId(), connexion, cheminSrc, module, nomOrdre, nbEnreg, jauge);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[193], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#restoreSave(long, java.lang.String, java.lang.String, java.lang.String,
	 *      fr.pcsoft.wdjava.jni.WDJaugeJNI)
	 */
	@Override
	public boolean restoreSave(long connexion, String lettres, String doc, String dossier, WDJaugeJNI jauge) throws HFException, WDJNIException {
		try {
			// Three strings and the progress object pass through; entry 26 again.
			return hf.jniHRestaureSauvegarde(getConnectionId(), connexion, lettres, doc, dossier, jauge);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[26], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#modifyFileProperty(long, java.lang.String, java.lang.String, java.lang.String,
	 *      java.lang.String)
	 */
	@Override
	public boolean modifyFileProperty(long connexion, String nomRaccourci, String nomFichier, String nomPropriete, String propriete) throws HFException, WDJNIException {
		try {
			// Shortcut, file, property name and value follow the caller's id; entry 70 on link
			// failure.
			return hf.jniHModifieProprieteFichier(getConnectionId(), connexion, nomRaccourci, nomFichier, nomPropriete, propriete);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[70], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#modifyFileRight(long, java.lang.String, java.lang.String, java.lang.String,
	 *      java.lang.String, java.lang.String)
	 */
	@Override
	public boolean modifyFileRight(long connexion, String nomRaccourci, String nomUser, String typeUtilisateur, String nomFichier, String droitExp) throws HFException, WDJNIException {
		try {
			// Five strings follow the caller's id in signature order; entry 198 on link failure.
			return hf.jniHModifieDroitFichier(getConnectionId(), connexion, nomRaccourci, nomUser, typeUtilisateur, nomFichier, droitExp);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[198], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#openNewConnection(long, java.lang.String, java.lang.String, java.lang.String,
	 *      java.lang.String, java.lang.String, int, java.lang.String, int)
	 */
	@Override
	public boolean openNewConnection(long connexion, String nom, String protocol, String adresse, String base, String nomUser, int cryptage, String cleCryptage, int type) throws HFException,
			WDJNIException {
		try {
			// Nine caller values pass through in signature order; entry 84 is shared with
			// openConnection.
			return hf.jniHOuvreNouvelleConnexion(getConnectionId(), connexion, nom, protocol, adresse, base, nomUser, cryptage, cleCryptage, type);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[84], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#updateRequest(long, java.lang.String, boolean)
	 */
	@Override
	public boolean updateRequest(long connexion, String nomRaccourci, boolean importOnly) throws HFException, WDJNIException {
		try {
			// Shortcut name and flag follow the caller's id; entry 8 on link failure.
			return hf.jniHMiseAJourRequete(getConnectionId(), connexion, nomRaccourci, importOnly);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[8], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#manageTransaction(long, boolean)
	 */
	@Override
	public boolean manageTransaction(long connexion, boolean autorisation) throws HFException, WDJNIException {
		try {
			// The flag is passed as given and the native boolean returned.
			return hf.jniHGereTransaction(getConnectionId(), connexion, autorisation);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[187], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#addRecord(fr.pcsoft.wdjava.database.hf.proxy.HFResultSet, long, int)
	 */
	@Override
	public boolean addRecord(HFResultSet resultSet, long idFichier, int cle) throws HFException, WDJNIException {

		// false is returned without any native call when the result set or its values are null.
		boolean valRet = false;
		if (resultSet != null) {
			final Object[] valeurs;
			try {
				valeurs = resultSet.getValues();
			} catch (IllegalArgumentException e) {
				throw e;
			}

			if (valeurs != null) {
				final HFField[] hfFields = (HFField[]) fieldsByHandle.get(Long.valueOf(idFichier));
				// Values are written before the add so that the new record stores them; the add's
				// boolean becomes the result.
				writeValues(idFichier, resultSet, hfFields);
				try {
					valRet = hf.jniHAjoute(getConnectionId(), idFichier, cle);
				} catch (UnsatisfiedLinkError e) {
					// Entry 44 is shared with addField.
					throw new WDJNIException(strings[44], e);
				}
			}
		}
		return valRet;
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#modifyRecord(fr.pcsoft.wdjava.database.hf.proxy.HFResultSet, long, long, int)
	 */
	@Override
	public boolean modifyRecord(HFResultSet resultSet, long idFichier, long num, int cle) throws HFException, WDJNIException {
		// false is returned without a native call when the result set or its values are null.
		boolean valRet = false;
		if (resultSet != null) {
			final Object[] valeurs;
			try {
				valeurs = resultSet.getValues();
			} catch (IllegalArgumentException e) {
				throw e;
			}

			if (valeurs != null) {
				final HFField[] hfFields = (HFField[]) fieldsByHandle.get(Long.valueOf(idFichier));
				// Values are written first; num then selects the record in the four-argument
				// native modify.
				writeValues(idFichier, resultSet, hfFields);
				try {
					valRet = hf.jniHModifie(getConnectionId(), idFichier, num, cle);
				} catch (UnsatisfiedLinkError e) {
					throw new WDJNIException(strings[17], e);
				}
			}
		}
		return valRet;
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#manageIntegrity(java.lang.String, long, int, boolean)
	 */
	@Override
	public boolean manageIntegrity(String baseSrc, long description, int interdire, boolean action) throws HFException, WDJNIException {
		try {
			// No file id; base, description, int flag and action follow the connection id.
			return hf.jniHGereIntegrite(getConnectionId(), baseSrc, description, interdire, action);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[163], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#openAnalyse(java.lang.String, java.lang.String)
	 */
	@Override
	public boolean openAnalyse(String ficSource, String ficDest) throws HFException, WDJNIException {
		try {
			// The three connection details are sent as null; the five-argument overload sends the
			// caller's values to the same native method.
			return hf.jniHOuvreAnalyse(getConnectionId(), ficSource, ficDest, null, null, null);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[225], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#openAnalyse(java.lang.String, java.lang.String, java.lang.String, java.lang.String,
	 *      java.lang.String)
	 */
	@Override
	public boolean openAnalyse(String ficSource, String ficDest, String protocole, String adresse, String nomBase) throws HFException, WDJNIException {
		try {
			// Caller-supplied protocol, address and base name replace the nulls of the
			// two-argument overload; both share entry 225.
			return hf.jniHOuvreAnalyse(getConnectionId(), ficSource, ficDest, protocole, adresse, nomBase);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[225], e);

		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#decritConnection(java.lang.String, java.lang.String, java.lang.String, java.lang.String,
	 *      java.lang.String, java.lang.String, int, java.lang.String, int)
	 */
	@Override
	public boolean decritConnection(String alias, String protocole, String nomPhysique, String adr, String bd, String nomUser, int cryptage, String cleCryptage, int replicate) throws HFException,
			WDJNIException {
		try {
			// Nine caller values follow the connection id in signature order; entry 5 on link
			// failure.
			return hf.jniHDecritConnexion(getConnectionId(), alias, protocole, nomPhysique, adr, bd, nomUser, cryptage, cleCryptage, replicate);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[5], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#manageTransactionAll(boolean)
	 */
	@Override
	public boolean manageTransactionAll(boolean autorisation) throws HFException, WDJNIException {
		try {
			// Applies to every file of the connection; entry 237 on link failure.
			return hf.jniHGereTransactionTous(getConnectionId(), autorisation);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[237], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#declareExternCS(java.lang.String, java.lang.String, long)
	 */
	@Override
	public byte[] declareExternCS(String path, String addr, long port) throws HFException, WDJNIException {
		try {
			// The native byte array is returned as produced.
			return hf.jniHDeclareExterneCS(getConnectionId(), path, addr, port);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[108], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#declareExternClassic(java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public byte[] declareExternClassic(String fileSrc, String fileDef, String addr) throws HFException, WDJNIException {
		try {
			// Source file, definition and address pass through; the byte array comes straight
			// back.
			return hf.jniHDeclareExterneClassic(getConnectionId(), fileSrc, fileDef, addr);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[173], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getSqlColumnTitles()
	 */
	@Override
	public String[] getSqlColumnTitles() throws HFException, WDJNIException {
		try {
			// The titles array is returned as the native layer gives it.
			return hf.jniSQLTitreCol(getConnectionId());
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[56], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#setClient(java.lang.String[])
	 */
	@Override
	public String[] setClient(String[] tDonneesOptionnelles) throws HFException, WDJNIException {
		try {
			// The optional data array goes in and the native array comes back unchanged.
			return hf.jniSetHClient(getConnectionId(), tDonneesOptionnelles);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[63], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#compareField(long, long, fr.pcsoft.wdjava.core.WDObjet, fr.pcsoft.wdjava.core.WDObjet)
	 */
	@Override
	public int compareField(long connexion, long id, WDObjet valeur1, WDObjet valeur2) throws HFException, WDJNIException {
		try {
			// The int comparison result comes straight from the native layer.
			return hf.jniHCompareRubrique(getConnectionId(), connexion, id, valeur1, valeur2);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[176], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#verifyIndex(long, long, fr.pcsoft.wdjava.jni.WDJaugeJNI)
	 */
	@Override
	public int verifyIndex(long connexion, long nature, WDJaugeJNI jauge) throws HFException, WDJNIException {
		try {
			// nature and the progress object follow the caller's id; entry 234 on link failure.
			return hf.jniHVerifieIndex(getConnectionId(), connexion, nature, jauge);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[234], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getFileInfo(long, int)
	 */
	@Override
	public WDObjet getFileInfo(long connexion, int nature) throws HFException, WDJNIException {
		try {
			// Shares entry 71 with the three-argument getFileInfo overload.
			return hf.jniHInfoFichier(getConnectionId(), connexion, nature);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[71], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#recoverField(long, int, int)
	 */
	@Override
	public WDObjet recoverField(long connexion, int rub, int type) throws HFException, WDJNIException {
		try {
			// Shares entry 104 with the String overload of recoverField.
			return hf.jniHRecupereRubrique(getConnectionId(), connexion, rub, type);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[104], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#constructKey(long, long, java.lang.String[])
	 */
	@Override
	public WDChaine constructKey(long connexion, long key, String[] valeurs) throws HFException, WDJNIException {
		try {
			// The native key value is wrapped in a new WDChaine before it is returned.
			return new WDChaine(hf.jniHConstruitValCle(getConnectionId(), connexion, key, valeurs));
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[82], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#addField(fr.pcsoft.wdjava.database.hf.proxy.HFResultSet, int, long, int)
	 */
	@Override
	public HFResultSet addField(HFResultSet resultSet, int idx, long idFichier, int cle) throws HFException, WDJNIException {
		// Mirrors modifyField: write every value, add the record, then read back only the field at
		// idx.
		HFResultSet valRet = null;
		if (resultSet != null) {
			final Object[] valeurs;
			try {
				valeurs = resultSet.getValues();
			} catch (IllegalArgumentException e) {
				throw e;
			}

			if (valeurs != null) {
				final HFField[] hfFields = (HFField[]) fieldsByHandle.get(Long.valueOf(idFichier));
				// Valorisation des champs
				writeValues(idFichier, resultSet, hfFields);
				try {
					final boolean statut = hf.jniHAjoute(getConnectionId(), idFichier, cle);
					// idx must be within the registered array; a null entry leaves the result null
					// even though the add has run.
					final HFField champ = hfFields[idx];
					if (champ != null) {
						// Single-element array holding the field's value as read after the add.
						final Object[] tabValeurs = new Object[] { readFieldValue(idFichier, champ) };
						valRet = resultSet;
						valRet.setStatus(statut);
						valRet.setValues(tabValeurs);
					}
				} catch (UnsatisfiedLinkError e) {
					throw new WDJNIException(strings[44], e);
				}
			}
		}
		return valRet;
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#readFirstOrLast(boolean, long, int, int)
	 */
	@Override
	public HFResultSet readFirstOrLast(boolean premier, long idFichier, int fieldIndex, int bTolerant) throws HFException, WDJNIException {
		// Precondition: idFichier registered and fieldIndex in range.
		final HFField[] hfFields = (HFField[]) fieldsByHandle.get(Long.valueOf(idFichier));
		long hField = hfFields[fieldIndex].resolveHandle(hf, idFichier);
		// premier picks the first or last read; values are read, and the read's boolean becomes
		// the status.
		return buildResult(idFichier, hfFields, true, premier ? hf.jniHLitPremier(getConnectionId(), idFichier, hField, bTolerant) : hf.jniHLitDernier(getConnectionId(), idFichier, hField, bTolerant));
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#readSearchFirstOrLast(boolean, long, int, java.lang.String, int)
	 */
	@Override
	public HFResultSet readSearchFirstOrLast(boolean premier, long idFichier, int fieldIndex, String critere, int typeRecherche) throws HFException, WDJNIException {
		// Precondition: idFichier registered and fieldIndex in range.
		final HFField[] hfFields = (HFField[]) fieldsByHandle.get(Long.valueOf(idFichier));
		long hField = hfFields[fieldIndex].resolveHandle(hf, idFichier);
		// Text criterion with readValues true, so every registered field is loaded.
		return buildResult(idFichier, hfFields, true, premier ? hf.jniHLitRecherchePremier(getConnectionId(), idFichier, hField, critere, typeRecherche) : hf.jniHLitRechercheDernier(getConnectionId(), idFichier, hField, critere, 
			typeRecherche));
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#readSearchBinFirstOrLast(boolean, long, int, byte[], int)
	 */
	@Override
	public HFResultSet readSearchBinFirstOrLast(boolean premier, long idFichier, int fieldIndex, byte[] valeurBinaire, int typeRecherche) throws HFException, WDJNIException {
		// Precondition: idFichier registered and fieldIndex in range.
		final HFField[] hfFields = (HFField[]) fieldsByHandle.get(Long.valueOf(idFichier));
		long hField = hfFields[fieldIndex].resolveHandle(hf, idFichier);
		// Binary search with readValues false, so the result holds flags and status but null
		// values.
		return buildResult(idFichier, hfFields, false, premier ? hf.jniHRecherchePremierBin(getConnectionId(), idFichier, hField, valeurBinaire, typeRecherche) : hf.jniHRechercheDernierBin(getConnectionId(), idFichier, hField, 
			valeurBinaire, typeRecherche));
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#duplicate(boolean)
	 */
	@Override
	public HFConnection duplicate(boolean extension) throws HFException, WDJNIException {
		// Ends as a copy, as null after a handled HFException or WDJNIException, or as this same
		// instance when cloning is not supported.
		HFProxy connexion = null;
		try {
			// Object.clone copies fields shallowly, so a successful clone shares this proxy's
			// session reference.
			connexion = (HFProxy) super.clone();
			try {
				// The copy gets its own empty registry, so files must be registered again on it.
				connexion.fieldsByHandle = new HashMap();
				// A null hf, as after close, leaves the copy's hf null as well; otherwise the WDHF
				// is duplicated with the extension flag.
				if (this.hf != null) {
					connexion.hf = (WDHF) this.hf.duplicate(extension);
				}
			} catch (HFException e) {
				throw e;
			}
		} catch (HFException e) {
			// HF errors go to the global error manager and null is returned instead of being
			// rethrown.
			WDErreurManager.handleException(e);
			connexion = null;
		} catch (WDJNIException e) {
			// JNI errors go to WDHF_Manager with this proxy as context, and null is returned.
			WDHF_Manager.handleJNIException(e, this);
			connexion = null;
		} catch (CloneNotSupportedException e) {
			DebugAssert.report(strings[154], e);
			// The original instance is returned, so the caller keeps sharing this registry and
			// native object.
			connexion = this;
		}
		return connexion;
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#errorInfo(int)
	 */
	@Override
	public String errorInfo(int typeInfo) throws HFException, WDJNIException {
		try {
			// typeInfo is passed as given and the native string returned; entry 238 on link
			// failure.
			return hf.jniHErreurInfo(getConnectionId(), typeInfo);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[238], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#statHour(long, long)
	 */
	@Override
	public String statHour(long connexionId, long cle) throws HFException, WDJNIException {
		try {
			// Key follows the caller's id; entry 19 on link failure.
			return hf.jniHStatHeure(getConnectionId(), connexionId, cle);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[19], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getPropertyString(long, long, int)
	 */
	@Override
	public String getPropertyString(long connexionId, long idRubrique, int indProp) throws HFException, WDJNIException {
		try {
			// Field id and property index follow the caller's id; entry 23 on link failure.
			return hf.jniGetPropRubriqueString(getConnectionId(), connexionId, idRubrique, indProp);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[23], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#filterIdenticalBin(long, long, byte[])
	 */
	@Override
	public String filterIdenticalBin(long connexionId, long cleId, byte[] binaire) throws HFException, WDJNIException {
		try {
			// Binary value follows the key id; entry 80 on link failure.
			return hf.jniHFiltreIdentiqueBin(getConnectionId(), connexionId, cleId, binaire);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[80], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#listField(long, java.lang.String, java.lang.String, int)
	 */
	@Override
	public String listField(long connexion, String format, String regExp, int typeRetour) throws HFException, WDJNIException {
		try {
			// Format, pattern and return type follow the caller's id in signature order.
			return hf.jniHListeRubrique(getConnectionId(), connexion, format, regExp, 
				typeRetour);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[229], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getViewRight(long, java.lang.String, java.lang.String, java.lang.String,
	 *      java.lang.String, int)
	 */
	@Override
	public String getViewRight(long connexion, String nomFichier, String nomRubrique, String nomVue, String nomUser, int type) throws HFException, WDJNIException {
		try {
			// Five caller values follow the connection id in signature order; entry 127 on link
			// failure.
			return hf.jniHInfoDroitVue(getConnectionId(), connexion, nomFichier, nomRubrique, nomVue, nomUser, type);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[127], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#listFiles(java.lang.String, int)
	 */
	@Override
	public String listFiles(String module, int type) throws HFException, WDJNIException {
		try {
			// Module and type only, with no file id; entry 30 again.
			return hf.jniHListeFichier(getConnectionId(), module, type);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[30], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#isErrorBlocked()
	 */
	@Override
	public boolean isErrorBlocked() throws HFException, WDJNIException {
		try {
			// No argument besides the connection id.
			return hf.jniHErreurBlocage(getConnectionId());
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[102], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#deblockFile(long)
	 */
	@Override
	public boolean deblockFile(long connexion) throws HFException, WDJNIException {
		try {
			// The file id is passed second; entry 235 on link failure.
			return hf.jniHDebloqueFichier(getConnectionId(), connexion);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[235], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#copyToField(long, int, fr.pcsoft.wdjava.core.WDObjet)
	 */
	@Override
	public boolean copyToField(long connexion, int rub, WDObjet dest) throws HFException, WDJNIException {
		try {
			// Destination object overload of copyToField; entry 69 again.
			return hf.jniHVersRubrique(getConnectionId(), connexion, rub, dest);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[69], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#executeRequestSql(long, int, java.lang.String)
	 */
	@Override
	public boolean executeRequestSql(long connexionId, int format, String style) throws HFException, WDJNIException {
		try {
			// The rank is fixed at 0, with format and style in the places of nav and the request
			// text in the four-argument form.
			return hf.jniHExecuteRequeteSQL(getConnectionId(), connexionId, 0, format, style);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[81], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#alias(long, java.lang.String)
	 */
	@Override
	public boolean alias(long connexion, String aliasNom) throws HFException, WDJNIException {
		try {
			// Alias name follows the caller's id; entry 196 on link failure.
			return hf.jniHAlias(getConnectionId(), connexion, aliasNom);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[196], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#deleteDatabase(long, java.lang.String, int)
	 */
	@Override
	public boolean deleteDatabase(long connexion, String nomBase, int style) throws HFException, WDJNIException {
		try {
			// Base name and style follow the caller's id; entry 151 on link failure.
			return hf.jniHSupprimeBaseDeDonnees(getConnectionId(), connexion, nomBase, style);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[151], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#saveParameter(long, java.lang.String, fr.pcsoft.wdjava.core.WDObjet)
	 */
	@Override
	public boolean saveParameter(long connexion, String nomParam, WDObjet source) throws HFException, WDJNIException {
		try {
			// Name and source object follow the caller's id; entry 43 on link failure.
			return hf.jniHSauveParametre(getConnectionId(), connexion, nomParam, source);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[43], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#restoreSave(long, java.lang.String, fr.pcsoft.wdjava.jni.WDJaugeJNI)
	 */
	@Override
	public boolean restoreSave(long connexion, String fichierSource, WDJaugeJNI progression) throws HFException, WDJNIException {
		try {
			// Shortest restoreSave form: source file and progress object only.
			return hf.jniHRestaureSauvegarde(getConnectionId(), connexion, fichierSource, progression);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[26], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#modifyServerProperty(long, java.lang.String, java.lang.String)
	 */
	@Override
	public boolean modifyServerProperty(long connexion, String nomPropriete, String valeur) throws HFException, WDJNIException {
		try {
			// Property name and value follow the caller's id; entry 202 on link failure.
			return hf.jniHModifieProprieteServeur(getConnectionId(), connexion, nomPropriete, valeur);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[202], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#exportXML(long, java.lang.String, java.lang.String, int,
	 *      fr.pcsoft.wdjava.jni.WDJaugeJNI)
	 */
	@Override
	public boolean exportXML(long connexion, String nomFichierXML, String proLaPro, int options, WDJaugeJNI jauge) throws HFException, WDJNIException {
		try {
			// File name, the second string, options and progress object follow in signature order.
			return hf.jniHExporteXML(getConnectionId(), connexion, nomFichierXML, proLaPro, options, jauge);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[40], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#recoverSave(long, java.lang.String, java.lang.String, fr.pcsoft.wdjava.jni.WDJaugeJNI)
	 */
	@Override
	public boolean recoverSave(long connexion, String nomArchive, String mess, WDJaugeJNI jauge) throws HFException, WDJNIException {
		try {
			// Archive name and message follow the caller's id; entry 58 again.
			return hf.jniHRecupereSauvegarde(getConnectionId(), connexion, nomArchive, mess, jauge);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[58], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#modifyDatabaseProperty(long, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public boolean modifyDatabaseProperty(long connexion, String nomBase, String nomPropriete, String valeur) throws HFException, WDJNIException {
		try {
			// Base, property name and value follow the caller's id; entry 124 on link failure.
			return hf.jniHModifieProprieteBaseDeDonnees(getConnectionId(), connexion, nomBase, nomPropriete, valeur);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[124], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#create(long, java.lang.String, java.lang.String, java.lang.String, int)
	 */
	@Override
	public boolean create(long connexion, String nomFichier, String ficCopie, String rubCles, int nbEnreg) throws HFException, WDJNIException {
		try {
			// As in createIfAbsent, empty ficCopie and rubCles become null before the native call.
			ficCopie = ficCopie != null && ficCopie.equals("") ? null : ficCopie;
			rubCles = rubCles != null && rubCles.equals("") ? null : rubCles;
			return hf.jniHCreation(getConnectionId(), connexion, nomFichier, ficCopie, rubCles, nbEnreg);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[184], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#importJSON(long, java.lang.String, java.lang.String, java.lang.String, int,
	 *      fr.pcsoft.wdjava.jni.WDJaugeJNI)
	 */
	@Override
	public boolean importJSON(long connexion, String proplan, String bibli, String cheminSrc, int nbEnreg, WDJaugeJNI jauge) throws HFException, WDJNIException {

		try {
			// Five caller values follow the caller's id in signature order; entry 210 on link
			// failure.
			return hf.jniHImporteJSON(getConnectionId(), connexion, proplan, bibli, cheminSrc, nbEnreg, jauge);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[210], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#modifyDatabaseRight(long, java.lang.String, java.lang.String, java.lang.String,
	 *      java.lang.String)
	 */
	@Override
	public boolean modifyDatabaseRight(long connexion, String nomRaccourci, String nomBase, String desc, String nomUser) throws HFException, WDJNIException {
		try {
			// Four strings follow the caller's id in signature order; entry 243 on link failure.
			return hf.jniHModifieDroitBaseDeDonnees(getConnectionId(), connexion, nomRaccourci, nomBase, desc,  nomUser);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[243], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#modifyViewRight(long, java.lang.String, java.lang.String, java.lang.String,
	 *      java.lang.String, java.lang.String)
	 */
	@Override
	public boolean modifyViewRight(long connexion, String nomRaccourci, String nomFich, String nomRub, String nomUser, String droit) throws HFException, WDJNIException {
		try {
			// Five strings follow the caller's id in signature order; entry 169 on link failure.
			return hf.jniHModifieDroitVue(getConnectionId(), connexion, nomRaccourci, nomFich, nomRub, nomUser, droit);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[169], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#updateCollection(long, java.lang.String, boolean)
	 */
	@Override
	public boolean updateCollection(long connexion, String nomCollection, boolean typeMAJ) throws HFException, WDJNIException {
		try {
			// Collection name and flag follow the caller's id; entry 221 on link failure.
			return hf.jniHMiseAJourCollection(getConnectionId(), connexion, nomCollection, typeMAJ);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[221], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#modifyRecord(fr.pcsoft.wdjava.database.hf.proxy.HFResultSet, long, int)
	 */
	@Override
	public boolean modifyRecord(HFResultSet resultSet, long idFichier, int cle) throws HFException, WDJNIException {
		// false is returned without a native call when the result set or its values are null.
		boolean valRet = false;
		if (resultSet != null) {
			final Object[] valeurs;
			try {
				valeurs = resultSet.getValues();
			} catch (IllegalArgumentException e) {
				throw e;
			}

			if (valeurs != null) {
				final HFField[] hfFields = (HFField[]) fieldsByHandle.get(Long.valueOf(idFichier));
				writeValues(idFichier, resultSet, hfFields);
				try {
					// Three-argument native modify, with no record number, after every value has
					// been written.
					valRet = hf.jniHModifie(getConnectionId(), idFichier, cle);
				} catch (UnsatisfiedLinkError e) {
					throw new WDJNIException(strings[17], e);

				}
			}
		}
		return valRet;
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#cancelAlias(java.lang.String)
	 */
	@Override
	public boolean cancelAlias(String aliasNom) throws HFException, WDJNIException {
		try {
			// Alias name only; entry 15 on link failure.
			return hf.jniHAnnuleAlias(getConnectionId(), aliasNom);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[15], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#pass(java.lang.String, java.lang.String)
	 */
	@Override
	public boolean pass(String oldPwd, String pwd) throws HFException, WDJNIException {
		try {
			// Old and new passwords are passed as given; entry 175 on link failure.
			return hf.jniHPasse(getConnectionId(), oldPwd, pwd);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[175], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getError(int)
	 */
	@Override
	public int getError(int idx) throws HFException, WDJNIException {
		try {
			// The index selects which error code the native layer returns.
			return hf.jniHErreur(getConnectionId(), idx);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[37], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getMode(long, int, int)
	 */
	@Override
	public int getMode(long connexion, int nature, int mode) throws HFException, WDJNIException {
		try {
			// nature and mode follow the caller's id; entry 57 on link failure.
			return hf.jniHMode(getConnectionId(), connexion, nature, mode);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[57], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getState(long, long)
	 */
	@Override
	public int getState(long connexion, long cle) throws HFException, WDJNIException {
		try {
			// Key follows the caller's id; the int state is returned as is.
			return hf.jniHEtat(getConnectionId(), connexion, cle);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[51], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getRecordCount(long, int)
	 */
	@Override
	public long getRecordCount(long connexion, int mode) throws HFException, WDJNIException {
		try {
			// mode follows the caller's id; the count is returned unchanged.
			return hf.jniHNbEnr(getConnectionId(), connexion, mode);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[142], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#recoverField(long, int, java.lang.String)
	 */
	@Override
	public WDObjet recoverField(long connexion, int rub, String nomTable) throws HFException, WDJNIException {
		try {
			// Table-name form of recoverField; entry 104 again.
			return hf.jniHRecupereRubrique(getConnectionId(), connexion, rub, nomTable);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[104], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#firstOrLast(boolean, long, int, int)
	 */
	@Override
	public HFResultSet firstOrLast(boolean premier, long idFichier, int idx, int modeLecture) throws HFException, WDJNIException {
		// Precondition: idFichier registered and idx in range.
		final HFField[] hfFields = (HFField[]) fieldsByHandle.get(Long.valueOf(idFichier));
		long hField = hfFields[idx].resolveHandle(hf, idFichier);
		// premier picks first or last; readValues is false, so values stay null in the result.
		return buildResult(idFichier, hfFields, false, premier ? hf.jniHPremier(getConnectionId(), idFichier, hField, modeLecture) : hf.jniHDernier(getConnectionId(), idFichier, hField, modeLecture));
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#filterStartsWith(long, long, java.lang.String[])
	 */
	@Override
	public String filterStartsWith(long connexion, long cle, String[] chaines) throws HFException, WDJNIException {
		try {
			// The array of prefixes follows the key; entry 7 on link failure.
			return hf.jniHFiltreCommencePar(getConnectionId(), connexion, cle, chaines);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[7], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#listKey(long, java.lang.String, java.lang.String, int)
	 */
	@Override
	public String listKey(long connexion, String nomFichier, String nomRubrique, int sens) throws HFException, WDJNIException {
		try {
			// File name, field name and direction follow the caller's id; entry 219 on link
			// failure.
			return hf.jniHListeCle(getConnectionId(), connexion, nomFichier, nomRubrique, sens);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[219], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getFileProperty(long, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public String getFileProperty(long connexion, String raccourci, String nomFich, String nomProp) throws HFException, WDJNIException {
		try {
			// Shortcut, file and property names follow the caller's id; entry 162 on link failure.
			return hf.jniHInfoProprieteFichier(getConnectionId(), connexion, raccourci, nomFich, nomProp);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[162], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getDatabaseRight(long, java.lang.String, java.lang.String, java.lang.String, int)
	 */
	@Override
	public String getDatabaseRight(long connexion, String nomRaccourci, String nomBase, String nomUser, int typeUser) throws HFException, WDJNIException {
		try {
			// Four caller values follow the caller's id in signature order; entry 158 on link
			// failure.
			return hf.jniHInfoDroitBaseDeDonnees(getConnectionId(), connexion, nomRaccourci, nomBase, nomUser, typeUser);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[158], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#sqlPosition(java.lang.String, int)
	 */
	@Override
	public void sqlPosition(String curseur, int jdeCol) throws HFException, WDJNIException {
		try {
			// Cursor name and column index; no return value.
			hf.jniSQLPositionne(getConnectionId(), curseur, jdeCol);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[183], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#isAliasAll()
	 */
	@Override
	public boolean isAliasAll() throws HFException, WDJNIException {
		try {
			// Connection id only; the native boolean is returned.
			return hf.jniHAliasTous(getConnectionId());
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[89], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#fileExists(long)
	 */
	@Override
	public boolean fileExists(long connexion) throws HFException, WDJNIException {
		try {
			// Shares entry 131 with the overload that also takes a file name.
			return hf.jniHFichierExiste(getConnectionId(), connexion);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[131], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#isMarked(long, long, int)
	 */
	@Override
	public boolean isMarked(long connexion, long rub, int idx) throws HFException, WDJNIException {
		try {
			// Field and index follow the caller's id; entry 38 on link failure.
			return hf.jniHRaye(getConnectionId(), connexion, rub, idx);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[38], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#modifyGroup(long, java.lang.String)
	 */
	@Override
	public boolean modifyGroup(long connexion, String nomGroupe) throws HFException, WDJNIException {
		try {
			// Group name follows the caller's id; entry 59 on link failure.
			return hf.jniHModifieGroupe(getConnectionId(), connexion, nomGroupe);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[59], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#sendMessageToClient(long, java.lang.String, int)
	 */
	@Override
	public boolean sendMessageToClient(long connexion, String msg, int typeClient) throws HFException, WDJNIException {
		try {
			// Message and client type follow the caller's id; entry 201 on link failure.
			return hf.jniHEnvoieMessageVersClient(getConnectionId(), connexion, msg, typeClient);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[201], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#activateServerTrigger(long, java.lang.String, java.lang.String)
	 */
	@Override
	public boolean activateServerTrigger(long connexionId, String nomFich, String nomTrigger) throws HFException, WDJNIException {
		try {
			// Same rule as describeServerTrigger: a negative id selects the native overload
			// without a file id.
			if (connexionId >= 0) {
				return hf.jniHActiveTriggerServeur(getConnectionId(), connexionId, nomFich, nomTrigger);
			}
			return hf.jniHActiveTriggerServeur(getConnectionId(), nomFich, nomTrigger);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[226], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#transactionInterrupted(java.lang.String)
	 */
	@Override
	public boolean transactionInterrupted(String nomTrans) throws HFException, WDJNIException {
		try {
			// Transaction name only; entry 224 on link failure.
			return hf.jniHTransactionInterrompue(getConnectionId(), nomTrans);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[224], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#substituteDirectory(java.lang.String, java.lang.String)
	 */
	@Override
	public boolean substituteDirectory(String reps1, String reps2) throws HFException, WDJNIException {
		try {
			// Both directory strings are passed as given; entry 239 on link failure.
			return hf.jniHSubstRep(getConnectionId(), reps1, reps2);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[239], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getSqlRequest()
	 */
	@Override
	public int getSqlRequest() throws HFException, WDJNIException {
		try {
			// Connection id only; the int comes straight back.
			return hf.jniSQLRequete(getConnectionId());
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[121], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#manageMemo(long, long, int)
	 */
	@Override
	public int manageMemo(long connexion, long rub, int nbII) throws HFException, WDJNIException {
		try {
			// Field and count follow the caller's id; entry 61 on link failure.
			return hf.jniHGereMemo(getConnectionId(), connexion, rub, nbII);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[61], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getConnectionIdOf(java.lang.String)
	 */
	@Override
	public long getConnectionIdOf(String aliasNom) throws HFException, WDJNIException {
		try {
			// The alias name is resolved natively to an id; entry 10 on link failure.
			return hf.jniGetIdConnexionHF(getConnectionId(), aliasNom);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[10], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#nextOrPrevious(boolean, long, int, int)
	 */
	@Override
	public HFResultSet nextOrPrevious(boolean next, long idFichier, int idx, int bTolerant) throws HFException, WDJNIException {
		// Precondition: idFichier registered and idx in range.
		final HFField[] hfFields = (HFField[]) fieldsByHandle.get(Long.valueOf(idFichier));
		long hField = hfFields[idx].resolveHandle(hf, idFichier);
		// next picks the forward or backward move; readValues is false, so only flags and status
		// come back.
		return buildResult(idFichier, hfFields, false, next ? hf.jniHSuivant(getConnectionId(), idFichier, hField, bTolerant) : hf.jniHPrecedent(getConnectionId(), idFichier, hField, bTolerant));
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#listGroup(long)
	 */
	@Override
	public String listGroup(long connexion) throws HFException, WDJNIException {
		try {
			// File or connection id passed second; entry 174 on link failure.
			return hf.jniHListeGroupe(getConnectionId(), connexion);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[174], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#listStoredElement(long, int)
	 */
	@Override
	public String listStoredElement(long connexion, int nbII) throws HFException, WDJNIException {
		try {
			// Count follows the caller's id; entry 188 on link failure.
			return hf.jniHListeElementStocke(getConnectionId(), connexion, nbII);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[188], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getLangue(long, long)
	 */
	@Override
	public String getLangue(long connexion, long rubrique) throws HFException, WDJNIException {
		try {
			// Field id follows the caller's id; entry 42 on link failure.
			return hf.jniGetLangue(getConnectionId(), connexion, rubrique);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[42], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#listServerTrigger(long, java.lang.String)
	 */
	@Override
	public String listServerTrigger(long connexionId, String nomFich) throws HFException, WDJNIException {
		try {
			// File name follows the caller's id; entry 140 on link failure.
			return hf.jniHListeTriggerServeur(getConnectionId(), connexionId, nomFich);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[140], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getDatabaseProperty(long, java.lang.String, java.lang.String)
	 */
	@Override
	public String getDatabaseProperty(long connexion, String nomRaccourci, String nomPropriete) throws HFException, WDJNIException {
		try {
			// Shortcut and property names follow the caller's id; entry 149 on link failure.
			return hf.jniHInfoProprieteBaseDeDonnees(getConnectionId(), connexion, nomRaccourci, nomPropriete);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[149], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#listLink(long, java.lang.String, java.lang.String, int)
	 */
	@Override
	public String listLink(long connexion, String num, String enreg, int jdeRub) throws HFException, WDJNIException {
		try {
			// String form of listLink; shares entry 47 with the (long, long, int) overload.
			return hf.jniHListeLiaison(getConnectionId(), connexion, num, enreg, jdeRub);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[47], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#listEmptyWords(long, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public String listEmptyWords(long connexion, String nomRubrique, String listeMotsVides, String nomDecoupe) throws HFException, WDJNIException {
		try {
			// Three strings follow the caller's id in signature order; entry 21 on link failure.
			return hf.jniHListeMotVide(getConnectionId(), connexion, nomRubrique, listeMotsVides, nomDecoupe);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[21], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#listServer(java.lang.String, int)
	 */
	@Override
	public String listServer(String paraMachine, int nbII) throws HFException, WDJNIException {
		try {
			// Machine string and count follow the connection id; entry 0 on link failure.
			return hf.jniHListeServeur(getConnectionId(),  paraMachine, nbII);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[0], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#releasePosition(int)
	 */
	@Override
	public boolean releasePosition(int jdeCle) throws HFException, WDJNIException {
		try {
			// The key index is the only argument after the connection id; entry 4 on link failure.
			return hf.jniHLiberePosition(getConnectionId(), jdeCle);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[4], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#disconnectClient(long, java.lang.String, int)
	 */
	@Override
	public boolean disconnectClient(long connexion, String nomUser, int option) throws HFException, WDJNIException {
		try {
			// User name and option follow the caller's id; entry 132 on link failure.
			return hf.jniHDeconnecteClient(getConnectionId(), connexion, nomUser, option);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[132], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#changeSqlDirectory(java.lang.String, java.lang.String)
	 */
	@Override
	public boolean changeSqlDirectory(String alias, String newdir) throws HFException, WDJNIException {
		try {
			// Alias and new directory pass through; entry 67 on link failure.
			return hf.jniHChangeRepSQL(getConnectionId(), alias, newdir);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[67], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getPropertyLong(long, long, int)
	 */
	@Override
	public long getPropertyLong(long connexion, long rub, int nInfo) throws HFException, WDJNIException {
		try {
			// Field and info index follow the caller's id; the long is returned unchanged.
			return hf.jniGetPropRubriqueLong(getConnectionId(), connexion, rub, nInfo);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[74], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getHandleOf(java.lang.String)
	 */
	@Override
	public long getHandleOf(String fichier) throws HFException, WDJNIException {
		// Same handle lookup as register, but nothing is stored and no link-error conversion
		// happens.
		return hf.getFileHandle(fichier);
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getVariable(int)
	 */
	@Override
	public WDObjet getVariable(int indice) throws HFException, WDJNIException {
		try {
			// The index selects which variable the native layer returns.
			return hf.jniGetVariableHF(getConnectionId(), indice);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[182], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#manageServer(long, int)
	 */
	@Override
	public String manageServer(long connexion, int nbServeurs) throws HFException, WDJNIException {
		try {
			// Two-argument form of manageServer; entry 110 again.
			return hf.jniHGereServeur(getConnectionId(), connexion, nbServeurs);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[110], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#listConnectedUser(long, java.lang.String, java.lang.String)
	 */
	@Override
	public String listConnectedUser(long connexion, String chaineSql, String chaineSql2) throws HFException, WDJNIException {
		try {
			// Both strings follow the caller's id; entry 86 on link failure.
			return hf.jniHListeUtilisateurConnecte(getConnectionId(), connexion, chaineSql, chaineSql2);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[86], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#listFullTextIndex(long, java.lang.String, java.lang.String, int)
	 */
	@Override
	public String listFullTextIndex(long connexion, String nomFichier, String nomRub, int option) throws HFException, WDJNIException {
		try {
			// File, field and option follow the caller's id; entry 120 on link failure.
			return hf.jniHListeIndexFullText(getConnectionId(), connexion, nomFichier, nomRub, option);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[120], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#readSqlColumn(java.lang.String, int)
	 */
	@Override
	public String readSqlColumn(String nomColonne, int jdeEntite) throws HFException, WDJNIException {
		try {
			// Column name and entity index; entry 147 on link failure.
			return hf.jniSQLLitCol(getConnectionId(), nomColonne, jdeEntite);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[147], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getAnalyseInfo(java.lang.String, java.lang.String)
	 */
	@Override
	public String getAnalyseInfo(String repertoire, String fichier) throws HFException, WDJNIException {
		try {
			// Directory and file name; entry 177 on link failure.
			return hf.jniHInfoAnalyse(getConnectionId(), repertoire, fichier);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[177], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#sqlDisconnect()
	 */
	@Override
	public void sqlDisconnect() throws HFException, WDJNIException {
		try {
			// Connection id only; no return value.
			hf.jniSQLDeconnecte(getConnectionId());
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[52], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#setValueNull(long, long)
	 */
	@Override
	public void setValueNull(long connexion, long rub) throws HFException, WDJNIException {
		try {
			// Field id follows the caller's id; no return value.
			hf.jniSetValeurNull(getConnectionId(), connexion, rub);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[107], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#changeConnectionAll(long)
	 */
	@Override
	public boolean changeConnectionAll(long connexion) throws HFException, WDJNIException {
		try {
			// Shares entry 138 with changeConnection.
			return hf.jniHChangeConnexionTous(getConnectionId(), connexion);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[138], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#changePassword(long, java.lang.String)
	 */
	@Override
	public boolean changePassword(long connexion, String nomUser) throws HFException, WDJNIException {
		try {
			// User name follows the caller's id; entry 133 on link failure.
			return hf.jniHChangeMotDePasse(getConnectionId(), connexion, nomUser);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[133], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#deleteFile(long, java.lang.String, int)
	 */
	@Override
	public boolean deleteFile(long connexion, String nomFichier, int option) throws HFException, WDJNIException {
		try {
			// File name and option follow the caller's id; entry 143 on link failure.
			return hf.jniHSupprimeFichier(getConnectionId(), connexion, nomFichier, option);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[143], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#modifyServerRight(long, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public boolean modifyServerRight(long connexion, String nomRaccourci, String nomRub, String nomUser) throws HFException, WDJNIException {
		try {
			// Three strings follow the caller's id in signature order; entry 204 on link failure.
			return hf.jniHModifieDroitServeur(getConnectionId(), connexion, nomRaccourci, nomRub, nomUser);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[204], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#readRecord(long, long, int)
	 */
	@Override
	public HFResultSet readRecord(long idFichier, long numEnr, int verrou) throws HFException, WDJNIException {
		// Precondition: idFichier registered, since readValues is true.
		final HFField[] hfFields = (HFField[]) fieldsByHandle.get(Long.valueOf(idFichier));
		// numEnr and verrou go to jniHLit, whose boolean becomes the status before every field is
		// read.
		return buildResult(idFichier, hfFields, true, hf.jniHLit(getConnectionId(), idFichier, numEnr, verrou));
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#recordToXML(long, java.lang.String, int)
	 */
	@Override
	public String recordToXML(long connexion, String biblio, int option) throws HFException, WDJNIException {
		try {
			// Library name and option follow the caller's id; entry 141 on link failure.
			return hf.jniHEnregistrementVersXML(getConnectionId(), connexion, biblio, option);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[141], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#readSqlMemoText(java.lang.String, int)
	 */
	@Override
	public String readSqlMemoText(String nom, int jdeCol) throws HFException, WDJNIException {
		try {
			// Cursor name and column index; the text comes straight back.
			return hf.jniSQLLitMemoTexte(getConnectionId(), nom, jdeCol);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[161], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#resetGroup()
	 */
	@Override
	public boolean resetGroup() throws HFException, WDJNIException {
		try {
			// Connection id only; entry 111 on link failure.
			return hf.jniHRAZGroupe(getConnectionId());
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[111], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#closeConnection(long)
	 */
	@Override
	public boolean closeConnection(long connexion) throws HFException, WDJNIException {
		try {
			// The id to close is passed after this proxy's own connection id.
			return hf.jniHFermeConnexion(getConnectionId(), connexion);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[194], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#setClientPriority(long, int)
	 */
	@Override
	public boolean setClientPriority(long connexionId, int idThread) throws HFException, WDJNIException {
		try {
			// Thread id follows the caller's id; entry 33 on link failure.
			return hf.jniHPrioriteClient(getConnectionId(), connexionId, idThread);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[33], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#cancelSearch(long, long)
	 */
	@Override
	public boolean cancelSearch(long connexion, long key) throws HFException, WDJNIException {
		try {
			// Key follows the caller's id; entry 66 on link failure.
			return hf.jniHAnnuleRecherche(getConnectionId(), connexion, key);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[66], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#forbidDatabaseAccess(long, java.lang.String)
	 */
	@Override
	public boolean forbidDatabaseAccess(long connexion, String nomBase) throws HFException, WDJNIException {
		try {
			// Base name follows the caller's id; endForbidDatabaseAccess uses the matching native
			// call.
			return hf.jniHInterditAccesBaseDeDonnees(getConnectionId(), connexion, nomBase);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[41], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#deactivateServerTrigger(long, java.lang.String, java.lang.String)
	 */
	@Override
	public boolean deactivateServerTrigger(long connexionId, String nomFich, String nomTrigger) throws HFException, WDJNIException {
		try {
			// Shares entry 25 with the two-argument overload without an id.
			return hf.jniHDesactiveTriggerServeur(getConnectionId(), connexionId, nomFich, nomTrigger);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[25], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#passSql(java.lang.String)
	 */
	@Override
	public boolean passSql(String pwd) throws HFException, WDJNIException {
		try {
			// The second password slot is sent as null; the two-argument overload sends both, and
			// both share entry 9.
			return hf.jniHPasseSQL(getConnectionId(), pwd, null);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[9], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#passSql(java.lang.String, java.lang.String)
	 */
	@Override
	public boolean passSql(String oldPwd, String pwd) throws HFException, WDJNIException {
		try {
			// Old and new passwords are sent as given.
			return hf.jniHPasseSQL(getConnectionId(), oldPwd, pwd);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[9], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getObject(java.lang.String, java.lang.String)
	 */
	@Override
	public Object getObject(String qualifier, String nomObjet) throws HFException, WDJNIException {
		// Passed straight to WDHF.getObject, without the connection id and without link-error
		// conversion.
		return hf.getObject(qualifier, nomObjet);
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#infoServer(long, int)
	 */
	@Override
	public String infoServer(long connexion, int verrou) throws HFException, WDJNIException {
		try {
			// The int follows the caller's id; entry 145 on link failure.
			return hf.jniHInfoServeur(getConnectionId(), connexion, verrou);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[145], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#infoMemo(long, long)
	 */
	@Override
	public String infoMemo(long connexion, long rub) throws HFException, WDJNIException {
		try {
			// Field id follows the caller's id; entry 189 on link failure.
			return hf.jniHInfoMemo(getConnectionId(), connexion, rub);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[189], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#isSqlRecovering()
	 */
	@Override
	public boolean isSqlRecovering() throws HFException, WDJNIException {
		try {
			// Connection id only; entry 195 on link failure.
			return hf.jniSQLRecupEnCours(getConnectionId());
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[195], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#releaseTransaction(long)
	 */
	@Override
	public boolean releaseTransaction(long connexion) throws HFException, WDJNIException {
		try {
			// Shares entry 114 with transactionReleaseRecord.
			return hf.jniHTransactionLibere(getConnectionId(), connexion);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[114], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#write(long, long, int)
	 */
	@Override
	public boolean write(long connexionId, long numEnr, int typWrite) throws HFException, WDJNIException {
		try {
			// Record number and write type follow the caller's id; entry 220 on link failure.
			return hf.jniHEcrit(getConnectionId(), connexionId, numEnr, typWrite);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[220], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#open(long, java.lang.String, int)
	 */
	@Override
	public boolean open(long connexion, String motPasse, int modeOuverture) throws HFException, WDJNIException {
		try {
			// Password and opening mode are passed as given; entry 77 on link failure.
			return hf.jniHOuvre(getConnectionId(), connexion, motPasse, modeOuverture);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[77], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#destroyServerTrigger(long, java.lang.String, java.lang.String)
	 */
	@Override
	public boolean destroyServerTrigger(long connexionId, String nomFich, String nomTrigger) throws HFException, WDJNIException {
		try {
			// Shares entry 12 with the overload without an id.
			return hf.jniHDetruitTriggerServeur(getConnectionId(), connexionId, nomFich, nomTrigger);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[12], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#changeDirectoryAll(java.lang.String)
	 */
	@Override
	public boolean changeDirectoryAll(String newdir) throws HFException, WDJNIException {
		try {
			// Applies to all files of the connection; entry 242 on link failure.
			return hf.jniHChangeRepTous(getConnectionId(), newdir);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[242], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#readSqlMemo(java.lang.String, int)
	 */
	@Override
	public byte[] readSqlMemo(String nom, int jdeCol) throws HFException, WDJNIException {
		try {
			// Cursor name and column index; the bytes come straight back.
			return hf.jniSQLLitMemo(getConnectionId(), nom, jdeCol);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[240], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#listWords(long, java.lang.String)
	 */
	@Override
	public String[] listWords(long connexion, String idRubrique) throws HFException, WDJNIException {
		try {
			// Field name follows the caller's id; the array is returned as given.
			return hf.jniHFTListeMot(getConnectionId(), connexion, idRubrique);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[155], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#currentPosition(long, long, int)
	 */
	@Override
	public int currentPosition(long connexion, long numEnr, int jdeCle) throws HFException, WDJNIException {
		try {
			// Record number and key index follow the caller's id; entry 46 on link failure.
			return hf.jniHPositionCourante(getConnectionId(), connexion, numEnr, jdeCle);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[46], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getLanguageDescription(long, long)
	 */
	@Override
	public String getLanguageDescription(long connexion, long handle) throws HFException, WDJNIException {
		try {
			// Handle follows the caller's id; entry 144 on link failure.
			return hf.jniGetLangueDecrit(getConnectionId(), connexion, handle);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[144], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#close()
	 */
	@Override
	public void close() throws HFException, WDJNIException {
		// An IllegalArgumentException raised anywhere in the release steps is caught by the outer
		// handler, so the session is still closed below.
		try {
			int j = 0;
			// With nothing registered, the release step is skipped and only hf.close runs.
			if (fieldsByHandle.size() > 0) {
				ArrayList connexions=new ArrayList(30);
				ArrayList champs=new ArrayList(200);
				// Gathers every registered file id and every resolved field handle, leaving out
				// those still at -1. For example, files with handles {4, -1} and {7} give the
				// field array {4, 7}.
				for (Long connexion : (Set<Long>) fieldsByHandle.keySet()) {
					connexions.add(connexion);
					final HFField[] hfFields = (HFField[]) fieldsByHandle.get(connexion);
					long h = -1;
					try {
						for (int i = 0; i < hfFields.length; i++) {
							h = hfFields[i].getHandle();
							if (h!=-1)
								champs.add(Long.valueOf(h));
						}
					} catch (IllegalArgumentException e) {
						throw e;
					}
				}
				connexions.trimToSize();
				final long[] tabCx = new long[connexions.size()];
				int i=0;
				try {
					for (; i < connexions.size(); i++) {
						tabCx[i] = ((Long) connexions.get(i)).longValue();
					}
				} catch (IllegalArgumentException e) {
					throw e;
				}
				champs.trimToSize();
				final long[] tab = new long[champs.size()];
				try {
					for (;j < champs.size(); j++) {
						tab[j] = ((Long) champs.get(j)).longValue();
					}
				} catch (IllegalArgumentException e) {
					throw e;
				}
				// The registry is cleared before the native releases: fields first, then files,
				// then the WDHF itself.
				fieldsByHandle.clear();
				hf.releaseFields(tab);
				hf.releaseFiles(tabCx);
			}
			// Runs whether or not any file was registered.
			hf.close();
		} catch (IllegalArgumentException e) {
		}
		// Runs even after a caught IllegalArgumentException; an HFException or WDJNIException from
		// the steps above propagates and skips it.
		session.close();
		session.dispose();
		// Both references are dropped, so getConnectionId and every wrapper fail after close.
		this.session = null;
		this.hf = null;
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#sqlNext(java.lang.String)
	 */
	@Override
	public void sqlNext(String curseur) throws HFException, WDJNIException {
		try {
			// Cursor name only; no return value.
			hf.jniSQLSuivant(getConnectionId(), curseur);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[223], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#sqlFirst(java.lang.String, int)
	 */
	@Override
	public void sqlFirst(String curseur, int nbLignes) throws HFException, WDJNIException {
		try {
			// Cursor name and line count; entry 199 on link failure.
			hf.jniSQLPremier(getConnectionId(), curseur, nbLignes);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[199], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#simulateNetwork(long)
	 */
	@Override
	public boolean simulateNetwork(long seuil) throws HFException, WDJNIException {
		try {
			// Shares entry 1 with the two-argument overload.
			return hf.jniHSimuleReseau(getConnectionId(), seuil);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[1], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#setTransactionIsolation(long, int)
	 */
	@Override
	public boolean setTransactionIsolation(long connexionId, int mode) throws HFException, WDJNIException {
		try {
			// Mode follows the caller's id; entry 157 on link failure.
			return hf.jniHTransactionIsolation(getConnectionId(), connexionId, mode);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[157], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#toFile(long, java.lang.String)
	 */
	@Override
	public boolean toFile(long connexion, String nomFichier) throws HFException, WDJNIException {
		try {
			// File name follows the caller's id; entry 60 on link failure.
			return hf.jniHVersFichier(getConnectionId(), connexion, nomFichier);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[60], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#beginTransaction(java.lang.String, java.lang.String)
	 */
	@Override
	public boolean beginTransaction(String nomTrans, String baseSrc) throws HFException, WDJNIException {
		try {
			// Shares entry 91 with beginTransactionOnConnection.
			return hf.jniHTransactionDebut(getConnectionId(), nomTrans, baseSrc);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[91], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#savePositionWithValue(long, long)
	 */
	@Override
	public int savePositionWithValue(long connexionId, long numEnr) throws HFException, WDJNIException {
		try {
			// Caller-supplied record number in place of savePosition's fixed 0.
			return hf.jniHSauvePosition(getConnectionId(), connexionId, numEnr);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[172], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#resetRecord(long, int)
	 */
	@Override
	public HFResultSet resetRecord(long idFichier, int jdeCle) throws HFException, WDJNIException {
		final HFField[] hfFields = (HFField[]) fieldsByHandle.get(Long.valueOf(idFichier));
		// jdeCle indexes the registered field array, as fieldIndex does elsewhere, so it must be
		// in range.
		long hField = hfFields[jdeCle].resolveHandle(hf, idFichier);
		// The reset's boolean becomes the status, and buildResult then reads every field.
		final boolean statut = hf.jniHRaz(getConnectionId(), idFichier, hField);
		return buildResult(idFichier, hfFields, true, statut);
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#resetUser()
	 */
	@Override
	public boolean resetUser() throws HFException, WDJNIException {
		try {
			// Connection id only; entry 95 on link failure.
			return hf.jniHRazUtilisateur(getConnectionId());
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[95], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#endTransactionOnConnection(long)
	 */
	@Override
	public boolean endTransactionOnConnection(long connexion) throws HFException, WDJNIException {
		try {
			// Shares entry 153 with endTransaction.
			return hf.jniHTransactionFinSurConnexion(getConnectionId(), connexion);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[153], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#changeKey(long, long, int)
	 */
	@Override
	public boolean changeKey(long connexionId, long key, int originKey) throws HFException, WDJNIException {
		try {
			// New key and original key follow the caller's id; entry 192 on link failure.
			return hf.jniHChangeCle(getConnectionId(), connexionId, key, originKey);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[192], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#serverMaintenance(long, java.lang.String)
	 */
	@Override
	public boolean serverMaintenance(long connexionId, String nomSvr) throws HFException, WDJNIException {
		try {
			// Server name follows the caller's id; entry 118 on link failure.
			return hf.jniHMaintenanceServeur(getConnectionId(), connexionId, nomSvr);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[118], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#cancelTransaction(java.lang.String)
	 */
	@Override
	public boolean cancelTransaction(String nomTrans) throws HFException, WDJNIException {
		try {
			// Shares entry 116 with cancelTransactionOnConnection.
			return hf.jniHTransactionAnnule(getConnectionId(), nomTrans);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[116], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#destroyServerTrigger(java.lang.String, java.lang.String)
	 */
	@Override
	public boolean destroyServerTrigger(String nomFich, String nomTrigger) throws HFException, WDJNIException {
		try {
			// No-id form; entry 12 again.
			return hf.jniHDetruitTriggerServeur(getConnectionId(), nomFich, nomTrigger);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[12], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#listDatabase(long, int)
	 */
	@Override
	public String listDatabase(long connexion, int nature) throws HFException, WDJNIException {
		try {
			// nature follows the caller's id; entry 200 on link failure.
			return hf.jniHListeBaseDeDonnees(getConnectionId(), connexion, nature);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[200], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#sqlClose(java.lang.String)
	 */
	@Override
	public void sqlClose(String curseur) throws HFException, WDJNIException {
		try {
			// Cursor name only; no return value.
			hf.jniSQLFerme(getConnectionId(), curseur);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[103], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#addUser(long)
	 */
	@Override
	public boolean addUser(long connexion) throws HFException, WDJNIException {
		try {
			// The id is passed after the connection id; entry 228 on link failure.
			return hf.jniHAjouteUtilisateur(getConnectionId(), connexion);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[228], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#isNull(long, long)
	 */
	@Override
	public boolean isNull(long connexion, long rub) throws HFException, WDJNIException {
		try {
			// Field id follows the caller's id; entry 232 on link failure.
			return hf.jniIsNull(getConnectionId(), connexion, rub);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[232], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#computeStat(long, long, int)
	 */
	@Override
	public boolean computeStat(long connexion, long numEnr, int inter) throws HFException, WDJNIException {
		try {
			// Record number and int flag follow the caller's id; entry 212 on link failure.
			return hf.jniHStatCalcule(getConnectionId(), connexion, numEnr, inter);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[212], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#deleteCollection(long, java.lang.String)
	 */
	@Override
	public boolean deleteCollection(long connexion, String nomCollection) throws HFException, WDJNIException {
		try {
			// Collection name follows the caller's id; entry 3 on link failure.
			return hf.jniHSupprimeCollection(getConnectionId(), connexion, nomCollection);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[3], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#deactivateServerTrigger(java.lang.String, java.lang.String)
	 */
	@Override
	public boolean deactivateServerTrigger(String nomFich, String nomTrigger) throws HFException, WDJNIException {
		try {
			// No-id form of deactivateServerTrigger; entry 25 again.
			return hf.jniHDesactiveTriggerServeur(getConnectionId(), nomFich, nomTrigger);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[25], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#sqlExec(java.lang.String, java.lang.String)
	 */
	@Override
	public int sqlExec(String req, String curseur) throws HFException, WDJNIException {
		try {
			// The request text and cursor name are passed as given; the int comes straight back.
			return hf.jniSQLExec(getConnectionId(), req, curseur);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[16], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#infoBlocage(long, long)
	 */
	@Override
	public String infoBlocage(long connexion, long handle) throws HFException, WDJNIException {
		try {
			// Handle follows the caller's id; entry 207 on link failure.
			return hf.jniHInfoBlocage(getConnectionId(), connexion, handle);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[207], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#endTransaction()
	 */
	@Override
	public boolean endTransaction() throws HFException, WDJNIException {
		try {
			// Connection id only; entry 153 again.
			return hf.jniHTransactionFin(getConnectionId());
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[153], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#deleteAll(long)
	 */
	@Override
	public boolean deleteAll(long connexion) throws HFException, WDJNIException {
		try {
			// The id is passed after the connection id; entry 22 on link failure.
			return hf.jniHSupprimeTout(getConnectionId(), connexion);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[22], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#deleteSave(long, int)
	 */
	@Override
	public boolean deleteSave(long connexion, int numSauvegarde) throws HFException, WDJNIException {
		try {
			// Backup number follows the caller's id; entry 90 on link failure.
			return hf.jniHSupprimeSauvegarde(getConnectionId(), connexion, numSauvegarde);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[90], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#delete(long, long, int)
	 */
	@Override
	public boolean delete(long connexion, long champ, int niveau) throws HFException, WDJNIException {
		try {
			// Second id and level follow the caller's id; entry 152 on link failure.
			return hf.jniHSupprime(getConnectionId(), connexion, champ, niveau);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[152], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#deleteParameter(long, java.lang.String)
	 */
	@Override
	public boolean deleteParameter(long connexion, String nomParam) throws HFException, WDJNIException {
		try {
			// Parameter name follows the caller's id; entry 48 on link failure.
			return hf.jniHSupprimeParametre(getConnectionId(), connexion, nomParam);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[48], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#createServerTrigger(java.lang.String)
	 */
	@Override
	public boolean createServerTrigger(String nomFich) throws HFException, WDJNIException {
		try {
			// File name only; entry 186 on link failure.
			return hf.jniHCreeTriggerServeur(getConnectionId(), nomFich);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[186], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#security(long, int)
	 */
	@Override
	public int security(long connexion, int nature) throws HFException, WDJNIException {
		try {
			// nature follows the caller's id; entry 190 on link failure.
			return hf.jniHSecurite(getConnectionId(), connexion, nature);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[190], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#statDate(long, long)
	 */
	@Override
	public String statDate(long connexionId, long cle) throws HFException, WDJNIException {
		try {
			// Key follows the caller's id; entry 203 on link failure.
			return hf.jniHStatDate(getConnectionId(), connexionId, cle);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[203], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#listLink(long, long, int)
	 */
	@Override
	public String listLink(long connexion, long rub, int jdeRub) throws HFException, WDJNIException {
		try {
			// Numeric form of listLink; entry 47 again.
			return hf.jniHListeLiaison(getConnectionId(), connexion, rub, jdeRub);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[47], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#isDuplicateError()
	 */
	@Override
	public boolean isDuplicateError() throws HFException, WDJNIException {
		try {
			// Connection id only; entry 93 on link failure.
			return hf.jniHErreurDoublon(getConnectionId());
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[93], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#release(long)
	 */
	@Override
	public boolean release(long connexion) throws HFException, WDJNIException {
		try {
			// The id is passed after the connection id; entry 2 on link failure.
			return hf.jniHLibere(getConnectionId(), connexion);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[2], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#modifyUser(long, java.lang.String)
	 */
	@Override
	public boolean modifyUser(long connexion, String nomUser) throws HFException, WDJNIException {
		try {
			// User name follows the caller's id; entry 218 on link failure.
			return hf.jniHModifieUtilisateur(getConnectionId(), connexion, nomUser);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[218], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#passAll(java.lang.String)
	 */
	@Override
	public boolean passAll(String pwd) throws HFException, WDJNIException {
		try {
			// Password only; applies across the connection.
			return hf.jniHPasseTous(getConnectionId(), pwd);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[233], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#priority(long)
	 */
	@Override
	public int priority(long connexion) throws HFException, WDJNIException {
		try {
			// Reading form of priority; shares entry 87 with the setting overload.
			return hf.jniHPriorite(getConnectionId(), connexion);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[87], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#countDuplicates(long, long)
	 */
	@Override
	public long countDuplicates(long connexion, long rub) throws HFException, WDJNIException {
		try {
			// Field id follows the caller's id; the count is returned unchanged.
			return hf.jniHStatNbDoublon(getConnectionId(), connexion, rub);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[205], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getFieldId(long, java.lang.String)
	 */
	@Override
	public long getFieldId(long connexion, String nomRubrique) throws HFException, WDJNIException {
		try {
			// Field name is resolved natively to an id; entry 168 on link failure.
			return hf.jniGetIdRubriqueHF(getConnectionId(), connexion, nomRubrique);
		}catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[168], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#sqlGeneralInfo(java.lang.String)
	 */
	@Override
	public void sqlGeneralInfo(String curseur) throws HFException, WDJNIException {
		try {
			// Cursor name only; no return value.
			hf.jniSQLInfoGene(getConnectionId(), curseur);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[244], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#clearClient()
	 */
	@Override
	public boolean clearClient() throws HFException, WDJNIException {
		try {
			// Connection id only; entry 28 on link failure.
			return hf.jniHRazClient(getConnectionId());
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[28], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#cancelSave(long, int)
	 */
	@Override
	public boolean cancelSave(long connexion, int paraUpdtRes) throws HFException, WDJNIException {
		try {
			// The int follows the caller's id; entry 179 on link failure.
			return hf.jniHAnnuleSauvegarde(getConnectionId(), connexion, paraUpdtRes);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[179], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#blockRecord(long, long, int)
	 */
	@Override
	public boolean blockRecord(long connexion, long num, int enrAutresBal) throws HFException, WDJNIException {
		try {
			// Record number and int follow the caller's id; entry 185 on link failure.
			return hf.jniHBloqueNumEnr(getConnectionId(), connexion, num, enrAutresBal);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[185], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getPhysicalName(long)
	 */
	@Override
	public String getPhysicalName(long connexion) throws HFException, WDJNIException {
		try {
			// The id is passed after the connection id; entry 122 on link failure.
			return hf.jniGetNomPhysique(getConnectionId(), connexion);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[122], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#sqlLast(java.lang.String)
	 */
	@Override
	public void sqlLast(String nom) throws HFException, WDJNIException {
		try {
			// Cursor name only; no return value.
			hf.jniSQLDernier(getConnectionId(), nom);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[215], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#isIntegrityError()
	 */
	@Override
	public boolean isIntegrityError() throws HFException, WDJNIException {
		try {
			// Connection id only; entry 150 on link failure.
			return hf.jniHErreurIntegrite(getConnectionId());
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[150], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#simulateNetwork(long, int)
	 */
	@Override
	public boolean simulateNetwork(long seuil, int connexionEntree) throws HFException, WDJNIException {
		try {
			// Extra int form of simulateNetwork; entry 1 again.
			return hf.jniHSimuleReseau(getConnectionId(), seuil, connexionEntree);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[1], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#transactionReleaseRecord(long, long)
	 */
	@Override
	public boolean transactionReleaseRecord(long connexion, long num) throws HFException, WDJNIException {
		try {
			// Record number follows the caller's id; entry 114 again.
			return hf.jniHTransactionLibereEnreg(getConnectionId(), connexion, num);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[114], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#changeDirectory(long, java.lang.String)
	 */
	@Override
	public boolean changeDirectory(long connexion, String newdir) throws HFException, WDJNIException {
		try {
			// New directory follows the caller's id; entry 24 on link failure.
			return hf.jniHChangeRep(getConnectionId(), connexion, newdir);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[24], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#listTask(long)
	 */
	@Override
	public String listTask(long connexion) throws HFException, WDJNIException {
		try {
			// The id is passed after the connection id; entry 113 on link failure.
			return hf.jniHListeTache(getConnectionId(), connexion);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[113], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getFilePropertyString(long, int)
	 */
	@Override
	public String getFilePropertyString(long connexion, int indProp) throws HFException, WDJNIException {
		try {
			// Property index follows the caller's id; entry 88 on link failure.
			return hf.jniGetPropFichierString(getConnectionId(), connexion, indProp);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[88], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#sqlPrevious(java.lang.String)
	 */
	@Override
	public void sqlPrevious(String curseur) throws HFException, WDJNIException {
		try {
			// Cursor name only; no return value.
			hf.jniSQLPrecedent(getConnectionId(), curseur);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[64], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#reconnect()
	 */
	@Override
	public boolean reconnect() throws HFException, WDJNIException {
		try {
			// Connection id only; entry 14 on link failure.
			return hf.jniHReconnecte(getConnectionId());
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[14], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#changeConnection(long, long)
	 */
	@Override
	public boolean changeConnection(long connexionSource, long connexionDest) throws HFException, WDJNIException {
		try {
			// Source and destination ids follow the connection id; entry 138 again.
			return hf.jniHChangeConnexion(getConnectionId(), connexionSource, connexionDest);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[138], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getUserInfo(long, java.lang.String)
	 */
	@Override
	public boolean getUserInfo(long connexion, String nomUser) throws HFException, WDJNIException {
		try {
			// User name follows the caller's id; entry 62 on link failure.
			return hf.jniHInfoUtilisateur(getConnectionId(), connexion, nomUser);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[62], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getSqlCursorState()
	 */
	@Override
	public int getSqlCursorState() throws HFException, WDJNIException {
		try {
			// Connection id only; the int comes straight back.
			return hf.jniSQLEnCours(getConnectionId());
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[117], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#resetAll(long)
	 */
	@Override
	public HFResultSet resetAll(long idFichier) throws HFException, WDJNIException {
		// Precondition: idFichier registered, since values are read.
		final HFField[] hfFields = (HFField[]) fieldsByHandle.get(Long.valueOf(idFichier));
		// The reset's boolean becomes the status before every field is read.
		return buildResult(idFichier, hfFields, true, hf.jniHRazTous(getConnectionId(), idFichier));
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#listFiles(long, int)
	 */
	@Override
	public String listFiles(long connexion, int paraPro) throws HFException, WDJNIException {
		try {
			// Id and int form of listFiles; entry 30 again.
			return hf.jniHListeFichier(getConnectionId(), connexion, paraPro);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[30], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getFieldInfo(long, long)
	 */
	@Override
	public String getFieldInfo(long connexion, long paraPro) throws HFException, WDJNIException {
		try {
			// The long field id selects the native long overload; entry 39 again.
			return hf.jniHInfoRubrique(getConnectionId(), connexion, paraPro);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[39], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#deleteGroup(long, java.lang.String)
	 */
	@Override
	public boolean deleteGroup(long connexion, String nomGroupeUser) throws HFException, WDJNIException {
		try {
			// Group name follows the caller's id; entry 97 on link failure.
			return hf.jniHSupprimeGroupe(getConnectionId(), connexion, nomGroupeUser);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[97], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#sqlBase()
	 */
	@Override
	public String sqlBase() throws HFException, WDJNIException {
		try {
			// Connection id only; entry 245 on link failure.
			return hf.jniSQLBase(getConnectionId());
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[245], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#blockFile(long, int)
	 */
	@Override
	public boolean blockFile(long connexion, int paraUpdtRes) throws HFException, WDJNIException {
		try {
			// The int follows the caller's id; entry 248 on link failure.
			return hf.jniHBloqueFichier(getConnectionId(), connexion, paraUpdtRes);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[248], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#needsParse(long, long)
	 */
	@Override
	public boolean needsParse(long connexionId, long rub) throws HFException, WDJNIException {
		try {
			// Calls isNbEnrNeedParse, a WDHF method outside the jni naming; entry 146 on link
			// failure.
			return hf.isNbEnrNeedParse(getConnectionId(), connexionId, rub);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[146], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#endForbidDatabaseAccess(long, java.lang.String)
	 */
	@Override
	public boolean endForbidDatabaseAccess(long connexion, String nomBase) throws HFException, WDJNIException {
		try {
			// Counterpart native call to forbidDatabaseAccess; entry 101 on link failure.
			return hf.jniHFinInterditAccesBaseDeDonnees(getConnectionId(), connexion, nomBase);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[101], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getRelations(long)
	 */
	@Override
	public HFRelation[] getRelations(long keyId) throws WDJNIException, HFException {
		// No connection id and no link-error conversion; the array is returned as WDHF gives it.
		HFRelation[] relations=hf.getRelations(keyId);
		return relations;
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getSqlRowCount()
	 */
	@Override
	public int getSqlRowCount() throws HFException, WDJNIException {
		try {
			// Connection id only; entry 119 on link failure.
			return hf.jniSQLNbLig(getConnectionId());
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[119], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getFilePropertyLong(long, int)
	 */
	@Override
	public long getFilePropertyLong(long connexion, int indProp) throws HFException, WDJNIException {
		try {
			// Property index follows the caller's id; entry 99 on link failure.
			return hf.jniGetPropFichierLong(getConnectionId(), connexion, indProp);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[99], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#recordDate(long, long)
	 */
	@Override
	public String recordDate(long connexion, long numEnr) throws HFException, WDJNIException {
		try {
			// Record number follows the caller's id; entry 209 on link failure.
			return hf.jniHDateEnreg(getConnectionId(), connexion, numEnr);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[209], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#activateFilter(long)
	 */
	@Override
	public boolean activateFilter(long connexionId) throws HFException, WDJNIException {
		try {
			// The id is passed after the connection id; entry 249 on link failure.
			return hf.jniHActiveFiltre(getConnectionId(), connexionId);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[249], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#deleteDirectory(long, java.lang.String)
	 */
	@Override
	public boolean deleteDirectory(long connexion, String nomRep) throws HFException, WDJNIException {
		try {
			// Directory name follows the caller's id; entry 34 on link failure.
			return hf.jniHSupprimeRepertoire(getConnectionId(), connexion, nomRep);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[34], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#statRecordCount(long, long)
	 */
	@Override
	public long statRecordCount(long connexionId, long key) throws HFException, WDJNIException {
		try {
			// Key follows the caller's id; entry 136 on link failure.
			return hf.jniHStatNbEnr(getConnectionId(), connexionId, key);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[136], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getSqlError()
	 */
	@Override
	public String getSqlError() throws HFException, WDJNIException {
		try {
			String value = hf.jniSQLMesErreur(getConnectionId());
			// A null message from the native layer is turned into an empty string, so callers
			// never receive null from this method.
			return value == null ? "" : value;
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[134], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#listParameters(long)
	 */
	@Override
	public String listParameters(long connexion) throws HFException, WDJNIException {
		try {
			// The id is passed after the connection id; entry 6 on link failure.
			return hf.jniHListeParametre(getConnectionId(), connexion);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[6], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#recordToJSON(long, java.lang.String)
	 */
	@Override
	public String recordToJSON(long connexionId, String biblio) throws HFException, WDJNIException {
		try {
			// Library name follows the caller's id; entry 214 on link failure.
			return hf.jniHEnregistrementVersJSON(getConnectionId(), connexionId, biblio);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[214], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#deleteTask(long, int)
	 */
	@Override
	public boolean deleteTask(long connexion, int nbDays) throws HFException, WDJNIException {
		try {
			// Day count follows the caller's id; entry 68 on link failure.
			return hf.jniHSupprimeTache(getConnectionId(), connexion, nbDays);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[68], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getSqlErrorText()
	 */
	@Override
	public String getSqlErrorText() throws HFException, WDJNIException {
		try {
			String value = hf.jniSQLErreur(getConnectionId());
			// Same null-to-empty-string rule as getSqlError, applied to jniSQLErreur.
			return value == null ? "" : value;
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[85], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#listUsers(long)
	 */
	@Override
	public String listUsers(long connexionId) throws HFException, WDJNIException {
		try {
			// The id is passed after the connection id; entry 20 on link failure.
			return hf.jniHListeUtilisateur(getConnectionId(), connexionId);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[20], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getFilePropertyBool(long, int)
	 */
	@Override
	public boolean getFilePropertyBool(long connexion, int indProp) throws HFException, WDJNIException {
		try {
			// Property index follows the caller's id; entry 76 on link failure.
			return hf.jniGetPropFichierBool(getConnectionId(), connexion, indProp);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[76], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#fileExists(long, java.lang.String)
	 */
	@Override
	public boolean fileExists(long connexion, String nomFichier) throws HFException, WDJNIException {
		try {
			// File-name form of fileExists; entry 131 again.
			return hf.jniHFichierExiste(getConnectionId(), connexion, nomFichier);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[131], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#verifyStructure(long, int)
	 */
	@Override
	public int verifyStructure(long connexion, int nbEnrModif) throws HFException, WDJNIException {
		try {
			// -1 selects the all-files check and any other value a single file; both branches
			// report entry 11.
			if (connexion == -1) // Tous fichiers
			{
				try {
					return hf.jniHVerifieStrutureTous(getConnectionId(), nbEnrModif);
				} catch (UnsatisfiedLinkError e) {
					throw new WDJNIException(strings[11], e);
				}
			} else {
				try {
					return hf.jniHVerifieStruture(getConnectionId(), connexion, nbEnrModif);
				} catch (UnsatisfiedLinkError e) {
					throw new WDJNIException(strings[11], e);
				}
			}
		} catch (HFException e) {
			throw e;
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getServerProperty(long, java.lang.String)
	 */
	@Override
	public String getServerProperty(long connexion, String chaine) throws HFException, WDJNIException {
		try {

			// Property string follows the caller's id; entry 171 on link failure.
			return hf.jniHInfoProprieteServeur(getConnectionId(), connexion, chaine);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[171], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#isFatalError()
	 */
	@Override
	public boolean isFatalError() throws HFException, WDJNIException {
		try {

			// Connection id only; entry 75 on link failure.
			return hf.jniIsErreurFatale(getConnectionId());
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[75], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#canGiveRecordCountWhileFilling(long)
	 */
	@Override
	public boolean canGiveRecordCountWhileFilling(long connexionId) throws HFException, WDJNIException {
		try {

			// Calls isCanGiveNbEnrWhileFilling, a WDHF method outside the jni naming; entry 83 on
			// link failure.
			return hf.isCanGiveNbEnrWhileFilling(getConnectionId(), connexionId);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[83], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getSqlColumnCount()
	 */
	@Override
	public int getSqlColumnCount() throws HFException, WDJNIException {
		try {
			// Connection id only; the column count comes straight back.
			return hf.jniSQLNbCol(getConnectionId());
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[130], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#priority(long, int)
	 */
	@Override
	public int priority(long connexion, int priority) throws HFException, WDJNIException {
		try {
			// Setting form of priority with the new value; entry 87 again.
			return hf.jniHPriorite(getConnectionId(), connexion, priority);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[87], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#cancelTransactionOnConnection(long)
	 */
	@Override
	public boolean cancelTransactionOnConnection(long connexion) throws HFException, WDJNIException {
		try {
			// Shares entry 116 with cancelTransaction.
			return hf.jniHTransactionAnnuleSurConnexion(getConnectionId(), connexion);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[116], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getGroupInfo(long, java.lang.String)
	 */
	@Override
	public boolean getGroupInfo(long connexion, String nomUser) throws HFException, WDJNIException {
		try {
			// User name follows the caller's id; entry 125 on link failure.
			return hf.jniHInfoGroupe(getConnectionId(), connexion, nomUser);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[125], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getSqlConnection()
	 */
	@Override
	public int getSqlConnection() throws HFException, WDJNIException {
		try {
			// Connection id only; entry 170 on link failure.
			return hf.jniSQLConnexion(getConnectionId());
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[170], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#getSaveInfo(long, int)
	 */
	@Override
	public String getSaveInfo(long connexion, int nombre) throws HFException, WDJNIException {
		try {
			// The int follows the caller's id; entry 197 on link failure.
			return hf.jniHInfoSauvegarde(getConnectionId(), connexion, nombre);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[197], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#releaseConnectionId(long)
	 */
	@Override
	public void releaseConnectionId(long connexion) throws HFException, WDJNIException {
		try {
			// The id to release is passed after this proxy's own connection id; no return value.
			hf.jniLibererIdConnexion(getConnectionId(), connexion);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[156], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#deleteRequest(long, java.lang.String)
	 */
	@Override
	public boolean deleteRequest(long connexion, String nomRequete) throws HFException, WDJNIException {
		try {
			// Request name follows the caller's id; entry 211 on link failure.
			return hf.jniHSupprimeRequete(getConnectionId(), connexion, nomRequete);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[211], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#listTransactions(long)
	 */
	@Override
	public String listTransactions(long connexion) throws HFException, WDJNIException {
		try {
			// The id is passed after the connection id; entry 216 on link failure.
			return hf.jniHTransactionListe(getConnectionId(), connexion);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[216], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#isSqlEndOfData()
	 */
	@Override
	public boolean isSqlEndOfData() throws HFException, WDJNIException {
		try {
			// Connection id only; entry 27 on link failure.
			return hf.jniSQLEnDehors(getConnectionId());
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[27], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#deleteUser(long, java.lang.String)
	 */
	@Override
	public boolean deleteUser(long connexion, String nomUser) throws HFException, WDJNIException {
		try {
			// User name follows the caller's id; entry 94 on link failure.
			return hf.jniHSupprimeUtilisateur(getConnectionId(), connexion, nomUser);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[94], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#isConnected()
	 */
	@Override
	public boolean isConnected() throws HFException {
		// Answers true without asking the native layer, even after close.
		return true;
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#openConnection(long)
	 */
	@Override
	public boolean openConnection(long connexion) throws HFException, WDJNIException {
		try {
			// Shares entry 84 with openNewConnection.
			return hf.jniHOuvreConnexion(getConnectionId(), connexion);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[84], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#changeName(long, java.lang.String)
	 */
	@Override
	public boolean changeName(long connexion, String nouveauNomPhysique) throws HFException, WDJNIException {
		try {
			// New physical name follows the caller's id; entry 35 on link failure.
			return hf.jniHChangeNom(getConnectionId(), connexion, nouveauNomPhysique);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[35], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#isPasswordError()
	 */
	@Override
	public boolean isPasswordError() throws HFException, WDJNIException {
		try {
			// Connection id only; entry 78 on link failure.
			return hf.jniHErreurMotDePasse(getConnectionId());
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[78], e);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see fr.pcsoft.wdjava.database.hf.proxy.HFConnection#deactivateFilter(long)
	 */
	@Override
	public boolean deactivateFilter(long connexion) throws HFException, WDJNIException {
		try {
			// The id is passed after the connection id; entry 45 on link failure.
			return hf.jniHDesactiveFiltre(getConnectionId(), connexion);
		} catch (UnsatisfiedLinkError e) {
			throw new WDJNIException(strings[45], e);
		}
	}
}

/*
 * Declares the operations of a field mask: building masked text from unmasked text and a start/end
 * range, optionally linked to a preceding mask, plus setting, validating and resetting text and
 * reading the resulting selection.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.InputField;

public interface MaskField {
	public String buildText(InputField p_champ, String p_texteNonMasque,
	                                      int p_iDebut, int p_iFin, MaskField p_precedent);
	
	/**
	 * Same as buildText, with insert and replace flags describing the edit.
	 */
	public String buildTextWithFlags(InputField p_champ, String p_texteNonMasque,
	                                               int p_iDebut, int p_iFin, boolean p_bInsere, boolean p_bRemplace,
	                                               MaskField p_precedent);
	
	public void setText(String p_texteAControler);
	
	public boolean isValid();
	
	public int getSelectionStart();
	
	public void reset();
	
	public int getSelectionEnd();
}

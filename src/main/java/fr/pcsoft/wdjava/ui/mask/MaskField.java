package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

public interface MaskField {
	public String buildText(ChampSaisie p_champ, String p_texteNonMasque,
	                                      int p_iDebut, int p_iFin, MaskField p_precedent);
	
	public String buildTextWithFlags(ChampSaisie p_champ, String p_texteNonMasque,
	                                               int p_iDebut, int p_iFin, boolean p_bInsere, boolean p_bRemplace,
	                                               MaskField p_precedent);
	
	public void setText(String p_texteAControler);
	
	public boolean isValid();
	
	public int getMaxLength();
	
	public void reset();
	
	public int getCaretPosition();
}

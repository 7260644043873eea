package fr.pcsoft.wdjava.ui.champs.fenetre;

/** A window's template ("gabarit"). */
public interface WindowTemplate
{
	String getNomGabarit( );
}

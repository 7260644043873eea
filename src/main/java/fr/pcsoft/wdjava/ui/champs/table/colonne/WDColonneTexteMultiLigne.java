package fr.pcsoft.wdjava.ui.champs.table.colonne;

/** A column of multi-line text cells. */
public class WDColonneTexteMultiLigne extends WDColonneTexte
{
}

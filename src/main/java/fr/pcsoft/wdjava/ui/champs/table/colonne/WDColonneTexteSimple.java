package fr.pcsoft.wdjava.ui.champs.table.colonne;

/** A column of single-line text cells. */
public class WDColonneTexteSimple extends WDColonneTexte
{
}

package fr.pcsoft.wdjava.ui.champs.fenetre;

/**
 * An internal window: a window whose controls are shown inside another window's control (here,
 * a sliding menu) instead of in an activity of its own.
 */
public abstract class WDFenetreInterne extends WDFenetre
{
}

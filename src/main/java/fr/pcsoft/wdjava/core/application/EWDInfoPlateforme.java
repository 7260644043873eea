package fr.pcsoft.wdjava.core.application;

/** Facts about the screen the windows were designed for. */
public enum EWDInfoPlateforme
{
	DPI_ECRAN,
	HAUTEUR_ACTION_BAR,
	HAUTEUR_ECRAN,
	HAUTEUR_BARRE_BAS,
	HAUTEUR_BARRE_SYSTEME,
	HAUTEUR_BARRE_TITRE,
	LARGEUR_ECRAN
}

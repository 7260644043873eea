/*
 * Platform Holo theme resource ids, dark and light, full-screen and dialog, under short names used
 * when applying window themes.
 */
package fr.pcsoft.wdjava.ui.theme;

public class HoloThemes
{
	public final static int HOLO_DIALOG = android.R.style.Theme_Holo_Dialog;
	public final static int HOLO_LIGHT_DIALOG = android.R.style.Theme_Holo_Light_Dialog;
	public final static int HOLO = android.R.style.Theme_Holo;
	public final static int HOLO_LIGHT = android.R.style.Theme_Holo_Light;
}

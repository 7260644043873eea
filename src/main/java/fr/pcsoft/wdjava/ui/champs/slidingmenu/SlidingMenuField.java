package fr.pcsoft.wdjava.ui.champs.slidingmenu;

/** A sliding menu of a window (WDSlidingMenu). */
public interface SlidingMenuField
{
}

package fr.pcsoft.wdjava.ui.champs.zml;

/** A looper control: a list whose rows are made of controls. */
public interface ZmlField
{
}

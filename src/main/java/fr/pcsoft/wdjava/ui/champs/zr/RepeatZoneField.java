package fr.pcsoft.wdjava.ui.champs.zr;

/** A repeated zone: a block of controls repeated for each row. */
public interface RepeatZoneField
{
}

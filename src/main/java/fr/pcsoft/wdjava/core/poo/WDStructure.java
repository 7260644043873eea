package fr.pcsoft.wdjava.core.poo;

/** Base of the project's structures. */
public abstract class WDStructure extends WDObjetPOO
{
}

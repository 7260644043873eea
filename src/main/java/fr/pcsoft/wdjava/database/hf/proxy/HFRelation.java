package fr.pcsoft.wdjava.database.hf.proxy;

/** A link between two files that the engine describes. */
public class HFRelation
{
}

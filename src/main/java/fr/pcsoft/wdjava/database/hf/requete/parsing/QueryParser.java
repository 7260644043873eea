package fr.pcsoft.wdjava.database.hf.requete.parsing;

/** Reads the SQL of a dialect's queries. */
public interface QueryParser
{
}

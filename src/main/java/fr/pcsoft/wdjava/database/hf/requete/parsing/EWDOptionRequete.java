package fr.pcsoft.wdjava.database.hf.requete.parsing;

/** Options carried by the nodes of a query tree. */
public enum EWDOptionRequete
{
	/** Sort direction of an ORDER BY item: "0" ascending, "1" descending. */
	TRI,
	/** 0-based position, in the SELECT list, of the item an ORDER BY refers to. */
	INDEX_RUB,
	/** "1" for NOT BETWEEN. */
	NOT_BETWEEN,
	/** Number of values of an IN list. */
	NB_EXPRESSIONS_IN,
	/** "1" for NOT IN. */
	NOT_IN
}

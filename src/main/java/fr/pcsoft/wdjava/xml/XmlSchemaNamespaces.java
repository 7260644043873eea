package fr.pcsoft.wdjava.xml;

/**
 * Les espaces de noms pour un schema XML.
 */
public interface XmlSchemaNamespaces {

    /**
     * Prefix vide.
     */
    String NO_PREFIX = "";

    /**
     * L'espace de noms du schéma XML 2000/10.
     */
    String XML_SCHEMA_2000_NS = "http://www.w3.org/2000/10/XMLSchema";

    /**
     * Indicateur d'un identifiant public vide.
     */
    String NO_PUBLIC_ID = "";

    /**
     * Url du W3C.
     */
    String W3_ORG_URL ="http://www.w3.org";

    /**
     * L'espace de noms du schéma XML 2001.
     */
    String XML_SCHEMA_2001_NS = "http://www.w3.org/2001/XMLSchema";

    /**
     * Constante pour un espace de noms nul.
     */
    String NO_NAMESPACE = "";

    /**
     * L'espace de noms du schéma XML 1999.
     */
    String XML_SCHEMA_1999_NS = "http://www.w3.org/1999/XMLSchema";

}

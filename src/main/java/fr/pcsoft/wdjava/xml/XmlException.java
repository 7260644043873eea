package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.error.WDAbstractException;

/**
 * Exception remontée lors des opérations sur des documents XML.
 */
public class XmlException extends WDAbstractException {

    /**
     * Constructeur de l'exception basée uniquement sur un message.
     *
     * @param sMessage Le message de l'exception.
     */
    public XmlException( final String sMessage ) {
        super( sMessage );
    }

    /**
     * Constructeur de l'exception basée sur le message et la trace d'origine.
     *
     * @param sMessage Le message de l'exception.
     * @param sStackTrace La trace de l'exception.
     */
    public XmlException( final String sMessage, final String sStackTrace ) {
        super( sMessage, sStackTrace );
    }

}

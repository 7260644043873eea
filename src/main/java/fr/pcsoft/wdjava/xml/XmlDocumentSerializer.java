package fr.pcsoft.wdjava.xml;

import java.io.IOException;
import java.io.StringWriter;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Classe de sérialisation d'un noeud de document XML.
 */
public class XmlDocumentSerializer {

		private static final String[] OUTPUT_OPTIONS = {
		decodeChars( prepareChars( "" ) ),
		decodeChars( prepareChars( "" ) ),
		decodeChars( prepareChars( "" ) ),
		decodeChars( prepareChars( "" ) ),
		decodeChars( prepareChars( "" ) ),
		decodeChars( prepareChars( "" ) ),
		decodeChars( prepareChars( "" ) ),
		decodeChars( prepareChars( "" ) ),
		decodeChars( prepareChars( "" ) ),
		decodeChars( prepareChars( "" ) ),
		decodeChars( prepareChars( "" ) ) };

    /**
     * Sérialise un noeud d'un document XML.
     *
     * @param doc Le document contenant le noeud à sérialiser.
     * @param node Le noeud à sérialiser dans le document.
     * @param optionFlag Choisit la valeur appliquée à l'une des propriétés de sortie.
     * @param propertyValue Valeur optionnelle d'une propriété de sortie, ignorée si nulle ou vide.
     * @return Le XML représentant le noeud.
     * @throws XmlException Si un problème se produit lors de la sérialisation du noeud.
     */
    public static String serializeNode( final Document doc, final Node node, final boolean optionFlag,
            final String propertyValue ) throws XmlException {
        StringWriter sw = null;
        String sRetour = null;
        try {
            sw = new StringWriter( );
            DOMSource source = new DOMSource( node );
            StreamResult result = new StreamResult( sw );
            Transformer transformer = TransformerFactory.newInstance( ).newTransformer( );
            transformer.setOutputProperty( OUTPUT_OPTIONS[ 10 ], OUTPUT_OPTIONS[ 9 ] );
            transformer.setOutputProperty( OUTPUT_OPTIONS[ 1 ], OUTPUT_OPTIONS[ 6 ] );
            transformer.setOutputProperty( OUTPUT_OPTIONS[ 2 ], OUTPUT_OPTIONS[ 0 ] );
            if( doc.getDoctype( ) != null ) {
                if( doc.getDoctype( ).getPublicId( ) != null ) {
                    transformer.setOutputProperty( OUTPUT_OPTIONS[ 3 ], doc.getDoctype( ).getPublicId( ) );
                }
                if( doc.getDoctype( ).getSystemId( ) != null ) {
                    transformer.setOutputProperty( OUTPUT_OPTIONS[ 7 ], doc.getDoctype( ).getSystemId( ) );
                }

            }

            if( !optionFlag ) {
                transformer.setOutputProperty( OUTPUT_OPTIONS[ 8 ], OUTPUT_OPTIONS[ 9 ] );
            } else {
                transformer.setOutputProperty( OUTPUT_OPTIONS[ 8 ], OUTPUT_OPTIONS[ 4 ] );
            }
            if( propertyValue != null && !propertyValue.equals( "" ) ) {
                transformer.setOutputProperty( OUTPUT_OPTIONS[ 5 ], propertyValue );
            }
            transformer.transform( source, result );

            sRetour = sw.toString( );
        } catch( TransformerException te ) {
            throw new XmlException( te.getMessage( ) );
        } finally {
            if( sw != null ) {
                try {
                    sw.close( );
                } catch( IOException e ) {
                }
            }
        }

        return sRetour;
    }

	private static String decodeChars(char [] in) {
		int n = in.length;
		for(int i=0; n>i; i++) {
			char c = in[i];
			int k=0;
			switch(i%5) {
			case 0: k=124; break;
			case 1: k=106; break;
			case 2: k=13; break;
			case 3: k=99; break;
			default: k=7; break;
			}
			in[i]=(char)(c ^ k);
		}
		return new String(in).intern();
	}

	
	private static char[] prepareChars(String in) {
		char[] chars = in.toCharArray();
		if( chars.length == 1 ) {
			chars[0]^=7;
		}
		return chars;
	}

}

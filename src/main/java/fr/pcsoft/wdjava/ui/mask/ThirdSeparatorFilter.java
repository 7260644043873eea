/*
 * Passes the displayed text through StringUtils.remplacerCaracteres together with two static
 * strings built once at class load, with entry 1 before entry 0; the caret position and the field
 * are not used.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class ThirdSeparatorFilter implements InputFilter {
   /**
    * Both entries are set once in the static block; format passes entry 1 before entry 0.
    */
   private final static String strings[];


   /**
    * The mask argument is not kept.
    */
   ThirdSeparatorFilter(final InputMask p_mask) {
      // nop
   }
   
   @Override
   public String format(final String p_texteAffiche,final int p_debutSelection,final ChampSaisie p_champ) {
      return StringUtils.remplacerCaracteres(p_texteAffiche,strings[1],strings[0]);
   }
   
   /**
    * Each character is XORed in place with one of five keys chosen by its position modulo 5, so
    * the argument array is changed, and the result is interned so equal results share one
    * instance.
    */
   private static final String decode(final char[] p_tab) {
      final int taille=p_tab.length;
      for(int i=0;taille>i;i++) {
         char c=p_tab[i];
         switch(i%5){
            case 0:c^=0x10;break;
            case 1:c^=0x7d;break;
            case 2:c^=0x7a;break;
            case 3:c^=0x63;break;
            default:c^=0x66;break;
         }
         p_tab[i]=c;
      }
      return new String(p_tab).intern();
   }
   /**
    * A one-character input gets an extra XOR with the fallback key before decode runs; longer
    * inputs pass through unchanged.
    */
   private static final char[] toChars(final String p_text) {
      final char[] tab=p_text.toCharArray();
      if(tab.length==1) {
         tab[0]^=0x66;
      }
      return tab;
   }
   static{
      strings=new String[]{
               decode(toChars("")),
               decode(toChars(""))
            };
   }

}

/*
 * Passes the displayed text through StringUtils.remplacerCaracteres together with two static
 * strings built once at class load; the caret position and the field are not used.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class FourthSeparatorFilter implements InputFilter {
   /**
    * Both entries are set once in the static block; format passes entry 0 before entry 1.
    */
   private final static String strings[];


   /**
    * The mask argument is not kept.
    */
   FourthSeparatorFilter(final InputMask p_mask) {
      // nop
   }
   @Override
   public String format(final String p_texteAffiche,final int p_debutSelection,final ChampSaisie p_champ) {
      return StringUtils.remplacerCaracteres(p_texteAffiche,strings[0],strings[1]);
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
            case 0:c^=0x6d;break;
            case 1:c^=0x60;break;
            case 2:c^=0x0d;break;
            case 3:c^=0x6b;break;
            default:c^=0x03;break;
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
         tab[0]^=0x03;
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

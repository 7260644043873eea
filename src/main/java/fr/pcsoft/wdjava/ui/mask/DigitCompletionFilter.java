/*
 * Completes a field holding 7 characters: typing an eighth character that is an ASCII digit
 * appends whatever StringUtils.calculerCle computes from all eight characters.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class DigitCompletionFilter implements InputFilter {

   DigitCompletionFilter(final InputMask p_mask) {
      // nop
   }
   @Override
   public String format(final String p_texteAffiche,final int p_debutSelection,final ChampSaisie p_champ) {
      String value=p_texteAffiche;
      int length=value.length();
      if(1==length) {
         char digitChar=value.charAt(0);
         if(Character.isDigit(digitChar)==true){
            final String contents=p_champ.getTexteAffiche();
            length=contents.length();
            // The range test admits only '0' to '9', narrower than Character.isDigit; the static
            // selection 8..9 then covers the position just after the typed digit.
            if(7==length && digitChar>'/' && ':'>digitChar) {
               value+=StringUtils.calculerCle(contents+value);
               InputMask.selection[0] = 8;
               InputMask.selection[1] = 9;
            }
         }
      }
      return value;
   }
}

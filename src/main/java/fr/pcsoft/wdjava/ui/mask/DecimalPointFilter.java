/*
 * When a single digit is typed at the end of a field that already ends in a digit, appends a point
 * after it and moves the caret past both characters.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class DecimalPointFilter implements InputFilter {
    /**
     * The mask argument is not kept.
     */
    DecimalPointFilter(final InputMask p_mask) {
       // nop
    }
    @Override
    public String format(final String p_texteAffiche,final int p_debutSelection,final ChampSaisie p_champ) {
       String result=p_texteAffiche;
       if(result.length()==1){
          final String content=p_champ.getTexteAffiche();
          final int debutSelection=p_champ.getDebutSelection();
          final int finSelection=p_champ.getFinSelection();
          // Fires only when there is no selection, the insertion point is at the very end of the
          // content and both the last character and the typed one are digits; e.g. content "12",
          // caret at 2, typed "3" returns "3.".
          if(debutSelection==finSelection && p_debutSelection>=1 && p_debutSelection==content.length() && Character.isDigit(content.charAt(p_debutSelection-1)) && Character.isDigit(result.charAt(0))) {
             int l=content.length();
             // The point is added only while the existing content has 12 characters or fewer.
             if(l+1<14) {
                result+='.';
                // InputMask.selection is static, so this moves the caret for the whole mask: to
                // the field's selection start plus 2, after the digit and the point.
                InputMask.selection[0]=p_champ.getDebutSelection()+2;
                InputMask.selection[1]=p_champ.getDebutSelection()+2;
             }
          }
       }
       return result;
    }
   
}

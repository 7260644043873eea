package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.ChampSaisie;

class PhoneNumberFilter implements InputFilter {
    /**
     * The mask argument is not kept.
     */
    PhoneNumberFilter(final InputMask p_mask) {
        // nop
     }
     @Override
     public String format(final String p_texteAffiche,final int p_debutSelection,final ChampSaisie p_champ) {
      // Empty input is returned as is; non-empty input containing no digit comes out as an empty
      // string.
      if(p_texteAffiche.equals("")) return p_texteAffiche;
      final StringBuffer formattedValue=new StringBuffer();
      char c;    // Current character
      int i=0;
      final int length=p_texteAffiche.length();
    /* keep only digits */
      final StringBuffer alnumbuf=new StringBuffer();
      for(;i<length;i++) {
         c=p_texteAffiche.charAt(i);
         if(Character.isDigit(c)) alnumbuf.append(c);
      }
      // Even count example: "0612" gives "06.12"; a single digit comes back alone, with no dot.
      final int alnumlen=alnumbuf.length();
      // odd count: the first digit stands alone
      if(alnumlen%2!=0) {
         formattedValue.append(alnumbuf.charAt(0));
         if(alnumlen>1)
            formattedValue.append('.');
         i=1;
      }else{
         i=0;
      }
      // the remaining digits go by pairs separated by dots
      for(;i<alnumlen;i+=2) {
         formattedValue.append(alnumbuf.charAt(i));
         formattedValue.append(alnumbuf.charAt(i+1));
         if(i+2<alnumlen)
            formattedValue.append('.');
      }
     return formattedValue.toString();
    }
     
}

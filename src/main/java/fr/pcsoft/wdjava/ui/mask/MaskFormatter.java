package fr.pcsoft.wdjava.ui.mask;

import java.util.Arrays;

/**
 * Class that helps formatting input text.
 * This class formats input text to conform to a specified mask. Masks are of
 * the following types:
 * <CODE>#</CODE> -- a digit is allowed at the specified position.
 * <CODE>U</CODE> -- a letter that will be forced to upper case at the specified position.
 */
public class MaskFormatter {    
    /* Valid mask chars in alphabetical order */
    private final char[] maskChars = {'#','U'};
    /* The placeholder used */
    private final char placeholder;
    /* Text input that is currently being formatted. */
    private String formattedValue;
    /* The mask */
    private String mask;
    /* Cursor position. */
    private int cursorPosition;

    /**
     * Creates an empty MaskFormatter with no mask and a
     * <code>placeHolder</code> of <code>'\''</code>.
     */
    public MaskFormatter() {
     mask="";
     formattedValue="";
     cursorPosition=0;
     this.placeholder = '\'';
    }    
    private char applyMaskChar(final char p_mchar,final char p_meaning) {
     char result=4;
     switch(p_meaning){
      case '#':
       if(Character.isDigit(p_mchar)){
        result=p_mchar;
       }
       break;
      case 'U':
       if(Character.isLetter(p_mchar)){
        result=Character.toUpperCase(p_mchar);
       }
       break;
     }        
     return result;
    }

    /**
     * Returns the current index of the cursor.
     */
    public int getCursorPosition() { 
     return cursorPosition;
    }

    /**
     * Inserts <code>value</code> at the specified location,
     * <code>offset</code>.
     */
    public void insertText(final int offset, final int p_maxLength, final String p_text) {
     final int valueLength=mask.length();
     int decalage=0;
     char c;
     final StringBuffer buffer=new StringBuffer(formattedValue);
     int j=0;
     for(int i=0;i<valueLength;i++) {
      c=mask.charAt(i);
      if(Arrays.binarySearch(maskChars,c)>-1) {
       if(i-decalage>=offset) {
        if(j<p_text.length()) {
         final char maskChar=applyMaskChar(p_text.charAt(j),c);
         if(maskChar==4) {
          return;
         }
         buffer.setCharAt(i-decalage,maskChar);
         j++;
        }else {
         if(j>=p_maxLength) {
          break;
         }
         buffer.setCharAt(i-decalage,'_');
         j++;
        }
       }
      }else {
       if(c=='\'') {
        // quoted literal: skip the quoted character
        decalage++;
        i++;
       }else if(i-decalage>=offset && j<p_text.length()) {
        final char textChar=p_text.charAt(j);
        if(Character.isDigit(textChar)==false){
         switch(textChar){
          case 'A':
          case 'M':
          case 'P':
           if(mask.indexOf('U')>=i) {
            continue;
           }
           break;
          default:
           break;
         }
         j++;
        }
       }
      }
     }
     this.cursorPosition = Math.min(valueLength, offset + p_text.length()); 
     formattedValue = buffer.toString();     
    }
    
    /**
     * Sets the mask and rebuilds the formatted value: each mask character
     * becomes '_' and a quoted character is kept as a literal.
     */
    public void setMask(final String p_text) {
     this.mask = p_text;
     final int max=p_text.length();
     final StringBuffer b=new StringBuffer(p_text.length());
     int index;
     char c;
     for(int i=0;i<max;i++) {
      c=mask.charAt(i);
      if(Arrays.binarySearch(maskChars,c)>-1) {
       b.append('_');
      }else {
       if(c=='\'') {
        index=++i;
        if(index<max)
         b.append(mask.charAt(index));
       }else {
        b.append(c);
       }
      }
     }
     this.formattedValue=b.toString();
    }    
    /**
     * Returns the String value that the Formatter contains
     */
    public String getFormattedValue() { 
     return formattedValue;
    }    
    
    /**
     * Inserts the specified text from the start of the mask,
     * up to the length of the current formatted value.
     */
    public void insertTextAtEnd(final String p_text) {
     this.insertText(0,formattedValue.length(),p_text);
    }    
    public void clear() {
     this.mask=null;
     this.formattedValue=null;
    }
   }

/*
 * Reformats an EditText's text into up to three dash-separated groups (three characters, three
 * characters, then the rest) whenever exactly one character is typed or deleted, and then puts the
 * cursor back in a sensible place. onTextChanged strips the existing dashes, splits what remains,
 * rebuilds the string and writes it back. Around each setText it detaches itself and reattaches
 * afterwards, so its own rewrite does not re-enter onTextChanged. Edits that add or remove several
 * characters at once, such as pastes, are left as they are.
 */
package com.dorvetix.targettracker.utility;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

// Formats the phone number as XXX-XXX-XXXX while the user types or deletes.
public class PhoneNumberTextWatcher implements TextWatcher {
    private static final String TAG = "PhoneNumberTextWatcher";
    private EditText editText;
    public PhoneNumberTextWatcher(EditText edTxtPhone) {
        editText=edTxtPhone;
    }
    /**
     * Follows the TextWatcher contract: position is where the change starts, before is how many
     * characters were replaced and count is how many were added. Only the two single-character
     * cases below are handled.
     */
    @Override
    public void onTextChanged(CharSequence s, int position, int before, int count) {
        String first = "";
        String middle = "";
        String last = "";
        // One character added
        if(before==0 && count ==1){

            String str=s.toString();
            if(str==null || str.length()<=0){
                editText.removeTextChangedListener(this);
                editText.setText("");
                editText.addTextChangedListener(this);
            }else{
                // Worked split: "12345678" gives first "123", middle "456" and last "78", which is
                // rebuilt as "123-456-78". Text of three or fewer characters gets no dash.
                str=str.replace("-","");
                if(str.length() >= 3){
                    first=str.substring(0,3);
                }else if(str.length() < 3){
                    first=str.substring(0,str.length());
                }
                if(str.length() >= 6){
                    middle=str.substring(3,6);
                    last=str.substring(6, str.length());
                }else if(str.length() > 3 && str.length() < 6){
                    middle=str.substring(3,str.length());;
                }
                StringBuffer parseStr=new StringBuffer();
                if(first!=null && first.length()>0){
                    parseStr.append(first);
                }
                if(middle!=null && middle.length()>0){
                    parseStr.append("-");

                    parseStr.append(middle);
                }
                if(last!=null && last.length()>0){
                    parseStr.append("-");

                    parseStr.append(last);
                }
                // Removing the watcher first stops setText from firing onTextChanged again and
                // recursing.
                editText.removeTextChangedListener(this);
                editText.setText(parseStr.toString());
                // Skip over an inserted dash
                if (position == 3 || position == 7) {
                    position += 2;
                } else {
                    position += 1;
                }

                // The cursor is clamped to the text length so setSelection never gets an index
                // past the end.
                if (position <= editText.getText().toString().length()) {
                    editText.setSelection(position);
                } else {
                    editText.setSelection(editText.getText().toString().length());
                }
                editText.addTextChangedListener(this);


            }

        }
        // One character deleted
        if(before==1 && count ==0){
            String str=s.toString();
            if(str==null || str.length()<=0){
                editText.removeTextChangedListener(this);
                editText.setText("");
                editText.addTextChangedListener(this);
            }else{
                // Worked case: backspacing the dash in "123-456" calls with position 3 and s
                // "123456". removeCharAt(str, 2, 5) then gives "12456", which is rebuilt as
                // "124-56", so the digit before the dash is the one removed.
                str=str.replace("-","");
                // A dash was deleted, so delete the digit before it instead
                if(position == 3){

                    str = removeCharAt(str,position-1,(s.toString().length()-1));
                }else if(position==7){

                    // Backspacing the second dash in "123-456-78" leaves s "123-45678" and
                    // stripped "12345678". removeCharAt(str, 5, 7) gives "1234578", which is
                    // rebuilt as "123-457-8".
                    str = removeCharAt(str,position-2,(s.toString().length()-2));
                }
                if(str.length() >= 3){
                    first=str.substring(0,3);
                }else if(str.length() < 3){
                    first=str.substring(0,str.length());
                }
                if(str.length() >= 6){

                    middle=str.substring(3,6);

                    last=str.substring(6, str.length());
                }else if(str.length() > 3 && str.length() < 6){

                    middle=str.substring(3,str.length());
                }
                StringBuffer parseStr=new StringBuffer();
                if(first!=null && first.length()>0){
                    parseStr.append(first);
                }
                if(middle!=null && middle.length()>0){
                    parseStr.append("-");

                    parseStr.append(middle);
                }
                if(last!=null && last.length()>0){
                    parseStr.append("-");

                    parseStr.append(last);
                }
                editText.removeTextChangedListener(this);
                editText.setText(parseStr.toString());

                // After a dash deletion the cursor moves back one. In the first example above it
                // ends at 2, right after "12".
                if (position == 3 || position == 7) {
                    position --;
                }

                if (position <= editText.getText().toString().length()) {
                    editText.setSelection(position);
                } else {
                    editText.setSelection(editText.getText().toString().length());
                }
                editText.addTextChangedListener(this);
            }
        }

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void afterTextChanged(Editable editable) {}
    /**
     * Returns str with the character at position dropped. When len is not greater than position,
     * the tail is empty and only the first position characters are kept.
     */
    public static String removeCharAt(String str,int position,int len) {
        String lastStr = len>position ? str.substring(position+1):"";
        return str.substring(0, position) + lastStr;
    }
}

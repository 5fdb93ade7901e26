/*
 * Reformats an EditText while the user types, choosing the format from the tag given to the
 * constructor. "krediKarti" splits the digits into groups of four and "telNo" formats them as a
 * bracketed three-digit prefix followed by more digits; any other tag leaves the text alone.
 * beforeTextChanged records whether the edit deletes text and where the cursor is, and
 * afterTextChanged uses that to rewrite the text and put the cursor back.
 */
package tr.com.calsadex.androidapp.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MyTextChangedListener implements TextWatcher {

    private EditText et_tel;

    private String tag;

    /**
     * True when the last edit removed more characters than it inserted; no reformatting happens
     * then, so deleting a space or bracket is not undone at once.
     */
    private boolean backspacingFlag = false;
    /**
     * setText inside afterTextChanged calls this watcher again; the flag makes that nested call
     * skip formatting once and clear itself.
     */
    private boolean editedFlag = false;
    /**
     * Distance from the cursor to the end of the text, so the cursor can be put back the same
     * distance from the end of the reformatted text.
     */
    private int cursorComplement;

    public MyTextChangedListener(EditText et_tel, String tag) {
        this.et_tel = et_tel;
        this.tag = tag;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        cursorComplement = s.length() - et_tel.getSelectionStart();
        if(count > after) {
            backspacingFlag = true;
        } else {
            backspacingFlag = false;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String string = s.toString();

        if(!editedFlag) {
            if (tag.equals("krediKarti")) {
                krediKartiValidate(string);
            } else if (tag.equals("telNo")) {
                telValidate(string);
            }
        } else {
            editedFlag = false;
        }
    }

    private void krediKartiValidate(String string) {
        // Only spaces are removed, so any other character stays in the text and counts toward the
        // length checks.
        String phone = string.replaceAll(" ", "");
        if (phone.length() >= 12 && !backspacingFlag) {
            editedFlag = true;
            // With 13 digits "1234567890123" becomes "1234 5678 9012 3"; with exactly 8 digits the
            // next branch gives "1234 5678 ", and the trailing space is kept.
            String ans = phone.substring(0, 4) + " " + phone.substring(4, 8) + " " + phone.substring(8, 12) + " " + phone.substring(12);
            et_tel.setText(ans);
            et_tel.setSelection(et_tel.getText().length() - cursorComplement);
        } else if (phone.length() >= 8 && !backspacingFlag) {
            editedFlag = true;
            String ans = phone.substring(0, 4) + " " + phone.substring(4, 8) + " " + phone.substring(8);
            et_tel.setText(ans);
            et_tel.setSelection(et_tel.getText().length() - cursorComplement);
        } else if (phone.length() >= 4 && !backspacingFlag) {
            editedFlag = true;
            String ans = phone.substring(0, 4) + " " + phone.substring(4);
            et_tel.setText(ans);
            et_tel.setSelection(et_tel.getText().length() - cursorComplement);
        }
    }

    private void telValidate(String string) {
        // Drops every non-digit character, so brackets and spaces already in the field do not
        // count toward the length.
        String phone = string.replaceAll("[^\\d]", "");
        if(phone.length() >= 6 && !backspacingFlag){
            editedFlag = true;
            // With 10 digits "5321234567" becomes "(532) 123 4567".
            String ans = "(" + phone.substring(0,3) + ") " + phone.substring(3,6) + " " + phone.substring(6);
            et_tel.setText(ans);
            et_tel.setSelection(et_tel.getText().length()-cursorComplement);
        }else if(phone.length() >= 8 && !backspacingFlag){
            editedFlag = true;
            String ans = "(" + phone.substring(0,3) + ") " + phone.substring(3,6) + "-" + phone.substring(-2);
            et_tel.setText(ans);
            et_tel.setSelection(et_tel.getText().length()-cursorComplement);
        }else if(phone.length() >= 3 && !backspacingFlag){
            editedFlag = true;
            // With 3 to 5 digits, for example "53212", the result is "(532) 12".
            String ans = "(" + phone.substring(0,3) + ") " + phone.substring(3);
            et_tel.setText(ans);
            et_tel.setSelection(et_tel.getText().length()-cursorComplement);
        }
    }
}

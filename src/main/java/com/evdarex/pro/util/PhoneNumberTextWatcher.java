/*
 * Formats a phone number field as hyphen-separated groups of 3, 3 and the remaining digits (for
 * example 123-456-7890) as the user types or deletes one character at a time. onTextChanged
 * removes the existing hyphens and regroups the digits. It then writes the result back with this
 * watcher removed, so the rewrite does not trigger it again, and moves the cursor to allow for
 * hyphens that were added or removed. Other edits, such as pastes or multi-character replacements,
 * leave the text as typed. An optional listener receives the field length on each change.
 */
package com.evdarex.pro.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class PhoneNumberTextWatcher implements TextWatcher {
    private EditText editText;
    private PhoneNumberTextWatcherListener phoneNumberTextWatcherListener;

    public PhoneNumberTextWatcher(EditText editText, PhoneNumberTextWatcherListener listener) {
        this.editText = editText;
        this.phoneNumberTextWatcherListener = listener;
    }

    /**
     * Callback that receives the field's character count, hyphens included, as it stands before
     * this change is reformatted.
     */
    public interface PhoneNumberTextWatcherListener {
        void onTextChanged(int count);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String phone = "";
        String areaCode = "";
        String line = "";

        if (this.phoneNumberTextWatcherListener != null) {
            // The listener is told the field's length on every change. The rewrites below run with
            // this watcher detached, so the listener does not see them.
            this.phoneNumberTextWatcherListener.onTextChanged(s.length());
        }


        // A single inserted character. Example: typing 4 after 123 gives s = 1234 with start 3;
        // the digits split into 123 and 4, and the field is rewritten as 123-4.
        if (before == 0 && count == 1) {

            if (s != null) {
                phone = s.toString();
            }


            if (phone.length() > 0) {
                phone = phone.replace("-", "");

                // The first three digits form the first group, or all the digits do when there are
                // fewer than three.
                if (phone.length() >= 3) {
                    areaCode = phone.substring(0, 3);
                } else if (phone.length() < 3) {
                    areaCode = phone.substring(0, phone.length());
                }

                // Digits four to six form the middle group, and everything from the seventh digit
                // on forms the last group, with no upper length limit.
                if (phone.length() >= 6) {
                    line = phone.substring(6, phone.length());
                    phone = phone.substring(3, 6);
                } else if (phone.length() > 3 && phone.length() < 6) {
                    phone = phone.substring(3, phone.length());
                } else {
                    phone = "";
                }

                StringBuilder phoneNumber = new StringBuilder();

                if (areaCode.length() > 0)
                    phoneNumber.append(areaCode);

                if (phone.length() > 0)
                    phoneNumber.append("-").append(phone);

                if (line.length() > 0)
                    phoneNumber.append("-").append(line);

                // The watcher is detached first, because setText would otherwise call this method
                // again and reformat recursively.
                this.editText.removeTextChangedListener(this);
                this.editText.setText(phoneNumber.toString());

                // At positions 3 and 7 a hyphen is inserted ahead of the typed digit, so the
                // cursor moves two places; elsewhere it moves one. In the 1234 example, start 3
                // becomes 5, just after the 4 in 123-4.
                if (start == 3 || start == 7)
                    start = start + 2;
                else
                    start = start + 1;

                // Keeps the cursor within the new text, because regrouping can leave the text
                // shorter than the computed position.
                if (start <= this.editText.getText().toString().length())
                    this.editText.setSelection(start);
                else
                    editText.setSelection(editText.getText().toString().length());

                this.editText.addTextChangedListener(this);
            } else {
                // The field became empty, so it is cleared without re-entering the watcher.
                this.editText.removeTextChangedListener(this);
                this.editText.setText("");
                this.editText.addTextChangedListener(this);
            }
        }

        // A single deleted character. When a hyphen is deleted, the digit in front of it is
        // removed too; otherwise regrouping would just put the hyphen back.
        if (before == 1 && count == 0) {

            if (s != null)
                phone = s.toString();

            if (phone.length() > 0) {
                phone = phone.replace("-", "");

                // A start of 3 or 7 means the deleted character was a hyphen. Example: deleting
                // the hyphen in 123-4 leaves s = 1234 with start 3; removeCharAt(1234, 2, 3) drops
                // the 3, giving 124, and the cursor ends at 2.
                if (start == 3)
                    phone = removeCharAt(phone, start - 1, s.toString().length() - 1);
                else if (start == 7)
                    phone = removeCharAt(phone, start - 2, s.toString().length() - 2);

                if (phone.length() >= 3) {
                    areaCode = phone.substring(0, 3);
                } else if (phone.length() < 3) {
                    areaCode = phone.substring(0, phone.length());
                }

                if (phone.length() >= 6) {
                    line = phone.substring(6, phone.length());
                    phone = phone.substring(3, 6);
                } else if (phone.length() > 3 && phone.length() < 6) {
                    phone = phone.substring(3, phone.length());
                } else {
                    phone = "";
                }

                StringBuilder phoneNumber = new StringBuilder();
                if (areaCode.length() > 0)
                    phoneNumber.append(areaCode);

                if (phone.length() > 0)
                    phoneNumber.append("-").append(phone);

                if (line.length() > 0)
                    phoneNumber.append("-").append(line);

                this.editText.removeTextChangedListener(this);
                this.editText.setText(phoneNumber.toString());

                // Moves the cursor back over the removed digit after a hyphen deletion; for other
                // deletions start already marks where the character was.
                if (start == 3 || start == 7)
                    start -= 1;

                if (start <= this.editText.getText().toString().length())
                    this.editText.setSelection(start);
                else
                    editText.setSelection(editText.getText().toString().length());

                this.editText.addTextChangedListener(this);
            } else {
                this.editText.removeTextChangedListener(this);
                this.editText.setText("");
                this.editText.addTextChangedListener(this);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Returns s without its character at pos when maxPosRelative exceeds pos, and otherwise only
     * the characters before pos. A pos outside s makes substring throw
     * StringIndexOutOfBoundsException.
     */
    public String removeCharAt(String s, int pos, int maxPosRelative) {
        String rest = "";
        if (maxPosRelative > pos) {
            rest = s.substring(pos + 1);
        }
        return s.substring(0, pos) + rest;
    }
}

package com.evdarex.pro.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Groups a card number in fours joined by dashes as the user types, for example "4111111111111111"
 * becomes "4111-1111-1111-1111", and tells the listener the length of the text after each change.
 */
public class CreditCardTextWatcher implements TextWatcher {
    private static final char SEPARATOR = '-';
    private static final int GROUP_SIZE = 4;

    private final CreditCardTextWatcherListener creditCardTextWatcherListener;
    private boolean isFormatting;

    public CreditCardTextWatcher(CreditCardTextWatcherListener listener) {
        this.creditCardTextWatcherListener = listener;
    }

    public interface CreditCardTextWatcherListener {
        void onTextChanged(int size);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The rewrite below changes the text again; that nested call is skipped.
        if (isFormatting) {
            return;
        }
        isFormatting = true;
        String digits = s.toString().replace(String.valueOf(SEPARATOR), "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % GROUP_SIZE == 0) {
                grouped.append(SEPARATOR);
            }
            grouped.append(digits.charAt(i));
        }
        if (!grouped.toString().equals(s.toString())) {
            s.replace(0, s.length(), grouped);
        }
        isFormatting = false;
        if (creditCardTextWatcherListener != null) {
            creditCardTextWatcherListener.onTextChanged(s.length());
        }
    }
}

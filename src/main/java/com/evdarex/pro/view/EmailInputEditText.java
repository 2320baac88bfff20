/*
 * Text input field whose input is valid only when the whole text matches Patterns.EMAIL_ADDRESS,
 * whatever its input type.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Patterns;

public class EmailInputEditText extends AbstractTextInputEditText {

    public EmailInputEditText(Context context) {
        super(context);
    }

    public EmailInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void initViews() {
        super.initViews();
    }

    @Override
    boolean isInputValid() {

        // Empty text does not match, so an empty field is invalid.
        return Patterns.EMAIL_ADDRESS.matcher((getText().toString())).matches();

    }

}

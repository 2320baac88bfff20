/*
 * Text input field that checks an email pattern only when its input type is the email text
 * variation. It also offers a shared input filter that rejects any insertion containing emoji-like
 * characters.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.Patterns;

public class CustomTextInputEditText extends AbstractTextInputEditText {

    /**
     * Returns an empty string, rejecting the whole inserted range, if any char is a surrogate
     * (either half of a character outside the Basic Multilingual Plane, where most emoji are) or
     * of type OTHER_SYMBOL such as ©. Returning null keeps the insertion unchanged. For example,
     * pasting "ok©" inserts nothing. The field is public, static and non-final, so every user
     * shares the one instance.
     */
    public static InputFilter EmojiExcludeFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int index = start; index < end; index++) {

                int type = Character.getType(source.charAt(index));

                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
            return null;
        }
    };

    public CustomTextInputEditText(Context context) {
        super(context);
    }

    public CustomTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void initViews() {
        super.initViews();
    }

    @Override
    boolean isInputValid() {
        // For example, TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_EMAIL_ADDRESS |
        // TYPE_TEXT_FLAG_NO_SUGGESTIONS still counts as email, because the mask drops the flag
        // bits before comparing.
        int inputType = getInputType();
        // Email validation applies only when the input type is the text class with this variation.
        // Any other type is always valid.
        if ((inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION))
                == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)) {
            return Patterns.EMAIL_ADDRESS.matcher(getText().toString()).matches();
        } else {
            return true;
        }
    }
}

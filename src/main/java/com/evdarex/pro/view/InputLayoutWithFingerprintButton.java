/*
 * A text input row that wraps a TextInputLayout and a CustomTextInputEditText and configures the
 * field from XML attributes. The two-argument constructor stores hint, error message, IME options,
 * input type, length limit, subtitle and the required and credit-card flags. Once the child fields
 * are bound, initViews pushes these into the views and picks one text watcher from the stored
 * input type. Every watcher reports each edit through inputEditText.textChanged, and the email
 * watcher also shows or hides the error message. getText and setText tolerate unbound views, while
 * setInputType and setMaxLength need them bound.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.Patterns;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.evdarex.pro.R;
import com.evdarex.pro.util.CreditCardTextWatcher;
import com.evdarex.pro.util.PhoneNumberTextWatcher;

import java.util.Objects;

public class InputLayoutWithFingerprintButton extends RelativeLayout {
    private int inputType;
    private int imeOptions;
    private String hint;
    private String errorMessage;
    private boolean isRequired;
    private boolean isCreditCard;
    private String subTitle;
    private int maxLength;

    TextInputLayout textInputLayout;
    CustomTextInputEditText inputEditText;
    AppCompatImageButton fingerprintButton;
    AppCompatTextView subTitleTextView;

    public InputLayoutWithFingerprintButton(Context context) {
        super(context);
    }

    public InputLayoutWithFingerprintButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Indices refer to R.styleable.CustomInputLayout; missing attributes fall back to false, 0
        // or null, and the other constructors keep these defaults for every field.
        TypedArray customInputLayoutParams = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomInputLayout, 0, 0);

        try {
            isRequired = customInputLayoutParams.getBoolean(8, false);
            errorMessage = customInputLayoutParams.getString(2);
            hint = customInputLayoutParams.getString(4);
            imeOptions = customInputLayoutParams.getInt(1, 0);
            inputType = customInputLayoutParams.getInt(0, 0);
            maxLength = customInputLayoutParams.getInt(10, 0);
            subTitle = customInputLayoutParams.getString(11);
            isCreditCard = customInputLayoutParams.getBoolean(5, false);
        } finally {
            customInputLayoutParams.recycle();
        }
    }

    public InputLayoutWithFingerprintButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void initViews() {
        inputEditText.setParentLayout(textInputLayout);

        textInputLayout.setHint(hint);
        inputEditText.setImeOptions(imeOptions);
        inputEditText.setRequired(isRequired);
        inputEditText.setErrorMessage(errorMessage);

        if (subTitle != null) {
            subTitleTextView.setText(subTitle);
        }

        // A maxLength of 0 or below installs no filter; a positive value such as 10 replaces the
        // field's filters with one that cuts input at 10 characters.
        if (maxLength > 0) {
            inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        registerTextWatcher();
    }

    public void firstNameCloseButtonClicked() {
        inputEditText.setText("");
    }

    public String getText() {
        if (inputEditText != null) {
            // requireNonNull throws NullPointerException if the field reports null text; before
            // the views are bound the method returns an empty string instead.
            return Objects.requireNonNull(inputEditText.getText()).toString();
        } else {
            return "";
        }
    }

    public void setText(final String text) {
        if (inputEditText != null) {
            inputEditText.setText(text);
        }
    }

    public void setInputType(int type) {
        inputEditText.setInputType(type);
    }

    /**
     * Like the length filter in initViews, this replaces every existing input filter rather than
     * adding one.
     */
    public void setMaxLength(int maxLength) { inputEditText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(maxLength) }); }

    private void registerTextWatcher() {

        // Credit card is tested before plain phone because both require TYPE_CLASS_PHONE; with
        // isCreditCard true the phone watcher is never added. Values 33 and 128 select the email
        // and password paths, and any other type, including the default 0, gets the plain watcher.
        // The stored type only chooses the branch; the email branch is the sole one that sets an
        // input type on the field.
        if (inputType == InputType.TYPE_CLASS_PHONE && isCreditCard) {
            setCardPaymentWatcher();
        } else if (inputType == InputType.TYPE_CLASS_PHONE) {
            setPhoneWatcher();
        }
        else if (inputType == 33) {
            setEmailWatcher();
        }
        else if (inputType == 128) {
            setPasswordTransform();
        }
        else {
            setDefaultWatcher();
        }
    }

    private void setDefaultWatcher() {
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence chars, int i, int i1, int i2) {
                inputEditText.textChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
    }

    private void setPasswordTransform() {
        inputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());

        setDefaultWatcher();
    }

    private void setEmailWatcher() {
        // Replaces whatever input type the layout gave the field.
        inputEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                inputEditText.textChanged();

                boolean valid = Patterns.EMAIL_ADDRESS.matcher(sequence).matches();
                if (valid) {
                    inputEditText.hideErrorMessage();
                } else {
                    inputEditText.showErrorMessage();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
    }

    private void setPhoneWatcher() {
        // The callback ignores the value it receives and only signals the change.
        inputEditText.addTextChangedListener(new PhoneNumberTextWatcher(inputEditText, value -> {
            inputEditText.textChanged();
        }));
    }

    private void setCardPaymentWatcher() {
        inputEditText.addTextChangedListener(new CreditCardTextWatcher((value) -> {
            inputEditText.textChanged();
        }));
    }
}

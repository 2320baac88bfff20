/*
 * Abstract text field that judges its input through the subclass's isInputValid(). It shows an
 * error message and error background, or helper text, on an attached TextInputLayout; without one,
 * it uses the field's own setError. The two-argument constructor reads the rules from XML
 * attributes. initViews() installs the focus and text listeners that trigger checks, and each
 * check runs shouldErrorMessageBeDisplayed() followed by displayErrorMessage() or clears the
 * layout error. The flags fieldHasLostFocus and showingSecondaryErrorMessage persist between
 * checks and change their outcome.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdarex.pro.R;

public abstract class AbstractTextInputEditText extends TextInputEditText {

    private final static String LOG_TAG = AbstractTextInputEditText.class.getName();
    private final static String RUNTIME_ERROR_MESSAGE = "Catching possible runtime exception due to a bug";

    private TextInputLayout parentLayout;

    private Drawable focusBackgroundDrawable;

    private Drawable backgroundDrawable;

    private Drawable errorBackgroundDrawable;

    /**
     * Set only when focus is lost while a saved background exists, and never cleared here. Once
     * the user has left the field, a required invalid field keeps reporting its error.
     */
    private boolean fieldHasLostFocus;

    private String helperText;

    private String errorMessage;
    private boolean alwaysShowErrorMessage;
    private boolean isRequired;

    /**
     * True while a message from showSecondaryErrorMessage is on screen. It forces
     * shouldErrorMessageBeDisplayed to return true and stops displayErrorMessage from hiding that
     * message.
     */
    private boolean showingSecondaryErrorMessage;

    private ViewFocusListener viewFocusListener;

    public AbstractTextInputEditText(Context context) {
        super(context);
        return;
    }

    public AbstractTextInputEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Captured before any focus or error drawable replaces it, so that focus loss and
        // hideErrorMessage can restore it.
        backgroundDrawable = this.getBackground();

        // Attributes left unset become null drawables or messages, and later steps skip their work
        // when the value is null.
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.CustomTextInputEditText, 0, 0);
        try {
            isRequired = styledAttributes.getBoolean(R.styleable.CustomTextInputEditText_isRequired, false);
            focusBackgroundDrawable = styledAttributes.getDrawable(R.styleable.CustomTextInputEditText_focusBackground);
            errorMessage = styledAttributes.getString(R.styleable.CustomTextInputEditText_errorMessage);
            alwaysShowErrorMessage = styledAttributes.getBoolean(R.styleable.CustomTextInputEditText_alwaysShowErrorMessage, false);
            errorBackgroundDrawable = styledAttributes.getDrawable(R.styleable.CustomTextInputEditText_errorBackground);
        } finally {
            styledAttributes.recycle();
        }
    }

    public void setParentLayout(TextInputLayout layout) {
        this.parentLayout = layout;
        // In always-show mode the error is evaluated as soon as a layout exists, without waiting
        // for focus or typing.
        if (alwaysShowErrorMessage) {
            this.textChanged();
        }
    }

    public void setViewFocusListener(final ViewFocusListener listener) {
        this.viewFocusListener = listener;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setRequired(boolean required) {
        isRequired = required;
    }

    public void setHelperText(String message) {
        helperText = message;
    }

    public void setErrorMessage(String message) {
        errorMessage = message;
    }

    void initViews() {
        if (errorBackgroundDrawable == null) {
            errorBackgroundDrawable = AppCompatResources
                    .getDrawable(getContext(), R.drawable.textfield_error_state_background);
        }
        this.setOnFocusChangeListener((view, hasFocus) -> {
            if (viewFocusListener != null) {
                viewFocusListener.onFocusChanged(hasFocus);
            }
            // Gaining focus swaps in the focus background. Losing focus restores the saved one and
            // marks the field as visited, which changes later results of
            // shouldErrorMessageBeDisplayed.
            if (hasFocus && focusBackgroundDrawable != null) {
                setBackgroundDrawable(focusBackgroundDrawable);
            }
            if (!hasFocus && backgroundDrawable != null) {
                fieldHasLostFocus = true;
                setBackgroundDrawable(backgroundDrawable);
            }
            if (shouldErrorMessageBeDisplayed()) {
                displayErrorMessage();
            } else if (parentLayout != null) {
                parentLayout.setErrorEnabled(false);
            }
        });

        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing re-evaluates the error only in always-show mode. Otherwise errors update
                // on focus changes or explicit textChanged() calls.
                if (alwaysShowErrorMessage) {
                    textChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void updateBackgroundDrawable() {
        // Call this after changing the background from outside, so later restores use the new
        // drawable.
        backgroundDrawable = this.getBackground();
        this.invalidate();
    }

    /**
     * Calls parentLayout in the else branch without a null check, so setParentLayout must have
     * been called first.
     */
    public void textChanged() {
        if (shouldErrorMessageBeDisplayed()) {
            displayErrorMessage();
        } else {
            parentLayout.setErrorEnabled(false);
        }
    }

    private boolean isActive() {
        return this.hasFocus() || !TextUtils.isEmpty(this.getText().toString());
    }

    /**
     * Branch order matters: always-show mode and a secondary message win first, and a non-required
     * field never reports. A required field is then judged by whether it was visited. Traces:
     * focused and never left gives false; left and invalid gives true; left and valid gives true
     * via the last branch, and displayErrorMessage then hides the error because the input is
     * valid; never left, unfocused and invalid also gives true.
     */
    private boolean shouldErrorMessageBeDisplayed() {
        if (alwaysShowErrorMessage) {
            return true;
        } else if (showingSecondaryErrorMessage) {
            return true;
        } else if (!isRequired) {
            return false;
        } else if (fieldHasLostFocus && !isInputValid()) {
            return true;
        } else if ((this.hasFocus() || isInputValid()) && !fieldHasLostFocus) {
            return false;
        } else {
            return true;
        }
    }

    void displayErrorMessage() {
        // Shows the error for empty, invalid or always-show input, and otherwise hides it unless a
        // secondary message owns the display. For example, in always-show mode even valid text
        // keeps the error visible.
        if (this.getText() == null || this.getText().length() == 0 || !isInputValid() || alwaysShowErrorMessage) {
            if (errorMessage != null) {
                showErrorMessage();
            }

            if (errorBackgroundDrawable != null) {
                setBackgroundDrawable(errorBackgroundDrawable);
            }
        } else if (!showingSecondaryErrorMessage) {
            hideErrorMessage();
        }
    }

    /**
     * Should be overwritten in subclass to return true when the view's input is valid.
     *
     * @return true, if valid
     */
    abstract boolean isInputValid();

    public void showHelperText() {
        showHelperText(helperText);
    }

    public void showErrorMessage() {
        showErrorMessage(errorMessage);
    }

    public void showSecondaryErrorMessage(String errorMessage) {
        // A null or empty message only clears the flag and leaves the current display untouched;
        // hideSecondaryErrorMessage is what removes it.
        if (errorMessage != null && !errorMessage.isEmpty()) {
            showingSecondaryErrorMessage = true;
            showErrorMessage(errorMessage);
        } else {
            showingSecondaryErrorMessage = false;
        }
    }

    public void hideSecondaryErrorMessage() {
        showingSecondaryErrorMessage = false;
        hideErrorMessage();
    }

    /**
     * Exceptions from the layout calls are logged and swallowed, so a display update cannot crash
     * the view.
     */
    private void showHelperText(String message) {
        try {
            if (parentLayout != null) {
                parentLayout.setHelperTextEnabled(true);
                parentLayout.setHelperText(message);
                parentLayout.setHelperTextTextAppearance(R.style.TextInputEditTextHintAppearance_DarkGray);
            } else {
                this.setError(message);
            }

        } catch (Exception e) {
            Log.w(LOG_TAG, RUNTIME_ERROR_MESSAGE, e);
        }
    }

    private void showErrorBorder() {
        this.setBackground(errorBackgroundDrawable);
    }

    /**
     * The error border is applied only in the layout branch. Without a layout, only the field's
     * own error popup appears.
     */
    private void showErrorMessage(String message) {
        try {
            if (parentLayout != null) {
                parentLayout.setError(message);
                parentLayout.setErrorTextAppearance(R.style.TextInputEditTextHintAppearance_Error);
                showErrorBorder();
            } else {
                this.setError(message);
            }

        } catch (Exception e) {
            Log.w(LOG_TAG, RUNTIME_ERROR_MESSAGE, e);
        }
    }

    /**
     * Besides clearing the error, this resets the layout's hint appearance and restores the saved
     * normal background.
     */
    public void hideErrorMessage() {
        try {
            if (parentLayout != null) {
                parentLayout.setError(null);
                parentLayout.setErrorEnabled(false);
                parentLayout.setHintTextAppearance(R.style.TextInputEditTextHintAppearance);
            } else {
                this.setError(null);
            }

            if (backgroundDrawable != null) {
                setBackgroundDrawable(backgroundDrawable);
            }
        } catch (RuntimeException e) {
            Log.w(LOG_TAG, RUNTIME_ERROR_MESSAGE, e);
        }
    }

    /**
     * Called before any background or error update in the focus listener.
     */
    public interface ViewFocusListener {
        void onFocusChanged(boolean hasFocus);
    }
}

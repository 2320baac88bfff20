/*
 * Each of the setError and drawableStateChanged overrides reads the edit text background's color
 * filter before calling the superclass and writes it back afterwards. Any tint the superclass puts
 * on that background is therefore replaced with the earlier filter.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.graphics.ColorFilter;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.textfield.TextInputLayout;

//TextInputLayout that keeps the edit text's background color filter when the error or drawable state changes
public class CustomTextInputLayout extends TextInputLayout {

    public CustomTextInputLayout(Context context) {
        super(context);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setError(@Nullable CharSequence error) {
        // Captured before the super call, so the saved value is the filter in place before any
        // error styling.
        ColorFilter defaultColorFilter = getBackgroundDefaultColorFilter();
        super.setError(error);
        updateBackgroundColorFilter(defaultColorFilter);
    }

    @Override
    protected void drawableStateChanged() {
        // This can run before an edit text is attached, when getEditText() returns null. Both
        // helpers then do nothing or return null.
        ColorFilter defaultColorFilter = getBackgroundDefaultColorFilter();
        super.drawableStateChanged();
        updateBackgroundColorFilter(defaultColorFilter);
    }

    /**
     * Restoring null removes whatever filter the superclass set, so a background that had no
     * filter ends with none.
     */
    private void updateBackgroundColorFilter(ColorFilter colorFilter) {
        if (getEditText() != null && getEditText().getBackground() != null) {
            getEditText().getBackground().setColorFilter(colorFilter);
        }
    }

    private ColorFilter getBackgroundDefaultColorFilter() {
        return getEditText() != null && getEditText().getBackground() != null ? DrawableCompat.getColorFilter(getEditText().getBackground()) : null;
    }

}

/*
 * Shows two side-by-side buttons as a single-choice toggle. A click on either button restyles both
 * so only the clicked one looks selected, remembers it, and tells the listener. A repeat click on
 * the button that is already selected does nothing, so the listener hears only changes of
 * selection. The button fields are filled and wired to button1Clicked and button2Clicked from
 * outside this class, and that must happen before any click.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.evdarex.pro.R;

//View of two buttons next to each other.
public class ButtonSelectorView extends LinearLayout {

    /**
     * Receives one call per change of selection; a click on the button that is already selected
     * produces no call.
     */
    public interface ButtonSelectorListener {
        void button1Selected();

        void button2Selected();
    }

    AppCompatButton button1;
    AppCompatButton button2;
    /**
     * Starts null, so the first click on either button always goes through.
     */
    private AppCompatButton currentSelectedButton;

    private ButtonSelectorListener listener;

    public ButtonSelectorView(Context context) {
        super(context);
    }

    public ButtonSelectorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Both buttons are restyled before the listener is notified, so both fields must be non-null
     * here, and the listener runs with the new styling already in place.
     */
    void button1Clicked() {
        if (currentSelectedButton != null && currentSelectedButton == button1) {
            return;
        }
        currentSelectedButton = button1;
        button1.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        button1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.feedback_button_selected_background));
        button2.setTextColor(ContextCompat.getColor(getContext(), R.color.accentBlue));
        button2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.feedback_button_unselected_background));

        if (listener != null) {
            listener.button1Selected();
        }
    }

    void button2Clicked() {
        if (currentSelectedButton != null && currentSelectedButton == button2) {
            return;
        }
        currentSelectedButton = button2;
        button2.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        button2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.feedback_button_selected_background));
        button1.setTextColor(ContextCompat.getColor(getContext(), R.color.accentBlue));
        button1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.feedback_button_unselected_background));

        if (listener != null) {
            listener.button2Selected();
        }
    }

    /**
     * A null listener is allowed; clicks then only restyle the buttons.
     */
    public void setListener(ButtonSelectorListener listener) {
        this.listener = listener;
    }

}

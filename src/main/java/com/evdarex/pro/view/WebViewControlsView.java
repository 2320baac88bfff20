/*
 * Bar of back, forward and refresh buttons plus a progress bar for controlling a web page view.
 * Each button's enabled flag and tint are set together, and clicks go to an optional listener. The
 * fields are bound by a subclass, which calls initViews so back and forward start disabled. The
 * toggle methods need that binding first, or they fail on a null field.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.evdarex.pro.R;

public class WebViewControlsView
        extends LinearLayout {

    // Injected UI Resources
    AppCompatImageView backButton;
    AppCompatImageView forwardButton;
    AppCompatImageView refreshButton;
    ProgressBar progressBar;

    // Private Fields
    private WebViewControlsListener listener;

    // CONSTRUCTOR
    public WebViewControlsView(Context context) {
        super(context);
    }

    public WebViewControlsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void initViews() {
        // Refresh keeps whatever state the layout gives it.
        toggleBackwardButton(false);
        toggleForwardButton(false);
    }

    /** Toggle button **/

    public void setListener(WebViewControlsListener listener) {
        this.listener = listener;
    }

    public void toggleBackwardButton(boolean enabled) {
        toggleButton(backButton, enabled);
    }

    public void toggleForwardButton(boolean enabled) {
        toggleButton(forwardButton, enabled);
    }

    public void toggleRefreshButton(boolean enabled) {
        toggleButton(refreshButton, enabled);
    }

    /**
     * Sets the enabled flag and the tint together so the look follows the state. A disabled button
     * delivers no clicks to the handlers below.
     */
    private void toggleButton(ImageView button, boolean enabled) {
        if (enabled) {
            button.setEnabled(true);
            button.setColorFilter(ContextCompat.getColor(getContext(), R.color.buttonEnabled));
        } else {
            button.setEnabled(false);
            button.setColorFilter(ContextCompat.getColor(getContext(), R.color.buttonDisabled));
        }
    }

    /** Progress Bar **/

    public void toggleProgressBar(boolean visible) {
        // GONE removes the bar from the layout, so in this LinearLayout the sibling buttons can
        // shift when it hides.
        if (visible) {
            progressBar.setVisibility(VISIBLE);
        } else {
            progressBar.setVisibility(GONE);
        }
    }

    /** Clicks **/

    void backButtonClicked() {
        // With no listener set, the click is dropped.
        if (listener != null){
            listener.onBackClicked();
        }
    }

    void forwardButtonClicked() {
        if (listener != null){
            listener.onForwardClicked();
        }
    }

    void refreshButtonClicked() {
        if (listener != null){
            listener.onRefreshClicked();
        }
    }


    ///////////
    // Listener / Callback
    ///////////

    public interface WebViewControlsListener {
        void onBackClicked();
        void onForwardClicked();
        void onRefreshClicked();
    }


}

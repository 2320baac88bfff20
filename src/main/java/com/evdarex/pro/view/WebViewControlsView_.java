/*
 * Subclass that inflates the web view controls layout into itself and binds the back, forward and
 * refresh buttons and the progress bar to the parent's fields. It also sends the three buttons'
 * clicks to the parent's handlers. Each constructor registers this object on its own notifier. The
 * first onFinishInflate inflates the layout and fires the notifier, so onViewChanged binds the
 * views and then runs the parent's initViews, which disables back and forward. The build factories
 * construct the view and force that first inflation for use from code.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WebViewControlsView_
    extends WebViewControlsView
    implements HasViews, OnViewChangedListener
{

    /**
     * Makes sure the layout is inflated once even though build and the framework may both call
     * onFinishInflate.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public WebViewControlsView_(Context context) {
        super(context);
        init_();
    }

    public WebViewControlsView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static WebViewControlsView build(Context context) {
        WebViewControlsView_ instance = new WebViewControlsView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_web_view_controls, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration goes to whichever notifier is statically current, so this instance's
        // notifier is swapped in for the call and the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * The cast is unchecked, so the caller's expected type must match the view with that id.
     */
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static WebViewControlsView build(Context context, AttributeSet attrs) {
        WebViewControlsView_ instance = new WebViewControlsView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * The layout ids back, forward and refresh map to differently named fields. If a button is
     * missing, its field stays null and initViews will fail when it toggles that button.
     */
    public void onViewChanged(HasViews hasViews) {
        backButton = ((AppCompatImageView) hasViews.internalFindViewById(R.id.back));
        forwardButton = ((AppCompatImageView) hasViews.internalFindViewById(R.id.forward));
        refreshButton = ((AppCompatImageView) hasViews.internalFindViewById(R.id.refresh));
        progressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.progressBar));
        if (backButton!= null) {
            backButton.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    // The finally block makes sure the exit callback runs even when the click
                    // handler throws.
                    Callback.onClick_enter(view);
                    try {
                        WebViewControlsView_.this.backButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        if (forwardButton!= null) {
            forwardButton.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        WebViewControlsView_.this.forwardButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        if (refreshButton!= null) {
            refreshButton.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        WebViewControlsView_.this.refreshButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        // Must come after binding, because initViews toggles backButton and forwardButton
        // directly.
        initViews();
    }

}

/*
 * Builds the feedback call-to-action card on top of FeedbackCTACardView. Each constructor
 * registers the instance with its own OnViewChangedNotifier. onFinishInflate inflates
 * view_feedback_cta_card into the card once and then fires that notifier, which calls
 * onViewChanged. onViewChanged looks up the button, wires its click to opinionLabCTAClicked and
 * only then calls initViews, so initViews sees the button field already set. The static build
 * methods return a ready card because they run onFinishInflate themselves.
 */
package com.evdarex.pro.view.procard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FeedbackCTACardView_ extends FeedbackCTACardView
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Set on the first onFinishInflate, so a later call from build or the framework neither
     * inflates the layout again nor re-runs onViewChanged.
     */
    private boolean alreadyInflated_ = false;

    public FeedbackCTACardView_(Context context) {
        super(context);
        init_();
    }

    public FeedbackCTACardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static FeedbackCTACardView build(Context context) {
        FeedbackCTACardView_ instance = new FeedbackCTACardView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_feedback_cta_card, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static register call adds the listener to whichever notifier is current, so this
        // card's notifier is swapped in first and the previous one is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static FeedbackCTACardView build(Context context, AttributeSet attrs) {
        FeedbackCTACardView_ instance = new FeedbackCTACardView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        opinionLabCTAButton = (AppCompatButton) hasViews.internalFindViewById(R.id.opinionLabCTAButton);
        // If the layout lacks this id, the field stays null and no click handler is set, but
        // initViews still runs.
        if (opinionLabCTAButton != null) {
            opinionLabCTAButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The enter and exit calls bracket the handler, and finally makes the
                            // exit call run even when the handler throws.
                            Callback.onClick_enter(view);
                            try {
                                FeedbackCTACardView_.this.opinionLabCTAClicked();
                            } finally {
                                Callback.onClick_exit();
                            }
                        }
                    }
            );
        }
        initViews();
    }
}

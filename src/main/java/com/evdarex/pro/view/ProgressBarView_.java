/*
 * Fills ProgressBarView with view_progress_bar on the first onFinishInflate; build does this for
 * views created in code. No child views are bound. init_ swaps the notifier in and back without
 * registering a listener, and internalFindViewById simply delegates to findViewById with the
 * caller's type.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.view.View;

import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProgressBarView_
        extends ProgressBarView
        implements HasViews {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


    public ProgressBarView_(Context context) {
        super(context);
        init_();
    }

    public static ProgressBarView build(Context context) {
        ProgressBarView_ instance = new ProgressBarView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // alreadyInflated_ keeps repeated calls from adding the layout a second time.
            inflate(getContext(), R.layout.view_progress_bar, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }
}

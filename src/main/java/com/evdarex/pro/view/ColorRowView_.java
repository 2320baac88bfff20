/*
 * Subclass of ColorRowView that inflates the view_color_row layout into itself and assigns the six
 * view fields that the bind methods use. The constructor registers this object on a private
 * notifier. The first onFinishInflate inflates the layout and fires that notifier, which runs
 * onViewChanged. This view has only a code constructor, so build creates an instance and triggers
 * that step itself.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;
import com.evdarex.pro.view.color.ColorSwatchViewImpl;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ColorRowView_ extends ColorRowView
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Ensures the layout is added only once, even if onFinishInflate runs twice.
     */
    private boolean alreadyInflated_ = false;

    public ColorRowView_(Context context) {
        super(context);
        init_();
    }

    public static ColorRowView build(Context context) {
        ColorRowView_ instance = new ColorRowView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_color_row, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this instance's notifier only long enough to register on it, then restores the
        // previously current notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // There are no null checks here. A missing id leaves its field null, and the bind methods
        // dereference all six fields.
        colorSwatchView = hasViews.internalFindViewById(R.id.colorSwatchView);
        purchaseDateTextView = hasViews.internalFindViewById(R.id.purchaseDateTextView);
        jobNameTextView = hasViews.internalFindViewById(R.id.jobNameTextView);
        colorNumberTextView = hasViews.internalFindViewById(R.id.colorNumberTextView);
        colorNameTextView = hasViews.internalFindViewById(R.id.colorNameTextView);
        colorUnavailableTextView = hasViews.internalFindViewById(R.id.colorUnavailableTextView);
    }
}

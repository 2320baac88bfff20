/*
 * Inflates view_price_calculator_card into a PaintCalculatorCardView exactly once and then runs
 * its initViews. The constructors register the card with its own notifier, and onFinishInflate
 * fires that notifier after inflating, which leads to onViewChanged. The build methods call
 * onFinishInflate directly, so the cards they return are fully set up.
 */
package com.evdarex.pro.view.procard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PaintCalculatorCardView_ extends PaintCalculatorCardView
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Makes inflation and the initViews call one-time, even if onFinishInflate is called both by
     * build and by the framework.
     */
    private boolean alreadyInflated_ = false;

    public PaintCalculatorCardView_(Context context) {
        super(context);
        init_();
    }

    public PaintCalculatorCardView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static PaintCalculatorCardView build(Context context) {
        PaintCalculatorCardView_ instance = new PaintCalculatorCardView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_price_calculator_card, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration targets the current static notifier, so this one is made current only for
        // the register call and the previous one is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static PaintCalculatorCardView build(Context context, AttributeSet attrs) {
        PaintCalculatorCardView_ instance = new PaintCalculatorCardView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // No child views are looked up, because the click handler set in initViews sits on the
        // card itself.
        initViews();
    }
}

/*
 * Subclass of EmailInputEditText that calls initViews once the view is ready, without inflating
 * any layout. The constructor registers this object on its own notifier. The first
 * onFinishInflate, whether from XML inflation or from a build factory, fires that notifier, which
 * runs onViewChanged and thus initViews.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EmailInputEditText_ extends EmailInputEditText
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Guards against running initViews twice when both build and the framework call
     * onFinishInflate.
     */
    private boolean alreadyInflated_ = false;

    public EmailInputEditText_(Context context) {
        super(context);
        init_();
    }

    public EmailInputEditText_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static EmailInputEditText build(Context context) {
        EmailInputEditText_ instance = new EmailInputEditText_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registers on this instance's notifier, then restores the previously current one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static EmailInputEditText build(Context context, AttributeSet attrs) {
        EmailInputEditText_ instance = new EmailInputEditText_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        initViews();
    }
}

/*
 * Subclass of CustomTextInputLayout with the same three constructors and matching build factories,
 * which construct an instance and call onFinishInflate at once. It inflates no layout. Unlike the
 * sibling view subclasses, it registers no OnViewChangedListener, so the notification fired on the
 * first onFinishInflate has no listener from this class.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CustomTextInputLayout_ extends CustomTextInputLayout
        implements HasViews {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Lets the notification fire only on the first onFinishInflate.
     */
    private boolean alreadyInflated_ = false;

    public CustomTextInputLayout_(Context context) {
        super(context);
        init_();
    }

    public CustomTextInputLayout_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public CustomTextInputLayout_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static CustomTextInputLayout build(Context context) {
        CustomTextInputLayout_ instance = new CustomTextInputLayout_(context);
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
        // The notifier is swapped in and straight back out with no registration in between, which
        // leaves the previous current notifier in place.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static CustomTextInputLayout build(Context context, AttributeSet attrs) {
        CustomTextInputLayout_ instance = new CustomTextInputLayout_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static CustomTextInputLayout build(Context context, AttributeSet attrs, int defStyle) {
        CustomTextInputLayout_ instance = new CustomTextInputLayout_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }
}

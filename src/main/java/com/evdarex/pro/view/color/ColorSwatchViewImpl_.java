/*
 * Wires the swatch image view to a new presenter when constructed and runs initViews once the view
 * is finished. The constructors set the presenter and register this view on its own notifier.
 * onFinishInflate fires that notifier a single time, which reaches onViewChanged and thus
 * initViews. There is no layout to inflate, since the view is itself the image.
 */
package com.evdarex.pro.view.color;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ColorSwatchViewImpl_
    extends ColorSwatchViewImpl
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps the notify and initViews step to one run even if onFinishInflate is called again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ColorSwatchViewImpl_(Context context) {
        super(context);
        init_();
    }

    public ColorSwatchViewImpl_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static ColorSwatchViewImpl build(Context context) {
        ColorSwatchViewImpl_ instance = new ColorSwatchViewImpl_(context);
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
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // The presenter is set here so it exists before initViews runs from onViewChanged.
        setColorSwatchPresenter(ColorSwatchPresenterImpl_.getInstance_(getContext(), null));
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "hiding",
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static ColorSwatchViewImpl build(Context context, AttributeSet attrs) {
        ColorSwatchViewImpl_ instance = new ColorSwatchViewImpl_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        initViews();
    }

}

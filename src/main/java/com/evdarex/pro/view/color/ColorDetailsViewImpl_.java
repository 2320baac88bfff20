/*
 * Builds the color details layout and wires it to a presenter. The constructors install a fresh
 * presenter through init_. onFinishInflate then inflates the layout into this view once and
 * notifies the registered listener. That makes onViewChanged look up the child views and call
 * initViews, which hands this view to the presenter. The build methods run onFinishInflate
 * themselves for instances created in code rather than from XML.
 */
package com.evdarex.pro.view.color;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ColorDetailsViewImpl_
    extends ColorDetailsViewImpl
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards against inflating the layout twice when both build and the framework call
     * onFinishInflate.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ColorDetailsViewImpl_(Context context) {
        super(context);
        init_();
    }

    public ColorDetailsViewImpl_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static ColorDetailsViewImpl build(Context context) {
        ColorDetailsViewImpl_ instance = new ColorDetailsViewImpl_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_color_details, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This view's notifier is made current only while registering, so the listener lands on
        // it, and the previous notifier is restored afterward.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Setting the presenter here, in the constructor, is what lets initViews find it later
        // during onFinishInflate.
        setColorDetailsPresenter(ColorDetailsPresenterImpl_.getInstance_(getContext(), null));
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "hiding",
        "unchecked",
        "TypeParameterUnusedInFormals"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast: a view of another type than the caller expects fails with
        // ClassCastException at the assignment.
        return (T) findViewById(id);
    }

    public static ColorDetailsViewImpl build(Context context, AttributeSet attrs) {
        ColorDetailsViewImpl_ instance = new ColorDetailsViewImpl_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        colorSwatchView = ((ColorSwatchViewImpl) hasViews.internalFindViewById(R.id.colorSwatchView));
        colorNumberTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.colorNumberTextView));
        colorNameTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.colorNameTextView));
        colorNameTextViewNoColor = ((AppCompatTextView) hasViews.internalFindViewById(R.id.colorNameTextViewNoColor));
        colorHelpButton = ((AppCompatImageButton) hasViews.internalFindViewById(R.id.colorHelpButton));
        initViews();
    }

}

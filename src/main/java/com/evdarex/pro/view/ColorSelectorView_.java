/*
 * Subclass of ColorSelectorView that inflates view_color_selector into itself, finds its child
 * views and connects their clicks to the parent's handlers. Each constructor registers this object
 * on its own notifier. onFinishInflate then inflates the layout once and fires that notifier,
 * which calls onViewChanged to fill the view fields and attach the click listeners. Every click
 * handler is wrapped in Callback enter and exit calls. The static build methods call the
 * constructor and then onFinishInflate themselves, for code that creates the view without XML
 * inflation.
 */
package com.evdarex.pro.view;

import com.dynatrace.android.callback.Callback;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;
import com.evdarex.pro.view.color.ColorSwatchViewImpl;


public final class ColorSelectorView_ extends ColorSelectorView
    implements HasViews, OnViewChangedListener
{

    /**
     * Guards onFinishInflate so the layout is inflated and the views are bound only once per
     * instance, however many times it is called.
     */
    public boolean alreadyInflated_ = false;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ColorSelectorView_(Context context) {
        super(context);
        init_();
    }

    public static ColorSelectorView build(Context context) {
        ColorSelectorView_ instance = new ColorSelectorView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The static current notifier is swapped for this instance's notifier, so registration
        // attaches this view to it. The previous one is then restored, which leaves registrations
        // made by other views untouched.
        final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // With this view as root, the layout's children are attached directly to this
            // RelativeLayout, so findViewById on this view can reach them.
            RelativeLayout.inflate(getContext(), R.layout.view_color_selector, this);
            // Calls onViewChanged, which fills the view fields; until this runs, every view field
            // is null.
            onViewChangedNotifier_ .notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    public void onViewChanged(HasViews hasViewFinder) {
        // Fields are assigned from the inflated layout; an id the layout lacks leaves its field
        // null.
        addColorButton = ((View) hasViewFinder.internalFindViewById(R.id.addColorButton));
        selectedColorLayout = ((RelativeLayout) hasViewFinder.internalFindViewById(R.id.selectedColorLayout));
        colorSwatchView = ((ColorSwatchViewImpl) hasViewFinder.internalFindViewById(R.id.colorSwatchView));
        colorNumberTextView = ((AppCompatTextView) hasViewFinder.internalFindViewById(R.id.colorNumberTextView));
        colorNameTextView = ((AppCompatTextView) hasViewFinder.internalFindViewById(R.id.colorNameTextView));
        removeColorButton = ((AppCompatImageView) hasViewFinder.internalFindViewById(R.id.removeColorButton));
        // The add-color text is kept only as a local: it is not stored in a field, only given a
        // click listener that calls the add-text handler.
        View view = (View) hasViewFinder.internalFindViewById(R.id.addColorTextView);
        if (addColorButton != null) {
            addColorButton.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    // Trace the click around the handler
                    Callback.onClick_enter(view);
                    // The try/finally makes sure the exit callback runs even when the handler
                    // throws.
                    try {
                        ColorSelectorView_.this.addColorButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        ColorSelectorView_.this.addColorTextViewClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
        if (removeColorButton != null) {
            removeColorButton.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        ColorSelectorView_.this.removeColorButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
    }

    /**
     * Same as build(Context), but the XML attributes are passed to the two-argument constructor.
     */
    public static ColorSelectorView build(Context context, AttributeSet attributeSet) {
        ColorSelectorView_ instance = new ColorSelectorView_(context, attributeSet);
        instance.onFinishInflate();
        return instance;
    }

    public ColorSelectorView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

}

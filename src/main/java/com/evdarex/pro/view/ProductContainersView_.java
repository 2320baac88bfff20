/*
 * Inflates the containers layout into this view, binds rootView and wires the edit button to
 * editButtonClicked through the AndroidAnnotations notifier. Each constructor registers the
 * instance with its own notifier. build then calls onFinishInflate, which inflates the layout once
 * and triggers onViewChanged. rootView stays null until that has run, so rows can only be shown
 * afterwards.
 */
package com.evdarex.pro.view;

import com.dynatrace.android.callback.Callback;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.evdarex.pro.R;


public final class ProductContainersView_
    extends ProductContainersView
    implements HasViews, OnViewChangedListener
{

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Guards against inflating the layout twice when onFinishInflate is reached both from build
     * and from the framework.
     */
    public boolean alreadyInflated_ = false;

    public ProductContainersView_(Context context) {
        super(context);
        init_();
    }

    public ProductContainersView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static ProductContainersView build(Context context) {
        ProductContainersView_ instance = new ProductContainersView_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static ProductContainersView build(Context context, AttributeSet attrs) {
        ProductContainersView_ instance = new ProductContainersView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Registration goes to this instance's notifier only, and the previously current notifier
        // is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_product_containers, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        rootView = ((LinearLayout) hasViews.internalFindViewById(R.id.rootView));
        View view_editButton = hasViews.internalFindViewById(R.id.editButton);
        // The edit button is optional in the layout; without it no click handler is set and edit
        // taps never reach the listener.
        if (view_editButton!= null) {
            view_editButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Click handling is wrapped in the callback's enter and exit hooks, with exit
                    // in finally so it runs even if the listener throws.
                    Callback.onClick_enter(view);
                    try {
                        editButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            });
        }
    }

}

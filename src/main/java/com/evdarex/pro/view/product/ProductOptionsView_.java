/*
 * Inflates view_product_options into a ProductOptionsView and sets rootView from the inflated
 * layout. Each constructor registers the view as a listener on its own OnViewChangedNotifier.
 * onFinishInflate inflates once, then notifies that listener, and onViewChanged looks up rootView.
 * The build factories call onFinishInflate directly, so views created in code are ready for bind
 * as soon as they are returned.
 */
package com.evdarex.pro.view.product;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdarex.pro.R;


public final class ProductOptionsView_ extends ProductOptionsView implements HasViews, OnViewChangedListener {

    // Guards against inflating the layout more than once
    public boolean alreadyInflated_ = false;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ProductOptionsView_(Context context) {
        super(context);
        init_();
    }

    public static ProductOptionsView build(Context context) {
        ProductOptionsView_ instance = new ProductOptionsView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // Registration goes to whichever notifier is current, so this view's notifier is installed
        // only for the call and the previous one is put back right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View>T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            LinearLayout.inflate(getContext(), R.layout.view_product_options, this);
            // This triggers onViewChanged, which sets rootView; until then rootView is null and
            // bind cannot run.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The view with id rootView inside the inflated layout must be a ViewGroup, or the cast
        // throws.
        rootView = ((ViewGroup) hasViews.internalFindViewById(R.id.rootView));
    }

    public static ProductOptionsView build(Context context, AttributeSet attrs) {
        ProductOptionsView_ instance = new ProductOptionsView_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public ProductOptionsView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }
}

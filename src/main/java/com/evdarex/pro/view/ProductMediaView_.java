/*
 * Inflates view_product_media into ProductMediaView on the first onFinishInflate and binds the
 * pager and its indicator by id through its own notifier. Only the attribute-set constructor
 * exists, so build also needs an AttributeSet.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.evdarex.pro.R;
import com.viewpagerindicator.CirclePageIndicator;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductMediaView_
        extends ProductMediaView
        implements HasViews, OnViewChangedListener {

    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();


    public ProductMediaView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static ProductMediaView build(Context context, AttributeSet attrs) {
        ProductMediaView_ instance = new ProductMediaView_(context, attrs);
        // Called directly because a view constructed in code gets no inflater callback. The flag
        // makes any later call skip inflation.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_product_media, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Registration happens while this instance's notifier is current. Restoring the previous
        // one keeps other views under construction unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The cast requires the view with this id in the layout to be a CustomViewPager.
        mainImageViewPager = (CustomViewPager) hasViews.internalFindViewById(R.id.mainImageViewPager);
        mainImageViewPagerIndicator = (CirclePageIndicator) hasViews.internalFindViewById(R.id.mainImageViewPagerIndicator);
    }

}

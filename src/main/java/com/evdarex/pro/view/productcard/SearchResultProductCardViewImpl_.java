/*
 * Builds the search-result product card view. It inflates view_search_result_product_card into
 * itself and then binds the parent class's image and title fields from that layout. Each
 * constructor registers the instance as a listener on its own OnViewChangedNotifier.
 * onFinishInflate inflates once and fires that notifier, which calls onViewChanged to look up the
 * views. The static build methods serve code that creates the view directly, because only layout
 * inflation calls onFinishInflate by itself.
 */
package com.evdarex.pro.view.productcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Generated
 */
public final class SearchResultProductCardViewImpl_
    extends SearchResultProductCardViewImpl
    implements HasViews, OnViewChangedListener
{

    /**
     * Stops the layout from being inflated twice when both build and the framework call
     * onFinishInflate.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static SearchResultProductCardViewImpl build(Context context) {
        SearchResultProductCardViewImpl_ instance = new SearchResultProductCardViewImpl_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static SearchResultProductCardViewImpl build(Context context, AttributeSet attrs) {
        SearchResultProductCardViewImpl_ instance = new SearchResultProductCardViewImpl_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public SearchResultProductCardViewImpl_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public SearchResultProductCardViewImpl_(Context context) {
        super(context);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_search_result_product_card, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this view's notifier the current one so the registration below lands on it, then
        // restores the previous one so a view being built around this one keeps its own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        mainImageView = ((AppCompatImageView) hasViews.internalFindViewById(R.id.mainImageView));
        titleTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.titleTextView));
    }

}

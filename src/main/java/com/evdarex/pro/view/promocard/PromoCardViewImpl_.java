/*
 * Concrete promo card that inflates view_promo_card into itself and wires up PromoCardViewImpl's
 * views and beans. Each constructor registers the instance on its own OnViewChangedNotifier and
 * runs initBeans. onFinishInflate then inflates once and fires the notifier, whose onViewChanged
 * looks up the five views and calls initViews. Code that constructs the card directly should use
 * build, because only layout inflation calls onFinishInflate on its own.
 */
package com.evdarex.pro.view.promocard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Generated
 */
public final class PromoCardViewImpl_
    extends PromoCardViewImpl
    implements HasViews, OnViewChangedListener
{

    /**
     * Stops the layout from being inflated twice if onFinishInflate runs again.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public static PromoCardViewImpl build(Context context) {
        PromoCardViewImpl_ instance = new PromoCardViewImpl_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static PromoCardViewImpl build(Context context, AttributeSet attrs) {
        PromoCardViewImpl_ instance = new PromoCardViewImpl_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public PromoCardViewImpl_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public PromoCardViewImpl_(Context context) {
        super(context);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_promo_card, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Injection runs while this view's notifier is current and before any layout exists, so
        // the presenter is ready before the views are bound.
        initBeans();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so a view of another type fails with ClassCastException at the
        // caller's cast.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        promoImageView = ((AppCompatImageView) hasViews.internalFindViewById(R.id.promoImageView));
        promoHeaderTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.promoHeaderTextView));
        promoSubHeaderTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.promoSubHeaderTextView));
        barcodeImageContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.barcodeImageContainer));
        barcodeImageView = ((AppCompatImageView) hasViews.internalFindViewById(R.id.barcodeImageView));
        // Called last, once every view field is set.
        initViews();
    }

}

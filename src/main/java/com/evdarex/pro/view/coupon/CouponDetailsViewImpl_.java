/*
 * Builds a CouponDetailsViewImpl and gives it its own presenter during construction. It inflates
 * the coupon layout on the first onFinishInflate, then binds the child views and the remove-button
 * click. Construction registers this object with its own OnViewChangedNotifier. Inflation fires
 * that notifier, which calls onViewChanged to look up the children.
 */
package com.evdarex.pro.view.coupon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CouponDetailsViewImpl_ extends CouponDetailsViewImpl
        implements HasViews, OnViewChangedListener {

    /**
     * Prevents a second inflation when both build and the layout inflater call onFinishInflate.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();



    public CouponDetailsViewImpl_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static CouponDetailsViewImpl build(Context context, AttributeSet attrs) {
        CouponDetailsViewImpl_ instance = new CouponDetailsViewImpl_(context, attrs);
        // An instance built in code gets no onFinishInflate call from an inflater, so the call is
        // made here to load the children.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_coupon_details, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Installs this view's notifier so the listener registers on it, then restores the
        // previous one so enclosing views keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        CouponDetailsViewPresenterImpl_ presenterInstance_ = CouponDetailsViewPresenterImpl_.getInstance_(getContext(), null);
        // The presenter must be assigned before initBeans, which calls setCouponDetailsView on it.
        // getInstance_ returns a new presenter, so each view gets its own.
        setCouponDetailsViewPresenter(presenterInstance_);
        initBeans();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        iconImageView = (AppCompatImageView) hasViews.internalFindViewById(R.id.iconImageView);
        headerTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.headerTextView);
        line1TextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.line1TextView);
        line2TextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.line2TextView);
        line3TextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.line3TextView);
        removeCouponButton = (AppCompatImageView) hasViews.internalFindViewById(R.id.removeCouponButton);
        errorStateContainer = (ViewGroup) hasViews.internalFindViewById(R.id.errorStateContainer);
        progressBar = (ContentLoadingProgressBar) hasViews.internalFindViewById(R.id.progressBar);
        // If the layout has no remove button, findViewById returns null and the click wiring is
        // skipped instead of throwing.
        if (removeCouponButton != null) {
            removeCouponButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View _view) {
                    // Callback.onClick_enter and onClick_exit bracket the handler. The finally
                    // block makes the exit call run even if the handler throws.
                    Callback.onClick_enter(_view);
                    try {
                        {
                            removeCouponButtonClicked();
                        }
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
    }

}

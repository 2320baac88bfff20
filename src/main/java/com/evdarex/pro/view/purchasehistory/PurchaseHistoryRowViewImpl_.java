/*
 * Builds a purchase-history row view, inflates its layout once, and binds the row's child views
 * into inherited fields. Construction runs init_, which registers the view for view-changed
 * callbacks and attaches a new row presenter. Inflation then fires that callback, which looks up
 * each child by id. Code that creates a row should use a build method so that inflation happens
 * before any field is read.
 */
package com.evdarex.pro.view.purchasehistory;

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

public final class PurchaseHistoryRowViewImpl_ extends PurchaseHistoryRowViewImpl implements HasViews, OnViewChangedListener {

    /**
     * Guards onFinishInflate so the layout is inflated and the fields are bound at most once,
     * whether the call comes from build or from the framework after XML inflation.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Per-instance notifier that holds this view as its listener; firing it runs onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PurchaseHistoryRowViewImpl_(Context context) {
        super(context);
        init_();
    }

    public PurchaseHistoryRowViewImpl_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Calls onFinishInflate by hand because a view created in code, not from XML, does not get
     * that call from the framework; without it the child fields would stay null.
     */
    public static PurchaseHistoryRowViewImpl build(Context context, AttributeSet attrs) {
        PurchaseHistoryRowViewImpl_ instance = new PurchaseHistoryRowViewImpl_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_purchase_history_row, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's own notifier so the registration below lands on it, then restores
        // the previous one at the end so other views keep their own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Each row gets its own presenter, since getInstance_ constructs a new one on every call.
        this.setPurchaseHistoryRowViewPresenter(PurchaseHistoryRowViewPresenterImpl_.getInstance_(getContext(),
                null));
        initBeans();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("TypeParameterUnusedInFormals")
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the caller's assignment decides T, so a wrong id or type fails with a
        // ClassCastException where the result is used.
        return (T) findViewById(id);
    }

    /**
     * Same as the other build method but without attributes; the manual onFinishInflate call is
     * needed for the same reason.
     */
    public static PurchaseHistoryRowViewImpl build(Context context) {
        PurchaseHistoryRowViewImpl_ instance = new PurchaseHistoryRowViewImpl_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs once the row layout is inflated; an id missing from that layout leaves its field
        // null rather than failing here.
        rootView = (ViewGroup) hasViews.internalFindViewById(R.id.rootView);
        jobNameTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.jobNameTextView);
        orderNumberTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.orderNumberTextView);
        orderItemCountTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.orderItemCountTextView);
        orderDateTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.orderDateTextView);
        storeDetailsTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.storeDetailsTextView);
        orderStatusTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.orderStatusTextView);
        orderWarningImageView = (AppCompatImageView) hasViews.internalFindViewById(R.id.orderWarningImageView);
        moreInformationTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.moreInformationTextView);
    }
}

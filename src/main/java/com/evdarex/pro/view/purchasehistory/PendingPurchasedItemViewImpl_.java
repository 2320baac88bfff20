/*
 * Generated subclass that does the view wiring for the pending item row. Each constructor runs
 * init_, which attaches a new presenter and calls initBeans. onFinishInflate then inflates the
 * layout once and sends a view-changed notice, and that notice lands in onViewChanged, which binds
 * every layout field, wires the image and name clicks, and finally calls initViews. Code should
 * create rows with build, which calls onFinishInflate itself; rows inflated from XML get that call
 * from the framework.
 */
package com.evdarex.pro.view.purchasehistory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PendingPurchasedItemViewImpl_
        extends PendingPurchasedItemViewImpl
        implements HasViews, OnViewChangedListener {

    /**
     * Guards against a second inflation if onFinishInflate is called both by build and by the
     * framework.
     */
    private boolean alreadyInflated_ = false;

    /**
     * Holds this instance's listener; init_ installs it as the shared notifier only for the
     * duration of registration.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PendingPurchasedItemViewImpl_(Context context) {
        super(context);
        init_();
    }

    public PendingPurchasedItemViewImpl_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Constructs the row and triggers inflation right away, because a row built in code gets no
     * onFinishInflate from an inflater.
     */
    public static PendingPurchasedItemViewImpl build(Context context) {
        PendingPurchasedItemViewImpl_ instance = new PendingPurchasedItemViewImpl_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflates the layout with this view as its parent, adding the row's children directly
            // to it.
            inflate(getContext(), R.layout.view_pending_purchased_item, this);
            // Delivers onViewChanged, which binds the fields; before this point every layout field
            // is null.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Temporarily makes this instance's notifier the shared one, so the registration on the
        // next line is recorded here and not on some other view's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Each row gets its own presenter with no root fragment; this must come before initBeans,
        // which calls setView on it.
        setPendingPurchasedItemPresenter(PendingPurchasedItemPresenterImpl_.getInstance_(getContext(), null));
        initBeans();
        // Puts back whatever notifier was active before, so registrations made by other views are
        // not affected.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookup used by onViewChanged; the unchecked cast trusts the declared field type to match
        // the layout element.
        return (T) findViewById(id);
    }

    public static PendingPurchasedItemViewImpl build(Context context, AttributeSet attrs) {
        PendingPurchasedItemViewImpl_ instance = new PendingPurchasedItemViewImpl_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields are filled from the layout by id; any id that is absent from the layout leaves
        // its field null.
        productImageView = hasViews.internalFindViewById(R.id.productImageView);
        productNameTextView = hasViews.internalFindViewById(R.id.productNameTextView);
        productNumberTextView = hasViews.internalFindViewById(R.id.productNumberTextView);
        salesNumberTextView = hasViews.internalFindViewById(R.id.salesNumberTextView);
        colorDetailsContainer = hasViews.internalFindViewById(R.id.colorDetailsContainer);
        colorDetailsView = hasViews.internalFindViewById(R.id.colorDetailsView);
        quantityTextView = hasViews.internalFindViewById(R.id.quantityTextView);
        priceTextView = hasViews.internalFindViewById(R.id.priceTextView);
        unitPriceTextView = hasViews.internalFindViewById(R.id.unitPriceTextView);
        couponAdjustmentTextView = hasViews.internalFindViewById(R.id.couponAdjustmentTextView);
        onSaleTextView = hasViews.internalFindViewById(R.id.onSaleTextView);
        dataSheetLinksView = hasViews.internalFindViewById(R.id.dataSheetLinksView);
        // Click handlers are attached only to views that were found, which avoids a null
        // dereference for a missing id.
        if (productImageView != null) {
            productImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Callback enter and exit bracket each click, and the finally block runs the
                    // exit call even when the handler throws.
                    Callback.onClick_enter(view);try {
                        PendingPurchasedItemViewImpl_.this.onProductImageClicked();
                    }finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
        if (productNameTextView != null) {
            productNameTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);try {
                        PendingPurchasedItemViewImpl_.this.productNameTextViewClicked();
                    }finally {
                        Callback.onClick_exit();
                    }
                }
            });
        }
        // Called last, so the presenter's onInitViews sees fully bound fields and wired clicks.
        initViews();
    }

}

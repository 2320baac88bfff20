/*
 * Concrete row class that inflates the layout and looks up the views for
 * CompletedOrderRowViewImpl. Each constructor runs init_, which installs this instance's notifier,
 * registers the row as its listener, injects a new presenter, calls initBeans and then restores
 * the previous notifier. Inflation happens in onFinishInflate, which triggers onViewChanged to
 * fill the view fields. The build factories call onFinishInflate directly, so rows created in code
 * are usable on return.
 */
package com.evdarex.pro.view.purchasehistory.completedorders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CompletedOrderRowViewImpl_
        extends CompletedOrderRowViewImpl
        implements HasViews, OnViewChangedListener
{

    /**
     * Ensures the layout is inflated and the views bound at most once per instance, whichever path
     * calls onFinishInflate first.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public CompletedOrderRowViewImpl_(Context context) {
        super(context);
        init_();
    }

    public CompletedOrderRowViewImpl_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static CompletedOrderRowViewImpl build(Context context) {
        CompletedOrderRowViewImpl_ instance = new CompletedOrderRowViewImpl_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflates into this RelativeLayout as parent, then notifies so that onViewChanged
            // assigns the fields before super.onFinishInflate runs.
            inflate(getContext(), R.layout.view_completed_order_row, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swapping in this instance's notifier makes the listener registration below attach to it.
        // The earlier notifier is restored at the end of init_.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Gives each row a fresh presenter with no root fragment; initBeans then points that
        // presenter back at this row.
        setPurchaseHistoryRowViewPresenter(CompletedOrderRowViewPresenterImpl_.getInstance_(getContext(), null));
        initBeans();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
            "rawtypes",
            "unchecked",
            "TypeParameterUnusedInFormals"
    })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    public static CompletedOrderRowViewImpl build(Context context, AttributeSet attrs) {
        CompletedOrderRowViewImpl_ instance = new CompletedOrderRowViewImpl_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup searches this row by id, and a field stays null if the layout lacks that id.
        rootView = ((ViewGroup) hasViews.internalFindViewById(R.id.rootView));
        invoiceNumberTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.invoiceNumberTextView));
        jobNameTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.jobNameTextView));
        orderDateTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.orderDateTextView));
        storeDetailsTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.storeDetailsTextView));
        orderPriceTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.orderPriceTextView));

    }

}

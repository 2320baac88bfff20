/*
 * Generated subclass that wires up the pending-orders card. The constructor creates the
 * preferences, attaches a fresh presenter and hands it this view. onFinishInflate then inflates
 * the card layout once and starts view binding. Binding looks up each widget by id, attaches click
 * listeners to the more button and the error text, and calls initViews last, which injects
 * dependencies and starts the presenter. build runs both steps in that order; when the view is
 * inflated from XML, the framework calls onFinishInflate instead.
 */
package com.evdarex.pro.view.purchasehistory.pendingorders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;
import com.evdarex.pro.util.AppPreferences_;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PendingOrdersCardViewImpl_

    extends PendingOrdersCardViewImpl
    implements HasViews, OnViewChangedListener
{


    /**
     * Collects the listeners registered during init_ and notifies them once the layout has been
     * inflated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Stops the layout from being inflated twice if onFinishInflate is called more than once.
     */
    private boolean alreadyInflated_ = false;

    public PendingOrdersCardViewImpl_(Context context) {
        super(context);
        init_();
    }

    public PendingOrdersCardViewImpl_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static PendingOrdersCardViewImpl build(Context context) {
        PendingOrdersCardViewImpl_ instance = new PendingOrdersCardViewImpl_(context);
        // Calls onFinishInflate directly because the framework does not inflate a view created in
        // code, so without this call the widgets would never be bound.
        instance.onFinishInflate();
        return instance;
    }

    public static PendingOrdersCardViewImpl build(Context context, AttributeSet attrs) {
        PendingOrdersCardViewImpl_ instance = new PendingOrdersCardViewImpl_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Inflates the card layout into this view, then tells the registered listener, this
            // instance, to bind its widgets.
            inflate(getContext(), R.layout.view_pending_orders_card, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The super call runs on every invocation, whether or not the guard let inflation happen.
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this view's notifier so that registerOnViewChangedListener below targets it,
        // and restores the previous notifier at the end.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        appPreferences = new AppPreferences_(getContext());
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Each card gets its own presenter instance with no root fragment; it must be set before
        // initBeans, which uses it.
        setPresenter(PendingOrdersCardViewPresenterImpl_.getInstance_(getContext(), null));
        initBeans();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so the caller's declared type must match the widget or a
        // ClassCastException is thrown at the assignment.
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields whose id is not found stay null; only the click listener setup below checks for
        // that.
        rootView = hasViews.internalFindViewById(R.id.rootView);
        contentContainer = hasViews.internalFindViewById(R.id.contentContainer);
        orderInfoRowsContainer = hasViews.internalFindViewById(R.id.orderInfoRowsContainer);
        errorContainer = hasViews.internalFindViewById(R.id.errorContainer);
        moreCTAButton = ((TextView) hasViews.internalFindViewById(R.id.moreCTAButton));
        progressBarContainer = hasViews.internalFindViewById(R.id.progressBarContainer);
        progressBar = ((ContentLoadingProgressBar) hasViews.internalFindViewById(R.id.progressBar));
        cardHeaderView = ((TextView) hasViews.internalFindViewById(R.id.cardHeaderView));
        // The error text serves as the refresh control, and its reference is only needed to attach
        // the listener.
        View view_errorTextView = hasViews.internalFindViewById(R.id.errorTextView);
        if (moreCTAButton != null) {
            moreCTAButton.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        PendingOrdersCardViewImpl_.this.moreCTAButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        if (view_errorTextView!= null) {
            view_errorTextView.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        PendingOrdersCardViewImpl_.this.refreshButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }

            }
            );
        }
        // Runs last so that injection and the presenter's first load find every widget already
        // bound.
        initViews();
    }

}

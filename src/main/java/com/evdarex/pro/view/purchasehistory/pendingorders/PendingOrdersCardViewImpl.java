/*
 * Renders the pending-orders card as an Android view that the presenter fills with order rows and
 * switches between the loading, error and content states. The generated subclass assigns its
 * widget fields after the layout is inflated, and only then does initViews ask the presenter to
 * load data, so no display method may run before that binding. A click on a row or on the more
 * button goes through the gated-feature handler and reaches the ProCardListener only after bind
 * has supplied one. The refresh control instead goes straight back to the presenter.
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
import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.registration.feature.gating.GatedFeatureContext;
import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;
import com.evdarex.pro.repository.procards.ProCardType;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.view.procard.BaseProCardView;
import com.evdarex.pro.view.procard.ProCardView;
import com.evdarex.pro.view.productcard.ProductCardListener;
import com.evdarex.pro.view.purchasehistory.PurchaseHistoryRowViewImpl;
import com.evdarex.pro.view.purchasehistory.PurchaseHistoryRowViewImpl_;
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO;

import java.util.List;

import javax.inject.Inject;

public class PendingOrdersCardViewImpl extends BaseProCardView implements PendingOrdersCardView, ProCardView {

    /**
     * The widget references below stay null until the generated subclass binds them from the
     * inflated layout, and the display methods use them without null checks.
     */
    ViewGroup rootView;

    ViewGroup contentContainer;

    ViewGroup orderInfoRowsContainer;

    ViewGroup errorContainer;

    TextView moreCTAButton;

    ViewGroup progressBarContainer;

    ContentLoadingProgressBar progressBar;

    TextView cardHeaderView;

    /**
     * Created by the generated subclass during construction.
     */
    AppPreferences_ appPreferences;

    /**
     * Kept so that injection and the gated-feature handler receive the same Context that was
     * passed to the constructor.
     */
    Context context;

    /**
     * Set by the application component during initViews, so it is null until then.
     */
    @Inject
    GatedFeatureHandler gatedFeatureHandler;

    /**
     * Set by the generated subclass during construction, before initBeans and initViews use it.
     */
    private PendingOrdersCardViewPresenter pendingOrdersCardViewPresenter;
    /**
     * Null until bind runs; the click handlers and the error path check it and skip the listener
     * while it is null.
     */
    private ProCardListener proCardListener;

    public PendingOrdersCardViewImpl(Context context) {
        super(context);
        this.context = context;
    }

    public PendingOrdersCardViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void setPresenter(PendingOrdersCardViewPresenter presenter) {
        this.pendingOrdersCardViewPresenter = presenter;
    }

    @Override
    public void displayOrders(List<OrderHistoryTransactionDTO> pendingOrders) {
        // Makes the card visible again in case an earlier hideCard call had hidden it.
        rootView.setVisibility(VISIBLE);
        // One row view is built and added for each transaction, in list order; an empty list adds
        // no rows but still leaves the card visible.
        for (final OrderHistoryTransactionDTO onlineOrderTransaction : pendingOrders) {
            PurchaseHistoryRowViewImpl purchaseHistoryRowViewImpl = PurchaseHistoryRowViewImpl_.build(getContext());
            purchaseHistoryRowViewImpl.setBackgroundResource(R.drawable.border_bottom_gray_background_white_for_selectable_item);
            purchaseHistoryRowViewImpl.bindForPurchaseHistoryItemsInPendingOrder(onlineOrderTransaction);
            purchaseHistoryRowViewImpl.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Dynatrace enter and exit calls bracket the click, and the finally block
                    // makes exit run even if the handler throws.
                    Callback.onClick_enter(v);
                    try {
                        // With no listener bound the click is ignored; otherwise the gated-feature
                        // handler decides whether the callback runs, and the callback passes the
                        // captured transaction to the listener.
                        if (proCardListener != null) {
                            gatedFeatureHandler.handle(context, GatedFeatureContext.SHARE_YOUR_FEEDBACK, () -> {
                                proCardListener.onPendingOrderCardClicked(onlineOrderTransaction);
                                // The callback must return a value, so it returns null once the
                                // listener has been notified.
                                return null;
                            });
                        }
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            });
            orderInfoRowsContainer.addView(purchaseHistoryRowViewImpl);
        }
    }

    @Override
    public void hideCard() {
        // GONE removes the whole card from the layout, so it takes up no space.
        rootView.setVisibility(GONE);
    }

    @Override
    public void hideCardHeader() {
        // The more button is hidden along with the title; a later enableMoreCTAButton or
        // hideProgressBar makes it visible again.
        cardHeaderView.setVisibility(GONE);
        moreCTAButton.setVisibility(GONE);
    }

    @Override
    public void disableMoreCTAButton() {
        // Greys the label as well as disabling the button; hideProgressBar may show it again, but
        // it stays disabled and grey until enableMoreCTAButton runs.
        moreCTAButton.setTextColor(getResources().getColor(R.color.darkGray_33));
        moreCTAButton.setEnabled(false);
    }

    @Override
    public void enableMoreCTAButton() {
        moreCTAButton.setVisibility(VISIBLE);
        moreCTAButton.setEnabled(true);
        moreCTAButton.setTextColor(getResources().getColor(R.color.accentBlue));
    }

    @Override
    public void showServiceError(ServiceError serviceError) {
        // Swaps the content for the error block while keeping the header, then reports the error
        // to the bound listener if there is one.
        contentContainer.setVisibility(GONE);
        cardHeaderView.setVisibility(VISIBLE);
        errorContainer.setVisibility(VISIBLE);
        errorContainer.setElevation(0);
        if (proCardListener != null) {
            proCardListener.onProCardServiceError(serviceError);
        }
    }

    @Override
    public void hideServiceError() {
        // Reverses the visibility changes made by showServiceError and leaves the more button
        // untouched.
        contentContainer.setVisibility(VISIBLE);
        cardHeaderView.setVisibility(VISIBLE);
        errorContainer.setVisibility(GONE);
    }

    @Override
    public void showProgressBar() {
        // Hides the more button while loading; hideProgressBar shows it again.
        progressBarContainer.setVisibility(VISIBLE);
        cardHeaderView.setVisibility(VISIBLE);
        moreCTAButton.setVisibility(GONE);
        // ContentLoadingProgressBar may delay appearing, and hide may keep it up for a minimum
        // time, so very short loads do not flash.
        progressBar.show();
    }

    @Override
    public View getView() {
        // The card is its own view, so this instance is what card containers receive.
        return this;
    }

    @Override
    public void hideProgressBar() {
        progressBarContainer.setVisibility(GONE);
        // Shows the more button again after loading whatever the result; the failure path has
        // already disabled it, so it comes back visible but grey.
        moreCTAButton.setVisibility(VISIBLE);
        progressBar.hide();
    }

    @Override
    public void bind(ProCardType proCardType, ProCardListener proCardListener, ProductCardListener productCardListener) {
        // Only the ProCardListener is kept; the card type and the product listener are ignored.
        this.proCardListener = proCardListener;
    }

    void initBeans() {
        // Gives the presenter this view before any layout exists, so the presenter must not call
        // view methods until initViews.
        pendingOrdersCardViewPresenter.setPendingOrdersCardView(this);
    }

    void initViews() {
        // Injection comes first so that gatedFeatureHandler is set before the presenter starts
        // loading and before clicks can reach it.
        ApplicationComponentKt.appComponent(context).inject(this);
        initLayoutParams(0, 0, false);
        // Starts the presenter's load, which can hide the card or show the progress bar at once,
        // so the widget fields must already be bound.
        pendingOrdersCardViewPresenter.onInitViews();
    }

    void moreCTAButtonClicked() {
        if (proCardListener != null) {
            // Uses the same gating as a row click, but tells the listener that the more button was
            // pressed.
            gatedFeatureHandler.handle(context, GatedFeatureContext.SHARE_YOUR_FEEDBACK, () -> {
                proCardListener.onPendingOrdersCardMoreCTAButtonClicked();
                return null;
            });
        }
    }

    void refreshButtonClicked() {
        // Called from the error text's click listener; runs the fetch again through the presenter.
        pendingOrdersCardViewPresenter.onRefreshButtonClicked();
    }
}

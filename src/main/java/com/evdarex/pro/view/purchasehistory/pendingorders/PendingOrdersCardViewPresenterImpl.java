/*
 * Loads pending orders for the signed-in user's selected account and drives the card view through
 * its loading, content, empty and error states. onInitViews resolves the account number once, then
 * either hides the card when the enhanced order history flag is on or starts a fetch. The refresh
 * button repeats the fetch with the same account. Each fetch asks the purchase history repository
 * for orders from the last fourteen days, newest first, and the callback updates the view. The
 * view, both repositories and the flag must be set before onInitViews runs.
 */
package com.evdarex.pro.view.purchasehistory.pendingorders;

import android.content.Context;

import com.evdarex.featureFlags.featureflags.EnhancedOrderHistoryFeatureFlag;
import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.purchasehistory.PendingOrder;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepository;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.purchasehistory.model.OrderHistoryDTO;
import com.evdarex.purchasehistory.model.OrderHistoryRequestDTO;
import com.evdarex.utils.Logger;

import javax.inject.Inject;

public class PendingOrdersCardViewPresenterImpl implements PendingOrdersCardViewPresenter {

    private static final String LOG_TAG = PendingOrdersCardViewPresenterImpl.class.getCanonicalName();
    /**
     * Fourteen days in milliseconds: 1000 × 60 × 60 × 24 × 14 = 1,209,600,000.
     */
    private static final long DATE_POINTER = 1000l * 60 * 60 * 24 * 14;

    private UserRepository userRepository;
    private PurchaseHistoryRepository purchaseHistoryRepository;

    private PendingOrdersCardView pendingOrdersCardView;

    @Inject
    EnhancedOrderHistoryFeatureFlag enhancedOrderHistoryFeature;

    /**
     * Resolved once in onInitViews and reused by every later refresh; it is an empty string when
     * there is no user or no selected account.
     */
    private String selectedAccountNumber;

    void setContext(Context context) {
        // Fills the @Inject field from the application component for this context.
        ApplicationComponentKt.appComponent(context).inject(this);
    }

    @Override
    public void setUserRepository(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    @Override
    public void setPendingOrdersCardView(PendingOrdersCardView pendingOrdersCardView) {
        this.pendingOrdersCardView = pendingOrdersCardView;
    }

    @Override
    public void setPurchaseHistoryRepository(PurchaseHistoryRepository purchaseHistoryRepository) {
        this.purchaseHistoryRepository = purchaseHistoryRepository;
    }

    @Override
    public void onInitViews() {
        // A null user and null account data both lead to an empty account number rather than an
        // exception.
        UserProfile userProfile = userRepository.getCurrentUser();
        SelectedAccountData selectedAccountData = null;
        if (userProfile != null) {
            selectedAccountData = userProfile.getSelectedAccountData();
        }
        // The database connection is closed right after the profile is read, before any fetch
        // starts.
        userRepository.closeDatabaseConnection();
        selectedAccountNumber = selectedAccountData != null ? selectedAccountData.getAccountNumber() : "";
        //if feature is on we don't make service call, just hide whole feature
        if(enhancedOrderHistoryFeature.isEnabled()){
            pendingOrdersCardView.hideCard();
            pendingOrdersCardView.hideCardHeader();
        }else {
            fetchPendingOrdersData();
        }
    }

    @Override
    public void onRefreshButtonClicked() {
        fetchPendingOrdersData();
    }

    private void fetchPendingOrdersData(){
        // Shows the spinner and hides the more button until a callback arrives.
        pendingOrdersCardView.showProgressBar();

        // The request is rebuilt on every call, so its date window always ends at the current
        // time; results come back only through this callback.
        purchaseHistoryRepository.fetchPendingOrders(getOrderHistoryRequest(), 1, 3,new PurchaseHistoryRepository.PendingOrdersCallback() {

            @Override
            public void onPendingOrdersAvailable(OrderHistoryDTO orderHistoryDTO) {
                // The spinner is hidden first in every success outcome, which also makes the more
                // button visible again.
                pendingOrdersCardView.hideProgressBar();

                // A null response or a total count of zero counts as no pending orders and hides
                // the card; a count of 2, for example, shows the rows, enables the button and
                // clears any earlier error.
                if (orderHistoryDTO != null && orderHistoryDTO.getTotalTransCount() != 0) {
                    pendingOrdersCardView.enableMoreCTAButton();
                    pendingOrdersCardView.hideServiceError();
                    pendingOrdersCardView.displayOrders(orderHistoryDTO.getTransactions());
                } else {
                    pendingOrdersCardView.hideServiceError();
                    pendingOrdersCardView.hideCard();
                }
            }

            // Detail results are not used by this card.
            @Override
            public void onPendingOrderDetailAvailable(PendingOrder pendingOrder) {

            }

            @Override
            public void onPendingOrdersCallFailure(ServiceError serviceError) {
                // Overwrites any message the error already held before the view and listener see
                // it.
                serviceError.setCustomErrorMessage("Exception while trying to get pending orders");
                Logger.logException(LOG_TAG, "Exception while trying to get pending orders", serviceError.getException());
                // Disabling comes before hideProgressBar, so the button ends up visible but grey
                // and inert.
                pendingOrdersCardView.disableMoreCTAButton();
                pendingOrdersCardView.showServiceError(serviceError);
                pendingOrdersCardView.hideProgressBar();
            }
        });
    }

    private OrderHistoryRequestDTO getOrderHistoryRequest() {
        // Example: if endDate is 2,000,000,000,000, the window starts at 1,998,790,400,000,
        // exactly fourteen days earlier.
        long endDate = System.currentTimeMillis();
        long startDate = endDate - DATE_POINTER;

        OrderHistoryRequestDTO request = new OrderHistoryRequestDTO();
        request.setAccountNumber(selectedAccountNumber);
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        // Asks the service to sort by order date, newest first.
        request.setSortBy("orderDate");
        request.setSortOrder("desc");
        return request;
    }
}

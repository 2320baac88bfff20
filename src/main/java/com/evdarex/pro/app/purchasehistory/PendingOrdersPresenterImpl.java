/*
 * Loads the signed-in user's pending orders from the last fourteen days, in pages of fifty, and
 * pushes them to a view. The view and both repositories must be set before onInitViews, which
 * either starts the first-page request or sends the user to login; a login result restarts that
 * load. The first-page callback computes the page count that gates fetchNextPageOfData, whose
 * requests append results while loadingMoreItems blocks overlapping calls. Lifecycle callbacks
 * refresh the action bar from the cached pickup store and close the user database connection on
 * destroy.
 */
package com.evdarex.pro.app.purchasehistory;

import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.purchasehistory.PendingOrder;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepository;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.Constants.ActivityRequestCodes;
import com.evdarex.purchasehistory.model.OrderHistoryDTO;
import com.evdarex.purchasehistory.model.OrderHistoryRequestDTO;
import com.evdarex.utils.Logger;

public class PendingOrdersPresenterImpl implements PendingOrdersPresenter {

    private static final String LOG_TAG = PendingOrdersPresenterImpl.class.getName();

    /**
     * Fourteen days in milliseconds: 86,400,000 ms per day times 14 is 1,209,600,000, used as the
     * width of the request's date window.
     */
    private static final long DATE_DIFFERENCE = 1000 * 60 * 60 * 24 * 14L;

    private static final int PAGE_SIZE = 50;

    private PendingOrdersView pendingOrdersView;

    private UserRepository userRepository;
    private PurchaseHistoryRepository purchaseHistoryRepository;

    private int currentPageNumber = 1;
    /**
     * Ceiling of the total transaction count over PAGE_SIZE, set only by a non-empty first-page
     * response; it stays 0 until then, so fetchNextPageOfData does nothing before that load
     * succeeds.
     */
    private int totalNumberOfPagesOfPurchaseHistoryItems;

    /**
     * True while a next-page request is in flight; both its success and failure callbacks clear
     * it.
     */
    private boolean loadingMoreItems;

    /**
     * Pickup store cached from the current user, read in onResume to decide whether the action bar
     * icons are enabled.
     */
    private Store currentPickupStore;

    @Override
    public void setView(PendingOrdersView pendingOrdersView) {
        this.pendingOrdersView = pendingOrdersView;
    }

    @Override
    public void setUserRepository(UserRepository userRepository) {
        this.userRepository = userRepository;
        // Caches the pickup store at injection time so onResume only queries the repository again
        // when none was found here.
        if (userRepository != null) {
            UserProfile currentUser = userRepository.getCurrentUser();
            currentPickupStore = (currentUser!=null) ? currentUser.getPickupStore() : null;
        }
    }

    @Override
    public void setPurchaseHistoryRepository(PurchaseHistoryRepository purchaseHistoryRepository) {
        this.purchaseHistoryRepository = purchaseHistoryRepository;
    }

    @Override
    public void onInitViews() {
        // Without a current user nothing can be requested, since getOrderHistoryRequest
        // dereferences the current user, so the view is asked to show login instead.
        if (userRepository != null && userRepository.getCurrentUser()!=null) {
            fetchPendingOrders();
        } else {
            pendingOrdersView.navigateToLoginScreen();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the login request is handled and resultCode is not checked; a reload happens
        // whenever a user exists after login returns.
        if (requestCode == ActivityRequestCodes.LOGIN_REQUEST_CODE) {
            if (userRepository != null && userRepository.getCurrentUser()!=null) {
                fetchPendingOrders();
            }
        }
    }

    @Override
    public void retryServiceCallForDataLoad() {
        // Restarts the initial-load path, showing the full-screen progress bar again and repeating
        // the request with the current page number.
        fetchPendingOrders();
    }

    @Override
    public void fetchNextPageOfData() {
        // Example: 120 orders gives 3 pages, so successive calls fetch pages 2 and 3, then stop
        // once currentPageNumber reaches 3.
        if (currentPageNumber >= totalNumberOfPagesOfPurchaseHistoryItems) {
            //No more items remaining on the server
            return;
        }

        // Prevents a second scroll event from issuing a duplicate request and incrementing the
        // page number twice.
        if (loadingMoreItems) {
            //Will wait until the current fetch call finishes
            return;
        }

        fetchNextPageOfPendingOrders();
    }


    private void fetchPendingOrders() {
        pendingOrdersView.showProgressBarForInitialLoad();
        purchaseHistoryRepository.fetchPendingOrders(
                getOrderHistoryRequest(),
                currentPageNumber,
                PAGE_SIZE,
                new PurchaseHistoryRepository.PendingOrdersCallback() {
                    @Override
                    public void onPendingOrdersAvailable(OrderHistoryDTO pendingOrdersDTO) {
                        pendingOrdersView.hideProgressBarOnDataLoad();
                        // A null body is checked first so the later getters are only called on a
                        // real response; a zero count or an empty list also shows the empty state.
                        if (pendingOrdersDTO==null || pendingOrdersDTO.getTotalTransCount()==0 || pendingOrdersDTO.getTransactions().isEmpty()) {
                            pendingOrdersView.displayStateForEmptyOrderHistory();
                        }
                        else {
                            // Ceiling division: 100 orders gives 100/50 = 2 pages, while 120 gives
                            // 120/50 + 1 = 3.
                            totalNumberOfPagesOfPurchaseHistoryItems = (pendingOrdersDTO.getTotalTransCount() % PAGE_SIZE == 0) ?
                                    pendingOrdersDTO.getTotalTransCount()/PAGE_SIZE : pendingOrdersDTO.getTotalTransCount()/PAGE_SIZE + 1;
                            pendingOrdersView.displayPendingOrders(pendingOrdersDTO.getTransactions(), (totalNumberOfPagesOfPurchaseHistoryItems > 1));
                        }
                    }

                    @Override
                    public void onPendingOrderDetailAvailable(PendingOrder pendingOrder) {
                        //DO NOTHING, WILL NOT BE USED HERE
                    }

                    @Override
                    public void onPendingOrdersCallFailure(ServiceError serviceError) {
                        pendingOrdersView.hideProgressBarOnDataLoad();
                        // Unlike next-page failures, an initial-load failure is shown to the user,
                        // who can retry through retryServiceCallForDataLoad.
                        pendingOrdersView.showServiceErrorForDataLoad(serviceError);
                        pendingOrdersView.logAnalyticsEventForServiceError(serviceError);
                        Logger.logException(LOG_TAG, "Exception while trying to get pending orders", serviceError.getException());
                    }
                });

    }


    private void fetchNextPageOfPendingOrders() {
        loadingMoreItems = true;
        currentPageNumber++;
        purchaseHistoryRepository.fetchPendingOrders(
                getOrderHistoryRequest(),
                currentPageNumber,
                PAGE_SIZE,
                new PurchaseHistoryRepository.PendingOrdersCallback() {
                    @Override
                    public void onPendingOrdersAvailable(OrderHistoryDTO pendingOrdersDTO) {
                        loadingMoreItems = false;
                        if (pendingOrdersDTO==null || pendingOrdersDTO.getTotalTransCount()==0 || pendingOrdersDTO.getTransactions().isEmpty()) {
                            Log.i(LOG_TAG, "No additional purchase histories were available");
                        }
                        else {
                            Log.d(LOG_TAG, "Additional list of order histories available: " + pendingOrdersDTO.getTransactions().size());
                            pendingOrdersView.appendAdditionalPendingOrders(pendingOrdersDTO.getTransactions());
                            // Reaching the last computed page hides the loading footer, for
                            // example after page 3 of 3.
                            if (currentPageNumber == totalNumberOfPagesOfPurchaseHistoryItems) {
                                pendingOrdersView.hideListViewFooter();
                            }
                        }
                    }

                    @Override
                    public void onPendingOrderDetailAvailable(PendingOrder pendingOrder) {
                        //DO NOTHING, WILL NOT BE USED HERE
                    }

                    @Override
                    public void onPendingOrdersCallFailure(ServiceError serviceError) {
                        loadingMoreItems = false;
                        pendingOrdersView.logAnalyticsEventForServiceError(serviceError);
                        Logger.logException(LOG_TAG, "Exception while trying to get pending purchases list", serviceError.getException());
                    }
                }
        );
    }

    /**
     * Builds the request from the current user's selected account, a window ending now and
     * starting DATE_DIFFERENCE earlier, sorted by order date descending. Requires a non-null
     * current user.
     */
    private OrderHistoryRequestDTO getOrderHistoryRequest() {
        String accountNumber = "";
        SelectedAccountData selectedAccountData = userRepository.getCurrentUser().getSelectedAccountData();
        if (selectedAccountData != null) {
            accountNumber = selectedAccountData.getAccountNumber();
        }
        long currentEpochTimeStamp = System.currentTimeMillis();
        OrderHistoryRequestDTO orderHistoryRequestDTO = new OrderHistoryRequestDTO();
        orderHistoryRequestDTO.setAccountNumber(accountNumber);
        orderHistoryRequestDTO.setStartDate(currentEpochTimeStamp - DATE_DIFFERENCE);
        orderHistoryRequestDTO.setEndDate(currentEpochTimeStamp);
        orderHistoryRequestDTO.setSortBy("orderDate");
        orderHistoryRequestDTO.setSortOrder("desc");

        //Not needed anymore, release the database connection
        userRepository.closeDatabaseConnection();
        return orderHistoryRequestDTO;
    }

    /**
     * Runs on each resume of the observed lifecycle: it retries loading the pickup store if it was
     * missing, then enables or disables the action bar icons depending on whether one exists.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        //Load the current pickup Store from the UserProfile Object
        if (currentPickupStore == null && userRepository != null) {
            UserProfile currentUserProfile = userRepository.getCurrentUser();
            currentPickupStore = (currentUserProfile!=null) ? currentUserProfile.getPickupStore() : null;
        }
        pendingOrdersView.toggleActionBarIcons(currentPickupStore != null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        if (userRepository != null) {
            userRepository.closeDatabaseConnection();
        }
    }

}

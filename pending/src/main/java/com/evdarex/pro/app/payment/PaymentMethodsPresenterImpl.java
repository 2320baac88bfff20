/*
 * Drives the payment methods screen: it loads the list of payment methods through the repository,
 * keeps track of which method is selected, collects the ids the user marks for deletion and
 * deletes them, and sends every result to the view. The selected method and the list of marked ids
 * are shared by the fetch and delete callbacks and by the navigation handlers. The view,
 * repository and database helper are dereferenced without null checks, so they must all be set
 * before onInitViews or any delete call. When the lifecycle this presenter observes is destroyed,
 * the database connection is closed.
 */
package com.evdarex.pro.app.payment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.data.SecureDatabaseHelper;
import com.evdarex.pro.model.cart.PaymentMethod;
import com.evdarex.pro.model.cart.PaymentMethodsResponse;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.cart.PaymentMethodRepository;
import com.evdarex.pro.util.EspressoIdlingResource;
import com.evdarex.pro.util.Logger;

import java.util.ArrayList;
import java.util.List;


/**
 * Presenter for the payment methods screen, driving the {@link PaymentMethodsView}.
 */
public class PaymentMethodsPresenterImpl implements PaymentMethodsPresenter {

    public static final String LOG_TAG = PaymentMethodsPresenterImpl.class.getName();
    public PaymentMethodsView paymentMethodsView;

    public PaymentMethodRepository paymentMethodRepository;

    public SecureDatabaseHelper databaseHelper;

    /**
     * Created lazily on the first mark and kept in click order; its size is the count shown on
     * screen. Adding allows duplicates and removing drops a single occurrence, so marking the same
     * id twice counts as 2.
     */
    public List<String> listOfPaymentMethodIdsToDelete;
    //the payment method currently selected on the payment methods screen
    public PaymentMethod selectedPaymentMethod;

    //whether the user profile has a saved credit card account associated with it
    public boolean isSavedCreditCardAccountPresent;

    @Override
    public void setView(PaymentMethodsView paymentMethodsView){
        this.paymentMethodsView = paymentMethodsView;
    }

    @Override
    public void onInitViews(PaymentMethod selectedPaymentMethod) {
        // The incoming method must be non-null because its id is read right away. The fetch then
        // asks the repository to match that id among the loaded methods.
        this.selectedPaymentMethod = selectedPaymentMethod;
        fetchPaymentMethods(selectedPaymentMethod.getPaymentId());
    }

    @Override
    public void onPaymentSelected(PaymentMethod selectedPaymentMethod) {
        // Only records the choice in memory. Nothing is persisted or fetched until the user
        // continues or goes back.
        this.selectedPaymentMethod = selectedPaymentMethod;
    }

    @Override
    public void setDatabaseHelper(SecureDatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    @Override
    public void setPaymentMethodRepository(PaymentMethodRepository paymentMethodRepository) {
        this.paymentMethodRepository = paymentMethodRepository;
    }

    @Override
    public void markPaymentMethodIdForDeletion(String paymentMethodId, boolean delete){
        if(listOfPaymentMethodIdsToDelete == null){
            listOfPaymentMethodIdsToDelete = new ArrayList<>();
        }
        // Example: marking "12" and then "0" gives a count of 2; unmarking "12" afterwards brings
        // the count down to 1.
        if(delete){
            listOfPaymentMethodIdsToDelete.add(paymentMethodId);
        } else {
            listOfPaymentMethodIdsToDelete.remove(paymentMethodId);
        }
        paymentMethodsView.updateSelectedCount(listOfPaymentMethodIdsToDelete.size());
        String logMessage = "Updated list of deletions: " + listOfPaymentMethodIdsToDelete;
    }

    @Override
    public void deleteMarkedPaymentMethods() {
        // With nothing marked this returns before showing the progress dialog, so no dialog is
        // left open.
        if(listOfPaymentMethodIdsToDelete == null || listOfPaymentMethodIdsToDelete.isEmpty()) {
            return;
        }
        // Declared final so the anonymous callback can add to it; it holds only the ids the
        // repository reports as deleted.
        final List<String> successfulyDeletedPaymentMethodIds = new ArrayList<>();
        paymentMethodsView.showProgressDialog();

        //The marked payment methods can have two types of payment methods:
        // 1. temporary credit card accounts (which has payment id = 0)
        // 2. saved credit card accounts (which has payment id != 0)

        //if the marked payment method list contains payment id 0
        //the temporary payment methods are deleted from the local database
        if(listOfPaymentMethodIdsToDelete.contains("0")){
            // Temporary cards exist only in the local database and are cleared there in one call.
            // The "0" id still stays in the list sent to the repository below.
            databaseHelper.getSavedTemporaryPaymentMethodDataSource().deleteTemporaryPaymentMethods();
            if(selectedPaymentMethod != null) {
                if(selectedPaymentMethod.getPaymentId().equals("0")){
                    //If the selected payment method is the temporary one which is being marked for deletion
                    //make the selected payment method as null so that when the
                    //user clicks back, you dont navigate back with the payment method that has been deleted.
                    selectedPaymentMethod = null;
                }
            }
        }

        // The completion handler below treats the success list as final and chooses between three
        // outcomes by comparing its size with the size of the marked list.
        paymentMethodRepository.deletePaymentMethodByIds(listOfPaymentMethodIdsToDelete,
                new PaymentMethodRepository.DeletePaymentMethodCallback() {
            @Override
            public void onPaymentMethodDeletedSuccessfully(String paymentMethodId) {
                String LOGTAG = LOG_TAG;
                successfulyDeletedPaymentMethodIds.add(paymentMethodId);
            }

            @Override
            public void onPaymentMethodDeletionFailure(ServiceError serviceError) {
                Logger.logException(LOG_TAG, "Exception while trying to delete payment methods",
                        serviceError.getException());
                // Each failure is shown as it arrives. The progress dialog is hidden only in the
                // completion handler.
                paymentMethodsView.showServiceError(serviceError);
            }

            @Override
            public void onDeleteRequestCompleted() {
                if(successfulyDeletedPaymentMethodIds.isEmpty()){
                    //all calls failed
                    paymentMethodsView.hideProgressDialog();
                    // A copy is passed because the marked list is cleared on the next line.
                    paymentMethodsView.showServiceErrorForDeletingPaymentMethods(new ArrayList<>(listOfPaymentMethodIdsToDelete));
                    listOfPaymentMethodIdsToDelete.clear();
                } else if(successfulyDeletedPaymentMethodIds.size() != listOfPaymentMethodIdsToDelete.size()) {
                    //atleast one call failed
                    listOfPaymentMethodIdsToDelete.removeAll(successfulyDeletedPaymentMethodIds);
                    paymentMethodsView.showServiceErrorForDeletingPaymentMethods(
                            new ArrayList<>(listOfPaymentMethodIdsToDelete));
                    listOfPaymentMethodIdsToDelete.clear();
                    paymentMethodsView.deleteMarkedPaymentMethods(successfulyDeletedPaymentMethodIds);
                    paymentMethodsView.hideProgressDialog();
                } else {
                    //all calls were successful
                    paymentMethodsView.deleteMarkedPaymentMethods(successfulyDeletedPaymentMethodIds);
                    listOfPaymentMethodIdsToDelete.clear();
                    paymentMethodsView.hideProgressDialog();
                    paymentMethodsView.showConfirmationForDeletingPaymentMethods();
                }
                // If the selected method was deleted, clearing it means going back or continuing
                // does not return a method that no longer exists.
                if(selectedPaymentMethod != null &&
                        successfulyDeletedPaymentMethodIds.contains(selectedPaymentMethod.getPaymentId())) {
                    String LOGTAG = LOG_TAG;
                    selectedPaymentMethod = null;
                }
            }
        });
    }

    @Override
    public void retryDeletingPaymentMethods(List<String> listOfFailedPaymentMethodsForDeletion) {
        // The caller's list is used directly rather than copied, so when the delete completes it
        // is cleared along with the presenter's list.
        listOfPaymentMethodIdsToDelete = listOfFailedPaymentMethodsForDeletion;
        deleteMarkedPaymentMethods();
    }

    @Override
    public void onContinueButtonClicked() {
        // This can pass null when nothing is selected or when the selected method was just
        // deleted.
        paymentMethodsView.navigateBackToCallingActivityWithSelectedPaymentId(selectedPaymentMethod);
    }

    @Override
    public void onAddCardClicked() {
        // The flag comes from the last successful fetch and is false until one completes.
        paymentMethodsView.navigateToAddPaymentActivity(isSavedCreditCardAccountPresent);
    }

    @Override
    public void onBackPressed() {
        paymentMethodsView.navigateBackToCallingActivityWithSelectedPaymentId(selectedPaymentMethod);
    }

    @Override
    public void setServiceDetails(EvdarexServiceType evdarexServiceType) {
        // The repositories take their services from the graph: the selected service type has no taker here.
    }

    @Override
    public void retryFetchingPaymentMethods() {
        // Precondition: selectedPaymentMethod must be non-null. Its id may be the one a previous
        // fetch response set, not the one given to onInitViews.
        fetchPaymentMethods(selectedPaymentMethod.getPaymentId());
    }

    private void fetchPaymentMethods(String paymentIdToMatch){
        // The idling counter is decremented on both the success path and the failure path, so
        // instrumentation tests wait until exactly one of them has run.
        EspressoIdlingResource.increment();
        paymentMethodsView.showProgressBarForInitialLoad();
        paymentMethodRepository.getPaymentMethods(paymentIdToMatch,
                new PaymentMethodRepository.PaymentMethodsCallback() {
            @Override
            public void onPaymentMethodsAvailable(PaymentMethodsResponse tempPaymentMethodsResponse) {
                paymentMethodsView.hideProgressBarOnLoad();
                paymentMethodsView.showPaymentsData(tempPaymentMethodsResponse);

                // The server's current selection replaces the local one and may be null.
                selectedPaymentMethod = tempPaymentMethodsResponse.getCurrentSelectedPaymentMethod();
                isSavedCreditCardAccountPresent = tempPaymentMethodsResponse.isSavedCreditCardAccountPresent();

                //No payment method is selected yet but a saved card account exists:
                //mark the first credit card account as selected
                if(selectedPaymentMethod == null && isSavedCreditCardAccountPresent) {
                    String LOGTAG = LOG_TAG;
                    tempPaymentMethodsResponse.setFirstCreditCardAccountAsSelected();
                    // After the first credit card account is flagged in the response, that default
                    // account becomes the local selection.
                    selectedPaymentMethod = tempPaymentMethodsResponse.getDefaultCreditCardPaymentMethod();
                }
                EspressoIdlingResource.decrement();
            }

            @Override
            public void onSinglePaymentMethodAvailable(PaymentMethod paymentMethod) {
                //not needed
            }

            @Override
            public void onFailure(ServiceError serviceError) {
                Logger.logException(LOG_TAG, "Exception while trying to fetch payment methods",
                        serviceError.getException());
                paymentMethodsView.hideProgressBarOnLoad();
                paymentMethodsView.showServiceError(serviceError);
                paymentMethodsView.logAnalyticsEventForServiceError(serviceError);
                EspressoIdlingResource.decrement();
            }
        });
    }

    /**
     * Runs because the interface is a LifecycleObserver. The null check covers a presenter whose
     * helper was never set.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy(){
        if(null != databaseHelper){
            databaseHelper.closeDatabaseConnection();
        }
    }

}

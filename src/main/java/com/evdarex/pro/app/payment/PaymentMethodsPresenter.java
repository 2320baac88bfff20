/*
 * Contract for the payment methods presenter. Its members cover view and dependency setup, the
 * initial load and retry, tracking the selected method, marking and deleting methods with a retry
 * for failures, and the continue, add card and back actions. It observes the lifecycle.
 */
package com.evdarex.pro.app.payment;

import androidx.lifecycle.LifecycleObserver;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.data.SecureDatabaseHelper;
import com.evdarex.pro.model.cart.PaymentMethod;
import com.evdarex.pro.repository.cart.PaymentMethodRepository;

import java.util.List;


/**
 * An interface to manage interactions between the payment methods screen and the {@link PaymentMethodsView}
 * responsible for managing the UI.
 */
public interface PaymentMethodsPresenter extends LifecycleObserver {

    void setView(PaymentMethodsView paymentMethodsView);

    void onInitViews(PaymentMethod selectedPaymentMethod);

    void onPaymentSelected(PaymentMethod selectedPaymentMethod);

    void setDatabaseHelper(SecureDatabaseHelper databaseHelper);

    void setPaymentMethodRepository(PaymentMethodRepository paymentMethodRepository);

    /**
     * delete set to true adds the id to the marked set; false removes it.
     */
    void markPaymentMethodIdForDeletion(String paymentMethodId, boolean delete);

    void deleteMarkedPaymentMethods();
    /**
     * Receives the ids that failed last time and deletes them again as the new marked set.
     */
    void retryDeletingPaymentMethods(List<String> listOfFailedPaymentMethodsForDeletion);

    void onContinueButtonClicked();

    void onAddCardClicked();

    void onBackPressed();

    /**
     * Passes in the selected service type.
     */
    void setServiceDetails(EvdarexServiceType serviceDetails);

    void retryFetchingPaymentMethods();
}

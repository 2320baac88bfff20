/*
 * Declares the presenter contract for the add-payment-method screen. The view hands it
 * collaborators through the setters, its input streams through setInputChangeObservables, and its
 * user events: submit, billing-address click, activity results and retries. Extending
 * LifecycleObserver lets the presenter be registered on the screen's lifecycle.
 */
package com.evdarex.pro.app.payment;

import androidx.lifecycle.LifecycleObserver;
import io.reactivex.Observable;

import android.content.Intent;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.adapter.CustomSpinnerAdapter;
import com.evdarex.pro.data.SecureDatabaseHelper;
import com.evdarex.pro.repository.cart.PaymentMethodRepository;
import com.evdarex.pro.repository.user.UserRepository;


public interface AddPaymentMethodPresenter extends LifecycleObserver {
    public void onActivityResult(int requestCode, int resultCode, Intent data);

    public void onBillingContactInformationViewClicked();

    public void onInitViews();

    public void onSubmitButtonClicked();

    /**
     * A retry repeats a failed submission along the same path, either saving the card to the
     * account or keeping it as a temporary card.
     */
    public void retryServiceCallToAddPaymentMethod();

    public void retryServiceCallToAddTemporaryPaymentMethod();

    public void setDatabaseHelper(SecureDatabaseHelper databaseHelper);

    public void setExpirationMonthAdapter(CustomSpinnerAdapter adapter);

    public void setExpirationYearAdapter(CustomSpinnerAdapter adapter);

    /**
     * The six streams are, in order: card number text, holder name text, expiration month and year
     * spinner positions, security code text and the save-or-replace checkbox state.
     */
    public void setInputChangeObservables(Observable<CharSequence> cardNumberCharSequenceChangeObservable, Observable<CharSequence> cardOwnerNameCharSequenceChangeObservable, Observable<Integer> cardExpirationMonthItemSelectionObservable, Observable<Integer> cardExpirationYearItemSelectionObservable, Observable<CharSequence> securityCodeCharSequenceChangeObservable, Observable<Boolean> saveOrReplaceCurrentCardToCheckedChangeObservable);

    public void setPaymentMethodRepository(PaymentMethodRepository repository);

    public void setServiceDetails(EvdarexServiceType evdarexServiceType);

    public void setUserRepository(UserRepository repository);

    public void setView(AddPaymentMethodView addPaymentMethodView);
}

package com.evdarex.pro.app.payment;

import android.content.Intent;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.adapter.CustomSpinnerAdapter;
import com.evdarex.pro.data.SecureDatabaseHelper;
import com.evdarex.pro.repository.cart.PaymentMethodRepository;
import com.evdarex.pro.repository.user.UserRepository;

import unnamed.nc;
import unnamed.o10;

/**
 * Presenter for the add-payment-method screen. The setters inject collaborators and must run
 * before the callbacks that use them.
 */
public interface AddPaymentMethodPresenter extends nc {
    /**
     * Reads the billing address returned from the billing-address screen and updates the submit
     * button.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data);

    public void onBillingContactInformationViewClicked();

    public void onInitViews();

    public void onSubmitButtonClicked();

    /**
     * Retries saving the card to the account.
     */
    public void retryServiceCallToAddPaymentMethod();

    /**
     * Retries tokenizing the card for a local, temporary payment method.
     */
    public void retryServiceCallToAddTemporaryPaymentMethod();

    public void setDatabaseHelper(SecureDatabaseHelper databaseHelper);

    public void setExpirationMonthAdapter(CustomSpinnerAdapter adapter);

    public void setExpirationYearAdapter(CustomSpinnerAdapter adapter);

    public void setInputChangeObservables(o10<CharSequence> cardNumberCharSequenceChangeObservable, o10<CharSequence> cardOwnerNameCharSequenceChangeObservable, o10<Integer> cardExpirationMonthItemSelectionObservable, o10<Integer> cardExpirationYearItemSelectionObservable, o10<CharSequence> securityCodeCharSequenceChangeObservable, o10<Boolean> saveOrReplaceCurrentCardToCheckedChangeObservable);

    public void setPaymentMethodRepository(PaymentMethodRepository repository);

    /**
     * Has effect only if the payment method repository was set first.
     */
    public void setServiceDetails(EvdarexServiceType evdarexServiceType);

    public void setUserRepository(UserRepository repository);

    public void setView(AddPaymentMethodView addPaymentMethodView);
}

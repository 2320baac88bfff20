/*
 * Drives the screen where the user enters a new payment card, acting as a passive view: input
 * streams and clicks go to AddPaymentMethodPresenter, and the presenter pushes state back through
 * the AddPaymentMethodView callbacks. The presenter must be attached first through
 * setAddPaymentMethodPresenter, which also registers it as a lifecycle observer. Then initBeans
 * gives it this view and the selected service type, and initViews lets it prepare the views before
 * the connectivity check. Once connectivity is reported, onNetworkConnectivityAvailable hands the
 * text, spinner and checkbox streams to the presenter. A saved card leaves as a RESULT_OK intent,
 * and billing address edits round-trip through BillingAddressActivity_ with the result passed back
 * to the presenter.
 */
package com.evdarex.pro;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;

import com.evdarex.payment.payeezy.model.ErrorMessages;
import com.evdarex.pro.adapter.CustomSpinnerAdapter;
import com.evdarex.pro.app.payment.AddPaymentMethodPresenter;
import com.evdarex.pro.app.payment.AddPaymentMethodView;
import com.evdarex.pro.fragment.HelpBottomSheetFragment;
import com.evdarex.pro.model.SpinnerDataWrapper;
import com.evdarex.pro.model.account.Account;
import com.evdarex.pro.model.account.Job;
import com.evdarex.pro.model.account.Prc;
import com.evdarex.pro.model.cart.BillingAddress;
import com.evdarex.pro.model.cart.PaymentMethod;
import com.evdarex.pro.model.dictionary.CreditCardType;
import com.evdarex.pro.model.dictionary.SpinnerDataType;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.util.Constants.ActivityRequestCodes;
import com.evdarex.pro.util.Utility;
import com.evdarex.pro.view.CustomInputLayout;
import com.evdarex.pro.view.cart.PersonDetailsViewImpl;

import java.util.List;
import androidx.appcompat.app.AlertDialog;
import com.dynatrace.android.callback.Callback;
import com.jakewharton.rxbinding3.widget.RxAdapterView;
import com.jakewharton.rxbinding3.widget.RxCompoundButton;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;


public class AddPaymentMethodActivity extends BaseActivity implements AddPaymentMethodView {

    /**
     * Root of the layout, passed to validateNetworkConnectivity in initViews.
     */
    public ViewGroup rootView;

    public CustomInputLayout cardNumberLayout;

    /**
     * Card brand icons toggled by selectCreditCardType and resetCreditCardType as the presenter
     * recognises the number being typed.
     */
    public AppCompatImageView creditCardIconMasterCard, creditCardIconVisa, creditCardIconAmex, creditCardIconDiscover;

    public CustomInputLayout cardHolderNameLayout;

    public AppCompatSpinner expirationMonthSpinner, expirationYearSpinner;

    public CustomInputLayout securityCodeLayout;

    public PersonDetailsViewImpl billingContactInformationView;

    public AppCompatCheckBox saveCreditCardCheckbox;

    public AppCompatButton submitButton;

    /**
     * Must be assigned through setAddPaymentMethodPresenter before initBeans, initViews or any
     * click handler runs, since each of them dereferences it without a null check.
     */
    public AddPaymentMethodPresenter addPaymentMethodPresenter;

    /**
     * A new fragment is built on every call, so repeated taps create separate sheets, each showing
     * the given drawable.
     */
    private void showHelpBottomSheet(int resId) {
        HelpBottomSheetFragment helpBottomSheetFragment = new HelpBottomSheetFragment();
        helpBottomSheetFragment.setBottomSheetImage(resId);
        helpBottomSheetFragment.show(getSupportFragmentManager(), helpBottomSheetFragment.getTag());
    }

    /**
     * Each lifecycle override in this class reports the event to Callback before delegating to the
     * superclass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    public void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        Callback.onStop(this);
        super.onStop();
    }

    @Override
    public void onNetworkConnectivityAvailable() {
        // The extra is read as a String, not a boolean, so Boolean.parseBoolean decides it: "true"
        // in any letter case gives true, and anything else, such as "yes", gives false. A missing
        // extra also stays false.
        String isSavedCreditCardAvailableExtra = getIntent().getStringExtra("com.evdarex.pro.SAVED_CREDIT_CARD_AVAILABLE");
        boolean isSavedCreditCardAvailable = false;
        if (isSavedCreditCardAvailableExtra != null) {
            isSavedCreditCardAvailable = Boolean.parseBoolean(isSavedCreditCardAvailableExtra);
        }

        // With a card already saved, the checkbox label warns that saving will replace it;
        // otherwise it is a plain save label.
        if (isSavedCreditCardAvailable) {
            saveCreditCardCheckbox.setText(R.string.save_and_replace_current_card);
        } else {
            saveCreditCardCheckbox.setText(R.string.save_card);
        }

        // Text streams come from the custom input layouts, while the spinner and checkbox streams
        // are built with RxBinding below.
        Observable<CharSequence> cardNumberInputObservable = cardNumberLayout.getTextChangeObservable();
        Observable<CharSequence> cardHolderInputObservable = cardHolderNameLayout.getTextChangeObservable();
        Observable<CharSequence> securityCodeInputObservable = securityCodeLayout.getTextChangeObservable();

        // The spinner and checkbox sources are set up with the same subscribeOn(AndroidSchedulers.mainThread()) as each
        // other.
        Observable expirationMonthSpinnerItemSelectionObservable = RxAdapterView.itemSelections(expirationMonthSpinner).subscribeOn(AndroidSchedulers.mainThread());
        Observable expirationYearSpinnerItemSelectionObservable = RxAdapterView.itemSelections(expirationYearSpinner).subscribeOn(AndroidSchedulers.mainThread());
        Observable<Boolean> saveCreditCardCheckedObservable = RxCompoundButton.checkedChanges(saveCreditCardCheckbox).subscribeOn(AndroidSchedulers.mainThread());

        // The presenter takes the six streams by position: card number, holder name, month, year,
        // security code, then the save checkbox. Swapping two arguments of the same type would
        // still compile but feed the wrong field.
        addPaymentMethodPresenter.setInputChangeObservables(cardNumberInputObservable, cardHolderInputObservable,
                expirationMonthSpinnerItemSelectionObservable, expirationYearSpinnerItemSelectionObservable,
                securityCodeInputObservable, saveCreditCardCheckedObservable);
    }

    /**
     * Needs the presenter to be set already; the service type is read from appPreferences at this
     * moment and is not refreshed later.
     */
    public void initBeans() {
        addPaymentMethodPresenter.setView(this);
        addPaymentMethodPresenter.setServiceDetails(Utility.getSelectedEvdarexServiceType(appPreferences));
    }

    public void initViews() {
        // Combining the text class with the person-name variation lets the keyboard treat the
        // input as a name.
        cardHolderNameLayout.setInputType(
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        );

        cardHolderNameLayout.setIsName(true);

        setupActionBar(R.string.title_payment_method, true);

        // Runs before the connectivity check, so the presenter has set up the views before any
        // input stream is wired.
        addPaymentMethodPresenter.onInitViews();

        validateNetworkConnectivity(rootView);
    }

    @Override
    public void setDataForExpirationMonthSpinner(CustomSpinnerAdapter customSpinnerAdapter) {
        expirationMonthSpinner.setAdapter(customSpinnerAdapter);
    }

    @Override
    public void setDataForExpirationYearSpinner(CustomSpinnerAdapter customSpinnerAdapter) {
        expirationYearSpinner.setAdapter(customSpinnerAdapter);
    }

    @Override
    public void selectCreditCardType(CreditCardType filteredCreditCardType) {
        creditCardIconMasterCard.setVisibility(View.GONE);
        creditCardIconVisa.setVisibility(View.GONE);
        creditCardIconAmex.setVisibility(View.GONE);
        creditCardIconDiscover.setVisibility(View.GONE);

        switch (filteredCreditCardType) {
            case AMEX:
                creditCardIconAmex.setVisibility(View.VISIBLE);
                break;

            case MASTERCARD:
                creditCardIconMasterCard.setVisibility(View.VISIBLE);
                break;

            case VISA:
                creditCardIconVisa.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void resetCreditCardType() {
        creditCardIconMasterCard.setVisibility(View.VISIBLE);
        creditCardIconVisa.setVisibility(View.VISIBLE);
        creditCardIconAmex.setVisibility(View.VISIBLE);
    }

    /**
     * Wired to the security-code help button; it logs the analytics event first, then shows the
     * card-back image sheet.
     */
    public void securityCodeHelpButtonClicked() {
        /*
            * Log Analytics*
        */
        logAnalyticsEventForHelpButton();

        showHelpBottomSheet(R.drawable.sample_credit_card_back);
    }

    @Override
    public void enableSubmitButton() {
        submitButton.setEnabled(true);
    }

    @Override
    public void disableSubmitButton() {
        submitButton.setEnabled(false);
    }

    @Override
    public void showEmptyBillingAddressView() {
        billingContactInformationView.bindForEmptyBillingInformation();
    }

    @Override
    public void showBillingAddressInformation(BillingAddress billingAddress) {
        billingContactInformationView.bindForBillingInformation(billingAddress);
    }

    /**
     * Click on the billing block; the presenter decides whether to open BillingAddressActivity_
     * through navigateToBillingAddressActivity.
     */
    public void billingContactInformationViewClicked() {
        addPaymentMethodPresenter.onBillingContactInformationViewClicked();
    }

    public void submitButtonClicked() {
        addPaymentMethodPresenter.onSubmitButtonClicked();
    }

    @Override
    public void navigateBackToCallingActivityWithNewSavedCreditCard(PaymentMethod paymentMethod) {
        /*
        * Logging analytics
        * */
        if (analytics != null) {
            analytics.logEvent("add_payment_info");
        }

        Intent intent = new Intent();
        intent.putExtra("com.evdarex.pro.SELECTED_PAYMENT_METHOD", paymentMethod);

        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void navigateToBillingAddressActivity(BillingAddress billingAddress) {
        // CHANGE_BILLING_ADDRESS_REQUEST_CODE is the request code this result returns with through
        // onActivityResult.
        Intent intent = new Intent(this, BillingAddressActivity_.class);
        intent.putExtra("com.evdarex.pro.BILLING_ADDRESS", billingAddress);
        startActivityForResult(intent, ActivityRequestCodes.CHANGE_BILLING_ADDRESS_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        addPaymentMethodPresenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void setMaxLengthForSecurityCode(int maxLength) {
        securityCodeLayout.setMaxLength(maxLength);
    }

    @Override
    public void showErrorForInvalidCreditCardType() {
        cardNumberLayout.showSecondaryErrorMessage(getString(R.string.error_message_invalid_credit_card_number));
    }

    @Override
    public void hideErrorForInvalidCreditCardType() {
        cardNumberLayout.hideSecondaryErrorMessage();
    }

    @Override
    public void setAddPaymentMethodPresenter(AddPaymentMethodPresenter addPaymentMethodPresenter) {
        this.addPaymentMethodPresenter = addPaymentMethodPresenter;
        // Registering as a lifecycle observer lets the presenter follow this activity's lifecycle
        // events without further calls from here.
        getLifecycle().addObserver(addPaymentMethodPresenter);
    }

    @Override
    public void showErrorForDiscoverCard() {
        cardNumberLayout.showSecondaryErrorMessage(getString(R.string.error_message_discover_credit_card));
    }

    @Override
    public void showErrorForInvalidCreditCard() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.card_declined);
        builder.setMessage(R.string.card_declined_message);

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.create().show();
    }

    @Override
    public void showErrorForInvalidCreditCard(List<ErrorMessages> errorMessages) {

        // The message starts with one newline, and each non-null description adds another newline
        // before itself. For descriptions "A", null, "B", the text appended after the base message
        // is "\n\nA\nB", which leaves a blank line before "A". An empty list appends just "\n".
        StringBuilder message = new StringBuilder("\n");

        for (ErrorMessages error : errorMessages) {
            if (error.getDescription() != null) {
                message.append("\n").append(error.getDescription());
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.card_declined);
        builder.setMessage(getString(R.string.card_declined_message) + message.toString());

        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.create().show();
    }

    @Override
    public void showServiceErrorForAddPaymentMethod(ServiceError serviceError) {

        // Pressing the dialog's button retries the add-payment-method call through the presenter;
        // the second argument is passed as null.
        Dialog dialog = getAlertForServiceError(serviceError, null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                addPaymentMethodPresenter.retryServiceCallToAddPaymentMethod();
            }
        }
        );

        // Showing a dialog on a finishing activity would attach it to a window that is going away,
        // so it is skipped in that case.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void showServiceErrorForAddTemporaryPaymentMethod(ServiceError serviceError) {
        // Same pattern as the permanent add, but the retry goes to the temporary add call.
        Dialog dialog = getAlertForServiceError(serviceError, null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                addPaymentMethodPresenter.retryServiceCallToAddTemporaryPaymentMethod();
            }
        }
        );

        if (!isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public String getScreenName() {
        // Screen name reported to analytics for this activity.
        return getString(R.string.analytics_screen_name_add_payment_method);
    }

    /**
     * Row model for the expiry month and year spinners. Only name, displayName and the selection
     * flag hold data; the number, Prc, Job and Account getters return null, and the data type is
     * always GENERIC_TEXT_DATA.
     */
    public static class ExpirationDateSpinnerAdapter implements SpinnerDataWrapper {

        public String name;
        /**
         * Text the adapter shows; it can be replaced through setDisplayName while name stays
         * fixed.
         */
        public String displayName;
        /**
         * Selection flag read by isSelected and written by setIsSelected.
         */
        public boolean state;

        public ExpirationDateSpinnerAdapter(String name, String displayName, boolean state) {
            this.name = name;
            this.displayName = displayName;
            this.state = state;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getNumber() {
            return null;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public String getDisplayNumber() {
            return null;
        }

        @Override
        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        @Override
        public boolean isSelected() {
            return state;
        }

        @Override
        public void setIsSelected(boolean state) {
            this.state = state;
        }

        @Override
        public Prc getPrc() {
            return null;
        }

        @Override
        public Job getJob() {
            return null;
        }

        @Override
        public Account getAccount() {
            return null;
        }

        @Override
        public SpinnerDataType getDataType() {
            return SpinnerDataType.GENERIC_TEXT_DATA;
        }

        @Override
        public void setWarning(boolean hasWarning) {

        }

        @Override
        public boolean hasWarning() {
            return false;
        }

        @Override
        public boolean hasNestedData() {
            return false;
        }

        @Override
        public boolean isNestedData() {
            return false;
        }
    }
}

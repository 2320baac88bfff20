/*
 * Runs the add-payment-method screen: it builds the expiration spinners, turns six input streams
 * into one validity flag that enables or disables submit, and on submit either saves the card to
 * the account or tokenizes it and keeps it locally. The input fields are plain mutable state. The
 * combineLatest handler writes them and the request builders read them later, so a submission uses
 * the last values that handler saw. Every collaborator comes in through a setter, and setView and
 * onInitViews must run before the input streams emit. Each network call raises the Espresso idling
 * counter, and each of its callbacks lowers it again.
 */
package com.evdarex.pro.app.payment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function6;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evdarex.cart.model.CreditCardDTO;
import com.evdarex.cart.model.CreditCardResponseDTO;
import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.payment.payeezy.model.ErrorMessages;
import com.evdarex.payment.payeezy.model.dictionary.TokenType;
import com.evdarex.pro.AddPaymentMethodActivity;
import com.evdarex.pro.R;
import com.evdarex.pro.adapter.CustomSpinnerAdapter;
import com.evdarex.pro.data.SecureDatabaseHelper;
import com.evdarex.pro.model.SpinnerDataWrapper;
import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.cart.BillingAddress;
import com.evdarex.pro.model.cart.CreditCardTokenizationDataWrapper;
import com.evdarex.pro.model.cart.PaymentMethod;
import com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod;
import com.evdarex.pro.model.cart.SavedTemporaryPaymentMethodMapper;
import com.evdarex.pro.model.dictionary.CreditCardType;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.cart.PaymentMethodRepository;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.Constants.ActivityRequestCodes;
import com.evdarex.pro.util.EspressoIdlingResource;
import com.evdarex.pro.util.Logger;
import com.evdarex.pro.util.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;


public class AddPaymentMethodPresenterImpl implements AddPaymentMethodPresenter {
    public static final String LOG_TAG = AddPaymentMethodPresenterImpl.class.getName();
    public AddPaymentMethodView addPaymentMethodView;
    public BillingAddress billingAddress;
    public String cardHoldersName;
    public String cardNumber;
    /**
     * Set by checkCreditCardType. Null means no usable type; DISCOVER can remain here while the
     * number is shorter than 15 characters.
     */
    public CreditCardType currentCreditCardType;
    public Context context;
    public SecureDatabaseHelper databaseHelper;
    public CustomSpinnerAdapter expirationMonthAdapter;
    public CustomSpinnerAdapter expirationYearAdapter;
    public Disposable inputDisposable;
    /**
     * Holds the last validity result from the input stream. onActivityResult reads it to decide
     * whether a newly returned billing address may enable submit.
     */
    public boolean isInputValid;
    public PaymentMethodRepository paymentMethodRepository;
    /**
     * True sends the card to the account through addPaymentMethod. False only tokenizes it and
     * stores it as a temporary card in the local database.
     */
    public boolean saveOrReplaceCurrentCard;
    public String securityCode;
    /**
     * Month 1–12 and four-digit year taken from the spinners, or -1 while a spinner shows its
     * header item.
     */
    public int selectedExpirationMonth;
    public int selectedExpirationYear;
    public UserRepository userRepository;

    public AddPaymentMethodPresenterImpl(Context context) {
        this.context = context;
    }

    /**
     * Builds the account-side card record from the current fields: name, type, expiration and
     * billing address, with the country fixed to US. The raw number and security code are not
     * placed in it. Requires a non-null currentCreditCardType and billingAddress, which the rule
     * that enables submit also demands.
     */
    private CreditCardDTO assembleCreditCardData() {
        CreditCardDTO creditCardDTO = new CreditCardDTO();
        creditCardDTO.setCcName(this.cardHoldersName);
        // First and last names come from the utility's split; isCardHoldersNameValid already
        // requires at least two space-separated parts.
        String[] nameSplitIntoFirstAndLast = Utility.splitNameIntoFirstAndLastNames(this.cardHoldersName);
        creditCardDTO.setFirstName(nameSplitIntoFirstAndLast[0]);
        creditCardDTO.setLastName(nameSplitIntoFirstAndLast[1]);
        creditCardDTO.setType(this.currentCreditCardType.getName());
        creditCardDTO.setExpDate(getExpirationForCreditCardRequest());
        creditCardDTO.setAddress1(this.billingAddress.getStreetAddressLine1());
        creditCardDTO.setAddress2(this.billingAddress.getStreetAddressLine2());
        creditCardDTO.setCity(this.billingAddress.getCity());
        creditCardDTO.setState(this.billingAddress.getState());
        creditCardDTO.setPostal(this.billingAddress.getZip());
        creditCardDTO.setCountry("US");
        return creditCardDTO;
    }

    /**
     * Gathers what the tokenizer needs: credentials read from string resources, the FDToken type,
     * and the raw card number, holder name, tokenizer-format expiration, CVV and billing ZIP.
     */
    private CreditCardTokenizationDataWrapper assembleTokenizationData() {
        CreditCardTokenizationDataWrapper creditCardTokenizationDataWrapper = new CreditCardTokenizationDataWrapper();
        creditCardTokenizationDataWrapper.setApiKey(this.context.getString(R.string.payeezy_api_key));
        creditCardTokenizationDataWrapper.setApiSecret(this.context.getString(R.string.payeezy_api_secret));
        creditCardTokenizationDataWrapper.setMerchantToken(this.context.getString(R.string.payeezy_merchant_token));
        creditCardTokenizationDataWrapper.setTransrmorTokenType(this.context.getString(R.string.payeezy_ta_token));
        creditCardTokenizationDataWrapper.setTokenType(TokenType.FDToken);
        creditCardTokenizationDataWrapper.setCreditCardType(this.currentCreditCardType.getName());
        creditCardTokenizationDataWrapper.setCreditCardHolderName(this.cardHoldersName);
        creditCardTokenizationDataWrapper.setCreditCardNumber(this.cardNumber);
        creditCardTokenizationDataWrapper.setCreditCardExpirationDate(getExpirationForTokenizeRequest());
        creditCardTokenizationDataWrapper.setCreditCardCVV(this.securityCode);
        creditCardTokenizationDataWrapper.setPostalCode(this.billingAddress.getZip());
        // The merchant reference is the pickup store number. It is set only when the repository,
        // the current user and the pickup store all exist. When the repository exists, its
        // database connection is closed after the lookup in every case.
        UserRepository userRepository = this.userRepository;
        if (userRepository != null) {
            UserProfile currentUser = userRepository.getCurrentUser();
            if (currentUser != null) {
                Store pickupStore = currentUser.getPickupStore();
                if (pickupStore != null) {
                    creditCardTokenizationDataWrapper.setMerchantRef(pickupStore.getNumber());
                }
            }
            this.userRepository.closeDatabaseConnection();
        }
        return creditCardTokenizationDataWrapper;
    }

    /**
     * Saves the card to the account. The tokenization data is assembled before the card DTO. The
     * DTO is final so that the success callback can stamp the returned card id on it and return it
     * as a PaymentMethod.
     */
    private void callServiceToAddPaymentMethod() {
        // Matched by exactly one decrement in each of the four callbacks, so UI tests wait until
        // the call has finished.
        EspressoIdlingResource.increment();
        // The progress dialog goes up before assembly, and every callback hides it before doing
        // anything else.
        this.addPaymentMethodView.showProgressDialog();
        CreditCardTokenizationDataWrapper assembleTokenizationData = assembleTokenizationData();
        final CreditCardDTO assembleCreditCardData = assembleCreditCardData();
        this.paymentMethodRepository.addPaymentMethod(assembleTokenizationData, assembleCreditCardData, new PaymentMethodRepository.AddPaymentMethodCallback() {
            public void onCreditCardTokenizationFailure() {
                AddPaymentMethodPresenterImpl.this.addPaymentMethodView.hideProgressDialog();
                AddPaymentMethodPresenterImpl.this.addPaymentMethodView.showErrorForInvalidCreditCard();
                EspressoIdlingResource.decrement();
            }

            // The message list is not read; both failure forms show the same invalid-card error.
            public void onCreditCardTokenizationFailure(List<ErrorMessages> list) {
                AddPaymentMethodPresenterImpl.this.addPaymentMethodView.hideProgressDialog();
                AddPaymentMethodPresenterImpl.this.addPaymentMethodView.showErrorForInvalidCreditCard();
                EspressoIdlingResource.decrement();
            }

            // The service error is logged with its exception and then passed to the view for
            // display.
            public void onPaymentAddCallFailure(ServiceError serviceError) {
                Logger.logException(AddPaymentMethodPresenterImpl.LOG_TAG, "Exception while trying to save payment method", serviceError.getException());
                AddPaymentMethodPresenterImpl.this.addPaymentMethodView.hideProgressDialog();
                AddPaymentMethodPresenterImpl.this.addPaymentMethodView.showServiceErrorForAddPaymentMethod(serviceError);
                EspressoIdlingResource.decrement();
            }

            public void onPaymentMethodAdded(CreditCardResponseDTO creditCardResponseDTO) {
                AddPaymentMethodPresenterImpl.this.addPaymentMethodView.hideProgressDialog();
                // The id from the response is the only value added to the locally assembled DTO
                // before it is converted.
                assembleCreditCardData.setPaymentId(creditCardResponseDTO.getCardId());
                AddPaymentMethodPresenterImpl.this.addPaymentMethodView.navigateBackToCallingActivityWithNewSavedCreditCard(PaymentMethod.fromCreditCardPaymentDTO(assembleCreditCardData));
                EspressoIdlingResource.decrement();
            }
        });
    }

    /**
     * Keeps the card for this use only. It is tokenized, and on success stored in the local
     * database with its token instead of being saved to the account. Requires databaseHelper to be
     * set.
     */
    private void callServiceToAddTemporaryPaymentMethod() {
        EspressoIdlingResource.increment();
        this.addPaymentMethodView.showProgressDialog();
        this.paymentMethodRepository.getTokenizedCreditCard(assembleTokenizationData(), new PaymentMethodRepository.TokenizeCreditCardCallback() {
            public void onCreditCardTokenizationError(ServiceError serviceError) {
                Logger.logException(AddPaymentMethodPresenterImpl.LOG_TAG, "Exception while trying to save payment method", serviceError.getException());
                AddPaymentMethodPresenterImpl.this.addPaymentMethodView.hideProgressDialog();
                AddPaymentMethodPresenterImpl.this.addPaymentMethodView.showServiceErrorForAddPaymentMethod(serviceError);
                EspressoIdlingResource.decrement();
            }

            public void onCreditCardTokenizationFailure() {
                AddPaymentMethodPresenterImpl.this.addPaymentMethodView.hideProgressDialog();
                AddPaymentMethodPresenterImpl.this.addPaymentMethodView.showErrorForInvalidCreditCard();
                EspressoIdlingResource.decrement();
            }

            public void onCreditCardTokenizationFailure(List<ErrorMessages> list) {
                AddPaymentMethodPresenterImpl.this.addPaymentMethodView.hideProgressDialog();
                AddPaymentMethodPresenterImpl.this.addPaymentMethodView.showErrorForInvalidCreditCard();
                EspressoIdlingResource.decrement();
            }

            public void onCreditCardTokenizationSuccess(String token) {
                AddPaymentMethodPresenterImpl.this.addPaymentMethodView.hideProgressDialog();
                // The card DTO is built at success time from the current field values, then given
                // the returned token.
                CreditCardDTO assembleCreditCardData = AddPaymentMethodPresenterImpl.this.assembleCreditCardData();
                assembleCreditCardData.setCcToken(token);
                SavedTemporaryPaymentMethod fromCreditCardDTO = SavedTemporaryPaymentMethodMapper.fromDTO(assembleCreditCardData);
                // The mapped record is persisted first, and the same object is then turned into
                // the PaymentMethod handed back to the caller.
                AddPaymentMethodPresenterImpl.this.databaseHelper.getSavedTemporaryPaymentMethodDataSource().createTemporaryPaymentMethod(fromCreditCardDTO);
                AddPaymentMethodPresenterImpl.this.addPaymentMethodView.navigateBackToCallingActivityWithNewSavedCreditCard(PaymentMethod.fromTemporaryPaymentMethod(fromCreditCardDTO));
                EspressoIdlingResource.decrement();
            }
        });
    }

    /**
     * Matches the whole card number against each type's pattern, skipping UNKNOWN. When several
     * patterns match, the last in enum order wins, including its effect on the flag. A Discover
     * match is recorded but shown as rejected. Without a supported match, the type icon is reset
     * and the CVV limit falls back to UNKNOWN's. At 15 or more characters the type is also cleared
     * and an error shown: the Discover error if Discover was the type, otherwise the generic one.
     * A type that survives all this sets the CVV limit and hides the type error.
     */
    private void checkCreditCardType() {
        boolean supportedTypeMatched = false;
        for (CreditCardType creditCardType : CreditCardType.values()) {
            if (creditCardType != CreditCardType.UNKNOWN) {
                boolean matches = creditCardType.getRegexPattern().matcher(this.cardNumber).matches();
                if (matches && creditCardType == CreditCardType.DISCOVER) {
                    // Discover cards are not accepted
                    this.currentCreditCardType = CreditCardType.DISCOVER;
                    this.addPaymentMethodView.resetCreditCardType();
                    this.addPaymentMethodView.showErrorForDiscoverCard();
                    supportedTypeMatched = false;
                } else if (matches) {
                    this.currentCreditCardType = creditCardType;
                    this.addPaymentMethodView.selectCreditCardType(creditCardType);
                    supportedTypeMatched = true;
                }
            }
        }
        if (!supportedTypeMatched) {
            this.addPaymentMethodView.resetCreditCardType();
            this.addPaymentMethodView.setMaxLengthForSecurityCode(CreditCardType.UNKNOWN.getMaxLengthOfSecurityCode());
            // 15 is the shortest length isCardNumberValid accepts, so shorter numbers still being
            // typed get no type error.
            if (this.cardNumber.length() >= 15) {
                if (this.currentCreditCardType == CreditCardType.DISCOVER) {
                    this.currentCreditCardType = null;
                    this.addPaymentMethodView.showErrorForDiscoverCard();
                } else {
                    this.currentCreditCardType = null;
                    this.addPaymentMethodView.showErrorForInvalidCreditCardType();
                }
            }
        }
        if (this.currentCreditCardType != null) {
            this.addPaymentMethodView.setMaxLengthForSecurityCode(this.currentCreditCardType.getMaxLengthOfSecurityCode());
            this.addPaymentMethodView.hideErrorForInvalidCreditCardType();
        }
    }

    /**
     * Account-side expiration as MM/YYYY. Month 3 and year 2027 give 03/2027; month 11 and year
     * 2027 give 11/2027.
     */
    private String getExpirationForCreditCardRequest() {
        if (this.selectedExpirationMonth < 10) {
            StringBuilder sb = new StringBuilder("0");
            sb.append(this.selectedExpirationMonth);
            sb.append("/");
            sb.append(this.selectedExpirationYear);
            return sb.toString();
        }
        return this.selectedExpirationMonth + "/" + this.selectedExpirationYear;
    }

    /**
     * Tokenizer expiration as MMYY. Month 3 and year 2027 give 0327, month 12 and year 2030 give
     * 1230; subtracting 2000 relies on a four-digit year from the year spinner.
     */
    private String getExpirationForTokenizeRequest() {
        if (this.selectedExpirationMonth < 10) {
            StringBuilder sb = new StringBuilder("0");
            sb.append(this.selectedExpirationMonth);
            sb.append("");
            sb.append(this.selectedExpirationYear - 2000);
            return sb.toString();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.selectedExpirationMonth);
        sb.append("");
        sb.append(this.selectedExpirationYear - 2000);
        return sb.toString();
    }

    /**
     * Item 0 is the localized month header and items 1–12 are 01–12, so a spinner position equals
     * the month number. Only item 01 is created with its selected flag set.
     */
    private CustomSpinnerAdapter getExpirationMonthSpinnerAdapter() {
        ArrayList<SpinnerDataWrapper> arrayList = new ArrayList<>();
        String string = this.context.getResources().getString(R.string.month);
        arrayList.add(new AddPaymentMethodActivity.ExpirationDateSpinnerAdapter(string, string, false));
        for (int month = 1; month <= 12; month++) {
            String label = month < 10 ? "0" + month : String.valueOf(month);
            arrayList.add(new AddPaymentMethodActivity.ExpirationDateSpinnerAdapter(label, label, month == 1));
        }
        return new CustomSpinnerAdapter(this.context, R.layout.view_account_spinner_item_line, android.R.id.text1, arrayList);
    }

    /**
     * Calendar field 1 is Calendar.YEAR. Item 0 is the year header, followed by 21 entries from
     * the current year through 20 years ahead, so position 1 is the current year.
     */
    private CustomSpinnerAdapter getExpirationYearSpinnerAdapter() {
        int currentYear = Calendar.getInstance().get(1);
        ArrayList<SpinnerDataWrapper> arrayList = new ArrayList<>();
        String string = this.context.getResources().getString(R.string.year);
        arrayList.add(new AddPaymentMethodActivity.ExpirationDateSpinnerAdapter(string, string, false));
        int lastYear = currentYear + 20;
        for (int year = currentYear; year <= lastYear; year++) {
            String valueOf = String.valueOf(year);
            arrayList.add(new AddPaymentMethodActivity.ExpirationDateSpinnerAdapter(valueOf, valueOf, year == 1));
        }
        return new CustomSpinnerAdapter(this.context, R.layout.view_account_spinner_item_line, android.R.id.text1, arrayList);
    }

    /**
     * Turns a spinner position into that item's numeric value. It marks only that item as
     * selected, clears the flag on every other item, and refreshes the adapter. Position 0 (the
     * header) returns -1 without touching the flags, and the month and year checks reject -1.
     * Example: position 5 in the month adapter reads "05" and returns 5. A position past the last
     * item clears every flag and returns -1.
     */
    private int handleExpirationSpinnerDataChange(CustomSpinnerAdapter customSpinnerAdapter, int position) {
        int index = 0;
        if (position == 0) {
            return -1;
        }
        int selectedValue = -1;
        while (index < customSpinnerAdapter.getCount()) {
            SpinnerDataWrapper spinnerDataWrapper = customSpinnerAdapter.getItem(index);
            if (spinnerDataWrapper == null || index != position) {
                if (spinnerDataWrapper != null) {
                    spinnerDataWrapper.setIsSelected(false);
                }
            } else {
                selectedValue = Integer.parseInt(spinnerDataWrapper.getName());
                spinnerDataWrapper.setIsSelected(true);
            }
            index++;
        }
        customSpinnerAdapter.notifyDataSetChanged();
        return selectedValue;
    }

    /**
     * The adapters are kept in fields because the input-stream handler reads them to map
     * positions. This must run before any nonzero spinner position arrives.
     */
    private void initializeExpirationSpinnersData() {
        CustomSpinnerAdapter expirationMonthSpinnerAdapter = getExpirationMonthSpinnerAdapter();
        this.expirationMonthAdapter = expirationMonthSpinnerAdapter;
        this.addPaymentMethodView.setDataForExpirationMonthSpinner(expirationMonthSpinnerAdapter);
        CustomSpinnerAdapter expirationYearSpinnerAdapter = getExpirationYearSpinnerAdapter();
        this.expirationYearAdapter = expirationYearSpinnerAdapter;
        this.addPaymentMethodView.setDataForExpirationYearSpinner(expirationYearSpinnerAdapter);
    }

    /**
     * Needs at least two parts when split on single spaces. "Ada Lovelace" passes and "Cher"
     * fails. "Cher " also fails, because split drops trailing empty parts.
     */
    private boolean isCardHoldersNameValid() {
        String name = this.cardHoldersName;
        return name != null && !name.isEmpty() && this.cardHoldersName.split(" ").length > 1;
    }

    /**
     * Accepts 15 or 16 characters after the stream handler has stripped whitespace. Only the type
     * patterns constrain what the characters are.
     */
    private boolean isCardNumberValid() {
        String number = this.cardNumber;
        return number != null && number.length() >= 15 && this.cardNumber.length() <= 16;
    }

    /**
     * Discover is matched but rejected, so it counts as invalid along with null and UNKNOWN.
     */
    private boolean isCardTypeValid() {
        CreditCardType creditCardType = this.currentCreditCardType;
        return (creditCardType == null || creditCardType == CreditCardType.DISCOVER || creditCardType == CreditCardType.UNKNOWN) ? false : true;
    }

    private boolean isExpirationMonthValid() {
        int month = this.selectedExpirationMonth;
        return month >= 1 && month <= 12;
    }

    /**
     * Compares only the year with the current year; the header value -1 always fails.
     */
    private boolean isExpirationYearValid() {
        return this.selectedExpirationYear >= Calendar.getInstance().get(1);
    }

    /**
     * With a known type, the code length must equal that type's maximum exactly. With no type, 3
     * or 4 characters pass. In the combined check this runs only after isCardTypeValid succeeds,
     * because && stops at the first false.
     */
    private boolean isSecurityCodeValid() {
        CreditCardType creditCardType = this.currentCreditCardType;
        boolean valid = true;
        if (creditCardType == null) {
            String code = this.securityCode;
            if (code == null || code.length() < 3 || this.securityCode.length() > 4) {
                valid = false;
            }
            return valid;
        }
        String code = this.securityCode;
        return code != null && code.length() == this.currentCreditCardType.getMaxLengthOfSecurityCode();
    }

    /**
     * Disposing ends the combineLatest subscription, so its handler no longer writes fields or
     * touches the view once the screen is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        Disposable disposable = this.inputDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * resultCode -1 is Activity.RESULT_OK. A returned address replaces the current one. If the
     * extras lack it, billingAddress becomes null and submit is disabled. Submit is re-enabled
     * only if the last validation passed, because the stream handler does not run again just
     * because the address changed.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ActivityRequestCodes.CHANGE_BILLING_ADDRESS_REQUEST_CODE) {
            if (resultCode == -1 && data != null) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    BillingAddress newBillingAddress = (BillingAddress) extras.getParcelable("com.evdarex.pro.BILLING_ADDRESS");
                    this.billingAddress = newBillingAddress;
                    if (newBillingAddress != null) {
                        this.addPaymentMethodView.showBillingAddressInformation(newBillingAddress);
                        if (this.isInputValid) {
                            this.addPaymentMethodView.enableSubmitButton();
                        }
                    } else {
                        this.addPaymentMethodView.disableSubmitButton();
                    }
                }
            }
        }
    }

    /**
     * Passes the current address, which is null until one has been returned.
     */
    public void onBillingContactInformationViewClicked() {
        this.addPaymentMethodView.navigateToBillingAddressActivity(this.billingAddress);
    }

    /**
     * Builds the spinner adapters. The empty-address view is shown only while no address has come
     * back.
     */
    public void onInitViews() {
        initializeExpirationSpinnersData();
        if (this.billingAddress == null) {
            this.addPaymentMethodView.showEmptyBillingAddressView();
        }
    }

    /**
     * The save flag comes from the latest stream emission, so the checkbox state at submit time
     * chooses the path.
     */
    public void onSubmitButtonClicked() {
        if (this.saveOrReplaceCurrentCard) {
            callServiceToAddPaymentMethod();
        } else {
            callServiceToAddTemporaryPaymentMethod();
        }
    }

    public void retryServiceCallToAddPaymentMethod() {
        callServiceToAddPaymentMethod();
    }

    public void retryServiceCallToAddTemporaryPaymentMethod() {
        callServiceToAddTemporaryPaymentMethod();
    }

    public void setDatabaseHelper(SecureDatabaseHelper secureDatabaseHelper) {
        this.databaseHelper = secureDatabaseHelper;
    }

    public void setExpirationMonthAdapter(CustomSpinnerAdapter customSpinnerAdapter) {
        this.expirationMonthAdapter = customSpinnerAdapter;
    }

    public void setExpirationYearAdapter(CustomSpinnerAdapter customSpinnerAdapter) {
        this.expirationYearAdapter = customSpinnerAdapter;
    }

    /**
     * combineLatest emits once all six streams have emitted at least once, and after that on every
     * change to any of them. Each emission rewrites every input field, detects the card type again
     * and returns whether all six checks pass. Spinner positions are converted to values here, so
     * the adapters from onInitViews must already exist.
     */
    public void setInputChangeObservables(Observable<CharSequence> cardNumberObservable, Observable<CharSequence> cardHoldersNameObservable, Observable<Integer> expirationMonthObservable, Observable<Integer> expirationYearObservable, Observable<CharSequence> securityCodeObservable, Observable<Boolean> saveOrReplaceCurrentCardObservable) {
        this.inputDisposable = Observable.combineLatest(cardNumberObservable, cardHoldersNameObservable, expirationMonthObservable, expirationYearObservable, securityCodeObservable, saveOrReplaceCurrentCardObservable, new Function6<CharSequence, CharSequence, Integer, Integer, CharSequence, Boolean, Boolean>() {
            public Boolean apply(CharSequence cardNumberText, CharSequence cardHoldersNameText, Integer expirationMonthPosition, Integer expirationYearPosition, CharSequence securityCodeText, Boolean saveOrReplaceCard) throws Exception {
                // Whitespace from grouped input is removed: "1234 5678 9012 3456" becomes 16
                // characters, which isCardNumberValid accepts.
                AddPaymentMethodPresenterImpl.this.cardNumber = cardNumberText.toString().replaceAll("\\s+", "");
                AddPaymentMethodPresenterImpl.this.cardHoldersName = cardHoldersNameText.toString();
                AddPaymentMethodPresenterImpl.this.selectedExpirationMonth = AddPaymentMethodPresenterImpl.this.handleExpirationSpinnerDataChange(AddPaymentMethodPresenterImpl.this.expirationMonthAdapter, expirationMonthPosition.intValue());
                AddPaymentMethodPresenterImpl.this.selectedExpirationYear = AddPaymentMethodPresenterImpl.this.handleExpirationSpinnerDataChange(AddPaymentMethodPresenterImpl.this.expirationYearAdapter, expirationYearPosition.intValue());
                AddPaymentMethodPresenterImpl.this.securityCode = securityCodeText.toString();
                AddPaymentMethodPresenterImpl.this.saveOrReplaceCurrentCard = saveOrReplaceCard.booleanValue();
                // Type detection runs before validation because isCardTypeValid and
                // isSecurityCodeValid read the type it sets.
                AddPaymentMethodPresenterImpl.this.checkCreditCardType();
                return Boolean.valueOf(AddPaymentMethodPresenterImpl.this.isCardNumberValid() && AddPaymentMethodPresenterImpl.this.isCardTypeValid() && AddPaymentMethodPresenterImpl.this.isCardHoldersNameValid() && AddPaymentMethodPresenterImpl.this.isExpirationMonthValid() && AddPaymentMethodPresenterImpl.this.isExpirationYearValid() && AddPaymentMethodPresenterImpl.this.isSecurityCodeValid());
            }
        }).subscribe(new Consumer<Boolean>() {
            public void accept(Boolean inputValid) throws Exception {
                AddPaymentMethodPresenterImpl.this.isInputValid = inputValid.booleanValue();
                // Submit needs both valid input and a billing address. onActivityResult checks the
                // address part again when an address arrives later.
                if (!inputValid.booleanValue() || AddPaymentMethodPresenterImpl.this.billingAddress == null) {
                    AddPaymentMethodPresenterImpl.this.addPaymentMethodView.disableSubmitButton();
                } else {
                    AddPaymentMethodPresenterImpl.this.addPaymentMethodView.enableSubmitButton();
                }
            }
        });
    }

    public void setPaymentMethodRepository(PaymentMethodRepository repository) {
        this.paymentMethodRepository = repository;
    }

    public void setServiceDetails(EvdarexServiceType serviceType) {
        // The repositories take their services from the graph: the selected service type has no taker here.
    }

    public void setUserRepository(UserRepository repository) {
        this.userRepository = repository;
    }

    public void setView(AddPaymentMethodView addPaymentMethodView) {
        this.addPaymentMethodView = addPaymentMethodView;
    }
}

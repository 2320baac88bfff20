/*
 * Represents one payment choice at checkout and carries it between Android components as a
 * Parcelable. Instances come from an Evdarex account DTO, a saved card DTO, a saved temporary
 * card, a presentation-layer model or a Parcel, and each constructor fills only the fields its
 * source provides. The string getters turn nulls into empty strings, and getCreditCardType turns
 * null into UNKNOWN. The Parcel constructor and writeToParcel must handle fields in the same
 * order. emptyPaymentMethod hands out one shared placeholder, which isEmpty recognizes.
 */
package com.evdarex.pro.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdarex.cart.model.CreditCardDTO;
import com.evdarex.cart.model.SWPaymentAccountDTO;
import com.evdarex.pro.checkout.domain.CreditCardType;
import com.evdarex.pro.checkout.network.CreditCardModel;
import com.evdarex.pro.checkout.presentation.payment.PaymentMethodModel;
import com.evdarex.pro.checkout.presentation.payment.EvdarexCreditDetails;
import com.evdarex.pro.model.dictionary.PaymentOptionType;
import com.evdarex.utils.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import static com.melvinor.utils.StringUtils.isNullOrEmpty;
import static com.melvinor.utils.StringUtils.nullToEmpty;

/**
 * One type covers Evdarex accounts, saved cards and temporary cards. Which fields are filled
 * depends on the constructor used.
 */
public class PaymentMethod implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor, so an EmptyPaymentMethod comes back as a
     * plain PaymentMethod and isEmpty then returns false.
     */
    public static final Creator<PaymentMethod> CREATOR = new Creator<PaymentMethod>() {
        @Override
        public PaymentMethod createFromParcel(Parcel in) {
            return new PaymentMethod(in);
        }

        @Override
        public PaymentMethod[] newArray(int size) {
            return new PaymentMethod[size];
        }
    };
    private static final String LOG_TAG = PaymentMethod.class.getName();
    /**
     * Created on the first emptyPaymentMethod call and returned by every later call.
     */
    private static PaymentMethod EMPTY_PAYMENT_METHOD;

    public static final String TEMPORARY_CREDIT_CARD_ID = "0";

    private PaymentOptionType paymentOptionType;
    private boolean creditCard;
    private String accountNumber;
    private String accountName;
    private String jobNumber;
    private String jobName;
    /**
     * Taken from the account's bad-credit and lock flags or from the model; the saved-card and
     * temporary-card constructors set it to false.
     */
    private boolean showSWAccountBadDebtMessage;
    private String paymentId;
    private String ccName;
    private CreditCardType creditCardType;
    private String creditCardToken;
    private String expirationDate;
    /**
     * Used only by isExpired. It is not parceled, but every constructor, the Parcel one included,
     * gets a fresh instance from this initializer.
     */
    private SimpleDateFormat expirationDateFormat = new SimpleDateFormat("MM/yyyy", Locale.getDefault());
    private boolean defaultCreditCardPayment;
    private String firstName;
    private String lastName;
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String postalCode;
    private String country;

    /**
     * Selection, select-mode and deletion-mark list state; it is parceled along with the payment
     * data, so it survives being passed between screens.
     */
    private boolean selected;
    private boolean inSelectMode;
    private boolean selectedForDeletion;

    public PaymentMethod() {
    }

    /**
     * A null DTO gives empty account and job fields instead of failing. The bad-debt flag is set
     * only when the DTO exists and at least one of its four bad-credit or lock message flags is
     * true.
     */
    private PaymentMethod(SWPaymentAccountDTO paymentAccount) {
        this.paymentOptionType = PaymentOptionType.EVDAREX_ACCOUNT;
        this.creditCard = false;
        this.accountNumber = paymentAccount != null ? paymentAccount.getAccountNumber() : "";
        this.accountName = paymentAccount != null ? paymentAccount.getAccountName() : "";
        this.jobNumber = paymentAccount != null ? paymentAccount.getJobNumber() : "";
        this.jobName = paymentAccount != null ? paymentAccount.getJobName() : "";
        this.creditCardType = CreditCardType.UNKNOWN;
        this.showSWAccountBadDebtMessage = this.paymentOptionType == PaymentOptionType.EVDAREX_ACCOUNT
                && paymentAccount != null
                && (paymentAccount.isShowBadCreditMessage()
                || paymentAccount.isShowAccountOwnerBadCreditMessage()
                || paymentAccount.isShowLockMessage()
                || paymentAccount.isShowAccountOwnerLockMessage());
    }

    /**
     * The card flag is true for a saved card and for a temporary or Adyen card. Account fields are
     * copied only when the model has credit details, and name and address fields only when it has
     * a card model; otherwise they stay null and the getters return empty strings.
     */
    public PaymentMethod(PaymentMethodModel paymentMethodModel) {
        this.paymentId = paymentMethodModel.getPaymentId();
        this.creditCard = paymentMethodModel.isSavedCard() || paymentMethodModel.isPayeezyTempCardOrAdyenCard();
        this.paymentOptionType = PaymentOptionType.Companion.from(paymentMethodModel);
        this.creditCardType = CreditCardType.fromName(paymentMethodModel.creditCardType());
        this.showSWAccountBadDebtMessage = paymentMethodModel.swCreditIsBad();
        this.ccName = paymentMethodModel.creditCardName();
        this.creditCardToken = paymentMethodModel.cardToken();
        this.expirationDate = paymentMethodModel.expirationDate();

        final EvdarexCreditDetails evdarexCreditDetails = paymentMethodModel.getEvdarexCreditDetails();
        if (evdarexCreditDetails != null) {
            setAccountDetails(evdarexCreditDetails);
        }

        final CreditCardModel creditCardModel = paymentMethodModel.getCreditCardModel();
        if (creditCardModel != null) {
            setTempCreditCardDetails(creditCardModel);
        }
    }

    /**
     * Reads fields in the exact order writeToParcel writes them, with each boolean stored as one
     * byte where non-zero means true. The option type is restored by enum name and stays null if
     * none was written. The card type is read last, and a null or empty name falls back to
     * UNKNOWN.
     */
    protected PaymentMethod(Parcel in) {
        String paymentOptionTypeName = in.readString();
        paymentOptionType = paymentOptionTypeName != null ? PaymentOptionType.valueOf(paymentOptionTypeName) : null;
        creditCard = in.readByte() != 0;
        accountNumber = in.readString();
        accountName = in.readString();
        jobNumber = in.readString();
        jobName = in.readString();
        showSWAccountBadDebtMessage = in.readByte() != 0;
        paymentId = in.readString();
        ccName = in.readString();
        creditCardToken = in.readString();
        expirationDate = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        city = in.readString();
        state = in.readString();
        postalCode = in.readString();
        country = in.readString();
        defaultCreditCardPayment = in.readByte() != 0;
        this.selected = in.readByte() != 0;
        this.inSelectMode = in.readByte() != 0;
        this.selectedForDeletion = in.readByte() != 0;
        String creditCardTypeName = in.readString();
        if(!isNullOrEmpty(creditCardTypeName)) {
            this.creditCardType = CreditCardType.fromName(creditCardTypeName);
        } else {
            this.creditCardType = CreditCardType.UNKNOWN;
        }
    }

    /**
     * Each string field becomes an empty string when the DTO is null. The card is marked as the
     * default only when the DTO's default indicator equals 1, so a null DTO is never the default.
     */
    private PaymentMethod(CreditCardDTO creditCard) {
        this.paymentOptionType = PaymentOptionType.SAVED_CREDIT_CARD;
        this.creditCard = true;
        this.paymentId = creditCard != null ? creditCard.getPaymentId() : "";
        this.ccName = creditCard != null ? creditCard.getCcName() : "";
        this.creditCardType = creditCard != null ? CreditCardType.fromName(creditCard.getType()) : CreditCardType.UNKNOWN;
        this.creditCardToken = creditCard != null ? creditCard.getCcToken() : "";
        this.expirationDate = creditCard != null ? creditCard.getExpDate() : "";
        this.firstName = creditCard != null ? creditCard.getFirstName() : "";
        this.lastName = creditCard != null ? creditCard.getLastName() : "";
        this.address1 = creditCard != null ? creditCard.getAddress1() : "";
        this.address2 = creditCard != null ? creditCard.getAddress2() : "";
        this.city = creditCard != null ? creditCard.getCity() : "";
        this.state = creditCard != null ? creditCard.getState() : "";
        this.postalCode = creditCard != null ? creditCard.getPostal() : "";
        this.country = creditCard != null ? creditCard.getCountry() : "";
        this.defaultCreditCardPayment = creditCard != null && creditCard.getDefaultInd() == 1;
        this.showSWAccountBadDebtMessage = false;
    }

    public static PaymentMethod fromSWPaymentAccountDTO(SWPaymentAccountDTO paymentAccount) {
        return new PaymentMethod(paymentAccount);
    }

    public static PaymentMethod fromCreditCardPaymentDTO(CreditCardDTO creditCard) {
        return new PaymentMethod(creditCard);
    }

    public static PaymentMethod fromTemporaryPaymentMethod(SavedTemporaryPaymentMethod savedTemporaryPaymentMethodResponse) {
        return TemporaryPaymentMethod.fromSavedTemporaryPaymentMethod(savedTemporaryPaymentMethodResponse);
    }

    /**
     * Returns the same EmptyPaymentMethod instance on every call, so callers can compare it by
     * reference or test it with isEmpty.
     */
    public static PaymentMethod emptyPaymentMethod(){
        if(EMPTY_PAYMENT_METHOD == null) {
            EMPTY_PAYMENT_METHOD = new EmptyPaymentMethod();
        }
        return EMPTY_PAYMENT_METHOD;
    }

    /**
     * The numeric id becomes a string through String.valueOf, and each string field goes through
     * nullToEmpty, so a response with missing values still yields empty strings. A temporary card
     * is never the default and never shows the bad-debt message.
     */
    public PaymentMethod(SavedTemporaryPaymentMethod savedTemporaryPaymentMethodResponse) {
        this.paymentOptionType = PaymentOptionType.TEMPORARY_CREDIT_CARD;
        this.creditCard = true;
        this.paymentId = savedTemporaryPaymentMethodResponse != null ? String.valueOf(savedTemporaryPaymentMethodResponse.getId()) : "";
        this.ccName = savedTemporaryPaymentMethodResponse != null && savedTemporaryPaymentMethodResponse.getCreditCardName() != null ?
                savedTemporaryPaymentMethodResponse.getCreditCardName() : "";
        this.creditCardType = savedTemporaryPaymentMethodResponse == null ? CreditCardType.UNKNOWN :
                CreditCardType.fromName(savedTemporaryPaymentMethodResponse.getCreditCardType());
        this.creditCardToken = savedTemporaryPaymentMethodResponse != null ? nullToEmpty(savedTemporaryPaymentMethodResponse.getToken()) : "";
        this.expirationDate = savedTemporaryPaymentMethodResponse != null ? nullToEmpty(savedTemporaryPaymentMethodResponse.getExpirationDate()) : "";
        this.firstName = savedTemporaryPaymentMethodResponse != null ? nullToEmpty(savedTemporaryPaymentMethodResponse.getFirstName()) : "";
        this.lastName = savedTemporaryPaymentMethodResponse != null ? nullToEmpty(savedTemporaryPaymentMethodResponse.getLastName()) : "";
        this.address1 = savedTemporaryPaymentMethodResponse != null ? nullToEmpty(savedTemporaryPaymentMethodResponse.getAddress1()) : "";
        this.address2 = savedTemporaryPaymentMethodResponse != null ? nullToEmpty(savedTemporaryPaymentMethodResponse.getAddress2()) : "";
        this.city = savedTemporaryPaymentMethodResponse != null ? nullToEmpty(savedTemporaryPaymentMethodResponse.getCity()) : "";
        this.state = savedTemporaryPaymentMethodResponse != null ? nullToEmpty(savedTemporaryPaymentMethodResponse.getState()) : "";
        this.postalCode = savedTemporaryPaymentMethodResponse != null ? nullToEmpty(savedTemporaryPaymentMethodResponse.getPostal()) : "";
        this.country = savedTemporaryPaymentMethodResponse != null ? nullToEmpty(savedTemporaryPaymentMethodResponse.getCountry()) : "";
        this.defaultCreditCardPayment = false;
        this.showSWAccountBadDebtMessage = false;
    }

    /**
     * Copies the values as given, nulls included; the getters later report nulls as empty strings.
     */
    private void setAccountDetails(EvdarexCreditDetails evdarexCreditDetails) {
        this.accountNumber = evdarexCreditDetails.getAccountNumber();
        this.accountName = evdarexCreditDetails.getAccountName();
        this.jobNumber = evdarexCreditDetails.getJobNumber();
        this.jobName = evdarexCreditDetails.getJobName();
    }

    /**
     * Fills only the cardholder name and the billing address. The card token, card name and expiry
     * come from the model's own accessors in the constructor.
     */
    private void setTempCreditCardDetails(CreditCardModel creditCardModel) {
        this.address1 = creditCardModel.getAddress1();
        this.address2 = creditCardModel.getAddress2();
        this.city = creditCardModel.getCity();
        this.state = creditCardModel.getState();
        this.postalCode = creditCardModel.getPostal();
        this.country = creditCardModel.getCountry();
        this.firstName = creditCardModel.getFirstName();
        this.lastName = creditCardModel.getLastName();
    }

    public PaymentOptionType getPaymentOptionType() {
        return paymentOptionType;
    }

    public void setPaymentOptionType(PaymentOptionType paymentOptionType) {
        this.paymentOptionType = paymentOptionType;
    }

    public boolean isCreditCard() {
        return creditCard;
    }

    public void setCreditCard(boolean creditCard) {
        this.creditCard = creditCard;
    }

    public String getAccountNumber() {
        return nullToEmpty(accountNumber);
    }

    public String getAccountName() {
        return nullToEmpty(accountName);
    }

    public String getJobNumber() {
        return nullToEmpty(jobNumber);
    }

    public String getJobName() {
        return nullToEmpty(jobName);
    }

    public boolean showSWAccountBadDebtMessage() {
        return showSWAccountBadDebtMessage;
    }

    public String getPaymentId() {
        return nullToEmpty(paymentId);
    }

    public String getCCName() {
        return nullToEmpty(ccName);
    }

    /**
     * The fallback covers instances whose type was never set, such as EmptyPaymentMethod and those
     * built by the no-argument constructor.
     */
    public CreditCardType getCreditCardType() {
        return creditCardType != null ? creditCardType : CreditCardType.UNKNOWN;
    }

    public String getCreditCardToken() {
        return nullToEmpty(creditCardToken);
    }

    public String getMaskedCreditCardToken() {
        // Replaces each digit that has at least four more digits right after it with an asterisk,
        // which keeps the last four digits of each digit run. A sixteen-digit token keeps its last
        // four digits behind twelve asterisks. A token broken by other characters, such as
        // 1234-5678, stays unchanged, because no digit in it is followed by four digits.
        return getCreditCardToken().replaceAll("\\d(?=\\d{4})", "*");
    }

    public String getExpirationDate() {
        return nullToEmpty(expirationDate);
    }

    public String getFirstName() {
        return nullToEmpty(firstName);
    }

    public String getLastName() {
        return nullToEmpty(lastName);
    }

    public String getAddress1() {
        return nullToEmpty(address1);
    }

    public String getAddress2() {
        return nullToEmpty(address2);
    }

    public String getCity() {
        return nullToEmpty(city);
    }

    public String getState() {
        return nullToEmpty(state);
    }

    public String getPostalCode() {
        return nullToEmpty(postalCode);
    }

    public String getCountry() {
        return nullToEmpty(country);
    }

    public boolean isDefaultCreditCardPayment() {
        return defaultCreditCardPayment;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isInSelectMode() {
        return inSelectMode;
    }

    public void setInSelectMode(boolean inSelectMode) {
        this.inSelectMode = inSelectMode;
    }

    public boolean isSelectedForDeletion() {
        return selectedForDeletion;
    }

    public void setSelectedForDeletion(boolean selectedForDeletion) {
        this.selectedForDeletion = selectedForDeletion;
    }

    /**
     * Parses the MM/yyyy expiry as the first day of that month, then moves to the first day of the
     * following month. The card counts as expired only once the current time is after that moment,
     * so it stays valid through its whole expiry month.
     */
    public boolean isExpired() {
        try {
            Date date = expirationDateFormat.parse(getExpirationDate());
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.set(Calendar.DATE, 1);
            calendar.add(Calendar.MONTH, 1);

            return new Date().after(calendar.getTime());
        } catch (ParseException e) {
            Logger.logException(LOG_TAG, "Parse Exception while trying to parse expiration date: " + getExpirationDate(), e);
            return false;
        }
    }

    /**
     * True only for EmptyPaymentMethod instances, which this class creates solely in
     * emptyPaymentMethod.
     */
    public boolean isEmpty(){
        return this instanceof EmptyPaymentMethod;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the option type as its enum name, or null, so the Parcel constructor can restore
        // it with valueOf.
        dest.writeString(paymentOptionType != null ? paymentOptionType.name() : null);
        dest.writeByte((byte) (creditCard ? 1 : 0));
        dest.writeString(accountNumber);
        dest.writeString(accountName);
        dest.writeString(jobNumber);
        dest.writeString(jobName);
        dest.writeByte((byte) (showSWAccountBadDebtMessage ? 1 : 0));
        dest.writeString(paymentId);
        dest.writeString(ccName);
        dest.writeString(creditCardToken);
        dest.writeString(expirationDate);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(postalCode);
        dest.writeString(country);
        dest.writeByte((byte) (defaultCreditCardPayment ? 1 : 0));
        dest.writeByte((byte) (this.selected ? 1 : 0));
        dest.writeByte((byte) (this.inSelectMode ? 1 : 0));
        dest.writeByte((byte) (this.selectedForDeletion ? 1 : 0));
        // Written last to match the Parcel constructor; getCreditCardType never yields null here,
        // so an unset type is written as UNKNOWN's name.
        dest.writeString(getCreditCardType().getName());
    }

    /**
     * Adds no fields or behavior and exists only to be told apart by isEmpty; its inherited fields
     * keep their defaults, so its getters return empty strings and UNKNOWN.
     */
    private static class EmptyPaymentMethod extends PaymentMethod {
    }
}

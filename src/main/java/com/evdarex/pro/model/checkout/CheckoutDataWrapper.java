/*
 * Holds the changeable state of one checkout in progress: fulfillment method, store, pickup date,
 * payment, purchase-order number, pickup person, delivery address and schedule, estimated totals
 * with coupon, and the current CheckoutState. Callers fill it through the setters and then ask the
 * is/are/does predicates, each of which checks one checkout requirement against the stored fields;
 * several of them return true when their requirement does not apply to the chosen method. Many
 * string and number getters turn null into "" or 0.0, so callers reading through them never get
 * null for those values. Setting the contact phone number can also fill in the selected pickup
 * person's phone, so the order of those two setters matters.
 */
package com.evdarex.pro.model.checkout;

import com.melvinor.utils.StringUtils;
import com.evdarex.baseOrder.domain.PickUpDateType;
import com.evdarex.baseOrder.domain.VinylSafeOptionModel;
import com.evdarex.baseOrder.model.LocalDatesKt;
import com.evdarex.baseOrder.model.Location;
import com.evdarex.baseOrder.model.scheduledelivery.TimeSlotModel;
import com.evdarex.pro.checkout.domain.CheckoutState;
import com.evdarex.pro.checkout.domain.CreditCardType;
import com.evdarex.pro.model.address.Address;
import com.evdarex.pro.model.cart.DeliveryRecipient;
import com.evdarex.pro.model.cart.PaymentMethod;
import com.evdarex.pro.model.cart.PickupPerson;
import com.evdarex.pro.model.dictionary.FulfillmentMethod;
import com.evdarex.pro.model.dictionary.PaymentOptionType;

import java.time.LocalDate;

import kotlin.Pair;

@SuppressWarnings({"WeakerAccess", "squid:S1192"})
public class CheckoutDataWrapper {

    // Shortest length a non-empty purchase-order number may have. Only
    // doesPurchaseOrderNumberMeetMinLengthRequirement reads it.
    private static final int MIN_LENGTH_FOR_PO_FIELD = 4;

    // Starts as the pair from LocalDatesKt.defaultDatePair() rather than null, but setPickUpDate
    // stores whatever it is given, including null.
    private Pair<PickUpDateType, LocalDate> selectedPickUpDate = LocalDatesKt.defaultDatePair();
    private String selectedStoreNumber;
    // Public field with no accessor, so callers read and write it directly.
    public Location deliveryLocation;

    public Pair<PickUpDateType, LocalDate> getPickUpDate() {
        return selectedPickUpDate;
    }

    public void setPickUpDate(Pair<PickUpDateType, LocalDate> selectedPickUpDate) {
        this.selectedPickUpDate = selectedPickUpDate;
    }

    // Defaults to UNKNOWN. The setter accepts null, and only the getter maps null back to UNKNOWN;
    // the validation methods below compare this raw field.
    private FulfillmentMethod selectedFulfillmentMethod = FulfillmentMethod.UNKNOWN;
    private boolean purchaseOrderNumberRequired;
    private String purchaseOrderNumber;
    private boolean creditCardAccountAvailable;
    private PaymentMethod selectedPaymentMethod;
    private String maskedCCNumber;
    private String specialInstructions;
    private String orderSpecialInstructions;
    private String contactPhoneNumber;
    private PickupPerson selectedPickupPerson;
    private boolean allCartItemsAvailableForDelivery;
    private boolean deliveryRequestedInspiteOfErrors;
    private Address deliveryAddress;
    private boolean confirmedDeliveryAddressAvailable;
    private DeliverySchedule deliverySchedule;
    private DeliveryRecipient deliveryRecipient;
    private String deliveryNoticeNumber;
    private String orderId;

    // Boxed so that "not yet received" is null; the three getters report 0.0 in that case.
    private Double estimatedOrderTotal;
    private Double estimatedOrderTaxes;
    private Double estimatedOrderFees;
    private boolean couponPresent;
    private String couponCode;
    // A new checkout starts in the Idle state.
    private CheckoutState state = CheckoutState.Idle.INSTANCE;
    private TimeSlotModel timeSlotModel = new TimeSlotModel();
    private LocalDate deliveryDate;
    private Boolean isSmsOptedIn = false;
    private VinylSafeOptionModel vinylSafeOptionModel = VinylSafeOptionModel.OptionNotAvailable.INSTANCE;
    // Boxed, so setValid can store null and isValid() then returns null.
    private Boolean isValid = true;

    public String getSelectedStoreNumber() {
        // Returns "" instead of null when no store was chosen.
        return StringUtils.nullToEmpty(selectedStoreNumber);
    }

    public void setSelectedStoreNumber(String selectedStoreNumber) {
        this.selectedStoreNumber = selectedStoreNumber;
    }

    public FulfillmentMethod getSelectedFulfillmentMethod() {
        // Returns UNKNOWN whether the field was never set or was set to null.
        return selectedFulfillmentMethod == null ?
            FulfillmentMethod.UNKNOWN : selectedFulfillmentMethod;
    }

    public void setSelectedFulfillmentMethod(FulfillmentMethod selectedFulfillmentMethod) {
        this.selectedFulfillmentMethod = selectedFulfillmentMethod;
    }

    public boolean isPurchaseOrderNumberRequired() {
        return purchaseOrderNumberRequired;
    }

    public void setPurchaseOrderNumberRequired(boolean purchaseOrderNumberRequired) {
        this.purchaseOrderNumberRequired = purchaseOrderNumberRequired;
    }

    public String getPurchaseOrderNumber() {
        return StringUtils.nullToEmpty(purchaseOrderNumber);
    }

    public void setPurchaseOrderNumber(String purchaseOrderNumber) {
        this.purchaseOrderNumber = purchaseOrderNumber;
    }

    public boolean isCreditCardAccountAvailable() {
        return creditCardAccountAvailable;
    }

    public void setCreditCardAccountAvailable(boolean creditCardAccountAvailable) {
        this.creditCardAccountAvailable = creditCardAccountAvailable;
    }

    public PaymentMethod getSelectedPaymentMethod() {
        return selectedPaymentMethod;
    }

    public void setSelectedPaymentMethod(PaymentMethod selectedPaymentMethod) {
        this.selectedPaymentMethod = selectedPaymentMethod;
    }

    public String getMaskedCCNumber() {
        return maskedCCNumber;
    }

    public void setMaskedCCNumber(String maskedCCNumber) {
        this.maskedCCNumber = maskedCCNumber;
    }

    public String getSpecialInstructions() {
        return StringUtils.nullToEmpty(specialInstructions);
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    public String getOrderSpecialInstructions() {
        return StringUtils.nullToEmpty(orderSpecialInstructions);
    }

    public void setOrderSpecialInstructions(String orderSpecialInstructions) {
        this.orderSpecialInstructions = orderSpecialInstructions;
    }

    public String getContactPhoneNumber() {
        // Same null-to-"" rule as nullToEmpty, written inline.
        return contactPhoneNumber == null ? "" : contactPhoneNumber;
    }

    public void setContactPhoneNumber(String contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
        // The copy only happens if a pickup person is already selected; selecting a person
        // afterwards does not copy the contact number into it.
        replaceEmptyPickupPersonPhoneNumber(contactPhoneNumber);
    }

    // Overwrites the pickup person's phone only when it is empty, so a phone the person already
    // has is kept. The new number is passed as given, even if it is null or empty.
    private void replaceEmptyPickupPersonPhoneNumber(String newContactPhoneNumber) {
        if (null != selectedPickupPerson && selectedPickupPerson.getPhoneNumber().isEmpty()) {
            selectedPickupPerson.setPhoneNumber(newContactPhoneNumber);
        }
    }

    public PickupPerson getSelectedPickupPerson() {
        return selectedPickupPerson;
    }

    public void setSelectedPickupPerson(PickupPerson selectedPickupPerson) {
        this.selectedPickupPerson = selectedPickupPerson;
    }

    public boolean areAllCartItemsAvailableForDelivery() {
        return allCartItemsAvailableForDelivery;
    }

    public void setAllCartItemsAvailableForDelivery(boolean allCartItemsAvailableForDelivery) {
        this.allCartItemsAvailableForDelivery = allCartItemsAvailableForDelivery;
    }

    public boolean isDeliveryRequestedInspiteOfErrors() {
        return deliveryRequestedInspiteOfErrors;
    }

    public void setDeliveryRequestedInspiteOfErrors(boolean deliveryRequestedInspiteOfErrors) {
        this.deliveryRequestedInspiteOfErrors = deliveryRequestedInspiteOfErrors;
    }

    public Address getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(Address deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public boolean isConfirmedDeliveryAddressAvailable() {
        return confirmedDeliveryAddressAvailable;
    }

    public void setConfirmedDeliveryAddressAvailable(boolean confirmedDeliveryAddressAvailable) {
        this.confirmedDeliveryAddressAvailable = confirmedDeliveryAddressAvailable;
    }

    public DeliverySchedule getDeliverySchedule() {
        return deliverySchedule;
    }

    public void setDeliverySchedule(DeliverySchedule deliverySchedule) {
        this.deliverySchedule = deliverySchedule;
    }

    public DeliveryRecipient getDeliveryRecipient() {
        return deliveryRecipient;
    }

    public void setDeliveryRecipient(DeliveryRecipient deliveryRecipient) {
        this.deliveryRecipient = deliveryRecipient;
    }

    public String getDeliveryNoticeNumber() {
        return StringUtils.nullToEmpty(deliveryNoticeNumber);
    }

    public void setDeliveryNoticeNumber(String deliveryNoticeNumber) {
        this.deliveryNoticeNumber = deliveryNoticeNumber;
    }

    public String getOrderId() {
        return StringUtils.nullToEmpty(orderId);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Double getEstimatedOrderTotal() {
        // A total never supplied through setOrderTotals reads as 0.0, which feeds
        // isPaymentRequired and areOrderTotalsValid.
        return estimatedOrderTotal != null ? estimatedOrderTotal : 0.0;
    }

    public Double getEstimatedOrderTaxes() {
        return estimatedOrderTaxes != null ? estimatedOrderTaxes : 0.0;
    }

    public Double getEstimatedOrderFees() {
        return estimatedOrderFees != null ? estimatedOrderFees : 0.0;
    }

    public String getCouponCode() {
        return StringUtils.nullToEmpty(couponCode);
    }

    // The only way to set the totals and coupon: all five fields are replaced together, so a null
    // total passed here reads as 0.0 afterwards.
    public void setOrderTotals(Double estimatedOrderTotal, Double estimatedOrderTaxes,
                               Double estimatedOrderFees, boolean couponPresent,
                               String couponCode) {
        this.estimatedOrderTotal = estimatedOrderTotal;
        this.estimatedOrderTaxes = estimatedOrderTaxes;
        this.estimatedOrderFees = estimatedOrderFees;
        this.couponPresent = couponPresent;
        this.couponCode = couponCode;
    }

    public boolean isValidContactPhoneNumberAvailable() {
        return !StringUtils.isNullOrEmpty(contactPhoneNumber);
    }

    public boolean isValidPurchaseOrderNumberAvailable() {
        // True when no PO number is required. When one is required it must be non-empty; its
        // length is checked separately.
        return !purchaseOrderNumberRequired || !StringUtils.isNullOrEmpty(purchaseOrderNumber);
    }

    public boolean doesPurchaseOrderNumberMeetMinLengthRequirement() {
        // An empty number passes, so this check only rejects short values: "" gives true, "123"
        // gives false, "1234" gives true. isValidPurchaseOrderNumberAvailable is what rejects an
        // empty number when one is required.
        String purchaseOrderNumberControlOutputString = StringUtils.nullToEmpty(purchaseOrderNumber);
        return purchaseOrderNumberControlOutputString.length() <= 0
            || purchaseOrderNumberControlOutputString.length() >= MIN_LENGTH_FOR_PO_FIELD;
    }

    public boolean isPaymentRequired() {
        // Payment can be skipped only when a coupon is present and the total is exactly 0. With a
        // coupon and a total of 0.0 this returns false; with no coupon and a total of 0.0 it
        // returns true.
        return (!couponPresent || getEstimatedOrderTotal() != 0);
    }

    public boolean isPaymentMethodSelected() {
        return selectedPaymentMethod != null;
    }

    // Checks run in order: no method, then an EVDAREX_ACCOUNT flagged to show the bad-debt
    // message, then an expired credit card. Anything else counts as valid.
    public boolean isValidPaymentMethodSelected() {
        if (selectedPaymentMethod == null) {
            return false;

        } else if (selectedPaymentMethod.getPaymentOptionType() == PaymentOptionType.EVDAREX_ACCOUNT &&
                selectedPaymentMethod.showSWAccountBadDebtMessage()) {
            return false;

        } else if (selectedPaymentMethod.isCreditCard() && selectedPaymentMethod.isExpired()) {
            return false;

        } else {
            return true;
        }
    }

    public boolean isUnsupportedCreditCardSelected() {
        // Only credit cards of type DISCOVER count; other methods give false, and so does a null
        // selection.
        return selectedPaymentMethod != null
                && selectedPaymentMethod.isCreditCard()
                && selectedPaymentMethod.getCreditCardType() == CreditCardType.DISCOVER;
    }

    public boolean areValidOrderSpecialInstructionsAvailable() {
        // Order instructions are required only when delivery was requested despite errors and the
        // method is not PICKUP; UNKNOWN or null also count as "not PICKUP". In that case
        // orderSpecialInstructions must be non-empty, and otherwise the result is true.
        return !(deliveryRequestedInspiteOfErrors && selectedFulfillmentMethod != FulfillmentMethod.PICKUP) ||
                !StringUtils.isNullOrEmpty(orderSpecialInstructions);
    }

    public boolean isValidDeliveryAddressAvailable() {
        // An address is required only for DELIVERY; any other method passes.
        if (selectedFulfillmentMethod == FulfillmentMethod.DELIVERY) {
            return deliveryAddress != null;
        }
        return true;
    }

    public boolean isValidDeliveryScheduleAvailable() {
        if (selectedFulfillmentMethod == FulfillmentMethod.DELIVERY) {
            // A delivery requested despite errors does not need a schedule.
            if (deliveryRequestedInspiteOfErrors) {
                return true;
            } else {
                return deliverySchedule != null;
            }
        }
        return true;
    }

    public boolean areOrderTotalsValid() {
        // With a coupon a zero total is acceptable; without one it must be positive. Unset totals
        // read as 0.0, so they fail unless a coupon is present.
        return (couponPresent)
            ? (getEstimatedOrderTotal() >= 0)
            : (getEstimatedOrderTotal() > 0);
    }

    public CheckoutState getState() {
        return state;
    }

    public void setState(CheckoutState state) {
        this.state = state;
    }

    // Backed by timeSlotModel, which starts as a fresh TimeSlotModel rather than null.
    public TimeSlotModel getScheduledDeliveryTime() {
        return timeSlotModel;
    }

    public void setScheduledDeliveryTime(TimeSlotModel timeSlotModel) {
        this.timeSlotModel = timeSlotModel;
    }

    public Boolean isValid() {
        return isValid;
    }

    public void setValid(Boolean valid) {
        isValid = valid;
    }

    public LocalDate getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(LocalDate deliveryDate) {
        this.deliveryDate = deliveryDate;
    }
    public Boolean getIsSmsOptedIn() {
        return isSmsOptedIn;
    }

    public void setIsSmsOptedIn(Boolean isSmsOptedIn) {
        this.isSmsOptedIn = isSmsOptedIn;
    }
    public VinylSafeOptionModel getVinylSafeOptionModel() {
        return vinylSafeOptionModel;
    }

    public void setVinylSafeOptionModel(VinylSafeOptionModel vinylSafeOptionModel) {
        this.vinylSafeOptionModel = vinylSafeOptionModel;
    }
}

/*
 * Holds the detail of one pending order: identifiers and dates, contact and job data, the store's
 * address, money totals, delivery or pickup info, and the line items. String getters other than
 * getFulfillmentType return empty text for missing values, and getLineItems returns an empty list.
 * getFulfillmentType, getDeliveryInfo and getPickupInfo return their fields as stored, so each can
 * be null. Most text and money fields have setters, but fulfillmentType, the delivery slot,
 * delivery and pickup info, and the line items have none here.
 */
package com.evdarex.purchasehistory.model;

import com.melvinor.utils.CollectionsUtil;
import com.melvinor.utils.StringUtils;

import java.util.List;

public class PendingOrderTransactionDetailDTO {
    private String fulfillmentType;
    /**
     * Dates and times such as orderDateAndTime, poDate and requiredDate are kept as text, not
     * numbers, so any parsing or ordering by date is left to callers.
     */
    private String orderNumberFormatted, orderStatus, poNumber, releaseNumber, userId, specialInstructions, orderDateAndTime, poDate,
            tradingPartner, contactName, contactPhone, requiredDate, jobNumber, jobAccount, storeNumber, storeName, storeAddress1, storeCity,
            storeState, storeZipCode, storePhone, fax, accountName, accountNumber, deliverySlotDate, deliverySlotTime;
    /**
     * The money amounts are primitive doubles, so a missing value reads as 0.0 rather than null.
     * In binary floating point, 10.10 plus 0.83 need not equal 10.93 exactly when compared with
     * ==.
     */
    private double subTotal, taxAmount, total, totalCouponDiscountAmt;
    /**
     * Delivery and pickup info are separate nullable objects; nothing in this class requires that
     * one of them is set.
     */
    private DeliveryInfo deliveryInfo;
    private PickupInfo pickupInfo;
    private List<PendingOrderTransactionLineItemDTO> lineItems;

    /**
     * The delivery slot date and time have getters only, and read as empty text when missing.
     */
    public String getDeliverySlotTime() {
        return StringUtils.nullToEmpty(deliverySlotTime);
    }

    public String getDeliverySlotDate() {
        return StringUtils.nullToEmpty(deliverySlotDate);
    }

    public String getAccountName() {
        return StringUtils.nullToEmpty(accountName);
    }

    public String getAccountNumber() {
        return StringUtils.nullToEmpty(accountNumber);
    }

    public String getOrderNumberFormatted() {
        return StringUtils.nullToEmpty(orderNumberFormatted);
    }

    public String getOrderStatus() {
        return StringUtils.nullToEmpty(orderStatus);
    }

    public String getPoNumber() {
        return StringUtils.nullToEmpty(poNumber);
    }

    public String getReleaseNumber() {
        return StringUtils.nullToEmpty(releaseNumber);
    }

    public String getUserId() {
        return StringUtils.nullToEmpty(userId);
    }

    public String getSpecialInstructions() {
        return StringUtils.nullToEmpty(specialInstructions);
    }

    /**
     * Returns the raw date-and-time text, empty if missing. Here it is a String, whereas
     * OrderHistoryTransactionDTO holds orderDateAndTime as a Long.
     */
    public String getOrderDateAndTime() {
        return StringUtils.nullToEmpty(orderDateAndTime);
    }

    public String getPoDate() {
        return StringUtils.nullToEmpty(poDate);
    }

    public String getTradingPartner() {
        return StringUtils.nullToEmpty(tradingPartner);
    }

    public String getContactName() {
        return StringUtils.nullToEmpty(contactName);
    }

    public String getContactPhone() {
        return StringUtils.nullToEmpty(contactPhone);
    }

    public String getRequiredDate() {
        return StringUtils.nullToEmpty(requiredDate);
    }

    public String getJobNumber() {
        return StringUtils.nullToEmpty(jobNumber);
    }

    public String getJobAccount() {
        return StringUtils.nullToEmpty(jobAccount);
    }

    public String getStoreNumber() {
        return StringUtils.nullToEmpty(storeNumber);
    }

    public String getStoreName() {
        return StringUtils.nullToEmpty(storeName);
    }

    public String getStoreAddress1() {
        return StringUtils.nullToEmpty(storeAddress1);
    }

    public String getStoreCity() {
        return StringUtils.nullToEmpty(storeCity);
    }

    public String getStoreState() {
        return StringUtils.nullToEmpty(storeState);
    }

    public String getStoreZipCode() {
        return StringUtils.nullToEmpty(storeZipCode);
    }

    public String getStorePhone() {
        return StringUtils.nullToEmpty(storePhone);
    }

    /**
     * Storing null is allowed; getStorePhone still returns empty text afterwards.
     */
    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public String getFax() {
        return StringUtils.nullToEmpty(fax);
    }

    public double getSubTotal() {
        return subTotal;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public double getTotal() {
        return total;
    }

    public double getTotalCouponDiscountAmt() {
        return totalCouponDiscountAmt;
    }

    /**
     * Never returns null, so callers can iterate the line items directly even when none were
     * supplied.
     */
    public List<PendingOrderTransactionLineItemDTO> getLineItems() {
        return CollectionsUtil.nullToEmpty(lineItems);
    }

    /**
     * Returned as stored, so callers must check for null before reading delivery or pickup
     * details.
     */
    public DeliveryInfo getDeliveryInfo() {
        return deliveryInfo;
    }

    public PickupInfo getPickupInfo() {
        return pickupInfo;
    }

    /**
     * The setters store values as given, including null, and the matching getters turn null into
     * empty text.
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setOrderNumberFormatted(String orderNumberFormatted) {
        this.orderNumberFormatted = orderNumberFormatted;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    public void setReleaseNumber(String releaseNumber) {
        this.releaseNumber = releaseNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    public void setOrderDateAndTime(String orderDateAndTime) {
        this.orderDateAndTime = orderDateAndTime;
    }

    public void setPoDate(String poDate) {
        this.poDate = poDate;
    }

    public void setTradingPartner(String tradingPartner) {
        this.tradingPartner = tradingPartner;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setRequiredDate(String requiredDate) {
        this.requiredDate = requiredDate;
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }

    public void setJobAccount(String jobAccount) {
        this.jobAccount = jobAccount;
    }

    public void setStoreNumber(String storeNumber) {
        this.storeNumber = storeNumber;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreAddress1(String storeAddress1) {
        this.storeAddress1 = storeAddress1;
    }

    public void setStoreCity(String storeCity) {
        this.storeCity = storeCity;
    }

    public void setStoreState(String storeState) {
        this.storeState = storeState;
    }

    public void setStoreZipCode(String storeZipCode) {
        this.storeZipCode = storeZipCode;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    /**
     * Setting one amount does not recompute or check the others; subTotal, taxAmount, total and
     * totalCouponDiscountAmt are stored independently.
     */
    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setTotalCouponDiscountAmt(double totalCouponDiscountAmt) {
        this.totalCouponDiscountAmt = totalCouponDiscountAmt;
    }

    /**
     * Unlike the other text getters, this returns null when the field is unset.
     */
    public String getFulfillmentType() {
        return fulfillmentType;
    }
}

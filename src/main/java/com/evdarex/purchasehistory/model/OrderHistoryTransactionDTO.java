/*
 * Represents one order-history row (order and transaction identifiers, dates, status, account,
 * job, PO and store) and lets it pass between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must write and read the fields in exactly the same order. CREATOR
 * rebuilds instances through that constructor, and the nullable Long dates are framed by a
 * one-byte presence marker. Text getters return empty strings for missing values, and the job
 * number, job name and PO number are also trimmed.
 */
package com.evdarex.purchasehistory.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvinor.utils.StringUtils;

public class OrderHistoryTransactionDTO implements Parcelable {
    private String orderNumberFormatted;
    private String orderDate;
    private String orderTime;
    private Long orderDateAndTime;
    private String orderStatus;
    private String orderNumber;
    private String accountName;
    private String accountNumber;
    private String jobNumber;
    private String jobName;
    private String placedBy;
    private String poNumber;
    private String requiredDate;
    private String statusDate;
    private String omsOrder;
    private Long transDate;
    private String storeNumber;
    private String storeName;
    private String transType;
    private String transNumber;

    /**
     * Reads the fields in the exact order writeToParcel wrote them. Adding, removing or reordering
     * a field on one side only shifts every later read and corrupts the rebuilt object.
     */
    protected OrderHistoryTransactionDTO(Parcel in) {
        orderNumberFormatted = in.readString();
        orderDate = in.readString();
        orderTime = in.readString();
        // A 0 byte means the Long was null and no long follows; any other byte means a long value
        // comes next, matching the marker writeToParcel writes.
        if (in.readByte() == 0) {
            orderDateAndTime = null;
        } else {
            orderDateAndTime = in.readLong();
        }
        orderStatus = in.readString();
        orderNumber = in.readString();
        accountName = in.readString();
        accountNumber = in.readString();
        jobNumber = in.readString();
        jobName = in.readString();
        placedBy = in.readString();
        poNumber = in.readString();
        requiredDate = in.readString();
        statusDate = in.readString();
        omsOrder = in.readString();
        if (in.readByte() == 0) {
            transDate = null;
        } else {
            transDate = in.readLong();
        }
        storeNumber = in.readString();
        storeName = in.readString();
        transType = in.readString();
        transNumber = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild single instances from a Parcel and to allocate arrays of
     * this type when unparcelling collections.
     */
    public static final Creator<OrderHistoryTransactionDTO> CREATOR = new Creator<OrderHistoryTransactionDTO>() {
        @Override
        public OrderHistoryTransactionDTO createFromParcel(Parcel in) {
            return new OrderHistoryTransactionDTO(in);
        }

        @Override
        public OrderHistoryTransactionDTO[] newArray(int size) {
            return new OrderHistoryTransactionDTO[size];
        }
    };

    public String getOrderNumberFormatted() {
        return StringUtils.nullToEmpty(orderNumberFormatted);
    }

    public String getOrderDate() {
        return StringUtils.nullToEmpty(orderDate);
    }

    public String getOrderTime() {
        return StringUtils.nullToEmpty(orderTime);
    }

    /**
     * Unlike the text getters, the two Long timestamps are returned as stored and can be null.
     */
    public Long getOrderDateAndTime() {
        return orderDateAndTime;
    }

    public String getOrderStatus() {
        return StringUtils.nullToEmpty(orderStatus);
    }

    public String getAccountName() {
        return StringUtils.nullToEmpty(accountName);
    }

    public String getAccountNumber() {
        return StringUtils.nullToEmpty(accountNumber);
    }

    /**
     * Trimming means " J100 " reads as "J100", but the raw untrimmed value is what gets parcelled.
     */
    public String getJobNumber() {
        return StringUtils.nullToEmpty(jobNumber).trim();
    }

    public String getJobName() {
        return StringUtils.nullToEmpty(jobName).trim();
    }

    public String getPlacedBy() {
        return StringUtils.nullToEmpty(placedBy);
    }

    public String getPoNumber() {
        return StringUtils.nullToEmpty(poNumber).trim();
    }

    public String getRequiredDate() {
        return StringUtils.nullToEmpty(requiredDate);
    }

    public String getStatusDate() {
        return StringUtils.nullToEmpty(statusDate);
    }

    public String getOmsOrder() {
        return StringUtils.nullToEmpty(omsOrder);
    }

    public Long getTransDate() {
        return transDate;
    }

    public String getStoreNumber() {
        return StringUtils.nullToEmpty(storeNumber);
    }

    public String getStoreName() {
        return StringUtils.nullToEmpty(storeName);
    }

    public String getTransType() {
        return StringUtils.nullToEmpty(transType);
    }

    public String getTransNumber() {
        return StringUtils.nullToEmpty(transNumber);
    }

    public String getOrderNumber() {
        return StringUtils.nullToEmpty(orderNumber);
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them. The raw fields are
     * written, so a null string survives the round trip as null rather than becoming empty text.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderNumberFormatted);
        dest.writeString(orderDate);
        dest.writeString(orderTime);
        // Parcel has no nullable long, so a presence byte comes first. For orderDateAndTime =
        // 1700000000000 it writes 1 and then the long; for null it writes only 0.
        if (orderDateAndTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(orderDateAndTime);
        }
        dest.writeString(orderStatus);
        dest.writeString(orderNumber);
        dest.writeString(accountName);
        dest.writeString(accountNumber);
        dest.writeString(jobNumber);
        dest.writeString(jobName);
        dest.writeString(placedBy);
        dest.writeString(poNumber);
        dest.writeString(requiredDate);
        dest.writeString(statusDate);
        dest.writeString(omsOrder);
        if (transDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(transDate);
        }
        dest.writeString(storeNumber);
        dest.writeString(storeName);
        dest.writeString(transType);
        dest.writeString(transNumber);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Holds custom color details (type, name and RGB) along with company and purchase details: store
 * number, order line, two purchase order number fields, order date and transaction number. Every
 * field has a plain getter and setter. Only colorName and colorType go through
 * StringUtils.nullToEmpty; the other getters return the stored value, which can be null.
 */
package com.evdarex.cart.model;

import com.melvinor.utils.StringUtils;

public class CustomColorDTO {
    private String colorType;
    private String colorName;
    /**
     * A boxed Integer, so null means no RGB was set, and getRgb returns it unchanged.
     */
    private Integer rgb;
    private String companyName;
    private String companyCode;
    private String purchaseStoreNumber;
    private String purchaseSmis;
    private String purchaseOrdLine;
    /**
     * poNumber and purchaseOrderNumber are separate fields with separate accessors, so setting one
     * leaves the other as it was.
     */
    private String poNumber;
    private String purchaseOrderNumber;
    /**
     * The order date is kept as raw text, and nothing here parses or checks it.
     */
    private String orderDate;
    private String transactionNumber;

    public String getColorName() {
        return StringUtils.nullToEmpty(colorName);
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getColorType() {
        return StringUtils.nullToEmpty(colorType);
    }

    public void setColorType(String colorType) {
        this.colorType = colorType;
    }

    public Integer getRgb() {
        return rgb;
    }

    public void setRgb(Integer rgb) {
        this.rgb = rgb;
    }

    /**
     * Unlike the two color getters above, this getter and the ones after it return null when the
     * field is unset.
     */
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getPurchaseStoreNumber() {
        return purchaseStoreNumber;
    }

    public void setPurchaseStoreNumber(String purchaseStoreNumber) {
        this.purchaseStoreNumber = purchaseStoreNumber;
    }

    public String getPurchaseSmis() {
        return purchaseSmis;
    }

    public void setPurchaseSmis(String purchaseSmis) {
        this.purchaseSmis = purchaseSmis;
    }

    public String getPurchaseOrdLine() {
        return purchaseOrdLine;
    }

    public void setPurchaseOrdLine(String purchaseOrdLine) {
        this.purchaseOrdLine = purchaseOrdLine;
    }

    public String getPoNumber() {
        return poNumber;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    public String getPurchaseOrderNumber() {
        return purchaseOrderNumber;
    }

    public void setPurchaseOrderNumber(String purchaseOrderNumber) {
        this.purchaseOrderNumber = purchaseOrderNumber;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }
}

/*
 * Records one purchased color line: store, sales and transaction numbers, company, color name and
 * number, purchase order, dates, brand, color type and a color value. Every field is text except
 * rgb, and every text getter goes through the nullToEmpty helper. With no setters and no
 * constructor, the values arrive reflectively.
 */
package com.evdarex.product.model;

import com.melvinor.utils.StringUtils;

public class PurchasedColorDTO {
    private String storeNo;
    private String salesNbr;
    private String companyName;
    private String name;
    private String colorNumber;
    private String tranNo;
    private String purchaseOrder;
    /**
     * Boxed, so a missing value stays null. getRgb returns it unchanged, and unboxing a null into
     * an int throws NullPointerException.
     */
    private Integer rgb;
    /**
     * Date-like values such as this one, transDate and recentPurchase are kept as raw text and are
     * not parsed here.
     */
    private String earliestPurchase;
    private String numberOnly;
    private String lineNo;
    private String transDate;
    private String brandKey;
    private String oeOrderNo;
    private String recentPurchase;
    private String colorType;

    public String getStoreNo() {
        return StringUtils.nullToEmpty(storeNo);
    }

    public String getSalesNbr() {
        return StringUtils.nullToEmpty(salesNbr);
    }

    public String getCompanyName() {
        return StringUtils.nullToEmpty(companyName);
    }

    public String getName() {
        return StringUtils.nullToEmpty(name);
    }

    public String getColorNumber() {
        return StringUtils.nullToEmpty(colorNumber);
    }

    public String getTranNo() {
        return StringUtils.nullToEmpty(tranNo);
    }

    public String getPurchaseOrder() {
        return StringUtils.nullToEmpty(purchaseOrder);
    }

    public Integer getRgb() {
        return rgb;
    }

    public String getEarliestPurchase() {
        return StringUtils.nullToEmpty(earliestPurchase);
    }

    public String getNumberOnly() {
        return StringUtils.nullToEmpty(numberOnly);
    }

    public String getLineNo() {
        return StringUtils.nullToEmpty(lineNo);
    }

    public String getTransDate() {
        return StringUtils.nullToEmpty(transDate);
    }

    public String getBrandKey() {
        return StringUtils.nullToEmpty(brandKey);
    }

    public String getOeOrderNo() {
        return StringUtils.nullToEmpty(oeOrderNo);
    }

    public String getRecentPurchase() {
        return StringUtils.nullToEmpty(recentPurchase);
    }

    public String getColorType() {
        return StringUtils.nullToEmpty(colorType);
    }
}

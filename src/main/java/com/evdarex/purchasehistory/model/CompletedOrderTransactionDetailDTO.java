/*
 * Holds the detail of one completed order transaction: date, store, product, tint formula, color,
 * and line values such as size, quantity and invoice number. Getters replace missing text with
 * empty strings and a missing quantity or flag with 0.0 or false. The date and the nested store,
 * product, formula and color objects are returned as stored and can be null.
 */
package com.evdarex.purchasehistory.model;

import com.melvinor.utils.StringUtils;

public class CompletedOrderTransactionDetailDTO {
    private Long date;
    private StoreDTO store;
    private ProductDTO product;
    private CompletedOrderTransactionDetailFormulaDTO formula;
    private ColorDTO color;
    private String size;
    private Double qty;
    private Boolean returnedOrCorrected;
    private String invNum;
    private String poNumber;
    private String availableCatalogId;
    private String transType;
    private String jobName;

    public Long getDate() {
        return date;
    }

    public StoreDTO getStore() {
        return store;
    }

    public ProductDTO getProduct() {
        return product;
    }

    public ColorDTO getColor() {
        return color;
    }

    public String getSize() {
        return StringUtils.nullToEmpty(size);
    }

    public Double getQty() {
        // A missing quantity reads as 0.0, so a line with no qty adds as zero instead of failing
        // when unboxed.
        return qty != null ? qty : 0.0D;
    }

    /**
     * The PO number and job name are also trimmed, so a padded value like " 123 " compares and
     * displays as "123".
     */
    public String getPoNumber() {
        return StringUtils.nullToEmpty(poNumber).trim();
    }

    public Boolean getReturnedOrCorrected() {
        return returnedOrCorrected == null ? false : returnedOrCorrected;
    }

    public String getInvNum() {
        return StringUtils.nullToEmpty(invNum);
    }

    public String getAvailableCatalogId() {
        return StringUtils.nullToEmpty(availableCatalogId);
    }

    public String getTransType() {
        return StringUtils.nullToEmpty(transType);
    }

    public CompletedOrderTransactionDetailFormulaDTO getFormula() {
        return formula;
    }

    public String getJobName() {
        return StringUtils.nullToEmpty(jobName).trim();
    }
}

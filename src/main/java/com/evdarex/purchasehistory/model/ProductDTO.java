/*
 * Holds the product referenced by a completed order detail: identifiers, description, marketing
 * name and image reference, each read as empty text when missing.
 */
package com.evdarex.purchasehistory.model;

import com.melvinor.utils.StringUtils;

public class ProductDTO {
    private String productId;
    private String productNumber;
    private String rexNumber;
    private String salesNumber;
    private String desc;
    private String mrktngName;
    private String image;

    /**
     * image is returned as plain text; nothing here checks that it forms a valid URL or path.
     */
    public String getImage() {
        return StringUtils.nullToEmpty(image);
    }

    public String getMrktngName() {
        return StringUtils.nullToEmpty(mrktngName);
    }

    public String getDesc() {
        return StringUtils.nullToEmpty(desc);
    }

    public String getSalesNumber() {
        return StringUtils.nullToEmpty(salesNumber);
    }

    public String getRexNumber() {
        return StringUtils.nullToEmpty(rexNumber);
    }

    public String getProductNumber() {
        return StringUtils.nullToEmpty(productNumber);
    }

    public String getProductId() {
        return StringUtils.nullToEmpty(productId);
    }
}

/*
 * Describes one line of a pending order: line and sales numbers, description, status, size,
 * availability date, quantity, unit price, coupon discount and color. Missing text reads as empty,
 * and a missing quantity or unit price reads as 0.0.
 */
package com.evdarex.purchasehistory.model;

import com.melvinor.utils.StringUtils;

import java.util.List;

public class PendingOrderTransactionLineItemDTO {
    private List<ColorDTO> color;
    private String lineNumber, salesNumber, productDescription, status, size, dateAvailable;
    private Double qty, unitPrice;
    private double couponDiscountAmount;

    public String getLineNumber() {
        return StringUtils.nullToEmpty(lineNumber);
    }

    public Double getQty() {
        return qty != null ? qty : 0.0D;
    }

    public String getSalesNumber() {
        return StringUtils.nullToEmpty(salesNumber);
    }

    public String getProductDescription() {
        return StringUtils.nullToEmpty(productDescription);
    }

    public String getStatus() {
        return StringUtils.nullToEmpty(status);
    }

    public String getDateAvailable() {
        return StringUtils.nullToEmpty(dateAvailable);
    }

    public Double getUnitPrice() {
        return unitPrice != null ? unitPrice : 0.0D;
    }

    public double getCouponDiscountAmount() {
        return couponDiscountAmount;
    }

    public String getSize() {
        return StringUtils.nullToEmpty(size);
    }

    /**
     * Returns the first color when the list has entries, and null when the list is null or empty.
     * With a two-color list, only color.get(0) is reachable through this class.
     */
    public PendingOrderTransactionLineItemDTO.ColorDTO getColor() {
        return color != null && !color.isEmpty() ? color.get(0) : null;
    }

    /**
     * This inner ColorDTO is separate from model.ColorDTO: it adds imageURL and has no channel
     * fields. Because it is non-static, an instance needs an enclosing line item.
     */
    public class ColorDTO {
        private String number;
        private String name;
        private String imageURL;
        private Integer rgb;

        public String getName() {
            return StringUtils.nullToEmpty(name);
        }

        public String getNumber() {
            return StringUtils.nullToEmpty(number);
        }

        public Integer getRgb() {
            return rgb;
        }

        public String getImageURL() {
            return StringUtils.nullToEmpty(imageURL);
        }
    }
}

/*
 * Holds one cart line: part number, quantity, pricing, inventory status, color and image details,
 * coupon values, custom color, store number and SKU. Most string getters route through
 * StringUtils.nullToEmpty, while the Integer RGB and the CustomColorDTO are returned as stored.
 * getXitem_units is the only getter that converts its value, turning the stored units text into a
 * numeric multiplier. Many fields have no setter here and keep their defaults unless they are set
 * outside this class.
 */
package com.evdarex.cart.model;

import com.melvinor.utils.StringUtils;

public class CartItemDTO {
   private String partNumber;
   private double quantity;
   private String orderItemId;
   private String orderItemInventoryStatus;
   private double unitQuantity;
   private String unitUom;
   private double unitPrice;
   private String productId;
   private String description;
   private String xitem_ImageURL;
   /**
    * Boxed, so it can be null, and getXitem_RGB returns it unchanged.
    */
   private Integer xitem_RGB;
   private String xitem_ColorNumber;
   private String xitem_ColorName;
   private String xitem_ColorType;
   private String xitem_Base;
   /**
    * Units are kept as text, and only getXitem_units turns them into a number.
    */
   private String xitem_units;
   private String xitem_UOM;
   /**
    * The coupon adjustment and discounted price have no setters and read as 0.0 until they are
    * populated outside this class.
    */
   private double xitem_couponAdjustment;
   private double xitem_discountedPrice;

   /**
    * Nested custom color details, which stay null unless setCustomColor supplies them.
    */
   private CustomColorDTO customColor;
   private Integer customColorRGB;
   private String customColorText;
   /**
    * This color number has its own setter, separate from xitem_ColorNumber, which has none.
    */
   private String swColorNbr;

   /**
    * The store number and SKU are set on their own; getSku does not fall back to partNumber.
    */
   private String storeNbr;
   private String sku;

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }


    public String getPartNumber() {
        return StringUtils.nullToEmpty(partNumber);
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getOrderItemInventoryStatus() {
        return StringUtils.nullToEmpty(orderItemInventoryStatus);
    }

    public double getUnitQuantity() {
        return unitQuantity;
    }

    public String getProductId() {
        return StringUtils.nullToEmpty(productId);
    }

    public String getUnitUom() {
        return StringUtils.nullToEmpty(unitUom);
    }

    public String getDescription() {
        return StringUtils.nullToEmpty(description);
    }

    public String getOrderItemId() {
        return StringUtils.nullToEmpty(orderItemId);
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getXitem_ColorNumber() {
        return StringUtils.nullToEmpty(xitem_ColorNumber);
    }

    public String getXitem_ColorName() {
        return StringUtils.nullToEmpty(xitem_ColorName);
    }

    public String getXitem_ColorType() {
        return StringUtils.nullToEmpty(xitem_ColorType);
    }

    public Integer getXitem_RGB() {
        return xitem_RGB;
    }

    public String getXitem_ImageURL() {
        return StringUtils.nullToEmpty(xitem_ImageURL);
    }

    public String getXitem_Base() {
        return StringUtils.nullToEmpty(xitem_Base);
    }

    /**
     * Maps the units text to a multiplier. Null gives 1.0, the exact strings 1/4 and 1/2 give 0.25
     * and 0.5, and other text is parsed, so "2.5" gives 2.5. Unparseable text such as "1/3" or an
     * empty string falls back to 1.0, so no branch returns null.
     */
    public Double getXitem_units() {
        if (xitem_units == null) {
            return 1D;
        } else if (xitem_units.equalsIgnoreCase("1/4")) {
            return 0.25D;
        } else if (xitem_units.equalsIgnoreCase("1/2")) {
            return 0.5D;
        }
        try {
            // parseDouble ignores surrounding whitespace and also accepts forms such as "1e2",
            // "NaN" or "Infinity", which pass through as parsed.
            return Double.parseDouble(xitem_units);
        } catch (NumberFormatException e) {
            // unparseable value falls back to a single unit
        }
        return 1D;
    }

    public String getXitem_UOM() {
        return StringUtils.nullToEmpty(xitem_UOM);
    }

    public double getXitem_couponAdjustment() {
        return xitem_couponAdjustment;
    }

    public double getXitem_discountedPrice() {
        return xitem_discountedPrice;
    }

    public String getSwColorNbr() {
        return StringUtils.nullToEmpty(swColorNbr);
    }

    public void setSwColorNbr(String swColorNbr) {
        this.swColorNbr = swColorNbr;
    }

    public String getCustomColorText() {
        return StringUtils.nullToEmpty(customColorText);
    }

    public void setCustomColorText(String customColorText) {
        this.customColorText = customColorText;
    }

    public CustomColorDTO getCustomColor() {
        return customColor;
    }

    public void setCustomColor(CustomColorDTO customColor) {
        this.customColor = customColor;
    }

    public String getStoreNbr() {
        return StringUtils.nullToEmpty(storeNbr);
    }

    public void setStoreNbr(String storeNbr) {
        this.storeNbr = storeNbr;
    }

    public String getSku() {
        return StringUtils.nullToEmpty(sku);
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}

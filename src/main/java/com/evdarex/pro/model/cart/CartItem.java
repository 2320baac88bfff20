/*
 * Wraps one CartItemDTO from a cart response and, once Cart attaches one, a Sku from product
 * details. Most getters read one of the two and return an empty string, zero, null or false when
 * that source is absent. Cart writes per-SKU running quantities into each item, and the inventory
 * messaging and delivery check compare them with the Sku's available quantity. Cart can swap the
 * DTO when a new response arrives, while the Sku, size and flags set through the setters are kept.
 */
package com.evdarex.pro.model.cart;

import android.util.Log;

import com.evdarex.cart.model.CartItemDTO;
import com.evdarex.legacy.product.entity.InventoryAvailabilityForDelivery;
import com.evdarex.legacy.product.entity.InventoryAvailabilityMessaging;
import com.evdarex.legacy.product.entity.product.ProductSize;
import com.evdarex.legacy.product.entity.sku.Sku;
import com.evdarex.pro.model.ColorDetailsItem;
import com.evdarex.pro.util.Utility;
import com.evdarex.product.model.ProductMediaDTO;

import java.util.Collections;
import java.util.List;

public class CartItem implements ColorDetailsItem {
  private static final String LOG_TAG = CartItem.class.getName();

  private CartItemDTO cartItemDTO;
  private Sku sku;
  private ProductSize productSize;
  private boolean disabled;
  private boolean itemNotAvailableInDistrict;
  /**
   * Sum of the quantities on earlier lines of the same SKU, written by Cart.
   */
  private double totalQuantityForPreviousLineItems;
  /**
   * Running SKU sum through this line, written by Cart; it equals the SKU total only on that SKU's
   * last line.
   */
  private double totalQuantityAcrossAllLineItems;
  private double govtImposedFee;
  private boolean enableVinylSafe;

  private CartItem(CartItemDTO cartItemDTO) {
    this.cartItemDTO = cartItemDTO;
    if (cartItemDTO == null) {
      productSize = ProductSize.getDefaultProductSize();
    } else {
      // The size is fixed from the first DTO; a later setCartItemDTO does not rebuild it.
      productSize = new ProductSize(cartItemDTO.getXitem_units(), cartItemDTO.getXitem_UOM());
    }
  }

  static CartItem fromCartItemDTO(CartItemDTO cartItemDTO) {
    return new CartItem(cartItemDTO);
  }

  public void setCartItemDTO(CartItemDTO cartItemDTO) {
    this.cartItemDTO = cartItemDTO;
  }

  public String getSkuId() {
    String skuId = "";
    if (cartItemDTO != null) {
      skuId = cartItemDTO.getPartNumber();
    }
    return skuId;
  }

  public double getQuantity() {
    if (cartItemDTO == null) {
      return 0;
    }
    return cartItemDTO.getQuantity();
  }

  /**
   * Takes an int although getQuantity returns a double; without a DTO it does nothing.
   */
  public void setQuantity(int quantity) {
    if (cartItemDTO == null) {
      return;
    }

    cartItemDTO.setQuantity(quantity);
  }

  public double getUnitPrice() {
    if (cartItemDTO == null) {
      return 0;
    }
    return cartItemDTO.getUnitPrice();
  }

  public double getDiscountedPrice() {
    if (cartItemDTO == null) {
      return 0;
    }
    return cartItemDTO.getXitem_discountedPrice();
  }

  public String getOrderItemId() {
    String orderItemId = "";
    if (cartItemDTO != null) {
      orderItemId = cartItemDTO.getOrderItemId();
    }
    return orderItemId;
  }

  @Override
  public Integer getColorRgb() {
    Integer colorRgb = null;
    if (cartItemDTO != null) {
      colorRgb = Utility.getHexFromRGB(cartItemDTO.getXitem_RGB());
    }
    return colorRgb;
  }

  @Override
  public String getColorNumber() {
    String colorNumber = "";
    if (cartItemDTO != null) {
      colorNumber = cartItemDTO.getXitem_ColorNumber();
    }
    return colorNumber;
  }

  @Override
  public String getColorName() {
    String colorName = "";
    if (cartItemDTO != null) {
      colorName = cartItemDTO.getXitem_ColorName();
    }
    return colorName;
  }

  @Override
  public String getSwatchImageUrl() {
    String swatchImageUrl = "";
    if (cartItemDTO != null) {
      swatchImageUrl = cartItemDTO.getXitem_ImageURL();
    }

    // A value starting with // gets https: prepended; other values, including an empty one, are
    // returned as they are.
    if (swatchImageUrl.startsWith("//")) {
      swatchImageUrl = "https:" + swatchImageUrl;
    }

    return swatchImageUrl;
  }

  @Override
  public String getBaseNameForTintableSku() {
    String baseName = "";
    if (sku != null) {
      baseName = sku.getBaseName();
    }
    return baseName;
  }

  @Override
  public boolean isBasePresentForTintableSku() {
    return !getBaseNameForTintableSku().isEmpty();
  }

  @Override
  public boolean isSWColorPresent() {
    // Only PALETTE or STAIN color types, compared case-insensitively, count here.
    return cartItemDTO != null && ("PALETTE".equalsIgnoreCase(cartItemDTO.getXitem_ColorType())
        || "STAIN".equalsIgnoreCase(cartItemDTO.getXitem_ColorType()));
  }

  @Override
  public boolean isPreviouslyPurchasedCustomColorPresent() {
    return cartItemDTO != null && cartItemDTO.getXitem_ColorType().contains("COMPETITIVE");
  }

  @Override
  public boolean isCustomColorPresent() {
    // A case-sensitive substring test, so any type containing CUSTOM, such as CUSTOM MANUAL,
    // counts.
    return cartItemDTO != null && cartItemDTO.getXitem_ColorType().contains("CUSTOM");
  }

  /**
   * Quantity times unit price, ignoring the discounted price and coupon adjustment, e.g. 4 × 12.5
   * = 50.
   */
  public double getTotalPrice() {
    return getQuantity() * getUnitPrice();
  }

  public String getProductId() {
    String productId = "";
    if (sku != null) {
      productId = sku.getProductId();
    }
    return productId;
  }

  public boolean isOnSale() {
    return sku != null && sku.isOnSale();
  }

  /**
   * Counts as discounted only when the discounted price is strictly above zero.
   */
  public boolean isPriceDiscounted() {
    return cartItemDTO != null && cartItemDTO.getXitem_discountedPrice() > 0.0;
  }

  public double getCouponAdjustment() {
    double couponAdjustment = 0;

    if (cartItemDTO != null) {
      couponAdjustment = cartItemDTO.getXitem_couponAdjustment();
    }

    return couponAdjustment;
  }

  public String getStoreNumber() {
    return cartItemDTO.getStoreNbr();
  }

  public String getThumbnailImageUrl() {
    String imageUrl = "";

    if (sku != null) {
      imageUrl = sku.getThumbnailImageUrl();
    }

    return imageUrl;
  }

  public List<ProductMediaDTO> getProductMedia() {
    List<ProductMediaDTO> productMedia = Collections.emptyList();

    if (sku != null) {
      productMedia = sku.getProductMedia();
    }

    return productMedia;
  }

  public String getName() {
    String name = "";

    if (sku != null) {
      name = sku.getDetailName();
    }

    return name;
  }

  public String getProductNumber() {
    String productNumber = "";

    if (sku != null) {
      productNumber = sku.getProductNumber();
    }

    return productNumber;
  }

  public String getSalesNumber() {
    String salesNumber = "";

    if (sku != null) {
      salesNumber = sku.getDisplaySku();
    }

    return salesNumber;
  }

  public String getProp65Disclaimer() {
    String disclaimer = "";

    if (sku != null) {
      disclaimer = sku.getProp65Copy();
    }

    return disclaimer;
  }

  public String getProp65IconUrl() {
    String prop65IconUrl = "";

    if (sku != null) {
      prop65IconUrl = sku.getProp65IconUrl();
    }

    return prop65IconUrl;
  }

  @Override
  public boolean isTintable() {
    return  sku != null && sku.isTintable();
  }

  /**
   * If earlier lines of the same SKU already use up the available stock, this line gets the
   * stock-exceeded messaging; otherwise the Sku is asked using the running total through this
   * line. Example: with 5 available and 5 on earlier lines, the result is stock exceeded. The
   * first line of a SKU has a previous total of 0, so it never takes the first branch.
   */
  public InventoryAvailabilityMessaging getInventoryAvailabilityMessagingForSku() {
    Log.d(LOG_TAG, "Getting inventory messaging for cart item. Quantity: " + getQuantity() + "/" +
        getTotalQuantityForPreviousLineItems() + "/" + getTotalQuantityAcrossAllLineItems());

    if (getTotalQuantityForPreviousLineItems() != 0 &&
        getTotalQuantityForPreviousLineItems() >= getAvailableQuantity()) {
      Log.d(LOG_TAG, "Stock exceeded");
      return  (sku != null)?sku.getStockExceededInventoryAvailabilityMessaging()
          : InventoryAvailabilityMessaging.getEmptyMessaging();
    }

    return (sku != null)? sku.getInventoryAvailabilityMessaging(getTotalQuantityAcrossAllLineItems())
        : InventoryAvailabilityMessaging.getEmptyMessaging();
  }

  /**
   * Reads the per-SKU totals that Cart wrote, so it reflects them only after Cart has computed
   * them.
   */
  public boolean isAvailableForDelivery() {
    return getInventoryAvailabilityMessagingForSku().getInventoryAvailabilityForDelivery() ==
        InventoryAvailabilityForDelivery.IN_STOCK;
  }

  public ProductSize getProductSize() {
    return productSize;
  }

  public Sku getSku() {
    return sku;
  }

  public void setSku(Sku sku) {
    this.sku = sku;
  }

  public boolean isDisabled() {
    return disabled;
  }

  public void setDisabled(boolean disabled) {
    this.disabled = disabled;
  }

  public boolean isItemNotAvailableInDistrict() {
    return itemNotAvailableInDistrict;
  }

  public void setItemNotAvailableInDistrict(boolean itemNotAvailableInDistrict) {
    this.itemNotAvailableInDistrict = itemNotAvailableInDistrict;
  }

  /**
   * Zero without a Sku, so any non-zero previous-line total counts as exceeding stock.
   */
  public double getAvailableQuantity() {
    double availableQuantity = 0;

    if (sku != null) {
      availableQuantity = sku.getAvailableQuantity();
    }

    return availableQuantity;
  }

  public double getTotalQuantityForPreviousLineItems() {
    return totalQuantityForPreviousLineItems;
  }

  public void setTotalQuantityForPreviousLineItems(double totalQuantityForPreviousLineItems) {
    this.totalQuantityForPreviousLineItems = totalQuantityForPreviousLineItems;
  }

  public double getTotalQuantityAcrossAllLineItems() {
    return totalQuantityAcrossAllLineItems;
  }

  public void setTotalQuantityAcrossAllLineItems(double totalQuantityAcrossAllLineItems) {
    this.totalQuantityAcrossAllLineItems = totalQuantityAcrossAllLineItems;
  }

  /**
   * False without a Sku; otherwise the Sku decides using this line's own quantity, not the per-SKU
   * total.
   */
  public boolean canBeAddedToCart() {
    boolean itemCanBeAddedToCart = false;

    if (sku != null) {
      itemCanBeAddedToCart = sku.canBeAddedToCart(getQuantity());
    }

    return itemCanBeAddedToCart;
  }

  public double getGovtImposedFee() {
    return govtImposedFee;
  }

  public void setGovtImposedFee(double govtImposedFee) {
    this.govtImposedFee = govtImposedFee;
  }
}

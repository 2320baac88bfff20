/*
 * Builds a cart model from a server CartDTO. The constructor wraps each CartItemDTO in a CartItem,
 * indexes items by order item id, and sums quantities both overall and per SKU, so each line knows
 * how much of its SKU the earlier lines already hold. The factory that also takes a
 * SkuDetailResponseDTO attaches Sku data to matching items and derives the two availability flags
 * from it. Later server responses come in through updateCartItemQuantity and removeCartItem: each
 * first swaps in the new CartDTO and per-item DTOs, then adjusts the running count and subtotal
 * and rebuilds the per-SKU sums and flags.
 */
package com.evdarex.pro.model.cart;

import android.util.Log;

import com.evdarex.cart.model.CartDTO;
import com.evdarex.cart.model.CartItemDTO;
import com.evdarex.cart.model.CouponDTO;
import com.evdarex.cart.model.CustomColorDTO;
import com.evdarex.legacy.product.entity.sku.Sku;
import com.evdarex.pro.model.PurchasedColor;
import com.evdarex.product.model.SkuDetailDTO;
import com.evdarex.product.model.SkuDetailResponseDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Cart {
  private static final String LOG_TAG = Cart.class.getName();

  /**
   * Latest server cart, replaced on every update; it is null when the cart was built from a null
   * DTO, which getOrderId and the feature getters allow for.
   */
  private CartDTO cartDTO;
  private List<CartItem> cartItems;
  /**
   * Holds the same CartItem objects as cartItems, keyed by order item id, so removals change both
   * collections together.
   */
  private Map<String, CartItem> cartItemsMap;

  /**
   * An int, so each compound add narrows the result, e.g. a count of 1 plus a quantity of 0.5
   * stays 1.
   */
  private int totalCartItemCount;
  /**
   * Product total minus the coupon adjustment, recomputed from each new DTO during updates.
   */
  private double cartSubTotal;

  private boolean cartHasAppliedCoupon;
  /**
   * Both availability flags stay false until setSkuDetails or recalculateCartItemQuantities sets
   * them, so a cart built without SKU details reports false for both.
   */
  private boolean allItemsAvailable;
  private boolean allItemsAvailableForDelivery;
  private boolean enableVinylSafeOnCheckout;

  private Cart(CartDTO cartDTO) {
    this.cartDTO = cartDTO;
    // A missing DTO or one with no items gets immutable empty collections; later removals and
    // quantity updates then skip their work because getCartItems is empty.
    if (cartDTO == null || cartDTO.getOrderItem().isEmpty()) {
      cartItems = Collections.emptyList();
      cartItemsMap = Collections.emptyMap();
      cartSubTotal = 0.0;
      return;
    }

    // Running quantity per SKU id over the lines seen so far, in list order.
    Map<String, Double> itemCountMap = new HashMap<>();

    cartItems = new ArrayList<>();
    cartItemsMap = new HashMap<>();
    cartSubTotal = cartDTO.getTotalProductPrice() - cartDTO.getX_totalCouponAdjustment();
    for (CartItemDTO itemDTO : cartDTO.getOrderItem()) {
      CartItem item = CartItem.fromCartItemDTO(itemDTO);

      cartItems.add(item);
      cartItemsMap.put(item.getOrderItemId(), item);
      double qty = item.getQuantity();
      totalCartItemCount += qty;

      // Example: two lines of SKU A with quantities 3 and 2. The first line gets an across-all
      // total of 3 and no previous total; the second gets a previous total of 3 and an across-all
      // total of 5. Only the last line of a SKU holds the full SKU total.
      if (itemCountMap.containsKey(item.getSkuId())) {
        double totalQtyUpToNowForSkus = itemCountMap.get(item.getSkuId());
        item.setTotalQuantityForPreviousLineItems(totalQtyUpToNowForSkus);
        double totalQuantityAcrossAllLineItems = totalQtyUpToNowForSkus + qty;
        item.setTotalQuantityAcrossAllLineItems(totalQuantityAcrossAllLineItems);
        itemCountMap.put(item.getSkuId(), totalQuantityAcrossAllLineItems);
      } else {
        item.setTotalQuantityAcrossAllLineItems(qty);
        itemCountMap.put(item.getSkuId(), qty);
      }
    }
  }

  /**
   * Sku details are applied after the base constructor has filled cartItems, because setSkuDetails
   * iterates over them.
   */
  private Cart(CartDTO cartDTO, SkuDetailResponseDTO skuDetailResponse) {
    this(cartDTO);
    setSkuDetails(skuDetailResponse);
  }

  public static Cart fromCartDTO(CartDTO cartDTO) {
    return new Cart(cartDTO);
  }

  public static Cart fromCartAndSkuDetails(CartDTO cartDTO, SkuDetailResponseDTO skuDetailResponse) {
    return new Cart(cartDTO, skuDetailResponse);
  }

  public String getOrderId() {
    String orderId = "";
    if (cartDTO != null) {
      orderId = cartDTO.getOrderId();
    }
    return orderId;
  }

  public List<CartItem> getCartItems() {
    return cartItems == null? Collections.emptyList() : cartItems;
  }

  public boolean isPurchaseOrderNumberRequired() {
    return cartDTO != null && cartDTO.isX_isPurchaseOrderNumberRequired();
  }

  /**
   * Order matters: the new DTO is applied first, so the private overload subtracts the new coupon
   * adjustment from the new product total.
   */
  public void updateCartItemQuantity(CartDTO updatedCartDTO, String orderItemId, int oldQty, int newQty) {
    updateCartAfterItemUpdates(updatedCartDTO);
    updateCartItemQuantity(orderItemId, oldQty, newQty);
  }

  /**
   * Returns -1 when the id is empty, the cart has no items or no item has the id; otherwise it
   * returns the removed index.
   */
  public int removeCartItem(CartDTO updatedCartDTO, String orderItemIdToBeRemoved) {
    Log.d(LOG_TAG, "Removing cart item: " + orderItemIdToBeRemoved + ", " + getCartItems().isEmpty());
    // The new DTO is applied before the search, so surviving items already carry their refreshed
    // CartItemDTOs.
    updateCartAfterItemUpdates(updatedCartDTO);
    int posOfRemovedItem = -1;
    if (!orderItemIdToBeRemoved.isEmpty() && !getCartItems().isEmpty()) {
      // stays -1 when no item matches the id
      posOfRemovedItem = -1;
      for (int i = 0; i < cartItems.size(); i++) {
        CartItem cartItem = cartItems.get(i);
        if (!cartItem.getOrderItemId().equals(orderItemIdToBeRemoved)) {
          continue;
        }

        posOfRemovedItem = i;
        // Quantity is cast to int before it is subtracted, e.g. a line of 2.5 lowers the count by
        // 2.
        totalCartItemCount -= (int) cartItem.getQuantity();
        // The subtotal is taken whole from the updated DTO rather than adjusted by this line's
        // price.
        cartSubTotal = updatedCartDTO.getTotalProductPrice() - updatedCartDTO.getX_totalCouponAdjustment();
        // The loop breaks right after this, so the list is not iterated further once it has
        // changed.
        cartItems.remove(cartItem);
        cartItemsMap.remove(cartItem.getOrderItemId());
        Log.d(LOG_TAG, "Removed cart item. New total count: " + totalCartItemCount);
        break;
      }

      // Runs even when no item matched, so per-SKU totals and both flags are rebuilt from the
      // remaining lines.
      recalculateCartItemQuantities();
    }

    return posOfRemovedItem;
  }

  public int getTotalCartItemCount() {
    return totalCartItemCount;
  }

  public double getCartSubTotal() {
    return cartSubTotal;
  }

  public boolean areAllItemsAvailable() {
    return allItemsAvailable;
  }

  public boolean areAllItemsAvailableForDelivery() {
    return allItemsAvailableForDelivery;
  }

  /**
   * True when any line's quantity times unit price is strictly above 49999.0; an empty cart gives
   * false.
   */
  public boolean areAnyItemsOverCostLimit() {
    for (CartItem item : getCartItems()) {
      if (item.getTotalPrice() > 49999.0) {
        return true;
      }
    }

    return false;
  }

  public boolean isCouponFeatureEnabled() {
    return cartDTO != null && cartDTO.isX_isCouponFeatureEnabled();
  }

  public CouponDTO getCartCoupon() {
    return cartDTO.getX_coupon();
  }

  public boolean doesCartHaveAppliedCoupon() {
    return cartHasAppliedCoupon;
  }

  public void setCartHasAppliedCoupon(boolean cartHasAppliedCoupon) {
    this.cartHasAppliedCoupon = cartHasAppliedCoupon;
  }

  /**
   * Adjusts the count by the caller's old and new quantities instead of reading the stored
   * quantity. An unknown id leaves count, subtotal and quantity unchanged, but the per-SKU totals
   * are still recomputed.
   */
  private void updateCartItemQuantity(String orderItemId, int oldQty, int newQty) {
    if (!orderItemId.isEmpty() && !getCartItems().isEmpty()) {
      CartItem item = cartItemsMap.get(orderItemId);
      if (item != null) {
        totalCartItemCount -= oldQty;
        totalCartItemCount += newQty;
        // cartSubTotal was just set to the product total by updateCartAfterItemUpdates, so this
        // leaves product total minus coupon adjustment.
        cartSubTotal -= cartDTO.getX_totalCouponAdjustment();
        item.setQuantity(newQty);
      }

      recalculateCartItemQuantities();
    }
  }

  /**
   * Needs a non-null DTO. Rebinds existing items to their fresh CartItemDTOs by order item id; DTO
   * lines whose id is not already in the map are ignored, and items missing from the DTO keep
   * their old DTO.
   */
  private void updateCartAfterItemUpdates(CartDTO cartDTO) {
    this.cartDTO = cartDTO;
    // The coupon adjustment is subtracted afterwards by the caller, and only when the caller's
    // target item was found.
    cartSubTotal = cartDTO.getTotalProductPrice();

    // coupon
    if (cartDTO.getX_coupon() == null) {
      cartHasAppliedCoupon = false;
    } else {
      cartHasAppliedCoupon = true;
    }

    if (!cartDTO.getOrderItem().isEmpty()) {
      for (CartItemDTO cartItemDTO : cartDTO.getOrderItem()) {
        if (cartItemsMap.containsKey(cartItemDTO.getOrderItemId())) {
          cartItemsMap.get(cartItemDTO.getOrderItemId()).setCartItemDTO(cartItemDTO);
        }
      }
    }
  }

  /**
   * Unlike the constructor, this resets the previous-line total to 0 for the first line of each
   * SKU, because a line that moves up after a removal would otherwise keep a stale total. A line's
   * totals are set before its availability checks because isAvailableForDelivery reads them. Both
   * flags start true, so an empty list leaves them true.
   */
  private void recalculateCartItemQuantities() {
    allItemsAvailable = true;
    allItemsAvailableForDelivery = true;
    Map<String, Double> itemCountMap = new HashMap<>();
    for (CartItem item : cartItems) {
      double qty = item.getQuantity();

      if (itemCountMap.containsKey(item.getSkuId())) {
        double totalQtyUpToNowForSkus = itemCountMap.get(item.getSkuId());
        item.setTotalQuantityForPreviousLineItems(totalQtyUpToNowForSkus);
        double totalQuantityAcrossAllLineItems = totalQtyUpToNowForSkus + qty;
        item.setTotalQuantityAcrossAllLineItems(totalQuantityAcrossAllLineItems);
        itemCountMap.put(item.getSkuId(), totalQuantityAcrossAllLineItems);
      } else {
        item.setTotalQuantityForPreviousLineItems(0);
        item.setTotalQuantityAcrossAllLineItems(qty);
        itemCountMap.put(item.getSkuId(), qty);
      }

      if (!item.canBeAddedToCart()) {
        allItemsAvailable = false;
      }

      if (!item.isAvailableForDelivery()) {
        allItemsAvailableForDelivery = false;
      }
    }
  }

  /**
   * Compares every item with every detail by SKU id against part number; when several details
   * match, the last one wins. Items with no match are never checked and leave both flags as they
   * are.
   */
  private void setSkuDetails(SkuDetailResponseDTO skuDetailResponse) {
    if (skuDetailResponse == null || skuDetailResponse.getSkuDetailDTOs().isEmpty()) {
      return;
    }

    allItemsAvailable = true;
    allItemsAvailableForDelivery = true;
    for (CartItem cartItem : cartItems) {
      for (SkuDetailDTO skuDetailDTO : skuDetailResponse.getSkuDetailDTOs()) {
        if (cartItem.getSkuId().equals(skuDetailDTO.getPartNumber())) {
          assignSkuDetailToCartItem(cartItem, skuDetailDTO);
        }
      }
    }
  }

  private void assignSkuDetailToCartItem(CartItem cartItem, SkuDetailDTO skuDetailDTO) {
    cartItem.setSku(Sku.fromSkuDetailDTO(skuDetailDTO));
    if (!cartItem.canBeAddedToCart()) {
      allItemsAvailable = false;
    }

    if (!cartItem.isAvailableForDelivery()) {
      allItemsAvailableForDelivery = false;
    }
  }

  /**
   * Assembles a request CartDTO from loose values without touching any Cart. Each add call appends
   * one CartItemDTO, creating the list on first use, so build with no items sets a null item list.
   */
  public static class CartBuilder {
    private String orderId;
    private List<CartItemDTO> cartItemDTOs;
    private CustomColorDTO customColorDTO;

    public CartBuilder orderId(String orderId) {
      this.orderId = orderId;
      return this;
    }

    public CartBuilder addCartItem(String orderItemId, String skuId, String storeId, double qty) {
      CartItemDTO itemDTO = new CartItemDTO();
      itemDTO.setOrderItemId(orderItemId);
      itemDTO.setSku(skuId);
      itemDTO.setStoreNbr(storeId);
      itemDTO.setQuantity(qty);
      if (cartItemDTOs == null) {
        cartItemDTOs = new ArrayList<>();
      }
      cartItemDTOs.add(itemDTO);
      return this;
    }

    public CartBuilder addCartItem(String skuId, double qty, String storeId, String swColorNbr,
        Integer rgb) {
      CartItemDTO itemDTO = new CartItemDTO();
      itemDTO.setSku(skuId);
      itemDTO.setQuantity(qty);
      itemDTO.setStoreNbr(storeId);
      itemDTO.setSwColorNbr(swColorNbr);
      if (cartItemDTOs == null) {
        cartItemDTOs = new ArrayList<>();
      }
      cartItemDTOs.add(itemDTO);
      return this;
    }

    /**
     * A purchased color replaces customColorDTO with its full purchase details; otherwise a bare
     * color of type CUSTOM is built from the name alone.
     */
    public CartBuilder addCartItemWithCustomColor(String skuId, double qty, String storeId, String colorName,
                                                  PurchasedColor purchasedColor) {
      CartItemDTO itemDTO = new CartItemDTO();
      itemDTO.setSku(skuId);
      itemDTO.setQuantity(qty);
      itemDTO.setStoreNbr(storeId);

      if (purchasedColor != null) {
        setCustomColorDetailsFromPDP(purchasedColor);
      } else {
        customColorDTO = new CustomColorDTO();
        customColorDTO.setColorName(colorName);
        customColorDTO.setColorType("CUSTOM");
      }
      itemDTO.setCustomColor(customColorDTO);

      if (cartItemDTOs == null) {
        cartItemDTOs = new ArrayList<>();
      }
      cartItemDTOs.add(itemDTO);
      return this;
    }

    public CartBuilder addCartItemWithCustomColorFromOrderDetails(String skuId, double qty, String storeId, String colorName,
            Integer rgb) {
      CartItemDTO itemDTO = new CartItemDTO();
      itemDTO.setSku(skuId);
      itemDTO.setQuantity(qty);
      itemDTO.setStoreNbr(storeId);

      // customColorDTO is reassigned on each call, so items added earlier keep their own color
      // objects.
      customColorDTO = new CustomColorDTO();
      customColorDTO.setColorName(colorName);
      customColorDTO.setRgb(rgb);
      customColorDTO.setColorType("CUSTOM MANUAL");
      itemDTO.setCustomColor(customColorDTO);

      if (cartItemDTOs == null) {
        cartItemDTOs = new ArrayList<>();
      }
      cartItemDTOs.add(itemDTO);
      return this;
    }

    public CartBuilder addCartItemForAnalytics(String skuId, double qty, double unitPrice, String storeId,
        String swColorNbr, String customColorText) {
      CartItemDTO itemDTO = new CartItemDTO();
      itemDTO.setSku(skuId);
      itemDTO.setQuantity(qty);
      itemDTO.setUnitPrice(unitPrice);
      itemDTO.setStoreNbr(storeId);
      itemDTO.setSwColorNbr(swColorNbr);
      itemDTO.setCustomColorText(customColorText);
      if (cartItemDTOs == null) {
        cartItemDTOs = new ArrayList<>();
      }
      cartItemDTOs.add(itemDTO);
      return this;
    }

    public CartDTO build() {
      CartDTO cartDTO = new CartDTO();
      cartDTO.setOrderId(orderId);
      cartDTO.setOrderItem(cartItemDTOs);
      return  cartDTO;
    }

    /**
     * Writes one line per non-null item and returns an empty string when no items were added.
     */
    public String getCartDetailsAsString() {
      StringBuilder cartStringBuilder = new StringBuilder();
      if (cartItemDTOs != null && !cartItemDTOs.isEmpty()) {
        for (CartItemDTO cartItemDTO : cartItemDTOs) {
          if (cartItemDTO == null) {
            continue;
          }
          cartStringBuilder.append("SKU: ").append(cartItemDTO.getSku()).append(", Quantity: ")
               .append(cartItemDTO.getQuantity()).append(", Store: ").append(cartItemDTO.getStoreNbr())
               .append(", SW Color: ").append(cartItemDTO.getSwColorNbr()).append(", Custom Color: ")
               .append(cartItemDTO.getCustomColorText()).append("\n");
        }
      }

      return cartStringBuilder.toString();
    }

    private CustomColorDTO setCustomColorDetailsFromPDP(PurchasedColor purchasedColor) {
      if (purchasedColor != null) {
        customColorDTO = new CustomColorDTO();
        customColorDTO.setColorName(purchasedColor.getName());
        customColorDTO.setColorType(purchasedColor.getColorTypeAsString());
        customColorDTO.setRgb(purchasedColor.getRgb());
        customColorDTO.setPurchaseStoreNumber(purchasedColor.getStoreNo());
        customColorDTO.setPurchaseOrderNumber(purchasedColor.getOeOrderNo());
        customColorDTO.setTransactionNumber(purchasedColor.getTranNo());
        customColorDTO.setPurchaseOrdLine(purchasedColor.getLineNo());
        customColorDTO.setPurchaseSmis(purchasedColor.getSalesNbr());
        customColorDTO.setOrderDate(purchasedColor.getRecentPurchaseString());
        customColorDTO.setCompanyCode(purchasedColor.getBrandKey());
        customColorDTO.setCompanyName(purchasedColor.getCompanyName());
      }
      return customColorDTO;
    }
  }
}

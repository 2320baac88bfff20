/*
 * Wraps one completed-order line from purchase history together with the catalog sku matched to
 * it, and exposes its display, color, pricing, ordering and store details. The static factory
 * turns the sku detail response into a map keyed by part number. It then keeps only the order
 * lines whose product sales number appears in that map, attaching the matching sku to each. Some
 * getters read only the sku, some only the order line, and the name and number getters try the sku
 * first and fall back to the order line. When the source is missing they return empty strings,
 * zero, false or a default status.
 */
package com.evdarex.pro.model.purchasehistory;

import android.util.Log;

import com.melvinor.utils.StringUtils;
import com.evdarex.legacy.product.entity.InventoryAvailabilityMessaging;
import com.evdarex.legacy.product.entity.ReorderStatus;
import com.evdarex.legacy.product.entity.product.ProductSize;
import com.evdarex.legacy.product.entity.sku.Sku;
import com.evdarex.pro.model.ColorDetailsItem;
import com.evdarex.pro.util.Utility;
import com.evdarex.product.model.ProductMediaDTO;
import com.evdarex.product.model.SkuDetailDTO;
import com.evdarex.product.model.SkuDetailResponseDTO;
import com.evdarex.purchasehistory.model.CompletedOrderTransactionDetailDTO;
import com.evdarex.purchasehistory.model.StoreDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchasedItem implements ColorDetailsItem {

    private static final String LOG_TAG = PurchasedItem.class.getName();
    private CompletedOrderTransactionDetailDTO purchasedItemDTO;
    /**
     * Stays null until setSku is called; the factory sets it right after construction.
     */
    private Sku sku;
    private ProductSize productSize;

    /**
     * The product size is derived once from the order line here, so it does not change if the sku
     * is replaced later.
     */
    private PurchasedItem(CompletedOrderTransactionDetailDTO purchasedItemDTO) {
        this.purchasedItemDTO = purchasedItemDTO;
        productSize = new ProductSize(purchasedItemDTO);
    }

    /**
     * Returns an immutable empty list for a null or empty input. A null response yields an empty
     * map, so every line is dropped and the result is again empty. Output keeps the input order.
     * If two sku details share a part number, the later one wins because HashMap.put overwrites.
     */
    public static List<PurchasedItem> fromPurchasedItemDTOAndSkuDetailsResponse(List<CompletedOrderTransactionDetailDTO> purchasedItemDTOs, SkuDetailResponseDTO skuDetailResponseDTO) {
        if (purchasedItemDTOs == null || purchasedItemDTOs.isEmpty()) {
            return Collections.emptyList();
        }

        Map<String, Sku> skuMap = new HashMap<>();
        if (skuDetailResponseDTO != null) {
            for (SkuDetailDTO skuDetailDTO : skuDetailResponseDTO.getSkuDetailDTOs()) {
                Log.d(LOG_TAG, "Found sku detail for " + skuDetailDTO.getPartNumber());
                skuMap.put(skuDetailDTO.getPartNumber(), Sku.fromSkuDetailDTO(skuDetailDTO));
            }
        }

        List<PurchasedItem> items = new ArrayList<>();
        for (CompletedOrderTransactionDetailDTO purchasedItemDTO : purchasedItemDTOs) {
            // Order lines without a product, or with no sku detail under their sales number, are
            // left out of the result rather than kept without a sku.
            if (purchasedItemDTO.getProduct() != null && skuMap.containsKey(purchasedItemDTO.getProduct().getSalesNumber())) {
                Log.d(LOG_TAG, "Found sku details for " + purchasedItemDTO.getProduct().getSalesNumber() + ", " + skuMap.containsKey(purchasedItemDTO.getProduct().getSalesNumber()));
                PurchasedItem item = new PurchasedItem(purchasedItemDTO);
                items.add(item);
                // Setting the sku after add still affects the listed item, since the list holds
                // the same reference.
                item.setSku(skuMap.get(purchasedItemDTO.getProduct().getSalesNumber()));
            }
        }
        return items;
    }

    public Sku getSku() {
        return sku;
    }

    public void setSku(Sku sku) {
        this.sku = sku;
    }

    @Override
    public Integer getColorRgb() {
        // Passes the raw rgb value, or null when no color is recorded, through
        // Utility.getHexFromRGB; getOriginalColorRgb returns the unconverted value.
        return Utility.getHexFromRGB(purchasedItemDTO != null && purchasedItemDTO.getColor() != null ? purchasedItemDTO.getColor().getRgb() : null);
    }

    public Integer getOriginalColorRgb() {
        return  purchasedItemDTO != null && purchasedItemDTO.getColor() != null ?
                purchasedItemDTO.getColor().getRgb() : null;
    }

    @Override
    public String getColorNumber() {
        if (purchasedItemDTO != null && purchasedItemDTO.getColor() != null) {
            return purchasedItemDTO.getColor().getNumber();
        }
        return "";
    }

    @Override
    public String getColorName() {
        if (purchasedItemDTO != null && purchasedItemDTO.getColor() != null) {
            return purchasedItemDTO.getColor().getName();
        }
        return "";
    }

    @Override
    public String getSwatchImageUrl() {
        return "";
    }

    @Override
    public String getBaseNameForTintableSku() {
        return sku != null ? sku.getBaseName() : "";
    }

    @Override
    public boolean isBasePresentForTintableSku() {
        return !getBaseNameForTintableSku().isEmpty();
    }

    @Override
    public boolean isSWColorPresent() {
        // An item with a color record counts as a standard color when the number is non-empty. It
        // counts as custom in isCustomColorPresent only when the number is empty and the formula
        // has tint lines, so the two checks never both return true.
        return  purchasedItemDTO != null && purchasedItemDTO.getColor() != null &&
                !purchasedItemDTO.getColor().getNumber().isEmpty();
    }

    @Override
    public boolean isCustomColorPresent() {
        return purchasedItemDTO != null && purchasedItemDTO.getColor() != null && purchasedItemDTO != null &&
                purchasedItemDTO.getColor() != null && purchasedItemDTO.getColor().getNumber().isEmpty() &&
                purchasedItemDTO.getFormula() != null && !purchasedItemDTO.getFormula().getTintLines().isEmpty();
    }

    public boolean isReplacementProductAvailable() {
        return true;
    }

    public ProductSize getProductSize() {
        return productSize;
    }

    public double getQuantity() {
        // Only the order line is null-checked; the quantity value itself is unboxed directly.
        return purchasedItemDTO != null ? purchasedItemDTO.getQty().doubleValue() : 0;
    }

    public String getPoNumber() {
        return purchasedItemDTO != null ? purchasedItemDTO.getPoNumber() : "";
    }

    public boolean returnedOrCorrected() { return purchasedItemDTO != null && purchasedItemDTO.getReturnedOrCorrected(); }

    public String getTransactionType() { return purchasedItemDTO != null ? purchasedItemDTO.getTransType() : ""; }

    public String getProductId() {
        return sku != null ? sku.getProductId() : "";
    }

    public boolean isOnSale() {
        return sku != null && sku.isOnSale();
    }

    public String getThumbnailImageUrl() {
        return sku != null ? sku.getThumbnailImageUrl() : "";
    }

    public List<ProductMediaDTO> getProductMedia() {
        return sku != null ? sku.getProductMedia() : Collections.<ProductMediaDTO>emptyList();
    }

    /**
     * Falls back to the order's marketing name when there is no sku or its detail name is empty;
     * getProductNumber and getSalesNumber follow the same pattern.
     */
    public String getName() {
        if (sku != null && !sku.getDetailName().isEmpty()) {
            return sku.getDetailName();
        }
        return purchasedItemDTO != null && purchasedItemDTO.getProduct() != null ? purchasedItemDTO.getProduct().getMrktngName() : "";
    }

    public String getProductNumber() {
        if (sku != null && !sku.getProductNumber().isEmpty()) {
            return sku.getProductNumber();
        }
        return purchasedItemDTO != null && purchasedItemDTO.getProduct() != null ? purchasedItemDTO.getProduct().getProductNumber() : "";
    }

    public String getSalesNumber() {
        if (sku != null && !sku.getSku().isEmpty()) {
            return sku.getSku();
        }
        return purchasedItemDTO != null && purchasedItemDTO.getProduct() != null ? purchasedItemDTO.getProduct().getSalesNumber() : "";
    }

    public String getSalesNumberForDisplay() {
        // Inserts a dash after the third or fourth character, depending on the length.
        String salesNumber = getSalesNumber();
        // For example, "1234567" (length 7) becomes "123-4567", "12345678" becomes "1234-5678",
        // and "1234" is returned unchanged.
        if (salesNumber.length() >= 5 && salesNumber.length() <= 7) {
            salesNumber = salesNumber.substring(0, 3) + "-" + salesNumber.substring(3);
        } else if (salesNumber.length() >= 5) {
            salesNumber = salesNumber.substring(0, 4) + "-" + salesNumber.substring(4);
        }
        return salesNumber;
    }

    @Override
    public boolean isTintable() {
        return sku != null && sku.isTintable();
    }

    public InventoryAvailabilityMessaging getInventoryAvailabilityMessagingForSku(double quantity) {
        Log.d(LOG_TAG, "Getting inventory messaging for purchased item. Quantity: " + quantity);
        // Without a sku, an empty messaging object is returned instead of null.
        return sku != null ? sku.getInventoryAvailabilityMessaging(quantity) : InventoryAvailabilityMessaging.getEmptyMessaging();
    }

    public double getPrice() {
        return sku != null ? sku.getUnitPrice() : 0;
    }

    public double getUnitPrice() {
        // Divides the sku price by the number of units in the product size. For example, a price
        // of 40 for a 4-unit size gives 10. The division is in double arithmetic, so zero units
        // yields infinity or NaN rather than an exception.
        return getPrice() / getProductSize().getNumberOfUnits();
    }

    public double getTotalPrice() {
        // Uses the full sku price times the ordered quantity. The overload below instead
        // multiplies the per-unit price by the given quantity. With price 40, 4 units and quantity
        // 3, this returns 120 while getTotalPrice(3) returns 30.
        return getPrice() * getQuantity();
    }

    public double getTotalPrice(double quantity) {
        return getUnitPrice() * quantity;
    }

    public String getSDSLink() {
        return sku != null ? sku.getSDSLink() : "";
    }

    public String getPDSLink() {
        return sku != null ? sku.getPDSLink() : "";
    }

    public String getEDSLink() {
        return sku != null ? sku.getEDSLink() : "";
    }

    public ReorderStatus getReorderStatus() {
        // Without a sku, the status defaults to CALL_FOR_AVAILABILITY.
        return sku != null ? sku.getReorderStatus() : ReorderStatus.CALL_FOR_AVAILABILITY;
    }

    public boolean canBeAddedToCart(double quantity) {
        return sku != null && sku.canBeAddedToCart(quantity);
    }

    public boolean isAvailableForOnlinePurchase() {
        return sku != null && sku.isAvailableForOnlinePurchase();
    }

    public String getStoreNumber() {
        // Null store fields become empty strings, so callers never see null here or in
        // getStoreName.
        return purchasedItemDTO != null && purchasedItemDTO.getStore() != null ? StringUtils.nullToEmpty(purchasedItemDTO.getStore().getNumber()) : "";
    }

    public String getStoreName() {
        return purchasedItemDTO != null && purchasedItemDTO.getStore() != null ? StringUtils.nullToEmpty(purchasedItemDTO.getStore().getName()) : "";
    }

    public String getStoreAddress() {
        if (purchasedItemDTO != null && purchasedItemDTO.getStore() != null) {
            StoreDTO store = purchasedItemDTO.getStore();
            // Builds "Address, City, STATE zip" with the address and city capitalized and the zip
            // passed through sanitizeZipCode. The state and the separators are added as given.
            StringBuilder address = new StringBuilder(Utility.capitalize(store.getAddress())).append(", ");
            address.append(Utility.capitalize(store.getCity())).append(", ");
            address.append(store.getState()).append(" ").append(Utility.sanitizeZipCode(store.getZip()));
            return address.toString();
        }
        return "";
    }

    public String getStorePhoneNumber() {
        // The phone number is formatted through Utility.formatPhoneNumberWithParenthesis; with no
        // order line or store, an empty string is returned.
        return purchasedItemDTO != null && purchasedItemDTO.getStore() != null ? Utility.formatPhoneNumberWithParenthesis(purchasedItemDTO.getStore().getPhone()) : "";
    }

    @Override
    public boolean isPreviouslyPurchasedCustomColorPresent() {
        return false;
    }
}

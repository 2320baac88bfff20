/*
 * Models one pending order for display by wrapping a transaction detail DTO together with one
 * PendingPurchasedItem per line item. The static factory joins each line item to its Sku by
 * matching the line item's sales number against the part numbers in a SKU detail response. It then
 * hands both to the two-argument constructor, which also derives a store name. Each getter reads
 * the wrapped DTO on demand and returns "", 0 or an empty list when no DTO is held, so an order
 * built with the no-argument constructor is safe to render as blank.
 */
package com.evdarex.pro.model.purchasehistory;

import android.util.Log;

import com.evdarex.baseOrder.model.OrderStatusType;
import com.evdarex.legacy.product.entity.sku.Sku;
import com.evdarex.pro.util.Utility;
import com.evdarex.product.model.SkuDetailDTO;
import com.evdarex.product.model.SkuDetailResponseDTO;
import com.evdarex.purchasehistory.model.PendingOrderTransactionDetailDTO;
import com.evdarex.purchasehistory.model.PendingOrderTransactionLineItemDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PendingOrder {

    /**
     * Tag for the debug log written while the SKU lookup map is built.
     */
    private static final String LOG_TAG = PendingOrder.class.getName();

    /**
     * Null only for orders made by the no-argument constructor; every getter checks for this
     * before reading it.
     */
    private PendingOrderTransactionDetailDTO pendingOrderDetail;
    private List<PendingPurchasedItem> pendingPurchasedItems;
    /**
     * Set by parseStoreDetails in the two-argument constructor, or to "" by the no-argument one.
     */
    private String storeName;

    /**
     * Empty order returned when no detail DTO is available; every getter falls back to its
     * default.
     */
    public PendingOrder() {
        storeName = "";
    }

    public PendingOrder(PendingOrderTransactionDetailDTO pendingOrderDetail, List<PendingPurchasedItem> pendingPurchasedItems) {
        this.pendingOrderDetail = pendingOrderDetail;
        this.pendingPurchasedItems = pendingPurchasedItems;

        parseStoreDetails();
    }

    /**
     * A null detail yields an empty order, while a null or empty SKU response still yields an
     * order whose items simply carry no Sku.
     */
    public static PendingOrder fromPendingOrderDetailAndSkuDetailResponse(PendingOrderTransactionDetailDTO pendingOrderDetail, SkuDetailResponseDTO skuDetailResponse) {
        if (pendingOrderDetail == null) {
            return new PendingOrder();
        }

        // Keyed by part number, so a later SkuDetailDTO with the same part number replaces an
        // earlier one.
        final Map<String, Sku> partNumberToSkuMap = new HashMap<>();

        if (skuDetailResponse != null && !skuDetailResponse.getSkuDetailDTOs().isEmpty()) {
            for (SkuDetailDTO skuDetailDTO : skuDetailResponse.getSkuDetailDTOs()) {
                Log.d(LOG_TAG, "Found sku detail for " + skuDetailDTO.getPartNumber());
                partNumberToSkuMap.put(skuDetailDTO.getPartNumber(), Sku.fromSkuDetailDTO(skuDetailDTO));
            }
        }

        List<PendingPurchasedItem> pendingPurchasedItems = new ArrayList<>();

        if (!pendingOrderDetail.getLineItems().isEmpty()) {
            for (PendingOrderTransactionLineItemDTO lineItem : pendingOrderDetail.getLineItems()) {
                // A line item whose sales number has no matching part number gets a null Sku but
                // is still added, so the item count always equals the line-item count.
                pendingPurchasedItems.add(PendingPurchasedItem.fromOrderHistoryLineItemAndSku(lineItem, partNumberToSkuMap.get(lineItem.getSalesNumber())));
            }
        }

        return new PendingOrder(pendingOrderDetail, pendingPurchasedItems);
    }

    public String getAccountNumber() {
        return pendingOrderDetail != null ? pendingOrderDetail.getAccountNumber() : "";
    }

    public String getAccountName() {
        return pendingOrderDetail != null ? pendingOrderDetail.getAccountName() : "";
    }

    public String getJobNumber() {
        return pendingOrderDetail != null ? pendingOrderDetail.getJobNumber() : "";
    }

    public String getJobName() {
        return pendingOrderDetail != null ? pendingOrderDetail.getJobAccount() : "";
    }

    public String getStoreNumber() {
        return pendingOrderDetail != null ? pendingOrderDetail.getStoreNumber() : "";
    }

    public String getStoreName() {
        return pendingOrderDetail != null ? pendingOrderDetail.getStoreName() : "";
    }

    /**
     * Returns "" unless street, city, state and zip are all non-empty; otherwise it builds
     * "<street>, <city>, <state> <zip>", with street and city passed through
     * Utility.getCleanStoreName.
     */
    public String getStoreAddress() {
        if(pendingOrderDetail == null){
            return "";
        }

        if(pendingOrderDetail.getStoreAddress1().isEmpty() || pendingOrderDetail.getStoreCity().isEmpty() || pendingOrderDetail.getStoreState().isEmpty() || pendingOrderDetail.getStoreZipCode().isEmpty()) {
            return "";
        }

        StringBuilder storeAddressBuilder = new StringBuilder();
        storeAddressBuilder.append(Utility.getCleanStoreName(pendingOrderDetail.getStoreAddress1())).append(", ");
        storeAddressBuilder.append(Utility.getCleanStoreName(pendingOrderDetail.getStoreCity())).append(", ");
        storeAddressBuilder.append(pendingOrderDetail.getStoreState()).append(" ");
        storeAddressBuilder.append(pendingOrderDetail.getStoreZipCode());

        return storeAddressBuilder.toString();
    }

    public String getStorePhoneNumber() {
        if(pendingOrderDetail == null){
            return "";
        }

        return Utility.formatPhoneNumberWithParenthesis(pendingOrderDetail.getStorePhone());
    }

    public String getOrderNumber() {
        return pendingOrderDetail != null ? pendingOrderDetail.getOrderNumberFormatted() : "";
    }

    public OrderStatusType getOrderStatus() {
        // With no DTO, null is passed to OrderStatusType.fromName, so the fallback status is
        // whatever that method maps null to.
        return OrderStatusType.fromName(pendingOrderDetail != null ? pendingOrderDetail.getOrderStatus() : null);
    }

    public String getPoNumber() {
        return pendingOrderDetail != null ? pendingOrderDetail.getPoNumber() : "";
    }

    public String getOrderDate() {
        return pendingOrderDetail != null ? pendingOrderDetail.getOrderDateAndTime() : "";
    }

    public List<PendingPurchasedItem> getPendingPurchasedItems() {
        // Never returns null, so callers can iterate without a check.
        return pendingPurchasedItems == null ? Collections.emptyList() : pendingPurchasedItems;
    }

    /**
     * The reported subtotal already has coupon savings removed; for example, a subtotal of 100.00
     * with a 15.00 coupon discount gives 85.00.
     */
    public double getSubTotal() {
        if(pendingOrderDetail == null){
            return 0d;
        }

        // the coupon discount, if any, is taken off the subtotal
        if(pendingOrderDetail.getTotalCouponDiscountAmt() != 0){
            return pendingOrderDetail.getSubTotal() - pendingOrderDetail.getTotalCouponDiscountAmt();
        }

        return pendingOrderDetail.getSubTotal();
    }

    public double getTaxAmmount() {
        return pendingOrderDetail != null ? pendingOrderDetail.getTaxAmount() : 0;
    }

    public double getTotal() {
        return pendingOrderDetail != null ? pendingOrderDetail.getTotal() : 0;
    }

    public double getTotalSavings() {
        return pendingOrderDetail != null ? pendingOrderDetail.getTotalCouponDiscountAmt() : 0;
    }

    public PendingOrderTransactionDetailDTO getPendingOrderDetail() {
        return pendingOrderDetail;
    }

    /**
     * Derives storeName from the store-number field by cutting it at each place where a digit
     * follows a non-digit and keeping the trimmed first piece. For example, "Main St 1234" splits
     * into "Main St " and "1234", giving "Main St". If no such boundary exists, as in "1234",
     * there is only one piece and storeName is left unchanged.
     */
    private void parseStoreDetails() {

        String storeDetails = getStoreDetails();

        if (storeDetails.isEmpty()) {
            storeName = "";
            return;
        }

        // The lookarounds split without consuming characters, so the digits stay at the start of
        // the next piece.
        String[] splitDetails = storeDetails.split("(?<=\\D)(?=\\d)");

        if (splitDetails.length >= 2) {

            storeName = splitDetails[0].trim();
        }
    }

    private String getStoreDetails() {
        return pendingOrderDetail != null ? pendingOrderDetail.getStoreNumber() : "";
    }
}

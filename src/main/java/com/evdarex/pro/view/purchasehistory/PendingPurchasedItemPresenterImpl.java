/*
 * Presents one pending purchased item. bind stores the item and listener, then pushes the item's
 * fields to the view given to setView, so setView must come first or the display calls have no
 * target. Taps reported by the view are passed to the listener, together with data taken from the
 * stored item, and are dropped while no listener is set. onInitViews has no steps here.
 */
package com.evdarex.pro.view.purchasehistory;

import android.view.View;

import com.evdarex.pro.model.purchasehistory.PendingPurchasedItem;

public class PendingPurchasedItemPresenterImpl implements PendingPurchasedItemPresenter {

    /**
     * Target of every display call; set once by setView and reused for each bind.
     */
    private PendingPurchasedItemView purchasedItemView;

    /**
     * Receives forwarded taps; replaced on each bind, so a rebound row reports to its newest
     * listener.
     */
    private PendingPurchasedItemViewImpl.PendingPurchasedItemViewListener listener;
    private PendingPurchasedItem purchasedItem;


    @Override
    public void setView(PendingPurchasedItemView purchasedItemView) {

        this.purchasedItemView = purchasedItemView;
    }

    @Override
    public void bind(PendingPurchasedItem item, PendingPurchasedItemViewImpl.PendingPurchasedItemViewListener listener) {

        this.purchasedItem = item;
        this.listener = listener;
        // Runs only after both fields are stored, because the tap handlers read the same item and
        // listener.
        showItemInformation();
    }

    @Override
    public void onProductNameClicked() {

        if (listener != null) {

            // Sends the stored item's product id and sales number, not values from the view, so
            // the ids always match the last bound item.
            listener.productNameClickedOnPendingPurchasedItem(purchasedItem.getProductId(), purchasedItem.getSalesNumber());
        }
    }

    @Override
    public void onDataSheetLinkClicked(String documentId, String documentName, String documentType) {

        if (listener != null) {

            listener.onDataSheetLinkClicked(documentId, documentName, documentType);
        }
    }

    @Override
    public void onProductImageClicked(View productImageView) {

        if (listener != null) {

            // Passes the tapped image view along with the item's media list, letting the listener
            // open media tied to that image.
            listener.onProductImageClicked(productImageView, purchasedItem.getProductMedia());
        }
    }

    private void showItemInformation() {

        // With no bound item there is nothing to show, and the view keeps whatever it last
        // displayed.
        if (purchasedItem == null) {

            return;
        }

        String thumbnailImageUrl = purchasedItem.getThumbnailImageUrl();
        if (!thumbnailImageUrl.isEmpty()) {

            purchasedItemView.showThumbnailImage(thumbnailImageUrl);
        }

        purchasedItemView.showItemName(purchasedItem.getName());
        purchasedItemView.showProductNumber(purchasedItem.getProductNumber());
        purchasedItemView.showSalesNumber(purchasedItem.getSalesNumberForDisplay());
        // The cast truncates toward zero, so a quantity of 2.7 shows as 2, while the price calls
        // below still get the full 2.7.
        purchasedItemView.showProductQuantity(((int) purchasedItem.getQuantity()));

        // Both branches show unit price times quantity; the sale branch also shows the on-sale
        // label and colours the price.
        if (purchasedItem.isOnSale()) {

            purchasedItemView.showSalePrice(purchasedItem.getUnitPrice(), purchasedItem.getQuantity());
        } else {

            purchasedItemView.showListPrice(purchasedItem.getUnitPrice(), purchasedItem.getQuantity());
        }

        double couponDiscountedAmount = purchasedItem.getCouponDiscountAmount();
        // Exact comparison: any nonzero amount, negative included, is shown; only 0.0 hides the
        // row and clears its text.
        if (couponDiscountedAmount != 0.0) {

            purchasedItemView.showCouponAdjustmentPrice(couponDiscountedAmount);
        } else {

            purchasedItemView.hideCouponAdjustmentPrice();
        }

        purchasedItemView.showColorDetails(purchasedItem);
        purchasedItemView.showDataSheetLinks(purchasedItem);
    }

    @Override
    public void onInitViews() {

    }
}

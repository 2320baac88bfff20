/*
 * Contract for the presenter behind one pending purchased item row: the view hands it an item and
 * a listener, forwards taps to it, and receives display calls back.
 */
package com.evdarex.pro.view.purchasehistory;

import android.view.View;

import com.evdarex.pro.model.purchasehistory.PendingPurchasedItem;

public interface PendingPurchasedItemPresenter {
    void setView(PendingPurchasedItemView purchasedItemView);

    void bind(PendingPurchasedItem purchasedItem, PendingPurchasedItemViewImpl.PendingPurchasedItemViewListener listener);

    void onProductNameClicked();

    void onDataSheetLinkClicked(String documentIdOrName, String documentName, String documentType);

    void onInitViews();

    void onProductImageClicked(View productImageView);
}

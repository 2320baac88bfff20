/*
 * Contract for the presenter behind one purchased-item row: setUserRepository and setView prepare
 * it, and bind supplies the item and a listener. The remaining methods handle user actions from
 * the row, mostly by passing them to that listener.
 */
package com.evdarex.pro.view.purchasehistory;

import android.view.View;

import com.evdarex.pro.model.purchasehistory.PurchasedItem;
import com.evdarex.pro.repository.user.UserRepository;

public interface PurchasedItemPresenter {
    void setUserRepository(UserRepository userRepository);

    void setView(PurchasedItemView purchasedItemView);

    void bind(PurchasedItem purchasedItem, PurchasedItemViewImpl.PurchasedItemViewListener listener);

    void onProductNameClicked();

    void onQuantityUpdated(int quantity);

    void onDataSheetLinkClicked(String name, String url, String urlType);

    void onInventoryHelpButtonClicked();

    void onReorderButtonClicked(View view);

    void onAddToCartButtonClicked();

    void onReplacementProductLinkClicked(String name, String salesNumber);

    void onSelectedStorePhoneNumberClicked(String phoneNumber);

    void onProductImageClicked(View view);
}

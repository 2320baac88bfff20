/*
 * Drives one purchased-item row: bind stores the item, its quantity and a listener, then pushes
 * name, numbers, image, inventory, price and button states to the view. The quantity the user
 * edits is kept separately, and each change re-runs the inventory, price and add-to-cart checks
 * against it. Clicks are forwarded to the listener with the item or the current quantity added;
 * with no listener they do nothing, except reorder, which still updates the view. The pickup store
 * read from the user repository decides reorder availability and the phone number in the
 * online-purchase message.
 */
package com.evdarex.pro.view.purchasehistory;

import android.view.View;

import com.evdarex.legacy.product.entity.InventoryAvailabilityMessaging;
import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.purchasehistory.PurchasedItem;
import com.evdarex.pro.repository.user.UserRepository;

public class PurchasedItemPresenterImpl implements PurchasedItemPresenter {
    private PurchasedItemView purchasedItemView;
    private PurchasedItem purchasedItem;
    /**
     * Starts as the item's own quantity on bind and is replaced by onQuantityUpdated; the
     * inventory, price, cart, help and add-to-cart paths all use this value, not the item's.
     */
    private double purchasedItemQuantity;
    private PurchasedItemViewImpl.PurchasedItemViewListener listener;
    /**
     * Read once when the repository is set, so later changes to the user's pickup store are not
     * seen until setUserRepository runs again.
     */
    private Store currentPickupStore;

    public void setUserRepository(UserRepository userRepository) {
        // A null repository leaves any earlier store in place; a repository with no current user
        // clears it to null.
        if (userRepository != null) {
            UserProfile user = userRepository.getCurrentUser();
            this.currentPickupStore = user != null ? user.getPickupStore() : null;
        }
    }

    public void setView(PurchasedItemView purchasedItemView) {
        this.purchasedItemView = purchasedItemView;
    }

    public void bind(PurchasedItem purchasedItem, PurchasedItemViewImpl.PurchasedItemViewListener listener) {
        this.purchasedItem = purchasedItem;
        this.purchasedItemQuantity = purchasedItem.getQuantity();
        this.listener = listener;
        // setView must already have been called, because showItemInformation writes straight to
        // the view.
        showItemInformation();
    }

    public void onProductNameClicked() {
        if (listener != null) {
            listener.productNameClickedOnPurchasedItem(purchasedItem.getProductId(), purchasedItem.getSalesNumber());
        }
    }

    public void onQuantityUpdated(int newQuantity) {
        // Only the quantity-dependent parts refresh; name, image, reorder state and
        // online-purchase messaging stay as they were bound.
        purchasedItemQuantity = newQuantity;
        showInventoryInformation();
        showPriceInformation();
        checkIfItemCanBeAddedToCart();
    }

    public void onDataSheetLinkClicked(String title, String thumbnailImageUrl, String url) {
        if (listener != null) {
            // Passes its three strings to the listener in the order received.
            listener.onDataSheetLinkClicked(title, thumbnailImageUrl, url);
        }
    }

    public void onInventoryHelpButtonClicked() {
        if (listener != null) {
            InventoryAvailabilityMessaging inventoryAvailability =
                    purchasedItem.getInventoryAvailabilityMessagingForSku(purchasedItemQuantity);
            listener.inventoryHelpButtonClickedOnPurchasedItem(inventoryAvailability.getHelpMessage());
        }
    }

    public void onReorderButtonClicked(View imageView) {
        // The view switches to the reorder container before notifying the listener, and does so
        // even when there is no listener.
        purchasedItemView.hideReorderButton();
        purchasedItemView.showReorderContainer();
        if (listener != null) {
            listener.onReorderClickedOnPurchasedItem(purchasedItem, imageView);
        }
    }

    public void onAddToCartButtonClicked() {
        if (listener != null) {
            // Hands over the current quantity and this row's view along with the item.
            listener.onAddToCartClickedOnPurchasedItem(purchasedItem, purchasedItemQuantity, purchasedItemView);
        }
    }

    public void onSelectedStorePhoneNumberClicked(String storePhoneNumber) {
        if (listener != null) {
            listener.onlinePurchaseAvailabilityMessageClicked(storePhoneNumber);
        }
    }

    public void onReplacementProductLinkClicked(String productId, String salesNumber) {
        if (listener != null) {
            listener.onReplacementProductLinkClicked(productId, salesNumber);
        }
    }

    @Override
    public void onProductImageClicked(View view) {
        if (listener != null) {
            listener.onProductImageClicked(view, purchasedItem.getProductMedia());
        }
    }

    private void showItemInformation() {
        if (purchasedItem == null) {
            return;
        }
        if (purchasedItem.isReplacementProductAvailable()) {
            purchasedItemView.showReplacementProductsMessaging(purchasedItem.getName(), purchasedItem.getProductId()
                    , purchasedItem.getSalesNumber());
        } else {
            purchasedItemView.hideReplacementProductsMessaging();
        }
        String thumbnailImageUrl = purchasedItem.getThumbnailImageUrl();
        // With an empty URL no image call is made, so the view keeps whatever image it already
        // had.
        if (!thumbnailImageUrl.isEmpty()) {
            purchasedItemView.showThumbnailImage(thumbnailImageUrl);
        }
        purchasedItemView.showItemName(purchasedItem.getName());
        purchasedItemView.showProductNumber(purchasedItem.getProductNumber());
        purchasedItemView.showSalesNumber(purchasedItem.getSalesNumberForDisplay());
        // The cast truncates a fractional quantity, e.g. 2.9 becomes 2, while
        // purchasedItemQuantity keeps the unrounded value until the user edits it.
        purchasedItemView.setProductQuantity((int) purchasedItem.getQuantity());
        purchasedItemView.showColorDetails(purchasedItem);
        purchasedItemView.showDataSheetLinks(purchasedItem);
        purchasedItemView.setReorderButtonState(purchasedItem.getReorderStatus());
        showInventoryInformation();
        // Reorder is enabled only when a pickup store is known and that store accepts online
        // orders.
        checkIfCurrentPickupStoreAcceptsOnlineOrders();
        checkIfItemCanBeAddedToCart();
        checkOnlinePurchaseability();
        showPriceInformation();
    }

    private void showInventoryInformation() {
        purchasedItemView.showInventoryAvailability(purchasedItem.getInventoryAvailabilityMessagingForSku(purchasedItemQuantity));
    }

    private void checkIfItemCanBeAddedToCart() {
        if (purchasedItem.canBeAddedToCart(purchasedItemQuantity)) {
            purchasedItemView.enableAddToCartButton();
        } else {
            purchasedItemView.disableAddToCartButton();
        }
    }

    private void checkOnlinePurchaseability() {
        if (purchasedItem.isAvailableForOnlinePurchase()) {
            purchasedItemView.hideOnlinePurchaseabilityMessage();
        } else {
            // Without a pickup store, the message receives an empty phone number.
            purchasedItemView.showOnlinePurchaseabilityMessage(currentPickupStore != null ? currentPickupStore.getPhoneNumber() : "");
        }
    }

    private void checkIfCurrentPickupStoreAcceptsOnlineOrders() {
        if (currentPickupStore != null && currentPickupStore.acceptsOnlineOrders()) {
            purchasedItemView.enableReorderButton();
        } else {
            purchasedItemView.disableReorderButton();
        }
    }

    private void showPriceInformation() {
        // The sale and list paths receive the same price, quantity and size; only the view method
        // differs.
        if (purchasedItem.isOnSale()) {
            purchasedItemView.showSalePrice(purchasedItem.getPrice(), purchasedItemQuantity,
                    purchasedItem.getProductSize());
        } else {
            purchasedItemView.showListPrice(purchasedItem.getPrice(), purchasedItemQuantity,
                    purchasedItem.getProductSize());
        }
    }
}

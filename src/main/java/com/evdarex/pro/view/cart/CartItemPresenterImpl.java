/*
 * Sits between one cart row view and a listener. bind stores the item and the listener, then
 * pushes every display detail to the view. Each click handler forwards its event, with data from
 * the item, to the listener. setView must be called before bind, because showItemInformation calls
 * the view without a check. The handlers do nothing while no listener is set.
 */
package com.evdarex.pro.view.cart;

import android.util.Log;
import android.view.View;

import com.evdarex.pro.R;
import com.evdarex.pro.model.cart.CartItem;

import org.androidannotations.annotations.EBean;

@EBean
public class CartItemPresenterImpl implements CartItemPresenter {
    private static final String LOG_TAG = CartItemPresenterImpl.class.getName();

    /**
     * Set through setView, which CartItemViewImpl calls from its after-inject hook.
     */
    private CartItemView cartItemView;
    private CartItem cartItem;

    /**
     * May be null. Every handler checks it before forwarding.
     */
    private CartItemViewImpl.CartItemViewListener listener;

    @Override
    public void setView(final CartItemView cartItemView) {
        this.cartItemView = cartItemView;
    }

    @Override
    public void bind(final CartItem cartItem, final CartItemViewImpl.CartItemViewListener listener) {
        // Both fields are replaced on each bind, so a reused row's presenter always forwards
        // events for the newest item.
        this.cartItem = cartItem;
        this.listener = listener;

        showItemInformation();
    }

    @Override
    public void onProductNameClicked() {
        if (listener != null) {
            // Sends both the product id and the SKU id so the listener can open the exact variant.
            listener.productNameClickedOnCartItem(cartItem.getProductId(), cartItem.getSkuId());
        }
    }

    @Override
    public void onQuantityUpdated(final int quantity) {
        if (listener != null && cartItem != null) {
            listener.quantityUpdatedOnCartItem(cartItem, quantity);
        }
    }

    @Override
    public void onRemoveButtonClicked() {
        if (listener != null && cartItem != null) {
            listener.removeButtonClickedOnCartItem(cartItem);
        }
    }

    @Override
    public void onColorHelpButtonClicked() {
        if (listener != null) {
            // Two messages are possible: an SW colour gets the SW help text, and every other case
            // gets the custom-colour text.
            if(cartItem.isSWColorPresent()) {
                listener.colorHelpButtonClickedOnCartItem(R.string.help_message_for_sw_color);
            } else {
                listener.colorHelpButtonClickedOnCartItem(R.string.help_message_for_custom_color);
            }
        }
    }

    @Override
    public void onInventoryHelpButtonClicked() {
        if (listener != null) {
            // Sends the help text carried by the SKU's inventory messaging.
            listener.inventoryHelpButtonClickedOnCartItem(cartItem.getInventoryAvailabilityMessagingForSku().getHelpMessage());
        }
    }

    @Override
    public void onCartItemGovtImposedFeeLabelHelpButtonClicked() {
        if (listener != null) {
            listener.govtImposedFeeLabelHelpButtonClickedOnCartItem();
        }
    }

    @Override
    public void onTintableProductsDisclaimerHelpButtonClicked() {
        if (listener != null) {
            // The tintable disclaimer help goes out through the returns-help callback, carrying
            // the tintable_product_disclaimer string id.
            listener.returnsHelpButtonClickedOnCartItem(R.string.tintable_product_disclaimer);
        }
    }

    @Override
    public void onProductImageClicked(View view) {
        if (listener != null) {
            listener.onProductImageClicked(view, cartItem.getProductMedia());
        }
    }

    private void showItemInformation() {
        // With a null item the view is not touched and keeps whatever an earlier bind showed.
        if (cartItem == null) {
            return;
        }

        String thumbnailImageUrl = cartItem.getThumbnailImageUrl();
        // The URL must be non-null. An empty URL skips loading and leaves the image view as it
        // was.
        if (!thumbnailImageUrl.isEmpty()) {
            this.cartItemView.showThumbnailImage(thumbnailImageUrl);
        }

        this.cartItemView.showItemName(cartItem.getName());
        this.cartItemView.showProductNumber(cartItem.getProductNumber());
        this.cartItemView.showSalesNumber(cartItem.getSalesNumber());
        // The cast drops any fraction, so a quantity of 2.9 is shown as 2.
        this.cartItemView.setProductQuantity((int)cartItem.getQuantity());

        if (cartItem.isOnSale()) {
            this.cartItemView.showOnSaleIndicator();
        } else {
            this.cartItemView.hideOnSaleIndicator();
        }

        // A discounted price takes precedence over a sale price, and a sale price over the list
        // price. An item that is both discounted and on sale shows the discounted price, while the
        // sale indicator above still appears.
        if (cartItem.isPriceDiscounted()) {
            this.cartItemView.showDiscountedPrice(cartItem.getUnitPrice(), cartItem.getQuantity(), cartItem.getProductSize());
        } else if(cartItem.isOnSale()) {
            this.cartItemView.showSalePrice(cartItem.getUnitPrice(), cartItem.getQuantity(), cartItem.getProductSize());
        } else {
            this.cartItemView.showListPrice(cartItem.getUnitPrice(), cartItem.getQuantity(), cartItem.getProductSize());
        }

        // Any non-zero adjustment is shown, including a negative one.
        if (cartItem.getCouponAdjustment() != 0) {
            this.cartItemView.showCouponAdjustmentPrice(cartItem.getCouponAdjustment());
        } else {
            this.cartItemView.hideCouponAdjustmentPrice();
        }

        // A tintable item shows the disclaimer only when an SW, previously purchased custom or
        // custom colour is present; every other case hides it.
        if(cartItem.isTintable()) {
            showTintableProductsDisclaimer();
        } else {
            this.cartItemView.hideTintableProductsDisclaimerContainer();
        }

        this.cartItemView.showColorDetails(cartItem);
        this.showInventoryInformation();

        if (cartItem.isDisabled()) {
            cartItemView.disable();
        }else{
            cartItemView.enable();
        }

        if (cartItem.isItemNotAvailableInDistrict()) {
            cartItemView.showErrorState();
        } else {
            cartItemView.hideErrorState();
        }

        this.handleProp65Disclaimer();
    }

    private void showTintableProductsDisclaimer() {
        if(cartItem.isSWColorPresent() || cartItem.isPreviouslyPurchasedCustomColorPresent() || cartItem.isCustomColorPresent()){
            cartItemView.showTintableProductsDisclaimerContainer();
        }else if(cartItem.isBasePresentForTintableSku()){
            cartItemView.hideTintableProductsDisclaimerContainer();
        }else{
            cartItemView.hideTintableProductsDisclaimerContainer();
        }
    }

    private void showInventoryInformation() {
        Log.d(LOG_TAG, "Showing inventory messaging for cart item");
        this.cartItemView.showInventoryAvailability(cartItem.getInventoryAvailabilityMessagingForSku());
    }

    private void handleProp65Disclaimer() {
        String disclaimer = this.cartItem.getProp65Disclaimer();
        String iconUrl = this.cartItem.getProp65IconUrl();
        if (!iconUrl.isEmpty() && !iconUrl.startsWith("http")) {
            iconUrl = "https:" + iconUrl;
        }
        // An empty disclaimer hides the whole container, whatever the icon URL is.
        if(disclaimer.isEmpty()) {
            this.cartItemView.hideProp65Disclaimer();
        } else {
            this.cartItemView.showProp65Disclaimer(disclaimer, iconUrl);
        }
    }
}

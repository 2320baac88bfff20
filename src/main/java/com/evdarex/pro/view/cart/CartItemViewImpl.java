/*
 * Shows one cart line and routes its taps. A presenter must be supplied through
 * setCartItemPresenter before the after-inject hook runs, because that hook hands this view to the
 * presenter. bind passes the item to the presenter, which calls back into the show and hide
 * methods; bind then sets the sale or pro-plus label and the government fee rows itself. Clicks
 * and quantity changes go to the presenter, which forwards them to a CartItemViewListener.
 */
package com.evdarex.pro.view.cart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.melvinor.utils.StringUtils;
import com.evdarex.legacy.product.entity.InventoryAvailabilityMessaging;
import com.evdarex.legacy.product.entity.product.ProductSize;
import com.evdarex.pro.R;
import com.evdarex.pro.model.cart.CartItem;
import com.evdarex.pro.util.Utility;
import com.evdarex.pro.view.QuantitySelectorView;
import com.evdarex.pro.view.color.ColorDetailsViewImpl;
import com.evdarex.product.model.ProductMediaDTO;
import com.squareup.picasso.Picasso;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import java.util.List;

/**
 * Cart list item View.
 *
 * This View is used to show the information about one item of the card by showing the details on
 * the Item information. Also, handles delegates all activities to the presenter Class.
 */

@EViewGroup(R.layout.view_cart_item)
public class CartItemViewImpl extends LinearLayout implements CartItemView, QuantitySelectorView.QuantitySelectionListener {

    @ViewById
    ViewGroup rootView;
    @ViewById
    AppCompatImageView productImageView;
    @ViewById
    AppCompatTextView productNameTextView;
    @ViewById
    ColorDetailsViewImpl colorDetailsView;
    @ViewById
    AppCompatImageButton colorHelpButton;
    @ViewById
    AppCompatImageView prop65DisclaimerIconView;
    @ViewById
    AppCompatTextView prop65DisclaimerTextView;
    @ViewById
    AppCompatTextView productNumberTextView;
    @ViewById
    AppCompatTextView salesNumberTextView;
    @ViewById
    AppCompatTextView availabilityTimeTextView;
    @ViewById
    AppCompatTextView fulfillmentMessageTextView;
    @ViewById
    AppCompatTextView unitPriceTextView;
    @ViewById
    AppCompatTextView undiscountedPriceTextView;
    @ViewById
    AppCompatTextView priceTextView;
    @ViewById
    AppCompatTextView onSaleTextView;
    @ViewById
    AppCompatTextView proPlusPriceTextView;
    @ViewById
    QuantitySelectorView quantitySelectorView;
    @ViewById
    AppCompatButton removeButton;
    @ViewById
    ViewGroup prop65DisclaimerContainer;
    @ViewById
    AppCompatTextView couponAdjustmentTextView;
    @ViewById
    AppCompatTextView govtImposedFeeLabelTextView;
    @ViewById
    AppCompatTextView govtImposedFeeLabelPriceTextView;
    @ViewById
    AppCompatImageButton govtImposedFeeLabelHelpButton;
    @ViewById
    ViewGroup tintableProductsDisclaimerContainer;

    /**
     * Must be non-null before initBeans and before any click or quantity change, because each of
     * those dereferences it.
     */
    private CartItemPresenter cartItemPresenter;

    public CartItemViewImpl(final Context context) {
        super(context);
    }

    public CartItemViewImpl(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setCartItemPresenter(final CartItemPresenter cartItemPresenter) {
        this.cartItemPresenter = cartItemPresenter;
    }

    @AfterInject
    void initBeans() {
        // Links the presenter back to this view. Without this link, showItemInformation would have
        // no view to call.
        this.cartItemPresenter.setView(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @AfterViews
    void initViews() {
        // Registers for quantity changes, which arrive in onQuantityChanged.
        this.quantitySelectorView.addListener(this);
        // Strikes through the undiscounted price. showPrice hides this view on every price update.
        undiscountedPriceTextView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void showColorDetails(CartItem cartItem) {
        this.colorDetailsView.bindForCartItem(cartItem);
    }

    @Override
    public void showProp65Disclaimer(String disclaimerHtmlText, String iconUrl) {
        // The icon is resolved before the container is made visible.
        this.handleProp65Icon(iconUrl);
        prop65DisclaimerContainer.setVisibility(VISIBLE);
        prop65DisclaimerTextView.setText(disclaimerHtmlText);
    }

    private void handleProp65Icon(String iconUrl) {
        // A null or empty URL hides the icon. Otherwise Picasso loads the image asynchronously
        // into the view.
        if(StringUtils.isNullOrEmpty(iconUrl)) {
            this.prop65DisclaimerIconView.setVisibility(GONE);
        } else {
            this.prop65DisclaimerIconView.setVisibility(VISIBLE);
            Picasso.get().load(iconUrl).into(prop65DisclaimerIconView);
        }
    }

    @Override
    public void hideProp65Disclaimer() {
        prop65DisclaimerContainer.setVisibility(GONE);
    }

    @Override
    public void showTintableProductsDisclaimerContainer() {
        tintableProductsDisclaimerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTintableProductsDisclaimerContainer() {
        tintableProductsDisclaimerContainer.setVisibility(View.GONE);
    }
    @Override
    public void showThumbnailImage(final String thumbnailImageUrl) {
        // Picasso loads asynchronously. The presenter calls this only for a non-empty URL.
        Picasso.get().load(thumbnailImageUrl).into(productImageView);
    }

    @Click(R.id.productImageView)
    public void onProductImageClicked() {
        cartItemPresenter.onProductImageClicked(productImageView);
    }

    @Override
    public void showItemName(final String name) {
        productNameTextView.setText(name);
    }

    @Override
    public void showProductNumber(final String productNumber) {
        productNumberTextView.setText(getResources().getString(R.string.product_number, productNumber));
    }

    @Override
    public void showSalesNumber(final String salesNumber) {
        salesNumberTextView.setText(getResources().getString(R.string.sales_number, salesNumber));
    }

    @Override
    public void setProductQuantity(final int quantity) {
        quantitySelectorView.setQuantity(quantity);
    }

    @Override
    public void showListPrice(final double listPrice, double quantity, ProductSize productSize) {
        // The unit abbreviation comes from the string resource of the size's unit of measure.
        this.showPrice(listPrice, quantity, productSize.getNumberOfUnits(), getResources().getString(productSize.getUnitOfMeasure().getAbbreviationStringResource()));
    }

    @Override
    public void showSalePrice(final double salePrice, double quantity, ProductSize productSize) {
        this.showPrice(salePrice, quantity, productSize.getNumberOfUnits(), getResources().getString(productSize.getUnitOfMeasure().getAbbreviationStringResource()));
        // On a sale price the total is also coloured red.
        priceTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.red, null));
    }

    @Override
    public void showDiscountedPrice(final double discountedPrice, double quantity, ProductSize productSize) {
        this.showPrice(discountedPrice, quantity, productSize.getNumberOfUnits(), getResources().getString(productSize.getUnitOfMeasure().getAbbreviationStringResource()));
    }

    @Override
    public void showCouponAdjustmentPrice(final double adjustmentPrice) {
        couponAdjustmentTextView.setVisibility(VISIBLE);
        // Formatted by Utility.formatCurrency with the sign of the value as passed.
        couponAdjustmentTextView.setText(Utility.formatCurrency(adjustmentPrice));
    }

    @Override
    public void hideCouponAdjustmentPrice() {
        couponAdjustmentTextView.setVisibility(GONE);
        // The text is cleared as well, so a hidden row holds no stale amount.
        couponAdjustmentTextView.setText("");
    }

    @Override
    public void showOnSaleIndicator() {
        onSaleTextView.setVisibility(VISIBLE);
    }

    @Override
    public void hideOnSaleIndicator() {
        onSaleTextView.setVisibility(GONE);
    }

    @Override
    public void showInventoryAvailability(final InventoryAvailabilityMessaging inventoryAvailabilityMessaging) {
        // Null messaging leaves both text views unchanged.
        if(inventoryAvailabilityMessaging != null) {
            availabilityTimeTextView.setText(inventoryAvailabilityMessaging.getStatus());
            fulfillmentMessageTextView.setText(inventoryAvailabilityMessaging.getFulfillmentMessage());
            // The status text takes its style from the colour resource of the availability level.
            availabilityTimeTextView.setTextAppearance(getContext(), inventoryAvailabilityMessaging.getInventoryAvailability().getTextColorResource());
        }
    }

    @Override
    public void onQuantityChanged(final View v, final int count) {
        // The count is passed on unchanged. The presenter forwards it only when both an item and a
        // listener are set.
        cartItemPresenter.onQuantityUpdated(count);
    }

    /**
     * isInternalUser is unboxed in the if below, so a null value throws NullPointerException. The
     * sale label is set again here after the presenter's own call, and the pro-plus price is shown
     * as its opposite.
     */
    public void bind(final CartItem cartItem, final CartItemViewListener itemListener, Boolean isInternalUser) {
        cartItemPresenter.bind(cartItem, itemListener);

        if (cartItem.isOnSale()) {
            onSaleTextView.setVisibility(VISIBLE);
            proPlusPriceTextView.setVisibility(GONE);
        } else {
            onSaleTextView.setVisibility(GONE);
            proPlusPriceTextView.setVisibility(VISIBLE);
        }

        // The government fee rows are shown only for internal users, and hidden otherwise, so a
        // reused row does not keep an earlier item's fee.
        if(isInternalUser){
            showGovtImposedFee(cartItem);
        } else {
            hideGovtImposedFee();
        }
    }

    private void showGovtImposedFee(CartItem cartItem) {

        // A zero fee hides the fee rows, so a reused row does not keep an earlier item's fee.
        if (cartItem.getGovtImposedFee() != 0) {
            // The fee text is "+" followed by the text from Utility.formatCurrency.
            String govtImposedFeeAmount = "+" + Utility.formatCurrency(cartItem.getGovtImposedFee());
            govtImposedFeeLabelHelpButton.setVisibility(VISIBLE);
            govtImposedFeeLabelTextView.setVisibility(VISIBLE);
            govtImposedFeeLabelPriceTextView.setVisibility(VISIBLE);
            govtImposedFeeLabelTextView.setText(R.string.govt_imposed_fee);
            govtImposedFeeLabelPriceTextView.setText(govtImposedFeeAmount);
        } else {
            hideGovtImposedFee();
        }

    }

    /**
     * All three fee views are hidden together, and their text is left in place.
     */
    private void hideGovtImposedFee() {
        govtImposedFeeLabelHelpButton.setVisibility(GONE);
        govtImposedFeeLabelTextView.setVisibility(GONE);
        govtImposedFeeLabelPriceTextView.setVisibility(GONE);
    }

    @Click(R.id.productNameTextView)
    void productNameTextViewClicked() {
        cartItemPresenter.onProductNameClicked();
    }

    @Click(R.id.colorHelpButton)
    void onColorHelpButtonClicked() {
        cartItemPresenter.onColorHelpButtonClicked();
    }

    @Click(R.id.availabilityTimeTextView)
    void onInventoryHelpButtonClicked() {
        cartItemPresenter.onInventoryHelpButtonClicked();
    }

    @Click(R.id.govtImposedFeeLabelHelpButton)
    void onGovtImposedFeeLabelHelpButtonClicked() {
        cartItemPresenter.onCartItemGovtImposedFeeLabelHelpButtonClicked();
    }

    /**
     * This help button routes to the tintable disclaimer help, which the presenter sends out
     * through the returns callback.
     */
    @Click(R.id.returnsFeeLabelHelpButton)
    void onReturnsHelpButtonClicked() {
        cartItemPresenter.onTintableProductsDisclaimerHelpButtonClicked();
    }

    @Click(R.id.removeButton)
    void removeButtonClicked() {
        // Disabling comes first so the remove button cannot be tapped again while removal is
        // forwarded. The row stays dimmed until a later bind enables it through the presenter.
        this.disable();
        cartItemPresenter.onRemoveButtonClicked();
    }

    @Override
    public void enable() {
        removeButton.setEnabled(true);
        this.setEnabled(true);
        this.setAlpha(1.0f);
    }

    /**
     * Half opacity marks the row as inactive. enable restores full opacity.
     */
    @Override
    public void disable() {
        removeButton.setEnabled(false);
        this.setEnabled(false);
        this.setAlpha(.5f);
    }

    /**
     * Both error-state methods leave the row unchanged.
     */
    @Override
    public void showErrorState() {
        //do nothing
    }

    @Override
    public void hideErrorState() {
        //do nothing
    }

    /**
     * The unit price is the price divided by the number of units, and the total is the price times
     * the quantity. Example: a price of 40 with 4 units and a quantity of 3 gives 10.0 per
     * abbreviated unit and a total of formatCurrency(120). The undiscounted price is hidden on
     * every call.
     */
    private void showPrice(final double price, double quantity, double numberOfUnits, final String abbreviation) {
        undiscountedPriceTextView.setVisibility(GONE);
        unitPriceTextView.setText(getResources().getString(R.string.container_unit_price, (price / numberOfUnits), abbreviation));
        priceTextView.setText(Utility.formatCurrency(price * quantity));
    }

    /**
     * Implemented by the host screen. Only the presenter invokes these methods, after its own null
     * checks.
     */
    public interface CartItemViewListener {

        void productNameClickedOnCartItem(final String productId, final String skuId);
        void quantityUpdatedOnCartItem(final CartItem cartItem, final int quantity);
        void removeButtonClickedOnCartItem(final CartItem cartItem);
        void colorHelpButtonClickedOnCartItem(final int message);
        void inventoryHelpButtonClickedOnCartItem(String message);
        void govtImposedFeeLabelHelpButtonClickedOnCartItem();
        void returnsHelpButtonClickedOnCartItem(final int message);
        void onProductImageClicked(View view, List<ProductMediaDTO> productMedia);
    }
}

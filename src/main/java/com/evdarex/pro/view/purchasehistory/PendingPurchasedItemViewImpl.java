/*
 * Row view for one pending purchased item, inflated from its annotated layout. Display work is
 * split with a presenter: the view forwards bind calls and taps to the presenter, and the
 * presenter calls the show and hide methods back. The presenter must be set before initBeans runs,
 * and the layout fields are usable only after the layout is inflated and bound. Data sheet taps
 * make two hops: the links subview reports to this view, which passes them to the presenter and
 * then on to the listener.
 */
package com.evdarex.pro.view.purchasehistory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.evdarex.pro.R;
import com.evdarex.pro.model.purchasehistory.PendingPurchasedItem;
import com.evdarex.pro.util.Utility;
import com.evdarex.pro.view.color.ColorDetailsViewImpl;
import com.evdarex.pro.view.product.DataSheetLinksView;
import com.evdarex.pro.view.product.DataSheetLinksViewImpl;
import com.evdarex.product.model.ProductMediaDTO;
import com.squareup.picasso.Picasso;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import java.util.List;

/**
 * The annotation ties the view to its layout resource; the generated subclass inflates it and
 * fills the fields below.
 */
@EViewGroup(R.layout.view_pending_purchased_item)
public class PendingPurchasedItemViewImpl extends LinearLayout implements PendingPurchasedItemView, DataSheetLinksView.DataSheetLinksListener {

    @ViewById
    AppCompatImageView productImageView;

    @ViewById
    AppCompatTextView productNameTextView;

    @ViewById
    AppCompatTextView productNumberTextView;

    @ViewById
    AppCompatTextView salesNumberTextView;

    @ViewById
    ViewGroup colorDetailsContainer;

    @ViewById
    ColorDetailsViewImpl colorDetailsView;

    @ViewById
    AppCompatTextView quantityTextView;

    @ViewById
    AppCompatTextView priceTextView;

    @ViewById
    AppCompatTextView unitPriceTextView;

    @ViewById
    AppCompatTextView couponAdjustmentTextView;

    @ViewById
    AppCompatTextView onSaleTextView;

    @ViewById
    DataSheetLinksViewImpl dataSheetLinksView;

    /**
     * Set through setPendingPurchasedItemPresenter before initBeans; every forwarding method here
     * dereferences it without a check.
     */
    private PendingPurchasedItemPresenter pendingPurchasedItemPresenter;

    public PendingPurchasedItemViewImpl(Context context) {

        super(context);
    }

    public PendingPurchasedItemViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPendingPurchasedItemPresenter(PendingPurchasedItemPresenter pendingPurchasedItemPresenter) {

        this.pendingPurchasedItemPresenter = pendingPurchasedItemPresenter;
    }

    /**
     * Gives the presenter this view as its display target; runs once after injection and before
     * any bind.
     */
    @AfterInject
    void initBeans() {

        pendingPurchasedItemPresenter.setView(this);
    }

    /**
     * Runs after the layout fields are bound, so the presenter may already touch views at this
     * point.
     */
    @AfterViews
    void initViews() {

        pendingPurchasedItemPresenter.onInitViews();
    }

    @Override
    public void showColorDetails(PendingPurchasedItem pendingPurchasedItem) {

        colorDetailsView.bindForPendingPurchasedItem(pendingPurchasedItem);
    }

    @Override
    public void showThumbnailImage(String thumbnailImageUrl) {

        // Null or empty URLs are skipped, so the image view keeps its current content and no load
        // is started.
        if ((thumbnailImageUrl != null) && !thumbnailImageUrl.isEmpty()) {

            // Picasso fetches the image asynchronously and sets it into the image view when it
            // arrives.
            Picasso.get()
                    .load(thumbnailImageUrl)
                    .into(productImageView);
        }
    }

    @Click(R.id.productImageView)
    public void onProductImageClicked() {

        // Passes the image view itself so the listener can use it, for example as an anchor for
        // showing media.
        pendingPurchasedItemPresenter.onProductImageClicked(productImageView);
    }

    @Override
    public void showItemName(String itemName) {

        productNameTextView.setText(itemName);
    }

    @Override
    public void showProductNumber(String productNumber) {

        productNumberTextView.setText(getResources().getString(R.string.product_number, productNumber));
    }

    @Override
    public void showSalesNumber(String salesNumber) {

        salesNumberTextView.setText(getResources().getString(R.string.sales_number, salesNumber));
    }

    @Override
    public void showProductQuantity(int quantity) {

        // The int quantity fills the placeholder of the qty_with_number string resource.
        quantityTextView.setText(getResources().getString(R.string.qty_with_number, quantity));
    }

    @Override
    public void showListPrice(double unitPrice, double quantity) {

        // Shows the line total, for example 12.50 times 4 gives 50.0 before currency formatting,
        // and hides the on-sale label.
        priceTextView.setText(Utility.formatCurrency(unitPrice * quantity));
        onSaleTextView.setVisibility(View.GONE);
    }

    @Override
    public void showSalePrice(double unitPrice, double quantity) {

        // Same total as the list price, e.g. 8.00 times 3 gives 24.0, but with the on-sale label
        // shown and the price drawn red.
        priceTextView.setText(Utility.formatCurrency(unitPrice * quantity));
        onSaleTextView.setVisibility(View.VISIBLE);
        priceTextView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.red, null));
    }

    @Override
    public void showCouponAdjustmentPrice(double totalCouponAdjustmentPrice) {

        couponAdjustmentTextView.setVisibility(View.VISIBLE);
        couponAdjustmentTextView.setText(Utility.formatCurrency(totalCouponAdjustmentPrice));
    }

    @Override
    public void hideCouponAdjustmentPrice() {

        // Hides the row and clears its text, so an earlier coupon amount does not remain in the
        // view.
        couponAdjustmentTextView.setVisibility(GONE);
        couponAdjustmentTextView.setText("");
    }

    @Override
    public void showDataSheetLinks(PendingPurchasedItem pendingPurchasedItem) {

        // Registers this view as the links listener, which makes onDataSheetLinkClicked below the
        // path for a link tap.
        dataSheetLinksView.bindForPendingPurchasedItem(pendingPurchasedItem, this);
    }

    public void bind(PendingPurchasedItem purchasedItem, PendingPurchasedItemViewListener listener) {

        // Entry point for callers: the presenter stores the item and listener and then drives the
        // show methods of this view.
        pendingPurchasedItemPresenter.bind(purchasedItem, listener);
    }

    @Click(R.id.productNameTextView)
    void productNameTextViewClicked() {

        pendingPurchasedItemPresenter.onProductNameClicked();
    }

    @Override
    public void onDataSheetLinkClicked(String documentIdOrName, String documentName, String documentType) {

        // Relays a link tap from the links subview to the presenter, which passes it to the bound
        // listener.
        pendingPurchasedItemPresenter.onDataSheetLinkClicked(documentIdOrName, documentName, documentType);
    }

    /**
     * Implemented by the screen hosting the rows; receives the taps that the presenter passes on.
     */
    public interface PendingPurchasedItemViewListener {

        /**
         * The presenter fills productSku with the item's sales number.
         */
        void productNameClickedOnPendingPurchasedItem(String productId, String productSku);

        void onDataSheetLinkClicked(String documentIdOrName, String documentName, String documentType);

        void onProductImageClicked(View productImageView, List<ProductMediaDTO> productMediaDTOList);
    }


}

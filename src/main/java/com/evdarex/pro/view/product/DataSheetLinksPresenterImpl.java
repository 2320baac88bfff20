/*
 * Presents up to three data sheet links (GHS/SDS, PDS, EDS) for one product. Each bind method
 * copies the product id and three URLs from its source object into shared fields and keeps the
 * listener. It then drives the view: each link is shown or hidden depending on whether its URL is
 * empty, and the whole container is hidden when all three are empty. Clicks the view reports later
 * go to the listener with the stored product id, URL and a type tag. The view must be set before
 * any bind call.
 */
package com.evdarex.pro.view.product;

import android.view.View;

import com.evdarex.legacy.product.entity.sku.Sku;
import com.evdarex.pro.model.purchasehistory.PendingPurchasedItem;
import com.evdarex.pro.model.purchasehistory.PurchasedItem;

public class DataSheetLinksPresenterImpl implements DataSheetLinksPresenter {
    private DataSheetLinksView dataSheetLinksView;
    /**
     * Set by the latest bind call and null until then, so clicks before binding are ignored.
     */
    private DataSheetLinksView.DataSheetLinksListener dataSheetLinksListener;
    private String productId;
    /**
     * Filled from the source's SDS link getter, so the GHS link and the SDS link are the same URL.
     */
    private String ghsUrl;
    private String pdsUrl;
    private String edsUrl;

    @Override
    public void setDataSheetLinksView(final DataSheetLinksView dataSheetLinksView) {
        this.dataSheetLinksView = dataSheetLinksView;
    }

    @Override
    public void bindForSku(final Sku sku, final DataSheetLinksView.DataSheetLinksListener dataSheetLinksListener) {
        // Rebinding replaces every stored value, so the most recent bind decides both visibility
        // and what clicks report.
        this.dataSheetLinksListener = dataSheetLinksListener;
        this.productId = sku.getProductId();
        this.ghsUrl = sku.getSDSLink();
        this.pdsUrl = sku.getPDSLink();
        this.edsUrl = sku.getEDSLink();
        this.handleLinkAndContainerVisibility();
    }

    @Override
    public void bindForPurchasedItem(final PurchasedItem purchasedItem, final DataSheetLinksView.DataSheetLinksListener dataSheetLinksListener) {
        this.dataSheetLinksListener = dataSheetLinksListener;
        this.productId = purchasedItem.getProductId();
        this.ghsUrl = purchasedItem.getSDSLink();
        this.pdsUrl = purchasedItem.getPDSLink();
        this.edsUrl = purchasedItem.getEDSLink();
        this.handleLinkAndContainerVisibility();
    }

    @Override
    public void bindForPendingPurchasedItem(final PendingPurchasedItem purchasedItem, final DataSheetLinksView.DataSheetLinksListener dataSheetLinksListener) {
        this.dataSheetLinksListener = dataSheetLinksListener;
        this.productId = purchasedItem.getProductId();
        this.ghsUrl = purchasedItem.getSDSLink();
        this.pdsUrl = purchasedItem.getPDSLink();
        this.edsUrl = purchasedItem.getEDSLink();
        this.handleLinkAndContainerVisibility();
    }

    /**
     * Example: an empty SDS link, a set PDS link and an empty EDS link hide the GHS and EDS links
     * and show the PDS link, and the container stays VISIBLE because one link remains.
     */
    private void handleLinkAndContainerVisibility() {
        this.handleGHSSDHLinkVisibility();
        this.handlePDSLinkVisibility();
        this.handleEDSLinkVisibility();
        this.dataSheetLinksView.handleViewVisibility(this.shouldHideView() ? View.GONE : View.VISIBLE);
    }

    private void handleGHSSDHLinkVisibility() {
        // URLs must be non-null here; an empty string means the link is absent.
        if (!ghsUrl.isEmpty()) {
            this.dataSheetLinksView.showGHSSDSLink();
        } else {
            this.dataSheetLinksView.hideGHSSDHLink();
        }
    }

    private void handlePDSLinkVisibility() {
        if (!pdsUrl.isEmpty()) {
            this.dataSheetLinksView.showPDSLink();
        } else {
            this.dataSheetLinksView.hidePDSLink();
        }
    }

    private void handleEDSLinkVisibility() {
        if (!edsUrl.isEmpty()) {
            this.dataSheetLinksView.showEDSLink();
        } else {
            this.dataSheetLinksView.hideEDSLink();
        }
    }

    // The whole container is hidden when no data sheet link is available
    private boolean shouldHideView() {
        if (ghsUrl.isEmpty() && pdsUrl.isEmpty() && edsUrl.isEmpty()) {
            return true;
        }

        return false;
    }


    @Override
    public void onGHSLinkClicked() {
        if (this.dataSheetLinksListener != null) {
            // The type tag tells the listener which of the three links was clicked.
            this.dataSheetLinksListener.onDataSheetLinkClicked(this.productId, this.ghsUrl, "ghs");
        }
    }

    @Override
    public void onPDSLinkClicked() {
        if (this.dataSheetLinksListener != null) {
            this.dataSheetLinksListener.onDataSheetLinkClicked(this.productId, this.pdsUrl, "pds");
        }
    }

    @Override
    public void onEDSLinkClicked() {
        if (this.dataSheetLinksListener != null) {
            this.dataSheetLinksListener.onDataSheetLinkClicked(this.productId, this.edsUrl, "eds");
        }
    }
}

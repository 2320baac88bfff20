/*
 * Contract for the data sheet links presenter: it is given a view, then bound to a SKU, purchased
 * item or pending purchased item with a listener, and it receives the three link clicks from the
 * view.
 */
package com.evdarex.pro.view.product;

import com.evdarex.legacy.product.entity.sku.Sku;
import com.evdarex.pro.model.purchasehistory.PendingPurchasedItem;
import com.evdarex.pro.model.purchasehistory.PurchasedItem;

public interface DataSheetLinksPresenter {
    void setDataSheetLinksView(DataSheetLinksView dataSheetLinksView);
    void bindForSku(Sku sku, DataSheetLinksView.DataSheetLinksListener dataSheetLinksListener);
    void bindForPurchasedItem(PurchasedItem purchasedItem, DataSheetLinksView.DataSheetLinksListener dataSheetLinksListener);
    void bindForPendingPurchasedItem(PendingPurchasedItem purchasedItem, DataSheetLinksView.DataSheetLinksListener dataSheetLinksListener);

    void onGHSLinkClicked();
    void onPDSLinkClicked();
    void onEDSLinkClicked();
}

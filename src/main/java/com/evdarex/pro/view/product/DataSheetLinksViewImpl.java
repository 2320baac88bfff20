/*
 * Android LinearLayout that holds three link text views and leaves every decision to its
 * presenter. Show and hide calls set VISIBLE or GONE on the matching text view, and
 * handleViewVisibility applies the given value to the layout itself. The click hooks forward to
 * the presenter, and the public bind methods let callers bind through the view without touching
 * the presenter. The presenter and text view fields must be filled before use, since none of these
 * methods check for null.
 */
package com.evdarex.pro.view.product;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.legacy.product.entity.sku.Sku;
import com.evdarex.pro.model.purchasehistory.PendingPurchasedItem;
import com.evdarex.pro.model.purchasehistory.PurchasedItem;

public class DataSheetLinksViewImpl extends LinearLayout implements DataSheetLinksView {
    private DataSheetLinksPresenter dataSheetLinksPresenter;

    public DataSheetLinksViewImpl(final Context context) {
        super(context);
    }

    public DataSheetLinksViewImpl(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setDataSheetLinksPresenter(final DataSheetLinksPresenter dataSheetLinksPresenter){
        this.dataSheetLinksPresenter = dataSheetLinksPresenter;
    }

    /**
     * Assigned from the inflated layout by a subclass; package-private so the subclass can fill
     * it.
     */
    AppCompatTextView ghsTextView;

    AppCompatTextView pdsTextView;

    AppCompatTextView edsTextView;

    @Override
    public void showGHSSDSLink() {
        this.ghsTextView.setVisibility(VISIBLE);
    }

    @Override
    public void hideGHSSDHLink() {
        this.ghsTextView.setVisibility(GONE);
    }

    @Override
    public void showPDSLink() {
        this.pdsTextView.setVisibility(VISIBLE);
    }

    @Override
    public void hidePDSLink() {
        this.pdsTextView.setVisibility(GONE);
    }

    @Override
    public void showEDSLink() {
        this.edsTextView.setVisibility(VISIBLE);
    }

    @Override
    public void hideEDSLink() {
        this.edsTextView.setVisibility(GONE);
    }

    @Override
    public void handleViewVisibility(final int visibility) {
        // Receives View.GONE or View.VISIBLE from the presenter and hides or shows all links at
        // once.
        this.setVisibility(visibility);
    }

    void ghsLinkClicked(){
        this.dataSheetLinksPresenter.onGHSLinkClicked();
    }

    void pdsLinkClicked() {
        this.dataSheetLinksPresenter.onPDSLinkClicked();
    }

    void edsLinkClicked() {
        this.dataSheetLinksPresenter.onEDSLinkClicked();
    }

    public void bindForSku(final Sku sku, final DataSheetLinksView.DataSheetLinksListener listener) {
        this.dataSheetLinksPresenter.bindForSku(sku, listener);
    }

    public void bindForPurchasedItem(final PurchasedItem purchasedItem, final DataSheetLinksView.DataSheetLinksListener listener) {
        this.dataSheetLinksPresenter.bindForPurchasedItem(purchasedItem, listener);
    }

    public void bindForPendingPurchasedItem(final PendingPurchasedItem purchasedItem, final DataSheetLinksView.DataSheetLinksListener listener) {
        this.dataSheetLinksPresenter.bindForPendingPurchasedItem(purchasedItem, listener);
    }

    void initViews(){
       // Links the presenter back to this view; this must run before any bind call, because
       // binding immediately updates link visibility.
       this.dataSheetLinksPresenter.setDataSheetLinksView(this);
    }
}

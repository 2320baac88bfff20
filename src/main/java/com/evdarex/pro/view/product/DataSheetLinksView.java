/*
 * Passive view contract: the presenter toggles each link and the container, and the nested
 * listener gets clicks with product id, URL and type tag.
 */
package com.evdarex.pro.view.product;

public interface DataSheetLinksView {
    void setDataSheetLinksPresenter(DataSheetLinksPresenter dataSheetLinksPresenter);
    void showGHSSDSLink();
    void hideGHSSDHLink();
    void showPDSLink();
    void hidePDSLink();
    void showEDSLink();
    void hideEDSLink();
    void handleViewVisibility(int visibility);

    public interface DataSheetLinksListener {
        void onDataSheetLinkClicked(String productId, String url, String type);
    }
}

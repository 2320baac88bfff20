/*
 * Screen operations the purchased-colors presenter drives: a progress bar for the first load, a
 * dialog for the per-color product-line search, list or empty-state display, error reporting, and
 * three ways to return a chosen color to the caller.
 */
package com.evdarex.pro.app.color;

import com.evdarex.pro.model.PurchasedColor;
import com.evdarex.pro.network.error.ServiceError;

import java.util.List;

public interface PurchasedColorsView {
    void setPurchasedProductsPresenter(PurchasedColorsPresenter purchasedColorsPresenter);

    void showProgressDialog();

    void hideProgressDialog();

    void showServiceError(ServiceError serviceError);

    void logAnalyticsEventForServiceError(ServiceError serviceError);

    void showProgressBarForInitialLoad();

    void hideProgressBarAfterInitialLoad();

    void displayColors(List<PurchasedColor> purchasedColorList);

    void displayMessageForNoColors();

    void showErrorMessageForUnsupportedColor();

    /**
     * The three navigate-back methods differ only in the kind of color they carry; each also
     * receives the product line and SKU the presenter got in onInitViews.
     */
    void navigateBackToCallingActivityWithCustomColor(PurchasedColor purchasedColor,
                                                      String productLinePartNumber, String selectedSkuId);

    void navigateBackToCallingActivityWithPaletteColor(PurchasedColor purchasedColor,
                                                       String productLinePartNumber, String selectedSkuId);

    void navigateBackToCallingActivityWithCustomMatchColor(PurchasedColor purchasedColor,
                                                           String productLinePartNumber, String selectedSkuId);
}

/*
 * Contract for a presenter that is given its detailed-images view.
 */
package com.evdarex.pro.app.productdetails;

public interface ProductDetailedImagesPresenter {

    void setView(ProductDetailedImagesView view);

}

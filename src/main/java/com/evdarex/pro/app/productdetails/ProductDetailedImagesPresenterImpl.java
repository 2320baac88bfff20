/*
 * Concrete detailed-images presenter that the context-holding subclass extends.
 */
package com.evdarex.pro.app.productdetails;

public class ProductDetailedImagesPresenterImpl implements ProductDetailedImagesPresenter {

    @Override
    public void setView(ProductDetailedImagesView view) {
    }
}

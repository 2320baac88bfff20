/*
 * Extends the detailed-images presenter with a stored Context and an optional root fragment
 * object. Both constructors are private, so callers get instances only through the two static
 * getInstance_ overloads, and each call builds a new object. rebind swaps the stored context and
 * runs init_ again; init_ has an empty body.
 */
package com.evdarex.pro.app.productdetails;

import android.content.Context;

public final class ProductDetailedImagesPresenterImpl_
        extends ProductDetailedImagesPresenterImpl {

    private Context context_;

    /**
     * Stays null when the object is built through the single-argument getInstance_.
     */
    private Object rootFragment_;

    private ProductDetailedImagesPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    private ProductDetailedImagesPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ProductDetailedImagesPresenterImpl_ getInstance_(Context context) {
        return new ProductDetailedImagesPresenterImpl_(context);
    }

    public static ProductDetailedImagesPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new ProductDetailedImagesPresenterImpl_(context, rootFragment);
    }

    private void init_() {
    }

    /**
     * You should call this method in case the context of this class is changed.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}

/*
 * Creates presenters for rows and keeps the context and an optional root fragment. init_ sets
 * nothing up, so a new instance still needs setView and setData, and rebind only replaces the
 * stored context.
 */
package com.evdarex.pro.view.product;

import android.content.Context;

public final class ProductOptionsRowViewPresenterImpl_
    extends ProductOptionsRowViewPresenterImpl
{

    public Context context_;
    public Object rootFragment_;

    public ProductOptionsRowViewPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    public static ProductOptionsRowViewPresenterImpl_ getInstance_(Context context) {
        return new ProductOptionsRowViewPresenterImpl_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static ProductOptionsRowViewPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new ProductOptionsRowViewPresenterImpl_(context, rootFragment);
    }

    public ProductOptionsRowViewPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    private void init_() {
    }

}

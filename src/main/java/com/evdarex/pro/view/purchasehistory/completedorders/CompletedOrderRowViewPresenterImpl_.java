/*
 * Factory subclass for the presenter. Each getInstance_ call builds a new instance rather than
 * reusing one, and stores the given context and optional root fragment. init_ has no body, so
 * construction and rebind only record these values.
 */
package com.evdarex.pro.view.purchasehistory.completedorders;

import android.content.Context;

public final class CompletedOrderRowViewPresenterImpl_
        extends CompletedOrderRowViewPresenterImpl
{

    private Context context_;

    private Object rootFragment_;

    private CompletedOrderRowViewPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    private CompletedOrderRowViewPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CompletedOrderRowViewPresenterImpl_ getInstance_(Context context) {
        return new CompletedOrderRowViewPresenterImpl_(context);
    }

    public static CompletedOrderRowViewPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new CompletedOrderRowViewPresenterImpl_(context, rootFragment);
    }

    /**
     * Replaces the stored context and runs init_ again, which has no body.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}

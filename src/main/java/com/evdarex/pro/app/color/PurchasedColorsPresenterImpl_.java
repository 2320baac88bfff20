/*
 * Builds ready-to-use PurchasedColorsPresenterImpl instances: the static getInstance_ factories
 * take a context and optional root fragment, and init_ injects user and product repositories
 * obtained from them. The view is not set here and must still be given through setView before
 * onInitViews.
 */
package com.evdarex.pro.app.color;

import android.content.Context;

import com.evdarex.pro.repository.products.ProductRepositoryImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;

public final class PurchasedColorsPresenterImpl_
        extends PurchasedColorsPresenterImpl {

    private Context context_;
    private Object rootFragment_;

    private PurchasedColorsPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    private PurchasedColorsPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static PurchasedColorsPresenterImpl_ getInstance_(Context context) {
        return new PurchasedColorsPresenterImpl_(context);
    }

    public static PurchasedColorsPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new PurchasedColorsPresenterImpl_(context, rootFragment);
    }

    private void init_() {
        // setUserRepository reads the selected account at this point, so the account number
        // reflects the user at construction or rebind time.
        setUserRepository(UserRepositoryImpl_.getInstance_(context_, rootFragment_));
        setProductRepository(ProductRepositoryImpl_.getInstance_(context_, rootFragment_));
    }

    /**
     * Swaps the context and injects fresh repositories; the root fragment from construction is
     * kept.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}

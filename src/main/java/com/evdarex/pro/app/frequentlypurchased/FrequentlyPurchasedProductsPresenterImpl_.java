/*
 * Builds the frequently purchased presenter from an Android Context and an optional root fragment,
 * looking up the product and user repositories for the same pair; instances come only from the
 * static getInstance_ methods.
 */
package com.evdarex.pro.app.frequentlypurchased;

import android.content.Context;

import com.evdarex.pro.repository.products.ProductRepositoryImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;

public final class FrequentlyPurchasedProductsPresenterImpl_
    extends FrequentlyPurchasedProductsPresenterImpl
{

    private Context context_;
    private Object rootFragment_;

    private FrequentlyPurchasedProductsPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    private FrequentlyPurchasedProductsPresenterImpl_(Context context, Object rootFragment) {
        // rootFragment_ is set before init_ so the repository lookups receive it; the one-argument
        // constructor leaves it null.
        rootFragment_ = rootFragment;
        context_ = context;
        init_();
    }

    public static FrequentlyPurchasedProductsPresenterImpl_ getInstance_(Context context) {
        return new FrequentlyPurchasedProductsPresenterImpl_(context);
    }

    public static FrequentlyPurchasedProductsPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new FrequentlyPurchasedProductsPresenterImpl_(context, rootFragment);
    }

    private void init_() {
        setProductRepository(ProductRepositoryImpl_.getInstance_(context_, rootFragment_));
        setUserRepository(UserRepositoryImpl_.getInstance_(context_, rootFragment_));
    }

    /**
     * Rebinding fetches both repositories again, which also rereads the pickup store from the new
     * user repository.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}

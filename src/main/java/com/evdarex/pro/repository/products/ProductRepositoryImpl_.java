/*
 * Builds repository instances tied to a Context. Each factory call or rebind stores the context
 * and sets a token source from TokensDataSourceImpl_.getInstance_ for that context and the
 * optional root fragment. It then calls setContext to inject the service fields. Because init_
 * runs in both constructors, each instance is ready to use once it is created.
 */
package com.evdarex.pro.repository.products;

import android.content.Context;

import com.evdarex.pro.data.datasource.TokensDataSourceImpl_;

public final class ProductRepositoryImpl_
        extends ProductRepositoryImpl {
    private Context context_;
    private Object rootFragment_;

    private ProductRepositoryImpl_(Context context) {
        context_ = context;
        init_();
    }

    private ProductRepositoryImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ProductRepositoryImpl_ getInstance_(Context context) {
        return new ProductRepositoryImpl_(context);
    }

    public static ProductRepositoryImpl_ getInstance_(Context context, Object rootFragment) {
        return new ProductRepositoryImpl_(context, rootFragment);
    }

    private void init_() {
        // The token source is set before injection. Both must be in place before any fetch method
        // is called.
        setTokensDataSource(TokensDataSourceImpl_.getInstance_(context_, rootFragment_));
        setContext(context_);
    }

    /**
     * Swaps in the new context and reruns init_, so a new token source replaces the old one and
     * the fields are injected again. rootFragment_ is kept as it was.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}

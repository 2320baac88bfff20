/*
 * Concrete cart repository built on CartRepositoryImpl, where getInstance_ constructs a new
 * instance on each call and init_ supplies a UserRepositoryImpl_ and a TokensDataSourceImpl_
 * obtained with the same context and root fragment, sets the context, then calls initBeans.
 */
package com.evdarex.pro.repository.cart;

import android.content.Context;

import com.evdarex.pro.data.datasource.TokensDataSourceImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;

public final class CartRepositoryImpl_
    extends CartRepositoryImpl
{

    private Context context_;
    /**
     * Stays null when the single-argument getInstance_ is used, and it is passed on as null to the
     * dependencies' getInstance_.
     */
    private Object rootFragment_;

    private CartRepositoryImpl_(Context context) {
        context_ = context;
        init_();
    }

    private CartRepositoryImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CartRepositoryImpl_ getInstance_(Context context) {
        return new CartRepositoryImpl_(context);
    }

    public static CartRepositoryImpl_ getInstance_(Context context, Object rootFragment) {
        return new CartRepositoryImpl_(context, rootFragment);
    }

    private void init_() {
        setUserRepository(UserRepositoryImpl_.getInstance_(context_, rootFragment_));
        setTokensDataSource(TokensDataSourceImpl_.getInstance_(context_, rootFragment_));
        setContext(context_);
        // Runs last, so the dependencies and context set above are already in place when initBeans
        // runs.
        initBeans();
    }

    /**
     * Swaps the context and reruns init_, which requests both dependencies again, while
     * rootFragment_ is kept.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}

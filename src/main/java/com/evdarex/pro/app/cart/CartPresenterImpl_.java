/*
 * Subclass of CartPresenterImpl that wires its dependencies by hand. Each static getInstance_ call
 * creates a new presenter. init_ builds five repositories from the stored context and root
 * fragment, assigns the inherited context field, then calls initDagger. rebind repeats the same
 * steps with a new context.
 */
package com.evdarex.pro.app.cart;

import android.content.Context;

import com.evdarex.pro.analytics.SharedPrefCategoryAnalyticsRepository_;
import com.evdarex.pro.repository.cart.CartRepositoryImpl_;
import com.evdarex.pro.repository.products.ProductRepositoryImpl_;
import com.evdarex.pro.repository.stores.StoreRepositoryImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;

public final class CartPresenterImpl_
        extends CartPresenterImpl {

    private Context context_;

    private Object rootFragment_;

    /**
     * With this constructor rootFragment_ stays null, and null is what each repository factory
     * receives.
     */
    private CartPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    private CartPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CartPresenterImpl_ getInstance_(Context context) {
        return new CartPresenterImpl_(context);
    }

    public static CartPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new CartPresenterImpl_(context, rootFragment);
    }

    /**
     * The repositories and the context field are set before initDagger runs. Every call builds new
     * repository objects and replaces the earlier ones.
     */
    private void init_() {
        setUserRepository(UserRepositoryImpl_.getInstance_(context_, rootFragment_));
        setCartRepository(CartRepositoryImpl_.getInstance_(context_, rootFragment_));
        setStoreRepository(StoreRepositoryImpl_.getInstance_(context_, rootFragment_));
        setProductRepository(ProductRepositoryImpl_.getInstance_(context_, rootFragment_));
        setCategoryAnalyticsRepository(SharedPrefCategoryAnalyticsRepository_.getInstance_(context_, rootFragment_));
        context = context_;
        initDagger();
    }

    /**
     * Only the context is replaced. The root fragment from construction is reused when the
     * repositories are rebuilt.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}

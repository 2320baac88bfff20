/*
 * Builds a ProductDetailsPresenterImpl and fills in its collaborators: a new AppPreferences_ over
 * the context, a CookieHandler_, and user, product, cart and store repositories from their Impl_
 * factories, each given the stored context and root fragment. Both constructors record their
 * arguments before calling init_, because init_ reads context_ and rootFragment_. rebind replaces
 * the context and repeats all six assignments.
 */
package com.evdarex.pro.app.productdetails;

import android.content.Context;

import com.evdarex.pro.repository.cart.CartRepositoryImpl_;
import com.evdarex.pro.repository.products.ProductRepositoryImpl_;
import com.evdarex.pro.repository.stores.StoreRepositoryImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.util.CookieHandler_;

public final class ProductDetailsPresenterImpl_
        extends ProductDetailsPresenterImpl {

    public Context context_;
    public Object rootFragment_;

    public ProductDetailsPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * rootFragment_ stays null on this path and reaches each repository factory as null.
     */
    public static ProductDetailsPresenterImpl_ getInstance_(Context context) {
        return new ProductDetailsPresenterImpl_(context);
    }

    public ProductDetailsPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    public static ProductDetailsPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new ProductDetailsPresenterImpl_(context, rootFragment);
    }

    private void init_() {
        // Assigned straight to the fields, unlike the repositories below, which go through
        // setters.
        appPreferences = new AppPreferences_(context_);
        cookieHandler = CookieHandler_.getInstance_(context_);
        setUserRepository(UserRepositoryImpl_.getInstance_(context_, rootFragment_));
        setProductRepository(ProductRepositoryImpl_.getInstance_(context_, rootFragment_));
        setCartRepository(CartRepositoryImpl_.getInstance_(context_, rootFragment_));
        setStoreRepository(StoreRepositoryImpl_.getInstance_(context_, rootFragment_));
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }


}

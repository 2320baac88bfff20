/*
 * Creates a store-locator presenter with its dependencies filled in. After the superclass
 * constructor runs with the context, init_ builds app and account preference wrappers. It then
 * sets the user, store and cart repositories from their getInstance_ factories, using the setters
 * StoreLocatorPresenter declares.
 */
package com.evdarex.pro.app.storelocator;

import android.content.Context;

import com.evdarex.pro.repository.cart.CartRepositoryImpl_;
import com.evdarex.pro.repository.stores.StoreRepositoryImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.util.AccountPreferences_;
import com.evdarex.pro.util.AppPreferences_;

public final class StoreLocatorPresenterImpl_
    extends StoreLocatorPresenterImpl
{

    public Context context_;
    public Object rootFragment_;

    public StoreLocatorPresenterImpl_(Context context) {
        // The superclass is constructed before context_ is assigned, so it sees the context only
        // through this argument.
        super(context);
        context_ = context;
        init_();
    }

    public static StoreLocatorPresenterImpl_ getInstance_(Context context) {
        return new StoreLocatorPresenterImpl_(context);
    }

    private void init_() {
        appPreferences = new AppPreferences_(context_);
        accountPreferences = new AccountPreferences_(context_);
        setUserRepository(UserRepositoryImpl_.getInstance_(context_, rootFragment_));
        setStoreRepository(StoreRepositoryImpl_.getInstance_(context_, rootFragment_));
        setCartRepository(CartRepositoryImpl_.getInstance_(context_, rootFragment_));
    }

    /**
     * Nothing is passed to the superclass again. Preferences and repositories are recreated with
     * the new context and the stored rootFragment_.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static StoreLocatorPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new StoreLocatorPresenterImpl_(context, rootFragment);
    }

    public StoreLocatorPresenterImpl_(Context context, Object rootFragment) {
        super(context);
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

}

/*
 * Builds an AccountPresenterImpl and supplies its collaborators. Each constructor stores the
 * context, plus the root fragment if one is given, and then calls init_. init_ creates app
 * preferences from the stored context. It then fetches a tokens data source, sign-in and sign-out
 * providers, and user, store and cart repositories, each through its own getInstance_ with the
 * same context and root fragment. rebind repeats this for a new context.
 */
package com.evdarex.pro.app.account;

import android.content.Context;

import com.evdarex.pro.data.datasource.TokensDataSourceImpl_;
import com.evdarex.pro.provider.signin.SignInServiceProviderImpl_;
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl_;
import com.evdarex.pro.repository.cart.CartRepositoryImpl_;
import com.evdarex.pro.repository.stores.StoreRepositoryImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.util.AppPreferences_;

public final class AccountPresenterImpl_
        extends AccountPresenterImpl {

    public Context context_;
    /**
     * Stays null when the one-argument constructor is used, and that null is then passed to every
     * collaborator's getInstance_ call in init_.
     */
    public Object rootFragment_;

    public AccountPresenterImpl_(Context context) {
        // Java runs the superclass constructor before the lines below it, so
        // AccountPresenterImpl's constructor runs before any collaborator is set; init_ supplies
        // them afterwards.
        super(context);
        context_ = context;
        init_();
    }

    public AccountPresenterImpl_(Context context, Object rootFragment) {
        super(context);
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static AccountPresenterImpl_ getInstance_(Context context) {
        return new AccountPresenterImpl_(context);
    }

    public static AccountPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new AccountPresenterImpl_(context, rootFragment);
    }

    private void init_() {
        appPreferences = new AppPreferences_(context_);
        setTokensDataSource(TokensDataSourceImpl_.getInstance_(context_, rootFragment_));
        setSignInServiceProvider(SignInServiceProviderImpl_.getInstance_(context_, rootFragment_));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(context_, rootFragment_));
        setUserRepository(UserRepositoryImpl_.getInstance_(context_, rootFragment_));
        setStoreRepository(StoreRepositoryImpl_.getInstance_(context_, rootFragment_));
        setCartRepository(CartRepositoryImpl_.getInstance_(context_, rootFragment_));
    }

    /**
     * Swaps only the context and keeps the stored root fragment. It then runs init_ again, so
     * preferences and every collaborator are obtained anew for the new context instead of keeping
     * the old ones.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}

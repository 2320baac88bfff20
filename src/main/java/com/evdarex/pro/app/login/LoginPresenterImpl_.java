/*
 * Builds a LoginPresenterImpl with its preferences, database helper, field validator, tokens
 * source, sign-in provider, and user and cart repositories supplied from a context and an optional
 * root fragment object. Each constructor passes the context to the superclass first, stores its
 * own fields, and then calls init_; rebind runs init_ again with a new context.
 */
package com.evdarex.pro.app.login;

import android.content.Context;

import com.evdarex.pro.data.RealmSecureDatabaseHelper_;
import com.evdarex.pro.data.datasource.TokensDataSourceImpl_;
import com.evdarex.pro.provider.signin.SignInServiceProviderImpl_;
import com.evdarex.pro.repository.cart.CartRepositoryImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.util.FieldValidator_;

public final class LoginPresenterImpl_
    extends LoginPresenterImpl
{

    public Context context_;
    public Object rootFragment_;

    public LoginPresenterImpl_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    public static LoginPresenterImpl_ getInstance_(Context context) {
        return new LoginPresenterImpl_(context);
    }

    private void init_() {
        // appPreferences is assigned directly rather than through a setter. Each call, including
        // one from rebind, reassigns it and every dependency below from the current context_ and
        // rootFragment_.
        appPreferences = new AppPreferences_(context_);
        setDatabaseHelper(RealmSecureDatabaseHelper_.getInstance_(context_, rootFragment_));
        setFieldValidator(FieldValidator_.getInstance_(context_, rootFragment_));
        setTokensDataSource(TokensDataSourceImpl_.getInstance_(context_, rootFragment_));
        setSignInServiceProvider(SignInServiceProviderImpl_.getInstance_(context_, rootFragment_));
        setUserRepository(UserRepositoryImpl_.getInstance_(context_, rootFragment_));
        setCartRepository(CartRepositoryImpl_.getInstance_(context_, rootFragment_));
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static LoginPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new LoginPresenterImpl_(context, rootFragment);
    }

    public LoginPresenterImpl_(Context context, Object rootFragment) {
        super(context);
        context_ = context;
        // Set before init_ so that every dependency receives the root fragment; rebind keeps this
        // value and replaces only the context.
        rootFragment_ = rootFragment;
        init_();
    }

}

/*
 * Subclass of SignOutServiceProviderImpl that assembles itself on construction. init_ builds the
 * preferences wrapper, then fetches analytics, the tokens data source, the database helper and the
 * user repository from the stored context and root fragment, and only after that calls initDagger,
 * so the injected fields are filled last.
 */
package com.evdarex.pro.provider.signin;

import android.content.Context;

import com.evdarex.pro.analytics.Analytics_;
import com.evdarex.pro.data.RealmSecureDatabaseHelper_;
import com.evdarex.pro.data.datasource.TokensDataSourceImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.util.AppPreferences_;

/**
 * @see SignOutServiceProviderImpl
 */
@SuppressWarnings({ "unused", "cast" })
public final class SignOutServiceProviderImpl_ extends SignOutServiceProviderImpl {

    private Context context_;
    private Object rootFragment_;

    private SignOutServiceProviderImpl_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    // Both the base class and this class keep the context; the base copy is the one initDagger
    // uses.
    private SignOutServiceProviderImpl_(Context context, Object rootFragment) {
        super(context);
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static SignOutServiceProviderImpl_ getInstance_(Context context) {
        return new SignOutServiceProviderImpl_(context);
    }

    public static SignOutServiceProviderImpl_ getInstance_(Context context, Object rootFragment) {
        return new SignOutServiceProviderImpl_(context, rootFragment);
    }

    private void init_() {
        appPreferences = new AppPreferences_(context_);
        analytics = Analytics_.getInstance_(context_, rootFragment_);
        setTokensDataSource(TokensDataSourceImpl_.getInstance_(context_, rootFragment_));
        setDatabaseHelper(RealmSecureDatabaseHelper_.getInstance_(context_, rootFragment_));
        setUserRepository(UserRepositoryImpl_.getInstance_(context_, rootFragment_));
        initDagger();
    }

    // Replaces only context_, so init_ rebuilds the preferences and collaborators with the new
    // context while initDagger still reads the base class's original context.
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}

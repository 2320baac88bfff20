/*
 * Builds an AddressRepositoryImpl bound to a Context and an optional root fragment. Its init_
 * method creates the preferences and sets the tokens source, the search history manager and the
 * user repository from their own factories. It then calls setContext, which injects the delivery
 * services. rebind swaps the context and runs the whole setup again. setGoogleServiceType is not
 * called here, so callers must set it before any lookup.
 */
package com.evdarex.pro.repository.address;

import android.content.Context;

import com.evdarex.pro.data.datasource.TokensDataSourceImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.util.SearchHistoryManager_;

public final class AddressRepositoryImpl_
    extends AddressRepositoryImpl
{

    private Context context;
    private Object rootFragment;

    private AddressRepositoryImpl_(Context context) {
        this.context = context;
        init_();
    }

    private AddressRepositoryImpl_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static AddressRepositoryImpl_ getInstance_(Context context) {
        return new AddressRepositoryImpl_(context);
    }

    public static AddressRepositoryImpl_ getInstance_(Context context, Object rootFragment) {
        return new AddressRepositoryImpl_(context, rootFragment);
    }

    private void init_() {
        // setContext runs last, after the other collaborators are set, so a new instance is ready
        // for the delivery calls.
        appPreferences = new AppPreferences_(context);
        setTokensDataSource(TokensDataSourceImpl_.getInstance_(context, rootFragment));
        setSearchHistoryManager(SearchHistoryManager_.getInstance_(context, rootFragment));
        setUserRepository(UserRepositoryImpl_.getInstance_(context, rootFragment));
        setContext(context);
    }

    public void rebind(Context context) {
        this.context = context;
        init_();
    }

}

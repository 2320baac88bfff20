/*
 * Wires a ProPresenterImpl by hand. It passes the Context to the superclass constructor, then
 * assigns the two preference objects and fetches each repository, data source and helper for the
 * same context and optional root fragment. After that it triggers component injection through
 * setContext and finally calls initBeans. The same sequence runs again on rebind.
 */
package com.evdarex.pro.app.pro;

import android.content.Context;

import com.evdarex.pro.data.RealmSecureDatabaseHelper_;
import com.evdarex.pro.data.datasource.TokensDataSourceImpl_;
import com.evdarex.pro.provider.signin.SignInServiceProviderImpl_;
import com.evdarex.pro.repository.procards.ProCardsRepositoryImpl_;
import com.evdarex.pro.repository.products.ProductRepositoryImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.util.AccountPreferences_;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.util.SearchHistoryManager_;

public final class ProPresenterImpl_
        extends ProPresenterImpl {
    private Context context_;

    private Object rootFragment_;

    private ProPresenterImpl_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    private ProPresenterImpl_(Context context, Object rootFragment) {
        super(context);
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ProPresenterImpl_ getInstance_(Context context) {
        return new ProPresenterImpl_(context);
    }

    public static ProPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new ProPresenterImpl_(context, rootFragment);
    }

    /**
     * Order matters here: every setter and setContext run before initBeans, so each collaborator
     * is already assigned when initBeans starts.
     */
    private void init_() {
        appPreferences = new AppPreferences_(context_);
        accountPreferences = new AccountPreferences_(context_);
        // Forwards rootFragment_, which is null when the one-argument factory was used, so each
        // dependency receives the same root fragment as this presenter.
        setUserRepository(UserRepositoryImpl_.getInstance_(context_, rootFragment_));
        setProCardsRepository(ProCardsRepositoryImpl_.getInstance_(context_, rootFragment_));
        setTokensDataSource(TokensDataSourceImpl_.getInstance_(context_, rootFragment_));
        setDatabaseHelper(RealmSecureDatabaseHelper_.getInstance_(context_, rootFragment_));
        setSignInServiceProvider(SignInServiceProviderImpl_.getInstance_(context_, rootFragment_));
        setSearchHistoryManager(SearchHistoryManager_.getInstance_(context_, rootFragment_));
        setProductRepository(ProductRepositoryImpl_.getInstance_(context_, rootFragment_));
        setContext(context_);
        initBeans();
    }

    /**
     * Replaces the context and reruns the whole sequence, building new preference objects and
     * requesting every dependency again for the new context; rootFragment_ is kept as it was.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}

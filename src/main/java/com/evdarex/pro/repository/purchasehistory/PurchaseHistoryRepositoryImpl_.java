/*
 * Builds ready-to-use repositories. Each constructor stores the context and an optional root
 * fragment, then init_ sets the user repository, the tokens source and the injected services, in
 * that order. getInstance_ returns a new instance on every call. rebind swaps the context and
 * reruns init_, which also refreshes the user snapshot.
 */
package com.evdarex.pro.repository.purchasehistory;

import android.content.Context;

import com.evdarex.pro.data.datasource.TokensDataSourceImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;

public final class PurchaseHistoryRepositoryImpl_
    extends PurchaseHistoryRepositoryImpl
{

    private Context context_;
    private Object rootFragment_;

    private PurchaseHistoryRepositoryImpl_(Context context) {
        context_ = context;
        init_();
    }

    private PurchaseHistoryRepositoryImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static PurchaseHistoryRepositoryImpl_ getInstance_(Context context) {
        return new PurchaseHistoryRepositoryImpl_(context);
    }

    public static PurchaseHistoryRepositoryImpl_ getInstance_(Context context, Object rootFragment) {
        return new PurchaseHistoryRepositoryImpl_(context, rootFragment);
    }

    private void init_() {
        setUserRepository(UserRepositoryImpl_.getInstance_(context_, rootFragment_));
        setTokensDataSource(TokensDataSourceImpl_.getInstance_(context_, rootFragment_));
        setContext(context_);
    }

    /**
     * The root fragment given at construction is kept.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}

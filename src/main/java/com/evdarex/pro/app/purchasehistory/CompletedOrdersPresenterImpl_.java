/*
 * Builds the presenter for an Android Context, optionally with a root fragment. It fills in the
 * search history manager, user repository and purchase history repository from their own
 * getInstance_ factories. The view is not set here and must still be supplied through setView.
 */
package com.evdarex.pro.app.purchasehistory;

import android.content.Context;

import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepositoryImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.util.SearchHistoryManager_;

public final class CompletedOrdersPresenterImpl_
    extends CompletedOrdersPresenterImpl
{

    private Context context_;
    private Object rootFragment_;

    private CompletedOrdersPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    private CompletedOrdersPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static CompletedOrdersPresenterImpl_ getInstance_(Context context) {
        return new CompletedOrdersPresenterImpl_(context);
    }

    public static CompletedOrdersPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new CompletedOrdersPresenterImpl_(context, rootFragment);
    }

    private void init_() {
        // Setting the user repository also caches its current user in the presenter.
        setSearchHistoryManager(SearchHistoryManager_.getInstance_(context_, rootFragment_));
        setUserRepository(UserRepositoryImpl_.getInstance_(context_, rootFragment_));
        setPurchaseHistoryRepository(PurchaseHistoryRepositoryImpl_.getInstance_(context_, rootFragment_));
    }

    /**
     * Re-creates all three collaborators for the new context while keeping the root fragment given
     * at construction.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}

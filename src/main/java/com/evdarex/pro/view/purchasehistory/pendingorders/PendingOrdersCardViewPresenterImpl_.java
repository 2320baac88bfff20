/*
 * Generated factory subclass that builds a presenter with its collaborators already attached. Each
 * getInstance_ call creates a new presenter whose init_ sets the user and purchase history
 * repositories for the given context and root fragment, then injects the feature flag through
 * setContext.
 */
package com.evdarex.pro.view.purchasehistory.pendingorders;

import android.content.Context;

import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepositoryImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;

public final class PendingOrdersCardViewPresenterImpl_ extends PendingOrdersCardViewPresenterImpl {

    private Context context_;
    /**
     * Stays null when the single-argument factory is used or when null is passed, as the card view
     * does.
     */
    private Object rootFragment_;

    private PendingOrdersCardViewPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    private PendingOrdersCardViewPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static PendingOrdersCardViewPresenterImpl_ getInstance_(Context context) {
        return new PendingOrdersCardViewPresenterImpl_(context);
    }

    public static PendingOrdersCardViewPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new PendingOrdersCardViewPresenterImpl_(context, rootFragment);
    }

    private void init_() {
        setUserRepository(UserRepositoryImpl_.getInstance_(context_, rootFragment_));
        setPurchaseHistoryRepository(PurchaseHistoryRepositoryImpl_.getInstance_(context_, rootFragment_));
        setContext(context_);
    }

    /**
     * Replaces the context and runs init_ again, so both repositories and the flag are fetched
     * anew; the root fragment is kept.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}

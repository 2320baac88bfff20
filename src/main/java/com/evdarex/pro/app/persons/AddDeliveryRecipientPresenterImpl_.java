/*
 * Wires a repository into the presenter at construction, from
 * PickupPersonRepositoryImpl_.getInstance_ using this object's context and optional root fragment.
 */
package com.evdarex.pro.app.persons;

import android.content.Context;

import com.evdarex.pro.repository.cart.PickupPersonRepositoryImpl_;

public final class AddDeliveryRecipientPresenterImpl_
        extends AddDeliveryRecipientPresenterImpl {
    public Context context_;
    public Object rootFragment_;

    public AddDeliveryRecipientPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    public static AddDeliveryRecipientPresenterImpl_ getInstance_(Context context) {
        return new AddDeliveryRecipientPresenterImpl_(context);
    }

    /**
     * Called by every constructor and by rebind, so the repository always comes from the current
     * context_ and rootFragment_.
     */
    private void init_() {
        setPickupPersonRepository(PickupPersonRepositoryImpl_.getInstance_(context_, rootFragment_));
    }

    /**
     * Only the context changes; rootFragment_ is kept and the repository is fetched again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static AddDeliveryRecipientPresenterImpl_ getInstance_(
            Context context, Object rootFragment) {
        return new AddDeliveryRecipientPresenterImpl_(context, rootFragment);
    }

    public AddDeliveryRecipientPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        // Assigned before init_ so the repository factory receives it; the one-argument
        // constructor leaves it null.
        rootFragment_ = rootFragment;
        init_();
    }

}

/*
 * Wires a repository into the add-pickup-person presenter at construction, from
 * PickupPersonRepositoryImpl_.getInstance_ using the held context and optional root fragment.
 */
package com.evdarex.pro.app.persons;

import android.content.Context;

import com.evdarex.pro.repository.cart.PickupPersonRepositoryImpl_;

public final class AddPickupPersonPresenterImpl_
        extends AddPickupPersonPresenterImpl {
    public Context context_;
    public Object rootFragment_;

    public AddPickupPersonPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    public static AddPickupPersonPresenterImpl_ getInstance_(Context context) {
        return new AddPickupPersonPresenterImpl_(context);
    }

    private void init_() {
        setPickupPersonRepository(PickupPersonRepositoryImpl_.getInstance_(context_, rootFragment_));
    }

    /**
     * Replaces only the context and fetches the repository again; rootFragment_ is kept.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static AddPickupPersonPresenterImpl_ getInstance_(
            Context context, Object rootFragment) {
        return new AddPickupPersonPresenterImpl_(context, rootFragment);
    }

    public AddPickupPersonPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        // Assigned before init_ so the repository factory receives it; with the one-argument
        // constructor it stays null.
        rootFragment_ = rootFragment;
        init_();
    }

}

/*
 * Builds the presenter through static getInstance_ factories and, during construction, injects a
 * repository from AddressRepositoryImpl_.getInstance_ with the same context and optional root
 * fragment, so a repository is set before any presenter call.
 */
package com.evdarex.pro.app.address;

import android.content.Context;

import com.evdarex.pro.repository.address.AddressRepositoryImpl_;

public final class AddressSearchPresenterImpl_
    extends AddressSearchPresenterImpl
{

    private Context context_;
    private Object rootFragment_;

    private AddressSearchPresenterImpl_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    private AddressSearchPresenterImpl_(Context context, Object rootFragment) {
        super(context);
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static AddressSearchPresenterImpl_ getInstance_(Context context) {
        return new AddressSearchPresenterImpl_(context);
    }

    public static AddressSearchPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new AddressSearchPresenterImpl_(context, rootFragment);
    }

    private void init_() {
        setAddressRepository(AddressRepositoryImpl_.getInstance_(context_, rootFragment_));
    }

    /**
     * Swaps only context_ and injects a fresh repository built with it; the context held by the
     * parent presenter stays unchanged.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}

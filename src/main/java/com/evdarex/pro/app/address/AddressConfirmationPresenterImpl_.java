/*
 * Subclass that wires the presenter's dependencies. Each getInstance_ factory calls a constructor
 * whose init fetches user and address repositories through their own getInstance_ factories, using
 * the stored context and optional root fragment. These are passed to the inherited setters, so the
 * pickup store is read at that point. rebind replaces the stored context and repeats the wiring.
 */
package com.evdarex.pro.app.address;

import android.content.Context;

import com.evdarex.pro.repository.address.AddressRepositoryImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;

public final class AddressConfirmationPresenterImpl_
    extends AddressConfirmationPresenterImpl {

    private Context context;
    private Object rootFragment;

    private AddressConfirmationPresenterImpl_(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private AddressConfirmationPresenterImpl_(Context context, Object rootFragment) {
        super(context);
        this.context = context;
        this.rootFragment = rootFragment;
        init();
    }

    public static AddressConfirmationPresenterImpl_ getInstance_(Context context) {
        return new AddressConfirmationPresenterImpl_(context);
    }

    public static AddressConfirmationPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new AddressConfirmationPresenterImpl_(context, rootFragment);
    }

    private void init() {
        setUserRepository(UserRepositoryImpl_.getInstance_(context, rootFragment));
        setAddressRepository(AddressRepositoryImpl_.getInstance_(context, rootFragment));
    }

    /**
     * Only this class's context changes; the superclass keeps the constructor's context for
     * resources and the spinner adapter.
     */
    public void rebind(Context context) {
        this.context = context;
        init();
    }

}

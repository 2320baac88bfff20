/*
 * Builds a delivery-time presenter tied to an Android context and, optionally, a root fragment,
 * and fills in its database helper, user repository and address repository from their matching
 * getInstance_ calls. Because setUserRepository also loads the current user and pickup store, both
 * are ready once getInstance_ returns; the view must still be supplied through setDeliveryTimeView
 * before onInitViews runs.
 */
package com.evdarex.pro.app.checkout;

import android.content.Context;

import com.evdarex.pro.data.RealmSecureDatabaseHelper_;
import com.evdarex.pro.repository.address.AddressRepositoryImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;

public final class DeliveryTimePresenterImpl_
    extends DeliveryTimePresenterImpl
{

    private Context context_;
    private Object rootFragment_;

    private DeliveryTimePresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    private DeliveryTimePresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static DeliveryTimePresenterImpl_ getInstance_(Context context) {
        return new DeliveryTimePresenterImpl_(context);
    }

    public static DeliveryTimePresenterImpl_ getInstance_(Context context, Object fragment) {
        return new DeliveryTimePresenterImpl_(context, fragment);
    }

    private void init_() {
        setDatabaseHelper(RealmSecureDatabaseHelper_.getInstance_(context_, rootFragment_));
        setUserRepository(UserRepositoryImpl_.getInstance_(context_, rootFragment_));
        setAddressRepository(AddressRepositoryImpl_.getInstance_(context_, rootFragment_));
    }

    /**
     * Keeps the earlier rootFragment_ and replaces all three collaborators, which also re-reads
     * the current user and pickup store.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}

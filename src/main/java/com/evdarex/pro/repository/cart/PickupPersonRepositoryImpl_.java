/*
 * Creates the pickup-person repository from a Context and an optional root fragment object.
 * Construction wires the database helper, user repository and tokens data source from their own
 * getInstance_ factories, and then calls setContext to inject the remote services. Each
 * getInstance_ call builds a new object, and rebind swaps the context and redoes all of the
 * wiring.
 */
package com.evdarex.pro.repository.cart;

import android.content.Context;

import com.evdarex.pro.data.RealmSecureDatabaseHelper_;
import com.evdarex.pro.data.datasource.TokensDataSourceImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;

public final class PickupPersonRepositoryImpl_
    extends PickupPersonRepositoryImpl
{

    private Context context_;
    /**
     * Stays null when the single-argument factory is used, and is then passed as null to every
     * collaborator factory.
     */
    private Object rootFragment_;

    private PickupPersonRepositoryImpl_(Context context) {
        context_ = context;
        init_();
    }

    private PickupPersonRepositoryImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static PickupPersonRepositoryImpl_ getInstance_(Context context) {
        return new PickupPersonRepositoryImpl_(context);
    }

    public static PickupPersonRepositoryImpl_ getInstance_(Context context, Object rootFragment) {
        return new PickupPersonRepositoryImpl_(context, rootFragment);
    }

    /**
     * setContext runs last, so gigyaServices is injected only after the other collaborators are
     * set.
     */
    private void init_() {
        setDatabaseHelper(RealmSecureDatabaseHelper_.getInstance_(context_, rootFragment_));
        setUserRepository(UserRepositoryImpl_.getInstance_(context_, rootFragment_));
        setTokensDataSource(TokensDataSourceImpl_.getInstance_(context_, rootFragment_));
        setContext(context_);
    }

    /**
     * Keeps the existing rootFragment_ and replaces all collaborators with ones built for the new
     * context.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}

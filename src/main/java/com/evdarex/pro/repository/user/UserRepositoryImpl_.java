/*
 * Subclass factory that builds a UserRepositoryImpl backed by a RealmSecureDatabaseHelper_ for the
 * given context; each getInstance_ call returns a new instance.
 */
package com.evdarex.pro.repository.user;

import android.content.Context;

import com.evdarex.pro.data.RealmSecureDatabaseHelper_;

public final class UserRepositoryImpl_
        extends UserRepositoryImpl {

    private Context context_;
    private Object rootFragment_;

    private UserRepositoryImpl_(Context context) {
        context_ = context;
        init_();
    }

    private UserRepositoryImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static UserRepositoryImpl_ getInstance_(Context context) {
        return new UserRepositoryImpl_(context);
    }

    public static UserRepositoryImpl_ getInstance_(Context context, Object rootFragment) {
        return new UserRepositoryImpl_(context, rootFragment);
    }

    /**
     * Order matters: initBeans reads the helper, so setDatabaseHelper must come first.
     */
    private void init_() {
        setDatabaseHelper(RealmSecureDatabaseHelper_.getInstance_(context_, rootFragment_));
        initBeans();
    }

    /**
     * Rebinding creates a fresh helper for the new context and reloads the data source from it.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}

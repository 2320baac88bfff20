/*
 * Creates a RealmDatabaseHelper whose Realm is already open. Each constructor stores the context,
 * and init_ calls initBeans to fetch the default Realm instance. Closing it is left to
 * closeDatabaseConnection.
 */
package com.evdarex.pro.data;

import android.content.Context;

public final class RealmDatabaseHelper_
    extends RealmDatabaseHelper
{

    public Context context_;
    public Object rootFragment_;

    public RealmDatabaseHelper_(Context context) {
        context_ = context;
        init_();
    }

    public static RealmDatabaseHelper_ getInstance_(Context context) {
        return new RealmDatabaseHelper_(context);
    }

    private void init_() {
        initBeans();
    }

    /**
     * Calls initBeans again, which replaces the realm field with a new default instance.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static RealmDatabaseHelper_ getInstance_(Context context, Object rootFragment) {
        return new RealmDatabaseHelper_(context, rootFragment);
    }

    public RealmDatabaseHelper_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

}

/*
 * Builds a RealmSecureDatabaseHelper bound to a context. Each constructor, and rebind, stores the
 * context and calls init_. init_ runs setContext before initBeans, so injection and Realm.init
 * happen before the Realm file is opened. getInstance_ creates a new object on every call rather
 * than returning a shared one.
 */
package com.evdarex.pro.data;

import android.content.Context;

public final class RealmSecureDatabaseHelper_
    extends RealmSecureDatabaseHelper
{

    private Context context_;
    private Object rootFragment_;

    private RealmSecureDatabaseHelper_(Context context) {
        context_ = context;
        init_();
    }

    private RealmSecureDatabaseHelper_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static RealmSecureDatabaseHelper_ getInstance_(Context context) {
        return new RealmSecureDatabaseHelper_(context);
    }

    public static RealmSecureDatabaseHelper_ getInstance_(Context context, Object rootFragment) {
        return new RealmSecureDatabaseHelper_(context, rootFragment);
    }

    private void init_() {
        setContext(context_);
        initBeans();
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}

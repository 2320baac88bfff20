/*
 * Builds a KeyStoreManager from any Context. Both constructors cast the application context to
 * Application and pass it to the superclass, along with a fresh Preferences built on that same
 * Application. The cast fails with ClassCastException if getApplicationContext does not return an
 * Application.
 */
package com.evdarex.pro.crypto;

import android.app.Application;
import android.content.Context;

import com.evdarex.pro.di.Preferences;

public final class KeyStoreManager_
    extends KeyStoreManager
{

    public Context context_;
    public Object rootFragment_;

    public KeyStoreManager_(Context context) {
        super((Application) context.getApplicationContext(),
                new Preferences((Application) context.getApplicationContext()));
        context_ = context;
        init_();
    }

    public static KeyStoreManager_ getInstance_(Context context) {
        return new KeyStoreManager_(context);
    }

    /**
     * Empty, so rebind only replaces context_ and leaves the superclass state as built.
     */
    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static KeyStoreManager_ getInstance_(Context context, Object rootFragment) {
        return new KeyStoreManager_(context, rootFragment);
    }

    public KeyStoreManager_(Context context, Object rootFragment) {
        super((Application) context.getApplicationContext(),
                new Preferences((Application) context.getApplicationContext()));
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

}

/*
 * Subclass factory that creates a StoreRepositoryImpl already wired to a context. Each
 * getInstance_ call builds a new instance, and init_ calls setContext during construction, so
 * storeServices is injected before the caller receives it.
 */
package com.evdarex.pro.repository.stores;

import android.content.Context;

public final class StoreRepositoryImpl_
        extends StoreRepositoryImpl {

    private Context context_;
    private Object rootFragment_;

    private StoreRepositoryImpl_(Context context) {
        context_ = context;
        init_();
    }

    private StoreRepositoryImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static StoreRepositoryImpl_ getInstance_(Context context) {
        return new StoreRepositoryImpl_(context);
    }

    public static StoreRepositoryImpl_ getInstance_(Context context, Object rootFragment) {
        return new StoreRepositoryImpl_(context, rootFragment);
    }

    private void init_() {
        setContext(context_);
    }

    /**
     * Swaps in a new context and runs injection again.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}

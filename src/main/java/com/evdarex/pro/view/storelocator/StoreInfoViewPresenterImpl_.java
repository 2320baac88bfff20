/*
 * Creates StoreInfoViewPresenterImpl instances holding a Context and an optional root fragment
 * object, and each getInstance_ call returns a new object. rebind replaces the Context and reruns
 * the empty init_. StoreInfoViewImpl_ obtains its presenter here with a null root fragment.
 */
package com.evdarex.pro.view.storelocator;

import android.content.Context;

public final class StoreInfoViewPresenterImpl_
    extends StoreInfoViewPresenterImpl
{

    private Context context;
    private Object rootFragment;

    private StoreInfoViewPresenterImpl_(Context context) {
        this.context = context;
        init_();
    }

    private StoreInfoViewPresenterImpl_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static StoreInfoViewPresenterImpl_ getInstance_(Context context) {
        return new StoreInfoViewPresenterImpl_(context);
    }

    public static StoreInfoViewPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new StoreInfoViewPresenterImpl_(context, rootFragment);
    }

    public void rebind(Context context) {
        this.context = context;
        init_();
    }

    private void init_() {
    }

}

/*
 * Builds StoreDetailsViewPresenterImpl instances that keep the Context, and optionally a root
 * fragment object, alongside the superclass's own Context. getInstance_ creates a fresh object on
 * every call. rebind swaps the stored Context and reruns init_, whose body is empty.
 */
package com.evdarex.pro.view.storelocator;

import android.content.Context;

public final class StoreDetailsViewPresenterImpl_
    extends StoreDetailsViewPresenterImpl
{

    private Context context;
    private Object rootFragment;

    private StoreDetailsViewPresenterImpl_(Context context) {
        super(context);
        this.context = context;
        init_();
    }

    private StoreDetailsViewPresenterImpl_(Context context, Object rootFragment) {
        super(context);
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static StoreDetailsViewPresenterImpl_ getInstance_(Context context) {
        return new StoreDetailsViewPresenterImpl_(context);
    }

    public static StoreDetailsViewPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new StoreDetailsViewPresenterImpl_(context, rootFragment);
    }

    public void rebind(Context context) {
        this.context = context;
        init_();
    }

    private void init_() {
    }

}

/*
 * Presenter subclass that is only built through its static getInstance_ factories, which keep the
 * given Context and, in the two-argument form, a root object. rebind swaps in a new Context and
 * leaves the presenter state of the base class untouched.
 */
package com.evdarex.pro.view.product;

import android.content.Context;

public final class DataSheetLinksPresenterImpl_ extends DataSheetLinksPresenterImpl {
    private Context context;
    private Object rootFragment;

    private DataSheetLinksPresenterImpl_(Context context) {
        this.context = context;
        init_();
    }

    private DataSheetLinksPresenterImpl_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static DataSheetLinksPresenterImpl_ getInstance_(Context context) {
        return new DataSheetLinksPresenterImpl_(context);
    }

    public static DataSheetLinksPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new DataSheetLinksPresenterImpl_(context, rootFragment);
    }

    public void rebind(Context context) {
        this.context = context;
        init_();
    }

    private void init_() {
    }
}

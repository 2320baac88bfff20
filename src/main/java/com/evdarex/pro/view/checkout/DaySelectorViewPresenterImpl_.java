/*
 * Factory subclass for the day-selector presenter. Each getInstance_ call builds a new object, and
 * init_ does no work, so construction and rebind only record the context and the optional root
 * fragment.
 */
package com.evdarex.pro.view.checkout;

import android.content.Context;

public final class DaySelectorViewPresenterImpl_
    extends DaySelectorViewPresenterImpl
{

    private Context context;
    private Object rootFragment;

    private DaySelectorViewPresenterImpl_(Context context) {
        this.context = context;
        init_();
    }

    private DaySelectorViewPresenterImpl_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static DaySelectorViewPresenterImpl_ getInstance_(Context context) {
        return new DaySelectorViewPresenterImpl_(context);
    }

    /**
     * DaySelectorViewImpl_ uses this overload and passes a null root fragment.
     */
    public static DaySelectorViewPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new DaySelectorViewPresenterImpl_(context, rootFragment);
    }

    public void rebind(Context context) {
        this.context = context;
        init_();
    }

    private void init_() {
    }

}

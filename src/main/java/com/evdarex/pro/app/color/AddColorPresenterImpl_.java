/*
 * AndroidAnnotations creates the AddColorPresenterImpl bean through this subclass. getInstance_
 * builds it with a context and an optional root fragment, stores them and runs init_. init_ has an
 * empty body here, so construction only records the context.
 */
package com.evdarex.pro.app.color;

import android.content.Context;

public final class AddColorPresenterImpl_
    extends AddColorPresenterImpl
{

    private Context context;
    private Object rootFragment;

    private AddColorPresenterImpl_(Context context) {
        this.context = context;
        init_();
    }

    private AddColorPresenterImpl_(Context context, Object rootFragment) {
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static AddColorPresenterImpl_ getInstance_(Context context) {
        return new AddColorPresenterImpl_(context);
    }

    public static AddColorPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new AddColorPresenterImpl_(context, rootFragment);
    }

    private void init_() {
    }

    /**
     * Replaces the stored context and reruns init_. The root fragment is kept.
     */
    public void rebind(Context context) {
        this.context = context;
        init_();
    }

}

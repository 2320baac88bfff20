/*
 * AndroidAnnotations subclass that builds AddCustomColorPresenterImpl through getInstance_. It
 * passes the context to the superclass constructor and also keeps it, with an optional root
 * fragment, in its own fields. init_ is empty, so no members are injected.
 */
package com.evdarex.pro.app.color;

import android.content.Context;

public final class AddCustomColorPresenterImpl_
    extends AddCustomColorPresenterImpl
{

    private Context context;
    private Object rootFragment;

    private AddCustomColorPresenterImpl_(Context context) {
        super(context);
        this.context = context;
        init_();
    }

    private AddCustomColorPresenterImpl_(Context context, Object rootFragment) {
        super(context);
        this.context = context;
        this.rootFragment = rootFragment;
        init_();
    }

    public static AddCustomColorPresenterImpl_ getInstance_(Context context) {
        return new AddCustomColorPresenterImpl_(context);
    }

    public static AddCustomColorPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new AddCustomColorPresenterImpl_(context, rootFragment);
    }

    private void init_() {
    }

    /**
     * Only this subclass's context field changes. The context the superclass uses for resources
     * stays the one given at construction.
     */
    public void rebind(Context context) {
        this.context = context;
        init_();
    }

}

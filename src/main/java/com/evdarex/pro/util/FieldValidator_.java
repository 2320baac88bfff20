/*
 * Subclass of FieldValidator that holds a Context and, through the two-argument path, a root
 * fragment object. Each static factory returns a new instance rather than a shared one. Both
 * constructors and rebind store the Context and then call init_, which does nothing.
 */
package com.evdarex.pro.util;

import android.content.Context;

public final class FieldValidator_
    extends FieldValidator
{

    public Context context_;
    public Object rootFragment_;

    public FieldValidator_(Context context) {
        context_ = context;
        init_();
    }

    public static FieldValidator_ getInstance_(Context context) {
        return new FieldValidator_(context);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static FieldValidator_ getInstance_(Context context, Object rootFragment) {
        return new FieldValidator_(context, rootFragment);
    }

    public FieldValidator_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    private void init_() {
    }

}

/*
 * Creates ContactUsPresenterImpl instances from a context and optional root fragment through
 * static factories. init_ does nothing, so construction and rebind only store the context; the
 * view still has to be given through setView.
 */
package com.evdarex.pro.app.contactus;

import android.content.Context;

public final class ContactUsPresenterImpl_
        extends ContactUsPresenterImpl {

    private Context context_;
    private Object rootFragment_;

    private ContactUsPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    private ContactUsPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static ContactUsPresenterImpl_ getInstance_(Context context) {
        return new ContactUsPresenterImpl_(context);
    }

    public static ContactUsPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new ContactUsPresenterImpl_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}

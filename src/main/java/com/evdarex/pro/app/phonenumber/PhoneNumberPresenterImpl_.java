/*
 * Builds a PhoneNumberPresenterImpl that records the context and, when one is given, a root
 * fragment. init_ assigns nothing, so construction and rebind only update these two fields.
 */
package com.evdarex.pro.app.phonenumber;

import android.content.Context;

public final class PhoneNumberPresenterImpl_
        extends PhoneNumberPresenterImpl {

    public Context context_;
    public Object rootFragment_;

    public PhoneNumberPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    /**
     * rootFragment_ stays null on this path.
     */
    public static PhoneNumberPresenterImpl_ getInstance_(Context context) {
        return new PhoneNumberPresenterImpl_(context);
    }

    public PhoneNumberPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    public static PhoneNumberPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new PhoneNumberPresenterImpl_(context, rootFragment);
    }

    /**
     * Empty, so the only effect of rebind is replacing context_.
     */
    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }


}

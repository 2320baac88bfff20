/*
 * Builds a ForgotPasswordPresenterImpl with its service provider supplied from a context and an
 * optional root fragment object. Each constructor stores those values and then calls init_, which
 * builds the provider from them, and rebind does the same with a new context.
 */
package com.evdarex.pro.app.forgotpassword;

import android.content.Context;

import com.evdarex.pro.provider.forgotpassword.ForgotPasswordServiceProviderImpl_;

public final class ForgotPasswordPresenterImpl_
    extends ForgotPasswordPresenterImpl
{

    public Context context_;
    public Object rootFragment_;

    public ForgotPasswordPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    public static ForgotPasswordPresenterImpl_ getInstance_(Context context) {
        return new ForgotPasswordPresenterImpl_(context);
    }

    private void init_() {
        // Reads context_ and rootFragment_, so both must be set before this runs; when reached
        // from the one-argument constructor, rootFragment_ is still null.
        setForgotPasswordServiceProvider(ForgotPasswordServiceProviderImpl_.getInstance_(context_, rootFragment_));
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static ForgotPasswordPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new ForgotPasswordPresenterImpl_(context, rootFragment);
    }

    public ForgotPasswordPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

}

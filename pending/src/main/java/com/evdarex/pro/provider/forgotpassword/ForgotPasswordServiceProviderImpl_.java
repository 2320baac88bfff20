/*
 * Builds a ForgotPasswordServiceProviderImpl whose cookieHandler comes from
 * CookieHandler_.getInstance_ for the stored Context. Both constructors assign context_, and
 * rootFragment_ in the two-argument form, before init_ runs, because init_ reads context_. Each
 * getInstance_ returns a new object, and rebind swaps the context and fetches the cookie handler
 * again for it.
 */
package com.evdarex.pro.provider.forgotpassword;

import android.content.Context;

import com.evdarex.pro.util.CookieHandler_;

public final class ForgotPasswordServiceProviderImpl_ extends ForgotPasswordServiceProviderImpl {

    public Context context_;
    public Object rootFragment_;

    public ForgotPasswordServiceProviderImpl_(Context context) {
        context_ = context;
        init_();
    }

    public static ForgotPasswordServiceProviderImpl_ getInstance_(Context context) {
        return new ForgotPasswordServiceProviderImpl_(context);
    }

    private void init_() {
        cookieHandler = CookieHandler_.getInstance_(context_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static ForgotPasswordServiceProviderImpl_ getInstance_(Context context, Object rootFragment) {
        return new ForgotPasswordServiceProviderImpl_(context, rootFragment);
    }

    public ForgotPasswordServiceProviderImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

}

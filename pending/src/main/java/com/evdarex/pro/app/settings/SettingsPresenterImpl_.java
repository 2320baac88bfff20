/*
 * Builds a settings presenter with its collaborators already set. Each constructor stores the
 * context, and optionally a root fragment, then calls init_. init_ creates the preferences wrapper
 * and gets tokens, sign-in and sign-out instances from their getInstance_ factories. The
 * one-argument constructor leaves rootFragment_ null, so those factories receive null for it.
 */
package com.evdarex.pro.app.settings;

import android.content.Context;

import com.evdarex.pro.data.datasource.TokensDataSourceImpl_;
import com.evdarex.pro.provider.signin.SignInServiceProviderImpl_;
import com.evdarex.pro.provider.signin.SignOutServiceProviderImpl_;
import com.evdarex.pro.util.AppPreferences_;

public final class SettingsPresenterImpl_
    extends SettingsPresenterImpl
{

    public Context context_;
    public Object rootFragment_;

    public SettingsPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    public static SettingsPresenterImpl_ getInstance_(Context context) {
        return new SettingsPresenterImpl_(context);
    }

    private void init_() {
        appPreferences = new AppPreferences_(context_);
        setTokensDataSource(TokensDataSourceImpl_.getInstance_(context_, rootFragment_));
        setSignInServiceProvider(SignInServiceProviderImpl_.getInstance_(context_, rootFragment_));
        setSignOutServiceProvider(SignOutServiceProviderImpl_.getInstance_(context_, rootFragment_));
    }

    /**
     * Swaps in a new context and rebuilds every collaborator with it, reusing whatever
     * rootFragment_ was stored.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static SettingsPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new SettingsPresenterImpl_(context, rootFragment);
    }

    public SettingsPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

}

/*
 * Subclass of SignInServiceProviderImpl that wires its collaborators at construction. Each
 * getInstance_ call makes a new object whose init_ sets the user repository, the tokens data
 * source and the context, all built from the stored context and root fragment.
 */
package com.evdarex.pro.provider.signin;

import android.content.Context;

import com.evdarex.pro.data.datasource.TokensDataSourceImpl_;
import com.evdarex.pro.repository.user.UserRepositoryImpl_;

public final class SignInServiceProviderImpl_
    extends SignInServiceProviderImpl
{

    private Context context_;
    private Object rootFragment_;

    /**
     * Leaves rootFragment_ null, so init_ passes null as the fragment to both getInstance_ calls.
     */
    private SignInServiceProviderImpl_(Context context) {
        context_ = context;
        init_();
    }

    private SignInServiceProviderImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static SignInServiceProviderImpl_ getInstance_(Context context) {
        return new SignInServiceProviderImpl_(context);
    }

    public static SignInServiceProviderImpl_ getInstance_(Context context, Object rootFragment) {
        return new SignInServiceProviderImpl_(context, rootFragment);
    }

    private void init_() {
        setUserRepository(UserRepositoryImpl_.getInstance_(context_, rootFragment_));
        setTokensDataSource(TokensDataSourceImpl_.getInstance_(context_, rootFragment_));
        setContext(context_);
    }

    /**
     * Only the context is replaced; rootFragment_ keeps its value, and init_ fetches both
     * collaborators again with it.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}

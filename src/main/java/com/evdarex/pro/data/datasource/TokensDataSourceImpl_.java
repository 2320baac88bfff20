/*
 * Builds a TokensDataSourceImpl bound to a context. Each constructor, and rebind, stores the
 * context and calls init_, which runs initDaggerInjection so that preferences is set before any
 * token method is used. getInstance_ creates a new object on every call.
 */
package com.evdarex.pro.data.datasource;

import android.content.Context;

public final class TokensDataSourceImpl_
    extends TokensDataSourceImpl
{

    private Context context_;
    private Object rootFragment_;

    private TokensDataSourceImpl_(Context context) {
        context_ = context;
        init_();
    }

    private TokensDataSourceImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static TokensDataSourceImpl_ getInstance_(Context context) {
        return new TokensDataSourceImpl_(context);
    }

    public static TokensDataSourceImpl_ getInstance_(Context context, Object rootFragment) {
        return new TokensDataSourceImpl_(context, rootFragment);
    }

    private void init_() {
        initDaggerInjection(context_);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}

/*
 * Creates AccountSummaryPresenterImpl instances that hold a Context and an optional root fragment;
 * every getInstance_ call returns a new object, and rebind swaps only the context, leaving
 * rootFragment_ as it was.
 */
package com.evdarex.pro.view.account;

import android.content.Context;

public final class AccountSummaryPresenterImpl_ extends AccountSummaryPresenterImpl {
    public Context context_;
    public Object rootFragment_;

    public AccountSummaryPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    public AccountSummaryPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static AccountSummaryPresenterImpl_ getInstance_(Context context) {
        return new AccountSummaryPresenterImpl_(context);
    }

    public static AccountSummaryPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new AccountSummaryPresenterImpl_(context, rootFragment);
    }

    /**
     * Empty, so the constructors and rebind do nothing beyond storing their arguments.
     */
    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }
}

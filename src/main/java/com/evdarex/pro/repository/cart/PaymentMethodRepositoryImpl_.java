/*
 * Concrete payment-method repository built on PaymentMethodRepositoryImpl, where getInstance_
 * constructs a new instance on each call and init_ supplies a RealmSecureDatabaseHelper_ and a
 * TokensDataSourceImpl_ obtained with the same context and root fragment, then sets the context.
 */
package com.evdarex.pro.repository.cart;

import android.content.Context;

import com.evdarex.pro.data.RealmSecureDatabaseHelper_;
import com.evdarex.pro.data.datasource.TokensDataSourceImpl_;

public final class PaymentMethodRepositoryImpl_
    extends PaymentMethodRepositoryImpl
{

    private Context context_;
    /**
     * Stays null when the single-argument getInstance_ is used, and it is passed on as null.
     */
    private Object rootFragment_;

    private PaymentMethodRepositoryImpl_(Context context) {
        context_ = context;
        init_();
    }

    private PaymentMethodRepositoryImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static PaymentMethodRepositoryImpl_ getInstance_(Context context) {
        return new PaymentMethodRepositoryImpl_(context);
    }

    public static PaymentMethodRepositoryImpl_ getInstance_(Context context, Object rootFragment) {
        return new PaymentMethodRepositoryImpl_(context, rootFragment);
    }

    private void init_() {
        setDatabaseHelper(RealmSecureDatabaseHelper_.getInstance_(context_, rootFragment_));
        setTokensDataSource(TokensDataSourceImpl_.getInstance_(context_, rootFragment_));
        setContext(context_);
    }

    /**
     * Replaces the context and reruns init_, so both dependencies are requested again with the new
     * context, while rootFragment_ is kept.
     */
    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}

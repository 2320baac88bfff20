/*
 * Builds an OrderConfirmationPresenterImpl with its user repository and feedback dialog helper
 * supplied from a context and an optional root fragment object. Constructors store those values
 * and then call init_; rebind swaps in a new context and reassigns both dependencies.
 */
package com.evdarex.pro.app.orderconfirmation;

import android.content.Context;

import com.evdarex.pro.repository.user.UserRepositoryImpl_;
import com.evdarex.pro.util.FeedbackDialogHelper_;

public final class OrderConfirmationPresenterImpl_
    extends OrderConfirmationPresenterImpl
{

    public Context context_;
    public Object rootFragment_;

    public OrderConfirmationPresenterImpl_(Context context) {
        context_ = context;
        init_();
    }

    public static OrderConfirmationPresenterImpl_ getInstance_(Context context) {
        return new OrderConfirmationPresenterImpl_(context);
    }

    private void init_() {
        // Must be set before onInitViews, which reads the current user from it without a null
        // check; onDestroy closes this repository's database connection.
        setUserRepository(UserRepositoryImpl_.getInstance_(context_, rootFragment_));
        // onInitViews skips the review request when this helper is null.
        setFeedbackDialogHelper(FeedbackDialogHelper_.getInstance_(context_, rootFragment_));
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    public static OrderConfirmationPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new OrderConfirmationPresenterImpl_(context, rootFragment);
    }

    public OrderConfirmationPresenterImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

}

/*
 * Builds UserFeedbackPresenterImpl instances with a user repository attached at construction. Both
 * getInstance_ overloads create a new object, and init_ fetches the repository for the context and
 * the optional root fragment, then passes it to setUserRepository, which also reads the current
 * user. rebind swaps the stored context and repeats that lookup.
 */
package com.evdarex.pro.app.userfeedback;

import android.content.Context;

import com.evdarex.pro.repository.user.UserRepositoryImpl_;

public final class UserFeedbackPresenterImpl_
    extends UserFeedbackPresenterImpl
{

    private Context context_;
    private Object rootFragment_;

    private UserFeedbackPresenterImpl_(Context context) {
        super(context);
        context_ = context;
        init_();
    }

    private UserFeedbackPresenterImpl_(Context context, Object rootFragment) {
        super(context);
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static UserFeedbackPresenterImpl_ getInstance_(Context context) {
        return new UserFeedbackPresenterImpl_(context);
    }

    public static UserFeedbackPresenterImpl_ getInstance_(Context context, Object rootFragment) {
        return new UserFeedbackPresenterImpl_(context, rootFragment);
    }

    private void init_() {
        setUserRepository(UserRepositoryImpl_.getInstance_(context_, rootFragment_));
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}

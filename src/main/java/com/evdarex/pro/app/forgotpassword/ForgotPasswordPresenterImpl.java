/*
 * Presenter for the forgot-password screen, built by injection with an identity manager, a string
 * lookup and an analytics use case. The view is attached later through setView and must be set
 * before any other call. Email edits and focus changes are checked with the shared email validator
 * to toggle submit and the field error. Submit asks the identity manager to reset the password and
 * reports the outcome through its callback, logging analytics only after success.
 */
package com.evdarex.pro.app.forgotpassword;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.evdarex.pro.R;
import com.evdarex.pro.bid.core.AnalyticsUsecase;
import com.evdarex.pro.bid.core.GetStringUsecase;
import com.evdarex.pro.bid.core.ValidatorsKt;
import com.evdarex.pro.util.IdentityManager;
import com.evdarex.pro.util.ResetPasswordCallback;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ForgotPasswordPresenterImpl implements ForgotPasswordPresenter {
    @NonNull
    private final IdentityManager identityManager;
    private final GetStringUsecase stringUsecase;
    private ForgotPasswordView forgotPasswordView;
    @NonNull
    private final AnalyticsUsecase analyticsUsecase;


    @Inject
    public ForgotPasswordPresenterImpl(@NonNull final IdentityManager identityManager,
                                       @NonNull final GetStringUsecase stringUsecase,
                                       @NonNull final AnalyticsUsecase analyticsUsecase) {
        this.identityManager = identityManager;
        this.analyticsUsecase = analyticsUsecase;
        this.stringUsecase = stringUsecase;
    }

    @Override
    public void setView(ForgotPasswordView forgotPasswordView) {
        this.forgotPasswordView = forgotPasswordView;
    }

    @Override
    public void onBackClicked() {
        forgotPasswordView.navigateBack();
    }

    @Override
    public void onEmailInputChanged(String input) {
        if (ValidatorsKt.isEmailValid(input)) {
            forgotPasswordView.enableSubmitButton();
        } else {
            forgotPasswordView.disableSubmitButton();
        }
    }

    /**
     * Builds a one-entry map whose key and value are both string resources, and logs it under the
     * sign-in event name, all resolved through stringUsecase.
     */
    public void logAnalyticsEventForSubmitClicked() {

        Map<String, Object> analyticsMap = new HashMap<>();
        analyticsMap.put(stringUsecase.execute(R.string.analytics_interaction_type), stringUsecase.execute(R.string.analytics_event_forgot_password));

        this.analyticsUsecase.logEvent(stringUsecase.execute(R.string.analytics_param_value_sign_in),
                analyticsMap);

    }

    @Override
    public void onEmailFieldFocus(boolean hasFocus, String input) {

        if (hasFocus) {
            forgotPasswordView.clearEmailFieldError();
        } else {
            // An empty field is left without an error after losing focus: abc shows the error,
            // while an empty string clears it.
            if (!ValidatorsKt.isEmailValid(input) && !input.isEmpty()) {
                forgotPasswordView.setEmailFieldError();
            } else {
                forgotPasswordView.clearEmailFieldError();
            }
        }

    }

    @Override
    public void onSubmitButtonClicked(String input) {
        forgotPasswordView.showProgressDialog();

        identityManager.resetPassword(input, new ResetPasswordCallback() {

            @Override
            public void onError() {
                forgotPasswordView.hideProgressDialog();
                forgotPasswordView.showNoMatchingProfileFoundAlert();
            }

            @Override
            public void onSuccess() {
                // Logged before the view reacts to success; the error path logs nothing.
                logAnalyticsEventForSubmitClicked();
                forgotPasswordView.hideProgressDialog();
                forgotPasswordView.handlePasswordResetSuccessResponse();
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        // Hides any progress dialog still showing when the owner is destroyed, such as while a
        // reset request is pending.
        forgotPasswordView.hideProgressDialog();
    }
}

/*
 * Screen operations the forgot-password presenter drives: progress dialog, alerts, back
 * navigation, submit button state, email field error, the success response and service-error
 * analytics.
 */
package com.evdarex.pro.app.forgotpassword;

import com.evdarex.pro.network.error.ServiceError;

public interface ForgotPasswordView {
    void showProgressDialog();
    void hideProgressDialog();
    void showGenericErrorAlert();
    void showNoMatchingProfileFoundAlert();
    void navigateBack();
    void enableSubmitButton();
    void disableSubmitButton();
    void setEmailFieldError();
    void clearEmailFieldError();
    void handlePasswordResetSuccessResponse();
    void logAnalyticsEventForServiceError(ServiceError serviceError);
}

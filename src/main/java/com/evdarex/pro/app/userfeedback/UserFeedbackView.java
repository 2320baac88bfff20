/*
 * Lists what a feedback screen does for its presenter: switch between the two screen layouts,
 * toggle the submit button and the extra text fields, show progress, success or an error, fill the
 * answer spinner, go to login and log service errors. showServiceError can receive null when a
 * failure carries no exception.
 */
package com.evdarex.pro.app.userfeedback;

import com.evdarex.pro.model.SpinnerDataWrapper;
import com.evdarex.pro.network.error.ServiceError;

import java.util.List;

public interface UserFeedbackView {

    void navigateToLoginScreen();

    void showUIForProScreenFeedback();

    void showUIForOrderConfirmationScreenFeedback();

    void enableSubmitButton();

    void disableSubmitButton();

    void showAdditionalInformationTextViewForQuestion1();

    void hideAdditionalInformationTextViewForQuestion1();

    void showAdditionalInformationTextViewForQuestion2();

    void hideAdditionalInformationTextViewForQuestion2();

    void showProgressBar();

    void hideProgressBar();

    void showSubmitSuccessState();

    void showServiceError(ServiceError serviceError);

    void setUserFeedbackOptions(List<SpinnerDataWrapper> options);

    void logAnalyticsEventForServiceError(ServiceError serviceError);
}

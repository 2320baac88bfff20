package com.evdarex.pro.app.login;

import com.ibm.mce.sdk.api.attribute.Attribute;
import com.evdarex.pro.network.error.ServiceError;

import java.util.List;

/**
 * Screen operations that a LoginPresenter drives. setLoginPresenter here and
 * LoginPresenter.setView link the two in both directions, so each side must be given the other
 * before callbacks flow. Apart from rendering and navigation, the view also records the analytics
 * events and user properties the presenter reports after sign-in. The alert methods each cover one
 * sign-in outcome.
 */
public interface LoginView {
    /**
     * Sets the reference to the presenter for the view through which callbacks can be passed.
     *
     * @param presenter The presenter to be assigned to the view.
     */
    void setLoginPresenter(final LoginPresenter presenter);

    /**
     * Sets the value of the email edit text field.
     *
     * @param text The text to be set into the field.
     */
    void setEmailInputText(final String text);

    /**
     * Clears the email input field
     */
    void clearEmailField();

    /**
     * Clears the error state for the email input field.
     */
    void clearEmailFieldError();

    /**
     * Shows the error state for the field.
     */
    void setEmailFieldError();

    /**
     * Hides the header content view.
     */
    void hideHeaderView();

    /**
     * Shows the header content view.
     */
    void showHeaderView();

    /**
     * Updates the title text of the screen.
     *
     * @param titleText The text to show on the title.
     */
    void setTitleText(final String titleText);

    /**
     * Displays a generic error to the user.
     */
    void showGenericErrorAlert();

    /**
     * Shows an alert that indicates the password reset link was sent successfully.
     */
    void showPasswordResetSuccessAlert();

    /**
     * Shows an alert that indicates the sign in credentials were incorrect.
     */
    void showIncorrectSignInCredentialsAlert();

    /**
     * Shows an alert that indicates the sign in user is not a valid pro user.
     */
    void showInvalidProUserAlert();

    /**
     * Shows an alert that indicates the sign in user has never verified their account.
     */
    void showUnverifiedUserAlert();

    /**
     * Shows the alert for a DIY user. It sits alongside the other sign-in outcome alerts:
     * incorrect credentials, invalid pro user and unverified user.
     */
    void showDIYUserAlert();

    /**
     * Opens up the phone's call / dial app.
     */
    void openDialingApp();

    /**
     * Navigates to the store locator's journey.
     */
    void navigateToStoreLocator();

    /**
     * Navigates back to the parent caller's context.
     */
    void navigateBack();

    /**
     * Navigates to the forgot password screen
     */
    void navigateToForgotPassword();

    /**
     * Navigates to the pro landing screen.
     */
    void navigateToProScreen();

    /**
     * Shows an indeterminate progress dialog while processing an action.
     */
    void showProgressDialog();

    /**
     * Dismisses the progress dialog.
     */
    void hideProgressDialog();

    /**
     * Logs an analytical event for the sign in
     *
     * @param responseCode   the response code associated with the response that indicates success or not
     * @param responseString the string that indicates what kind of success or error message.
     */
    void logAnalyticsForSuccessfulSignIn(final int responseCode, final String responseString);

    /**
     * Logs an analytical event for the sign in service error.
     *
     * @param error the service error that will be used to determine the analytical error message.
     */
    void logAnalyticsEventForServiceError(final ServiceError error);

    /**
     * Navigates to the registration information view.
     */
    void navigateToRegistrationInfo();

    /**
     * Enables the sign-in button
     */
    void enableSignInButton();

    /**
     * Disables the sign-in button
     */
    void disableSignInButton();

    /**
     * Sets a user property.
     *
     * @param propertyName  The name of the property
     * @param propertyValue The value of the property
     */
    void setUserProperty(final String propertyName, final String propertyValue);

    /**
     * Sets the logged in status user property.
     *
     * @param userId The user's id
     */
    void setLoggedInStatusUserProperty(final String userId);

    /**
     * Sets the store user property.
     *
     * @param storeNumber The pro's store number
     * @param isStoreUser Indicates if the user is store user
     */
    void setStoreUserProperty(final String storeNumber, final boolean isStoreUser);

    /**
     * Sets the job account user property.
     *
     * @param isJobAccount Indicates if the user has a job-account or not
     */
    void setJobAccountUserProperty(final boolean isJobAccount);

    /**
     * Navigate to the device's setting page
     */
    void navigateToSettings();

    /**
     * Receives a list of com.ibm.mce.sdk Attribute objects to apply under the WCA name. The
     * interface sets no rule for an empty or null list.
     */
    void updateWCAAttributes(final List<Attribute> attributes);
}

// A stand-in for the survey SDK's StringsProvider (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.utils;

/** The texts the SDK shows (invites, notifications, errors). */
public interface StringsProvider {

    String getAcceptButtonText();

    String getAlertButtonText();

    String getAlertDialogTitle();

    String getAppName();

    String getAttributionText();

    String getBrandName();

    String getClientPrivacyPolicyURL();

    String getCloseThisWindowText();

    String getContactCancelEmail();

    String getContactCancelText();

    String getContactDetailsEmailHintText();

    String getContactDetailsTextHintText();

    String getContactEmailOnlyInviteText();

    String getContactEmailTypeText();

    String getContactInformationScreenDescription();

    String getContactInviteText();

    String getContactInviteTitle();

    String getContactSubmitEmail();

    String getContactSubmitText();

    String getContactTextTypeText();

    String getCountryCodeLabelText();

    String getCustomLogoDescription();

    String getDeclineButtonText();

    String getEmailMeSurveyText();

    String getEmptyEmailMessage();

    String getEmptyPhoneNumberMessage();

    String getEmptyString();

    String getExitSurveyAcceptButtonText();

    String getExitSurveyDeclineButtonText();

    String getExitSurveyInviteText();

    String getExitSurveyInviteTitle();

    String getInSessionInviteText();

    String getInvalidEmailFormatMessage();

    String getInvalidPhoneNumberFormatMessage();

    String getInviteTitle();

    String getLocalNotificationInviteBigText();

    String getLocalNotificationInviteText();

    String getLocalNotificationInviteTitle();

    String getLocalNotificationSurveyInviteText();

    String getLocalNotificationSurveyLinkBigText();

    String getLocalNotificationSurveyLinkText();

    String getLocalNotificationSurveyLinkTitle();

    String getMessageDisclaimerText();

    String getNotificationChannelDescription();

    String getNotificationChannelName();

    String getPageNotLoadedMessage();

    String getPageNotLoadedTitle();

    String getProgressMessage();

    String getReachOutText();

    String getReturnToAppText();

    String getStringByKey(String key);

    String getSurveyInvitationScreenDescription();

    String getSurveyNotLoadedMessage();

    String getSurveyNotLoadedTitle();

    String getSurveyRequestNotSentMessage();

    String getSurveyRequestNotSentTitle();

    String getTermsLinkText();

    String getTermsUrl();

    String getTextMeSurveyText();

    String getThankYouScreenDescription();

    String getThankYouText();

    String getCalbenoLogoDescription();
}

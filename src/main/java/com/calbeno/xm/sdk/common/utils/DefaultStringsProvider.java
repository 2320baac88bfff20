/*
 * Supplies the SDK's user-facing texts by looking up string resources by name in the host
 * application's package at runtime. Each getter passes a fixed key to getString, which delegates
 * to lookupString. The lookup first tries the key with the EXP_ prefix, then the bare key with a
 * deprecation warning. A missing resource yields a fixed not-found text rather than null. A debug
 * flag makes every key-based getter return its bare key, so each text can be traced to its
 * resource name.
 */
package com.calbeno.xm.sdk.common.utils;

import android.app.Application;
import android.content.res.Resources;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;

import java.util.MissingResourceException;

public class DefaultStringsProvider implements StringsProvider {
    /**
     * No getter here returns this constant directly; it is only compared against by
     * isPlaceholderString.
     */
    private static final String PLACEHOLDER_TEXT = "[PLACEHOLDER]";
    /**
     * Prepended to the key for the first lookup, so "Misc_AppName" becomes "EXP_Misc_AppName".
     */
    private final String resourcePrefix = "EXP_";
    /**
     * Returned by any getter whose key has no matching resource, so callers get visible text
     * instead of null.
     */
    private final String notFoundText = "RESOURCE NOT FOUND";

    /**
     * May be null; lookups then skip resources and return the not-found text.
     */
    private Application application;

    public DefaultStringsProvider(Application application) {
        this.application = application;

        // The flag is logged once here, and lookupString checks it again on every call.
        if (DebugFlags.showStringKeys) {
            Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.SDK_COMMON, "DebugFlags.showStringKeys => true; showing string keys");
        }
    }

    /**
     * Always passes a null deprecated key, so only the prefixed and bare names are tried.
     */
    private String getString(String literalStringKey) {
        return lookupString(literalStringKey, null);
    }

    /**
     * Looks up a string resource by name at runtime, trying the 'EXP_' prefixed key first,
     * then the unprefixed key (deprecated), then the deprecated key if one is given.
     *
     * @param key what we're looking for
     * @param deprecatedKey Allows us to do a lookup of a deprecated key that does not have 'EXP_' prefixed to it
     * @return The resource string found for whatever is passed in
     */
    private String lookupString(String key, String deprecatedKey) {
        // Returns the key as given, without the prefix, before any resource access, so this also
        // works when application is null.
        if (DebugFlags.showStringKeys) {
            return key;
        }

        if (application != null) {
            Resources resources = this.application.getResources();

            // getIdentifier resolves the name reflectively and returns 0 when the app's package
            // has no string resource with that name.
            int resId = resources.getIdentifier(resourcePrefix + key, "string", application.getPackageName());
            if (resId != 0) {
                return resources.getString(resId);
            }

            // Fallback to the unprefixed name: a value found here still works, but a warning is
            // logged on every lookup.
            int deprecatedResId = resources.getIdentifier(key, "string", application.getPackageName());
            if (deprecatedResId != 0) {
                Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.SDK_COMMON, "String resource '" + key + "' is deprecated, Please use " + resourcePrefix + key + " instead");
                return resources.getString(deprecatedResId);
            }

            // A third resource attempt, made only when a deprecated key is supplied.
            if (deprecatedKey != null) {
                int deprecatedResId2 = resources.getIdentifier(deprecatedKey, "string", application.getPackageName());
                if (deprecatedResId2 != 0) {
                    Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.SDK_COMMON, "String resource '" + deprecatedKey + "' is deprecated, Please use \" + RESOURCE_PRIFIX + key + \" instead");
                    return resources.getString(deprecatedResId2);
                }
            }
        }

        // Reached when application is null or when no name resolved to a resource.
        return notFoundText;
    }

    /**
     * The comparison is exact and case-sensitive, and null returns false because the constant is
     * the receiver of equals.
     */
    public static boolean isPlaceholderString(String text) {
        return PLACEHOLDER_TEXT.equals(text);
    }

    @Override
    public String getAcceptButtonText() {
        return getString("Invite_InSession_AcceptButton");
    }

    @Override
    public String getAlertButtonText() {
        return getString("Misc_ErrorDialogButton");
    }

    @Override
    public String getAlertDialogTitle() {
        return getString("Misc_ErrorDialogTitle");
    }

    @Override
    public String getAppName() {
        return getString("Misc_AppName");
    }

    @Override
    public String getAttributionText() {
        return getString("Misc_Attribution");
    }

    @Override
    public String getBrandName() {
        return getString("Misc_BrandName");
    }

    /**
     * When the app defines no such resource, this returns the not-found text rather than null, so
     * callers cannot detect absence with a null check; getTermsUrl behaves the same way.
     */
    @Override
    public String getClientPrivacyPolicyURL() {
        return getString("Misc_ClientPrivacyPolicyURL");
    }

    @Override
    public String getCloseThisWindowText() {
        return getString("Invite_ThankYouPage_CloseThisWindow");
    }

    @Override
    public String getContactCancelEmail() {
        return getString("Invite_Contact_EmailPage_Cancel");
    }

    @Override
    public String getContactCancelText() {
        return getString("Invite_Contact_TextPage_Cancel");
    }

    @Override
    public String getContactDetailsEmailHintText() {
        return getString("Invite_Contact_EmailPage_EmailHint");
    }

    @Override
    public String getContactDetailsTextHintText() {
        return getString("Invite_Contact_TextPage_TextHint");
    }

    @Override
    public String getContactEmailOnlyInviteText() {
        return getString("Invite_Contact_EmailOnlyInvitePage_Body");
    }

    @Override
    public String getContactEmailTypeText() {
        return getString("Invite_Contact_EmailPage_EmailType");
    }

    @Override
    public String getContactInformationScreenDescription() {
        return getString("Invite_Contact_Description");
    }

    @Override
    public String getContactInviteText() {
        return getString("Invite_Contact_InvitePage_Body");
    }

    @Override
    public String getContactInviteTitle() {
        return getString("Invite_Contact_InvitePage_Title");
    }

    @Override
    public String getContactSubmitEmail() {
        return getString("Invite_Contact_EmailPage_Submit");
    }

    @Override
    public String getContactSubmitText() {
        return getString("Invite_Contact_TextPage_Submit");
    }

    @Override
    public String getContactTextTypeText() {
        return getString("Invite_Contact_TextPage_TextType");
    }

    @Override
    public String getCountryCodeLabelText() {
        return getString("Invite_Contact_CountryCode_Label");
    }

    @Override
    public String getCustomLogoDescription() {
        return getString("Misc_CustomLogoDescription");
    }

    @Override
    public String getDeclineButtonText() {
        return getString("Invite_InSession_DeclineButton");
    }

    @Override
    public String getEmailMeSurveyText() {
        return getString("Invite_Contact_InvitePage_EmailMeSurvey");
    }

    @Override
    public String getEmptyEmailMessage() {
        return getString("Invite_Contact_EmailPage_EmptyEmailError");
    }

    @Override
    public String getEmptyPhoneNumberMessage() {
        return getString("Invite_Contact_TextPage_EmptyPhoneNumberError");
    }

    /**
     * Returns a constant and skips the lookup, so the key debug flag has no effect here.
     */
    @Override
    public String getEmptyString() {
        return "";
    }

    @Override
    public String getExitSurveyAcceptButtonText() {
        return getString("Invite_ExitSurvey_AcceptButton");
    }

    @Override
    public String getExitSurveyDeclineButtonText() {
        return getString("Invite_ExitSurvey_DeclineButton");
    }

    @Override
    public String getExitSurveyInviteText() {
        return getString("Invite_ExitSurvey_InvitePage_Body");
    }

    @Override
    public String getExitSurveyInviteTitle() {
        return getString("Invite_ExitSurvey_InvitePage_Title");
    }

    @Override
    public String getInSessionInviteText() {
        return getString("Invite_InSession_InvitePage_Body");
    }

    @Override
    public String getInvalidEmailFormatMessage() {
        return getString("Invite_Contact_EmailPage_InvalidEmailInputError");
    }

    @Override
    public String getInvalidPhoneNumberFormatMessage() {
        return getString("Invite_Contact_TextPage_InvalidPhoneNumberInputError");
    }

    @Override
    public String getInviteTitle() {
        return getString("Invite_InSession_InvitePage_Title");
    }

    @Override
    public String getLocalNotificationInviteBigText() {
        return getString("Notification_Invite_BigText");
    }

    @Override
    public String getLocalNotificationInviteText() {
        return getString("Notification_Invite_Text");
    }

    @Override
    public String getLocalNotificationInviteTitle() {
        return getString("Notification_Invite_Title");
    }

    @Override
    public String getLocalNotificationSurveyInviteText() {
        return getString("Notification_Survey_InviteText");
    }

    /**
     * Unlike the other getters, a MissingResourceException from the lookup becomes a null result
     * here.
     */
    @Override
    public String getLocalNotificationSurveyLinkBigText() {
        try {
            return getString("Notification_Survey_LinkBigText");
        } catch (MissingResourceException e) {
            return null;
        }
    }

    @Override
    public String getLocalNotificationSurveyLinkText() {
        return getString("Notification_Survey_LinkText");
    }

    @Override
    public String getLocalNotificationSurveyLinkTitle() {
        return getString("Notification_Survey_LinkTitle");
    }

    @Override
    public String getMessageDisclaimerText() {
        return getString("Invite_Contact_TextPage_Disclaimer");
    }

    @Override
    public String getNotificationChannelDescription() {
        return getString("Notification_NotificationChannelDescription");
    }

    @Override
    public String getNotificationChannelName() {
        return getString("Notification_NotificationChannelName");
    }

    /**
     * This key has no section prefix, so the resources tried are EXP_WebLoadErrorMessage and then
     * WebLoadErrorMessage.
     */
    @Override
    public String getPageNotLoadedMessage() {
        return getString("WebLoadErrorMessage");
    }

    @Override
    public String getPageNotLoadedTitle() {
        return getString("WebLoadErrorTitle");
    }

    @Override
    public String getProgressMessage() {
        return getString("Misc_ProgressMessage");
    }

    @Override
    public String getReachOutText() {
        return getString("Invite_ThankYouPage_ReachOut");
    }

    @Override
    public String getReturnToAppText() {
        return getString("Invite_ThankYouPage_ReturnToApp");
    }

    /**
     * Any key goes through the same prefix, fallback and debug rules. For example, passing
     * "EXP_Foo" first tries "EXP_EXP_Foo", then finds "EXP_Foo" on the fallback and logs a
     * deprecation warning.
     */
    @Override
    public String getStringByKey(String key) {
        return getString(key);
    }

    @Override
    public String getSurveyInvitationScreenDescription() {
        return getString("Invite_Description");
    }

    @Override
    public String getSurveyNotLoadedMessage() {
        return getString("Survey_LoadErrorMessage");
    }

    @Override
    public String getSurveyNotLoadedTitle() {
        return getString("Survey_LoadErrorTitle");
    }

    @Override
    public String getSurveyRequestNotSentMessage() {
        return getString("Survey_RequestNotSentErrorMessage");
    }

    @Override
    public String getSurveyRequestNotSentTitle() {
        return getString("Survey_RequestNotSentErrorTitle");
    }

    @Override
    public String getTermsLinkText() {
        return getString("Misc_PrivacyPolicy");
    }

    @Override
    public String getTermsUrl() {
        return getString("Misc_TermsUrl");
    }

    @Override
    public String getTextMeSurveyText() {
        return getString("Invite_Contact_InvitePage_TextMeSurvey");
    }

    @Override
    public String getThankYouScreenDescription() {
        return getString("Invite_ThankYouPage_Description");
    }

    @Override
    public String getThankYouText() {
        return getString("Invite_ThankYouPage_ThankYou");
    }

    /**
     * Like every key-based getter, this shows the bare key when the debug flag is set and the
     * not-found text when the resource is absent.
     */
    @Override
    public String getCalbenoLogoDescription() {
        return getString("Misc_CalbenoLogoDescription");
    }
}

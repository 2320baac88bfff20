// A stand-in for SAP CDC (Gigya)'s GigyaAccount (not served here): lets the app's code run; it does no sign-in.
package com.gigya.android.sdk.account.models;

/** An account: its id, profile and the providers it signs in with. */
public class GigyaAccount {

    private String UID;
    private Profile profile;
    private String loginProvider;
    private String socialProviders;

    public GigyaAccount() {
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String uid) {
        this.UID = uid;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public String getLoginProvider() {
        return loginProvider;
    }

    public void setLoginProvider(String loginProvider) {
        this.loginProvider = loginProvider;
    }

    public String getSocialProviders() {
        return socialProviders;
    }

    public void setSocialProviders(String socialProviders) {
        this.socialProviders = socialProviders;
    }
}

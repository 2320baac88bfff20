// A stand-in for SAP CDC (Gigya)'s Profile (not served here): lets the app's code run; it does no sign-in.
package com.gigya.android.sdk.account.models;

/** The profile part of an account. */
public class Profile {

    private String email;
    private String country;

    public Profile() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}

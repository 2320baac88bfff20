// A stand-in for Airship's message center User (not served here): lets the app's code run; it does no message fetching.
package com.urbanairship.messagecenter;

/** The message center user; with no Airship account here, its id and password are empty. */
public class User {

    public String getId() {
        return "";
    }

    public String getPassword() {
        return "";
    }
}

// A stand-in for Airship's DeepLinkListener (not served here): lets the app's code run; it does no push messaging.
package com.urbanairship.actions;

public interface DeepLinkListener {

    boolean onDeepLink(String deepLink);
}

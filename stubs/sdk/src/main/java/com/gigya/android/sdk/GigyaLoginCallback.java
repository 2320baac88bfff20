// A stand-in for SAP CDC (Gigya)'s GigyaLoginCallback (not served here): lets the app's code run; it does no sign-in.
package com.gigya.android.sdk;

/** The answer to a login or register call; it may also be cancelled. */
public abstract class GigyaLoginCallback<T> extends GigyaCallback<T> {

    public void onOperationCanceled() {
    }
}

// A stand-in for SAP CDC (Gigya)'s GigyaCallback (not served here): lets the app's code run; it does no sign-in.
package com.gigya.android.sdk;

import com.gigya.android.sdk.network.GigyaError;

/** The answer to one call: a result or an error. */
public abstract class GigyaCallback<T> {

    public abstract void onSuccess(T obj);

    public abstract void onError(GigyaError error);
}

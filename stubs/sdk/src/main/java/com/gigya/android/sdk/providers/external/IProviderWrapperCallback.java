// A stand-in for SAP CDC (Gigya)'s IProviderWrapperCallback (not served here): lets the app's code run; it does no sign-in.
package com.gigya.android.sdk.providers.external;

import java.util.Map;

/** How a social provider wrapper reports the outcome of its login screen. */
public interface IProviderWrapperCallback {

    void onLogin(Map<String, ?> tokenData);

    void onCanceled();

    void onFailed(String error);
}

// A stand-in for SAP CDC (Gigya)'s IProviderWrapper (not served here): lets the app's code run; it does no sign-in.
package com.gigya.android.sdk.providers.external;

import android.content.Context;

import java.util.Map;

/** A social sign-in provider the app plugs in. */
public interface IProviderWrapper {

    void login(Context context, Map<String, Object> params, IProviderWrapperCallback callback);

    void logout();
}

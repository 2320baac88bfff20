// A stand-in for SAP CDC (Gigya)'s ProviderWrapper (not served here): lets the app's code run; it does no sign-in.
package com.gigya.android.sdk.providers.external;

import android.content.Context;

/** The base of a social provider wrapper: the context and the string resource of its client id. */
public abstract class ProviderWrapper {

    private final Context context;
    private final int providerIdResource;

    public ProviderWrapper(Context context, int providerIdResource) {
        this.context = context;
        this.providerIdResource = providerIdResource;
    }
}

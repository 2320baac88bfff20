/*
 * Subclass that creates LocationServicesHelperImpl objects; each getInstance_ call returns a new
 * object bound to the given context. rebind swaps in a new context and reruns init_, which has no
 * body, so rebinding only replaces the stored context.
 */
package com.evdarex.pro.util;

import android.content.Context;

public final class LocationServicesHelperImpl_ extends LocationServicesHelperImpl
{

    private Context context_;

    private Object rootFragment_;

    private LocationServicesHelperImpl_(Context context) {
        context_ = context;
        init_();
    }

    private LocationServicesHelperImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static LocationServicesHelperImpl_ getInstance_(Context context) {
        return new LocationServicesHelperImpl_(context);
    }

    public static LocationServicesHelperImpl_ getInstance_(Context context, Object rootFragment) {
        return new LocationServicesHelperImpl_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}

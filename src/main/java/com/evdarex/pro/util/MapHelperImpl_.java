/*
 * Subclass that creates MapHelperImpl objects; each getInstance_ call returns a new one bound to
 * the given context. rebind swaps the stored context and reruns the empty init_, so it changes
 * nothing else.
 */
package com.evdarex.pro.util;

import android.content.Context;

public final class MapHelperImpl_ extends MapHelperImpl
{

    private Context context_;

    private Object rootFragment_;

    private MapHelperImpl_(Context context) {
        context_ = context;
        init_();
    }

    private MapHelperImpl_(Context context, Object rootFragment) {
        context_ = context;
        rootFragment_ = rootFragment;
        init_();
    }

    public static MapHelperImpl_ getInstance_(Context context) {
        return new MapHelperImpl_(context);
    }

    public static MapHelperImpl_ getInstance_(Context context, Object rootFragment) {
        return new MapHelperImpl_(context, rootFragment);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

    private void init_() {
    }

}

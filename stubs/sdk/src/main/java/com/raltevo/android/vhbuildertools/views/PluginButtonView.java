// A stand-in for the session-recording SDK's PluginButtonView (not served here): lets the app's code run; it does no session recording.
package com.raltevo.android.vhbuildertools.views;

import android.content.Context;
import android.view.ViewGroup;

/** A clickable node of a rebuilt view tree; its children keep the bounds they were given. */
public class PluginButtonView extends ViewGroup {

    public PluginButtonView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}

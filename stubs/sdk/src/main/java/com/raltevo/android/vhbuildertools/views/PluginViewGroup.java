// A stand-in for the session-recording SDK's PluginViewGroup (not served here): lets the app's code run; it does no session recording.
package com.raltevo.android.vhbuildertools.views;

import android.content.Context;
import android.view.ViewGroup;

/** A container node of a rebuilt view tree; its children keep the bounds they were given. */
public class PluginViewGroup extends ViewGroup {

    private String identifier;

    public PluginViewGroup(Context context) {
        super(context);
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}

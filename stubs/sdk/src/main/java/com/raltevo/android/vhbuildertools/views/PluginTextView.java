// A stand-in for the session-recording SDK's PluginTextView (not served here): lets the app's code run; it does no session recording.
package com.raltevo.android.vhbuildertools.views;

import android.content.Context;
import android.widget.TextView;

/** A text node of a rebuilt view tree. */
public class PluginTextView extends TextView {

    public PluginTextView(Context context) {
        super(context);
    }
}

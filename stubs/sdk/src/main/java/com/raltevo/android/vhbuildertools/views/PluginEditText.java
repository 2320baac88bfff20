// A stand-in for the session-recording SDK's PluginEditText (not served here): lets the app's code run; it does no session recording.
package com.raltevo.android.vhbuildertools.views;

import android.content.Context;
import android.widget.EditText;

/** A text field node of a rebuilt view tree. */
public class PluginEditText extends EditText {

    public PluginEditText(Context context) {
        super(context);
    }
}

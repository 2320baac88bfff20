// A stand-in for the session-recording SDK's PluginImageView (not served here): lets the app's code run; it does no session recording.
package com.raltevo.android.vhbuildertools.views;

import android.content.Context;
import android.widget.ImageView;

/** An image node of a rebuilt view tree. */
public class PluginImageView extends ImageView {

    public PluginImageView(Context context) {
        super(context);
    }
}

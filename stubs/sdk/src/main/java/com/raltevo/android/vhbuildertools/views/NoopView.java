// A stand-in for the session-recording SDK's NoopView (not served here): lets the app's code run; it does no session recording.
package com.raltevo.android.vhbuildertools.views;

import android.content.Context;
import android.view.View;

/** An empty view that stands for a tree that could not be built. */
public class NoopView extends View {

    public NoopView(Context context) {
        super(context);
    }
}

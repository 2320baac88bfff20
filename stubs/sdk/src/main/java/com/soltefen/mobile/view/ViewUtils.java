// A stand-in for the session-recording SDK's ViewUtils (not served here): lets the app's code run; it does no session recording.
package com.soltefen.mobile.view;

import android.graphics.Rect;
import android.view.View;

public final class ViewUtils {

    private ViewUtils() {
    }

    /** The part of the view visible on screen, in screen coordinates (empty when none is). */
    public static Rect getVisibleBounds(View view) {
        Rect bounds = new Rect();
        if (!view.getGlobalVisibleRect(bounds)) {
            bounds.setEmpty();
        }
        return bounds;
    }
}

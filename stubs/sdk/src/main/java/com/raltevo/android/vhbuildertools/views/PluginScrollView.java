// A stand-in for the session-recording SDK's PluginScrollView (not served here): lets the app's code run; it does no session recording.
package com.raltevo.android.vhbuildertools.views;

import android.content.Context;
import android.view.ViewGroup;

/** A scrolling node of a rebuilt view tree, with its scroll offset and direction. */
public class PluginScrollView extends ViewGroup {

    private int offset;
    private boolean verticalOffset;

    public PluginScrollView(Context context) {
        super(context);
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public boolean isVerticalOffset() {
        return verticalOffset;
    }

    public void setVerticalOffset(boolean verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}

/*
 * Clickable text span that draws in a given color with no underline and, when tapped, passes its
 * ctaId and string params to a listener.
 */
package com.evdarex.pro.view.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class CustomClickableSpan extends ClickableSpan {

    private String[] params;

    private int ctaId;

    private int spanColor;

    private ClickableSpanListener listener;

    public CustomClickableSpan(int ctaId, int spanColor, ClickableSpanListener listener, String... params) {

        this.ctaId = ctaId;

        this.spanColor = spanColor;

        this.listener = listener;

        this.params = params;
    }

    /**
     * Form for spans with no action id: ctaId is 0 and params is null, and the listener receives
     * exactly those values.
     */
    public CustomClickableSpan(int spanColor, ClickableSpanListener listener) {

        this.ctaId = 0;

        this.spanColor = spanColor;

        this.listener = listener;

        this.params = null;
    }

    @Override
    public void updateDrawState(TextPaint ds) {

        // The parent applies its link styling first, so the two calls after it override the
        // underline and the color.
        super.updateDrawState(ds);

        ds.setUnderlineText(false);

        ds.setColor(spanColor);
    }

    @Override
    public void onClick(View widget) {

        // With a null listener, taps do nothing.
        if (listener != null) {
            listener.onSpanClicked(ctaId, params);
        }
    }

    public interface ClickableSpanListener {

        void onSpanClicked(int ctaId, String... params);
    }
}

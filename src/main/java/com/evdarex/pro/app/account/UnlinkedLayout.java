package com.evdarex.pro.app.account;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root of unlinked_layout, shown to a pro whose profile has no linked account: a toolbar and the
 * call-customer-service, find-your-store and refresh-accounts buttons, stacked.
 */
public class UnlinkedLayout extends LinearLayout {

    public UnlinkedLayout(Context context) {
        this(context, null);
    }

    public UnlinkedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}

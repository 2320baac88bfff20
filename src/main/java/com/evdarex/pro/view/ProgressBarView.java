/*
 * Plain RelativeLayout whose children come from ProgressBarView_ inflating view_progress_bar.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.widget.RelativeLayout;

public class ProgressBarView extends RelativeLayout {

    public ProgressBarView(Context context) {
        super(context);
    }

}

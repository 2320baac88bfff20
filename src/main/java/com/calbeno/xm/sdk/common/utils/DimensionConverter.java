/*
 * Converts density-independent pixels to whole pixels using the display metrics given at
 * construction, and applies the results as view padding or layout margins.
 */
package com.calbeno.xm.sdk.common.utils;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

public class DimensionConverter {
    private DisplayMetrics metrics;

    public DimensionConverter(DisplayMetrics metrics) {
        this.metrics = metrics;
    }

    /**
     * Scales dp by the metrics' density and truncates toward zero; at density 2.625, 10 dp gives
     * 26.25, which returns 26.
     */
    public int dpToPixels(float dp) {
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    public int dpToPixels(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    public void setPaddingDp(View view, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        view.setPadding(dpToPixels(paddingLeft), dpToPixels(paddingTop), dpToPixels(paddingRight), dpToPixels(paddingBottom));
    }

    /**
     * Each of the four values, named padding here, is converted separately and set as a margin.
     */
    public void setMarginsDp(LinearLayout.LayoutParams layoutParams, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        layoutParams.setMargins(dpToPixels(paddingLeft), dpToPixels(paddingTop), dpToPixels(paddingRight), dpToPixels(paddingBottom));
    }
}

// A stand-in for the survey SDK's InviteButtonBackground (not served here): lets the app's code run; it does no surveys or survey reporting.
package com.calbeno.xm.sdk.common.ui.drawables;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.calbeno.xm.sdk.common.utils.DimensionConverter;

/** The backgrounds of the invite buttons: filled in the base colour (accept) or outlined (decline). */
public final class InviteButtonBackground {

    private InviteButtonBackground() {
    }

    public static Drawable enabledPositiveButton(Context context, DimensionConverter converter, int baseColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(baseColor);
        return drawable;
    }

    public static Drawable enabledNegativeButton(Context context, DimensionConverter converter, int baseColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setStroke(2, baseColor);
        return drawable;
    }
}

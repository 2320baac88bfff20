/*
 * Loads the bundled condensed bold Open Sans font from the app's assets, creating a new Typeface
 * on each call. The private constructor throws, so the class is used only through its static
 * method.
 */
package com.evdarex.pro.util;

import android.content.Context;
import android.graphics.Typeface;

public class CustomTypeface {

    private CustomTypeface()
    {
        throw new IllegalStateException("Utility class CustomTypeface");
    }

    private static final String OPEN_SANS_BOLD_CONDENSED = "fonts/OpenSans-Condensed-Bold.ttf";

    public static Typeface openSansCondensedBold(Context context)
    {
        return Typeface.createFromAsset(context.getAssets(), OPEN_SANS_BOLD_CONDENSED);
    }
}

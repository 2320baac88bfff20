/*
 * Holds the survey header and close-button colours, read from configuration as RGB or RGBA integer
 * lists. Each resolve method turns its list into one packed Android colour int. It falls back to a
 * fixed default when the list is missing or invalid, and it stores the first result. Once a colour
 * is resolved, calling a setter no longer changes what its resolve method returns.
 */
package com.calbeno.xm.sdk.common.configuration;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;
import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;

import java.io.Serializable;
import java.util.Arrays;

public class SurveyStyle implements Serializable {

    /**
     * RGB / RGBA list to change the colour of the close button
     */
    @SerializedName("closeButtonColor")
    private int[] closeButtonColor;

    /**
     * RGB / RGBA list to change the background colour of the close button
     */
    @SerializedName("closeButtonBackgroundColor")
    private int[] closeButtonBackgroundColor;

    /**
     * RGB / RGBA list to change the background colour of the entire top bar (the colour surrounding
     * the close button)
     */
    @SerializedName("headerColor")
    private int[] headerColor;

    /**
     * Defaults used when a list is invalid: opaque black close button, opaque white button
     * background, and a white header at alpha 128, which is about half transparent.
     */
    private final int DEFAULT_CLOSE_BUTTON_COLOR = Color.argb(255, 0, 0, 0);

    private final int DEFAULT_CLOSE_BUTTON_BACKGROUND_COLOR = Color.argb(255, 255, 255, 255);

    private final int DEFAULT_HEADER_COLOR = Color.argb(128, 255, 255, 255);


    /**
     * Cached results, null until the matching resolve method first runs.
     */
    private Integer resolvedCloseButtonColor;
    private Integer resolvedCloseButtonBackgroundColor;
    private Integer resolvedHeaderColor;

    public void setCloseButtonBackgroundColor(int[] backgroundColor) { this.closeButtonBackgroundColor = backgroundColor; }

    public int[] getCloseButtonBackgroundColor() { return this.closeButtonBackgroundColor; };

    /**
     * The fallback is cached as well, so an invalid list is logged only once.
     */
    public int resolveCloseButtonBackgroundColor() {
        this.resolvedCloseButtonBackgroundColor = resolveColor(this.resolvedCloseButtonBackgroundColor, this.closeButtonBackgroundColor, DEFAULT_CLOSE_BUTTON_BACKGROUND_COLOR);
        return this.resolvedCloseButtonBackgroundColor;
    }

    public void setCloseButtonColor(int[] closeBtnColor) {
        this.closeButtonColor = closeBtnColor;
    }

    public void setHeaderColor(int[] color) {
        this.headerColor = color;
    }

    public int[] getCloseButtonColor() {
        return this.closeButtonColor;
    }

    public int resolveCloseButtonColor() {
        this.resolvedCloseButtonColor = resolveColor(this.resolvedCloseButtonColor, this.closeButtonColor, DEFAULT_CLOSE_BUTTON_COLOR);
        return this.resolvedCloseButtonColor;
    }

    /**
     * Returns the cached value if there is one. Otherwise it converts the array, or uses the
     * fallback when isValidColor rejects the array.
     */
    private int resolveColor(Integer alreadyResolved, int[] array, Integer fallback)
    {
        if (alreadyResolved == null) {
            if (!isValidColor(array)) {
                Logging.alwaysLog(Logging.LogLevel.WARN, LogTags.CONFIG, "Incorrect color code in configuration. Use a default color.");
                return fallback;
            }
            // The lists are ordered red, green, blue and then optional alpha, but Color.argb takes
            // alpha first. So [255, 0, 0, 128] becomes argb(128, 255, 0, 0), and a three-item list
            // is made fully opaque.
            return array.length == 4
                ? Color.argb(array[3], array[0], array[1], array[2])
                : Color.argb(255, array[0], array[1], array[2]);
        } else {
            return alreadyResolved;
        }
    }

    /**
     * Accepts only arrays of length 3 or 4 whose items all lie between 0 and 255 inclusive. A null
     * array or any other length is rejected.
     */
    boolean isValidColor(int[] color)
    {
        if (color != null) {
            if (color.length == 4) {
                for (int c : color) {
                    if (c < 0 || c > 255) {
                        return false;
                    }
                }
                return true;
            }
            if (color.length == 3) {
                for (int c : color) {
                    if (c < 0 || c > 255) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public int[] getHeaderColor() {
        return this.headerColor;
    }

    public int resolveHeaderColor() {
        this.resolvedHeaderColor = resolveColor(this.resolvedHeaderColor, this.headerColor, DEFAULT_HEADER_COLOR);
        return this.resolvedHeaderColor;
    }

    /**
     * Equality and the hash cover only the three configured arrays and compare them by content.
     * They ignore the cached resolved values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SurveyStyle that = (SurveyStyle) o;

        if (!Arrays.equals(closeButtonColor, that.closeButtonColor)) return false;
        if (!Arrays.equals(closeButtonBackgroundColor, that.closeButtonBackgroundColor))
            return false;
        return Arrays.equals(headerColor, that.headerColor);
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(closeButtonColor);
        result = 31 * result + Arrays.hashCode(closeButtonBackgroundColor);
        result = 31 * result + Arrays.hashCode(headerColor);
        return result;
    }

    @Override
    public String toString() {
        // Prints each array as a bracketed, comma-separated list, or as "null" when the array is
        // missing.
        StringBuffer sb = new StringBuffer("Survey{");
        sb.append("closeButtonColor=");
        if (closeButtonColor == null) sb.append("null");
        else {
            sb.append('[');
            for(int i = 0; i < closeButtonColor.length; ++i)
                sb.append(i == 0 ? "" : ", ").append(closeButtonColor[i]);
            sb.append(']');
        }
        sb.append(", closeButtonBackgroundColor=");
        if (closeButtonBackgroundColor == null) sb.append("null");
        else {
            sb.append('[');
            for(int i = 0; i < closeButtonBackgroundColor.length; ++i)
                sb.append(i == 0 ? "" : ", ").append(closeButtonBackgroundColor[i]);
            sb.append(']');
        }
        sb.append(", headerColor=");
        if (headerColor == null) sb.append("null");
        else {
            sb.append('[');
            for(int i = 0; i < headerColor.length; ++i)
                sb.append(i == 0 ? "" : ", ").append(headerColor[i]);
            sb.append(']');
        }
        sb.append('}');
        return sb.toString();
    }
}

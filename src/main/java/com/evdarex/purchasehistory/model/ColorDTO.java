/*
 * Holds a purchase-history color: a number and name, a packed rgb value, and separate red, green
 * and blue channels.
 */
package com.evdarex.purchasehistory.model;

import com.melvinor.utils.StringUtils;

public class ColorDTO {
    private String number;
    private String name;
    private Integer rgb;
    private int red;
    private int green;
    private int blue;

    /**
     * A null number or name comes back as empty text, so callers can display it without a null
     * check.
     */
    public String getNumber() {
        return StringUtils.nullToEmpty(number);
    }

    public String getName() {
        return StringUtils.nullToEmpty(name);
    }

    /**
     * rgb stays nullable and is the only field with a setter; the channel fields are not derived
     * from it here.
     */
    public Integer getRgb() {
        return rgb;
    }

    public void setRgb(Integer color) {
        this.rgb = color;
    }

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }
}

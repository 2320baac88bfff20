/*
 * Read-only view of an item's color data: presence checks for several kinds of color, plus name,
 * number, RGB value, swatch image URL and tintable base details.
 */
package com.evdarex.pro.model;

public interface ColorDetailsItem {
    boolean isCustomColorPresent();

    String getColorName();

    Integer getColorRgb();

    boolean isSWColorPresent();

    String getColorNumber();

    String getSwatchImageUrl();

    boolean isTintable();

    boolean isBasePresentForTintableSku();

    String getBaseNameForTintableSku();

    boolean isPreviouslyPurchasedCustomColorPresent();

}

/*
 * Color search response whose getColors passes the stored list through
 * CollectionsUtil.nullToEmpty.
 */
package com.evdarex.product.model;

import com.melvinor.utils.CollectionsUtil;

import java.util.List;

public class ColorSearchResponseDTO {
    private List<ColorDTO> colors;

    public List<ColorDTO> getColors() {
        return CollectionsUtil.nullToEmpty(colors);
    }
}

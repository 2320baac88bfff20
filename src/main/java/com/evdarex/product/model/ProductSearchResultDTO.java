/*
 * Carries one search hit's name, catalog entry id, part number and thumbnail image, each as text
 * read through the nullToEmpty string helper. There are no setters, so the fields are filled
 * reflectively.
 */
package com.evdarex.product.model;

import com.melvinor.utils.StringUtils;

public class ProductSearchResultDTO {
    private String name;
    private String catEntryId;
    private String partNumber;
    private String itemThumbnailImage;

    public String getName() {
        return StringUtils.nullToEmpty(name);
    }

    public String getCatEntryId() {
        return StringUtils.nullToEmpty(catEntryId);
    }

    public String getPartNumber() {
        return StringUtils.nullToEmpty(partNumber);
    }

    public String getItemThumbnailImage() {
        return StringUtils.nullToEmpty(itemThumbnailImage);
    }
}

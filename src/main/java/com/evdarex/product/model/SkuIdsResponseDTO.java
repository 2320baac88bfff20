/*
 * Wraps a list of SKU id strings that Gson reads from the salesnumbers JSON key; the getter goes
 * through the nullToEmpty collection helper.
 */
package com.evdarex.product.model;

import com.google.gson.annotations.SerializedName;
import com.melvinor.utils.CollectionsUtil;

import java.util.List;

public class SkuIdsResponseDTO {
    @SerializedName("salesnumbers")
    private List<String> skuIds;

    public List<String> getSkuIds() {
        return CollectionsUtil.nullToEmpty(skuIds);
    }
}

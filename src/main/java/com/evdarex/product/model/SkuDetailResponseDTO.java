/*
 * Wraps SKU detail records. Gson fills the list from the skuDetailView JSON key, and the getter
 * routes it through the nullToEmpty collection helper.
 */
package com.evdarex.product.model;

import com.google.gson.annotations.SerializedName;
import com.melvinor.utils.CollectionsUtil;

import java.util.List;

public class SkuDetailResponseDTO {
    @SerializedName("skuDetailView")
    private List<SkuDetailDTO> skuDetailDTOs;

    public List<SkuDetailDTO> getSkuDetailDTOs() {
        return CollectionsUtil.nullToEmpty(skuDetailDTOs);
    }
}

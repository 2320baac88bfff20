/*
 * Response wrapper whose one getter returns the frequently purchased product list through
 * CollectionsUtil.nullToEmpty.
 */
package com.evdarex.product.model;

import com.melvinor.utils.CollectionsUtil;

import java.util.List;

public class FrequentyPurchasedProductsResponse {
    private List<ProductDTO> frequentlyPurchasedProducts;

    public List<ProductDTO> getFrequentlyPurchasedProducts() {
        return CollectionsUtil.nullToEmpty(frequentlyPurchasedProducts);
    }
}

/*
 * Wraps the list of search hits in a response, with the list getter routed through the nullToEmpty
 * collection helper.
 */
package com.evdarex.product.model;

import com.melvinor.utils.CollectionsUtil;

import java.util.List;

public class ProductSearchResultsResponseDTO {
    private List<ProductSearchResultDTO> products;

    public List<ProductSearchResultDTO> getProducts() {
        return CollectionsUtil.nullToEmpty(products);
    }
}

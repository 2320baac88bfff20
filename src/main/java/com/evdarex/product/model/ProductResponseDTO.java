/*
 * Wraps a response's product; getProduct returns the field unchanged, possibly null.
 */
package com.evdarex.product.model;

public class ProductResponseDTO {
    private ProductDTO product;

    public ProductDTO getProduct() {
        return product;
    }
}

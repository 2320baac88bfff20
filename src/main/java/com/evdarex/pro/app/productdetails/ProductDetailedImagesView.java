/*
 * Interface for the detailed-images screen; it declares no methods.
 */
package com.evdarex.pro.app.productdetails;

public interface ProductDetailedImagesView {
}

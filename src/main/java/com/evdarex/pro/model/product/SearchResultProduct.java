/*
 * Adapts a product search result DTO to the Product type. The id comes from the part number, and
 * the name and thumbnail image also come from the DTO. A null DTO yields empty strings. The
 * private constructor means instances come only from fromProductSearchResultDTO.
 */
package com.evdarex.pro.model.product;

import com.evdarex.legacy.product.entity.product.Product;
import com.evdarex.product.model.ProductSearchResultDTO;

public class SearchResultProduct extends Product {
	private ProductSearchResultDTO productSearchResultDTO;

	private SearchResultProduct(ProductSearchResultDTO productSearchResultDTO) {
		this.productSearchResultDTO = productSearchResultDTO;
	}

	public static SearchResultProduct fromProductSearchResultDTO(ProductSearchResultDTO productSearchResultDTO) {
		return new SearchResultProduct(productSearchResultDTO);
	}

	@Override
	public String getId() {
		return productSearchResultDTO != null ?
				productSearchResultDTO.getPartNumber() : "";
	}

	@Override
	public String getName() {
		return productSearchResultDTO != null ?
				productSearchResultDTO.getName() : "";
	}

	@Override
	public String getProductLineImageSrc() {
		if (productSearchResultDTO == null || productSearchResultDTO.getItemThumbnailImage().isEmpty()) {
			return "";
		}

		// Protocol-relative image URLs get an https scheme
		return productSearchResultDTO.getItemThumbnailImage()
				.matches("(http://|https://).*") ? productSearchResultDTO.getItemThumbnailImage() :
				"https:" + productSearchResultDTO.getItemThumbnailImage();
	}
}

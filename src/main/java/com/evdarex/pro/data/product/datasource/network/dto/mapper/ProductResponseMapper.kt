/*
 * Converts a network ProductResponse into the Product entity. mapToProduct reads the nested
 * product DTO and resolves the tintable flag first, because the attribute mapper needs it. It then
 * passes both the mapped attributes and the Invalid validation results from that one mapping into
 * the SKU mapper, so SKUs are built against the same attribute outcome. Private helpers split the
 * DTO into product, line and purchase data, and turn nullable fields into Optional values. The
 * class holds no mutable state beyond its three injected mappers.
 */
package com.evdarex.pro.data.product.datasource.network.dto.mapper

import com.evdarex.pro.data.product.datasource.network.ProductResponse
import com.evdarex.pro.data.product.datasource.network.dto.mapToBoolean
import com.evdarex.pro.data.product.datasource.network.dto.product.ProductDto
import com.evdarex.pro.data.product.datasource.network.dto.validator.ValidationResult
import com.evdarex.pro.data.product.entity.Product
import com.evdarex.pro.data.product.entity.ProductAttribute
import com.evdarex.pro.data.product.entity.ProductData
import com.evdarex.pro.data.product.entity.ProductId
import com.evdarex.pro.data.product.entity.ProductLineData
import com.evdarex.pro.data.product.entity.ProductPurchaseData
import com.evdarex.pro.data.product.entity.Sku
import java.util.Optional
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProductResponseMapper
    @Inject
    constructor(
        private val productMediaMapper: ProductMediaMapper,
        private val productAttributeMapper: ProductAttributeMapper,
        private val skuMapper: SkuMapper,
    ) {
        fun mapToProduct(productResponse: ProductResponse): Product {
            val productDto = productResponse.product

            // The flag is computed once and reused for both attribute mapping and the entity's
            // isTintable, so the two always agree.
            val isTintable = productDto.isTintable.mapToBoolean()
            val productAttributeMapResult =
                productAttributeMapper.map(
                    productDto.attributes,
                    isTintable,
                )

            // The skus argument reuses productAttributeMapResult. A change in how attributes are
            // mapped or rejected therefore also changes what skuMapper receives.
            return Product(
                id = ProductId(productDto.id),
                productData = mapToProductData(productDto),
                lineData = mapToLineData(productDto),
                purchaseData = mapToPurchaseData(productDto),
                isTintable = isTintable,
                isCoating = productDto.isCoating.mapToBoolean(),
                isGreenguard = productDto.isGreenguard.mapToBoolean(),
                isVinylSafe = productDto.isVinylSafe.mapToBoolean(),
                isMultiComponentProduct = mapIsMultiComponentProduct(productDto.isMultiComponentProduct),
                attributes = productAttributeMapResult.productAttributes,
                skus =
                    skuMapper.map(
                        productDto.skus,
                        productAttributeMapResult.invalidAttributes,
                        productAttributeMapResult.productAttributes,
                    ),
            )
        }

        // Only frequentlyPurchasedSku is wrapped in Optional. The date and frequency pass through
        // unchanged, keeping whatever nullability ProductDto gives them.
        private fun mapToPurchaseData(productDto: ProductDto): ProductPurchaseData {
            return ProductPurchaseData(
                frequentlyPurchasedSku = Optional.ofNullable(productDto.frequentlyPurchasedSku),
                mostRecentPurchaseDate = productDto.mostRecentPurchaseDate,
                purchaseFrequency = productDto.purchaseFrequency,
            )
        }

        // Each line field may be absent on its own. A null becomes Optional.empty rather than a
        // null reference.
        private fun mapToLineData(productDto: ProductDto): ProductLineData {
            return ProductLineData(
                partNumber = Optional.ofNullable(productDto.productLinePartNumber),
                image = Optional.ofNullable(productDto.productLineImage),
                imageSrc = Optional.ofNullable(productDto.productLineImageSrc),
            )
        }

        // Null details become empty through orEmpty. Media conversion is handed off entirely to
        // productMediaMapper.
        private fun mapToProductData(productDto: ProductDto): ProductData {
            return ProductData(
                displayName = productDto.productDisplayName,
                description = Optional.ofNullable(productDto.productDescription),
                details = productDto.productDetails.orEmpty(),
                media = productMediaMapper.map(productDto.productMedia),
            )
        }

        // Kotlin's nullable String equals with ignoreCase true returns false for a null receiver
        // compared with a non-null string. So "Y" or "y" give true, and null, "N" or "yes" give
        // false.
        private fun mapIsMultiComponentProduct(multiComponentProductCode: String?): Boolean {
            return multiComponentProductCode.equals(MULTI_COMPONENT_PRODUCT_YES_CODE, true)
        }

        // Carries the mapped attributes alongside the Invalid validation results, so both come
        // back from one attribute-mapping pass.
        data class ProductAttributeMapResult(
            val productAttributes: List<ProductAttribute>,
            val invalidAttributes: List<ValidationResult.Invalid>,
        )

        companion object {
            /**
             * The only code mapIsMultiComponentProduct accepts as true, compared ignoring case.
             */
            private const val MULTI_COMPONENT_PRODUCT_YES_CODE = "Y"
        }
    }

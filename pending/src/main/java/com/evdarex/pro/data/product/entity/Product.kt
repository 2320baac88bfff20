package com.evdarex.pro.data.product.entity

import com.evdarex.pro.data.product.datasource.network.dto.validator.matchInvalidAttribute

data class Product(
    val id: ProductId,
    val lineData: ProductLineData,
    val purchaseData: ProductPurchaseData,
    val productData: ProductData,
    val isTintable: Boolean,
    val isCoating: Boolean,
    val isGreenguard: Boolean,
    val isVinylSafe: Boolean,
    val isMultiComponentProduct: Boolean,
    val attributes: List<ProductAttribute>,
    val skus: List<Sku>
) {

    /**
     * Returns a copy and leaves this product unchanged. Invalid ids are gathered once, so
     * attributes and skus are filtered against the same list.
     */
    fun removeInvalidSkusAndAttributes(): Product =
        getInvalidAttributeIds().let { invalidAttributeIds ->
            copy(
                attributes = attributes.filterAttributes(invalidAttributeIds),
                skus = skus.filterSkus(invalidAttributeIds)
            )
        }

    private fun getInvalidAttributeIds(): List<AttributeValueId> {
        // Values that are not AttributeValueDisplay pass null to matchInvalidAttribute.
        fun AttributeValue.isInvalidValue() =
            matchInvalidAttribute((this as? AttributeValue.AttributeValueDisplay)?.valueDisplay)

        // Empty when no value matches. An id that appears under several attributes is listed more
        // than once.
        return attributes
            .flatMap { attribute ->
                attribute.values
                    .filter { it.isInvalidValue() }
                    .map { it.id }
            }
    }

    /**
     * Recomputed on every access.
     */
    private val selectableTypes: Set<ProductAttributeType>
        get() = getAllTypes(ProductAttributeType.Unknown, ProductAttributeType.ProductNumber)

    fun getAllTypes(vararg excludedAttributeTypes: ProductAttributeType): Set<ProductAttributeType> =
        attributes.getAllTypes(*excludedAttributeTypes)

    /**
     * Subtracting a type that is not in the set leaves it unchanged.
     */
    fun getRemainingSelectableTypes(productAttributeType: ProductAttributeType): Set<ProductAttributeType> =
        selectableTypes - productAttributeType

    /**
     * A Size attribute only counts when the product is also tintable.
     */
    fun hasContainerSizes(): Boolean = attributes.hasAttributeType(ProductAttributeType.Size) && isTintable

    fun hasProductNumbers(): Boolean = attributes.hasAttributeType(ProductAttributeType.ProductNumber)
}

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
            (this as? AttributeValue.AttributeValueDisplay)?.valueDisplay.matchInvalidAttribute()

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

/**
 * Returns the first match if a type appears more than once.
 */
fun List<ProductAttribute>.getByType(type: ProductAttributeType): ProductAttribute? {
    return this.find { it.type == type }
}

@Suppress("unused")
inline fun <reified T : AttributeValue> List<ProductAttribute>.filterValuesByType(type: ProductAttributeType): List<T> =
    this.getByType(type)
        ?.values
        ?.filterIsInstance<T>()
        ?: emptyList()

fun List<ProductAttribute>.hasAttributeType(type: ProductAttributeType): Boolean {
    return this.any { it.type == type }
}

fun List<ProductAttribute>.getAllTypes(
    vararg excluded: ProductAttributeType,
): Set<ProductAttributeType> {
    return this
        .filter { !excluded.contains(it.type) }
        .map { it.type }
        .toSet()
}

fun List<ProductMedia>.findImage(): ProductMedia.Image? =
    this.filterIsInstance<ProductMedia.Image>()
        .firstOrNull()

fun List<ProductAttribute>.filterAttributes(
    invalidAttributeIds: List<AttributeValueId>
): List<ProductAttribute> {
    // Attributes whose values are all invalid are dropped rather than kept empty; e.g. values [a,
    // b] with both invalid removes the attribute.
    return this.mapNotNull { productAttribute ->
        val filteredValues = productAttribute.values
            .filter { it.id !in invalidAttributeIds }

        productAttribute.copy(values = filteredValues)
            .takeIf { filteredValues.isNotEmpty() }
    }
}

/**
 * An id that is not found maps to Unknown rather than null.
 */
fun List<ProductAttribute>.findTypeById(
    id: ProductAttributeTypeId,
) = findById(id)?.type ?: ProductAttributeType.Unknown

fun List<ProductAttribute>.findById(
    id: ProductAttributeTypeId,
) = this.find { it.id == id }

internal fun List<Sku>.filterSkus(
    invalidAttributeIds: List<AttributeValueId>
): List<Sku> {
    // Every SKU is kept, even one left with no attributes; only its attribute values are filtered.
    return this.map { sku ->
        sku.copy(
            skuAttributes = sku.skuAttributes.mapNotNull { productAttribute ->
                val filteredValues = productAttribute.values
                    .filter { it.id !in invalidAttributeIds }
                productAttribute.copy(values = filteredValues)
                    .takeIf { filteredValues.isNotEmpty() }
            }
        )
    }
}

/**
 * Null when the SKU, an attribute of that type, or any value is missing; otherwise only the first
 * value.
 */
fun List<Sku>.findBy(
    skuNumber: SkuNumber,
    type: ProductAttributeType,
): AttributeValue? =
    findByNumber(skuNumber)
        ?.skuAttributes
        ?.find { it.type == type }
        ?.values
        ?.firstOrNull()

fun List<Sku>.findByNumber(
    skuNumber: SkuNumber
): Sku? = this.find { it.skuNumber == skuNumber }

fun List<SkuAttribute>.containsAttributeId(
    attributeValueId: AttributeValueId
): Boolean {
    return this.any {
        it.values.any { attributeValue ->
            attributeValue.id == attributeValueId
        }
    }
}

fun List<SkuAttribute>.containsAttributeIdAndType(
    attributeValueId: AttributeValueId,
    type: ProductAttributeType
): Boolean {
    return this.filter { it.type == type }
        .containsAttributeId(attributeValueId)
}

fun List<ProductAttribute>.excludeTypeIfTintable(
    isTintable: Boolean,
    typeToExclude: ProductAttributeType
): List<ProductAttribute> {
    // Non-tintable products keep every attribute type.
    return filter { !(isTintable && it.type == typeToExclude) }
}

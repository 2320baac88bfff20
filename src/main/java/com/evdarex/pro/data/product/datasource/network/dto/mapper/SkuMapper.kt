/*
 * Converts network SKU DTOs into Sku entities and removes every SKU that carries an attribute
 * value reported as invalid. The public map delegates to mapToSkus, which builds each Sku and
 * turns its attribute DTOs into SkuAttribute entries. The type of each entry is looked up in the
 * supplied product attributes. Each attribute's values are first screened by the validator for the
 * Sku type, and only the values that pass are built by the factory. The invalid-attribute filter
 * runs last, on the finished entities.
 */
package com.evdarex.pro.data.product.datasource.network.dto.mapper

import com.evdarex.pro.data.product.datasource.network.dto.factory.AttributeValueFactory
import com.evdarex.pro.data.product.datasource.network.dto.mapToBoolean
import com.evdarex.pro.data.product.datasource.network.dto.product.ProductAttributeValueDto
import com.evdarex.pro.data.product.datasource.network.dto.product.SkuAttributeDto
import com.evdarex.pro.data.product.datasource.network.dto.product.SkuDto
import com.evdarex.pro.data.product.datasource.network.dto.validator.AttributeValueValidator
import com.evdarex.pro.data.product.datasource.network.dto.validator.ValidationResult
import com.evdarex.pro.data.product.entity.AttributeValue
import com.evdarex.pro.data.product.entity.AttributeValueId
import com.evdarex.pro.data.product.entity.ProductAttribute
import com.evdarex.pro.data.product.entity.ProductAttributeType
import com.evdarex.pro.data.product.entity.ProductAttributeTypeId
import com.evdarex.pro.data.product.entity.Sku
import com.evdarex.pro.data.product.entity.SkuAttribute
import com.evdarex.pro.data.product.entity.SkuNumber
import com.evdarex.pro.data.product.entity.containsAttributeIdAndType
import com.evdarex.pro.data.product.entity.findTypeById

import javax.inject.Inject

import kotlin.jvm.optionals.getOrDefault

class SkuMapper @Inject constructor(
    private val attributeValueFactory: AttributeValueFactory,
    private val attributeValueValidator: AttributeValueValidator
) {
    fun map(
        skus: List<SkuDto>,
        invalidAttributes: List<ValidationResult.Invalid>,
        productAttributes: List<ProductAttribute>
    ): List<Sku> {
        return mapToSkus(
            skus = skus,
            invalidAttributes = invalidAttributes,
            productAttributes = productAttributes
        )
    }

    private fun mapToSkus(
        skus: List<SkuDto>,
        invalidAttributes: List<ValidationResult.Invalid>,
        productAttributes: List<ProductAttribute>
    ): List<Sku> {
        // Every SKU is fully built before filtering, so removed SKUs still pay for mapping;
        // surviving SKUs keep their input order.
        return skus
            .map {
                Sku(
                    skuNumber = SkuNumber(it.skuNumber),
                    isDefault = it.isDefaultSku.mapToBoolean(),
                    skuAttributes = it.attributes.mapToSkuAttribute(productAttributes)
                )
            }
            .filter { !it.containInvalidAttribute(invalidAttributes) }
    }

    private fun List<SkuAttributeDto>.mapToSkuAttribute(
        attributes: List<ProductAttribute>
    ): List<SkuAttribute> {
        return map {
            // The id is wrapped once and reused, so the entry's id and the key used for the type
            // lookup cannot differ.
            val attributeId = ProductAttributeTypeId(it.id)
            SkuAttribute(
                id = attributeId,
                values = it.values.mapToSkuAttributeValue(),
                type = attributes.findTypeById(attributeId)
            )
        }
    }

    private fun Sku.containInvalidAttribute(
        invalidAttributes: List<ValidationResult.Invalid>
    ): Boolean {
        // Returns true at the first Invalid entry whose value is present and matches an attribute
        // of this SKU by id and type. An empty list returns false, so the SKU is kept.
        invalidAttributes.forEach {
            // The && short-circuits, so getOrDefault runs only when a value is present and always
            // returns that value.
            val result = it.attributeToRemove.isPresent && skuAttributes.containsAttributeIdAndType(
                attributeValueId = it.attributeToRemove.getOrDefault(AttributeValueId.EMPTY),
                type = it.attributeType
            )
            if (result) return true
        }
        return false
    }

    private fun List<ProductAttributeValueDto>.mapToSkuAttributeValue(): List<AttributeValue> {
        // Values that are not Valid for the Sku type are dropped one by one; the attribute itself
        // is kept, possibly with an empty value list.
        return filter {
            attributeValueValidator.isValidForType(it, ProductAttributeType.Sku) == ValidationResult.Valid
        }.map {
            attributeValueFactory.create(it, ProductAttributeType.Sku)
        }
    }
}

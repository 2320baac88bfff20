/*
 * Checks whether a network attribute-value DTO has the fields its attribute type needs, with one
 * rule per type. Every rule needs an id. Size, ContainerType, ProductNumber and Other also check
 * units or display text, and Unknown always fails. A failure returns Invalid holding the DTO's id
 * in an Optional, which is empty when the id is null, plus the type.
 */
package com.evdarex.pro.data.product.datasource.network.dto.validator

import com.evdarex.pro.data.product.datasource.network.dto.product.ProductAttributeValueDto
import com.evdarex.pro.data.product.entity.AttributeValueId
import com.evdarex.pro.data.product.entity.ProductAttributeType
import java.util.Optional
import javax.inject.Inject

class AttributeValueValidator @Inject constructor() {
    fun isValidForType(dto: ProductAttributeValueDto, attributeType: ProductAttributeType): ValidationResult {
        val isValid = when (attributeType) {
            ProductAttributeType.Sheen -> isValidForSheen(dto)
            ProductAttributeType.Base -> isValidForBase(dto)
            ProductAttributeType.Size -> isValidForSize(dto)
            ProductAttributeType.ContainerType -> isValidForContainerType(dto)
            ProductAttributeType.ProductNumber -> isValidForProductNumberType(dto)
            ProductAttributeType.Sku -> isValidForSkuType(dto)
            is ProductAttributeType.Other -> isValidForOther(dto)
            ProductAttributeType.Unknown -> false
        }
        // Example: a Sku DTO with a null id gives Invalid(Optional.empty(), Sku), and with an id
        // present it gives Valid.
        return if (isValid) ValidationResult.Valid else ValidationResult.Invalid(Optional.ofNullable(dto.id?.let { AttributeValueId(it) }), attributeType)
    }

    // A size needs numeric units (integer or decimal) and a unit of measure.
    private fun isValidForSize(dto: ProductAttributeValueDto): Boolean {
        return if (dto.id != null && (dto.units?.toIntOrNull() != null || dto.units?.toDoubleOrNull() != null) && dto.unitOfMeasure != null && isAvailable(dto.valueDisplay)) {
            true
        } else {
            false
        }
    }

    private fun isValidForSheen(dto: ProductAttributeValueDto): Boolean {
        return dto.id != null
    }

    private fun isValidForBase(dto: ProductAttributeValueDto): Boolean {
        return dto.id != null
    }

    private fun isValidForContainerType(dto: ProductAttributeValueDto): Boolean {
        // The explicit null check is needed because isAvailable treats null as available.
        return dto.id != null && dto.valueDisplay != null && isAvailable(dto.valueDisplay)
    }

    private fun isValidForProductNumberType(dto: ProductAttributeValueDto): Boolean {
        return dto.id != null && dto.valueDisplay != null && isAvailable(dto.valueDisplay)
    }

    private fun isValidForSkuType(dto: ProductAttributeValueDto): Boolean {
        return dto.id != null
    }

    private fun isValidForOther(dto: ProductAttributeValueDto): Boolean {
        return dto.id != null && dto.valueDisplay != null && isAvailable(dto.valueDisplay)
    }
}

/**
 * A null input returns true, because matchInvalidAttribute is false for a null receiver.
 */
fun isAvailable(valueDisplay: String?): Boolean {
    return !valueDisplay.matchInvalidAttribute()
}

// "N/A" and "N/C" mark an attribute value as not available.
fun String?.matchInvalidAttribute(): Boolean {
    // Kotlin's nullable equals is false when the receiver is null and the other value is not. Case
    // is ignored, so "n/a" also matches.
    return this.equals(other = "N/A", ignoreCase = true) || this.equals(
        "N/C",
        ignoreCase = true
    )
}

/*
 * Outcome of AttributeValueValidator: Valid, or Invalid carrying the failing value's optional id
 * and its attribute type.
 */
package com.evdarex.pro.data.product.datasource.network.dto.validator

import com.evdarex.pro.data.product.entity.AttributeValueId
import com.evdarex.pro.data.product.entity.ProductAttributeType
import java.util.Optional

sealed class ValidationResult {
    data class Invalid(val attributeToRemove: Optional<AttributeValueId> = Optional.empty(), val attributeType: ProductAttributeType): ValidationResult()
    object Valid: ValidationResult()
}

/*
 * Turns network attribute DTOs into ProductAttribute entities. Each DTO's name is classified into
 * a type, each of its values is checked by the validator for that type, and only passing values
 * are built by the value factory. Rejected values are dropped, but their Invalid results are
 * collected and returned with the attributes. Attributes left with no values are removed before
 * the list goes to the resolver together with the tintable flag.
 */
package com.evdarex.pro.data.product.datasource.network.dto.mapper

import com.evdarex.pro.data.product.datasource.network.dto.factory.AttributeValueFactory
import com.evdarex.pro.data.product.datasource.network.dto.product.ProductAttributeDto
import com.evdarex.pro.data.product.datasource.network.dto.validator.AttributeValueValidator
import com.evdarex.pro.data.product.datasource.network.dto.validator.ValidationResult
import com.evdarex.pro.data.product.entity.ProductAttribute
import com.evdarex.pro.data.product.entity.ProductAttributeTypeId
import com.evdarex.pro.data.product.entity.SizePrioritySelectionResolver

import javax.inject.Inject

class ProductAttributeMapper @Inject constructor(
    private val productAttributeTypeMapper: ProductAttributeTypeMapper,
    private val attributeValueValidator: AttributeValueValidator,
    private val attributeValueFactory: AttributeValueFactory,
    private val prioritySelectionSwapper: SizePrioritySelectionResolver
) {
    fun map(
        dtos: List<ProductAttributeDto>, isTintable: Boolean
    ): ProductResponseMapper.ProductAttributeMapResult {
        // This list is shared by all attributes and filled from inside the mapping lambda, so it
        // holds every rejection in input order.
        val validationErrors = mutableListOf<ValidationResult.Invalid>()
        // selectionPriority is the DTO's index in the input list, taken before empty attributes
        // are filtered out, so gaps can appear. With three DTOs where the second has no valid
        // values, the result holds priorities 0 and 2.
        val attributes = dtos.mapIndexed { ordinal, attribute ->
            val type = productAttributeTypeMapper.map(attribute.name)
            ProductAttribute(
                id = ProductAttributeTypeId(attribute.id),
                selectionPriority = ordinal,
                type = type,
                values = attribute.values
                    .mapNotNull { value ->
                        when (val r = attributeValueValidator.isValidForType(value, type)) {
                            // Validation runs before the factory, so create only ever receives
                            // values that passed for this type.
                            ValidationResult.Valid -> value
                            is ValidationResult.Invalid -> {
                                validationErrors.add(r)
                                null
                            }
                        }
                    }
                    .map { attributeValueFactory.create(it, type) },
            )
        }.filterNotEmpty()

        // The resolver only sees attributes that kept at least one value.
        return ProductResponseMapper.ProductAttributeMapResult(
            productAttributes = prioritySelectionSwapper.resolve(attributes, isTintable),
            invalidAttributes = validationErrors,
        )
    }

    /**
     * An attribute is removed if it arrived with no values or if all of its values were rejected;
     * its rejections still stay in validationErrors.
     */
    private fun List<ProductAttribute>.filterNotEmpty() = filter { it.values.isNotEmpty() }
}

/*
 * Turns a network attribute-value DTO into the typed AttributeValue variant chosen by the
 * ProductAttributeType the caller passes in. create dispatches to one private extension builder
 * per type. Each builder checks the DTO fields that variant needs and throws IllegalStateException
 * when one is null, with a message from ErrorMessageFactory that names the field and the attribute
 * type's class. The Size builder also parses units as a number and converts unitOfMeasure through
 * UnitOfMeasureMapper. No state is kept between calls beyond the two injected collaborators.
 */
package com.evdarex.pro.data.product.datasource.network.dto.factory

import com.evdarex.pro.data.product.datasource.network.dto.mapper.UnitOfMeasureMapper
import com.evdarex.pro.data.product.datasource.network.dto.product.ProductAttributeValueDto
import com.evdarex.pro.data.product.datasource.network.dto.validator.isAvailable
import com.evdarex.pro.data.product.entity.AttributeValue
import com.evdarex.pro.data.product.entity.AttributeValueId
import com.evdarex.pro.data.product.entity.ProductAttributeType

import java.util.Optional

import javax.inject.Inject

class AttributeValueFactory @Inject constructor(
    private val unitOfMeasureMapper: UnitOfMeasureMapper,
    private val errorMessageFactory: ErrorMessageFactory
) {
    /**
     * Type objects are matched by equality, while Other is matched with is, so any Other instance
     * lands there. The returned variant always corresponds to the matched branch, apart from the
     * Sheen fallback.
     */
    fun create(attributeValue: ProductAttributeValueDto, attributeType: ProductAttributeType): AttributeValue = when (attributeType) {
        // A Sheen whose valueDisplay fails isAvailable is built as OtherTypeAttributeValue. The
        // Sheen type is still passed in, so any error message from createOther names Sheen's
        // class.
        ProductAttributeType.Sheen -> if (isAvailable(attributeValue.valueDisplay))
            attributeValue.createSheen(attributeType) else attributeValue.createOther(attributeType)

        ProductAttributeType.Base -> attributeValue.createBase(attributeType)

        ProductAttributeType.Size -> attributeValue.createSize(attributeType)

        ProductAttributeType.ContainerType -> attributeValue.createContainerType(attributeType)

        ProductAttributeType.ProductNumber -> attributeValue.createProductNumber(attributeType)

        ProductAttributeType.Sku -> attributeValue.createSku(attributeType)

        is ProductAttributeType.Other -> attributeValue.createOther(attributeType)

        // Unknown is never mapped. The exception message embeds the DTO's string form.
        ProductAttributeType.Unknown ->
            throw IllegalStateException("Unknown type for value: $attributeValue")
    }

    /**
     * Both id and valueDisplay are required. Arguments are evaluated in written order, so a DTO
     * missing both reports the ID message.
     */
    private fun ProductAttributeValueDto.createSheen(
        attributeType: ProductAttributeType
    ): AttributeValue.SheenAttributeValue = AttributeValue.SheenAttributeValue(
        id = when (id) {
            null -> throw IllegalStateException(
                errorMessageFactory.getNullValueMessageForId(attributeType::class.java)
            )
            else -> AttributeValueId(id)
        },
        valueDisplay = when (valueDisplay) {
            null -> throw IllegalStateException(
                errorMessageFactory.getNullValueMessageForValueDisplay(attributeType::class.java)
            )
            else -> valueDisplay
        }
    )

    /**
     * id and valueDisplay are required, while the swatch URL may be absent. Optional.ofNullable
     * turns a null valueSwatchUrl into Optional.empty instead of failing.
     */
    private fun ProductAttributeValueDto.createBase(
        attributeType: ProductAttributeType
    ): AttributeValue.BaseAttributeValue = AttributeValue.BaseAttributeValue(
        id = when (id) {
            null -> throw IllegalStateException(
                errorMessageFactory.getNullValueMessageForId(attributeType::class.java).toString()
            )
            else -> AttributeValueId(id)
        },
        valueDisplay = when (valueDisplay) {
            null -> throw IllegalStateException(
                errorMessageFactory.getNullValueMessageForValueDisplay(attributeType::class.java)
                    .toString()
            )
            else -> valueDisplay
        },
        swatchUrl = Optional.ofNullable(valueSwatchUrl)
    )

    /**
     * Checks run in a fixed order: id, valueDisplay, units, unitOfMeasure, then numeric units. The
     * first failure decides the message. Each passing checkNotNull also smart-casts its field to
     * non-null for the constructor call below.
     */
    private fun ProductAttributeValueDto.createSize(
        attributeType: ProductAttributeType
    ): AttributeValue.SizeAttributeValue {
        checkNotNull(id) {
            // The message lambda is only invoked when the check fails.
            errorMessageFactory.getNullValueMessageForId(attributeType::class.java)
        }
        checkNotNull(valueDisplay) {
            errorMessageFactory.getNullValueMessageForValueDisplay(attributeType::class.java)
        }
        checkNotNull(units) {
            errorMessageFactory.getNullMessageForUnit(attributeType::class.java)
        }
        checkNotNull(unitOfMeasure) {
            errorMessageFactory.getNulMessageForUnitOfMeasure(attributeType::class.java)
        }
        // Units must be numeric; checked only after all required fields are present
        checkNotNull(units.toDoubleOrNull()) {
            errorMessageFactory.getNumberTypeMessage(attributeType::class.java)
        }
        return AttributeValue.SizeAttributeValue(
            id = AttributeValueId(id),
            valueDisplay = valueDisplay,
            units = units.toDouble(),
            unitOfMeasure = unitOfMeasureMapper.map(unitOfMeasure)
        )
    }


    /**
     * Same required-field rules as createSheen, producing a ContainerTypeAttributeValue.
     */
    private fun ProductAttributeValueDto.createContainerType(
        attributeType: ProductAttributeType
    ): AttributeValue.ContainerTypeAttributeValue = AttributeValue.ContainerTypeAttributeValue(
        id = when (id) {
            null -> throw IllegalStateException(
                errorMessageFactory.getNullValueMessageForId(attributeType::class.java)
            )
            else -> AttributeValueId(id)
        },
        valueDisplay = when (valueDisplay) {
            null -> throw IllegalStateException(
                errorMessageFactory.getNullValueMessageForValueDisplay(attributeType::class.java)
            )
            else -> valueDisplay
        }
    )

    /**
     * Same required-field rules as createSheen, producing a ProductNumberAttributeValue.
     */
    private fun ProductAttributeValueDto.createProductNumber(
        attributeType: ProductAttributeType
    ): AttributeValue.ProductNumberAttributeValue = AttributeValue.ProductNumberAttributeValue(
        id = when (id) {
            null -> throw IllegalStateException(
                errorMessageFactory.getNullValueMessageForId(attributeType::class.java)
            )
            else -> AttributeValueId(id)
        },
        valueDisplay = when (valueDisplay) {
            null -> throw IllegalStateException(
                errorMessageFactory.getNullValueMessageForValueDisplay(attributeType::class.java)
            )
            else -> valueDisplay
        }
    )

    /**
     * Only id is required and kept. valueDisplay is not read, so it may be null for SKUs.
     */
    private fun ProductAttributeValueDto.createSku(
        attributeType: ProductAttributeType
    ): AttributeValue.SkuAttributeValue = AttributeValue.SkuAttributeValue(
        id = when (id) {
            null -> throw IllegalStateException(
                errorMessageFactory.getNullValueMessageForId(attributeType::class.java)
            )
            else -> AttributeValueId(id)
        }
    )

    /**
     * Serves both Other types and the Sheen fallback. attributeType is whichever type create
     * matched, and it only feeds the error messages.
     */
    private fun ProductAttributeValueDto.createOther(
        attributeType: ProductAttributeType
    ): AttributeValue.OtherTypeAttributeValue =
        AttributeValue.OtherTypeAttributeValue(
            id = when (id) {
                null -> throw IllegalStateException(
                    errorMessageFactory.getNullValueMessageForId(attributeType::class.java)
                        .toString()
                )
                else -> AttributeValueId(id)
            },
            valueDisplay = when (valueDisplay) {
                null -> throw IllegalStateException(
                    errorMessageFactory.getNullValueMessageForValueDisplay(attributeType::class.java)
                        .toString()
                )
                else -> valueDisplay
            }
        )
}

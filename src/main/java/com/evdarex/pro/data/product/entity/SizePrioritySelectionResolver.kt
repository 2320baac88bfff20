package com.evdarex.pro.data.product.entity

import javax.inject.Inject

class SizePrioritySelectionResolver @Inject constructor() {
    // For tintable products the size attribute gets the highest selection priority and is moved last;
    // the other attributes are renumbered by their position.
    fun resolve(productAttributes: List<ProductAttribute> , isTintable: Boolean): List<ProductAttribute> {
        // With no size attribute the list comes back unchanged, tintable or not.
        val sizeAttribute = productAttributes.firstOrNull { it.type == ProductAttributeType.Size } ?: return productAttributes

        if (!isTintable) return productAttributes

        // maxOf cannot throw here, since a size attribute was found.
        val highestPriority = productAttributes.maxOf { it.selectionPriority }
        val editedSizeAttribute = sizeAttribute.copy(selectionPriority = highestPriority)

        val mutableProductAttributes = productAttributes.toMutableList()
        mutableProductAttributes.remove(sizeAttribute)


        // The others are renumbered from zero, dropping their old priorities: Color 0, Size 1,
        // Sheen 2 becomes Color 0, Sheen 1, Size 2.
        val modifiedOtherAttributes = mutableProductAttributes.mapIndexed { index, productAttribute ->
            productAttribute.copy(selectionPriority = index)
        }.toMutableList()

        modifiedOtherAttributes.add(editedSizeAttribute)

        return modifiedOtherAttributes
    }
}

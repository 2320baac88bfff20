/*
 * Builds the product-options UI model from a product and a sku. It holds a main label, a
 * colour-selection model from ColorSelectionUiModelFactory, and one section of chips per
 * selectable attribute. create drives the flow: createOptionSectionModels picks the attributes,
 * findDefaultSheen picks the sheen attribute to use when no sheen id is given, and createChips
 * gets each value's selected and visible flags from getAttributeValueSelectedAndVisible. Selection
 * follows the attribute ids held by the sku, and afterColorSelection narrows which base and sheen
 * values stay visible. getDefaultBase is a separate lookup of the display text of the sku's base
 * value.
 */
package com.evdarex.productdetailpage.model.factory

import com.evdarex.pro.data.product.datasource.network.dto.validator.isAvailable
import com.evdarex.pro.data.product.entity.AttributeValue.AttributeValueDisplay
import com.evdarex.pro.data.product.entity.Product
import com.evdarex.pro.data.product.entity.ProductAttribute
import com.evdarex.pro.data.product.entity.ProductAttributeType
import com.evdarex.pro.data.product.entity.Sku
import com.evdarex.pro.data.product.entity.containsAttributeId
import com.evdarex.pro.data.product.entity.excludeTypeIfTintable
import com.evdarex.productdetailpage.model.options.OptionSectionId
import com.evdarex.productdetailpage.model.options.OptionSectionModel
import com.evdarex.productdetailpage.model.options.OptionSelectionParams
import com.evdarex.productdetailpage.model.options.OptionsModel
import com.evdarex.productdetailpage.model.options.PdpChipData
import com.evdarex.productdetailpage.provider.OptionsModelTextProvider
import com.evdarex.productdetailpage.view.options.OptionLabel
import com.evdarex.productdetailpage.view.options.SelectableChip
import com.evdarex.productdetailpage.view.options.getAllVisible
import javax.inject.Inject

class OptionsModelUiFactory @Inject constructor(
    private val modelTextProvider: OptionsModelTextProvider,
    private val colorSelectionUiModelFactory: ColorSelectionUiModelFactory,
) {

    /**
     * canAddColor only reaches the colour factory, and the other arguments go to section building
     * unchanged. With the defaults, every chip stays visible.
     */
    fun create(
        product: Product,
        initialSkuSelected: Sku,
        afterColorSelection: Boolean = false,
        selectedSheenId: String? = null,
        canAddColor: Boolean = true
    ): OptionsModel = OptionsModel(
        label = modelTextProvider.getMainLabel(),
        colorSelectionUiModel = colorSelectionUiModelFactory.create(product, canAddColor),
        options = createOptionSectionModels(
            product,
            initialSkuSelected,
            afterColorSelection,
            selectedSheenId
        )
    )

    private fun createOptionSectionModels(
        product: Product,
        initialSkuSelected: Sku,
        afterColorSelection: Boolean = false,
        selectedSheenId: String? = null
    ): List<OptionSectionModel> {
        // The sheen attribute is resolved once and shared by every attribute's chips, but it is
        // only consulted for Sheen-type attributes.
        val firstSheen = findDefaultSheen(product, selectedSheenId)
        // The attribute list goes through excludeTypeIfTintable with the tintable flag and Size
        // first. Only attributes of a selectable type become sections, and they keep their list
        // order.
        return product
            .attributes.excludeTypeIfTintable(product.isTintable, ProductAttributeType.Size)
            .asSequence()
            .filter { it.type.isSelectableType }
            .map { attr ->
                val chips = createChips(
                    productAttribute = attr,
                    initialSkuSelected = initialSkuSelected,
                    defaultSheen = firstSheen,
                    afterColorSelection = afterColorSelection,
                    selectedSheenId = selectedSheenId
                )
                // Hidden values never become chips, so the option count equals the chip count. It
                // is shown only when above one: three visible sheens show 3, while a single
                // remaining base shows no count.
                OptionSectionModel(
                    id = OptionSectionId(attr.type),
                    label = OptionLabel(
                        value = modelTextProvider.getOptionLabelByType(attr.type),
                        numberOfOptions = chips.getAllVisible().size,
                        isNumberOfOptionsDisplayed = chips.getAllVisible().size > 1,
                        testTag = modelTextProvider.getTestTagByType(attr.type)
                    ),
                    chips = chips
                )
            }.toList()
    }

    /**
     * With a sheen id, this returns the first Sheen attribute of the unfiltered list and does not
     * match the id against its values. Without one, it applies the same filters as the sections,
     * so the result is null when no selectable sheen exists.
     */
    private fun findDefaultSheen(product: Product, selectedSheenId: String? = null): ProductAttribute? {
        if (selectedSheenId != null) {
            product.attributes.firstOrNull { it.type == ProductAttributeType.Sheen }?.let {
                return it
            }
        }
        return product
            .attributes.excludeTypeIfTintable(product.isTintable, ProductAttributeType.Size)
            .filter { it.type.isSelectableType }.find { it.type == ProductAttributeType.Sheen }
    }

    private fun createChips(
        productAttribute: ProductAttribute,
        initialSkuSelected: Sku,
        defaultSheen: ProductAttribute?,
        afterColorSelection: Boolean = false,
        selectedSheenId: String? = null
    ): List<SelectableChip<PdpChipData>> {
        // Only AttributeValueDisplay values become chips. Hidden values are dropped rather than
        // kept with visibility false, so every returned chip has isVisible = true.
        return productAttribute
            .values.filterIsInstance<AttributeValueDisplay>()
            .mapNotNull { attributeValueDisplay ->
                val (selected, visibility) = getAttributeValueSelectedAndVisible(
                    productAttribute = productAttribute,
                    attributeValue = attributeValueDisplay,
                    initialSkuSelected = initialSkuSelected,
                    defaultSheen = defaultSheen,
                    afterColorSelection = afterColorSelection,
                    selectedSheenId = selectedSheenId
                )
                // A hidden value yields null, which mapNotNull discards.
                if (visibility) {
                    SelectableChip(
                        chipData = PdpChipData(
                            OptionSelectionParams(
                                attributeId = productAttribute.id,
                                type = productAttribute.type,
                                valueId = attributeValueDisplay.id,
                                selectionPriority = productAttribute.selectionPriority
                            )
                        ),
                        text = attributeValueDisplay.valueDisplay,
                        isSelected = selected,
                        isVisible = true
                    )
                } else null
            }
    }

    /**
     * Set the visibility and the selected for a given attributeValueDisplay
     * returns [Pair]
     */
    private fun getAttributeValueSelectedAndVisible(
        productAttribute: ProductAttribute,
        attributeValue: AttributeValueDisplay,
        initialSkuSelected: Sku,
        defaultSheen: ProductAttribute?,
        afterColorSelection: Boolean,
        selectedSheenId: String? = null
    ): Pair<Boolean, Boolean> {

        // Case when no selected option, select selected sheen or first sheen
        val selectedValue = if (productAttribute.type !is ProductAttributeType.Sheen) {
            // A non-sheen value is selected when the sku's attributes contain its id, so base and
            // size chips mirror the chosen sku.
            initialSkuSelected.isProductTypeBase(attributeValue)
        } else if (selectedSheenId != null) {
            // Keep the sheen that is already selected
            attributeValue.id.value == selectedSheenId
        } else {
            // With no sheen id, the value whose id matches the first value of the default sheen
            // attribute is selected. When defaultSheen is null, the comparison is against null and
            // no sheen chip is selected.
            attributeValue.id.value == defaultSheen?.values?.first()?.id?.value
        }
        // Case when color has been selected set visibility
        val visibleValue = if (afterColorSelection) {
            // For example, if the sku holds base B2 of B1, B2 and B3, only the B2 chip survives,
            // and the section's count is then hidden.
            if (productAttribute.type is ProductAttributeType.Base) {
                // Only the base contained in the selected sku is visible
                initialSkuSelected.isProductTypeBase(attributeValue)
            } else if (productAttribute.type is ProductAttributeType.Sheen) {
                // Only available sheens are visible
                isAvailable(attributeValue.valueDisplay)
            } else {
                // After colour selection, attribute types other than base and sheen keep all their
                // values visible.
                true
            }
        } else {
            // Before any colour selection, every value is visible whatever its type.
            true
        }
        // The first value is the selected flag and the second is the visible flag, destructured in
        // that order by createChips.
        return selectedValue to visibleValue
    }

    /**
     * Returns the display text of the first base value whose id the sku contains, after the same
     * Size exclusion as the sections. It returns an empty string when there is no base attribute
     * or no value matches.
     */
    fun getDefaultBase(product: Product, initialSkuSelected: Sku): String {
        val baseAttribute = product
            .attributes.excludeTypeIfTintable(product.isTintable, ProductAttributeType.Size)
            .firstOrNull { it.type == ProductAttributeType.Base }
        return baseAttribute?.values?.filterIsInstance<AttributeValueDisplay>()?.firstOrNull {
            initialSkuSelected.isProductTypeBase(
                it
            )
        }?.valueDisplay.orEmpty()
    }

    /**
     * Matching is by attribute id through containsAttributeId on the sku's attributes. Display
     * text plays no part in it.
     */
    private fun Sku.isProductTypeBase(attributeValue: AttributeValueDisplay): Boolean {
        return skuAttributes.containsAttributeId(attributeValue.id)
    }
}

/*
 * Builds the color-selection section models for a product page and reads color picks back from
 * result Intents. create gives the "add a color" prompt state. createSelectedColor gives the
 * chosen-color state with a remove callback. The get methods turn Intent extras keyed by
 * ColorParameters into color detail objects. The class holds no state beyond getString, so its
 * methods can be called in any order.
 */
package com.evdarex.productdetailpage.model.factory

import android.content.Intent
import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.getHexFromRgb
import com.evdarex.pro.data.product.datasource.network.dto.product.ColorParameters
import com.evdarex.pro.data.product.datasource.network.dto.product.PurchasedColorDetails
import com.evdarex.pro.data.product.datasource.network.dto.product.SwColorDetails
import com.evdarex.pro.data.product.entity.Product
import com.evdarex.productdetailpage.R
import com.evdarex.productdetailpage.model.ColorSelectionState
import com.evdarex.productdetailpage.model.ColorSelectionUiModel
import com.evdarex.productdetailpage.viewModel.ColorSelection
import java.util.Optional
import javax.inject.Inject

class ColorSelectionUiModelFactory @Inject constructor(
    private val getString: GetString
) {

    /**
     * Tintable products always get the prompt. Non-tintable ones get it only while canAddColor is
     * true, which is the default. For example, isTintable false with canAddColor false gives an
     * empty Optional.
     */
    fun create(
        product: Product,
        canAddColor: Boolean = true
    ): Optional<ColorSelectionUiModel> {
        return if (!product.isTintable) {
            if (canAddColor) {
                Optional.of(createColorSelectionUiModel())
            } else {
                Optional.empty()
            }
        } else {
            Optional.of(createColorSelectionUiModel())
        }
    }

    private fun createColorSelectionUiModel(): ColorSelectionUiModel {
        return ColorSelectionUiModel(
            ColorSelectionState.NotSelected(
                labelTitle = getString(R.string.add_a_color_option_title)
            )
        )
    }

    fun createSelectedColor(
        selectedColor: ColorSelection,
        onRemoveClicked: () -> Unit
    ): Optional<ColorSelectionUiModel> {
        // Builds a new ColorSelection instead of changing the input. Every field is copied
        // unchanged except rgb, which is passed through getHexFromRgb.
        val rgbHex = getHexFromRgb(selectedColor.rgb)
        val selection = ColorSelection(
            colorName = selectedColor.colorName,
            colorNumber = selectedColor.colorNumber,
            rgb = rgbHex,
            swatchUrl = selectedColor.swatchUrl,
            isCustomColor = selectedColor.isCustomColor,
            colorType = selectedColor.colorType,
            customColorText = selectedColor.customColorText,
            companyName = selectedColor.companyName,
            companyCode = selectedColor.companyCode,
            purchaseStoreNumber = selectedColor.purchaseStoreNumber,
            purchaseSmis = selectedColor.purchaseSmis,
            purchaseOrdLine = selectedColor.purchaseOrdLine,
            poNumber = selectedColor.poNumber,
            purchaseOrderNumber = selectedColor.purchaseOrderNumber,
            orderDate = selectedColor.orderDate,
            transactionNumber = selectedColor.transactionNumber,
            colorSelectionType = selectedColor.colorSelectionType,
            purchasedColorDetails = selectedColor.purchasedColorDetails
        )

        // Always non-empty; the Optional only matches the return type of create.
        return Optional.of(
            ColorSelectionUiModel(
                ColorSelectionState.ColorSelected(
                    colorSelection = selection,
                    onRemoveClick = onRemoveClicked
                )
            )
        )
    }

    /**
     * Missing string extras become empty strings, a missing rgb becomes 0 and valid defaults to
     * false. The result therefore has no null fields even when the Intent lacks them.
     */
    fun getSwColor(data: Intent): SwColorDetails {
        return SwColorDetails(
            number = data.getStringExtra(ColorParameters.NUMBER.parameter) ?: "",
            name = data.getStringExtra(ColorParameters.NAME.parameter) ?: "",
            rgb = data.getIntExtra(ColorParameters.RGB.parameter, 0),
            swatchUrl = data.getStringExtra(ColorParameters.SWATCH_URL.parameter) ?: "",
            valid = data.getBooleanExtra(ColorParameters.VALID.parameter, false)
        )
    }

    /**
     * Unlike getSwColor, missing string extras stay null here, while rgb still defaults to 0.
     */
    fun getPurchasedColor(data: Intent): PurchasedColorDetails {

        val name = data.getStringExtra(ColorParameters.NAME.parameter)
        val number = data.getStringExtra(ColorParameters.NUMBER.parameter)
        val rgb = data.getIntExtra(ColorParameters.RGB.parameter, 0)
        val colorNumberOnly = data.getStringExtra(ColorParameters.COLOR_NUMBER_ONLY.parameter)
        val colorTypeAsString = data.getStringExtra(ColorParameters.COLOR_TYPE_AS_STRING.parameter)
        val transactionNumber = data.getStringExtra(ColorParameters.TRANSACTION_NUMBER.parameter)
        val purchaseOrder = data.getStringExtra(ColorParameters.PURCHASE_ORDER.parameter)
        val lineNumber = data.getStringExtra(ColorParameters.LINE_NUMBER.parameter)
        val oeOrderNo = data.getStringExtra(ColorParameters.OE_ORDER_NO.parameter)
        val recentPurchaseString =
            data.getStringExtra(ColorParameters.RECENT_PURCHASE_STRING.parameter)
        val colorName = data.getStringExtra(ColorParameters.COLOR_NAME.parameter)
        val colorType = data.getStringExtra(ColorParameters.COLOR_TYPE.parameter)
        val companyName = data.getStringExtra(ColorParameters.COMPANY_NAME.parameter)
        val orderDate = data.getStringExtra(ColorParameters.ORDER_DATE.parameter)
        val purchaseOrdLine = data.getStringExtra(ColorParameters.PURCHASE_ORD_LINE.parameter)
        val purchaseOrderNumber =
            data.getStringExtra(ColorParameters.PURCHASE_ORDER_NUMBER.parameter)
        val purchaseSmis = data.getStringExtra(ColorParameters.PURCHASE_SMIS.parameter)
        val purchaseStoreNumber =
            data.getStringExtra(ColorParameters.PURCHASE_STORE_NUMBER.parameter)
        val salesNumber = data.getStringExtra(ColorParameters.SALES_NUMBER.parameter)
        // The arguments are positional, so their order must match the PurchasedColorDetails
        // constructor exactly. The three null slots are fields that are not read from the Intent.
        return PurchasedColorDetails(
            name, number, rgb, colorNumberOnly,
            colorTypeAsString, null, salesNumber,
            companyName, null, transactionNumber,
            purchaseOrder, lineNumber, null,
            oeOrderNo, recentPurchaseString, colorName,
            colorType, orderDate, purchaseOrdLine, purchaseOrderNumber,
            purchaseSmis, purchaseStoreNumber
        )
    }

    /**
     * Returns null when the Intent has no such extra. The key is a literal string rather than a
     * ColorParameters entry.
     */
    fun getCustomColor(data: Intent): String? {
        return data.getStringExtra("com.evdarex.pro.CUSTOM_COLOR_INFORMATION")
    }

}

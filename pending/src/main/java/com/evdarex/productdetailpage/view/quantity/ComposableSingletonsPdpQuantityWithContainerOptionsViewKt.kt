/*
 * Holds five composable lambdas in a singleton, each drawing one fixed container-option state with
 * empty callbacks. The first two give ContainerTypeDropdown the same one-gallon item with
 * SkuNumber.EMPTY, once wrapped as a multi model and once as a single model. The third draws
 * ContainerLabel. The last two draw ItemDetailsWithContainer for the one-container model, hidden,
 * and the two-container model, shown.
 */
package com.evdarex.productdetailpage.view.quantity

import androidx.compose.runtime.Composable
import com.evdarex.baseOrder.model.AddCartUiModel
import com.evdarex.baseOrder.model.quantity.SizeDropdownUiModel
import com.evdarex.pro.data.product.entity.SkuNumber
import com.evdarex.pro.data.product.entity.UnitOfMeasure

// Shared composable content used by the container options previews.
object ComposableSingletonsPdpQuantityWithContainerOptionsViewKt {

    internal var lambda_1: @Composable () -> Unit = @Composable {
        // The multi variant gets an empty others list, so the selected gallon item is its only
        // entry.
        ContainerTypeDropdown(
            dropdown = SizeDropdownUiModel.MultiDropDownUiModel(
                selected = SizeDropdownUiModel.DropdownItemUiModel(
                    name = UnitOfMeasure.GALLON.toString(),
                    unit = UnitOfMeasure.GALLON,
                    unitSize = 1.0,
                    sku = SkuNumber.EMPTY,
                ),
                others = listOf(),
            ),
            onSelected = {},
        )
    }

    internal var lambda_2: @Composable () -> Unit = @Composable {
        // The single variant carries just the selected item and has no others list.
        ContainerTypeDropdown(
            dropdown = SizeDropdownUiModel.SingleDropDownUiModel(
                selected = SizeDropdownUiModel.DropdownItemUiModel(
                    name = UnitOfMeasure.GALLON.toString(),
                    unit = UnitOfMeasure.GALLON,
                    unitSize = 1.0,
                    sku = SkuNumber.EMPTY,
                )
            ),
            onSelected = {},
        )
    }

    internal var lambda_3: @Composable () -> Unit = @Composable {
        // ContainerLabel receives only an empty trailing lambda.
        ContainerLabel {
            /* do nothing */
        }
    }

    internal var lambda_4: @Composable () -> Unit = @Composable {
        // The one-container model is drawn with isVisible set to false.
        ItemDetailsWithContainer(
            pdpModel = PdpQuantityWithContainerOptionsPreview.oneContainerModel,
            isUiProcessing = {},
            uiEvents = {},
            addCartButtonModel = AddCartUiModel.DownloadingNewPrice,
            isVisible = false,
            onEditSize = {},
            onEditContainer = {},
        )
    }

    internal var lambda_5: @Composable () -> Unit = @Composable {
        // Matches lambda_4 except for the two-container model and isVisible set to true.
        ItemDetailsWithContainer(
            pdpModel = PdpQuantityWithContainerOptionsPreview.twoContainersModel,
            isUiProcessing = {},
            uiEvents = {},
            addCartButtonModel = AddCartUiModel.DownloadingNewPrice,
            isVisible = true,
            onEditSize = {},
            onEditContainer = {},
        )
    }
}

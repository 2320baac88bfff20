/*
 * Turns a requested quantity into a containerized quantity model. `QuantitySplitter` first splits
 * the quantity across the unit-of-measure options. A caller-supplied callback then builds one
 * `Single` model per split part. The surviving parts are bundled with the original quantity and
 * the size drop-down.
 */
package com.evdarex.productdetailpage.model.factory

import com.evdarex.baseOrder.model.quantity.QuantityUiModel
import com.evdarex.baseOrder.model.quantity.QuantityUnitOfMeasure
import com.evdarex.baseOrder.model.quantity.SizeDropdownUiModel
import com.evdarex.pro.data.product.entity.SkuNumber
import com.evdarex.productdetailpage.model.QuantitySplitter
import com.evdarex.productdetailpage.model.SplitResult
import javax.inject.Inject
import kotlin.jvm.optionals.getOrNull

class ContainerizedQuantityUiModelFactory @Inject constructor(
    private val splitter: QuantitySplitter
) {
    fun create(
        givenQuantity: Int,
        selectionOption: QuantityUnitOfMeasure,
        allSelection: Map<QuantityUnitOfMeasure, SkuNumber>,
        sizeDropdownUiModel: SizeDropdownUiModel,
        onSingleCreateRequest: (SplitResult) -> QuantityUiModel.Single?
    ): QuantityUiModel.Containerized {
        // `splitByUnitOfMeasure` is reached through `run` on the splitter, so it must be a member
        // or extension available in that scope.
        val splitResult = splitter.run {
            splitByUnitOfMeasure(
                quantity = givenQuantity,
                selectionOption = selectionOption,
                allSelection = allSelection
            )
        }

        // A null from the callback drops that part from the result. The kept containers are sorted
        // by ascending `units`. Containers with no unit of measure have a null key and sort first,
        // and equal keys keep their split order.
        return splitResult.map(onSingleCreateRequest)
            .filterNotNull()
            .let { singleUiModelList ->
                QuantityUiModel.Containerized(
                    quantity = givenQuantity,
                    sizeDropdownUiModel = sizeDropdownUiModel,
                    containers = singleUiModelList.sortedBy { singleUiModel ->
                        singleUiModel.quantityUnitOfMeasure.getOrNull()?.units
                    }
                )
            }
    }
}

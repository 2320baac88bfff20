/*
 * Builds the quantity section of the product detail page. It produces a Single model for one SKU,
 * or a Containerized model when the product has container sizes and a size dropdown model exists.
 * The create and recreate methods branch on whether the SKU detail is Available or NotAvailable
 * and read only the first inventory availability. When there is none, they fall back to an empty
 * model. Price, per-size price, dropdown and final assembly come from the injected factories,
 * while quantities are clamped to -1..9999 here. The Containerized helpers replace one container
 * or recompute the total from all containers.
 */
package com.evdarex.productdetailpage.model.factory

import com.evdarex.baseOrder.model.quantity.QuantityUiModel
import com.evdarex.baseOrder.model.quantity.QuantityUiModel.Containerized
import com.evdarex.baseOrder.model.quantity.QuantityUiModel.Single
import com.evdarex.baseOrder.model.quantity.QuantityUnitOfMeasure
import com.evdarex.baseOrder.model.quantity.SizeDropdownUiModel
import com.evdarex.baseOrder.model.quantity.SizeDropdownUiModel.MultiDropDownUiModel
import com.evdarex.pro.data.product.entity.InventoryAvailability
import com.evdarex.pro.data.product.entity.Product
import com.evdarex.pro.data.product.entity.Sku
import com.evdarex.pro.data.product.entity.SkuDetail
import com.evdarex.pro.data.product.entity.SkuDetail.Available
import com.evdarex.pro.data.product.entity.SkuNumber
import com.evdarex.pro.data.product.entity.UnitOfMeasure
import com.evdarex.pro.data.product.entity.findByNumber
import com.evdarex.pro.data.product.entity.findImage
import com.evdarex.pro.data.product.entity.getSkuDetailByNumber
import com.evdarex.productdetailpage.model.ProductDetailPageUiModel
import com.evdarex.productdetailpage.model.SplitResult
import com.evdarex.productdetailpage.usecase.LoadProductResult
import java.util.Optional
import javax.inject.Inject
import kotlin.math.roundToInt

class QuantityUiModelFactory @Inject constructor(
    private val containerSizeDropdownUiModelFactory: ContainerSizeDropdownUiModelFactory,
    private val priceModelFactory: PriceModelFactory,
    private val singleModelFactory: SingleQuantityUiModelFactory,
    private val containerizedModelFactory: ContainerizedQuantityUiModelFactory
) {
    /**
     * Clamps to -1..MAX_QUANTITY_VALUE, so 12000 becomes 9999 and -5 becomes -1, while values in
     * range pass through unchanged.
     */
    private fun validateQuantityValue(value: Int): Int {
        return value.coerceIn(-1, MAX_QUANTITY_VALUE)
    }

    /**
     * Only the Available branch can yield a Containerized model. The NotAvailable branch takes its
     * SKU from the load result's initially selected SKU, not from the sku argument.
     */
    fun create(
        givenQuantity: Int,
        detail: SkuDetail,
        product: Product,
        sku: Sku,
        loadProductResult: LoadProductResult,
        currentUnitOfMeasure: UnitOfMeasure? = null,
    ): QuantityUiModel {
        return when (detail) {
            is Available -> createWhenAvailable(
                givenQuantity,
                detail,
                product,
                sku,
                loadProductResult.details,
                currentUnitOfMeasure
            )
            is SkuDetail.NotAvailable -> createWhenNotAvailable(
                givenQuantity,
                detail,
                loadProductResult.initiallySelectedSku
            )
        }
    }

    /**
     * Uses the same dispatch as create but always returns a Single, so container-size products are
     * never split into containers here.
     */
    private fun createWithoutSplit(
        givenQuantity: Int,
        detail: SkuDetail,
        product: Product,
        sku: Sku,
        loadProductResult: LoadProductResult
    ): Single {
        return when (detail) {
            is Available -> createWhenAvailableWithoutSplit(
                givenQuantity,
                detail,
                product,
                sku,
            )
            is SkuDetail.NotAvailable -> createWhenNotAvailable(
                givenQuantity,
                detail,
                loadProductResult.initiallySelectedSku
            )
        }
    }

    private fun createWhenNotAvailable(
        givenQuantity: Int,
        detail: SkuDetail.NotAvailable,
        sku: Sku
    ): QuantityUiModel.Single {
        val inventoryAvailability = pickFirstInventoryAvailability(detail)
        return if (inventoryAvailability.isPresent) {
            val absQuantity = validateQuantityValue(givenQuantity)
            val skuNumber = sku.skuNumber
            val quantityUnitOfMeasure = Optional.empty<QuantityUnitOfMeasure>()
            val unitOfMeasureName = Optional.empty<String>()
            // An unavailable SKU shows no price, but its per-size price still carries the first
            // availability's unit of measure.
            val noPrice = priceModelFactory.createNoPrice()
            val pricePerSize = priceModelFactory.createNoPricePerSize(inventoryAvailability.get().unitOfMeasure)
            // The paint care fee is always false for an unavailable SKU.
            singleModelFactory.create(
                absQuantity,
                inventoryAvailability,
                skuNumber,
                quantityUnitOfMeasure,
                unitOfMeasureName,
                noPrice,
                pricePerSize,
                hasPaintCareFee = false
            )
        } else {
            createEmpty(givenQuantity)
        }
    }

    /**
     * Used whenever no inventory availability exists, and it still clamps the quantity, so an
     * input of 10000 shows 9999.
     */
    private fun createEmpty(givenQuantity: Int): Single {
        val absQuantity = validateQuantityValue(givenQuantity)
        return QuantityUiModel.createEmpty(absQuantity, priceModelFactory.createNoPrice())
    }

    private fun createWhenAvailableWithoutSplit(
        givenQuantity: Int,
        detail: Available,
        product: Product,
        selectedSku: Sku,
    ): Single {
        val inventoryAvailability = pickFirstInventoryAvailability(detail)
        return if (inventoryAvailability.isPresent) {
            createSingleAvailable(
                product,
                selectedSku,
                givenQuantity,
                inventoryAvailability,
                detail,
                inventoryAvailability.get().unitOfMeasure
            )
        } else {
            createEmpty(givenQuantity)
        }
    }

    /**
     * currentUnitOfMeasure only affects the containerized branch, where it updates the dropdown's
     * selection.
     */
    private fun createWhenAvailable(
        givenQuantity: Int,
        detail: Available,
        product: Product,
        selectedSku: Sku,
        details: List<SkuDetail>,
        currentUnitOfMeasure: UnitOfMeasure? = null
    ): QuantityUiModel {
        val inventoryAvailability = pickFirstInventoryAvailability(detail)
        return if (inventoryAvailability.isPresent) {
            // Returns the dropdown model and the unit of measure together. The unit is reused for
            // the single model's per-size price and for every container built in the callback
            // below.
            val (sizeModel, unitOfMeasure) =
                containerSizeDropdownUiModelFactory.getUiModelAndUnitOfMeasure(product, selectedSku, inventoryAvailability)
            // Both conditions are needed: a product with container sizes but no dropdown model
            // falls through to a plain Single.
            if (product.hasContainerSizes() && sizeModel.isPresent) {
                val allSelections = getAllSelections(sizeModel)
                // Must run before the selection is read below, so currentSize reflects the
                // caller's unit of measure rather than the selection the dropdown held before.
                sizeModel.get().updateCurrentUnitOfMeasure(currentUnitOfMeasure)
                val currentSize = sizeModel.get().selection.toQuantityUnitOfMeasure()
                // The callback turns a SplitResult into one container's Single and yields null
                // when the split's SKU or its detail cannot be found.
                containerizedModelFactory.create(
                    givenQuantity = givenQuantity,
                    selectionOption = currentSize,
                    allSelection = allSelections,
                    sizeDropdownUiModel = sizeModel.get()
                ) { splitResult ->
                    createForContainer(product, details, unitOfMeasure, splitResult)
                }
            } else {
                createSingleAvailable(
                    product,
                    selectedSku,
                    givenQuantity,
                    inventoryAvailability,
                    detail,
                    unitOfMeasure
                )
            }
        } else {
            createEmpty(givenQuantity)
        }
    }

    /**
     * Looks up the split's SKU and its detail by SKU number and returns null if either is missing.
     * The split quantity is a Double rounded to the nearest Int, so 2.4 becomes 2 and 2.5 becomes
     * 3. The unit of measure is the one derived for the selected SKU, not re-derived for the split
     * SKU.
     */
    private fun createForContainer(
        product: Product,
        details: List<SkuDetail>,
        unitOfMeasure: Optional<UnitOfMeasure>,
        splitResult: SplitResult
    ): Single? {
        val sku = product.skus.findByNumber(splitResult.skuNumber)
        val skuDetail = details.getSkuDetailByNumber(splitResult.skuNumber)
        return if (sku != null && skuDetail != null) {
            val inventoryAvailability = pickFirstInventoryAvailability(skuDetail)
            when (skuDetail) {
                is Available -> {
                    createSingleAvailable(
                        product,
                        sku,
                        splitResult.quantity.roundToInt(),
                        inventoryAvailability,
                        skuDetail,
                        unitOfMeasure
                    )
                }
                is SkuDetail.NotAvailable -> createWhenNotAvailable(splitResult.quantity.roundToInt(), skuDetail, sku)
            }
        } else {
            null
        }
    }

    /**
     * The Optional must be present, since get() throws NoSuchElementException otherwise;
     * createWhenAvailable checks isPresent first. With a multi-option dropdown, options that map
     * to the same unit of measure collapse to one entry holding the last option's SKU number,
     * because associate keeps the last value.
     */
    private fun getAllSelections(sizeDropdownUiModel: Optional<SizeDropdownUiModel>): Map<QuantityUnitOfMeasure, SkuNumber> {
        return when (val model = sizeDropdownUiModel.get()) {
            is MultiDropDownUiModel -> model.allOptions.associate { it.toQuantityUnitOfMeasure() to it.skuNumber }
            is SizeDropdownUiModel.SingleDropDownUiModel -> mapOf(
                model.selection.toQuantityUnitOfMeasure() to model.selection.skuNumber
            )
        }
    }

    /**
     * Builds the Single for an available SKU. The price uses the clamped quantity and the per-size
     * price uses the passed unit of measure. The image URL is empty when no image is found or the
     * image has no URL.
     */
    private fun createSingleAvailable(
        product: Product,
        selectedSku: Sku,
        givenQuantity: Int,
        inventoryAvailability: Optional<InventoryAvailability>,
        detail: Available,
        unitOfMeasure: Optional<UnitOfMeasure>
    ): Single {
        val quantityUnitOfMeasure = containerSizeDropdownUiModelFactory.createQuantityUnitOfMeasure(product, selectedSku)
        val absQuantity = validateQuantityValue(givenQuantity)
        val skuNumber = selectedSku.skuNumber
        val price = priceModelFactory.createPrice(
            detail.price.suggestedListPrice,
            absQuantity,
            detail.priceTypeCodes
        )
        val pricePerSize = priceModelFactory.createPricePerSize(
            detail.price.suggestedListPrice,
            unitOfMeasure,
            detail.priceTypeCodes
        )
        val isPaintCarePresent = detail.hasPaintCareFee
        val image = detail.productMedias.findImage()
        val imageUrl = Optional.ofNullable(image?.uiImageUrl)
        return singleModelFactory.create(
            absQuantity,
            inventoryAvailability,
            skuNumber,
            quantityUnitOfMeasure,
            imageUrl,
            price,
            pricePerSize,
            isPaintCarePresent
        )
    }

    /**
     * Only the first availability is used. An empty list gives an empty Optional, which every
     * caller turns into an empty model.
     */
    private fun pickFirstInventoryAvailability(detail: SkuDetail): Optional<InventoryAvailability> =
        Optional.ofNullable(detail.inventoryAvailabilities.firstOrNull())

    /**
     * Rebuilds only when the quantity changed and is at most 9999. For 10000, 10000 - 1 clamps to
     * 9999, so the current model is kept; 9999 gives 9998, so the model is rebuilt. An unchanged
     * quantity also returns the existing model as is.
     */
    fun recreateModelForQuantity(
        givenQuantity: Int,
        model: ProductDetailPageUiModel,
        results: LoadProductResult,
        currentUnitOfMeasure: UnitOfMeasure? = null
    ): QuantityUiModel {
        // Quantities above the maximum keep the current model
        return if (model.quantityUiModel.quantity != givenQuantity && validateQuantityValue(
                givenQuantity - 1
            ) != MAX_QUANTITY_VALUE
        ) {
            create(
                givenQuantity,
                getDetails(model, results),
                results.product,
                model.currentlySelectedSku,
                results,
                currentUnitOfMeasure
            )
        } else {
            model.quantityUiModel
        }
    }

    fun recreateModelForQuantityContainer(
        givenQuantity: Int,
        model: ProductDetailPageUiModel,
        results: LoadProductResult
    ): Single {
        // Uses the same threshold of 10000 as recreateModelForQuantity but has no equality check.
        // Above the threshold, the current model is kept only if it is a Single. A Containerized
        // model is replaced by an empty Single whose quantity is clamped to 9999.
        return if (validateQuantityValue(givenQuantity - 1) == MAX_QUANTITY_VALUE) {
            (model.quantityUiModel as? Single) ?: createEmpty(givenQuantity)
        } else {
            // Below the threshold the model is rebuilt as a plain Single, never as a Containerized
            // model.
            createWithoutSplit(
                givenQuantity,
                getDetailsForContainer(model, results),
                results.product,
                model.currentlySelectedSku,
                results
            )
        }
    }

    fun recreateContainerizedForQuantity(
        containerizedModel: Containerized,
        quantityUiModel: Single,
        containerToBeChangedIndex: Int
    ): Containerized {
        // toMutableList makes a new list, so the original model's container list is not modified.
        // set throws IndexOutOfBoundsException if the index is outside the list.
        val containers = containerizedModel.containers.toMutableList().apply {
            set(containerToBeChangedIndex, quantityUiModel)
        }
        // Only the containers change; the total quantity is recomputed separately by
        // recreateQuantityUiModelForContainer.
        return containerizedModel.copy(containers = containers)
    }

    fun recreateQuantityUiModelForContainer(containerizedModel: Containerized): Containerized {
        // Sums each container's quantity times its unit size, so three containers of 1 unit plus
        // one of 5 units gives 8. Every container needs a unit of measure, since get() throws on
        // an empty Optional.
        val totalSize = containerizedModel.containers.fold(0.0) { acc, containerModel ->
            acc + (containerModel.quantity.toDouble() * containerModel.quantityUnitOfMeasure.get().units)
        }
        // The total is rounded to the nearest Int, and the containers themselves stay unchanged.
        return containerizedModel.copy(quantity = totalSize.roundToInt())
    }

    companion object {
        /**
         * The upper clamp bound. Because the recreate methods clamp givenQuantity - 1 against it,
         * any input of 10000 or more counts as over the limit.
         */
        private const val MAX_QUANTITY_VALUE = 9999
    }
}

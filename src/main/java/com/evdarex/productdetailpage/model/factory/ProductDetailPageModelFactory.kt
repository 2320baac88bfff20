/*
 * Builds and updates the immutable screen state of a product detail page, handing each section
 * (top section, store, about-this-item, options, quantity, add-to-cart, color card) to an injected
 * sub-factory. create builds the first state from a LoadProductResult. The other public methods
 * take an existing ProductDetailPageUiModel and return a copy in which only the affected sections
 * are rebuilt. A quantity edit is parsed from text, then checked against the available SKU
 * details, then rebuilt by the quantity sub-factory; its price and add-to-cart flag are then
 * pushed into the add-to-cart model. Container quantities take a longer path that also switches
 * the selected SKU and rebuilds one container inside a containerized quantity model.
 */
package com.evdarex.productdetailpage.model.factory

import android.text.TextUtils

import com.evdarex.baseOrder.domain.QuantityNumberOption
import com.evdarex.baseOrder.model.ProductStore
import com.evdarex.baseOrder.model.quantity.QuantityUiModel
import com.evdarex.pro.data.product.entity.Product
import com.evdarex.pro.data.product.entity.Sku
import com.evdarex.pro.data.product.entity.SkuDetail
import com.evdarex.pro.data.product.entity.SkuNumber
import com.evdarex.pro.data.product.entity.UnitOfMeasure
import com.evdarex.pro.data.product.entity.canAddColor
import com.evdarex.pro.data.product.entity.findByNumber
import com.evdarex.pro.data.product.entity.getSkuDetailByNumber
import com.evdarex.pro.data.product.entity.isDetailAvailableForSkuNumber
import com.evdarex.productdetailpage.model.ProductDetailPageUiModel
import com.evdarex.productdetailpage.model.options.OptionsModel
import com.evdarex.productdetailpage.usecase.LoadProductResult
import com.evdarex.productdetailpage.viewModel.ColorSelection

import java.util.Optional

import javax.inject.Inject

/**
 * Holds no mutable state of its own; each method works only from its arguments and the injected
 * sub-factories.
 */
class ProductDetailPageModelFactory @Inject constructor(
    private val optionsModelUiFactory: OptionsModelUiFactory,
    private val topSectionUiModelFactory: TopSectionUiModelFactory,
    private val yourSelectedStoreUiModelFactory: YourSelectedStoreUiModelFactory,
    private val aboutThisItemUiModelFactory: AboutThisItemUiModelFactory,
    private val quantityUiModelFactory: QuantityUiModelFactory,
    private val addCartUiModelFactory: AddCartUiModelFactory,
    private val optionSelectionUiFactory: OptionSelectionUiFactory,
    private val colorSelectionUiModelFactory: ColorSelectionUiModelFactory,
) {

    /**
     * Factory handles actions and parameters coming from user interaction on view (e.g. selected sheen, increase quantity, etc)
     * and contains business logic for returning a new state of screen.
     * DO NOT modify main state param (ProductDetailPageUiModel) directly, but create a new instance of ProductDetailPageUiModel (using for example copy())
     */
    fun create(
        results: LoadProductResult,
        selectedSheenId: String? = null,
        showGovFee: Boolean,
        currentUnitOfMeasure: UnitOfMeasure? = null
    ): ProductDetailPageUiModel {
        val product = results.product
        // Picks the Available detail that matches the initially selected SKU, or else the first
        // loaded detail; this one detail feeds the about-this-item, quantity and add-to-cart
        // sections.
        val details = getDetails(results)
        // The quantity model is built first because the add-to-cart model, showGovFee and
        // currentUnitOfMeasure are all derived from it; the quantity starts at
        // INITIAL_PRODUCT_QUANTITY, which is 1.
        val quantityUiModel = createQuantityUiModel(
            details = details,
            sku = results.initiallySelectedSku,
            results = results,
            product = product,
            currentUnitOfMeasure = currentUnitOfMeasure,
            quantity = INITIAL_PRODUCT_QUANTITY
        )
        // currentlySelectedSku and initiallySelection start as the same SKU. showGovFee is true
        // only when the caller passes true and the quantity model reports an imposed fee, so true
        // with no fee gives false. The stored unit is the one the quantity model ended up with,
        // not the parameter.
        return ProductDetailPageUiModel(
            id = product.id,
            topSectionUiModel = topSectionUiModelFactory.create(product),
            yourSelectedStoreModel = yourSelectedStoreUiModelFactory.create(results.store),
            aboutThisItemUiModel = aboutThisItemUiModelFactory.create(
                product = product,
                details = details,
            ),
            currentlySelectedSku = results.initiallySelectedSku,
            optionsModel = createInitialOptionsModel(
                product,
                results,
                selectedSheenId
            ),
            addCartUiModel = addCartUiModelFactory.create(
                details,
                quantityUiModel,
            ),
            quantityUiModel = quantityUiModel,
            initiallySelection = results.initiallySelectedSku,
            selectedBase = optionsModelUiFactory.getDefaultBase(
                product,
                results.initiallySelectedSku,
            ),
            showGovFee = quantityUiModel.hasImposedFee() && showGovFee,
            currentUnitOfMeasure = quantityUiModel.unitOfMeasure
        )
    }

    /**
     * Re-creates the model for the given sku detail and selected sku, keeping the current quantity
     */
    fun recreateOnUpdate(
        model: ProductDetailPageUiModel,
        results: LoadProductResult,
        skuDetail: SkuDetail,
        selectedSku: Sku
    ): ProductDetailPageUiModel {
        // Unlike create, the detail is used exactly as passed in and is not looked up through
        // getDetails.
        val product = results.product
        // Keeps the model's current quantity and unit, so switching to another SKU at quantity 3
        // rebuilds the quantity for the new detail at 3.
        val quantityUiModel = createQuantityUiModel(
            details = skuDetail,
            sku = selectedSku,
            results = results,
            product = product,
            currentUnitOfMeasure = model.currentUnitOfMeasure,
            quantity = model.quantityUiModel.quantity
        )

        // The top section, store, options, currentlySelectedSku and selections are all kept from
        // the old model; only about-this-item, add-to-cart, quantity and unit are replaced.
        return model.copy(
            aboutThisItemUiModel = aboutThisItemUiModelFactory.create(
                product = product,
                details = skuDetail,
            ),
            addCartUiModel = addCartUiModelFactory.create(
                skuDetail,
                quantityUiModel
            ),
            quantityUiModel = quantityUiModel,
            currentUnitOfMeasure = quantityUiModel.unitOfMeasure
        )
    }

    /**
     * Used when user changed it's preferred store
     */
    fun createWhenStoreChanges(
        model: ProductDetailPageUiModel,
        newStore: ProductStore?
    ): ProductDetailPageUiModel {
        // A null store returns the same model instance. Otherwise the store is wrapped in
        // Optional, matching how create passes results.store to the same sub-factory.
        return newStore?.let {
            model.copy(
                yourSelectedStoreModel = yourSelectedStoreUiModelFactory.create(
                    Optional.of(
                        newStore
                    )
                )
            )
        } ?: model
    }

    /**
     * Used in initial model creation step
     */
    private fun createInitialOptionsModel(
        product: Product,
        results: LoadProductResult,
        selectedSheenId: String? = null
    ): OptionsModel {
        // Only the initial build passes canAddColor, derived from all loaded details;
        // recreateOptionFromSelectedColor leaves it out.
        val optionsModel = optionsModelUiFactory.create(
            product = product,
            initialSkuSelected = results.initiallySelectedSku,
            selectedSheenId = selectedSheenId,
            canAddColor = results.details.canAddColor()
        )
        // Pre-selection runs on the freshly built options, so the initial state and the
        // color-driven rebuild both finish with the same pass.
        return optionSelectionUiFactory.handleInitialPreSelection(
            model = optionsModel,
            product = product
        )
    }

    /**
     * Keeps the argument mapping to quantityUiModelFactory.create in one place for create,
     * recreateOnUpdate and recreateOnContainerChanges.
     */
    private fun createQuantityUiModel(
        details: SkuDetail,
        sku: Sku,
        results: LoadProductResult,
        product: Product,
        currentUnitOfMeasure: UnitOfMeasure? = null,
        quantity: Int
    ): QuantityUiModel {
        return quantityUiModelFactory.create(
            givenQuantity = quantity,
            detail = details,
            product = product,
            sku =
            sku,
            loadProductResult = results,
            currentUnitOfMeasure = currentUnitOfMeasure
        )
    }

    /**
     * Creates new OptionsModel when user selected a color
     */
    fun recreateOptionFromSelectedColor(
        product: Product,
        sku: com.evdarex.pro.data.product.entity.Sku,
        selectedSheenId: String? = null
    ): OptionsModel {
        // afterColorSelection makes the options treat the given sku's color as selected.
        val optionsModel = optionsModelUiFactory.create(
            product = product,
            initialSkuSelected = sku,
            afterColorSelection = true,
            selectedSheenId = selectedSheenId,
        )
        // Returns only the options; placing them into a ProductDetailPageUiModel is left to the
        // caller.
        return optionSelectionUiFactory.handleInitialPreSelection(
            model = optionsModel,
            product = product
        )
    }

    /**
     * Creates initially selected Base options for finish components
     */
    fun createInitialBaseSelection(
        product: Product,
        sku: com.evdarex.pro.data.product.entity.Sku,
    ): String? {
        // The same default-base lookup that create uses for selectedBase, so a caller can reset
        // the base for another SKU.
        return optionsModelUiFactory.getDefaultBase(
            product = product,
            initialSkuSelected = sku,
        )
    }

    /**
     * Single-quantity path used by recreateFromTextQuantity. quantityNumber is -1 for empty text;
     * how -1 is treated is up to recreateModelForQuantity.
     */
    private fun recreateFromQuantity(
        quantityNumber: Int,
        model: ProductDetailPageUiModel,
        results: LoadProductResult,
        salesNumber: String,
    ): ProductDetailPageUiModel {
        // When the sales number has no available detail, the edit is ignored and the same model
        // instance is returned.
        if (!canChangeQuantity(results, salesNumber)) {
            return model
        }
        // The new quantity model is the only source for the price and the add-to-cart flag written
        // into the existing add-to-cart model.
        val quantityUiModel = quantityUiModelFactory.recreateModelForQuantity(
            givenQuantity = quantityNumber,
            model = model,
            results = results,
        )
        // Only quantity and add-to-cart change here; the selected SKU and the unit stay as they
        // were.
        return model.copy(
            quantityUiModel = quantityUiModel,
            addCartUiModel = addCartUiModelFactory.recreateForPriceAndQuantity(
                price =
                quantityUiModel.priceModel,
                model = model.addCartUiModel,
                canAddToCart = quantityUiModel.canAddToCart(),
            )
        )
    }

    /**
     * Creates state for color card item (remove color layout and removal clicking handler)
     */
    fun updateAddColorDetails(
        selectedColor: ColorSelection,
        model: ProductDetailPageUiModel,
        onRemoveClicked: () -> Unit,
    ): ProductDetailPageUiModel {
        // The remove callback goes to the color sub-factory for the card to use; this method
        // itself does not clear any color selection.
        val selectedColorItemModel =
            colorSelectionUiModelFactory.createSelectedColor(selectedColor, onRemoveClicked)
        // The nested copy replaces only colorSelectionUiModel and keeps the rest of the options.
        return model.copy(
            optionsModel = model.optionsModel.copy(
                colorSelectionUiModel = selectedColorItemModel,
            )
        )
    }

    /**
     * Changes the quantity of one container in a containerized quantity model, found by matching
     * skuNumber against each container's salesNumber.
     */
    private fun recreateFromQuantityContainer(
        quantityNumber: Int,
        productDetailPageUiModel: ProductDetailPageUiModel,
        results: LoadProductResult,
        skuNumber: String,
    ): ProductDetailPageUiModel {
        // Same availability gate as the single-quantity path; an unavailable number leaves the
        // model untouched.
        if (!canChangeQuantity(results, skuNumber)) {
            return productDetailPageUiModel
        }
        // Unchecked cast: this path must only be reached while the quantity model is
        // Containerized, or a ClassCastException is thrown.
        val containerizedQuantityUiModel = productDetailPageUiModel
            .quantityUiModel as QuantityUiModel.Containerized

        // The selected SKU is switched before the container is rebuilt, so the rebuild sees the
        // SKU being edited; an unknown number keeps the old SKU.
        val modelWithNewSku = updateSkuForQuantityContainer(
            productDetailPageUiModel = productDetailPageUiModel,
            results = results,
            skuNumber = skuNumber,
        )

        // indexOfFirst gives -1 when no container's sales number matches.
        val containerToBeChangedIndex = containerizedQuantityUiModel.containers
            .indexOfFirst {
                it.salesNumber.get() == skuNumber
            }

        // An index of -1, or any other out-of-range index, gives null here, and the original model
        // comes back, so the SKU switch made above is dropped too.
        val updatedContainerizedQuantityUiModel = createQuantityUiModelForQuantityContainer(
            containerizedModel = containerizedQuantityUiModel,
            modelWithNewSku = modelWithNewSku,
            quantityNumber = quantityNumber,
            results = results,
            containerToBeChangedIndex = containerToBeChangedIndex,
        ) ?: return productDetailPageUiModel

        // The rebuilt container is cast to Single and put back at the same index within the
        // containerized model.
        val containerizedModel = quantityUiModelFactory.recreateContainerizedForQuantity(
            containerizedModel = containerizedQuantityUiModel,
            quantityUiModel = updatedContainerizedQuantityUiModel as QuantityUiModel.Single,
            containerToBeChangedIndex = containerToBeChangedIndex,
        )
        // A second pass turns the updated containers into the containerized model that supplies
        // the price and the cart state.
        val containerUiModel = quantityUiModelFactory.recreateQuantityUiModelForContainer(
            containerizedModel = containerizedModel,
        )

        // The result keeps the switched SKU from modelWithNewSku and adds the new quantity and
        // add-to-cart sections.
        return recreateForContainerQuantity(modelWithNewSku, containerUiModel)
    }

    private fun updateSkuForQuantityContainer(
        productDetailPageUiModel: ProductDetailPageUiModel,
        results: LoadProductResult,
        skuNumber: String
    ): ProductDetailPageUiModel {
        // The raw string is wrapped in SkuNumber for the lookup; a miss keeps the current SKU
        // instead of setting it to null.
        val sku = results.product.skus.findByNumber(SkuNumber(skuNumber))
        return productDetailPageUiModel.copy(
            currentlySelectedSku = sku ?: productDetailPageUiModel.currentlySelectedSku,
        )
    }

    /**
     * Rebuilds one container by putting it in, for this call only, as the page's quantity model,
     * so recreateModelForQuantityContainer treats it like a single quantity. An index outside the
     * container list returns null.
     */
    private fun createQuantityUiModelForQuantityContainer(
        containerizedModel: QuantityUiModel.Containerized,
        modelWithNewSku: ProductDetailPageUiModel,
        quantityNumber: Int,
        results: LoadProductResult,
        containerToBeChangedIndex: Int
    ): QuantityUiModel? {
        val newContainer = containerizedModel.containers.getOrNull(containerToBeChangedIndex)
        return newContainer?.let {
            val modelWithNewContainer = modelWithNewSku.copy(
                quantityUiModel = it
            )
            quantityUiModelFactory.recreateModelForQuantityContainer(
                givenQuantity = quantityNumber,
                model = modelWithNewContainer,
                results = results,
            )
        }
    }

    /**
     * Needs to be invoked only when container model changes were done
     */
    private fun recreateForContainerQuantity(
        modelWithNewSku: ProductDetailPageUiModel,
        containerizedModel: QuantityUiModel.Containerized,
    ): ProductDetailPageUiModel {
        // Price and add-to-cart permission come from the whole containerized model, not from the
        // single container that was edited.
        val addCartUiModel =
            addCartUiModelFactory.recreateForPriceAndQuantity(
                price =
                containerizedModel.priceModel,
                model =
                modelWithNewSku.addCartUiModel,
                canAddToCart = containerizedModel.canAddToCart(),
            )

        return modelWithNewSku.copy(
            addCartUiModel = addCartUiModel,
            quantityUiModel = containerizedModel,
        )
    }

    /**
     * Only the add-to-cart status changes; both flags are passed to the add-to-cart sub-factory
     * without being read here.
     */
    fun updateAddCartStatus(
        model: ProductDetailPageUiModel,
        isIndicateProgressActive: Boolean,
        stopAddToCartProgress: Boolean,
    ): ProductDetailPageUiModel {
        val updatedAddCartStatus = addCartUiModelFactory.updateAddCartStatus(
            model = model.addCartUiModel,
            isIndicateProgressActive = isIndicateProgressActive,
            stopAddToCartProgress = stopAddToCartProgress,
        )

        return model.copy(
            addCartUiModel = updatedAddCartStatus,
        )
    }

    fun recreateFromTextQuantity(
        quantityText: String,
        model: ProductDetailPageUiModel,
        results: LoadProductResult,
        salesNumber: String,
        quantityNumberOption: QuantityNumberOption = QuantityNumberOption.SET
    ): ProductDetailPageUiModel {
        // isDigitsOnly returns true for an empty string, but toIntOrNull then gives null, so empty
        // text reaches the next branch. Signs, letters and values beyond Int range, such as
        // "99999999999", fall to the last branch and reset the quantity to 1. Valid text like "3"
        // becomes 3 plus the option's numberChange, with SET as the default option.
        return if (TextUtils.isDigitsOnly(quantityText) && quantityText.toIntOrNull() != null) {
            recreateFromQuantity(
                quantityText.toInt() + quantityNumberOption.numberChange,
                model,
                results,
                salesNumber,
            )
        } else if (quantityText.isEmpty()) {
            // Empty text passes -1 as it is; numberChange is not added.
            recreateFromQuantity(
                -1, // empty text
                model,
                results,
                salesNumber,
            )
        } else {
            recreateFromQuantity(INITIAL_PRODUCT_QUANTITY, model, results, salesNumber)
        }
    }

    fun recreateAfterBaseSelection(
        base: String,
        model: ProductDetailPageUiModel
    ): ProductDetailPageUiModel {
        // Stores the base id only; options and quantity are not rebuilt.
        return model.copy(
            selectedBase = base,
        )
    }

    fun recreateAfterSheenSelection(
        sheen: String,
        model: ProductDetailPageUiModel
    ): ProductDetailPageUiModel {
        // Stores the sheen id only; the options model is not rebuilt here.
        return model.copy(
            selectedSheenId = sheen,
        )
    }

    fun recreateFromTextQuantityContainer(
        quantityText: String,
        model: ProductDetailPageUiModel,
        results: LoadProductResult,
        skuNumber: String,
        quantityNumberOption: QuantityNumberOption = QuantityNumberOption.SET
    ): ProductDetailPageUiModel {
        // Same parsing rules as recreateFromTextQuantity, but the result goes through the
        // container path keyed by skuNumber.
        return if (TextUtils.isDigitsOnly(quantityText) && quantityText.toIntOrNull() != null) {
            recreateFromQuantityContainer(
                quantityText.toInt() + quantityNumberOption.numberChange,
                model,
                results,
                skuNumber,
            )
        } else if (quantityText.isEmpty()) {
            recreateFromQuantityContainer(
                -1, // empty text
                model,
                results,
                skuNumber,
            )
        } else {
            recreateFromQuantityContainer(INITIAL_PRODUCT_QUANTITY, model, results, skuNumber)
        }
    }

    private fun canChangeQuantity(
        results: LoadProductResult,
        salesNumber: String,
    ): Boolean =
        results.details.isDetailAvailableForSkuNumber(salesNumber)

    fun recreateOnContainerChanges(
        skuNumber: SkuNumber,
        model: ProductDetailPageUiModel,
        result: LoadProductResult,
        newUnitOfMeasure: UnitOfMeasure
    ): ProductDetailPageUiModel {
        // Both the SKU and its detail must be found by the number; if either is missing, the model
        // comes back unchanged.
        val sku = result.product.skus.findByNumber(skuNumber)
        val skuDetail = result.details.getSkuDetailByNumber(skuNumber)
        return sku?.let { foundSku ->
            skuDetail?.let { foundSkuDetail ->
                val quantityUiModel = createQuantityUiModel(
                    details = foundSkuDetail,
                    sku = foundSku,
                    results = result,
                    product = result.product,
                    quantity = model.quantityUiModel.quantity,
                    currentUnitOfMeasure = newUnitOfMeasure,
                )
                // Unlike recreateOnUpdate, this also updates currentlySelectedSku; about-this-item
                // is left as it was.
                model.copy(
                    quantityUiModel = quantityUiModel,
                    currentlySelectedSku = foundSku,
                    addCartUiModel = addCartUiModelFactory.recreateForPriceAndQuantity(
                        price =
                        quantityUiModel.priceModel,
                        model = model.addCartUiModel,
                        canAddToCart = quantityUiModel.canAddToCart(),
                    ),
                    currentUnitOfMeasure = quantityUiModel.unitOfMeasure
                )
            } ?: model
        } ?: model
    }
}

/*
 * Runs the product detail screen. On creation it shows a loading state and fetches the product
 * through ProductService. It keeps the latest load result and UI model in two Optional fields that
 * the handlers read and rewrite. Chip, quantity, container, color and add-to-cart actions build a
 * new ProductDetailPageUiModel through the factory or ChipUpdater, store it in model and publish
 * it on flow as UiState.ProductLoaded, while colorStateFlow and containerQuantityFlow carry the
 * picked color and the container save-button state. Most handlers call model.get() and
 * loadProductResult.get(), so they need a product to have loaded first.
 */
package com.evdarex.productdetailpage.viewModel

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdarex.base.navigate.NavigateToBrowser
import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.mutate
import com.evdarex.baseOrder.application.analytics.LyticsAddToCartEvent
import com.evdarex.baseOrder.application.analytics.OrderAddToCartEvent
import com.evdarex.baseOrder.application.analytics.ProductDetailPageAnalytics
import com.evdarex.baseOrder.application.analytics.ProductViewItemEvent
import com.evdarex.baseOrder.domain.CartService
import com.evdarex.baseOrder.domain.QuantityNumberOption
import com.evdarex.baseOrder.model.AddCartUiModel
import com.evdarex.baseOrder.model.PriceModel
import com.evdarex.baseOrder.model.quantity.QuantityUiModel
import com.evdarex.baseOrder.model.quantity.SizeDropdownUiModel
import com.evdarex.baseOrder.model.quantity.status
import com.evdarex.baseOrder.utils.getColorNumberParts
import com.evdarex.govtImposedFee.GovtImposedFeeFlagEnabler
import com.evdarex.pro.data.product.datasource.network.dto.product.PurchasedColorDetails
import com.evdarex.pro.data.product.entity.CartColorDetailParams
import com.evdarex.pro.data.product.entity.ColorSelectionType
import com.evdarex.pro.data.product.entity.ProductAttributeType
import com.evdarex.pro.data.product.entity.Sku
import com.evdarex.pro.data.product.entity.SkuDetail
import com.evdarex.pro.data.product.entity.getSkuDetailByNumber
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.productdetailpage.R
import com.evdarex.productdetailpage.model.ProductDetailPageUiModel
import com.evdarex.productdetailpage.model.YourSelectedStoreUiModel
import com.evdarex.productdetailpage.model.factory.ColorSelectionUiModelFactory
import com.evdarex.productdetailpage.model.factory.ProductDetailPageModelFactory
import com.evdarex.productdetailpage.model.options.OptionSelectionParams
import com.evdarex.productdetailpage.model.options.PdpChipData
import com.evdarex.productdetailpage.provider.ChipUpdater
import com.evdarex.productdetailpage.provider.DispatchersProvider
import com.evdarex.productdetailpage.service.ProductService
import com.evdarex.productdetailpage.usecase.ColorSkuIdsResult
import com.evdarex.productdetailpage.usecase.LoadDetailsResult
import com.evdarex.productdetailpage.usecase.LoadProductResult
import com.evdarex.productdetailpage.view.options.SelectableChip
import java.util.Optional
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Most writes to _flow also assign model inside an .also block, so the stored model and the
 * published state stay the same. updateAddCartStatus publishes without storing, so its progress
 * flags exist only in the emitted state.
 */
@ContributesEntryPoint(clazz = AppScope::class)
class ProductDetailPageViewModel @Inject constructor(
    private val productService: ProductService,
    private val cartService: CartService,
    dispatchersProvider: DispatchersProvider,
    private val factory: ProductDetailPageModelFactory,
    private val colorFactory: ColorSelectionUiModelFactory,
    private val analytics: ProductDetailPageAnalytics,
    private val chipUpdater: ChipUpdater,
    private val getString: GetString,
    val navigateToBrowser: NavigateToBrowser,
    val govImposedFeeFlagEnabler: GovtImposedFeeFlagEnabler,
) : ViewModel() {
    /**
     * Set from outside and passed unchanged to the Lytics view-item and add-to-cart calls; null is
     * forwarded as is.
     */
    var category: String? = null
    /**
     * Job of the pending loadDetails request. onChipClicked cancels it before applying a new
     * selection, so the earlier request is abandoned.
     */
    private var fetchNewDetailsJob: Job? = null

    /**
     * Only assigned in handlePurchasedColor, from the result Intent.
     */
    private var purchasedSwColor: PurchasedColorDetails? = null

    /**
     * Starts as Idle; init switches it to Loading straight away.
     */
    private val _flow = MutableStateFlow<UiState>(UiState.Idle)
    val flow: StateFlow<UiState> = _flow

    /**
     * Replaced as a whole by the handle*Color methods; read by updateColor and by the add-to-cart
     * analytics.
     */
    val colorStateFlow = MutableStateFlow(ColorSelection())
    /**
     * Holds the enabled flag of the edit-container save button, which canSaveEditContainers
     * recomputes.
     */
    val containerQuantityFlow = MutableStateFlow(EditContainerUiState(true))

    /**
     * Empty until the first successful loadProduct. Methods that call get() on it throw
     * NoSuchElementException before then.
     */
    private var loadProductResult: Optional<LoadProductResult> = Optional.empty()
    private var model: Optional<ProductDetailPageUiModel> = Optional.empty()
    /**
     * Snapshot taken when container editing opens, so onEditContainerBackClicked can restore it.
     */
    private var modelBeforeEditContainer: Optional<ProductDetailPageUiModel> = Optional.empty()

    fun navigateToGovFeeSite(url: String) = navigateToBrowser(url)

    fun isGovFeeEnabled() = govImposedFeeFlagEnabler.isEnabled()

    init {
        // This coroutine runs on the IO dispatcher, but loadProductDetails launches its own
        // coroutine in viewModelScope, which uses the scope's default dispatcher.
        viewModelScope.launch(dispatchersProvider.io()) {
            onProductLoading()
            loadProductDetails()
        }
    }

    /**
     * Fetches the store again and shows the current model, marked as downloading a new price and
     * rebuilt for that store. It then reloads the product so prices refresh. A failed store fetch
     * passes null to createWhenStoreChanges, and the method needs a loaded model.
     */
    fun reloadStore() {
        viewModelScope.launch {
            val store = productService.reloadStore().getOrNull()
            model = Optional.of(
                factory.createWhenStoreChanges(
                    model.get().copy(addCartUiModel = AddCartUiModel.DownloadingNewPrice),
                    store
                )
            )
            _flow.update { UiState.ProductLoaded(model.get()) }
            loadProductDetails()
        }
    }

    private fun loadProductDetails() {
        viewModelScope.launch {
            productService.loadProduct().fold(
                onSuccess = ::onProductLoaded,
                onFailure = ::onProductError,
            )
        }
    }

    /**
     * Rebuilds the whole UI model from a load result, publishes it, then logs view-item and
     * availability analytics. Any exception from the factory or analytics turns the screen into
     * UiState.Error. Also used after new details arrive empty and when a color is removed.
     */
    private fun onProductLoaded(result: LoadProductResult) {
        try {
            loadProductResult = Optional.of(result)
            // The sheen and unit of measure of the current model carry over, so a reload keeps
            // them; on the first load both are null.
            val selectedSheenId = if (model.isPresent) model.get().selectedSheenId else null
            val uom = if (model.isPresent) model.get().currentUnitOfMeasure else null
            model = Optional.of(factory.create(result, selectedSheenId, isGovFeeEnabled(), uom))
            _flow.update { UiState.ProductLoaded(model.get()) }

            val modelValue = model.get()

            // A price is logged only when the add-cart section is in its with-price state;
            // otherwise it is null.
            val purchasedColorPrice = (modelValue.addCartUiModel as? AddCartUiModel.AddToCartWithPrice)?.price
            onProductLoadedAnalytics(modelValue, purchasedColorPrice)
            checkItemNotAvailableAnalytics(model.get())
        } catch (exception: Exception) {
            onProductError(exception)
        }
    }

    private fun onProductLoadedAnalytics(modelValue: ProductDetailPageUiModel, purchasedColorPrice: PriceModel?) {
        val loadProductResultValue = loadProductResult.get()
        analytics.logViewItemEvent(
            loadProductResultValue.product,
            ProductViewItemEvent(
                itemName = modelValue.topSectionUiModel.productName,
                itemId = null,
                skuId = modelValue.currentlySelectedSku.skuNumber.value,
                stockStatus = modelValue.quantityUiModel.status,
                stockMessage = modelValue.quantityUiModel.statusHelpMessageByType,
                price = purchasedColorPrice?.value
            )
        )

        val modelUiValue = model.get()
        analytics.logLyticsViewItem(category, modelUiValue.topSectionUiModel.productName, loadProductResult.get().product.id.value)
    }

    /**
     * Unlike onProductError, keeps the loaded screen and attaches the error to the model, so the
     * product stays visible. A missing message falls back to the generic error string.
     */
    private fun onRequestError(exception: Throwable) {
        val message = exception.message ?: getString(R.string.error_message_generic)
        _flow.update {
            UiState.ProductLoaded(model.get().copy(requestError = Exception(message)))
                .also { model = Optional.of(it.model) }
        }
    }

    /**
     * Replaces the whole screen state, including a loaded product, with Error.
     */
    private fun onProductError(exception: Throwable) {
        _flow.update { UiState.Error(exception) }
    }

    private fun onProductLoading() {
        _flow.update { UiState.Loading }
    }

    /**
     * If the chip is already selected or no product has loaded, the SKU update is skipped. Base
     * and sheen handling and the availability analytics still run.
     */
    fun onChipClicked(chip: SelectableChip<PdpChipData>) {
        if (shouldUpdateSelection(chip)) {
            fetchNewDetailsJob?.cancel()
            updateStateWithNewSelection(chip.chipData.params)
        }

        handleChipSelection(chip)
        checkItemNotAvailableAnalytics(model.get())
    }

    private fun shouldUpdateSelection(chip: SelectableChip<PdpChipData>): Boolean =
        loadProductResult.isPresent && !chip.isSelected

    /**
     * Only base and sheen chips need extra model changes here; other attribute types rely on
     * updateStateWithNewSelection alone.
     */
    private fun handleChipSelection(chip: SelectableChip<PdpChipData>) {
        when (chip.chipData.params.type) {
            is ProductAttributeType.Base -> handleBaseSelection(chip)
            is ProductAttributeType.Sheen -> handleSheenSelection(chip)
            else -> Unit
        }
    }

    private fun handleBaseSelection(chip: SelectableChip<PdpChipData>) {
        _flow.update {
            UiState.ProductLoaded(
                factory.recreateAfterBaseSelection(
                    base = chip.text,
                    model = model.get()
                )
            ).also { model = Optional.of(it.model) }
        }
    }

    private fun handleSheenSelection(chip: SelectableChip<PdpChipData>) {
        _flow.update {
            UiState.ProductLoaded(
                factory.recreateAfterSheenSelection(
                    sheen = chip.chipData.params.valueId.value,
                    model = model.get()
                )
            ).also { model = Optional.of(it.model) }
        }
    }

    /**
     * Does nothing unless a loaded product is showing. ChipUpdater computes the model for the new
     * option, the chosen params are recorded in it, and the details of its selected SKU are
     * loaded. It needs loadProductResult to be present.
     */
    private fun updateStateWithNewSelection(params: OptionSelectionParams) {
        val uiState = _flow.value
        if (uiState is UiState.ProductLoaded) {
            val pdpModel = uiState.model
            val updatedModel = chipUpdater.update(params, pdpModel, loadProductResult.get())
                .copy(currentlySelectedParams = params)
            model = Optional.of(updatedModel)
            _flow.value = UiState.ProductLoaded(updatedModel)
            loadNewDetails(updatedModel.currentlySelectedSku, params)
        }
    }

    /**
     * Uses details already held in the load result when the SKU has them, otherwise fetches them.
     * Either way the SKU is stored in model first, because updateLoadedStateWithDetails and the
     * fetch rebuild from model.get(). selectedContainer then runs at once, so when a fetch was
     * started it runs before the result arrives.
     */
    private fun loadNewDetails(sku: Sku, chipParams: OptionSelectionParams? = null) {
        if (loadProductResult.isPresent && model.isPresent) {
            getPreviouslyLoadedDetails(sku)?.let { details ->
                updateModelWithSelectedSku(sku)
                updateFlowWithLoadedDetails(details, sku)
            } ?: run {
                updateModelWithSelectedSku(sku)
                fetchNewDetails(sku, chipParams)
            }
        }
        selectedContainer()
    }

    /**
     * Matches by SKU number against the details gathered so far.
     */
    private fun getPreviouslyLoadedDetails(sku: Sku): SkuDetail? =
        loadProductResult.get().details.getSkuDetailByNumber(sku.skuNumber)

    private fun updateModelWithSelectedSku(sku: Sku) {
        model = Optional.of(
            model.get().copy(
                currentlySelectedSku = sku,
            )
        )
    }

    /**
     * Marks the price as downloading before the request starts, and keeps the Job so a later chip
     * click can cancel it.
     */
    private fun fetchNewDetails(sku: Sku, chipParams: OptionSelectionParams?) {
        updateStateForLoadingNewDetails()
        fetchNewDetailsJob = viewModelScope.launch {
            productService.loadDetails(sku, loadProductResult.get().product).fold(
                onSuccess = { result ->
                    handleSuccessfulFetch(result, sku, chipParams)
                },
                onFailure = { exception ->
                    handleFailedFetch(exception)
                }
            )
        }
    }

    /**
     * Applies the new details. If the response carried no detail, the model is rebuilt from the
     * whole load result instead. When a chip started the fetch, ChipUpdater runs again against the
     * load result, which now holds the new SKU list.
     */
    private fun handleSuccessfulFetch(result: LoadDetailsResult, sku: Sku, chipParams: OptionSelectionParams?) {
        val state = updateWithNewDetails(result, sku)
        if (state != null) {
            _flow.update { state }
            if (chipParams != null) {
                updateModelAndFlow(chipParams)
            }
        } else {
            onProductLoaded(loadProductResult.get())
        }
    }

    private fun handleFailedFetch(exception: Throwable) {
        // Cancellation by a newer chip click is expected and must not replace the screen with an
        // error.
        if (exception !is CancellationException) {
            onProductError(exception)
        }
    }

    private fun updateModelAndFlow(chipParams: OptionSelectionParams) {
        val updatedUiModel = chipUpdater.update(chipParams, model.get(), loadProductResult.get())
        _flow.update { UiState.ProductLoaded(updatedUiModel) }
        model = Optional.of(updatedUiModel)
    }

    private fun updateFlowWithLoadedDetails(details: SkuDetail, sku: Sku) {
        _flow.update {
            updateLoadedStateWithDetails(details, sku)
        }
    }

    /**
     * Only a loaded state is changed; Loading and Error pass through as they are.
     */
    private fun updateStateForLoadingNewDetails() {
        _flow.update {
            if (it is UiState.ProductLoaded) {
                it.copy(
                    model = it.model.copy(addCartUiModel = AddCartUiModel.DownloadingNewPrice)
                ).also {
                    model = Optional.of(it.model)
                }
            } else it
        }
    }

    /**
     * Rebuilds the model for one SKU from its detail and the current load result, and stores it in
     * model as it returns the state.
     */
    private fun updateLoadedStateWithDetails(details: SkuDetail, sku: Sku): UiState.ProductLoaded {
        val uimodel = factory.recreateOnUpdate(
            model = model.get(),
            results = loadProductResult.get(),
            skuDetail = details,
            selectedSku = sku
        )
        return UiState.ProductLoaded(model = uimodel)
            .also { model = Optional.of(it.model) }
    }

    /**
     * Merges a detail response into loadProductResult. The product's SKU list is replaced with the
     * response's available SKUs, and appendToLoadProductResult folds the response into that copy,
     * which becomes the new loadProductResult. Only the first returned detail is applied; an empty
     * list returns null.
     */
    private fun updateWithNewDetails(result: LoadDetailsResult, sku: Sku): UiState.ProductLoaded? =
        loadProductResult.get().product
            .copy(skus = result.availableSkus)
            .let {
                loadProductResult.get().copy(product = it)
            }
            .let {
                loadProductResult = Optional.of(result.appendToLoadProductResult(it))
            }
            .let {
                result.details.firstOrNull()?.let { skuDetail ->
                    updateLoadedStateWithDetails(skuDetail, sku)
                }
            }

    fun onQuantityTextChanged(quantity: String, salesNumber: String = "") {
        // We should check if quantity textfield quantity is valid and not null
        val quantityLong = quantity.toIntOrNull()
        // For example "3" sets quantity 3, while "0", "", "-2" or "2.5" leave the model unchanged.
        if (quantityLong != null && quantityLong > 0) {
            onQuantityChanged(quantity, QuantityNumberOption.SET, salesNumber)
        }
    }

    fun onMinusClicked(quantity: String, salesNumber: String = "") {
        // Only decrease while the resulting quantity stays above 0
        val quantityLong = quantity.toIntOrNull()
        // For example "2" becomes 1, but "1" is ignored because the result would be 0.
        if (quantityLong != null && quantityLong - 1 > 0) {
            onQuantityChanged(quantity, QuantityNumberOption.MINUS_ONE, salesNumber)
        }
    }

    fun onPlusClicked(quantity: String, salesNumber: String = "") {
        // The text is not checked here; it goes on to the factory as given.
        onQuantityChanged(quantity, QuantityNumberOption.PLUS_ONE, salesNumber)
    }

    /**
     * Ignored until a product and model exist, and while a new price is downloading, so an edit is
     * not applied to a price that is about to be replaced.
     */
    fun onQuantityChanged(quantity: String, option: QuantityNumberOption, salesNumber: String) {
        if (loadProductResult.isPresent && model.isPresent) {

            val currentModel = model.get()
            if (currentModel.addCartUiModel is AddCartUiModel.DownloadingNewPrice) return
            _flow.update {
                UiState.ProductLoaded(
                    factory.recreateFromTextQuantity(
                        quantityText = quantity,
                        model = model.get(),
                        results = loadProductResult.get(),
                        salesNumber = salesNumber,
                        quantityNumberOption = option
                    )
                ).also { model = Optional.of(it.model) }
            }
        }
    }

    /**
     * Acts only when the quantity model is Containerized. It finds the container with the matching
     * sales number and sets its quantity to the typed number plus the option's numberChange, with
     * empty text counting as 0. The factory then rebuilds the model from the edited list. Other
     * quantity models republish the state unchanged.
     */
    private fun updateContainerQuantity(quantity: String, salesNumber: String, quantityModifier: QuantityNumberOption) {
        _flow.update { uiState ->
            var state = uiState
            if (model.get().quantityUiModel is QuantityUiModel.Containerized) {
                val quantityUiModel = model.get().quantityUiModel as QuantityUiModel.Containerized
                val mutableList = quantityUiModel.containers.toMutableList()
                // No match gives -1. The list then stays as it is, but the factory still rebuilds
                // the model.
                val index = mutableList.indexOfFirst { it.salesNumber.get() == salesNumber }
                if (index != -1) {
                    val quantityString = quantity.ifEmpty { "0" }
                    mutableList[index] = mutableList[index].copy(quantity = quantityString.toInt() + quantityModifier.numberChange)
                }
                val viewModel = model.get().copy(
                    quantityUiModel = quantityUiModel.copy(
                        containers = mutableList
                    )
                )
                model = Optional.of(
                    factory.recreateFromTextQuantityContainer(
                        quantityText = quantity,
                        model = viewModel,
                        results = loadProductResult.get(),
                        skuNumber = salesNumber,
                        quantityNumberOption = quantityModifier
                    )
                )
                state = UiState.ProductLoaded(model = model.get())
            }
            state
        }
    }

    /**
     * Refreshes the save button state after the increment is applied.
     */
    fun onPlusContainerClicked(quantity: String, salesNumber: String) {
        updateContainerQuantity(quantity, salesNumber, QuantityNumberOption.PLUS_ONE)
        canSaveEditContainers()
    }

    fun onMinusContainerClicked(quantity: String, salesNumber: String) {
        // The decrease is skipped when it would leave no unit in any container.
        if (canDecreaseQuantityContainer(salesNumber)) {
            updateContainerQuantity(quantity, salesNumber, QuantityNumberOption.MINUS_ONE)
        }
    }

    /**
     * Allows a decrease only if at least one unit remains across all containers afterwards.
     * Example: with quantities [1, 0], picking the 1 leaves 1 - 1 = 0 other stocked containers, so
     * it needs a quantity above 1 and is refused. With [1, 2] the other container holds stock, so
     * the 1 may drop to 0. An unknown sales number returns false, and the cast needs a
     * Containerized model.
     */
    private fun canDecreaseQuantityContainer(salesNumber: String): Boolean {
        var canDecrease = false
        val containers = (model.get().quantityUiModel as QuantityUiModel.Containerized).containers
        val selectedIndex = containers.indexOfFirst { it.salesNumber.get() == salesNumber }
        if (selectedIndex == -1) return canDecrease

        val totalQuantity = containers.count { it.quantity >= 1 }
        val selectedQuantity = if (containers[selectedIndex].quantity >= 1) 1 else 0
        canDecrease = if (totalQuantity - selectedQuantity > 0) {
            containers[selectedIndex].quantity > 0
        } else {
            containers[selectedIndex].quantity > 1
        }
        return canDecrease
    }

    fun canSaveEditContainers(): Boolean {
        val containers = (model.get().quantityUiModel as QuantityUiModel.Containerized).containers
        // Save is enabled when some container is above 0 and none holds -1. For example [0, 2]
        // enables it, while [0, 0] or [3, -1] disables it. The result is both pushed to
        // containerQuantityFlow and returned.
        val result = containers.any { it.quantity > 0 } && containers.none { it.quantity == -1 }
        containerQuantityFlow.mutate {
            copy(isButtonEnabled = result)
        }
        return result
    }

    fun onContainerQuantityTextChanged(quantity: String, salesNumber: String) {
        updateContainerQuantity(quantity, salesNumber, QuantityNumberOption.SET)
        canSaveEditContainers()
    }

    /**
     * The returned model is published but not assigned to model, so the next handler that rebuilds
     * from model starts without these flags.
     */
    private fun updateAddCartStatus(isIndicateProgressActive: Boolean, stopAddToCartProgress: Boolean) {
        _flow.update {
            UiState.ProductLoaded(
                model = factory.updateAddCartStatus(
                    model = model.get(),
                    isIndicateProgressActive = isIndicateProgressActive,
                    stopAddToCartProgress = stopAddToCartProgress
                )
            )
        }
    }

    /**
     * Enables save and snapshots the current model for a later back press.
     */
    fun onEditContainerButtonClicked() {
        containerQuantityFlow.update { it.copy(isButtonEnabled = true) }
        modelBeforeEditContainer = Optional.of(model.get())
    }

    /**
     * Nothing happens if editing was never opened. The snapshot is kept, so repeated back presses
     * restore the same model.
     */
    fun onEditContainerBackClicked() {
        if (modelBeforeEditContainer.isPresent) {
            _flow.update {
                UiState.ProductLoaded(model = modelBeforeEditContainer.get())
                    .also { model = Optional.of(it.model) }
            }
        }
    }

    /**
     * After 4 seconds both progress flags are cleared, which ends the state handleAddToCartSuccess
     * set.
     */
    private fun updateCheckDelayStatus() {
        viewModelScope.launch {
            delay(4_000L)
            updateAddCartStatus(
                isIndicateProgressActive = false,
                stopAddToCartProgress = false
            )
        }
    }

    fun onHideErrorClicked() {
        if (model.isPresent) {
            _flow.update {
                UiState.ProductLoaded(
                    model = model.get().copy(
                        requestError = null
                    )
                ).also { model = Optional.of(it.model) }
            }
        }
    }

    /**
     * The analytics use the current model and are logged whether or not the cart request succeeds.
     */
    fun onAddToCartClicked() {
        viewModelScope.launch {
            processAddToCart()
        }
        logAddToCartAnalytics()
    }

    /**
     * Shows progress, then adds the current quantity with the selected color (default params when
     * there is none) and the selected base. Success starts the completed state; failure attaches
     * the error to the loaded model.
     */
    private suspend fun processAddToCart() {
        updateAddCartStatus(
            isIndicateProgressActive = true,
            stopAddToCartProgress = false
        )

        val colorParams = getColorParams()

        cartService
            .addToCart(model.get().quantityUiModel.addToCartParam, colorParams ?: CartColorDetailParams(), model.get().selectedBase)
            .fold(
                onSuccess = { handleAddToCartSuccess() },
                onFailure = { onRequestError(it) }
            )
    }

    /**
     * Null when the options have no color selection.
     */
    private fun getColorParams(): CartColorDetailParams? {
        val optional = model.get().optionsModel.colorSelectionUiModel
        return if (optional.isPresent) {
            optional.get().colorSelection.cartColorDetailParams
        } else null
    }

    /**
     * Both flags true mark the add as completed; updateCheckDelayStatus resets them later.
     */
    private fun handleAddToCartSuccess() {
        updateAddCartStatus(
            isIndicateProgressActive = true,
            stopAddToCartProgress = true
        )
        updateCheckDelayStatus()
    }

    private fun logAddToCartAnalytics() {
        val modelValue = model.get()
        val quantityUiModel = modelValue.quantityUiModel

        val purchasePrice = quantityUiModel.priceModel.textValue

        analytics.logAddToCartClicked(
            loadProductResult.get().product,
            orderAddToCartEventFactory(purchasePrice, modelValue, quantityUiModel),
            colorStateFlow.value.colorName,
            colorStateFlow.value.colorNumber
        )

        analytics.lyticsAddToCart(
            category,
            LyticsAddToCartEvent(
                null,
                modelValue.topSectionUiModel.productName,
                modelValue.id.value,
            )
        )
    }

    /**
     * Currency and trigger are fixed values. The store number needs yourSelectedStoreModel to be
     * present and a YourSelectedStoreUiModel, otherwise get() or the cast throws.
     */
    private fun orderAddToCartEventFactory(purchasePrice: String, modelValue: ProductDetailPageUiModel, quantityUiModel: QuantityUiModel) =
        OrderAddToCartEvent(
            "USD",
            purchasePrice,
            "button",
            modelValue.currentlySelectedSku.skuNumber.value,
            modelValue.id.value,
            modelValue.topSectionUiModel.productName,
            null,
            ProductAttributeType.ContainerType.isSelectableType,
            quantityUiModel.status,
            quantityUiModel.statusDescriptionByType,
            (modelValue.yourSelectedStoreModel.get() as YourSelectedStoreUiModel).storeNumber,
            modelValue.quantityUiModel.quantity,
            null,
        )

    fun onDataSheetOpenClicked(productId: String, dataSheetType: String) = analytics.logDatasheetOpenClicked(productId, dataSheetType)

    fun onDataSheetShareClicked(productId: String, linkText: String, dataSheetType: String, interactionType: String) =
        analytics.logDatasheetShareClicked(productId, linkText, dataSheetType, interactionType)

    fun onDataSheetClicked(productId: String, linkText: String) =
        analytics.logDatasheetClicked(productId, linkText)

    fun onKeepShoppingClicked() = analytics.logKeepShoppingCtaClickEvent()
    /**
     * Republishes the stored model, which drops state-only changes such as the add-cart progress
     * flags.
     */
    fun resetUiModel() {
        _flow.update { UiState.ProductLoaded(model = model.get()) }
    }

    /**
     * Identifies the product and its current SKU for the color picker; needs a loaded model.
     */
    fun getColorSelectionParams(): AddColorProductParams {
        return AddColorProductParams(
            model.get().id,
            model.get().currentlySelectedSku.skuNumber
        )
    }

    /**
     * Order matters. The Intent is parsed into colorStateFlow, then the SKU for that color is
     * selected, which may start a details fetch. Only then are the color details and a remove
     * callback written onto the resulting model.
     */
    fun updateColor(data: Intent) {
        viewModelScope.launch {
            getColorData(data)
            val selectedColor = colorStateFlow.value
            getColorSkus(selectedColor)

            _flow.update {
                val uiModel = factory.updateAddColorDetails(
                    selectedColor = selectedColor,
                    model = model.get(),
                    onRemoveClicked = { onRemoveColorClicked() }
                )
                UiState.ProductLoaded(uiModel).also { model = Optional.of(it.model) }
            }

            analytics.logAddAColorClicked(colorStateFlow.value.colorName, colorStateFlow.value.isCustomColor == true)
        }
    }

    private suspend fun getColorSkus(selectedColor: ColorSelection) {
        // A failed lookup gives null, and the current selection stays as it is.
        val colorSkus = productService.getColorSkus(selectedColor).getOrNull()
        val selectedSkuForThisColor = getSelectedSkuForColor(colorSkus, loadProductResult.get().initiallySelectedSku)
        if (selectedSkuForThisColor != null) {
            updateProductStateWithSelectedSku(selectedSkuForThisColor)
            handleCurrentSelectionOrLoadNewDetails(selectedSkuForThisColor)
        }
    }

    /**
     * Rebuilds the options and the base for the chosen SKU while keeping the current sheen.
     */
    private fun updateProductStateWithSelectedSku(selectedSkuForThisColor: Sku) {
        _flow.update {
            val uiModel =
                model.get().copy(
                    optionsModel =
                    factory.recreateOptionFromSelectedColor(
                        loadProductResult.get().product,
                        selectedSkuForThisColor,
                        model.get().selectedSheenId
                    ),
                    currentlySelectedSku = selectedSkuForThisColor,
                    selectedBase =
                    factory.createInitialBaseSelection(
                        loadProductResult.get().product,
                        selectedSkuForThisColor
                    )
                )
            UiState.ProductLoaded(uiModel).also { model = Optional.of(it.model) }
        }
    }

    /**
     * If no chip in the first option group is selected, the SKU is loaded directly with the last
     * recorded params.
     */
    private fun handleCurrentSelectionOrLoadNewDetails(selectedSkuForThisColor: Sku) {
        // Get the params of the selected chip in the first option section
        val chipData =
            model.get()
                .optionsModel
                .options
                .firstOrNull()
                ?.allChips
                ?.firstOrNull { it.isSelected }
                ?.chipData
                ?.params

        // If there's a selected chip, update the state with the new selection
        if (chipData != null) {
            updateStateWithNewSelection(chipData)
        } else {
            loadNewDetails(
                selectedSkuForThisColor,
                model.get().currentlySelectedParams
            )
        }
    }

    /**
     * Keeps the initially selected SKU when the color offers it. Otherwise it picks the first
     * color SKU that exists in the product, or else the product's first SKU. Example: initial SKU
     * A and color SKUs [C, B], with only B in the product, gives B. It returns null if the lookup
     * failed or the product has no SKUs.
     */
    private fun getSelectedSkuForColor(colorsSkus: ColorSkuIdsResult?, selectedSku: Sku): Sku? {
        if (colorsSkus == null) {
            return null
        } else if (colorsSkus.skus.contains(selectedSku.skuNumber.value)) {
            return selectedSku
        } else {
            return colorsSkus.skus.firstNotNullOfOrNull { skuId ->
                loadProductResult.get().product.skus.find { sku ->
                    sku.skuNumber.value == skuId
                }
            } ?: loadProductResult.get().product.skus.firstOrNull()
        }
    }

    /**
     * The base text is applied right after updateStateWithNewSelection, without waiting for any
     * details fetch that call started.
     */
    fun onBaseSelected(chip: SelectableChip<PdpChipData>) {
        if (chip.chipData.params.type is ProductAttributeType.Base) {
            updateStateWithNewSelection(chip.chipData.params)

            _flow.update {
                UiState.ProductLoaded(
                    factory.recreateAfterBaseSelection(
                        base = chip.text,
                        model = model.get()
                    )
                ).also { model = Optional.of(it.model) }
            }
        }
    }

    /**
     * Branches on the color type extra. A missing or unknown type, including COLOR_TYPE_CUSTOM, is
     * handled as a custom color.
     */
    private fun getColorData(data: Intent) {
        val colorSelectionType = data.getStringExtra("com.evdarex.pro.SELECTED_COLOR_TYPE")
        when (colorSelectionType) {
            COLOR_TYPE_SW -> {
                // get sw color data
                colorFactory.getSwColor(data)
                handleSwColor(data)
            }

            COLOR_TYPE_PURCHASED_SW, COLOR_TYPE_PURCHASED_CUSTOM_MATCH, COLOR_TYPE_PURCHASED_CUSTOM -> {
                // get purchased color data
                colorFactory.getPurchasedColor(data)
                handlePurchasedColor(data)
            }

            else -> {
                // get custom color data
                colorFactory.getCustomColor(data)
                handleCustomColor(data)
            }
        }
    }

    /**
     * Two or more number parts become the first two joined by a space, and one part is used as is.
     * An empty split keeps the raw number, and a null split gives an empty string.
     */
    private fun handleSwColor(data: Intent) {
        val swColor = colorFactory.getSwColor(data)
        val colorNumberSplit = getColorNumberParts(swColor.number)
        val number = colorNumberSplit?.let {
            if (it.size > 1) {
                "${it[0]} ${it[1]}"
            } else {
                if (it.size == 1) it[0] else swColor.number
            }
        } ?: ""
        colorStateFlow.update {
            ColorSelection(
                colorName = swColor.name,
                colorNumber = number,
                rgb = swColor.rgb,
                swatchUrl = swColor.swatchUrl,
                isCustomColor = false,
                colorSelectionType = ColorSelectionType.SW_COLOR,
            )
        }
    }

    /**
     * A purchased SW color shows its stored number; custom-match and custom purchases show
     * localized labels instead.
     */
    private fun handlePurchasedColor(data: Intent) {
        val colorSelectionType = data.getStringExtra("com.evdarex.pro.SELECTED_COLOR_TYPE")
        purchasedSwColor = colorFactory.getPurchasedColor(data)
        val number = when (colorSelectionType) {
            COLOR_TYPE_PURCHASED_SW -> purchasedSwColor?.number
            COLOR_TYPE_PURCHASED_CUSTOM_MATCH -> getString(R.string.custom_match)
            else -> getString(R.string.custom_color)
        }

        colorStateFlow.update {
            ColorSelection(
                colorName = purchasedSwColor?.name,
                colorNumber = number,
                rgb = purchasedSwColor?.rgb,
                colorSelectionType = ColorSelectionType.PURCHASED,
                purchasedColorDetails = purchasedSwColor
            )
        }
    }

    /**
     * Only the name, taken from toString of the factory result, is set; the other fields take the
     * constructor's defaults.
     */
    private fun handleCustomColor(data: Intent) {
        colorStateFlow.update {
            ColorSelection(colorName = colorFactory.getCustomColor(data).toString(), isCustomColor = true, colorSelectionType = ColorSelectionType.CUSTOM)
        }
    }

    /**
     * Rebuilds from the current load result, taking only the sheen and unit of measure from the
     * current model.
     */
    internal fun onRemoveColorClicked() {
        onProductLoaded(loadProductResult.get())
    }

    data class EditContainerUiState(val isButtonEnabled: Boolean = true)

    fun onHelperClicked() {
        analytics.logHelpIconClicked()
    }

    /**
     * Reapplies the dropdown's current selection, if any, so its SKU number and unit of measure go
     * into the rebuilt model.
     */
    private fun selectedContainer() {
        model.get().quantityUiModel.sizeDropDown?.selection?.let {
            onContainerSelected(it)
        }
    }

    fun onContainerSelected(dropdownItemUiModel: SizeDropdownUiModel.DropdownItemUiModel) {
        // Ignored until both a product and a model exist.
        if (loadProductResult.isPresent && model.isPresent) {
            _flow.update {
                UiState.ProductLoaded(
                    factory.recreateOnContainerChanges(
                        skuNumber = dropdownItemUiModel.skuNumber,
                        model = model.get(),
                        result = loadProductResult.get(),
                        newUnitOfMeasure = dropdownItemUiModel.unitOfMeasure
                    )
                ).also { model = Optional.of(it.model) }
            }
        }
    }

    /**
     * Logs a not-available event for any status other than AVAILABLE, INSTOCK or SPECIAL. It runs
     * after each product build and each chip click.
     */
    private fun checkItemNotAvailableAnalytics(model: ProductDetailPageUiModel) {
        val status = model.quantityUiModel.status

        if (status != AvailableOrderStatus.AVAILABLE.status &&
            status != AvailableOrderStatus.INSTOCK.status &&
            status != AvailableOrderStatus.SPECIAL.status
        ) {
            analytics.logErrorNotificationItemNotAvailableEvent(
                model.quantityUiModel,
                model.topSectionUiModel.productName
            )
        }
    }
}


// Atomically replaces the value with function(value) when it is a STATE; other values are left as they are.
internal inline fun <T, reified STATE : T> MutableStateFlow<T>.updateState(function: STATE.() -> T) {
    // compareAndSet fails if another writer changed the value in the meantime. The loop then
    // rereads the value and applies function again, so function may run more than once.
    while (true) {
        val prevValue = value
        val nextValue =
            when (prevValue) {
                is STATE -> function(prevValue)
                else -> prevValue
            }
        if (compareAndSet(prevValue, nextValue)) {
            return
        }
    }
}

/**
 * Values of the SELECTED_COLOR_TYPE Intent extra, compared in getColorData and
 * handlePurchasedColor.
 */
const val COLOR_TYPE_CUSTOM = "customColor"
const val COLOR_TYPE_SW = "swColor"
const val COLOR_TYPE_PURCHASED_CUSTOM = "purchasedCustomColor"
const val COLOR_TYPE_PURCHASED_SW = "purchasedSWColor"
const val COLOR_TYPE_PURCHASED_CUSTOM_MATCH = "purchasedCustomMatchColor"

private const val ANIMATE_BUTTONS_DELAY = 4000L

/*
 * Builds the product detail page view model by hand from real mappers, factories, repositories and
 * services, all against a LocalBackend. Around them sit a store provider fixed to store 1021, a
 * registry that holds one product line part number, no-op analytics and a fee flag that is always
 * off. awaitState polls vm.flow while idling the Robolectric main looper, and cartQuantities reads
 * the cart straight from the backend with the same user string. One test loads C300, sets the
 * quantity to 3, adds to cart and finds the SKU in the cart. The other expects an unknown line to
 * end in Error.
 */
package com.evdarex.productdetailpage

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.evdarex.base.navigate.NavigateToBrowser
import com.evdarex.base.ui.GetString
import com.evdarex.base.ui.GetStringArray
import com.evdarex.base.ui.UiAnalytics
import com.evdarex.baseOrder.application.CartServiceImpl
import com.evdarex.baseOrder.application.GetSkuDetailParamFactory
import com.evdarex.baseOrder.application.analytics.ProductDetailPageAnalytics
import com.evdarex.baseOrder.domain.ProductStoreProvider
import com.evdarex.baseOrder.model.AddCartUiModel
import com.evdarex.baseOrder.model.ProductStore
import com.evdarex.baseOrder.repository.SkuDetailRepository
import com.evdarex.dictionary.BackendUrl
import com.evdarex.govtImposedFee.GovtImposedFeeFlagEnabler
import com.evdarex.pro.analytics.LyticsAnalyticsHelper
import com.evdarex.pro.data.product.datasource.network.CartApiService
import com.evdarex.pro.data.product.datasource.network.ProductApiService
import com.evdarex.pro.data.product.datasource.network.dto.factory.AttributeValueFactory
import com.evdarex.pro.data.product.datasource.network.dto.factory.ErrorMessageFactory
import com.evdarex.pro.data.product.datasource.network.dto.mapper.AddToCartParamsMapper
import com.evdarex.pro.data.product.datasource.network.dto.mapper.CartItemMapper
import com.evdarex.pro.data.product.datasource.network.dto.mapper.CartMapper
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ColorSkusMapper
import com.evdarex.pro.data.product.datasource.network.dto.mapper.InventoryMessageMapper
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ProductAttributeMapper
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ProductAttributeTypeMapper
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ProductMediaMapper
import com.evdarex.pro.data.product.datasource.network.dto.mapper.ProductResponseMapper
import com.evdarex.pro.data.product.datasource.network.dto.mapper.SkuDetailResponseMapper
import com.evdarex.pro.data.product.datasource.network.dto.mapper.SkuMapper
import com.evdarex.pro.data.product.datasource.network.dto.mapper.UnitOfMeasureMapper
import com.evdarex.pro.data.product.datasource.network.dto.validator.AttributeValueValidator
import com.evdarex.pro.data.product.entity.SizePrioritySelectionResolver
import com.evdarex.pro.data.product.repository.CartRepository
import com.evdarex.pro.data.product.repository.ColorSkusRepository
import com.evdarex.pro.data.product.repository.ProductRepository
import com.evdarex.pro.network.backendRetrofit
import com.evdarex.productdetailpage.model.QuantitySplitter
import com.evdarex.productdetailpage.model.factory.AboutThisItemUiModelFactory
import com.evdarex.productdetailpage.model.factory.AddCartUiModelFactory
import com.evdarex.productdetailpage.model.factory.ColorSelectionUiModelFactory
import com.evdarex.productdetailpage.model.factory.ContainerSizeDropdownUiModelFactory
import com.evdarex.productdetailpage.model.factory.ContainerizedQuantityUiModelFactory
import com.evdarex.productdetailpage.model.factory.DataSheetUiModelFactory
import com.evdarex.productdetailpage.model.factory.InventoryAvailabilityMessagePicker
import com.evdarex.productdetailpage.model.factory.OptionSelectionUiFactory
import com.evdarex.productdetailpage.model.factory.OptionsModelUiFactory
import com.evdarex.productdetailpage.model.factory.PriceModelFactory
import com.evdarex.productdetailpage.model.factory.ProductDetailPageModelFactory
import com.evdarex.productdetailpage.model.factory.QuantityUiModelFactory
import com.evdarex.productdetailpage.model.factory.SingleQuantityUiModelFactory
import com.evdarex.productdetailpage.model.factory.TopSectionUiModelFactory
import com.evdarex.productdetailpage.model.factory.UnitOfMeasureFinder
import com.evdarex.productdetailpage.model.factory.YourSelectedStoreUiModelFactory
import com.evdarex.productdetailpage.provider.ChipUpdater
import com.evdarex.productdetailpage.provider.ColorNumberProvider
import com.evdarex.productdetailpage.provider.DispatchersProvider
import com.evdarex.productdetailpage.provider.GetColorSkuIdsParamProvider
import com.evdarex.productdetailpage.provider.GetProductParamsProvider
import com.evdarex.productdetailpage.provider.InitialProductSkuProvider
import com.evdarex.productdetailpage.provider.InventoryWithUnitOfMeasureProvider
import com.evdarex.productdetailpage.provider.OptionsModelTextProvider
import com.evdarex.productdetailpage.provider.ProductIdProvider
import com.evdarex.productdetailpage.provider.QuantityUiModelTextProvider
import com.evdarex.productdetailpage.provider.SizeVariantsProvider
import com.evdarex.productdetailpage.provider.SkuProvider
import com.evdarex.productdetailpage.registry.LoadProductParams
import com.evdarex.productdetailpage.registry.LoadProductParamsRegistry
import com.evdarex.productdetailpage.service.ProductService
import com.evdarex.productdetailpage.viewModel.ProductDetailPageViewModel
import com.evdarex.productdetailpage.viewModel.UiState
import com.evdarex.stubs.backend.LocalBackend
import com.evdarex.user.domain.AccountDetailsData
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Job: the product page loads a product line at the pickup store, the pro changes the quantity and
 * adds the chosen SKU to the cart (local backend).
 */
@RunWith(RobolectricTestRunner::class)
class ProductPageJobTest {

    /**
     * A new backend is started for each test and stopped after it.
     */
    private lateinit var backend: LocalBackend
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The same string goes to backendRetrofit and is sent as the WCToken header when the cart is
     * read, so the cart checked is the one the view model wrote to.
     */
    private val user = "pat.pro@example.com"

    @Before
    fun setUp() {
        backend = LocalBackend.start(0)
        // This test's backend URL is published under BackendUrl.PROPERTY, and tearDown clears it
        // after stopping the backend.
        System.setProperty(BackendUrl.PROPERTY, backend.baseUrl())
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty(BackendUrl.PROPERTY)
    }

    private fun viewModel(partNumber: String): ProductDetailPageViewModel {
        val retrofit = backendRetrofit(user)
        val products = retrofit.create(ProductApiService::class.java)
        // Passes the format args through as varargs, so formatted resources receive them in order.
        val getString = GetString { id, args -> app.getString(id, *args) }
        // The second argument is ignored, and the resource array is returned as it stands.
        val getStringArray = GetStringArray { id, _ -> app.resources.getStringArray(id) }
        // The one object goes to ProductService, CartServiceImpl and ProductDetailPageAnalytics,
        // and every method returns Unit, so no event is ever checked.
        val analytics = object : UiAnalytics {
            override fun logEvent(eventTag: String, params: Map<String, Any>) = Unit
            override fun logEvent(eventResId: Int, params: Map<Int, String>) = Unit
            override fun logEventResource(eventResId: Int, params: Map<Int, Int>) = Unit
            override fun logException(exception: Throwable) = Unit
        }
        // Always succeeds with store 1021. The same object goes to GetProductParamsProvider,
        // GetSkuDetailParamFactory, ProductService and CartServiceImpl, and the loaded page's
        // store number is asserted against it.
        val store = object : ProductStoreProvider {
            override suspend fun provide() =
                Result.success(ProductStore("1021", "Harbor Street", "1200 Harbor Street", "Cleveland", "OH", "44114", true))
        }
        // Holds exactly one entry, the part number of the line to load, such as C300 or
        // NO-SUCH-LINE.
        val registry = LoadProductParamsRegistry().apply {
            registerEntry(LoadProductParams.ProductLinePartNumber.toLoadProductParamsRegistryEntry(partNumber))
        }
        // One mapper instance serves both AttributeValueFactory and SkuDetailResponseMapper, and
        // one attribute value factory serves both the attribute mapper and SkuMapper.
        val unitOfMeasureMapper = UnitOfMeasureMapper(getStringArray)
        val attributeValueFactory = AttributeValueFactory(unitOfMeasureMapper, ErrorMessageFactory())
        // This repository is used twice, by ProductService directly and by
        // GetColorSkuIdsParamProvider.
        val productRepository = ProductRepository(
            products,
            ProductResponseMapper(
                ProductMediaMapper(),
                ProductAttributeMapper(
                    ProductAttributeTypeMapper(getStringArray), AttributeValueValidator(),
                    attributeValueFactory, SizePrioritySelectionResolver(),
                ),
                SkuMapper(attributeValueFactory, AttributeValueValidator()),
            ),
        )
        // Shared by ProductService and GetColorSkuIdsParamProvider, so both read the same store
        // and part number.
        val paramsProvider = GetProductParamsProvider(store, registry)
        // The account details lambda returns a fixed account number, and the arguments are
        // positional, so their order must follow the constructor.
        val service = ProductService(
            productRepository,
            SkuDetailRepository(products, SkuDetailResponseMapper(ProductMediaMapper(), unitOfMeasureMapper, InventoryMessageMapper())),
            ColorSkusRepository(products, ColorSkusMapper()),
            paramsProvider,
            GetSkuDetailParamFactory(store) { AccountDetailsData(accountNumber = "012345678") },
            SizeVariantsProvider(),
            analytics,
            InitialProductSkuProvider(),
            store,
            InventoryWithUnitOfMeasureProvider(),
            GetColorSkuIdsParamProvider(ProductIdProvider(), ColorNumberProvider(), productRepository, paramsProvider),
            UnitOfMeasureFinder(),
        )
        // One instance goes to OptionsModelUiFactory, ProductDetailPageModelFactory and the view
        // model itself.
        val colorFactory = ColorSelectionUiModelFactory(getString)
        // Shared by the page model factory and ChipUpdater.
        val optionSelection = OptionSelectionUiFactory()
        // Shared by the page model factory and ChipUpdater, so the first load and later chip
        // changes build quantity models the same way.
        val quantityFactory = QuantityUiModelFactory(
            ContainerSizeDropdownUiModelFactory(getString, UnitOfMeasureFinder()),
            PriceModelFactory(QuantityUiModelTextProvider(getString)),
            SingleQuantityUiModelFactory(InventoryAvailabilityMessagePicker()),
            ContainerizedQuantityUiModelFactory(QuantitySplitter()),
        )
        // All arguments are positional, so their order must match the constructor.
        return ProductDetailPageViewModel(
            service,
            CartServiceImpl(
                CartRepository(retrofit.create(CartApiService::class.java), CartMapper(CartItemMapper()), AddToCartParamsMapper()),
                analytics,
                store,
                app,
            ),
            DispatchersProvider(),
            ProductDetailPageModelFactory(
                OptionsModelUiFactory(OptionsModelTextProvider(getString), colorFactory),
                TopSectionUiModelFactory(),
                YourSelectedStoreUiModelFactory(),
                AboutThisItemUiModelFactory(getString, DataSheetUiModelFactory(getString)),
                quantityFactory,
                AddCartUiModelFactory(),
                optionSelection,
                colorFactory,
            ),
            colorFactory,
            ProductDetailPageAnalytics(analytics, LyticsAnalyticsHelper()),
            ChipUpdater(optionSelection, quantityFactory, SkuProvider(), AddCartUiModelFactory()),
            getString,
            NavigateToBrowser(app),
            object : GovtImposedFeeFlagEnabler {
                // The government-imposed fee is always off, so it plays no part in the prices
                // compared below.
                override fun isEnabled() = false
            },
        )
    }

    /**
     * Checks for up to 10 s, every 20 ms. Each pass first runs the tasks queued on the Robolectric
     * main looper, so work posted there moves on, and then returns the first state that matches.
     */
    private fun awaitState(vm: ProductDetailPageViewModel, predicate: (UiState) -> Boolean): UiState {
        val deadline = System.nanoTime() + 10_000_000_000L
        while (System.nanoTime() < deadline) {
            ShadowLooper.idleMainLooper()
            val state = vm.flow.value
            if (predicate(state)) return state
            Thread.sleep(20)
        }
        // On timeout the message shows the last state, and if that state is an Error its exception
        // is attached as the cause.
        throw AssertionError("state never matched; last ${vm.flow.value}", (vm.flow.value as? UiState.Error)?.exception)
    }

    /**
     * Uses a plain OkHttpClient outside the view model's Retrofit, and use() closes the response
     * after its body is read as a string.
     */
    private fun cartQuantities(): String =
        OkHttpClient().newCall(
            Request.Builder().url(backend.baseUrl() + "mobile-api/cart/v1/@self").header("WCToken", user).build()
        ).execute().use { it.body!!.string() }

    @Test
    fun aProductIsShownWithItsStorePriceAndItsChosenSkuAndQuantityGoToTheCart() {
        val vm = viewModel("C300")
        val loaded = awaitState(vm) { it is UiState.ProductLoaded } as UiState.ProductLoaded
        assertEquals("StainBlock Interior Primer-Sealer", loaded.model.topSectionUiModel.productName)
        assertEquals("1021", loaded.model.yourSelectedStoreModel.get().storeNumber)
        val sku = loaded.model.currentlySelectedSku.skuNumber.value
        // The cast throws if the loaded page shows any add-cart model other than one with a price.
        val unitPrice = (loaded.model.addCartUiModel as AddCartUiModel.AddToCartWithPrice).price.value

        // Sets the quantity as text for the SKU captured from the first loaded state.
        vm.onQuantityTextChanged("3", sku)
        val three = awaitState(vm) { (it as? UiState.ProductLoaded)?.model?.quantityUiModel?.quantity == 3 }
            as UiState.ProductLoaded
        // For example, a unit price of 45.99 must give 137.97, within 0.01 either way.
        assertEquals(unitPrice * 3, (three.model.addCartUiModel as AddCartUiModel.AddToCartWithPrice).price.value, 0.01)

        vm.onAddToCartClicked()
        // stopAddToCartProgress turning true is the only sign that the add-to-cart call has
        // finished.
        awaitState(vm) {
            ((it as? UiState.ProductLoaded)?.model?.addCartUiModel as? AddCartUiModel.AddToCartWithPrice)
                ?.stopAddToCartProgress == true
        }
        val cart = cartQuantities()
        // A plain substring check on the raw cart body, with the body as the failure message.
        assertTrue(cart, cart.contains(sku))
    }

    @Test
    fun anUnknownProductLineEndsInTheErrorState() {
        val vm = viewModel("NO-SUCH-LINE")
        // Waits for either end state, so a successful load fails at once instead of running into
        // the timeout.
        assertTrue(awaitState(vm) { it is UiState.Error || it is UiState.ProductLoaded } is UiState.Error)
    }
}

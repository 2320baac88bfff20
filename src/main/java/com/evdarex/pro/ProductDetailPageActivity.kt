/*
 * Hosts a Compose product detail page inside an activity. onCreate injects dependencies, records
 * the part number and SKU extras from the launching intent in a shared registry, registers one
 * result launcher, and then sets the content. The content obtains the view model, stores it in a
 * field, and builds a navigation graph whose destinations all read the view model's state flows.
 * Click handlers on this activity forward events to the view model, show dialogs, or start other
 * activities. The store picker and add-color screens share the launcher, and an OK result from
 * either one updates the color or reloads the store.
 */
package com.evdarex.pro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.soltefen.mobile.GlassboxDisplayable
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.openBrowserWith
import com.evdarex.pro.app.qrcode.QrCodeFragment
import com.evdarex.pro.di.appComponent
import com.evdarex.pro.fragment.DataSheetLinksDialogFragment
import com.evdarex.pro.util.openShareChooser
import com.evdarex.productdetailpage.model.DataSheetUiModel
import com.evdarex.productdetailpage.provider.AccountNumberProvider
import com.evdarex.productdetailpage.registry.LoadProductParams
import com.evdarex.productdetailpage.registry.LoadProductParamsRegistry
import com.evdarex.baseOrder.model.quantity.QuantityUiModel
import com.evdarex.productdetailpage.view.ErrorProductDetailPageView
import com.evdarex.productdetailpage.view.FullScreenImageView
import com.evdarex.productdetailpage.view.IdleProductDetailPageView
import com.evdarex.productdetailpage.view.quantity.ProductContainerView
import com.evdarex.productdetailpage.view.quantity.EditProductBoxViewInfo
import com.evdarex.productdetailpage.view.quantity.ProductContainerViewInfo
import com.evdarex.productdetailpage.viewModel.AddColorProductParams
import com.evdarex.productdetailpage.viewModel.ProductDetailPageViewModel
import com.evdarex.productdetailpage.viewModel.UiState
import javax.inject.Inject

/**
 * Acts as the data sheet dialog's listener, so that dialog's open and share requests come back to
 * this activity.
 */
class ProductDetailPageActivity : SwAppCompatActivity(), DataSheetLinksDialogFragment.DataSheetLinksDialogFragmentListener,
    GlassboxDisplayable {

    /**
     * Cleared at the start of each onCreate, before this screen's parameters are registered.
     */
    @Inject
    lateinit var loadProductParamsRegistry: LoadProductParamsRegistry

    /**
     * Read only when the QR code dialog is opened.
     */
    @Inject
    lateinit var accountNumberProvider: AccountNumberProvider

    /**
     * Set in onCreate and launched by both onSelectedStoreClicked and onAddColorClicked, so one
     * result callback handles both screens.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Assigned on every composition of the content, or lazily by ensureViewModel. Any handler that
     * reads it before either has run throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: ProductDetailPageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent().inject(this)

        // Either extra may be absent, and registerParam skips null values.
        val productLinePartNumber = intent.getStringExtra("com.evdarex.pro.PRODUCT_LINE_PART_NUMBER")
        val skuId = intent.getStringExtra("com.evdarex.pro.SELECTED_SKU_EXTRA_KEY")
        // Clearing first means only this intent's values are present, so a missing SKU leaves no
        // entry at all.
        loadProductParamsRegistry.clear()

        // For example, an intent that carries only a part number produces a single
        // ProductLinePartNumber entry.
        registerParam(LoadProductParams.ProductLinePartNumber, productLinePartNumber)
        registerParam(LoadProductParams.SelectedSkuId, skuId)

        // The launcher is registered in onCreate because registerForActivityResult must be called
        // before the activity reaches STARTED.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // An OK result with no data intent does nothing, so neither the color nor the
                // store is refreshed.
                result.data?.let { intent ->
                    val hasColorSelectionChanged =
                        intent.getBooleanExtra("com.evdarex.pro.COLOR_HAS_CHANGED", false)
                    // If the color-changed flag is absent, the store is reloaded. This is always
                    // the case for the store picker, which is started without extras.
                    // The view model is normally assigned during composition, so a result that
                    // arrives first obtains the same stored instance here.
                    ensureViewModel()
                    if (hasColorSelectionChanged) {
                        viewModel.updateColor(intent)
                    } else {
                        viewModel.reloadStore()
                    }
                }
            }
        }

        // Passed on to the content, which copies it onto the view model on every composition.
        val category = intent.getStringExtra("com.evdarex.pro.PRODUCT_CATEGORY")

        setProductDetailsPageContent(category)
    }

    /**
     * Sets the Compose content. The view model is resolved through the composition's
     * ViewModelStoreOwner so that recompositions reuse the stored instance.
     */
    private fun setProductDetailsPageContent(category: String?) {
        setContent {
            // Every path that creates the view model goes through productDetailViewModelFactory.
            val createViewModel: (Context) -> ProductDetailPageViewModel = { productDetailViewModelFactory(it) }
            val context = LocalContext.current
            val storeOwner = LocalViewModelStoreOwner.current

            // Without a ViewModelStoreOwner the view model is created directly instead of being stored
            val viewModel = storeOwner?.let { owner ->
                ViewModelLazy(
                    ProductDetailPageViewModel::class,
                    { owner.viewModelStore },
                    {
                        // Ignores modelClass and always builds a ProductDetailPageViewModel, which
                        // is why the cast below is unchecked.
                        object : ViewModelProvider.Factory {
                            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                @Suppress("UNCHECKED_CAST")
                                return createViewModel(context) as T
                            }
                        }
                    }
                ).value
            } ?: createViewModel(context)

            // This runs each time this content recomposes, so the field is reassigned and
            // the category is set again to the same value.
            this.viewModel = viewModel
            this.viewModel.category = category

            PlusTheme {
                ProductDetailPageContent(viewModel)
            }
        }
    }

    /**
     * The page's three destinations: the product page (the start), the edit-containers screen and
     * the full-screen image.
     */
    @Composable
    private fun ProductDetailPageContent(viewModel: ProductDetailPageViewModel) {
        // The nav controller is remembered, so recomposition keeps the current destination and
        // back stack.
        val navController = rememberNavController()
        // Both flows are collected here once and passed down as State, so each destination
        // recomposes when those values change.
        val uiState = viewModel.flow.collectAsState()
        val editUiState = viewModel.containerQuantityFlow.collectAsState()
        // Destination order does not matter; PRODUCT_DETAIL_PAGE_VIEW is opened first because it
        // is the start destination.
        NavHost(navController = navController, startDestination = PRODUCT_DETAIL_PAGE_VIEW) {
            setProductDetailPageContentView(uiState, navController)
            setProductDetailPagEditContainersView(uiState, editUiState, navController)
            setProductImagePreviewContentView(uiState)
        }
    }

    /**
     * Uses the activity as the store owner with the default class key, the same key ViewModelLazy
     * uses, so both paths resolve one instance.
     */
    private fun ensureViewModel() {
        if (::viewModel.isInitialized) return
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return productDetailViewModelFactory(this@ProductDetailPageActivity) as T
            }
        })[ProductDetailPageViewModel::class.java]
    }

    /**
     * A null extra is skipped, so the registry never holds an entry for a missing value.
     */
    private fun registerParam(params: LoadProductParams, value: String?) {
        if (value != null) {
            loadProductParamsRegistry.registerEntry(params.toLoadProductParamsRegistryEntry(value))
        }
    }

    /**
     * Builds the edit screen's callbacks from method references on the current viewModel.
     * showGovFee is evaluated once, when this is built.
     */
    private fun ProductContainerViewInfoHelper(navController: NavHostController): ProductContainerViewInfo {
        return ProductContainerViewInfo(
            onSaveButtonClicked = { onSaveContainerButtonClicked(navController) },
            onBackClick = ::onEditContainerBackButtonClicked,
            editProductBoxViewInfo = EditProductBoxViewInfo(
                onPlusClick = viewModel::onPlusContainerClicked,
                onMinusClick = viewModel::onMinusContainerClicked,
                // Each size's typed quantity text goes to the view model, with no validation here.
                onQuantityChange = viewModel::onContainerQuantityTextChanged,
                onHelperIconClicked = viewModel::onHelperClicked,
                // The gov-fee link URL goes through to the view model unchanged.
                navigateToGovFeeBrowser = viewModel::navigateToGovFeeSite,
                showGovFee = viewModel.isGovFeeEnabled()
            )
        )
    }

    /**
     * Saving only pops back to the product page, and no view model call is made here.
     */
    private fun onSaveContainerButtonClicked(navController: NavHostController) {
        navController.popBackStack()
    }

    /**
     * Unlike save, this notifies the view model and leaves navigation unchanged.
     */
    private fun onEditContainerBackButtonClicked() {
        viewModel.onEditContainerBackClicked()
    }

    internal fun onDataSheetClicked(uiModel: DataSheetUiModel) {
        // The dialog receives the product id, link and data sheet type, and returns them in
        // onDataSheetOpenRequested or onDataSheetShareRequested.
        val dialog = DataSheetLinksDialogFragment.newInstance(uiModel.analyticData.productId.value, uiModel.link, uiModel.analyticData.dataSheetType)
        dialog.show(supportFragmentManager, "dataSheetLinksDialogFragment")
        dialog.setListener(this)
        // The view model is notified after the dialog is shown, using the same product id and
        // type.
        viewModel.onDataSheetClicked(uiModel.analyticData.productId.value, uiModel.analyticData.dataSheetType)
    }

    override fun onDataSheetOpenRequested(productId: String, dataSheetUrl: String, dataSheetType: String) {
        // The view model is notified before the browser opens, so it is informed even when no
        // browser can handle the URL and the toast is shown.
        viewModel.onDataSheetOpenClicked(productId, dataSheetType)
        openBrowserWith(dataSheetUrl) {
            Toast.makeText(this, R.string.error_message_no_browser_installed, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDataSheetShareRequested(productId: String, dataSheetUrl: String, dataSheetType: String) {
        viewModel.onDataSheetShareClicked(productId, dataSheetType, dataSheetType, "share_datasheet")
        // Opens the system share chooser with the data sheet URL.
        openShareChooser(dataSheetUrl)
    }

    internal fun onGreenGuardClicked(){
        // Opens an in-app web view whose title and URL come from string resources.
        WebViewActivity_.intent(this)
            .titleResourceId(R.string.title_green_guard)
            .urlResourceId(R.string.green_guard_url)
            .start()
    }

    internal fun onEditContainerButtonClicked(navController: NavHostController) {
        // Navigates first, then notifies the view model that the edit screen was opened.
        navController.navigate(EDIT_CONTAINERS_VIEW)
        viewModel.onEditContainerButtonClicked()
    }

    internal fun onKeepShoppingClicked() {
        viewModel.onKeepShoppingClicked()
        // Finishing returns to whatever screen started this page.
        finish()
    }

    internal fun onGoToCheckoutClicked() {
        // Resets the UI model before the cart opens. This activity is not finished, so Back
        // returns to it.
        viewModel.resetUiModel()
        val intent = Intent(this, CartActivity_::class.java)
        startActivity(intent)
    }

    internal fun onQrClicked() {
        // The fragment is shown without a tag.
        QrCodeFragment.newInstance(accountNumberProvider.accountNumber)
            .show(supportFragmentManager, null)
    }

    internal fun onSelectedStoreClicked() {
        // Started without extras, so its OK result reloads the store in the launcher callback.
        launcher.launch(Intent(this, StoresTabActivity_::class.java))
    }

    internal fun onAddColorClicked(addColorProductParams: AddColorProductParams) {
        val intent = Intent(this, AddColorActivity_::class.java)
        // Uses the same extra keys that onCreate reads, passing the current product and SKU to the
        // add-color screen.
        intent.putExtra("com.evdarex.pro.PRODUCT_LINE_PART_NUMBER", addColorProductParams.productId.value)
        intent.putExtra("com.evdarex.pro.SELECTED_SKU_EXTRA_KEY", addColorProductParams.selectedSku.value)
        // Its OK result calls updateColor when the data intent sets the color-changed flag.
        launcher.launch(intent)
    }
    private fun NavGraphBuilder.setProductImagePreviewContentView(uiState: State<UiState>) {
        composable(ROUTE_FULL_SCREEN) {
            // Only a loaded product has images to show.
            (uiState.value as? UiState.ProductLoaded)?.let { state ->
                FullScreenImageView(state.model.topSectionUiModel.productImages)
            }
        }
    }

    private fun NavGraphBuilder.setProductDetailPagEditContainersView(uiState: State<UiState>, editUiState: State<ProductDetailPageViewModel.EditContainerUiState>, navController: NavHostController) {
        composable(EDIT_CONTAINERS_VIEW) {
            // Reading the State here makes this destination recompose on changes, and the local
            // val lets the is branches smart-cast. An error with a null message renders nothing.
            // ProductLoaded expects a Containerized quantity model, and any other subtype throws
            // ClassCastException. A null showGovFee counts as false.
            when (val state = uiState.value) {
                UiState.Idle -> IdleProductDetailPageView()
                // While loading, the edit screen shows nothing, and the same applies to any other
                // state that falls to else.
                UiState.Loading -> {}
                is UiState.Error -> state.exception.message?.let { message ->
                    ErrorProductDetailPageView(message, viewModel::onHideErrorClicked)
                }
                is UiState.ProductLoaded -> ProductContainerView(
                    editUiState.value,
                    state.model.quantityUiModel as QuantityUiModel.Containerized,
                    ProductContainerViewInfoHelper(navController),
                    state.model.showGovFee ?: false,
                    viewModel::navigateToGovFeeSite,
                    viewModel::onHelperClicked
                )
                else -> {}
            }
        }
    }

    private fun NavGraphBuilder.setProductDetailPageContentView(uiState: State<UiState>, navController: NavHostController) {
        // The product page content is an object whose invoke function serves as the composable
        // body. It receives the activity so its UI can call the internal click handlers.
        composable(
            PRODUCT_DETAIL_PAGE_VIEW,
            content = ProductDetailPageNavContent(uiState, this@ProductDetailPageActivity, navController)::invoke
        )
    }

    /**
     * A fixed name that does not depend on the current state or product.
     */
    override fun displayName(): String {
        return "ProductDetailPage"
    }
}

/*
 * Runs the product details screen as a passive view for a ProductDetailsPresenter. User input
 * arrives from clicks, clickable spans, and the color, options, quantity, container and data sheet
 * listeners, and is handed to the presenter. The presenter calls back the show, hide, update and
 * navigate methods here to change widgets or open other screens. The presenter must be supplied
 * through setProductDetailsPresenter, which also registers it as a lifecycle observer, before
 * initBeans, clicks or activity results dereference it. Loading starts in
 * onNetworkConnectivityAvailable, which reads the part number, SKU id and search term from the
 * launching intent, and results from the screens opened for result come back to the presenter
 * through onActivityResult.
 */
package com.evdarex.pro;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.evdarex.pro.adapter.ProductMediaViewAdapter;
import com.evdarex.pro.app.productdetails.ProductDetailsPresenter;
import com.evdarex.pro.app.productdetails.ProductDetailsView;
import com.evdarex.pro.fragment.DataSheetLinksDialogFragment;
import com.evdarex.pro.fragment.EditContainerFragment;
import com.evdarex.pro.fragment.HelpBottomSheetFragment;
import com.evdarex.pro.model.PurchasedColor;
import com.evdarex.pro.model.SpinnerDataWrapper;
import com.evdarex.pro.model.Store;
import com.evdarex.legacy.product.entity.UnitOfMeasure;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.legacy.product.entity.product.attribute.Attribute;
import com.evdarex.legacy.product.entity.product.attribute.AttributeValue;
import com.evdarex.legacy.product.entity.product.Product;
import com.evdarex.legacy.product.entity.product.ProductContainerSize;
import com.evdarex.legacy.product.entity.product.ProductContainersConfiguration;
import com.evdarex.legacy.product.entity.sku.Sku;
import com.evdarex.pro.util.Constants.ActivityRequestCodes;
import com.evdarex.pro.util.Utility;
import com.evdarex.pro.view.ColorSelectorView;
import com.evdarex.pro.view.NonTintableProductsQuantityView;
import com.evdarex.pro.view.NonTintableProductsQuantityView_;
import com.evdarex.pro.view.ProductContainersView;
import com.evdarex.pro.view.ProductMediaView;
import com.evdarex.pro.view.ProductsQuantityListener;
import com.evdarex.pro.view.TintableProductsQuantityView;
import com.evdarex.pro.view.TintableProductsQuantityView_;
import com.evdarex.pro.view.product.DataSheetLinksView;
import com.evdarex.pro.view.product.DataSheetLinksViewImpl;
import com.evdarex.pro.view.product.ProductOptionsRowView;
import com.evdarex.pro.view.product.ProductOptionsView;
import com.evdarex.pro.view.storelocator.StoreInfoViewImpl;
import com.evdarex.pro.view.util.CustomClickableSpan;
import com.evdarex.product.model.ColorDTO;
import com.evdarex.product.model.ProductMediaDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.dynatrace.android.callback.Callback;
import com.melvinor.utils.StringUtils;


public class ProductDetailsActivity extends BaseActivity
        implements ProductDetailsView, ColorSelectorView.ColorSelectorListener,
                ProductOptionsRowView.ProductOptionsListener, ProductsQuantityListener,
                ProductContainersView.ProductContainersListener, CustomClickableSpan.ClickableSpanListener,
                DataSheetLinksView.DataSheetLinksListener, DataSheetLinksDialogFragment.DataSheetLinksDialogFragmentListener {

    public String LOGTAG = "ProductDetailsActivityy";

    /**A. Dependencies**/

    public ProductDetailsPresenter presenter;

    /**B. Views**/

    public CoordinatorLayout rootView;

    public ColorSelectorView colorSelectorView;

    public ViewGroup contentContainer;

    public ProductMediaView productMediaView;

    public ProductOptionsView productOptionsView;

    /**
     * Stays null until addProductsQuantityViewForNonTintableProducts builds it; the null checks in
     * the quantity methods below rely on that.
     */
    public NonTintableProductsQuantityView nonTintableProductsQuantityView;

    /**
     * Stays null until addProductsQuantityViewForTintableProducts builds it; wherever both
     * quantity views are checked, this one is tried first.
     */
    public TintableProductsQuantityView tintableProductsQuantityView;

    public ProductContainersView productContainersView;

    public AppCompatTextView unavailableMessageTextView;

    public LinearLayout addToCartContainer;

    public AppCompatButton addToCartButton;

    public AppCompatImageView addToCartSuccessStateView;

    public AppCompatImageView addToCartProgressIndicatorView;

    public ViewGroup productQuantitiesViewContainer;

    public AppCompatTextView cartTotalTextView;

    public ViewGroup addToCartSuccessStateContainer;

    public ContentLoadingProgressBar progressBar;

    public TextView productNameTextView;

    public LinearLayout productDescriptionContainer;

    public AppCompatTextView productDescriptionTextView;

    public AppCompatTextView salesNumberTextView;

    public AppCompatTextView productNumberTextView;

    public AppCompatTextView noPriceAvailableMessagingTextView;

    public AppCompatTextView onlinePurchaseabilityMessageTextView;

    public AppCompatTextView multiComponentProductMessageTextView;

    public LinearLayout productDetailsContainer;

    public LinearLayout productCertificateContainer;

    public AppCompatTextView optionsSectionHeaderTextView;

    public AppCompatTextView tintableProductDisclaimerTextView;

    public StoreInfoViewImpl storeInfoView;

    public DataSheetLinksViewImpl dataSheetLinksView;

    public Toolbar toolbar;

    /**D. Lifecycle methods**/

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Each lifecycle override in this block, from onCreate through onPostResume, calls the
        // matching Callback hook before super, so the hook runs ahead of the base class work for
        // that stage.
        Callback.onCreate(this);

        super.onCreate(savedInstanceState);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.common, menu);

        // The menu is inflated first, then the base class cart indicator setup gets it; that
        // method's return value decides whether the menu is shown.
        return setupCartStatusIndicator(menu);

    }

    @Override
    public void onResume() {

        Callback.onResume(this);

        super.onResume();

        // Brings back the add-to-cart button when the screen resumes with the success check still
        // showing, for example after going to the cart and coming back.
        resetAddToCartButton();

        checkCartStatusIndicator();

    }

    @Override
    public String getScreenName(){

        // Also used to restore the analytics screen name when the edit containers dialog saves or
        // closes.
        return getString(R.string.analytics_screen_name_product_details);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){

        // The presenter sees each result before super does; this activity opens the image
        // carousel, store locator and add color screens for result, so their request codes arrive
        // here.
        presenter.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onPause() {

        Callback.onPause(this);

        super.onPause();

    }

    @Override
    public void onStop() {

        Callback.onStop(this);

        super.onStop();

    }

    @Override
    public void onRestart() {

        Callback.onRestart(this);

        super.onRestart();

    }

    @Override
    public void onDestroy() {

        Callback.onDestroy(this);

        super.onDestroy();

    }

    @Override
    public void onStart() {

        Callback.onStart(this);

        super.onStart();

    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {

        Callback.onPostCreate(this);

        super.onPostCreate(savedInstanceState);

    }

    @Override
    public void onPostResume() {

        Callback.onPostResume(this);

        super.onPostResume();

    }

    /**E. Click Handlers**/

    public void pickStoreClicked() {

       // The event is logged only when analytics exists, but the presenter is told of the click in
       // every case.
       if (analytics != null) {

         analytics.logEvent(getString(R.string.analytics_event_change_store_pdp));

       }

        presenter.onPickUpStoreClicked();

    }

    public void addToCartButtonClicked() {

        presenter.onAddToCartClicked();

    }

    public void goToCartButtonClicked() {

        // The presenter is notified only when analytics is non-null, while the cart screen opens
        // either way.
        if (analytics != null) {

            presenter.onGoToCartClicked();

        }

        startActivity(CartActivity_.class);

    }

    public void keepShoppingButtonClicked() {

        // Same pattern as the cart button: presenter notified only with analytics present, and
        // finish closes this screen in every case.
        if (analytics != null) {

            presenter.onKeepShoppingClicked();

        }

        finish();

    }

    @Override
    public void onProductOptionsHelpButtonClicked() {

        // The options, quantity, inventory and containers help buttons all log the same help event
        // before opening the sheet; the color disclaimer tap opens its sheet without logging.
        logAnalyticsEventForHelpButton();

        showHelpBottomSheet(getString(R.string.help_message_for_base));

    }

    @Override
    public void onQuantityHelpButtonClicked() {

        logAnalyticsEventForHelpButton();

        showHelpBottomSheet(getString(R.string.help_message_for_quantity_selector));

    }

    @Override
    public void onInventoryHelpButtonClicked(String helpMessage) {

        // Unlike the other help buttons, the message text comes from the caller rather than a
        // string resource.
        logAnalyticsEventForHelpButton();

        showHelpBottomSheet(helpMessage);

    }

    @Override
    public void onTintableProductDisclaimerClicked() {

        showHelpBottomSheet(getString(R.string.color_discliamer_message));

    }

    @Override
    public void onContainersInventoryHelpButtonClicked(String message) {

        logAnalyticsEventForHelpButton();

        showHelpBottomSheet(message);

    }

    public void greenguardIconClicked(){

        // Opens the in-app web view with both its title and its URL taken from string resources.
        WebViewActivity_.intent(this)
                .titleResourceId(R.string.title_green_guard)
                .urlResourceId(R.string.green_guard_url)
                .start();

    }

    /**F. Delegate callbacks**/

    // Delegate callbacks

    @Override
    public void onSpanClicked(int viewId, String... arguments) {

        // viewId tells which span was tapped; each CustomClickableSpan is built with one of these
        // two ids in the span helpers at the end of the class. Any other id falls through and does
        // nothing.
        switch(viewId) {

            case R.id.cta_tintable_colors_disclaimer: presenter.onColorDisclaimerLinkClicked(); break;

            // The phone span is created with the number as its extra argument; if no argument
            // arrives, an empty string is passed to openDialIntent.
            case R.id.cta_store_phone_number: String phoneNumber = (arguments != null && arguments.length > 0) ? arguments[0] : ""; openDialIntent(phoneNumber); break;

        }

    }

    public void initViews(){

        // The toolbar has to become the support action bar first so setupActionBar and
        // getSupportActionBar act on it; elevation 0 then drops the bar's shadow.
        setSupportActionBar(toolbar);

        setupActionBar(R.string.title_product_details, true);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {

            actionBar.setElevation(0);

        }

        // Add listeners

        validateNetworkConnectivity(rootView);

        // Color selector and containers views get their listener once here, while the quantity
        // views get theirs when the add methods create them.
        colorSelectorView.addListener(this);

        productContainersView.addListener(this);

        // The disclaimer text and its clickable span are set once here;
        // showTintableProductsDisclaimer and hideTintableProductsDisclaimer only change
        // visibility.
        addClickableSpanToColorDisclaimer();

    }

    public void initBeans(){

        // Dereferences presenter, so setProductDetailsPresenter must have run first; the service
        // type passed along is read from app preferences.
        presenter.setView(this);

        presenter.setServiceDetails(Utility.getSelectedEvdarexServiceType(appPreferences));

    }

    @Override
    public void onNetworkConnectivityAvailable() {

        super.onNetworkConnectivityAvailable();

        // Fetch initial information

        // Get the product line part number and selected SKU ID from the extras

        String productLinePartNumber = getIntent().getStringExtra("com.evdarex.pro.PRODUCT_LINE_PART_NUMBER");

        // The SKU id may be null and is passed as is; only the search term is normalized, so a
        // missing one becomes an empty string. These part number and SKU keys are the same ones
        // navigateToAddColorActivity sends to the add color screen.
        String selectedSkuId = getIntent().getStringExtra("com.evdarex.pro.SELECTED_SKU_EXTRA_KEY");

        String productSearchTerm = StringUtils.nullToEmpty(getIntent().getStringExtra("com.evdarex.pro.PRODUCT_SEARCH_TERM_EXTRA_KEY"));

        // The fourth argument is always null from this screen.
        presenter.onInitViews(productLinePartNumber, selectedSkuId, productSearchTerm, null);

    }

    @Override
    public void setProductDetailsPresenter(ProductDetailsPresenter presenter) {

        this.presenter = presenter;

        // Adding the presenter as an observer lets it receive this activity's lifecycle events
        // alongside the direct calls made to it.
        getLifecycle().addObserver(this.presenter);

    }

    @Override
    public void setCartTotal(double cartTotal) {

        // showStateWhenNoSkuIsAvailableForSelectedOptions later overwrites this text with "--"
        // when the chosen options match no SKU.
        cartTotalTextView.setText(Utility.formatCurrency(cartTotal));

    }

    @Override
    public void disableAddToCartContainer() {

        // Enable and disable share one styling path; only the enabled flag and the total's color
        // differ, disabledText here against colorPrimary when enabled.
        setAddToCartContainerStyles(false, ResourcesCompat.getColor(getResources(), R.color.disabledText, null));

    }

    @Override
    public void enableAddToCartContainer() {

        setAddToCartContainerStyles(true, ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));

    }

    @Override
    public void resetAddToCartButton() {

        // Acts only after a success state; for example, while the progress animation shows, the
        // success view is GONE and nothing changes. The container becomes INVISIBLE rather than
        // GONE, so it keeps its layout space.
        if (addToCartSuccessStateView.getVisibility() == View.VISIBLE) {

            addToCartSuccessStateContainer.setVisibility(View.INVISIBLE);

            addToCartSuccessStateView.setVisibility(View.GONE);

            addToCartButton.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void showProgressIndicatorForAddToCart() {

        // Button and success check are hidden so the indicator alone fills the slot; start runs
        // only when the drawable is Animatable, and any other drawable just shows still.
        addToCartButton.setVisibility(View.GONE);

        addToCartSuccessStateView.setVisibility(View.GONE);

        addToCartProgressIndicatorView.setVisibility(View.VISIBLE);

        Drawable drawable = addToCartProgressIndicatorView.getDrawable();

        if (drawable instanceof Animatable) {

            ((Animatable) drawable).start();

        }

    }

    @Override
    public void hideProgressIndicatorForAddToCart() {

        // Only the button and indicator change here; the success view keeps whatever visibility it
        // had.
        addToCartButton.setVisibility(View.VISIBLE);

        addToCartProgressIndicatorView.setVisibility(View.GONE);

        Drawable drawable = addToCartProgressIndicatorView.getDrawable();

        if (drawable instanceof Animatable) {

            ((Animatable) drawable).stop();

        }

    }

    @Override
    public void setInitialQuantity(int quantity) {

        // The two quantity views are alternatives; when both fields have been set, only the
        // tintable view receives the quantity.
        if (tintableProductsQuantityView != null) {

            tintableProductsQuantityView.setInitialQuantity(quantity);

        } else if (nonTintableProductsQuantityView != null) {

            nonTintableProductsQuantityView.setInitialQuantity(quantity);

        }

    }

    @Override
    public void showAddToCartSuccessState() {

        addToCartButton.setVisibility(View.GONE);

        addToCartSuccessStateView.setVisibility(View.VISIBLE);

        Drawable drawable = addToCartSuccessStateView.getDrawable();

        if (drawable instanceof Animatable) {

            ((Animatable) drawable).start();

        }

        // The cart status indicator is shown at the same moment the success check starts
        // animating.
        showCartStatusIndicator();

        // After 2000 ms the success container becomes visible; resetAddToCartButton hides it again
        // on the next resume. The Handler binds to the current thread's looper, so the Runnable
        // runs on the UI thread.
        new Handler().postDelayed(new Runnable() {

            public void run() {

                addToCartSuccessStateContainer.setVisibility(View.VISIBLE);

            }

        }, 2000);

    }

    @Override
    public void showSelectedColorInformation(ColorDTO selectedColor) {

        colorSelectorView.setColorInformation(selectedColor);

    }

    @Override
    public void showSelectedColorInformation(PurchasedColor selectedColor) {

        colorSelectorView.setColorInformation(selectedColor);

    }

    @Override
    public void hideColorSelectorView() {

        colorSelectorView.setVisibility(View.GONE);

    }

    @Override
    public void showColorSelectorView() {

        colorSelectorView.setVisibility(View.VISIBLE);

    }

    @Override
    public void showCustomColorInformation(String colorName, Integer colorMatchNumber) {

        // A null name skips the update and leaves the selector as it was; the match number may be
        // null and is passed through unchanged.
        if (colorSelectorView != null && colorName != null) {

            colorSelectorView.setCustomColorInformation(colorName, colorMatchNumber);

        }

    }

    @Override
    public void showCustomMatchInformation(String customMatchName, Integer customMatchNumber) {

        if (colorSelectorView != null && customMatchName != null) {

            colorSelectorView.setCustomMatchInformation(customMatchName, customMatchNumber);

        }

    }

    @Override
    public void showContentContainer() {

        contentContainer.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideContentContainer() {

        contentContainer.setVisibility(View.GONE);

    }

    @Override
    public void showProductImages(List<ProductMediaDTO> productImages) {

        // Each call builds a fresh adapter around the given list, replacing whatever adapter the
        // media view held.
        productMediaView.setVisibility(View.VISIBLE);

        ProductMediaViewAdapter adapter = new ProductMediaViewAdapter(this);

        adapter.setData(productImages, 160, new ProductMediaView.ProductMediaViewListener() {
            @Override
            public void onThumbnailClicked(int position, ProductMediaDTO productMediaDTO) {
                // Taps branch on media type: "image" opens the carousel, "video" plays the clip,
                // and any other type does nothing.
                if(productMediaDTO.getMediaType().equals("image")) {
                    // navigate to carousel
                    Intent intent = new Intent(ProductDetailsActivity.this, ProductDetailedImagesActivity_.class);
                    // The scene transition shares productMediaView under this name, so the
                    // carousel's shared element must carry the same transition name.
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(ProductDetailsActivity.this,
                            productMediaView,
                            getString(R.string.transition_name_product_detailed_images));
                    // The list is copied into an ArrayList for the extra, together with the tapped
                    // position; the carousel's result returns under
                    // PRODUCT_DETAILED_IMAGES_REQUEST_CODE through onActivityResult.
                    intent.putExtra("com.evdarex.pro.SELECTED_PRODUCT_MEDIA_LIST", new ArrayList<>(productImages));
                    intent.putExtra("com.evdarex.pro.SELECTED_POSITION", position);
                    startActivityForResult(intent,
                            ActivityRequestCodes.PRODUCT_DETAILED_IMAGES_REQUEST_CODE,
                            options.toBundle());
                } else if(productMediaDTO.getMediaType().equals("video")) {
                    playProductVideo(productMediaDTO.getMediaUrl());
                }
            }
        });
        productMediaView.setAdapter(adapter);
    }

    @Override
    public void selectProductImageAtPosition(int position) {

        if (productMediaView != null) {

            productMediaView.selectItemAtPosition(position);

        }

    }

    @Override
    public void hideProductImages() {

        productMediaView.setVisibility(View.GONE);

    }

    @Override
    public void showProductName(String productName) {

        productNameTextView.setText(productName);

    }

    @Override
    public void showProductDescription(String productDescription) {

        productDescriptionContainer.setVisibility(View.VISIBLE);

        // The bracket check runs before HTML parsing, so a lone '<' or '>' reaches the parser
        // already escaped and shows as text.
        String description = descriptionBracketValidation(productDescription);

        // From API 24 the mode flag form is used; earlier versions only have the single-argument
        // form, deprecated from API 24.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            productDescriptionTextView.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY));
        } else {
            productDescriptionTextView.setText(Html.fromHtml(description));
        }

    }

    @Override
    public void hideProductDescription() {

        productDescriptionContainer.setVisibility(View.GONE);

    }

    @Override
    public void showSalesNumber(String salesNumber) {

        salesNumberTextView.setVisibility(View.VISIBLE);

        salesNumberTextView.setText(getString(R.string.sales_number, salesNumber));

    }

    @Override
    public void hideSalesNumber() {

        salesNumberTextView.setVisibility(View.GONE);

    }

    @Override
    public void showProductNumber(String productNumber) {

        productNumberTextView.setVisibility(View.VISIBLE);

        productNumberTextView.setText(getString(R.string.product_number, productNumber));

    }

    @Override
    public void hideProductNumber() {

        productNumberTextView.setVisibility(View.GONE);

    }

    @Override
    public void showProductOptions(Product product) {

        // Passing this makes the options view send its ProductOptionsListener callbacks back to
        // this activity, which forwards them to the presenter.
        productOptionsView.bind(product, this);

    }

    @Override
    public void resetOptions() {

        productOptionsView.resetOptions();

    }

    @Override
    public void updateSkuAttributeValueIds(Map<String, Set<String>> skuAttributeValueIds) {

        // The presenter's map is forwarded unchanged; the options view decides how to apply it.
        productOptionsView.updateSkuAttributeValueIds(skuAttributeValueIds);

    }

    @Override
    public void showOptionsSectionHeader() {

        optionsSectionHeaderTextView.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideOptionsSectionHeader() {

        optionsSectionHeaderTextView.setVisibility(View.GONE);

    }

    @Override
    public void showProductDetails(List<String> productDetails) {

        productDetailsContainer.setVisibility(View.VISIBLE);

        LayoutInflater inflater = getLayoutInflater();

        // A null or empty list still makes the container visible but adds no rows; rows are
        // appended after any children the container already holds.
        if (productDetails != null && !productDetails.isEmpty()) {

            for (String detail : productDetails) {

                // Inflated with a null parent, so the row's root layout attributes are ignored and
                // addView supplies default layout params.
                RelativeLayout bulletedListRow = (RelativeLayout) inflater.inflate(R.layout.view_bulleted_list_row, null);

                final TextView btnTextView = bulletedListRow.findViewById(R.id.bulletTextView);

                btnTextView.setText(detail);

                productDetailsContainer.addView(bulletedListRow);

            }

        }

    }

    @Override
    public void hideProductDetails() {

        productDetailsContainer.setVisibility(View.GONE);

    }

    @Override
    public void setNoPricingAvailableState() {

        // Shares its layout change with showStateWhenProductIsNotAvailableForOnlinePurchase, with
        // only the message differing; setAddToCartContainerStyles reverses both.
        unavailableMessageTextView.setText(getString(R.string.unavailable_online));

        unavailableMessageTextView.setVisibility(View.VISIBLE);

        addToCartButton.setVisibility(View.GONE);

        cartTotalTextView.setVisibility(View.GONE);

    }

    @Override
    public void showStateWhenProductIsNotAvailableForOnlinePurchase() {

        unavailableMessageTextView.setText(getString(R.string.call_for_availability));

        unavailableMessageTextView.setVisibility(View.VISIBLE);

        addToCartButton.setVisibility(View.GONE);

        cartTotalTextView.setVisibility(View.GONE);

    }

    @Override
    public void showOnlinePurchaseabilityMessage(String phoneNumber) {

        // The number fills the message format, and the helper then finds that same number inside
        // the formatted text to make it tappable.
        String message = getString(R.string.online_order_purchaseability_message, phoneNumber);

        this.addClickableSpanToPickupStorePhoneNumber(message, phoneNumber, onlinePurchaseabilityMessageTextView);

        onlinePurchaseabilityMessageTextView.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideOnlinePurchaseabilityMessage() {

        onlinePurchaseabilityMessageTextView.setVisibility(View.GONE);

    }

    @Override
    public void showMessageWhenNoPricingDataIsAvailable(String phoneNumber) {

        String message = getString(R.string.no_price_data_available, phoneNumber);

        // Same span mechanism as the purchaseability message, aimed at the no-price text view.
        this.addClickableSpanToPickupStorePhoneNumber(message, phoneNumber, noPriceAvailableMessagingTextView);

        noPriceAvailableMessagingTextView.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideNoPricingDataMessage() {

        noPriceAvailableMessagingTextView.setVisibility(View.GONE);

    }

    @Override
    public void showProductCertificate() {

        productCertificateContainer.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideProductCertificateContainer() {

        productCertificateContainer.setVisibility(View.GONE);

    }

    @Override
    public void showProductContainers(List<ProductContainerSize> containerSize, int defaultContainerSizeId) {

        productContainersView.setVisibility(View.VISIBLE);

        productContainersView.showProductContainers(containerSize);

    }

    @Override
    public void showEditedContainers(List<ProductContainerSize> containerSizes, int totalQuantity) {

        // After editing, the container list is rebound and the summed quantity goes to whichever
        // quantity view exists, tintable first.
        productContainersView.showProductContainers(containerSizes);

        if (tintableProductsQuantityView != null) {

            tintableProductsQuantityView.setQuantity(totalQuantity);

        } else if (nonTintableProductsQuantityView != null) {

            nonTintableProductsQuantityView.setQuantity(totalQuantity);

        }

    }

    @Override
    public void hideProductContainers() {

        productContainersView.setVisibility(View.GONE);

    }

    @Override
    public void hideTintableProductsDisclaimer() {

        tintableProductDisclaimerTextView.setVisibility(View.GONE);

    }

    @Override
    public void showProgressDialog() {

        showProgressDialog(true, true);

    }

    @Override
    public void showInternalServiceError(ServiceError serviceError) {

        // No dismiss or retry listener is passed, unlike the product and add-to-cart error dialogs
        // further down.
        Dialog alertDialog = getAlertForServiceError(serviceError, null, null);

        // Skipping show on a finishing activity keeps the dialog from attaching to a window that
        // is going away; the other alert methods use the same guard.
        if (!isFinishing()) { alertDialog.show(); }

    }

    @Override
    public void logAnalyticsEventForAddingCustomColor(String productLinePartNumber, String customManualColorId) {

        Map<String, String> bundle = new HashMap<>();

        // item_id is a literal key, while the color type and number keys come from resources; the
        // custom and palette variants differ only in the color type value.
        bundle.put("item_id", productLinePartNumber);

        bundle.put(getString(R.string.analytics_param_color_type), getString(R.string.analytics_param_value_custom_color));

        bundle.put(getString(R.string.analytics_param_color_number), customManualColorId);

        analytics.logEvent(getString(R.string.analytics_event_add_color), bundle);

    }

    @Override
    public void logAnalyticsEventForAddingPaletteColor(String productLinePartNumber, String paletteColorId) {

        Map<String, String> bundle = new HashMap<>();

        bundle.put("item_id", productLinePartNumber);

        bundle.put(getString(R.string.analytics_param_color_type), getString(R.string.analytics_param_value_palette_color));

        bundle.put(getString(R.string.analytics_param_color_number), paletteColorId);

        analytics.logEvent(getString(R.string.analytics_event_add_color), bundle);

    }

    @Override
    public void showTintableProductsDisclaimer() {

        tintableProductDisclaimerTextView.setVisibility(View.VISIBLE);

    }

    @Override
    public void showProgressBarForInitialLoad() {

        // ContentLoadingProgressBar gets both a direct visibility change and its own show call;
        // the hide method mirrors this in reverse order.
        if (progressBar != null) {

            progressBar.setVisibility(View.VISIBLE);

            progressBar.show();

        }

    }

    @Override
    public void hideProgressBarOnProductLoad() {

        if (progressBar != null) {

            progressBar.setVisibility(View.GONE);

            progressBar.hide();

        }

    }

    @Override
    public void navigateToStoreLocator(){

        // No extras are sent; the chosen store comes back under CHANGE_PICKUP_STORE_REQUEST_CODE
        // through onActivityResult to the presenter.
        startActivityForResult(StoreLocatorActivity_.class, Collections.emptyMap(), ActivityRequestCodes.CHANGE_PICKUP_STORE_REQUEST_CODE);

    }

    @Override
    public void navigateToLoginScreen(){

        LoginActivity.start(this);

    }

    @Override
    public void navigateToAddColorActivity(String productLinePartNumber, String skuId) {

        // The keys match those read from this screen's own intent in
        // onNetworkConnectivityAvailable.
        Map<String, String> payload = new HashMap<>();

        payload.put("com.evdarex.pro.PRODUCT_LINE_PART_NUMBER", productLinePartNumber);

        payload.put("com.evdarex.pro.SELECTED_SKU_EXTRA_KEY", skuId);

        startActivityForResult(AddColorActivity_.class, payload, ActivityRequestCodes.ADD_COLOR_REQUEST_CODE);

    }

    @Override
    public void navigateToDataSheet(String dataSheetUrl) {

        openBrowserIntentForPDF(dataSheetUrl);

    }

    @Override
    public void logKeepShoppingEventClicked(String lastItemAddedToCart) {

        logAnalyticsKeepShoppingClicked(lastItemAddedToCart);

    }

    @Override
    public void logGoToCartEventClicked(String lastItemAddedToCart) {

        logAnalyticsGoToCartClicked(lastItemAddedToCart);

    }

    @Override
    public void logAddColorEventClicked(String productLinePartNumber, String customManualColorId) {

        logAnalyticsAddColorClicked(productLinePartNumber, customManualColorId);

    }

    private void logAnalyticsAddColorClicked(String productLinePartNumber, String colorNumber) {
        if (analytics != null) {
            Map<String, String> parameters = new HashMap<>();
            // Unlike the color events above, the item id key comes from resources here, and the
            // event is skipped when analytics is null.
            parameters.put(getString(R.string.analytics_param_item_id), productLinePartNumber);
            parameters.put(getString(R.string.analytics_param_color_number), colorNumber);
            analytics.logEvent(getString(R.string.analytics_event_pdp_add_color), parameters);
        }
    }

    @Override
    public void logAnalyticsEventForProductView(String productLinePartNumber, String productLineName, String skuId) {

        Map<String, String> payload = new HashMap<>();

        payload.put("item_id", productLinePartNumber);

        payload.put("item_name", productLineName);

        payload.put(getString(R.string.analytics_param_sku_id), skuId);

        // The event name and the item keys are literals; only the SKU key comes from resources.
        analytics.logEvent("view_item", payload);

    }

    @Override
    public void showStateWhenNoSkuIsAvailableForSelectedOptions() {

        // The total shows "--" and the add-to-cart container is disabled before the message is
        // handed to showSkuInfoToast.
        cartTotalTextView.setText("--");

        this.disableAddToCartContainer();

        this.showSkuInfoToast("No sku available for selected options");

    }

    @Override
    public void showSkuInfoToast(String message) {

    }

    @Override
    public void showMultiComponentProductMessage(String productLinePartNumber) {

        // The part number fills the message's format placeholder.
        multiComponentProductMessageTextView.setText(getString(R.string.multi_component_product_message, productLinePartNumber));

        multiComponentProductMessageTextView.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideMultiComponentProductMessage() {

        // Text is cleared as well as hidden, so a later show call always sets fresh text.
        multiComponentProductMessageTextView.setText("");

        multiComponentProductMessageTextView.setVisibility(View.GONE);

    }

    @Override
    public void showServiceErrorForProductCall(ServiceError serviceError, String productLinePartNumber, String skuId, String searchTerm) {

        DialogInterface.OnClickListener onRetryButtonClicked = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The listener captures the three arguments, so retry repeats the very request
                // that failed.
                presenter.retryProductServiceCalls(productLinePartNumber, skuId, searchTerm);

            }
        };

        Dialog alertDialog = getAlertForServiceError(serviceError, null, onRetryButtonClicked);

        if (!isFinishing()) { alertDialog.show(); }

    }

    @Override
    public void showServiceErrorForAddToCartCall(ServiceError serviceError) {

        DialogInterface.OnClickListener onRetryButtonClicked = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Retry carries no arguments, unlike the product retry above.
                presenter.retryAddToCartServiceCalls();

            }
        };

        Dialog alertDialog = getAlertForServiceError(serviceError, null, onRetryButtonClicked);

        if (!isFinishing()) { alertDialog.show(); }

    }

    @Override
    public void showPickupStore(Store store) {

        // Null-checked, so a store can be passed before or without the store view being present.
        if (storeInfoView != null) {

            storeInfoView.bindForStore(store);

        }

    }

    @Override
    public void updateProductQuantityViewForNonTintableProducts(Sku sku) {

        if (nonTintableProductsQuantityView != null) {

            nonTintableProductsQuantityView.updateSku(sku);

        }

    }

    @Override
    public void addProductsQuantityViewForNonTintableProducts(Sku sku) {

        // Clearing first keeps a single quantity view in the container; the field for the other
        // kind of view is left as it was.
        productQuantitiesViewContainer.removeAllViews();

        // The non-tintable view is built with the SKU, while the tintable one below takes none and
        // gets its units later through showQuantitySelectorData.
        nonTintableProductsQuantityView = NonTintableProductsQuantityView_.build(this, sku);

        productQuantitiesViewContainer.addView(nonTintableProductsQuantityView);

        // Registering the activity routes quantity changes and help taps from this view back here
        // and on to the presenter.
        nonTintableProductsQuantityView.addListener(this);

    }

    @Override
    public void addProductsQuantityViewForTintableProducts() {

        productQuantitiesViewContainer.removeAllViews();

        tintableProductsQuantityView = TintableProductsQuantityView_.build(this);

        tintableProductsQuantityView.showHelpButton();

        productQuantitiesViewContainer.addView(tintableProductsQuantityView);

        tintableProductsQuantityView.addListener(this);

    }

    @Override
    public void showQuantitySelectorData(List<UnitOfMeasure> containerSizes, UnitOfMeasure selectedContainerSize) {

        // Only the tintable view takes container units; with a non-tintable product this call
        // changes nothing.
        if (tintableProductsQuantityView != null) {

            tintableProductsQuantityView.setContainerSizeUnits(containerSizes, selectedContainerSize);

        }

    }

    @Override
    public void showContainersEditDialog(ProductContainersConfiguration containerConfiguration) {

        // While the dialog is open the analytics screen name is the edit containers one; each
        // listener callback below sets it back to getScreenName.
        analytics.setScreenName(getClass().getCanonicalName(), getString(R.string.analytics_screen_name_edit_containers));

        EditContainerFragment editContainerFragment = new EditContainerFragment();

        Bundle bundle = new Bundle();

        // This key uses "com.evdarex.prod", unlike the "com.evdarex.pro" intent extras.
        // EditContainerFragment has to read this exact string.
        bundle.putParcelable("com.evdarex.prod.PRODUCT_CONTAINER_CONFIGURATION", containerConfiguration);

        editContainerFragment.setArguments(bundle);

        // Saving hands the edited configuration to the presenter and logs the save event; closing
        // only restores the screen name.
        editContainerFragment.addListener(new EditContainerFragment.EditContainerFragmentListener() {
            @Override
            public void onContainerQuantitiesUpdated(ProductContainersConfiguration containerConfiguration) {

                presenter.onContainersEdited(containerConfiguration);

                analytics.setScreenName(ProductDetailsActivity.this.getClass().getCanonicalName(), getScreenName());

                analytics.logEvent(getString(R.string.analytics_event_edit_containers_save));

            }

            @Override
            public void onEditContainersDialogClosed() {

                analytics.setScreenName(ProductDetailsActivity.this.getClass().getCanonicalName(), getScreenName());

            }
        });

        editContainerFragment.show(getSupportFragmentManager(), "EditContainersFragment");

    }

    @Override
    public void updateSheenAndBaseForSelectedColor(String selectedSheenValueId, String selectedBaseValueId, Map<String, Set<String>> updatedSkuAttributeValueIds) {

        // Forwards the presenter's chosen sheen and base value ids with the updated id map so the
        // options view can select them.
        productOptionsView.selectBase(selectedSheenValueId, selectedBaseValueId, updatedSkuAttributeValueIds);

    }

    @Override
    public void showDataSheetLinks(Sku dataSheetLinks) {

        dataSheetLinksView.bindForSku(dataSheetLinks, this);

    }

    @Override
    public void logAnalyticsEventForEditContainersCTA(Map<String, String> bundle) {

        this.analytics.logEvent(getString(R.string.analytics_event_edit_containers), bundle);

    }

    @Override
    public void onQuantityChanged(int quantity) {

        presenter.onQuantityChanged(quantity);

    }

    @Override
    public void onContainersEditButtonClicked() {

        presenter.onContainersEditButtonClicked();

    }

    @Override
    public void onContainerSizeUnitChanged(SpinnerDataWrapper selectedContainerSize) {

        presenter.onContainersSizeUnitChanged(selectedContainerSize);

    }

    @Override
    public void onProductAttributeUpdated(Attribute attribute, AttributeValue selectedValue) {

        // Only the selected value's id reaches the presenter, not the value object.
        presenter.onProductAttributeUpdated(attribute, selectedValue.getId());

    }

    @Override
    public void onColorRemoved() {

        presenter.onSelectedColorRemovedFromTintableProduct();

    }

    @Override
    public void onDataSheetLinkClicked(String dataSheetTitle, String dataSheetUrl, String dataSheetType) {

        // The link tap is logged, then a dialog fragment opens for it; the activity is set as its
        // listener, so the dialog's callbacks come back here.
        logAnalyticsEventForDataSheetCTA(dataSheetTitle, getDataSheetParam(dataSheetType));

        DataSheetLinksDialogFragment dataSheetLinksDialogFragment = DataSheetLinksDialogFragment.newInstance(dataSheetTitle, dataSheetUrl, dataSheetType);

        dataSheetLinksDialogFragment.show(getSupportFragmentManager(), "dataSheetLinksDialogFragment");

        dataSheetLinksDialogFragment.setListener(this);

    }

    @Override
    public void onDataSheetOpenRequested(String dataSheetTitle, String dataSheetUrl, String dataSheetType) {

        // The type goes through getDataSheetParam for analytics only; opening goes through
        // navigateToDataSheet to the PDF browser intent.
        logAnalyticsEventForDataSheetOpenCTA(dataSheetTitle, getDataSheetParam(dataSheetType));

        navigateToDataSheet(dataSheetUrl);

    }

    @Override
    public void onDataSheetShareRequested(String dataSheetTitle, String dataSheetUrl, String dataSheetType) {

        logAnalyticsEventForDataSheetShareCTA(dataSheetTitle, getDataSheetParam(dataSheetType));

        openShareIntent(dataSheetUrl);

    }

    @Override
    public void showMessageWhenProductIsNotAvailable(final Store previousStore) {

        // setCancelable(false) forces a choice between picking a new store and keeping the
        // previous one.
        Dialog alertDialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.error_message_product_not_available))
                .setMessage(getString(R.string.error_message_product_not_available_body))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.choose_new_store), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        analytics.logEvent(getString(R.string.analytics_event_pdp_not_available_choose_new_store));

                        Intent intent = new Intent(ProductDetailsActivity.this, StoreLocatorActivity_.class);

                        // This result returns under the same CHANGE_PICKUP_STORE_REQUEST_CODE that
                        // navigateToStoreLocator uses, so the presenter handles both alike.
                        startActivityForResult(intent, ActivityRequestCodes.CHANGE_PICKUP_STORE_REQUEST_CODE);

                    }

                })
                .setNegativeButton(getString(R.string.cancel_store_change), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        analytics.logEvent(getString(R.string.analytics_event_pdp_not_available_cancel_store_change));

                        dialog.cancel();

                        // The progress dialog goes up before the presenter is asked to restore the
                        // store captured as previousStore.
                        showProgressDialog();

                        presenter.onStoreChangeCancelled(previousStore);

                    }

                })
                .create();

        if (!isFinishing()) { alertDialog.show(); }

    }

    @Override
    public void onAddColorClicked() {

        presenter.onAddColorClicked();

    }

    // Extracts the video id from the URL and opens it in the YouTube app, falling back to the browser
    private void playProductVideo(String url) {

        // The id is everything after the last '/': a URL ending "/abc" gives "abc". A URL with no
        // '/' makes lastIndexOf return -1, so the whole string becomes the id, and a trailing '/'
        // gives an empty id and returns early.
        String videoId = url.substring(url.lastIndexOf('/')+1, url.length());
        if(videoId.isEmpty()) {
            return;
        }

        // The vnd.youtube scheme targets the YouTube app; the web watch page is started only when
        // ActivityNotFoundException shows no app handles it, and an exception from that second
        // start is not caught.
        Intent videoIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
        Intent webIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.youtube.com/watch?v=" + videoId));

        try {
            startActivity(videoIntent);
        } catch (ActivityNotFoundException ex) {
            startActivity(webIntent);
        }
    }

    /**
     * Some product descriptions contain "<" and ">" HTML brackets used in this format "90<sup>th</sup>" so
     * this function checks for brackets and applies proper HTML encoding to brackets
     */
    public String descriptionBracketValidation(String productDescription) {

        // Only a lone bracket kind is escaped. "a < b" becomes "a &lt; b" and "x > 5" becomes "x
        // &gt; 5". A string holding both '<' and '>' is returned unchanged, even when one of them
        // is a literal character. A null description throws on the first contains.
        String correctDescription = productDescription;

        // Start with the description String containing "<"
        if (correctDescription.contains("<")) {

            // If the description also contains ">", likely these are just in HTML format, so leave alone
            if (correctDescription.contains(">")) {

                return correctDescription;

            } else {

                // Encode the "<"
                correctDescription = correctDescription.replace("<", "&lt;");
                return correctDescription;

            }

        }

        // Start with the description String containing ">"
        if (correctDescription.contains(">")) {

            // If the description also contains "<", likely these are just in HTML format, so leave alone
            if (correctDescription.contains("<")) {

                return correctDescription;

            } else {

                // Encode the ">"
                correctDescription = correctDescription.replace(">", "&gt;");
                return correctDescription;

            }

        }

        // If no brackets exist in the description, return
        return correctDescription;

    }

    private void setAddToCartContainerStyles(boolean isEnabled, int color) {

        // Hides the unavailable message and shows the button and total again, undoing
        // setNoPricingAvailableState and showStateWhenProductIsNotAvailableForOnlinePurchase; the
        // button text is reset each time.
        unavailableMessageTextView.setVisibility(View.GONE);

        addToCartContainer.setEnabled(isEnabled);

        addToCartButton.setVisibility(View.VISIBLE);

        addToCartButton.setEnabled(isEnabled);

        addToCartButton.setText(getString(R.string.add_to_cart));

        cartTotalTextView.setVisibility(View.VISIBLE);

        cartTotalTextView.setTextColor(color);

    }

    private void showHelpBottomSheet(String message) {

        HelpBottomSheetFragment bottomSheetFragment = new HelpBottomSheetFragment();

        bottomSheetFragment.setMessage(message);

        // A newly created fragment has no tag yet, so getTag gives null and the sheet is shown
        // without one.
        bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());

    }

    private void addClickableSpanToColorDisclaimer() {

        if (tintableProductDisclaimerTextView != null) {

            String message = getString(R.string.tintable_product_disclaimer_text);

            String clickableText = getString(R.string.tintable_product_disclaimer_details_label);

            // The label must occur inside the message, otherwise indexOf returns -1 and setSpan
            // rejects the negative start. For example, with message "Colors may vary. See details"
            // and label "See details", the span runs from 17 to 28.
            int startIndexOfClickableText = message.indexOf(clickableText);
            int endIndexOfClickableText = startIndexOfClickableText + getString(R.string.tintable_product_disclaimer_details_label).length();

            int colorOfCTAText = ResourcesCompat.getColor(getResources(), R.color.colorAccent, null);

            SpannableString spannableString = new SpannableString(message);

            // The span's id sends taps to the cta_tintable_colors_disclaimer case of
            // onSpanClicked.
            spannableString.setSpan(new CustomClickableSpan(R.id.cta_tintable_colors_disclaimer, colorOfCTAText, this), startIndexOfClickableText, endIndexOfClickableText, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tintableProductDisclaimerTextView.setText(spannableString);

            // LinkMovementMethod is what lets the TextView pass taps to a ClickableSpan; without
            // it the span only shows its color.
            tintableProductDisclaimerTextView.setMovementMethod(LinkMovementMethod.getInstance());

        }

    }

    private void addClickableSpanToPickupStorePhoneNumber(String messageWithCTA, String phoneNumber, TextView targetTextView) {

        String clickableText = phoneNumber;

        // indexOf finds the first occurrence, so identical digits earlier in the message would
        // carry the span instead. For "Call 123 for help" with number "123", the span covers 5 to
        // 8; a number absent from the text gives -1 and setSpan throws.
        int startIndexOfClickableText = messageWithCTA.indexOf(clickableText);
        int endIndexOfClickableText = startIndexOfClickableText + phoneNumber.length();

        int colorOfCTAText = ResourcesCompat.getColor(getResources(), R.color.colorAccent, null);

        SpannableString spannableString = new SpannableString(messageWithCTA);

        // The phone number rides along as the span's argument and is read back as arguments[0] in
        // onSpanClicked.
        spannableString.setSpan(new CustomClickableSpan(R.id.cta_store_phone_number, colorOfCTAText, this, phoneNumber), startIndexOfClickableText, endIndexOfClickableText, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        targetTextView.setText(spannableString);

        targetTextView.setMovementMethod(LinkMovementMethod.getInstance());

    }

}

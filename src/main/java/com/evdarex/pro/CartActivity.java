/*
 * Activity that draws the shopping cart screen and acts as the passive CartView for a
 * CartPresenter, which holds the cart logic. Dependency injection and presenter wiring run in
 * initBeans, layout setup runs in initViews, and the cart load starts only from
 * onNetworkConnectivityAvailable, which calls cartPresenter.onInitViews. The presenter then calls
 * back the show/hide, bind and navigate methods here to switch sections between VISIBLE, INVISIBLE
 * and GONE. Taps, cart row callbacks, disclaimer link spans, coupon removal, password results and
 * activity results all flow back into cartPresenter, so the presenter is shared state that nearly
 * every method depends on.
 */
package com.evdarex.pro;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soltefen.mobile.GlassboxDisplayable;
import com.google.android.material.snackbar.Snackbar;
import com.evdarex.base.compose.ActivityTopAppBarKt;
import com.evdarex.base.ui.InsetsHelperKt;
import com.evdarex.cart.model.CouponDTO;
import com.evdarex.pro.adapter.CartItemsAdapter;
import com.evdarex.pro.analytics.CartAnalyticsInfo;
import com.evdarex.pro.analytics.CartAnalyticsInfoKt;
import com.evdarex.pro.app.cart.CartPresenter;
import com.evdarex.pro.app.cart.CartView;
import com.evdarex.pro.app.productdetails.ProductDetailPageLauncher;
import com.evdarex.pro.di.ApplicationComponent;
import com.evdarex.pro.di.Components;
import com.evdarex.pro.fragment.GovtImposedFeeHelpBottomText;
import com.evdarex.pro.fragment.HelpBottomSheetFragment;
import com.evdarex.pro.fragment.PasswordAuthenticationDialogFragment;
import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.cart.CartItem;
import com.evdarex.pro.model.procard.SurchargeData;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.provider.bid.AppProfileProvider;
import com.evdarex.pro.pushnotifications.airship.AirshipScreenTracker;
import com.evdarex.pro.util.Constants.ActivityRequestCodes;
import com.evdarex.pro.util.RemoteConfigHelper;
import com.evdarex.pro.util.Utility;
import com.evdarex.pro.view.account.AccountSummaryViewImpl;
import com.evdarex.pro.view.cart.CartItemViewImpl;
import com.evdarex.pro.view.coupon.CouponDetailsViewImpl;
import com.evdarex.pro.view.coupon.CouponDetailsViewListener;
import com.evdarex.pro.view.storelocator.StoreInfoViewImpl;
import com.evdarex.pro.view.util.CustomClickableSpan;
import com.evdarex.utils.MaskingModifierKt;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Each listener interface lets a child view, dialog or span report user actions to this activity,
 * which mostly forwards them to cartPresenter.
 */
@EActivity(R.layout.activity_cart)
public class CartActivity extends BaseActivity implements CartView, AccountSummaryViewImpl.AccountSummaryViewListener,
        CartItemViewImpl.CartItemViewListener, PasswordAuthenticationDialogFragment.ReAuthenticationDialogFragmentListener,
        CustomClickableSpan.ClickableSpanListener, CouponDetailsViewListener, GlassboxDisplayable {

    private static final String LOG_TAG = CartActivity.class.getName();

    @ViewById(R.id.cartRootContainer)
    CoordinatorLayout rootView;

    @ViewById(R.id.toolbar)
    Toolbar toolbar;

    @ViewById(R.id.loadingProgressBar)
    ContentLoadingProgressBar cartProgressBar;

    @ViewById(R.id.content_container)
    ViewGroup contentContainer;

    @ViewById(R.id.warningContentContainer)
    LinearLayout warningContentContainer;

    @ViewById(R.id.cartItemsContainer)
    ViewGroup cartItemsContainer;

    @ViewById(R.id.checkoutButtonContainer)
    ViewGroup checkoutButtonContainer;

    @ViewById(R.id.cartDisclaimerContainer)
    ViewGroup cartDisclaimerContainer;

    @ViewById(R.id.emptyCartMessaging)
    ViewGroup emptyCartMessaging;

    @ViewById(R.id.account_view)
    AccountSummaryViewImpl accountSummaryView;

    @ViewById(R.id.store_info_view)
    StoreInfoViewImpl storeInfoView;

    @ViewById(R.id.store_info_view_divider_1)
    View storeInfoViewDivider;

    @ViewById(R.id.change_store_text_view)
    AppCompatTextView changeStoreTextView;

    @ViewById(R.id.districtUnavailabilityTextView)
    AppCompatTextView districtUnavailabilityTextView;

    @ViewById(R.id.invalidPermissionTextView)
    AppCompatTextView invalidPermissionTextView;

    @ViewById(R.id.items_section_header_view)
    AppCompatTextView itemsSectionHeaderView;

    @ViewById(R.id.disclaimerText1)
    AppCompatTextView disclaimerText1;

    @ViewById(R.id.disclaimerText2)
    AppCompatTextView disclaimerText2;

    @ViewById(R.id.temporaryCouponOutageTextView)
    AppCompatTextView couponsTemporaryOutageTextView;

    @ViewById(R.id.coupon_details_view)
    CouponDetailsViewImpl couponDetailsView;

    @ViewById(R.id.coupon_details_view_divider_1)
    View couponDetailsViewDivider;

    @ViewById(R.id.subTotalTextView)
    AppCompatTextView subTotalTextView;

    @ViewById(R.id.subTotalValueTextView)
    AppCompatTextView subTotalValueTextView;

    @ViewById(R.id.surchargeText)
    TextView surchargeText;

    @ViewById(R.id.couponsSectionHeaderView)
    AppCompatTextView couponsSectionHeaderView;

    @ViewById(R.id.checkoutButton)
    AppCompatButton checkoutButton;

    @ViewById(R.id.cartItemsRecyclerView)
    RecyclerView cartItemsRecyclerView;

    @Bean
    CartItemsAdapter cartItemsAdapter;

    @Bean
    AppProfileProvider profileProvider;

    @Inject
    RemoteConfigHelper remoteConfigHelper;

    @Inject
    AirshipScreenTracker airshipScreenTracker;

    @ViewById(R.id.couponContainer)
    LinearLayout couponContainer;

    @Inject
    ProductDetailPageLauncher pdpLauncher;

    /**
     * Assigned through setCartPresenter and dereferenced without a null check in most methods, so
     * it must be set before initBeans runs.
     */
    private CartPresenter cartPresenter;

    /**
     * Stays null until showPasswordAuth creates a dialog; the password result callbacks check for
     * null before using it.
     */
    private PasswordAuthenticationDialogFragment passwordAuthFragment;


    /**
     * Filled by shouldShowSurcharge only when remote config asks for the text, and read by
     * toggleSurcharge right after that call. When the flag is off, it keeps its previous value,
     * which starts as empty.
     */
    private String surchargeCopy = "";

    @AfterInject
    void initBeans() {
        // Fills the @Inject fields (remoteConfigHelper, airshipScreenTracker, pdpLauncher); later
        // steps such as toggleSurcharge and product clicks need them.
        Components.INSTANCE.get(ApplicationComponent.class).inject(this);
        profileProvider.redirectUnauthenticated(this);
        // setView dereferences cartPresenter, so setCartPresenter must already have been called
        // before this point.
        cartPresenter.setView(this);
    }

    /**
     * Runs once the layout is bound, so the view fields are usable from here on.
     */
    @AfterViews
    void initViews() {
        ActivityTopAppBarKt.bindComposeViewTopBar(findViewById(R.id.composeTopBar),
                getString(R.string.cart), true);
        airshipScreenTracker.cartTabTrigger();
        addClickableSpanToCartDisclaimer();
        // With nested scrolling off, the list scrolls as part of the outer content container
        // rather than on its own, which is also why showCartItems scrolls contentContainer.
        cartItemsRecyclerView.setNestedScrollingEnabled(false);
        cartItemsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        accountSummaryView.setListener(this);
        MaskingModifierKt.maskPii(accountSummaryView);
        // Reads remote config at once, so the surcharge line reflects the config value at screen
        // start.
        toggleSurcharge();
        // Called last so all views are ready before a connectivity result can trigger
        // onNetworkConnectivityAvailable and the cart load.
        validateNetworkConnectivity(rootView);
    }

    /**
     * Entry point of the cart load: the presenter starts fetching and later drives the state
     * methods below.
     */
    @Override
    void onNetworkConnectivityAvailable() {
        cartPresenter.onInitViews();
    }

    @Override
    String getScreenName() {
        return getString(R.string.analytics_screen_name_cart);
    }

    @Click(R.id.store_info_view)
    void storeInfoViewClicked() {
        onPickupStoreClicked();
    }

    @Click(R.id.checkoutButton)
    void checkoutButtonClicked() {
        cartPresenter.onCheckoutButtonClicked();
    }

    @Click(R.id.continueShoppingButton)
    void continueShoppingButtonClicked() {
        // Uses the base class's startActivity(Class) helper to open ProActivity_.
        startActivity(ProActivity_.class);
    }

    @Click(R.id.coupon_details_view)
    void couponDetailsViewClicked() {
        cartPresenter.onCouponDetailsViewClicked();
    }


    /**
     * Also registers the presenter with this activity's Lifecycle, so it receives lifecycle events
     * without explicit forwarding.
     */
    @Override
    public void setCartPresenter(CartPresenter cartPresenter) {
        this.cartPresenter = cartPresenter;
        getLifecycle().addObserver(this.cartPresenter);
    }

    @Override
    public void showProgressBarForInitialLoad() {
        if (cartProgressBar != null) {
            cartProgressBar.setVisibility(View.VISIBLE);
            cartProgressBar.show();
        }
    }

    /**
     * Looks up the "dynamic_surcharge" remote config entry as SurchargeData. A null object gives
     * false. For example, showText true with copy "X" sets surchargeCopy to "X" and returns true,
     * while showText false returns false and leaves surchargeCopy unchanged.
     */
    Boolean shouldShowSurcharge() {
        SurchargeData remoteConfigObject = remoteConfigHelper.getRemoteConfigMessagingWrapper(
                "dynamic_surcharge", SurchargeData.class);
        boolean shouldShowSurcharge = remoteConfigObject != null && remoteConfigObject.getShowText();
        if (shouldShowSurcharge) {
            surchargeCopy = remoteConfigObject.getCopy();
        }
        return shouldShowSurcharge;
    }

    /**
     * Must call shouldShowSurcharge before reading surchargeCopy, because that call is what fills
     * the field. showCartLoadingState (GONE) and showCartItems (VISIBLE) later override this
     * visibility without consulting the flag.
     */
    void toggleSurcharge() {
        if (shouldShowSurcharge()) {
            surchargeText.setText(surchargeCopy);
            surchargeText.setVisibility(View.VISIBLE);
        } else {
            surchargeText.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors showProgressBarForInitialLoad: the null guard allows early calls, GONE hides the bar
     * at once, and hide() cancels any pending delayed show.
     */
    @Override
    public void hideProgressBarOnCartLoad() {
        if (cartProgressBar != null) {
            cartProgressBar.setVisibility(View.GONE);
            cartProgressBar.hide();
        }
    }

    @Override
    public void setNumberOfItemsInCart(int numberOfItems) {
        // Formats the count into a string resource, so for example 3 is put into the
        // items_with_count template.
        itemsSectionHeaderView.setText(getString(R.string.items_with_count, numberOfItems));
    }

    @Override
    public void setCartSubTotal(double subTotal) {
        subTotalValueTextView.setText(Utility.formatCurrency(subTotal));
    }

    @Override
    public void showAccountInformation(SelectedAccountData accountData) {
        if (accountSummaryView != null) {
            accountSummaryView.bindForAccountData(accountData);
        }
    }

    @Override
    public void showStoreInformation(Store store) {
        if (storeInfoView != null) {
            storeInfoView.bindForStore(store);
        }
    }

    /**
     * Keeps the account, store and items header visible, swaps the item list for the empty-cart
     * messaging, and hides disclaimers and checkout. The header count is forced to 0 here, so the
     * presenter does not need to call setNumberOfItemsInCart separately.
     */
    @Override
    public void showEmptyCartState() {
        changeStoreTextView.setVisibility(View.GONE);
        districtUnavailabilityTextView.setVisibility(View.GONE);
        invalidPermissionTextView.setVisibility(View.GONE);
        invalidPermissionTextView.setVisibility(View.GONE);
        accountSummaryView.setVisibility(View.VISIBLE);
        storeInfoView.setVisibility(View.VISIBLE);
        storeInfoViewDivider.setVisibility(View.VISIBLE);
        itemsSectionHeaderView.setVisibility(View.VISIBLE);
        cartItemsContainer.setVisibility(View.GONE);
        emptyCartMessaging.setVisibility(View.VISIBLE);
        cartDisclaimerContainer.setVisibility(View.GONE);
        checkoutButtonContainer.setVisibility(View.GONE);
        setNumberOfItemsInCart(0);
    }

    /**
     * Only undoes the four container changes made by showEmptyCartState; the header, warning texts
     * and account/store views keep their current state.
     */
    @Override
    public void hideEmptyCartState() {
        cartItemsContainer.setVisibility(View.VISIBLE);
        emptyCartMessaging.setVisibility(View.GONE);
        cartDisclaimerContainer.setVisibility(View.VISIBLE);
        checkoutButtonContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCouponSectionHeader() {
        couponsSectionHeaderView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCouponSectionHeader() {
        couponsSectionHeaderView.setVisibility(View.GONE);
    }

    @Override
    public void showCouponDetailsView() {
        couponDetailsView.setVisibility(View.VISIBLE);
        couponDetailsViewDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCouponDetailsView() {
        couponDetailsView.setVisibility(View.GONE);
        couponDetailsViewDivider.setVisibility(View.GONE);
    }

    /**
     * Also shows the divider shared with couponDetailsView. hideCouponsOutageMessage does not hide
     * that divider, so hiding it is left to hideCouponDetailsView.
     */
    @Override
    public void showCouponsOutageMessage() {
        couponsTemporaryOutageTextView.setVisibility(View.VISIBLE);
        couponDetailsViewDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCouponsOutageMessage() {
        couponsTemporaryOutageTextView.setVisibility(View.GONE);
    }

    /**
     * Passes this activity as the CouponDetailsViewListener, so the view's remove action reaches
     * onRemoveCouponButtonClicked and then the presenter.
     */
    @Override
    public void showCouponInformation(CouponDTO coupon) {
        couponDetailsView.bindForCouponWithoutDetails(this);
    }

    @Override
    public void showCouponInformationForListPriceCoupon(CouponDTO coupon) {
        couponDetailsView.bindForCouponWithoutDetailsWithListPriceDiscounts(this);
    }

    @Override
    public void removeCouponInformation() {
        couponDetailsView.removeCouponInformation();
    }

    /**
     * INVISIBLE keeps each section's layout space while loading, so content does not shift when
     * showCartItems makes it visible again. The warning texts and surcharge line use GONE, so they
     * take no space.
     */
    @Override
    public void showCartLoadingState() {
        showCartLoadingIndicator();
        changeStoreTextView.setVisibility(View.GONE);
        districtUnavailabilityTextView.setVisibility(View.GONE);
        invalidPermissionTextView.setVisibility(View.GONE);
        accountSummaryView.setVisibility(View.INVISIBLE);
        storeInfoView.setVisibility(View.INVISIBLE);
        storeInfoViewDivider.setVisibility(View.INVISIBLE);
        couponContainer.setVisibility(View.INVISIBLE);
        cartItemsContainer.setVisibility(View.INVISIBLE);
        itemsSectionHeaderView.setVisibility(View.INVISIBLE);
        surchargeText.setVisibility(View.GONE);
        disclaimerText1.setVisibility(View.INVISIBLE);
        disclaimerText2.setVisibility(View.INVISIBLE);
        checkoutButtonContainer.setVisibility(View.INVISIBLE);
        checkoutButton.setVisibility(View.INVISIBLE);
        subTotalTextView.setVisibility(View.INVISIBLE);
        subTotalValueTextView.setVisibility(View.INVISIBLE);
    }

    /**
     * An empty list falls through to showEmptyCartState. Otherwise the adapter gets the rows, this
     * activity as item listener and the government-fee flag, and is attached again to the
     * RecyclerView on each call.
     */
    @Override
    public void showCartItems(List<CartItem> cartItems, final int viewIdToScrollTo) {
        if (cartItems.isEmpty()) {
            showEmptyCartState();
        } else {
            cartItemsRecyclerView.setVisibility(View.VISIBLE);
            cartItemsAdapter.setData(cartItems, this, govtImposedFeeFlagEnabler.isEnabled());
            cartItemsRecyclerView.setAdapter(cartItemsAdapter);
            // viewIdToScrollTo is given to scrollTo as a vertical pixel offset, and only values
            // above zero scroll; 0 keeps the current position. Posting queues the scroll on the
            // view's message loop so it runs after the visibility changes below have been applied.
            if (viewIdToScrollTo > 0) {
                contentContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        contentContainer.scrollTo(0, viewIdToScrollTo);
                    }
                });
            }
            // cartItemsContainer is not restored in this block; it stays INVISIBLE after
            // showCartLoadingState until hideEmptyCartState makes it visible.
            changeStoreTextView.setVisibility(View.VISIBLE);
            accountSummaryView.setVisibility(View.VISIBLE);
            storeInfoView.setVisibility(View.VISIBLE);
            storeInfoViewDivider.setVisibility(View.VISIBLE);
            itemsSectionHeaderView.setVisibility(View.VISIBLE);
            couponContainer.setVisibility(View.VISIBLE);
            surchargeText.setVisibility(View.VISIBLE);
            disclaimerText1.setVisibility(View.VISIBLE);
            disclaimerText2.setVisibility(View.VISIBLE);
            checkoutButtonContainer.setVisibility(View.VISIBLE);
            checkoutButton.setVisibility(View.VISIBLE);
            subTotalTextView.setVisibility(View.VISIBLE);
            subTotalValueTextView.setVisibility(View.VISIBLE);
            hideProgressBarOnCartLoad();
        }
    }

    @Override
    public void markCartItemsAsUnavailableInDistrict(List<String> productIdsNotAvailableInDistrict) {
        cartItemsAdapter.markItemsAsUnavailableInDistrict(productIdsNotAvailableInDistrict);
    }

    @Override
    public void markAllItemsAsAvailableInDistrict() {
        cartItemsAdapter.markAllItemsAsAvailableInDistrict();
    }

    @Override
    public void updateCartItem(String productId, int newQuantity) {
        cartItemsAdapter.updateItem(productId, newQuantity);
    }

    @Override
    public void updateCartItems(List<CartItem> updatedCartItems) {
        cartItemsAdapter.updateItems(updatedCartItems);
    }

    /**
     * locationOfProduct is the adapter position of the row. The snackbar helper can return null,
     * so it is shown only when one was built.
     */
    @Override
    public void removeCartItem(int locationOfProduct) {
        cartItemsAdapter.removeItemAt(locationOfProduct);
        Snackbar snackbar = getInfoSnackbar(rootView, getString(R.string.cart_remove_item), Snackbar.LENGTH_SHORT);
        if (snackbar != null) {
            snackbar.show();
        }
    }

    @Override
    public void reEnableCartItemView(String productId) {
        cartItemsAdapter.reEnableItem(productId);
    }

    /**
     * A new dialog replaces any earlier reference on each call, so the auth callbacks in
     * onPasswordAuthSubmit always reach the latest dialog.
     */
    @Override
    public void showPasswordAuth() {
        passwordAuthFragment = new PasswordAuthenticationDialogFragment();
        passwordAuthFragment.show(getSupportFragmentManager(), "REAUTH_DIALOG_FRAGMENT");
        passwordAuthFragment.showStateWhenFingerprintAuthenticationIsNotAvailable();
    }

    @Override
    public void navigateToAddCouponScreen() {
        if (analytics != null) {
            analytics.logEvent(getString(R.string.analytics_event_add_coupon_in_cart));
        }
        // The result returns under ADD_COUPON_REQUEST_CODE through onActivityResult to the
        // presenter.
        startActivityForResult(AddCouponActivity_.class, Collections.emptyMap(), ActivityRequestCodes.ADD_COUPON_REQUEST_CODE);
    }

    @Override
    public void navigateToCheckoutScreen(String accountNumber,
                                         boolean isPurchaseOrderRequired,
                                         boolean allCartItemsAvailableForDelivery,
                                         boolean checkoutVinylSafeEnabled) {
        // The purchase-order flag goes in as the String "true" or "false", while the two
        // availability flags are boolean extras. accountNumber is stored under the ORDER_NUMBER
        // key, so the receiving screen must read each extra with these exact keys and types.
        Intent intent = new Intent(this, CheckoutActivity_.class);
        intent.putExtra("com.evdarex.pro.PURCHASE_ORDER_REQUIRED", Boolean.toString(isPurchaseOrderRequired));
        intent.putExtra("com.evdarex.pro.ORDER_NUMBER", accountNumber);
        intent.putExtra("com.evdarex.pro.ALL_CART_ITEMS_AVAILABLE_FOR_DELIVERY", allCartItemsAvailableForDelivery);
        intent.putExtra("com.evdarex.pro.CHECKOUT_VINYL_SAFE_ENABLED", checkoutVinylSafeEnabled);
        startActivityForResult(intent, ActivityRequestCodes.CHECKOUT_FROM_CART_REQUEST_CODE);
    }

    @Override
    public void navigateToReturnPolicyWebPage() {
        // Send event for Return Policy link click
        Map<String, String> payloadData = new HashMap<String, String>() {
            {
                put("interaction_type", "link_click");
            }
        };

        analytics.logEvent(getString(R.string.analytics_event_return_policy), payloadData);

        // Opens the return policy URL in the in-app web view; the result comes back under
        // CTA_LINK_REQUEST_CODE.
        WebViewActivity_.intent(this)
                .titleResourceId(R.string.title_return_policy)
                .analyticsScreenNameResourceId(R.string.analytics_return_policy)
                .urlResourceId(R.string.return_policy_url)
                .viewIdToScrollTo(R.id.disclaimerText1)
                .startForResult(ActivityRequestCodes.CTA_LINK_REQUEST_CODE);
    }

    @Override
    public void navigateToSaleTermsAndConditionsPage() {
        // Same flow as the return policy page but without an analytics screen name resource.
        WebViewActivity_.intent(this)
                .titleResourceId(R.string.title_terms_and_conditions)
                .urlResourceId(R.string.terms_and_conditions_url)
                .viewIdToScrollTo(R.id.disclaimerText2)
                .startForResult(ActivityRequestCodes.CTA_LINK_REQUEST_CODE);
    }

    @Override
    public void showServiceErrorForCart(ServiceError serviceError) {
        showServiceAlertDialog(serviceError);
    }

    /**
     * Closes the keyboard left open by quantity entry. The retry action replays the captured item
     * and quantity, so a failed change to 5 retries with 5.
     */
    @Override
    public void showServiceErrorForQuantityUpdate(ServiceError serviceError, final CartItem cartItem, final int quantity) {
        hideKeyboard();
        AlertDialog serviceErrorDialog = getAlertForServiceError(serviceError, null,
                (dialog, which) -> cartPresenter.retryServiceCallToUpdateQuantity(cartItem, quantity)
        );
        // Dialogs are shown only while the activity is not finishing, since its window may already
        // be going away.
        if (!isFinishing()) {
            serviceErrorDialog.show();
        }
    }

    @Override
    public void showServiceErrorForCartItemRemoval(ServiceError serviceError, final CartItem cartItem) {
        AlertDialog serviceErrorDialog = getAlertForServiceError(serviceError, null,
                (dialog, which) -> cartPresenter.retryServiceCallToRemoveItem(cartItem)
        );
        if (!isFinishing()) {
            serviceErrorDialog.show();
        }
    }

    @Override
    public void showServiceErrorAndRefreshCartOnRetry(ServiceError serviceError) {
        hideKeyboard();
        showServiceAlertDialog(serviceError);
    }

    /**
     * The empty click action means the dialog only dismisses, with no retry; any progress dialog
     * from the base class is hidden first.
     */
    @Override
    public void showGenericServiceError(ServiceError serviceError) {
        hideProgressDialog();
        AlertDialog serviceErrorDialog = getAlertForServiceError(serviceError, null, ((dialog, which) -> {
        }));
        if (!isFinishing()) {
            serviceErrorDialog.show();
        }
    }

    /**
     * Shared by the cart-level error paths, where retry reloads the whole cart through
     * retryCartServiceCall.
     */
    private void showServiceAlertDialog(ServiceError serviceError) {
        AlertDialog alertDialog = getAlertForServiceError(serviceError, null,
                (dialog, which) -> cartPresenter.retryCartServiceCall()
        );
        if (!isFinishing()) {
            alertDialog.show();
        }
    }

    @Override
    public void showPricingAndAvailabilityChangeMessage() {
        changeStoreTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePricingAndAvailabilityChangeMessage() {
        changeStoreTextView.setVisibility(View.GONE);
    }

    /**
     * Scrolls the content to the top so the message, placed above the items, is in view.
     */
    @Override
    public void showDistrictUnavailabilityMessage() {
        districtUnavailabilityTextView.setVisibility(View.VISIBLE);
        contentContainer.scrollTo(0, 0);
    }

    @Override
    public void hideDistrictUnavailabilityMessage() {
        districtUnavailabilityTextView.setVisibility(View.GONE);
    }

    @Override
    public void onCallStoreButtonClicked(String phoneNumber) {
    }

    @Override
    public void showInvalidPermissionMessage() {
        invalidPermissionTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideInvalidPermissionMessage() {
        invalidPermissionTextView.setVisibility(View.GONE);
    }

    /**
     * Checkout enabled state changes only through setCheckoutContainerStyles, which enable and
     * disable both use.
     */
    @Override
    public void enableCheckoutButton() {
        setCheckoutContainerStyles(true,
                ResourcesCompat.getColor(getResources(), R.color.white, null),
                ResourcesCompat.getColor(getResources(), R.color.darkBlue, null));
    }

    @Override
    public void disableCheckoutButton() {
        setCheckoutContainerStyles(false,
                ResourcesCompat.getColor(getResources(), R.color.disabledText, null),
                ResourcesCompat.getColor(getResources(), R.color.defaultBackground, null));
    }

    @Override
    public void logAnalyticsEventForRemovingCoupon() {
        if (analytics != null) {
            analytics.logEvent(getString(R.string.analytics_event_remove_coupon));
        }
    }

    @Override
    public void logAnalyticsEventForNoPurchasePermissions() {
        if (analytics != null) {
            analytics.logEvent(getString(R.string.analytics_event_error_no_purchase_permission_cart));
        }
    }

    /**
     * CartAnalyticsInfoKt.toMap turns the info object into the map form that logEventWith takes.
     */
    @Override
    public void logCategoryProductAnalytics(String eventName, CartAnalyticsInfo cartAnalyticsInfo) {
        if (analytics != null) {
            analytics.logEventWith(eventName, CartAnalyticsInfoKt.toMap(cartAnalyticsInfo));
        }
    }

    @Override
    public void logAnalytics(String eventName, Map<String, Object> data) {
        analytics.logEventWith(eventName, data);
    }

    @Override
    public void showSocialLoginError() {
        // Builds the alert from ServiceError.unauthorizedError() with no click action, so it only
        // dismisses.
        AlertDialog temporaryActError = getAlertForServiceError(ServiceError.unauthorizedError(), null, null);
        temporaryActError.show();
    }

    @Override
    public void onAccountSummaryEditButtonClicked() {
        analytics.logEvent(getString(R.string.analytics_event_edit_account_cart));
        // The result under EDIT_ACCOUNT_INFORMATION_REQUEST_CODE goes to the presenter through
        // onActivityResult.
        startActivityForResult(AccountActivity_.class, Collections.emptyMap(), ActivityRequestCodes.EDIT_ACCOUNT_INFORMATION_REQUEST_CODE);
    }

    /**
     * Reached both from the account summary listener and from the store_info_view click handler.
     */
    @Override
    public void onPickupStoreClicked() {
        if (analytics != null) {
            analytics.logEvent(getString(R.string.analytics_event_change_store_cart));
        }
        StoresTabActivity.Companion.launchPickupChange(this);
    }

    @Override
    public String displayName() {
        // Fixed screen name returned for the GlassboxDisplayable interface.
        return "Cart";
    }

    @Override
    public void productNameClickedOnCartItem(String productId, String productName) {
        analytics.logEvent(getString(R.string.analytics_event_view_pdp_cart));
        // Opens the product detail page with only the product id and name; the two remaining
        // arguments are null.
        pdpLauncher.launch(this, productId, productName, null, null);
    }

    @Override
    public void quantityUpdatedOnCartItem(CartItem cartItem, int quantity) {
        cartPresenter.onProductQuantityUpdated(cartItem, quantity);
    }

    @Override
    public void removeButtonClickedOnCartItem(CartItem cartItem) {
        cartPresenter.onProductRemovedFromCart(cartItem);
    }

    /**
     * The color, inventory and returns help buttons all log the same help event and then show a
     * bottom sheet; the resource-id variants resolve the string first.
     */
    @Override
    public void colorHelpButtonClickedOnCartItem(int helpTextResourceId) {
        logAnalyticsEventForHelpButton();
        showHelpBottomSheetFragment(getString(helpTextResourceId));
    }

    @Override
    public void inventoryHelpButtonClickedOnCartItem(String helpText) {
        logAnalyticsEventForHelpButton();
        showHelpBottomSheetFragment(helpText);
    }

    @Override
    public void govtImposedFeeLabelHelpButtonClickedOnCartItem() {
        GovtImposedFeeHelpBottomText.newInstance().show(getSupportFragmentManager(), "paintFeeBottomSheetContainer");
    }

    @Override
    public void returnsHelpButtonClickedOnCartItem(int returnHelpTextResourceId) {
        logAnalyticsEventForHelpButton();
        showHelpBottomSheetFragment(getString(returnHelpTextResourceId));
    }

    /**
     * Saves the dialog's flag to the alwaysUsePasswordForReAuthentication preference before the
     * password check starts. On success the dialog is told first and then checkoutAuthSuccess
     * continues checkout; on failure only the dialog is told.
     */
    @Override
    public void onPasswordAuthSubmit(final String password, boolean shouldEnableFingerprintAuthentication) {
        appPreferences.alwaysUsePasswordForReAuthentication().put(shouldEnableFingerprintAuthentication);
        cartPresenter.onPasswordAuthSubmit(password, new CartPresenter.PasswordAuthResult() {
            @Override
            public void onSuccess() {
                if (passwordAuthFragment != null) {
                    passwordAuthFragment.handleAuthenticationSuccess();
                }
                cartPresenter.checkoutAuthSuccess();
            }

            @Override
            public void onFailure() {
                if (passwordAuthFragment != null) {
                    passwordAuthFragment.handleAuthenticationFailure();
                }
            }
        });
    }

    /**
     * The ids come from the spans built in addClickableSpanToCartDisclaimer; any other id is
     * ignored.
     */
    @Override
    public void onSpanClicked(int id, String... extra) {
        if (id == R.id.cta_return_policy) {
            cartPresenter.onCartDisclaimer1Clicked();
        } else if (id == R.id.cta_terms_and_conditions) {
            cartPresenter.onCartDisclaimer2Clicked();
        }
    }

    @Override
    public void onRemoveCouponButtonClicked(String couponCode) {
        cartPresenter.onRemoveCouponButtonClicked(couponCode);
    }

    /**
     * Makes the trailing phrase of each disclaimer line bold and clickable. Returns early if
     * either text view is missing.
     */
    private void addClickableSpanToCartDisclaimer() {
        if (disclaimerText1 == null || disclaimerText2 == null) {
            return;
        }

        String disclaimerTextCartReturnPolicy = getString(R.string.cart_disclaimer_line_1);
        // The span covers the end of the line: a 60-character line ending in an 18-character
        // phrase gives start 42 and end 60. The line text must end with that phrase; if the phrase
        // were longer than the line, start would be negative and setSpan would throw.
        final int startReturnPolicyIndex = getString(R.string.cart_disclaimer_line_1).length() - getString(R.string.cart_disclaimer_see_return_policy).length();
        final int endReturnPolicyIndex = getString(R.string.cart_disclaimer_line_1).length();
        SpannableString disclaimerSpannableReturnPolicy = new SpannableString(disclaimerTextCartReturnPolicy);
        // One bold StyleSpan instance is applied to both disclaimer strings.
        StyleSpan bss = new StyleSpan(Typeface.BOLD);

        CustomClickableSpan returnPolicySpan = new CustomClickableSpan(R.id.cta_return_policy,
                ResourcesCompat.getColor(getResources(), R.color.colorAccent, null), this);
        disclaimerSpannableReturnPolicy.setSpan(returnPolicySpan, startReturnPolicyIndex, endReturnPolicyIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        disclaimerSpannableReturnPolicy.setSpan(bss, startReturnPolicyIndex, endReturnPolicyIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        disclaimerText1.setText(disclaimerSpannableReturnPolicy);
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        disclaimerText1.setMovementMethod(LinkMovementMethod.getInstance());

        // getText keeps any styling in the resource, while the offsets are measured on the plain
        // getString value of the same resource.
        CharSequence disclaimerTextCartMultiple = getText(R.string.cart_disclaimer_line_2);
        final int startTermsAndConditionsIndex = getString(R.string.cart_disclaimer_line_2).length() - getString(R.string.cart_disclaimer_terms_and_conditions).length();
        final int endTermsAndConditionsIndex = getString(R.string.cart_disclaimer_line_2).length();
        SpannableString disclaimerSpannableTextString = new SpannableString(disclaimerTextCartMultiple);
        CustomClickableSpan termsAndConditionsSpan = new CustomClickableSpan(R.id.cta_terms_and_conditions,
                ResourcesCompat.getColor(getResources(), R.color.colorAccent, null), this);
        disclaimerSpannableTextString.setSpan(termsAndConditionsSpan, startTermsAndConditionsIndex, endTermsAndConditionsIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        disclaimerSpannableTextString.setSpan(bss, startTermsAndConditionsIndex, endTermsAndConditionsIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        disclaimerText2.setText(disclaimerSpannableTextString);
        disclaimerText2.setMovementMethod(LinkMovementMethod.getInstance());
        disclaimerText2.setClickable(true);
    }

    /**
     * The presenter handles the result before the base class does, so it sees coupon, account,
     * checkout and link results first.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        cartPresenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each call creates a new sheet with the given text and shows it through the support fragment
     * manager.
     */
    private void showHelpBottomSheetFragment(String helpText) {
        HelpBottomSheetFragment helpBottomSheetFragment = new HelpBottomSheetFragment();
        helpBottomSheetFragment.setMessage(helpText);
        helpBottomSheetFragment.show(getSupportFragmentManager(), helpBottomSheetFragment.getTag());
    }

    /**
     * Applies only the enabled state to checkoutButton.
     */
    private void setCheckoutContainerStyles(boolean isEnabled, int textColor, int backgroundColor) {
        checkoutButton.setEnabled(isEnabled);
    }

    /**
     * Same visible-then-show sequence as showProgressBarForInitialLoad, but with no null guard, so
     * it needs the views bound.
     */
    private void showCartLoadingIndicator() {
        cartProgressBar.setVisibility(View.VISIBLE);
        cartProgressBar.show();
    }

    /**
     * Delegates to InsetsHelperKt to set the window's edge padding color.
     */
    @Override
    public void setPaddingBackground() {
        InsetsHelperKt.setEdgedWindowPaddingColor(getWindow(), true, true, null);
    }

    void nonClickableButtonsClicked() {
    }
}

/*
 * Runs the cart screen: it loads the signed-in user, pickup store and cart, pushes them to a
 * CartView, and turns user actions (quantity change, item removal, coupon add/remove, checkout)
 * into repository calls whose callbacks update both the local Cart model and the view. On each
 * resume the chain goes user → account summary → store details → cart → optional government fee
 * lookup → item list and subtotal. Callbacks share and mutate currentUser, currentPickupStore,
 * cart and orderId, so later requests use whatever the last cart fetch stored. Checkout is blocked
 * until the user re-authenticates within a time window, then goes through onCheckoutButtonClicked
 * again.
 */
package com.evdarex.pro.app.cart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.melvinor.utils.StringUtils;
import com.evdarex.base.ui.DeviceAuth;
import com.evdarex.cart.model.CartDTO;
import com.evdarex.cart.model.CartItemRemovalRequestDTO;
import com.evdarex.cart.model.CouponDTO;
import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.govtImposedFee.GovtImposedFeeFlagEnabler;
import com.evdarex.pro.R;
import com.evdarex.pro.analytics.CartAnalyticsInfo;
import com.evdarex.pro.analytics.CartAnalyticsInfoKt;
import com.evdarex.pro.analytics.CategoryAnalyticsRepository;
import com.evdarex.pro.app.login.AuthenticateUser;
import com.evdarex.pro.app.login.LoginDetails;
import com.evdarex.pro.di.ApplicationComponent;
import com.evdarex.pro.di.Components;
import com.evdarex.pro.di.Preferences;
import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.StoreBuilder;
import com.evdarex.pro.model.StoresServiceResponse;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.cart.Cart;
import com.evdarex.pro.model.cart.CartItem;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.cart.CartRepository;
import com.evdarex.pro.repository.products.ProductRepository;
import com.evdarex.pro.repository.stores.StoreRepository;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.AccountPreferences_;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.util.Constants.ActivityRequestCodes;
import com.evdarex.pro.util.EspressoIdlingResource;
import com.evdarex.store.model.StoreDTO;
import com.evdarex.utils.Logger;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Presenter for the cart screen. The repositories and view must be supplied through the setters,
 * and initDagger must run before any path that reads preferences, deviceAuth, getLoginDetails or
 * govtImposedFeeFlagEnabler, because those fields are filled only by injection.
 */
public class CartPresenterImpl implements CartPresenter {

    private static final String LOG_TAG = CartPresenterImpl.class.getName();
    /**
     * Taken from the user profile, then replaced in fetchStoreDetails by a store built from the
     * store service response. Its number becomes the store id in quantity updates, and its coupon
     * and online-order flags decide which coupon views and checkout state are shown. When null,
     * the coupon section is left untouched and the store-acceptance check is skipped.
     */
    private Store currentPickupStore;
    /**
     * Order id copied from the last fetched cart that had items. Update and removal requests send
     * it, so it stays null until the first successful non-empty cart load.
     */
    private String orderId;
    /**
     * Scroll target passed to showCartItems. It holds the CTA result view id after a successful
     * CTA link return, and is reset to -1 at the start of every other activity result. Before any
     * result arrives it holds the int default of 0.
     */
    private int viewIdToScrollTo;

    /**
     * Holds the checkout unlock timestamp and the app-level device-auth switch, and supplies the
     * two preference groups read in initDagger.
     */
    @Inject
    Preferences preferences;

    /**
     * Stays null until initDagger runs. Every write to cartHasItems and every read of the
     * price-change flag is guarded by a null check for that reason.
     */
    AppPreferences_ appPreferences;
    AccountPreferences_ accountPreferences;

    /**
     * The maximum number of milliseconds that must pass since the last time the
     * user has unlocked the checkout screen before they are required to sign in again.
     */
    public static final long UNLOCK_CHECKOUT_MAXAGE = TimeUnit.MINUTES.toMillis(30);
    /**
     * Performs the cart get, update, remove, coupon removal and government fee calls. Each result
     * comes back through a callback object rather than a return value.
     */
    private CartRepository cartRepository;

    /**
     * Local cart model set through setCart. Checkout, the coupon-add result,
     * setCartItemsAndSubtotal and checkStatusOfCheckoutButton dereference it without a null check,
     * so they must run only after a cart has been loaded or set.
     */
    private Cart cart;

    /**
     * Signed-in user as read from userRepository. fetchAccountSummaryInformation,
     * fetchStoreAndCartDetails and onPasswordAuthSubmit return early when it is null.
     */
    private UserProfile currentUser;

    private UserRepository userRepository;

    private StoreRepository storeRepository;

    private ProductRepository productRepository;

    private CartView cartView;

    /**
     * Used only to resolve the device-auth prompt title in showCheckoutAuth.
     */
    Context context;

    /**
     * Created fresh on every resume. Its subscription hides the cart progress bar whenever loading
     * is set back to false, so fetchStoreAndCartDetails needs it to exist before it runs.
     */
    CartObserver cartObserver;

    @Inject
    DeviceAuth deviceAuth;

    @Inject
    AuthenticateUser authenticateUser;

    @Inject
    GetLoginDetails getLoginDetails;

    @Inject
    EvdarexServiceType evdarexServiceType;

    @Inject
    GovtImposedFeeFlagEnabler govtImposedFeeFlagEnabler;

    /**
     * Makes the view_cart analytics event fire at most once per presenter instance. It is not
     * reset on resume.
     */
    boolean viewCartEventHasTriggered = false;

    /**
     * Forwarded to the checkout screen. It is written by the vinyl-safe product lookups started
     * after each cart load, and a failed lookup sets it to false.
     */
    private boolean isVinylSafeOnCheckoutEnabled = false;

    CategoryAnalyticsRepository categoryAnalyticsRepository;

    /**
     * Storing the repository also loads the current user and pickup store from it, so this setter
     * must run before onResume for the first fetch to find a user. The payment id is read only for
     * the debug log and falls back to an empty string when there is no user.
     */
    @Override
    public void setUserRepository(UserRepository userRepository) {
        this.userRepository = userRepository;

        if (this.userRepository != null) {
            fetchCurrentUser();

            String selectedPaymentId = currentUser != null ? currentUser.getDefaultPaymentMethodId() : "";
            currentPickupStore = currentUser != null ? currentUser.getPickupStore() : null;
            Log.d(LOG_TAG, "Current selected payment id: " + selectedPaymentId);
        }
    }

    /**
     * Injects the annotated fields first, because the two preference groups are read from the
     * injected preferences object. Calling this in the other order would dereference a null
     * preferences field.
     */
    void initDagger() {
        Components.INSTANCE.get(ApplicationComponent.class).inject(this);
        appPreferences = preferences.getApp();
        accountPreferences = preferences.getAccount();
    }

    @Override
    public void setCartRepository(CartRepository cartRepository) {
        this.cartRepository = cartRepository;
    }

    @Override
    public void setStoreRepository(StoreRepository storeRepository) {
        this.storeRepository = storeRepository;
    }

    @Override
    public void setProductRepository(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }

    @Override
    public void setView(CartView cartView) {
        this.cartView = cartView;
    }

    @Override
    public void setCategoryAnalyticsRepository(CategoryAnalyticsRepository categoryAnalyticsRepository) {
        this.categoryAnalyticsRepository = categoryAnalyticsRepository;
    }

    /**
     * Dispatches the result of screens launched from the cart. Each branch acts only on RESULT_OK,
     * and any other request code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cleared before the switch so an earlier CTA scroll target is not reused when a different
        // screen returns.
        viewIdToScrollTo = -1;

        switch (requestCode) {
            case ActivityRequestCodes.ADD_COUPON_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    handleAddCouponResult(data);
                }
                break;
            case ActivityRequestCodes.CHANGE_PICKUP_STORE_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    handleStoreChangeResult();
                }
                break;
            case ActivityRequestCodes.CTA_LINK_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // The view id sent back by the CTA screen; -1 when the extra is absent.
                    viewIdToScrollTo = data.getIntExtra("com.evdarex.pro.CTA_VIEW_ID", -1);
                    Log.d(LOG_TAG, "Got back result for CTA link: " + viewIdToScrollTo);
                }
                break;
            case ActivityRequestCodes.EDIT_ACCOUNT_INFORMATION_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    Log.i(LOG_TAG, "Coming back after an account update. Refetching account and store information.");
                    // Re-reads the user because the account screen may have changed the profile or
                    // pickup store. The pickup store is derived from that fresh user before the
                    // summary is redrawn.
                    currentUser = userRepository.getCurrentUser();
                    currentPickupStore = currentUser != null ? currentUser.getPickupStore() : null;
                    fetchAccountSummaryInformation();
                }
                break;

            case ActivityRequestCodes.CHECKOUT_FROM_CART_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // Only a List extra is acted on. A missing or non-List value leaves the
                    // district unavailability message and item marks as they were.
                    Serializable invalidSkuIds = data.getSerializableExtra("com.evdarex.pro.INVALID_SKU_IDS");
                    if (invalidSkuIds instanceof List) {
                        List invalidSkuList = (List) invalidSkuIds;
                        // A non-empty list shows the message and marks those SKUs. An empty list
                        // means checkout found no invalid SKUs, so the message is hidden.
                        if (!invalidSkuList.isEmpty()) {
                            Log.d(LOG_TAG, "Found some invalid Skus in cart: " + invalidSkuList);
                            cartView.showDistrictUnavailabilityMessage();
                            cartView.markCartItemsAsUnavailableInDistrict(invalidSkuList);
                        } else {
                            cartView.hideDistrictUnavailabilityMessage();
                        }
                    }
                }

                break;

            default:
                break;
        }
    }


    @Override
    public void setCart(Cart cart) {
        this.cart = cart;
    }

    @Override
    public void onCouponDetailsViewClicked() {
        // The add-coupon screen opens only when a cart is loaded and it has no coupon applied yet.
        // Otherwise the tap does nothing.
        if (cart == null || cart.doesCartHaveAppliedCoupon()) {
            return;
        }

        cartView.navigateToAddCouponScreen();
    }

    @Override
    public void onRemoveCouponButtonClicked(final String couponCode) {
        // Ignored unless a loaded cart has an applied coupon. The coupon code is only logged,
        // because the repository call removes every coupon on the cart.
        if (cart == null || !cart.doesCartHaveAppliedCoupon()) {
            return;
        }

        Log.d(LOG_TAG, "Removing applied coupon: " + couponCode);

        cartView.showProgressDialog();

        cartRepository.removeAllCartCoupons(new CartRepository.RemoveCouponCallback() {
            @Override
            public void onCouponRemovedSuccessfuly() {
                // The local flag is cleared before the UI update so the cart model and the coupon
                // views agree without waiting for the refetch.
                cart.setCartHasAppliedCoupon(false);
                cartView.hideProgressDialog();
                cartView.removeCouponInformation();
                cartView.logAnalyticsEventForRemovingCoupon();

                // Refetches the cart so prices reflect the removed discount. This is skipped when
                // there is no user or no selected account data.
                if (currentUser != null) {
                    SelectedAccountData selectedAccountData = currentUser.getSelectedAccountData();

                    if (selectedAccountData != null) {
                        fetchCartDetails(selectedAccountData);
                    }
                }
            }

            @Override
            public void onCouponRemovalFailure(ServiceError error) {
                // The repository error gets a readable message before it is shown and logged.
                error.setCustomErrorMessage("Error while removing coupon");
                cartView.hideProgressDialog();
                cartView.showGenericServiceError(error);
                cartView.logAnalyticsEventForServiceError(error);
            }
        });
    }

    @Override
    public void onCheckoutButtonClicked() {
        // Order limit check: a subtotal of 100000 is rejected, while 99999 passes. It runs before
        // the per-item check and before any authentication prompt, so an over-limit cart never
        // reaches re-authentication.
        if (cart.getCartSubTotal() > 99999) {
            cartView.showAlertForExceedingOrderLimit();
            return;
        }

        if (cart.areAnyItemsOverCostLimit()) {
            cartView.showAlertForExceedingItemCostLimit();
            return;
        }

        // When the unlock window has expired, unlockCheckout starts an auth prompt and returns
        // false. A successful prompt calls checkoutAuthSuccess, which re-enters this method and
        // now passes the check.
        if (unlockCheckout()) {
            CartAnalyticsInfo cartAnalyticsInfo = CartAnalyticsInfoKt.toCartAnalyticsInfo(
                    cart, categoryAnalyticsRepository.retrieveAllItemData(cart.getCartItems()));

            // The analytics snapshot of the cart is saved before navigating, so it describes the
            // cart the checkout starts from.
            categoryAnalyticsRepository.saveCartData(cartAnalyticsInfo);

            cartView.navigateToCheckoutScreen(cart.getOrderId(), cart.isPurchaseOrderNumberRequired(),
                    cart.areAllItemsAvailableForDelivery(), isVinylSafeOnCheckoutEnabled);
            handleAnalyticsForBeginCheckout();
        }
    }

    /**
     * Unlocked when fewer than UNLOCK_CHECKOUT_MAXAGE milliseconds (1800000) have passed since the
     * stored timestamp. Example: unlocking at 10:00 leaves checkout open at 10:29, while at 10:31
     * the difference of 1860000 fails and showCheckoutAuth runs as a side effect.
     */
    public boolean unlockCheckout() {
        long now = System.currentTimeMillis();
        boolean unlocked = now - preferences.getUnlockCheckoutTimestamp() < UNLOCK_CHECKOUT_MAXAGE;
        if (!unlocked) {
            showCheckoutAuth();
        }
        return unlocked;
    }

    public void showCheckoutAuth() {
        // Biometric or device-credential auth is used only when the device supports it and the app
        // setting allows it. Otherwise the login type decides: password users get the password
        // dialog, and social-login users are treated as authenticated at once, since they have no
        // password to re-enter.
        if (deviceAuth.isEnabledForDevice() && preferences.isDeviceAuthEnabledForApp()) {
            deviceAuth.prompt(context.getString(R.string.go_to_checkout), "", this::checkoutAuthSuccess);
        } else {
            getLoginDetails.execute(details -> {
                if (!details.isSocial()) {
                    cartView.showPasswordAuth();
                } else {
                    checkoutAuthSuccess();
                }
            });
        }
    }

    /**
     * Records the unlock time before retrying checkout, so the retry sees a fresh timestamp and
     * passes unlockCheckout instead of prompting again.
     */
    @Override
    public void checkoutAuthSuccess() {
        preferences.setUnlockCheckoutTimestamp(System.currentTimeMillis());
        onCheckoutButtonClicked();
    }

    @Override
    public void onCartDisclaimer1Clicked() {
        cartView.navigateToReturnPolicyWebPage();
    }

    @Override
    public void onCartDisclaimer2Clicked() {
        cartView.navigateToSaleTermsAndConditionsPage();
    }

    /**
     * Sends the new quantity to the service with the cart's orderId and the pickup store number,
     * using an empty store id when there is no store or the number is null. On success the item's
     * government fee is rescaled locally instead of refetched, and the cart, item count, subtotal,
     * items, coupon state and checkout button are refreshed in that order.
     */
    @Override
    public void onProductQuantityUpdated(final CartItem cartItem, final int newQuantity) {
        final String orderItemId = cartItem.getOrderItemId();

        String storeId = currentPickupStore != null ? StringUtils.nullToEmpty(currentPickupStore.getNumber()) : "";

        CartDTO requestDto = new Cart.CartBuilder()
                .orderId(orderId)
                .addCartItem(orderItemId, cartItem.getSkuId(), storeId, newQuantity)
                .build();

        cartRepository.updateItemInCart(requestDto, new CartRepository.CartUpdateCallback() {
            @Override
            public void onCartUpdateCallSuccess(CartDTO serviceResponseDto) {
                // A response is valid only when it is non-null and lists at least one order item.
                // Otherwise the view reverts the item to its previous quantity and offers a retry.
                if (serviceResponseDto != null && !serviceResponseDto.getOrderItem().isEmpty()) {
                    Log.i(LOG_TAG, "Got valid response for cart item update");

                    if (cart != null) {
                        double feePerItem, totalGovtFee;

                        // fetch all cart items.
                        List<CartItem> cartItems = cart.getCartItems();

                        // The fee math uses the item's quantity as passed in, before
                        // updateCartItemQuantity runs. Example: a fee of 6.0 on quantity 3 gives
                        // 2.0 per unit. Raising to 5 gives 6.0 + 2.0 × 2 = 10.0, and lowering to 1
                        // gives 6.0 − 2.0 × 2 = 2.0.
                        totalGovtFee = cartItem.getGovtImposedFee();
                        feePerItem = totalGovtFee / cartItem.getQuantity();

                        // Find out whether user has modified quantity
                        double updatedGovtFeeByQuantity = 0;

                        if (newQuantity >= cartItem.getQuantity() + 1) {
                            updatedGovtFeeByQuantity = totalGovtFee + feePerItem * (newQuantity - cartItem.getQuantity());
                        } else if (newQuantity <= cartItem.getQuantity() - 1) {
                            updatedGovtFeeByQuantity = totalGovtFee - feePerItem * (cartItem.getQuantity() - newQuantity);
                        }

                        // Find the matching cart item and update its fee
                        for (CartItem currentCartItem : cartItems) {
                            // Items are matched by order item id, because the passed cartItem need
                            // not be the same instance held in the cart list.
                            if (cartItem.getOrderItemId().equals(currentCartItem.getOrderItemId())) {
                                currentCartItem.setGovtImposedFee(updatedGovtFeeByQuantity);
                            }
                        }

                        //update the item quantity in cart
                        cart.updateCartItemQuantity(serviceResponseDto, cartItem.getOrderItemId(), (int) cartItem.getQuantity(), newQuantity);

                        // The badge count is read after the cart update, so it already includes
                        // the new quantity.
                        cartView.setNumberOfItemsInCart(cart.getTotalCartItemCount());

                        //calculate subTotal with added fee
                        if (govtImposedFeeFlagEnabler.isEnabled()) {
                            // With the fee flag on, the fees of all cart items are added to the
                            // subtotal.
                            double totalCartGovtFee = 0;
                            for (CartItem currentCartItem : cartItems) {
                                totalCartGovtFee += currentCartItem.getGovtImposedFee();
                            }
                            // Example: a subtotal of 100.0 with item fees of 2.0 and 3.0 shows
                            // 105.0. Only the displayed value includes the fees; the Cart subtotal
                            // itself is unchanged.
                            cartView.setCartSubTotal(cart.getCartSubTotal() + totalCartGovtFee);
                        } else {
                            cartView.setCartSubTotal(cart.getCartSubTotal());
                        }

                        // Refresh UI with cart items and new fee information
                        cartView.updateCartItems(cartItems);

                        checkStatusOfCouponsAfterCartUpdate();
                        checkStatusOfCheckoutButton();

                        // Quantity-change analytics are logged only after a successful update.
                        CartAnalyticsKt.logUpdateCart(cartView, cartItem, newQuantity, categoryAnalyticsRepository);
                    }

                } else {
                    Log.i(LOG_TAG, "No valid response for cart item update");
                    cartView.updateCartItem(orderItemId, (int) cartItem.getQuantity());
                    cartView.showServiceErrorForQuantityUpdate(null, cartItem, newQuantity);
                }
            }

            @Override
            public void onCartUpdateCallFailure(ServiceError error) {
                error.setCustomErrorMessage("Exception while trying to update cart item quantity");

                Logger.logException(
                        LOG_TAG,
                        "Exception while trying to update cart item quantity",
                        error.getException()
                );

                cartView.logAnalyticsEventForServiceError(error);

                // The item is put back to its previous quantity before any error dialog, so the
                // view never shows an unsaved quantity.
                cartView.updateCartItem(orderItemId, (int) cartItem.getQuantity());

                // An HTTP 400 gets a dialog whose retry reloads the whole cart. Other failures
                // offer a retry of this same quantity update through
                // retryServiceCallToUpdateQuantity.
                if (error.getHttpStatusCode() == 400) {
                    cartView.showServiceErrorAndRefreshCartOnRetry(error);
                } else {
                    cartView.showServiceErrorForQuantityUpdate(error, cartItem, newQuantity);
                }
            }
        });
    }

    @Override
    public void onProductRemovedFromCart(final CartItem cartItem) {
        final String orderItemId = cartItem.getOrderItemId();

        CartItemRemovalRequestDTO requestDto = new CartItemRemovalRequestDTO(orderId, orderItemId);

        cartRepository.removeItemFromCart(requestDto, new CartRepository.RemoveFromCartCallback() {
            @Override
            public void onRemovalFromCartSuccess(CartDTO serviceResponseDto) {
                // Success here requires a non-empty order id in the response, unlike the quantity
                // update, which checks the order item list.
                if (serviceResponseDto != null && !serviceResponseDto.getOrderId().isEmpty()) {
                    Log.i(LOG_TAG, "Got valid response for cart item removal");

                    if (cart != null) {
                        // The model returns the removed item's position so the view can remove
                        // that row.
                        int itemPositionInCart = cart.removeCartItem(serviceResponseDto, orderItemId);

                        cartView.setNumberOfItemsInCart(cart.getTotalCartItemCount());

                        if (govtImposedFeeFlagEnabler.isEnabled()) {
                            // With the fee flag on, fees are refetched for the remaining items.
                            // fetchFeeDetails also redraws the item list and hides the progress
                            // bar after this callback sets the subtotal.
                            fetchFeeDetails(cart.getCartItems(), cartItems -> {
                                double totalGovtFee = 0;

                                for (CartItem cartItem : cartItems) {
                                    totalGovtFee += cartItem.getGovtImposedFee();
                                }

                                cartView.setCartSubTotal(cart.getCartSubTotal() + totalGovtFee);
                            });
                        } else {
                            cartView.setCartSubTotal(cart.getCartSubTotal());
                        }
                        cartView.removeCartItem(itemPositionInCart);

                        // The count is read after removal. Zero items switches to the empty state
                        // and hides every coupon view, while any remaining items keep the list and
                        // re-check the checkout button.
                        if (cart.getTotalCartItemCount() > 0) {
                            cartView.hideEmptyCartState();
                            cartView.updateCartItems(cart.getCartItems());
                            checkStatusOfCheckoutButton();

                            // An applied coupon may change value once an item is gone, so the cart
                            // is refetched. The account data may be null here when there is no
                            // user.
                            if (cart.doesCartHaveAppliedCoupon()) {
                                SelectedAccountData selectedAccountData = null;

                                if (currentUser != null) {
                                    selectedAccountData = currentUser.getSelectedAccountData();
                                }

                                fetchCartDetails(selectedAccountData);
                            }
                        } else {
                            cartView.hideCouponSectionHeader();
                            cartView.hideCouponsOutageMessage();
                            cartView.hideCouponDetailsView();
                            cartView.showEmptyCartState();
                            cartView.hideProgressBarOnCartLoad();
                            if (appPreferences != null) {
                                // Records that the cart is now empty in app preferences.
                                appPreferences.cartHasItems().put(false);
                            }
                        }

                        CartAnalyticsKt.logUpdateCart(cartView, cartItem, 0, categoryAnalyticsRepository);
                    }
                } else {
                    Log.i(LOG_TAG, "No valid response for cart item removal");
                    // Re-enables the row that was disabled during removal so the user can try
                    // again.
                    cartView.reEnableCartItemView(orderItemId);
                    cartView.showServiceErrorForCartItemRemoval(null, cartItem);
                }
            }

            @Override
            public void onRemoveFromCartFailure(ServiceError error) {
                error.setCustomErrorMessage("Exception while trying to remove item from cart");

                Logger.logException(
                        LOG_TAG,
                        "Exception while trying to remove item from cart",
                        error.getException()
                );

                cartView.logAnalyticsEventForServiceError(error);

                cartView.reEnableCartItemView(orderItemId);
                // As with quantity updates, an HTTP 400 reloads the whole cart on retry, and other
                // errors retry the same removal through retryServiceCallToRemoveItem.
                if (error.getHttpStatusCode() == 400) {
                    cartView.showServiceErrorAndRefreshCartOnRetry(error);
                } else {
                    cartView.showServiceErrorForCartItemRemoval(error, cartItem);
                }
            }
        });
    }

    @Override
    public void onPasswordAuthSubmit(String password, PasswordAuthResult callback) {
        if (currentUser == null) {
            return;
        }

        String email = currentUser.getEmailAddress();

        LoginDetails loginDetails = new LoginDetails(email, password, "");

        authenticateUser.authAsync(loginDetails, credential -> {
            callback.onSuccess();
        }, error -> {
            ServiceError serviceError = ServiceError.fromException(error);

            // Error code 403120 is only logged, with no custom message. Neither callback method is
            // called for it; every other error gets a message, is logged, and reports failure.
            if ("403120".equals(serviceError.getErrorCode())) {
                cartView.logAnalyticsEventForServiceError(serviceError);
            } else {
                serviceError.setCustomErrorMessage("Exception trying to re-authenticate user");
                cartView.logAnalyticsEventForServiceError(serviceError);

                callback.onFailure();
            }
        });
    }

    @Override
    public void retryCartServiceCall() {
        fetchStoreAndCartDetails();
    }

    @Override
    public void retryServiceCallToUpdateQuantity(CartItem cartItem, int newQty) {
        onProductQuantityUpdated(cartItem, newQty);
    }

    @Override
    public void retryServiceCallToRemoveItem(CartItem cartItem) {
        onProductRemovedFromCart(cartItem);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        cartObserver = new CartObserver();
        cartObserver.addSubscription(isLoading -> {
            if (!isLoading) {
                cartView.hideProgressBarOnCartLoad();
            }
        });

        fetchCurrentUser();
        fetchAccountSummaryInformation();
        fetchStoreAndCartDetails();
    }

    @Override
    public void onInitViews() {

    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (userRepository != null) {
            userRepository.closeDatabaseConnection();
        }
    }

    /**
     * Reloads the user to pick up the newly chosen store and hides coupon views right away if that
     * store disables coupons. District unavailability marks from an earlier checkout are cleared
     * because they were computed for the previous store.
     */
    private void handleStoreChangeResult() {
        Log.i(LOG_TAG, "Coming back after a store update. Refetching account and store information.");
        currentUser = userRepository.getCurrentUser();
        currentPickupStore = currentUser != null ? currentUser.getPickupStore() : null;

        if (currentPickupStore != null && !currentPickupStore.areCouponsEnabled()) {
            cartView.hideCouponSectionHeader();
            cartView.hideCouponDetailsView();
        }

        fetchAccountSummaryInformation();
        cartView.hideDistrictUnavailabilityMessage();
        cartView.markAllItemsAsAvailableInDistrict();
    }

    private void handleAddCouponResult(Intent data) {
        // A null intent yields a null coupon passed to the view. The cart flag is set to true
        // either way, and the cart must already be loaded.
        CouponDTO appliedCoupon = (data != null) ? (CouponDTO) data.getSerializableExtra("com.evdarex.pro.APPLIED_COUPON") : null;

        cart.setCartHasAppliedCoupon(true);
        cartView.showCouponInformation(appliedCoupon);
    }

    private void fetchCurrentUser() {
        // Leaves currentUser null when no repository has been set.
        currentUser = (userRepository != null) ? userRepository.getCurrentUser() : null;
    }

    private void fetchAccountSummaryInformation() {
        if (currentUser == null) {
            return;
        }

        final SelectedAccountData selectedAccountData = currentUser.getSelectedAccountData();

        cartView.showAccountInformation(selectedAccountData);
        cartView.showStoreInformation(currentPickupStore);

        // Shows or hides the no-permission message from the user's online-purchase flag, and logs
        // an analytics event when the user cannot buy.
        boolean userCanBuyOnline = currentUser.canUserBuyOnline();

        if (!userCanBuyOnline) {
            cartView.showInvalidPermissionMessage();
            cartView.logAnalyticsEventForNoPurchasePermissions();
        } else {
            cartView.hideInvalidPermissionMessage();
        }
    }

    private void fetchStoreAndCartDetails() {
        if (currentUser == null) {
            return;
        }

        // Loading is set before any request so the progress UI is up for the whole store-then-cart
        // chain.
        cartObserver.setIsLoading(true);
        cartView.showCartLoadingState();
        cartView.showProgressBarForInitialLoad();

        final SelectedAccountData selectedAccountData = currentUser.getSelectedAccountData();

        // Without selected account data the cart cannot be requested. The view gets a cart error
        // with a null ServiceError instead.
        if (selectedAccountData == null) {
            handleCartError(null);
        } else {
            fetchStoreDetails(selectedAccountData);
        }
    }

    private void checkForCartChangeAlerts() {
        if (appPreferences != null) {
            // A one-shot flag: the price and availability message is shown once and the flag is
            // then cleared, so the next check hides the message.
            if (appPreferences.showPriceChangeMessagingInCart().getOr(false)) {
                cartView.showPricingAndAvailabilityChangeMessage();
                appPreferences.showPriceChangeMessagingInCart().put(false);
            } else {
                cartView.hidePricingAndAvailabilityChangeMessage();
            }
        }
    }

    private void fetchStoreDetails(final SelectedAccountData selectedAccountData) {
        // Without a pickup store the cart is fetched directly. A store failure or a response
        // with no store still fetches the cart.
        if (storeRepository != null && currentPickupStore != null) {
            storeRepository.fetchStoreByStoreNumber(currentPickupStore.getNumber(), new StoreRepository.StoresServiceCallback() {
                @Override
                public void onStoresServiceSuccessResponse(StoresServiceResponse serviceResponse) {
                    StoreDTO storeDetailsDto = serviceResponse.getStore();

                    if (storeDetailsDto != null) {
                        // The stored pickup store is replaced with the fresh service data and
                        // persisted on the user. Later coupon and checkout decisions in this load
                        // then use current store settings.
                        currentPickupStore = new StoreBuilder()
                                .fromDTO(storeDetailsDto)
                                .build();
                        currentUser.setPickupStore(currentPickupStore);
                        userRepository.updateUser(currentUser);
                        cartView.showStoreInformation(currentPickupStore);
                        fetchCartDetails(selectedAccountData);
                    } else {
                        fetchCartDetails(selectedAccountData);
                    }
                }

                @Override
                public void onStoresServiceFailure(ServiceError error) {
                    error.setCustomErrorMessage("Exception while trying to fetch store details");
                    cartView.logAnalyticsEventForServiceError(error);
                    fetchCartDetails(selectedAccountData);
                }

                @Override
                public void onLocationInUnsupportedCountry() {
                }
            });
        } else {
            fetchCartDetails(selectedAccountData);
        }
    }

    /**
     * Overwrites each item's government fee from the service map, keyed by order item id. Items
     * missing from the map keep their current fee. Both outcomes then run the caller's callback,
     * show the items with the current scroll target and hide the progress bar.
     */
    private void fetchFeeDetails(final List<CartItem> cartItems, final FetchFeeDetailsCallback callback) {
        cartRepository.getCartItemGovtFee(new CartRepository.GovtFeeCallback() {
            @Override
            public void onGetFeeCallSuccess(HashMap<String, Double> orderItemFeeMap) {
                for (CartItem cartItem : cartItems) {
                    String orderItemId = cartItem.getOrderItemId();

                    if (orderItemFeeMap.containsKey(cartItem.getOrderItemId())) {
                        cartItem.setGovtImposedFee(orderItemFeeMap.get(cartItem.getOrderItemId()));
                    }
                }

                // The caller's callback runs before the list is shown. On fee failure the items
                // keep their previous fees and are shown the same way.
                callback.showCartWithGovtFee(cartItems);
                cartView.showCartItems(cartItems, viewIdToScrollTo);
                cartView.hideProgressBarOnCartLoad();
            }

            @Override
            public void onGetFeeCallFailure(ServiceError error) {
                cartView.logAnalyticsEventForServiceError(error);
                callback.showCartWithGovtFee(cartItems);
                cartView.showCartItems(cartItems, viewIdToScrollTo);
                cartView.hideProgressBarOnCartLoad();
            }
        });
    }

    private void setCartItemsAndSubtotal() {
        // With the fee flag on, the subtotal shown is the cart subtotal plus every item's fee
        // after the lookup. Without it, the plain cart subtotal is shown.
        if (govtImposedFeeFlagEnabler.isEnabled()) {
            fetchFeeDetails(cart.getCartItems(), cartItems -> {
                double totalGovtFee = 0;

                for (CartItem cartItem : cartItems) {
                    totalGovtFee += cartItem.getGovtImposedFee();
                }

                cartView.showCartItems(cartItems, viewIdToScrollTo);
                cartView.setCartSubTotal(cart.getCartSubTotal() + totalGovtFee);
            });
        } else {
            cartView.showCartItems(cart.getCartItems(), viewIdToScrollTo);
            cartView.setCartSubTotal(cart.getCartSubTotal());
        }
        // Loading is marked finished right after the fee request is started, not when it returns.
        // The observer subscription therefore hides the progress bar at this point.
        cartObserver.setIsLoading(false);
    }

    private void fetchCartDetails(SelectedAccountData selectedAccountData) {
        // The idling counter is decremented on both the success and failure paths, so Espresso
        // tests wait exactly for this one cart request.
        EspressoIdlingResource.increment(); // App is waiting for cart details

        cartRepository.setSelectedAccountDataAndGetCart(selectedAccountData, new CartRepository.CartCallback() {
            @Override
            public void onCartCallSuccess(Cart cart) {
                cartView.hideDistrictUnavailabilityMessage();

                // A null cart and an empty cart are both handled as the empty state, and orderId
                // is kept from the previous load in that case.
                if (cart != null && !cart.getCartItems().isEmpty()) {
                    orderId = cart.getOrderId();
                    setCart(cart);
                    getCartProductVinylSafeInfo();
                    // Three coupon states: a store with coupons disabled hides the whole section;
                    // a store with coupons enabled but the cart's coupon feature off shows the
                    // header with an outage message; otherwise the coupon details are shown. With
                    // no pickup store the coupon views are left as they were.
                    if (currentPickupStore != null && !currentPickupStore.areCouponsEnabled()) {
                        cartView.hideCouponSectionHeader();
                        cartView.hideCouponDetailsView();
                        cartView.hideCouponsOutageMessage();

                    } else if (currentPickupStore != null && currentPickupStore.areCouponsEnabled()) {
                        if (cart.isCouponFeatureEnabled()) {
                            cartView.hideCouponsOutageMessage();
                            cartView.showCouponSectionHeader();
                            cartView.showCouponDetailsView();

                            CouponDTO cartCoupon = cart.getCartCoupon();

                            // List-price coupons use their own view method. Any coupon present
                            // sets the cart's applied flag, and no coupon clears it and removes
                            // the coupon information.
                            if (cartCoupon != null && cartCoupon.isListPriceCoupon()) {
                                cart.setCartHasAppliedCoupon(true);
                                cartView.showCouponInformationForListPriceCoupon(cartCoupon);
                            } else if (cartCoupon != null) {
                                cart.setCartHasAppliedCoupon(true);
                                cartView.showCouponInformation(cartCoupon);
                            } else {
                                cart.setCartHasAppliedCoupon(false);
                                cartView.removeCouponInformation();
                            }

                        } else {
                            cartView.showCouponSectionHeader();
                            cartView.hideCouponDetailsView();
                            cartView.showCouponsOutageMessage();
                        }

                    }

                    cartView.hideEmptyCartState();
                    cartView.setNumberOfItemsInCart(cart.getTotalCartItemCount());

                    // Items and subtotal are drawn before the checkout button is evaluated.
                    setCartItemsAndSubtotal();
                    checkStatusOfCheckoutButton();

                    if (appPreferences != null) {
                        appPreferences.cartHasItems().put(true);
                    }

                    handleAnalyticsForViewCart();
                } else {
                    // In the empty-cart case, loading is ended here because
                    // setCartItemsAndSubtotal is not reached.
                    cartObserver.setIsLoading(false);
                    cartView.hideCouponSectionHeader();
                    cartView.hideCouponDetailsView();
                    cartView.showEmptyCartState();

                    if (appPreferences != null) {
                        appPreferences.cartHasItems().put(false);
                    }
                }

                EspressoIdlingResource.decrement(); // Cart details fetched successfully
            }

            @Override
            public void onCartCallFailure(ServiceError error) {
                error.setCustomErrorMessage("Error while trying to get cart");

                Logger.logException(
                        LOG_TAG,
                        "Error while trying to get cart",
                        error.getException()
                );

                cartView.logAnalyticsEventForServiceError(error);
                // Shows the cart error view before the loading flag is cleared.
                handleCartError(error);
                cartObserver.setIsLoading(false);
                EspressoIdlingResource.decrement(); // Error while fetching cart details
            }
        });
    }

    private void getCartProductVinylSafeInfo() {
        // Starts one vinyl-safe lookup per item with a color selected, for as long as the flag is
        // still false. Each response overwrites the flag, so its final value depends on which
        // responses arrive and in what order.
        for (CartItem cartItem : cart.getCartItems()) {
            if (hasColorSelected(cartItem) && !isVinylSafeOnCheckoutEnabled) {

                productRepository.getVinylSafeByProductId(cartItem.getProductId(), cartItem.getStoreNumber(), new ProductRepository.CartVinylSafeServiceCallback() {
                    @Override
                    public void onVinylSafeAvailable(boolean vinylSafeOnCheckout) {
                        isVinylSafeOnCheckoutEnabled = vinylSafeOnCheckout;
                    }

                    @Override
                    public void onProductCallFailure(Exception error) {
                        isVinylSafeOnCheckoutEnabled = false;
                    }
                });
            }
        }
    }

    private boolean hasColorSelected(CartItem cartItem) {
        // True when any of the three color kinds is present on the item.
        return cartItem.isSWColorPresent() || cartItem.isCustomColorPresent() || cartItem.isPreviouslyPurchasedCustomColorPresent();
    }

    private void handleCartError(ServiceError error) {
        // The error may be null when the cart could not be requested because account data was
        // missing.
        cartView.showServiceErrorForCart(error);
    }

    private void checkStatusOfCouponsAfterCartUpdate() {
        if (cart == null) {
            return;
        }

        // Redraws the coupon area from the cart's own flag and coupon after a quantity change.
        if (cart.doesCartHaveAppliedCoupon()) {
            cartView.showCouponInformation(cart.getCartCoupon());
        } else {
            cartView.removeCouponInformation();
        }
    }

    private void checkStatusOfCheckoutButton() {
        // Checks in priority order: a store that does not take online orders, then any unavailable
        // item, then missing purchase permission. Only when all three pass is the button enabled
        // and the price-change alert considered. currentUser must be non-null when the first two
        // checks pass.
        if (currentPickupStore != null && !currentPickupStore.acceptsOnlineOrders()) {
            cartView.disableCheckoutButton();
        } else if (!cart.areAllItemsAvailable()) {
            cartView.disableCheckoutButton();
        } else if (!currentUser.canUserBuyOnline()) {
            cartView.disableCheckoutButton();
            cartView.showInvalidPermissionMessage();
        } else {
            cartView.hideInvalidPermissionMessage();
            checkForCartChangeAlerts();
            cartView.enableCheckoutButton();
        }
    }

    private void handleAnalyticsForViewCart() {
        // Logged once per presenter, after the first non-empty cart load.
        if(!viewCartEventHasTriggered) {
            CartAnalyticsInfo cartAnalyticsInfo = CartAnalyticsInfoKt.toCartAnalyticsInfo(cart, categoryAnalyticsRepository.retrieveAllItemData(cart.getCartItems()));
            cartView.logCategoryProductAnalytics("view_cart", cartAnalyticsInfo);
            viewCartEventHasTriggered = true;
        }
    }

    private void handleAnalyticsForBeginCheckout() {
        // Logged on every successful navigation to checkout.
        CartAnalyticsInfo cartAnalyticsInfo = CartAnalyticsInfoKt.toCartAnalyticsInfo(cart, categoryAnalyticsRepository.retrieveAllItemData(cart.getCartItems()));
        cartView.logCategoryProductAnalytics("begin_checkout", cartAnalyticsInfo);
    }
}

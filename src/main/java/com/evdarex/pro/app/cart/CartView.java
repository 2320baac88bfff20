/*
 * Operations the cart presenter calls on the cart screen. They cover rendering items and totals,
 * progress and empty states, coupon sections, district and permission notices, errors for failed
 * service calls, navigation to checkout and informational pages, and analytics logging.
 * setCartPresenter gives the view the presenter to report user actions to.
 */
package com.evdarex.pro.app.cart;

import com.evdarex.cart.model.CouponDTO;
import com.evdarex.pro.analytics.CartAnalyticsInfo;
import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.cart.CartItem;
import com.evdarex.pro.network.error.ServiceError;

import java.util.List;
import java.util.Map;

public interface CartView {
    void setCartPresenter(CartPresenter presenter);

    /**
     * Gets the item list and the item count as separate arguments. setNumberOfItemsInCart updates
     * the count on its own.
     */
    void showCartItems(List<CartItem> cartItems, int numberOfCartItems);

    void updateCartItems(List<CartItem> cartItems);

    void setNumberOfItemsInCart(int numberOfItems);

    /**
     * Finds the item to change by its product SKU, not by its position in the list.
     */
    void updateCartItem(String productSKU, int newQuantity);

    void removeCartItem(int updatedQuantity);

    void setCartSubTotal(double cartSubTotal);

    void showProgressBarForInitialLoad();

    void hideProgressBarOnCartLoad();

    void showEmptyCartState();

    void hideEmptyCartState();

    void showProgressDialog();

    void hideProgressDialog();

    void showSocialLoginError();

    /**
     * Receives all coupon codes as one string, plus three feature flags for the checkout screen.
     */
    void navigateToCheckoutScreen(String couponCodes,boolean isTaxFeeEnabled,boolean isCheckoutPrecondition,boolean isDonationFeeEnabled);

    void showPasswordAuth();

    void enableCheckoutButton();

    void disableCheckoutButton();

    void showCouponSectionHeader();

    void hideCouponSectionHeader();

    void navigateToAddCouponScreen();

    void showCouponInformation(CouponDTO couponInformation);

    void showCouponInformationForListPriceCoupon(CouponDTO couponInformation);

    void removeCouponInformation();

    void showCouponDetailsView();

    void hideCouponDetailsView();

    void navigateToSaleTermsAndConditionsPage();

    void showCouponsOutageMessage();

    void hideCouponsOutageMessage();

    void showServiceErrorAndRefreshCartOnRetry(ServiceError error);

    void showServiceErrorForCart(ServiceError serviceError);

    /**
     * Receives the item whose removal failed, the same argument
     * CartPresenter.retryServiceCallToRemoveItem takes.
     */
    void showServiceErrorForCartItemRemoval(ServiceError serviceError, CartItem cartItem);

    /**
     * Receives the item and the requested quantity, the same arguments
     * CartPresenter.retryServiceCallToUpdateQuantity takes.
     */
    void showServiceErrorForQuantityUpdate(ServiceError serviceError, CartItem cartItem, int quantity);

    void logAnalyticsEventForServiceError(ServiceError serviceError);

    void logAnalyticsEventForNoPurchasePermissions();

    void logAnalyticsEventForRemovingCoupon();

    void showGenericServiceError(ServiceError genericServiceError);

    /**
     * Marks only the listed items. markAllItemsAsAvailableInDistrict clears the marks for the
     * whole cart.
     */
    void markCartItemsAsUnavailableInDistrict(List<String> cartItemsToMarkUnavailable);

    void markAllItemsAsAvailableInDistrict();

    void showPricingAndAvailabilityChangeMessage();

    void hidePricingAndAvailabilityChangeMessage();

    void showDistrictUnavailabilityMessage();

    void hideDistrictUnavailabilityMessage();

    void showInvalidPermissionMessage();

    void hideInvalidPermissionMessage();

    void showAlertForExceedingItemCostLimit();

    void showAlertForExceedingOrderLimit();

    void navigateToReturnPolicyWebPage();

    void showAccountInformation(SelectedAccountData selectedAccountData);

    void showStoreInformation(Store storeInformation);

    void showCartLoadingState();

    void logCategoryProductAnalytics(String event, CartAnalyticsInfo cartAnalyticsInfo);

    void logAnalytics(String event, Map<String, Object> parameters);

    /**
     * Finds the item view to enable again by the given SKU string.
     */
    void reEnableCartItemView(String skuField);
}

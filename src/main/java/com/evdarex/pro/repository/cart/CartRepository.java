/*
 * Declares the cart operations: adding, updating and removing items and coupons, reading the cart,
 * its item count, fees and order summary, switching store or account, and submitting an order for
 * delivery or pickup. Every operation except removeAllItemsFromCart and the two setters reports
 * its outcome through a nested callback interface rather than a return value, and most callbacks
 * pair a success method with a ServiceError failure method. The two setters supply the
 * TokensDataSource and UserRepository instances.
 */
package com.evdarex.pro.repository.cart;

import com.evdarex.cart.model.AddCouponRequestDTO;
import com.evdarex.cart.model.AddCouponResponseDTO;
import com.evdarex.cart.model.CartDTO;
import com.evdarex.cart.model.CartItemRemovalRequestDTO;
import com.evdarex.cart.model.OrderRequestDTO;
import com.evdarex.cart.model.OrderResponseDTO;
import com.evdarex.delivery.model.DeliveryWindowConfirmationRequestDTO;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.cart.Cart;
import com.evdarex.pro.model.cart.OrderSummary;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.user.UserRepository;

import java.util.HashMap;

public interface CartRepository {

    void addCoupon(AddCouponRequestDTO addCouponRequest, AddCouponCallback callback);

    void addItemToCart(CartDTO addToCartRequest, CartCallback callback);

    void getCart(CartCallback callback);

    void getCartItemCount(CartItemCountCallback callback);

    void getCartItemGovtFee(GovtFeeCallback callback);

    void getOrderSummary(OrderSummaryCallback callback);

    void removeAllCartCoupons(RemoveCouponCallback callback);

    /**
     * Takes no callback, so a caller gets no success or failure signal from this call.
     */
    void removeAllItemsFromCart();

    void removeItemFromCart(CartItemRemovalRequestDTO cartItemRemovalRequest, RemoveFromCartCallback callback);

    /**
     * Combines switching the selected account with fetching the cart, and the result arrives as a
     * Cart through CartCallback.
     */
    void setSelectedAccountDataAndGetCart(SelectedAccountData selectedAccountData, CartCallback callback);

    void setTokensDataSource(TokensDataSource tokensDataSource);

    void setUserRepository(UserRepository userRepository);

    /**
     * Delivery submission carries the delivery-window confirmation along with the order data, and
     * OrderSubmissionCallback has a third outcome, onSelectedDeliveryWindowNoLongerAvailable,
     * besides success and failure.
     */
    void submitOrderForDelivery(DeliveryWindowConfirmationRequestDTO deliveryWindowConfirmationRequest,
                                OrderRequestDTO orderSubmissionData,
                                OrderSubmissionCallback callback);

    void submitOrderForPickup(OrderRequestDTO orderSubmissionData, OrderSubmissionCallback callback);

    void updateItemInCart(CartDTO updateCartItemRequest, CartUpdateCallback callback);

    void updateStoreForCart(String storeId, StoreUpdateCallback callback);

    interface RemoveCouponCallback {
        void onCouponRemovalFailure(ServiceError serviceError);
        void onCouponRemovedSuccessfuly();
    }

    interface AddCouponCallback {
        void onCouponAddFailure(ServiceError serviceError);
        void onCouponAddedSuccessfuly(AddCouponResponseDTO addCouponResponse);
    }

    interface OrderSubmissionCallback {
        void onOrderPlacedSuccessfuly(OrderResponseDTO orderResponse);
        void onOrderSubmissionFailure(ServiceError serviceError);
        void onSelectedDeliveryWindowNoLongerAvailable();
    }

    interface StoreUpdateCallback {
        void onStoreUpdateFailed(ServiceError serviceError);
        void onStoreUpdated();
    }

    interface OrderSummaryCallback {
        void onOrderSummaryCallSuccess(OrderSummary orderSummary);
        void onOrderSummaryServiceError(ServiceError serviceError);
    }

    /**
     * Unlike the other callbacks it has no failure method, so a caller only ever receives an int
     * count.
     */
    interface CartItemCountCallback {
        void onCartItemCountResponse(int itemsCount);
    }

    interface RemoveFromCartCallback {
        void onRemovalFromCartSuccess(CartDTO cartDTO);
        void onRemoveFromCartFailure(ServiceError serviceError);
    }

    interface CartUpdateCallback {
        void onCartUpdateCallFailure(ServiceError serviceError);
        void onCartUpdateCallSuccess(CartDTO cartDTO);
    }

    interface CartCallback {
        void onCartCallFailure(ServiceError serviceError);
        void onCartCallSuccess(Cart cart);
    }

    /**
     * Fees come back as a HashMap from String keys to Double amounts.
     */
    interface GovtFeeCallback {
        void onGetFeeCallFailure(ServiceError serviceError);
        void onGetFeeCallSuccess(HashMap<String, Double> fees);
    }

}

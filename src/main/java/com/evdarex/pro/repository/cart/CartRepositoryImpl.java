/*
 * Turns the app's cart operations into remote service calls and reports each result through a
 * callback instead of a return value. Each public method reads the JWT, WC and WC trusted tokens
 * from the TokensDataSource when it is called. It builds an RxJava chain that subscribes on a new
 * thread and delivers success or a ServiceError on the scheduler returned by
 * RxKt.getMainScheduler. Some chains link several calls: a cart read is followed by a SKU detail
 * lookup merged into a Cart, item updates and removals are followed by a fresh cart read, a store
 * change is followed by coupon removal, and a delivery order first confirms its delivery window.
 * The user repository and token source must be set before initBeans or any call; the SKU lookups
 * share the pickup store and the selected account, job and PRC numbers copied from the current
 * user.
 */
package com.evdarex.pro.repository.cart;

import android.content.Context;
import android.util.Log;

import com.melvinor.utils.StringUtils;
import com.evdarex.account.UserServicesGenerator;
import com.evdarex.account.model.SelectedAccountDataDTO;
import com.evdarex.cart.model.AddCouponRequestDTO;
import com.evdarex.cart.model.AddCouponResponseDTO;
import com.evdarex.cart.model.CartDTO;
import com.evdarex.cart.model.CartItemCountDTO;
import com.evdarex.cart.model.CartItemRemovalRequestDTO;
import com.evdarex.cart.model.CartItemRemovalResponseDTO;
import com.evdarex.cart.model.FeesDTO;
import com.evdarex.cart.model.OrderItemDTO;
import com.evdarex.cart.model.OrderRequestDTO;
import com.evdarex.cart.model.OrderResponseDTO;
import com.evdarex.cart.model.OrderTaxesAndFeesRequestDTO;
import com.evdarex.cart.service.CartServicesGenerator;
import com.evdarex.delivery.model.DeliveryWindowConfirmationRequestDTO;
import com.evdarex.delivery.model.DeliveryWindowConfirmationResponseDTO;
import com.evdarex.delivery.service.DeliveryServicesGenerator;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.di.Components;
import com.evdarex.pro.di.Preferences;
import com.evdarex.pro.di.ServiceComponent;
import com.evdarex.pro.error.CartServiceCallException;
import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.account.SelectedAccountDataMapper;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.cart.Cart;
import com.evdarex.pro.model.cart.OrderSummary;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.model.dictionary.ServiceErrorType;
import com.evdarex.pro.repository.BaseRepositoryImpl;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.RxKt;
import com.evdarex.product.model.SkuDetailResponseDTO;
import com.evdarex.product.service.ProductServicesGenerator;
import com.evdarex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Keeps no cart data of its own; the only state besides injected services and copied user data is
 * the map of pending item-update subscriptions.
 */
public class CartRepositoryImpl extends BaseRepositoryImpl implements CartRepository {

    /**
     * Tag for Log and Logger output; it is the fully qualified class name.
     */
    private static final String LOG_TAG = CartRepositoryImpl.class.getName();

    /**
     * Wrapped in a ServiceError when a call emits null instead of a cart, so the caller gets a
     * failure callback instead of a null cart.
     */
    private static final String NULL_CART_MESSAGE = "Got back a null cart object";
    /**
     * Prepended to the JWT from the TokensDataSource to form the authorization header; a JWT "abc"
     * gives the header "Bearer abc".
     */
    private static final String AUTHORIZATION_HEADER_PREFIX = "Bearer ";
    /**
     * Debounce window, in milliseconds, applied to each item update's response before the account
     * data and cart are read again.
     */
    private static final int DEBOUNCE_TIMEOUT_BETWEEN_UPDATE_ITEM_IN_MILLIS = 1000;

    /**
     * Service for the cart, coupon, tax-and-fee and order calls; it is filled by injection in
     * setContext and stays null until then.
     */
    @Inject
    CartServicesGenerator.GigyaServices gigyaCartServices;

    /**
     * Account service that pushes the selected account data to the server before the cart is read
     * again.
     */
    @Inject
    UserServicesGenerator.GigyaServices gigyaAccountServices;

    /**
     * Product service for the SKU detail lookup that is merged into a cart read.
     */
    @Inject
    ProductServicesGenerator.GigyaServices gigyaProductServices;

    /**
     * Delivery service, used here only to confirm the delivery window before a delivery order is
     * submitted.
     */
    @Inject
    DeliveryServicesGenerator.GigyaServices gigyaDeliveryServices;

    /**
     * Read only by getOrderSummary, where one of its flags forces a service error.
     */
    @Inject
    Preferences preferences;

    /**
     * Source of the current user; fetchUserAndAccountData dereferences it without a null check, so
     * setUserRepository must be called first.
     */
    private UserRepository userRepository;

    /**
     * Supplies the three tokens that every call sends; each method dereferences it, so it must be
     * set before any call.
     */
    private TokensDataSource tokensDataSource;

    /**
     * Pickup store copied from the current user; its number goes to the SKU lookup, and a null
     * store sends an empty string instead.
     */
    private Store currentPickupStore;

    /**
     * The account, job and PRC numbers come from the current user's selected account data and go
     * out with each SKU lookup; they keep their old values when the user or the selection is null.
     */
    private String selectedAccountNumber;

    private String selectedJobNumber;

    private String selectedPrcNumber;

    /**
     * Pending item-update subscriptions keyed by order item id, so a new update of an item can
     * dispose the one before it; entries are replaced but never removed.
     */
    private final HashMap<String, Disposable> updateItemInCartDisposables = new HashMap<>();

    void setContext(Context context) {
        Components.INSTANCE.get(ServiceComponent.class).inject(this);
    }

    /**
     * Must run after setUserRepository, because it reads the current user at once.
     */
    void initBeans() {
        fetchUserAndAccountData();
    }

    /**
     * Copies the pickup store and selected account numbers into fields. A null user leaves all of
     * them unchanged; a user without selected account data updates only the store, which may then
     * be null.
     */
    private void fetchUserAndAccountData() {
        UserProfile currentUser = this.userRepository.getCurrentUser();
        SelectedAccountData selectedAccountData = null;
        if (currentUser != null) {
            this.currentPickupStore = currentUser.getPickupStore();
            selectedAccountData = currentUser.getSelectedAccountData();
        }
        if (selectedAccountData != null) {
            this.selectedAccountNumber = selectedAccountData.getAccountNumber();
            this.selectedJobNumber = selectedAccountData.getJobNumber();
            this.selectedPrcNumber = selectedAccountData.getPrcNumber();
        }
    }

    /**
     * Must be called before initBeans, setSelectedAccountDataAndGetCart or any other method that
     * reads the current user.
     */
    @Override
    public void setUserRepository(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    /**
     * Must be called before any service call, since every method builds its headers from this
     * source.
     */
    @Override
    public void setTokensDataSource(TokensDataSource tokensDataSource) {
        this.tokensDataSource = tokensDataSource;
    }

    /**
     * Sends the given selection to the account service, then reads the cart and its SKU details as
     * getCart does, and reports one Cart or a failure to the callback.
     */
    @Override
    public void setSelectedAccountDataAndGetCart(SelectedAccountData selectedAccountData, final CartCallback cartCallback) {
        // Refreshes the fields from the repository's current user before the chain is built; the
        // SKU lookup below reads these fields, not the selectedAccountData argument.
        fetchUserAndAccountData();
        // The header is built once here and reused by all three calls of this chain.
        final String token = AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken();
        this.gigyaAccountServices.setSelectedAccountData(token, tokensDataSource.getWCToken(),
                tokensDataSource.getWCTrustedToken(), SelectedAccountDataMapper.toDTO(selectedAccountData))
                .flatMap(new Function<Response<ResponseBody>, ObservableSource<Cart>>() {
                    @Override
                    public ObservableSource<Cart> apply(Response<ResponseBody> responseBodyResponse) throws Exception {
                        // Only a successful account response leads on to the cart read; any other
                        // response becomes the HttpException below.
                        if (responseBodyResponse.isSuccessful()) {
                            return gigyaCartServices.getCart(token, tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken())
                                    .flatMap(new Function<CartDTO, ObservableSource<SkuDetailResponseDTO>>() {
                                        @Override
                                        public Observable<SkuDetailResponseDTO> apply(CartDTO cartDTO) {
                                            // An empty cart skips the SKU lookup, and an empty
                                            // SkuDetailResponseDTO is paired with it instead, so
                                            // the BiFunction still runs and builds the Cart.
                                            if (cartDTO.getOrderItem().isEmpty()) {
                                                return Observable.just(new SkuDetailResponseDTO());
                                            }
                                            // Sends all SKU ids of the cart in one lookup,
                                            // together with the store number and the selected
                                            // account, job and PRC numbers held in the fields.
                                            return gigyaProductServices.getSkuDetailsBySkuIds(tokensDataSource.getWCToken(),
                                                    tokensDataSource.getWCTrustedToken(), token, cartDTO.getSkuIds(),
                                                    currentPickupStore != null ? StringUtils.nullToEmpty(currentPickupStore.getNumber()) : "",
                                                    selectedAccountNumber, selectedJobNumber, selectedPrcNumber);
                                        }
                                    }, new BiFunction<CartDTO, SkuDetailResponseDTO, Cart>() {
                                        @Override
                                        public Cart apply(CartDTO cartDTO, SkuDetailResponseDTO skuDetailResponseDTO) throws Exception {
                                            // The BiFunction receives the outer CartDTO with the
                                            // lookup result, because flatMap with a result
                                            // selector pairs each inner item with the item that
                                            // produced it.
                                            Log.d(LOG_TAG, "SkuDetailsResponseDTO: " + skuDetailResponseDTO);
                                            return Cart.fromCartAndSkuDetails(cartDTO, skuDetailResponseDTO);
                                        }
                                    });
                        }
                        // The HttpException carries the failed account response to onError and so
                        // to onCartCallFailure; no cart read is made.
                        return Observable.error(new HttpException(responseBodyResponse));
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<Cart>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Cart cart) {
                        // A null cart becomes a failure with NULL_CART_MESSAGE, so
                        // onCartCallSuccess only receives a non-null Cart.
                        if (cart != null) {
                            Log.d(LOG_TAG, "Got cart data: " + cart.getOrderId());
                            cartCallback.onCartCallSuccess(cart);
                        } else {
                            Log.d(LOG_TAG, "Got cart data: NULL cart");
                            cartCallback.onCartCallFailure(ServiceError.fromException(new Exception(NULL_CART_MESSAGE)));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors from any step end here: the account update, the cart read, the
                        // SKU lookup or the Cart mapping.
                        cartCallback.onCartCallFailure(ServiceError.fromException(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reads the cart, looks up SKU details for its items, and merges both into one Cart for the
     * callback.
     */
    @Override
    public void getCart(final CartCallback cartCallback) {
        String token = AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken();
        // flatMap with a result selector keeps each CartDTO next to its SKU response, so both
        // reach Cart.fromCartAndSkuDetails.
        this.gigyaCartServices.getCart(token, tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken())
                .flatMap(new Function<CartDTO, ObservableSource<SkuDetailResponseDTO>>() {

                    @Override
                    public Observable<SkuDetailResponseDTO> apply(CartDTO cartDTO) {
                        // With no order items, no SKU call is made, and an empty
                        // SkuDetailResponseDTO is paired with the cart instead.
                        if (cartDTO.getOrderItem().isEmpty()) {
                            return Observable.just(new SkuDetailResponseDTO());
                        }
                        // The header is rebuilt from the token source here rather than reusing
                        // token, so the lookup sends whatever JWT the source holds when the cart
                        // response arrives.
                        return gigyaProductServices.getSkuDetailsBySkuIds(tokensDataSource.getWCToken(),
                                tokensDataSource.getWCTrustedToken(),
                                AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(), cartDTO.getSkuIds(),
                                currentPickupStore != null ? StringUtils.nullToEmpty(currentPickupStore.getNumber()) : "",
                                selectedAccountNumber, selectedJobNumber, selectedPrcNumber);
                    }
                }, new BiFunction<CartDTO, SkuDetailResponseDTO, Cart>() {
                    @Override
                    public Cart apply(CartDTO cartDTO, SkuDetailResponseDTO skuDetailResponseDTO) throws Exception {
                        Log.d(LOG_TAG, "SkuDetailsResponseDTO: " + skuDetailResponseDTO);
                        // Cart.fromCartAndSkuDetails builds the Cart that onNext hands to the
                        // callback, or logs as null and reports as failure.
                        return Cart.fromCartAndSkuDetails(cartDTO, skuDetailResponseDTO);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<Cart>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Cart cart) {
                        Log.d(LOG_TAG, "Got cart data: " + (cart != null ? cart.getOrderId() : "NULL cart"));
                        if (cart != null) {
                            cartCallback.onCartCallSuccess(cart);
                        } else {
                            cartCallback.onCartCallFailure(ServiceError.fromException(new Exception(NULL_CART_MESSAGE)));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        cartCallback.onCartCallFailure(ServiceError.fromException(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts the item and reports the returned CartDTO converted with Cart.fromCartDTO; unlike
     * getCart, no SKU detail lookup is made.
     */
    @Override
    public void addItemToCart(CartDTO cartDTO, final CartCallback cartCallback) {

        String token = AUTHORIZATION_HEADER_PREFIX + this.tokensDataSource.getJWTToken();
        this.gigyaCartServices.addItemToCart(token, tokensDataSource.getWCToken(),
                tokensDataSource.getWCTrustedToken(), cartDTO)
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<CartDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CartDTO cartDTO) {
                        if (cartDTO != null) {
                            // A null CartDTO is reported as a failure with NULL_CART_MESSAGE.
                            cartCallback.onCartCallSuccess(Cart.fromCartDTO(cartDTO));
                        } else {
                            cartCallback.onCartCallFailure(ServiceError.fromException(new Exception(NULL_CART_MESSAGE)));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        cartCallback.onCartCallFailure(ServiceError.fromException(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the update, then pushes the current user's selected account data and reads the cart
     * again; the callback gets that fresh CartDTO, not the update's own response.
     */
    @Override
    public void updateItemInCart(CartDTO cartDTO, final CartUpdateCallback cartCallback) {
        // A null repository, user or selection gives a null DTO, which is still passed to
        // setSelectedAccountData below.
        final UserProfile user = userRepository != null ? userRepository.getCurrentUser() : null;
        final SelectedAccountData selectedAccountData = user != null ? user.getSelectedAccountData() : null;
        final SelectedAccountDataDTO selectedAccountDataDTO = selectedAccountData != null ? SelectedAccountDataMapper.toDTO(selectedAccountData) : null;

        // Key for updateItemInCartDisposables: the id of the first order item, or "" when the list
        // is empty, so all calls without items share one key. Two updates of item "42" replace
        // each other, while updates of "42" and "43" run side by side.
        final String orderItemId = cartDTO.getOrderItem().isEmpty() ? "" : cartDTO.getOrderItem().get(0).getOrderItemId();
        String token = AUTHORIZATION_HEADER_PREFIX + this.tokensDataSource.getJWTToken();
        // The update's response passes through debounce with a
        // DEBOUNCE_TIMEOUT_BETWEEN_UPDATE_ITEM_IN_MILLIS window before the follow-up calls; the
        // flatMap below then ignores the CartDTO that the update returned.
        this.gigyaCartServices.updateItemInCart(token, tokensDataSource.getWCToken(),
                tokensDataSource.getWCTrustedToken(), cartDTO)
                .debounce(DEBOUNCE_TIMEOUT_BETWEEN_UPDATE_ITEM_IN_MILLIS, TimeUnit.MILLISECONDS)
                .flatMap(new Function<CartDTO, ObservableSource<CartDTO>>() {
                    @Override
                    public ObservableSource<CartDTO> apply(CartDTO cartDTO) throws Exception {
                        // Re-sends the selected account data captured at the start of this method,
                        // with the tokens the source holds at this moment.
                        return gigyaAccountServices.setSelectedAccountData(AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(),
                                tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken(), selectedAccountDataDTO)
                                .flatMap(new Function<Response<ResponseBody>, ObservableSource<CartDTO>>() {
                                    @Override
                                    public ObservableSource<CartDTO> apply(Response<ResponseBody> responseBodyResponse) throws Exception {
                                        // Only a successful account response leads to the cart
                                        // read; the CartDTO it returns is what reaches onNext.
                                        if (responseBodyResponse.isSuccessful()) {
                                            return gigyaCartServices.getCart(AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(),
                                                    tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken());
                                        } else {
                                            // A failed account response becomes a plain Exception,
                                            // so the ServiceError is built from this message and
                                            // not from the HTTP response.
                                            return Observable.error(new Exception("Failed to get cart and set selected account data"));
                                        }
                                    }
                                });
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<CartDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each call to updateItemInCart replaces the previous chain of the same
                        // order item. Disposing the earlier subscription here cancels that item's
                        // update still in flight, so only its most recent call reaches its
                        // callback. Updates of other items go on.
                        Disposable previous = updateItemInCartDisposables.put(orderItemId, d);
                        if (previous != null) {
                            previous.dispose();
                        }
                    }

                    @Override
                    public void onNext(CartDTO cartDTO) {
                        if (cartDTO != null) {
                            // Hands over the raw CartDTO; no Cart is built here, unlike in
                            // getCart.
                            cartCallback.onCartUpdateCallSuccess(cartDTO);
                        } else {
                            cartCallback.onCartUpdateCallFailure(ServiceError.fromException(new Exception(NULL_CART_MESSAGE)));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        cartCallback.onCartUpdateCallFailure(ServiceError.fromException(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the removal request, then reads the whole cart again; the removal response itself is
     * not inspected.
     */
    @Override
    public void removeItemFromCart(CartItemRemovalRequestDTO cartItemRemovalRequestDTO, final RemoveFromCartCallback cartCallback) {

        String token = AUTHORIZATION_HEADER_PREFIX + this.tokensDataSource.getJWTToken();
        this.gigyaCartServices.removeItemFromCart(token, tokensDataSource.getWCToken(),
                tokensDataSource.getWCTrustedToken(), cartItemRemovalRequestDTO)
                .flatMap(new Function<CartItemRemovalResponseDTO, ObservableSource<CartDTO>>() {
                    @Override
                    public ObservableSource<CartDTO> apply(CartItemRemovalResponseDTO cartItemRemovalResponseDTO) throws Exception {
                        // The cart read is requested only after the removal call has emitted, so a
                        // failed removal skips it and goes to onRemoveFromCartFailure.
                        return gigyaCartServices.getCart(AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(),
                                tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken());
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<CartDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CartDTO cartDTO) {
                        if (cartDTO != null) {
                            cartCallback.onRemovalFromCartSuccess(cartDTO);
                        } else {
                            cartCallback.onRemoveFromCartFailure(ServiceError.fromException(new Exception("Got back a null response for cart item removal")));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        cartCallback.onRemoveFromCartFailure(ServiceError.fromException(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Empties the cart without a callback: any response, whatever its status code, is only logged,
     * and an error goes only to Logger, so callers learn nothing of the outcome.
     */
    @Override
    public void removeAllItemsFromCart() {
        final String token = AUTHORIZATION_HEADER_PREFIX + this.tokensDataSource.getJWTToken();
        this.gigyaCartServices.removeAllItemsFromCart(token, tokensDataSource.getWCToken(),
                tokensDataSource.getWCTrustedToken())
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<Response<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<Void> voidResponse) {
                        Log.d(LOG_TAG, "Got back a response for removing all items from the cart: " + voidResponse.code());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.logException(LOG_TAG, "Exception while trying to remove all cart items", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reports the item count, falling back to 0 both for a null count response and for any error.
     */
    @Override
    public void getCartItemCount(final CartItemCountCallback cartItemCountCallback) {
        this.gigyaCartServices.getCartItemCount(AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(),
                tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken())
                .map(new Function<CartItemCountDTO, Integer>() {
                    @Override
                    public Integer apply(CartItemCountDTO cartItemCountDTO) {
                        // A null count response maps to 0.
                        return cartItemCountDTO == null ? 0 : cartItemCountDTO.getItemCount();
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer cartItemCountDTO) {
                        cartItemCountCallback.onCartItemCountResponse(cartItemCountDTO);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error is reported as a count of 0, so the callback cannot tell a
                        // failed call from an empty cart.
                        cartItemCountCallback.onCartItemCountResponse(0);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Collects fees whose description starts with "10|" or "16|" into a map from order item id to
     * fee amount. Items without such a fee are left out, and when one item has two matching fees
     * the later one wins. Example: item "A" with fees "10|…" 2.5 and "16|…" 1.0 maps to A→1.0;
     * item "B" with only a "20|…" fee is absent. An empty item list gives an empty map.
     */
    private HashMap<String, Double> getFeeMap(List<OrderItemDTO> listOfItems) {
        HashMap<String, Double> govtFeeMap = new HashMap<>();
        for (OrderItemDTO item : listOfItems) {
            List<FeesDTO> fees = item.getFees();
            for (FeesDTO fee : fees) {
                if (!fees.isEmpty() && (fee.getFeeDesc().startsWith("10|") || fee.getFeeDesc().startsWith("16|"))) {
                    govtFeeMap.put(item.getOrderItemId(), fee.getFeeAmount());
                }
            }
        }
        return govtFeeMap;
    }

    /**
     * Observer for getCartItemGovtFee: passes the fee map to onGetFeeCallSuccess and turns any
     * error into onGetFeeCallFailure.
     */
    private Observer<HashMap<String, Double>> getGovFeeObserver(final GovtFeeCallback feeCallback) {
        return new Observer<HashMap<String, Double>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HashMap<String, Double> stringDoubleHashMap) {
                feeCallback.onGetFeeCallSuccess(stringDoubleHashMap);
            }

            @Override
            public void onError(Throwable e) {
                feeCallback.onGetFeeCallFailure(ServiceError.fromException(e));
            }

            @Override
            public void onComplete() {

            }
        };
    }

    /**
     * Calls the tax-and-fee service with an empty OrderTaxesAndFeesRequestDTO and reduces the
     * response's order items to the map built by getFeeMap.
     */
    @Override
    public void getCartItemGovtFee(final GovtFeeCallback feeCallback) {
        this.gigyaCartServices.calculateTaxesAndFeesForOrder(AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(),
                tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken(), new OrderTaxesAndFeesRequestDTO())
                .map(response -> getFeeMap(response.getOrderItem()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(getGovFeeObserver(feeCallback));
    }

    /**
     * Uses the same tax-and-fee call as getCartItemGovtFee, but turns the whole response into an
     * OrderSummary.
     */
    @Override
    public void getOrderSummary(OrderSummaryCallback orderSummaryCallback) {
        this.gigyaCartServices.calculateTaxesAndFeesForOrder(AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(),
                tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken(),
                new OrderTaxesAndFeesRequestDTO())
                .flatMap(orderTaxesAndFeesDTO -> {
                    // With this preference on, each successful response is replaced by a
                    // CartServiceCallException, which reaches onOrderSummaryServiceError the same
                    // way a real failure does.
                    if (preferences.isCartCalculateServiceErrorEnabled()) {
                        // Debug feature that forces a service error
                        return Observable.error(new CartServiceCallException("Forced service error for testing purposes"));
                    } else {
                        return Observable.just(OrderSummary.fromOrderTaxesAndFeesDTO(orderTaxesAndFeesDTO));
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<OrderSummary>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderSummary orderSummary) {
                        orderSummaryCallback.onOrderSummaryCallSuccess(orderSummary);
                    }

                    @Override
                    public void onError(Throwable e) {
                        orderSummaryCallback.onOrderSummaryServiceError(ServiceError.fromException(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Moves the cart to the given location and, on success, removes all coupons before reporting,
     * so onStoreUpdated comes only after the coupon call has finished.
     */
    @Override
    public void updateStoreForCart(String locationId, StoreUpdateCallback storeUpdateCallback) {
        this.gigyaCartServices.updateStoreForCart(AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(),
                tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken(), locationId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<Response<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<Void> voidResponse) {
                        // Only a 2xx store response moves on to coupon removal; other responses
                        // fail with a generic message, and transport errors reach onError instead.
                        if (voidResponse.isSuccessful()) {
                            // Need to call coupon removal service after successful store update
                            callRemoveAllCouponsService(voidResponse, storeUpdateCallback);
                        } else {
                            storeUpdateCallback.onStoreUpdateFailed(ServiceError.fromException(new Exception("Exception while trying to update store")));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        storeUpdateCallback.onStoreUpdateFailed(ServiceError.fromException(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Submits the order and passes a non-null response to onOrderPlacedSuccessfuly; a null
     * response becomes a failure.
     */
    @Override
    public void submitOrderForPickup(OrderRequestDTO orderRequestDTO, OrderSubmissionCallback orderSubmissionCallback) {
        String authHeader = AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken();
        this.gigyaCartServices.submitOrder(authHeader, tokensDataSource.getWCToken(),
                tokensDataSource.getWCTrustedToken(), orderRequestDTO)
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<OrderResponseDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderResponseDTO orderResponseDTO) {
                        if (orderResponseDTO != null) {
                            orderSubmissionCallback.onOrderPlacedSuccessfuly(orderResponseDTO);
                        } else {
                            orderSubmissionCallback.onOrderSubmissionFailure(ServiceError.fromException(new Exception("Exception while trying to place order")));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        orderSubmissionCallback.onOrderSubmissionFailure(ServiceError.fromException(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Confirms the delivery window first and submits the order only after that confirmation emits;
     * an error in either call skips the rest and reaches onError.
     */
    @Override
    public void submitOrderForDelivery(DeliveryWindowConfirmationRequestDTO deliveryWindowConfirmationRequestDTO,
                                       OrderRequestDTO orderRequestDTO,
                                       OrderSubmissionCallback orderSubmissionCallback) {
        String authHeader = AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken();
        this.gigyaDeliveryServices.confirmDeliveryWindow(authHeader, tokensDataSource.getWCToken(),
                tokensDataSource.getWCTrustedToken(),
                deliveryWindowConfirmationRequestDTO)
                .onErrorResumeNext(new Function<Throwable, ObservableSource<DeliveryWindowConfirmationResponseDTO>>() {
                    @Override
                    public ObservableSource<DeliveryWindowConfirmationResponseDTO> apply(Throwable throwable) throws Exception {
                        return Observable.error(throwable);
                    }
                })
                .flatMap(new Function<DeliveryWindowConfirmationResponseDTO, ObservableSource<OrderResponseDTO>>() {

                    @Override
                    public ObservableSource<OrderResponseDTO> apply(DeliveryWindowConfirmationResponseDTO deliveryWindowConfirmationResponseDTO) {
                        // The confirmation response is not read; the authHeader built above is
                        // reused for the order call.
                        return gigyaCartServices.submitOrder(authHeader, tokensDataSource.getWCToken(),
                                tokensDataSource.getWCTrustedToken(), orderRequestDTO);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<OrderResponseDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrderResponseDTO orderResponseDTO) {
                        if (orderResponseDTO != null) {
                            orderSubmissionCallback.onOrderPlacedSuccessfuly(orderResponseDTO);
                        } else {
                            orderSubmissionCallback.onOrderSubmissionFailure(ServiceError.fromException(new Exception("Exception while trying to submit delivery order")));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A slot that is no longer available gets its own callback without a
                        // ServiceError; every other error goes to onOrderSubmissionFailure.
                        if (ServiceError.fromException(e).getServiceErrorType() == ServiceErrorType.ERR_SELECTED_SLOT_NOTAVAILABLE) {
                            orderSubmissionCallback.onSelectedDeliveryWindowNoLongerAvailable();
                        } else {
                            orderSubmissionCallback.onOrderSubmissionFailure(ServiceError.fromException(e));
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts the coupon and hands the response to the callback without checking it; only an error
     * counts as failure.
     */
    @Override
    public void addCoupon(final AddCouponRequestDTO addCouponRequestDTO, final AddCouponCallback addCouponCallback) {
        String authHeader = AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken();
        this.gigyaCartServices.addCoupon(authHeader, tokensDataSource.getWCToken(),
                tokensDataSource.getWCTrustedToken(), addCouponRequestDTO)
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<AddCouponResponseDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AddCouponResponseDTO addCouponResponseDTO) {
                        addCouponCallback.onCouponAddedSuccessfuly(addCouponResponseDTO);
                    }

                    @Override
                    public void onError(Throwable e) {
                        addCouponCallback.onCouponAddFailure(ServiceError.fromException(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Removes every coupon from the cart; success is reported only for a non-null, successful
     * response, and any other response is reported as a failure with a fixed message.
     */
    @Override
    public void removeAllCartCoupons(RemoveCouponCallback removeCouponCallback) {
        String authHeader = AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken();
        this.gigyaCartServices.removeAllCoupons(authHeader, tokensDataSource.getWCToken(),
                tokensDataSource.getWCTrustedToken())
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<Response<ResponseBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        if (response != null && response.isSuccessful()) {
                            removeCouponCallback.onCouponRemovedSuccessfuly();
                        } else {
                            removeCouponCallback.onCouponRemovalFailure(ServiceError.fromException(new Exception("Got back a failure response from coupon removal service")));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        removeCouponCallback.onCouponRemovalFailure(ServiceError.fromException(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * This method calls the remove service to remove all coupons from the cart
     */
    private void callRemoveAllCouponsService(Response<Void> originalResponse, final StoreUpdateCallback storeUpdateCallback) {
        // Called by updateStoreForCart after a successful store update. Whether the coupon call
        // succeeds or fails, the chain emits originalResponse, so the store callback reports
        // success even when coupon removal fails.
        String authHeader = AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken();
        // flatMap drops the coupon response and re-emits the store update response in its place.
        this.gigyaCartServices.removeAllCoupons(authHeader, tokensDataSource.getWCToken(),
                tokensDataSource.getWCTrustedToken())
                .flatMap(responseBodyResponse -> Observable.just(originalResponse))
                .onErrorReturn(throwable -> originalResponse) // we are only interested in the original response
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<Response<Void>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<Void> voidResponse) {
                        // The response is not read; reaching onNext is enough to report the store
                        // as updated.
                        storeUpdateCallback.onStoreUpdated();
                    }

                    @Override
                    public void onError(Throwable e) {
                        storeUpdateCallback.onStoreUpdateFailed(ServiceError.fromException(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}

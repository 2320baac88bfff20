/*
 * Backs the cart's payment-method screens: it reads saved cards and store accounts from the cart
 * service, tokenizes new cards with the payment gateway, saves and deletes them, and keeps a
 * temporary card in the secure database. Each network operation builds an RxJava chain that runs
 * on a new thread and reports through the caller's callback on the scheduler from
 * RxKt.getMainScheduler, so public methods return before any result arrives. The injected service
 * fields are filled by setContext, and the database helper and tokens data source come through
 * their setters; all must be set before a call that uses them. Gateway requests are signed with an
 * HMAC over the API key, nonce, timestamp, merchant token and JSON body, and Amex cards pass an
 * extra authorization whose token replaces the tokenization token. The temporary card is addressed
 * by the id "0", which getPaymentMethods recognises when choosing the selected method.
 */
package com.evdarex.pro.repository.cart;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.evdarex.cart.model.CreditCardDTO;
import com.evdarex.cart.model.CreditCardResponseDTO;
import com.evdarex.cart.model.PaymentMethodDeleteResponseDTO;
import com.evdarex.cart.model.PaymentMethodsResponseDTO;
import com.evdarex.cart.model.SWPaymentAccountDTO;
import com.evdarex.cart.service.CartServicesGenerator;
import com.evdarex.payment.payeezy.exception.CreditCardTokenizationException;
import com.evdarex.payment.payeezy.model.BillingAddress;
import com.evdarex.payment.payeezy.model.CreditCard;
import com.evdarex.payment.payeezy.model.PaymentRequest;
import com.evdarex.payment.payeezy.model.PaymentResponse;
import com.evdarex.payment.payeezy.model.TokenizeRequest;
import com.evdarex.payment.payeezy.model.TokenizeResponse;
import com.evdarex.payment.payeezy.model.dictionary.TokenType;
import com.evdarex.payment.payeezy.model.dictionary.TransactionStatus;
import com.evdarex.payment.payeezy.model.dictionary.TransactionType;
import com.evdarex.payment.payeezy.service.PayeezyServicesGenerator;
import com.evdarex.payment.payeezy.util.Utils;
import com.evdarex.pro.checkout.domain.CreditCardType;
import com.evdarex.pro.data.SecureDatabaseHelper;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.di.Components;
import com.evdarex.pro.di.ServiceComponent;
import com.evdarex.pro.model.cart.CreditCardTokenizationDataWrapper;
import com.evdarex.pro.model.cart.PaymentMethod;
import com.evdarex.pro.model.cart.PaymentMethodsResponse;
import com.evdarex.pro.model.cart.SavedTemporaryPaymentMethod;
import com.evdarex.pro.model.cart.SavedTemporaryPaymentMethodMapper;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.BaseRepositoryImpl;
import com.evdarex.pro.util.RxKt;
import com.evdarex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Every public operation except createTempCreditCard returns nothing and answers only through its
 * callback, often after the method itself has returned.
 */
public class PaymentMethodRepositoryImpl extends BaseRepositoryImpl implements PaymentMethodRepository {
    /**
     * Fully qualified class name, used as the tag of every Log call and of the Logger call in this
     * class.
     */
    private static final String LOG_TAG = PaymentMethodRepositoryImpl.class.getName();
    /**
     * Message of every CreditCardTokenizationException raised here; the observers branch on the
     * exception type, not on this text.
     */
    private static final String INVALID_CREDIT_CARD_INFORMATION_MESSAGE = "Credit card information is invalid";
    /**
     * Prepended to the JWT to form the Authorization header of each cart-service request; the
     * trailing space separates the scheme from the token.
     */
    private static final String AUTHORIZATION_HEADER_PREFIX = "Bearer ";

    /**
     * Cart-service client for listing, saving and deleting payment methods; assigned only by the
     * injection in setContext, so it is null until that has run.
     */
    @Inject
    CartServicesGenerator.GigyaServices gigyaServices;
    /**
     * Gateway client for tokenization and authorization requests; like the cart client, it is
     * filled only by setContext.
     */
    @Inject
    PayeezyServicesGenerator.PaymentServices paymentServices;

    /**
     * Source of the temporary payment method; set through setDatabaseHelper and read synchronously
     * on the calling thread by getPaymentMethods and createTempCreditCard.
     */
    private SecureDatabaseHelper databaseHelper;
    /**
     * Supplies the JWT, WC token and WC trusted token, which are read again for every cart-service
     * request, so a token change between calls is picked up by the next call.
     */
    private TokensDataSource tokensDataSource;

    void setContext(Context context) {
        Components.INSTANCE.get(ServiceComponent.class).inject(this);
    }

    @Override
    public void setDatabaseHelper(SecureDatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    @Override
    public void setTokensDataSource(TokensDataSource tokensDataSource) {
        this.tokensDataSource = tokensDataSource;
    }

    /**
     * Fetches all saved methods and picks one: a credit card whose payment id equals
     * selectedPaymentMethodId, else the first store account, else the empty method. With cards "A"
     * and "B" and one store account, id "B" yields card B, and id "X" yields the store account.
     * The single result goes to onSinglePaymentMethodAvailable.
     */
    @Override
    public void getPaymentMethodById(String selectedPaymentMethodId, PaymentMethodsCallback callback) {

        // The three tokens are read while the request is built, on the calling thread, not when
        // the request actually runs.
        gigyaServices.getPaymentMethods(
                AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(),
                tokensDataSource.getWCToken(),
                tokensDataSource.getWCTrustedToken()
        )

                .map(new Function<PaymentMethodsResponseDTO, PaymentMethod>() {
                    @Override
                    public PaymentMethod apply(PaymentMethodsResponseDTO paymentMethodsResponseDTO) throws Exception {


                        // A null DTO maps to the empty method instead of failing the stream, so
                        // the callback still gets a result.
                        if (paymentMethodsResponseDTO == null) {
                            return PaymentMethod.emptyPaymentMethod();
                        }
                        // Empty store account and credit card lists give the empty method here,
                        // before the credit cards are searched.
                        if (paymentMethodsResponseDTO.getSwAccountPayment().isEmpty() && paymentMethodsResponseDTO.getCreditCardPayment().isEmpty()) {
                            return PaymentMethod.emptyPaymentMethod();
                        }


                        // Cards are searched first and in list order; the first card with an equal
                        // payment id is returned even when store accounts exist.
                        for (CreditCardDTO creditCardDTO : paymentMethodsResponseDTO.getCreditCardPayment()) {
                            if (creditCardDTO.getPaymentId().equals(selectedPaymentMethodId)) {
                                return PaymentMethod.fromCreditCardPaymentDTO(creditCardDTO);
                            }
                        }

                        // No card matched, so the first store account is the fallback regardless
                        // of which id was asked for.
                        if (!paymentMethodsResponseDTO.getSwAccountPayment().isEmpty()) {
                            return PaymentMethod.fromSWPaymentAccountDTO(paymentMethodsResponseDTO.getSwAccountPayment().get(0));
                        }

                        // Reached only when the store-account list is empty, the card list is not,
                        // and no card id matched.
                        Log.d(LOG_TAG, "Did not find requested payment method");
                        return PaymentMethod.emptyPaymentMethod();
                    }
                })

                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())

                .subscribe(new Observer<PaymentMethod>() {
                    // The disposable is not kept, so nothing in this class can cancel the request
                    // once it is subscribed.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The mapping above runs on a new thread; this method and onError run on the
                    // scheduler from RxKt.getMainScheduler, where the callback can touch the UI.
                    @Override
                    public void onNext(PaymentMethod paymentMethod) {
                        callback.onSinglePaymentMethodAvailable(paymentMethod);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any network or mapping failure is wrapped as a ServiceError; no partial
                        // result reaches the callback in that case.
                        callback.onFailure(ServiceError.fromException(e));
                    }

                    // Nothing to do because the single mapped result was already delivered in
                    // onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the full list of methods and the current selection, then delivers it through
     * onPaymentMethodsAvailable. Store accounts are selected when the id is null or empty, the
     * temporary method when the id is "0", a credit card when its payment id equals the id; if
     * none of these applies, setFirstCreditCardAccountAsSelected on the response settles the
     * selection.
     */
    @Override
    public void getPaymentMethods(final String selectedPaymentMethodId, final PaymentMethodsCallback callback) {

        // Read from the database before subscribing, on the caller's thread, and captured by the
        // mapping function; a temporary method stored later is not seen by this call.
        final PaymentMethod temporaryPaymentMethod = getTemporaryPaymentMethod();

        gigyaServices.getPaymentMethods(
            AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(),
            tokensDataSource.getWCToken(),
            tokensDataSource.getWCTrustedToken() )

                .map(new Function<PaymentMethodsResponseDTO, PaymentMethodsResponse>() {
                    @Override
                    public PaymentMethodsResponse apply(PaymentMethodsResponseDTO paymentMethodsResponseDTO) throws Exception {

                        // Neither a service response nor a temporary method: the callback gets an
                        // empty response.
                        if (paymentMethodsResponseDTO == null && temporaryPaymentMethod == null) {
                            return new PaymentMethodsResponse();
                        }
                        // No store accounts, no cards and no temporary method also give an empty
                        // response, so the default-selection step below never runs on an empty
                        // list.
                        if (paymentMethodsResponseDTO.getSwAccountPayment().isEmpty() && paymentMethodsResponseDTO.getCreditCardPayment().isEmpty()
                                && temporaryPaymentMethod == null) {
                            return new PaymentMethodsResponse();
                        }

                        // Filled in response order: visible store accounts, then cards, then the
                        // temporary method last.
                        PaymentMethodsResponse mappedPaymentMethods = new PaymentMethodsResponse();

                        //Map the DTO to domain model
                        boolean isAnyPaymentMethodSelected = false;

                        // Map all store credit accounts and evaluate if it the selected one
                        for ( SWPaymentAccountDTO swPaymentAccountDTO : paymentMethodsResponseDTO.getSwAccountPayment() ) {

                            // Accounts whose credit section is hidden are left out of the list
                            // entirely and so can never be selected.
                            if (!swPaymentAccountDTO.isShowCreditSection())
                                continue;

                            PaymentMethod mappedPaymentMethod = PaymentMethod.fromSWPaymentAccountDTO(swPaymentAccountDTO);
                                // A store account is selected when no id was given, or when the id
                                // is empty and the account shows none of the four bad-credit or
                                // lock messages. For example, id "" with a locked account leaves
                                // it unselected, while id null selects it even when locked. With
                                // several qualifying accounts each is flagged selected and the
                                // last one becomes current.
                                if ( selectedPaymentMethodId == null || (
                                        selectedPaymentMethodId.isEmpty() &&
                                        !(swPaymentAccountDTO.isShowBadCreditMessage() ||
                                        swPaymentAccountDTO.isShowAccountOwnerBadCreditMessage() ||
                                        swPaymentAccountDTO.isShowLockMessage() ||
                                        swPaymentAccountDTO.isShowAccountOwnerLockMessage()) ) ) {
                                    mappedPaymentMethod.setSelected(true);
                                    // Later matches overwrite this value, so the last method
                                    // marked selected in processing order is the current one.
                                    mappedPaymentMethods.setCurrentSelectedPaymentMethod(mappedPaymentMethod);
                                    isAnyPaymentMethodSelected = true;
                                } else {
                                    mappedPaymentMethod.setSelected(false);
                                }
                            // Added after its flag is set, so the list entry already reflects the
                            // selection decision.
                            mappedPaymentMethods.addPaymentMethod(mappedPaymentMethod);
                        }

                        //Select the temporary payment method when it is the requested one
                        if (selectedPaymentMethodId != null && selectedPaymentMethodId.equalsIgnoreCase("0")) {
                            // "0" is the id returned by createTempCreditCard; when it is requested
                            // but no temporary method is stored, nothing is selected here and the
                            // fallback below may apply.
                            if (temporaryPaymentMethod != null) {
                                temporaryPaymentMethod.setSelected(true);
                                // The temporary method becomes current here but is added to the
                                // list only at the end, after all cards.
                                mappedPaymentMethods.setCurrentSelectedPaymentMethod(temporaryPaymentMethod);
                                isAnyPaymentMethodSelected = true;
                            }
                        }

                        // Map all credit cards and evaluate if it the selected one
                        for (CreditCardDTO itemDto : paymentMethodsResponseDTO.getCreditCardPayment()) {

                            // Every card is listed, selected or not, in the order the service
                            // returned them.
                            PaymentMethod mappedPaymentMethod = PaymentMethod.fromCreditCardPaymentDTO(itemDto);
                            // This comparison is case-sensitive, unlike the equalsIgnoreCase check
                            // for "0"; a null id never selects a card.
                            boolean isSelected = (selectedPaymentMethodId != null) && selectedPaymentMethodId.equals(itemDto.getPaymentId());
                            mappedPaymentMethod.setSelected(isSelected);
                            mappedPaymentMethods.addPaymentMethod(mappedPaymentMethod);

                            // A matching card replaces any earlier choice as the current
                            // selection, although a store account chosen earlier keeps its own
                            // selected flag.
                            if (mappedPaymentMethod.isSelected()) {
                                mappedPaymentMethods.setCurrentSelectedPaymentMethod(mappedPaymentMethod);
                                isAnyPaymentMethodSelected = true;
                            }
                        }

                        // The fallback runs before the temporary method is appended, so it only
                        // sees store accounts and cards.
                        if ( !isAnyPaymentMethodSelected ) {
                            Log.i(LOG_TAG, "No payment method selected. Selecting the first credit card as the default payment");
                            // Reached, for example, when the id names a card that was deleted: no
                            // store account qualifies for a non-empty id and no card matches.
                            mappedPaymentMethods.setFirstCreditCardAccountAsSelected();
                        }

                        // Add credit card temporarily assigned
                        if (temporaryPaymentMethod != null) {
                            // Appended last, after all selection logic; it is selected only when
                            // the requested id was "0".
                            mappedPaymentMethods.addPaymentMethod(temporaryPaymentMethod);
                        }

                        return mappedPaymentMethods;
                    }
                })

                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())

                .subscribe(new Observer<PaymentMethodsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PaymentMethodsResponse paymentMethodsResponse) {
                        // Runs on the main scheduler with the fully built response.
                        callback.onPaymentMethodsAvailable(paymentMethodsResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure in either the request or the mapping arrives here instead of
                        // onPaymentMethodsAvailable.
                        callback.onFailure(ServiceError.fromException(e));
                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Tokenizes a new card with the gateway and, once a token exists, saves the card to the cart
     * service with the token in place of its number. Amex cards first pass an authorization to
     * check the CVV, and the token from that authorization is saved instead. The outcome is
     * onPaymentMethodAdded with the save response or one of three failure callbacks.
     */
    @Override
    public void addPaymentMethod(final CreditCardTokenizationDataWrapper creditCardTokenizationData, final CreditCardDTO creditCardDTO, final AddPaymentMethodCallback callback) {
        // Tokenize credit card
        TokenizeRequest tokenizeRequest = assembleTokenizeRequest(creditCardTokenizationData);
        // The nonce and timestamp go both into the HMAC and into the request headers, so the same
        // two values must be used for both.
        String nonce = Utils.generateNonce();
        String timestamp = Utils.generateEpochTimestamp();
        // The HMAC covers this Gson serialization of the request, so the request object must not
        // change after this point or the signature no longer matches the body that is sent.
        String requestBody = new Gson().toJson(tokenizeRequest);
        String hash = Utils.getMacValue(creditCardTokenizationData.getApiSecret(),
                                        creditCardTokenizationData.getApiKey(),
                                        nonce, timestamp,
                                        creditCardTokenizationData.getMerchantToken(),
                                        requestBody);
        // The gateway call starts only at subscribe below, on a new thread; everything above runs
        // on the caller's thread.
        paymentServices.tokenizeCreditCard(creditCardTokenizationData.getApiKey(),
                                                creditCardTokenizationData.getMerchantToken(),
                                                hash, nonce, timestamp,
                                                tokenizeRequest )
            .flatMap(new Function<TokenizeResponse.TokenizeTransactionResults, ObservableSource<CreditCardResponseDTO>>() {
                        @Override
                        public ObservableSource<CreditCardResponseDTO> apply(TokenizeResponse.TokenizeTransactionResults tokenizeTransactionResults) throws Exception {
                            // A missing token or token value counts as invalid card data, not as a
                            // network error, and ends in onCreditCardTokenizationFailure.
                            if (tokenizeTransactionResults.getToken() != null && tokenizeTransactionResults.getToken().getTokenValue() != null) {
                                Log.i(LOG_TAG, "Credit card authorization succeeded.");
                                // Exact name comparison against the Amex entry; any other card
                                // type name takes the direct save path.
                                if (creditCardTokenizationData.getCreditCardType().equals(CreditCardType.AMEX.getName())) {
                                    Log.i(LOG_TAG, "Performing pre-auth for Amex card.");
                                    // Perform pre-authorization to validate cvv
                                    return getCreditCardAuthorizationObservable(tokenizeTransactionResults, creditCardTokenizationData, creditCardDTO);
                                } else {
                                    // Non-Amex cards are saved with the tokenization token, with
                                    // no authorization step.
                                    creditCardDTO.setCcToken(tokenizeTransactionResults.getToken().getTokenValue());
                                    // The token is set both as the CC token and as the number.
                                    creditCardDTO.setNumber(tokenizeTransactionResults.getToken().getTokenValue());
                                    // The save response becomes the chain's only item and reaches
                                    // onPaymentMethodAdded.
                                    return gigyaServices.saveCreditCard(AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(), tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken(), creditCardDTO);
                                }
                            } else {
                                Log.i(LOG_TAG, "Credit card authorization failed.");
                                // Raised as an error so that onError can tell invalid card data
                                // apart from transport and HTTP failures.
                                return Observable.error(new CreditCardTokenizationException(INVALID_CREDIT_CARD_INFORMATION_MESSAGE));
                            }
                        }
                    })
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<CreditCardResponseDTO>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(CreditCardResponseDTO creditCardResponseDTO) {
                        callback.onPaymentMethodAdded(creditCardResponseDTO);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Invalid token or failed authorization gives the no-argument tokenization
                        // failure; an HTTP 400 carrying gateway error messages gives the failure
                        // with those messages; every other case, including other HTTP codes or a
                        // 400 without parsable messages, goes to onPaymentAddCallFailure.
                        if (throwable instanceof CreditCardTokenizationException) {
                            callback.onCreditCardTokenizationFailure();
                        } else {
                            ServiceError serviceError = ServiceError.fromException(throwable);
                            if (serviceError.isHttpException()) {
                                // The parsed gateway error is checked for null below, so an
                                // unparsable body falls through to the generic failure.
                                com.evdarex.payment.payeezy.model.Error error = parseError((HttpException) throwable);
                                // A 400 whose message list is empty is treated like any other HTTP
                                // failure, not as a card-data failure.
                                if (serviceError.getHttpStatusCode() == 400 && error != null && !error.getErrorMessages().isEmpty()) {
                                    callback.onCreditCardTokenizationFailure(error.getErrorMessages());
                                } else {
                                    callback.onPaymentAddCallFailure(serviceError);
                                }
                            } else {
                                callback.onPaymentAddCallFailure(ServiceError.fromException(throwable));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Like addPaymentMethod but only tokenizes and hands back the token string, saving nothing.
     * Amex cards still go through the authorization step, and the token from that authorization is
     * what reaches onCreditCardTokenizationSuccess.
     */
    @Override
    public void getTokenizedCreditCard(CreditCardTokenizationDataWrapper creditCardTokenizationData, final TokenizeCreditCardCallback callback) {
        // Tokenize credit card
        TokenizeRequest tokenizeRequest = assembleTokenizeRequest(creditCardTokenizationData);
        String nonce = Utils.generateNonce();
        String timestamp = Utils.generateEpochTimestamp();
        // Starts as the empty string so the request can still be built if computing the HMAC
        // throws; the exception is only logged and the request is sent with that value.
        String hash = "";
        try {
            String requestBody = new Gson().toJson(tokenizeRequest);
            hash = Utils.getMacValue(creditCardTokenizationData.getApiSecret(), creditCardTokenizationData.getApiKey(), nonce, timestamp, creditCardTokenizationData.getMerchantToken(), requestBody);
        } catch (Exception e) {
            Logger.logException(LOG_TAG, "Exception while trying to get HMAC for credit card tokenization request", e);
        }
        paymentServices.tokenizeCreditCard(creditCardTokenizationData.getApiKey(),
                                                creditCardTokenizationData.getMerchantToken(),
                                                    hash,
                                                    nonce,
                                                    timestamp,
                                                    tokenizeRequest )
                .flatMap(new Function<TokenizeResponse.TokenizeTransactionResults, ObservableSource<String>>() {
                            @Override
                            public ObservableSource<String> apply(TokenizeResponse.TokenizeTransactionResults tokenizeTransactionResults) throws Exception {
                                if (tokenizeTransactionResults.getToken() != null && tokenizeTransactionResults.getToken().getTokenValue() != null) {
                                    // Here the type is resolved with CreditCardType.fromName
                                    // instead of the string comparison used in addPaymentMethod.
                                    if (CreditCardType.fromName(creditCardTokenizationData.getCreditCardType()) == CreditCardType.AMEX) {
                                        // Perform pre-authorization to validate cvv
                                        Log.i(LOG_TAG, "Amex card found. We need to perform a pre-auth to validate CVV");
                                        return getCreditCardAuthorizationObservable(tokenizeTransactionResults, creditCardTokenizationData);
                                    } else {
                                        Log.i(LOG_TAG, "Non-Amex card. No need for pre-auth.");
                                        // Non-Amex cards return the tokenization token directly as
                                        // the chain's only item.
                                        return Observable.just(tokenizeTransactionResults.getToken().getTokenValue());
                                    }
                                } else {
                                    // Same invalid-data signal as in addPaymentMethod, mapped to
                                    // onCreditCardTokenizationFailure below.
                                    return Observable.error(new CreditCardTokenizationException(INVALID_CREDIT_CARD_INFORMATION_MESSAGE));
                                }
                            }
                        })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(RxKt.getMainScheduler())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(String creditCardToken) {
                            callback.onCreditCardTokenizationSuccess(creditCardToken);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Same three-way split as in addPaymentMethod, but the HTTP check uses
                            // instanceof directly and the generic case goes to
                            // onCreditCardTokenizationError.
                            if (throwable instanceof CreditCardTokenizationException) {
                                callback.onCreditCardTokenizationFailure();
                            } else if (throwable instanceof HttpException) {
                                HttpException httpException = (HttpException) throwable;
                                com.evdarex.payment.payeezy.model.Error error = parseError(httpException);
                                // Only a 400 with at least one parsed gateway message is reported
                                // as a card-data failure with messages.
                                if (httpException.code() == 400 && error != null && !error.getErrorMessages().isEmpty()) {
                                    callback.onCreditCardTokenizationFailure(error.getErrorMessages());
                                } else {
                                    callback.onCreditCardTokenizationError(ServiceError.fromException(httpException));
                                }
                            } else {
                                callback.onCreditCardTokenizationError(ServiceError.fromException(throwable));
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
    }

    /**
     * Deletes each saved method with its own request and reports the result per id. flatMap runs
     * the requests concurrently, so results may come back in any order. An empty list completes at
     * once, and only onDeleteRequestCompleted fires.
     */
    @Override
    public void deletePaymentMethodByIds(List<String> paymentIds, final DeletePaymentMethodCallback deletePaymentMethodCallback) {
        Observable.just(paymentIds)
                .flatMapIterable(new Function<List<String>, Iterable<String>>() {
                    // Emits the ids one at a time so each gets its own delete request.
                    @Override
                    public Iterable<String> apply(List<String> paymentIds) throws Exception {
                        return paymentIds;
                    }
                })
                .flatMap(new Function<String, ObservableSource<PaymentMethodDeleteResponseDTO>>() {
                    @Override
                    public ObservableSource<PaymentMethodDeleteResponseDTO> apply(final String savedPaymentMethodId) throws Exception {
                        // Each raw response is paired with its id so the callback can tell which
                        // deletion it describes.
                        return gigyaServices.deleteSavedCreditCard(AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(), tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken(), savedPaymentMethodId).map(new Function<Response<ResponseBody>, PaymentMethodDeleteResponseDTO>() {
                            @Override
                            public PaymentMethodDeleteResponseDTO apply(Response<ResponseBody> paymentMethodDeleteResponseDTO) throws Exception {
                                return new PaymentMethodDeleteResponseDTO(savedPaymentMethodId, paymentMethodDeleteResponseDTO);
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<PaymentMethodDeleteResponseDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PaymentMethodDeleteResponseDTO paymentMethodDeleteResponseDTO) {
                        // An unsuccessful HTTP response is reported for that id only, and the
                        // other deletions keep going.
                        if (paymentMethodDeleteResponseDTO.isSuccessfulResponse()) {
                            deletePaymentMethodCallback.onPaymentMethodDeletedSuccessfully(paymentMethodDeleteResponseDTO.getPaymentMethodId());
                        } else {
                            deletePaymentMethodCallback.onPaymentMethodDeletionFailure(ServiceError.fromException(new Exception("Error while trying to delete saved contact")));
                        }
                    }

                    // A thrown error ends the whole stream: remaining deletions are no longer
                    // observed and onDeleteRequestCompleted is not called.
                    @Override
                    public void onError(Throwable e) {
                        deletePaymentMethodCallback.onPaymentMethodDeletionFailure(ServiceError.fromException(e));
                    }

                    @Override
                    public void onComplete() {
                        // Called once, after every id produced a response and no error was thrown.
                        deletePaymentMethodCallback.onDeleteRequestCompleted();
                    }
                });
    }

    /**
     * Amex branch of addPaymentMethod: authorizes the tokenized card and, if the response passes
     * isPaymentResponseValid, writes the authorization token into the DTO and saves it. Otherwise
     * it raises the tokenization exception that addPaymentMethod maps to
     * onCreditCardTokenizationFailure.
     */
    private ObservableSource<CreditCardResponseDTO> getCreditCardAuthorizationObservable(TokenizeResponse.TokenizeTransactionResults tokenizeTransactionResults, CreditCardTokenizationDataWrapper creditCardTokenizationData, final CreditCardDTO creditCardDTO) {
        PaymentRequest paymentRequest = assemblePaymentRequest(creditCardTokenizationData, tokenizeTransactionResults.getToken().getTokenValue());
        // A fresh nonce and timestamp, separate from the tokenization request's, because this
        // request is signed on its own.
        String nonce = Utils.generateNonce();
        String timestamp = Utils.generateEpochTimestamp();
        String requestBodyJson = new Gson().toJson(paymentRequest);
        String hash = Utils.getMacValue(creditCardTokenizationData.getApiSecret(),
                                        creditCardTokenizationData.getApiKey(),
                                        nonce, timestamp,
                                        creditCardTokenizationData.getMerchantToken(),
                                        requestBodyJson );
        return paymentServices.payOrAuthorizeUsingCreditCard(creditCardTokenizationData.getApiKey(),
                                                                creditCardTokenizationData.getMerchantToken(),
                                                                hash,
                                                                nonce,
                                                                timestamp,
                                                                paymentRequest )
                .flatMap(new Function<PaymentResponse, ObservableSource<CreditCardResponseDTO>>() {
                    @Override
                    public ObservableSource<CreditCardResponseDTO> apply(PaymentResponse paymentResponse) throws Exception {
                        if (isPaymentResponseValid(paymentResponse)) {
                            // The token from the authorization response, not the one from
                            // tokenization, becomes both the CC token and the number.
                            creditCardDTO.setCcToken(paymentResponse.getToken().getTokenData().getValue());
                            // The token is set both as the CC token and as the number.
                            creditCardDTO.setNumber(paymentResponse.getToken().getTokenData().getValue());
                            // The saved DTO is the caller's object, mutated above, so the caller
                            // sees the token fields set after this point.
                            return gigyaServices.saveCreditCard(AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(), tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken(), creditCardDTO);
                        } else {
                            return Observable.error(new CreditCardTokenizationException(INVALID_CREDIT_CARD_INFORMATION_MESSAGE));
                        }
                    }
                });
    }

    /*
     * Performs an authorization of the tokenized card to check that it's valid and emits the resulting token.
     */
    private ObservableSource<String> getCreditCardAuthorizationObservable(TokenizeResponse.TokenizeTransactionResults tokenizeTransactionResults, CreditCardTokenizationDataWrapper creditCardTokenizationData) {
        // The request carries the tokenization token along with holder name, expiry and CVV, so
        // the gateway can check the CVV while authorizing.
        PaymentRequest paymentRequest = assemblePaymentRequest(creditCardTokenizationData, tokenizeTransactionResults.getToken().getTokenValue());
        String nonce = Utils.generateNonce();
        String timestamp = Utils.generateEpochTimestamp();
        String requestBodyJson = new Gson().toJson(paymentRequest);
        // Signed the same way as the tokenization request, over this request's own JSON body.
        String hash = Utils.getMacValue(creditCardTokenizationData.getApiSecret(),
                                        creditCardTokenizationData.getApiKey(),
                                        nonce, timestamp,
                                        creditCardTokenizationData.getMerchantToken(),
                                        requestBodyJson );
        return paymentServices.payOrAuthorizeUsingCreditCard(creditCardTokenizationData.getApiKey(),
                                                                creditCardTokenizationData.getMerchantToken(),
                                                                hash,
                                                                nonce,
                                                                timestamp,
                                                                paymentRequest )
                .flatMap(new Function<PaymentResponse, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(PaymentResponse paymentResponse) throws Exception {
                        if (isPaymentResponseValid(paymentResponse)) {
                            // Emits the authorization token, which isPaymentResponseValid has
                            // already checked to be non-empty.
                            return Observable.just(paymentResponse.getToken().getTokenData().getValue());
                        } else {
                            return Observable.error(new CreditCardTokenizationException(INVALID_CREDIT_CARD_INFORMATION_MESSAGE));
                        }
                    }
                });
    }

    /*
     * Verify all the payment values to ensure they are valid. We need to use the token value and transaction status.
     */
    private boolean isPaymentResponseValid(PaymentResponse paymentResponse) {
        // A null response, a null status or DECLINED fails; any other status passes this first
        // check.
        if (paymentResponse != null && paymentResponse.getTransactionStatus() != null && paymentResponse.getTransactionStatus() != TransactionStatus.DECLINED) {
            // The token must be present down to a non-empty value, because both authorization
            // helpers read it without further checks.
            if (paymentResponse.getToken() != null && paymentResponse.getToken().getTokenData() != null && paymentResponse.getToken().getTokenData().getValue() != null && !paymentResponse.getToken().getTokenData().getValue().isEmpty()) {
                return true;
            } else {
                Log.i(LOG_TAG, "Payment was succesfuly tokenized, but authorization returned an empty token");
                return false;
            }
        } else {
            Log.i(LOG_TAG, "Payment was succesfuly tokenized, but authorization of $1 failed");
            return false;
        }
    }

    /**
     * Stores the card locally as the temporary payment method and returns "0", the id that
     * getPaymentMethods treats as that method. Runs synchronously on the caller's thread and makes
     * no network request.
     */
    @Override
    public String createTempCreditCard(CreditCardDTO creditCardDTO) {

        SavedTemporaryPaymentMethod temporaryPaymentMethodModel =
                SavedTemporaryPaymentMethodMapper.fromDTO(creditCardDTO);

        databaseHelper.getSavedTemporaryPaymentMethodDataSource()
                .createTemporaryPaymentMethod(temporaryPaymentMethodModel);

        return "0";
    }

    /**
     * Returns null when nothing is stored, which getPaymentMethods treats as no temporary method
     * to list or select.
     */
    private PaymentMethod getTemporaryPaymentMethod() {
        SavedTemporaryPaymentMethod temporaryPaymentMethod =
                databaseHelper.getSavedTemporaryPaymentMethodDataSource().getTemporaryPaymentMethod();

        if ( temporaryPaymentMethod != null ) {
            return PaymentMethod.fromTemporaryPaymentMethod(temporaryPaymentMethod);
        }

        return null;
    }

    /**
     * Builds the tokenization request from the wrapper: token type, auth flag, ta token type, the
     * card data and a billing address.
     */
    private TokenizeRequest assembleTokenizeRequest(CreditCardTokenizationDataWrapper creditCardTokenizationData) {
        TokenizeRequest tokenizeRequest = new TokenizeRequest();
        tokenizeRequest.setType(creditCardTokenizationData.getTokenType());
        // The auth flag is sent as the string "true", not as a boolean.
        tokenizeRequest.setAuth("true");
        tokenizeRequest.setTaTokenType(creditCardTokenizationData.getTransrmorTokenType());
        CreditCard creditCard = assembleCreditCard(creditCardTokenizationData);
        tokenizeRequest.setCreditCard(creditCard);
        BillingAddress billingAddress = assembleBillingAddress(creditCardTokenizationData);
        tokenizeRequest.setBillingAddress(billingAddress);
        return tokenizeRequest;
    }

    /**
     * Copies type, CVV, number, holder name and expiry straight from the wrapper without checking
     * them; the gateway response decides whether they are valid.
     */
    private CreditCard assembleCreditCard(CreditCardTokenizationDataWrapper creditCardTokenizationData) {
        CreditCard creditCard = new CreditCard();
        creditCard.setType(creditCardTokenizationData.getCreditCardType());
        creditCard.setCvv(creditCardTokenizationData.getCreditCardCVV());
        creditCard.setCardNumber(creditCardTokenizationData.getCreditCardNumber());
        creditCard.setCardHolderName(creditCardTokenizationData.getCreditCardHolderName());
        creditCard.setExpirationDate(creditCardTokenizationData.getCreditCardExpirationDate());
        return creditCard;
    }

    private BillingAddress assembleBillingAddress(CreditCardTokenizationDataWrapper creditCardTokenizationData) {
        BillingAddress billingAddress = new BillingAddress();
        // Only the postal code is sent for tokenization.
        billingAddress.setPostalCode(creditCardTokenizationData.getPostalCode());
        return billingAddress;
    }

    /**
     * Builds the authorization request used by both authorization helpers. The card type is fixed
     * to the gateway's AMEX value, which fits because both helpers are reached only from Amex
     * branches.
     */
    private PaymentRequest assemblePaymentRequest(CreditCardTokenizationDataWrapper creditCardTokenizationData, String tokenValue) {
        PaymentRequest.TokenData tokenData = new PaymentRequest.TokenData();
        tokenData.setCreditCardType(com.evdarex.payment.payeezy.model.dictionary.CreditCardType.AMEX);
        tokenData.setValue(tokenValue);
        tokenData.setCardHolderName(creditCardTokenizationData.getCreditCardHolderName());
        tokenData.setExpirationDate(creditCardTokenizationData.getCreditCardExpirationDate());
        tokenData.setCvv(creditCardTokenizationData.getCreditCardCVV());

        PaymentRequest.Token token = new PaymentRequest.Token();
        // The token is sent as FDToken type together with the card's holder name, expiry and CVV
        // set above.
        token.setTokenType(TokenType.FDToken);
        token.setTokenData(tokenData);

        PaymentRequest paymentRequest = new PaymentRequest();
        paymentRequest.setMerchantReference(creditCardTokenizationData.getMerchantRef());
        // An authorization, not a charge, for the fixed amount string "100" in USD, using method
        // "token".
        paymentRequest.setTransactionType(TransactionType.AUTHORIZE);
        paymentRequest.setMethod("token");
        paymentRequest.setCurrencyCode("USD");
        paymentRequest.setAmount("100");
        paymentRequest.setToken(token);
        return paymentRequest;
    }
}

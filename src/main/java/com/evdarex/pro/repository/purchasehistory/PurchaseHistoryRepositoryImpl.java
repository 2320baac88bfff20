/*
 * Fetches purchase history over two injected REST service interfaces and turns the replies into
 * model objects for callbacks. Three setup steps come before any fetch. setTokensDataSource
 * supplies the tokens sent as headers. setUserRepository snapshots the pickup store and the
 * selected account, job and PRC numbers used for SKU lookups. setContext fills the injected
 * service fields. Each fetch subscribes on a new thread and delivers to its callback on the
 * scheduler from RxKt.getMainScheduler. Detail fetches chain a second SKU-details call and merge
 * both replies into a PendingOrder or a list of PurchasedItem. The Disposable of each subscription
 * is dropped, so nothing here can cancel a request in flight.
 */
package com.evdarex.pro.repository.purchasehistory;

import android.content.Context;
import android.util.Log;

import com.melvinor.utils.StringUtils;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.di.Components;
import com.evdarex.pro.di.ServiceComponent;
import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.purchasehistory.PendingOrder;
import com.evdarex.pro.model.purchasehistory.PurchasedItem;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.BaseRepositoryImpl;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.RxKt;
import com.evdarex.product.model.SkuDetailResponseDTO;
import com.evdarex.product.service.ProductServicesGenerator;
import com.evdarex.purchasehistory.model.CompletedOrderTransactionDetailDTO;
import com.evdarex.purchasehistory.model.OrderHistoryDTO;
import com.evdarex.purchasehistory.model.OrderHistoryRequestDTO;
import com.evdarex.purchasehistory.model.PendingOrderTransactionDetailDTO;
import com.evdarex.purchasehistory.model.PendingOrderTransactionLineItemDTO;
import com.evdarex.purchasehistory.service.PurchaseHistoryServicesGenerator;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class PurchaseHistoryRepositoryImpl extends BaseRepositoryImpl
		implements PurchaseHistoryRepository {

	private static final String LOG_TAG =
			PurchaseHistoryRepositoryImpl.class.getName();

	/**
	 * Prepended to the JWT to form the Authorization header value, so a token abc becomes "Bearer
	 * abc".
	 */
	private static final String AUTHORIZATION_HEADER_PREFIX = "Bearer ";

	/**
	 * Package-private so the members injector in this package can assign it; it stays null until
	 * setContext runs, and every fetch dereferences it.
	 */
	@Inject
	PurchaseHistoryServicesGenerator.GigyaServices gigyaPurchaseServices;

	@Inject
	ProductServicesGenerator.GigyaServices gigyaProductServices;

	/**
	 * Set by setTokensDataSource; each fetch reads the tokens from it at call time, so it must be
	 * set before the first fetch.
	 */
	private TokensDataSource tokensDataSource;

	/**
	 * Snapshot taken by setUserRepository. These four fields go to every SKU details lookup and
	 * keep their values until setUserRepository is called again, even if the user later changes
	 * store or account.
	 */
	private Store currentPickupStore;
	private String selectedAccountNumber;
	private String selectedJobNumber;
	private String selectedPrcNumber;

	void setContext(Context context) {
		Components.INSTANCE.get(ServiceComponent.class).inject(this);
	}

	@Override
	public void setUserRepository(UserRepository userRepository) {
		// If there is no current user, or the user has no selected account data, the matching
		// fields keep their earlier values instead of being cleared.
		UserProfile user = userRepository.getCurrentUser();
		SelectedAccountData data = null;
		if (user != null) {
			currentPickupStore = user.getPickupStore();
			data = user.getSelectedAccountData();
		}
		if (data != null) {
			selectedAccountNumber = data.getAccountNumber();
			selectedJobNumber = data.getJobNumber();
			selectedPrcNumber = data.getPrcNumber();
		}
	}

	@Override
	public void setTokensDataSource(TokensDataSource tokensDataSource) {
		this.tokensDataSource = tokensDataSource;
	}

	/**
	 * Sends params with the optional offset and limit for paging to the online transaction history
	 * endpoint and passes each OrderHistoryDTO reply to onPendingOrdersAvailable. Unlike the other
	 * calls, it sends the toggleable trusted token.
	 */
	public void fetchPendingOrders(OrderHistoryRequestDTO params, @Nullable Integer offset, @Nullable Integer limit, PendingOrdersCallback callback){
		gigyaPurchaseServices
				.getOnlineTransactionHistory(tokensDataSource.getWCToken(),
						tokensDataSource.getWCTrustedTokenToggleableForTesting(),
						AUTHORIZATION_HEADER_PREFIX+tokensDataSource.getJWTToken(),
						offset,
						limit,
						params)
				.subscribeOn(Schedulers.newThread())
				.observeOn(RxKt.getMainScheduler())
				.subscribe(new Observer<OrderHistoryDTO>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(OrderHistoryDTO orderHistoryDTO) {
						callback.onPendingOrdersAvailable(orderHistoryDTO);
					}

					@Override
					public void onError(Throwable e) {
						// ServiceError.fromException turns any transport or parsing error into the
						// callback's error type.
						callback.onPendingOrdersCallFailure(ServiceError.fromException(e));
					}

					@Override
					public void onComplete() {

					}
				});
	}

	@Override
	public void fetchPendingOrderDetails(String salesOrderNumber, String accountNumber, String jobNumber, PendingOrdersCallback callback) {
		gigyaPurchaseServices
				.getOnlineTransactionDetail(tokensDataSource.getWCToken(),
						tokensDataSource.getWCTrustedToken(),
						AUTHORIZATION_HEADER_PREFIX+tokensDataSource.getJWTToken(),
						salesOrderNumber,
						accountNumber,
						jobNumber)
				.flatMap(new Function<PendingOrderTransactionDetailDTO, ObservableSource<SkuDetailResponseDTO>>() {
					@Override
					public ObservableSource<SkuDetailResponseDTO> apply(PendingOrderTransactionDetailDTO pendingOrderTransactionDetailDTO) throws Exception {
						List<String> skuIds = new ArrayList<>();
						for (PendingOrderTransactionLineItemDTO dto : pendingOrderTransactionDetailDTO.getLineItems()) {
							// Line items with an empty sales number are left out of the SKU
							// lookup.
							if (!dto.getSalesNumber().isEmpty()) {
								skuIds.add(dto.getSalesNumber());
							}
						}
						// With no SKU ids, the product service is not called. An empty
						// SkuDetailResponseDTO is emitted instead, so the merge still runs and the
						// order is still delivered.
						if (skuIds.isEmpty()) {
							return Observable.just(new SkuDetailResponseDTO());
						}
						return gigyaProductServices.getSkuDetailsBySkuIds(
								tokensDataSource.getWCToken(),
								tokensDataSource.getWCTrustedToken(),
								AUTHORIZATION_HEADER_PREFIX+tokensDataSource.getJWTToken(),
								skuIds,
								currentPickupStore != null ?
										StringUtils.nullToEmpty(currentPickupStore.getNumber()) : "",
								selectedAccountNumber,
								selectedJobNumber,
								selectedPrcNumber);
					}
				}, new BiFunction<PendingOrderTransactionDetailDTO, SkuDetailResponseDTO, PendingOrder>() {
					@Override
					public PendingOrder apply(PendingOrderTransactionDetailDTO pendingOrderTransactionDetailDTO, SkuDetailResponseDTO skuDetailResponseDTO) throws Exception {
						Log.d(LOG_TAG, "SkuDetailsResponseDTO: " + skuDetailResponseDTO);
						return PendingOrder.fromPendingOrderDetailAndSkuDetailResponse(pendingOrderTransactionDetailDTO, skuDetailResponseDTO);
					}
				})
				.subscribeOn(Schedulers.newThread())
				.observeOn(RxKt.getMainScheduler())
				.subscribe(new Observer<PendingOrder>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(PendingOrder pendingOrder) {
						callback.onPendingOrderDetailAvailable(pendingOrder);
					}

					@Override
					public void onError(Throwable e) {
						callback.onPendingOrdersCallFailure(ServiceError.fromException(e));
					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * Fetches in-store history three times, once per sort key, with the same filters and paging,
	 * so the caller receives every sorting at once.
	 */
	public void fetchCompletedOrdersForListView(
			OrderHistoryRequestDTO params, 
			Map<Integer, String> sortOrders, 
			@Nullable Integer offset, 
			@Nullable Integer limit, 
			CompletedOrdersCallback callback){
		// Built once and shared by all three requests.
		final String authorizationHeader =
				AUTHORIZATION_HEADER_PREFIX+tokensDataSource.getJWTToken();

		// sortOrders maps a column index to a direction. Index 0 is date and defaults to desc; 1
		// is PO number and 2 is transaction number, both defaulting to asc. For example, {1:
		// "desc"} gives transDate desc, poNumber desc and transNumber asc. A key that is present
		// with a null value passes null through.
		OrderHistoryRequestDTO requestForDate = params.getRequestCopyForSortKeyAndSortOrder(
				"transDate", sortOrders != null && sortOrders.containsKey(0) ? sortOrders.get(0) : "desc");
		OrderHistoryRequestDTO requestForPONumber = params.getRequestCopyForSortKeyAndSortOrder(
				"poNumber", sortOrders != null && sortOrders.containsKey(1) ? sortOrders.get(1) : "asc");
		OrderHistoryRequestDTO requestForTransactionNumber = params.getRequestCopyForSortKeyAndSortOrder(
				"transNumber", sortOrders != null && sortOrders.containsKey(2) ? sortOrders.get(2) : "asc");

		Observable<OrderHistoryDTO> observableForDate =
				gigyaPurchaseServices.getInStoreTransactionHistory(
						tokensDataSource.getWCToken(),
						tokensDataSource.getWCTrustedToken(),
						authorizationHeader,
						offset,
						limit,
						requestForDate);

		Observable<OrderHistoryDTO> observableForPONumber =
				gigyaPurchaseServices.getInStoreTransactionHistory(
						tokensDataSource.getWCToken(),
						tokensDataSource.getWCTrustedToken(),
						authorizationHeader,
						offset,
						limit,
						requestForPONumber);

		Observable<OrderHistoryDTO> observableForTransactionNumber =
				gigyaPurchaseServices.getInStoreTransactionHistory(
						tokensDataSource.getWCToken(),
						tokensDataSource.getWCTrustedToken(),
						authorizationHeader,
						offset,
						limit,
						requestForTransactionNumber);

		// One result per sort key, in the order date, PO number, transaction number
		Observable.zip(observableForDate, observableForPONumber, observableForTransactionNumber,
				new Function3<OrderHistoryDTO, OrderHistoryDTO, OrderHistoryDTO, List<OrderHistoryDTO>>() {
					// zip emits only after all three requests have replied. A failure in any one
					// of them ends the whole call in onCompletedOrdersCallFailure with no partial
					// list.
					@Override
					public List<OrderHistoryDTO> apply(OrderHistoryDTO byDate, OrderHistoryDTO byPONumber, OrderHistoryDTO byTransactionNumber) throws Exception {
						List<OrderHistoryDTO> orderHistoryDTOList = new ArrayList<>();
						orderHistoryDTOList.add(byDate);
						orderHistoryDTOList.add(byPONumber);
						orderHistoryDTOList.add(byTransactionNumber);
						return orderHistoryDTOList;
					}
				})
				.subscribeOn(Schedulers.newThread())
				.observeOn(RxKt.getMainScheduler())
				.subscribe(new Observer<List<OrderHistoryDTO>>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(List<OrderHistoryDTO> orderHistoryDTO) {
						callback.onCompletedOrdersListAvailable(orderHistoryDTO);
					}

					@Override
					public void onError(Throwable e) {
						callback.onCompletedOrdersCallFailure(ServiceError.fromException(e));
					}

					@Override
					public void onComplete() {

					}
				});
	}

	@Override
	public void fetchOrderDetailsListForCompletedOrder(String accountNumber, String jobNumber, Long transactionId, CompletedOrdersCallback callback) {
		gigyaPurchaseServices
				.getInStoreTransactionDetail(tokensDataSource.getWCToken(),
						tokensDataSource.getWCTrustedToken(),
						AUTHORIZATION_HEADER_PREFIX+tokensDataSource.getJWTToken(),
						accountNumber,
						jobNumber,
						transactionId)
				.flatMap(new Function<List<CompletedOrderTransactionDetailDTO>, ObservableSource<SkuDetailResponseDTO>>() {
					@Override
					public Observable<SkuDetailResponseDTO> apply(List<CompletedOrderTransactionDetailDTO> completedOrderTransactionDetailDTOs) {
						List<String> skuIds = new ArrayList<>();
						for (CompletedOrderTransactionDetailDTO dto : completedOrderTransactionDetailDTOs) {
							// Items without a product, or with an empty sales number, are left
							// out. Unlike the pending path, the SKU request is made even when no
							// ids remain.
							if (dto.getProduct() != null && !dto.getProduct().getSalesNumber().isEmpty()) {
									skuIds.add(dto.getProduct().getSalesNumber());
							}
						}
						return gigyaProductServices.getSkuDetailsBySkuIds(
								tokensDataSource.getWCToken(),
								tokensDataSource.getWCTrustedToken(),
								AUTHORIZATION_HEADER_PREFIX+tokensDataSource.getJWTToken(),
								skuIds,
								currentPickupStore != null ?
										StringUtils.nullToEmpty(currentPickupStore.getNumber()) : "",
								selectedAccountNumber,
								selectedJobNumber,
								selectedPrcNumber);
					}
				}, new BiFunction<List<CompletedOrderTransactionDetailDTO>, SkuDetailResponseDTO, List<PurchasedItem>>() {
					@Override
					public List<PurchasedItem> apply(List<CompletedOrderTransactionDetailDTO> completedOrderTransactionDetailDTOS, SkuDetailResponseDTO skuDetailResponseDTO) throws Exception {
						Log.d(LOG_TAG, "SkuDetailsResponseDTO: " + skuDetailResponseDTO);
						return PurchasedItem.fromPurchasedItemDTOAndSkuDetailsResponse(completedOrderTransactionDetailDTOS, skuDetailResponseDTO);
					}
				})
				.subscribeOn(Schedulers.newThread())
				.observeOn(RxKt.getMainScheduler())
				.subscribe(new Observer<List<PurchasedItem>>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(List<PurchasedItem> purchasedItems) {
						Log.d(LOG_TAG, "Got back order detail");
						callback.onCompletedOrderDetailsListAvailable(purchasedItems);
					}

					@Override
					public void onError(Throwable e) {
						// Failures from either the detail call or the SKU call arrive here.
						callback.onCompletedOrdersCallFailure(ServiceError.fromException(e));
					}

					@Override
					public void onComplete() {

					}
				});
	}

	@Override
	public void fetchOrderDetailsInvoiceFile(String accountNumber, String jobNumber, Long transactionId, OrderInvoiceCallback callback) {
		gigyaPurchaseServices
				.getInStoreTransactionDetailInvoicePDF(tokensDataSource.getWCToken(),
						tokensDataSource.getWCTrustedToken(),
						AUTHORIZATION_HEADER_PREFIX+tokensDataSource.getJWTToken(),
						accountNumber,
						jobNumber,
						transactionId)
				.subscribeOn(Schedulers.newThread())
				.observeOn(RxKt.getMainScheduler())
				.subscribe(new Observer<Response<ResponseBody>>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(Response<ResponseBody> responseBodyResponse) {
						try {
							// A successful status with a body delivers the whole file, read into
							// memory.
							if (responseBodyResponse.isSuccessful() && responseBodyResponse.body() != null) {
								callback.onOrderInvoiceFileAvailable(responseBodyResponse.body().bytes());
							} else if (responseBodyResponse.code() == 400) {
								if (responseBodyResponse.errorBody().string().contains("ERR_INVOICE_NOT_FOUND"))
									callback.onOrderInvoiceFileNotAvailable();
								else
									callback.onOrderInvoiceCallFailure(ServiceError.fromException(new Exception("Could not download invoice PDF")));
							} else {
								callback.onOrderInvoiceCallFailure(ServiceError.fromException(new Exception("Could not download invoice PDF")));
							}
						} catch (IOException ex) {
							callback.onOrderInvoiceCallFailure(ServiceError.fromException(new Exception("Could not download invoice PDF")));
						}
					}

					@Override
					public void onError(Throwable e) {
						// Network and parsing failures reach here, not HTTP error statuses.
						callback.onOrderInvoiceCallFailure(ServiceError.fromException(e));
					}

					@Override
					public void onComplete() {

					}
				});
	}
}

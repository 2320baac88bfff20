/*
 * Declares the purchase history contract: callers supply a tokens source and a user repository,
 * then request pending orders, completed orders, order line items or an invoice PDF. Each fetch
 * method returns void, so results and failures arrive only through the callback passed in, one of
 * the three interfaces below.
 */
package com.evdarex.pro.repository.purchasehistory;

import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.model.purchasehistory.PendingOrder;
import com.evdarex.pro.model.purchasehistory.PurchasedItem;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.purchasehistory.model.OrderHistoryDTO;
import com.evdarex.purchasehistory.model.OrderHistoryRequestDTO;

import java.util.List;
import java.util.Map;

public interface PurchaseHistoryRepository {

	/**
	 * Receives results of both pending-order calls: the list call reports
	 * onPendingOrdersAvailable, the detail call onPendingOrderDetailAvailable, and both share
	 * onPendingOrdersCallFailure.
	 */
	interface PendingOrdersCallback {
		void onPendingOrdersAvailable(OrderHistoryDTO pendingOrders);

		void onPendingOrderDetailAvailable(PendingOrder pendingOrder);

		void onPendingOrdersCallFailure(ServiceError error);
	}

	interface CompletedOrdersCallback {
		void onCompletedOrdersListAvailable(List<OrderHistoryDTO> completedOrders);

		void onCompletedOrdersCallFailure(ServiceError error);

		void onCompletedOrderDetailsListAvailable(List<PurchasedItem> completedOrdersDetailsList);
	}

	interface OrderInvoiceCallback {
		void onOrderInvoiceFileAvailable(byte[] orderInvoiceFile);

		/**
		 * Signals that the server reported no invoice for the transaction, which is distinct from
		 * a failed call.
		 */
		void onOrderInvoiceFileNotAvailable();

		void onOrderInvoiceCallFailure(ServiceError error);
	}

	void setTokensDataSource(TokensDataSource tokensDataSource);

	void setUserRepository(UserRepository userRepository);

	void fetchPendingOrders(OrderHistoryRequestDTO params, Integer offset, Integer limit, PurchaseHistoryRepository.PendingOrdersCallback callback);
	void fetchPendingOrderDetails(String salesOrderNumber, String accountNumber, String jobNumber, PendingOrdersCallback callback);
	void fetchCompletedOrdersForListView(OrderHistoryRequestDTO params, Map<Integer, String> sortOrders, Integer offset, Integer limit, CompletedOrdersCallback callback);
	void fetchOrderDetailsListForCompletedOrder(String accountNumber, String jobNumber, Long transactionId, CompletedOrdersCallback callback);
	void fetchOrderDetailsInvoiceFile(String accountNumber, String jobNumber, Long transactionId, OrderInvoiceCallback callback);

}

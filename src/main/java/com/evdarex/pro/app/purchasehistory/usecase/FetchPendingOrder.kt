/*
 * Loads a pending order's details and returns them from a suspend call. It first resolves the
 * order number, account number and OMS order from either an order-history entry or a transaction,
 * then turns the repository's callback into a suspend result. Each value comes from orderHistory
 * when that is non-null, and otherwise from transactionDetail. If neither gives an account, the
 * current user's selected account is used. On success the call resumes with the PendingOrder; on
 * failure it logs a service-error analytics event and resumes with the error's exception.
 */
package com.evdarex.pro.app.purchasehistory.usecase

import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.pro.R
import com.evdarex.pro.analytics.LogAnalyticsUseCase
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.model.purchasehistory.PendingOrder
import com.evdarex.pro.network.error.ServiceError
import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepository
import com.evdarex.pro.repository.user.UserRepository
import com.evdarex.purchasehistory.model.OrderHistoryDTO
import com.evdarex.purchasehistory.model.OrderHistoryTransactionDTO
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@ContributesBinding(AppScope::class)
class FetchPendingOrder @Inject constructor(
    val userRepository: UserRepository,
    val purchaseHistoryRepository: PurchaseHistoryRepository,
    val logAnalyticsUsecase: LogAnalyticsUseCase
) :
    FetchPendingOrderUsecase {
    override suspend operator fun invoke(
        orderNumber: String?,
        transactionDetail: OrderHistoryTransactionDTO?,
        orderHistory: OrderHistory?
    ): PendingOrder? {
        // orderHistory wins whenever it is non-null, even if its accountNumber is null; in that
        // case the selected account is used, not the transaction's account.
        val accountNumber = if (orderHistory != null) {
            orderHistory.accountNumber
                ?: userRepository.currentUser.selectedAccountData.accountNumber
        } else {
            transactionDetail?.accountNumber
                ?: userRepository.currentUser.selectedAccountData.accountNumber
        }

        val orderNum = if (orderHistory != null) {
            orderHistory.orderNumber ?: ""
        } else {
            transactionDetail?.orderNumber ?: ""
        }

        // The elvis applies to the result of the whole if/else, so both branches fall back to an
        // empty string.
        val omsOrder = if (orderHistory != null) {
            orderHistory.omsOrder
        } else {
            transactionDetail?.omsOrder
        } ?: ""

        // An explicit orderNumber argument takes precedence over the derived one, and the
        // coroutine stays suspended until the repository calls the success or failure callback.
        return suspendCoroutine { continuation ->
            purchaseHistoryRepository.fetchPendingOrderDetails(orderNumber ?: orderNum,
                accountNumber,
                omsOrder,
                object : PurchaseHistoryRepository.PendingOrdersCallback {
                    override fun onPendingOrdersAvailable(orderHistory: OrderHistoryDTO) {

                    }

                    override fun onPendingOrdersCallFailure(serviceError: ServiceError) {
                        logAnalyticsUsecase.logEvent(
                            R.string.analytics_event_service_error, mapOf(
                                R.string.analytics_param_location_type to "FetchPendingOrder",
                                R.string.analytics_param_service_error_details to serviceError.errorMessage,
                                R.string.analytics_param_service_error_type to serviceError.errorCode
                            )
                        )
                        // The analytics event is logged first, so it is recorded even though the
                        // exception then propagates to the caller of invoke.
                        continuation.resumeWithException(serviceError.exception)
                    }

                    override fun onPendingOrderDetailAvailable(pendingOrder: PendingOrder) {
                        continuation.resume(pendingOrder)
                    }
                })
        }
    }
}

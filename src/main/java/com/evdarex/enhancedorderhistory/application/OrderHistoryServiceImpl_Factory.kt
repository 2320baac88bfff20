/*
 * Supplies OrderHistoryServiceImpl to Dagger from two providers, the order history repository and
 * the account number source. create only stores the providers. Every get call reads both providers
 * at that moment and hands the results to newInstance, which runs the constructor. Because nothing
 * is kept between calls, each get call yields a separate service object.
 */
package com.evdarex.enhancedorderhistory.application

import com.evdarex.enhancedorderhistory.repository.OrderHistoryRepository
import com.evdarex.user.domain.AccountNumberProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlin.jvm.JvmStatic

public class OrderHistoryServiceImpl_Factory(
    private val orderHistoryRepository: Provider<OrderHistoryRepository>,
    private val accountNumberProvider: Provider<AccountNumberProvider>
) : Factory<OrderHistoryServiceImpl> {
  public override fun `get`(): OrderHistoryServiceImpl =
      newInstance(orderHistoryRepository.get(), accountNumberProvider.get())

  public companion object {
    @JvmStatic
    public fun create(orderHistoryRepository: Provider<OrderHistoryRepository>,
        accountNumberProvider: Provider<AccountNumberProvider>): OrderHistoryServiceImpl_Factory =
        OrderHistoryServiceImpl_Factory(orderHistoryRepository, accountNumberProvider)

    @JvmStatic
    public fun newInstance(orderHistoryRepository: OrderHistoryRepository,
        accountNumberProvider: AccountNumberProvider): OrderHistoryServiceImpl =
        OrderHistoryServiceImpl(orderHistoryRepository, accountNumberProvider)
  }
}

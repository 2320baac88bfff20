/*
 * Tracks whether scheduled delivery can be offered and publishes the answer through a state flow.
 * An always-available override wins over any check. Otherwise checkAvailability asks the item
 * availability use case, but only when the feature is enabled.
 */
package com.evdarex.pro.checkout.scheduledelivery

import com.evdarex.pro.checkout.domain.payment.CheckItemAvailabilityUsecase
import com.evdarex.pro.checkout.presentation.ScheduledDeliveryOptionFeature
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import retrofit2.HttpException
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@ContributesEntryPoint(clazz = AppScope::class)
class ScheduleDeliveryAvailabilityProvider @Inject constructor(
  val checkItemAvailabilityUsecase: CheckItemAvailabilityUsecase,
  private val scheduledDeliveryOptionFeature: ScheduledDeliveryOptionFeature,
) {
  /**
   * Starts false, so observers see scheduled delivery as unavailable until a check or an override
   * sets it.
   */
  val flow: MutableStateFlow<Boolean> = MutableStateFlow(false)

  private var isAlwaysAvailable = false

  fun isAlwaysAvailable() = isAlwaysAvailable
  fun setAlwaysAvailable(value: Boolean) {
    isAlwaysAvailable = value
    // Turning the override off publishes false at once, without running a new check.
    flow.value = value
  }

  fun isAvailable() = flow.value
  suspend fun checkAvailability(): Boolean {
    var available = false
    try {
      if (isAlwaysAvailable)
        available = true
      else if (scheduledDeliveryOptionFeature.isEnabled())
        available = checkItemAvailabilityUsecase.invoke().isAvailable
    } catch (e: HttpException) {
      // HTTP failures leave scheduled delivery unavailable
    }
    // A disabled feature or an HttpException publishes false, while other exceptions escape before
    // this update and leave the previous value.
    flow.update { available }
    return flow.value
  }
}

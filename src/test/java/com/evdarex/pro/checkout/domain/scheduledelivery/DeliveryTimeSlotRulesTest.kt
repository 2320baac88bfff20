/*
 * Checks delivery time-slot rules. dateRange builds GetDeliveryTimeSlotDateRangeUsecase over a
 * CheckoutService on a fresh LocalBackend, with a checkout model set for delivery from the given
 * store and a fixed store address, then runs execute and returns its Result. Two tests read that
 * result for a delivering store and for one that does not deliver. The third checks TimeSlotModel
 * and CheckoutModel validity without any backend call.
 */
package com.evdarex.pro.checkout.domain.scheduledelivery

import com.evdarex.baseOrder.model.scheduledelivery.TimeSlotModel
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.domain.CheckoutModel
import com.evdarex.pro.checkout.domain.DefaultCheckoutModelUpdates
import com.evdarex.pro.checkout.domain.ScheduledDeliveryStoreProvider
import com.evdarex.pro.checkout.domain.StoreAddressModel
import com.evdarex.pro.checkout.domain.scheduledelivery.repository.TimeSlotRepository
import com.evdarex.pro.checkout.network.CheckoutService
import com.evdarex.pro.network.backendRetrofit
import com.evdarex.stubs.backend.LocalBackend
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.HttpException

/**
 * Runs on the plain JUnit runner; execute is awaited with runBlocking, so there is no main looper
 * to pump.
 */
class DeliveryTimeSlotRulesTest {

    private lateinit var backend: LocalBackend

    @Before
    fun startBackend() {
        backend = LocalBackend.start(0)
        System.setProperty("probuyplus.backend.url", backend.baseUrl())
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("probuyplus.backend.url")
    }

    /**
     * runBlocking waits for the suspend execute, so each test reads a finished Result, with a
     * failure held inside it rather than thrown.
     */
    private fun dateRange(storeNumber: String): Result<Pair<LocalDate, LocalDate>> = runBlocking {
        val service = backendRetrofit("pat.pro@example.com").create(CheckoutService::class.java)
        GetDeliveryTimeSlotDateRangeUsecase(
            TimeSlotRepository(service),
            service,
            DefaultCheckoutModelUpdates(CheckoutModel(isDelivery = true, selectedStoreNumber = storeNumber)),
            object : ScheduledDeliveryStoreProvider {
                override suspend fun invoke() = StoreAddressModel(
                    address1 = "1200 Harbor Street", city = "Cleveland", state = "OH", zipcode = "44114",
                )
            },
        ).execute()
    }

    @Test
    fun `the delivery dates run from the first to the last offered slot, never today or a Sunday`() {
        // getOrThrow rethrows the failure if the range could not be built.
        val (first, last) = dateRange("1021").getOrThrow()
        assertTrue(first.isAfter(LocalDate.now()))
        assertFalse(first.isAfter(last))
        // Only the two ends of the range are checked, not the days between them.
        assertTrue(first.dayOfWeek != DayOfWeek.SUNDAY && last.dayOfWeek != DayOfWeek.SUNDAY)
    }

    @Test
    fun `a store that does not deliver gives a failed date range`() {
        // The local backend answers store 1044 with HTTP 400, and the cast below throws
        // ClassCastException for any other kind of failure.
        val failure = dateRange("1044").exceptionOrNull()
        assertEquals(400, (failure as HttpException).code())
    }

    @Test
    fun `a required time slot needs a label and an available slot`() {
        // Required, but with no label and no times.
        val required = TimeSlotModel(isRequired = true)
        assertFalse(required.isValid)
        assertEquals(R.string.required_error_message, required.footerMessageId)

        // A label and a time range count as a picked slot.
        val picked = required.copy(label = "Ecourier", subLabel1 = "8:00 AM - 10:00 AM")
        assertTrue(picked.isValid)

        val taken = picked.copy(isUnavailable = true)
        assertFalse(taken.isValid)
        assertEquals(R.string.time_slot_not_available, taken.footerMessageId)
        // An order without a required slot passes whatever the slot holds.
        assertTrue(TimeSlotModel().isValid)
        // A delivery CheckoutModel holding the unavailable required slot fails isValid, even with
        // a notice number set.
        assertFalse(CheckoutModel(isDelivery = true, deliveryNoticeNumber = "2165550100", deliveryTimeSlot = taken).isValid)
    }
}

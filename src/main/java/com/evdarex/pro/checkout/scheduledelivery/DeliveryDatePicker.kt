/*
 * Opens a date picker limited to the delivery window. A progress dialog covers the suspend lookup
 * of that window. A missing or too-early selection is reported as the window's start before the
 * picker opens, and a failed lookup ends in onError instead.
 */
package com.evdarex.pro.checkout.scheduledelivery

import com.evdarex.base.compose.Message
import com.evdarex.base.navigate.ActivityRegistry
import com.evdarex.base.ui.showLocalDatePicker
import com.evdarex.pro.checkout.domain.scheduledelivery.GetDeliveryTimeSlotDateRangeUsecase
import java.time.LocalDate
import javax.inject.Inject

class DeliveryDatePicker @Inject constructor(
    private val activityRegistry: ActivityRegistry,
    private val getDeliveryTimeSlotDateRangeUsecase: GetDeliveryTimeSlotDateRangeUsecase,
    private val messageFlowProvider: Message.FlowProvider,
) {

    suspend fun show(
        selectedDate: LocalDate?,
        onDateChange: (LocalDate) -> Unit,
        onError: () -> Unit = {},
    ) {
        // Null when no activity is current; the lookup still runs, but then neither dialog nor
        // picker appears.
        val progressDialog = activityRegistry.current()?.showProgressDialog()
        try {
            // A failed lookup of the delivery window is reported like a missing range
            val (startDate, endDate) = getDeliveryTimeSlotDateRangeUsecase.execute()
                .getOrElse { throw NoSuchElementException() }
            // Example: for a window from the 3rd to the 10th, a null selection or the 1st reports
            // the 3rd, while the 5th is left alone.
            if (selectedDate == null || selectedDate.isBefore(startDate)) {
                onDateChange(startDate)
            }
            activityRegistry.current()?.showLocalDatePicker(
                startDate,
                endDate,
                selectedDate ?: startDate,
                onDateChange
            )
        } catch (e: NoSuchElementException) {
            onError()
        } finally {
            progressDialog?.dismiss()
        }
    }
}

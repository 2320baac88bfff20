/*
 * Keeps three composable lambdas as shared instances that are built once, when the object is first
 * used. They are a top bar title, a top bar back button, and the delivery time slot screen given a
 * default state and callbacks that do nothing. composableLambdaInstance wraps each lambda under
 * its own fixed key. Each one skips its body when the composer reports it may skip. Each one marks
 * its content with trace events only while tracing runs.
 */
package com.evdarex.pro.checkout.scheduledelivery

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.evdarex.base.compose.ActivityBackButton
import com.evdarex.base.compose.TopBarTitle
import com.evdarex.baseOrder.model.scheduledelivery.TimeSlotModel
import com.evdarex.pro.checkout.R

/**
 * Each composableLambdaInstance result is cast to Function2 without a type check, so this warning
 * is turned off for the whole object.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$DeliveryTimeSlotViewKt` {
    // Top bar title
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        355696658,
        false,
        { composer: Composer, int: Int ->
            if ((int and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd() else {
                // Trace start and end sit together inside the non-skipping branch, so a skipped
                // call emits neither event, and the key given matches the lambda's own key.
                if (isTraceInProgress()) traceEventStart(
                    355696658,
                    int,
                    -1,
                    "com.evdarex.pro.checkout.scheduledelivery.ComposableSingletons\$DeliveryTimeSlotViewKt.lambda-1.<anonymous> (DeliveryTimeSlotView.kt:48)"
                )
                // The title text is looked up through the composer each time the lambda runs, so
                // it comes from the current resources.
                TopBarTitle(
                    stringResource(R.string.title_delivery_time_slots, composer, 0),
                    null,
                    composer,
                    0,
                    2
                )
                if (isTraceInProgress()) traceEventEnd()
            }
        },
    ) as Function2<Composer, Int, Unit>

    // Top bar back button
    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        83642064,
        false,
        { composer: Composer, int: Int ->
            if ((int and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) traceEventStart(
                    83642064,
                    int,
                    -1,
                    "com.evdarex.pro.checkout.scheduledelivery.ComposableSingletons\$DeliveryTimeSlotViewKt.lambda-2.<anonymous> (DeliveryTimeSlotView.kt:50)"
                )
                ActivityBackButton(null, null, Color(0UL), composer, 0, 7)
                if (isTraceInProgress()) traceEventEnd()
            }
        },
    ) as Function2<Composer, Int, Unit>

    // Screen with the default state and no-op callbacks
    internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
        622926809,
        false,
        { composer: Composer, int: Int ->
            if ((int and 0xb) == 2 && composer.skipping) composer.skipToGroupEnd() else {
                if (isTraceInProgress()) traceEventStart(
                    622926809,
                    int,
                    -1,
                    "com.evdarex.pro.checkout.scheduledelivery.ComposableSingletons\$DeliveryTimeSlotViewKt.lambda-3.<anonymous> (DeliveryTimeSlotView.kt:152)"
                )
                // A newly built default State and empty lambdas go in for the slot choice and the
                // two other callbacks, so no selection or action from this screen reaches anything
                // else.
                DeliveryTimeSlotView(
                    DeliveryTimeSlotViewModel.State(),
                    { _: TimeSlotModel -> },
                    {},
                    {},
                    composer, 3512
                )
                if (isTraceInProgress()) traceEventEnd()
            }
        },
    ) as Function2<Composer, Int, Unit>
}

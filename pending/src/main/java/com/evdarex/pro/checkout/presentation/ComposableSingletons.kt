/*
 * Holds ready-made composable lambdas for three checkout views: an empty content body, six
 * agreement checkbox variants and two account summary sections. Each lambda is created once
 * through composableLambdaInstance with a fixed integer key and reused afterwards. Every body
 * follows the same steps: skip when the changed flags allow it, open a trace section if tracing is
 * on, emit its content, then close the section. Lambdas that show a checkbox pass a sibling lambda
 * as its label, so each label must be declared before the checkbox that uses it.
 */
package com.evdarex.pro.checkout.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.evdarex.base.compose.LabelledCheckbox
import com.evdarex.pro.checkout.R

internal object `ComposableSingletons$CheckoutContentViewKt` {
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(-1275912836, false) { composer: Composer, it: Int ->
        if ((it and 11) == 2 && composer.skipping) {
            // Skipping needs both conditions. For it = 2, 2 and 11 gives 2, so the whole group is
            // skipped when the composer reports skipping. For it = 3, 3 and 11 gives 3, so the
            // body runs again.
            composer.skipToGroupEnd()
        } else {
            // Tracing is checked on each call, so no trace cost is paid while no trace is being
            // recorded.
            if (isTraceInProgress()) {
                traceEventStart(-1275912836, it, -1, "com.evdarex.pro.checkout.presentation.ComposableSingletons\$CheckoutContentViewKt.lambda-1.<anonymous> (CheckoutContentView.kt:32)")
            }
            // The tracing state is read again here instead of being reused from the start check,
            // so the end call only runs while a trace is in progress.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit
}

internal object `ComposableSingletons$AgreementCheckboxKt` {
    /**
     * Object properties are initialised in declaration order. lambda_2, lambda_4 and lambda_6 read
     * lambda_1, lambda_3 and lambda_5, so moving a label lambda below its user would hand
     * LabelledCheckbox an uninitialised value.
     */
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(910010196, false) { composer: Composer, it: Int ->
        if ((it and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(910010196, it, -1, "com.evdarex.pro.checkout.presentation.ComposableSingletons\$AgreementCheckboxKt.lambda-1.<anonymous> (AgreementCheckbox.kt:75)")
            }
            // The body is only the text composable, receiving this composer and a flag value of 0.
            FakeTOCClickableText(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit

    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(769251337, false) { composer: Composer, it: Int ->
        if ((it and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(769251337, it, -1, "com.evdarex.pro.checkout.presentation.ComposableSingletons\$AgreementCheckboxKt.lambda-2.<anonymous> (AgreementCheckbox.kt:74)")
            }
            // This variant passes null where the other checkbox variants pass a remembered state.
            // Its change callback ignores the Boolean, so nothing in this lambda reacts to a
            // toggle. The two trailing integers are flag words passed unchanged.
            LabelledCheckbox(
                null,
                null,
                { _: Boolean -> },
                false,
                lambda_1,
                composer,
                24960,
                11
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit

    internal val lambda_3: (Composer, Int) -> Unit = composableLambdaInstance(1692325371, false) { composer: Composer, it: Int ->
        if ((it and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1692325371, it, -1, "com.evdarex.pro.checkout.presentation.ComposableSingletons\$AgreementCheckboxKt.lambda-3.<anonymous> (AgreementCheckbox.kt:87)")
            }
            FakeTOCClickableText(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit

    internal val lambda_4: (Composer, Int) -> Unit = composableLambdaInstance(1808379888, false) { composer: Composer, it: Int ->
        if ((it and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1808379888, it, -1, "com.evdarex.pro.checkout.presentation.ComposableSingletons\$AgreementCheckboxKt.lambda-4.<anonymous> (AgreementCheckbox.kt:84)")
            }
            // Remembered checkbox state, initially checked
            composer.startReplaceableGroup(-669408921)
            // On first composition the slot is empty, so a new state is created and stored. Later
            // recompositions get the same instance back, which keeps whatever value it holds
            // across recompositions.
            var value = composer.rememberedValue()
            if (value === Composer.Empty) {
                value = mutableStateOf(true)
                composer.updateRememberedValue(value)
            }
            val tmp0 = value as MutableState<Boolean>
            // The group has to be closed before LabelledCheckbox is called so that the remembered
            // slot stays inside its own keyed group.
            composer.endReplaceableGroup()
            // This call matches lambda_2 except that tmp0 is passed as the second argument,
            // lambda_3 as the label and different flag words are used.
            LabelledCheckbox(
                null,
                tmp0,
                { _: Boolean -> },
                false,
                lambda_3,
                composer,
                25008,
                9
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit

    internal val lambda_5: (Composer, Int) -> Unit = composableLambdaInstance(2037204175, false) { composer: Composer, it: Int ->
        if ((it and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(2037204175, it, -1, "com.evdarex.pro.checkout.presentation.ComposableSingletons\$AgreementCheckboxKt.lambda-5.<anonymous> (AgreementCheckbox.kt:99)")
            }
            FakeTOCClickableText(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit

    internal val lambda_6: (Composer, Int) -> Unit = composableLambdaInstance(13385018, false) { composer: Composer, it: Int ->
        if ((it and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(13385018, it, -1, "com.evdarex.pro.checkout.presentation.ComposableSingletons\$AgreementCheckboxKt.lambda-6.<anonymous> (AgreementCheckbox.kt:95)")
            }
            // Remembered checkbox state, initially checked
            composer.startReplaceableGroup(-1949263287)
            // This group uses its own key, distinct from the one in lambda_4, so the two
            // remembered states occupy separate slots.
            var value = composer.rememberedValue()
            if (value === Composer.Empty) {
                value = mutableStateOf(true)
                composer.updateRememberedValue(value)
            }
            val tmp0 = value as MutableState<Boolean>
            composer.endReplaceableGroup()
            // This call repeats lambda_4 with lambda_5 as the label and with other flag values.
            LabelledCheckbox(
                null,
                tmp0,
                { _: Boolean -> },
                false,
                lambda_5,
                composer,
                28080,
                1
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit
}

internal object `ComposableSingletons$CheckoutAccountSummaryViewKt` {
    /**
     * The two lambdas here render the same section, first with a default state and then with a
     * filled one.
     */
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(1334771285, false) { composer: Composer, it: Int ->
        if ((it and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1334771285, it, -1, "com.evdarex.pro.checkout.presentation.ComposableSingletons\$CheckoutAccountSummaryViewKt.lambda-1.<anonymous> (CheckoutAccountSummaryView.kt:186)")
            }
            // The state is built with its default constructor, so the section is rendered with no
            // entries.
            AccountSummarySectionWithHeader(
                CheckoutAccountSummaryViewModel.State(),
                composer,
                8
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit

    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(-242695017, false) { composer: Composer, it: Int ->
        if ((it and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-242695017, it, -1, "com.evdarex.pro.checkout.presentation.ComposableSingletons\$CheckoutAccountSummaryViewKt.lambda-2.<anonymous> (CheckoutAccountSummaryView.kt:194)")
            }
            // The state receives three pairs, each mapping a string resource id to a list of two
            // display strings, given in the order the pairs are written.
            AccountSummarySectionWithHeader(
                CheckoutAccountSummaryViewModel.State(
                    R.string.account_number_name_display to listOf("XXXX-X065-0", "ACME PAINTERS LLC"),
                    R.string.job_account_display to listOf("1", "ACME PAINTERS LLC"),
                    R.string.store_name_number to listOf("Springfield-Main", "708196")
                ),
                composer,
                8
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit
}

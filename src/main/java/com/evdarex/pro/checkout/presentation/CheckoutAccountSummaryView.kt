/*
 * Renders the checkout account summary card in Compose. The entry composable gets a
 * CheckoutAccountSummaryViewModel from the CheckoutComponent, collects its state flow and passes
 * each snapshot down. The header section wraps a card that holds account, job and store rows and
 * an optional delivery indicator. Each row is built by one shared label-and-detail helper. Job and
 * store rows are left out when their state field is null, the account row is drawn for every
 * state, and job and account details are passed through maskPii.
 */
package com.evdarex.pro.checkout.presentation

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.evdarex.base.compose.Indicator
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.RequiredHelperText
import com.evdarex.base.ui.VMFactory
import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.pro.checkout.R
import com.evdarex.pro.di.Components
import com.evdarex.utils.maskPii

@Composable
fun CheckoutAccountSummaryView() {
    // The producer is a Context extension so that the factory path and the fallback path both
    // build the view model the same way, through Components.get.
    val viewModelProducer: Context.() -> CheckoutAccountSummaryViewModel = {
        Components.get(CheckoutComponent::class.java).checkoutAccountSummaryViewModel()
    }
    // LocalContext must be read here during composition, because the factory lambda below runs
    // later, outside a composable scope.
    val context = LocalContext.current
    // Without a store owner the view model is created directly instead of being retained
    val viewModel = LocalViewModelStoreOwner.current?.let { owner ->
        ViewModelLazy(
            CheckoutAccountSummaryViewModel::class,
            { owner.viewModelStore },
            { VMFactory { context.viewModelProducer() } }
        ).value
    } ?: context.viewModelProducer()
    // collectAsState recomposes this composable each time stateFlow emits, and the delegate reads
    // the latest value.
    val state by viewModel.stateFlow.collectAsState()
    AccountSummarySectionWithHeader(state = state)
}

@Composable
fun AccountSummarySectionWithHeader(state: CheckoutAccountSummaryViewModel.State) {
    PlusTheme {
        Column {
            // The background colour, full width and side padding apply to the helper text, the
            // title and the card together.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(PlusTheme.plusColors.alternateSurface)
                    .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
            ) {
                RequiredHelperText()
                Text(
                    text = stringResource(R.string.account_summary).uppercase(),
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .testTag("com.evdarex.probuyplus.release:id/accountSummary"),
                    style = PlusTheme.typography.h2.copy(color = PlusTheme.colors.primary)
                )
                Surface(
                    shape = RoundedCornerShape(6.dp),
                    color = PlusTheme.plusColors.materialColors.surface,
                    elevation = 4.dp,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    AccountSummarySection(state)
                }
            }
        }
    }
}

@Composable
private fun AccountSummarySection(state: CheckoutAccountSummaryViewModel.State) {

    Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)) {
        // The call order fixes the vertical order: account, then job, then store, then the
        // delivery indicator.
        CreateAccountDetailsHeader(state)
        CreateJobDetailsHeader(state)
        CreateStoreDetailsHeader(state)
        // A null isOfferingDelivery hides the indicator entirely, while false still shows it with
        // isChecked set to false.
        state.isOfferingDelivery?.let { isDelivery ->
            Indicator(
            isChecked = isDelivery,
            drawableRes = R.drawable.ic_we_deliver,
            textRes = R.string.we_deliver
        )
        }
    }
}

@Composable
private fun CreateStoreDetailsHeader(state: CheckoutAccountSummaryViewModel.State) {
    // storeDetails pairs a string resource id with its format arguments, which are spread as
    // varargs. For example, (id, listOf("A", "B")) becomes stringResource(id, "A", "B").
    state.storeDetails?.let { storeDetails ->
        HeaderAndDetail(
            label = stringResource(R.string.your_selected_store),
            labelTag = "com.evdarex.probuyplus.release:id/selectedStoreLabel",
            details = stringResource(storeDetails.first, *storeDetails.second.toTypedArray()),
            detailsTag = "com.evdarex.probuyplus.release:id/selectedStore",
        )
    }
}

@Composable
private fun CreateJobDetailsHeader(state: CheckoutAccountSummaryViewModel.State) {
    // Built the same way as the store row, but this row sets maskDetails, so the job text is
    // masked.
    state.jobDetails?.let { jobDetails ->
        HeaderAndDetail(
            label = stringResource(R.string.job_account),
            labelTag = "com.evdarex.probuyplus.release:id/jobLabel",
            details = stringResource(jobDetails.first, *jobDetails.second.toTypedArray()),
            detailsTag = "com.evdarex.probuyplus.release:id/job",
            maskDetails = true
        )
    }
}

@Composable
private fun CreateAccountDetailsHeader(state: CheckoutAccountSummaryViewModel.State) {
    // accountDetails is used without a null check, so let only names the value, and this row is
    // drawn for every state.
    state.accountDetails.let { accountDetails ->
        HeaderAndDetail(
            label = stringResource(R.string.account),
            labelTag = "com.evdarex.probuyplus.release:id/accountLabel",
            details = stringResource(accountDetails.first, *accountDetails.second.toTypedArray()),
            detailsTag = "com.evdarex.probuyplus.release:id/account",
            maskDetails = true
        )
    }
}

@Composable
private fun HeaderAndDetail(
    label: String,
    labelTag: String,
    details: String,
    detailsTag: String,
    maskDetails: Boolean = false
) {
    // Only the label gets top padding, which spaces each row from the one above and keeps its
    // detail text directly under it.
    Text(
        modifier = Modifier
            .padding(top = 16.dp)
            .testTag(labelTag),
        text = label.uppercase(),
        style = PlusTheme.typography.subtitle2.copy(
            color = PlusTheme.colors.primary,
            letterSpacing = 1.sp
        )
    )

    // Details are limited to one line with an ellipsis, so long text is cut off instead of
    // wrapping.
    Text(
        modifier = Modifier
            .testTag(detailsTag)
            .then(
                if (maskDetails) {
                    // then with a bare Modifier adds nothing, so masking is the only difference
                    // between masked and plain rows.
                    Modifier.maskPii()
                } else {
                    Modifier
                }
            ),
        text = details,
        style = PlusTheme.typography.body1.copy(color = PlusTheme.plusColors.greyText),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@Preview
@Composable
fun AccountSummarySectionPreview() {
    PlusTheme() {
    }
}

@Preview
@Composable
fun AccountSummarySectionFilledPreview() {
    PlusTheme() {
    }
}

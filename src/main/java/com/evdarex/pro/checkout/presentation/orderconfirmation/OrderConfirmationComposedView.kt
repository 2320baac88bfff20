/*
 * Builds the order confirmation screen in Jetpack Compose and registers it as a navigation
 * destination. ConfirmationScreen stacks a top bar with a close icon, a scrolling body and a
 * footer button. The body switches between delivery and pickup sections on details.isDelivery.
 * Every user action reaches the screen as a callback, so the previews can pass empty lambdas while
 * createOrderConfirmationView routes the same callbacks to OrderConfirmationViewModel. That view
 * model's order details state drives what is shown, and when the screen resumes it asks for the
 * review dialog.
 */
package com.evdarex.pro.checkout.presentation.orderconfirmation

import com.evdarex.storelocator.core.MOCK_STORE
import com.evdarex.pro.di.Components
import com.evdarex.pro.checkout.domain.ShowRequestReviewDialog
import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.baseOrder.model.defaultDatePair
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.base.ui.viewModel
import com.evdarex.base.compose.activity
import com.evdarex.base.compose.UpdateWithLifecycle
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.collectAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.soltefen.mobile.Glassbox
import com.evdarex.base.compose.FooterColumn
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.base.compose.TopBarTitle
import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.baseOrder.model.OrderDetailsModel
import com.evdarex.baseOrder.view.OrderConfirmationNextSteps
import com.evdarex.baseOrder.view.delivery.DeliveryDetailsSection
import com.evdarex.baseOrder.view.delivery.pickup.PickupDetailsSection
import com.evdarex.pro.checkout.R
import com.evdarex.storelocator.core.Store

const val ORDER_CONFIRMATION_ROUTE = "orderConfirmation"

/**
 * A literal used as the order number in both sample orders below, not a real order value.
 */
val orderNumber = "orderNumber"
/**
 * One sample person shared by both samples, as the delivery recipient in one and the pickup person
 * in the other.
 */
val anyPerson =
    PersonModel("first", "last", "first@last.com", "123-123-1234")

/**
 * Every callback defaults to a no-op, so callers pass only the ones they handle. The outer Column
 * fills the height with SpaceBetween, which keeps the top bar at the top and the footer at the
 * bottom while Content takes the height between them.
 */
@Composable
fun ConfirmationScreen(
    details: OrderDetailsModel,
    termsAndConditionsAction: () -> Unit = {},
    shareYourFeedbackAction: () -> Unit = {},
    callStore: (Store) -> Unit = {},
    storeDirections: (Store) -> Unit = {},
    closeDialog: () -> Unit = {},
    onContinueClick: () -> Unit = {},
) {
    // Called directly in the composable body, so it runs on every composition of
    // ConfirmationScreen, not only the first.
    Glassbox.startScreen("OrderConfirmation")
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            content = { TopBarContent(closeDialog) }
        )
        Content(
            details,
            termsAndConditionsAction,
            shareYourFeedbackAction,
            callStore,
            storeDirections
        )
        // The continue button is always enabled and only forwards to onContinueClick; what
        // continuing means is left to the caller.
        FooterColumn {
            PrimaryTextButton(
                text = stringResource(id = R.string.continue_shopping),
                enabled = true,
                onClick = onContinueClick,
            )
        }
    }
}

@Composable
fun TopBarContent(closeDialog: () -> Unit) {
    // Start padding of 16dp offsets the title, and SpaceBetween pushes the close button to the far
    // end of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TopBarTitle(title = stringResource(id = R.string.title_order_confirmation))
        IconButton(
            onClick = closeDialog
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
                    .clickable { closeDialog() },
                tint = MaterialTheme.colors.onPrimary
            )
        }
    }
}

/**
 * Declared on ColumnScope so that weight(1f) below can claim all height the top bar and footer
 * leave free.
 */
@Composable
private fun ColumnScope.Content(
    details: OrderDetailsModel,
    termsAndConditionsAction: () -> Unit,
    shareYourFeedbackAction: () -> Unit,
    callStore: (Store) -> Unit,
    storeDirections: (Store) -> Unit,
) {
    // The modifier order sets the background before the scrolling, and the weight bounds the
    // scroll area so long content scrolls inside it instead of pushing the footer off screen.
    Column(
        modifier = Modifier
            .background(PlusTheme.plusColors.alternateSurface)
            .verticalScroll(rememberScrollState())
            .weight(1f),
        Arrangement.Top,
        Alignment.Start,
    ) {
        // Sections appear in this fixed order, with dividers only between some of them; the next
        // steps, fulfillment and change message sections have none between them.
        OrderConfirmationOrderComplete(details.orderNumber)
        Divider(color = PlusTheme.plusColors.border)
        OrderEmailConfirmation(details.email)
        Divider(color = PlusTheme.plusColors.border)
        OrderConfirmationNextSteps(details.nextSteps)
        FulfillmentDetails(details, callStore, storeDirections)
        NeedToChangeSomething(details.changeSomethingMessage)
        Divider(color = PlusTheme.plusColors.border)
        BottomSectionContent(termsAndConditionsAction, shareYourFeedbackAction)
    }
}

@Composable
private fun FulfillmentDetails(
    details: OrderDetailsModel,
    callStore: (Store) -> Unit,
    storeDirections: (Store) -> Unit,
) {
    // Any order that isDelivery does not match gets the pickup layout; there is no third branch.
    if (details.isDelivery) {
        DeliveryDetailsSection(
            confirmationDetails = details,
            callStore = callStore,
            getStoreDirections = storeDirections
        )
    } else {
        PickupDetailsSection(
            confirmationDetails = details,
            callStore = callStore,
            getStoreDirections = storeDirections
        )
    }
}

/**
 * Renders the delivery sample; callStore and storeDirections keep their no-op defaults.
 */
@Preview
@Composable
fun OrderConfirmationDeliveryPreview() {
    PlusTheme {
        ConfirmationScreen(
            details = mockDeliveryDetails,
            termsAndConditionsAction = {},
            closeDialog = {},
            onContinueClick = {}
        )
    }
}

/**
 * Same as the delivery preview but with the pickup sample, so the else branch of
 * FulfillmentDetails is shown.
 */
@Preview
@Composable
fun OrderConfirmationPickupPreview() {
    PlusTheme {
        ConfirmationScreen(
            details = mockPickupDetails,
            termsAndConditionsAction = {},
            closeDialog = {},
            onContinueClick = {}
        )
    }
}

/**
 * Navigation destination content: the back stack entry is ignored, and the view model and dialog
 * come from the CheckoutComponent instead.
 */
fun NavGraphBuilder.createOrderConfirmationView() {
    // The lambda runs as this destination's content whenever the route is on screen.
    composable(ORDER_CONFIRMATION_ROUTE) {
        // Falls back to creating the view model directly when no ViewModelStoreOwner is present
        val viewModel: OrderConfirmationViewModel =
            viewModel { Components.get(CheckoutComponent::class.java).orderConfirmationViewModel() }

        // collectAsState with no initial value reads orderDetails' current value, and each new
        // emission recomposes ConfirmationScreen with the updated details.
        val orderData = viewModel.orderDetails.collectAsState()

        // Fetched from the component on every composition of this destination, separately from the
        // view model lookup above.
        val showRequestReviewDialog: ShowRequestReviewDialog =
            Components.get(CheckoutComponent::class.java).showRequestReviewDialog()

        val context = LocalContext.current
        // activity() can give null, which is why the dialog call below is guarded.
        val activityObj = context.activity()
        PlusTheme {
            // The block is registered for ON_RESUME, so the review dialog request is tied to the
            // screen resuming rather than to composition.
            UpdateWithLifecycle(Lifecycle.Event.ON_RESUME) {
                if (activityObj != null) {
                    showRequestReviewDialog.invoke(activity = activityObj)
                }
            }
            // Close and continue both call onContinueShopping, so dismissing with the X behaves
            // exactly like tapping continue. The store actions are passed as references to the
            // view model's own invoke functions.
            ConfirmationScreen(
                orderData.value,
                termsAndConditionsAction = {
                    viewModel.navigateToOnlineTermsWebPage()
                },
                shareYourFeedbackAction = {
                    viewModel.userFeedbackCTAButtonClicked()
                },
                callStore = viewModel.callStore::invoke,
                storeDirections = viewModel.storeDirections::invoke,
                onContinueClick = {
                    viewModel.onContinueShopping()
                },
                closeDialog = {
                    viewModel.onContinueShopping()
                },
            )
        }
    }
}

// Delivery sample: isDelivery is true, so it supplies a recipient and an address (with an empty
// line 2) rather than a store.
private val mockDeliveryDetails = OrderDetailsModel(
    email = "a@b.c",
    isDelivery = true,
    deliveryRecipient = anyPerson,
    deliveryAddress = AddressModel(
        locationName = "here",
        addressLine1 = "1 st",
        addressLine2 = "",
        city = "A City",
        state = "St",
        postalCode = "12345",
    ),
    orderNumber = orderNumber,
)

// Pickup sample: isDelivery is false, so it supplies the store, person and a pickup date rather
// than a delivery address.
private val mockPickupDetails = OrderDetailsModel(
    email = "c@b.a",
    isDelivery = false,
    store = MOCK_STORE,
    pickupPerson = anyPerson,
    pickUpDateInfo = defaultDatePair(),
    orderNumber = orderNumber,
)

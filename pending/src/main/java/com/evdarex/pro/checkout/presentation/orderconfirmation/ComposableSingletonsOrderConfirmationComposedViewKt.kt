package com.evdarex.pro.checkout.presentation.orderconfirmation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.UpdateWithLifecycle
import com.evdarex.base.compose.activity
import com.evdarex.base.compose.viewModel
import com.evdarex.baseOrder.domain.AddressModel
import com.evdarex.baseOrder.model.OrderDetailsModel
import com.evdarex.baseOrder.model.defaultDatePair
import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.pro.checkout.domain.ShowRequestReviewDialog
import com.evdarex.pro.di.Components
import com.evdarex.storelocator.core.MOCK_STORE

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsOrderConfirmationComposedViewKt {
    @JvmField
    @Suppress("TopLevelPropertyNaming")
    val lambda_1: @Composable () -> Unit =
        @Composable {
            // Delivery sample: isDelivery is true, so it supplies deliveryPerson and an address
            // (with an empty line2) rather than a store.
            ConfirmationScreen(
                model =
                    OrderDetailsModel(
                        paymentDetails = "adlkj jkfldalkj fjkdlsa",
                        notifierDetails = "a@b.c",
                        isDelivery = true,
                        deliveryPerson = anyPerson,
                        addressModel =
                            AddressModel(
                                name = "here",
                                street = "1 st",
                                line2 = "",
                                city = "A City",
                                state = "St",
                                postalCode = "12345",
                            ),
                        orderNumber = orderNumber,
                    ),
            )
        }

    @JvmField
    @Suppress("TopLevelPropertyNaming")
    val lambda_2: @Composable () -> Unit =
        @Composable {
            // Pickup sample: isDelivery is false, so it supplies theStore, person and a pickup
            // date rather than a delivery address.
            ConfirmationScreen(
                model =
                    OrderDetailsModel(
                        paymentDetails = "adlkj jkfldalkj",
                        notifierDetails = "c@b.a",
                        isDelivery = false,
                        theStore = MOCK_STORE,
                        person = anyPerson,
                        pickUpDateType = defaultDatePair(),
                        orderNumber = orderNumber,
                    ),
            )
        }

    /**
     * Navigation destination content: both the animation scope and the back stack entry are
     * ignored, and the view model and dialog come from the CheckoutComponent instead.
     */
    @JvmField
    @Suppress("TopLevelPropertyNaming")
    val lambda_3: @Composable (
        AnimatedContentScope,
        NavBackStackEntry
    ) -> Unit =
        @Composable { _, _ ->

            // Falls back to creating the view model directly when no ViewModelStoreOwner is present
            val viewModel: OrderConfirmationViewModel =
                viewModel { Components.get(CheckoutComponent::class.java).orderConfirmationViewModel() }

            // Recomposes the screen whenever orderDetails emits a new value.
            val orderData = viewModel.orderDetails.collectAsState()

            val showRequestReviewDialog: ShowRequestReviewDialog =
                Components.get(CheckoutComponent::class.java).showRequestReviewDialog()

            val context = LocalContext.current
            // Can be null when the context is not an activity. The review dialog is then skipped,
            // because invoke needs an activity.
            val activityObj = context.activity()
            PlusTheme {
                // Runs on ON_RESUME events, so the review request is tied to the screen resuming.
                UpdateWithLifecycle(Lifecycle.Event.ON_RESUME) {
                    if (activityObj != null) {
                        showRequestReviewDialog.invoke(activity = activityObj)
                    }
                }
                // Dismissing the popup takes the same continue-shopping path as the button.
                ConfirmationScreen(
                    orderData.value,
                    onSeeTerms = {
                        viewModel.navigateToOnlineTermsWebPage()
                    },
                    onTeamMemberClicked = {
                        viewModel.userFeedbackCTAButtonClicked()
                    },
                    onPhoneClicked = viewModel.callStore::invoke,
                    onStoreTapped = viewModel.storeDirections::invoke,
                    onContinueShopping = {
                        viewModel.onContinueShopping()
                    },
                    onPopupDismiss = {
                        viewModel.onContinueShopping()
                    },
                )
            }
        }
}

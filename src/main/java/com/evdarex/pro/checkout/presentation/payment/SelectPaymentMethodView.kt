/*
 * Builds the Compose screen for choosing a checkout payment method, and can host a payment item
 * inside a ComposeView. The screen reads the view model's state flow. It pins the first method
 * that has Evdarex credit details above a swipe-to-delete list of the other methods, and the state
 * decides whether the continue button is enabled. Selecting and deleting go straight to view-model
 * methods. Continuing first calls updateCheckoutModelAndUserProfile and then the caller's
 * callback. Each item stacks an optional error box above a row holding an optional radio button,
 * an icon and up to three formatted text lines.
 */
package com.evdarex.pro.checkout.presentation.payment

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.Banner
import com.evdarex.base.compose.BorderedErrorBox
import com.evdarex.base.compose.ClickableList
import com.evdarex.base.compose.ElevatedContainerWithPrimaryButton
import com.evdarex.base.compose.FetchLoadingOverlay
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PlusRadioButton
import com.evdarex.base.compose.PlusVectorIcon
import com.evdarex.base.compose.SwipeToDeleteListItem
import com.evdarex.base.ui.viewModel
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.network.CreditCardModel
import com.evdarex.utils.maskPii

/**
 * Preview sample for a selected Evdarex credit account. line1 needs no format arguments, so its
 * list is empty.
 */
internal val swAccountModelState = SelectPaymentMethodViewModel.MethodState(
    isSelected = true,
    image = R.drawable.sw_globe,
    line1 = R.string.evdarex_williams_credit_account to listOf(),
    line2 = R.string.format_account_info_for_payment_section to listOf(
        "XXX-X123-4",
        "PRO PAINTERS"
    ),
    line3 = R.string.format_job_info_for_payment_section to listOf("1abc", "2xyz"),
)

/**
 * Sample card method built from default CreditCardDetails, shared by creditCardModelState and
 * every copy of it in the previews.
 */
private val creditCardPaymentMethod = PaymentMethodModel(
    creditCardDetails = CreditCardDetails()
)

/**
 * Brand and masked number are the two format arguments of the resource, passed in this order.
 */
private val creditCardPair = R.string.concatenate_two_strings_with_space to listOf("VISA", "xxxx-1234")
/**
 * The expiry is the only format argument and is shown as the sample card's third line.
 */
private val creditCardExpiryPair = R.string.single_string_arg to listOf("04/2023")
/**
 * isSelected is left at its default here, and the error preview copies this state with it set both
 * true and false.
 */
internal val creditCardModelState = SelectPaymentMethodViewModel.MethodState(
    paymentMethod = creditCardPaymentMethod,
    image = R.drawable.ic_credit_card_visa,
    error = PaymentMethodModelError.NONE,
    line1 = creditCardPair,
    line3 = creditCardExpiryPair,
)
internal val creditCardModel = CreditCardModel("", "", "", "", "", "", "", "", "", "", "", "")

/**
 * Puts a themed composition into the given view. BindPaymentMethodItemContent returns a composable
 * lambda, and the trailing () invokes it at once; the view itself is passed through as well.
 */
fun bindPaymentMethodItem(
    view: ComposeView,
    onContinueClick: (PaymentMethodModel) -> Unit,
    dialPhoneNumber: (String) -> Unit,
) {
    view.setContent {
        PlusTheme {
            BindPaymentMethodItemContent(
                onContinueClick,
                dialPhoneNumber,
                view
            )()
        }
    }
}

/**
 * By default the view model comes from SelectorViewModelProvider built with the current context.
 * collectAsState turns each stateFlow emission into a recomposition with the new State.
 */
@Composable
fun PaymentMethodSelectorScreen(
    onAddCardClick: (Boolean) -> Unit,
    onContinueClick: (PaymentMethodModel) -> Unit = {},
    dialPhoneNumber: (String) -> Unit = {},
    viewModel: SelectPaymentMethodViewModel = viewModel { context -> SelectorViewModelProvider(context) },
) {
    val state by viewModel.stateFlow.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(PlusTheme.plusColors.alternateSurface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Selection and deletion go to view-model method references unchanged; only continue is
        // wrapped.
        this.FullScreenContent(
            state,
            dialPhoneNumber,
            onAddCardClick,
            viewModel::onPaymentMethodSelected,
            viewModel::onDelete,
            { paymentMethod ->
                viewModel.updateCheckoutModelAndUserProfile()
                // The view model's update call runs first, and only then is the caller's callback
                // given the chosen method.
                onContinueClick(paymentMethod)
            }
        )
    }
}

/**
 * Declared on ColumnScope because the list Box needs weight(1f), which only a Column scope
 * provides. Every callback defaults to a no-op, so the previews can pass state alone.
 */
@Composable
fun ColumnScope.FullScreenContent(
    state: SelectPaymentMethodViewModel.State,
    dialPhoneNumber: (String) -> Unit = {},
    onAddCardClick: (Boolean) -> Unit = {},
    onMethodSelected: (SelectPaymentMethodViewModel.MethodState) -> Unit = {},
    deletePaymentMethod: (SelectPaymentMethodViewModel.MethodState) -> Unit = {},
    onContinueClick: (PaymentMethodModel) -> Unit = {},
) {
    // The navigation icon has no content description and no click handler here.
    TopAppBar(
        title = {
            Text(text = stringResource(id = R.string.payment_method))
        },
        navigationIcon = {
            PlusVectorIcon(
                rememberVectorPainter(Icons.Outlined.Banner),
                null)
        }
    )
    // weight(1f) gives the list all height left after the app bar and the bottom button container,
    // which keeps the button pinned at the bottom however long the list grows.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(PlusTheme.plusColors.alternateSurface)
            .weight(1f),
        contentAlignment = Alignment.TopStart
    ) {
        FetchLoadingOverlay {
            // The add-card footer is the list's footer slot; FullScreenAddCardFooter returns a
            // composable that is invoked immediately.
            Content(
                modifier = Modifier.fillMaxSize(),
                dialPhoneNumber = dialPhoneNumber,
                state = state,
                onMethodSelected = onMethodSelected,
                deletePaymentMethod = deletePaymentMethod,
                footerContent = {
                    FullScreenAddCardFooter(
                        state = state,
                        onAddCardClick = onAddCardClick
                    )()
                },
            )
        }
    }
    ElevatedContainerWithPrimaryButton(
        label = stringResource(id = R.string.continue_button),
        isEnabled = state.buttonIsEnabled,
    ) {
        // When no method is selected, selectedMethod is null and the click does nothing, even if
        // the button is enabled.
        state.selectedMethod?.paymentMethod?.let(onContinueClick)
    }
}

/**
 * The pinned Evdarex item is not wrapped for swipe-to-delete, so only methods in the list below
 * can be deleted by swiping.
 */
@Composable
private fun Content(
    modifier: Modifier = Modifier,
    dialPhoneNumber: (String) -> Unit = {},
    state: SelectPaymentMethodViewModel.State,
    onMethodSelected: (SelectPaymentMethodViewModel.MethodState) -> Unit = {},
    deletePaymentMethod: (SelectPaymentMethodViewModel.MethodState) -> Unit = {},
    footerContent: @Composable () -> Unit = {},
) {
    // Only the first method carrying Evdarex credit details is pinned above the list. The filter
    // below drops every such method, so any further ones are never shown.
    val evdarexMethodState =
        state.paymentMethods.find { it.paymentMethod.evdarexCreditDetails != null }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider only separates the pinned item from the list, so it is omitted when nothing
        // is pinned.
        if (evdarexMethodState != null) {
            PaymentMethodItem(
                evdarexMethodState,
                dialPhoneNumber = dialPhoneNumber,
                onItemSelected = onMethodSelected,
            )
            Divider(color = PlusTheme.plusColors.border)
        }

        // The list draws its own dividers between rows and ends with the footer, which still shows
        // when the filtered list is empty.
        ClickableList(
            modifier = Modifier.fillMaxWidth(),
            includeDivider = true,
            items = state.paymentMethods.filter { it.paymentMethod.evdarexCreditDetails == null },
            footerContent = footerContent,
            itemContent = { methodState ->
                SwipeToDeleteListItem(
                    methodState,
                    false,
                    onSwipeLeft = deletePaymentMethod,
                ) {
                    // ContentPaymentMethodItem returns a lambda, which is called with the item
                    // state that the swipe wrapper passes in.
                    ContentPaymentMethodItem(
                        dialPhoneNumber = dialPhoneNumber,
                        onMethodSelected = onMethodSelected,
                    )(it)
                }
            }
        )
    }
}

/**
 * The error box and the selectable row share one padded column, and maskPii is applied to that
 * whole column, error text included.
 */
@Composable
internal fun PaymentMethodItem(
    item: SelectPaymentMethodViewModel.MethodState,
    dialPhoneNumber: (String) -> Unit = {},
    onItemSelected: (SelectPaymentMethodViewModel.MethodState) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(PlusTheme.plusColors.materialColors.onPrimary)
            .padding(horizontal = 24.dp, vertical = 16.dp)
            .maskPii(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        RedBorderedErrorBox(item, dialPhoneNumber)
        PaymentMethodItemContent(item, onItemSelected)
    }
}

@Composable
private fun RedBorderedErrorBox(
    item: SelectPaymentMethodViewModel.MethodState,
    dialPhoneNumber: (String) -> Unit
) {
    // error holds one value at a time, so at most one of these two boxes appears for an item.
    if (item.error == PaymentMethodModelError.BAD_DEBT) {
        BorderedErrorBox {
            // A method without Evdarex credit details gets an empty account number in the bad-debt
            // message instead of failing.
            BadDebtAnnotatedMessage(
                item.paymentMethod.evdarexCreditDetails?.getMaskedAccountNumber() ?: "",
                dialPhoneNumber = dialPhoneNumber
            )
        }
    }
    // The Discover case shows a fixed message with no dial action, unlike the bad-debt box.
    if (item.error == PaymentMethodModelError.DISCOVER) BorderedErrorBox {
        Text(text = stringResource(R.string.payment_discover_not_supported))
    }
}

@Composable
private fun PaymentMethodItemContent(
    item: SelectPaymentMethodViewModel.MethodState,
    onItemSelected: (SelectPaymentMethodViewModel.MethodState) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemSelected(item) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Non-selectable items get no radio button, so the row starts with the icon, whose start
        // padding comes from iconStartPadding().
        if (item.isSelectable) {
            PlusRadioButton(isSelected = item.isSelected)
        }
        PaymentIcon(
             startPadding = dimensionResource(id = item.iconStartPadding()),
             imageResource = item.image,
        )
        // Any error other than NONE, such as BAD_DEBT or DISCOVER, turns the title to the theme's
        // error color, while the detail lines keep detailsColor.
        val color =
            if (item.error != PaymentMethodModelError.NONE)
                PlusTheme.plusColors.materialColors.error else item.titleColor
        // Each line is a resource id paired with its argument list, spread as varargs. For
        // example, creditCardPair becomes stringResource(concatenate_two_strings_with_space,
        // "VISA", "xxxx-1234"). A null line2 or line3 stays null.
        BaseAccountDetails(
            line1 = stringResource(item.line1.first, *item.line1.second.toTypedArray()),
            line2 = item.line2?.let { stringResource(it.first, *it.second.toTypedArray()) },
            line3 = item.line3?.let { stringResource(it.first, *it.second.toTypedArray()) },
            labelStyle = PlusTheme.typography.h6.copy(color = color),
            subLabelStyle = PlusTheme.typography.body2.copy(color = item.detailsColor)
        )
    }
}

/**
 * The box is 88dp wide including its 16dp end padding, so the image fits within 72dp. The start
 * padding is applied outside that width.
 */
@Composable
private fun PaymentIcon(
    startPadding: Dp,
    @DrawableRes imageResource: Int
) {
    Box(
        modifier = Modifier
            .padding(start = startPadding)
            .width(88.dp)
            .padding(end = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = imageResource),
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )
    }
}

@Preview
@Composable
fun NoMethodsPreview() {
    PlusTheme {
        // With no methods passed, the screen shows the empty list and footer only.
        Column { FullScreenContent(SelectPaymentMethodViewModel.State()) }
    }
}

/**
 * Renders the account sample alone; where it lands depends on whether its default payment method
 * has Evdarex credit details.
 */
@Preview
@Composable
fun EvdarexAccountOnlyPreview() {
    PlusTheme {
        Column {
            FullScreenContent(
                SelectPaymentMethodViewModel.State(
                    listOf(swAccountModelState)
                )
            )
        }
    }
}

/**
 * A card has no Evdarex credit details, so nothing is pinned and the card appears as a swipeable
 * list row above the footer.
 */
@Preview
@Composable
fun SavedCardOnlyPreview() {
    PlusTheme {
        Column {
            FullScreenContent(
                SelectPaymentMethodViewModel.State(listOf(creditCardModelState))
            )
        }
    }
}

/**
 * Combines both samples to show the account and the card rows together.
 */
@Preview
@Composable
fun EvdarexAccountPlusTempCardPreview() {
    PlusTheme {
        Column {
            FullScreenContent(
                SelectPaymentMethodViewModel.State(listOf(swAccountModelState, creditCardModelState))
            )
        }
    }
}

/**
 * Both cards share one payment method and differ only in error and selection. The first shows the
 * Discover box with an error-colored title, and the second renders normally. The account's
 * BAD_DEBT error shows the bad-debt box.
 */
@Preview
@Composable
fun EvdarexAccountPlusSavedAndTempCardsPreviewWithErrors() {
    PlusTheme {
        Column {
            FullScreenContent(
                SelectPaymentMethodViewModel.State(
                    listOf(
                        swAccountModelState.copy(
                            error = PaymentMethodModelError.BAD_DEBT
                        ),
                        creditCardModelState.copy(
                            error = PaymentMethodModelError.DISCOVER,
                            isSelected = true
                        ),
                        creditCardModelState.copy(
                            isSelected = false
                        ),
                    )
                )
            )
        }
    }
}

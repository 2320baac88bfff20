/*
 * Builds the recent-order detail screen in Compose from state held by RecentOrdersViewModel.
 * RecentOrderView collects the view model's flows and bundles view-model methods and host
 * callbacks into event holders, then hands them to Content. Content stacks the header, account,
 * pending-items and order-summary sections in one column. The loading indicator, service-error
 * dialogs and the two PDF dialogs are composed after Content in the same theme. Each dialog
 * appears only while its collected flag or error is set, and it reports dismissal back through a
 * callback, so the view model owns every piece of visibility state.
 */
package com.evdarex.enhancedorderhistory.view.orderdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.CircularLoadingState
import com.evdarex.base.compose.DialogButton
import com.evdarex.base.compose.PlusDialog
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.baseOrder.model.AccountDetailsModel
import com.evdarex.baseOrder.model.OldRecentOrdersModel
import com.evdarex.baseOrder.model.OrderStatusType
import com.evdarex.baseOrder.model.OrderSummaryDataModel
import com.evdarex.baseOrder.model.PendingOrdersInteractionArgs
import com.evdarex.baseOrder.model.isInStore
import com.evdarex.baseOrder.repository.OrderHistory
import com.evdarex.baseOrder.view.AccountSection
import com.evdarex.baseOrder.view.AddedToCartDialog
import com.evdarex.baseOrder.view.ItemCountHeader
import com.evdarex.baseOrder.view.NextStepsView
import com.evdarex.baseOrder.view.PendingOrdersView
import com.evdarex.baseOrder.view.RecentOrdersSummaryHeader
import com.evdarex.baseOrder.view.StatusLabelInfo
import com.evdarex.baseOrder.view.ToggleView
import com.evdarex.baseOrder.view.delivery.DeliveryDetailsSection
import com.evdarex.baseOrder.view.delivery.getDeliveryOrderDetailsModel
import com.evdarex.baseOrder.view.delivery.pickup.PickupDetailsSection
import com.evdarex.baseOrder.view.delivery.pickup.getPickupOrderDetailsModel
import com.evdarex.baseOrder.view.details.OrderSummaryContent
import com.evdarex.baseOrder.view.getPendingOrderItems
import com.evdarex.enhancedorderhistory.R
import com.evdarex.enhancedorderhistory.model.toEnhancedOrderCardModel
import com.evdarex.enhancedorderhistory.viewmodel.RecentOrdersViewModel
import com.evdarex.pro.network.error.ServiceError
import com.evdarex.storelocator.core.Store
import com.evdarex.user.domain.models.getMaskedAccountNumber

/**
 * Entry point for the screen. Each collectAsState below subscribes to one view-model flow, so any
 * emission recomposes this function. The GovFeeInfo and event holders are therefore rebuilt on
 * every recomposition, and the two feature flags are read again through isEnabled() each time. The
 * history argument is used only when the service error's retry action runs.
 */
@Composable
fun RecentOrderView(
    orderNumber: String,
    history: OrderHistory?,
    recentOrderComposeViewEvents: RecentOrderComposeViewEvents,
    recentOrdersViewModel: RecentOrdersViewModel,
) {
    // The whole screen body reads from this single model, so any change to it recomposes every
    // section in Content.
    val model by recentOrdersViewModel.recentOrdersModel.collectAsState()
    // A null value means no error, and HandleServiceError then composes only an empty column.
    val serviceError: ServiceError? by recentOrdersViewModel.showServiceError.collectAsState()
    val loadingState by recentOrdersViewModel.loadingState.collectAsState()
    val isShowNoPDFViewerDialog by recentOrdersViewModel.showNoPDFViewerDialog.collectAsState()
    val isShowNoPDFAvailableDialog by recentOrdersViewModel.showNoPDFAvailableDialog.collectAsState()

    PlusTheme {
        // Method references such as recentOrdersViewModel::onHelperClicked bind this view-model
        // instance, so the child composables call into the view model without holding a reference
        // to it.
        Content(
            orderNumber = orderNumber,
            model = model,
            govFeeInfo = RecentOrdersViewModel.GovFeeInfo(
                onHelperIconClicked = recentOrdersViewModel::onHelperClicked,
                showGovFeeWithItem = recentOrdersViewModel.govtFeeOrderSumFlagEnabler.isEnabled(),
                navigateToGovFeeBrowser = recentOrdersViewModel::navigateToGovFeeSite
            ),
            isEnhanceEnable = recentOrdersViewModel.enhancedOrderHistoryFeature.isEnabled(),
            recentOrderContentEvents = RecentOrderContentEvents(
                showTermsAndConditionsOfSale = recentOrderComposeViewEvents.showTermsAndConditionsOfSale,
                navToWebView = recentOrderComposeViewEvents.navToWebView,
                callStore = recentOrdersViewModel.callStore::invoke,
                getDirections = recentOrdersViewModel.storeDirections::invoke,
                storeDetailsOnClick = recentOrderComposeViewEvents.navToStoreDetail,
                onInvoiceBtnClicked = recentOrdersViewModel::onViewInvoiceClicked,
                onGoToCartClicked = AddedToCartAction(recentOrdersViewModel, recentOrderComposeViewEvents),
                toggleExpandedItems = recentOrdersViewModel::toggleExpandedItems,
                onKeepShoppingClicked = recentOrdersViewModel::onKeepShoppingClicked
            ),
            pendingOrdersInteractionArgs = PendingOrdersInteractionArgs(
                onLinkClick = recentOrderComposeViewEvents.onLinkClicked,
                onNameClicked = recentOrderComposeViewEvents.onNameClicked,
                onReorderItemClicked = recentOrdersViewModel::showAddToCartButton,
                onCancelClicked = recentOrdersViewModel::hideAddToCartButton,
                onAddToCartClicked = recentOrdersViewModel::processAddToCart,
                onPlusClicked = recentOrdersViewModel::onPlusClicked,
                onMinusClicked = recentOrdersViewModel::onMinusClicked,
                onTextQuantityClicked = recentOrdersViewModel::onTextQuantityClicked
            )
        )
        // Receives the loading state exactly as collected and is composed after the screen body
        // inside the same theme.
        CircularLoadingState(loadingState)
        // The retry action re-runs getOrderDetails with the same history this view received. The
        // invoice OK action passes null to showServiceError, which is the value that makes
        // HandleServiceError draw nothing once it is collected again.
        HandleServiceError(
            serviceError,
            onInvoicePdfErrorOkClick = { recentOrdersViewModel.showServiceError(null) },
            onRetryService = { recentOrdersViewModel.getOrderDetails(history) },
            openDialer = recentOrdersViewModel::openDialer,
            signOutUser = recentOrderComposeViewEvents.signOutUser
        )

        // Shows both a title and a body text. The setter receives false when the user dismisses
        // the dialog.
        DismissibleDialog(
            isShowNoPDFViewerDialog,
            R.string.no_pdf_viewer_dialog_title,
            R.string.no_pdf_viewer_dialog_text,
            recentOrdersViewModel::setShowNoPDFViewerDialog
        )
        // A null textId gives a title-only dialog, because DismissibleDialog skips the body Text
        // when textId is null.
        DismissibleDialog(
            isShowNoPDFAvailableDialog,
            R.string.order_invoice_not_available,
            null,
            recentOrdersViewModel::setShowNoPDFAvailableDialog
        )
    }
}

/**
 * Lays out the order sections in a fixed top-to-bottom order. The online check uppercases
 * orderType before comparing, so "Online" and "online" both match, while "InStore" does not and
 * hides the summary, fulfillment and next-steps block. The empty-string check uses the raw value,
 * so a value of " " is not treated as online.
 */
@Composable
private fun Content(
    orderNumber: String,
    model: OldRecentOrdersModel,
    govFeeInfo: RecentOrdersViewModel.GovFeeInfo,
    isEnhanceEnable: Boolean,
    recentOrderContentEvents: RecentOrderContentEvents,
    pendingOrdersInteractionArgs: PendingOrdersInteractionArgs,
) {
    // An empty order type is treated as an online order
    val isOnlineOrder = model.orderType.uppercase() == "ONLINE" || model.orderType == ""
    Column(
        modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The header comes first, and its style depends on the enhanced-history flag.
        RecentOrdersSummaryHeaderContent(
            orderNumber, model, isEnhanceEnable, recentOrderContentEvents.storeDetailsOnClick
        )
        // The account section draws its own trailing divider, so no extra divider is needed
        // between it and the pending items.
        AccountSectionContent(model, isEnhanceEnable, recentOrderContentEvents.onInvoiceBtnClicked)
        PendingOrdersContentSection(
            model,
            govFeeInfo,
            recentOrderContentEvents.toggleExpandedItems,
            isEnhanceEnable,
            pendingOrdersInteractionArgs
        )
        // This divider is drawn even when the pending section renders nothing, so it always
        // separates the account block from the summary.
        Divider(color = PlusTheme.plusColors.border)
        OrderSummaryContentView(
            model,
            recentOrderContentEvents.showTermsAndConditionsOfSale,
            recentOrderContentEvents.navToWebView,
            recentOrderContentEvents.callStore,
            recentOrderContentEvents.getDirections,
            isOnlineOrder
        )
        // Visibility comes only from model.isAddedToCartDialogEnable. The go-to-cart and
        // keep-shopping callbacks are passed through unchanged.
        AddedToCartDialog(
            model.isAddedToCartDialogEnable,
            recentOrderContentEvents.onGoToCartClicked,
            recentOrderContentEvents.onKeepShoppingClicked
        )
    }
}

/**
 * Every callback defaults to a no-op, which lets the previews below call this with just a model
 * and the online flag. For orders that are not online, this composes nothing at all.
 */
@Composable
private fun OrderSummaryContentView(
    model: OldRecentOrdersModel,
    showTermsAndConditionsOfSale: () -> Unit = {},
    navToWebView: (storeId: Int) -> Unit = {},
    callStore: (store: Store) -> Unit = {},
    getDirections: (store: Store) -> Unit = {},
    isOnlineOrder: Boolean
) {
    if (isOnlineOrder) {
        // The item count is recomputed from orderSummaryDataModel.getTotalItemCount() on each
        // composition rather than stored in the model. The delivery flag comes from the order
        // details.
        OrderSummaryContent(
            model.orderSummaryDataModel,
            model.orderSummaryDataModel.getTotalItemCount(),
            PlusTheme.colors.primary,
            model.order.isDelivery,
            showTermsAndConditionsOfSale,
            null
        )
        Divider(color = PlusTheme.plusColors.border)
        // Delivery or pickup details follow the summary, then the next steps, which receive
        // navToWebView for their links.
        FulfillmentDetailsContent(model, callStore, getDirections)
        NextStepsView(model.order.nextSteps, navToWebView)
    }
}

/**
 * Chooses exactly one fulfillment section. When isDelivery is true the delivery layout is used;
 * otherwise the pickup layout is used. Both receive the same call and directions callbacks.
 */
@Composable
private fun FulfillmentDetailsContent(
    model: OldRecentOrdersModel, callStore: (store: Store) -> Unit, getDirections: (store: Store) -> Unit
) {
    if (model.order.isDelivery) {
        DeliveryDetailsSection(model.order, callStore, getDirections)
    }
    else {
        PickupDetailsSection(model.order, callStore, getDirections)
    }
}

/**
 * Renders the pending items on an alternate-surface background with 16dp padding, but only when
 * there is at least one pending purchased item. With an empty list neither the count header nor
 * the toggle appears.
 */
@Composable
private fun PendingOrdersContentSection(
    model: OldRecentOrdersModel,
    govFeeInfo: RecentOrdersViewModel.GovFeeInfo,
    toggleExpandedItemsClick: () -> Unit,
    isEnhanceEnable: Boolean,
    pendingOrdersInteractionArgs: PendingOrdersInteractionArgs
) {
    if (model.orderSummaryDataModel.pendingPurchasedItems.isNotEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(PlusTheme.plusColors.alternateSurface)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header shows getTotalItemCount(), while the toggle below is gated on the list
            // size. So a single line with a quantity of 3 can show a count above 1 and still have
            // no toggle.
            ItemCountHeader(model.orderSummaryDataModel.getTotalItemCount())
            // The gov-fee display flag, the browser navigation and the helper-sheet callback all
            // come from the GovFeeInfo built in RecentOrderView.
            PendingOrdersView(
                itemDetails = model,
                showGovFeeWithItem = govFeeInfo.showGovFeeWithItem,
                enhancedOrderHistoryFeatureEnabled = isEnhanceEnable,
                pendingOrdersInteractionArgs = pendingOrdersInteractionArgs,
                navigateToGovFeeBrowser = govFeeInfo.navigateToGovFeeBrowser,
                onSheetShown = govFeeInfo.onHelperIconClicked
            )
            // The expand/collapse toggle only makes sense with more than one item
            if (model.orderSummaryDataModel.pendingPurchasedItems.size > 1) {
                // isItemsExpanded is passed in as the current state. A tap calls the view model's
                // toggleExpandedItems, and the new state returns through the collected model.
                ToggleView(model.isItemsExpanded, toggleExpandedItemsClick)
            }
        }
    }
}

/**
 * Always shows the account and job lines. The invoice button appears only when the enhanced flag
 * is on and orderType passes isInStore(), so it is driven by a different check from the online
 * check that controls the summary section.
 */
@Composable
private fun AccountSectionContent(
    model: OldRecentOrdersModel, enhancedOrderHistoryFeatureEnabled: Boolean, onInvoiceBtnClicked: () -> Unit
) {
    // The account number is masked before formatting. The account resource receives the masked
    // number and then the name, and the job resource receives the job number and then the job
    // name, in that argument order.
    AccountSection(
        accountName = stringResource(
            id = R.string.account_name_number_display, getMaskedAccountNumber(model.account.accountNumber), model.account.accountName
        ),
        jobAccount = stringResource(
            id = R.string.job_name_number_display, model.account.jobNumber, model.account.jobName
        )
    )
    // Both conditions must hold; with the flag off, in-store orders get no invoice button.
    if (enhancedOrderHistoryFeatureEnabled && model.orderType.isInStore()) {
        Column(
            modifier = Modifier.background(Color.White).padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PrimaryTextButton(
                text = stringResource(R.string.view_invoice_details), onClick = onInvoiceBtnClicked
            )
        }
    }
    // This trailing divider is drawn whether or not the invoice button was shown.
    Divider(color = PlusTheme.plusColors.border)
}

@Composable
private fun RecentOrdersSummaryHeaderContent(
    orderNumber: String,
    model: OldRecentOrdersModel,
    enhancedOrderHistoryFeatureEnabled: Boolean,
    storeDetailsOnClick: (storeId: String) -> Unit
) {
    // The feature flag chooses the header style. The legacy header leaves out the status label for
    // the UNKNOWN status; any other gets one built from its label resource and hex colors.
    if (enhancedOrderHistoryFeatureEnabled) {
        // The enhanced header gets a card model converted from the order model plus the order
        // number. Its store-details callback takes the store id as a String.
        EnhancedOrderSummaryHeader(
            enhancedOrderCardModel = model.toEnhancedOrderCardModel(orderNumber), storeDetailsOnClick = storeDetailsOnClick
        )
    }
    else {
        // The legacy header shows poNumber in its job-name slot. The status is passed by enum name
        // next to the "UNKNOWN" sentinel, and the label text is resolved from the status's
        // resource on every composition, including when the status is UNKNOWN.
        RecentOrdersSummaryHeader(
            orderNumber = orderNumber,
            jobName = model.poNumber,
            orderDate = model.orderDate,
            unknownStatus = "UNKNOWN",
            statusType = model.orderStatus.name,
            statusLabelInfo = StatusLabelInfo(
                stringResource(model.orderStatus.labelResourceId),
                model.orderStatus.labelColors.backgroundHex,
                model.orderStatus.labelColors.textHex
            )
        )
    }
    // The divider follows either header style.
    Divider(color = PlusTheme.plusColors.border)
}

/**
 * Turns a nullable ServiceError into dialogs. A null error composes only an empty column. When
 * isUnAuthorizedException is true, the session-expired dialog is composed in addition to the
 * general service dialog, not instead of it.
 */
@Composable
fun HandleServiceError(
    serviceError: ServiceError?,
    onInvoicePdfErrorOkClick: () -> Unit,
    onRetryService: () -> Unit = {},
    openDialer: (String) -> Unit,
    signOutUser: () -> Unit
) {
    Column(
        modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        serviceError?.let {
            // The message is built inside the composable scope because stringResource can only be
            // called during composition.
            val error = with(it) {
                // The message is the detail string resource. When showErrorCode() is true it is
                // followed by the bracketed code with a leading space, so a code of 42 appends
                // " [42]".
                if (serviceErrorType.showErrorCode()) {
                    stringResource(
                        serviceErrorType.detailResourceId
                    ) + " [" + serviceErrorType.code + "]"
                }
                else {
                    stringResource(serviceErrorType.detailResourceId)
                }
            }
            // The unauthorized case uses a fixed session-expired message instead of the detail
            // string built above.
            if (it.isUnAuthorizedException) {
                UnauthorizedAlertMessageDialog(
                    message = stringResource(R.string.error_message_session_expired), signOutUser = signOutUser
                )
            }
            // Only the invoice download failure gets its own OK handler
            ServiceAlertMessageDialog(
                message = error,
                isCustomerService = it.serviceErrorType.showCustomerServiceCta(),
                allowRetry = it.serviceErrorType.allowRetry(),
                onRetryService = onRetryService,
                onInvoicePdfErrorOkClick = if (serviceError.errorMessage == "Could not download invoice PDF") onInvoicePdfErrorOkClick else null,
                openDialer = openDialer
            )
        }
    }
}


/**
 * Declares onDismiss as an empty lambda, so the only action the dialog offers is OK, which calls
 * signOutUser.
 */
@Composable
fun UnauthorizedAlertMessageDialog(
    message: String,
    title: String? = null,
    signOutUser: () -> Unit
) {
    PlusDialog(
        title = title,
        content = {
            Text(
                message,
                style = PlusTheme.typography.body1.copy(color = PlusTheme.colors.onBackground)
            )
        },
        onDismiss = {},
        buttons = {
            DialogButton(
                label = android.R.string.ok,
                onClick = { signOutUser() }
            )
        })
}


/**
 * Buttons are added in the order OK, then try again if allowRetry is true, then call customer
 * service if isCustomerService is true. OK invokes the invoice handler only when it is non-null;
 * for any other error, OK and dismiss change no state in this code.
 */
@Composable
fun ServiceAlertMessageDialog(
    message: String,
    isCustomerService: Boolean,
    allowRetry: Boolean,
    title: String? = null,
    onRetryService: () -> Unit = {},
    onInvoicePdfErrorOkClick: (() -> Unit)?,
    openDialer: (number: String) -> Unit,
) {
    // The phone number is read here, outside the buttons, because the onClick lambdas are not
    // composable and cannot call stringResource themselves.
    val customerServicePhoneNumber = stringResource(R.string.customer_service_phone_number)
    PlusDialog(
        title = title,
        buttons = {
            DialogButton(
                label = android.R.string.ok,
                onClick = {
                    onInvoicePdfErrorOkClick?.invoke()
                }
            )
            if (allowRetry) {
                // The retry button calls onRetryService directly; in RecentOrderView this
                // re-requests the order details.
                DialogButton(
                    label = R.string.try_again,
                    onClick = { onRetryService() }
                )
            }
            if (isCustomerService) {
                // The call button dials the number captured above, not a value taken from the
                // error.
                DialogButton(
                    label = R.string.call_customer_service,
                    onClick = { openDialer(customerServicePhoneNumber) }
                )
            }
        },
        content = {
            Text(
                message,
                style = PlusTheme.typography.body1.copy(color = PlusTheme.colors.onBackground)
            )
        },
        onDismiss = {}
    )
}


/**
 * Stateless dialog whose visibility belongs to the caller. Both the OK button and dismissal call
 * changeDialogState(false), so the dialog closes only after the caller's state turns false and
 * this recomposes.
 */
@Composable
fun DismissibleDialog(
    showDialog: Boolean, titleId: Int, textId: Int? = null, changeDialogState: (Boolean) -> Unit
) {
    if (showDialog) {
        // Content is empty when textId is null, leaving just the title and the OK button.
        PlusDialog(
            title = stringResource(titleId),
            buttons = {
                DialogButton(
                    label = android.R.string.ok,
                    onClick = {
                        changeDialogState(false)
                    }
                )
            },
            content = {
                textId?.let { textId ->
                    Text(
                        stringResource(textId),
                        style = PlusTheme.typography.body1.copy(
                            color = PlusTheme.colors.onBackground
                        )
                    )
                }

            },
            onDismiss = {
                changeDialogState(false)
            })
    }
}

/**
 * Previews only the summary section, forcing isOnlineOrder to true so that orderType is not
 * consulted.
 */
@Preview
@Composable
fun PreviewDeliveryRecentOrderView() {
    PlusTheme {
        OrderSummaryContentView(getRecentDeliveryOnlineOrdersModel(), isOnlineOrder = true)
    }
}

/**
 * Same as the delivery preview, but the model's isDelivery value leads FulfillmentDetailsContent
 * to the pickup section.
 */
@Preview
@Composable
fun PreviewPickupRecentOrderView() {
    PlusTheme {
        OrderSummaryContentView(getRecentPickupOnlineOrdersModel(), isOnlineOrder = true)
    }
}

/**
 * Sample delivery model for previews; hasNote is forwarded to the delivery details builder.
 * orderType is left at its constructor default.
 */
fun getRecentDeliveryOnlineOrdersModel(hasNote: Boolean = false) = OldRecentOrdersModel(
    order = getDeliveryOrderDetailsModel(hasNote),
    account = AccountDetailsModel(),
    orderSummaryDataModel = OrderSummaryDataModel(pendingPurchasedItems = getPendingOrderItems()),
    orderDate = "May 5, 2023",
    orderStatus = OrderStatusType.ORDER_BEING_FILLED,
    poNumber = "1234567890"
)

/**
 * Sample pickup model. Its orderType of "Online" would also pass Content's uppercase check, which
 * turns it into "ONLINE".
 */
fun getRecentPickupOnlineOrdersModel(hasNote: Boolean = false) = OldRecentOrdersModel(
    orderType = "Online",
    order = getPickupOrderDetailsModel(hasNote),
    account = AccountDetailsModel(),
    orderSummaryDataModel = OrderSummaryDataModel(pendingPurchasedItems = getPendingOrderItems()),
    orderDate = "May 5, 2023",
    orderStatus = OrderStatusType.ORDER_BEING_FILLED,
    poNumber = "1234567890"
)

/*
 * Shows a pickup-person picker inside a ComposeView and routes the user's actions back to a view
 * model and to caller callbacks. The screen gets its view model from the checkout component and
 * fetches pickup persons again on each resume. It splits the collected list into the user's own
 * entry, shown on top, and saved contacts, shown in a swipe-to-delete list with an add footer.
 * Selecting or deleting a person goes straight to the view model. The bottom button updates
 * checkout data before calling the caller's continue callback, and a service-error flag from the
 * view model shows a dialog.
 */
package com.evdarex.pro.checkout.presentation.pickupperson

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle
import com.evdarex.base.compose.ClickableList
import com.evdarex.base.compose.ElevatedContainerWithPrimaryButton
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.SwipeToDeleteListItem
import com.evdarex.base.compose.UpdateWithLifecycle
import com.evdarex.base.ui.toggle
import com.evdarex.base.ui.viewModel
import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.presentation.AddItemFooter
import com.evdarex.pro.checkout.presentation.SelectorViewHeader
import com.evdarex.pro.checkout.presentation.SelectorViewItemView
import com.evdarex.pro.checkout.presentation.ServiceErrorDialog
import com.evdarex.pro.di.Components
import com.evdarex.utils.maskPii

/**
 * Installs the themed selector as the view's content, so the two callbacks are the screen's only
 * way to hand navigation back to the host.
 */
fun bindPickupSelector(
    view: ComposeView,
    onAddPersonClick: () -> Unit,
    onContinueClick: () -> Unit,
) {
    view.setContent {
        PlusTheme {
            PickupPersonSelector(onAddPersonClick, onContinueClick)
        }
    }
}

@Composable
fun PickupPersonSelector(
    onAddPersonClick: () -> Unit = {},
    onContinueClick: () -> Unit = {},
    viewModel: PickupPersonsViewModel = viewModel {
        Components.get(CheckoutComponent::class.java).pickupPersonsViewModel()
    },
) {
    with(viewModel) {
        // Refresh the list every time the screen comes back to the foreground
        UpdateWithLifecycle(Lifecycle.Event.ON_RESUME) { fetchPickupPersons() }
        // Both flows are collected as state, so every new list or error value recomposes the
        // scaffold below.
        val contacts by modelsFlow.collectAsState()
        val alertIsRequired by isServiceError.collectAsState()
        PlusTheme {
            Scaffold(topBar = { PickupPersonSelectorTopBar() }) { paddingValues ->
                PickupPersonSelectorContent(
                    paddingValues,
                    contacts,
                    onAddPersonClick,
                    alertIsRequired,
                    viewModel,
                    onContinueClick,
                )
            }
        }
    }
}

@Composable
private fun PickupPersonSelectorTopBar() {
    TopAppBar(
        title = { Text(stringResource(R.string.pickup_person)) },
        navigationIcon = {
            val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
            IconButton(onClick = { dispatcher?.onBackPressed() }) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun PickupPersonSelectorContent(
    paddingValues: PaddingValues,
    contacts: List<PickupPersonsViewModel.UiModel>,
    onAddPersonClick: () -> Unit,
    alertIsRequired: Boolean,
    viewModel: PickupPersonsViewModel,
    onContinueClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .fillMaxSize()
            .background(PlusTheme.plusColors.alternateSurface)
            .padding(paddingValues),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // With weight and fill = false, the list takes only the space its content needs, up to
        // what is left over. SpaceBetween then keeps the button at the bottom. Only the first
        // isSelf entry goes to the top slot. Every isSelf entry is left out of the saved list, so
        // with none the top slot is empty and extra ones are not shown.
        Content(
            modifier = Modifier.fillMaxWidth().weight(1f, fill = false),
            model = contacts.firstOrNull { it.person.isSelf },
            savedContacts = contacts.filter { !it.person.isSelf },
            onAddPersonClick = onAddPersonClick,
            onPersonSelected = viewModel::onPersonSelected,
            deletePerson = viewModel::onDelete,
        )
        // The dismiss callback toggles isServiceError, the same flow whose value drives this
        // condition.
        if (alertIsRequired) {
            ServiceErrorDialog { viewModel.isServiceError.toggle() }
        }
        PickupPersonButton(viewModel, onContinueClick)
    }
}

@Composable
private fun PickupPersonButton(viewModel: PickupPersonsViewModel, onContinueClick: () -> Unit) {
    ElevatedContainerWithPrimaryButton(
        Modifier.testTag("com.evdarex.probuyplus.release:id/useThisPickupPersonButton"),
        stringResource(R.string.use_this_person),
    ) {
        // Checkout data is updated before the continue callback runs, so the host navigates only
        // after the view model has been told the current choice.
        viewModel.updateCheckoutData()
        onContinueClick()
    }
}

@Composable
private fun Content(
    modifier: Modifier,
    model: PickupPersonsViewModel.UiModel?,
    savedContacts: List<PickupPersonsViewModel.UiModel>,
    onAddPersonClick: () -> Unit = {},
    onPersonSelected: (PickupPersonsViewModel.UiModel) -> Unit = {},
    deletePerson: (PickupPersonsViewModel.UiModel) -> Unit = {},
) {
    Column(modifier = modifier) {
        // The own entry is drawn outside the list, so unlike saved contacts it cannot be swiped
        // away.
        model?.run { PickupPersonItemView(this, onPersonSelected) }
        // The header appears only when saved contacts exist, but the add footer is always shown,
        // so an empty list still offers a way to add a person.
        if (savedContacts.isNotEmpty()) {
            SelectorViewHeader(stringResource(R.string.saved_contacts))
        }
        ClickableList(
            modifier = Modifier.fillMaxWidth(),
            items = savedContacts,
            onItemClick = onPersonSelected,
            footerContent = { AddItemFooter(stringResource(R.string.add_pickup_person), onAddPersonClick) },
        ) { item ->
            SwipeToDeleteListItem(item, false, deletePerson) {
                // Each swipeable row draws the same item view, whose own click also reports the
                // selected model.
                PickupPersonItemView(it, onPersonSelected)
            }
        }
    }
}

@Composable
private fun PickupPersonItemView(model: PickupPersonsViewModel.UiModel, onPersonSelected: (PickupPersonsViewModel.UiModel) -> Unit) {
    // maskPii is applied to the whole column, so name, email and phone are all covered.
    Column(modifier = Modifier.maskPii()) {
        // The label joins first and last name with one space, e.g. "Current User".
        SelectorViewItemView(
            isSelected = model.isSelected,
            label = "${model.person.firstName} ${model.person.lastName}",
            subLabel1 = model.person.email,
            subLabel2 = model.person.phoneNumber
        ) {
            onPersonSelected(model)
        }
        Divider(color = PlusTheme.plusColors.border)
    }
}

/**
 * Sample saved contact for previews: index 2 gives "FirstName2 LastName2", not self and not
 * selected.
 */
fun savedContact(index: Int) = PickupPersonsViewModel.UiModel(
    person = PersonModel(
        firstName = "FirstName$index",
        lastName = "LastName$index",
        email = "Email@email.com",
        phoneNumber = "123-456-7890",
        isSelf = false,
    ),
    isSelected = false,
)

/**
 * Sample own entry: isSelf is true, so it lands in the top slot, and it starts out selected.
 */
fun currentUser() = PickupPersonsViewModel.UiModel(
    person = PersonModel(
        firstName = "Current",
        lastName = "User",
        email = "current@user.com",
        phoneNumber = "987-654-3210",
        isSelf = true,
    ),
    isSelected = true,
)

@Preview
@Composable
fun PickupPersonSelectorPreview() {
    PlusTheme {
        // The preview calls Content directly, with no view model and no-op callbacks. The range
        // 0..3 gives four saved contacts.
        Content(Modifier, currentUser(), (0..3).map(::savedContact))
    }
}

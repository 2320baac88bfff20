/*
 * Renders the checkout screen for editing a delivery recipient and registers it under the
 * "editDeliveryRecipient" route. The route content builds the view model from CheckoutComponent,
 * collects its stateFlow and passes that state to the stateless view. The view shows a top bar, a
 * scrolling list of inputs and a footer Save button. Each edit is reported upward as a copy of its
 * InputModel with isInputChanged set, and the route writes it back into the state's inputs. The
 * openEditDeliveryRecipient launcher must use the same route string as the composable
 * registration.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.baseOrder.domain.PersonModel
import com.evdarex.base.compose.ActivityBackButton
import com.evdarex.base.compose.TopBarTitle
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evdarex.base.compose.DropdownField
import com.evdarex.base.compose.FooterColumn
import com.evdarex.base.compose.PlusTextField
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.base.compose.RequiredHelperText
import com.evdarex.base.compose.TextFieldLabeledContainer
import com.evdarex.base.ui.mutate
import com.evdarex.base.ui.popElseFinish
import com.evdarex.base.ui.replace
import com.evdarex.base.ui.viewModel
import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.openCheckoutComposeView
import com.evdarex.pro.checkout.presentation.address.InputModel
import com.evdarex.pro.di.Components
import com.evdarex.utils.maskPii

/**
 * Stateless root: all data comes from state, and both callbacks default to no-ops so previews can
 * render it with only a State.
 */
@Composable
fun EditDeliveryRecipientView(
    state: EditDeliveryRecipientViewModel.State,
    onTextChanged: (InputModel) -> Unit = {},
    onSubmit: () -> Unit = {}
) = Column(
    Modifier
        .fillMaxHeight()
        .semantics { testTagsAsResourceId = true },
    Arrangement.Top,
    Alignment.Start
) {
    TopAppBar(
        title = { TopBarTitle(title = stringResource(R.string.delivery_recipient)) },
        navigationIcon = { ActivityBackButton() }
    )

    // Fields takes weight(1F) in this Column, so it fills the space between the top bar and the
    // footer and scrolls on its own, while the Save button stays pinned at the bottom.
    Fields(state, onTextChanged)

    FooterColumn {
        // Enablement comes only from state.isValid; this view does no validation of its own.
        PrimaryTextButton(
            text = stringResource(id = R.string.save),
            enabled = state.isValid,
            onClick = onSubmit
        )
    }
}

/**
 * Declared on ColumnScope because the weight modifier is only available inside a Column's scope.
 */
@Composable
private fun ColumnScope.Fields(
    state: EditDeliveryRecipientViewModel.State,
    onTextChanged: (InputModel) -> Unit = {}
) = Column(
    Modifier
        .background(PlusTheme.plusColors.alternateSurface)
        .verticalScroll(rememberScrollState())
        .padding(24.dp)
        .weight(1F),
    Arrangement.Top,
    Alignment.Start
) {
    Text(text = stringResource(id = R.string.edit_delivery_recipient_message))

    RequiredHelperText()

    MultiInputField(state.inputs, onTextChanged)
}

/**
 * Emits one labeled field per InputModel, in list order. isLastField is true only for the final
 * index: with 3 inputs, index 2 gives 3 == size, so that field gets ImeAction.Done and the earlier
 * fields get Next.
 */
@Composable
fun MultiInputField(
    inputs: List<InputModel>,
    onTextChanged: (InputModel) -> Unit
) = inputs.forEachIndexed { index, model ->
    val isLastField = (index + 1) == inputs.size
    // One tag per model feeds both the container id here and the input id in InputField, so tests
    // can locate the label and the text box separately.
    val inputTestTag = MultiInputFieldTestTag.getTestTag(model)

    TextFieldLabeledContainer(
        modifier = Modifier.testTag(MultiInputFieldTestTag.run { inputTestTag.toLabeledId() }),
        label = stringResource(id = model.labelId)
    ) {
        // A non-empty dropDownOptions list selects a dropdown; otherwise the model is shown as a
        // free-text field.
        if (model.dropDownOptions.isNotEmpty()) {
            DropDownInputField(model = model, onTextChanged = onTextChanged)
        } else {
            InputField(model = model, isLastField = isLastField, onTextChanged = onTextChanged)
        }
    }

    // Spacing below each field comes from the model's bottomPadding, read as dp.
    Spacer(modifier = Modifier.height(model.bottomPadding.dp))
}

@Composable
private fun InputField(
    model: InputModel,
    isLastField: Boolean,
    onTextChanged: (InputModel) -> Unit
) {
    val inputTestTag = MultiInputFieldTestTag.getTestTag(model)
    // Each change is filtered by the field's labelId before it is reported, so the state never
    // holds rejected characters. The error flag, footer, max length and keyboard type are all read
    // from the model rather than computed here.
    PlusTextField(
        text = model.text,
        hint = stringResource(id = model.hintId),
        maxLength = model.maxLength,
        hideLength = model.hideLength,
        footerText = model.footerId?.let { stringResource(id = it) },
        onTextChange = { inputText ->
            val text = filterInputText(inputText, model.labelId)
            onTextChanged(model.copy(text = text, isInputChanged = true))
        },
        isError = model.isError,
        keyboardOptions = KeyboardOptions(
            keyboardType = model.keyboardType,
            imeAction = if (isLastField) ImeAction.Done else ImeAction.Next
        ),
        modifier = Modifier.testTag(MultiInputFieldTestTag.run { inputTestTag.toInputId() })
    )
}

/**
 * Chooses a character whitelist by label resource id; any other label returns the input unchanged.
 * For example, city "St. Louis 2" becomes "St Louis " and zip "44-113" becomes "44113".
 */
fun filterInputText(inputText: String, labelId: Int): String {
    var text = inputText

    // Allow only alphanumeric, ', ., -, /, &, #, @, %, and space
    if (labelId == R.string.address_line_1_required ||
        labelId == R.string.address_line_2_optional
    ) {
        // The hyphen is escaped, so it is a literal character rather than a range inside the
        // negated class.
        val regex = "[^A-Za-z0-9.'#@%&\\-/ ]".toRegex()
        text = regex.replace(text, "")
    } else if (labelId == R.string.city_required) {
        // Allow only alphabetic, hyphen, and space
        val regex = "[^A-Za-z\\- ]".toRegex()
        text = regex.replace(text, "")
    } else if (labelId == R.string.zip_code_required) {
        // Allow only digits
        text = text.filter { it.isDigit() }
    }

    return text
}

@Composable
private fun DropDownInputField(
    model: InputModel,
    onTextChanged: (InputModel) -> Unit
) {
    // Dropdown selections go upward unfiltered, with the model's text passed as the current
    // selection.
    DropdownField(
        modifier = Modifier.maskPii(),
        hint = stringResource(id = model.hintId),
        dropdownOptions = model.dropDownOptions,
        currentSelected = model.text,
        isError = model.isError,
        footer = model.footerId?.let { stringResource(id = it) },
        onInputChange = {
            onTextChanged(model.copy(text = it, isInputChanged = true))
        }
    )
}

/**
 * This route string must match the route in openEditDeliveryRecipient.
 */
fun NavGraphBuilder.createEditDeliveryRecipient(
    navController: NavController
) = composable(
    route = "editDeliveryRecipient",
    content = {
        PlusTheme {
            // The factory lambda obtains the view model from CheckoutComponent through Components.
            val viewModel: EditDeliveryRecipientViewModel = viewModel {
                Components.get(CheckoutComponent::class.java).editDeliveryRecipientViewModel()
            }

            // Recomposes whenever stateFlow emits. On submit, viewModel.submit() runs before
            // popElseFinish() leaves the screen.
            EditDeliveryRecipientView(
                state = viewModel.stateFlow.collectAsState().value,
                onTextChanged = { input ->
                    viewModel.stateFlow.mutate {
                        // Only inputs changes; the edited model is merged into the list by
                        // replace, and the other State fields are kept by copy.
                        copy(
                            inputs = inputs.replace(input)
                        )
                    }
                },
                onSubmit = {
                    viewModel.submit()
                    navController.popElseFinish()
                }
            )
        }
    }
)

/**
 * Opens the checkout compose host at the same route that createEditDeliveryRecipient registers.
 */
fun Context.openEditDeliveryRecipient() = openCheckoutComposeView(
    route = "editDeliveryRecipient"
)

@Composable
@Preview(showBackground = true, device = Devices.PIXEL_6_PRO)
fun PreviewEditDeliveryRecipientViewInvalid() = PlusTheme {
    // Renders with a default State and no-op callbacks.
    EditDeliveryRecipientView(EditDeliveryRecipientViewModel.State())
}

@Composable
@Preview(showBackground = true, device = Devices.PIXEL_6_PRO)
fun PreviewEditDeliveryRecipientView() = PlusTheme {
    // Builds the inputs from a sample PersonModel via toInputModels, so the fields appear
    // prefilled.
    EditDeliveryRecipientView(EditDeliveryRecipientViewModel.State(PersonModel(firstName = "Dana", lastName = "Painter", phoneNumber = "2165550142").toInputModels()))
}

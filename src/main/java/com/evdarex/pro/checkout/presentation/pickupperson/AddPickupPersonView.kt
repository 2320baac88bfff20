/*
 * Builds a Compose screen for entering a pickup person's details, hosted in a ComposeView by
 * bindAddPickupPersonView. AddPickupPersonView collects the view model's UiModel and renders one
 * labeled text field per input, plus a save button that is enabled only while the model is valid.
 * Each edit sends a changed copy of the field back into the view model's flow through mutate and
 * replace, which causes recomposition with the new model. Once personId becomes non-null, the
 * screen calls one of the two finish callbacks.
 */
package com.evdarex.pro.checkout.presentation.pickupperson

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.evdarex.base.compose.PlusTextField
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.base.compose.RequiredHelperText
import com.evdarex.base.compose.TextFieldLabeledContainer
import com.evdarex.base.ui.TextFieldInputType
import com.evdarex.base.ui.VMFactory
import com.evdarex.base.ui.mutate
import com.evdarex.base.ui.replace
import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.pro.checkout.R
import com.evdarex.pro.di.Components

/**
 * InputFields applies these caps by label id, so they override whatever maxLength the view model
 * put on those three fields.
 */
const val EMAIL_MAX_LENGTH = 49
const val FIRST_NAME_MAX_LENGTH = 30
const val LAST_NAME_MAX_LENGTH = 30

/**
 * The view model is not passed here, so AddPickupPersonView falls back to its default parameter to
 * obtain one.
 */
fun bindAddPickupPersonView(
    view: ComposeView,
    finishOnSuccess: () -> Unit,
    finishOnFailure: () -> Unit
) {
    view.setContent {
        PlusTheme(content = {
            AddPickupPersonView(
                finishOnSuccess = finishOnSuccess,
                finishOnFailure = finishOnFailure
            )
        })
    }
}

/**
 * The default viewModel is taken from the current ViewModelStoreOwner's store through
 * ViewModelLazy, so an existing instance in that store is reused. The factory only runs when the
 * store has none, and it builds the instance from CheckoutComponent.
 */
@Composable
fun AddPickupPersonView(
    finishOnSuccess: () -> Unit = {},
    finishOnFailure: () -> Unit = {},
    viewModel: AddPickupPersonViewModel = LocalContext.current.let { context ->
        val producer: Context.() -> AddPickupPersonViewModel = {
            Components.get(CheckoutComponent::class.java).addPickupPersonViewModel()
        }
        // Without a ViewModelStoreOwner an unscoped instance is created
        LocalViewModelStoreOwner.current?.let { owner ->
            ViewModelLazy(
                AddPickupPersonViewModel::class,
                { owner.viewModelStore },
                { VMFactory { context.producer() } }
            ).value
        } ?: context.producer()
    }
) {
    // Every new UiModel emitted by the flow triggers recomposition of this screen.
    val uiModel by viewModel.uiModelFlow.collectAsState()

    // An empty person id finishes with failure, any other non-null id with success
    when (uiModel.personId) {
        // A null personId means no save result has arrived yet. The callbacks run during
        // composition, so they run again on each recomposition while personId is non-null.
        null -> {}
        "" -> finishOnFailure()
        else -> finishOnSuccess()
    }

    // Column modifier needs to be filled to make child's elements verticalScrollable
    Column(Modifier.fillMaxHeight()) {
        // weight(1f) gives the scrolling column whatever height the footer leaves, which keeps the
        // save button fixed at the bottom while the fields scroll.
        Column(
            Modifier
                .fillMaxWidth()
                .background(PlusTheme.plusColors.alternateSurface)
                .padding(horizontal = 16.dp)
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            RequiredHelperText()
            // The callback receives a field copy carrying the new text, and replace puts it into
            // the inputs list.
            InputFields(uiModel, onTextChanged = {
                viewModel.uiModelFlow.mutate { copy(inputs = inputs.replace(it)) }
            })
            Spacer(Modifier.height(32.dp))
        }
        FooterButton(
            isEnabled = uiModel.isValid,
            onSave = { viewModel.save() }
        )
    }
}

@Composable
private fun InputFields(model: AddPickupPersonViewModel.UiModel, onTextChanged: (InputFieldModel) -> Unit = {}) {
    // Only the final index counts as the last field. For example, with three inputs, index 2 gets
    // ImeAction.Done and indices 0 and 1 get Next.
    model.inputs.forEachIndexed { index: Int, field: InputFieldModel ->
        val fieldMaxLength = when (field.labelId) {
            R.string.first_name_required -> FIRST_NAME_MAX_LENGTH
            R.string.last_name_required -> LAST_NAME_MAX_LENGTH
            R.string.email_required -> EMAIL_MAX_LENGTH
            else -> field.maxLength
        }
        Field(
            model = field.copy(maxLength = fieldMaxLength),
            isLastField = index == model.inputs.size - 1,
            onTextChanged = onTextChanged
        )
    }
}

@Composable
private fun Field(
    model: InputFieldModel,
    isLastField: Boolean = false,
    onTextChanged: (InputFieldModel) -> Unit
) {
    // Any other input type gets the plain text keyboard.
    val keyboardType = when (model.inputType) {
        TextFieldInputType.EMAIL -> KeyboardType.Email
        TextFieldInputType.PHONE -> KeyboardType.Phone
        else -> KeyboardType.Text
    }
    val imeAction = if (isLastField) ImeAction.Done else ImeAction.Next
    val keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction)
    TextFieldLabeledContainer(label = stringResource(model.labelId)) {
        PlusTextField(
            text = model.text,
            maxLength = model.maxLength,
            isError = model.isError,
            footerText = when {
                // While isError is true, the error message replaces the info footer. If the chosen
                // id is null, no footer text is shown.
                model.isError -> model.errorMessageId
                else -> model.footerInfoId
            }?.let { stringResource(it) },
            keyboardOptions = keyboardOptions,
            visualTransformation = model.transformation,
            onTextChange = {
                onTextChanged(model.copy(text = it, isInputChanged = true))
            }
        )
    }
    Spacer(modifier = Modifier.height(24.dp))
}

@Composable
fun FooterButton(isEnabled: Boolean = false, onSave: () -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        elevation = 4.dp,
        color = PlusTheme.colors.background
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)) {
            // enabled follows uiModel.isValid, so save cannot be tapped until the inputs pass
            // validation.
            PrimaryTextButton(
                text = stringResource(R.string.save),
                enabled = isEnabled,
                onClick = onSave
            )
        }
    }
}

/**
 * The preview relies on the no-op default callbacks and the default view model lookup.
 */
@Preview(showBackground = true, backgroundColor = 0x31373D)
@Composable
fun AddPickupPersonPreview() {
    PlusTheme {
        AddPickupPersonView()
    }
}

/*
 * Shows and edits a purchase-order value on the checkout screen. The stateful PurchaseOrderView
 * gets a PurchaseOrderViewModel, collects its modelFlow as state and hands each model to a
 * stateless overload that draws a header and a text field. Each edit goes back into modelFlow as a
 * copy with the new text and isInputChanged set, and the new model reaches the UI through the
 * collected state. The preview draws several fixed models with the stateless overload.
 */
package com.evdarex.pro.checkout.presentation

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.evdarex.base.compose.PlusTextField
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.StyledTextLabel1
import com.evdarex.base.ui.VMFactory
import com.evdarex.base.ui.mutate
import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.pro.di.Components

@Composable
fun PurchaseOrderView() {
    // Both the store-backed path and the fallback build the view model through this one lambda,
    // which reads it from CheckoutComponent.
    val createViewModel: Context.() -> PurchaseOrderViewModel = {
        Components.get(CheckoutComponent::class.java).purchaseOrderViewModel()
    }
    val context = LocalContext.current
    val owner = LocalViewModelStoreOwner.current
    // Scope the view model to the current store owner; without one, create it directly
    val viewModel: PurchaseOrderViewModel = owner?.let {
        // ViewModelLazy.value returns the instance already in the owner's store and calls the
        // factory only when none is there yet, so recomposition keeps one view model.
        ViewModelLazy(PurchaseOrderViewModel::class, { it.viewModelStore }, { VMFactory { context.createViewModel() } }).value
    }
        ?: context.createViewModel()
    // Each new model emitted by modelFlow causes a recomposition with it.
    val model by viewModel.modelFlow.collectAsState()
    PlusTheme {
        PurchaseOrderView(model) {
            // Every keystroke replaces the model with a copy carrying the new text, and
            // isInputChanged stays true after the first edit.
            viewModel.modelFlow.mutate {
                copy(text = it, isInputChanged = true)
            }
        }
    }
}

/**
 * The defaults let this overload run without a view model, as the preview does.
 */
@Composable
fun PurchaseOrderView(model: PurchaseOrderModel = PurchaseOrderModel(),
                      onTextChange: (String) -> Unit = {}) {
    Column(modifier = Modifier
        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Tests find the header and value fields by these tags.
        StyledTextLabel1(modifier = Modifier
            .padding(end = 8.dp, bottom = 8.dp)
            .testTag("com.evdarex.probuyplus.release:id/purchaseOrderHeader"),
            stringResource(model.purchaseOrderHeader))
        // Length is capped by the model's maxLength.
        PlusTextField(modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/purchaseOrderValue"), model.text,
            maxLength = model.maxLength,
            footerText = model.errorFooterText?.let { stringResource(id = it) },
            isError = model.isError,
            hint = "",
            onTextChange = onTextChange,
        )
    }
}
@androidx.compose.ui.tooling.preview.Preview(showBackground = true)
@Composable
fun PurchaseOrderViewPreview() {
    // The previews share this spacer to separate their cases.
    val spacer = @Composable {
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp))
    }
    PlusTheme {
        Column(modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // These cases show long, empty and short values, the last two after an edit.
            PurchaseOrderView(PurchaseOrderModel("ADFadsf"))
            spacer()
            PurchaseOrderView(PurchaseOrderModel(""))
            spacer()
            PurchaseOrderView(PurchaseOrderModel("12"))
            spacer()
            PurchaseOrderView(PurchaseOrderModel("ADFadsf", isInputChanged = true))
            spacer()
            PurchaseOrderView(PurchaseOrderModel("12", isInputChanged = true))
        }
    }
}

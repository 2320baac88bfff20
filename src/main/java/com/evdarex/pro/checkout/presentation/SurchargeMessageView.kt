/*
 * Shows the checkout surcharge message as a full-width, error-coloured heading, or nothing when
 * there is no message. SurchargeMessageComposeView gets its view model from the checkout component
 * and collects its message flow as Compose state. Each non-null value is passed to
 * SurchargeMessageView, which draws the text inside PlusTheme. The preview renders that same view
 * with a fixed sample message.
 */
package com.evdarex.pro.checkout.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.ui.viewModel
import com.evdarex.pro.checkout.CheckoutComponent
import com.evdarex.pro.di.Components

@Composable
fun SurchargeMessageComposeView() {
    val viewModel =
        viewModel<SurchargeMessageViewModel> { Components.get(CheckoutComponent::class.java).surchargeMessageViewModel() }
    val surchargeMessage = viewModel.surchargeMessageFlow.collectAsState()

    // A null message composes nothing here, so no Text is shown.
    surchargeMessage.value?.let {
        SurchargeMessageView(it)
    }
}

@Composable
fun SurchargeMessageView(message: String) {
    PlusTheme {
        Text(
            text = message,
            style = PlusTheme.typography.h6.copy(color = PlusTheme.colors.error),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .testTag("com.evdarex.probuyplus.release:id/surchargeMessage")
        )
    }
}

@Preview
@Composable
fun SurchargeMessageViewPreview() {
    PlusTheme {
        SurchargeMessageView(message = "This is an informational surcharge message")
    }
}

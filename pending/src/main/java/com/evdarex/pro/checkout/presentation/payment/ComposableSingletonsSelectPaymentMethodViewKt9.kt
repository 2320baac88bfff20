/*
 * Builds one preview of the payment method screen by filling a State with three sample entries and
 * rendering it through FullScreenContent, inside a full-size column painted with the theme's
 * alternate surface colour.
 */
package com.evdarex.pro.checkout.presentation.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.checkout.R

internal object ComposableSingletonsSelectPaymentMethodViewKt9 {
  // Full screen preview: account in bad debt, a saved card and an expired temporary card.
  @Composable
  fun Content() {
    // fillMaxSize comes before background, so the colour covers the whole available area.
    Column(modifier = Modifier.fillMaxSize().background(PlusTheme.plusColors.alternateSurface),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      // Each entry copies a shared sample state, replacing only the named fields; every label and
      // detail pairs single_string_arg with a one-element argument list.
      val list1 = listOf(swAccountModelState.copy(error = PaymentMethodModelError.BAD_DEBT),
          creditCardModelState.copy(label = R.string.single_string_arg to listOf("saved card")),
          creditCardModelState.copy(paymentMethod =
              PaymentMethodModel(creditCard = creditCardModel),
              error = PaymentMethodModelError.EXPIRED_CARD,
              label = R.string.single_string_arg to listOf("temp card"),
              detail = R.string.single_string_arg to listOf("Expired 04/2021")))
      // The list order sets the order of the entries handed to the screen.
      FullScreenContent(SelectPaymentMethodViewModel.State(list1))
    }
  }
}

package com.evdarex.pro.registration.status

import androidx.compose.runtime.Composable
import com.evdarex.base.compose.PlusTheme

@PreviewPlusGrid
@Composable
fun WithCardPreview() = PlusTheme {
  // Sample text for preview only, and the empty handler makes the CTA do nothing.
  WithCard(
    title = "Welcome Alex",
    description = "We noticed you haven’t linked your account. Register now to unlock benefits like quick and fast access to your orders and more",
    onCtaClicked = {},
    ctaText = "Scan QR Code",
  )
}

@PreviewPlusGrid
@Composable
fun AddAnAccountCardPreview() = PlusTheme {
  // Same preview setup: fixed sample strings and a no-op click handler.
  AddAnAccountCard(
    title = "Add an account to your profile",
    description = "Verifying your account is quick to genuinely securely claim your orders and more",
    onCtaClicked = {},
    ctaText = "Scan QR Code",
  )
}

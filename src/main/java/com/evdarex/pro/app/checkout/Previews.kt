package com.evdarex.pro.app.checkout

import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a section on a plain background.
 */
@Preview(showBackground = true)
annotation class ProColorSimulatorPreview

/**
 * Previews a section in each language the app offers (English and Spanish).
 */
@Preview(showBackground = true, locale = "en")
@Preview(showBackground = true, locale = "es")
annotation class LocalePreviews

package com.evdarex.pro.registration.status

import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a notice card on the plus background grid width.
 */
@Preview(name = "Plus grid", showBackground = true, widthDp = 360)
annotation class PreviewPlusGrid

/**
 * Previews a notice inside the plus theme.
 */
@Preview(name = "Plus themed", showBackground = true)
annotation class PlusThemedPreviewFixture

package com.evdarex.base.compose

import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a whole screen on a phone-sized canvas with a background.
 */
@Preview(showBackground = true, showSystemUi = true)
annotation class UiPreview

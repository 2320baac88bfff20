package com.evdarex.pro.registration

import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a screen in the light theme on a phone-sized surface.
 */
@Preview(name = "Light", showBackground = true, widthDp = 360)
annotation class PreviewLt

package com.evdarex.pro.registration.status

import com.evdarex.base.compose.DefaultPreviews
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.verticalGradientBrush

/**
 * Box with gradient.
 *
 * @param background the [Brush] painted behind the content
 * @param content A slot for any kind of composable component
 */
@Composable
fun InAppRegistrationNoticesContainer(
  background: Brush = verticalGradientBrush,
  content: @Composable () -> Unit,
) = Box(
  modifier = Modifier
    .fillMaxWidth()
    .background(background)
    .padding(horizontal = 16.dp, vertical = 24.dp)
) {
  // Padding comes after background in the modifier chain, so the gradient also fills the 16dp side
  // and 24dp top and bottom margins around the content.
  content()
}

@DefaultPreviews
@Composable
fun PreviewInAppRegistrationNoticesContainer() = PlusTheme {
  // Uses the default vertical gradient brush.
  InAppRegistrationNoticesContainer {
    WithCardPreview()
    AddAnAccountCardPreview()
  }
}

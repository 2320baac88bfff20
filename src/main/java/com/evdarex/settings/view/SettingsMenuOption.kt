/*
 * Renders a settings option title as full-width text in the theme's primary color, over the theme
 * background color.
 */
package com.evdarex.settings.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evdarex.base.compose.PlusTheme

@Composable
internal fun SettingsMenuOption(title: String) {
  Text(
    modifier = Modifier
      .background(PlusTheme.colors.background)
      .fillMaxWidth(),
    text = title,
    style = PlusTheme.typography.h6.copy(color = PlusTheme.colors.primary),
  )
}

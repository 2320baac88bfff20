/*
 * Draws a full-width Surface raised by 4dp, with a 16dp-padded Box that holds a PrimaryTextButton.
 * The preview renders the component inside PlusTheme using the default arguments.
 */
package com.evdarex.base.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun ElevatedContainerWithPrimaryButton(
    modifier: Modifier = Modifier,
    label: String,
    isEnabled: Boolean = true,
    onContinueClick: () -> Unit = {}
) {
    // The caller's modifier goes to the button, not to this Surface, so it cannot size or place
    // the container.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        elevation = 4.dp
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            PrimaryTextButton(modifier, label, isEnabled, onClick = onContinueClick)
        }
    }
}

@Preview
@Composable
fun ContainerWithPrimaryButtonPreview() {
    // With the defaults, the previewed button is enabled and its click does nothing.
    PlusTheme(
        content = {
            ElevatedContainerWithPrimaryButton(
                label = "Next"
            )
        }
    )
}

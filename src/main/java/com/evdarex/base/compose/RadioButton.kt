/*
 * Draws a circular radio indicator and a labeled row built on it, both coloured from PlusTheme.
 * Neither composable stores selection: the caller passes isSelected and updates its own state in
 * onSelect. LabeledRadioButton lays out PlusRadioButton and a Text, and tags each with constants
 * from RadioButtonTestTag for UI tests. Two previews show the selected and unselected states.
 */
package com.evdarex.base.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun LabeledRadioButton(
    modifier: Modifier = Modifier,
    label: String,
    textStyle: TextStyle = PlusTheme.typography.body1.copy(color = PlusTheme.colors.onSurface),
    isSelected: Boolean,
    onSelect: () -> Unit = {}
) {
    // Clickable comes before the caller's modifier, so any padding the caller adds stays inside
    // the touch area, and tapping the label also fires onSelect.
    Row(
        modifier = Modifier.clickable { onSelect() }.then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PlusRadioButton(
            isSelected = isSelected,
            modifier = Modifier.testTag(RadioButtonTestTag.LABELED_RADIO_BUTTON_TAG)
        )
        Text(
            text = label,
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(2f)
                .testTag(RadioButtonTestTag.LABELED_RADIO_BUTTON_TEXT_TAG),
            style = textStyle
        )
    }
}

@Composable
fun PlusRadioButton(isSelected: Boolean, modifier: Modifier = Modifier) {
    // The caller's modifier comes first, and the 2dp top padding sits outside the 20dp size, so
    // the indicator is 22dp tall in layout.
    Box(
        modifier = modifier
            .padding(top = 2.dp)
            .size(20.dp)
            .clip(CircleShape)
            .border(1.dp, PlusTheme.colors.primary, CircleShape)
    ) {
        if (isSelected) {
            // The 3dp padding inside the 20dp ring leaves a 14dp filled dot when selected, while
            // unselected shows only the 1dp ring.
            Box(
                modifier = Modifier
                    .padding(3.dp)
                    .fillMaxSize()
                    .clip(CircleShape)
                    .background(PlusTheme.colors.primary, CircleShape)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun RadioButtonPreview() {
    PlusTheme {
        Column {
            PlusRadioButton(isSelected = true)
            PlusRadioButton(isSelected = false)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun LabeledRadioButtonPreview() {
    PlusTheme {
        Column(modifier = Modifier.padding(16 .dp)) {
            LabeledRadioButton(
                label = "Button text",
                isSelected = false
            )
            Spacer(modifier = Modifier.size(16.dp))
            LabeledRadioButton(
                label = "Button text",
                isSelected = true
            )
        }
    }
}

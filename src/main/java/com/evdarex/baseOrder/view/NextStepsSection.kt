/*
 * Renders a titled next-steps block in Compose: a heading in the primary colour followed by three
 * icon-and-text rows. The public composable pads the column, paints the alternate surface behind
 * it, and passes the list of string resource ids to a private helper. That helper pairs each of
 * the first three ids with a numbered icon and draws one row per pair. Two previews send pick-up
 * and delivery instruction ids through the same path.
 */
package com.evdarex.baseOrder.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.baseOrder.R

@Composable
fun OrderConfirmationNextSteps(
    @StringRes nextSteps: List<Int>,
) {
    // Padding comes before background in the modifier chain, so the alternate surface colour fills
    // only the area inside the 24/16/16/8 dp margins, not the margins themselves.
    Column(
        modifier = Modifier
            .padding(
                top = 24.dp,
                start = 16.dp,
                end = 16.dp,
                bottom = 8.dp,
            )
            .background(PlusTheme.plusColors.alternateSurface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.title_next_steps),
            style = PlusTheme.typography.h2
                .copy(color = PlusTheme.plusColors.materialColors.primary),
        )

        NextSteps(nextSteps)
    }
}

@Composable
private fun NextSteps(
    nextSteps: List<Int>,
) {
    // Reads indices 0 to 2 directly, so a list shorter than three throws IndexOutOfBoundsException
    // during composition, and any ids past the third are never shown.
    InstructionRow(R.drawable.ic_one_icon, nextSteps[0])
    InstructionRow(R.drawable.ic_two_icon, nextSteps[1])
    InstructionRow(R.drawable.ic_three_icon, nextSteps[2])
}

@Composable
private fun InstructionRow(
    @DrawableRes painter: Int,
    @StringRes resId: Int,
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // With a null contentDescription, accessibility services treat the numbered icon as
        // decorative and read only the text beside it.
        Icon(
            painter = painterResource(painter),
            contentDescription = null,
            modifier = Modifier.padding(top = 16.dp),
            tint = PlusTheme.colors.primary,
        )

        // The icon and the text both take 16 dp of top padding, and the row uses Alignment.Top, so
        // their top edges line up.
        Text(
            text = stringResource(resId),
            modifier = Modifier.padding(
                start = 6.dp,
                top = 16.dp,
            ),
            style = PlusTheme.typography.body1
                .copy(color = PlusTheme.plusColors.greyText)
        )
    }
}

@Preview(
    showSystemUi = true,
    showBackground = true,
    device = "spec:parent=pixel_4",
)
@Composable
fun PreviewNextStepsPickup() {
    PlusTheme {
        OrderConfirmationNextSteps(
            listOf(
                R.string.message_next_steps_pick_up_instruction_one,
                R.string.message_next_steps_pick_up_instruction_two,
                R.string.message_next_steps_pick_up_instruction_three,
            )
        )
    }
}

@Preview(
    showSystemUi = true,
    showBackground = true,
    device = "spec:parent=pixel_4",
)
@Composable
fun PreviewNextStepsDelivery() {
    PlusTheme {
        OrderConfirmationNextSteps(
            listOf(
                R.string.message_next_steps_delivery_instruction_one,
                R.string.message_next_steps_delivery_instruction_two,
                R.string.message_next_steps_delivery_instruction_three,
            )
        )
    }
}

package com.evdarex.pro.checkout.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdarex.base.compose.DialogButton
import com.evdarex.base.compose.LabeledRadioButton
import com.evdarex.base.compose.PlusDialog
import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.checkout.R
import com.evdarex.utils.maskPii

/**
 * SelectorViewHeader is the composable for the header item in the Popup views
 * @param label the title label
 * @param drawableIcon the icon to display (optional)
 * @param onIconClick click action for the icon
 */
@Composable
fun SelectorViewHeader(label: String, drawableIcon: Int? = null, onIconClick: () -> Unit = {}) {
    // The outer column paints the alternate surface colour across the full width, while the
    // padding sits on the inner row, so the coloured background also fills the padded margins
    // around the title.
    Column(
        modifier = Modifier.fillMaxWidth().background(color = PlusTheme.plusColors.alternateSurface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The padding is 24dp on top and 16dp on the other sides, which leaves more space above
        // the title. The test tag is on this row rather than the column, so a lookup by tag finds
        // the padded content area.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
                .testTag("com.evdarex.probuyplus.release:id/selectorViewHeader"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The content is a RowScope extension because it needs weight, which is only available
            // inside a Row.
            SelectorViewHeaderContent(label, drawableIcon, onIconClick)
        }
    }
    // The divider is a sibling of the column, so the caller's layout places it; it sits under the
    // header only when that layout stacks children vertically.
    Divider(color = PlusTheme.plusColors.border)
}

@Composable
private fun RowScope.SelectorViewHeaderContent(
    label: String,
    drawableIcon: Int?,
    onIconClick: () -> Unit
) {
    // A weight of 1f gives the title all the width left after the unweighted icon is measured. The
    // icon therefore stays at the end of the row, and a long label wraps instead of pushing the
    // icon out.
    Text(
        label,
        modifier = Modifier
            .weight(1f)
            .testTag("com.evdarex.probuyplus.release:id/selectorViewHeaderTitle"),
        style = PlusTheme.typography.h3.copy(color = PlusTheme.colors.primary)
    )
    // When drawableIcon is null, the title is the only child, so onIconClick can never fire. Its
    // empty default suits callers that pass only a label.
    drawableIcon?.let {
        // clickable comes after the 24dp width and height, so the touch target is exactly the
        // 24x24 icon.
        Icon(
            painter = painterResource(it),
            contentDescription = null,
            modifier = Modifier
                .width(24.dp)
                .height(24.dp)
                .testTag("com.evdarex.probuyplus.release:id/selectorViewHeaderIcon")
                .clickable { onIconClick() }
        )
    }
}

/**
 * AddItemFooter is the composable for the footer to add a new item to list on
 * the Popup views
 * @param textButtonLabel the label to display
 * @param onClick the click action
 */
@Composable
fun AddItemFooter(textButtonLabel: String, onClick: () -> Unit) {
    // clickable is applied before padding, so taps anywhere in the padded full-width row trigger
    // onClick, not only taps on the icon or text.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp)
            .testTag("com.evdarex.probuyplus.release:id/addItemFooter"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        AddItemFooterContent(textButtonLabel)
    }
    // As in the header, this divider is a sibling that the caller's layout places after the row.
    Divider(color = PlusTheme.plusColors.border)
}

@Composable
private fun AddItemFooterContent(textButtonLabel: String) {
    // The drawable is fixed to this module's add icon, so callers can change only the label.
    val painter = painterResource(id = R.drawable.ic_add_with_circle)
    // contentColor tints only the icon. The text below reads PlusTheme.colors.secondary directly,
    // so both places must change together to keep the icon and text the same colour.
    val contentColor = PlusTheme.colors.secondary
    // The button label also serves as the icon's content description, so accessibility services
    // read the same words for the icon and the text.
    Icon(
        painter = painter,
        contentDescription = textButtonLabel,
        modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/addItemFooterIcon"),
        tint = contentColor,
    )
    // The 4dp start padding separates the text from the icon, and letterSpacing is reset to 0 on
    // top of the subtitle2 style.
    Text(
        text = textButtonLabel,
        modifier = Modifier
            .padding(start = 4.dp)
            .testTag("com.evdarex.probuyplus.release:id/addItemFooterText"),
        style = PlusTheme.typography.subtitle2.copy(color = PlusTheme.colors.secondary, letterSpacing = 0.sp)
    )
}

/**
 * SelectorViewItemView is the composable that displays each item in list
 * @param isSelected boolean to select the radio button
 * @param label the main label
 * @param textStyle the style for the label
 * @param subLabel1 optional subLabel
 * @param subLabel2 optional subLabel
 * [onClick] to update when item selected
 */
@Composable
fun SelectorViewItemView(
    isSelected: Boolean,
    label: String,
    textStyle: TextStyle =
        PlusTheme.typography.h4.copy(color = PlusTheme.colors.primary),
    subLabel1: String? = null,
    subLabel2: String? = null,
    onClick: () -> Unit = {}
) {
    // Background comes before padding, so the onPrimary colour fills the 24dp/16dp margins too.
    // maskPii is applied after the padding, to the whole item, sub-labels included.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = PlusTheme.plusColors.materialColors.onPrimary)
            .padding(horizontal = 24.dp, vertical = 16.dp)
            .maskPii(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        // onSelect is the radio button's click handler. The column itself is not
        // clickable, so only the radio button reports a selection.
        LabeledRadioButton(
            modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/selectorRadioButton"),
            label = label,
            textStyle = textStyle,
            isSelected = isSelected,
            onSelect = { onClick() }
        )
        // A sub-label is drawn only when it is non-null; an empty string still adds a Text row.
        subLabel1?.let {
            Detail(it, modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/selectorSubLabel1"))
        }
        // subLabel2 always follows subLabel1, and it still shows when subLabel1 is null.
        subLabel2?.let {
            Detail(it, modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/selectorSubLabel2"))
        }
    }
}

/**
 * Detail adds 32dp of horizontal padding on top of the column's 24dp, so sub-labels sit 56dp from
 * each side of the item.
 */
@Composable
private fun Detail(text: String, modifier: Modifier = Modifier) {
    // The padding extends the caller's modifier instead of replacing it, so a test tag passed in
    // is kept.
    Text(
        text = text,
        modifier = modifier.padding(horizontal = 32.dp),
        style = PlusTheme.typography.body1.copy(color = PlusTheme.plusColors.greyText)
    )
}

/**
 * The same onDismissAction is passed to the OK button and to onDismiss, so tapping OK and any
 * dismissal that PlusDialog reports through onDismiss run the same callback.
 */
@Composable
fun ServiceErrorDialog(onDismissAction: () -> Unit) {
    // The button text comes from the platform's android.R.string.ok, while the message comes from
    // this module's resources.
    PlusDialog(
        buttons = {
            DialogButton(label = android.R.string.ok, onClick = onDismissAction)
        },
        content = {
            Text(stringResource(R.string.service_error_message))
        },
        onDismiss = onDismissAction
    )
}

/**
 * Each preview wraps its component in PlusTheme because every component reads PlusTheme colours
 * and typography.
 */
@Preview(showBackground = true)
@Composable
fun SelectorViewHeaderPreviewWithIcon() {
    PlusTheme {
        // This preview shows the weighted title next to the 24dp icon, with onIconClick left at
        // its empty default.
        SelectorViewHeader("SelectorViewHeader", R.drawable.ic_arrow_right)
    }
}

@Preview(showBackground = true)
@Composable
fun SelectorViewHeaderPreview() {
    PlusTheme {
        // Without an icon, the title takes the whole row width.
        SelectorViewHeader("SelectorViewHeader")
    }
}

@Preview(showBackground = true)
@Composable
fun AddItemFooterPreview() {
    PlusTheme {
        // The trailing empty lambda is onClick, so tapping the footer in the preview does nothing.
        AddItemFooter("Add Item"){}
    }
}

@Preview(showBackground = true)
@Composable
fun SelectorViewItemViewPreview() {
    // Only isSelected and label are passed, so this shows a selected row in the default h4 style
    // with no sub-labels and an empty onClick.
    PlusTheme {
        SelectorViewItemView(
            true,
            "Testing",
        )
    }
}

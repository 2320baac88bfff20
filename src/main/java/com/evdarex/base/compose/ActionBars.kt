/*
 * Builds Compose top-bar pieces: a back button that finds the hosting Activity through the context
 * wrapper chain and sends the press there before running the caller's callback, and an uppercased
 * title styled from the theme. Each preview wraps its piece in PlusTheme and is excluded from
 * coverage.
 */
package com.evdarex.base.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.evdarex.base.ExcludeGeneratedFromJacoco

@Composable
fun ActivityBackButton(
    onClick: () -> Unit = {},
    testTag: String = "",
    iconColor: Color = MaterialTheme.colors.onPrimary,
) {
    // Resolved on each composition and null when the chain holds no Activity, in which case a
    // click only runs onClick.
    val activity = LocalContext.current.activity()
    IconButton(
        onClick = {
            activity?.onBackPressed()
            onClick.invoke()
        },
        modifier = Modifier.testTag(testTag),
    ) {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null,
            tint = iconColor,
        )
    }
}

@ExcludeGeneratedFromJacoco
@Composable
@Preview
fun ActivityBackButtonPreview() {
    PlusTheme {
        ActivityBackButton()
    }
}

@Composable
fun TopBarTitle(title: String, testTag: String = "") {
    Text(
        modifier = Modifier.testTag(testTag),
        text = title.uppercase(),
        fontSize = 15.sp,
        textAlign = TextAlign.Start,
        style = PlusTheme.typography.h2.copy(color = PlusTheme.colors.onPrimary),
    )
}

@ExcludeGeneratedFromJacoco
@Composable
@Preview
fun TopBarTitlePreview() {
    PlusTheme {
        TopBarTitle("title")
    }
}

/**
 * Follows baseContext links until an Activity appears: a ContextThemeWrapper around an Activity
 * yields that Activity after one step, while reaching a context that is not a ContextWrapper ends
 * the loop with null.
 */
fun Context.activity(): Activity? {
    var currentContext = this
    while (currentContext is ContextWrapper) {
        if (currentContext is Activity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    return null
}

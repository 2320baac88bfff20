/*
 * Draws the cart icon button in Compose with an optional badge dot. The one-argument overload
 * reads login state and cart contents from the hosting Activity's app component. It shows the
 * button only for a logged-in user, passing whether the cart has items on to the two-argument
 * version.
 */
package com.evdarex.pro.app.cart

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.R
import com.evdarex.pro.di.appComponent

@Composable
fun CartIconButton(
    onClick: () -> Unit = {},
    hasItems: Boolean = true
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/cartIconButton")
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            Icon(
                painter = painterResource(R.drawable.ic_cart),
                contentDescription = null,
                modifier = Modifier.padding(start = 8.dp),
                tint = PlusTheme.colors.background,
            )
            // The 10dp dot starts at 22dp, which is 14dp past the icon's 8dp start padding, so it
            // overlaps the icon's top area.
            if (hasItems) {
                Box(
                    modifier = Modifier
                        .padding(start = 22.dp)
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(PlusTheme.plusColors.cartBadgeBlue)
                )
            }
        }
    }
}

@Composable
fun CartIconButton(
    onClick: () -> Unit
) {
    // The cast throws ClassCastException if this is composed in a context that is not an Activity.
    val context = LocalContext.current as Activity
    // When logged out nothing is emitted, so no button takes space.
    if (context.appComponent().isLoggedIn()) {
        CartIconButton(onClick, context.appComponent().cartHasItems())
    }
}

@Preview
@Composable
fun CartIconButtonPreview() {
    // The preview uses the defaults: a click that does nothing and the badge shown.
    PlusTheme {
        CartIconButton()
    }
}

/*
 * Builds the registration intro screen in Jetpack Compose. The screen has a top bar with a close
 * action, a scrolling body with a gradient banner, two numbered steps and a store-finder card, and
 * a fixed footer with a Next button. RegisterIntroView holds no state of its own: it passes the
 * callbacks it receives straight to the buttons that fire them, so the caller decides what cancel,
 * next and store navigation do. InstructionRow draws both the numbered steps and the store card;
 * its icon is optional, so the card shows text only. Everything is drawn inside PlusTheme.
 */
package com.evdarex.pro.registration

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.ActivityBackButton
import com.evdarex.base.compose.FooterColumn
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PrimaryTextButton

/**
 * Every parameter has a default, so the preview can call it with no arguments; isSocialLogin
 * changes only which detail text the first step shows.
 */
@Composable
fun RegisterIntroView(
    isSocialLogin: Boolean = false,
    onCancel: () -> Unit = {},
    onNext: () -> Unit = {},
    onStoresView: () -> Unit = {},
) {
    PlusTheme {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .background(PlusTheme.plusColors.alternateSurface)
        ) {
            RegisterTopBar(onCancel = onCancel)

            // weight(1f) gives this column whatever height is left after the top bar and footer,
            // so the footer stays pinned at the bottom and only this middle part scrolls when its
            // content is taller than that space.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
            ) {
                Banner()
                HowItWorks(isSocialLogin)
                Divider(color = PlusTheme.plusColors.border, thickness = 1.dp)
                // The two string ids are passed by position as titleTextId and detailTextId.
                FindYourStoreCard(
                    R.string.dont_have_account,
                    R.string.dont_have_account_details,
                    onStoresView
                )
            }

            FooterColumn {
                PrimaryTextButton(text = stringResource(R.string.next), onClick = onNext)
            }
        }
    }
}

/**
 * Both ids are string resources resolved inside InstructionRow; no icon is passed, so the row is
 * text only and sits above the button.
 */
@Composable
fun FindYourStoreCard(
    titleTextId: Int,
    detailTextId: Int,
    onStoresView: () -> Unit
) {
    Surface(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(6.dp),
        elevation = 4.dp
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            InstructionRow(
                titleTextId = titleTextId,
                detailTextId = detailTextId
            )
            FindYourStoreButton(onStoresView)
        }
    }
}

@Composable
fun FindYourStoreButton(onStoresView: () -> Unit) {
    // The border and store icon use the secondary colour while the label uses primary; the padding
    // is 16dp left and right and 14dp top and bottom.
    OutlinedButton(
        onClick = onStoresView,
        shape = RoundedCornerShape(6.dp),
        border = BorderStroke(2.dp, PlusTheme.colors.secondary),
        contentPadding = PaddingValues(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 14.dp),
        content = {
            Icon(
                painter = painterResource(R.drawable.ic_store_locator),
                contentDescription = null,
                modifier = Modifier.padding(end = 6.dp),
                tint = PlusTheme.colors.secondary
            )
            Text(
                text = stringResource(R.string.find_a_store),
                style = PlusTheme.typography.h3.copy(color = PlusTheme.colors.primary)
            )
        })
}

@Composable
private fun HowItWorks(isSocialLogin: Boolean) {
    Column(
        modifier = Modifier
            .background(PlusTheme.colors.background)
            .fillMaxWidth()
            .padding(16.dp, 24.dp, 16.dp, 8.dp)
    ) {
        Text(
            text = stringResource(R.string.how_it_works),
            modifier = Modifier.padding(bottom = 16.dp),
            style = PlusTheme.typography.h2.copy(
                color = PlusTheme.plusColors.materialColors.primary
            )
        )
        // When isSocialLogin is true the detail text is create_profile_details_social, otherwise
        // create_profile_details; the title is the same in both cases.
        InstructionRow(
            R.drawable.ic_one_icon,
            R.string.create_profile,
            if (isSocialLogin) R.string.create_profile_details_social else R.string.create_profile_details
        )

        InstructionRow(
            R.drawable.ic_two_icon,
            R.string.link_account,
            R.string.link_account_details
        )
    }
}

@Composable
private fun InstructionRow(
    icon: Int? = null,
    titleTextId: Int,
    detailTextId: Int
) {
    Row(
        modifier = Modifier.padding(bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // With a null icon no Icon is emitted and the text column starts at the row's left edge;
        // when an icon is present, its 1dp top padding lowers it slightly beside the title.
        if (icon != null) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.padding(top = 1.dp, end = 6.dp),
                tint = PlusTheme.colors.primary
            )
        }
        Column {
            Text(
                text = stringResource(titleTextId),
                modifier = Modifier.padding(bottom = 12.dp),
                style = PlusTheme.typography.h4.copy(color = PlusTheme.colors.primary)
            )
            Text(
                text = stringResource(detailTextId),
                style = PlusTheme.typography.body1.copy(color = PlusTheme.plusColors.greyText)
            )
        }
    }
}

@Composable
private fun Banner() {
    // The background gradient runs top to bottom, from light blue to the primary colour;
    // padding(16.dp, 24.dp) means 16dp horizontally and 24dp vertically.
    Column(
        modifier = Modifier
            .background(
                Brush.verticalGradient(
                    listOf(
                        PlusTheme.plusColors.gradientLightBlue,
                        PlusTheme.colors.primary
                    )
                )
            )
            .fillMaxWidth()
            .padding(16.dp, 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        Image(
            painter = painterResource(R.drawable.pro_logo),
            contentDescription = null,
        )
        // The resource text is upper-cased before display with Kotlin's locale-invariant
        // uppercase().
        Text(
            modifier = Modifier.padding(top = 10.dp),
            text = stringResource(R.string.unlock_pro).uppercase(),
            textAlign = TextAlign.Center,
            style = PlusTheme.typography.h1.copy(color = PlusTheme.colors.onPrimary)
        )
    }
}

/**
 * With isBackButton false the navigation slot stays empty; the close icon is always shown and
 * always calls onCancel.
 */
@Composable
fun RegisterTopBar(
    isBackButton: Boolean = true,
    onCancel: () -> Unit,
) {
    // The title lambda is empty, so the bar shows no text between its navigation icon and its
    // actions.
    TopAppBar(
        title = {},
        navigationIcon = {
            if (isBackButton) {
                ActivityBackButton()
            }
        },
        actions = {
            IconButton(
                content = {
                    Icon(
                        Icons.Filled.Close,
                        null,
                        tint = PlusTheme.colors.primary
                    )
                },
                onClick = onCancel
            )
        }
    )
}

/**
 * Uses every default: no-op callbacks and isSocialLogin false, so the preview shows the non-social
 * detail text.
 */
@Preview(showSystemUi = true)
@Composable
fun PreviewRegisterIntroView() {
    RegisterIntroView()
}

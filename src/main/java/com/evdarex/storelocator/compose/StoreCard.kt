/*
 * Draws one store as an elevated, tappable card. StoreCard stacks three sections inside a
 * clickable Surface: StoreDescription, StoreStatusAndMapCallButtons and StoreButton. Every
 * callback receives the same Store that was passed to the card. The Spanish-speaking indicator
 * appears only when the caller's flag and store.isSpanishSpeaking are both true, and
 * weSpeakSpanishTextFormat switches both the layout and the indicator style. The pickup button's
 * look is chosen by ButtonState, and the open/closed line is built from store.dayHours() and
 * store.hoursStatus().
 */
package com.evdarex.storelocator.compose

import android.content.res.Configuration
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.StyledTextButtonSmall
import com.evdarex.storelocator.R
import com.evdarex.storelocator.core.ButtonState
import com.evdarex.storelocator.core.Hours
import com.evdarex.storelocator.core.HoursStatus
import com.evdarex.storelocator.core.Store
import com.evdarex.storelocator.core.cityStateZip
import com.evdarex.storelocator.core.dayHours
import com.evdarex.storelocator.core.hoursStatus
import com.evdarex.storelocator.core.isSpanishSpeaking
import com.evdarex.storelocator.core.MOCK_STORE
import com.evdarex.storelocator.core.StoreResponse
import java.time.DayOfWeek

/**
 * Uses MOCK_STORE with every default, so the address and distance stay hidden and the pickup
 * button shows its VISIBLE "set as store" form.
 */
@Composable
fun StoreCardPreview() = PlusTheme {
    StoreCard(
        store = MOCK_STORE
    )
}

/**
 * The same card with isLocationInfoShown set to true, so the distance sits beside the name and the
 * street and city lines appear under it.
 */
@Composable
fun StoreCardWithLocationInfoPreview() = PlusTheme {
    StoreCard(
        store = MOCK_STORE,
        isLocationInfoShown = true
    )
}

/**
 * Displays a store with its name, status information,
 * call and map buttons, the pickup store button and, when enabled,
 * its address, distance and an icon showing that the store speaks Spanish.
 *
 */
@Composable
fun StoreCard(
    store: Store,
    modifier: Modifier = Modifier,
    onMapButtonClick: (Store) -> Unit = {},
    onCallButtonClick: (Store) -> Unit = {},
    onPickupStoreClick: (Store) -> Unit = {},
    onClick: (Store) -> Unit = {},
    pickupButtonState: ButtonState = ButtonState.VISIBLE,
    isLocationInfoShown: Boolean = false,
    spanishSpeakingStoreFlag: Boolean = false,
    weSpeakSpanishTextFormat : Boolean = false
) {

    // The caller's modifier goes on this outer Column, outside the elevated Surface, so size or
    // padding set by callers wraps the whole card. The inner layouts start from a fresh Modifier.
    Column(
        modifier = modifier.semantics { contentDescription = "Store Card" },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The whole surface reports onClick(store). The call, map and pickup buttons inside have
        // their own click handlers, so taps on them go to their own callbacks.
        Surface(
            modifier = Modifier.clickable {
                onClick(store)
            },
            elevation = 12.dp,
        ) {

            // The order of the three children fixes the card's vertical order: name and location,
            // then status with the Spanish and call/map row, then the pickup button.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                StoreDescription(
                    store = store,
                    isLocationInfoShown = isLocationInfoShown
                )

                StoreStatusAndMapCallButtons(
                    spanishSpeakingStoreFlag = spanishSpeakingStoreFlag,
                    store = store,
                    onMapButtonClick = onMapButtonClick,
                    onCallButtonClick = onCallButtonClick,
                    weSpeakSpanishTextFormat = weSpeakSpanishTextFormat
                )

                StoreButton(
                    onPickupStoreClick = onPickupStoreClick,
                    store = store,
                    pickupStoreButtonState = pickupButtonState,
                )
            }
        }
    }
}

@Composable
private fun StoreDescription(
    store: Store,
    isLocationInfoShown: Boolean,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Joins the name and store number, for example name "Main St" and storenum 42 give "Main
        // St #42".
        val description = "${store.name} #${store.storenum}"
        // weight(1f) gives the name all the width the distance text doesn't need, so a long name
        // wraps instead of pushing the distance off the row.
        Text(
            text = description,
            style = PlusTheme.typography.h6.copy(
                color = PlusTheme.colors.primary,
                fontWeight = FontWeight.SemiBold
            ),
            modifier = Modifier
                .weight(1f)
                .testTag("com.evdarex.probuyplus.release:id/storeNameAndNumber")
        )

        // The distance goes inside the Row, to the right of the name. The address below is outside
        // the Row, so it renders under the name line.
        if (isLocationInfoShown) {
            LocationDistanceInfo(store = store)
        }
    }

    if (isLocationInfoShown) {
        LocationAddressInfo(store = store)
    }
}

@Composable
private fun LocationDistanceInfo(store: Store) {
    // The distance is a format argument to the R.string.distance resource, so the resource decides
    // the units and wording.
    Text(
        text = stringResource( R.string.distance,store.distance),
        modifier = Modifier
            .testTag("com.evdarex.probuyplus.release:id/distance"),
        style = PlusTheme.typography.body2
    )
}

@Composable
private fun LocationAddressInfo(store: Store) {
    // The top padding of 8dp separates the street from the name row, and the bottom padding on the
    // next line separates the city line from the status row.
    Text(
        text = store.street,
        modifier = Modifier
            .padding(top = 8.dp)
            .testTag("com.evdarex.probuyplus.release:id/street"),
        style = PlusTheme.typography.body1
    )

    Text(
        text = store.cityStateZip(),
        modifier = Modifier
            .padding(bottom = 4.dp)
            .testTag("com.evdarex.probuyplus.release:id/cityZipCode"),
        style = PlusTheme.typography.body1
    )
}

/**
 * When todayHours is null nothing is drawn at all, whatever the status is. The dot color and the
 * text are only computed once hours exist.
 */
@Composable
fun StoreStatus(todayHours: Hours?, status: HoursStatus) {

    todayHours?.let {
        val backgroundColor = GetBackgroundColor(status)
        val statusText = GetStatusText(status, it)

        Row(
            modifier = Modifier.padding(top = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // The 8dp dot is clipped to a circle before its background is applied, so the color
            // fills only the circle. The end padding leaves a 4dp gap before the text.
            Box(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(backgroundColor)
                    .align(Alignment.CenterVertically)
            )

            Text(
                text = statusText,
                style = PlusTheme.typography.body2,
                modifier = Modifier
                    .testTag("com.evdarex.probuyplus.release:id/storeStatus")
            )
        }
    }
}

@Composable
private fun GetBackgroundColor(status: HoursStatus): Color {
    // Only IS_OPEN gets green. WILL_OPEN, HAS_CLOSED and UNKNOWN all fall to red.
    return if (status == HoursStatus.IS_OPEN) {
        PlusTheme.plusColors.openGreen
    } else {
        PlusTheme.plusColors.closedRed
    }
}

@Composable
private fun GetStatusText(
    status: HoursStatus,
    hours: Hours
): String {
    // With Hours(MONDAY, "7:00am", "5:00pm"), IS_OPEN formats open_until with "5:00pm", and
    // WILL_OPEN formats open_from with "7:00am" and "5:00pm". HAS_CLOSED uses neither time. The
    // else branch covers UNKNOWN and any other status.
    return when (status) {
        HoursStatus.IS_OPEN -> stringResource(R.string.open_until, hours.closeTime)
        HoursStatus.WILL_OPEN -> stringResource(
            R.string.open_from,
            hours.openTime,
            hours.closeTime
        )
        HoursStatus.HAS_CLOSED -> stringResource(R.string.closed)
        else -> stringResource(R.string.unknown_hours)
    }
}

@Composable
fun SpanishSpeakingIcon(modifier: Modifier = Modifier) {
    // A null contentDescription leaves the icon out of accessibility announcements.
    Icon(
        painter = painterResource(id = R.drawable.language_icon_es),
        contentDescription = null,
        modifier = modifier
    )
}

@Composable
fun WeSpeakSpanishTextAndIcon(){
    SpanishSpeakingIcon(modifier = Modifier.padding(end = 6.dp))
    Text(
        text = stringResource(id = R.string.we_speak_spanish),
        style = PlusTheme.typography.body2,
        fontWeight = FontWeight.Bold)
}

@Composable
internal fun StoreStatusAndMapCallButtons(
    spanishSpeakingStoreFlag: Boolean,
    store: Store,
    onMapButtonClick: (Store) -> Unit = {},
    onCallButtonClick: (Store) -> Unit = {},
    weSpeakSpanishTextFormat: Boolean = false
) {
    // The status goes above the indicator row in a Column only when all three conditions hold.
    // Otherwise the status and the buttons share one Row. SpanishAndCallMapButtons checks the two
    // Spanish conditions again on its own.
    if (weSpeakSpanishTextFormat && spanishSpeakingStoreFlag && store.isSpanishSpeaking) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            StoreStatus(
                todayHours = store.dayHours(),
                status = store.hoursStatus()
            )
            // The arguments are positional, so their order must keep matching
            // SpanishAndCallMapButtons' parameter list.
            SpanishAndCallMapButtons(spanishSpeakingStoreFlag, store, onMapButtonClick, onCallButtonClick, weSpeakSpanishTextFormat)
        }
    } else {
        // StoreStatus is measured first, and the fillMaxWidth row that follows takes the width
        // that is left.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            StoreStatus(
                todayHours = store.dayHours(),
                status = store.hoursStatus()
            )
            SpanishAndCallMapButtons(spanishSpeakingStoreFlag, store, onMapButtonClick, onCallButtonClick, weSpeakSpanishTextFormat)
        }
    }
}

@Composable
private fun SpanishAndCallMapButtons(
    spanishSpeakingStoreFlag: Boolean,
    store: Store,
    onMapButtonClick: (Store) -> Unit = {},
    onCallButtonClick: (Store) -> Unit = {},
    weSpeakSpanishTextFormat: Boolean = false){
    // SpaceBetween pushes the first child (the indicator or an empty placeholder) to the start and
    // CallMapButtons to the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(0.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if ( spanishSpeakingStoreFlag && store.isSpanishSpeaking) {
            if (weSpeakSpanishTextFormat) {
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    WeSpeakSpanishTextAndIcon()
                }
            } else {
                SpanishSpeakingIcon(
                    modifier = Modifier
                        .padding(start = 8.dp, top = 2.dp, end = 6.dp)
                )
            }
        } else {
            // This empty Row keeps two children in the parent, so SpaceBetween still pushes the
            // call and map buttons to the right edge when no indicator is shown.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {}
        }

        // Named arguments are used here because CallMapButtons declares its call and map callbacks
        // in the opposite order from this function.
        CallMapButtons(
            store = store,
            onMapButtonClick = onMapButtonClick,
            onCallButtonClick = onCallButtonClick
        )
    }
}

@Composable
private fun SpanishPrev() = PlusTheme {
    // Icon-only format: the indicator appears only if MOCK_STORE reports isSpanishSpeaking.
    StoreStatusAndMapCallButtons(
        true,
        MOCK_STORE
    )
}

@Composable
@Preview(name = "Plus Theme Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Plus Theme Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Plus Theme Latte", uiMode = UI_MODE_NIGHT_NO or UI_MODE_TYPE_NORMAL)
@Preview(
    name = "Plus Theme Espresso",
    uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL
)
/**
 * Renders the stacked text-and-icon layout under four uiMode configurations.
 */
private fun WeSpeakSpanishPrev()= PlusTheme {
    StoreStatusAndMapCallButtons(
        true,
        MOCK_STORE,
        weSpeakSpanishTextFormat = true
    )
}

@Composable
private fun StoreButtonsPickupStorePreview() = PlusTheme {
    // An empty StoreResponse is enough here because StoreButton only passes the store through to
    // the click callback. ACTIVE shows the check icon with the "your store" text.
    StoreButton(
        Store(StoreResponse()),
        pickupStoreButtonState = ButtonState.ACTIVE
    )
}

@Composable
private fun StoreButtonsPickupStoreVisiblePreview() = PlusTheme {
    // VISIBLE shows the secondary-colored "set as store" button with no icon.
    StoreButton(
        Store(StoreResponse()),
        pickupStoreButtonState = ButtonState.VISIBLE
    )
}

@Composable
private fun StoreButtonsPickupStoreNullPreview() = PlusTheme {
    // HIDDEN emits nothing, so this renders empty.
    StoreButton(
        Store(StoreResponse()),
        pickupStoreButtonState = ButtonState.HIDDEN
    )
}

@Composable
@Preview(name = "Plus Theme Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Plus Theme Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Plus Theme Latte", uiMode = UI_MODE_NIGHT_NO or UI_MODE_TYPE_NORMAL)
@Preview(
    name = "Plus ThemeEspresso",
    uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL
)
private fun StoreStatusPreviews() = PlusTheme {
    // All four statuses use the same hours, so only the dot color and wording differ between them.
    StoreStatus(
        Hours(
            DayOfWeek.MONDAY,
            "7:00am",
            "5:00pm"
        ), HoursStatus.IS_OPEN
    )
    StoreStatus(
        Hours(
            DayOfWeek.MONDAY,
            "7:00am",
            "5:00pm"
        ), HoursStatus.HAS_CLOSED
    )
    StoreStatus(
        Hours(
            DayOfWeek.MONDAY,
            "7:00am",
            "5:00pm"
        ), HoursStatus.WILL_OPEN
    )

    StoreStatus(
        Hours(
            DayOfWeek.MONDAY,
            "7:00am",
            "5:00pm"
        ), HoursStatus.UNKNOWN
    )
}

@Composable
internal fun StoreButton(
    store: Store,
    onPickupStoreClick: (Store) -> Unit = {},
    pickupStoreButtonState: ButtonState = ButtonState.VISIBLE
) {
    // Turns the Store-taking callback into a no-argument lambda that captures the store, so
    // StorePickupButton never needs the Store itself.
    StorePickupButton(
        pickupStoreButtonState = pickupStoreButtonState,
        onPickupStoreClick = {
            onPickupStoreClick(store)
        }
    )
}

@Composable
private fun CallMapButtons(
    store: Store,
    onCallButtonClick: (Store) -> Unit = {},
    onMapButtonClick: (Store) -> Unit = {}
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // offset moves each icon 16dp to the right without changing the size it measures at, so
        // the icons draw into the card's end padding.
        IconButton(
            onClick = { onCallButtonClick(store) },
            modifier = Modifier.offset(x = 16.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_call),
                contentDescription = null,
                tint = MaterialTheme.colors.primary
            )
        }

        IconButton(
            onClick = { onMapButtonClick(store) },
            modifier = Modifier.offset(x = 16.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_map),
                contentDescription = null,
                tint = MaterialTheme.colors.primary
            )
        }
    }
}

@Composable
private fun StorePickupButton(
    pickupStoreButtonState: ButtonState,
    onPickupStoreClick: () -> Unit,
) {
    when (pickupStoreButtonState) {
        // ACTIVE still calls the same onPickupStoreClick, so the selected-store button stays
        // clickable.
        ButtonState.ACTIVE -> StoreButton(
            modifier = Modifier
                .testTag("com.evdarex.probuyplus.release:id/yourStore")
                .fillMaxWidth(),
            color = PlusTheme.colors.primary,
            textResId = R.string.your_store,
            iconResId = R.drawable.ic_check_circle,
            onClick = onPickupStoreClick
        )
        // VISIBLE uses the secondary color and iconResId null, so the private StoreButton shows
        // only the label.
        ButtonState.VISIBLE -> StoreButton(
            modifier = Modifier
                .testTag("com.evdarex.probuyplus.release:id/setYourStore")
                .fillMaxWidth(),
            color = PlusTheme.colors.secondary,
            textResId = R.string.set_as_store,
            iconResId = null,
            onClick = onPickupStoreClick
        )
        // HIDDEN draws nothing and reserves no space, so the card ends after the status row.
        ButtonState.HIDDEN -> {
        }
    }
}

/**
 * Shares its name with the internal StoreButton. The calls in StorePickupButton resolve to this
 * overload because they pass color and textResId.
 */
@Composable
private fun StoreButton(
    modifier: Modifier = Modifier,
    color: Color,
    textResId: Int,
    iconResId: Int? = null,
    onClick: () -> Unit = {}
) {
    // The border and the label both use the same color argument, so the outline matches the text.
    val buttonBorderStroke = BorderStroke(
        width = 2.dp,
        color = color
    )
    val paddingValues = PaddingValues(start = 24.dp, top = 4.dp, end = 24.dp, bottom = 4.dp)

    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        border = buttonBorderStroke,
        shape = RoundedCornerShape(4.dp),
        contentPadding = paddingValues,
    ) {
        // The fixed 32dp height keeps both states the same height whether or not an icon is
        // present.
        Row(
            modifier = Modifier.height(32.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is drawn only when a resource id is given, and its end padding spaces it
            // from the label.
            iconResId?.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 4.dp)
                )
            }
            StyledTextButtonSmall(
                modifier = Modifier.padding(4.dp),
                value = stringResource(textResId),
                color = color
            )
        }
    }
}

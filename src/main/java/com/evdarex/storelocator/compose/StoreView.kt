/*
 * Renders the detail screen for one store with Compose. The stateful StoreView overload starts
 * loading the store for a store number, collects the pickup-store and selected-store flows from
 * the view model, and, once a store is present, passes it with callbacks to the stateless
 * overload. That overload stacks a fixed header, a scrolling body of map, address, contact and
 * hours sections, and an optional bottom bar whose content is chosen by ButtonState. The sections
 * share StoreViewDetail for their layout and StoreViewDivider as a separator, and the previews
 * render the stateless overload with MOCK_STORE in each button state.
 */
package com.evdarex.storelocator.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.StyledTextLabel1
import com.evdarex.base.compose.activity
import com.evdarex.base.ui.viewModel
import com.evdarex.storelocator.R
import com.evdarex.storelocator.core.ButtonState
import com.evdarex.storelocator.core.StoreLocatorViewModel
import com.evdarex.storelocator.core.label
import com.evdarex.storelocator.core.MOCK_STORE
import com.evdarex.storelocator.core.Store
import com.evdarex.storelocator.core.cameraPositionForDetails
import com.evdarex.storelocator.core.cityStateZip
import com.evdarex.storelocator.core.hours
import com.evdarex.storelocator.core.isSpanishSpeaking
import com.evdarex.storelocator.core.summary
import java.util.Locale

/**
 * Stateful entry point. The model defaults to a viewModel built by StoreViewModelProvider, and
 * topBarActions fill the app bar's action slot. Nothing is drawn below the top bar until
 * selectedStoreFlow emits a non-null store.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun StoreView(
    storeNumber: String,
    isBottomBarHidden: Boolean,
    topBarActions: @Composable RowScope.() -> Unit = {},
    model: StoreLocatorViewModel = viewModel { StoreViewModelProvider(it) },
) {
    // Loads the store once per store number: setSelectedStore first clears the selection, so
    // calling it on every recomposition would reload the store without end.
    LaunchedEffect(storeNumber) { model.setSelectedStore(storeNumber) }

    // This is collected as state so the button state is recomputed when the pickup store changes.
    // The value is passed to pickupButtonState together with the shown store.
    val currentPickupStore by model.pickupStore.flow.collectAsState()
    val selectedStore by model.selectedStoreFlow.collectAsState()
    // activity() may give null. In that case onChangePickup does nothing, because of the safe call
    // below.
    val activity = LocalContext.current.activity()
    PlusTheme {
        // testTagsAsResourceId exposes the test tags of all descendants as resource ids, so UI
        // automation can find them.
        Column(Modifier.semantics { testTagsAsResourceId = true }) {
            TopAppBar(
                title = {},
                navigationIcon = {
                },
                actions = topBarActions,
            )


            // While selectedStore is null, only the top bar shows. The callbacks are bound
            // references to the model's members, so a click hands the store straight to them.
            // Changing the pickup store finishes the hosting activity.
            selectedStore?.let { store ->
                StoreView(
                    store = store,
                    state = model.pickupButtonState(store, currentPickupStore),
                    onMapButtonClick = model.storeDirections::invoke,
                    onCallButtonClick = model.callStore::invoke,
                    onSelectPickup = model.pickupStore::set,
                    onChangePickup = { activity?.finish() },
                    isMapShown = true,
                    isBottomBarHidden = isBottomBarHidden,
                )
            }
        }
    }
}


/**
 * Stateless overload. Every callback defaults to a no-op and state defaults to VISIBLE, so a bare
 * call shows the set-as-pickup button. The null defaults of onChangePickup and onCancelClick hide
 * the change link and the close icon.
 */
@Composable
fun StoreView(
    store: Store,
    state: ButtonState = ButtonState.VISIBLE,
    onMapButtonClick: (Store) -> Unit = {},
    onCallButtonClick: (Store) -> Unit = {},
    onSelectPickup: (Store) -> Unit = {},
    onChangePickup: (() -> Unit)? = null,
    onCancelClick: (() -> Unit)? = null,
    isMapShown: Boolean = true,
    isBottomBarHidden: Boolean = false,
) {
    // The header and the bottom bar sit outside the scroll, so they stay fixed while the middle
    // scrolls.
    Column {
        StoreViewHeader(store, onCancelClick)

        // weight(1f) gives the scrolling column only the height left over after the header and the
        // bar. Without it the scroll area could claim all the height and push the bar below the
        // screen.
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            // The map box keeps its 220dp height even when isMapShown is false, so the sections
            // below do not move.
            StoreLocationMap(store, isMapShown = isMapShown)
            StoreAddressDetails(store = store, onMapButtonClick = onMapButtonClick)
            StoreContactDetails(store = store, onCallButtonClick = onCallButtonClick)
            StoreHoursDetails(store = store)
        }

        // isBottomBarHidden removes the divider and the surface entirely. ButtonState.HIDDEN, by
        // contrast, still draws an empty elevated surface with its divider.
        if (!isBottomBarHidden) {
            StoreViewBottomBar(
                state = state,
                onSelect = { onSelectPickup(store) }, onChange = onChangePickup
            )
        }
    }
}

/**
 * The name is upper-cased with Locale.ROOT, so the result does not depend on the device locale
 * (for example, the Turkish dotted i). The close button appears only when onCancelClick is given,
 * and the divider is drawn after the Surface, outside its colour.
 */
@Composable
private fun StoreViewHeader(store: Store, onCancelClick: (() -> Unit)?) {
    Surface(
        color = PlusTheme.plusColors.alternateSurface
    ) {
        Row(
            Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) lets the text column take the width left after the optional close button,
            // so long names wrap instead of pushing the button off.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = store.name.uppercase(Locale.ROOT),
                    style = PlusTheme.typography.h5.copy(
                        color = PlusTheme.colors.primary,
                        fontWeight = FontWeight.ExtraBold,
                    )
                )

                Text(
                    text = "#${store.storenum}",
                    style = PlusTheme.typography.h6.copy(
                        color = PlusTheme.colors.primary,
                        fontWeight = FontWeight.SemiBold,
                    )
                )

                // This row appears only when isSpanishSpeaking holds. Otherwise the header ends at
                // the store number.
                if (store.isSpanishSpeaking) {
                    Row(
                        Modifier.padding(top = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        SpanishSpeakingIcon(Modifier.padding(end = 6.dp))
                        Text(
                            text = stringResource(id = R.string.we_speak_spanish),
                            style = PlusTheme.typography.body2.copy(
                                color = Color(0xFF373A36),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        )
                    }
                }
            }

            if (onCancelClick != null) {
                IconButton(onClick = onCancelClick) {
                    Icon(painterResource(id = R.drawable.ic_close), null)
                }
            }
        }
    }

    StoreViewDivider()
}

@Composable
private fun StoreLocationMap(store: Store, isMapShown: Boolean) {
    // requiredHeight forces 220dp even if the parent offers less. The light grey background is
    // what shows when isMapShown is false.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .requiredHeight(220.dp)
            .background(Color.LightGray),
        contentAlignment = Alignment.TopStart
    ) {
        if (isMapShown) {
            // Passes a one-item list holding the store and the same store again as the second
            // argument. The camera starts at cameraPositionForDetails.
            StoreMap(
                listOf(store), store,
                initialCameraPosition = store.cameraPositionForDetails,
            )
        }
    }
}

@Composable
private fun StoreAddressDetails(
    store: Store,
    onMapButtonClick: (Store) -> Unit = {},
) {
    // The subtitle formats store.distance into the distance string, and the directions icon passes
    // the store to onMapButtonClick. The content lambda ignores its Store argument and reads store
    // from the closure.
    StoreViewDetail(
        store = store,
        label = stringResource(id = R.string.address_label),
        subLabel = stringResource(id = R.string.distance, store.distance),
        icon = R.drawable.ic_directions_icon,
        iconOnClick = onMapButtonClick
    ) { _ ->
        Text(text = store.street, style = PlusTheme.typography.body1)
        Text(
            text = store.cityStateZip(),
            modifier = Modifier.padding(bottom = 4.dp),
            style = PlusTheme.typography.body1
        )
    }

    // The address and contact sections each end with their own divider. The hours section, which
    // comes last, has none.
    StoreViewDivider()
}

@Composable
private fun StoreViewDivider() {
    Divider(color = PlusTheme.plusColors.border, thickness = 1.dp)
}

@Composable
private fun StoreContactDetails(
    store: Store,
    onCallButtonClick: (Store) -> Unit = {},
) {
    // A null manager falls back to an empty string, so the manager label row is still drawn, just
    // with no value.
    StoreViewDetail(
        store = store,
        label = stringResource(id = R.string.contact_label),
        icon = R.drawable.ic_phone,
        iconOnClick = onCallButtonClick,
    ) { _ ->
        LabeledDetailRow(
            label = stringResource(id = R.string.store_manager),
            value = store.manager.orEmpty(),
        )
        // A topPadding of 2 (in dp) adds a small gap between the phone row and the manager row.
        LabeledDetailRow(
            label = stringResource(id = R.string.store_phone_number),
            value = store.phone,
            topPadding = 2,
        )
    }

    StoreViewDivider()
}

/**
 * topPadding is turned into dp. The label is drawn in the primary colour with a 4dp gap before the
 * value on the same line.
 */
@Composable
private fun LabeledDetailRow(
    label: String,
    value: String,
    topPadding: Int = 0,
) {
    Row(
        modifier = Modifier.padding(top = topPadding.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(end = 4.dp),
            style = PlusTheme.typography.body1.copy(
                color = PlusTheme.colors.primary,
                fontWeight = FontWeight.SemiBold
            )
        )
        Text(
            text = value,
            style = PlusTheme.typography.body1,
        )
    }
}

@Composable
private fun StoreHoursDetails(
    store: Store,
) {
    // No icon is passed, so this section has no button. Each pair from summary becomes one row:
    // the first item, with a colon added, is the label, and the second is the value. dayLabel maps
    // each day through label(), and defaultValue is the localized closed text.
    StoreViewDetail(
        store = store,
        label = stringResource(id = R.string.store_view_hours_label),
    ) { _ ->
        store.hours().summary(
            dayLabel = { it.label() },
            defaultValue = stringResource(id = R.string.closed),
        ).forEach { pair ->
            LabeledDetailRow(
                label = "${pair.first}:",
                value = pair.second,
            )
        }
    }
}

/**
 * Shared section layout: a bold header with an optional subLabel at the end, then a row of content
 * and an optional icon button. The icon appears only when icon is non-null, and tapping it calls
 * iconOnClick with the same store given to content. The Column pads only start, top and bottom, so
 * the header row and content column add their own 16dp end padding while the icon button sits
 * against the edge.
 */
@Composable
private fun StoreViewDetail(
    store: Store,
    label: String,
    subLabel: String? = null,
    @DrawableRes icon: Int? = null,
    iconOnClick: (Store) -> Unit = {},
    content: @Composable ((Store) -> Unit) = {},
) {
    Surface(
        color = PlusTheme.plusColors.alternateSurface
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    bottom = 16.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            StoreViewDetailHeader(label, subLabel)

            // Bottom alignment keeps the icon level with the last line of content, such as the
            // city line of the address.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                Column(
                    Modifier
                        .weight(1f)
                        .padding(end = 16.dp),
                ) {
                    content(store)
                }

                if (icon != null) {
                    IconButton(onClick = { iconOnClick(store) }) {
                        Icon(painterResource(id = icon), null)
                    }
                }
            }

        }
    }
}

/**
 * The label takes weight(1f), which pushes the subLabel to the end. The subLabel is centred
 * vertically, while the row itself aligns to the top.
 */
@Composable
private fun StoreViewDetailHeader(
    label: String,
    subLabel: String?,
) {
    Row(
        modifier = Modifier.padding(end = 16.dp),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            style = PlusTheme.typography.h3.copy(
                color = PlusTheme.colors.primary,
                fontWeight = FontWeight.ExtraBold,
            )
        )

        if (subLabel != null) {
            Text(
                text = subLabel,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = PlusTheme.typography.body2.copy(
                    color = PlusTheme.colors.onSurface,
                ),
                textAlign = TextAlign.End,
            )
        }
    }
}

/**
 * state picks what the bar shows: VISIBLE gives SetStoreBar, ACTIVE gives YourStoreBar with a
 * change link, and HIDDEN leaves the surface empty. The divider and the 6dp elevated surface are
 * drawn in all three cases, straight into the caller's layout. The default here is HIDDEN, unlike
 * the stateless StoreView's default of VISIBLE.
 */
@Composable
fun StoreViewBottomBar(
    state: ButtonState = ButtonState.HIDDEN,
    onSelect: () -> Unit = {},
    onChange: (() -> Unit)? = null,
) {
    StoreViewDivider()
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        elevation = 6.dp,
    ) {
        when (state) {
            ButtonState.VISIBLE -> SetStoreBar(onSelect = onSelect)
            ButtonState.ACTIVE -> YourStoreBar {
                ChangeStoreButton(onChange = onChange)
            }
            ButtonState.HIDDEN -> {
                // no-op
            }
        }
    }
}

/**
 * contentPadding sets only vertical space, so the label has no horizontal inset inside the border.
 * The 16dp padding sits outside the button.
 */
@Composable
fun SetStoreBar(onSelect: () -> Unit = {}) {
    OutlinedButton(
        onClick = onSelect,
        modifier = Modifier.padding(16.dp),
        border = BorderStroke(1.5.dp, PlusTheme.colors.secondary),
        shape = RoundedCornerShape(2.dp),
        contentPadding = PaddingValues(vertical = 16.dp)
    ) {
        StyledTextLabel1(value = stringResource(id = R.string.set_as_pickup_store))
    }
}

/**
 * The inner row, with weight(1f), takes all the width the changeStoreButton slot leaves at the
 * row's end. The 32dp vertical padding makes this bar taller than SetStoreBar's.
 */
@Composable
fun YourStoreBar(
    changeStoreButton: @Composable () -> Unit = {},
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 32.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_check_circle),
                contentDescription = null,
                modifier = Modifier.padding(end = 4.dp),
                tint = PlusTheme.colors.primary,
            )
            // uppercase() with no argument uses the default locale, unlike the header, which uses
            // Locale.ROOT.
            StyledTextLabel1(value = stringResource(id = R.string.this_is_your_store).uppercase())
        }

        changeStoreButton()
    }
}

/**
 * Draws nothing when onChange is null, so an ACTIVE bar without a handler shows only the
 * confirmation. remember keeps one interaction source across recompositions, and the unbounded
 * ripple spreads beyond the text's bounds.
 */
@Composable
fun ChangeStoreButton(onChange: (() -> Unit)?) {
    if (onChange != null) {
        Text(
            text = stringResource(id = R.string.change),
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                onClick = { onChange() },
            ),
            style = PlusTheme.typography.h2.copy(
                color = PlusTheme.colors.secondary,
                fontSize = 12.sp,
            )
        )
    }
}


/**
 * With the default state of VISIBLE, this shows the set-as-pickup button and the map, since
 * isMapShown defaults to true.
 */
@Preview
@Composable
fun StoreViewPreview() {
    PlusTheme {
        StoreView(
            store = MOCK_STORE,
        )
    }
}

@Preview
@Composable
fun StoreViewPickupActivePreview() {
    PlusTheme {
        // The bar follows state alone.
        StoreView(
            store = MOCK_STORE,
            state = ButtonState.ACTIVE,
        )
    }
}

@Preview
@Composable
fun StoreViewPickupVisiblePreview() {
    PlusTheme {
        StoreView(
            store = MOCK_STORE,
            state = ButtonState.VISIBLE,
        )
    }
}


/**
 * HIDDEN still draws the bar's divider and an empty elevated surface. This is not the same as
 * passing isBottomBarHidden = true.
 */
@Preview
@Composable
fun StoreViewNoBottomBarPreview() {
    PlusTheme {
        StoreView(
            store = MOCK_STORE,
            state = ButtonState.HIDDEN,
        )
    }
}

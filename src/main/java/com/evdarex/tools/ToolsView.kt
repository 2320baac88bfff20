/*
 * Builds the Compose UI of a tools tab. bindToolsTabView installs content into a ComposeView,
 * obtains a view model, refreshes the Color Expert download check, collects the model's state flow
 * and hands everything to toolsTabContent inside PlusTheme. ToolsTabView shows one of two things
 * at the top, chosen by a single feature flag in State: a full-width Color Expert promotional
 * panel or a remote banner. Below it comes a column of tappable cards. ClickableCard draws each
 * card from a ToolsTabViewModel.UiModel, which supplies title and subtitle resources, an optional
 * icon or CTA, and whether bid buttons appear. All click handling arrives as lambdas, and no
 * composable here remembers state of its own.
 */
package com.evdarex.tools

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.evdarex.base.compose.OutlineButton
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.PrimaryTextButton
import com.evdarex.base.compose.UpdateWithLifecycle
import com.evdarex.base.compose.buttonGradientBrush
import java.util.Locale

/**
 * Both casts of LocalContext.current below throw ClassCastException unless the view is hosted in a
 * FragmentActivity. onDataSheetClicked is the only callback supplied from outside, and it is
 * forwarded unchanged to toolsTabContent.
 */
internal fun bindToolsTabView(view: ComposeView, onDataSheetClicked: () -> Unit) {
    view.setContent {
        val context = LocalContext.current as FragmentActivity
        val activity = LocalContext.current as Activity
        val appContext = LocalContext.current.applicationContext
        val nonComposeContext = LocalContext.current
        // viewModel() scopes the instance to the current ViewModelStoreOwner, so recompositions
        // reuse the model built by the BindToolsTabViewViewModel initializer instead of creating a
        // new one.
        val model = viewModel(initializer = BindToolsTabViewViewModel)
        // This call sits directly in the composition body. It therefore runs on first composition
        // and again whenever this lambda recomposes, for example after state below changes. The
        // next line adds another run through UpdateWithLifecycle on each ON_RESUME.
        model.checkIfColorExpertIsDownloaded(appContext)
        UpdateWithLifecycle(Lifecycle.Event.ON_RESUME) { model.checkIfColorExpertIsDownloaded(appContext) }
        // Delegating with by means each new State emitted by stateFlow recomposes this block and
        // reaches toolsTabContent as a plain value.
        val state by model.stateFlow.collectAsState()

        PlusTheme(false) {
            toolsTabContent(
                model,
                state,
                appContext,
                activity,
                context,
                onDataSheetClicked,
                nonComposeContext
            )
        }
    }
}

/**
 * The opt-in is required because testTagsAsResourceId is an experimental Compose UI semantics
 * property.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ToolsTabView(
    model: ToolsTabViewModel,
    state: ToolsTabViewModel.State,
    bannerUrl: String?,
    onToolkitCardClicked: () -> Unit,
    onColorExpertCardClicked: () -> Unit,
    onPromotionsCardClicked: () -> Unit,
    onPaintCalculatorCardClicked: () -> Unit,
    onCtaClick: () -> Unit,
    onNewBidClicked: () -> Unit,
    onViewBidsClicked: () -> Unit,
    onDataSheetClicked: () -> Unit,
    onColorExpertShareClicked: () -> Unit,
    onColorExpertPromoCardClicked: () -> Unit
) {
    // Setting testTagsAsResourceId on this root lets UI automation see every testTag beneath it as
    // a resource id, including the card tags and the bid button tags.
    Column(
        modifier = Modifier
            .background(PlusTheme.plusColors.alternateSurface)
            .semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When the promo flag is on, this panel spans the full width above the padded column. The
        // banner check below is the negation of the same flag, so exactly one of the two is shown.
        ColorExpertPromotionalCard(
            state,
            onColorExpertShareClicked,
            onColorExpertPromoCardClicked
        )

        // This 16dp side padding frames the banner and every card, while the promo panel above
        // stays edge to edge.
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (!state.isColorExpertPromoCardFeatureFlagEnabled) {
                Banner(bannerUrl = bannerUrl)
            }
            ToolsTabViewContent(
                model = model,
                state = state,
                onToolkitCardClicked = onToolkitCardClicked,
                onColorExpertCardClicked = onColorExpertCardClicked,
                onCtaClick = onCtaClick,
                onNewBidClicked = onNewBidClicked,
                onViewBidsClicked = onViewBidsClicked,
                onPromotionsCardClicked = onPromotionsCardClicked,
                onPaintCalculatorCardClicked = onPaintCalculatorCardClicked,
                onDataSheetClicked = onDataSheetClicked,
            )
        }
    }
}

@Composable
private fun ColorExpertPromotionalCard(
    state: ToolsTabViewModel.State,
    onColorExpertShareClicked: () -> Unit,
    onColorExpertPromoCardClicked: () -> Unit
) {
    // The if is used as an expression whose value is Unit in both branches. The empty else emits
    // nothing, so with the flag off this composable adds no layout at all.
    return if (state.isColorExpertPromoCardFeatureFlagEnabled) {
        // Named arguments matter here because ColorExpertView declares the download/open callback
        // before the share callback, which is the reverse of this function's parameter order.
        ColorExpertView(
            state = state,
            onColorExpertShareClicked = onColorExpertShareClicked,
            onColorExpertDownloadOpenClicked = onColorExpertPromoCardClicked
        )
    } else {
    }
}

/**
 * The cards are emitted straight into the caller's Column, so the order here is the on-screen
 * order: toolkit, Color Expert, project bids, promotions, paint calculator, data sheets.
 */
@Composable
private fun ToolsTabViewContent(
    model: ToolsTabViewModel,
    state: ToolsTabViewModel.State,
    onToolkitCardClicked: () -> Unit,
    onColorExpertCardClicked: () -> Unit,
    onCtaClick: () -> Unit,
    onNewBidClicked: () -> Unit,
    onViewBidsClicked: () -> Unit,
    onPromotionsCardClicked: () -> Unit,
    onPaintCalculatorCardClicked: () -> Unit,
    onDataSheetClicked: () -> Unit
) {
    ClickableCard(
        model = state.proColorToolkit,
        tags = ToolsViewTestTag.PRO_COLOR_TOOLKIT_CARD_TAGS,
        onCardClick = onToolkitCardClicked
    )
    ColorExpertPermanentCard(state, onColorExpertCardClicked)

    // Only this card wires the CTA and bid callbacks. Its body click is a no-op, so only the CTA
    // and the two bid buttons react to taps. The other cards keep ClickableCard's empty defaults
    // for these three callbacks.
    ClickableCard(
        model = state.projectBids,
        tags = ToolsViewTestTag.PROJECT_BIDS_CARD_TAGS,
        onCtaClick = onCtaClick,
        onNewBidClicked = onNewBidClicked,
        onViewBidsClicked = onViewBidsClicked,
        onCardClick = {}
    )
    // The promotions card is dropped while the message center flag is on. This flag is read from
    // the model directly, not from State.
    if (!model.messageCenterFlag.isEnabled()) {
        ClickableCard(
            model = state.myPromotions,
            tags = ToolsViewTestTag.MY_PROMOTIONS_TAGS,
            onCardClick = onPromotionsCardClicked
        )
    }
    ClickableCard(
        model = state.paintCalculator,
        tags = ToolsViewTestTag.PAINT_CALCULATOR_TAGS,
        onCardClick = onPaintCalculatorCardClicked
    )
    ClickableCard(
        model = state.dataSheets,
        tags = ToolsViewTestTag.DATA_SHEETS_TAGS,
        onCardClick = onDataSheetClicked
    )
}

/**
 * Shows the Color Expert entry as an ordinary card. It is rendered whatever the value of the promo
 * feature flag.
 */
@Composable
private fun ColorExpertPermanentCard(
    state: ToolsTabViewModel.State,
    onColorExpertCardClicked: () -> Unit
) {

    ClickableCard(
        model = state.colorExpert,
        tags = ToolsViewTestTag.COLOR_EXPERT_TAGS,
        onCardClick = onColorExpertCardClicked
    )
}

@Composable
internal fun ColorExpertView(
    state: ToolsTabViewModel.State,
    onColorExpertDownloadOpenClicked: () -> Unit,
    onColorExpertShareClicked: () -> Unit
) {

    // The 274dp gradient panel centres a child measuring 232dp (224dp height plus 8dp bottom
    // padding). That leaves 21dp of gradient above the card and 29dp below its visible edge,
    // because the bottom padding is transparent.
    Column(
        Modifier
            .fillMaxWidth()
            .height(274.dp)
            .background(buttonGradientBrush),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ColorExpertCard(state, onColorExpertDownloadOpenClicked, onColorExpertShareClicked)
    }
}

@Composable
private fun ColorExpertCard(
    state: ToolsTabViewModel.State,
    onColorExpertDownloadOpenClicked: () -> Unit,
    onColorExpertShareClicked: () -> Unit
) {
    // Padding comes before height and clip, so the 12dp rounded clip and the surface background
    // cover only the 224dp area inside the padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
            .height(224.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(PlusTheme.plusColors.alternateSurface),
        contentAlignment = Alignment.TopStart
    ) {
        // This button style is built here but reaches only the Download/Open button; the Share
        // outline button never receives it.
        ColorExpertContainer(
            state,
            onColorExpertDownloadOpenClicked,
            onColorExpertShareClicked,
            PlusTheme.typography.button.copy(
                color = PlusTheme.plusColors.materialColors.onPrimary,
                fontSize = 12.sp,
                letterSpacing = 1.sp,
                textAlign = TextAlign.Center
            )
        )
    }
}

@Composable
private fun ColorExpertContainer(
    state: ToolsTabViewModel.State,
    onColorExpertDownloadOpenClicked: () -> Unit,
    onColorExpertShareClicked: () -> Unit,
    textStyle: TextStyle
) {
    // The parent Box allows at most 224dp, and padding(12) cuts that to 200dp. height(224) is then
    // coerced to the 200dp constraint, so the icon row, divider and buttons share 200dp with 16dp
    // gaps between them.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(12.dp)
            .height(224.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ColorExpertContent()

        Divider(Modifier.fillMaxWidth())

        ColorExpertAppActionButtons(
            onColorExpertDownloadOpenClicked,
            onColorExpertShareClicked,
            isColorExpertDownloaded = state.isColorExpertAppDownloaded,
            textStyle
        )
    }
}

@Composable
private fun ColorExpertContent() {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Size comes before clip, so the 8dp rounded corners apply to the full 112dp square.
        Image(
            painter = painterResource(id = R.drawable.color_expert_icon),
            contentDescription = "color expert icon",
            modifier = Modifier
                .size(112.dp)
                .clip(RoundedCornerShape(8.dp))
        )
        Spacer(modifier = Modifier.width(16.dp))
        // The badge, title and description stack with 4dp gaps and use the width left after the
        // 112dp icon and the 16dp spacer.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            NewIcon()
            ColorExpertHeader()
            ColorExpertDescription()
        }
    }
}

@Composable
private fun ColorExpertDescription() {
    Text(
        text = stringResource(id = R.string.visualize_color_like_never),
        style = PlusTheme.typography.body1.copy(
            color = PlusTheme.plusColors.darkGray
        )
    )
}

@Composable
private fun ColorExpertHeader() {
    Text(
        text = stringResource(id = R.string.sw_color_expert),
        style = PlusTheme.typography.h2.copy(color = PlusTheme.colors.primary)
    )
}

@Composable
private fun NewIcon() {
    // Clip is applied before size and background. Because clip only affects drawing, the green
    // fill still ends up as a rounded 50 by 22dp badge.
    Box(
        Modifier
            .clip(RoundedCornerShape(4.dp))
            .width(50.dp)
            .height(22.dp)
            .background(PlusTheme.plusColors.brightGreen),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(id = R.string.ic_new),
            color = PlusTheme.colors.surface,
            style = PlusTheme.typography.button.copy(
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.sp,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Both buttons take weight 1f, so they split the width left after the 8dp spacer equally. For
 * example, a 300dp row gives each button 146dp.
 */
@Composable
fun ColorExpertAppActionButtons(
    onColorExpertDownloadOpenClicked: () -> Unit,
    onColorExpertShareClicked: () -> Unit,
    isColorExpertDownloaded: Boolean,
    textStyle: TextStyle,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .height(76.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The downloaded and not-downloaded cases both invoke onColorExpertDownloadOpenClicked;
        // only the label changes. The caller must decide between opening and downloading.
        PrimaryTextButton(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(8.dp)),
            text = stringResource(
                if (isColorExpertDownloaded)
                    R.string.open
                else R.string.download
            ),
            iconVectorId = R.drawable.ic_open_in_new,
            textStyle = textStyle,
            onClick = onColorExpertDownloadOpenClicked
        )
        Spacer(Modifier.width(8.dp))
        // height(IntrinsicSize.Max) sizes the outline button to the largest intrinsic height of
        // its own content.
        OutlineButton(
            stringResource(id = R.string.share),
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .weight(1f),
            onClick = onColorExpertShareClicked
        )
    }
}


/**
 * This is reached only when the promo flag is off. bannerUrl goes straight to Coil's AsyncImage as
 * its model, and the null contentDescription marks the image as decorative for accessibility
 * services.
 */
@Composable
private fun Banner(bannerUrl: String?) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        AsyncImage(
            model = bannerUrl,
            contentDescription = null
        )
    }
}

/**
 * ExperimentalMaterialApi covers the Card overload that takes onClick. The whole card is the
 * target for onCardClick, while the CTA and bid buttons inside it handle their own taps.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ClickableCard(
    model: ToolsTabViewModel.UiModel,
    tags: ToolsViewTestTag.CardViewTestTags,
    onCardClick: () -> Unit,
    onCtaClick: () -> Unit = {},
    onNewBidClicked: () -> Unit = {},
    onViewBidsClicked: () -> Unit = {}
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 8.dp)
            .testTag(tags.cardTag),
        onClick = onCardClick,
        elevation = 2.dp
    ) {
        Column(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CardContent(
                model,
                tags,
                onCtaClick
            )
            // displayButtons alone decides whether the bid buttons appear. In this file, only the
            // project bids card passes real callbacks for them.
            if (model.displayButtons) {
                BidsButtons(
                    onNewBidClicked,
                    onViewBidsClicked
                )
            }
        }
    }
}

@Composable
private fun CardContent(
    model: ToolsTabViewModel.UiModel,
    tags: ToolsViewTestTag.CardViewTestTags,
    onCtaClick: () -> Unit
) {
    // The text box takes weight 1f, so it fills whatever width the trailing icon or CTA leaves.
    // With neither present, it spans the full row.
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier.weight(1f).padding(end = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            CardTextContent(
                model,
                titleTag = tags.titleTag,
                subtitleTag = tags.subtitleTag
            )
        }
        // The CTA is only shown for cards without an icon
        model.icon?.let {
            // This let block ends with a Box call returning Unit, never null. The ?: branch is
            // therefore reached only when icon itself is null, and a model with both icon and cta
            // shows just the icon.
            Box(
                modifier = Modifier.align(Alignment.CenterVertically),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null
                )
            }
        } ?: model.cta?.let {
            // cta holds a string resource id. When icon and cta are both null, nothing trails the
            // text.
            CardContentCta(
                tags = tags,
                onCtaClick = onCtaClick,
                ctaStringResId = it
            )
        }
    }
}

@Composable
private fun CardContentCta(
    tags: ToolsViewTestTag.CardViewTestTags,
    onCtaClick: () -> Unit,
    ctaStringResId: Int
) {
    // Start, top and end padding are zeroed so the label sits flush inside the row's 16dp inset,
    // with 16dp kept below it.
    TextButton(
        modifier = Modifier.testTag(tags.ctaTag),
        onClick = onCtaClick,
        contentPadding = PaddingValues(
            start = 0.dp, top = 0.dp,
            end = 0.dp,
            bottom = 16.dp
        )
    ) {
        Text(
            text = stringResource(id = ctaStringResId),
            style = PlusTheme.typography.body2.copy(
                color = PlusTheme.colors.secondary,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

/**
 * The title and subtitle in the UiModel are string resource ids resolved here. Separate tags let
 * tests find each text on its own.
 */
@Composable
private fun CardTextContent(
    model: ToolsTabViewModel.UiModel,
    titleTag: String,
    subtitleTag: String
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Using Locale.ROOT keeps the uppercase title the same on every device locale, so rules
        // such as the Turkish dotted i do not alter it.
        Text(
            modifier = (Modifier.padding(bottom = 12.dp)).testTag(titleTag),
            text = stringResource(id = model.title).uppercase(Locale.ROOT),
            style = PlusTheme.typography.h2.copy(
                color = PlusTheme.colors.primary
            )
        )
        Text(
            modifier = (Modifier).testTag(subtitleTag),
            text = stringResource(id = model.subtitle),
            style = PlusTheme.typography.body1.copy(
                color = PlusTheme.plusColors.darkGray
            )
        )
    }
}

@Composable
private fun BidsButtons(
    onNewBidClicked: () -> Unit,
    onViewBidsClicked: () -> Unit
) {
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // These two buttons are tagged with fixed resource-id style strings instead of values from
        // ToolsViewTestTag. Only the New Bid label is uppercased; the View Bids label appears as
        // the resource gives it.
        PrimaryTextButton(
            modifier = Modifier
                .testTag("com.evdarex.probuyplus.release:id/newBid"),
            text = stringResource(id = R.string.new_bid).uppercase(Locale.ROOT),
            onClick = onNewBidClicked
        )
        Spacer(modifier = Modifier.height(8.dp))
        OutlineButton(
            label = stringResource(id = R.string.view_bid),
            modifier = Modifier
                .testTag("com.evdarex.probuyplus.release:id/viewBids"),
            onClick = onViewBidsClicked
        )
    }
}

/**
 * Wraps ToolsTabViewPreview in PlusTheme with the same false argument that bindToolsTabView
 * passes.
 */
@Composable
fun ToolsTabPreview() {
    PlusTheme(false) {
        ToolsTabViewPreview()
    }
}

/**
 * Renders the promo panel from a default-constructed State with no-op callbacks. The button label
 * therefore follows whatever download flag that default holds.
 */
@Composable
private fun ColorExpertViewPreview() {
    PlusTheme(false) {
        ColorExpertView(ToolsTabViewModel.State(), {}, {})
    }
}

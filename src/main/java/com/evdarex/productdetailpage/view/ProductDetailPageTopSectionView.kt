/*
 * Builds the top of a product detail screen in Jetpack Compose: an uppercased product name above a
 * 200dp media area, closed by a divider. The media area shows nothing for an empty list, one tile
 * for a single item, and an auto-advancing horizontal pager with dot indicators for two or more
 * items. Tapping an image calls the full-screen callback. Tapping a video thumbnail opens its URL
 * through a helper and then calls the same callback. A separate options section lists option
 * categories, each with a title and a row of buttons where the first is drawn as selected.
 */
package com.evdarex.productdetailpage.view

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.layout.Spacer
import java.util.Optional
import kotlinx.coroutines.delay
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.StyledTextButton
import com.evdarex.base.compose.openYouTubeUrlWithExplicitIntent
import com.evdarex.pro.data.product.entity.ProductMedia
import com.evdarex.productdetailpage.R
import com.evdarex.productdetailpage.model.TopSectionUiModel
import com.evdarex.productdetailpage.model.factory.ImageRequestFactory
import com.evdarex.productdetailpage.view.quantity.PdpSectionColumn
import com.evdarex.productdetailpage.view.quantity.Title

/**
 * Stacks the title-and-media block above a divider in the theme's border colour, passing the
 * callback down unchanged to every image and video tile.
 */
@Composable
fun PdpTopSectionView(model: TopSectionUiModel, onFullScreenImageClicked: () -> Unit) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        PdpTitle(model, onFullScreenImageClicked)
        Divider(color = PlusTheme.plusColors.border)
    }
}

@Composable
internal fun PdpTitle(model: TopSectionUiModel, onFullScreenImageClicked: () -> Unit) {
    // horizontalPadding is used for both sides. verticalPadding is the column's bottom padding and
    // also the all-sides padding around the slider, while the top padding is a fixed 24dp.
    val horizontalPadding = 16
    val verticalPadding = 12

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(
                    horizontalPadding.dp,
                    24.dp,
                    horizontalPadding.dp,
                    verticalPadding.dp
                ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        ProductTitle(model.productName)
        // The caller's padding is applied before the slider's fixed 200dp height, so it adds to
        // that height rather than eating into it: the slot takes 224dp.
        PdpImageSlider(
            model.productImages,
            Modifier.padding(verticalPadding.dp),
            onFullScreenImageClicked = onFullScreenImageClicked
        )
    }
}

@Composable
fun ProductTitle(title: String) {
    // The test tag is a fixed string that UI tests can look the title up by; the text itself is
    // always uppercased.
    Text(
        modifier =
            Modifier
                .padding(
                    bottom = 24.dp
                )
                .testTag("com.evdarex.probuyplus.release:id/productNameTextView"),
        text = title.uppercase(),
        textAlign = TextAlign.Center,
        style = PlusTheme.typography.h3.copy(color = PlusTheme.colors.primary)
    )
}

@Composable
fun PdpImageSlider(
    productImages: List<ProductMedia>,
    modifier: Modifier = Modifier,
    onFullScreenImageClicked: () -> Unit
) {
    // The caller's modifier comes first, so its padding wraps the 200dp box rather than shrinking
    // it.
    Box(
        modifier =
            modifier.then(
                Modifier
                    .height(200.dp)
                    .testTag("com.evdarex.probuyplus.release:id/productImage")
                    .fillMaxWidth()
            ),
        contentAlignment = Alignment.TopStart
    ) {
        PdpImageBox(productImages, onFullScreenImageClicked)
    }
}

@Composable
private fun PdpImageBox(list: List<ProductMedia>, onFullScreenImageClicked: () -> Unit) {
    // Two or more items go through the pager and one item renders directly, while an empty list
    // draws nothing. A media type other than Image or YouTubeVideo draws nothing, but in the pager
    // it still takes a page and a dot: with [Image, Video, other] there are three pages and the
    // third is blank.
    if (list.size > 1) {
        AutoSlidingCarousel(
            itemsCount = list.size,
            itemContent = { index ->
                when (val media = list[index]) {
                    is ProductMedia.Image -> PdpImage(media, onFullScreenImageClicked)
                    is ProductMedia.YouTubeVideo -> PdpVideoImage(media, onFullScreenImageClicked)
                    else -> Unit
                }
            },
        )
    } else if (list.size == 1) {
        when (val media = list.first()) {
            is ProductMedia.Image -> PdpImage(media, onFullScreenImageClicked)
            is ProductMedia.YouTubeVideo -> PdpVideoImage(media, onFullScreenImageClicked)
            else -> Unit
        }
    }
}

@Composable
private fun PdpImage(image: ProductMedia.Image, onFullScreenImageClicked: () -> Unit) {
    // ContentScale.Fit keeps the whole picture inside the box, so a tap anywhere in the box,
    // including any empty margin, calls the callback.
    AsyncImage(
        model =
            ImageRequestFactory.create(
                image.uiImageUrl,
                LocalContext.current,
            ),
        contentDescription = null,
        modifier =
            Modifier
                .fillMaxSize()
                .clickable {
                    onFullScreenImageClicked.invoke()
                },
        contentScale = ContentScale.Fit
    )
}

@Composable
private fun PdpVideoImage(
    video: ProductMedia.YouTubeVideo,
    onFullScreenImageClicked: () -> Unit
) {
    val context = LocalContext.current
    // clickable is applied before the size, so the whole 200dp-high, full-width box is the touch
    // target for opening the video.
    Box(
        modifier = Modifier
            .clickableModifier(
                context,
                video.videoUrl,
                onFullScreenImageClicked
            )
            .height(200.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Later children of a Box draw on top, so the play icon is laid over the thumbnail.
        VideoThumbnailImage(video)
        PlayButtonOverlay()
    }
}

@Composable
private fun VideoThumbnailImage(video: ProductMedia.YouTubeVideo) {
    AsyncImage(
        model =
            ImageRequestFactory.create(
                video.uiImageUrl,
                LocalContext.current,
            ),
        contentDescription = null,
        modifier = Modifier
            .height(200.dp)
            .fillMaxWidth(),
        contentScale = ContentScale.Fit
    )
}

@Composable
private fun PlayButtonOverlay() {
    // The overlay fills its parent and centres the icon, so the icon sits in the middle of the
    // thumbnail whatever the thumbnail's scaled size.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_youtube_play),
            contentDescription = "Play video"
        )
    }
}

/**
 * On every tap this opens the video URL first and then invokes the full-screen callback, so a
 * video tap triggers both actions.
 */
private fun Modifier.clickableModifier(
    context: Context,
    videoUrl: String,
    onFullScreenImageClicked: () -> Unit
): Modifier {
    return clickable {
        context.openYouTubeUrlWithExplicitIntent(videoUrl)
        onFullScreenImageClicked.invoke()
    }
}

/**
 * How long a settled page stays on screen before the pager animates to the next one.
 */
private const val AUTO_SLIDE_INTERVAL_MS = 3_000L

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AutoSlidingCarousel(
    modifier: Modifier = Modifier,
    itemsCount: Int,
    itemContent: @Composable (Int) -> Unit,
) {
    // The page count is read through a lambda, so the pager picks up a changed itemsCount on
    // recomposition. Within this screen the carousel is only used with at least two items.
    val pagerState = rememberPagerState(pageCount = { itemsCount })
    // True while the user's finger is dragging the pager; it decides which page index the dots
    // follow.
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
    LaunchedEffect(pagerState.settledPage) {
        // This effect is keyed on settledPage, so it is relaunched each time a scroll, this one or
        // a user swipe, comes to rest, and the page shows for a while before the next slides in.
        delay(AUTO_SLIDE_INTERVAL_MS)
        // The modulo wraps the last page back to the first. With 3 items, page 2 goes to (2 + 1) %
        // 3 = 0.
        pagerState.animateScrollToPage((pagerState.currentPage + 1) % itemsCount)
    }
    AutoSlidingBox(modifier, pagerState, itemsCount, isDragged, itemContent)
}

@Composable
@OptIn(ExperimentalFoundationApi::class)
private fun AutoSlidingBox(
    modifier: Modifier = Modifier,
    state: PagerState,
    itemsCount: Int,
    isDragged: Boolean,
    itemContent: @Composable (Int) -> Unit
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The pager composes pages lazily and hands each page index to itemContent.
        HorizontalPager(state = state) {
            itemContent.invoke(it)
        }

        // Diagram dots to show on the UI while change screens

        Surface(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .align(Alignment.BottomCenter),
            shape = CircleShape,
            color = Color.Transparent,
        ) {
            DotsIndicatorList(
                modifier = Modifier.padding(
                    horizontal = 8.dp,
                    vertical = 6.dp
                ),
                totalDots = itemsCount,
                selectedIndex = if (isDragged) state.currentPage else state.targetPage,
                dotSize = 8.dp,
            )
        }
    }
}

@Composable
private fun DotsIndicatorList(
    modifier: Modifier = Modifier,
    totalDots: Int,
    selectedIndex: Int,
    selectedColor: Color = PlusTheme.colors.primary,
    unSelectedColor: Color = Color.Gray,
    dotSize: Dp
) {
    // Wrapping the row's size lets the transparent surface shrink to the dots, so they stay
    // centred at the bottom.
    LazyRow(
        modifier = modifier
            .wrapContentWidth()
            .wrapContentHeight(),
    ) {
        items(count = totalDots) { index ->
            // Only the dot at selectedIndex gets selectedColor; an out-of-range selectedIndex
            // leaves every dot unselected.
            val color = if (index == selectedIndex) selectedColor else unSelectedColor
            DotIndicator(size = dotSize, color = color)
            // Space between dots, none after the last one
            if (index != totalDots - 1) {
                // The horizontal padding gives the spacer a width of 4dp. Three 8dp dots therefore
                // span 8*3 + 4*2 = 32dp, plus 16dp of outer padding.
                Spacer(Modifier.padding(horizontal = 2.dp))
            }
        }
    }
}

@Composable
@Suppress("UnusedPrivateProperty")
fun DotIndicator(modifier: Modifier = Modifier, size: Dp, color: Color) {
    // Clipping before drawing the background makes the colour fill only the circle. The caller's
    // modifier runs before the fixed size.
    Box(
        modifier
            .size(size)
            .clip(CircleShape)
            .background(color)
    )
}


/**
 * Each category is rendered under a fixed "Options" header inside the shared section column. A
 * product whose options are null shows only the header.
 */
@Composable
internal fun PdpOptions(product: Product) {
    PdpSectionColumn(
        content = {
            Title(
                title = "Options",
                testTag = "com.evdarex.probuyplus.release:id/optionsSectionHeaderTextView"
            )
            LazyColumn {
                // Null options emit no rows at all; all categories share a null content type.
                product.options?.let { options ->
                    items(
                        count = options.size,
                        key = null,
                        contentType = { index -> options[index]; null },
                    ) { index ->
                        // One PdpOptionSection per category.
                        PdpOptionSection(options[index])
                    }
                }
            }
        }
    )
}

@Composable
internal fun PdpOptionSection(
    category: OptionCategory
) {
    // A category without a description renders nothing, not even its option buttons.
    category.description?.let { title ->
        DisplayOptionDescription(title, category.optionItems)
        LazyRowOptions(category.optionItems)
    }
}

@Composable
private fun DisplayOptionDescription(title: String, optionItems: List<OptionItem>?) {
    // Example: title "Size" with 3 items gives "Size - 3", which SimpleText shows as "SIZE - 3".
    // One item or an empty list shows just the title, and a null list shows no text.
    optionItems?.let { items ->
        val description =
            if (items.count() > 1) {
                "$title - ${items.count()}"
            } else {
                title
            }
        SimpleText(description)
    }
}

@Composable
private fun LazyRowOptions(
    optionItems: List<OptionItem>?
) {
    optionItems?.let { items ->
        LazyRow(
            modifier =
                Modifier.padding(
                    0.dp,
                    0.dp,
                    0.dp,
                    24.dp
                )
        ) {
            // Only the first item is marked selected. No onClick is passed, so a tap runs the
            // default empty lambda and the highlight never moves.
            itemsIndexed(items) { index, _ ->
                PdpBoxOptionButton(
                    isSelected = index == 0,
                    item = items[index]
                )
            }
        }
    }
}

@Composable
fun SimpleText(title: String) {
    Text(
        text = title.uppercase(),
        modifier =
            Modifier.padding(
                bottom = 24.dp
            ),
        style = PlusTheme.typography.subtitle1.copy(color = PlusTheme.colors.primary)
    )
}

@Composable
internal fun PdpBoxOptionButton(
    onClick: () -> Unit = {},
    isSelected: Boolean = false,
    item: OptionItem,
) {
    // A selected button gets a primary background and onPrimary text. An unselected one gets an
    // onPrimary background and secondary text, so the two swap contrast.
    val colors =
        if (isSelected) {
            ButtonDefaults.buttonColors(backgroundColor = PlusTheme.colors.primary)
        } else {
            ButtonDefaults.buttonColors(backgroundColor = PlusTheme.colors.onPrimary)
        }
    Button(
        onClick = onClick,
        modifier =
            Modifier
                .height(48.dp)
                .padding(0.dp, 0.dp, 8.dp, 0.dp),
        colors = colors
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // An item with a null name still draws its button, only without a label.
            item.name?.let {
                val textColor =
                    if (isSelected) {
                        PlusTheme.colors.onPrimary
                    } else {
                        PlusTheme.colors.secondary
                    }
                StyledTextButton(
                    value = it,
                    color = textColor
                )
            }
        }
    }
}

@Composable
@Preview(
    showBackground = true,
    widthDp = 16
)
/**
 * An empty image list hits the empty-list branch, so only the title and the divider render.
 */
private fun PdpSpikedShoesPreview() {
    PlusTheme {
        PdpTopSectionView(TopSectionUiModel("PRODUCT 123", listOf())) { }
    }
}

@Composable
@Preview(showBackground = true)
private fun PdpTitlePreview() {
    // A single image entry goes through the single-item branch, so no pager or dots are drawn.
    PlusTheme {
        PdpTopSectionView(
            TopSectionUiModel(
                productName = "OVERW ALL BASIC OVERALLS",
                productImages = listOf(
                    ProductMedia.Image("", Optional.empty())
                )
            )
        ) { }
    }
}

@Composable
@Preview(showBackground = true, widthDp = 16)
private fun PdpOptionsPreview() {
    PlusTheme {
        PdpOptions(product123)
    }
}

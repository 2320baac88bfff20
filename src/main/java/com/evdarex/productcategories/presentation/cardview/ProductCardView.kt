/*
 * Shows a "shop by category" strip of product category cards. ProductCardView reads two state
 * flows from its view model and draws the strip only when the enabled flow is true and the caller
 * reports a pickup store. The drawing is split into stateless composables. ProductCardViewDisplay
 * draws the header and the card row, CategoryCardData filters the list, and each card shows a
 * Coil-loaded image above a name label. Clicks travel upward as callbacks, and ProductCardView
 * hands each one first to its caller and then to the view model.
 */
package com.evdarex.productcategories.presentation.cardview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.evdarex.base.compose.CardSectionHeader
import com.evdarex.base.compose.PlusTheme
import com.evdarex.base.compose.StyledTextLabelCategoryCard
import com.evdarex.base.ui.viewModel
import com.evdarex.pro.di.Components
import com.evdarex.productcategories.CategoriesComponent
import com.evdarex.productcategories.R
import com.evdarex.productcategories.domain.model.CategoryCard

/**
 * Sample active card used only by the two previews at the end.
 */
internal val CARD_DATA = CategoryCard(
    isActive = true,
    categoryName = "Interior Paint",
    categoryID = "123",
    displayOrder = 1,
    imageURL = "https://pic.onlinewebfonts.com/svg/img_528678.png",
)

/**
 * By default the view model is taken from the CategoriesComponent in the Components registry, so a
 * caller passes model only to supply a different one.
 */
@Composable
fun ProductCardView(
    model: ProductCardViewModel = viewModel {
        Components
            .get<CategoriesComponent>()
            .categoryCardViewModel()
    },
    navigateToCategoryList: () -> Unit = {},
    onCardClicked: (categoryID: String) -> Unit = {},
    hasPickupStore: Boolean,
) {
    // collectAsState starts from each flow's current value and recomposes on every emission, so a
    // change in either flow shows or hides the strip.
    val isCardEnabled by model.isCardEnabledFlow.collectAsState()
    val categoryCardList by model.categoryCardList.collectAsState()

    // When either condition is false nothing is emitted, so the section takes no space in the
    // parent layout.
    if (isCardEnabled && hasPickupStore) {
        // The caller's callback runs before the view model's handler, both for view-all clicks and
        // for card clicks. For card clicks the caller gets only the category ID, while the model
        // gets the whole card.
        ProductCardViewDisplay(
            categoryCardList = categoryCardList,
            navigateToCategoryList = {
                navigateToCategoryList()
                model.onViewAllClicked()
            },
            onCardClicked = {
                onCardClicked.invoke(it.categoryID)
                model.onCardClicked(it)
            },
        )
    }
}

@Composable
fun ProductCardViewDisplay(
    categoryCardList: List<CategoryCard>,
    navigateToCategoryList: () -> Unit,
    onCardClicked: (CategoryCard) -> Unit,
) {
    PlusTheme {
        Column(
            modifier = Modifier
                .padding(top = 8.dp, bottom = 8.dp)
                .semantics {
                    // Exposes the header's test tags as resource IDs, so UI Automator can find
                    // them.
                    testTagsAsResourceId = true
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The view-all action is routed to navigateToCategoryList, which ProductCardView pairs
            // with model.onViewAllClicked.
            CardSectionHeader(
                titleTestTag = "com.evdarex.probuyplus.release:id/shopByCategory",
                viewAllTestTag = "com.evdarex.probuyplus.release:id/viewAll",
                titleStringId = R.string.category_app_title,
                onViewAllClicked = {
                    navigateToCategoryList()
                },
            )
            CategoryCardData(
                categoryCardList,
                onCardClicked,
            )
        }
    }
}

@Composable
private fun CategoryCardData(
    list: List<CategoryCard>,
    onCardClicked: (CategoryCard) -> Unit,
) {
    Row(
        Modifier
            .padding(start = 16.dp, end = 8.dp, top = 0.dp, bottom = 0.dp)
            .wrapContentWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top,
    ) {
        // With an empty list, or one where every card is inactive, the row is empty but the header
        // above still shows.
        list.forEach {
            // Inactive cards are skipped. Cards keep the order of the given list, and displayOrder is
            // not applied here.
            if (it.isActive) {
                CategoryCardDisplay(it, onCardClicked)
            }
        }
    }
}

@Composable
fun CategoryCardDisplay(
    categoryCard: CategoryCard,
    onCardClicked: (CategoryCard) -> Unit,
) {
    // The padding comes before clickable in the chain, so only the 104 dp card body is the touch
    // target and the outer margins are not.
    Card(
        modifier = Modifier
            .padding(end = 8.dp, bottom = 16.dp)
            .clickable {
                onCardClicked.invoke(categoryCard)
            }.height(104.dp),
        elevation = 4.dp,
    ) {
        Column(
            modifier = Modifier.background(color = Color.White),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Image and label are spaced evenly within the card's fixed 104 dp height.
            CategoryCardContent(categoryCard.imageURL, categoryCard.categoryName)
        }
    }
}

@Composable
fun CategoryCardContent(imageUrl: String, categoryName: String) {
    CategoryCardImageRow(imageUrl)
    CategoryCardLabelNameRow(categoryName)
}

@Composable
private fun CategoryCardLabelNameRow(categoryName: String) {
    Row(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // The label is given 90 dp of width. With 16 dp on each side, that makes the label row 122
        // dp wide, wider than the 34 dp image row.
        StyledTextLabelCategoryCard(
            modifier = Modifier
                .wrapContentHeight()
                .width(90.dp)
                .align(Alignment.CenterVertically),
            value = categoryName,
        )
    }
}

@Composable
private fun CategoryCardImageRow(imageUrl: String) {
    Row(
        modifier = Modifier.padding(start = 0.dp, end = 0.dp, top = 12.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        val context = LocalContext.current
        val imageRequest =
            ImageRequest.Builder(context)
                .data(imageUrl)
                .apply {
                    // Coil shows the logo drawable when the request data is null (fallback) or
                    // when loading fails (error).
                    fallback(R.drawable.ic_logo_pro)
                    error(R.drawable.ic_logo_pro)
                }.build()
        // The painter is remembered across recompositions, loads asynchronously and recomposes the
        // image when the result arrives.
        val painter = rememberAsyncImagePainter(imageRequest)

        // With a null contentDescription, accessibility services skip the image and rely on the
        // category name label.
        Image(
            painter = painter,
            modifier =
            Modifier
                .size(34.dp)
                .align(Alignment.CenterVertically),
            contentDescription = null,
        )
    }
}

@Composable
@Preview(showBackground = true)
fun ShopByCategoryPreview() {
    // Renders one active sample card with no-op callbacks, so no view model or registry lookup is
    // needed.
    PlusTheme {
        ProductCardViewDisplay(
            listOf(CARD_DATA),
            {},
            {},
        )
    }
}

@Composable
@Preview(showBackground = true)
fun CategoryCardPreview() {
    PlusTheme {
        // The trailing lambda is the no-op click handler.
        CategoryCardDisplay(CARD_DATA) {}
    }
}

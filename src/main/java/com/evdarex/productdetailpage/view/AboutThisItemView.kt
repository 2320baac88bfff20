/*
 * Renders a product's "about this item" section with Jetpack Compose. AboutThisItemView is the
 * entry point. When the optional model is present, it stacks the product number and data sheet
 * links, an optional HTML description, the detail bullets with an optional Greenguard badge, and
 * the disclaimer in one padded full-width column. Click callbacks are passed down unchanged: a
 * data sheet tap reports its whole DataSheetUiModel, and the badge row calls onGreenGuardClicked.
 * Every section header goes through TextSectionWithStyle, so capitalization, spacing and test tags
 * are set in one place.
 */
package com.evdarex.productdetailpage.view

import android.text.Html
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdarex.base.compose.AnnotationTextArgument
import com.evdarex.base.compose.ClickableAnnotatedText
import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.data.product.entity.ProductId
import com.evdarex.productdetailpage.R
import com.evdarex.productdetailpage.model.AboutThisItemUiModel
import com.evdarex.productdetailpage.model.DataSheetUiModel
import com.evdarex.productdetailpage.model.factory.DataSheetAnalyticData
import com.evdarex.productdetailpage.view.quantity.Title
import java.util.Locale
import java.util.Optional
import com.evdarex.base.ui.R as BaseR

/**
 * Sample data sheet entries, each pairing a label and a link with analytics data; three of the
 * five share the label EDS and differ only in link and product id.
 */
val dataSheets = listOf(
  DataSheetUiModel("GHS-SDS", "[GHS-SDS-url]", DataSheetAnalyticData(ProductId("1"), "ghs")),
  DataSheetUiModel("EDS", "[EDS-url]", DataSheetAnalyticData(ProductId("2"), "eds")),
  DataSheetUiModel("Product Data Sheets", "[PDS-url]", DataSheetAnalyticData(ProductId("3"), "pds")),
  DataSheetUiModel("EDS", "[EDS-2-url]", DataSheetAnalyticData(ProductId("4"), "eds")),
  DataSheetUiModel("EDS", "[EDS-3-url]", DataSheetAnalyticData(ProductId("5"), "eds")),
)

@Composable
fun AboutThisItemView(
  model: Optional<AboutThisItemUiModel>,
  onDataSheetClick: (DataSheetUiModel) -> Unit,
  onGreenGuardClicked: () -> Unit
) {
  // An empty Optional renders nothing at all, not even the background box, so the section takes up
  // no space.
  if (model.isPresent) {
    val uiModel = model.get()
    Box(
      modifier = Modifier.background(color = PlusTheme.plusColors.alternateSurface),
      contentAlignment = Alignment.TopStart
    ) {
      Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        //about item view
        AboutItemView(uiModel.productNumber, uiModel.dataSheets, onDataSheetClick)
        //product description
        if (uiModel.description.isPresent) {
          // The description header carries the same productDetailsHeader tag as the details header
          // in DetailsContainer, so a test looking up that tag can match two nodes when both
          // sections show.
          TextSectionWithDescription(
            title = stringResource(R.string.about_this_item_description), description = uiModel.description.get(),
            "com.evdarex.probuyplus.release:id/productDetailsHeader",
            "com.evdarex.probuyplus.release:id/productDetailsValue"
          )
        }
        //product details
        DetailsContainer(uiModel, onGreenGuardClicked)
        //product disclaimer
        TextSectionWithDescription(
          title = stringResource(R.string.about_this_item_disclaimer),
          description = uiModel.disclaimer,
          "com.evdarex.probuyplus.release:id/productDisclaimerHeader",
          "com.evdarex.probuyplus.release:id/productDisclaimerValue"
        )
      }
    }
  }
}

@Composable
fun DetailsContainer(model: AboutThisItemUiModel, onGreenGuardClicked: () -> Unit) {

  // The details header and list are skipped together when there are no details. The Greenguard
  // badge is decided separately, so it can appear without a details header above it.
  if (model.details.isNotEmpty()) {
    val title = stringResource(R.string.about_this_item_details)
    TextSectionWithStyle(title, "com.evdarex.probuyplus.release:id/productDetailsHeader")
    //product details list
    BulletPointList(model.details)
  }
  //greenguard container
  if (model.isGreenguard)
    GreenGuardContainer(onGreenGuardClicked)
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AboutItemView(
  productNumber: String,
  dataSheetUiModel: List<DataSheetUiModel>,
  onDataSheetClick: (DataSheetUiModel) -> Unit
) {
  Column(
    modifier = Modifier.padding(vertical = 24.dp).fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    //title
    val title = stringResource(R.string.about_this_item_title)
    Title(title, "com.evdarex.probuyplus.release:id/aboutProductHeader")

    Text(
      text = "Product # $productNumber",
      modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/productNumber"),
      style = PlusTheme.typography.body1.copy(color = PlusTheme.colors.onSurface)
    )

    //DataSheets
    if (dataSheetUiModel.isNotEmpty()) {
      Spacer(Modifier.height(5.dp))
      // maxItemsInEachRow wraps the links two per row, so five sheets give rows of 2, 2 and 1; a
      // row also wraps earlier if two links don't fit the width.
      FlowRow(
        modifier = Modifier.testTag("com.evdarex.probuyplus.release:id/productSheet"),
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Center,
        maxItemsInEachRow = 2
      ) {
        // The lambda ignores the url string that DataSheetLink hands back and reports the whole
        // model instead, so the caller also receives the analytics data.
        dataSheetUiModel.forEach { dataSheet ->
          DataSheetLink(dataSheet.text, dataSheet.link) { onDataSheetClick(dataSheet) }
        }
      }
    }
  }
}

@Composable
fun TextSectionWithDescription(
  title: String,
  description: String,
  titleTestTag: String,
  contentTestTag: String
) {
  TextSectionWithStyle(title, titleTestTag)
  // fromHtml parses the markup and toString drops all styling, leaving plain text with entities
  // decoded; for example, "<b>Tough</b> &amp; durable" shows as "Tough & durable". Legacy mode
  // separates block elements with blank lines.
  Text(
    Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY).toString(),
    modifier = Modifier.padding(bottom = 24.dp).testTag(contentTestTag),
    letterSpacing = 0.3.sp,
    style = PlusTheme.typography.body1
  )
}

@Composable
fun TextSectionWithStyle(text: String, testTag: String) {
  PlusTheme {
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Only the first character changes, and only when it is lowercase, using the device locale.
      // "details" becomes "Details", "eDS" becomes "EDS", and an empty string passes through
      // unchanged.
      Text(
        text = text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() },
        modifier = Modifier.padding(bottom = 16.dp).fillMaxWidth().testTag(testTag),
        letterSpacing = 0.19.sp,
        style = PlusTheme.typography.h3.copy(color = PlusTheme.colors.primary)
      )
    }
  }
}

@Composable
fun GreenGuardContainer(
  onGreenGuardClicked: () -> Unit = {}
) {
  // Padding comes before clickable, so the 16dp start and 24dp bottom margins lie outside the
  // touch target; only the image and text area respond to taps.
  Row(
    modifier = Modifier
      .padding(start = 16.dp)
      .padding(bottom = 24.dp)
      .clickable(onClick = onGreenGuardClicked),
    horizontalArrangement = Arrangement.spacedBy(16.dp),
    verticalAlignment = Alignment.CenterVertically

  ) {
    Image(
      painterResource(R.drawable.greenguard_gold),
      contentDescription = "Greenguard Gold Certified"
    )
    Text(
      stringResource(R.string.product_certified),
      style = PlusTheme.typography.body1.copy(color = PlusTheme.colors.onSurface)
    )
  }
}


@Composable
fun BulletPointList(items: List<String>) {
  Column(
    modifier = Modifier.padding(start = 16.dp).padding(bottom = 24.dp)
      .testTag("com.evdarex.probuyplus.release:id/productDetailsValue"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The items are joined into one Text instead of one node per row, so the whole list sits under
    // a single test tag; ["A", "B"] becomes "• A\n• B". An empty list would give an empty string,
    // but DetailsContainer never calls this then.
    val itemFormatted = items.joinToString(separator = "\n") { "• $it" }
    Text(
      text = itemFormatted,
      letterSpacing = 0.3.sp,
      style = PlusTheme.typography.body1.copy(color = PlusTheme.colors.onSurface),
    )
  }
}

@Composable
@Preview
fun AboutThisItemViewPreview() {
  // With no data sheets, the preview skips the FlowRow branch and shows only the title and product
  // number in the first block.
  val tagLineList = listOf<DataSheetUiModel>()
  val description = Optional.of("Make painting easier with SuperPaint®.")
  val details = listOf(
    "Paint and primer in one for fast and easy application.",
    "Excellent hide and durability.",
    "Rich, beautiful appearance and a lasting finish.",
    "Excellent scrubbability",
    "Available in flat, satin, velvet and semi-gloss sheens."
  )
  val disclaimer =
    stringResource(R.string.product_disclaimer_text)
  // Arguments are positional in the order data sheets, product number, description, details and
  // disclaimer.
  val aboutThisItemUiModel = Optional.of(
    AboutThisItemUiModel(
      tagLineList, "A86W00061",
      description, details, disclaimer
    )
  )
  AboutThisItemView(aboutThisItemUiModel, {}, {})
}

@Composable
fun DataSheetLink(linkText: String, urlLink: String, onLinkClicked: (String) -> Unit) {
  // There is no start padding, so the icon lines up with the text above. The 8dp end padding is
  // the only horizontal gap between two links in a FlowRow line.
  Row(
    modifier = Modifier.padding(top = 8.dp, end = 8.dp, bottom = 8.dp),
    horizontalArrangement = Arrangement.spacedBy(5.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Image(
      painterResource(BaseR.drawable.ic_external_link),
      contentDescription = "My Vector Drawable"
    )
    // the whole link text is the clickable hyperlink
    ClickableAnnotatedText(
      style = PlusTheme.typography.body1,
      body = linkText,
      substrings = mapOf(linkText to AnnotationTextArgument.withHyperlink { onLinkClicked(urlLink) })
    )
  }
}

@Composable
@Preview
private fun AboutItemViewPreview() {
  // Shows one data sheet link on its own inside the theme, with a no-op click.
  PlusTheme {
    DataSheetLink(linkText = "Product Sound Data Sheet", urlLink = "[product-link]", onLinkClicked = {})
  }
}

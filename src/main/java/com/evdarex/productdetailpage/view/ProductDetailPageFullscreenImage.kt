/*
 * Shows product media full screen on a white background, with a top app bar above a PdpImageSlider
 * that fills the rest with 40 dp padding. The caller's fullScreenAlreadyDisplayed callback goes to
 * the slider unchanged, and a preview composes the view with three copies of one sample image.
 */
package com.evdarex.productdetailpage.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdarex.base.compose.PlusTheme
import com.evdarex.pro.data.product.entity.ProductMedia
import java.util.Optional

/**
 * Sample item used only by the preview, with the same address given for both arguments.
 */
val productMediaItem = ProductMedia.Image(
    "https://www.wallpapergeeks.com/wp-content/uploads/2014/03/Nature_107.jpg",
    Optional.of("https://www.wallpapergeeks.com/wp-content/uploads/2014/03/Nature_107.jpg")
)

/**
 * fullScreenAlreadyDisplayed defaults to a no-op, so callers such as the preview may omit it.
 */
@Composable
fun FullScreenImageView(
    productImages: List<ProductMedia>,
    fullScreenAlreadyDisplayed: () -> Unit = {}
) {
    // Expose test tags as resource ids
    val modifier = Modifier
        .fillMaxSize()
        .background(Color.White)
        .semantics(mergeDescendants = false) {
            // With this set on the root, the slider's testTag below is exposed as a resource id,
            // and mergeDescendants false keeps each child's semantics separate.
            testTagsAsResourceId = true
        }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TopAppBar(
            title = ComposableSingletonsProductDetailPageFullscreenImageKt.lambda_1,
            navigationIcon = ComposableSingletonsProductDetailPageFullscreenImageKt.lambda_2
        )
        PdpImageSlider(
            productImages,
            Modifier
                .fillMaxSize()
                .padding(40.dp)
                .testTag("com.evdarex.probuyplus.release:id/productDetailsFullscreenImages"),
            fullScreenAlreadyDisplayed
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FullScreenViewPreview() {
    PlusTheme {
        // Three identical items give the slider a multi-item list to render.
        FullScreenImageView(listOf(productMediaItem, productMediaItem, productMediaItem))

    }
}

/*
 * Opens the older product page through WCADeepLinkNotificationAction and checks its texts and
 * image pager, then checks a quantity row built on its own. The first test takes the intent the
 * action started, runs it, waits for the product's text, clicks the first image and compares the
 * full-screen pager's image count with the page's. The second builds
 * NonTintableProductsQuantityView_ from an empty attribute set and gives it a Sku parsed from
 * JSON. clear empties Components.all and resets StandInGigya.
 */
package com.evdarex.pro.start

import android.view.ContextThemeWrapper
import androidx.viewpager.widget.ViewPager
import com.evdarex.pro.ProductDetailedImagesActivity_
import com.evdarex.pro.ProductDetailsActivity_
import com.evdarex.pro.R
import com.evdarex.legacy.product.entity.sku.Sku
import com.evdarex.pro.di.Components
import com.evdarex.pro.view.NonTintableProductsQuantityView_
import com.evdarex.product.model.SkuDetailDTO
import com.evdarex.pro.wca.action.WCADeepLinkNotificationAction
import com.gigya.android.sdk.StandInGigya
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The older product page, as a push message's "PDP" action opens it, and its full-screen images. */
@RunWith(AppHost::class)
class OldProductPageJobTest {

    @After
    fun clear() {
        Components.all.clear()
        StandInGigya.reset()
    }

    @Test
    fun `a push message's PDP action opens the product with its sizes and price, its image the full-screen images`() {
        signIn()
        // The value map's JSON names the PDP screen with a product and SKU id; the action must
        // start ProductDetailsActivity_ with them.
        WCADeepLinkNotificationAction().handleAction(app, "deepLink", null, "m1", "c1",
            mapOf("value" to """{"screenName":"PDP","productID":"A100","skuID":"A100-113"}"""), true)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ProductDetailsActivity_::class.java.name, intent.component!!.className)
        val page = start(intent)
        waitFor { texts(page).any { "ProCover" in it } }
        val shown = texts(page)
        // Every listed string must be shown; the message prints all the texts seen if any is
        // missing.
        assertTrue(shown.toString(), listOf("ProCover Interior Acrylic Latex", "Sheen", "Semi-Gloss", "Base", "Deep Base", "Gallons.", "$161.42")
            .all { it in shown })

        val images = page.findViewById<ViewPager>(R.id.mainImageViewPager)
        // The pager gets its pages after the product loads, so the test waits for a first child
        // before clicking it.
        waitFor { images.childCount > 0 }
        images.getChildAt(0).performClick()
        val fullScreen = start(next(page))
        assertEquals(ProductDetailedImagesActivity_::class.java, fullScreen.javaClass)
        val pager = fullScreen.findViewById<ViewPager>(R.id.mainImageViewPager)
        // Both pagers must hold the same number of images.
        assertEquals(images.adapter!!.count, pager.adapter!!.count)
    }

    @Test
    fun `a quantity row laid out without its SKU shows the price once given one`() {
        // The AppCompat theme wrapper and a built, empty attribute set let the view inflate with
        // no layout around it.
        val row = NonTintableProductsQuantityView_.build(ContextThemeWrapper(app, R.style.Theme_AppCompat_Light_NoActionBar),
            Robolectric.buildAttributeSet().build())
        row.updateSku(Sku.fromSkuDetailDTO(Gson().fromJson("""{"priceObject":{"lP":40.0,"priceTypeCodes":1}}""", SkuDetailDTO::class.java)))
        // A list price of 40.0 is shown formatted as "$40.00".
        assertEquals("$40.00", row.priceTextView.text.toString())
    }
}

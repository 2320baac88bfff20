/*
 * Adds a gallery image to area a-0002 and then removes it, checking the bid JSON and the image
 * endpoint each time. A small PNG is written to app storage and handed back as the gallery result
 * through the shadow activity's receiveResult, so no real picker runs. The first BidImageActivity
 * uploads the image. A second, freshly opened one shows the stored image and deletes it, so the
 * remove half depends on the add half having saved.
 */
package com.evdarex.pro.bid

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.evdarex.pro.bid.BidTestApp.Companion.backendGet
import com.evdarex.pro.bid.BidTestApp.Companion.latestDialog
import com.evdarex.pro.bid.BidTestApp.Companion.open
import com.evdarex.pro.bid.BidTestApp.Companion.pickOption
import com.evdarex.pro.bid.BidTestApp.Companion.waitUntil
import com.evdarex.pro.bid.ui.image.BidImageActivity
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Area photos: after the client's consent a gallery photo is uploaded to the area; removing it deletes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BidTestApp::class)
class AreaPhotoJobTest {
    private val bidId = "b1a7c0de-0001-4000-8000-000000000001"

    @Test
    fun addAndRemoveAnAreaPhoto() {
        BidTestApp.backend
        val app = ApplicationProvider.getApplicationContext<BidTestApp>()
        // Writes a 40×30 ARGB PNG to filesDir so that its file Uri can be returned as the picked
        // image.
        val picked = File(app.filesDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        val add = open(BidImageActivity::class.java, bidId, "areaId" to "a-0002").get()
        // Waits for the add label before tapping add.
        waitUntil { add.findViewById<View>(R.id.add_image_label).visibility == View.VISIBLE }
        add.findViewById<View>(R.id.image_add_button).performClick()
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick() // client consent
        // After consent a second dialog lists the image sources. Its listView is non-null only for
        // that list dialog.
        waitUntil { latestDialog().listView != null }
        pickOption(1) // gallery
        // Takes the pending pick Intent so the result is delivered to that same request.
        val pick = shadowOf(add).nextStartedActivityForResult
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The presenter's image file is named bid-image.jpg once the picked PNG has been handled.
        waitUntil { add.presenter.imageFile?.name == "bid-image.jpg" }
        add.findViewById<View>(R.id.image_save_button).performClick()
        waitUntil { backendGet("bids/bids/$bidId").contains("\"imageReferenceId\":\"area-") }
        // The image id comes from the bid JSON. The regex captures area- followed by digits.
        val imageId = Regex("\"imageReferenceId\":\"(area-\\d+)\"").find(backendGet("bids/bids/$bidId"))!!.groupValues[1]
        // A non-empty body from bid-images confirms the upload itself, not only the reference to
        // it.
        assertTrue(backendGet("bid-images/$imageId").isNotEmpty())

        val remove = open(BidImageActivity::class.java, bidId, "areaId" to "a-0002").get()
        waitUntil { remove.findViewById<View>(R.id.image_remove).visibility == View.VISIBLE }
        remove.findViewById<View>(R.id.image_remove).performClick()
        remove.findViewById<View>(R.id.image_save_button).performClick()
        // Deletion is polled through a raw connection for a 404, because backendGet reads
        // inputStream, which throws on an error status.
        waitUntil { (java.net.URL(BidTestApp.backend.baseUrl() + "bid-images/$imageId").openConnection() as java.net.HttpURLConnection).responseCode == 404 }
        assertFalse(backendGet("bids/bids/$bidId").contains(imageId))
    }
}

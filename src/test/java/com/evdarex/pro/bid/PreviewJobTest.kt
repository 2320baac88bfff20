package com.evdarex.pro.bid

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.evdarex.pro.bid.BidTestApp.Companion.open
import com.evdarex.pro.bid.BidTestApp.Companion.waitUntil
import com.evdarex.pro.bid.ui.bidlist.BidListActivity
import com.evdarex.pro.bid.ui.biddetail.preview.BidPreviewActivity
import com.evdarex.pro.bid.ui.biddetail.preview.PreviewEmailConfirmationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Preview: the bid renders to a paginated PDF that goes to the client by e-mail; the confirmation screen follows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BidTestApp::class, shadows = [PreviewJobTest.PdfPages::class])
class PreviewJobTest {

    /** Robolectric has no PDF engine: PdfDocument gets a handle and its pages are counted; nothing is drawn. */
    @Implements(PdfDocument::class)
    class PdfPages {
        @Implementation protected fun nativeCreateDocument(): Long = 1L

        companion object {
            var pages = 0
            @JvmStatic @Implementation
            protected fun nativeStartPage(doc: Long, w: Int, h: Int, l: Int, t: Int, r: Int, b: Int): Long = (++pages).toLong()
        }
    }

    @Test
    fun previewMailsThePdfAndConfirms() {
        BidTestApp.backend
        val app = ApplicationProvider.getApplicationContext<BidTestApp>()
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null)),
            ResolveInfo().apply { nonLocalizedLabel = "Mail"; activityInfo = ActivityInfo().apply { packageName = "org.example.mail"; name = "org.example.mail.Compose" } })

        val controller = open(BidPreviewActivity::class.java, "b1a7c0de-0001-4000-8000-000000000001")
        val preview = controller.get()
        waitUntil { preview.findViewById<View>(R.id.content_layout).visibility == View.VISIBLE }
        preview.findViewById<View>(R.id.preview_compose_button).performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("morgan.lee@example.com", send.getStringArrayExtra(Intent.EXTRA_EMAIL)?.single())
        assertEquals("bid-preview.pdf", send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)?.single()?.lastPathSegment)
        // pages: header with client, project and the first areas; products; pro details; totals
        assertEquals(4, PdfPages.pages)

        // back from the e-mail app: the confirmation, whose button leads to the bid list
        controller.pause().resume()
        val confirmation = Robolectric.buildActivity(PreviewEmailConfirmationActivity::class.java, shadowOf(preview).nextStartedActivity).setup().get()
        confirmation.findViewById<View>(R.id.take_survey_button).performClick()
        assertEquals(BidListActivity::class.java.name, shadowOf(confirmation).nextStartedActivity.component?.className)
    }
}

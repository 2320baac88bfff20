/*
 * Shows a bid preview that a presenter fills in. It can also turn the rendered preview into a PDF
 * and attach it to an email. onCreate injects the presenter and sets up the toolbar. It then
 * attaches this view and asks the presenter for default locale elements and English details for
 * the id in the intent. Both buttons log an analytics event before handing the action to the
 * presenter. The presenter answers through the view callbacks below. Leaving the screen always
 * restores the default locale before going back.
 */
package com.evdarex.pro.bid.ui.biddetail.preview

import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.soltefen.mobile.GlassboxDisplayable
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.AttachmentsType
import com.evdarex.pro.bid.core.EmailDetails
import com.evdarex.pro.bid.core.biddetail.BidDetail
import com.evdarex.pro.bid.core.biddetail.preview.BidPreviewContract
import com.evdarex.pro.bid.databinding.ActivityBidPreviewBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.backClicked
import com.evdarex.pro.bid.ui.getIdFromIntent
import com.evdarex.pro.bid.ui.initToolbar
import com.evdarex.pro.bid.ui.setLocale
import com.evdarex.pro.bid.ui.toPaginatedPdf
import com.evdarex.pro.bid.ui.toUriForAttachment
import com.evdarex.pro.bid.ui.visibleViewsToBitmaps
import com.evdarex.utils.maskPii

import okhttp3.internal.toImmutableList

import java.util.Locale

import javax.inject.Inject

class BidPreviewActivity : SwAppCompatActivity(), BidPreviewContract.View, GlassboxDisplayable {
    @Inject
    lateinit var presenter: BidPreviewContract.Presenter

    /**
     * Inflating also calls setContentView, so the first read of binding installs the layout. NONE
     * skips locking, so binding must only be read on the main thread.
     */
    private val binding: ActivityBidPreviewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBidPreviewBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is a lateinit field, so injection must come before any use of it below.
        bidComponent().inject(this)
        super.onCreate(savedInstanceState)

        // This is the first read of binding, so the layout exists before any findViewById call in
        // later callbacks.
        initToolbar(binding.appBarLayout.toolbar, getString(R.string.bid_preview))
        presenter.attachView(this)
        presenter.setDefaultLocaleElements()
        presenter.getDetailsInEnglish(getIdFromIntent())
        binding.previewSaveButton.setOnClickListener {
            onSaveClicked()
        }
        binding.previewComposeButton.setOnClickListener {
            onPreviewClicked()
        }
    }

    private fun onSaveClicked() {
        presenter.logCTAButtonAnalytics(R.string.analytics_save)
        presenter.saveClicked()
    }

    private fun onPreviewClicked() {
        presenter.logCTAButtonAnalytics(R.string.analytics_share)
        presenter.previewClicked()
    }

    /**
     * Undoes the Locale.US that each area layout's populate sets on this activity, by reapplying
     * the current default locale.
     */
    override fun resetDefaultLocale() {
        val languageCode = Locale.getDefault()
        this.setLocale(languageCode)
    }

    /**
     * Looks the id up in the whole activity layout; an id that is not in the layout fails with a
     * null pointer exception.
     */
    override fun showText(resId: Int, text: String) {
        findViewById<TextView>(resId).text = text
    }

    override fun onResume() {
        super.onResume()
        presenter.onEmailConfirmed()
        presenter.onViewResumed()
        // This runs on every resume, so views shown again after the confirmation screen are masked
        // again.
        maskPii()
    }

    /**
     * The default locale is reset before backClicked, so the previous screen does not keep the US
     * locale.
     */
    override fun onBackPressed() = resetDefaultLocale().also { backClicked() }

    // Renders the visible preview sections into a paginated PDF and attaches it to the email.
    override fun sendEmail(to: String, subject: String, body: String) {
        // Page order is header, then every area child, then project, pro details and totals. With
        // two areas that gives six views. Each area child is cast to ViewGroup, so any other child
        // type throws.
        val views = binding.previewEnglishContentView.let {
            mutableListOf<ViewGroup>(it.headerInfoPreviewView).apply {
                for (idx in 0 until it.previewAreaListExt.childCount) {
                    add(it.previewAreaListExt.getChildAt(idx) as ViewGroup)
                }
                add(it.previewProjectContainer)
                add(it.previewProDetails)
                add(it.previewTotals)
            }
        }
        val document: PdfDocument = views.toImmutableList().visibleViewsToBitmaps().toPaginatedPdf()
        // The PDF is turned into a content Uri through baseContext, and that Uri becomes the
        // single attachment.
        val uri: Uri = document.toUriForAttachment(baseContext)
        presenter.sendEmailOpenChooser(
            EmailDetails(listOf(to), subject, body, listOf(uri)),
            AttachmentsType.PDF
        )
    }

    override fun navigateToConfirmationScreen() {
        startActivity(Intent(this, PreviewEmailConfirmationActivity::class.java))
    }

    override fun showEnglishContent(bid: BidDetail) {
        binding.previewEnglishContentView.previewEnglishContentView.populate(bid)
    }

    /**
     * Routing through onBackPressed means dismissing also resets the locale.
     */
    override fun dismiss() {
        onBackPressed()
    }

    override fun showContent() {
        // Reveals the filled layout and hides the loading indicator.
        binding.contentLayout.visibility = View.VISIBLE
        binding.progressBar.hide()
    }

    override fun displayName() = "BidPreview"

    /**
     * Each id must exist in the inflated layout, or findViewById returns null before maskPii is
     * called.
     */
    private fun maskPii() {
        findViewById<View>(R.id.preview_bid_name).maskPii()

        findViewById<View>(R.id.preview_logo_image).maskPii()
        findViewById<View>(R.id.preview_client_name).maskPii()
        findViewById<View>(R.id.preview_client_email).maskPii()
        findViewById<View>(R.id.preview_client_phone).maskPii()
        findViewById<View>(R.id.preview_client_address).maskPii()
        findViewById<View>(R.id.preview_pro_details).maskPii()
    }
}

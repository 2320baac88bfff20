/*
 * Lets the user pick, view, replace or remove an image for a bid area, or for a business logo when
 * the intent has no area id. An injected presenter makes the decisions, and this activity only
 * draws what it is told. onCreate inflates the layout, attaches the view, asks the presenter to
 * load the image and area, and routes button taps to it. The presenter calls back through the View
 * methods to toggle widgets, open the camera or gallery, and navigate. Picked images come back in
 * onActivityResult, are scaled and shown, and are handed to the presenter.
 */
package com.evdarex.pro.bid.ui.image

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.soltefen.mobile.GlassboxDisplayable
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.image.BidImageContract
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.AREA_ID
import com.evdarex.pro.bid.ui.ID
import com.evdarex.pro.bid.ui.IS_NEW_AREA_FLOW
import com.evdarex.pro.bid.ui.getAreaIdFromIntent
import com.evdarex.pro.bid.ui.getAreaFromIntent
import com.evdarex.pro.bid.ui.getIdFromIntent
import com.evdarex.pro.bid.ui.getIsNewAreaFlowFromIntent
import com.evdarex.pro.bid.ui.initToolbar
import com.evdarex.pro.bid.ui.showOptionDialog
import com.evdarex.pro.bid.ui.consentClicked
import com.evdarex.pro.bid.ui.backClicked
import com.evdarex.pro.bid.ui.MenuOption
import com.evdarex.pro.bid.ui.hide
import com.evdarex.pro.bid.ui.show
import com.evdarex.pro.bid.ui.invisible
import com.evdarex.pro.bid.ui.setSaveClickListener
import com.evdarex.pro.bid.ui.setDiscardConfirmedListener
import com.evdarex.pro.bid.ui.mkUri
import com.evdarex.pro.bid.ui.startCameraIntent
import com.evdarex.pro.bid.ui.startGalleryIntent
import com.evdarex.pro.bid.ui.uriToScaledBitmap
import com.evdarex.pro.bid.ui.showBidDetailActivity
import com.evdarex.pro.bid.ui.newAreaFlowTo
import com.evdarex.pro.bid.ui.startEditAreaActivity
import com.evdarex.pro.bid.ui.startActivity
import com.evdarex.pro.bid.ui.areadetail.BidAreaNameActivity
import com.evdarex.pro.bid.ui.areadetail.areatasks.BidAreaTasksActivity
import com.squareup.picasso.Picasso

import javax.inject.Inject

class BidImageActivity : SwAppCompatActivity(), BidImageContract.View, GlassboxDisplayable {

    /**
     * Set by bidComponent().inject in onCreate; it must be set before attachView and every button
     * listener.
     */
    @Inject lateinit var presenter: BidImageContract.Presenter

    private val imageView by lazy { findViewById<ImageView>(R.id.image_view) }

    /**
     * Nullable because the chosen layout may lack this view. findViewById then yields null, so
     * every use goes through ?.
     */
    private val removeButton: View? by lazy { findViewById<FloatingActionButton?>(R.id.image_remove) }
    private val saveButton by lazy { findViewById<View>(R.id.image_save_button) }
    /**
     * May also be absent from the layout, so it is used only through ?. as well.
     */
    private val saveSummaryButton by lazy { findViewById<View?>(R.id.image_save_summary_button) }

    private val deleteImageButton by lazy { findViewById<View>(R.id.discardButton) }
    private val addImageButton by lazy { findViewById<View>(R.id.image_add_button) }

    private val areaLabel by lazy { findViewById<TextView>(R.id.image_instructions_footer) }
    private val instructionsFooter by lazy { findViewById<TextView>(R.id.image_instructions_value_footer) }

    private val instructionsArea by lazy { findViewById<LinearLayout>(R.id.area_parent_view) }

    private val addImageLabel by lazy { findViewById<View>(R.id.add_image_label) }
    private val addInstructionLabel by lazy { findViewById<TextView>(R.id.add_image_instructions) }
    private val updateInstructionLabel by lazy { findViewById<TextView>(R.id.update_image_instructions) }
    private val screenNumberLabel by lazy { findViewById<TextView>(R.id.image_instructions_header) }

    /**
     * An area id in the intent selects the area layout, and its absence selects the logo layout;
     * titleId below follows the same rule.
     */
    private val layout by lazy {
        if (getAreaIdFromIntent() != null) R.layout.activity_bid_image_area else R.layout.activity_bid_image_logo
    }

    private val titleId: Int by lazy {
        if (getAreaIdFromIntent() != null) R.string.area_image_title else R.string.business_logo
    }

    /**
     * A fixed temp.jpg uri, passed to the camera intent and used by onActivityResult when a result
     * carries no uri of its own.
     */
    private val mImageUri by lazy { mkUri("temp.jpg") }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the presenter exists before super.onCreate and the calls below.
        bidComponent().inject(this)

        super.onCreate(savedInstanceState)
        setContentView(layout)

        initToolbar(findViewById(R.id.toolbar), getString(titleId))

        presenter.attachView(this)
        // Passes the bid id, the area id (null on the logo screen) and the new-area-flow flag from
        // the intent; loadArea must come after attachView like this call.
        presenter.loadImage(getIdFromIntent(), getAreaIdFromIntent(), getIsNewAreaFlowFromIntent())
        presenter.loadArea()

        addImageButton.setOnClickListener { presenter.addButtonClicked() }
        removeButton?.setOnClickListener { presenter.handleRemoveImageButtonClicked() }
        saveButton.setSaveClickListener { presenter.saveButtonClicked() }
        // The summary button saves with true, while the plain save button uses the presenter's
        // default argument.
        saveSummaryButton?.setOnClickListener { presenter.saveButtonClicked(true) }
        // The presenter discards only after the user confirms through this listener.
        deleteImageButton.setDiscardConfirmedListener { presenter.onDiscardConfirmed() }
    }

    override fun onResume() {
        super.onResume()
        // The presenter is told on every resume, including the one that follows a camera or
        // gallery result.
        presenter.onViewResumed()
    }

    // View

    override fun showOptionPicker(options: List<MenuOption>) = options.showOptionDialog(this)

    override fun openCamera() {
        startCameraIntent(mImageUri)
    }

    override fun openGallery() {
        startGalleryIntent()
    }

    override fun showDiscardButton() {
        addImageLabel.hide()
        deleteImageButton.show()
    }

    /**
     * fit() with centerCrop() scales the image to the ImageView bounds and crops the overflow;
     * showing the discard button is left to showDiscardButton.
     */
    override fun showImage(url: String) {
        addImageLabel.hide()

        Picasso.get()
            .load(url)
            .fit()
            .centerCrop()
            .into(imageView)
    }

    override fun hideImage() {
        addImageLabel.show()
        deleteImageButton.hide()
        // Clears any bitmap set from a local pick or a Picasso load.
        imageView.setImageBitmap(null)
    }

    override fun showRemoveImageButton() {
        removeButton?.show()
    }

    override fun hideRemoveImageButton() {
        removeButton?.hide()
    }

    override fun showAddInstructions() {
        addInstructionLabel.show()
        updateInstructionLabel.invisible()
    }
    /**
     * Only one of the two instruction labels is visible at a time, and showAddInstructions
     * reverses this swap.
     */
    override fun showUpdateInstructions() {
        addInstructionLabel.invisible()
        updateInstructionLabel.show()
    }

    override fun showAreaName(name: String) {
        instructionsArea.show()
        areaLabel.text = getString(R.string.area_label_image_screen)
        instructionsFooter.text = name
    }

    override fun onDestroy() {
        // Detaches before super.onDestroy so the presenter drops its reference to this view.
        presenter.detachView()
        super.onDestroy()
    }

    override fun progressVisibility(visibility: Int) {
        // The progress bar is looked up on each call rather than cached.
        findViewById<ProgressBar>(R.id.progressBar).visibility = visibility
    }

    override fun showSaveSummaryButton() {
        saveSummaryButton?.show()
    }

    override fun showScreenCountLabel(screenNumber: Int, screenCount: Int) {
        // For example, screenNumber 2 and screenCount 5 are formatted into the string resource as
        // its two arguments.
        screenNumberLabel.text = getString(R.string.area_details_number_label, screenNumber, screenCount)
    }

    override fun showImageUploadConsent() {
        // The presenter continues only after the user accepts the consent prompt.
        consentClicked(R.string.image_consent_meassage) {
            presenter.handleImageConsent()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks return here and leave the current image untouched.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // A gallery result carries its uri in data.data; a result without one falls back to the
        // temp camera uri.
        val imageUri = data?.data ?: mImageUri
        val scaledBitmap = uriToScaledBitmap(imageUri)

        // The scaled bitmap is shown right away, before the presenter processes it.
        imageView.setImageBitmap(scaledBitmap)

        // The presenter receives the same bitmap and the app's private files directory to write it
        // into.
        presenter.createImageFile(scaledBitmap, filesDir)
    }

    override fun navigateToBidDetail() = showBidDetailActivity(getIdFromIntent())

    override fun navigateToAreaTasks() = newAreaFlowTo(BidAreaTasksActivity::class.java)

    override fun navigateToEditArea() = startEditAreaActivity(getIdFromIntent(), getAreaFromIntent())

    override fun navigateToEditAreaName() = startActivity(BidAreaNameActivity::class.java) {
        putExtra(ID, getIdFromIntent())
        // Opens the name screen in new-area flow, forwarding the bid id and the area from this
        // intent.
        putExtra(AREA_ID, getAreaFromIntent())
        putExtra(IS_NEW_AREA_FLOW, true)
    }

    override fun setText(resId: Int, value: String) {
        findViewById<TextView>(resId).text = value
    }

    /**
     * Back behaviour depends on whether the presenter reports unsaved changes.
     */
    override fun onBackPressed() = backClicked(presenter.isModified())

    /**
     * Fixed screen name reported through GlassboxDisplayable.
     */
    override fun displayName() = "BidImage"

}

/*
 * Runs the screen that adds, replaces or removes the image of a bid logo or of an area. loadImage
 * must come first: it stores the ids and the flow flag, picks the analytics state and fetches the
 * current image URL, and loadArea reads consent and area details for those ids. The user's choice
 * is held in imageFile, whose observer updates the view; saving turns it into an upload, a delete
 * or a plain dismiss.
 */
package com.evdarex.pro.bid.core.image

import android.graphics.Bitmap
import android.view.View
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.GetStringUsecase
import com.evdarex.pro.bid.core.MessageDialogUsecase
import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.ViewScope
import com.evdarex.pro.bid.core.areadetail.GetAreaDetailUsecase
import com.evdarex.pro.bid.core.areadetail.GetAreaFlowScreenCountUsecase
import com.evdarex.pro.bid.ui.MenuOption
import com.evdarex.pro.bid.ui.streamToFile
import java.io.File
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The image screen's position in the new area flow, shown as the current screen in the count
 * label.
 */
const val NEW_AREA_FLOW_SCREEN_2 = 2

class BidImagePresenter @Inject constructor(
    val getImageUrlUsecase: GetImageUrlUsecase,
    val deleteImageUsecase: DeleteImageUsecase,
    val uploadImageUsecase: UploadImageUsecase,
    val getAreaDetailUsecase: GetAreaDetailUsecase,
    val imageConsentStatusUsecase: ImageConsentStatusUsecase,
    val messageDialogUsecase: MessageDialogUsecase,
    val stringUsecase: GetStringUsecase,
    val getAreaFlowScreenCountUsecase: GetAreaFlowScreenCountUsecase,
    val analyticsUsecase: AnalyticsUsecase
) :
    ViewScope<BidImageContract.View>(),
    BidImageContract.Presenter {

    var areaId: String? = null
    var hasImageConsent = false
    /**
     * Set by every assignment to imageFile and cleared only after a successful save.
     */
    private var isModified = false
    val screenNumber = NEW_AREA_FLOW_SCREEN_2

    override fun isModified() = isModified

    /**
     * Sentinel meaning the user has neither picked nor removed an image; it is compared by
     * equality and never uploaded, so saving with it only dismisses.
     */
    val defaultImageFile = File("DEFAULT_IMAGE_FILE")
    var imageScreenState = BidImageScreenState.ADD_BID_LOGO

    /**
     * The observer fires on every assignment, even with an unchanged value, so any set counts as a
     * modification.
     */
    override var imageFile: File? by Delegates.observable(defaultImageFile) { _, _, new ->
        updateImageFile(new)
    }

    internal fun updateImageFile(newValue: File?) {
        // Don't show the image right away
        if (newValue == null) {
            hideImage()
        } else {
            // A blank URL switches the controls to their has-image state, while showImage skips
            // view.showImage.
            showImage("")
        }
        isModified = true
    }

    var bidId: String = ""

    /**
     * Each set, including the one in loadImage, updates the save button: a summary button in the
     * new area flow, otherwise the plain save label.
     */
    var isNewAreaFlow: Boolean by Delegates.observable(false) { _, _, isNewAreaFlow ->
        updateIsNewAreaFlow(isNewAreaFlow)
    }

    internal fun updateIsNewAreaFlow(newValue: Boolean) {
        ifView {
            if (newValue) {
                it.showSaveSummaryButton()
            } else {
                it.setText(R.id.image_save_button, stringUsecase.execute(R.string.save_button))
            }
        }
    }

    override fun loadImage(bidId: String, areaId: String?, isNewAreaFlow: Boolean) {
        this.bidId = bidId
        this.areaId = areaId
        this.isNewAreaFlow = isNewAreaFlow
        // Example: areaId null gives ADD_BID_LOGO whatever the flag; areaId "a1" with the flag
        // true gives CREATE_NEW_AREA, and with false gives EDIT_EXISTING_AREA.
        imageScreenState = BidImageScreenState.setState(areaId == null, isNewAreaFlow)
        launch {
            val outcome = getImageUrlUsecase.execute(bidId, areaId)
            if (outcome is Outcome.Success) {
                outcome.value.let {
                    if (it.isBlank()) {
                        hideImage()
                    } else {
                        showImage(it)
                    }
                }
            }
            if (outcome is Outcome.Failure) {
                outcome.exception
                hideImage()
                messageDialogUsecase.showError()
            }
        }
    }

    override fun loadArea() {
        // Read synchronously with the bidId stored by loadImage, before addButtonClicked needs it.
        loadClientImageConsent()
        if (!areaId.isNullOrEmpty()) {
            ifView { view ->

                launch {
                    // Example: a count of 4 makes the label show screen 2 of 4; a failed count
                    // leaves the label unset and the area still loads.
                    val screens = getAreaFlowScreenCountUsecase.execute(bidId)

                    if (screens is Outcome.Success) {
                        view.showScreenCountLabel(screenNumber, screens.value)
                    }

                    // Load the area; dismiss if it can't be loaded
                    val outcome = getAreaDetailUsecase.execute(bidId, areaId!!)

                    if (outcome is Outcome.Success) {
                        view.showAreaName(outcome.value.name)
                    }
                    if (outcome is Outcome.Failure) {
                        outcome.exception
                        dismiss()
                        messageDialogUsecase.showError()
                    }
                }
            }
        }
    }

    private fun loadClientImageConsent() {
        hasImageConsent = imageConsentStatusUsecase.get(bidId)
    }

    private fun hideImage() {
        ifView {
            it.showAddInstructions()
            it.hideImage()
            it.hideRemoveImageButton()
        }
    }

    private fun showImage(url: String) {
        ifView { view ->
            // No discard button in the new area flow
            if (isNewAreaFlow.not()) {
                view.showDiscardButton()
            }
            view.showUpdateInstructions()
            view.showRemoveImageButton()
            if (url.isNotBlank()) {
                view.showImage(url)
            }
        }
    }

    override fun addButtonClicked() {
        // Logo images (no areaId) skip consent; area images need hasImageConsent, from loadArea or
        // handleImageConsent, before the camera and gallery picker opens.
        ifView { view ->
            // Keep this statement null safe, areaId may be null
            if (areaId.isNullOrEmpty() || hasImageConsent) {
                showOptionPicker()
            } else {
                view.showImageUploadConsent()
            }
        }
    }

    private fun showOptionPicker() {
        ifView { view ->
            view.showOptionPicker(
                listOf(
                    MenuOption(stringUsecase.execute(R.string.camera)) { view.openCamera() },
                    MenuOption(stringUsecase.execute(R.string.gallery)) { view.openGallery() }
                )
            )
        }
    }

    override fun handleImageConsent() {
        hasImageConsent = true
        showOptionPicker()
        launch {
            imageConsentStatusUsecase.put(bidId)
        }
    }

    /**
     * Analytics is logged without waiting for the launched save, so a save that later fails is
     * still logged.
     */
    override fun saveButtonClicked(dismissToBidDetail: Boolean) {
        ifView { view ->
            view.progressVisibility(View.VISIBLE)
        }
        saveImageUpdate(dismissToBidDetail)

        // Example: in CREATE_NEW_AREA a normal save logs the continue-flow type and a save with
        // dismissToBidDetail logs the exit-flow type; the other states log complete-flow for both.
        val saveType = if (!dismissToBidDetail) {
            imageScreenState.primarySaveType
        } else {
            imageScreenState.secondarySaveType
        }
        analyticsUsecase.logEvent(
            R.string.analytics_save,
            mapOf(
                R.string.analytics_interaction_type to stringUsecase
                    .execute(R.string.analytics_button),
                R.string.analytics_save_type to stringUsecase.execute(saveType),
                R.string.analytics_image_uploaded to if (imageFile != null &&
                    imageFile != defaultImageFile
                ) {
                    "yes"
                } else {
                    "no"
                }
            )
        )
    }

    private fun saveImageUpdate(dismissToBidDetail: Boolean = false) {
        launch {
            // Three cases: the sentinel means nothing changed, so the screen just leaves; a file
            // is uploaded; null deletes the stored image for this bid or area.
            if (imageFile == defaultImageFile) {
                dismiss(dismissToBidDetail)
            } else if (imageFile != null) {
                val outcome = uploadImageUsecase.execute(imageFile!!, bidId, areaId)
                handleSaveOutcome(outcome, dismissToBidDetail)
            } else {
                val outcome = deleteImageUsecase.execute(bidId, areaId)
                handleSaveOutcome(outcome, dismissToBidDetail)
            }
        }
    }

    /**
     * Success clears isModified before dismiss; failure only hides the progress and shows an
     * error, so the user stays here with imageFile unchanged and can save again.
     */
    private fun handleSaveOutcome(outcome: Outcome<Any>, dismissToBidDetail: Boolean) {
        if (outcome is Outcome.Success) {
            outcome.value
            isModified = false
            dismiss(dismissToBidDetail)
        }
        if (outcome is Outcome.Failure) {
            outcome.exception
            ifView { view ->
                view.progressVisibility(View.GONE)
            }
            messageDialogUsecase.showError()
        }
    }

    /**
     * Null routes saveImageUpdate to deleteImageUsecase, and the save then leaves through
     * dismiss's default destination.
     */
    override fun onDiscardConfirmed() {
        imageFile = null
        saveImageUpdate()
    }

    /**
     * Destination order: bid detail when asked, else area tasks in the new area flow, else edit
     * area when an areaId exists, else bid detail.
     */
    fun dismiss(dismissToBidDetail: Boolean = false) {
        ifView { view ->
            view.progressVisibility(View.GONE)
            if (dismissToBidDetail) {
                view.navigateToBidDetail()
            } else {
                when {
                    isNewAreaFlow -> {
                        view.navigateToAreaTasks()
                    }
                    areaId.isNullOrEmpty().not() -> {
                        view.navigateToEditArea()
                    }
                    else -> {
                        view.navigateToBidDetail()
                    }
                }
            }
        }
    }

    override fun handleBackPressed() {
        if (isNewAreaFlow) {
            ifView { it.navigateToEditAreaName() }
        } else {
            dismiss()
        }
    }

    override fun handleRemoveImageButtonClicked() {
        // Only marks the image for removal and hides it; the delete runs when the user saves.
        imageFile = null
        analyticsUsecase.logEvent(
            R.string.analytics_delete_button,
            mapOf(
                R.string.analytics_interaction_type to stringUsecase.execute(R.string.analytics_button)
            )
        )
    }

    override fun onViewResumed() {
        analyticsUsecase.logEvent(
            stringUsecase.execute(R.string.analytics_pb_screen_view),
            mapOf(
                stringUsecase.execute(R.string.analytics_pb_screen_name) to imageScreenState
                    .screenName
            )
        )
    }

    override fun createImageFile(bitmap: Bitmap?, filesDir: File) {
        launch {
            // The bitmap is written on the IO dispatcher; a null bitmap sets imageFile to null,
            // which the observer treats as a removal.
            imageFile = withContext(Dispatchers.IO) {
                bitmap?.streamToFile(filesDir, "bid-image.jpg")
            }
        }
    }
}

/*
 * Drives the screen where an area is named, in create, duplicate or edit mode. getDetails must run
 * first, because it copies the ids and flags from the setup model. An empty area id selects
 * creation; otherwise the existing area is loaded to prefill the name. The continue button picks
 * create, duplicate or update from those fields, and on success StepNavigationUsecase either
 * advances or dismisses the view. Any assignment to name marks the screen modified, which
 * isModified reports.
 */
package com.evdarex.pro.bid.core.areadetail

import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.GetStringUsecase
import com.evdarex.pro.bid.core.MessageDialogUsecase
import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.ViewScope
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.launch
import retrofit2.HttpException

internal const val NEW_AREA_FLOW_SCREEN_1 = 1

class BidAreaNamePresenter @Inject constructor(
    private val updateAreaDetailUsecase: UpdateAreaDetailUsecase,
    private val getAreaDetailUsecase: GetAreaDetailUsecase,
    private val createAreaUsecase: CreateAreaUsecase,
    val messageDialogUsecase: MessageDialogUsecase,
    val stepNavigationUsecase: StepNavigationUsecase,
    val stringUsecase: GetStringUsecase,
    val getAreaFlowScreenCountUsecase: GetAreaFlowScreenCountUsecase,
    val analyticsUsecase: AnalyticsUsecase,
    val duplicateAreaUsecase: DuplicateAreaUsecase
) : ViewScope<BidAreaNameContract.View>(), BidAreaNameContract.Presenter {

    var isExterior: Boolean = false
    override var areaId: String = ""
    var bidId: String = ""

    var isNewAreaFlow: Boolean = false
    var isDuplicateAreaFlow: Boolean = false
    var modified = false
        private set

    override fun isModified() = modified
    /**
     * Always 1, since this is the first screen of the area flow; the total comes from
     * GetAreaFlowScreenCountUsecase.
     */
    val screenNumber = NEW_AREA_FLOW_SCREEN_1
    var areaNameScreenState: BidAreaNameScreenState = BidAreaNameScreenState.EDIT_AREA_NAME
    /**
     * Sets modified on every assignment, even when the value is unchanged.
     */
    var name: String by Delegates.observable("") { _, _, _ ->
        modified = true
    }

    override fun getDetails(setupModel: BidAreaNameSetupModel) {
        bidId = setupModel.bidId
        areaId = setupModel.areaId
        isExterior = setupModel.isExterior
        isNewAreaFlow = setupModel.isNewAreaFlow
        isDuplicateAreaFlow = setupModel.isDuplicateAreaFlow
        if (areaId.isEmpty()) {
            ifView { view ->
                view.setHeaderText(stringUsecase.execute(R.string.add_area_label))
                view.setSaveButtonLabel(stringUsecase.execute(R.string.save_continue))
                view.showDiscardButton()
                setupScreenCountLabel(bidId, view)
                // Switches the analytics labels to the create values; no other branch changes the
                // state, so editing keeps the default.
                areaNameScreenState = BidAreaNameScreenState.CREATE_AREA_NAME
            }
        } else {
            showAreaDetails()
        }
    }

    private fun showAreaDetails() {
        ifView { view ->
            view.setSaveButtonLabel(stringUsecase.execute(R.string.save_button))
            launch {
                when (val outcome = getAreaDetailUsecase.execute(bidId, areaId)) {
                    is Outcome.Success -> handleGetDetailsSuccess(outcome.value)
                    is Outcome.Failure -> handleGetDetailsFailure()
                }
            }
        }
    }

    private fun handleGetDetailsSuccess(area: Area) {
        // Assigning name flips modified through the delegate, so the next line resets it; loading
        // a saved name must not count as an edit.
        name = area.name
        modified = false
        ifView { view ->
            view.setHeaderText(stringUsecase.execute(R.string.edit_area_name))
            view.isButtonEnabled(true)
            view.showName(name)
            setupScreenCountLabel(bidId, view)
        }
    }

    private fun setupScreenCountLabel(bidId: String, v: BidAreaNameContract.View) {
        // A failed count lookup leaves the label unset rather than showing an error.
        launch {
            when (val outCome = getAreaFlowScreenCountUsecase.execute(bidId)) {
                is Outcome.Success -> v.setScreenCountLabel(screenNumber, outCome.value)
                else -> Unit
            }
        }
    }

    private fun handleGetDetailsFailure() {
        ifView { view ->
            view.dismiss()
            messageDialogUsecase.showError()
        }
    }

    override fun onContinueButtonClicked() {
        ifView { view ->
            view.showProgress()
            view.isButtonEnabled(false)
            launch {
                // An empty id selects creation before the duplicate flag is checked, so the
                // duplicate path is taken only when a source area id is present.
                when {
                    areaId.isEmpty() -> createAreaWithName()
                    isDuplicateAreaFlow -> duplicateArea()
                    else -> updateAreaName()
                }
                // Runs after the chosen branch returns. The button is re-enabled only on success,
                // so after a failure it stays disabled until onNameChanged enables it.
                view.hideProgress()
            }
        }
        // Logged on every click, before the save finishes, with the save type of the current
        // screen state.
        analyticsUsecase.logEvent(stringUsecase.execute(R.string.analytics_save),
            mapOf(
                stringUsecase.execute(R.string.analytics_save_type) to stringUsecase.execute(areaNameScreenState.buttonSaveType),
                stringUsecase.execute(R.string.analytics_interaction_type) to stringUsecase.execute(R.string.analytics_button)
            )
        )
    }

    private suspend fun createAreaWithName() {
        when (val outcome = createAreaUsecase.execute(bidId, name, isExterior)) {
            is Outcome.Success -> {
                // Storing the new id means a later continue click takes the update path instead of
                // creating another area.
                areaId = outcome.value
                ifView { view ->
                    stepNavigationUsecase.execute(true, view)
                    view.isButtonEnabled(true)
                }
            }
            is Outcome.Failure -> handleAreaNameFailure(outcome.exception)
        }
    }

    // Runs in the presenter scope; the caller does not wait for the result.
    private suspend fun duplicateArea() {
        launch {
            when (val outcome = duplicateAreaUsecase.execute(bidId, areaId, name)) {
                is Outcome.Success -> handleAreaNameSuccess()
                is Outcome.Failure -> handleAreaNameFailure(outcome.exception)
            }
        }
    }

    private suspend fun updateAreaName() {
        when (val outcome = updateAreaDetailUsecase.execute(bidId, areaId) { area -> area.copy(name = name) }) {
            is Outcome.Success -> handleAreaNameSuccess()
            is Outcome.Failure -> handleAreaNameFailure(outcome.exception)
        }
    }

    private fun handleAreaNameSuccess() {
        ifView { view ->
            stepNavigationUsecase.execute(isNewAreaFlow, view)
            view.isButtonEnabled(true)
        }
    }

    private fun handleAreaNameFailure(error: Throwable) {
        // An HTTP 400 response is shown as the duplicate area name message; any other failure gets
        // the generic error.
        if (error is HttpException && error.response()?.code() == 400) {
            messageDialogUsecase.showError(stringUsecase.execute(R.string.duplicate_area_name_message))
        } else {
            messageDialogUsecase.showError()
        }
    }

    override fun onNameChanged(newName: String) {
        ifView { view ->
            view.isButtonEnabled(newName.isNotBlank())
        }
        // Set after the button update; every call marks the screen modified.
        name = newName
    }

    override fun onDiscardConfirmed() {
        ifView { view ->
            stepNavigationUsecase.execute(false, view)
        }
    }
    override fun onViewResumed() {
        // The screen view event uses the state's screen name string directly, not a string
        // resource.
        analyticsUsecase.logEvent(stringUsecase.execute(R.string.analytics_pb_screen_view), mapOf(stringUsecase.execute(R.string.analytics_pb_screen_name) to areaNameScreenState.screenName))
    }
}

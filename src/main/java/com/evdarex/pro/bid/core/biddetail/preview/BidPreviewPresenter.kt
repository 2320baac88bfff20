/*
 * Runs the bid preview screen. getDetailsInEnglish loads the bid fresh and in English, keeps it in
 * bid and shows it. previewClicked passes the bid's recipient, subject and body to the view's
 * sendEmail. The view then calls sendEmailOpenChooser, which sets isEmailPending and starts the
 * send. onEmailConfirmed goes to the confirmation screen once for each pending send. saveClicked
 * writes the bid back through the update use case and dismisses the screen.
 * setDefaultLocaleElements changes the shared defaultLocale, and onEmailConfirmed asks the view to
 * reset it before it navigates.
 */
package com.evdarex.pro.bid.core.biddetail.preview

import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.AnalyticsUsecase
import com.evdarex.pro.bid.core.AttachmentsType
import com.evdarex.pro.bid.core.EmailDetails
import com.evdarex.pro.bid.core.GetStringUsecase
import com.evdarex.pro.bid.core.MessageDialogUsecase
import com.evdarex.pro.bid.core.Outcome
import com.evdarex.pro.bid.core.SendEmailUseCase
import com.evdarex.pro.bid.core.ViewScope
import com.evdarex.pro.bid.core.biddetail.BidDetail
import com.evdarex.pro.bid.core.biddetail.GetBidDetailUsecase
import com.evdarex.pro.bid.core.biddetail.UpdateBidDetailUsecase
import com.evdarex.pro.bid.core.defaultLocale
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Shows the bid in English as the customer will get it, renders it to a PDF through the view and
 * sends it by e-mail; once the e-mail app returns, the confirmation screen follows.
 */
class BidPreviewPresenter @Inject constructor(
    val getBidDetailUsecase: GetBidDetailUsecase,
    val locale: Locale,
    val updateBidDetailUsecase: UpdateBidDetailUsecase,
    val messageDialogUsecase: MessageDialogUsecase,
    val stringUsecase: GetStringUsecase,
    val analyticsUsecase: AnalyticsUsecase,
    val sendEmailUseCase: SendEmailUseCase
) : ViewScope<BidPreviewContract.View>(), BidPreviewContract.Presenter {

    /**
     * Set by getDetailsInEnglish and read by saveClicked, so saving before a load sends the empty
     * id.
     */
    var bidId = ""
    /**
     * Stays null until a load succeeds; while it is null, previewClicked returns without doing
     * anything.
     */
    var bid: BidDetail? = null
    /**
     * Set when the e-mail chooser was opened; the next resume shows the confirmation.
     */
    var isEmailPending = false

    /**
     * defaultLocale is shared state outside this class, and onEmailConfirmed has the view reset it
     * before leaving the screen.
     */
    override fun setDefaultLocaleElements() {
        // Amounts and dates of the preview are formatted in the app's locale
        defaultLocale = locale
        ifView {
            it.showText(R.id.preview_next_steps_label, stringUsecase.execute(R.string.preview_next_steps_label))
            it.showText(R.id.preview_next_steps_message, stringUsecase.execute(R.string.preview_next_steps_message))
        }
    }

    override fun getDetailsInEnglish(bidId: String) {
        this.bidId = bidId
        launch {
            // ignoreCache makes the preview show the stored bid rather than a cached copy, and
            // forceEnglish asks for the English text.
            when (val outcome = getBidDetailUsecase.execute(bidId, ignoreCache = true, forceEnglish = true)) {
                is Outcome.Success -> {
                    bid = outcome.value
                    ifView {
                        it.showEnglishContent(outcome.value)
                        it.showContent()
                    }
                }
                is Outcome.Failure -> {
                    // On failure the screen closes before the error dialog appears, and any bid
                    // loaded earlier stays in the field.
                    ifView { it.dismiss() }
                    messageDialogUsecase.showError()
                }
            }
        }
    }

    override fun previewClicked() {
        val bid = bid ?: return
        ifView { it.sendEmail(bid.emailRecipient, bid.emailSubject, bid.emailBody) }
    }

    override fun sendEmailOpenChooser(emailDetails: EmailDetails, attachmentsType: AttachmentsType?) {
        // Set before the send starts, so a confirmation that arrives while the send is still
        // running is still honoured.
        isEmailPending = true
        launch { sendEmailUseCase.execute(emailDetails, attachmentsType) }
    }

    override fun onEmailConfirmed() {
        // The flag is cleared before navigating, so two confirmations after one send navigate only
        // once.
        if (isEmailPending) {
            isEmailPending = false
            ifView {
                it.resetDefaultLocale()
                it.navigateToConfirmationScreen()
            }
        }
    }

    /**
     * Saves the bid as previewed and leaves the preview.
     */
    override fun saveClicked() {
        launch {
            // The identity transform saves the bid unchanged; only the outcome decides between
            // dismissing and showing the error.
            when (updateBidDetailUsecase.execute(bidId) { it }) {
                is Outcome.Success -> ifView { it.dismiss() }
                is Outcome.Failure -> messageDialogUsecase.showError()
            }
        }
    }

    /**
     * resourceParam is a string resource id that is logged as the link text, next to the fixed
     * button interaction type.
     */
    override fun logCTAButtonAnalytics(resourceParam: Int) {
        analyticsUsecase.logEventResource(
            R.string.analytics_cta_click,
            mapOf(
                R.string.analytics_link_text to resourceParam,
                R.string.analytics_interaction_type to R.string.analytics_button
            )
        )
    }

    /**
     * Each resume logs one screen-view event that carries the bid preview screen name.
     */
    override fun onViewResumed() {
        analyticsUsecase.logEvent(
            stringUsecase.execute(R.string.analytics_pb_screen_view),
            mapOf(stringUsecase.execute(R.string.analytics_pb_screen_name) to stringUsecase.execute(R.string.bid_preview))
        )
    }
}

/*
 * Declares the view and presenter pair for the bid preview screen. The presenter loads bid details
 * in English by id, then the view shows that BidDetail. It also covers sending email, confirming
 * it, logging button analytics by resource id, and resetting the default locale.
 */
package com.evdarex.pro.bid.core.biddetail.preview

import com.evdarex.pro.bid.core.AttachmentsType
import com.evdarex.pro.bid.core.EmailDetails
import com.evdarex.pro.bid.core.OnResumeResponder
import com.evdarex.pro.bid.core.biddetail.BidDetail

interface BidPreviewContract {

    interface View {
        fun showContent()
        fun showEnglishContent(bid: BidDetail)
        fun showText(resId: Int, text: String)
        fun dismiss()
        fun sendEmail(to: String, subject: String, body: String)
        fun resetDefaultLocale()
        fun navigateToConfirmationScreen()
    }

    interface Presenter : OnResumeResponder {
        fun attachView(view: View)
        fun detachView()
        fun getDetailsInEnglish(bidId: String)
        fun previewClicked()
        /**
         * attachmentsType defaults to null, so callers can send email details without naming an
         * attachment type.
         */
        fun sendEmailOpenChooser(
            emailDetails: EmailDetails,
            attachmentsType: AttachmentsType? = null
        )

        fun onEmailConfirmed()
        fun logCTAButtonAnalytics(resourceParam: Int)
        fun setDefaultLocaleElements()
        fun saveClicked()
    }
}

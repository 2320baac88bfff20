/*
 * Declares the view and presenter for a bid's notes screen.
 */
package com.evdarex.pro.bid.core.biddetail.projectnotes

interface BidProjectNotesContract {
    /**
     * The view shows note text, shows or hides progress and closes itself.
     */
    interface View {
        fun showNote(text: String)
        fun showProgress()
        fun hideProgress()
        fun dismiss()
    }

    /**
     * The presenter loads the note, tracks edits and saves or deletes it.
     */
    interface Presenter {
        fun logAnalyticforScreenName()
        fun attachView(view: View)
        fun detachView()
        fun getDetails(bidId: String)
        fun isModified(): Boolean
        fun onDoneButtonClicked()
        fun afterTextChanged(text: String?)
        fun deleteNote()
    }
}

/*
 * Shows a bid's contact details in a LinearLayout and makes the email, phone and address views
 * tappable, acting as the view side of a presenter contract. The presenter is injected when the
 * layout is attached to a window, so populate must only run after attachment. Click listeners pass
 * the clicked value to the presenter instead of acting directly. startEmail, startMap and
 * showPhoneDialog are the actions the presenter can request back. Detaching from the window
 * detaches the view from the presenter.
 */
package com.evdarex.pro.bid.ui.biddetail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.biddetail.BidContactInfoContract
import com.evdarex.pro.bid.core.biddetail.Contact
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.buildIntentForEmailApp
import com.evdarex.pro.bid.ui.buildMapIntent
import com.evdarex.pro.bid.ui.sendToApp
import com.evdarex.pro.bid.ui.showPhoneDialog
import com.evdarex.utils.maskPii
import javax.inject.Inject

class BidContactInfoLayout : LinearLayout, BidContactInfoContract.View {

    @Inject
    lateinit var presenter: BidContactInfoContract.Presenter

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun onAttachedToWindow() {
        // Injection is skipped in layout-editor preview, so presenter stays uninitialized there.
        if (!isInEditMode) {
            context.bidComponent().inject(this)
        }
        super.onAttachedToWindow()
    }

    /**
     * Reading the lateinit presenter before onAttachedToWindow has injected it throws
     * UninitializedPropertyAccessException.
     */
    fun populate(contact: Contact) {
        // Icons get a no-op listener until the presenter assigns their actions
        listOf(
            R.id.emailIcon_imageView,
            R.id.phoneIcon_imageView,
            R.id.mapIcon_imageView
        ).forEach { resId ->
            findViewById<View>(resId).setOnClickListener { }
        }
        // The view is attached before setDetails so the presenter can call back into this layout
        // while it handles the contact.
        presenter.attachView(this)
        presenter.setDetails(contact)
    }

    /**
     * The safe cast means any view that is not an ImageView is left untinted.
     */
    fun tintToAccentColor(view: View) {
        (view as? ImageView)?.setColorFilter(ContextCompat.getColor(view.context, R.color.colorAccent))
    }

    override fun setText(resId: Int, text: String) {
        findViewById<TextView>(resId).run {
            setText(text)
            maskPii()
        }
    }

    override fun setPhoneAction(resId: Int, phoneNumber: String) {
        findViewById<View>(resId).run {
            setOnClickListener {
                presenter.onPhoneNumberClicked(phoneNumber)
            }
            tintToAccentColor(this)
            maskPii()
        }
    }

    override fun setEmailAction(resId: Int, emailAddress: String) {
        findViewById<View>(resId).run {
            setOnClickListener {
                presenter.onEmailClicked(emailAddress)
            }
            tintToAccentColor(this)
            maskPii()
        }
    }

    override fun startEmail(emailAddress: String) {
        val intent = context.buildIntentForEmailApp(emailAddress)
        // sendToApp is given the intent together with a message string taken from resources.
        context.sendToApp(intent, context.getString(R.string.no_email_app))
    }

    override fun setAddressAction(resId: Int, address: String) {
        findViewById<View>(resId).run {
            setOnClickListener {
                presenter.onAddressClicked(address)
            }
            tintToAccentColor(this)
            maskPii()
        }
    }

    override fun startMap(address: String) {
        context.sendToApp(context.buildMapIntent(address), context.getString(R.string.no_map_app))
    }

    override fun showPhoneDialog(phoneNumber: String) {
        context.showPhoneDialog(phoneNumber)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only populate calls attachView, so a later reattach re-injects the presenter but needs
        // populate again to reattach this view.
        presenter.detachView()
    }
}

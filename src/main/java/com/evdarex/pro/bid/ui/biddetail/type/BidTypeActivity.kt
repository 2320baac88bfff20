/*
 * Shows the pricing-method choice for a new bid. onCreate injects dependencies, sends
 * unauthenticated users away through ProfileProvider, sets the toolbar, then attaches this view to
 * the presenter and asks it for details. The presenter drives the screen back through two calls:
 * showPricingCard fills one card per model, and nextStep opens the bid-name screen with the chosen
 * method id.
 */
package com.evdarex.pro.bid.ui.biddetail.type

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.soltefen.mobile.GlassboxDisplayable
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.ProfileProvider
import com.evdarex.pro.bid.core.biddetail.type.BidTypeContract
import com.evdarex.pro.bid.core.biddetail.type.PricingMethodModel
import com.evdarex.pro.bid.databinding.ActivityBidPricingMethodBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.PRICING_METHOD_ID
import com.evdarex.pro.bid.ui.backClicked
import com.evdarex.pro.bid.ui.biddetail.BidNameActivity
import com.evdarex.pro.bid.ui.initToolbar
import com.evdarex.pro.bid.ui.startActivity
import javax.inject.Inject

class BidTypeActivity : SwAppCompatActivity(), BidTypeContract.View, GlassboxDisplayable {

    /**
     * Inflating on first access also sets the content view, so the first read of binding (the
     * toolbar setup in onCreate) is what puts the layout on screen.
     */
    private val binding: ActivityBidPricingMethodBinding by lazy(LazyThreadSafetyMode.NONE){
        ActivityBidPricingMethodBinding.inflate(layoutInflater).also{ setContentView(it.root) }
    }

    @Inject lateinit var presenter: BidTypeContract.Presenter
    @Inject lateinit var profileProvider: ProfileProvider

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)

        bidComponent().inject(this)

        profileProvider.redirectUnauthenticated(this)

        initToolbar(binding.appBarLayout.toolbar, getString(R.string.pricing_method))

        presenter.apply {
            attachView(this@BidTypeActivity)
            // attachView runs first, so the view is already set on the presenter when setDetails
            // is called.
            setDetails()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    /**
     * cardResId must name a view in this layout that holds the four child ids below; a click on
     * the card sends model.id back to the presenter.
     */
    override fun showPricingCard(cardResId: Int, model: PricingMethodModel) {
        val card = findViewById<View>(cardResId)

        card.run {
            findViewById<ImageView>(R.id.pricingMethodImage_imageView).setImageResource(model.imgResId)
            findViewById<TextView>(R.id.pricingMethodTitle_textView).text = model.title
            findViewById<TextView>(R.id.pricingMethodSubTitle_textView).text = model.example
            findViewById<TextView>(R.id.pricingMethodDetail_textView).text = model.detail
            setOnClickListener { presenter.onBidTypeSelected(model.id) }
        }
    }

    override fun nextStep(pricingMethodId: Int) {
        startActivity(
            BidNameActivity::class.java
        ) {
            // The chosen id goes into the intent under PRICING_METHOD_ID.
            putExtra(PRICING_METHOD_ID, pricingMethodId)
        }
    }

    override fun onBackPressed() = backClicked()

    override fun displayName() = "BidType"

}

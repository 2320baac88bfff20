/*
 * Renders a dark-gray card whose header shows a CTA text from remote config, or a string resource
 * when that text is null or empty. Tapping the card goes through the gated-feature handler for
 * TOP_SUPPLIES, whose default action calls the bound listener's onTopSuppliersCTAButtonClicked.
 * The caller must assign cardHeaderView before calling initViews, because initViews dereferences
 * it with !!. bind only stores the listener, so until then the default click path does nothing.
 */
package com.evdarex.pro.view.procard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.evdarex.pro.R
import com.evdarex.pro.di.appComponent
import com.evdarex.pro.registration.feature.gating.GatedFeatureContext
import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler
import com.evdarex.pro.repository.procards.ProCardType
import com.evdarex.pro.util.RemoteConfigHelper
import com.evdarex.pro.view.productcard.ProductCardListener
import javax.inject.Inject

open class TopSuppliersCardView : BaseProCardView, ProCardView {

    constructor(context: Context) : super(context) {
        this.context = context
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.context = context
    }

    private var proCardListener: ProCardView.ProCardListener? = null

    @JvmField
    var cardHeaderView: AppCompatTextView? = null

    /**
     * Set in both constructors and used for injection, the string fallback and the gated handler.
     */
    @JvmField
    var context: Context

    @JvmField
    @Inject
    var remoteConfigHelper: RemoteConfigHelper? = null

    @Inject
    lateinit var gatedFeatureHandler: GatedFeatureHandler

    fun initViews() {
        initLayoutParams(0, 0, false)
        setCardBackgroundColor(ResourcesCompat.getColor(resources, R.color.darkGray, null))
        // Injection happens here rather than in a constructor, so remoteConfigHelper and
        // gatedFeatureHandler are usable only after initViews has run. It must come before the
        // remote config read and before the click listener is installed.
        context.appComponent().inject(this)
        val topSuppliesMessaging = remoteConfigHelper!!.getTopSuppliesMessaging()
        // Both null messaging and an empty ctaText fall back to probuy_CTA_heading; for example,
        // ctaText "" shows the resource string.
        val ctaText = if (topSuppliesMessaging != null && topSuppliesMessaging.ctaText.isNotEmpty()) {
            topSuppliesMessaging.ctaText
        } else {
            context.getString(R.string.probuy_CTA_heading)

        }
        cardHeaderView!!.text = ctaText
        setGatedOnClickListener()
    }

    override fun bind(proCardType: ProCardType, proCardListener: ProCardView.ProCardListener,productCardListener: ProductCardListener) {
        // The listener is read at click time, so binding after initViews still takes effect.
        this.proCardListener = proCardListener
    }

    override fun getView(): View {
        return this
    }

    private fun setGatedOnClickListener() {
        setOnClickListener {
            gatedFeatureHandler.handle(
                context = context,
                feature = GatedFeatureContext.TOP_SUPPLIES,
                onDefault = {
                    proCardListener?.onTopSuppliersCTAButtonClicked()
                }
            )
        }
    }
}

/*
 * Lets the user choose whether a new bid area is interior or exterior. Each of the two layouts
 * sends a fixed isExterior value to the presenter. navigateToAreaNameScreen opens the area-name
 * screen and passes on the bid id with that choice. The presenter is attached in onCreate and told
 * in onResume each time the screen returns to the foreground.
 */
package com.evdarex.pro.bid.ui.areadetail

import android.content.Intent
import android.os.Bundle
import com.soltefen.mobile.GlassboxDisplayable
import com.evdarex.base.SwAppCompatActivity
import com.evdarex.pro.bid.R
import com.evdarex.pro.bid.core.areadetail.type.AreaTypeContract
import com.evdarex.pro.bid.databinding.ActivityAreaSelectionTypeBinding
import com.evdarex.pro.bid.di.bidComponent
import com.evdarex.pro.bid.ui.ID
import com.evdarex.pro.bid.ui.backClicked
import com.evdarex.pro.bid.ui.getIdFromIntent
import com.evdarex.pro.bid.ui.initToolbar
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class BidAreaSelectionTypeActivity : SwAppCompatActivity(), AreaTypeContract.View, GlassboxDisplayable {
    @Inject
    lateinit var presenter: AreaTypeContract.Presenter
    /**
     * The first read, in initToolbar's call, inflates the binding and sets its root as the content
     * view.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAreaSelectionTypeBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bidComponent().inject(this)
        // The view is attached before the click listeners exist, so no tap can reach the presenter
        // before attachView.
        presenter.attachView(this)

        initToolbar(binding.appBarLayout.toolbar, getString(R.string.area_type_title))

        binding.areaTypeSelectionLayoutInterior.setOnClickListener {
            presenter.onAreaTypeSelected(isExterior = false)
        }

        binding.areaTypeSelectionLayoutExterior.setOnClickListener {
            presenter.onAreaTypeSelected(isExterior = true)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onViewResumed()
    }

    /**
     * No modified state is passed here, because this screen holds no edits.
     */
    override fun onBackPressed() = backClicked()

    override fun navigateToAreaNameScreen(isExterior: Boolean) {
        // The ID extra is copied unchanged from this activity's intent, together with the
        // "isExterior" flag. This activity is not finished, so pressing back on the name screen
        // returns here.
        Intent(this, BidAreaNameActivity::class.java).apply {
            putExtra(ID, (this@BidAreaSelectionTypeActivity).getIdFromIntent())
            putExtra("isExterior", isExterior)
            startActivity(this)
        }

    }

    override fun displayName() = "BidAreaSelectionType"
}

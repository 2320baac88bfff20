/*
 * Pairs a view that opens the area name screen with a presenter that gets the interior or exterior
 * choice and responds to resume.
 */
package com.evdarex.pro.bid.core.areadetail.type

import com.evdarex.pro.bid.core.OnResumeResponder

interface AreaTypeContract {

    interface View {
        fun navigateToAreaNameScreen(isExterior: Boolean)
    }

    interface Presenter : OnResumeResponder {

        fun onAreaTypeSelected(isExterior: Boolean)

        fun attachView(view: View)

        fun detachView()
    }


}

/*
 * Pairs a presenter, which receives card clicks and visibility requests, with a view that the
 * presenter drives in response.
 */
package com.evdarex.pro.more

import android.view.Menu

import com.evdarex.pro.model.procard.ProAdvantagesCardData

interface MoreContract {
    interface Presenter {
        fun attachView(view: View)
        fun handleProAdvantagesCardClick(data: ProAdvantagesCardData)
        fun handleQrVisibility()
        fun handleCartVisibility(menu: Menu)
    }

    interface View {
        fun onProAdvantageCardClicked(data: ProAdvantagesCardData)
        fun showQr()
        fun hideQr()
        fun showCart(menu: Menu)
    }
}

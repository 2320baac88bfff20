/*
 * Callback for a promotion click, given the promotion and its list position.
 */
package com.evdarex.pro.view.proofferscard;

import com.evdarex.pro.model.promotion.Promotion;

public interface PromoCardListener {

    void onPromoClicked(Promotion clickedPromo, int position);
}

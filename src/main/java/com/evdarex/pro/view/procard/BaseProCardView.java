/*
 * Abstract CardView base that gives pro cards full-width, wrap-height layout params plus margins,
 * elevation and corner radius through three initLayoutParams overloads, each ending in the
 * six-argument one.
 */
package com.evdarex.pro.view.procard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.evdarex.pro.R;

public abstract class BaseProCardView extends CardView {

    public BaseProCardView(final Context context) {
        super(context);
    }

    public BaseProCardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void initLayoutParams() {
        // A radius of -1 keeps the card's existing corner radius.
        initLayoutParams(getResources().getDimensionPixelSize(R.dimen.card_elevation), -1, true);
    }

    public void initLayoutParams(final int cardElevation, final int radius, final boolean sideMargins) {
        // With side margins, left, right and bottom all use bottomMargin and top is 0; without
        // them, only the bottom margin is set.
        final int bottomMargin = getResources().getDimensionPixelSize(R.dimen.pro_card_bottom_margin);

        if (sideMargins) {
            initLayoutParams(cardElevation, radius, bottomMargin, 0, bottomMargin, bottomMargin);
        } else {
            initLayoutParams(cardElevation, radius, 0, 0, 0, bottomMargin);
        }
    }

    // Negative elevation or radius leaves the current value unchanged.
    public void initLayoutParams(final int cardElevation, final int radius, final int marginLeft, final int marginTop, final int marginRight, final int marginBottom) {

        // Reuses the current params when present, which the cast requires to be FrameLayout
        // params; a new MATCH_PARENT by WRAP_CONTENT set is created when the view has none yet.
        LayoutParams lp = (LayoutParams) getLayoutParams();
        if (lp == null) {
            lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }

        lp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        setLayoutParams(lp);

        if (cardElevation >= 0) {
            setCardElevation(cardElevation);
        }

        if (radius >= 0) {
            setRadius(radius);
        }
    }
}

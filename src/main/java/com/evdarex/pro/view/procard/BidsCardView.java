/*
 * Bids card with no dynamic content: bind ignores its arguments, and initViews only sets the
 * layout and a dark gray background.
 */
package com.evdarex.pro.view.procard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.evdarex.pro.R;
import com.evdarex.pro.repository.procards.ProCardType;
import com.evdarex.pro.view.productcard.ProductCardListener;

import org.androidannotations.annotations.EViewGroup;

@EViewGroup(R.layout.bids_card)
public class BidsCardView extends BaseProCardView implements ProCardView {

    public BidsCardView(final Context context) {
        super(context);
    }

    public BidsCardView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    void initViews() {
        // The 1/4x spacing serves as both elevation and corner radius, and the overload adds the
        // side margins.
        int radius = getResources().getDimensionPixelOffset(R.dimen.activity_spacing_1_4x);
        initLayoutParams(radius,
                         radius,
                         true);
        setCardBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.darkGray, null));
    }

    @Override
    public void bind(final ProCardType proCardType, final ProCardListener proCardListener, final ProductCardListener productCardListener) {
    }

    @Override
    public View getView() {
        return this;
    }
}

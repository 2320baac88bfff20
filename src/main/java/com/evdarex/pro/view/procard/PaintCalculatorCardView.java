/*
 * A tappable card that opens the paint calculator. bind only stores the ProCardListener, and
 * initViews, which runs after inflation, sets spacing and a dark background and makes the whole
 * card clickable. A click forwards to onPaintCalculatorCTAButtonClicked on the stored listener.
 */
package com.evdarex.pro.view.procard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;
import com.evdarex.pro.repository.procards.ProCardType;
import com.evdarex.pro.view.productcard.ProductCardListener;

public class PaintCalculatorCardView extends BaseProCardView implements ProCardView {

    private ProCardListener proCardListener;


    public PaintCalculatorCardView(Context context) {
        super(context);
    }

    public PaintCalculatorCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bind(ProCardType type, ProCardListener proCardListener, ProductCardListener listener) {
        this.proCardListener = proCardListener;
    }

    void initViews() {
        int padding = getResources().getDimensionPixelOffset(R.dimen.activity_spacing_1_4x);
        initLayoutParams(padding, padding, true);
        setCardBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.darkGray, null));

        // a click anywhere on the card opens the paint calculator
        setOnClickListener(view -> {
            Callback.onClick_enter(view);
            try {
                // A click that arrives before bind, or after bind with null, does nothing.
                if (proCardListener != null) {
                    proCardListener.onPaintCalculatorCTAButtonClicked();
                }
            } finally {
                Callback.onClick_exit();
            }
        });
    }

    @Override
    public View getView() {
        return this;
    }

}

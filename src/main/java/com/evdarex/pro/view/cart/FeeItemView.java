/*
 * Shows one order fee as a row: the fee type's display string and the fee amount formatted as
 * currency. The two text fields are filled by FeeItemView_ once its layout is inflated, so bind
 * needs an instance from FeeItemView_.build.
 */
package com.evdarex.pro.view.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdarex.pro.model.cart.OrderFee;
import com.evdarex.pro.util.Utility;

public class FeeItemView extends RelativeLayout {

    TextView feeNameTextView;
    TextView feeAmountTextView;

    public FeeItemView(Context context) {
        super(context);
    }

    public FeeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(OrderFee orderFee) {
        feeNameTextView.setText(orderFee.getFeeType().getDisplayStringResource());
        feeAmountTextView.setText(Utility.formatCurrency(orderFee.getFee().doubleValue()));
    }
}

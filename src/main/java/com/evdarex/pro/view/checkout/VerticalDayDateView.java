/*
 * A cell for one delivery date that shows a day label and the day-of-month number. Its selected
 * and enabled states are passed down to both text views. Binding disables the cell when the
 * schedule reports the date as unavailable.
 */
package com.evdarex.pro.view.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;
import com.evdarex.pro.model.checkout.DeliverySchedule;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import java.util.Calendar;

@EViewGroup(R.layout.view_vertical_day_date)
public class VerticalDayDateView extends LinearLayout {

    @ViewById
    AppCompatTextView dayTextView;
    @ViewById
    AppCompatTextView dateTextView;

    private DeliverySchedule deliveryDate;

    public VerticalDayDateView(Context context) {
        super(context);
    }

    public VerticalDayDateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes the state down so both labels share the cell's selected state. setEnabled below does
     * the same for the enabled state.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        dayTextView.setSelected(selected);
        dateTextView.setSelected(selected);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        dayTextView.setEnabled(enabled);
        dateTextView.setEnabled(enabled);
    }

    /**
     * The number comes from the schedule's Date, read through a Calendar in the device's default
     * time zone; for example, a date on the 7th shows "7". The day label is used exactly as
     * returned by getDay.
     */
    public void bindForDeliveryDate(DeliverySchedule deliveryDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(deliveryDate.getDate());
        this.deliveryDate = deliveryDate;
        this.dayTextView.setText(deliveryDate.getDay());
        this.dateTextView.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        setEnabled(deliveryDate.isAvailable());
    }

    /**
     * Binds normally, then overwrites the day label with the today string. The order matters,
     * because bindForDeliveryDate would otherwise replace that label.
     */
    public void bindForTodaysDate(DeliverySchedule deliveryDate) {
        bindForDeliveryDate(deliveryDate);
        this.dayTextView.setText(getResources().getString(R.string.today));
    }

    public DeliverySchedule getDeliveryDate() {
        return deliveryDate;
    }
}

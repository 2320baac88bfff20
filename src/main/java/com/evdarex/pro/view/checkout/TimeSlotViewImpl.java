/*
 * A single selectable delivery time row, made of a text label for the slot and a radio button that
 * mirrors the row's selected state. Tapping the row or checking the radio button marks the row
 * selected and notifies the listener once. A row that is already selected ignores further taps, so
 * only the parent, when another row is chosen, clears it.
 */
package com.evdarex.pro.view.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;
import com.evdarex.pro.model.checkout.DeliverySchedule;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.CheckedChange;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.view_time_slot)
public class TimeSlotViewImpl extends RelativeLayout {

    @ViewById
    AppCompatTextView timeTextView;
    @ViewById
    AppCompatRadioButton timeSelectionRadioButton;

    private DeliverySchedule deliveryTime;
    private TimeSlotViewListener timeSlotViewListener;

    public TimeSlotViewImpl(Context context) {
        super(context);
    }

    public TimeSlotViewImpl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void initViews(){
        // Handles a click on the whole row. It returns early when the row is already selected so
        // the listener is not told twice.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    if(isSelected()) return;
                    setSelected(true);
                    if(timeSlotViewListener != null) timeSlotViewListener.onTimeSlotSelected(TimeSlotViewImpl.this);
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
    }

    /**
     * When the row click calls setSelected(true), the radio button becomes checked and fires this
     * handler. By then isSelected is already true, so the handler returns without calling the
     * listener again. When the parent deselects the row, this handler runs with isChecked false
     * and only clears the state, without notifying anyone.
     */
    @CheckedChange(R.id.timeSelectionRadioButton)
    void timeSelectionRadioButtonClicked(CompoundButton buttonView, boolean isChecked) {
        if(isSelected()) return;
        setSelected(isChecked);
        if(isChecked && timeSlotViewListener != null) timeSlotViewListener.onTimeSlotSelected(this);
    }

    /**
     * Must only be called after the child views are bound, because it writes to timeTextView. Rows
     * made with build are already bound.
     */
    public void bindForDeliveryTime(DeliverySchedule deliveryTime) {
        this.deliveryTime = deliveryTime;
        this.timeTextView.setText(deliveryTime.getTimeSlot());
    }

    /**
     * Keeps the radio button in step with the row. super runs first so that the checked-change
     * handler triggered by setChecked already sees the new state.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        this.timeSelectionRadioButton.setChecked(selected);
    }

    public void setTimeSlotViewListener(TimeSlotViewListener timeSlotViewListener) {
        this.timeSlotViewListener = timeSlotViewListener;
    }

    public DeliverySchedule getDeliveryTime() {
        return deliveryTime;
    }

    /**
     * Implemented by the parent selector to learn which row was chosen.
     */
    interface TimeSlotViewListener{
        void onTimeSlotSelected(TimeSlotViewImpl timeSlotView);
    }
}

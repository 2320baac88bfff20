/*
 * Wires up TimeSlotViewImpl. Construction registers the row for view-change callbacks. On the
 * first onFinishInflate it inflates view_time_slot into the row and binds the text view and radio
 * button by id. It also routes the radio button's checked changes to
 * timeSelectionRadioButtonClicked and runs initViews to attach the whole-row click handler. The
 * build methods call onFinishInflate immediately, so rows made with build are ready for
 * bindForDeliveryTime.
 */
package com.evdarex.pro.view.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TimeSlotViewImpl_
    extends TimeSlotViewImpl
    implements HasViews, OnViewChangedListener
{

    /**
     * Set on the first call so that a later framework call to onFinishInflate does not inflate a
     * second copy of the layout.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TimeSlotViewImpl_(Context context) {
        super(context);
        init_();
    }

    public TimeSlotViewImpl_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public static TimeSlotViewImpl build(Context context) {
        TimeSlotViewImpl_ instance = new TimeSlotViewImpl_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_time_slot, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Makes this row's notifier current just long enough to register this object on it, then
        // restores the previous notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    public static TimeSlotViewImpl build(Context context, AttributeSet attrs) {
        TimeSlotViewImpl_ instance = new TimeSlotViewImpl_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        timeTextView = ((AppCompatTextView) hasViews.internalFindViewById(R.id.timeTextView));
        timeSelectionRadioButton = ((AppCompatRadioButton) hasViews.internalFindViewById(R.id.timeSelectionRadioButton));
        // The checked-change listener is attached only when the layout has the radio button. Every
        // check or uncheck goes through it, including those caused by setSelected.
        if (timeSelectionRadioButton!= null) {
            timeSelectionRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    timeSelectionRadioButtonClicked(compoundButton, checked);
                }

            }
            );
        }
        // Runs last so that the row click handler is attached after the child fields are set.
        initViews();
    }

}

/*
 * Shows up to seven delivery days as tappable day views and reports the user's choice. Dates enter
 * through bindForAvailableDeliveryDates and go to the presenter, which calls back
 * showDeliveryDates to preselect the first available day and bind each visible slot. Taps arrive
 * in the dayNClicked handlers, which pass the tapped view and its zero-based position to
 * handleDaySelection. That method tracks currentSelectedDayView and forwards the date to the
 * registered listener. The day view fields are bound only after the layout is inflated, so
 * showDeliveryDates needs inflation to have happened first.
 */
package com.evdarex.pro.view.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.evdarex.pro.R;
import com.evdarex.pro.model.checkout.DeliverySchedule;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EView;
import org.androidannotations.annotations.ViewById;

import java.util.List;

@EView
public class DaySelectorViewImpl extends LinearLayout implements DaySelectorView {

    /**
     * The library injects the presenter and initBeans links it back to this view;
     * setDaySelectorViewPresenter can replace it.
     */
    @Bean(DaySelectorViewPresenterImpl.class)
    private DaySelectorViewPresenter daySelectorViewPresenter;

    @ViewById(R.id.day1View)
    VerticalDayDateView day1View;

    @ViewById(R.id.day2View)
    VerticalDayDateView day2View;

    @ViewById(R.id.day3View)
    VerticalDayDateView day3View;

    @ViewById(R.id.day4View)
    VerticalDayDateView day4View;

    @ViewById(R.id.day5View)
    VerticalDayDateView day5View;

    @ViewById(R.id.day6View)
    VerticalDayDateView day6View;

    @ViewById(R.id.day7View)
    VerticalDayDateView day7View;

    /**
     * Last day view marked selected; used to ignore repeat taps on the same day and to clear the
     * old highlight when another day is picked. It stays null until showDeliveryDates preselects a
     * day.
     */
    private VerticalDayDateView currentSelectedDayView;

    private DaySelectorViewListener daySelectorViewListener;

    public DaySelectorViewImpl(Context context) {
        super(context);
    }

    public DaySelectorViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs after injection so the presenter exists; without this link the presenter would have no
     * view to call showDeliveryDates on.
     */
    @AfterInject
    void initBeans() {
        this.daySelectorViewPresenter.setDaySelectorView(this);
    }

    /**
     * Each handler passes its own view and a fixed zero-based index, so day1View maps to 0 and
     * day7View to 6; the index goes unchanged to the listener.
     */
    @Click(R.id.day1View)
    void day1Clicked() {
        handleDaySelection(day1View, 0);
    }

    @Click(R.id.day2View)
    void day2Clicked() {
        handleDaySelection(day2View, 1);
    }

    @Click(R.id.day3View)
    void day3Clicked() {
        handleDaySelection(day3View, 2);
    }

    @Click(R.id.day4View)
    void day4Clicked() {
        handleDaySelection(day4View, 3);
    }

    @Click(R.id.day5View)
    void day5Clicked() {
        handleDaySelection(day5View, 4);
    }

    @Click(R.id.day6View)
    void day6Clicked() {
        handleDaySelection(day6View, 5);
    }

    @Click(R.id.day7View)
    void day7Clicked() {
        handleDaySelection(day7View, 6);
    }

    /**
     * Goes through the presenter rather than calling showDeliveryDates directly; the presenter
     * then calls showDeliveryDates on this view.
     */
    public void bindForAvailableDeliveryDates(List<DeliverySchedule> deliveryDates) {
        this.daySelectorViewPresenter.bindForAvailableDeliveryDates(deliveryDates);
    }

    @Override
    public void setDaySelectorViewPresenter(DaySelectorViewPresenter daySelectorViewPresenter) {
        this.daySelectorViewPresenter = daySelectorViewPresenter;
    }

    @Override
    public void showDeliveryDates(List<DeliverySchedule> availableDeliveryDates) {

        // index of the first available date, -1 if no slot is available
        int selected = -1;
        // Picks the first entry whose isAvailable is true; for availability false, false, true the
        // loop stops with selected at 2, and day3View is highlighted below.
        for (int i = 0; i < availableDeliveryDates.size(); i++) {
            if (availableDeliveryDates.get(i).isAvailable()) {
                selected = i;
                break;
            }
        }

        if (selected != -1) {
            // Only indices 0 to 6 have a view. If the first available date sits at index 7 or
            // later, no case matches and no day is highlighted. An empty list, or one with no
            // available date, leaves selected at -1.
            switch (selected) {
                case 0:
                    day1View.setSelected(true);
                    currentSelectedDayView = day1View;
                    break;

                case 1:
                    day2View.setSelected(true);
                    currentSelectedDayView = day2View;
                    break;

                case 2:
                    day3View.setSelected(true);
                    currentSelectedDayView = day3View;
                    break;

                case 3:
                    day4View.setSelected(true);
                    currentSelectedDayView = day4View;
                    break;

                case 4:
                    day5View.setSelected(true);
                    currentSelectedDayView = day5View;
                    break;

                case 5:
                    day6View.setSelected(true);
                    currentSelectedDayView = day6View;
                    break;

                case 6:
                    day7View.setSelected(true);
                    currentSelectedDayView = day7View;
                    break;
            }
        }

        // Runs after the preselection and for every list, including one with no available date, so
        // visibility and bound dates match the list just shown.
        handleDeliveryDates(availableDeliveryDates);
    }

    /**
     * Shows one view per list entry, in order, and hides the rest. A list of three shows day1View
     * to day3View and hides day4View to day7View, entries past the seventh are not shown, and an
     * empty list hides all seven. The first entry is bound with bindForTodaysDate, the others with
     * bindForDeliveryDate.
     */
    private void handleDeliveryDates(List<DeliverySchedule> deliveryDates) {
        if (deliveryDates.isEmpty()) {
            day1View.setVisibility(View.GONE);
        } else {
            day1View.setVisibility(View.VISIBLE);
            day1View.bindForTodaysDate(deliveryDates.get(0));
        }

        if (deliveryDates.size() >= 2) {
            day2View.setVisibility(View.VISIBLE);
            day2View.bindForDeliveryDate(deliveryDates.get(1));
        } else {
            day2View.setVisibility(View.GONE);
        }

        if (deliveryDates.size() >= 3) {
            day3View.setVisibility(View.VISIBLE);
            day3View.bindForDeliveryDate(deliveryDates.get(2));
        } else {
            day3View.setVisibility(View.GONE);
        }

        if (deliveryDates.size() >= 4) {
            day4View.setVisibility(View.VISIBLE);
            day4View.bindForDeliveryDate(deliveryDates.get(3));
        } else {
            day4View.setVisibility(View.GONE);
        }

        if (deliveryDates.size() >= 5) {
            day5View.setVisibility(View.VISIBLE);
            day5View.bindForDeliveryDate(deliveryDates.get(4));
        } else {
            day5View.setVisibility(View.GONE);
        }

        if (deliveryDates.size() >= 6) {
            day6View.setVisibility(View.VISIBLE);
            day6View.bindForDeliveryDate(deliveryDates.get(5));
        } else {
            day6View.setVisibility(View.GONE);
        }

        if (deliveryDates.size() >= 7) {
            day7View.setVisibility(View.VISIBLE);
            day7View.bindForDeliveryDate(deliveryDates.get(6));
        } else {
            day7View.setVisibility(View.GONE);
        }

    }

    public void setDaySelectorViewListener(DaySelectorViewListener daySelectorViewListener) {
        this.daySelectorViewListener = daySelectorViewListener;
    }

    /**
     * The checks run in order: a repeat tap on the current view and a tap on a disabled view both
     * return before any highlight changes or the listener is called.
     */
    private void handleDaySelection(VerticalDayDateView selectedDayView, int dayIndex) {
        //return if the user is already on the currently selected time frame
        if (currentSelectedDayView != null && currentSelectedDayView == selectedDayView) {
            return;
        }

        //return if the selected slot is disabled
        if (!selectedDayView.isEnabled()) {
            return;
        }

        //select the new view;
        selectedDayView.setSelected(true);

        //unselect the earlier selected date selector view and save the new one in the currentSelectedDayView
        if (currentSelectedDayView != null) {
            currentSelectedDayView.setSelected(false);
            currentSelectedDayView = selectedDayView;
        }

        //call the listener
        if (daySelectorViewListener != null) {
            // The listener gets the date held by the tapped view and the position from the click
            // handler. With no listener set, the tap still changes the highlight but is not
            // reported.
            daySelectorViewListener.onDateSelected(selectedDayView.getDeliveryDate(), dayIndex);
        }
    }
}

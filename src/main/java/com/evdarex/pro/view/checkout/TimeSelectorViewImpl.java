/*
 * Shows delivery time slots grouped into eight-, four- and two-hour windows, along with a progress
 * bar and an error state that has a retry button. Data comes in through
 * bindForAvailableDeliveryTimes, which passes the three lists to the presenter. The presenter then
 * calls back into the show and hide methods here to fill each container. Each slot row is a
 * TimeSlotViewImpl that reports its selection through onTimeSlotSelected. That method deselects
 * the previously tracked row and forwards the chosen DeliverySchedule to the
 * TimeSelectorViewListener. The presenter must be set before initBeans runs, because initBeans
 * calls it without a null check.
 */
package com.evdarex.pro.view.checkout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.TextViewCompat;

import com.evdarex.pro.R;
import com.evdarex.pro.model.checkout.DeliverySchedule;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import java.util.List;

@EViewGroup(R.layout.view_time_selector)
public class TimeSelectorViewImpl extends LinearLayout implements TimeSelectorView, TimeSlotViewImpl.TimeSlotViewListener {

    @ViewById
    ViewGroup mainContainer;
    @ViewById
    ViewGroup eightHourWindowsContainer;
    @ViewById
    ViewGroup fourHourWindowsContainer;
    @ViewById
    ViewGroup twoHourWindowsContainer;
    @ViewById
    ViewGroup errorStateContainer;
    @ViewById
    ContentLoadingProgressBar progressBar;

    /**
     * Decides which of the show methods to call for a given set of lists. It has to be assigned
     * before initBeans runs.
     */
    private TimeSelectorViewPresenter timeSelectorViewPresenter;
    /**
     * The row last reported as selected. It is null until a row is chosen, and again after
     * resetSelectedTimeSlot. It is kept so the old row can be deselected when another is picked.
     */
    private TimeSlotViewImpl selectedTimeSlotView;
    /**
     * Receives retry taps and chosen times. When it is null, retry taps do nothing and selections
     * are not forwarded.
     */
    private TimeSelectorViewListener timeSelectorViewListener;

    public TimeSelectorViewImpl(Context context) {
        super(context);
    }

    public TimeSelectorViewImpl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hands this view to the presenter so the presenter can drive the show methods. If no
     * presenter was set first, this throws a NullPointerException.
     */
    @AfterInject
    void initBeans() {
        this.timeSelectorViewPresenter.setTimeSelectorView(this);
    }

    /**
     * Starts in the loading state, with content hidden and the spinner shown, until data or an
     * error arrives.
     */
    @AfterViews
    void initViews() {
        hideContent();
        showProgressBar();
    }

    /**
     * Without a listener this does nothing, so the error state stays visible. Otherwise it
     * switches back to loading before asking the listener to refetch. The listener is then
     * expected to call bindForAvailableDeliveryTimes or showErrorState.
     */
    @Click(R.id.tryAgainButton)
    void tryAgainButtonClicked() {
        if(timeSelectorViewListener != null) {
            hideErrorStateContainer();
            showProgressBar();
            timeSelectorViewListener.timeSelectorRetryButtonClicked();
        }
    }

    /**
     * All three lists must be non-null, because the presenter calls isEmpty on each one.
     */
    public void bindForAvailableDeliveryTimes(List<DeliverySchedule> eightHourWindowTimes, List<DeliverySchedule> fourHourWindowTimes, List<DeliverySchedule> twoHourWindowTimes) {
        this.timeSelectorViewPresenter.bindForAvailableDeliveryTimes(eightHourWindowTimes, fourHourWindowTimes, twoHourWindowTimes);
    }

    @Override
    public void setTimeSelectorViewPresenter(TimeSelectorViewPresenter timeSelectorViewPresenter) {
        this.timeSelectorViewPresenter = timeSelectorViewPresenter;
    }

    @Override
    public void showDeliveryTimesForEightHourWindow(List<DeliverySchedule> eightHourWindowTimes) {
        // Clears earlier rows first so that rebinding replaces the rows instead of appending to
        // them. The four- and two-hour methods follow the same pattern.
        this.eightHourWindowsContainer.removeAllViews();
        for(DeliverySchedule deliverySchedule : eightHourWindowTimes) {
            this.eightHourWindowsContainer.addView(getTimeSelectorView(deliverySchedule));
        }
    }

    @Override
    public void showStateWhenNoEightHourSlotIsAvailable() {
        this.eightHourWindowsContainer.removeAllViews();
        this.eightHourWindowsContainer.addView(getTextViewForNoAvailableTimes());
    }

    @Override
    public void showDeliveryTimesForFourHourWindow(List<DeliverySchedule> fourHourWindowTimes) {
        this.fourHourWindowsContainer.removeAllViews();
        for(DeliverySchedule deliverySchedule : fourHourWindowTimes) {
            this.fourHourWindowsContainer.addView(getTimeSelectorView(deliverySchedule));
        }
    }

    @Override
    public void showStateWhenNoFourHourSlotIsAvailable() {
        this.fourHourWindowsContainer.removeAllViews();
        this.fourHourWindowsContainer.addView(getTextViewForNoAvailableTimes());
    }

    @Override
    public void showDeliveryTimesForTwoHourWindow(List<DeliverySchedule> twoHourWindowTimes) {
        this.twoHourWindowsContainer.removeAllViews();
        for(DeliverySchedule deliverySchedule : twoHourWindowTimes) {
            this.twoHourWindowsContainer.addView(getTimeSelectorView(deliverySchedule));
        }
    }

    @Override
    public void showStateWhenNoTwoHourSlotIsAvailable() {
        this.twoHourWindowsContainer.removeAllViews();
        this.twoHourWindowsContainer.addView(getTextViewForNoAvailableTimes());
    }

    @Override
    public void showContent() {
        this.mainContainer.setVisibility(VISIBLE);
    }

    @Override
    public void hideContent() {
        this.mainContainer.setVisibility(GONE);
    }

    /**
     * Builds each row through the factory so its layout is inflated and its child views are bound
     * before bindForDeliveryTime writes the text. The row reports taps back to onTimeSlotSelected.
     */
    private TimeSlotViewImpl getTimeSelectorView(DeliverySchedule deliverySchedule) {
        TimeSlotViewImpl timeSlotView = TimeSlotViewImpl_.build(getContext());
        timeSlotView.bindForDeliveryTime(deliverySchedule);
        timeSlotView.setTimeSlotViewListener(this);
        return timeSlotView;
    }

    /**
     * Creates the placeholder placed inside a window container when that window's list is empty.
     */
    private AppCompatTextView getTextViewForNoAvailableTimes() {
        AppCompatTextView textView = new AppCompatTextView(getContext());
        textView.setText(R.string.no_available_times);
        TextViewCompat.setTextAppearance(textView, R.style.Headline_LightGray);
        // A freshly created text view normally has no layout params, so the fallback creates
        // wrap-content params. The activity_spacing margin is then applied on all four sides.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
        if (layoutParams == null) layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = getResources().getDimensionPixelOffset(R.dimen.activity_spacing);
        layoutParams.setMargins(margin, margin, margin, margin);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    public void setTimeSelectorViewListener(TimeSelectorViewListener timeSelectorViewListener) {
        this.timeSelectorViewListener = timeSelectorViewListener;
    }

    /**
     * Deselects the old row before storing the new one. The new row has already marked itself
     * selected before calling this method.
     */
    @Override
    public void onTimeSlotSelected(TimeSlotViewImpl timeSlotView) {
        if(selectedTimeSlotView != null){
            selectedTimeSlotView.setSelected(false);
        }
        selectedTimeSlotView = timeSlotView;
        if (timeSelectorViewListener != null) timeSelectorViewListener.onTimeSelected(timeSlotView.getDeliveryTime());
    }

    /**
     * progressBar is null until the layout is bound, so these calls are skipped before then.
     */
    @Override
    public void showProgressBar(){
        if(progressBar != null) {
            this.progressBar.setVisibility(VISIBLE);
            this.progressBar.show();
        }
    }

    @Override
    public void hideProgressBar(){
        if(progressBar != null) {
            this.progressBar.setVisibility(GONE);
            this.progressBar.hide();
        }
        // Hiding the spinner also reveals the main container. Callers that want the content
        // hidden, such as showErrorState and showEmptyState, must call hideContent after this.
        this.mainContainer.setVisibility(VISIBLE);
    }

    @Override
    public void showErrorStateContainer(){
        errorStateContainer.setVisibility(VISIBLE);
    }

    @Override
    public void hideErrorStateContainer(){
        errorStateContainer.setVisibility(GONE);
    }

    /**
     * Clears the tracked selection without notifying the listener.
     */
    public void resetSelectedTimeSlot(){
        if(selectedTimeSlotView != null) {
            this.selectedTimeSlotView.setSelected(false);
            this.selectedTimeSlotView = null;
        }
    }

    /**
     * The order matters: hideProgressBar makes the content visible, so hideContent has to come
     * after it.
     */
    public void showErrorState() {
        this.hideProgressBar();
        this.hideContent();
        this.showErrorStateContainer();
    }

    /**
     * Works like showErrorState but does not touch the error container. If the error container was
     * already hidden, the view ends up with neither content nor spinner showing.
     */
    public void showEmptyState() {
        this.hideProgressBar();
        this.hideContent();
    }
}

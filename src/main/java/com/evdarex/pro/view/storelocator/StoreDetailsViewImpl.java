/*
 * Android view that shows one store's name, address, phone, manager, weekly hours, and its
 * delivery, pickup and Spanish-speaking notices. It is the passive half of a view–presenter pair.
 * Button clicks and start/stop lifecycle events go to a StoreDetailsViewPresenter, and that
 * presenter calls back into the StoreDetailsView methods here to fill or toggle widgets. The
 * presenter must be set before initBeans runs. The widget fields can only be used once the layout
 * has been inflated and bound, and applyButtonElevation runs after that. Hosts receive user
 * actions through the nested StoreDetailsViewListener passed to bindForStore.
 */
package com.evdarex.pro.view.storelocator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.evdarex.featureFlags.featureflags.SpanishSpeakingStoreFlag;
import com.evdarex.pro.R;
import com.evdarex.store.model.StoreDTO;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import java.util.Calendar;

@EViewGroup(R.layout.view_store_details)
public class StoreDetailsViewImpl extends LinearLayout implements StoreDetailsView {

    /**
     * The main and error containers are shown one at a time: displayStoreDetails shows this one
     * and hides the error container, and showErrorContainer does the reverse.
     */
    @ViewById(R.id.mainContainer)
    ViewGroup mainContainer;

    @ViewById(R.id.errorContainer)
    ViewGroup errorContainer;

    @ViewById(R.id.weDeliverContentDetailContainer)
    ViewGroup weDeliverContentDetailContainer;

    @ViewById(R.id.storeNameTextView)
    AppCompatTextView storeNameTextView;

    @ViewById(R.id.storeManagerNameTextView)
    AppCompatTextView storeManagerNameTextView;

    @ViewById(R.id.unsupportedPickupStoreAlertTextView)
    AppCompatTextView unsupportedPickupStoreAlertTextView;

    @ViewById(R.id.storeAddressLine1TextView)
    AppCompatTextView storeAddressLine1TextView;

    @ViewById(R.id.storeAddressLine2TextView)
    AppCompatTextView storeAddressLine2TextView;

    @ViewById(R.id.storePhoneTextView)
    AppCompatTextView storePhoneTextView;

    /**
     * There is one text view per weekday, and the three hour-display methods pick among them by
     * Calendar day constant.
     */
    @ViewById(R.id.sundayHours)
    AppCompatTextView sundayHours;

    @ViewById(R.id.mondayHours)
    AppCompatTextView mondayHours;

    @ViewById(R.id.tuesdayHours)
    AppCompatTextView tuesdayHours;

    @ViewById(R.id.wednesdayHours)
    AppCompatTextView wednesdayHours;

    @ViewById(R.id.thursdayHours)
    AppCompatTextView thursdayHours;

    @ViewById(R.id.fridayHours)
    AppCompatTextView fridayHours;

    @ViewById(R.id.saturdayHours)
    AppCompatTextView saturdayHours;

    @ViewById(R.id.changeStoreButton)
    AppCompatButton changeStoreButton;

    @ViewById(R.id.directionsButton)
    ImageView directionsButton;

    @ViewById(R.id.phoneButton)
    ImageView phoneButton;

    @ViewById(R.id.speakSpanishLayout)
    LinearLayout speakSpanishLayout;

    /**
     * Set through setStoreDetailsViewPresenter. Every click and lifecycle method dereferences it,
     * so it must be set before any of them run.
     */
    private StoreDetailsViewPresenter storeDetailsViewPresenter;

    /**
     * True only when the Context-only constructor is used. The AttributeSet constructor leaves it
     * false, so the phone and directions buttons keep their elevation from the layout.
     */
    private boolean elevateButtons;

    public StoreDetailsViewImpl(Context context) {
        super(context);
        elevateButtons = true;
    }

    /**
     * Raises the phone and directions buttons by the activity_spacing_1_4x dimension in pixels. It
     * reads both button fields, so it must run after they are bound from the layout.
     */
    @AfterViews
    void applyButtonElevation() {
        if (elevateButtons) {
            ViewCompat.setElevation(phoneButton, getResources().getDimensionPixelOffset(R.dimen.activity_spacing_1_4x));
            ViewCompat.setElevation(directionsButton, getResources().getDimensionPixelOffset(R.dimen.activity_spacing_1_4x));
        }
    }

    public StoreDetailsViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setStoreDetailsViewPresenter(StoreDetailsViewPresenter storeDetailsViewPresenter) {
        this.storeDetailsViewPresenter = storeDetailsViewPresenter;
    }

    /**
     * Registers this view with the presenter so the presenter's calls reach the display methods
     * below. It requires a presenter to have been set already.
     */
    @AfterInject
    void initBeans() {
        storeDetailsViewPresenter.setView(this);
    }

    /**
     * Each click handler only forwards to the presenter, which checks for a listener and chooses
     * what data to pass.
     */
    @Click(R.id.changeStoreButton)
    void changeStoreButtonClicked() {
        storeDetailsViewPresenter.onChangeStoreButtonClicked();
    }

    @Click(R.id.phoneButton)
    void phoneButtonClicked() {
        storeDetailsViewPresenter.onPhoneButtonClicked();
    }

    @Click(R.id.directionsButton)
    void directionsButtonClicked() {
        storeDetailsViewPresenter.onDirectionsButtonClicked();
    }

    @Click(R.id.selectYourStoreButton)
    void selectYourStoreButtonClicked() {
        storeDetailsViewPresenter.onSelectYourStoreButtonClicked();
    }

    /**
     * The presenter binding runs first and fills or hides the rest of the view. The
     * Spanish-speaking row is handled here because it needs the feature flag, which the presenter
     * never receives.
     */
    public void bindForStore(final StoreDTO store, StoreDetailsViewListener storeDetailsViewListener, final SpanishSpeakingStoreFlag flag) {
        storeDetailsViewPresenter.bindForStore(store, storeDetailsViewListener);
        this.setSpeakSpanishButtonVisibility(store, flag);
    }

    private void setSpeakSpanishButtonVisibility(final StoreDTO store, final SpanishSpeakingStoreFlag flag) {
        // The checks short-circuit, so the flag is read only for a non-null, Spanish-speaking
        // store. This only ever sets VISIBLE; when any check fails, the current visibility is left
        // unchanged.
        if (store != null && store.isSpanishSpeaking() && flag.isEnabled()) {
            this.speakSpanishLayout.setVisibility(VISIBLE);
        }
    }


    @Override
    public void displayStoreDetails(StoreDTO store) {
        errorContainer.setVisibility(GONE);
        mainContainer.setVisibility(VISIBLE);

        // The name line is formatted from getCleanName and getStorenum. The raw manager text set
        // next is later replaced with formatted text, or hidden, by the presenter's manager-name
        // calls.
        storeNameTextView.setText(getContext().getString(R.string.store_name, store.getCleanName(), store.getStorenum()));
        storeManagerNameTextView.setText(store.getManager());
        storeAddressLine1TextView.setText(store.getStreet());
        storeAddressLine2TextView.setText(getContext().getString(R.string.store_address, store.getCity(), store.getState(), store.getZip()));
        storePhoneTextView.setText(store.getPhone());
    }

    @Override
    public void showStoreManagerName(String storeManagerName) {
        storeManagerNameTextView.setVisibility(VISIBLE);
        storeManagerNameTextView.setText(getContext().getString(R.string.store_manager_name, storeManagerName));
    }

    @Override
    public void hideStoreManagerName() {
        storeManagerNameTextView.setVisibility(GONE);
    }

    @Override
    public void showStoreDistanceAndManagerName(String miles, String storeManagerName) {
        storeManagerNameTextView.setVisibility(VISIBLE);
        storeManagerNameTextView.setText(getContext().getString(R.string.store_distance_and_manager_name, miles, storeManagerName));
    }

    @Override
    public void showStoreHours(int dayOfWeek, String open, String close) {
        // dayOfWeek must be a Calendar day constant from SUNDAY (1) to SATURDAY (7); any other
        // value matches no case and changes no row. Every day uses the same store_hours format,
        // with open and close as its two arguments.
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                sundayHours.setText(getContext().getString(R.string.store_hours, open, close));
                break;

            case Calendar.MONDAY:
                mondayHours.setText(getContext().getString(R.string.store_hours, open, close));
                break;

            case Calendar.TUESDAY:
                tuesdayHours.setText(getContext().getString(R.string.store_hours, open, close));
                break;

            case Calendar.WEDNESDAY:
                wednesdayHours.setText(getContext().getString(R.string.store_hours, open, close));
                break;

            case Calendar.THURSDAY:
                thursdayHours.setText(getContext().getString(R.string.store_hours, open, close));
                break;

            case Calendar.FRIDAY:
                fridayHours.setText(getContext().getString(R.string.store_hours, open, close));
                break;

            case Calendar.SATURDAY:
                saturdayHours.setText(getContext().getString(R.string.store_hours, open, close));
                break;
        }
    }

    @Override
    public void showStoreClosedMessage(int dayOfWeek) {
        // Uses the same day-to-view mapping as showStoreHours but writes the closed string;
        // out-of-range days are ignored.
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                sundayHours.setText(getContext().getString(R.string.closed));
                break;

            case Calendar.MONDAY:
                mondayHours.setText(getContext().getString(R.string.closed));
                break;

            case Calendar.TUESDAY:
                tuesdayHours.setText(getContext().getString(R.string.closed));
                break;

            case Calendar.WEDNESDAY:
                wednesdayHours.setText(getContext().getString(R.string.closed));
                break;

            case Calendar.THURSDAY:
                thursdayHours.setText(getContext().getString(R.string.closed));
                break;

            case Calendar.FRIDAY:
                fridayHours.setText(getContext().getString(R.string.closed));
                break;

            case Calendar.SATURDAY:
                saturdayHours.setText(getContext().getString(R.string.closed));
                break;
        }
    }

    @Override
    public void showStoreHoursUnavailableMessage(int dayOfWeek) {
        // Uses the same mapping again, writing the hours-unavailable string, which is read through
        // getResources rather than getContext.
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                sundayHours.setText(getResources().getString(R.string.store_hours_unavailable));
                break;

            case Calendar.MONDAY:
                mondayHours.setText(getResources().getString(R.string.store_hours_unavailable));
                break;

            case Calendar.TUESDAY:
                tuesdayHours.setText(getResources().getString(R.string.store_hours_unavailable));
                break;

            case Calendar.WEDNESDAY:
                wednesdayHours.setText(getResources().getString(R.string.store_hours_unavailable));
                break;

            case Calendar.THURSDAY:
                thursdayHours.setText(getResources().getString(R.string.store_hours_unavailable));
                break;

            case Calendar.FRIDAY:
                fridayHours.setText(getResources().getString(R.string.store_hours_unavailable));
                break;

            case Calendar.SATURDAY:
                saturdayHours.setText(getResources().getString(R.string.store_hours_unavailable));
                break;
        }
    }

    /**
     * The presenter shows or hides the delivery notice from the store's delivery flag on every
     * bind.
     */
    @Override
    public void showDeliveryStatusMessage() {
        weDeliverContentDetailContainer.setVisibility(VISIBLE);
    }

    @Override
    public void hideDeliveryStatusMessage() {
        weDeliverContentDetailContainer.setVisibility(GONE);
    }

    /**
     * The presenter shows this alert when the store does not accept online orders and hides it
     * otherwise.
     */
    @Override
    public void showUnsupportedPickupStoreAlert() {
        unsupportedPickupStoreAlertTextView.setVisibility(VISIBLE);
    }

    @Override
    public void hideUnsupportedPickupStoreAlert() {
        unsupportedPickupStoreAlertTextView.setVisibility(GONE);
    }

    @Override
    public void showErrorContainer() {
        mainContainer.setVisibility(GONE);
        errorContainer.setVisibility(VISIBLE);
    }

    /**
     * Forward lifecycle start and stop to the presenter, which connects and disconnects its Google
     * API client when it has one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onStart() {
        storeDetailsViewPresenter.onStart();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onStop() {
        storeDetailsViewPresenter.onStop();
    }

    /**
     * The host screen implements this to act on user choices. The presenter calls it with the
     * bound store's phone number or coordinates.
     */
    public interface StoreDetailsViewListener {
        void onCallStoreButtonClicked(String phoneNumber);

        void onChangeStoreButtonClicked();

        void onStoreDirectionsButtonClicked(double latitude, double longitude);

        void onSelectYourStoreButtonClicked();
    }

}

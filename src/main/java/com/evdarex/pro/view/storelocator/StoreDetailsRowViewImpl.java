/*
 * Renders one store as a card and forwards every user action to a StoreDetailsRowViewPresenter,
 * which calls back through the StoreDetailsRowView methods to fill in details, hours, distance and
 * alerts. The host calls bind with a store and a listener; bind keeps the store in a field, hands
 * it to the presenter in standalone or list mode, then sets up the store selection button and
 * collapses the hours section. Most presenter callbacks read their text from that kept store, so
 * they rely on bind having run since the last resetViews. The presenter must be set before bind or
 * any click handler runs.
 */
package com.evdarex.pro.view.storelocator;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.evdarex.pro.R;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.store.model.StoreDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StoreDetailsRowViewImpl extends CardView implements StoreDetailsRowView {

    /**
     * Country codes matched exactly (case-sensitive String.equals) against StoreDTO.getCountry()
     * in bind; only stores from these countries, with selection enabled and online orders
     * accepted, reach the branch that shows the select-store state.
     */
    private static final List<String> COUNTRIES_WITH_ECOM_STORES = new ArrayList<>();

    static {
        COUNTRIES_WITH_ECOM_STORES.add("USA");
        COUNTRIES_WITH_ECOM_STORES.add("PRI");
    }

    /**
     * Null until setStoreDetailsRowViewPresenter runs; bind, initBeans and every click handler use
     * it without a null check.
     */
    private StoreDetailsRowViewPresenter storeDetailsRowViewPresenter;

    /**
     * May stay null; logAnalyticsEventChangeStoreButtonClicked checks it before logging.
     */
    Analytics analytics;

    StoreSelectionButtonView_ storeSelectionButtonView;

    /**
     * These view references are package-private and are used without null checks, so they must be
     * assigned before initViews, bind or any presenter callback runs.
     */
    AppCompatImageButton hoursButton;

    ViewGroup contentContainer;

    AppCompatTextView name;

    LinearLayout addressContainer;

    AppCompatTextView address;

    AppCompatTextView cityStateZip;

    AppCompatTextView todaysHours;

    ImageView phoneButton;

    ImageView directionsButton;

    AppCompatTextView distance;

    AppCompatTextView storeManagerName;

    LinearLayout hoursContainer;

    AppCompatTextView sundayHours;

    AppCompatTextView mondayHours;

    AppCompatTextView tuesdayHours;

    AppCompatTextView wednesdayHours;

    AppCompatTextView thursdayHours;

    AppCompatTextView fridayHours;

    AppCompatTextView saturdayHours;

    AppCompatTextView unsupportedPickupStoreAlertTextView;

    /**
     * Store from the last bind, cleared by resetViews; the manager, hours and distance callbacks
     * read it and throw NullPointerException if it is null.
     */
    private StoreDTO storeDTO;

    public StoreDetailsRowViewImpl(Context context) {
        super(context);
    }

    public StoreDetailsRowViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Registers this view with the presenter so its callbacks reach this instance; throws if the
     * presenter has not been set yet.
     */
    void initBeans() {
        storeDetailsRowViewPresenter.setStoreDetailsRowView(this);
    }

    void initViews() {
        // getLayoutParams returns null before the view has a parent; any non-null value must be
        // FrameLayout.LayoutParams or the cast throws ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        // setMargins replaces all four margins, so only a bottom margin of pro_card_bottom_margin
        // remains, spacing stacked cards apart.
        params.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.pro_card_bottom_margin));
        setLayoutParams(params);

        // Starts deselected so hoursButton matches the hours container, which hideStoreHours keeps
        // in step.
        hoursButton.setSelected(false);

        ViewCompat.setElevation(phoneButton, getResources().getDimensionPixelSize(R.dimen.activity_spacing_1_4x));
        ViewCompat.setElevation(directionsButton, getResources().getDimensionPixelSize(R.dimen.activity_spacing_1_4x));
        ViewCompat.setElevation(hoursButton, getResources().getDimensionPixelSize(R.dimen.activity_spacing_1_4x));
    }

    public void bind(StoreDTO storeDTO, StoreDetailsRowViewListener listener, boolean showAsStandAloneView, boolean isStoreSelectionEnabled, boolean isStoreHoursExpanded) {
        contentContainer.setVisibility(View.VISIBLE);
        // Assigned before the presenter call because the callbacks it triggers read this field.
        this.storeDTO = storeDTO;
        if (showAsStandAloneView) {
            storeDetailsRowViewPresenter.bindForStandaloneView(storeDTO, listener, isStoreHoursExpanded);
        } else {
            storeDetailsRowViewPresenter.bindForListView(storeDTO, listener, isStoreHoursExpanded);
        }
        // Configure store selection button view
        if (isStoreSelectionEnabled) {
            storeSelectionButtonView.setVisibility(View.VISIBLE);
            storeSelectionButtonView.setSelectStoreState(true);
        } else {
            storeSelectionButtonView.setVisibility(View.GONE);
        }
        // Only the first matching branch applies. Example: selection enabled, store not the
        // default, acceptsOnlineOrders false, so the button made visible above is hidden again
        // here. With selection disabled, no branch makes the button visible, so it stays hidden.
        if (isStoreSelectionEnabled && storeDTO.isDefaultPickupStore()) {
            storeSelectionButtonView.setStoreSelectedState(true);
        } else if (!storeDTO.acceptsOnlineOrders()) {
            storeSelectionButtonView.setVisibility(View.GONE);
        } else if (isStoreSelectionEnabled && !TextUtils.isEmpty(storeDTO.getCountry()) &&
                COUNTRIES_WITH_ECOM_STORES.contains(storeDTO.getCountry()) && storeDTO.acceptsOnlineOrders()) {
            storeSelectionButtonView.setVisibility(View.VISIBLE);
            storeSelectionButtonView.setSelectStoreState(true);
        }
        // Runs after the presenter bind, so each bind ends with the hours section collapsed,
        // hoursButton deselected and the hours button shown.
        hideStoreHours();
        hoursButton.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the store bound last and hides the content until the next bind.
     */
    public void resetViews() {
        storeDTO = null;
        contentContainer.setVisibility(View.GONE);
    }

    void storeNameClicked() {
        storeDetailsRowViewPresenter.onStoreClicked();
    }

    void storeSelectionButtonClicked() {
        // States are checked in this order and only the first match acts; the selected state just
        // shows the indicator without calling the presenter, and the non-commerce state goes to
        // the same change-store handler as the change state.
        if (storeSelectionButtonView.isSelectStoreState()) {
            storeDetailsRowViewPresenter.onSelectStoreButtonClicked();
        } else if (storeSelectionButtonView.isChangeStoreState()) {
            storeDetailsRowViewPresenter.onChangeStoreButtonClicked();
        } else if (storeSelectionButtonView.isStoreSelectedState()) {
            storeSelectionButtonView.showStoreSelectedIndicator();
        } else if(storeSelectionButtonView.isNonCommerceStoreState()) {
            storeDetailsRowViewPresenter.onChangeStoreButtonClicked();
        }
        // Logged on every click, including when no state matched.
        logAnalyticsEventChangeStoreButtonClicked();
    }

    void phoneButtonClicked() {
        storeDetailsRowViewPresenter.onPhoneButtonClicked();
    }

    void directionsButtonClicked() {
        storeDetailsRowViewPresenter.onDirectionsButtonClicked();
    }

    void hoursButtonClicked() {
        // Passes whether hours are currently expanded (true after showStoreHours), leaving the
        // decision to expand or collapse to the presenter.
        storeDetailsRowViewPresenter.onHoursButtonClicked(hoursButton.isSelected());
    }

    // Presenter callbacks
    @Override
    public void setStoreDetailsRowViewPresenter(StoreDetailsRowViewPresenter storeDetailsRowViewPresenter) {
        this.storeDetailsRowViewPresenter = storeDetailsRowViewPresenter;
    }

    @Override
    public void displayStoreDetails(StoreDTO storeDTO) {
        // Uses the argument, not the bound field; name joins clean name and store number, and
        // city, state and zip share one line through store_address.
        name.setText(getContext().getString(R.string.store_name, storeDTO.getCleanName(), storeDTO.getStorenum()));
        address.setText(storeDTO.getStreet());
        cityStateZip.setText(getContext().getString(R.string.store_address, storeDTO.getCity(), storeDTO.getState(), storeDTO.getZip()));
        // An empty open-until time means the store is not open today; getOpenUntilTime must not
        // return null or this throws.
        if (storeDTO.getOpenUntilTime().isEmpty()) {
            todaysHours.setText(getContext().getString(R.string.store_not_open_today));
        } else {
            todaysHours.setText(getContext().getString(R.string.store_open_until, storeDTO.getOpenUntilTime()));
        }
    }

    @Override
    public void showUnsupportedPickupStoreAlert() {
        unsupportedPickupStoreAlertTextView.setVisibility(VISIBLE);
    }

    @Override
    public void hideUnsupportedPickupStoreAlert() {
        unsupportedPickupStoreAlertTextView.setVisibility(GONE);
    }

    @Override
    public void showStoreManagerDetails(String storeManagerName) {
        this.storeManagerName.setVisibility(View.VISIBLE);
        this.storeManagerName.setText(getContext().getString(R.string.store_manager_name, storeDTO.getManager()));
    }

    @Override
    public void hideStoreManagerDetails() {
        this.storeManagerName.setVisibility(View.GONE);
    }

    @Override
    public void showStoreHours() {
        // The selected state of hoursButton mirrors the container's visibility, and
        // hoursButtonClicked reports it to the presenter, so both must change together here and in
        // hideStoreHours.
        hoursButton.setSelected(true);
        hoursContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStoreHours() {
        hoursButton.setSelected(false);
        hoursContainer.setVisibility(View.GONE);
    }

    @Override
    public void showStoreHours(int dayOfWeek, String openTime, String closeTime) {
        // dayOfWeek follows Calendar constants, SUNDAY = 1 up to SATURDAY = 7; for example 2 is
        // Calendar.MONDAY and fills mondayHours. Any other value leaves every row unchanged.
        switch (dayOfWeek) {
            case Calendar.MONDAY:
                mondayHours.setText(getContext().getString(R.string.store_hours, storeDTO.getMonOpen(), storeDTO.getMonClose()));
                break;
            case Calendar.TUESDAY:
                tuesdayHours.setText(getContext().getString(R.string.store_hours, storeDTO.getTueOpen(), storeDTO.getTueClose()));
                break;
            case Calendar.WEDNESDAY:
                wednesdayHours.setText(getContext().getString(R.string.store_hours, storeDTO.getWedOpen(), storeDTO.getWedClose()));
                break;
            case Calendar.THURSDAY:
                thursdayHours.setText(getContext().getString(R.string.store_hours, storeDTO.getThuOpen(), storeDTO.getThuClose()));
                break;
            case Calendar.FRIDAY:
                fridayHours.setText(getContext().getString(R.string.store_hours, storeDTO.getFriOpen(), storeDTO.getFriClose()));
                break;
            case Calendar.SATURDAY:
                saturdayHours.setText(getContext().getString(R.string.store_hours, storeDTO.getSatOpen(), storeDTO.getSatClose()));
                break;
            case Calendar.SUNDAY:
                sundayHours.setText(getContext().getString(R.string.store_hours, storeDTO.getSunOpen(), storeDTO.getSunClose()));
                break;
        }
    }

    @Override
    public void showStoreClosedMessage(int dayOfWeek) {
        // Same day mapping as showStoreHours; an out-of-range day leaves every row unchanged.
        switch (dayOfWeek) {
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
            case Calendar.SUNDAY:
                sundayHours.setText(getContext().getString(R.string.closed));
                break;
        }
    }

    @Override
    public void showStoreHoursUnavailableMessage(int dayOfWeek) {
        // Same day mapping again, writing the unavailable text into the matching row only.
        switch (dayOfWeek) {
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
            case Calendar.SUNDAY:
                sundayHours.setText(getResources().getString(R.string.store_hours_unavailable));
                break;
        }
    }

    @Override
    public void showStoreDistanceForPaintStores(boolean spraySuppliesAvailable, double distance) {
        // Label and left icon depend on spray supplies: with them, the spray-equipment text and
        // map_dot_red_blue; without, the plain distance text and map_dot_red. The number is
        // String.valueOf of the bound store's distance.
        this.distance.setVisibility(VISIBLE);
        if (spraySuppliesAvailable) {
            this.distance.setText(getContext().getString(R.string.store_distance_with_spray_equipment_maintenance_feature,
                    String.valueOf(storeDTO.getDistance())));
            this.distance.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(getResources(), R.drawable.map_dot_red_blue, null),
                    null, null, null);
        } else {
            this.distance.setText(getContext().getString(R.string.store_distance,
                    String.valueOf(storeDTO.getDistance())));
            this.distance.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(getResources(), R.drawable.map_dot_red, null),
                    null, null, null);
        }
    }

    @Override
    public void showStoreDistanceForCommercialStores(boolean spraySuppliesAvailable, double distance) {
        // Same text choice as the paint-store variant, but with purple icons: map_dot_purple_blue
        // with spray supplies, map_dot_purple without.
        this.distance.setVisibility(VISIBLE);
        if (spraySuppliesAvailable) {
            this.distance.setText(getContext().getString(R.string.store_distance_with_spray_equipment_maintenance_feature,
                    String.valueOf(storeDTO.getDistance())));
            this.distance.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), R.drawable.map_dot_purple_blue, null), null, null, null);
        } else {
            this.distance.setText(getContext().getString(R.string.store_distance,
                    String.valueOf(storeDTO.getDistance())));
            this.distance.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), R.drawable.map_dot_purple, null), null, null, null);
        }
    }

    @Override
    public void showStoreDistanceForSherworksSprayerStores(boolean spraySuppliesAvailable, double distance) {
        // Always shows the spray-equipment text and the teal icon.
        this.distance.setVisibility(VISIBLE);
        this.distance.setText(getContext().getString(R.string.store_distance_with_spray_equipment_maintenance_feature,
                String.valueOf(storeDTO.getDistance())));
        this.distance.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), R.drawable.map_dot_teal, null), null, null, null);
    }

    @Override
    public void hideStoreDistance() {
        distance.setVisibility(GONE);
    }

    @Override
    public void logAnalyticsEventChangeStoreButtonClicked() {
        // With analytics unassigned the click goes unlogged instead of throwing.
        if (analytics != null) {
            analytics.logEvent(getContext().getString(R.string.analytics_event_change_store_find_a_store));
        }
    }

    /**
     * Callbacks for the screen that hosts the card; this class never calls them itself and only
     * hands the listener to the presenter in bind.
     */
    public interface StoreDetailsRowViewListener {

        void onStoreSelected(String storeNumber);

        void onStoreSelectedAsPickupStore(StoreDTO storeDTO);

        void onStoreHoursExpanded();

        void onStoreHoursCollapsed();

        void onStoreDirectionsButtonClicked(double storeLatitude, double storeLongitude);

        void onCallStoreButtonClicked(String phoneNumber);

        void onChangeStoreButtonClicked();
    }
}

/*
 * Presents a single store in a row. A bind call stores the store, listener and mode, then pushes
 * the store's pickup alert, manager, weekly hours and distance to the view. Later taps read those
 * stored fields to decide which listener event, if any, to raise. The view must be set before a
 * non-null store is bound, because bind writes to it immediately.
 */
package com.evdarex.pro.view.storelocator;

import com.melvinor.utils.StringUtils;
import com.evdarex.dictionary.EvdarexStoreFeature;
import com.evdarex.store.model.StoreDTO;

import java.util.Calendar;

public class StoreDetailsRowViewPresenterImpl implements StoreDetailsRowViewPresenter{

    /**
     * Matched case-insensitively, and only against the Sunday and Saturday strings.
     */
    private static final String CLOSED_LABEL = "Closed";

    private StoreDetailsRowView storeDetailsRowView;

    private StoreDTO storeDTO;

    private StoreDetailsRowViewImpl.StoreDetailsRowViewListener listener;

    /**
     * Set true by bindForStandaloneView and false by bindForListView. It limits store taps to list
     * rows and hours expand/collapse events to standalone rows.
     */
    private boolean isStandalone;

    private boolean showOnlySprayEquipmentAndMaintenanceStores;

    @Override
    public void setStoreDetailsRowView(final StoreDetailsRowView storeDetailsRowView) {
        this.storeDetailsRowView = storeDetailsRowView;
    }

    @Override
    public void bindForStandaloneView(final StoreDTO storeDTO, final StoreDetailsRowViewImpl.StoreDetailsRowViewListener listener, final boolean showOnlySprayEquipmentAndMaintenanceStores) {
        this.bind(storeDTO, listener, showOnlySprayEquipmentAndMaintenanceStores, true);
    }

    @Override
    public void bindForListView(final StoreDTO storeDTO, final StoreDetailsRowViewImpl.StoreDetailsRowViewListener listener, final boolean showOnlySprayEquipmentAndMaintenanceStores) {
        this.bind(storeDTO, listener, showOnlySprayEquipmentAndMaintenanceStores, false);
    }

    @Override
    public void onStoreClicked() {
        // Only list rows report a tap on the store, and they pass just its store number.
        if (listener != null && !isStandalone) {
            listener.onStoreSelected(storeDTO.getStorenum());
        }
    }

    @Override
    public void onChangeStoreButtonClicked() {
        if (listener != null) {
            listener.onChangeStoreButtonClicked();
        }
    }

    @Override
    public void onSelectStoreButtonClicked() {
        // Tapping select on the store that is already the default pickup store raises no event.
        if (listener != null && !storeDTO.isDefaultPickupStore()) {
            listener.onStoreSelectedAsPickupStore(storeDTO);
        }
    }

    @Override
    public void onPhoneButtonClicked() {
        if (listener != null) {
            listener.onCallStoreButtonClicked(storeDTO.getPhone());
        }
    }

    @Override
    public void onDirectionsButtonClicked() {
        if (listener != null) {
            listener.onStoreDirectionsButtonClicked(storeDTO.getLatitude(), storeDTO.getLongitude());
        }
    }

    @Override
    public void onHoursButtonClicked(boolean isShowingStoreHours) {
        if (!isShowingStoreHours) {
            storeDetailsRowView.showStoreHours();
            if (listener != null && isStandalone) {
                listener.onStoreHoursExpanded();
            }
        } else {
            storeDetailsRowView.hideStoreHours();
            if (listener != null && isStandalone) {
                listener.onStoreHoursCollapsed();
            }
        }
    }

    private void bind(final StoreDTO storeDTO, final StoreDetailsRowViewImpl.StoreDetailsRowViewListener listener, final boolean showOnlySprayEquipmentAndMaintenanceStores, final boolean isStandalone) {
        // The fields are replaced before the null check, so binding a null store still swaps the
        // listener and mode but leaves the displayed content as it was.
        this.storeDTO = storeDTO;
        this.listener = listener;
        this.isStandalone = isStandalone;
        this.showOnlySprayEquipmentAndMaintenanceStores = showOnlySprayEquipmentAndMaintenanceStores;

        if (storeDTO == null) {
            return;
        }
        // The base details are pushed first, then each helper adjusts one part of the row.
        this.storeDetailsRowView.displayStoreDetails(storeDTO);

        checkIfStoreIsECommerceEnabled();
        handleStoreManagerDisplay();
        handleStoreHoursDisplay();
        handeStoreDistanceDisplay();
    }

    private void checkIfStoreIsECommerceEnabled() {
        if (storeDTO.acceptsOnlineOrders()) {
            storeDetailsRowView.hideUnsupportedPickupStoreAlert();
        } else {
            storeDetailsRowView.showUnsupportedPickupStoreAlert();
        }
    }

    private void handleStoreManagerDisplay() {
        if (StringUtils.isNullOrEmpty(storeDTO.getManager())) {
            storeDetailsRowView.hideStoreManagerDetails();
        } else {
            storeDetailsRowView.showStoreManagerDetails(storeDTO.getManager());
        }
    }

    /**
     * Sunday and Saturday go through the weekend helper, which can show a closed message. Weekdays
     * have no such check, so any non-empty pair is shown as hours, even text like "Closed".
     */
    private void handleStoreHoursDisplay() {
        handleWeekendStoreHoursDisplay(storeDTO.getSunOpen(), storeDTO.getSunClose(), Calendar.SUNDAY);

        if (isStoreOpen(storeDTO.getMonOpen(), storeDTO.getMonClose())) {
            storeDetailsRowView.showStoreHours(Calendar.MONDAY, storeDTO.getMonOpen(), storeDTO.getMonClose());
        } else {
            storeDetailsRowView.showStoreHoursUnavailableMessage(Calendar.MONDAY);
        }

        if (isStoreOpen(storeDTO.getTueOpen(), storeDTO.getTueClose())) {
            storeDetailsRowView.showStoreHours(Calendar.TUESDAY, storeDTO.getTueOpen(), storeDTO.getTueClose());
        } else {
            storeDetailsRowView.showStoreHoursUnavailableMessage(Calendar.TUESDAY);
        }

        if (isStoreOpen(storeDTO.getWedOpen(), storeDTO.getWedClose())) {
            storeDetailsRowView.showStoreHours(Calendar.WEDNESDAY, storeDTO.getWedOpen(), storeDTO.getWedClose());
        } else {
            storeDetailsRowView.showStoreHoursUnavailableMessage(Calendar.WEDNESDAY);
        }

        if (isStoreOpen(storeDTO.getThuOpen(), storeDTO.getThuClose())) {
            storeDetailsRowView.showStoreHours(Calendar.THURSDAY, storeDTO.getThuOpen(), storeDTO.getThuClose());
        } else {
            storeDetailsRowView.showStoreHoursUnavailableMessage(Calendar.THURSDAY);
        }

        if (isStoreOpen(storeDTO.getFriOpen(), storeDTO.getFriClose())) {
            storeDetailsRowView.showStoreHours(Calendar.FRIDAY, storeDTO.getFriOpen(), storeDTO.getFriClose());
        } else {
            storeDetailsRowView.showStoreHoursUnavailableMessage(Calendar.FRIDAY);
        }

        handleWeekendStoreHoursDisplay(storeDTO.getSatOpen(), storeDTO.getSatClose(), Calendar.SATURDAY);
    }

    private void handleWeekendStoreHoursDisplay(final String selectedDayOpen, final String selectedDayClose, final int selectedDay) {
        // If either string matches, for example open "closed" and close "", the closed message
        // wins before the emptiness test is reached.
        if (selectedDayOpen.equalsIgnoreCase(CLOSED_LABEL) || selectedDayClose.equalsIgnoreCase(CLOSED_LABEL)) {
            storeDetailsRowView.showStoreClosedMessage(selectedDay);
        } else {
            if (isStoreOpen(selectedDayOpen, selectedDayClose)) {
                storeDetailsRowView.showStoreHours(selectedDay, selectedDayOpen, selectedDayClose);
            } else {
                storeDetailsRowView.showStoreHoursUnavailableMessage(selectedDay);
            }
        }
    }

    private boolean isStoreOpen(final String storeOpenTime, final String storeCloseTime) {
        // Tests only for non-empty strings and parses no times. A single space counts as open, so
        // "9AM" and " " would be shown as hours.
        return !storeOpenTime.isEmpty() && !storeCloseTime.isEmpty();
    }

    private void handeStoreDistanceDisplay(){
        // A distance of zero or less hides the distance and skips the store type entirely.
        if (storeDTO.getDistance() <= 0) {
            storeDetailsRowView.hideStoreDistance();
            return;
        }
        // The boolean passed is true only when the filter is on and the store has the
        // spray-equipment feature. Any store type not listed here gets no distance call, so the
        // view keeps whatever distance state it already had.
        switch (storeDTO.getEvdarexStoreType()) {
            case PAINT_STORE:
                if (showOnlySprayEquipmentAndMaintenanceStores && storeDTO.hasFeature(EvdarexStoreFeature.SPRAY_EQUIPMENT_AND_MAINTENANCE)) {
                    storeDetailsRowView.showStoreDistanceForPaintStores(true, storeDTO.getDistance());
                    break;
                }
                storeDetailsRowView.showStoreDistanceForPaintStores(false, storeDTO.getDistance());
                break;
            case COMMERCIAL_STORE:
                if (showOnlySprayEquipmentAndMaintenanceStores && storeDTO.hasFeature(EvdarexStoreFeature.SPRAY_EQUIPMENT_AND_MAINTENANCE)) {
                    storeDetailsRowView.showStoreDistanceForCommercialStores(true, storeDTO.getDistance());
                    break;
                }
                storeDetailsRowView.showStoreDistanceForCommercialStores(false, storeDTO.getDistance());
                break;
            case SHERWORKS_SPRAYER_STORE:
                if (showOnlySprayEquipmentAndMaintenanceStores && storeDTO.hasFeature(EvdarexStoreFeature.SPRAY_EQUIPMENT_AND_MAINTENANCE)) {
                    storeDetailsRowView.showStoreDistanceForSherworksSprayerStores(true, storeDTO.getDistance());
                    break;
                }
                storeDetailsRowView.showStoreDistanceForSherworksSprayerStores(false, storeDTO.getDistance());
                break;
        }
    }
}

/*
 * Keeps a StoreFiltersState in step with three filter checkboxes: paint stores, commercial paint
 * stores and spray-equipment-only. Checkbox callbacks edit that state in place, and
 * setStoreFiltersState replaces it and re-syncs every checkbox. applyButtonClicked hands the
 * current state object to the single registered listener. The checkbox fields are dereferenced
 * without null checks.
 */
package com.evdarex.pro.view.storelocator;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.dictionary.EvdarexStoreType;
import com.evdarex.pro.model.StoreFiltersState;

public class StoresFilterView extends RelativeLayout {

    public interface StoresFilterListener {
        void onApplyFiltersButtonClicked(StoreFiltersState storesFilterState);
    }

    private StoresFilterListener listener;
    /**
     * Starts as a new default state so callbacks work before any state is supplied. The listener
     * receives this same object, not a copy, so later checkbox changes also alter what it holds.
     */
    private StoreFiltersState storeFiltersState = new StoreFiltersState();

    ViewGroup filtersListContainer;

    AppCompatTextView paintStoresFilterButton;

    AppCompatTextView commercialPaintStoresFilterButton;

    AppCompatTextView sprayEquipmentFilterButton;

    AppCompatCheckBox paintStoreSelectedImage;

    AppCompatCheckBox commercialPaintSelectedImage;

    AppCompatCheckBox sprayEquipmentSelectedImage;

    public StoresFilterView(Context context) {
        super(context);
    }

    public StoresFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    public void addListener(StoresFilterListener listener) {
        this.listener = listener;
    }

    /**
     * The given state is kept by reference and must not be null, since setNewFiltersState reads it
     * straight away.
     */
    public void setStoreFiltersState(StoreFiltersState filtersState) {
        this.storeFiltersState = filtersState;
        setNewFiltersState();
    }

    void filtersListContainerClicked() {
    }

    void paintStoresFilterButtonClicked(CompoundButton buttonView, boolean isChecked) {
        // Here and in the commercial callback, add is called only when the type is not yet
        // selected, and remove only when it is.
        if (isChecked && !storeFiltersState.isStoreTypeSelected(EvdarexStoreType.PAINT_STORE)) {
            storeFiltersState.addStoreTypeToDisplay(EvdarexStoreType.PAINT_STORE);
        } else if (!isChecked && storeFiltersState.isStoreTypeSelected(EvdarexStoreType.PAINT_STORE)) {
            storeFiltersState.removeStoreTypeToDisplay(EvdarexStoreType.PAINT_STORE);
        }

        Log.d("View", "Paint store changed: " + storeFiltersState.getStoreTypesToDisplay());
    }

    void commercialPaintStoresFilterButtonClicked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked && !storeFiltersState.isStoreTypeSelected(EvdarexStoreType.COMMERCIAL_STORE)) {
            storeFiltersState.addStoreTypeToDisplay(EvdarexStoreType.COMMERCIAL_STORE);
        } else if (!isChecked && storeFiltersState.isStoreTypeSelected(EvdarexStoreType.COMMERCIAL_STORE)) {
            storeFiltersState.removeStoreTypeToDisplay(EvdarexStoreType.COMMERCIAL_STORE);
        }

        Log.d("View", "Commercial store changed: " + storeFiltersState.getStoreTypesToDisplay());
    }

    void sprayEquipmentFilterButtonClicked(CompoundButton buttonView, boolean isChecked) {
        // Unchecking clears the spray-equipment-only flag; checking sets it when it is off.
        if (isChecked && !storeFiltersState.showOnlySprayEquipmentAndMaintenanceStores()) {
            storeFiltersState.setShowOnlySprayEquipmentAndMaintenanceStores(true);
        } else {
            storeFiltersState.setShowOnlySprayEquipmentAndMaintenanceStores(false);
        }
    }

    void applyButtonClicked() {
        // With no listener registered, the click does nothing.
        if (listener != null) {
            listener.onApplyFiltersButtonClicked(storeFiltersState);
        }
    }

    public void toggleSprayEquipmentFilterButton(boolean isSprayEquipmentAccount) {
        // Changes only the checkbox; the stored filter state is left untouched here.
        toggleFilterButton(sprayEquipmentSelectedImage, isSprayEquipmentAccount);
    }

    /**
     * Sets each checkbox from the state: paint and commercial from their store-type selection,
     * spray from the show-only flag.
     */
    private void setNewFiltersState() {
        if (storeFiltersState.isStoreTypeSelected(EvdarexStoreType.PAINT_STORE)) {
            toggleFilterButton(paintStoreSelectedImage, true);
        } else {
            toggleFilterButton(paintStoreSelectedImage, false);
        }

        if (storeFiltersState.isStoreTypeSelected(EvdarexStoreType.COMMERCIAL_STORE)) {
            toggleFilterButton(commercialPaintSelectedImage, true);
        } else {
            toggleFilterButton(commercialPaintSelectedImage, false);
        }

        if (storeFiltersState.showOnlySprayEquipmentAndMaintenanceStores()) {
            toggleFilterButton(sprayEquipmentSelectedImage, true);
        } else {
            toggleFilterButton(sprayEquipmentSelectedImage, false);
        }
    }

    private void toggleFilterButton(AppCompatCheckBox checkBox, boolean isChecked) {
        checkBox.setChecked(isChecked);
    }
}

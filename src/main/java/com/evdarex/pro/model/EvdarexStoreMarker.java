/*
 * Wraps one StoreDTO with the Google Maps Marker drawn for it, and decides which drawable the
 * marker shows and whether it is visible under the map filters. A static factory picks a subclass
 * from the store type, and each subclass supplies the four drawable ids. getMarkerOptions builds
 * the options and records the spray feature. The caller hands the resulting Marker back through
 * setMarker, and until then show, hide, select and deselect do nothing.
 */
package com.evdarex.pro.model;

import android.util.Log;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.evdarex.dictionary.EvdarexStoreFeature;
import com.evdarex.dictionary.EvdarexStoreType;
import com.evdarex.store.model.StoreDTO;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * An abstraction of a store marker. This encompasses all of the shared code and leaves the specifics
 * for the subclasses.
 */
public abstract class EvdarexStoreMarker {

    private static final String LOG_TAG = EvdarexStoreMarker.class.getName();

    private Marker marker;
    /**
     * Only getMarkerOptions creates this set, and it holds just SPRAY_EQUIPMENT_AND_MAINTENANCE,
     * so a non-null value means the store has that feature. It stays null for other stores and
     * before getMarkerOptions runs.
     */
    private Set<EvdarexStoreFeature> storeFeatures;
    private final EvdarexStoreType storeType;
    private final StoreDTO store;
    /**
     * Read only by subclasses, through isShowingOnlySprayEquipmentAndMaintenanceStores, when they
     * pick a drawable; defaults to false.
     */
    private boolean showingOnlySprayEquipmentAndMaintenanceStores;

    EvdarexStoreMarker(StoreDTO store) {
        this.store = store;
        this.storeType = store.getEvdarexStoreType();
    }

    /**
     * SHERWORKS_SPRAYER_STORE and COMMERCIAL_STORE get their own subclasses; every other type
     * falls to PaintStoreMarker.
     */
    public static EvdarexStoreMarker createEvdarexStoreMarker(StoreDTO store){
        switch(store.getEvdarexStoreType()){
            case SHERWORKS_SPRAYER_STORE:
                return new SherworksSprayerStoreMarker(store);
            case COMMERCIAL_STORE:
                return new CommercialPaintStoreMarker(store);
            default:
                return new PaintStoreMarker(store);
        }
    }

    public StoreDTO getStore() {
        return store;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    /**
     * Falls back to the store's coordinates while no marker is attached.
     */
    public LatLng getPosition(){
        return marker != null ? marker.getPosition() : new LatLng(store.getLatitude(), store.getLongitude());
    }

    public MarkerOptions getMarkerOptions() {
        MarkerOptions markerOptions = null;
        // A NullPointerException while building is logged and leaves markerOptions null, so
        // callers must handle a null return.
        try {
           markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(getMapPointDrawableResource()))
                    .position(new LatLng(store.getLatitude(), store.getLongitude()));
        } catch (NullPointerException e) {
            Log.w(LOG_TAG, "MarkerOptions were null", e);
        }

        // The feature is recorded even when the options could not be built; only the icon swap is
        // skipped then.
        if (store.hasFeature(EvdarexStoreFeature.SPRAY_EQUIPMENT_AND_MAINTENANCE)) {
            storeFeatures = new HashSet<>();
            storeFeatures.add(EvdarexStoreFeature.SPRAY_EQUIPMENT_AND_MAINTENANCE);
            //show teal marker
            if (markerOptions != null) {
                markerOptions.icon(BitmapDescriptorFactory.fromResource(getMapPointDrawableResourceForSprayStores()));
            }
        }

        return markerOptions;
    }

    public void showMarker(){
        if(this.marker != null) {
            this.marker.setVisible(true);
        }
    }

    public void hideMarker(){
        if(this.marker != null) {
            this.marker.setVisible(false);
        }
    }

    public void selectMarker() {
        if (marker != null) {
            // Spray stores get the selected spray drawable and all others the subclass's selected
            // drawable; deSelectMarker mirrors this with the unselected pair.
            if (storeFeatures != null && storeFeatures.contains(EvdarexStoreFeature.SPRAY_EQUIPMENT_AND_MAINTENANCE)) {
                //show selected teal marker
                marker.setIcon(BitmapDescriptorFactory.fromResource(getSelectedMapPointDrawableResourceForSprayStores()));
            } else {
                marker.setIcon(BitmapDescriptorFactory.fromResource(getSelectedMapPointDrawableResource()));
            }
        }
    }

    public void deSelectMarker() {
        if (marker != null) {
            if (storeFeatures != null && storeFeatures.contains(EvdarexStoreFeature.SPRAY_EQUIPMENT_AND_MAINTENANCE)) {
                //show teal marker
                marker.setIcon(BitmapDescriptorFactory.fromResource(getMapPointDrawableResourceForSprayStores()));
            } else {
                marker.setIcon(BitmapDescriptorFactory.fromResource(getMapPointDrawableResource()));
            }
        }
    }

    public boolean isMarkerVisible(List<EvdarexStoreType> storeTypesToDisplay, boolean showOnlySprayStores) {
        boolean visible = false;
        // Spray-only mode needs storeFeatures, which is set only after getMarkerOptions ran for a
        // spray store; otherwise the result stays false.
        if(showOnlySprayStores && storeFeatures != null) {
            // && binds tighter than ||, so a null list shows the store outright, while an empty
            // list shows it only for a SHERWORKS_SPRAYER_STORE.
            if(storeTypesToDisplay == null || storeTypesToDisplay.isEmpty() &&  storeType == EvdarexStoreType.SHERWORKS_SPRAYER_STORE) {
                visible = true;
            } else if(!storeTypesToDisplay.isEmpty()){
                if((storeTypesToDisplay.contains(storeType) ||  storeType == EvdarexStoreType.SHERWORKS_SPRAYER_STORE) && storeFeatures.contains(EvdarexStoreFeature.SPRAY_EQUIPMENT_AND_MAINTENANCE)) {
                    visible = true;
                }
            }
        }else if(!showOnlySprayStores && storeTypesToDisplay != null){
            visible = storeTypesToDisplay.contains(storeType);
        }

        return visible;
    }

    /**
     * @return the correct marker drawable when showing spray equipment and maintenance stores
     */
    protected abstract int getMapPointDrawableResourceForSprayStores();

    /**
     * @return the correct marker drawable when this type of store is selected and showing spray equipment and maintenance stores
     */
    protected abstract int getSelectedMapPointDrawableResourceForSprayStores();

    /**
     * @return the correct marker drawable for the subclass
     */
    protected abstract int getMapPointDrawableResource();

    /**
     * @return the selected state of {@link #getMapPointDrawableResource()}
     */
    protected abstract int getSelectedMapPointDrawableResource();

    boolean isShowingOnlySprayEquipmentAndMaintenanceStores() {
        return showingOnlySprayEquipmentAndMaintenanceStores;
    }

    public void setShowingOnlySprayEquipmentAndMaintenanceStores(boolean showingOnlySprayEquipmentAndMaintenanceStores) {
        this.showingOnlySprayEquipmentAndMaintenanceStores = showingOnlySprayEquipmentAndMaintenanceStores;
    }
}

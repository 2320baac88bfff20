// A small working replacement of the Places SDK's Place for this build (the SDK served can't run here).
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** A place as fetched: only the fields asked for are filled, the others are null. */
public final class Place {

    /** The fields a fetch can ask for, each with its name in the maps web services' place details. */
    public enum Field {
        DISPLAY_NAME("name"),
        FORMATTED_ADDRESS("formatted_address"),
        ADDRESS_COMPONENTS("address_components"),
        TYPES("types"),
        LOCATION("geometry/location");

        private final String serverName;

        Field(String serverName) {
            this.serverName = serverName;
        }

        public String serverName() {
            return serverName;
        }
    }

    private final String displayName;
    private final AddressComponents addressComponents;
    private final LatLng location;

    public Place(String displayName, AddressComponents addressComponents, LatLng location) {
        this.displayName = displayName;
        this.addressComponents = addressComponents;
        this.location = location;
    }

    public String getDisplayName() {
        return displayName;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    public LatLng getLocation() {
        return location;
    }
}

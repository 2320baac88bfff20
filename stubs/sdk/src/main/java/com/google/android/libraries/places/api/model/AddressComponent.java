// A small working replacement of the Places SDK's AddressComponent for this build (the SDK served can't run here).
package com.google.android.libraries.places.api.model;

import java.util.List;

/** One part of a place's address (street number, route, locality …): its short name and its types in the server's order. */
public final class AddressComponent {

    private final String shortName;
    private final List<String> types;

    public AddressComponent(String shortName, List<String> types) {
        this.shortName = shortName;
        this.types = types;
    }

    public String getShortName() {
        return shortName;
    }

    public List<String> getTypes() {
        return types;
    }
}

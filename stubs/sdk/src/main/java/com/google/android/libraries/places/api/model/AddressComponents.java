// A small working replacement of the Places SDK's AddressComponents for this build (the SDK served can't run here).
package com.google.android.libraries.places.api.model;

import java.util.Collections;
import java.util.List;

/** A place's address components, in the server's order. */
public final class AddressComponents {

    private final List<AddressComponent> components;

    public AddressComponents(List<AddressComponent> components) {
        this.components = Collections.unmodifiableList(components);
    }

    public List<AddressComponent> asList() {
        return components;
    }
}

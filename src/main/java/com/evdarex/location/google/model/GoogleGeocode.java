/*
 * Holds one geocoding result: its address parts, the full formatted address, a geometry with
 * coordinates and the result's type tags. toString prints each field on its own line, nesting the
 * text of the parts and the geometry.
 */
package com.evdarex.location.google.model;

import java.util.ArrayList;

public class GoogleGeocode {
    public ArrayList<GoogleAddressComponent> address_components;

    public String formatted_address;
    public GoogleGeometry geometry;
    public ArrayList<String> types;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("address_components = ").append(address_components.toString());
        sb.append("\nformatted_address = ").append(formatted_address);
        sb.append("\ngeometry = ").append(geometry.toString());
        sb.append("\ntypes = ").append(types.toString());
        return sb.toString();
    }
}

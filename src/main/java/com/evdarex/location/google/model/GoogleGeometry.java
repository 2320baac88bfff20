/*
 * Holds the geometry of a geocoding result, namely its point location, the location type and the
 * viewport, printed line by line.
 */
package com.evdarex.location.google.model;

public class GoogleGeometry
{
    public GoogleLocation location;
    public String location_type;
    public GoogleViewPort viewport;
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("location = ").append(location.toString());
        sb.append("\nlocation_type = ").append(location_type);
        sb.append("\nviewport = ").append(viewport.toString());
        return sb.toString();
    }
}

/*
 * Top-level geocoding reply, with a status string and the list of results, printed one field per
 * line.
 */
package com.evdarex.location.google.model;

import java.util.ArrayList;

public class GoogleGeocodeCollection
{
    public String status;
    public ArrayList<GoogleGeocode> results;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("status = ").append(status);
        sb.append("\nresults = ").append(results.toString());
        return sb.toString();
    }
}

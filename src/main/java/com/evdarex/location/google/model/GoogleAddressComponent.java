/*
 * Holds one address part from a geocoding reply: its long and short names and its type tags,
 * printed one field per line.
 */
package com.evdarex.location.google.model;

import java.util.ArrayList;

public class GoogleAddressComponent {
    public String long_name;
    public String short_name;
    public ArrayList<String> types;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("long_name = ").append(long_name);
        sb.append("\nshort_name = ").append(short_name);
        sb.append("\ntypes = ").append(types.toString());
        return sb.toString();
    }
}

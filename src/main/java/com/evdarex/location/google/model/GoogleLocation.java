/*
 * Holds a latitude and longitude pair and prints them as two labelled lines.
 */
package com.evdarex.location.google.model;

public class GoogleLocation
{

    public double lat;
    public double lng;
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("lat = ").append(lat);
        sb.append("\nlng = ").append(lng);
        return sb.toString();
    }
}

package com.evdarex.pro.util;

import com.google.android.gms.maps.model.LatLng;

/**
 * A class containing utility methods for computing distances from locations on a sphere
 * (e.g. Spherical distances).
 */

public class SphericalUtil {
    private SphericalUtil() {
        throw new IllegalStateException("SphericalUtil utility class");
    }
    /**
     * Earth's radius in metres, so distances come out in metres.
     */
    private static final double EARTH_RADIUS = 6371009;

    /**
     * Great-circle distance using the haversine formula. For example, two points one degree of
     * latitude apart are 6371009 × π/180 ≈ 111,195 m apart.
     */
    public static double computeDistanceBetween(LatLng from, LatLng to) {
        return computeAngleBetween(from, to) * EARTH_RADIUS;
    }

    private static double computeAngleBetween(LatLng from, LatLng to) {
        return distanceRadians(
                Math.toRadians(from.latitude), Math.toRadians(from.longitude),
                Math.toRadians(to.latitude), Math.toRadians(to.longitude));
    }

    private static double distanceRadians(double lat1, double lng1, double lat2, double lng2) {
        // The sign of the longitude difference does not matter, because hav is even.
        return arcHav(havDistance(lat1, lat2, lng1 - lng2));
    }

    private static double arcHav(double x) {
        // Inverts hav: the central angle is 2·asin(√x).
        return 2 * Math.asin(Math.sqrt(x));
    }

    // Returns the haversine of the central angle between two points, in radians.
    private static double havDistance(double lat1, double lat2, double dLng) {
        return hav(lat1 - lat2) + hav(dLng) * Math.cos(lat1) * Math.cos(lat2);
    }

    // hav(x) == (1 - cos(x)) / 2 == sin(x / 2)^2.
    private static double hav(double x) {
        double sinHalf = Math.sin(x * 0.5);
        return sinHalf * sinHalf;
    }
}

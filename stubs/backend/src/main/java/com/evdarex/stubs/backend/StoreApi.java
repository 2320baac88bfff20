// Local stand-in for the app's servers, for development and tests: the store locator (by zip, by coordinates, by number).
package com.evdarex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.evdarex.stubs.backend.State.str;

/** ecomm/store-locator/services/store/... answering StoreDTO (Gson) / StoreResponse (Moshi) shapes. */
final class StoreApi {
    static final double RADIUS_MILES = 50;
    private static final String[] DAYS = {"mon", "tue", "wed", "thu", "fri", "sat", "sun"};

    private StoreApi() {
    }

    static void register(Http.Router router) {
        String base = "ecomm/store-locator/services/store/";
        router.get(base + "geocoord/lnglat/lat/{lat}/lng/{lng}", StoreApi::byCoordinates);
        router.get(base + "number/{storeNumber}", StoreApi::byNumber);
        router.get(base + "{zip}", StoreApi::byZip);
    }

    /** One store in the StoreDTO shape, with its distance from the given point (or 0). */
    static JsonObject storeJson(JsonObject store, double distance) {
        JsonObject out = new JsonObject();
        for (String field : new String[]{"storenum", "name", "street", "city", "state", "zip", "country", "phone", "manager",
                "brandCD", "productsAndServices", "principalLanguageSpoken"}) {
            out.addProperty(field, str(store, field));
        }
        out.addProperty("address", str(store, "street"));
        out.addProperty("distanceCalcType", "MILES");
        out.addProperty("distance", State.money(distance));
        out.add("storeTypes", store.get("storeTypes").deepCopy());
        out.addProperty("latitude", State.num(store, "latitude"));
        out.addProperty("longitude", State.num(store, "longitude"));
        for (String flag : new String[]{"acceptsOnlineOrders", "hasStoreDelivery", "sprayEquipmentMaint", "isStoreCouponEnabled"}) {
            out.addProperty(flag, State.bool(store, flag));
        }
        JsonObject hours = store.getAsJsonObject("hours");
        for (String day : DAYS) {
            JsonArray openClose = hours == null ? null : hours.getAsJsonArray(day);
            out.addProperty(day + "Open", openClose == null ? "" : openClose.get(0).getAsString());
            out.addProperty(day + "Close", openClose == null ? "" : openClose.get(1).getAsString());
        }
        out.add("additionalLanguageSpoken", store.has("additionalLanguageSpoken")
                ? store.get("additionalLanguageSpoken").deepCopy() : new JsonArray());
        out.addProperty("isDefaultPickupStore", false);
        return out;
    }

    static double miles(double lat1, double lng1, double lat2, double lng2) {
        double r = 3958.8;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Stores within the radius of the point, nearest first, of the asked types (all types when none asked). */
    static JsonArray near(State state, double lat, double lng, List<String> types) {
        List<JsonObject> stores = new ArrayList<>();
        for (JsonElement element : state.array("stores")) {
            JsonObject store = element.getAsJsonObject();
            if (!types.isEmpty() && State.strings(store, "storeTypes").stream().noneMatch(types::contains)) {
                continue;
            }
            double d = miles(lat, lng, State.num(store, "latitude"), State.num(store, "longitude"));
            if (d <= RADIUS_MILES) {
                stores.add(storeJson(store, d));
            }
        }
        stores.sort(Comparator.comparingDouble(s -> s.get("distance").getAsDouble()));
        JsonArray out = new JsonArray();
        stores.forEach(out::add);
        return out;
    }

    /** Where a zip code lies: its listed centroid, else the average of the stores in it or sharing its first 3 digits. */
    static double[] zipPoint(State state, String zip) {
        JsonObject centroids = state.object("zipCentroids");
        if (centroids.has(zip)) {
            JsonArray point = centroids.getAsJsonArray(zip);
            return new double[]{point.get(0).getAsDouble(), point.get(1).getAsDouble()};
        }
        for (int prefix : new int[]{5, 3}) {
            double lat = 0;
            double lng = 0;
            int n = 0;
            for (JsonElement element : state.array("stores")) {
                JsonObject store = element.getAsJsonObject();
                String storeZip = str(store, "zip");
                if (zip.length() >= prefix && storeZip.length() >= prefix && storeZip.startsWith(zip.substring(0, prefix))) {
                    lat += State.num(store, "latitude");
                    lng += State.num(store, "longitude");
                    n++;
                }
            }
            if (n > 0) {
                return new double[]{lat / n, lng / n};
            }
        }
        return null;
    }

    private static Http.Reply byZip(Http.Request request) {
        String zip = request.param("zip").trim();
        double[] point = zipPoint(request.state, zip);
        if (point == null) {
            return Http.Reply.json(new JsonArray());
        }
        return Http.Reply.json(near(request.state, point[0], point[1], request.queryAll("storeTypes")));
    }

    private static Http.Reply byCoordinates(Http.Request request) {
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(request.param("lat"));
            lng = Double.parseDouble(request.param("lng"));
        } catch (NumberFormatException e) {
            throw Http.badRequest("Latitude and longitude must be numbers");
        }
        return Http.Reply.json(near(request.state, lat, lng, request.queryAll("storeTypes")));
    }

    private static Http.Reply byNumber(Http.Request request) {
        JsonObject store = request.state.store(request.param("storeNumber"));
        if (store == null) {
            throw new Http.ApiError(404, "452", "_store_invalid", "No store " + request.param("storeNumber"));
        }
        return Http.Reply.json(storeJson(store, 0));
    }
}

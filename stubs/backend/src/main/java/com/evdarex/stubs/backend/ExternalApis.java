// Local stand-in for the app's servers, for development and tests: content promos, coupons, maps look-ups, address validation,
// feedback, card tokens and the registration profile service.
package com.evdarex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import java.awt.image.BufferedImage;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.evdarex.stubs.backend.State.str;
import static com.evdarex.stubs.backend.State.strOrNull;

/**
 * content/promos/pro/{language}.json (PromotionResponse: entities[].properties.elements.*.value),
 * revtrax/register and revtrax/coupon (the coupon service: XML, RevTraxCouponResponse), revtrax/barcode/{code}.png (its barcode image),
 * maps/api/geocode/json and maps/api/place/autocomplete/json (GoogleGeocodeCollection, GooglePredictionsResponse),
 * maps/api/place/details/json (the Places client's fetched place),
 * maps/api/timezone/json (TimezoneResponse), v1:validateAddress (AddressValidationResponse), v1/response (feedback), transactions and transactions/tokens
 * (card tokenizer), tag-profile-service/profiles/... (CreateProfileResponse, LinkResponse, AccountStatusResponse).
 */
final class ExternalApis {
    private ExternalApis() {
    }

    static void register(Http.Router router) {
        router.get("content/promos/pro/{language}", ExternalApis::promos);
        router.get("revtrax/register", ExternalApis::registerCouponUser);
        router.get("revtrax/coupon", ExternalApis::couponDetails);
        router.get("revtrax/barcode/{name}", ExternalApis::barcodeImage);
        router.get("maps/api/geocode/json", ExternalApis::geocode);
        router.get("maps/api/place/autocomplete/json", ExternalApis::autocomplete);
        router.get("maps/api/place/details/json", ExternalApis::placeDetails);
        router.get("maps/api/timezone/json", ExternalApis::timezone);
        router.post("v1:validateAddress", ExternalApis::validateAddress);
        router.post("v1/response", ExternalApis::feedback);
        router.post("transactions/tokens", ExternalApis::tokenize);
        router.post("transactions", ExternalApis::transaction);
        router.post("tag-profile-service/profiles", ExternalApis::createProfile);
        router.post("tag-profile-service/profiles/{profileId}/accounts/link-request", ExternalApis::linkAccount);
        router.get("tag-profile-service/profiles/{profileId}/accounts", ExternalApis::profileAccounts);
        router.post("tag-profile-service/profiles/{profileId}/messages", ExternalApis::profileMessage);
    }

    // ---- promos ----

    static JsonObject value(JsonElement value) {
        JsonObject out = new JsonObject();
        out.add("value", value);
        return out;
    }

    static JsonObject value(String value) {
        return value(new com.google.gson.JsonPrimitive(value));
    }

    private static Http.Reply promos(Http.Request request) {
        String language = request.param("language").replaceFirst("\\.json$", "").toLowerCase(Locale.ROOT);
        long now = Instant.now().toEpochMilli();
        JsonArray entities = new JsonArray();
        for (JsonElement element : request.state.array("promos")) {
            JsonObject promo = element.getAsJsonObject();
            if (!State.strings(promo, "language").contains(language)) {
                continue;
            }
            long start = now - (long) State.num(promo, "startDaysAgo") * 86400000L;
            long end = now + (long) State.num(promo, "endInDays") * 86400000L;
            JsonObject elements = new JsonObject();
            elements.add("active", value(new com.google.gson.JsonPrimitive(State.bool(promo, "active") && end > now)));
            elements.add("copyEnabled", value(new com.google.gson.JsonPrimitive(State.bool(promo, "copyEnabled"))));
            elements.add("couponCode", value(str(promo, "couponCode")));
            elements.add("offerCode", value(str(promo, "offerCode")));
            elements.add("type", value(str(promo, "type")));
            elements.add("legalText", value(str(promo.getAsJsonObject("legalText"), language)));
            elements.add("merchantId", value(str(promo, "merchantId")));
            elements.add("programId", value(str(promo, "programId")));
            elements.add("affiliateId", value(str(promo, "affiliateId")));
            elements.add("startDateTime", value(new com.google.gson.JsonPrimitive(start - start % 60000)));
            elements.add("endDateTime", value(new com.google.gson.JsonPrimitive(end - end % 60000)));
            for (String dpi : new String[]{"Mdpi", "Hdpi", "Xhdpi", "Xxhdpi", "Xxxhdpi"}) {
                elements.add("imageUrl" + dpi, value("img/" + str(promo, "id") + "-" + dpi.toLowerCase(Locale.ROOT) + ".png"));
            }
            JsonObject properties = new JsonObject();
            properties.addProperty("title", str(promo.getAsJsonObject("title"), language));
            properties.add("elements", elements);
            JsonObject entity = new JsonObject();
            entity.add("properties", properties);
            entities.add(entity);
        }
        JsonObject out = new JsonObject();
        out.add("entities", entities);
        return Http.Reply.json(out);
    }

    // ---- coupons (revtrax/register, revtrax/coupon: XML, an <error> body when refused) ----

    private static Http.Reply xml(String body) {
        return Http.Reply.bytes("text/xml; charset=utf-8", body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The promo of a coupon program: merchant, program and affiliate as the content service gives them. */
    private static JsonObject couponPromo(Http.Request request, String merchantId) {
        for (JsonElement element : request.state.array("promos")) {
            JsonObject promo = element.getAsJsonObject();
            if (str(promo, "programId").equals(request.query("programId", ""))
                    && str(promo, "affiliateId").equals(request.query("affiliateId", ""))
                    && (merchantId == null || str(promo, "merchantId").equals(merchantId))) {
                return promo;
            }
        }
        return null;
    }

    private static Http.Reply registerCouponUser(Http.Request request) {
        String uid = request.query("uid", "");
        if (uid.isEmpty() || request.query("userId", "").isEmpty() || request.query("credentials", "").isEmpty()) {
            return xml("<error>uid, userId and credentials are required</error>");
        }
        if (couponPromo(request, null) == null) {
            return xml("<error>Unknown program " + request.query("programId", "") + "</error>");
        }
        JsonObject registration = new JsonObject();
        registration.addProperty("uid", uid.toLowerCase(Locale.ROOT));
        registration.addProperty("programId", request.query("programId"));
        request.state.array("couponRegistrations").add(registration);
        return xml("<registration><uid>" + uid + "</uid><programId>" + request.query("programId") + "</programId></registration>");
    }

    private static Http.Reply couponDetails(Http.Request request) {
        String uid = request.query("uid", "").toLowerCase(Locale.ROOT);
        JsonObject promo = couponPromo(request, request.query("merchantId", ""));
        if (promo == null || request.query("apiKey", "").isEmpty()) {
            return xml("<error>Unknown coupon program</error>");
        }
        boolean registered = false;
        for (JsonElement element : request.state.array("couponRegistrations")) {
            JsonObject registration = element.getAsJsonObject();
            registered |= str(registration, "uid").equals(uid) && str(registration, "programId").equals(str(promo, "programId"));
        }
        if (!registered) {
            return xml("<error>" + uid + " is not registered with program " + str(promo, "programId") + "</error>");
        }
        // The user's barcode: the coupon's id, then eight digits of the user and program
        JsonObject coupon = request.state.find("coupons", "code", str(promo, "couponCode"));
        String barcode = (coupon == null ? "0000" : str(coupon, "couponId"))
                + String.format(Locale.ROOT, "%08d", Math.floorMod((uid + "/" + str(promo, "programId")).hashCode(), 100_000_000));
        if ("digits".equals(request.query("format"))) {
            return xml("<coupon><fullBarcode>" + barcode + "</fullBarcode></coupon>");
        }
        String host = request.header("Host");
        return xml("<coupon><mobileImageUrl>http://" + host + "/revtrax/barcode/" + barcode + ".png</mobileImageUrl></coupon>");
    }

    /** The coupon's barcode (Code 128) as a PNG, black bars on white. */
    private static Http.Reply barcodeImage(Http.Request request) {
        BitMatrix bars = new Code128Writer().encode(request.param("name").replaceFirst("\\.png$", ""), BarcodeFormat.CODE_128, 600, 160);
        BufferedImage image = new BufferedImage(bars.getWidth(), bars.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < bars.getWidth(); x++) {
            for (int y = 0; y < bars.getHeight(); y++) {
                image.setRGB(x, y, bars.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        return CatalogApi.png(image);
    }

    // ---- maps ----

    /** Known places: seeded addresses, stores and users' addresses, each with a point. */
    static List<JsonObject> places(State state) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement element : state.array("places")) {
            out.add(element.getAsJsonObject());
        }
        for (JsonElement element : state.array("stores")) {
            JsonObject store = element.getAsJsonObject();
            String[] street = str(store, "street").split(" ", 2);
            JsonObject place = new JsonObject();
            place.addProperty("street_number", street[0]);
            place.addProperty("route", street.length > 1 ? street[1] : "");
            place.addProperty("locality", str(store, "city"));
            place.addProperty("state", str(store, "state"));
            place.addProperty("zip", str(store, "zip"));
            place.addProperty("lat", State.num(store, "latitude"));
            place.addProperty("lng", State.num(store, "longitude"));
            out.add(place);
        }
        return out;
    }

    static String formatted(JsonObject place) {
        String street = (str(place, "street_number") + " " + str(place, "route")).trim();
        return (street.isEmpty() ? "" : street + ", ") + str(place, "locality") + ", " + str(place, "state") + " " + str(place, "zip") + ", USA";
    }

    static String placeId(JsonObject place) {
        return "place-" + Integer.toHexString(formatted(place).hashCode());
    }

    static JsonObject component(String longName, String shortName, String... types) {
        JsonObject out = new JsonObject();
        out.addProperty("long_name", longName);
        out.addProperty("short_name", shortName);
        JsonArray list = new JsonArray();
        for (String type : types) {
            list.add(type);
        }
        out.add("types", list);
        return out;
    }

    static JsonObject geocodeJson(JsonObject place) {
        JsonArray components = new JsonArray();
        if (!str(place, "street_number").isEmpty()) {
            components.add(component(str(place, "street_number"), str(place, "street_number"), "street_number"));
            components.add(component(str(place, "route"), str(place, "route"), "route"));
        }
        components.add(component(str(place, "locality"), str(place, "locality"), "locality", "political"));
        components.add(component(str(place, "state"), str(place, "state"), "administrative_area_level_1", "political"));
        components.add(component("United States", "US", "country", "political"));
        components.add(component(str(place, "zip"), str(place, "zip"), "postal_code"));
        JsonObject location = new JsonObject();
        location.addProperty("lat", State.num(place, "lat"));
        location.addProperty("lng", State.num(place, "lng"));
        JsonObject northeast = new JsonObject();
        northeast.addProperty("lat", State.num(place, "lat") + 0.0014);
        northeast.addProperty("lng", State.num(place, "lng") + 0.0014);
        JsonObject southwest = new JsonObject();
        southwest.addProperty("lat", State.num(place, "lat") - 0.0014);
        southwest.addProperty("lng", State.num(place, "lng") - 0.0014);
        JsonObject viewport = new JsonObject();
        viewport.add("northeast", northeast);
        viewport.add("southwest", southwest);
        JsonObject geometry = new JsonObject();
        geometry.add("location", location);
        geometry.addProperty("location_type", str(place, "street_number").isEmpty() ? "APPROXIMATE" : "ROOFTOP");
        geometry.add("viewport", viewport);
        JsonObject out = new JsonObject();
        out.add("address_components", components);
        out.addProperty("formatted_address", formatted(place));
        out.add("geometry", geometry);
        out.addProperty("place_id", placeId(place));
        JsonArray types = new JsonArray();
        types.add(str(place, "street_number").isEmpty() ? "postal_code" : "street_address");
        out.add("types", types);
        return out;
    }

    /** Places whose text holds every word of the query (case-insensitive); a bare zip code also matches its area. */
    static List<JsonObject> search(State state, String text) {
        List<JsonObject> out = new ArrayList<>();
        if (text == null || text.isBlank()) {
            return out;
        }
        String[] words = text.toLowerCase(Locale.ROOT).replace(",", " ").split("\\s+");
        for (JsonObject place : places(state)) {
            String haystack = (formatted(place) + " " + str(place, "state")).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) {
                if (!word.isBlank() && !word.equals("usa") && !haystack.contains(word)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                out.add(place);
            }
        }
        if (out.isEmpty() && text.trim().matches("\\d{5}")) {
            double[] point = StoreApi.zipPoint(state, text.trim());
            if (point != null) {
                JsonObject area = new JsonObject();
                area.addProperty("street_number", "");
                area.addProperty("route", "");
                String city = "";
                for (JsonObject place : places(state)) {
                    if (str(place, "zip").equals(text.trim())) {
                        city = str(place, "locality");
                    }
                }
                // A bare zip that no place matches by its words falls back to fixed values. The
                // city is Cleveland when no place carries that zip, and the state is always OH,
                // wherever the zip really lies. Google would geocode the zip to its own city and
                // state.
                area.addProperty("locality", city.isEmpty() ? "Cleveland" : city);
                area.addProperty("state", "OH");
                area.addProperty("zip", text.trim());
                area.addProperty("lat", point[0]);
                area.addProperty("lng", point[1]);
                out.add(area);
            }
        }
        return out;
    }

    /**
     * The key query parameter is never read here, unlike Google's Geocoding API, which answers
     * REQUEST_DENIED without a valid key. The lookup covers only the known places from
     * places(state), so an address that no seeded place, store or zip area matches gives
     * ZERO_RESULTS instead of a geocode.
     */
    private static Http.Reply geocode(Http.Request request) {
        State state = request.state;
        List<JsonObject> found = new ArrayList<>();
        if (request.query("place_id") != null) {
            for (JsonObject place : places(state)) {
                if (placeId(place).equals(request.query("place_id"))) {
                    found.add(place);
                }
            }
        } else if (request.query("latlng") != null) {
            String[] parts = request.query("latlng").split(",");
            try {
                double lat = Double.parseDouble(parts[0].trim());
                double lng = Double.parseDouble(parts[1].trim());
                JsonObject nearest = null;
                double best = Double.MAX_VALUE;
                // Reverse geocoding here gives at most one result: the single nearest known place,
                // and only when it lies within StoreApi.RADIUS_MILES. Google's reverse geocoding
                // normally returns several results for one point, from street address up to
                // country.
                for (JsonObject place : places(state)) {
                    double d = StoreApi.miles(lat, lng, State.num(place, "lat"), State.num(place, "lng"));
                    if (d < best) {
                        best = d;
                        nearest = place;
                    }
                }
                if (nearest != null && best <= StoreApi.RADIUS_MILES) {
                    found.add(nearest);
                }
            } catch (RuntimeException e) {
                return Http.Reply.json(status("INVALID_REQUEST", new JsonArray(), "results"));
            }
        } else if (request.query("address") != null) {
            found.addAll(search(state, request.query("address")));
        } else {
            return Http.Reply.json(status("INVALID_REQUEST", new JsonArray(), "results"));
        }
        JsonArray results = new JsonArray();
        found.forEach(place -> results.add(geocodeJson(place)));
        return Http.Reply.json(status(found.isEmpty() ? "ZERO_RESULTS" : "OK", results, "results"));
    }

    /** The US time zone of a point ("lat,lng"), by its longitude. */
    private static Http.Reply timezone(Http.Request request) {
        JsonObject out = new JsonObject();
        double lng;
        try {
            lng = Double.parseDouble(request.query("location", "").split(",")[1].trim());
        } catch (RuntimeException e) {
            out.addProperty("status", "INVALID_REQUEST");
            return Http.Reply.json(out);
        }
        // Google's Time Zone API reads a timestamp and reports daylight saving in dstOffset. This
        // stub ignores any timestamp and always answers dstOffset 0. It picks a zone from
        // longitude alone, taking the first band whose bound the longitude exceeds. For example,
        // -90 is not above -87.5 but is above -101, so it gives America/Chicago; every longitude
        // at or below -115 gives America/Los_Angeles, and latitude is never read.
        String[][] zones = {{"-87.5", "America/New_York", "Eastern Standard Time", "-18000"},
                {"-101", "America/Chicago", "Central Standard Time", "-21600"},
                {"-115", "America/Denver", "Mountain Standard Time", "-25200"},
                {"-180", "America/Los_Angeles", "Pacific Standard Time", "-28800"}};
        String[] zone = zones[zones.length - 1];
        for (String[] candidate : zones) {
            if (lng > Double.parseDouble(candidate[0])) {
                zone = candidate;
                break;
            }
        }
        out.addProperty("status", "OK");
        out.addProperty("timeZoneId", zone[1]);
        out.addProperty("timeZoneName", zone[2]);
        out.addProperty("rawOffset", Integer.parseInt(zone[3]));
        out.addProperty("dstOffset", 0);
        return Http.Reply.json(out);
    }

    static JsonObject status(String status, JsonArray list, String name) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        out.add(name, list);
        return out;
    }

    private static Http.Reply autocomplete(Http.Request request) {
        JsonArray predictions = new JsonArray();
        // A missing or blank input makes search return an empty list, so this stub answers
        // ZERO_RESULTS. Google's Place Autocomplete answers INVALID_REQUEST when the input
        // parameter is missing.
        for (JsonObject place : search(request.state, request.query("input"))) {
            JsonObject formatting = new JsonObject();
            String main = (str(place, "street_number") + " " + str(place, "route")).trim();
            String secondary = str(place, "locality") + ", " + str(place, "state") + ", USA";
            formatting.addProperty("main_text", main.isEmpty() ? str(place, "zip") : main);
            formatting.addProperty("secondary_text", secondary);
            formatting.addProperty("mainText", main.isEmpty() ? str(place, "zip") : main);
            formatting.addProperty("secondaryText", secondary);
            JsonObject prediction = new JsonObject();
            prediction.addProperty("description", formatted(place));
            prediction.addProperty("place_id", placeId(place));
            prediction.addProperty("placeId", placeId(place));
            prediction.add("structured_formatting", formatting);
            prediction.add("structuredFormatting", formatting.deepCopy());
            predictions.add(prediction);
        }
        return Http.Reply.json(status(predictions.isEmpty() ? "ZERO_RESULTS" : "OK", predictions, "predictions"));
    }

    /** A known place by its id: its geocode result with its name (the street line, or the zip code of an area). */
    private static Http.Reply placeDetails(Http.Request request) {
        JsonObject out = new JsonObject();
        for (JsonObject place : places(request.state)) {
            if (placeId(place).equals(request.query("place_id"))) {
                JsonObject result = geocodeJson(place);
                String street = (str(place, "street_number") + " " + str(place, "route")).trim();
                result.addProperty("name", street.isEmpty() ? str(place, "zip") : street);
                out.addProperty("status", "OK");
                out.add("result", result);
                return Http.Reply.json(out);
            }
        }
        out.addProperty("status", request.query("place_id") == null ? "INVALID_REQUEST" : "NOT_FOUND");
        return Http.Reply.json(out);
    }

    static JsonObject validationComponent(String type, String text, String level, boolean inferred) {
        JsonObject name = new JsonObject();
        name.addProperty("text", text);
        JsonObject out = new JsonObject();
        out.addProperty("componentType", type);
        out.add("componentName", name);
        out.addProperty("inferred", inferred);
        out.addProperty("spellCorrected", false);
        out.addProperty("confirmationLevel", level);
        out.addProperty("replaced", false);
        return out;
    }

    /** Confirms an address against the known places: a full match is PREMISE, a known zip code alone is OTHER. */
    private static Http.Reply validateAddress(Http.Request request) {
        // Unlike Google's Address Validation API, this stub never marks a component
        // spell-corrected or replaced, reads no regionCode, and checks no API key. It always adds
        // a confirmed country of USA. A street line is confirmed only when it equals a known
        // place's street line, ignoring case.
        JsonObject address = request.json().getAsJsonObject("address");
        if (address == null) {
            throw Http.badRequest("address is required");
        }
        List<String> lines = State.strings(address, "addressLines");
        String line = lines.isEmpty() ? "" : lines.get(0).trim();
        String zip = str(address, "postalCode").trim();
        String city = str(address, "locality").trim();
        String st = str(address, "administrativeArea").trim();
        JsonObject match = null;
        for (JsonObject place : places(request.state)) {
            String street = (str(place, "street_number") + " " + str(place, "route")).trim();
            if (!street.isEmpty() && street.equalsIgnoreCase(line) && (zip.isEmpty() || zip.startsWith(str(place, "zip")))) {
                match = place;
            }
        }
        boolean zipKnown = zip.length() >= 5 && StoreApi.zipPoint(request.state, zip.substring(0, 5)) != null;
        JsonArray components = new JsonArray();
        JsonArray missing = new JsonArray();
        String confirmed = "CONFIRMED";
        String unconfirmed = "UNCONFIRMED_BUT_PLAUSIBLE";
        if (line.isEmpty()) {
            missing.add("route");
        } else {
            String[] streetParts = line.split(" ", 2);
            components.add(validationComponent("street_number", streetParts[0], match != null ? confirmed : unconfirmed, false));
            components.add(validationComponent("route", streetParts.length > 1 ? streetParts[1] : "", match != null ? confirmed : unconfirmed, false));
        }
        if (city.isEmpty() && match == null) {
            missing.add("locality");
        } else {
            components.add(validationComponent("locality", match != null ? str(match, "locality") : city, match != null ? confirmed : unconfirmed, city.isEmpty()));
        }
        if (st.isEmpty() && match == null) {
            missing.add("administrative_area_level_1");
        } else {
            components.add(validationComponent("administrative_area_level_1", match != null ? str(match, "state") : st, match != null || !st.isEmpty() ? confirmed : unconfirmed, st.isEmpty()));
        }
        if (zip.isEmpty() && match == null) {
            missing.add("postal_code");
        } else {
            components.add(validationComponent("postal_code", match != null ? str(match, "zip") : zip, zipKnown || match != null ? confirmed : unconfirmed, zip.isEmpty()));
        }
        components.add(validationComponent("country", "USA", confirmed, true));
        boolean unconfirmedParts = match == null;
        String granularity = match != null ? "PREMISE" : zipKnown ? "OTHER" : "GRANULARITY_UNSPECIFIED";
        JsonObject verdict = new JsonObject();
        verdict.addProperty("inputGranularity", line.isEmpty() ? "OTHER" : "PREMISE");
        verdict.addProperty("validationGranularity", granularity);
        verdict.addProperty("geocodeGranularity", match != null ? "PREMISE" : "OTHER");
        verdict.addProperty("hasUnconfirmedComponents", unconfirmedParts);
        verdict.addProperty("hasInferredComponents", city.isEmpty() || st.isEmpty() || zip.isEmpty());
        verdict.addProperty("hasReplacedComponents", false);
        JsonObject addressOut = new JsonObject();
        addressOut.add("addressComponents", components);
        addressOut.addProperty("formattedAddress", match != null ? formatted(match)
                : String.join(", ", List.of(line, city, (st + " " + zip).trim())).replaceAll("(, )+", ", ").replaceAll("^, |, $", ""));
        addressOut.add("missingComponentTypes", missing);
        JsonObject result = new JsonObject();
        result.add("verdict", verdict);
        result.add("address", addressOut);
        JsonObject out = new JsonObject();
        out.add("result", result);
        out.addProperty("responseId", "av-" + request.state.next());
        return Http.Reply.json(out);
    }

    // ---- feedback ----

    private static Http.Reply feedback(Http.Request request) {
        String text = request.bodyText().trim();
        if (text.isEmpty()) {
            throw Http.badRequest("Empty feedback");
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("received", Instant.now().toString());
        stored.addProperty("userAgent", request.header("User-Agent"));
        stored.add("body", text.startsWith("{") ? request.json() : new com.google.gson.JsonPrimitive(text));
        request.state.array("feedback").add(stored);
        return Http.Reply.empty();
    }

    // ---- card tokenizer ----

    static String requireApiKey(Http.Request request) {
        String key = request.header("apikey");
        if (key == null || key.isBlank()) {
            throw new Http.ApiError(401, "401", "_err_generic", "The apikey header is required");
        }
        return key;
    }

    static JsonObject card(JsonObject body) {
        JsonObject card = body.getAsJsonObject("credit_card");
        if (card == null) {
            card = body.getAsJsonObject("creditCard");
        }
        if (card == null) {
            throw Http.badRequest("credit_card is required");
        }
        return card;
    }

    static String tokenFor(JsonObject card) {
        String number = (strOrNull(card, "card_number") != null ? str(card, "card_number") : str(card, "cardNumber")).replaceAll("\\D", "");
        if (number.length() < 12) {
            throw new Http.ApiError(400, "416", "_cc_type_invalid", "card_number is not a card number");
        }
        String last4 = number.substring(number.length() - 4);
        long hash = Math.abs((long) (number + str(card, "exp_date")).hashCode());
        return String.format(Locale.ROOT, "%012d", hash % 1000000000000L) + last4;
    }

    private static Http.Reply tokenize(Http.Request request) {
        requireApiKey(request);
        JsonObject card = card(request.json());
        String value = tokenFor(card);
        JsonObject token = new JsonObject();
        token.addProperty("type", CartApi.cardType(str(card, "card_number"), strOrNull(card, "type")));
        token.addProperty("cardholder_name", str(card, "cardholder_name"));
        token.addProperty("exp_date", str(card, "exp_date"));
        token.addProperty("value", value);
        token.addProperty("tokenValue", value);
        JsonObject out = new JsonObject();
        out.addProperty("status", "success");
        out.addProperty("correlation_id", "cid-" + request.state.next());
        out.addProperty("type", "FDToken");
        out.add("token", token);
        return Http.Reply.json(out);
    }

    private static Http.Reply transaction(Http.Request request) {
        requireApiKey(request);
        JsonObject body = request.json();
        JsonObject card = card(body);
        String value = tokenFor(card);
        JsonObject data = new JsonObject();
        data.addProperty("value", value);
        JsonObject token = new JsonObject();
        token.addProperty("token_type", "FDToken");
        token.add("token_data", data);
        token.add("tokenData", data.deepCopy());
        JsonObject out = new JsonObject();
        out.addProperty("correlation_id", "cid-" + request.state.next());
        // Every transaction that gets this far is answered approved with validation success,
        // whatever the amount or card, whereas a live card gateway can decline. Any non-blank
        // apikey header is accepted. Only a missing apikey header, a missing card object or a card
        // number under twelve digits is refused.
        out.addProperty("transaction_status", "approved");
        out.addProperty("validation_status", "success");
        out.addProperty("transaction_type", str(body, "transaction_type").isEmpty() ? "authorize" : str(body, "transaction_type"));
        out.addProperty("transaction_id", "tx-" + request.state.next());
        out.addProperty("amount", str(body, "amount"));
        out.addProperty("currency", str(body, "currency_code").isEmpty() ? "USD" : str(body, "currency_code"));
        out.add("token", token);
        return Http.Reply.json(out);
    }

    // ---- registration profile service ----

    /** The profile a path's {profileId} names: its profile id, or the sign-in uid the app sends as its profile id. */
    static JsonObject profileUser(Http.Request request) {
        JsonObject user = request.state.find("users", "profileId", request.param("profileId"));
        if (user == null) {
            user = request.state.find("users", "uid", request.param("profileId"));
        }
        if (user == null) {
            throw new Http.ApiError(404, "404", "_err_generic", "No profile " + request.param("profileId"));
        }
        JsonObject caller = request.state.identify(request);
        if (caller != null && caller != user) {
            throw new Http.ApiError(403, "403", "_err_generic", "HTTP 403 Forbidden");
        }
        return user;
    }

    static Http.ApiError profileError(int status, String field, String message, String rejected) {
        return new Http.ApiError(status, String.valueOf(status), field, message) {
            @Override
            JsonObject body() {
                JsonObject error = new JsonObject();
                error.addProperty("field", field);
                error.addProperty("message", message);
                error.addProperty("rejectedValue", rejected);
                JsonArray errors = new JsonArray();
                errors.add(error);
                JsonObject out = new JsonObject();
                out.addProperty("detailMessage", message);
                out.add("errors", errors);
                out.addProperty("status", status);
                out.addProperty("timestamp", Instant.now().toString());
                out.addProperty("title", status == 404 ? "Not Found" : "Bad Request");
                return out;
            }
        };
    }

    /** POST profiles: creates (or finds, by e-mail) the profile and answers its id with fresh WC tokens. */
    private static Http.Reply createProfile(Http.Request request) {
        JsonObject body = request.json();
        for (String field : new String[]{"email", "firstName", "lastName"}) {
            if (str(body, field).isBlank()) {
                throw profileError(400, field, field + " is required", str(body, field));
            }
        }
        if (!str(body, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw profileError(400, "email", "Not an e-mail address", str(body, "email"));
        }
        JsonObject user = request.state.userByEmail(str(body, "email"));
        if (user == null) {
            long n = request.state.next();
            user = new JsonObject();
            user.addProperty("email", str(body, "email"));
            user.addProperty("uid", strOrNull(body, "profileId") != null && !str(body, "profileId").isBlank() ? str(body, "profileId") : "uid-" + n);
            user.addProperty("userId", String.valueOf(n));
            user.addProperty("firstName", str(body, "firstName"));
            user.addProperty("lastName", str(body, "lastName"));
            user.addProperty("phone", str(body, "phone").replaceAll("\\D", ""));
            user.addProperty("registrationApprovalStatus", "pending");
            user.addProperty("companyName", "");
            JsonObject attributes = new JsonObject();
            attributes.addProperty("professionalType", str(body, "professionalType"));
            attributes.addProperty("personaType", str(body, "personaType"));
            user.add("attributes", attributes);
            JsonObject address = new JsonObject();
            address.add("addressLine", new JsonArray());
            address.addProperty("zipCode", str(body, "zipCode"));
            address.addProperty("country", str(body, "country"));
            user.add("address", address);
            user.add("accounts", new JsonArray());
            user.add("defaultAccount", com.google.gson.JsonNull.INSTANCE);
            user.addProperty("profileId", "prof-" + n);
            request.state.array("users").add(user);
        }
        String[] tokens = request.state.issueTokens(user);
        JsonObject out = new JsonObject();
        out.addProperty("WCToken", tokens[0]);
        out.addProperty("WCTrustedToken", tokens[1]);
        out.addProperty("profileId", str(user, "profileId"));
        return Http.Reply.json(201, out);
    }

    /** An account links when it exists and the invoice number names one of its in-store transactions. */
    private static Http.Reply linkAccount(Http.Request request) {
        JsonObject user = profileUser(request);
        JsonObject body = request.json();
        String number = str(body, "accountNumber").trim();
        JsonObject account = request.state.account(number);
        if (account == null) {
            throw profileError(404, "accountNumber", "No account " + number, number);
        }
        String invoice = str(body, "recentInvoiceNumber").trim();
        boolean proven = false;
        for (JsonElement element : request.state.array("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (number.equals(str(order, "accountNumber")) && !invoice.isEmpty() && invoice.equalsIgnoreCase(str(order, "invoiceNumber"))) {
                proven = true;
            }
        }
        JsonObject links = State.child(request.state.session(user), "linkRequests");
        JsonArray status = new JsonArray();
        if (proven) {
            if (!State.strings(user, "accounts").contains(number)) {
                State.childArray(user, "accounts").add(number);
            }
            if (strOrNull(user, "defaultAccount") == null) {
                user.addProperty("defaultAccount", number);
            }
            user.addProperty("registrationApprovalStatus", "approved");
            status.add("LINKED");
        } else {
            status.add("REJECTED");
        }
        links.add(number, status.deepCopy());
        JsonObject out = new JsonObject();
        out.addProperty("accountNumber", number);
        out.add("status", status);
        return Http.Reply.json(out);
    }

    private static Http.Reply profileAccounts(Http.Request request) {
        JsonObject user = profileUser(request);
        JsonArray out = new JsonArray();
        JsonObject links = State.child(request.state.session(user), "linkRequests");
        for (String number : State.strings(user, "accounts")) {
            JsonObject entry = new JsonObject();
            entry.addProperty("accountNumber", number);
            JsonArray status = new JsonArray();
            status.add("LINKED");
            entry.add("status", status);
            out.add(entry);
        }
        for (String number : links.keySet()) {
            if (!State.strings(user, "accounts").contains(number)) {
                JsonObject entry = new JsonObject();
                entry.addProperty("accountNumber", number);
                entry.add("status", links.get(number).deepCopy());
                out.add(entry);
            }
        }
        if (out.isEmpty()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("accountNumber", "");
            JsonArray status = new JsonArray();
            status.add("approved".equalsIgnoreCase(str(user, "registrationApprovalStatus")) ? "UNLINKED" : "UNVERIFIED");
            entry.add("status", status);
            out.add(entry);
        }
        return Http.Reply.json(out);
    }

    /**
     * Records a message to the profile. The verification e-mail is asked for right after sign-in
     * registration, before the profile exists here, so an unknown id is recorded as sent.
     */
    private static Http.Reply profileMessage(Http.Request request) {
        String profileId = request.param("profileId");
        boolean known = request.state.find("users", "profileId", profileId) != null
                || request.state.find("users", "uid", profileId) != null;
        JsonObject user = known ? profileUser(request) : null;
        String type = str(request.json(), "messageType");
        if (type.isBlank()) {
            throw profileError(400, "messageType", "messageType is required", type);
        }
        JsonObject message = new JsonObject();
        message.addProperty("profileId", user != null ? str(user, "profileId") : profileId);
        message.addProperty("messageType", type);
        message.addProperty("sent", Instant.now().toString());
        request.state.array("profileMessages").add(message);
        return Http.Reply.empty();
    }
}

/*
 * Address value object holding street, city, region, postal code, country, coordinates and a place
 * id. Its string getters turn null fields into empty strings, but toString reads the raw fields.
 * The static factory builds only a partial location from an autocomplete prediction: place id and
 * street fields. Coordinates and the remaining fields keep their defaults until set through the
 * setters.
 */
package com.evdarex.location.model;

import com.melvinor.utils.StringUtils;
import com.evdarex.location.google.model.GooglePrediction;
import com.evdarex.location.google.model.StructuredFormatting;

public class Location {

    private String streetNumber;
    private String streetName;
    private String city;
    private String state;
    private String postalCode;
    private String country;
    private String formattedAddress;
    private double latitude;
    private double longitude;
    private String placeId;
    /**
     * Returned by fromGooglePrediction for null input, so every such call gets this same instance
     * rather than a new one.
     */
    private static final Location EMPTY_LOCATION = new Location();

    public String getFormattedAddress() {
        return StringUtils.nullToEmpty(formattedAddress);
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public String getStreetNumber() {
        return StringUtils.nullToEmpty(streetNumber);
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public String getStreetName() {
        return StringUtils.nullToEmpty(streetName);
    }

    public void setStreetName(String streetARNumberName) {
        this.streetName = streetARNumberName;
    }

    public String getCity() {
        return StringUtils.nullToEmpty(city);
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return StringUtils.nullToEmpty(state);
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostalCode() {
        return StringUtils.nullToEmpty(postalCode);
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountry() {
        return StringUtils.nullToEmpty(country);
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getPlaceId() {
        return StringUtils.nullToEmpty(placeId);
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    /**
     * Gives a locale tag only for the country code "pr", with case and surrounding spaces ignored.
     * For example, " pr " is trimmed and upper-cased to yield "es_PR". A null, empty or any other
     * country gives an empty string.
     */
    public String getLocale() {
        if (country == null || country.isEmpty()) {
            return "";
        }

        switch (country.trim().toLowerCase()) {
            case "pr":
                return "es_" + country.trim().toUpperCase();
            default:
                return "";
        }
    }

    /**
     * The place id is always copied. When structured formatting is present, its main text goes
     * into the street number and its secondary text into the street name. For example, main "123
     * Main St" and secondary "Springfield" give streetNumber "123 Main St". Without formatting,
     * the whole description becomes the street name.
     */
    public static Location fromGooglePrediction(GooglePrediction googlePrediction) {

        if (googlePrediction == null) {
            return EMPTY_LOCATION;
        }

        Location location = new Location();
        location.setPlaceId(googlePrediction.getPlaceId());

        StructuredFormatting formatting = googlePrediction.getStructuredFormatting();

        if(formatting==null){
            location.setStreetName(googlePrediction.getDescription());
            return  location;
        }

        location.setStreetNumber(formatting.getMainText());
        location.setStreetName(formatting.getSecondaryText());

        return location;
    }

    @Override
    public String toString() {
        // Uses the raw fields rather than the getters, so unset values print as the text null.
        StringBuilder sb = new StringBuilder();
        sb.append("Formatted Address: ").append(formattedAddress).append("\n");
        sb.append("Street Number: ").append(streetNumber).append("\n");
        sb.append("Street Name: ").append(streetName).append("\n");
        sb.append("City: ").append(city).append("\n");
        sb.append("State: ").append(state).append("\n");
        sb.append("Postal Code: ").append(postalCode).append("\n");
        sb.append("Country: ").append(country).append("\n");
        sb.append("Lat/Lng: ").append(latitude).append("/").append(longitude).append("\n");
        sb.append("PlaceId: ").append(placeId);
        return sb.toString();
    }
}

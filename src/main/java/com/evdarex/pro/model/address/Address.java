/*
 * Holds one address as a Realm-persisted object that can also be passed between Android components
 * as a Parcelable. Text getters read their fields through StringUtils.nullToEmpty, while the
 * Parcel constructor and writeToParcel move the raw fields in one fixed order. Two copy methods
 * build new unmanaged instances holding a subset of the fields. equals compares the location name,
 * the address parts and the accepted flag.
 */
package com.evdarex.pro.model.address;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvinor.utils.StringUtils;

import io.realm.RealmObject;

public class Address extends RealmObject implements Parcelable {

    /**
     * One shared instance with every field at its default; because the setters mutate in place,
     * changing it changes it for every holder of this reference.
     */
    public static final Address EMPTY_ADDRESS = new Address();

    private String id;

    private String placeId;
    private String locationName;
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String state;
    private String postalCode;
    private String country;
    /**
     * Stored and parcelled, but left out of equals, toString and both copy methods.
     */
    private long lastAccessedTimestamp;
    private boolean acceptedAddress;

    public Address() {}

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering one side without
     * the other shifts every value into the wrong field.
     */
    protected Address(Parcel in) {
        id = in.readString();
        placeId = in.readString();
        locationName = in.readString();
        addressLine1 = in.readString();
        addressLine2 = in.readString();
        city = in.readString();
        state = in.readString();
        postalCode = in.readString();
        country = in.readString();
        lastAccessedTimestamp = in.readLong();
        // Any non-zero byte counts as true; writeToParcel only ever writes 1 or 0.
        acceptedAddress = in.readByte() != 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getLocationName() {
        return StringUtils.nullToEmpty(locationName);
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getAddressLine1() {
        return StringUtils.nullToEmpty(addressLine1);
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return StringUtils.nullToEmpty(addressLine2);
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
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

    public long getLastAccessedTimestamp() {
        return lastAccessedTimestamp;
    }

    public void setLastAccessedTimestamp(long lastAccessedTimestamp) {
        this.lastAccessedTimestamp = lastAccessedTimestamp;
    }

    public boolean isAcceptedAddress() {
        return acceptedAddress;
    }

    public void setAcceptedAddress(boolean acceptedAddress) {
        this.acceptedAddress = acceptedAddress;
    }

    /**
     * Builds a new unmanaged instance with placeId set to the empty string, and copies the address
     * parts and accepted flag through their getters; id, locationName and lastAccessedTimestamp
     * stay at their defaults.
     */
    public Address cloneAsCurrentlySelectedAddress() {
        Address newAddress = new Address();
        newAddress.setPlaceId("");
        newAddress.setAddressLine1(getAddressLine1());
        newAddress.setAddressLine2(getAddressLine2());
        newAddress.setCity(getCity());
        newAddress.setState(getState());
        newAddress.setPostalCode(getPostalCode());
        newAddress.setCountry(getCountry());
        newAddress.setAcceptedAddress(isAcceptedAddress());

        return newAddress;
    }

    /**
     * Same as cloneAsCurrentlySelectedAddress except that placeId is carried over; id,
     * locationName and lastAccessedTimestamp are still not copied.
     */
    public Address createCopy() {
        Address newAddress = new Address();
        newAddress.setPlaceId(getPlaceId());
        newAddress.setAddressLine1(getAddressLine1());
        newAddress.setAddressLine2(getAddressLine2());
        newAddress.setCity(getCity());
        newAddress.setState(getState());
        newAddress.setPostalCode(getPostalCode());
        newAddress.setCountry(getCountry());
        newAddress.setAcceptedAddress(isAcceptedAddress());

        return newAddress;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so null is rejected here.
        if (!(other instanceof Address)) {
            return false;
        }

        Address otherAddress = (Address) other;
        // id, placeId and lastAccessedTimestamp are ignored, so two entries that differ only in
        // place id or access time compare equal.
        return otherAddress.getLocationName().equals(getLocationName())
                && otherAddress.getAddressLine1().equals(getAddressLine1())
                && otherAddress.getAddressLine2().equals(getAddressLine2())
                && otherAddress.getCity().equals(getCity())
                && otherAddress.getState().equals(getState())
                && otherAddress.getPostalCode().equals(getPostalCode())
                && otherAddress.getCountry().equals(getCountry())
                && otherAddress.isAcceptedAddress() == isAcceptedAddress();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Puts each labelled part on its own line, with placeId and the accepted flag last; id,
        // locationName and the timestamp are not printed.
        sb.append("\nAddress Line 1: ")
                .append(getAddressLine1())
                .append("\nAddress Line 2: ")
                .append(getAddressLine2())
                .append("\nCity: ")
                .append(getCity())
                .append("\nState: ")
                .append(getState())
                .append("\nPostal Code: ")
                .append(getPostalCode())
                .append("\nCountry: ")
                .append(getCountry())
                .append("\nPlaceId: ")
                .append(getPlaceId())
                .append("\nAccepted Address: ")
                .append(isAcceptedAddress());

        return sb.toString();
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror the Parcel constructor's read order; the fields go out raw, not
        // through the getters.
        dest.writeString(id);
        dest.writeString(placeId);
        dest.writeString(locationName);
        dest.writeString(addressLine1);
        dest.writeString(addressLine2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(postalCode);
        dest.writeString(country);
        dest.writeLong(lastAccessedTimestamp);
        // The flag is written as the byte 1 or 0.
        dest.writeByte((byte) (acceptedAddress ? 1 : 0));
    }
}

/*
 * Persists a store's fields in Realm, keyed by store number, and can also be written to an Android
 * Parcel to pass between components. The parcel constructor and writeToParcel must handle the
 * fields in exactly the same order: strings first, then the two coordinates, then the three flags.
 * Parcel values carry no names and are read back by position.
 */
package com.evdarex.pro.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * This stores {@link com.evdarex.store.model.StoreDTO} information in a Realm file.
 *
 */
public class Store extends RealmObject implements Parcelable {

    /**
     * Realm uses the store number as the primary key, so it must be unique among stored Store
     * objects.
     */
    @PrimaryKey
    private String number;
    private String name;
    private String streetAddress;
    private String city;
    private String state;
    private String zip;
    private String phoneNumber;
    private double latitude;
    private double longitude;
    private boolean acceptsOnlineOrders;
    private boolean deliveryEnabled;
    private boolean couponsEnabled;

    /**
     * Realm needs this public no-argument constructor to create instances when it reads records.
     */
    public Store() {
    }


    /**
     * Reads values in the order writeToParcel writes them. Adding or moving a field in one without
     * the other shifts every later value into the wrong field.
     */
    protected Store(Parcel in) {
        number = in.readString();
        name = in.readString();
        streetAddress = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
        phoneNumber = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        // Each boolean travels as a single byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        acceptsOnlineOrders = in.readByte() != 0;
        deliveryEnabled = in.readByte() != 0;
        couponsEnabled = in.readByte() != 0;
    }

    /**
     * Required by Parcelable so Android can rebuild Store objects, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<Store> CREATOR = new Creator<Store>() {
        @Override
        public Store createFromParcel(Parcel in) {
            return new Store(in);
        }

        @Override
        public Store[] newArray(int size) {
            return new Store[size];
        }
    };

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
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

    public boolean acceptsOnlineOrders() {
        return acceptsOnlineOrders;
    }

    public void setAcceptsOnlineOrders(boolean acceptsOnlineOrders) {
        this.acceptsOnlineOrders = acceptsOnlineOrders;
    }

    public boolean isDeliveryEnabled() {
        return deliveryEnabled;
    }

    public void setDeliveryEnabled(boolean deliveryEnabled) {
        this.deliveryEnabled = deliveryEnabled;
    }

    public boolean areCouponsEnabled() {
        return couponsEnabled;
    }

    public void setCouponsEnabled(boolean couponsEnabled) {
        this.couponsEnabled = couponsEnabled;
    }

    /**
     * Coordinates are written as raw doubles, so a store whose coordinates were never set crosses
     * the parcel as 0.0, 0.0.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(number);
        parcel.writeString(name);
        parcel.writeString(streetAddress);
        parcel.writeString(city);
        parcel.writeString(state);
        parcel.writeString(zip);
        parcel.writeString(phoneNumber);
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
        parcel.writeByte((byte) (acceptsOnlineOrders ? 1 : 0));
        parcel.writeByte((byte) (deliveryEnabled ? 1 : 0));
        parcel.writeByte((byte) (couponsEnabled ? 1 : 0));
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Carries a billing street address, zip, city and state that can be passed between Android
 * components as a Parcelable; getters read each field through StringUtils.nullToEmpty, while
 * parcelling moves the raw fields.
 */
package com.evdarex.pro.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvinor.utils.StringUtils;

public class BillingAddress implements Parcelable {

    private String streetAddressLine1;
    private String streetAddressLine2;
    private String zip;
    private String city;
    private String state;

    public BillingAddress(){

    }

    protected BillingAddress(Parcel in) {
        streetAddressLine1 = in.readString();
        streetAddressLine2 = in.readString();
        zip = in.readString();
        city = in.readString();
        state = in.readString();
    }

    /**
     * Used by Parcel to rebuild instances; newArray only allocates the array, leaving every slot
     * null.
     */
    public static final Creator<BillingAddress> CREATOR = new Creator<BillingAddress>() {
        @Override
        public BillingAddress createFromParcel(Parcel in) {
            return new BillingAddress(in);
        }

        @Override
        public BillingAddress[] newArray(int size) {
            return new BillingAddress[size];
        }
    };

    public String getStreetAddressLine1() {
        return StringUtils.nullToEmpty(streetAddressLine1);
    }

    public void setStreetAddressLine1(String streetAddressLine1) {
        this.streetAddressLine1 = streetAddressLine1;
    }

    public String getStreetAddressLine2() {
        return StringUtils.nullToEmpty(streetAddressLine2);
    }

    public void setStreetAddressLine2(String streetAddressLine2) {
        this.streetAddressLine2 = streetAddressLine2;
    }

    public String getZip() {
        return StringUtils.nullToEmpty(zip);
    }

    public void setZip(String zip) {
        this.zip = zip;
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

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written raw rather than through the getters, so a null field is still null
        // after unparcelling.
        dest.writeString(streetAddressLine1);
        dest.writeString(streetAddressLine2);
        dest.writeString(zip);
        dest.writeString(city);
        dest.writeString(state);
    }
}

/*
 * Holds a delivery recipient's id, first name and last name as a Realm-stored object that can also
 * be passed between Android components as a Parcelable. The id is the Realm primary key. The
 * Parcel constructor and writeToParcel must keep the same id, first name, last name order.
 * fromUserProfile builds a recipient from a profile's names only.
 */
package com.evdarex.pro.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdarex.pro.model.account.UserProfile;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DeliveryRecipient extends RealmObject implements Parcelable {

    /**
     * Realm uses this as the primary key, so two stored recipients cannot share an id value.
     */
    @PrimaryKey
    private String id;
    private String firstName;
    private String lastName;

    /**
     * Realm needs a public no-argument constructor to create its managed instances.
     */
    public DeliveryRecipient() {
    }

    public DeliveryRecipient(String id, String firstName, String lastName) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    /**
     * Reads the three strings in the exact order writeToParcel writes them; reordering either side
     * would swap the names or the id.
     */
    protected DeliveryRecipient(Parcel in) {
        id = in.readString();
        firstName = in.readString();
        lastName = in.readString();
    }

    public static final Parcelable.Creator<DeliveryRecipient> CREATOR = new Parcelable.Creator<DeliveryRecipient>() {
        @Override
        public DeliveryRecipient createFromParcel(Parcel source) {
            return new DeliveryRecipient(source);
        }

        @Override
        public DeliveryRecipient[] newArray(int size) {
            return new DeliveryRecipient[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String recipientId) {
        this.id = recipientId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Only the names come from the profile; the id is set to an empty string rather than taken
     * from it.
     */
    public static DeliveryRecipient fromUserProfile(UserProfile userProfile) {
        return new DeliveryRecipient("", userProfile.getFirstName(), userProfile.getLastName());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
    }
}

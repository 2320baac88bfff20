/*
 * Holds the stop and location details attached to a delivery window and flattens them for a
 * Parcel. writeToParcel and the protected constructor must keep the same field order.
 */
package com.evdarex.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryWindowDocRelatedActivityDTO implements Parcelable {

	private String precedingStopID;

	private String requirements;

	private String slotID;

	private String locationKey;

	private String stopNumber;

	private Double latitude;

	private Double longitude;

	/**
	 * Reads five strings, then two coordinates, in writeToParcel's order. This object sits second
	 * inside a DeliveryWindowDTO parcel, so a mismatch here would also misalign every outer read
	 * that follows it.
	 */
	protected DeliveryWindowDocRelatedActivityDTO(Parcel in) {
		precedingStopID = in.readString();
		requirements = in.readString();
		slotID = in.readString();
		locationKey = in.readString();
		stopNumber = in.readString();
		// A 0 presence byte stands for a null coordinate with no double after it; any other byte
		// means a double follows.
		if (in.readByte() == 0) {
			latitude = null;
		} else {
			latitude = in.readDouble();
		}
		if (in.readByte() == 0) {
			longitude = null;
		} else {
			longitude = in.readDouble();
		}
	}

	public static final Creator<DeliveryWindowDocRelatedActivityDTO> CREATOR = new Creator<DeliveryWindowDocRelatedActivityDTO>() {
		@Override
		public DeliveryWindowDocRelatedActivityDTO createFromParcel(Parcel in) {
			return new DeliveryWindowDocRelatedActivityDTO(in);
		}

		@Override
		public DeliveryWindowDocRelatedActivityDTO[] newArray(int size) {
			return new DeliveryWindowDocRelatedActivityDTO[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(precedingStopID);
		dest.writeString(requirements);
		dest.writeString(slotID);
		dest.writeString(locationKey);
		dest.writeString(stopNumber);
		if (latitude == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeDouble(latitude);
		}
		if (longitude == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeDouble(longitude);
		}
	}
}

/*
 * Holds the evaluation parameters attached to a delivery window and flattens them for a Parcel,
 * with the int score written among the strings.
 */
package com.evdarex.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DeliveryWindowEvalParamsDTO implements Parcelable {

	private String precedingStopID;

	private int score;

	private String routeID;

	private String profitability;

	private String scheduleKey;

	private String flexibility;

	private String availability;

	private String stopNumber;

	/**
	 * Reads in the sequence writeToParcel writes: one string, the int score, then six strings.
	 * Score is primitive, so it has no presence byte and is 0 when never set.
	 */
	protected DeliveryWindowEvalParamsDTO(Parcel in) {
		precedingStopID = in.readString();
		score = in.readInt();
		routeID = in.readString();
		profitability = in.readString();
		scheduleKey = in.readString();
		flexibility = in.readString();
		availability = in.readString();
		stopNumber = in.readString();
	}

	public static final Creator<DeliveryWindowEvalParamsDTO> CREATOR = new Creator<DeliveryWindowEvalParamsDTO>() {
		@Override
		public DeliveryWindowEvalParamsDTO createFromParcel(Parcel in) {
			return new DeliveryWindowEvalParamsDTO(in);
		}

		@Override
		public DeliveryWindowEvalParamsDTO[] newArray(int size) {
			return new DeliveryWindowEvalParamsDTO[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Keep this order matched to the constructor; this object is the last item written inside a
	 * DeliveryWindowDTO parcel.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(precedingStopID);
		dest.writeInt(score);
		dest.writeString(routeID);
		dest.writeString(profitability);
		dest.writeString(scheduleKey);
		dest.writeString(flexibility);
		dest.writeString(availability);
		dest.writeString(stopNumber);
	}
}

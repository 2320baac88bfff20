/*
 * Holds one delivery time window from the server, with routing, scheduling and location details
 * plus two nested Parcelable objects, and lets it travel between Android components as a Parcel.
 * writeToParcel flattens every field in a fixed order, and the protected constructor, reached
 * through CREATOR, reads them back in that same order. The two methods must stay in step field for
 * field. Only the earliest and latest date-time strings and the type have getters.
 */
package com.evdarex.delivery.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvinor.utils.StringUtils;

public class DeliveryWindowDTO implements Parcelable {

	private DeliveryWindowDocRelatedActivityDTO docRelatedActivity;

	private String precedingStopID;

	private String latestDateTime;

	private String earliestDateTime;

	private String variationDuration;

	private String gscheduleKey;

	private String trailerType;

	private String projectedDistance;

	private String incDrivingDist;

	private String requirements;

	private String projectedElapsedTime;

	private int score;

	private String projectedBreakTime;

	private String projectedRestTime;

	private String flexibility;

	private String slotID;

	private String territory;

	private String availability;

	private String projectedTotalElapsedTime;

	private String routeID;

	private String adviseResponseID;

	private String profitability;

	private String scheduleGroup;

	private String projectedTimeDriven;

	private String locationKey;

	private String stopNumber;

	private Double latitude;

	private Double longitude;

	private String crewCount;

	private String projectedFollowUpTime;

	private String resourceKey;

	private String incDrivingTime;

	private String variationProfit;

	private String truckType;

	private String type;

	private DeliveryWindowEvalParamsDTO windowEvalParms;

	/**
	 * Reads fields in writeToParcel's order, not declaration order: precedingStopID comes before
	 * docRelatedActivity here even though it is declared after it. One value read out of place
	 * shifts every later read, so a new field must be added at the same position in both methods.
	 */
	protected DeliveryWindowDTO(Parcel in) {
		precedingStopID = in.readString();
		// The nested class's loader is passed so the Parcel can find its CREATOR; a null written
		// on the other side reads back as null.
		docRelatedActivity = in.readParcelable(DeliveryWindowDocRelatedActivityDTO.class.getClassLoader());
		latestDateTime = in.readString();
		earliestDateTime = in.readString();
		variationDuration = in.readString();
		gscheduleKey = in.readString();
		trailerType = in.readString();
		projectedDistance = in.readString();
		incDrivingDist = in.readString();
		requirements = in.readString();
		projectedElapsedTime = in.readString();
		score = in.readInt();
		projectedBreakTime = in.readString();
		projectedRestTime = in.readString();
		flexibility = in.readString();
		slotID = in.readString();
		territory = in.readString();
		availability = in.readString();
		projectedTotalElapsedTime = in.readString();
		routeID = in.readString();
		adviseResponseID = in.readString();
		profitability = in.readString();
		scheduleGroup = in.readString();
		projectedTimeDriven = in.readString();
		locationKey = in.readString();
		stopNumber = in.readString();
		// Each nullable Double is preceded by a presence byte. A 0 means null with no double
		// following, and any other value means a double follows. For example, a null latitude and
		// a longitude of 1.5 are stored as 0, 1, 1.5.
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
		crewCount = in.readString();
		projectedFollowUpTime = in.readString();
		resourceKey = in.readString();
		incDrivingTime = in.readString();
		variationProfit = in.readString();
		truckType = in.readString();
		type = in.readString();
		windowEvalParms = in.readParcelable(DeliveryWindowEvalParamsDTO.class.getClassLoader());
	}

	/**
	 * Android looks up this static field by name to rebuild the object from a Parcel and to
	 * allocate arrays of it.
	 */
	public static final Creator<DeliveryWindowDTO> CREATOR = new Creator<DeliveryWindowDTO>() {
		@Override
		public DeliveryWindowDTO createFromParcel(Parcel in) {
			return new DeliveryWindowDTO(in);
		}

		@Override
		public DeliveryWindowDTO[] newArray(int size) {
			return new DeliveryWindowDTO[size];
		}
	};

	/**
	 * Returns the raw string, so unlike getType it can return null.
	 */
	public String getEarliestDateTime() {
		return earliestDateTime;
	}

	public String getLatestDateTime() {
		return latestDateTime;
	}

	public String getType() {
		return StringUtils.nullToEmpty(type);
	}

	@Override
	public int describeContents() {
		// Returning 0 declares that the flattened contents hold no file descriptors.
		return 0;
	}

	/**
	 * The flags are passed unchanged to both nested Parcelables, which are written second and
	 * last.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(precedingStopID);
		dest.writeParcelable(docRelatedActivity, flags);
		dest.writeString(latestDateTime);
		dest.writeString(earliestDateTime);
		dest.writeString(variationDuration);
		dest.writeString(gscheduleKey);
		dest.writeString(trailerType);
		dest.writeString(projectedDistance);
		dest.writeString(incDrivingDist);
		dest.writeString(requirements);
		dest.writeString(projectedElapsedTime);
		dest.writeInt(score);
		dest.writeString(projectedBreakTime);
		dest.writeString(projectedRestTime);
		dest.writeString(flexibility);
		dest.writeString(slotID);
		dest.writeString(territory);
		dest.writeString(availability);
		dest.writeString(projectedTotalElapsedTime);
		dest.writeString(routeID);
		dest.writeString(adviseResponseID);
		dest.writeString(profitability);
		dest.writeString(scheduleGroup);
		dest.writeString(projectedTimeDriven);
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
		dest.writeString(crewCount);
		dest.writeString(projectedFollowUpTime);
		dest.writeString(resourceKey);
		dest.writeString(incDrivingTime);
		dest.writeString(variationProfit);
		dest.writeString(truckType);
		dest.writeString(type);
		dest.writeParcelable(windowEvalParms, flags);
	}
}

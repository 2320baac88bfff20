/*
 * Holds one delivery slot choice: a date with its index in a list of offered dates, start and end
 * times, an availability flag, and the delivery window it came from. It is passed between Android
 * components as a Parcelable. Instances come from fromDeliveryWindow, which parses the window's
 * earliest and latest date-time strings into the start and end times, or from the (date,
 * available) constructor. writeToParcel and the Parcel constructor must use the same field order.
 * The display getters format the day, the day and date, and the time range in the default locale,
 * and return "" when the fields they need are null.
 */
package com.evdarex.pro.model.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvinor.utils.StringUtils;
import com.evdarex.delivery.model.DeliveryWindowDTO;
import com.evdarex.utils.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DeliverySchedule implements Parcelable {

    private static final String LOG_TAG = DeliverySchedule.class.getName();
    /**
     * Set only together with date through setDate; it is 0 until then.
     */
    private int indexOfSelectedDate;

    private Date date;
    private Date startTime;
    private Date endTime;
    private boolean available;
    private DeliveryWindowDTO deliveryWindow;
    private String deliveryWindowType;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("EEE", Locale.getDefault());
    private SimpleDateFormat dayAndDateFormat = new SimpleDateFormat("E, MMMM dd", Locale.getDefault());
    private SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());

    public DeliverySchedule() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: int, byte, string, parcelable,
     * then three longs.
     */
    protected DeliverySchedule(Parcel in) {
        indexOfSelectedDate = in.readInt();
        available = in.readByte() != 0;
        deliveryWindowType = in.readString();
        // Uses this class's class loader to rebuild the nested DeliveryWindowDTO.
        deliveryWindow = in.readParcelable(getClass().getClassLoader());

        long dateLong = in.readLong();
        // A written 0 means null. Any non-positive time is also read back as null, so a Date at
        // epoch 0 does not survive the round trip.
        if (dateLong > 0) {
            date = new Date(dateLong);
        }

        long startTimeLong = in.readLong();
        if (startTimeLong > 0) {
            startTime = new Date(startTimeLong);
        }

        long endTimeLong = in.readLong();
        if (endTimeLong > 0) {
            endTime = new Date(endTimeLong);
        }
    }

    public static final Creator<DeliverySchedule> CREATOR = new Creator<DeliverySchedule>() {
        @Override
        public DeliverySchedule createFromParcel(Parcel in) {
            return new DeliverySchedule(in);
        }

        @Override
        public DeliverySchedule[] newArray(int size) {
            return new DeliverySchedule[size];
        }
    };

    /**
     * Parses "yyyy-MM-dd'T'HH:mm:ss" with no zone, so times are read in the default time zone. On
     * a parse failure the exception is logged and not thrown. If the start time fails, neither
     * time is set; if only the end time fails, the start time is kept. The date stays null.
     */
    private DeliverySchedule(DeliveryWindowDTO deliveryWindow) {
        this.deliveryWindow = deliveryWindow;
        deliveryWindowType = deliveryWindow.getType();

        try {
            SimpleDateFormat deliveryDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            this.startTime = deliveryDateFormat.parse(deliveryWindow.getEarliestDateTime());
            this.endTime = deliveryDateFormat.parse(deliveryWindow.getLatestDateTime());
        } catch (ParseException e) {
            Logger.logException(LOG_TAG, "Exception while trying to parse date/time from delivery services", e);
        }
    }

    /**
     * Used for a date entry with no times; the delivery window and its type remain null.
     */
    public DeliverySchedule(Date date,  boolean available) {
        this.date      = date;
        this.available = available;
    }

    public static DeliverySchedule fromDeliveryWindow(
        DeliveryWindowDTO deliveryWindow
    ) {
        return new DeliverySchedule(deliveryWindow);
    }

    public Date getDate() {
        return date;
    }

    /**
     * Keeps the date and its list index in step.
     */
    public void setDate(Date date, int indexOfSelectedDate) {
        this.date = date;
        this.indexOfSelectedDate = indexOfSelectedDate;
    }

    public int getIndexOfSelectedDate() {
        return indexOfSelectedDate;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public boolean isAvailable() {
        return available;
    }

    public DeliveryWindowDTO getDeliveryWindow() {
        return deliveryWindow;
    }

    public void setDeliveryWindow(DeliveryWindowDTO deliveryWindow) {
        this.deliveryWindow = deliveryWindow;
    }

    public String getDay() {
        return date == null ? "" : dateFormat.format(date.getTime());
    }

    public String getDayAndDate() {
        return date == null ? "" : dayAndDateFormat.format(date.getTime());
    }

    public String getTimeSlot() {
        // Uses 12-hour times, such as "09:00 AM - 11:00 AM", and returns "" unless both ends are
        // set.
        if (startTime != null && endTime != null) {
            return timeFormat.format(startTime) + " - " + timeFormat.format(endTime);
        } else {
            return "";
        }
    }

    /**
     * A complete selection needs a date and both times.
     */
    public boolean areDeliveryDateAndTimeSelected() {
        return this.date != null && this.startTime != null && this.endTime != null;
    }

    public String getDeliveryWindowType() {
        return StringUtils.nullToEmpty(deliveryWindowType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(indexOfSelectedDate);
        dest.writeByte((byte) (available ? 1 : 0));
        dest.writeString(deliveryWindowType);
        // Writes 0 for flags.
        dest.writeParcelable(deliveryWindow, 0);
        // Null dates are written as 0L, which the reading constructor's "> 0" checks turn back
        // into null.
        dest.writeLong(date != null ? date.getTime() : 0L);
        dest.writeLong(startTime != null ? startTime.getTime() : 0L);
        dest.writeLong(endTime != null ? endTime.getTime() : 0L);
    }
}

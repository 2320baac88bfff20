/*
 * Parcelable color record holding a number, a name, an optional RGB int, a swatch URL and a
 * validity flag. writeToParcel and the Parcel constructor handle the fields in the same order, and
 * the nullable rgb is preceded by a presence byte. CREATOR rebuilds instances through that
 * constructor.
 */
package com.evdarex.product.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvinor.utils.StringUtils;

public class ColorDTO implements Parcelable {
    public static final Creator<ColorDTO> CREATOR = new Creator<ColorDTO>() {
        @Override
        public ColorDTO createFromParcel(Parcel in) {
            return new ColorDTO(in);
        }

        @Override
        public ColorDTO[] newArray(int size) {
            return new ColorDTO[size];
        }
    };
    private String number;
    private String name;
    private Integer rgb;
    private String swatchUrl;
    private boolean valid;

    public ColorDTO() {
    }

    protected ColorDTO(Parcel in) {
        number = in.readString();
        name = in.readString();
        // A 0 marker means rgb was null when written and no int follows, while any other byte
        // means an int comes next.
        if (in.readByte() == 0) {
            rgb = null;
        } else {
            rgb = in.readInt();
        }
        swatchUrl = in.readString();
        // valid travels as one byte; writeToParcel writes 1 or 0, and any nonzero byte reads back
        // as true.
        valid = in.readByte() != 0;
    }

    public String getNumber() {
        return StringUtils.nullToEmpty(number);
    }

    public String getName() {
        return StringUtils.nullToEmpty(name);
    }

    /**
     * Unlike the string getters, this returns rgb as stored, so it may be null.
     */
    public Integer getRgb() {
        return rgb;
    }

    public String getSwatchUrl() {
        return StringUtils.nullToEmpty(swatchUrl);
    }

    public boolean isValid() {
        return valid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeString(name);
        if (rgb == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rgb);
        }
        dest.writeString(swatchUrl);
        dest.writeByte((byte) (valid ? 1 : 0));
    }
}

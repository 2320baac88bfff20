/*
 * Parcelable price record holding two doubles named lP and slP, an int of price type codes, a
 * price template, a case-pricing flag, maxDiscount, and two string ids named sNo and cId. The
 * numeric and boolean getters return their fields as stored, while the string getters go through
 * StringUtils.nullToEmpty. The Parcel constructor reads the eight fields in the order
 * writeToParcel writes them, and the boolean is carried as a single byte.
 */
package com.evdarex.product.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvinor.utils.StringUtils;

public class PriceDTO implements Parcelable {
    public static final Creator<PriceDTO> CREATOR = new Creator<PriceDTO>() {
        @Override
        public PriceDTO createFromParcel(Parcel in) {
            return new PriceDTO(in);
        }

        @Override
        public PriceDTO[] newArray(int size) {
            return new PriceDTO[size];
        }
    };
    private double lP;
    private double slP;
    private int priceTypeCodes;
    private String priceTemplate;
    private boolean casePricingExists;
    private String sNo;
    private double maxDiscount;
    private String cId;

    protected PriceDTO(Parcel in) {
        lP = in.readDouble();
        slP = in.readDouble();
        priceTypeCodes = in.readInt();
        priceTemplate = in.readString();
        // writeToParcel writes only 1 or 0 here, and any nonzero byte reads back as true.
        casePricingExists = in.readByte() != 0;
        sNo = in.readString();
        maxDiscount = in.readDouble();
        cId = in.readString();
    }

    public double getlP() {
        return lP;
    }

    public double getSlP() {
        return slP;
    }

    public int getPriceTypeCodes() {
        return priceTypeCodes;
    }

    public String getPriceTemplate() {
        return StringUtils.nullToEmpty(priceTemplate);
    }

    public boolean isCasePricingExists() {
        return casePricingExists;
    }

    public String getsNo() {
        return StringUtils.nullToEmpty(sNo);
    }

    public double getMaxDiscount() {
        return maxDiscount;
    }

    public String getcId() {
        return StringUtils.nullToEmpty(cId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lP);
        dest.writeDouble(slP);
        dest.writeInt(priceTypeCodes);
        dest.writeString(priceTemplate);
        dest.writeByte((byte) (casePricingExists ? 1 : 0));
        dest.writeString(sNo);
        dest.writeDouble(maxDiscount);
        dest.writeString(cId);
    }
}

/*
 * Describes a replacement SKU by catalog entry id, product number, type, name and part number, and
 * travels between components as a Parcelable. Its one constructor reads from a Parcel, so there is
 * no public way to build one from values.
 */
package com.evdarex.product.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvinor.utils.StringUtils;

public class ReplacementSkuDTO implements Parcelable {
    public static final Creator<ReplacementSkuDTO> CREATOR = new Creator<ReplacementSkuDTO>() {
        @Override
        public ReplacementSkuDTO createFromParcel(Parcel in) {
            return new ReplacementSkuDTO(in);
        }

        @Override
        public ReplacementSkuDTO[] newArray(int size) {
            return new ReplacementSkuDTO[size];
        }
    };
    private String catentryId;
    private String productNumber;
    private String productType;
    private String name;
    private String partNumber;

    /**
     * Reads the five strings in exactly the order writeToParcel writes them. Reordering either
     * side alone would shift every value into the wrong field.
     */
    protected ReplacementSkuDTO(Parcel in) {
        catentryId = in.readString();
        productNumber = in.readString();
        productType = in.readString();
        name = in.readString();
        partNumber = in.readString();
    }

    public String getCatentryId() {
        return StringUtils.nullToEmpty(catentryId);
    }

    public String getProductNumber() {
        return StringUtils.nullToEmpty(productNumber);
    }

    public String getProductType() {
        return StringUtils.nullToEmpty(productType);
    }

    public String getName() {
        return StringUtils.nullToEmpty(name);
    }

    public String getPartNumber() {
        return StringUtils.nullToEmpty(partNumber);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(catentryId);
        dest.writeString(productNumber);
        dest.writeString(productType);
        dest.writeString(name);
        dest.writeString(partNumber);
    }
}

/*
 * Parcelable value of a product attribute holding an id, display text, an optional color int, a
 * swatch URL, units text and a unit of measure. Besides the plain getters it offers a dashed
 * display form and a numeric reading of the units text. The Parcel constructor mirrors
 * writeToParcel field by field, and the nullable color is marked by a presence byte before its
 * int.
 */
package com.evdarex.product.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvinor.utils.StringUtils;

public class ProductAttributeValueDTO implements Parcelable {
    public static final Creator<ProductAttributeValueDTO> CREATOR = new Creator<ProductAttributeValueDTO>() {
        @Override
        public ProductAttributeValueDTO createFromParcel(Parcel in) {
            return new ProductAttributeValueDTO(in);
        }

        @Override
        public ProductAttributeValueDTO[] newArray(int size) {
            return new ProductAttributeValueDTO[size];
        }
    };
    private String attributeValueId;
    private String attributeValueDisplay;
    private Integer attributeValueColor;
    private String attributeValueSwatchUrl;
    private String attributeUnits;
    private String attributeUOM;

    public ProductAttributeValueDTO() {
    }

    protected ProductAttributeValueDTO(Parcel in) {
        attributeValueId = in.readString();
        attributeValueDisplay = in.readString();
        // A 0 means the color was null when written and no int follows; any other byte means the
        // int is read next.
        if (in.readByte() == 0) {
            attributeValueColor = null;
        } else {
            attributeValueColor = in.readInt();
        }
        attributeValueSwatchUrl = in.readString();
        attributeUnits = in.readString();
        attributeUOM = in.readString();
    }

    public String getAttributeValueId() {
        return StringUtils.nullToEmpty(attributeValueId);
    }

    public String getAttributeValueDisplay() {
        return StringUtils.nullToEmpty(attributeValueDisplay);
    }

    public String getAttributeDashedValueDisplay() {
        // Replaces every space with a hyphen, so "Semi Gloss" becomes "Semi-Gloss", and two spaces
        // in a row become two hyphens.
        return StringUtils.nullToEmpty(attributeValueDisplay).replace(" ", "-");
    }

    public Integer getAttributeValueColor() {
        return attributeValueColor;
    }

    public String getAttributeValueSwatchUrl() {
        return StringUtils.nullToEmpty(attributeValueSwatchUrl);
    }

    /**
     * Null units text gives 1.0. After trimming and lowercasing, "1/2", "1/4" and "3-1/2" map to
     * 0.5, 0.25 and 3.5. Any other text is parsed as a double, and text that fails to parse also
     * gives 1.0; for example " 1/4 " gives 0.25, "2" gives 2.0 and "gal" gives 1.0.
     */
    public Double getAttributeUnits() {
        if (attributeUnits == null) {
            return 1.0d;
        } else {
            switch (attributeUnits.trim().toLowerCase()) {
                case "1/2":
                    return 0.5;
                case "1/4":
                    return 0.25;
                case "3-1/2":
                    return 3.5;
                default:
                    try {
                        return Double.parseDouble(attributeUnits);
                    } catch (NumberFormatException ex) {
                        return 1.0d;
                    }
            }
        }
    }

    public String getAttributeUOM() {
        return StringUtils.nullToEmpty(attributeUOM);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attributeValueId);
        dest.writeString(attributeValueDisplay);
        if (attributeValueColor == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(attributeValueColor);
        }
        dest.writeString(attributeValueSwatchUrl);
        dest.writeString(attributeUnits);
        dest.writeString(attributeUOM);
    }
}

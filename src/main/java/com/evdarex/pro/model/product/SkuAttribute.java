/*
 * Pairs a product attribute with one of its values as a SKU option, and gives read accessors that
 * tolerate either side being null. It implements Parcelable through a CREATOR that builds
 * instances from a Parcel.
 */
package com.evdarex.pro.model.product;

import android.os.Parcel;
import android.os.Parcelable;

public class SkuAttribute implements Parcelable {
    public Attribute attribute;
    public AttributeValue attributeValue;

    public SkuAttribute(Attribute attribute, AttributeValue attributeValue) {
        this.attribute = attribute;
        this.attributeValue = attributeValue;
    }

    public static SkuAttribute fromAttributeAndAttributeValue(Attribute attribute, AttributeValue attributeValue) {
        return new SkuAttribute(attribute, attributeValue);
    }

    /**
     * Each string accessor returns an empty string when the side it reads is null, so callers need
     * no null check for ids, names or display text.
     */
    public String getAttributeId() {
        return attribute != null ? attribute.getId() : "";
    }

    public String getAttributeValueId() {
        return attributeValue != null ? attributeValue.getId() : "";
    }

    public String getName() {
        return attribute != null ? attribute.getName() : "";
    }

    public String getNormalizedName() {
        return attribute != null ? attribute.getNormalizedName() : "";
    }

    public String getDisplay() {
        return attributeValue != null ? attributeValue.getDisplay() : "";
    }


    /**
     * Unlike the string accessors, this returns null rather than a default when attributeValue is
     * null, so callers must check the result.
     */
    public ProductSize getProductSize() {
        return attributeValue != null ? attributeValue.getProductSize() : null;
    }

    public SkuAttribute(Parcel in) {
    }

    public static final Creator<SkuAttribute> CREATOR = new Creator<SkuAttribute>() {
        @Override
        public SkuAttribute createFromParcel(Parcel in) {
            return new SkuAttribute(in);
        }

        @Override
        public SkuAttribute[] newArray(int size) {
            return new SkuAttribute[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}

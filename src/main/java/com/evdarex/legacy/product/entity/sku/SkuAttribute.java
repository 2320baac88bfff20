/*
 * Pairs an attribute with the one value a SKU has for it, such as a size attribute and its chosen
 * size. Each getter reads through to one of the two wrappers and returns an empty string when that
 * side is missing. The size getter returns null instead. Instances come only from
 * fromAttributeAndAttributeValue.
 */
package com.evdarex.legacy.product.entity.sku;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdarex.legacy.product.entity.product.ProductSize;
import com.evdarex.legacy.product.entity.product.attribute.Attribute;
import com.evdarex.legacy.product.entity.product.attribute.AttributeValue;

public class SkuAttribute implements Parcelable {

    private Attribute attribute;

    private AttributeValue attributeValue;

    private SkuAttribute(Attribute attribute, AttributeValue attributeValue) {
        this.attribute = attribute;
        this.attributeValue = attributeValue;
    }

    protected SkuAttribute(Parcel in) {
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

    public String getAttributeId(){
        return attribute != null ? attribute.getId() : "";
    }

    public String getAttributeValueId(){
        return attributeValue != null ? attributeValue.getId() : "";
    }

    public String getName() {
        return attribute != null ?  attribute.getName() : "";
    }

    /**
     * Delegates to the trimmed, US-locale lowercase name, so names that differ only in case or
     * surrounding spaces compare equal.
     */
    public String getNormalizedName() {
        return attribute != null ? attribute.getNormalizedName() : "";
    }

    public String getDisplay() {
        return attributeValue!= null ? attributeValue.getDisplay() : "";
    }

    /**
     * Null here means no value was paired. A paired value without data still yields a zero-unit
     * size.
     */
    public ProductSize getProductSize() {
        return attributeValue != null ? attributeValue.getProductSize() : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    public static SkuAttribute fromAttributeAndAttributeValue(Attribute attribute, AttributeValue attributeValue){
        return new SkuAttribute(attribute, attributeValue);
    }
}

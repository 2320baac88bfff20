/*
 * Parcelable product attribute with an id, a name and a list of ProductAttributeValueDTO values.
 * Only attributeId and attributeName go through the parcel, in that order. attributeValues is
 * neither written nor read, so on an instance rebuilt by CREATOR it stays null until
 * setAttributeValues is called. getAttributeValues passes the field through
 * CollectionsUtil.nullToEmpty.
 */
package com.evdarex.product.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvinor.utils.CollectionsUtil;
import com.melvinor.utils.StringUtils;

import java.util.List;

public class ProductAttributeDTO implements Parcelable {
    public static final Creator<ProductAttributeDTO> CREATOR = new Creator<ProductAttributeDTO>() {
        @Override
        public ProductAttributeDTO createFromParcel(Parcel in) {
            return new ProductAttributeDTO(in);
        }

        @Override
        public ProductAttributeDTO[] newArray(int size) {
            return new ProductAttributeDTO[size];
        }
    };
    private String attributeId;
    private String attributeName;
    private List<ProductAttributeValueDTO> attributeValues;

    public ProductAttributeDTO() {
    }

    protected ProductAttributeDTO(Parcel in) {
        attributeId = in.readString();
        attributeName = in.readString();
    }

    public String getAttributeId() {
        return StringUtils.nullToEmpty(attributeId);
    }

    public String getAttributeName() {
        return StringUtils.nullToEmpty(attributeName);
    }

    public List<ProductAttributeValueDTO> getAttributeValues() {
        return CollectionsUtil.nullToEmpty(attributeValues);
    }

    /**
     * Stores the given list itself rather than a copy, and accepts null.
     */
    public void setAttributeValues(List<ProductAttributeValueDTO> attributeValues) {
        this.attributeValues = attributeValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attributeId);
        dest.writeString(attributeName);
    }
}

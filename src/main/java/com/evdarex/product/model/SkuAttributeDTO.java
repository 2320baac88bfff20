/*
 * Pairs an attribute id with a list of attribute values and is Parcelable. The list is written
 * with writeTypedList and read back with createTypedArrayList using the value type's CREATOR, so
 * both sides must stay in step.
 */
package com.evdarex.product.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvinor.utils.CollectionsUtil;
import com.melvinor.utils.StringUtils;

import java.util.List;

public class SkuAttributeDTO implements Parcelable {
    public static final Creator<SkuAttributeDTO> CREATOR = new Creator<SkuAttributeDTO>() {
        @Override
        public SkuAttributeDTO createFromParcel(Parcel in) {
            return new SkuAttributeDTO(in);
        }

        @Override
        public SkuAttributeDTO[] newArray(int size) {
            return new SkuAttributeDTO[size];
        }
    };
    private String attributeId;
    private List<ProductAttributeValueDTO> attributeValues;

    protected SkuAttributeDTO(Parcel in) {
        attributeId = in.readString();
        attributeValues = in.createTypedArrayList(ProductAttributeValueDTO.CREATOR);
    }

    public String getAttributeId() {
        return StringUtils.nullToEmpty(attributeId);
    }

    public List<ProductAttributeValueDTO> getAttributeValues() {
        return CollectionsUtil.nullToEmpty(attributeValues);
    }

    /**
     * Gives only the first value's id. With values [a, b] it returns a's id; with a null or empty
     * list it returns the empty string without touching the list.
     */
    public String getAttributeValueId() {
        if (attributeValues != null && !attributeValues.isEmpty()) {
            return attributeValues.get(0).getAttributeValueId();
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attributeId);
        dest.writeTypedList(attributeValues);
    }
}

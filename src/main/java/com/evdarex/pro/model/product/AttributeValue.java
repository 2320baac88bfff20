/*
 * Wraps one product attribute value DTO and exposes its id, display text, swatch image URL, color
 * and size. Each getter falls back to an empty string, null or zero when there is no DTO. The
 * parcel form holds only the DTO, which is read back with the DTO class's loader.
 */
package com.evdarex.pro.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdarex.pro.util.Utility;
import com.evdarex.product.model.ProductAttributeValueDTO;

public class AttributeValue implements Parcelable {
    public ProductAttributeValueDTO attributeValueDTO;

    public AttributeValue(ProductAttributeValueDTO dto) {
        attributeValueDTO = dto;
    }

    public AttributeValue(Parcel in) {
        // Reads the single parcelable that writeToParcel writes, so the two methods must stay in
        // the same order.
        attributeValueDTO = in.readParcelable(ProductAttributeValueDTO.class.getClassLoader());
    }

    public static AttributeValue fromProductAttributeValueDTO(ProductAttributeValueDTO dto) {
        return new AttributeValue(dto);
    }

    public Integer getColorHex() {
        // The DTO's color is converted by Utility.getHexFromRGB. The result is null when there is
        // no DTO.
        return attributeValueDTO != null ? Utility.getHexFromRGB(attributeValueDTO.getAttributeValueColor()) : null;
    }

    public String getDisplay() {
        return attributeValueDTO != null ? attributeValueDTO.getAttributeValueDisplay() : "";
    }

    public String getId() {
        return attributeValueDTO != null ? attributeValueDTO.getAttributeValueId() : "";
    }

    public String getImage() {
        return attributeValueDTO != null ? attributeValueDTO.getAttributeValueSwatchUrl() : "";
    }

    public ProductSize getProductSize() {
        // Converts the units to a double and pairs them with the UOM string. With no DTO this
        // yields a size of 0.0 and "".
        Double units = attributeValueDTO != null ? attributeValueDTO.getAttributeUnits().doubleValue() : 0.0;
        String uom = attributeValueDTO != null ? attributeValueDTO.getAttributeUOM() : "";
        return new ProductSize(units, uom);
    }

    public static final Creator<AttributeValue> CREATOR = new Creator<AttributeValue>() {
        @Override
        public AttributeValue createFromParcel(Parcel in) {
            return new AttributeValue(in);
        }

        @Override
        public AttributeValue[] newArray(int size) {
            return new AttributeValue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(attributeValueDTO, flags);
    }
}

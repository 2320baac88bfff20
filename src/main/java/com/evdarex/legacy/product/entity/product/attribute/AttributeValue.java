/*
 * Wraps one value of a product attribute and exposes its id, display label, color, swatch image
 * and size. Each read falls back to an empty string, null or zero when no transfer object is held.
 * The wrapped object is written into a Parcel and read back, so the value can pass between Android
 * components.
 */
package com.evdarex.legacy.product.entity.product.attribute;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdarex.base.ui.UtilsKt;
import com.evdarex.legacy.product.entity.product.ProductSize;
import com.evdarex.product.model.ProductAttributeValueDTO;

public class AttributeValue implements Parcelable {

    private  ProductAttributeValueDTO attributeValueDTO;

    private AttributeValue( ProductAttributeValueDTO dto) {
        this.attributeValueDTO = dto;
    }

    protected AttributeValue(Parcel in) {
        // Reads the object back with its own class loader; this must match the single write in
        // writeToParcel.
        attributeValueDTO  = in.readParcelable(ProductAttributeValueDTO.class.getClassLoader());
    }

    public String getId(){
        return attributeValueDTO != null ? attributeValueDTO.getAttributeValueId() : "";
    }

    public String getDisplay() {
        return attributeValueDTO!= null ? attributeValueDTO.getAttributeValueDisplay() : "";
    }

    /**
     * Yields null rather than a number when there is no transfer object, so callers must check
     * before unboxing.
     */
    public Integer getColorHex() {
        return attributeValueDTO != null ? UtilsKt.getHexFromRGB(attributeValueDTO.getAttributeValueColor()) : null;
    }

    public  String getImage() {
        return attributeValueDTO != null ? attributeValueDTO.getAttributeValueSwatchUrl() : "";
    }

    /**
     * Builds a size from the numeric units and the unit of measure. Without a transfer object the
     * result is zero units with an empty unit string, not null.
     */
    public ProductSize getProductSize() {
        double units = attributeValueDTO!= null ? attributeValueDTO.getAttributeUnits().doubleValue(): 0D;
        String uom = attributeValueDTO != null ? attributeValueDTO.getAttributeUOM() : "";
        return new ProductSize(units,uom);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(attributeValueDTO, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static AttributeValue fromProductAttributeValueDTO(ProductAttributeValueDTO dto){
        return new AttributeValue(dto);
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
}

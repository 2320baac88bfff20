/*
 * Holds one SKU code, its attribute list and a default flag, and is Parcelable. It writes the
 * string, the typed list and the flag byte in an order that the parcel constructor mirrors.
 */
package com.evdarex.product.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvinor.utils.CollectionsUtil;

import java.util.List;

public class SkuDTO implements Parcelable {

    private String sku;
    private List<SkuAttributeDTO> skuAttributes;
    /**
     * Exposed through isDefaultSku. Across a parcel it becomes one byte, 1 for true and 0 for
     * false, and on read any nonzero byte counts as true.
     */
    private boolean x_swsku_isDefaultSku;

    public static final Creator<SkuDTO> CREATOR = new Creator<SkuDTO>() {
        @Override
        public SkuDTO createFromParcel(Parcel in) {
            return new SkuDTO(in);
        }

        @Override
        public SkuDTO[] newArray(int size) {
            return new SkuDTO[size];
        }
    };

    protected SkuDTO(Parcel in) {
        sku = in.readString();
        skuAttributes = in.createTypedArrayList(SkuAttributeDTO.CREATOR);
        x_swsku_isDefaultSku = in.readByte() != 0;
    }

    /**
     * Unlike the list getter, this returns the field as stored, so it can be null.
     */
    public String getSku() {
        return sku;
    }

    public List<SkuAttributeDTO> getSkuAttributes() {
        return CollectionsUtil.nullToEmpty(skuAttributes);
    }

    public boolean isDefaultSku() {
        return x_swsku_isDefaultSku;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sku);
        dest.writeTypedList(skuAttributes);
        dest.writeByte((byte) (x_swsku_isDefaultSku ? 1 : 0));
    }
}

/*
 * Wraps a product attribute transfer object and gathers the values that belong to it. The values
 * are kept both in insertion order and indexed by value id. Instances come only from
 * fromAttributeDTO and are then filled with addAttributeValue before any lookup by id. Id and name
 * reads go to the wrapped object, with an empty string when it is absent.
 */
package com.evdarex.legacy.product.entity.product.attribute;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdarex.product.model.ProductAttributeDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Attribute implements Parcelable {

    private  ProductAttributeDTO        productAttributeDTO;
    /**
     * Stays null until the first value is added; getValues hides that by returning an empty list.
     */
    private  List<AttributeValue> values;

    private Map<String, AttributeValue> attributeValuesMap;

    private Attribute( ProductAttributeDTO dto) {
        productAttributeDTO = dto;
    }

    protected Attribute(Parcel in) {
    }

    public static final Creator<Attribute> CREATOR = new Creator<Attribute>() {
        @Override
        public Attribute createFromParcel(Parcel in) {
            return new Attribute(in);
        }

        @Override
        public Attribute[] newArray(int size) {
            return new Attribute[size];
        }
    };

    public  String getId() {
        return productAttributeDTO != null ? productAttributeDTO.getAttributeId() : "";
    }

    public  String getName () {
        return productAttributeDTO != null ? productAttributeDTO.getAttributeName() : "";
    }
    public List<AttributeValue> getValues() {
        return values == null ? Collections.emptyList() : values;
    }

    /**
     * Feeds both collections in step. A value whose id repeats an earlier one is listed twice but
     * replaces the earlier one in the map.
     */
    public void addAttributeValue(AttributeValue attributeValue){
        if (values == null){
            values = new ArrayList<>();
        }
        values.add(attributeValue);

        if (attributeValuesMap == null){
            attributeValuesMap = new HashMap<>();
        }
        attributeValuesMap.put(attributeValue.getId(),attributeValue);
    }

    /**
     * Trims and lowercases with a fixed US locale so the result does not vary with the device
     * language, e.g. " Size " becomes "size".
     */
    public String getNormalizedName(){
        return productAttributeDTO!= null ? productAttributeDTO.getAttributeName().trim().toLowerCase(Locale.US) : "";
    }


    /**
     * Returns null both when nothing has been added yet and when the id is unknown.
     */
    public AttributeValue getAttributeValueById(String attributeValueId) {
        if (attributeValuesMap== null || attributeValuesMap.isEmpty()){
            return null;
        }
        return attributeValuesMap.get (attributeValueId);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }

    public static Attribute fromAttributeDTO(ProductAttributeDTO dto){
        return new Attribute(dto);
    }
}

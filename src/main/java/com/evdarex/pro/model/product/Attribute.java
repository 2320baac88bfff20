/*
 * Wraps a product attribute DTO together with the values added to it. Each value is kept twice: in
 * a list that preserves the order in which values were added, and in a map keyed by value id for
 * lookup. Both collections are created on the first addAttributeValue call. Until then the getters
 * return null or an empty list. The id and name getters fall back to an empty string when there is
 * no DTO.
 */
package com.evdarex.pro.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdarex.product.model.ProductAttributeDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Attribute implements Parcelable {
    public ProductAttributeDTO productAttributeDTO;
    public List<AttributeValue> values;
    public Map<String, AttributeValue> attributeValuesMap;

    public Attribute(ProductAttributeDTO dto) {
        productAttributeDTO = dto;
    }

    public Attribute(Parcel in) {
    }

    public static Attribute fromAttributeDTO(ProductAttributeDTO dto) {
        return new Attribute(dto);
    }

    /**
     * Both collections are created lazily on the first add. If an id is added twice, the list
     * keeps both entries but the map keeps only the later value.
     */
    public void addAttributeValue(AttributeValue value) {
        if (values == null) {
            values = new ArrayList<>();
        }
        values.add(value);

        if (attributeValuesMap == null) {
            attributeValuesMap = new HashMap<>();
        }
        attributeValuesMap.put(value.getId(), value);
    }

    /**
     * Returns null when no value has been added yet or when the id is unknown.
     */
    public AttributeValue getAttributeValueById(String id) {
        if (attributeValuesMap != null && !attributeValuesMap.isEmpty()) {
            return attributeValuesMap.get(id);
        } else {
            return null;
        }
    }

    public String getId() {
        return productAttributeDTO != null ? productAttributeDTO.getAttributeId() : "";
    }

    public String getName() {
        return productAttributeDTO != null ? productAttributeDTO.getAttributeName() : "";
    }

    public String getNormalizedName() {
        // Trims and then lowercases using the default locale, so " Color " becomes "color".
        return productAttributeDTO != null ? productAttributeDTO.getAttributeName().trim().toLowerCase() : "";
    }

    public List<AttributeValue> getValues() {
        // With nothing added, returns the shared immutable empty list, so callers cannot add to
        // the result in that case.
        return values != null ? values : Collections.emptyList();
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

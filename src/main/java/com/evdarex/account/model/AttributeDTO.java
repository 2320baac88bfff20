/*
 * Key/value pair whose fields Gson binds to the JSON keys pProfileAttrKey and pProfileAttrValue;
 * the getters return empty strings for missing values.
 */
package com.evdarex.account.model;

import com.google.gson.annotations.SerializedName;
import com.melvinor.utils.StringUtils;

public class AttributeDTO {
    @SerializedName("pProfileAttrKey")
    private String name;
    @SerializedName("pProfileAttrValue")
    private String value;


    public String getName() {
        return StringUtils.nullToEmpty(name);
    }

    public String getValue() {
        return StringUtils.nullToEmpty(value);
    }
}

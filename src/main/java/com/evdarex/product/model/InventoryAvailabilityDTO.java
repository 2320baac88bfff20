/*
 * Parcelable inventory availability record for one product, covering status, available quantity,
 * display messages, physical and online store details, and unit of measure, plus three
 * string-to-string message maps. The string getters pass their fields through
 * StringUtils.nullToEmpty, and the map getters return an empty map when a map is null.
 * writeToParcel and the Parcel constructor handle the twelve scalar fields in one shared order.
 * The three maps are not part of the parcel, so on an instance rebuilt by CREATOR they are null
 * and their getters return empty maps.
 */
package com.evdarex.product.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvinor.utils.StringUtils;

import java.util.Collections;
import java.util.Map;

public class InventoryAvailabilityDTO implements Parcelable {
    public static final String STATUS_CODE_KEY = "INV_STATUS_CODE";
    public static final String STATUS_MESSAGE_KEY = "INV_STATUS_MSG";
    public static final String STATUS_DETAIL_MESSAGE_KEY = "INV_STATUS_DETAIL_MSG";
    public static final String STATUS_ADDITIONAL_MESSAGE_KEY = "INV_STATUS_ADDITIONAL_MSG";
    public static final String CAN_ADD_TO_CART_FLAG = "canAddToCart";
    public static final Creator<InventoryAvailabilityDTO> CREATOR = new Creator<InventoryAvailabilityDTO>() {
        @Override
        public InventoryAvailabilityDTO createFromParcel(Parcel in) {
            return new InventoryAvailabilityDTO(in);
        }

        @Override
        public InventoryAvailabilityDTO[] newArray(int size) {
            return new InventoryAvailabilityDTO[size];
        }
    };
    private String productId;
    private String inventoryStatus;
    private double availableQuantity;
    private String displayMessage;
    private String displayAdditionalMessage;
    private String physicalStoreId;
    private String onlineStoreId;
    private String onlineStoreName;
    private String x_customField1;
    private String x_customField2;
    private String unitOfMeasure;
    private String physicalStoreName;
    /**
     * Neither the constructor nor writeToParcel touches these three maps.
     */
    private Map<String, String> primaryInventoryMessage;
    private Map<String, String> alternateInventoryMessage;
    private Map<String, String> stockExceededInventoryMessage;

    /**
     * Reads the fields in exactly the order writeToParcel writes them, with the double third after
     * productId and inventoryStatus. Adding a field on one side only would shift every later read.
     */
    protected InventoryAvailabilityDTO(Parcel in) {
        productId = in.readString();
        inventoryStatus = in.readString();
        availableQuantity = in.readDouble();
        displayMessage = in.readString();
        displayAdditionalMessage = in.readString();
        physicalStoreId = in.readString();
        onlineStoreId = in.readString();
        onlineStoreName = in.readString();
        x_customField1 = in.readString();
        x_customField2 = in.readString();
        unitOfMeasure = in.readString();
        physicalStoreName = in.readString();
    }

    public String getProductId() {
        return StringUtils.nullToEmpty(productId);
    }

    public String getInventoryStatus() {
        return StringUtils.nullToEmpty(inventoryStatus);
    }

    public double getAvailableQuantity() {
        return availableQuantity;
    }

    public String getDisplayMessage() {
        return StringUtils.nullToEmpty(displayMessage);
    }

    public String getDisplayAdditionalMessage() {
        return StringUtils.nullToEmpty(displayAdditionalMessage);
    }

    public String getPhysicalStoreId() {
        return StringUtils.nullToEmpty(physicalStoreId);
    }

    public String getOnlineStoreId() {
        return StringUtils.nullToEmpty(onlineStoreId);
    }

    public String getOnlineStoreName() {
        return StringUtils.nullToEmpty(onlineStoreName);
    }

    public String getX_customField1() {
        return StringUtils.nullToEmpty(x_customField1);
    }

    public String getX_customField2() {
        return StringUtils.nullToEmpty(x_customField2);
    }

    public String getUnitOfMeasure() {
        return StringUtils.nullToEmpty(unitOfMeasure);
    }

    public String getPhysicalStoreName() {
        return StringUtils.nullToEmpty(physicalStoreName);
    }

    public Map<String, String> getPrimaryInventoryMessage() {
        // When the field is null the caller gets Collections.emptyMap, which cannot be modified.
        // Otherwise the stored map itself is returned rather than a copy, so changes made through
        // it affect this object.
        return primaryInventoryMessage == null ? Collections.<String, String>emptyMap() : primaryInventoryMessage;
    }

    public Map<String, String> getAlternateInventoryMessage() {
        return alternateInventoryMessage == null ? Collections.<String, String>emptyMap() : alternateInventoryMessage;
    }

    public Map<String, String> getStockExceededInventoryMessage() {
        return stockExceededInventoryMessage == null ? Collections.<String, String>emptyMap() : stockExceededInventoryMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(inventoryStatus);
        dest.writeDouble(availableQuantity);
        dest.writeString(displayMessage);
        dest.writeString(displayAdditionalMessage);
        dest.writeString(physicalStoreId);
        dest.writeString(onlineStoreId);
        dest.writeString(onlineStoreName);
        dest.writeString(x_customField1);
        dest.writeString(x_customField2);
        dest.writeString(unitOfMeasure);
        dest.writeString(physicalStoreName);
    }
}

/*
 * Carries full detail for one SKU: identifiers, names, price, replacement SKUs, selling and
 * availability flags, warning text, images, inventory, data sheets and media. It moves between
 * Android components as a Parcelable. The parcel constructor and writeToParcel process all
 * twenty-three fields in one shared order that differs from declaration order, so any added field
 * must go in at the same position on both sides. Strings and lists are read through the
 * nullToEmpty helpers, while the price and data-sheet objects and the flags are returned raw.
 */
package com.evdarex.product.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.melvinor.utils.CollectionsUtil;
import com.melvinor.utils.StringUtils;

import java.util.List;

public class SkuDetailDTO implements Parcelable {
    private String productId;
    private String name;
    private String detailName;
    private String partNumber;
    private String productNumber;
    private String parentCatalogEntryID;
    /**
     * Gson reads this field from the catentry_id JSON key instead of the field name.
     */
    @SerializedName("catentry_id")
    private String catentryId;
    /**
     * Returned by getPriceObject with no fallback, so callers must handle null.
     */
    private PriceDTO priceObject;
    private List<ReplacementSkuDTO> replacementSKUsDetails;
    private boolean isTintable;
    private boolean isAddColorEnabled;
    private boolean isDefaultSKU;
    private boolean isSKURegional;
    private boolean isBuyable;
    private boolean isDiscontinued;
    /**
     * With no SerializedName, Gson maps these two fields from keys spelled exactly as the field
     * names, underscores included. The getters drop the underscores.
     */
    private String Prop_65_Copy;
    private String Prop_65_Icon;
    private boolean isLockedOut;
    private String itemThumbnailImage;
    private String baseName;
    private List<InventoryAvailabilityDTO> inventoryAvailability;
    private DataSheetDTO dataSheets;
    private List<ProductMediaDTO> productMedia;

    /**
     * Reads in the order writeToParcel writes, which is not declaration order: name comes before
     * productId, and isDefaultSKU before isTintable. A mismatch would silently put values into the
     * wrong fields.
     */
    protected SkuDetailDTO(Parcel in) {
        name = in.readString();
        detailName = in.readString();
        partNumber = in.readString();
        productId = in.readString();
        productNumber = in.readString();
        parentCatalogEntryID = in.readString();
        catentryId = in.readString();
        // Passes PriceDTO's class loader so the nested Parcelable's class can be found while
        // unmarshalling; it pairs with writeParcelable on the write side.
        priceObject = in.readParcelable(PriceDTO.class.getClassLoader());
        replacementSKUsDetails = in.createTypedArrayList(ReplacementSkuDTO.CREATOR);
        // Each flag is one byte, and any nonzero byte reads as true, so 1 gives true and 0 gives
        // false.
        isDefaultSKU = in.readByte() != 0;
        isTintable = in.readByte() != 0;
        isAddColorEnabled = in.readByte() != 0;
        isSKURegional = in.readByte() != 0;
        isBuyable = in.readByte() != 0;
        isDiscontinued = in.readByte() != 0;
        Prop_65_Copy = in.readString();
        Prop_65_Icon = in.readString();
        isLockedOut = in.readByte() != 0;
        itemThumbnailImage = in.readString();
        baseName = in.readString();
        // Typed lists rely on each element type's CREATOR and must match writeTypedList on the
        // write side.
        inventoryAvailability = in.createTypedArrayList(InventoryAvailabilityDTO.CREATOR);
        dataSheets = in.readParcelable(DataSheetDTO.class.getClassLoader());
        productMedia = in.createTypedArrayList(ProductMediaDTO.CREATOR);
    }

    public String getProductId() {
        return StringUtils.nullToEmpty(productId);
    }

    /**
     * Required by Parcelable. createFromParcel delegates to the protected constructor, and
     * newArray sizes arrays of this type when the framework asks for them.
     */
    public static final Creator<SkuDetailDTO> CREATOR = new Creator<SkuDetailDTO>() {
        @Override
        public SkuDetailDTO createFromParcel(Parcel in) {
            return new SkuDetailDTO(in);
        }

        @Override
        public SkuDetailDTO[] newArray(int size) {
            return new SkuDetailDTO[size];
        }
    };

    public String getName() {
        return StringUtils.nullToEmpty(name);
    }

    public String getDetailName() {
        return StringUtils.nullToEmpty(detailName);
    }

    public String getPartNumber() {
        return StringUtils.nullToEmpty(partNumber);
    }

    public String getProductNumber() {
        return StringUtils.nullToEmpty(productNumber);
    }

    public String getParentCatalogEntryID() {
        return StringUtils.nullToEmpty(parentCatalogEntryID);
    }

    public String getCatentryId() {
        return StringUtils.nullToEmpty(catentryId);
    }

    public PriceDTO getPriceObject() {
        return priceObject;
    }

    public List<ReplacementSkuDTO> getReplacementSKUsDetails() {
        return CollectionsUtil.nullToEmpty(replacementSKUsDetails);
    }

    public boolean isTintable() {
        return isTintable;
    }

    public boolean isAddColorEnabled() {
        return isAddColorEnabled;
    }

    public boolean isDefaultSku() {
        return isDefaultSKU;
    }

    public boolean isSKURegional() {
        return isSKURegional;
    }

    public boolean isBuyable() {
        return isBuyable;
    }

    public boolean isDiscontinued() {
        return isDiscontinued;
    }

    public String getProp65Copy() {
        return StringUtils.nullToEmpty(Prop_65_Copy);
    }

    public String getProp65Icon() {
        return StringUtils.nullToEmpty(Prop_65_Icon);
    }

    public boolean isLockedOut() {
        return isLockedOut;
    }

    public String getItemThumbnailImage() {
        return StringUtils.nullToEmpty(itemThumbnailImage);
    }

    public List<InventoryAvailabilityDTO> getInventoryAvailability() {
        return CollectionsUtil.nullToEmpty(inventoryAvailability);
    }

    public String getBaseName() {
        return StringUtils.nullToEmpty(baseName);
    }

    public DataSheetDTO getDataSheets() {
        return dataSheets;
    }

    public List<ProductMediaDTO> getProductMedia() {
        return CollectionsUtil.nullToEmpty(productMedia);
    }

    @Override
    public int describeContents() {
        // Zero: no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(detailName);
        dest.writeString(partNumber);
        dest.writeString(productId);
        dest.writeString(productNumber);
        dest.writeString(parentCatalogEntryID);
        dest.writeString(catentryId);
        // writeParcelable records the object's class along with its contents so that
        // readParcelable can rebuild it; the flags are passed through to it.
        dest.writeParcelable(priceObject, flags);
        dest.writeTypedList(replacementSKUsDetails);
        // Flags are encoded as 1 or 0, in the same sequence the constructor reads them.
        dest.writeByte((byte) (isDefaultSKU ? 1 : 0));
        dest.writeByte((byte) (isTintable ? 1 : 0));
        dest.writeByte((byte) (isAddColorEnabled ? 1 : 0));
        dest.writeByte((byte) (isSKURegional ? 1 : 0));
        dest.writeByte((byte) (isBuyable ? 1 : 0));
        dest.writeByte((byte) (isDiscontinued ? 1 : 0));
        dest.writeString(Prop_65_Copy);
        dest.writeString(Prop_65_Icon);
        dest.writeByte((byte) (isLockedOut ? 1 : 0));
        dest.writeString(itemThumbnailImage);
        dest.writeString(baseName);
        dest.writeTypedList(inventoryAvailability);
        dest.writeParcelable(dataSheets, flags);
        dest.writeTypedList(productMedia);
    }
}

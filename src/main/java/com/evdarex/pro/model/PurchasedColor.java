/*
 * Turns purchased-color DTOs into display objects that can be passed between Android components as
 * Parcelables. The DTO constructor reads each field with a null guard, capitalizes the name, and
 * parses three date strings with the instance's year-month-day formatter; fromPurchasedColorDTOs
 * applies it to a whole list. The Parcel constructor must read exactly the fields writeToParcel
 * writes, in the same order. getDisplayName returns either the bare name or a number-plus-name
 * label, depending on the color type.
 */
package com.evdarex.pro.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.melvinor.utils.StringUtils;
import com.evdarex.pro.model.dictionary.ColorType;
import com.evdarex.pro.util.Utility;
import com.evdarex.product.model.PurchasedColorDTO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PurchasedColor implements Parcelable {
    /**
     * Date parse failures are logged under the fully qualified class name.
     */
    private static final String LOG_TAG = PurchasedColor.class.getName();

    private String storeNo;
    private String salesNumber;
    private String companyName;
    private String name;
    private String colorNumber;
    private String colorNumberOnly;
    private String tranNo;
    private String purchaseOrder;
    private Integer rgb;
    private Date earliestPurchaseDate;
    private String lineNo;
    private Date transDate;
    private String oeOrderNo;
    private Date recentPurchase;
    private String brandKey;
    private ColorType colorType;

    /**
     * These raw strings are kept alongside the parsed values because they, not the Date or the
     * enum, are what the parcel carries.
     */
    private String recentPurchaseString;
    private String colorTypeAsString;

    /**
     * Each instance gets its own formatter because SimpleDateFormat keeps mutable parse state.
     * Field initializers run before either constructor body, so the formatter is ready when the
     * parse helpers run.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * A null DTO is allowed. It gives an object whose strings are empty, whose rgb and dates are
     * null, and whose color type is PALETTE.
     */
    private PurchasedColor(PurchasedColorDTO purchasedColorDTO) {
        storeNo = purchasedColorDTO != null ? StringUtils.nullToEmpty(purchasedColorDTO.getStoreNo()) : "";
        salesNumber = purchasedColorDTO != null ? StringUtils.nullToEmpty(purchasedColorDTO.getSalesNbr()) : "";
        companyName = purchasedColorDTO != null ? StringUtils.nullToEmpty(purchasedColorDTO.getCompanyName()) : "";
        brandKey = purchasedColorDTO != null ? StringUtils.nullToEmpty(purchasedColorDTO.getBrandKey()) : "";
        // The name is null-guarded before capitalizing, so Utility.capitalize never receives null
        // here.
        name = purchasedColorDTO != null ? Utility.capitalize(StringUtils.nullToEmpty(purchasedColorDTO.getName())) : "";
        colorNumber = purchasedColorDTO != null ? StringUtils.nullToEmpty(purchasedColorDTO.getColorNumber()) : "";
        colorNumberOnly = purchasedColorDTO != null ? StringUtils.nullToEmpty(purchasedColorDTO.getNumberOnly()) : "";
        tranNo = purchasedColorDTO != null ? StringUtils.nullToEmpty(purchasedColorDTO.getTranNo()) : "";
        purchaseOrder = purchasedColorDTO != null ? StringUtils.nullToEmpty(purchasedColorDTO.getPurchaseOrder()) : "";
        // rgb stays null when the DTO has none, so callers can tell a missing color apart from any
        // real value.
        rgb = purchasedColorDTO != null ? purchasedColorDTO.getRgb() : null;
        earliestPurchaseDate = parseEarliestPurchaseDate(purchasedColorDTO);
        lineNo = purchasedColorDTO != null ? StringUtils.nullToEmpty(purchasedColorDTO.getLineNo()) : "";
        transDate = parseTransDate(purchasedColorDTO);
        oeOrderNo = purchasedColorDTO != null ? StringUtils.nullToEmpty(purchasedColorDTO.getOeOrderNo()) : "";
        recentPurchase = parseRecentPurchase(purchasedColorDTO);
        recentPurchaseString = purchasedColorDTO != null ? StringUtils.nullToEmpty(purchasedColorDTO.getRecentPurchase()) : "";
        // The enum comes from ColorType.fromName on the raw string, and the raw string itself is
        // kept separately for parceling.
        colorType = purchasedColorDTO != null ? ColorType.fromName(purchasedColorDTO.getColorType()) : ColorType.PALETTE;
        colorTypeAsString = purchasedColorDTO != null ? StringUtils.nullToEmpty(purchasedColorDTO.getColorType()) : "";
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering or inserting a field
     * on one side only would shift every later value.
     */
    protected PurchasedColor(Parcel in) {
        storeNo = in.readString();
        salesNumber = in.readString();
        companyName = in.readString();
        name = in.readString();
        colorNumber = in.readString();
        colorNumberOnly = in.readString();
        tranNo = in.readString();
        purchaseOrder = in.readString();
        // A presence byte comes before rgb: 0 means null and no int follows, and any other value
        // means an int follows.
        if (in.readByte() == 0) {
            rgb = null;
        } else {
            rgb = in.readInt();
        }
        lineNo = in.readString();
        oeOrderNo = in.readString();
        recentPurchaseString = in.readString();
        colorTypeAsString = in.readString();
    }

    public static final Creator<PurchasedColor> CREATOR = new Creator<PurchasedColor>() {
        @Override
        public PurchasedColor createFromParcel(Parcel in) {
            return new PurchasedColor(in);
        }

        @Override
        public PurchasedColor[] newArray(int size) {
            return new PurchasedColor[size];
        }
    };

    /**
     * Converts a single DTO; fromPurchasedColorDTOs calls it once for each element.
     */
    static PurchasedColor fromPurchasedColorDTO(PurchasedColorDTO purchasedColorDTO) {
        return new PurchasedColor(purchasedColorDTO);
    }

    public static List<PurchasedColor> fromPurchasedColorDTOs(List<PurchasedColorDTO> purchasedColorDTOS) {
        // Return an immutable list if input list is null.
        if (purchasedColorDTOS == null || purchasedColorDTOS.isEmpty()) {
            return Collections.emptyList();
        } else {
            // A non-empty input gets a new mutable ArrayList in input order. Null elements become
            // default-filled objects because the constructor accepts a null DTO.
            List<PurchasedColor> purchasedColors = new ArrayList<>();
            for (PurchasedColorDTO colorDTO : purchasedColorDTOS) {
                purchasedColors.add(fromPurchasedColorDTO(colorDTO));
            }

            return purchasedColors;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(storeNo);
        dest.writeString(salesNumber);
        dest.writeString(companyName);
        dest.writeString(name);
        dest.writeString(colorNumber);
        dest.writeString(colorNumberOnly);
        dest.writeString(tranNo);
        dest.writeString(purchaseOrder);
        // Mirrors the presence byte read by the parcel constructor: it writes 0 for null, or 1
        // followed by the int.
        if (rgb == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rgb);
        }
        dest.writeString(lineNo);
        dest.writeString(oeOrderNo);
        dest.writeString(recentPurchaseString);
        dest.writeString(colorTypeAsString);
    }

    public String getStoreNo() {
        return storeNo;
    }

    public String getSalesNbr() {
        return salesNumber;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getName() {
        return name;
    }

    public String getColorNumber() {
        return colorNumber;
    }

    public String getColorNumberOnly() {
        return colorNumberOnly;
    }

    public String getTranNo() {
        return tranNo;
    }

    public String getPurchaseOrder() {
        return purchaseOrder;
    }

    public Integer getRgb() {
        return rgb;
    }

    public Date getEarliestPurchase() {
        return earliestPurchaseDate;
    }

    public String getLineNo() {
        return lineNo;
    }

    public Date getTransDate() {
        return transDate;
    }

    public String getOeOrderNo() {
        return oeOrderNo;
    }

    public Date getRecentPurchase() {
        return recentPurchase;
    }

    public ColorType getColorType() {
        return colorType;
    }

    public Integer getHexFromRGB() {
        // Passes the possibly null rgb to Utility.getHexFromRGB for conversion.
        return Utility.getHexFromRGB(getRgb());
    }

    /**
     * Custom-style types put the color number in front of the name. The number is trimmed, and
     * then the whole result, which keeps stray spaces out. For example, number " 1234 " with name
     * "Blue" gives "1234 Blue", and an empty number gives "Blue" rather than " Blue".
     */
    public String getDisplayName() {
        switch (getColorType()) {
            case CUSTOM:
            case CUSTOM_MANUAL:
            case COMPETITIVE:
            case CUSTOM_MATCH:
                return (getColorNumber().trim() + " " + getName()).trim();

            // Every other type, PALETTE included, shows only the name.
            default:
                return getName();
        }
    }

    /**
     * A missing or empty string gives null without calling the parser, so an empty field never
     * logs a parse warning.
     */
    private Date parseEarliestPurchaseDate(PurchasedColorDTO purchasedColorDTO) {
        String earliestPurchaseString = purchasedColorDTO != null ? StringUtils.nullToEmpty(purchasedColorDTO.getEarliestPurchase()) : "";

        if (!earliestPurchaseString.isEmpty()) {
            return parseDateFromString(earliestPurchaseString);
        } else {
            return null;
        }
    }

    /**
     * Follows the same rule as the earliest purchase date: empty input gives null, and otherwise
     * the formatter decides.
     */
    private Date parseTransDate(PurchasedColorDTO purchasedColorDTO) {
        String transDateString = purchasedColorDTO != null ? StringUtils.nullToEmpty(purchasedColorDTO.getTransDate()) : "";

        if (!transDateString.isEmpty()) {
            return parseDateFromString(transDateString);
        } else {
            return null;
        }
    }

    private Date parseRecentPurchase(PurchasedColorDTO purchasedColorDTO) {
        // This local shadows the recentPurchaseString field, which the constructor assigns
        // separately.
        String recentPurchaseString = purchasedColorDTO != null ? StringUtils.nullToEmpty(purchasedColorDTO.getRecentPurchase()) : "";

        if (!recentPurchaseString.isEmpty()) {
            return parseDateFromString(recentPurchaseString);
        } else {
            return null;
        }
    }

    /**
     * Parses with the year-month-day pattern in the default locale. Text that cannot be parsed is
     * logged and returns null instead of throwing.
     */
    public Date parseDateFromString(String dateString) {
        try {
            return dateFormat.parse(dateString);
        } catch (ParseException e) {
            Log.w(LOG_TAG, "Exception parsing date string: " + dateString);
            return null;
        }
    }

    public String getBrandKey() {
        return brandKey;
    }

    public void setBrandKey(String brandKey) {
        this.brandKey = brandKey;
    }

    public String getRecentPurchaseString() {
        return recentPurchaseString;
    }

    public String getColorTypeAsString() {
        return colorTypeAsString;
    }

    public void setColorTypeAsString(String colorTypeAsString) {
        this.colorTypeAsString = colorTypeAsString;
    }
}

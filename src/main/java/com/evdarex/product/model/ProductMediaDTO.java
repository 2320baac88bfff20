/*
 * Describes one media item, a type and a URL at three sizes, which can move between Android
 * components as a Parcelable or through Java serialization. The parcel constructor and
 * writeToParcel handle the four strings in one fixed order, which both must keep.
 */
package com.evdarex.product.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvinor.utils.StringUtils;

import java.io.Serializable;

public class ProductMediaDTO implements Serializable, Parcelable {
    public static final Creator<ProductMediaDTO> CREATOR = new Creator<ProductMediaDTO>() {
        @Override
        public ProductMediaDTO createFromParcel(Parcel in) {
            return new ProductMediaDTO(in);
        }

        @Override
        public ProductMediaDTO[] newArray(int size) {
            return new ProductMediaDTO[size];
        }
    };
    private String mediaType;
    private String mediaURL;
    private String mediaURLMedium;
    private String mediaURLHigh;

    protected ProductMediaDTO(Parcel in) {
        mediaType = in.readString();
        mediaURL = in.readString();
        mediaURLMedium = in.readString();
        mediaURLHigh = in.readString();
    }

    /**
     * Uses the one URL for all three sizes, so new ProductMediaDTO("image", u) returns u from
     * getMediaUrl, getMediaUrlMedium and getMediaUrlHigh.
     */
    public ProductMediaDTO(String mediaType, String mediaURL) {
        this.mediaType = mediaType;
        this.mediaURL = mediaURL;
        this.mediaURLMedium = mediaURL;
        this.mediaURLHigh = mediaURL;
    }

    public String getMediaType() {
        return StringUtils.nullToEmpty(mediaType);
    }

    public String getMediaUrl() {
        return StringUtils.nullToEmpty(mediaURL);
    }

    public String getMediaUrlMedium() {
        return StringUtils.nullToEmpty(mediaURLMedium);
    }

    public String getMediaUrlHigh() {
        return StringUtils.nullToEmpty(mediaURLHigh);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaType);
        dest.writeString(mediaURL);
        dest.writeString(mediaURLMedium);
        dest.writeString(mediaURLHigh);
    }
}

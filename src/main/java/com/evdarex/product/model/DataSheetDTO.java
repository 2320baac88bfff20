/*
 * Parcelable holder of four string lists named sds, eds, msds and pds, whose getters pass each
 * list through CollectionsUtil.nullToEmpty. writeToParcel writes the lists in a fixed order and
 * the Parcel constructor reads them back in that same order. Changing the order on one side only
 * would swap lists on the receiving end.
 */
package com.evdarex.product.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvinor.utils.CollectionsUtil;

import java.util.List;

public class DataSheetDTO implements Parcelable {
    public static final Creator<DataSheetDTO> CREATOR = new Creator<DataSheetDTO>() {
        @Override
        public DataSheetDTO createFromParcel(Parcel in) {
            return new DataSheetDTO(in);
        }

        @Override
        public DataSheetDTO[] newArray(int size) {
            return new DataSheetDTO[size];
        }
    };
    private List<String> sds;
    private List<String> eds;
    private List<String> msds;
    private List<String> pds;

    /**
     * This is the only declared constructor, and it reads the lists in the order writeToParcel
     * writes them.
     */
    protected DataSheetDTO(Parcel in) {
        sds = in.createStringArrayList();
        eds = in.createStringArrayList();
        msds = in.createStringArrayList();
        pds = in.createStringArrayList();
    }

    public List<String> getSds() {
        return CollectionsUtil.nullToEmpty(sds);
    }

    public List<String> getEds() {
        return CollectionsUtil.nullToEmpty(eds);
    }

    public List<String> getMsds() {
        return CollectionsUtil.nullToEmpty(msds);
    }

    public List<String> getPds() {
        return CollectionsUtil.nullToEmpty(pds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(sds);
        dest.writeStringList(eds);
        dest.writeStringList(msds);
        dest.writeStringList(pds);
    }
}

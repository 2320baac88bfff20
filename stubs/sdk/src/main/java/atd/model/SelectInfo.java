// A stand-in for Adyen 3DS2's SelectInfo (not served here): lets the app's code run; it does no 3-D Secure authentication.
package atd.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** One option of a select challenge: the value submitted and the label shown. */
public class SelectInfo implements Parcelable {

    public static final Creator<SelectInfo> CREATOR = new Creator<SelectInfo>() {
        @Override
        public SelectInfo createFromParcel(Parcel source) {
            return new SelectInfo(source.readString(), source.readString());
        }

        @Override
        public SelectInfo[] newArray(int size) {
            return new SelectInfo[size];
        }
    };

    private final String value;
    private final String label;

    public SelectInfo(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(label);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SelectInfo)) {
            return false;
        }
        SelectInfo that = (SelectInfo) other;
        return Objects.equals(value, that.value) && Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, label);
    }
}

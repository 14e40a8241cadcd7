/*
 * Parcelable pair of byte counts that can cross Android component boundaries in a Parcel and is
 * rebuilt through CREATOR.
 */
package vpn.transport;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data wrapper for storing transport traffic stats.
 */
public class TrafficStats implements Parcelable {
    public final long bytesRx;
    public final long bytesTx;

    /**
     * Arguments come sent first, then received, the reverse of field and parcel order; new
     * TrafficStats(10, 20) has bytesTx 10 and bytesRx 20.
     */
    public TrafficStats(long bytesTx, long bytesRx) {
        this.bytesRx = bytesRx;
        this.bytesTx = bytesTx;
    }

    public TrafficStats(Parcel in) {
        // Reads must follow writeToParcel's order, received first and then sent, or the two counts
        // swap.
        bytesRx = in.readLong();
        bytesTx = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(bytesRx);
        dest.writeLong(bytesTx);
    }

    public static final Creator<TrafficStats> CREATOR = new Creator<TrafficStats>() {
        @Override
        public TrafficStats createFromParcel(Parcel parcel) {
            return new TrafficStats(parcel);
        }

        @Override
        public TrafficStats[] newArray(int size) {
            return new TrafficStats[size];
        }
    };
    @Override
    public String toString() {
        return "TrafficStats{" +
                "bytesRx=" + bytesRx +
                ", bytesTx=" + bytesTx +
                '}';
    }
}

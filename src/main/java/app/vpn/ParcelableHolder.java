/*
 * Parcelable wrapper that carries a SessionConfigHolder through a Parcel. writeToParcel writes the
 * holder as a nested parcelable, and the Parcel constructor, reached through CREATOR, reads it
 * back in the same way.
 */
package app.vpn;

import android.os.Parcel;
import android.os.Parcelable;

import vpn.transport.SessionConfigHolder;

import java.util.Objects;

public class ParcelableHolder implements Parcelable {

    public static final Creator<ParcelableHolder> CREATOR = new Creator<ParcelableHolder>() {
        @Override
        public ParcelableHolder createFromParcel(Parcel in) {
            return new ParcelableHolder(in);
        }

        @Override
        public ParcelableHolder[] newArray(int size) {
            return new ParcelableHolder[size];
        }
    };

    public final SessionConfigHolder config;

    public ParcelableHolder(SessionConfigHolder config) {
        this.config = config;
    }

    public ParcelableHolder(Parcel in) {
        SessionConfigHolder holder = in.readParcelable(SessionConfigHolder.class.getClassLoader());
        // Reading throws NullPointerException if the parcel held a null holder.
        this.config = Objects.requireNonNull(holder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.config, i);
    }
}

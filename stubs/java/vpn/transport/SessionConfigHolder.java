// Stand-in for the VPN SDK (not served): a carrier's session state, by name; it goes through a Parcel.
package vpn.transport;

import android.os.Parcel;
import android.os.Parcelable;

public class SessionConfigHolder implements Parcelable {
    public static final SessionConfigHolder CONNECTED = new SessionConfigHolder("CONNECTED");
    public static final Creator<SessionConfigHolder> CREATOR = new Creator<SessionConfigHolder>() {
        @Override
        public SessionConfigHolder createFromParcel(Parcel in) {
            return new SessionConfigHolder(in.readString());
        }

        @Override
        public SessionConfigHolder[] newArray(int size) {
            return new SessionConfigHolder[size];
        }
    };

    public final String name;

    public SessionConfigHolder(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
    }
}

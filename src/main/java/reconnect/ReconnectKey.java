/*
 * Parcelable value type for a reconnect target made of name, server, protocol and port. Equality
 * and hashing cover all four fields, and CREATOR links the Parcel constructor to writeToParcel.
 */
package reconnect;

import android.os.Parcel;
import android.os.Parcelable;

public class ReconnectKey implements Parcelable {
    public final String name;
    public final String server;
    public final String protocol;
    public final int port;

    /**
     * Read order must match writeToParcel exactly (name, server, protocol, port); reordering
     * either side would swap fields after a round trip.
     */
    public ReconnectKey(Parcel in) {
        name = in.readString();
        server = in.readString();
        protocol = in.readString();
        port = in.readInt();
    }

    public ReconnectKey(String name,
                        String server,
                        String protocol,
                        int port) {
        this.name = name;
        this.server = server;
        this.protocol = protocol;
        this.port = port;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a subclass instance never equals a ReconnectKey.
        if (o == null || ReconnectKey.class != o.getClass()) return false;

        ReconnectKey key = (ReconnectKey) o;

        if (port != key.port) return false;
        // Requires non-null name, server and protocol; a null field throws NullPointerException
        // here and in hashCode.
        if (!name.equals(key.name)) return false;
        if (!server.equals(key.server)) return false;
        if (!protocol.equals(key.protocol)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Computes ((h(name)*31 + h(server))*31 + h(protocol))*31 + port, over the same fields
        // equals compares.
        int result = name.hashCode();
        result = 31 * result + server.hashCode();
        result = 31 * result + protocol.hashCode();
        result = 31 * result + port;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(server);
        dest.writeString(protocol);
        dest.writeInt(port);
    }

    public static final Creator<ReconnectKey> CREATOR = new Creator<ReconnectKey>() {
        @Override
        public ReconnectKey createFromParcel(Parcel in) {
            return new ReconnectKey(in);
        }

        @Override
        public ReconnectKey[] newArray(int size) {
            return new ReconnectKey[size];
        }
    };
}

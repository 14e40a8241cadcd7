// Stand-in for the VPN SDK (not served): the older notification settings format, holding its fields.
package vpn.core.compat.notification;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

public class LegacyNotification implements Parcelable {
    public static final Creator<LegacyNotification> CREATOR = new Creator<LegacyNotification>() {
        @Override
        public LegacyNotification createFromParcel(Parcel in) {
            LegacyNotification n = new LegacyNotification();
            n.channelId = in.readString();
            n.disabled = in.readInt() != 0;
            n.icon = in.readParcelable(Bitmap.class.getClassLoader());
            n.clickAction = in.readString();
            n.smallIconId = in.readInt();
            n.idleStyle = readStyle(in);
            n.pauseStyle = readStyle(in);
            n.cnlStyle = readStyle(in);
            n.connectingStyle = readStyle(in);
            n.connectedStyle = readStyle(in);
            return n;
        }

        @Override
        public LegacyNotification[] newArray(int size) {
            return new LegacyNotification[size];
        }
    };

    public String channelId;
    public boolean disabled;
    public Bitmap icon;
    public String clickAction;
    public int smallIconId;
    public Pair<String, String> idleStyle;
    public Pair<String, String> pauseStyle;
    public Pair<String, String> cnlStyle;
    public Pair<String, String> connectingStyle;
    public Pair<String, String> connectedStyle;

    static Pair<String, String> readStyle(Parcel in) {
        return in.readInt() != 0 ? Pair.create(in.readString(), in.readString()) : null;
    }

    static void writeStyle(Parcel out, Pair<String, String> style) {
        out.writeInt(style != null ? 1 : 0);
        if (style != null) {
            out.writeString(style.first);
            out.writeString(style.second);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(channelId);
        out.writeInt(disabled ? 1 : 0);
        out.writeParcelable(icon, flags);
        out.writeString(clickAction);
        out.writeInt(smallIconId);
        writeStyle(out, idleStyle);
        writeStyle(out, pauseStyle);
        writeStyle(out, cnlStyle);
        writeStyle(out, connectingStyle);
        writeStyle(out, connectedStyle);
    }
}

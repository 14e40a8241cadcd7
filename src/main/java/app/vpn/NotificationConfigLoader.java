/*
 * Loads the saved notification configuration from preferences, where it is stored as a Base64
 * string of a parcelled NotificationConfig. It first tries to read the current format. If that
 * read throws, it reads the same bytes as a LegacyNotification and copies each legacy field that
 * is set into the new builder. If neither read gives a config, it returns a default-built
 * NotificationConfig.
 */
package app.vpn;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.util.Base64;

import com.anchorfree.sdk.NotificationConfig;

import java.util.concurrent.Callable;

import vpn.core.compat.notification.LegacyNotification;

public final class NotificationConfigLoader implements Callable {
    public final SdkHost host;

    @Override
    public final Object call() {
        Object notificationConfig;
        String serialized = this.host.prefs.getString("sdk:config:extra:notification", "");
        // Base64.decode throws IllegalArgumentException on malformed input, and since this happens
        // outside the try, the exception reaches the caller.
        byte[] decoded = Base64.decode(serialized, Base64.DEFAULT);
        try {
            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(decoded, 0, decoded.length);
            parcel.setDataPosition(0);
            notificationConfig = (NotificationConfig) parcel.readParcelable(NotificationConfig.class.getClassLoader());
            parcel.recycle();
            // A null result with no exception skips the legacy attempt and falls through to the
            // default config.
            if (notificationConfig != null) {
                return notificationConfig;
            }
        } catch (Throwable thrown) {
            // The stored data may still be in the legacy notification format.
            LegacyNotification legacy;
            // The legacy read has its own try, so a second failure also ends in the default config
            // and does not escape.
            try {
                Parcel obtain = Parcel.obtain();
                obtain.unmarshall(decoded, 0, decoded.length);
                obtain.setDataPosition(0);
                legacy = (LegacyNotification) obtain.readParcelable(LegacyNotification.class.getClassLoader());
                obtain.recycle();
            } catch (Throwable legacyError) {
                legacy = null;
            }
            if (legacy != null) {
                NotificationConfig.Builder config = NotificationConfig.newBuilder().channelId(legacy.channelId);
                if (legacy.disabled) {
                    config.disabled();
                }
                Bitmap icon = legacy.icon;
                if (icon != null) {
                    config.icon(icon);
                }
                if (legacy.clickAction != null) {
                    config.clickAction(legacy.clickAction);
                }

                // Each state style is a pair passed as its first and second values, and any style
                // left null in the legacy data keeps the builder's default.
                if (legacy.idleStyle != null) {
                    config.inIdle(legacy.idleStyle.first, legacy.idleStyle.second);
                }
                if (legacy.pauseStyle != null) {
                    config.inPause(legacy.pauseStyle.first, legacy.pauseStyle.second);
                }
                if (legacy.cnlStyle != null) {
                    config.inCnl(legacy.cnlStyle.first, legacy.cnlStyle.second);
                }
                if (legacy.connectingStyle != null) {
                    config.inConnecting(legacy.connectingStyle.first, legacy.connectingStyle.second);
                }
                if (legacy.connectedStyle != null) {
                    config.inConnected(legacy.connectedStyle.first, legacy.connectedStyle.second);
                }
                config.smallIconId(legacy.smallIconId);
                return config.build();
            }
        }
        notificationConfig = NotificationConfig.newBuilder().build();
        return notificationConfig;
    }

    public NotificationConfigLoader(SdkHost host) {
        this.host = host;
    }
}

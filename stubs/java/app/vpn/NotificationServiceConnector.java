// Stand-in for the VPN SDK (not served): binds the notification service; a connected binder
// completes the service task.
package app.vpn;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import bolts.TaskCompletionSource;

import vpn.core.sdk.logging.AppLogger;

public class NotificationServiceConnector {
    public static final AppLogger LOGGER = new AppLogger("NotificationServiceConnector");
    public final Context context;
    public TaskCompletionSource serviceSource;
    public ServiceConnection connection;

    public NotificationServiceConnector(Context context) {
        this.context = context;
    }

    public class MessengerConnection implements ServiceConnection {
        public final Object tag;

        public MessengerConnection(Object tag) {
            this.tag = tag;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (serviceSource != null) {
                serviceSource.trySetResult(service);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }
}

// Stand-in for the VPN SDK (not served): holds the application context.
package vpn.core.sdk;

import android.content.Context;

import vpn.core.sdk.logging.AppLogger;

public class LocalStore {
    public static final AppLogger logger = new AppLogger("LocalStore");

    public final Context appContext;

    public LocalStore(Context appContext) {
        this.appContext = appContext;
    }
}

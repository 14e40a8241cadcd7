/*
 * Holder for the private SharedPreferences file "ReconnectManager", obtained from the given
 * Context at construction. Its logger uses the tag "AppInstallReconnectStrategy".
 */
package reconnect;

import android.content.Context;
import android.content.SharedPreferences;

import vpn.core.sdk.logging.AppLogger;

public class ReconnectStore {

    public static final AppLogger LOG = new AppLogger("AppInstallReconnectStrategy");

    private static final String PREF_NAME = "ReconnectManager";

    public final Context context;
    public final SharedPreferences preferences;

    public ReconnectStore(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}

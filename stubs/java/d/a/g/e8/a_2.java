// Stand-in for the VPN SDK (not served): reads the app's manifest meta-data values by key.
package d.a.g.e8;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    /** The meta-data string stored under the key, or null when there is none. */
    public String b(String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

// Stand-in for the VPN SDK (not served): the network monitor below API 29. It holds the managers.
package d.a.g.b8;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

public class c_2 implements b_2 {
    public final WifiManager wifiManager;
    public final ConnectivityManager connectivityManager;

    public c_2(WifiManager wifiManager, ConnectivityManager connectivityManager) {
        this.wifiManager = wifiManager;
        this.connectivityManager = connectivityManager;
    }
}

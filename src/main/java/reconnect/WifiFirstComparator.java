/*
 * Comparator that orders Wi-Fi networks before all others and treats every non-Wi-Fi network as
 * equal, so a stable sort keeps their original order.
 */
package reconnect;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import java.util.Comparator;

public final class WifiFirstComparator implements Comparator<Network> {

    public final ConnectivityManager connectivityManager;

    public WifiFirstComparator(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public int compare(Network network, Network network2) {
        NetworkInfo info1 = connectivityManager.getNetworkInfo(network);
        NetworkInfo info2 = connectivityManager.getNetworkInfo(network2);
        // A network that has gone away has no info; it counts as not Wi-Fi.
        int rank1 = info1 != null && info1.getType() == ConnectivityManager.TYPE_WIFI ? 0 : 1;
        int rank2 = info2 != null && info2.getType() == ConnectivityManager.TYPE_WIFI ? 0 : 1;
        // Ranks are 0 or 1, so the result is -1, 0 or 1; for example, Wi-Fi against mobile gives 0
        // - 1 = -1.
        return rank1 - rank2;
    }
}

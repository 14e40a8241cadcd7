package reconnect;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.Comparator;

public final class WifiFirstComparator implements Comparator<Network> {

    public final ConnectivityManager connectivityManager;

    public WifiFirstComparator(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public int compare(Network network, Network network2) {
        int isWifi1 = connectivityManager.getNetworkInfo(network).getType() == ConnectivityManager.TYPE_WIFI ? 0 : 1;
        int isWifi2 = connectivityManager.getNetworkInfo(network2).getType() == ConnectivityManager.TYPE_WIFI ? 0 : 1;
        return isWifi1 - isWifi2;
    }
}

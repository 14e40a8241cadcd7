// Stand-in for the VPN SDK (not served): the network monitor from API 29. It holds what it is given.
package d.a.g.b8;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import java.util.concurrent.ScheduledExecutorService;

import app.vpn.m5;
import reconnect.Scheduler;

public class e_2 implements b_2 {
    public final Context context;
    public final WifiManager wifiManager;
    public final ConnectivityManager connectivityManager;
    public final m5 deviceInfo;
    public final Scheduler scheduler;
    public final ScheduledExecutorService executor;

    public e_2(Context context, WifiManager wifiManager, ConnectivityManager connectivityManager,
               m5 deviceInfo, Scheduler scheduler, ScheduledExecutorService executor) {
        this.context = context;
        this.wifiManager = wifiManager;
        this.connectivityManager = connectivityManager;
        this.deviceInfo = deviceInfo;
        this.scheduler = scheduler;
        this.executor = executor;
    }
}

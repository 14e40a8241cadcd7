// Stand-in for the VPN SDK (not served): its remote config task. It holds what it is given.
package app.vpn;

import android.content.Context;

import com.google.gson.Gson;

public class m6 {
    public final Context context;
    public final SdkHost host;
    public final Gson gson;
    public final PreferenceStore store;
    public final m5 deviceInfo;

    public m6(Context context, SdkHost host, Gson gson, PreferenceStore store, m5 deviceInfo) {
        this.context = context;
        this.host = host;
        this.gson = gson;
        this.store = store;
        this.deviceInfo = deviceInfo;
    }
}

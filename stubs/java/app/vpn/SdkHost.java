// Stand-in for the VPN SDK (not served): the SDK host. Holds its executor, the SDK's preference
// store and a Gson serializer, and records the CNL blocked time it is given.
package app.vpn;

import com.google.gson.Gson;

import java.util.concurrent.Executor;

public class SdkHost {
    public final Executor executor;
    public final PreferenceStore prefs;
    public final Gson serializer = new Gson();
    public long cnlBlockedTime;

    public SdkHost(Executor executor, d.a.g.e8.a_2 packageLookup) {
        this.executor = executor;
        this.prefs = new ResourceLoader(packageLookup.context);
    }

    public void onConfigUpdated() {
    }

    public void setCnlBlockedTime(long time) {
        this.cnlBlockedTime = time;
    }
}

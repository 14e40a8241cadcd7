// Stand-in for the VPN SDK (not served): a connection strategy. It holds what it is given.
package app.vpn;

import com.google.gson.Gson;

public class s4 implements u4 {
    public final Gson gson;
    public final PreferenceStore store;

    public s4(Gson gson, PreferenceStore store) {
        this.gson = gson;
        this.store = store;
    }
}

// Stand-in for the VPN SDK (not served): the default d.a.d.b_2 service. It holds what it is given.
package d.a.j;

import com.google.gson.Gson;

import app.vpn.k6;
import app.vpn.t6;

public class f_2 implements d.a.d.b_2 {
    public final t6 store;
    public final Gson gson;
    public final k6 serverLoader;
    public final d.a.g.e8.a_2 packageLookup;

    public f_2(t6 store, Gson gson, k6 serverLoader, d.a.g.e8.a_2 packageLookup) {
        this.store = store;
        this.gson = gson;
        this.serverLoader = serverLoader;
        this.packageLookup = packageLookup;
    }
}

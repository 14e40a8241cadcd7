// Stand-in for the VPN SDK (not served): a connection strategy. It holds what it is given.
package app.vpn;

public class t4 implements u4 {
    public final d.a.g.e8.a_2 packageLookup;
    public final PreferenceStore store;

    public t4(d.a.g.e8.a_2 packageLookup, PreferenceStore store) {
        this.packageLookup = packageLookup;
        this.store = store;
    }
}

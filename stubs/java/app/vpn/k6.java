// Stand-in for the VPN SDK (not served): its server loader. It holds the preference store.
package app.vpn;

public class k6 {
    public final PreferenceStore store;

    public k6(PreferenceStore store) {
        this.store = store;
    }
}

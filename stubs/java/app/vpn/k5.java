// Stand-in for the VPN SDK (not served): its traffic stats store. It holds the preference store.
package app.vpn;

public class k5 {
    public final PreferenceStore store;

    public k5(PreferenceStore store) {
        this.store = store;
    }
}

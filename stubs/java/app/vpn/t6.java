// Stand-in for the VPN SDK (not served): a store wrapper. It holds the preference store.
package app.vpn;

public class t6 {
    public final PreferenceStore store;

    public t6(PreferenceStore store) {
        this.store = store;
    }
}

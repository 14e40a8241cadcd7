// Stand-in for the VPN SDK (not served): per-carrier preferences over the SDK's store; a key is the
// prefix followed by the carrier id.
package app.vpn;

public class CarrierPrefs {
    public final PreferenceStore storage;

    public CarrierPrefs(PreferenceStore storage) {
        this.storage = storage;
    }

    public String buildKey(String carrier, String prefix) {
        return prefix + carrier;
    }
}

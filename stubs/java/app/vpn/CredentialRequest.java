// Stand-in for the VPN SDK (not served): a credentials request, holding its key.
package app.vpn;

public class CredentialRequest {
    public final String key;

    public CredentialRequest(String key) {
        this.key = key;
    }
}

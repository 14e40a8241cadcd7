// Stand-in for the VPN SDK (not served): a strategy told about a connection error.
package reconnect;

import vpn.core.sdk.exceptions.LoadError;

public interface ReconnectStrategy {
    void handleError(VpnConnection connection, LoadError error, int attempt);
}

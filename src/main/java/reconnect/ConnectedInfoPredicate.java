/*
 * Network predicate that holds only when the status carries a NetworkInfo reporting connected; a
 * missing NetworkInfo counts as not connected.
 */
package reconnect;

import android.net.NetworkInfo;

import vpn.core.sdk.network.NetworkStatus;

public final class ConnectedInfoPredicate implements ServiceState.NetworkPredicate {

    public static final ConnectedInfoPredicate INSTANCE = new ConnectedInfoPredicate();

    @Override
    public final boolean matches(NetworkStatus status) {
        NetworkInfo info = status.networkInfo;
        return info != null && info.isConnected();
    }
}

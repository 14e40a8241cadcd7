// Stand-in for the VPN SDK (not served): the callback of a server-list request.
package vpn.network.callback;

import vpn.network.error.LoadError;

public interface ResultCallback {
    void onSuccess(Object data);

    void onError(LoadError error);
}

// Stand-in for the VPN SDK (not served): the listener of an HTTP call.
package vpn.core.api.http.callback;

import vpn.core.api.errors.NetworkFailure;
import vpn.core.api.http.ApiCall;

public interface ResponseListener {
    void onSuccess(ApiCall call, Object response);

    void onFailure(NetworkFailure failure);
}

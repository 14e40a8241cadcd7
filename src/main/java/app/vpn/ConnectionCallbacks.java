/*
 * Callback contract for connection data. It has five methods that register ResultCallback
 * listeners, for Boolean, CarrierInfoResult, SessionEvent, CarrierInfo and ServerListResult
 * values. Two request methods deliver carrier info or connection details for a given request
 * through a ResultCallback.
 */
package app.vpn;

import vpn.core.api.client.config.CarrierInfo;
import vpn.core.api.client.config.CarrierRequest;
import vpn.core.api.client.requests.ConnectionRequest;
import vpn.core.api.client.responses.CarrierInfoResult;
import vpn.core.api.client.responses.ConnectionDetails;
import vpn.core.api.client.responses.ServerListResult;
import vpn.core.api.client.responses.SessionEvent;
import vpn.core.base.callbacks.ResultCallback;

public interface ConnectionCallbacks {
    void addBooleanListener(ResultCallback<Boolean> resultCallback);

    void addCarrierListener(ResultCallback<CarrierInfoResult> resultCallback);

    void addSessionListener(ResultCallback<SessionEvent> resultCallback);

    /**
     * The listener here receives CarrierInfo values, while server list results come through
     * addStatusListener.
     */
    void addServerListener(ResultCallback<CarrierInfo> resultCallback);

    void addStatusListener(ResultCallback<ServerListResult> resultCallback);

    void requestCarrierInfo(CarrierRequest carrierRequest, ResultCallback<CarrierInfoResult> resultCallback);

    void requestConnectionDetails(ConnectionRequest connectionRequest, ResultCallback<ConnectionDetails> resultCallback);
}

// Stand-in for the VPN SDK (not served): the callbacks of the OpenVPN management interface,
// holding what they are given.
package app.vpn.openvpn;

import android.content.Context;

import d.a.j.q.i.z;
import vpn.transport.ConnectParams;
import vpn.transport.StateListener;

public class ManagementCallbacks {
    public final Context context;
    public final z dispatcher;
    public final ConnectParams params;
    public final StateListener stateListener;

    public ManagementCallbacks(Context context, z dispatcher, ConnectParams params, StateListener stateListener) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.params = params;
        this.stateListener = stateListener;
    }
}

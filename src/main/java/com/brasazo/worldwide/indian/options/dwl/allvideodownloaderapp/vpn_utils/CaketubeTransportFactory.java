/*
 * Builds a transport by creating one OpenVpnManager from the context, settingsDispatcher and a new
 * binary helper. It registers that manager under the key "v2", hands the map and the same manager
 * to a TransportRouter, and returns the router wrapped in a TransportWrapper.
 */
package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpn_utils;

import android.content.Context;

import app.vpn.openvpn.OpenVpnBinaryHelper;
import app.vpn.openvpn.OpenVpnManager;
import app.vpn.openvpn.TransportRouter;
import app.vpn.openvpn.TransportWrapper;
import app.vpn.openvpn.VpnManager;

import d.a.j.k_2;
import d.a.j.q.i.z;
import d.a.j.y.e3.d_2;
import vpn.transport.w2;

import java.util.HashMap;

public class CaketubeTransportFactory implements k_2 {
    @Override
    public w2 create(Context ctx, d_2 protocolRegistry, z settingsDispatcher, z secrets) {
        OpenVpnBinaryHelper binaryHelper = new OpenVpnBinaryHelper();
        OpenVpnManager v2Manager = new OpenVpnManager(ctx, settingsDispatcher, binaryHelper);
        HashMap<String, VpnManager> vm = new HashMap<>();
        vm.put("v2", v2Manager);
        // The same v2Manager object is both the "v2" map entry and the second router argument, so
        // both references reach one instance.
        TransportRouter router = new TransportRouter(vm, v2Manager);
        return new TransportWrapper(router);
    }
}

// Stand-in for the VPN SDK (not served): the remote config store of one carrier, holding the
// config it is given.
package com.anchorfree.sdk;

import app.vpn.CarrierPrefs;
import vpn.core.api.client.config.CarrierInfo;

public class RemoteConfigRepository {
    public final CarrierPrefs prefs;
    public final String carrier;
    public CarrierInfo config;

    public RemoteConfigRepository(CarrierPrefs prefs, String carrier) {
        this.prefs = prefs;
        this.carrier = carrier;
    }

    public CarrierInfo getConfig() {
        return config;
    }
}

// Stand-in for the VPN SDK (not served): a session config, holding its transport name and whether
// the VPN stays on during a reconnect.
package com.anchorfree.sdk;

public class SessionConfig {
    public final String transport;
    public final boolean keepVpnOnReconnect;

    public SessionConfig(String transport, boolean keepVpnOnReconnect) {
        this.transport = transport;
        this.keepVpnOnReconnect = keepVpnOnReconnect;
    }

    public String getTransport() {
        return transport;
    }

    public boolean isKeepVpnOnReconnect() {
        return keepVpnOnReconnect;
    }
}

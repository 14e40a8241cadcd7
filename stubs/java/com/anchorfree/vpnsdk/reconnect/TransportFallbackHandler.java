// Stand-in for the VPN SDK (not served): its transport fallback handler. It holds the session manager.
package com.anchorfree.vpnsdk.reconnect;

import app.vpn.j7;

public class TransportFallbackHandler {
    public final j7 sessionManager;

    public TransportFallbackHandler(j7 sessionManager) {
        this.sessionManager = sessionManager;
    }
}

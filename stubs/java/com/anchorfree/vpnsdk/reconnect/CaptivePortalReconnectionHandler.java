// Stand-in for the VPN SDK (not served): the captive portal reconnection handler, holding its
// attempt count.
package com.anchorfree.vpnsdk.reconnect;

public class CaptivePortalReconnectionHandler {
    public final int attempts;

    public CaptivePortalReconnectionHandler(int attempts) {
        this.attempts = attempts;
    }
}

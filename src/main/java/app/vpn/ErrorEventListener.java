/*
 * Records when an error caused by CnlBlockedException occurs, and tells the session manager when a
 * session stops.
 */
package app.vpn;

import com.anchorfree.sdk.exceptions.CnlBlockedException;

import vpn.core.app.events.SessionStoppedEvent;

public final class ErrorEventListener implements SdkEventListener {
    public final SessionManager manager;
    public final SdkHost owner;

    @Override
    public final void onEvent(Object event) {
        // Only a VpnErrorEvent whose error cause is a CnlBlockedException stamps the current time;
        // other errors are ignored.
        if (event instanceof VpnErrorEvent && ((VpnErrorEvent) event).error.cause instanceof CnlBlockedException) {
            owner.setCnlBlockedTime(System.currentTimeMillis());
        }
        if (event instanceof SessionStoppedEvent) {
            manager.onStopped();
        }
    }

    public ErrorEventListener(SessionManager manager, SdkHost owner) {
        this.manager = manager;
        this.owner = owner;
    }
}

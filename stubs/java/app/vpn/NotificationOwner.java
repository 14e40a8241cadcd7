// Stand-in for the VPN SDK (not served): the owner of the SDK's notification, holding its logger
// and service connector.
package app.vpn;

import vpn.core.sdk.logging.AppLogger;

public class NotificationOwner {
    public final AppLogger logger = new AppLogger("NotificationOwner");
    public final NotificationServiceConnector connector;

    public NotificationOwner(NotificationServiceConnector connector) {
        this.connector = connector;
    }

    public static class NotificationUi {
    }
}

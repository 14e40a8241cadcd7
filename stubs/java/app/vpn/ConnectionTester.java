// Stand-in for the VPN SDK (not served): the connection tester's logger.
package app.vpn;

import vpn.core.sdk.logging.AppLogger;

public class ConnectionTester {
    public static final AppLogger LOGGER = new AppLogger("ConnectionTester");
}

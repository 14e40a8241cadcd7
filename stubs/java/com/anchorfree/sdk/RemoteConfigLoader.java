// Stand-in for the VPN SDK (not served): the remote config loader, holding its repository and
// carrier.
package com.anchorfree.sdk;

import vpn.core.sdk.logging.AppLogger;

public class RemoteConfigLoader {
    public static final AppLogger log = new AppLogger("RemoteConfigLoader");
    public final RemoteConfigRepository repository;
    public final String carrier;

    public RemoteConfigLoader(RemoteConfigRepository repository, String carrier) {
        this.repository = repository;
        this.carrier = carrier;
    }
}

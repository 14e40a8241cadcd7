// Stand-in for the VPN SDK (not served): the carrier info reply; it is a config source.
package vpn.core.api.client.responses;

import vpn.core.api.http.config.ConfigSource;

public class CarrierInfoResult implements ConfigSource {
}

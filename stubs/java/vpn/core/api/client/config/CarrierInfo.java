// Stand-in for the VPN SDK (not served): a carrier's config.
package vpn.core.api.client.config;

public class CarrierInfo {
}

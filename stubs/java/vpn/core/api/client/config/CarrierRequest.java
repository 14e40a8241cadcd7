// Stand-in for the VPN SDK (not served): a carrier info request.
package vpn.core.api.client.config;

public class CarrierRequest {
}

// Stand-in for the VPN SDK (not served): a listener of the country list.
package vpn.core.api.client.config;

public interface CountriesListener {
}

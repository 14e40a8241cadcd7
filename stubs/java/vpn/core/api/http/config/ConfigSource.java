// Stand-in for the VPN SDK (not served): a source of config values.
package vpn.core.api.http.config;

public interface ConfigSource {
}

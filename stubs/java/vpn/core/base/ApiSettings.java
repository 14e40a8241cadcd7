// Stand-in for the VPN SDK (not served): the API settings, holding the cache TTL.
package vpn.core.base;

public class ApiSettings {
    public final long cacheTtl;

    public ApiSettings(long cacheTtl) {
        this.cacheTtl = cacheTtl;
    }

    public long getCacheTtl() {
        return cacheTtl;
    }
}

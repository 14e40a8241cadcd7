// Stand-in for the VPN SDK (not served): a request for the country list, holding its client and
// listener.
package app.vpn;

import vpn.core.api.client.config.CountriesListener;

public class CountriesRequest {
    public final ApiClient client;
    public final CountriesListener listener;

    public CountriesRequest(ApiClient client, CountriesListener listener) {
        this.client = client;
        this.listener = listener;
    }
}

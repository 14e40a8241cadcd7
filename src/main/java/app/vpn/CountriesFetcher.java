/*
 * Ignores the previous task's result, loads the countries list through the client's cache, and
 * forwards the outcome to the given callback.
 */
package app.vpn;

import vpn.core.api.client.config.CountriesListener;
import vpn.core.base.ApiSettings;
import vpn.core.base.callbacks.ResultCallback;
import bolts.Task;
import bolts.Continuation;

public final class CountriesFetcher implements Continuation {
    public final ApiClient client;
    public final CountriesListener listener;
    public final ResultCallback callback;

    @Override
    public final Object then(Task task) {
        // The cache entry uses the key "countries", the TTL from the settings (which must be an
        // ApiSettings) and the client's cache policy. CountriesRequest supplies the data, and the
        // forwarding to the callback runs on client.executor.
        return client.cache.load("countries", new CountriesRequest(client, listener), ((ApiSettings) client.settings).getCacheTtl(), client.cachePolicy())
                .continueWith(new CallbackForwarder(callback), client.executor, null);
    }

    public CountriesFetcher(ApiClient client, CountriesListener listener, ResultCallback callback) {
        this.client = client;
        this.listener = listener;
        this.callback = callback;
    }
}

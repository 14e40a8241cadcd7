// Stand-in for the VPN SDK (not served): the SDK's API client. Holds its settings, executor and
// server provider; its cache answers with what it holds under a key.
package app.vpn;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import bolts.Task;

public class ApiClient {
    public final Cache cache = new Cache();
    public final Object settings;
    public final Executor executor;
    public final Object serverProvider;
    public int cachePolicy;

    public ApiClient(Object settings, Executor executor, Object serverProvider) {
        this.settings = settings;
        this.executor = executor;
        this.serverProvider = serverProvider;
    }

    public int cachePolicy() {
        return cachePolicy;
    }

    public static class Cache {
        public final Map<String, Object> entries = new HashMap<>();

        public Task<Object> load(String key, CountriesRequest request, long ttl, int policy) {
            return Task.forResult(entries.get(key));
        }
    }
}

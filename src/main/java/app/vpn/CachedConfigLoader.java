/*
 * Returns the carrier's cached remote config when it is fresh enough, and null otherwise so a
 * caller can load it anew.
 */
package app.vpn;

import com.anchorfree.sdk.RemoteConfigLoader;
import com.anchorfree.sdk.RemoteConfigRepository;

import java.util.concurrent.Callable;

import vpn.core.api.client.config.CarrierInfo;

public final class CachedConfigLoader implements Callable {
    public final RemoteConfigLoader loader;
    public final long maxAgeMs;

    @Override
    public final Object call() {
        CarrierInfo config = loader.repository.getConfig();
        RemoteConfigRepository repository = loader.repository;
        CarrierPrefs prefs = repository.prefs;
        String carrier = repository.carrier;
        // The save time sits under a carrier-scoped key, and a missing entry reads as 0, which
        // normally makes the age far larger than maxAgeMs. Math.abs lets a save time in the future
        // count by its distance, so a save 5 s ahead gives an age of 5000 ms.
        long savedAt = prefs.storage.getLong(prefs.buildKey(carrier, "pref:config:remote:time:"), 0L);
        // the cached config is used only while it is younger than maxAgeMs
        if (config != null && Math.abs(System.currentTimeMillis() - savedAt) < maxAgeMs) {
            RemoteConfigLoader.log.info(null, "loadConfig carrier: %s got from cache: %s", loader.carrier, config.toString());
        } else {
            // A stale or absent config yields null.
            config = null;
        }
        return config;
    }

    public CachedConfigLoader(RemoteConfigLoader loader, long maxAgeMs) {
        this.loader = loader;
        this.maxAgeMs = maxAgeMs;
    }
}

/*
 * Resolves a configuration value for a session config from a config source, either by preference
 * key and category or as the source's default.
 */
package app.vpn;

import com.anchorfree.sdk.SessionConfig;

import vpn.core.api.http.config.ConfigSource;

public interface ConfigValueReader {

    String resolveValue(
            ConfigSource source,
            String PREFS_KEY,
            String category,
            SessionConfig config);

    String resolveDefault(
            ConfigSource source,
            SessionConfig config);
}

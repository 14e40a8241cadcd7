/*
 * Saves a serialized config patch under its own preference entry and then tells the host that the
 * configuration changed.
 */
package app.vpn;

import java.util.concurrent.Callable;

import vpn.core.plugins.factory.ClassSpec;

public final class ConfigPatchTask implements Callable {
    public final SdkHost host;
    public final String key;
    public final ClassSpec patch;

    @Override
    public final Object call() {
        PreferenceStore.Editor editor = host.prefs.edit();
        String PREFS_KEY = "sdk:config:extra:config-patcher:";
        // Each key is namespaced, so key "vpn" is stored as "sdk:config:extra:config-patcher:vpn".
        String fullKey = PREFS_KEY + key;
        ((ResourceLoader.EditorImpl) editor).putString(fullKey,
                host.serializer.toJson(patch));
        ((ResourceLoader.EditorImpl) editor).apply();
        // The host is notified only after the write is applied, so it sees the new patch.
        host.onConfigUpdated();

        return null;
    }

    public ConfigPatchTask(SdkHost host, String key, ClassSpec patch) {
        this.host = host;
        this.key = key;
        this.patch = patch;
    }
}

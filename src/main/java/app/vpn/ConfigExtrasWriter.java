/*
 * Saves a client info and an SDK config as JSON under keys ending in the given key, then tells the
 * owner that the config changed.
 */
package app.vpn;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.UnifiedSDKConfig;

import java.util.concurrent.Callable;

public final class ConfigExtrasWriter implements Callable {
    public final SdkHost owner;
    public final String key;
    public final ClientInfo clientInfo;
    public final UnifiedSDKConfig sdkConfig;

    @Override
    public final Object call() {
        PreferenceStore.Editor editor = owner.prefs.edit();
        // With key "abc", the client JSON goes under "sdk:config:extra:client:abc" and the SDK
        // config under "sdk:config:extra:sdk:abc".
        String clientKey = "sdk:config:extra:client:" + key;
        String clientJson = owner.serializer.toJson(clientInfo);
        // The cast requires owner.prefs.edit() to return a ResourceLoader.EditorImpl, otherwise a
        // ClassCastException is thrown.
        ResourceLoader.EditorImpl prefsEditor = (ResourceLoader.EditorImpl) editor;
        prefsEditor.putString(clientKey, clientJson);
        prefsEditor.putString("sdk:config:extra:sdk:" + key, owner.serializer.toJson(sdkConfig));
        prefsEditor.apply();
        // onConfigUpdated is called only after both strings have been put and apply has been
        // called.
        owner.onConfigUpdated();
        return null;
    }

    public ConfigExtrasWriter(SdkHost owner, String key, ClientInfo clientInfo, UnifiedSDKConfig sdkConfig) {
        this.owner = owner;
        this.key = key;
        this.clientInfo = clientInfo;
        this.sdkConfig = sdkConfig;
    }
}

// Stand-in for the VPN SDK (not served): the SDK's preference store, kept in the app's
// SharedPreferences.
package app.vpn;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vpn.core.sdk.ObjectType;

public class ResourceLoader implements PreferenceStore {
    public final SharedPreferences preferences;

    public ResourceLoader(Context context) {
        this.preferences = context.getSharedPreferences("vpn_sdk_prefs", Context.MODE_PRIVATE);
    }

    @Override
    public Editor edit() {
        return new EditorImpl(preferences.edit());
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public List<String> getStringList(String key) {
        return new ArrayList<>(preferences.getStringSet(key, Collections.<String>emptySet()));
    }

    @Override
    public StoredObject getObject(String key, ObjectType type) {
        return null;
    }

    public static class EditorImpl implements PreferenceStore.Editor {
        public final SharedPreferences.Editor editor;

        public EditorImpl(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public EditorImpl putString(String key, String value) {
            editor.putString(key, value);
            return this;
        }

        public void apply() {
            editor.apply();
        }
    }
}

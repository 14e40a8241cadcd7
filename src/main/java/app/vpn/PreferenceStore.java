package app.vpn;

import java.util.List;

import vpn.core.sdk.ObjectType;

/**
 * Editor declares no methods, so writers cast it to a concrete editor before storing values.
 */
public interface PreferenceStore {
    interface Editor {
    }

    Editor edit();

    long getLong(String str, long defaultValue);

    public abstract String getString(String str, String defaultValue);

    List<String> getStringList(String PREFS_KEY);

    /**
     * Obtains the given preference.
     *
     * @param cl the preference key
     * @param type the preference type
     *
     * @return the preference
     */
    StoredObject getObject(String cl, ObjectType type);
}

package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

// Class for retrieving and storing shared preferences in the app
public class SharedPrefsManager {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    /**
     * The editor is created once here and shared, so callers must call apply or commit on it for
     * changes to persist.
     */
    public SharedPrefsManager(Context context) {
        // Use the context passed as a parameter to access shared preferences
        prefs = context.getSharedPreferences("XproVPN_pref", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }
}

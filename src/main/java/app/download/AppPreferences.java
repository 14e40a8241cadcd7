/*
 * Wraps the app's private SharedPreferences file. The static instance field is not set here, so a
 * caller must assign it before use.
 */
package app.download;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    public static AppPreferences instance;
    public SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences("AllInOneDownloader",
                Context.MODE_PRIVATE);
    }
}

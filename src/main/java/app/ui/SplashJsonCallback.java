/*
 * Handles a successful backend JSON reply on the splash screen. It copies ad unit ids and a layout
 * flag into the "mySharedPref" preferences and sets the four app-open ad ids as static fields on
 * SplashActivity. It then creates an AppOpenManager with a SplashVpnCallback, which carries
 * navigation on. The static ids are assigned before the manager is constructed.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity.SplashActivity;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.AppClass;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Utils.AppOpenManager;

import org.json.JSONObject;

public class SplashJsonCallback implements Response.Listener<JSONObject>
{
    public final SplashActivity activity;

    public SplashJsonCallback(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the backend settings where the app reads them (a missing field is stored as "" or
     * false), then builds the app-open ad manager, which shows the ad and opens the VPN screen.
     */
    @Override
    public void onResponse(JSONObject response) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("mySharedPref", Context.MODE_PRIVATE).edit();
        // Writes twelve keys, each copied from the JSON field of the same name:
        // native_1..native_4, banner_1..banner_4 and interstitial_1..interstitial_4. For example,
        // i = 2 stores native_2, banner_2 and interstitial_2.
        for (int i = 1; i <= 4; i++) {
            editor.putString("native_" + i, response.optString("native_" + i));
            editor.putString("banner_" + i, response.optString("banner_" + i));
            editor.putString("interstitial_" + i, response.optString("interstitial_" + i));
        }
        editor.putBoolean("ads_layout", response.optBoolean("ads_layout"));
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // readers in this process see the new values immediately.
        editor.apply();
        // app_open_1 becomes the primary id, and app_open_2..4 fill the three backup slots in that
        // order.
        SplashActivity.appOpenAdId = response.optString("app_open_1");
        SplashActivity.appOpenAdIdBackup1 = response.optString("app_open_2");
        SplashActivity.appOpenAdIdBackup2 = response.optString("app_open_3");
        SplashActivity.appOpenAdIdBackup3 = response.optString("app_open_4");
        new AppOpenManager((AppClass) activity.getApplication(), new SplashVpnCallback(activity));
    }
}

/*
 * Launch screen that checks for a network first. When one is connected, it posts the app's package
 * name as JSON to a backend and passes this activity to SplashJsonCallback, which handles the
 * reply, and to SplashCallback, which handles errors. Without a connection it opens
 * VPN_MainActivity after one second. The public static configuration and ad-id fields are shared
 * across screens but are not assigned in this class. The saved ads_layout flag is read back
 * through isAdsEnabled.
 */
package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpn_activities.VPN_MainActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import d.f.b.a.f.a.np2;

import app.prefs.AppConstants;

import app.ui.SplashCallback;
import app.ui.SplashJsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    public static String configValueA;
    public static String configValueB;
    public static String configValueC;
    public static String configValueD;


    public static String configValueE;
    public static String configValueF;
    public static String configValueG;
    public static String configValueH;


    public static String configValueI;
    public static String configValueJ;
    public static String configValueK;
    public static String configValueL;


    public static String configValueM;
    public static String configValueN;
    public static String configValueO;
    public static String configValueP;

    public static String configValueQ;

    /** App-open ad unit ids from the backend reply, tried in this order by AppOpenManager. */
    public static String appOpenAdId;
    public static String appOpenAdIdBackup1;
    public static String appOpenAdIdBackup2;
    public static String appOpenAdIdBackup3;


    /**
     * STATE_NONE has no initializer, so it starts at 0, next to STATE_IDLE at 1 and STATE_RETRY at
     * 2. All three are plain static ints that any class can overwrite.
     */
    public static int STATE_NONE;
    public static int STATE_RETRY = 2;
    public static int STATE_IDLE = 1;

    /** Set once the VPN screen has been opened from the splash flow (app-open ad or its failure). */
    public static int navigationStarted = AppConstants.INITIAL_STATE;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        np2.f().c(this, null, null);

        // This checks only that an active network reports connected, not that the backend is
        // reachable. A failed request therefore goes to SplashCallback, not to the offline branch.
        if (isNetworkAvailable(SplashActivity.this)) {
            // Each onCreate builds a separate queue and its own set of threads.
            RequestQueue queue = Volley.newRequestQueue(this);

            String URL = "https://backend.example/api/getApp";

            // The body is a single-field object mapping package_name to the app id.
            // JsonObjectRequest expects the reply to parse as a JSON object.
            JSONObject jsonBody = new JSONObject();
            try {
                jsonBody.put("package_name", "com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp");

            } catch (JSONException e) {
                e.printStackTrace();
            }
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URL, jsonBody, new SplashJsonCallback(this), new SplashCallback(this));
            // register the request with the queue, then hand it to the network or cache queue
            queue.add(request);
        }
        else{
            // The delay runs on the main looper. The splash stays in the back stack because
            // finish() is not called.
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            startActivity(new Intent(SplashActivity.this, VPN_MainActivity.class));
                        }
                    },
                    1000);

        }



    }

    /** The one saved ads/layout setting from the backend reply (false until a reply sets it). */
    public static boolean isAdsEnabled(Context context) {
        // The file name mySharedPref and the key ads_layout must match the code that writes the
        // setting, or this keeps returning false.
        return context.getSharedPreferences("mySharedPref", Context.MODE_PRIVATE).getBoolean("ads_layout", false);
    }

    /**
     * Alias of isAdsEnabled: the second layout is chosen exactly when the saved ads_layout flag is
     * true.
     */
    public static boolean useSecondLayout(Context context) {
        return isAdsEnabled(context);
    }

    public static boolean isNetworkAvailable(Activity activity) {
        // getActiveNetworkInfo returns null when no network is active, which is why the null check
        // comes before isConnected().
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}

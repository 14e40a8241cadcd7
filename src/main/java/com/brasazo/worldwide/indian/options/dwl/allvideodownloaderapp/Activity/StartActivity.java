/*
 * Start screen that loads native and banner ads and offers four actions: start, share, rate and
 * privacy policy. Start goes through home, which stores the storage permissions and a
 * StartActivityCallback on the activity. home then asks the system for any permissions not yet
 * granted, and when none are missing it shows an ad whose HomeNavigationCallback continues the
 * flow. Back opens VPN_MainActivity after the ad dialog. Every return from the background restarts
 * the screen, as in the other activities.
 */
package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpn_activities.VPN_MainActivity;

import app.ads.AdDialogHelper;
import app.ads.AdDialogManager;
import app.ads.AdDialogManager.AdDialogCallback;
import app.ads.nativead.NativeAdManager;
import app.ui.HomeNavigationCallback;
import app.ui.StartActivityCallback;

import java.util.ArrayList;
import java.util.List;

public class StartActivity extends d.i.a.PermissionActivity {
    /**
     * Write and read storage are checked together, in this order, and home asks only for those
     * still missing.
     */
    public static String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Static, so it lasts for the whole process and is visible to other classes. This class only
     * ever sets it to true.
     */
    public static boolean navigatedToVpn = false;

    @Override
    public void onBackPressed() {
        // Back returns to VPN_MainActivity once the ad dialog closes, clearing this screen above it,
        // and marks navigatedToVpn first.
        AdDialogManager.getInstance().showAd(this, new AdDialogCallback() {
            @Override
            public void onProceed() {
                navigatedToVpn = true;
                Intent intent = new Intent(StartActivity.this, VPN_MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_start);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        {
            FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
            NativeAdManager.getInstance().loadNativeAds(this, frameLayout);

        }
        {
            FrameLayout frameLayout1 = findViewById(R.id.fl_adplaceholder1);
            NativeAdManager.getInstance().loadBannerAds(this, frameLayout1);
        }
        // Start does not navigate directly. It runs the permission check in home, which chooses
        // between a system prompt and the ad-then-home path.
        findViewById(R.id.iv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestStoragePermissions(StartActivity.this);
            }
        });

        findViewById(R.id.iv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp(StartActivity.this, storagePermissions);
            }
        });
        findViewById(R.id.iv_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateApp(StartActivity.this, storagePermissions);
            }
        });
        findViewById(R.id.iv_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPrivacyPolicy();
            }
        });


    }

    public static void requestStoragePermissions(StartActivity activity) {

        home(activity, storagePermissions);

    }

    /**
     * Collects every permission not yet granted. Below API 23 there are no runtime permissions, so
     * each one counts as granted. Example: with write granted and read denied, deniedPermissions
     * is [READ_EXTERNAL_STORAGE], so requestPermissions is called with request code 999 and the
     * method returns without the ad. With both granted, it goes straight to the ad.
     */
    protected static void home(StartActivity activity, String[] permissions) {
        d.i.a.PermissionCallback callback = new StartActivityCallback(activity);

        // requestedPermissions and permissionCallback are set before any early return, so they hold
        // these values on both paths.
        activity.requestedPermissions = permissions;
        activity.permissionCallback = callback;
        List<String> deniedPermissions = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            boolean granted;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                granted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            } else {
                granted = true;
            }


            if (!granted) {
                deniedPermissions.add(permissions[i]);
            }
        }
        if (!deniedPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(activity, deniedPermissions.toArray(new String[deniedPermissions.size()]), 999);
            return;
        }
        if (callback != null) {
            // The cast holds because callback was created above as a StartActivityCallback. The ad
            // is shown over the activity that callback holds, not over the parameter.
            StartActivityCallback startActivityCallback = (StartActivityCallback) callback;
            AdDialogManager.getInstance().showAd(startActivityCallback.activity, new HomeNavigationCallback(startActivityCallback));
        }
    }

    /**
     * Opens a fixed privacy policy page with ACTION_VIEW, normally in a browser.
     */
    public void openPrivacyPolicy() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy-policy.html"));
        startActivity(browserIntent);
    }

    /**
     * Shares a Play Store listing link, built from the running package name, as plain text. Any
     * exception while starting the intent, including no app that handles ACTION_SEND, ends in a
     * toast.
     */
    public void shareApp(Activity activity, String[] permissions) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // setFlags overwrites any existing flags and leaves only NEW_TASK, so the share target
            // opens in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setType("text/plain");
            String shareText = "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName();
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
        }
    }


    public void rateApp(Activity activity, String[] permissions) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // As in shareApp, a toast is shown when nothing handles market: URIs.
        intent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity.getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returning to this screen finishes the current instance and starts a new one from the same
     * intent, so the ads reload in onCreate.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        finish();
        startActivity(getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad dialog is shown on each resume and dismissed on the main thread 1500 ms later.
        AdDialogHelper.getInstance().show(this);
        android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                AdDialogHelper.getInstance().dialog.dismiss();

            }
        }, 1500);

    }
}

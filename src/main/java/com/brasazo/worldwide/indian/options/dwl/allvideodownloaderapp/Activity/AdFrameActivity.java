package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;

import app.ads.AdDialogHelper;
import app.ads.AdDialogManager;
import app.ads.AdDialogManager.AdDialogCallback;
import app.ads.nativead.NativeAdManager;

/**
 * The frame that Home, Indian, HowToDwl and DownloadedVideo share with the screens beside them:
 * full screen, the native and banner ad slots, the AdDialogHelper dialog on each resume, and other
 * screens opened behind the ad gate.
 */
public abstract class AdFrameActivity extends AppCompatActivity {

    public void setUpFrame(int layoutId) {
        setContentView(layoutId);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Every layout passed in must contain both fl_adplaceholder ids, because findViewById
        // returns null when one is absent.
        FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
        NativeAdManager.getInstance().loadNativeAds(this, fl_adplaceholder);
        FrameLayout fl_adplaceholder1 = findViewById(R.id.fl_adplaceholder1);
        NativeAdManager.getInstance().loadBannerAds(this, fl_adplaceholder1);
    }

    /**
     * Shows the gate; the intent is started once it proceeds.
     */
    public void openBehindGate(final Intent intent) {
        // The intent starts only when the gate proceeds. That is at once when no ad is loaded,
        // otherwise after the ad closes.
        AdDialogManager.getInstance().showAd(this, new AdDialogCallback() {
            @Override
            public void onProceed() {
                startActivity(intent);
            }
        });
    }

    /**
     * The back icon's onClick in the layouts.
     */
    public void goBack(View view) {
        // Going through onBackPressed means each screen's own gated Back applies to the icon too.
        onBackPressed();
    }

    /**
     * Shows the helper dialog on each resume and dismisses it 1500 ms later, as the other screens do.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdDialogHelper.getInstance().show(this);
        // A Handler with no looper uses this thread's looper, the main one in onResume.
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Every resume schedules its own dismissal. The dialog field is read when the
                // timer fires, not when it was set.
                AdDialogHelper.getInstance().dialog.dismiss();
            }
        }, 1500);
    }
}

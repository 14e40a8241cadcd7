package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity;

import android.content.Intent;
import android.os.Bundle;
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
 * Hub reached after the storage permission and from MainActivity's Back. Its one button opens
 * MainActivity behind the ad gate; Back returns to StartActivity behind the gate.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        AdDialogManager.getInstance().showAd(this, new AdDialogCallback() {
            @Override
            public void onProceed() {
                startActivity(new Intent(HomeActivity.this, StartActivity.class));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
        NativeAdManager.getInstance().loadNativeAds(this, fl_adplaceholder);
        FrameLayout fl_adplaceholder1 = findViewById(R.id.fl_adplaceholder1);
        NativeAdManager.getInstance().loadBannerAds(this, fl_adplaceholder1);

        findViewById(R.id.iv_home_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdDialogManager.getInstance().showAd(HomeActivity.this, new AdDialogCallback() {
                    @Override
                    public void onProceed() {
                        startActivity(new Intent(HomeActivity.this, MainActivity.class));
                    }
                });
            }
        });
    }

    /**
     * Shows the helper dialog on each resume and dismisses it 1500 ms later, as the other screens do.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdDialogHelper.getInstance().show(this);
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdDialogHelper.getInstance().dialog.dismiss();
            }
        }, 1500);
    }
}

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
 * Plain help text on how to download; Back returns to MainActivity behind the ad gate.
 */
public class HowToDwlActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        AdDialogManager.getInstance().showAd(this, new AdDialogCallback() {
            @Override
            public void onProceed() {
                startActivity(new Intent(HowToDwlActivity.this, MainActivity.class));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_dwl);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
        NativeAdManager.getInstance().loadNativeAds(this, fl_adplaceholder);
        FrameLayout fl_adplaceholder1 = findViewById(R.id.fl_adplaceholder1);
        NativeAdManager.getInstance().loadBannerAds(this, fl_adplaceholder1);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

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

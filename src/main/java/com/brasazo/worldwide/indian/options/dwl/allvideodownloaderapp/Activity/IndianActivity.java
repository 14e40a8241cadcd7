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
 * Twin of WorldWideActivity for the Indian sources. Each button opens VideoDwlActivity behind the
 * ad gate with the "type" extra that screen checks for; Back returns to MainActivity.
 */
public class IndianActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        AdDialogManager.getInstance().showAd(this, new AdDialogCallback() {
            @Override
            public void onProceed() {
                startActivity(new Intent(IndianActivity.this, MainActivity.class));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indian);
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
        openDownloader(R.id.josh_btn, "josh");
        openDownloader(R.id.sharechat_btn, "sharechat");
        openDownloader(R.id.chingari_btn, "chingari");
        openDownloader(R.id.moj_btn, "moj");
        openDownloader(R.id.takatak_btn, "takatak");
    }

    /**
     * A tap on the button shows the gate; VideoDwlActivity opens with the type once it proceeds.
     */
    public void openDownloader(int buttonId, final String type) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdDialogManager.getInstance().showAd(IndianActivity.this, new AdDialogCallback() {
                    @Override
                    public void onProceed() {
                        Intent in = new Intent(IndianActivity.this, VideoDwlActivity.class);
                        in.putExtra("type", type);
                        startActivity(in);
                    }
                });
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

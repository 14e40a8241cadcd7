/*
 * Main menu screen that fills two ad slots and routes each of its three buttons, and Back, through
 * the shared AdDialogManager before opening the next screen. Navigation starts only from the
 * AdDialogCallback.onProceed hook, so the ad step always comes first. Each return from the
 * background finishes this instance and starts it again from its own intent. Each resume shows the
 * AdDialogHelper dialog for 1.5 seconds.
 */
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

public class MainActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // Back does not call super. Once the ad dialog closes, HomeActivity is opened again and
        // the screens above it, this one too, are cleared.
        AdDialogManager.getInstance().showAd(this, new AdDialogCallback() {
            @Override
            public void onProceed() {
                Intent intent = new Intent(MainActivity.this, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // The window switches to fullscreen after the layout is set, which hides the status bar
        // for this screen.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        {
            // fl_adplaceholder gets a native ad and fl_adplaceholder1 below it gets a banner, both
            // through the NativeAdManager singleton.
            FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
            NativeAdManager.getInstance().loadNativeAds(this, frameLayout);

        }
        {
            FrameLayout frameLayout1 = findViewById(R.id.fl_adplaceholder1);
            NativeAdManager.getInstance().loadBannerAds(this, frameLayout1);
        }
        // The target activity is started inside onProceed. Moving startActivity out of the
        // callback would skip the ad step.
        findViewById(R.id.iv_ww).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdDialogManager.getInstance().showAd(MainActivity.this, new AdDialogCallback() {
                    @Override
                    public void onProceed() {
                        Intent intent = new Intent(MainActivity.this, WorldWideActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
        findViewById(R.id.iv_indian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdDialogManager.getInstance().showAd(MainActivity.this, new AdDialogCallback() {
                    @Override
                    public void onProceed() {
                        Intent intent = new Intent(MainActivity.this, IndianActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
        // All three buttons follow this shape; only the Activity class started in onProceed
        // differs.
        findViewById(R.id.iv_how_to_dwl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdDialogManager.getInstance().showAd(MainActivity.this, new AdDialogCallback() {
                    @Override
                    public void onProceed() {
                        Intent intent = new Intent(MainActivity.this, HowToDwlActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });

    }

    /**
     * finish() followed by startActivity(getIntent()) replaces the old instance with a new one
     * instead of resuming it, so onCreate runs again and the ad slots load afresh.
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
        AdDialogHelper.getInstance().show(this);
        // The no-argument Handler binds to the main thread's looper here, so the dismiss runs on
        // the UI thread 1500 ms after show(). The dialog field is read when the runnable fires,
        // not when it is posted.
        android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                AdDialogHelper.getInstance().dialog.dismiss();

            }
        }, 1500);

    }
}

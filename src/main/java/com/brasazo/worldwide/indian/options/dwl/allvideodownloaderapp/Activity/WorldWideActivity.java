/*
 * Hub screen that lists download sources. Each button first goes through AdDialogManager.showAd,
 * and only its onProceed callback starts the next activity, so every navigation here waits on the
 * ad flow. onCreate loads a native ad and a banner into two placeholders. It then shows one of two
 * alternative layouts, chosen by SplashActivity.useSecondLayout, and wires that layout's back icon
 * to onBackPressed. onRestart recreates the screen, and onResume shows the AdDialogHelper dialog
 * for 1.5 seconds.
 */
package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.ads.AdDialogHelper;
import app.ads.AdDialogManager;
import app.ads.nativead.NativeAdManager;

import androidx.appcompat.app.AppCompatActivity;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;

public class WorldWideActivity extends AppCompatActivity {


    /**
     * Two alternative layouts from activity_world_wide. Exactly one is visible after onCreate, and
     * only the back icon inside it (iv_back or iv_back1) gets a listener.
     */
    public RelativeLayout mainLayout,secondLayout;

    /**
     * After the back-press ad, MainActivity is started again and the screens above it, this one
     * too, are cleared.
     */
    public void onBackPressed() {
        // Back goes through the ad flow, and this screen is left only once onProceed runs.
        AdDialogManager.getInstance().showAd(this, new AdDialogManager.AdDialogCallback() {
            @Override
            public void onProceed() {
                Intent in = new Intent(WorldWideActivity.this, MainActivity.class);
                // Without FLAG_ACTIVITY_SINGLE_TOP, an existing MainActivity instance in the task
                // is itself finished and recreated, so it runs onCreate again.
                in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_world_wide);
        // Set after setContentView; the flag hides the status bar for this window only.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
        // The two placeholders take different formats: a native ad here and a banner in
        // fl_adplaceholder1.
        NativeAdManager.getInstance().loadNativeAds(WorldWideActivity.this, fl_adplaceholder);

        FrameLayout fl_adplaceholder1 = findViewById(R.id.fl_adplaceholder1);
        NativeAdManager.getInstance().loadBannerAds(WorldWideActivity.this, fl_adplaceholder1);

        mainLayout=findViewById(R.id.layout_main);
        secondLayout=findViewById(R.id.layout2);

        // The choice is read on every onCreate, including the fresh instance started by onRestart,
        // so a changed answer takes effect on the next return to this screen.
        if (!SplashActivity.useSecondLayout(this)) {
            secondLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });

        }
        else{
            secondLayout.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
            findViewById(R.id.iv_back1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();

                }
            });
        }

        // Each source button follows the same pattern: the ad dialog first, then VideoDwlActivity
        // with a "type" extra. That string is the only thing in the Intent telling the shared
        // VideoDwlActivity which source was picked.
        findViewById(R.id.instagram_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdDialogManager.getInstance().showAd(WorldWideActivity.this, new AdDialogManager.AdDialogCallback() {
                    @Override
                    public void onProceed() {
                        Intent in = new Intent(WorldWideActivity.this, VideoDwlActivity.class);
                        in.putExtra("type", "instagram");
                        startActivity(in);
                    }
                });

            }
        });
        findViewById(R.id.fb_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdDialogManager.getInstance().showAd(WorldWideActivity.this, new AdDialogManager.AdDialogCallback() {
                    @Override
                    public void onProceed() {
                        Intent in = new Intent(WorldWideActivity.this, VideoDwlActivity.class);
                        in.putExtra("type", "facebook");
                        startActivity(in);
                    }
                });


            }
        });
        // wp_btn opens a separate screen, WA_VideoStatus_Activity, so no "type" extra is sent.
        findViewById(R.id.wp_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AdDialogManager.getInstance().showAd(WorldWideActivity.this, new AdDialogManager.AdDialogCallback() {
                    @Override
                    public void onProceed() {
                        Intent in = new Intent(WorldWideActivity.this, WA_VideoStatus_Activity.class);
                        startActivity(in);
                    }
                });

            }
        });
        findViewById(R.id.twitter_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdDialogManager.getInstance().showAd(WorldWideActivity.this, new AdDialogManager.AdDialogCallback() {
                    @Override
                    public void onProceed() {
                        Intent in = new Intent(WorldWideActivity.this, VideoDwlActivity.class);
                        in.putExtra("type", "twitter");
                        startActivity(in);
                    }
                });

            }
        });
        findViewById(R.id.likee_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdDialogManager.getInstance().showAd(WorldWideActivity.this, new AdDialogManager.AdDialogCallback() {
                    @Override
                    public void onProceed() {
                        Intent in = new Intent(WorldWideActivity.this, VideoDwlActivity.class);
                        in.putExtra("type", "likee");
                        startActivity(in);
                    }
                });

            }
        });
        findViewById(R.id.tiktok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdDialogManager.getInstance().showAd(WorldWideActivity.this, new AdDialogManager.AdDialogCallback() {
                    @Override
                    public void onProceed() {
                        Intent in = new Intent(WorldWideActivity.this, VideoDwlActivity.class);
                        in.putExtra("type", "tiktok");
                        startActivity(in);
                    }
                });

            }
        });
        // Opens DownloadedVideoActivity, which needs no extra, still behind the same ad dialog.
        findViewById(R.id.dwl_video_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdDialogManager.getInstance().showAd(WorldWideActivity.this, new AdDialogManager.AdDialogCallback() {
                    @Override
                    public void onProceed() {
                        Intent in = new Intent(WorldWideActivity.this, DownloadedVideoActivity.class);
                        startActivity(in);
                    }
                });

            }
        });

    }

    @Override
    public void onRestart() {
        super.onRestart();

        // Replaces this instance with a fresh one carrying the same Intent. onCreate then runs
        // again, reloading both ads and re-reading the layout choice each time the user returns
        // from another screen.
        finish();
        startActivity(getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
        AdDialogHelper.getInstance().show(this);
        // Created in onResume on the UI thread, so the Handler posts to the main looper. The
        // dialog shown just above is dismissed 1500 ms later, once per resume.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The singleton's dialog field is read when the runnable fires, so whatever dialog
                // it holds at that moment is dismissed.
                AdDialogHelper.getInstance().dialog.dismiss();
            }
        },1500);
    }

}

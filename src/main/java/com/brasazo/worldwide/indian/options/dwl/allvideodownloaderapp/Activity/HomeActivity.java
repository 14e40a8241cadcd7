package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;

/**
 * Hub reached after the storage permission and from MainActivity's Back. Its one button opens
 * MainActivity behind the ad gate; Back returns to StartActivity behind the gate.
 */
public class HomeActivity extends AdFrameActivity {

    @Override
    public void onBackPressed() {
        // CLEAR_TOP closes the screens above an existing StartActivity instead of stacking another
        // copy.
        openBehindGate(new Intent(this, StartActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpFrame(R.layout.activity_home);

        findViewById(R.id.iv_home_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no CLEAR_TOP here, so MainActivity sits above Home, and its Back leads
                // here.
                openBehindGate(new Intent(HomeActivity.this, MainActivity.class));
            }
        });
    }
}

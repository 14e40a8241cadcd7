package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity;

import android.content.Intent;
import android.os.Bundle;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;

/**
 * Plain help text on how to download; Back returns to MainActivity behind the ad gate.
 */
public class HowToDwlActivity extends AdFrameActivity {

    @Override
    public void onBackPressed() {
        // CLEAR_TOP returns to the MainActivity below and closes this screen instead of stacking a
        // new one.
        openBehindGate(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpFrame(R.layout.activity_how_to_dwl);
    }
}

package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;

/**
 * Twin of WorldWideActivity for the Indian sources. Each button opens VideoDwlActivity behind the
 * ad gate with the "type" extra that screen checks for; Back returns to MainActivity.
 */
public class IndianActivity extends AdFrameActivity {

    @Override
    public void onBackPressed() {
        openBehindGate(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpFrame(R.layout.activity_indian);

        // The type strings must match the values VideoDwlActivity checks for.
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
        // The id must exist in activity_indian, since findViewById returns null otherwise.
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each listener keeps the type of its own button.
                openBehindGate(new Intent(IndianActivity.this, VideoDwlActivity.class).putExtra("type", type));
            }
        });
    }
}

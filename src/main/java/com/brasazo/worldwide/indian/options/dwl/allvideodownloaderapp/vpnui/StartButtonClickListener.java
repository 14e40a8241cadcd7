/*
 * On every click, starts StartActivity from the VPN_UIActivity passed to the constructor. The
 * clicked view is never read, so one instance can serve any button that should lead to that
 * screen.
 */
package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpnui;

import android.content.Intent;
import android.view.View;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity.StartActivity;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpn_activities.VPN_UIActivity;

/**
 * The VPN screen's start button: opens the downloader's start screen.
 */
public class StartButtonClickListener implements View.OnClickListener {
    public final VPN_UIActivity activity;

    public StartButtonClickListener(VPN_UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, StartActivity.class));
    }
}

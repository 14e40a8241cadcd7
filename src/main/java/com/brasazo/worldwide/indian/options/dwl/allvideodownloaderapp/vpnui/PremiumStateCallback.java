package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpnui;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpn_activities.VPN_UIActivity;

import d.f.b.a.a.a0.c_2;

/**
 * Told when the ads SDK has initialised after the premium state was saved; nothing more to do.
 */
public class PremiumStateCallback implements c_2 {
    public final VPN_UIActivity activity;

    public PremiumStateCallback(VPN_UIActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing runs and no state changes here, so repeated calls make no difference.
     */
    @Override
    public void a() {
    }
}

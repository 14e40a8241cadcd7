package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpn_activities;

import android.content.Intent;
import android.view.View;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;

import app.prefs.SharedPrefsManager;
import app.server.ServerPresenter;
import app.vpn.m7;
import d.a.j.n.a_2;
import d.a.j.p.n;
import vpn.transport.t2;

import java.util.Locale;

/**
 * The VPN screen: connects to and disconnects from the chosen country and picks the country from
 * VPN_ServerActivity. The chosen country is kept in the preferences, because onRestart relaunches
 * this screen before the server list's result arrives.
 */
public class VPN_MainActivity extends VPN_UIActivity {
    /**
     * Request code of the server list; 0 is taken by the purchase flow's result.
     */
    public static final int SERVER_LIST_REQUEST = 1;
    /**
     * An empty string under this key means no country has been chosen.
     */
    public static final String SELECTED_COUNTRY = "selected_country";

    @Override
    public void initViews() {
        // Runs before appPreferences exists, so the saved country is read through its own manager.
        showCountry(new SharedPrefsManager(this).prefs.getString(SELECTED_COUNTRY, ""));
        img_connect.setVisibility(View.GONE);
        img_disconnect.setVisibility(View.VISIBLE);
    }

    /**
     * Flag and name of the country code; the world icon and "select country" when none is chosen.
     */
    public void showCountry(String code) {
        // A missing key reads as "", which lands here.
        if (code.isEmpty()) {
            country_flag.setImageResource(R.drawable.ic_vpn_world);
            selectedServerTextView.setText(R.string.select_country);
            return;
        }
        // getIdentifier returns 0 when no drawable matches the code.
        int flag = getResources().getIdentifier("drawable/" + code, null, getPackageName());
        country_flag.setImageResource(flag != 0 ? flag : R.drawable.ic_vpn_world);
        selectedServerTextView.setText(new Locale("", code).getDisplayCountry());
    }

    @Override
    public void isConnected(final a_2<Boolean> callback) {
        m7.d(new a_2<t2>() {
            @Override
            public void b(t2 state) {
                // Only CONNECTED counts as connected. Any other state reports false.
                callback.b(state == t2.CONNECTED);
            }

            @Override
            public void a(n error) {
                // An error reports "not connected" rather than passing the error on.
                callback.b(false);
            }
        });
    }

    @Override
    public void connectToVpn() {
        // The country comes from the preferences, so the one saved by onActivityResult is used. It
        // is "" when none is chosen.
        final String country = appPreferences.prefs.getString(SELECTED_COUNTRY, "");
        m7.start(country, new a_2<Boolean>() {
            @Override
            public void b(Boolean started) {
                // One refresh chain: the 10 s status updates start over from now.
                stopStatusUpdates();
                handler.post(statusUpdater);
                startButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void a(n error) {
                refreshVpnState();
                // The concatenation turns a null message into the text "null" instead of throwing.
                showToast("" + error.getMessage());
            }
        });
    }

    @Override
    public void disconnectFromVpn() {
        m7.stop(new a_2<Boolean>() {
            @Override
            public void b(Boolean stopped) {
                // The status updates stop on success.
                stopStatusUpdates();
            }

            @Override
            public void a(n error) {
                // The status updates also stop on failure.
                stopStatusUpdates();
            }
        });
    }

    @Override
    public void showServerList() {
        startActivityForResult(new Intent(this, VPN_ServerActivity.class), SERVER_LIST_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, such as the purchase flow's 0, are left to the superclass.
        if (requestCode != SERVER_LIST_REQUEST || resultCode != RESULT_OK || data == null) {
            return;
        }
        String country = data.getStringExtra(ServerPresenter.EXTRA_COUNTRY);
        // commit() writes before it returns, so connectToVpn below reads the new country.
        appPreferences.editor.putString(SELECTED_COUNTRY, country).commit();
        showCountry(country);
        // A running session moves to the new country.
        if (connected) {
            // connectToVpn is called at once, without waiting for the stop to be reported.
            disconnectFromVpn();
            connectToVpn();
        }
    }

    /**
     * Four lines; the last two are "<label> <value> <unit>", as refreshVpnState reads them.
     */
    @Override
    public void getTrafficStats(final a_2<String> callback) {
        m7.traffic(new a_2<long[]>() {
            @Override
            public void b(long[] bytes) {
                // bytes[0] is upload and bytes[1] is download. 1536 and 512 give Session 2.00 KiB,
                // Upload 1.50 KiB, Download 0.50 KiB.
                callback.b("Traffic\nSession " + kib(bytes[0] + bytes[1])
                        + "\nUpload " + kib(bytes[0]) + "\nDownload " + kib(bytes[1]));
            }

            @Override
            public void a(n error) {
                // The error is passed on unchanged.
                callback.a(error);
            }
        });
    }

    public static String kib(long bytes) {
        // Locale.US keeps "." as the decimal point whatever the device language, so 1536 gives
        // "1.50 KiB".
        return String.format(Locale.US, "%.2f KiB", bytes / 1024.0);
    }

    /**
     * refreshVpnState shows no country while connected, so the chosen one is shown here.
     */
    @Override
    public void onPeriodicRefresh() {
        // Nothing is redrawn while disconnected, because refreshVpnState shows that state itself.
        if (connected) {
            showCountry(appPreferences.prefs.getString(SELECTED_COUNTRY, ""));
        }
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Purchases changed; premium is not granted on this screen, so there is nothing to refresh.
     */
    @Override
    public void onPurchasesUpdated() {
    }
}

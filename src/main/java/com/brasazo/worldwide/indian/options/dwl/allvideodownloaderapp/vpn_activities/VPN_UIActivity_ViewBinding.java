/*
 * Connects the activity's ButterKnife fields to its layout: for each required id it finds the view
 * under the given root, casts it, and assigns it to the activity field. For each of the four
 * clickable views it also installs a debouncing listener that calls the matching click method on
 * the activity. Those four views are kept so that unbind can detach their listeners and drop the
 * references. unbind should run only once, because after it the stored views are null.
 */
package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpn_activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;

public class VPN_UIActivity_ViewBinding implements Unbinder {

    public VPN_UIActivity_ViewBinding(final VPN_UIActivity target, View view) {

        // findRequiredView fails with an exception that quotes this description when the layout
        // lacks the id, so a renamed id shows up at binding time rather than as a null field
        // later.
        View connectButton = Utils.findRequiredView(view, R.id.img_connect, "field 'img_connect' and method 'onConnectBtnClick'");
        target.img_connect = (ImageView) Utils.castView(connectButton, R.id.img_connect, "field 'img_connect'", ImageView.class);
        this.connectView = connectButton;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
        // onConnectBtnClick only once.
        connectButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onConnectBtnClick(view);
            }
        });

        View disconnectButton = Utils.findRequiredView(view, R.id.img_disconnect, "field 'img_disconnect' and method 'onDisConnectBtnClick'");
        target.img_disconnect = (ImageView) Utils.castView(disconnectButton, R.id.img_disconnect, "field 'img_disconnect'", ImageView.class);
        this.disconnectView = disconnectButton;
        disconnectButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDisConnectBtnClick(view);
            }
        });

        // Views without click handlers are only assigned to their fields and are not stored here,
        // so unbind has nothing to clear for them.
        target.connectionStateTextView = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.connection_state, "field 'connectionStateTextView'"), R.id.connection_state, "field 'connectionStateTextView'", TextView.class);
        View serverButton = Utils.findRequiredView(view, R.id.optimal_server_btn, "field 'currentServerBtn' and method 'onServerChooserClick'");
        target.currentServerBtn = (LinearLayout) Utils.castView(serverButton, R.id.optimal_server_btn, "field 'currentServerBtn'", LinearLayout.class);
        this.serverView = serverButton;
        serverButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onServerChooserClick(view);
            }
        });

        target.selectedServerTextView = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.selected_server, "field 'selectedServerTextView'"), R.id.selected_server, "field 'selectedServerTextView'", TextView.class);
        target.country_flag = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.country_flag, "field 'country_flag'"), R.id.country_flag, "field 'country_flag'", ImageView.class);
        target.uploading_speed_textview = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.uploading_speed, "field 'uploading_speed_textview'"), R.id.uploading_speed, "field 'uploading_speed_textview'", TextView.class);
        target.downloading_speed_textview = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.downloading_speed, "field 'downloading_speed_textview'"), R.id.downloading_speed, "field 'downloading_speed_textview'", TextView.class);
        View premiumButton = Utils.findRequiredView(view, R.id.premium, "field 'premium' and method 'premiumMenu'");
        target.premium = (ImageView) Utils.castView(premiumButton, R.id.premium, "field 'premium'", ImageView.class);
        this.premiumView = premiumButton;
        premiumButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.premiumMenu(view);
            }
        });

    }

    /**
     * Removes each stored click listener so the views no longer hold the activity through their
     * listeners, then clears the references.
     */
    @Override
    public void unbind() {
        connectView.setOnClickListener(null);
        connectView = null;
        disconnectView.setOnClickListener(null);
        disconnectView = null;
        serverView.setOnClickListener(null);
        serverView = null;
        premiumView.setOnClickListener(null);
        premiumView = null;
    }


    /**
     * Hold only the four views with click listeners; unbind needs them to detach those listeners.
     */
    public View connectView;
    public View disconnectView;
    public View serverView;
    public View premiumView;
}

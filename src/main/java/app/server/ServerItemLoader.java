package app.server;

import app.model.RegionItem;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpn_activities.VPN_ServerActivity;

/**
 * Passes a tapped row of the server list on to the screen's presenter.
 */
public class ServerItemLoader {
    public final VPN_ServerActivity activity;

    public ServerItemLoader(VPN_ServerActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(RegionItem item) {
        // presenter is read at tap time, so it must be set before the first tap.
        activity.presenter.onRegionSelected(item);
    }
}

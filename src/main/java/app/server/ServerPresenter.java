package app.server;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import app.model.RegionItem;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpn_activities.VPN_ServerActivity;

/**
 * Handles the choice of a country in the server list: an unlocked one is returned to the VPN
 * screen as the result (its country code under EXTRA_COUNTRY), a locked one only says so.
 */
public class ServerPresenter implements VPN_ServerActivity.ServerCallback {
    public static final String EXTRA_COUNTRY = "country";

    public final VPN_ServerActivity activity;

    public ServerPresenter(VPN_ServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRegionSelected(RegionItem item) {
        // A locked row sets no result and leaves the list open.
        if (item.locked) {
            Toast.makeText(activity, R.string.region_locked, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_COUNTRY, item.server.getCountry());
        // The result is set before finish(), so VPN_MainActivity's onActivityResult gets RESULT_OK
        // with the country code under EXTRA_COUNTRY.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}

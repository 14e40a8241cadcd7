/*
 * Looks up the activity's region list and progress bar in the given root view and assigns them to
 * its fields. Utils.findRequiredView fails when an id is absent, and castView fails when the view
 * has another type.
 */
package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.vpn_activities;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;

public class VPN_ServerActivity_ViewBinding implements Unbinder {

    public VPN_ServerActivity_ViewBinding(VPN_ServerActivity activity, View view) {
        activity.regionsRecyclerView = Utils.castView(Utils.findRequiredView(view, R.id.regions_recycler_view, "field 'regionsRecyclerView'"), R.id.regions_recycler_view, "field 'regionsRecyclerView'", RecyclerView.class);
        activity.regionsProgressBar = Utils.castView(Utils.findRequiredView(view, R.id.regions_progress, "field 'regionsProgressBar'"), R.id.regions_progress, "field 'regionsProgressBar'", ProgressBar.class);
    }

    /**
     * Does nothing, so the activity's fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }

}

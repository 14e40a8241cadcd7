/*
 * Turns RegionItem rows into vpn_region_item views for a RecyclerView. Each bind looks up a flag
 * drawable from the server's country code, shows the country's name, and shows the lock icon only
 * on locked items. A tap hands the bound item to the ServerItemLoader, which forwards it to the
 * screen's presenter. The items list must be assigned from outside before any row appears.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.RegionItem;
import app.prefs.SharedPrefsManager;
import app.server.ServerItemLoader;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;

import java.util.List;
import java.util.Locale;

/**
 * Rows of the server list: flag, country name and a lock on the locked ones. A tap goes to
 * ServerItemLoader.
 */
public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.RegionViewHolder> {
    public final ServerItemLoader loader;
    public final Activity activity;
    /**
     * Null until the server list has loaded.
     */
    public List<RegionItem> items;
    public SharedPrefsManager prefs;

    public RegionAdapter(ServerItemLoader loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
        this.prefs = new SharedPrefsManager(activity);
    }

    @Override
    public RegionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.vpn_region_item, parent, false);
        return new RegionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RegionViewHolder holder, int position) {
        // This is only called for positions below getItemCount, which is zero while items is null,
        // so items is set here.
        final RegionItem item = items.get(position);
        String code = item.server.getCountry();
        // A flag drawable named by the lowercase country code, else the world icon.
        int flag = activity.getResources().getIdentifier("drawable/" + code, null, activity.getPackageName());
        holder.flag.setImageResource(flag != 0 ? flag : R.drawable.ic_vpn_world);
        // A Locale built with only a region gives the country name in the default locale, e.g.
        // "de" gives Germany.
        holder.name.setText(new Locale("", code).getDisplayCountry());
        // Holders are recycled, so both branches must set visibility. GONE frees the lock's space
        // on unlocked rows.
        holder.lock.setVisibility(item.locked ? View.VISIBLE : View.GONE);
        // The listener captures this bind's final item and replaces the one from the holder's
        // previous row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loader.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up the three child views once per inflated row, not on every bind.
     */
    public static class RegionViewHolder extends RecyclerView.ViewHolder {
        public final ImageView flag;
        public final TextView name;
        public final ImageView lock;

        public RegionViewHolder(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.region_flag);
            name = itemView.findViewById(R.id.region_name);
            lock = itemView.findViewById(R.id.region_lock);
        }
    }
}

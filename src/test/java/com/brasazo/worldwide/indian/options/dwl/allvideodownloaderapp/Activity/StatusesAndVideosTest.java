/*
 * Robolectric tests of the status video grid and the downloaded-videos list, fed by small files
 * that the test writes into Robolectric's per-test external storage. write sets each file's
 * modified time, which fixes the newest-first order. settle lets background loading finish. row
 * forces a layout so the rows have view holders to click. started unwraps chooser intents. The
 * @Before step clears FileProvider's static root cache, so the content URIs it builds point at the
 * current test's storage folder.
 */
package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.PopupMenu;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;

import app.model.media.MediaFile;
import app.model.media.MediaItem;
import app.ui.SwipeRefreshCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The WhatsApp status grid and the downloaded-videos list, built from files the test writes. */
@RunWith(RobolectricTestRunner.class)
public class StatusesAndVideosTest {

    // Robolectric gives each test a fresh external storage folder.
    static File statuses() {
        // The status folder the grid scans; it does not exist until write creates it.
        return new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
    }

    static File downloads() {
        // The folder that saved statuses land in and that the downloaded-videos list reads.
        return new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS + "/All Video Downloader/Videos");
    }

    /** FileProvider keeps its roots in a static cache, but each test has its own storage folder. */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        // sCache is a private static field of the library class, so it is reached by reflection.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * mkdirs also creates missing parents. Every file gets the same three bytes, so only its name
     * and modified time tell files apart.
     */
    static File write(File dir, String name, long modified) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The modified time is in milliseconds; the tests use values such as 100_000 and 200_000
        // so the order is plain.
        file.setLastModified(modified);
        return file;
    }

    static void settle() {
        // Runs two seconds of virtual time on the main looper so posted loading and refresh work
        // completes.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    static View row(Activity activity, int position, int viewId) {
        RecyclerView list = activity.findViewById(R.id.recycler_viewVideo);
        // A RecyclerView only creates view holders for laid-out rows; a 20000 px tall layout gives
        // every row in these tests a holder. Without it findViewHolderForAdapterPosition returns
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    /** The started intent; a chooser is unwrapped to the intent it offers. */
    static Intent started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Share actions wrap their intent in a chooser, so the intent inside it is returned; other
        // intents come back as they are.
        return Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    static void assertContentStream(Intent share) {
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // Share intents must carry the content URI both as the stream extra and as the data.
        assertEquals(share.getData(), stream);
    }

    @Test
    public void statusGridListsVideosNewestFirstWithAnAdRowAfterFour() throws IOException {
        // s1 to s5 get times 100_000 to 500_000, so s5 is the newest.
        for (int i = 1; i <= 5; i++) {
            write(statuses(), "s" + i + ".mp4", i * 100_000L);
        }
        // The newest file is a photo, and it must not appear in the rows.
        write(statuses(), "photo.jpg", 900_000L);
        WA_VideoStatus_Activity wa = Robolectric.buildActivity(WA_VideoStatus_Activity.class).setup().get();
        settle();

        List<MediaItem> rows = wa.adapter.getData();
        int[] types = new int[rows.size()];
        for (int i = 0; i < types.length; i++) {
            types[i] = rows.get(i).getItemType();
        }
        // Five videos give six rows: four video rows (type 1), an ad row (type 2), then the fifth
        // video, s1.
        assertArrayEquals(new int[]{1, 1, 1, 1, 2, 1}, types);
        assertEquals("s5.mp4", ((MediaFile) rows.get(0).payload).name);
        assertEquals("s1.mp4", ((MediaFile) rows.get(5).payload).name);
        assertEquals(View.GONE, wa.emptyView.getVisibility());

        // s6 at 800_000 is newer than s5, so after the refresh it must be first.
        write(statuses(), "s6.mp4", 800_000L);
        new SwipeRefreshCallback(wa).onRefresh();
        settle();
        assertEquals("s6.mp4", ((MediaFile) wa.adapter.getData().get(0).payload).name);
        assertEquals("Refreshed!", ShadowToast.getTextOfLatestToast());
        assertFalse(wa.swipeRefreshLayout.isRefreshing());

        // Back from the grid must start WorldWideActivity, as checked by ScreensTest.assertBackTo.
        wa.onBackPressed();
        settle();
        ScreensTest.assertBackTo(WorldWideActivity.class, shadowOf(wa).getNextStartedActivity());
    }

    @Test
    public void noStatusFolderShowsTheEmptyText() {
        // Nothing was written, so there is no status folder: the empty text shows and the list is
        // hidden.
        WA_VideoStatus_Activity wa = Robolectric.buildActivity(WA_VideoStatus_Activity.class).setup().get();
        assertEquals(View.VISIBLE, wa.emptyView.getVisibility());
        assertEquals(View.GONE, wa.recyclerView.getVisibility());
    }

    @Test
    public void statusOpensSharesAndSavesIntoTheDownloadFolder() throws IOException {
        write(statuses(), "clip.mp4", 100_000L);
        WA_VideoStatus_Activity wa = Robolectric.buildActivity(WA_VideoStatus_Activity.class).setup().get();
        settle();

        row(wa, 0, R.id.mainImageView).performClick();
        Intent view = started(wa);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Opening a status uses a FileProvider URI whose authority is the package name plus
        // ".provider".
        assertEquals(wa.getPackageName() + ".provider", view.getData().getAuthority());

        row(wa, 0, R.id.menuID).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Menu item 0 shares the status; item 1 saves it.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        assertContentStream(started(wa));

        // The download folder's parent is absent before the save, so the save must create the
        // whole path.
        assertFalse(downloads().getParentFile().exists());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(1));
        assertTrue(new File(downloads(), "clip.mp4").isFile());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Saved to: "));

        // The status is gone by the time Download is picked: the copy fails and says so.
        new File(statuses(), "clip.mp4").delete();
        // The earlier copy is deleted too, so the later check cannot pass on the file left by the
        // first save.
        new File(downloads(), "clip.mp4").delete();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(1));
        assertFalse(new File(downloads(), "clip.mp4").exists());
        assertFalse(ShadowToast.getTextOfLatestToast().startsWith("Saved to: "));
    }

    @Test
    public void downloadedVideosListNewestFirstAndOpenShareDelete() throws IOException {
        // older is at 100_000 and newer at 200_000, so newer is row 0 and older is row 1.
        File older = write(downloads(), "older.mp4", 100_000L);
        write(downloads(), "newer.mp4", 200_000L);
        ActivityController<DownloadedVideoActivity> controller = Robolectric.buildActivity(DownloadedVideoActivity.class).setup();
        DownloadedVideoActivity videos = controller.get();
        settle();
        // The row's uri holder keeps a file URI, not a content URI.
        assertEquals(Uri.fromFile(new File(downloads(), "newer.mp4")), videos.rows.get(0).uri.uri);
        assertEquals(2, videos.rows.size());

        row(videos, 0, R.id.video_thumb).performClick();
        assertEquals("video/*", started(videos).getType());
        row(videos, 0, R.id.share_btn).performClick();
        assertContentStream(started(videos));
        // This share button targets a fixed package name and still sends a content stream.
        row(videos, 0, R.id.wp_share_btn).performClick();
        Intent whatsApp = started(videos);
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertContentStream(whatsApp);

        // Row 1 is the older file, so it is the one the confirmed delete must remove.
        row(videos, 1, R.id.delete_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yes_button).performClick();
        settle();
        assertFalse(older.exists());
        assertFalse(dialog.isShowing());
        // After the delete the list has one row, the newer file.
        assertEquals(1, controller.get().rows.size());

        controller.get().onBackPressed();
        settle();
        ScreensTest.assertBackTo(WorldWideActivity.class, shadowOf(controller.get()).getNextStartedActivity());
    }
}

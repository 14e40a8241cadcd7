/*
 * Robolectric tests of VideoDwlActivity, the screen that turns a post link into DownloadManager
 * requests. Each test gets a new StandInServer, which answers the URLs registered with put and
 * records each request that reaches it in hits. The helpers open the screen for one source type,
 * paste or type a link, and click the download icon. downloadAndAwait then pumps the main looper
 * until the expected requests appear. Assertions read the toasts, the static
 * DownloadHelper.progressDialog, the server hits and the requests held by the shadow
 * DownloadManager.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.api.ApiClient;
import app.download.DownloadHelper;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Activity.VideoDwlActivity;
import com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.R;

import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/** The download screen: paste, the input toasts, and each platform's link reaching DownloadManager. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobTest {

    /**
     * The rule makes a new folder for each test and removes it afterwards, so each StandInServer
     * has its own storage and nothing one test registers is seen by the next.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Each test starts its own server over a new subfolder of the rule's folder.
        server = StandInServer.start(data.newFolder());
        // Tests assert on progressDialog.isShowing(), so clearing the field makes those checks see
        // only a dialog created by this test's screen.
        DownloadHelper.progressDialog = null; // a static left by an earlier test's window
    }

    @After
    public void stopServer() throws Exception {
        // Runs after every test, pass or fail, so no server is left running into the next test.
        server.stop();
    }

    /**
     * The "type" extra picks the source whose link rules the screen applies. setup() takes the
     * activity through create, start and resume, so its views and click listeners exist before any
     * helper touches them.
     */
    private static VideoDwlActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDwlActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(VideoDwlActivity.class, intent).setup().get();
    }

    /**
     * Goes through the real clipboard: the clip is set as plain text and the paste icon is
     * clicked. The screen's own clipboard reading and link matching then decide what lands in
     * urlInput.
     */
    private static void paste(VideoDwlActivity activity, String clip) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", clip));
        activity.findViewById(R.id.iv_paste).performClick();
    }

    /**
     * Only fills the input and clicks. The work that follows the click can finish later, so tests
     * that expect requests use downloadAndAwait instead.
     */
    private static void download(VideoDwlActivity activity, String link) {
        activity.urlInput.setText(link);
        activity.findViewById(R.id.iv_dwl).performClick();
    }

    /** Downloads `link` and runs the main looper until `count` more requests have reached DownloadManager. */
    private static List<DownloadManager.Request> downloadAndAwait(VideoDwlActivity activity, String link, int count) throws InterruptedException {
        ShadowDownloadManager manager = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        // Counting from the requests already queued lets one test call this helper several times.
        // Only the newest count requests are returned.
        int before = manager.getRequestCount();
        download(activity, link);
        // Polls for at most 20 seconds and stops as soon as the count is reached. Idling the main
        // looper runs callbacks posted by background network work, and the short sleep gives those
        // threads time to post them.
        for (long end = System.currentTimeMillis() + 20000; manager.getRequestCount() < before + count && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // This is exact equality, so the check fails both on a timeout with too few requests and
        // on any request beyond count.
        assertEquals(before + count, manager.getRequestCount());
        List<DownloadManager.Request> requests = new ArrayList<>();
        // Walks ids upward from 0, skipping ids that hold no request, until it has as many
        // requests as the manager reports. The subList relies on ids being handed out in enqueue
        // order. For example, with 1 earlier request and count 2, it returns the entries at
        // indexes 1 and 2.
        for (long id = 0; requests.size() < manager.getRequestCount(); id++) {
            if (manager.getRequest(id) != null) {
                requests.add(manager.getRequest(id));
            }
        }
        return requests.subList(before, before + count);
    }

    /** The request fetches `url` into the app's video folder under a name matching `name`. */
    private static void assertRequest(DownloadManager.Request request, String url, String name) {
        // The title doubles as the file name: the destination must end with the video folder path
        // followed by that same title. For example, the title clip1.mp4 needs a path ending in
        // /All Video Downloader/Videos/clip1.mp4.
        assertEquals(url, shadowOf(request).getUri().toString());
        String title = shadowOf(request).getTitle().toString();
        // name is a regular expression that must match the whole title; the title is also the
        // failure message.
        assertTrue(title, title.matches(name));
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/All Video Downloader/Videos/" + title));
    }

    @Test
    public void pasteTakesOnlyAMatchingClip() {
        VideoDwlActivity instagram = open("instagram");
        paste(instagram, "https://www.instagram.com/p/Cx1/");
        assertEquals("https://www.instagram.com/p/Cx1/", instagram.urlInput.getText().toString());
        // A clip from another host is not taken, and the input ends up empty rather than keeping
        // the link pasted before it.
        paste(instagram, "https://www.example.com/p/Cx1/");
        assertEquals("", instagram.urlInput.getText().toString());
        VideoDwlActivity likee = open("likee");
        // For the likee type, the link is cut out of the surrounding text, leaving only the URL.
        paste(likee, "Look at this https://l.likee.video/v/Ab12 now");
        assertEquals("https://l.likee.video/v/Ab12", likee.urlInput.getText().toString());
    }

    @Test
    public void emptyInvalidAndWrongHostInputOnlyToast() {
        VideoDwlActivity instagram = open("instagram");
        // Empty input and input without a link give different toasts. A link to the wrong host
        // gets the same toast as text with no link at all.
        download(instagram, "");
        assertEquals(instagram.getString(R.string.enter_url), ShadowToast.getTextOfLatestToast());
        download(instagram, "no link here");
        assertEquals(instagram.getString(R.string.enter_valid_url), ShadowToast.getTextOfLatestToast());
        download(instagram, "https://www.example.com/p/Cx1/");
        assertEquals(instagram.getString(R.string.enter_valid_url), ShadowToast.getTextOfLatestToast());
        // Twitter shows the progress dialog before its host check; a wrong host must take it down again.
        VideoDwlActivity twitter = open("twitter");
        download(twitter, "https://www.example.com/someone/status/12");
        // For the twitter type, a wrong host is reported with the empty-input toast, not the
        // invalid-link one.
        assertEquals(twitter.getString(R.string.enter_url), ShadowToast.getTextOfLatestToast());
        assertFalse(DownloadHelper.progressDialog.isShowing());
        // No request reaches DownloadManager and the server records no hits, so none of the
        // rejected inputs led to a network call.
        assertEquals(0, shadowOf((DownloadManager) twitter.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
        assertTrue(server.hits.isEmpty());
    }

    @Test
    public void instagramDownloadsEveryCarouselItem() throws Exception {
        // The JSON answer is registered at the post path with ?__a=1, while the typed link carries
        // ?igshid=x1. The screen therefore has to replace the link's query with its own before
        // fetching.
        server.put("https://www.instagram.com/p/Car1/?__a=1", "{\"graphql\":{\"shortcode_media\":{\"is_video\":false,"
                + "\"edge_sidecar_to_children\":{\"edges\":[{\"node\":{\"is_video\":true,\"video_url\":\"https://cdn.example/ig/clip1.mp4\"}},"
                + "{\"node\":{\"is_video\":false,\"display_resources\":[{\"src\":\"https://cdn.example/ig/small.jpg\"},{\"src\":\"https://cdn.example/ig/big.jpg\"}]}}]}}}}");
        VideoDwlActivity activity = open("instagram");
        // Expects one request per carousel child, in the children's order. The video child yields
        // its video_url, and the image child yields the last display_resources entry (big.jpg, not
        // small.jpg). File names are the last path segment of each URL.
        List<DownloadManager.Request> requests = downloadAndAwait(activity, "https://www.instagram.com/p/Car1/?igshid=x1", 2);
        assertRequest(requests.get(0), "https://cdn.example/ig/clip1.mp4", "clip1\\.mp4");
        assertRequest(requests.get(1), "https://cdn.example/ig/big.jpg", "big\\.jpg");
        // A successful download clears the input.
        assertEquals("", activity.urlInput.getText().toString());
    }

    @Test
    public void twitterPostsTheTweetIdAndDownloadsTheLastVideoVariant() throws Exception {
        // The answer lists two video variants, and the last one is the one downloaded. Its ?tag=12
        // query is left out of the file name, which is high.mp4.
        server.put("https://twittervideodownloaderpro.com/twittervideodownloadv2/index.php", "{\"videos\":["
                + "{\"type\":\"video\",\"url\":\"https://cdn.example/tw/low.mp4\"},{\"type\":\"video\",\"url\":\"https://cdn.example/tw/high.mp4?tag=12\"}]}");
        VideoDwlActivity activity = open("twitter");
        assertRequest(downloadAndAwait(activity, "https://twitter.com/someone/status/1234567890?s=20", 1).get(0), "https://cdn.example/tw/high.mp4?tag=12", "high\\.mp4");
        // The first hit is a form POST whose body holds only the status id, 1234567890, taken from
        // the link with its ?s=20 query dropped.
        assertEquals("POST", server.hits.get(0).method);
        assertEquals("id=1234567890", server.hits.get(0).body);
    }

    @Test
    public void scrapedPagesDownloadTheirVideo() throws Exception {
        // Each row registers the page at the link itself, so the screen fetches the shared page
        // and scrapes the video URL from it. The URL comes from an og:video meta tag for facebook,
        // og:video:secure_url for sharechat and chingari, video_url in a script for likee, and
        // mp4_url inside the __NEXT_DATA__ JSON for josh. Saved names are the type, an underscore,
        // digits and .mp4.
        String[][] cases = {
                // type, link, page, downloaded URL, file name
                {"facebook", "https://www.facebook.com/watch/?v=42", "<html><head><meta property=\"og:video\" content=\"https://cdn.example/fb/v42.mp4\"></head></html>",
                        "https://cdn.example/fb/v42.mp4", "facebook_\\d+\\.mp4"},
                {"likee", "https://l.likee.video/v/Ab12", "<html><body><script>window.data = {\"video_url\":\"https://cdn.example/lk/clip_4.mp4\"};</script></body></html>",
                        "https://cdn.example/lk/clip.mp4", "likee_\\d+\\.mp4"},
                {"josh", "https://share.myjosh.in/video/j7", "<html><body><script id=\"__NEXT_DATA__\" type=\"application/json\">"
                        + "{\"props\":{\"pageProps\":{\"detail\":{\"data\":{\"mp4_url\":\"https://cdn.example/josh/j7.mp4\"}}}}}</script></body></html>",
                        "https://cdn.example/josh/j7.mp4", "josh_\\d+\\.mp4"},
                {"sharechat", "https://sharechat.com/video/s9", "<html><head><meta property=\"og:video:secure_url\" content=\"https://cdn.example/sc/s9.mp4\"></head></html>",
                        "https://cdn.example/sc/s9.mp4", "sharechat_\\d+\\.mp4"},
                {"chingari", "https://chingari.io/share/video/c3", "<html><head><meta property=\"og:video:secure_url\" content=\"https://cdn.example/ch/c3.mp4\"></head></html>",
                        "https://cdn.example/ch/c3.mp4", "chingari_\\d+\\.mp4"},
        };
        for (String[] c : cases) {
            server.put(c[1], c[2]);
            VideoDwlActivity activity = open(c[0]);
            // Each case uses a new screen. For likee, the page's clip_4.mp4 has to become
            // clip.mp4, so the _4 before the extension is taken out.
            assertRequest(downloadAndAwait(activity, c[1], 1).get(0), c[3], c[4]);
            // The progress dialog must be down once the request is queued; the type serves as the
            // failure message.
            assertFalse(c[0], DownloadHelper.progressDialog.isShowing());
        }
    }

    @Test
    public void mojTakatakAndTiktokGoThroughTheMediaApi() throws Exception {
        String[][] cases = {
                {"moj", "https://mojapp.in/@someone/video/123", "moj_\\d+\\.mp4"},
                {"takatak", "https://www.mxtakatak.com/video/456", "MX_\\d+\\.mp4"},
                {"tiktok", "https://vm.tiktok.com/ZS789/", "tiktok_\\d+\\.mp4"},
        };
        for (String[] c : cases) {
            String video = "https://cdn.example/" + c[0] + "/v.mp4";
            // The answer is registered at DownloadHelper.downloadUrl with the post link added as
            // the url query parameter, built with HttpUrl. The key matches only if the screen
            // encodes the link the same way. The body gives responsecode "200" and the video in
            // data.mainvideo.
            server.put(HttpUrl.get(DownloadHelper.downloadUrl).newBuilder().addQueryParameter("url", c[1]).build().toString(),
                    "{\"responsecode\":\"200\",\"data\":{\"mainvideo\":\"" + video + "\"}}");
            VideoDwlActivity activity = open(c[0]);
            // File names start with moj_, with MX_ for takatak, or with tiktok_, followed by
            // digits.
            assertRequest(downloadAndAwait(activity, c[1], 1).get(0), video, c[2]);
        }
        // Every request the server recorded during the three cases must have used https.
        for (StandInServer.Hit hit : server.hits) {
            assertTrue(hit.toString(), hit.url.startsWith("https://"));
        }
    }

    @Test
    public void apiClientHandsOnANonJsonBodyAndReportsATimeout() throws Exception {
        // Retrofit's callFactory is cast to OkHttpClient, so the app's own client settings are
        // exercised without Retrofit in between.
        OkHttpClient client = (OkHttpClient) ApiClient.retrofit.callFactory();
        server.put("https://www.instagram.com/p/Login/?__a=1", "<html>log in</html>");
        Request page = new Request.Builder().url("https://www.instagram.com/p/Login/?__a=1").build();
        // An HTML body at a URL where JSON is expected comes back unchanged through the raw call.
        assertEquals("<html>log in</html>", client.newCall(page).execute().body().string());

        MockWebServer silent = new MockWebServer();
        // NO_RESPONSE keeps the socket open without ever answering, so only the read timeout can
        // end the call.
        silent.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
        silent.start();
        try {
            // Derived from the app client, but with NO_PROXY so the request goes straight to the
            // local MockWebServer, and with a 300 ms read timeout so the test ends quickly.
            OkHttpClient impatient = client.newBuilder().proxy(Proxy.NO_PROXY).readTimeout(300, TimeUnit.MILLISECONDS).build();
            assertThrows(SocketTimeoutException.class, () -> impatient.newCall(new Request.Builder().url(silent.url("/")).build()).execute());
        } finally {
            // Runs even when the assertion fails, so the server's port and thread are released.
            silent.shutdown();
        }
    }
}

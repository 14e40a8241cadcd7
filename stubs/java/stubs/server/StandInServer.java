/*
 * Stand-in for the servers the app calls (not served here): the backend
 * (https://backend.example/api/getApp), the media API (DownloadHelper.downloadUrl), the Twitter media
 * API that VideoDwlActivity posts to, and the pages, JSON and media of the platforms whose links the
 * user pastes. It answers every request from files in a folder that a run can edit; it knows nothing
 * about any of these services.
 *
 * How a request finds its file: the URL's host, then its path (a trailing "/" dropped, "/" alone
 * becomes "/index"); when the URL has a query, the file named "<that>?<raw query>" is tried first,
 * then the one without the query. The method does not matter (GET and POST alike).
 *   https://backend.example/api/getApp             -> <data>/backend.example/api/getApp
 *   https://www.instagram.com/p/SAMPLE/?__a=1      -> <data>/www.instagram.com/p/SAMPLE?__a=1, else .../p/SAMPLE
 * A file starting with '{' or '[' is sent as JSON, with '<' as HTML, else by its name's extension.
 * No file: 404. The shipped data set is stubs/data/: the backend settings (the fields SplashJsonCallback
 * reads), the media API, the Twitter media API, and sample posts for these links:
 *   https://www.instagram.com/p/SAMPLE/  https://www.facebook.com/watch/?v=1  https://twitter.com/sample/status/1
 *   https://likee.video/@sample/video/1  https://share.myjosh.in/video/1  https://sharechat.com/video/1
 *   https://chingari.io/share/post?id=1  (Moj and MX Takatak links go through the media API)
 * whose media point at placeholder files under media.example.
 *
 * How the app reaches it with its URLs unchanged: start() sets the JVM's standard proxy settings
 * (http.proxyHost/Port to a plain proxy, https.proxyHost/Port to a CONNECT tunnel, both on loopback),
 * and makes the JVM trust a certificate authority generated for this run: the tunnel answers each
 * host (named by its CONNECT) with a certificate for that host, signed by it. HttpURLConnection (Volley, jsoup) and
 * OkHttp (Retrofit) pick these up. stop() puts the proxy settings back. An OkHttp client keeps the
 * trust it had when it was built, so start the stand-in before the code builds one (the authority is
 * one per JVM: later starts need nothing more).
 *
 * Use in tests:
 *   StandInServer server = StandInServer.startOnCopy();   // a fresh copy of stubs/data
 *   server.put("https://backend.example/api/getApp", "{...}");   // or remove(url) for a 404
 *   ... server.hits ...                                    // what was asked: method, URL, body
 *   server.stop();
 */
package stubs.server;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

import javax.net.ssl.ExtendedSSLSession;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SNIServerName;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509ExtendedKeyManager;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

public final class StandInServer {

    /** The shipped data set, relative to the project folder. */
    public static final File SHIPPED_DATA = new File("stubs/data");

    private static final String[] PROXY_KEYS = {"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort"};

    /** The host named by the CONNECT that the tunnel's current thread is about to serve over TLS. */
    private static final ThreadLocal<String> TUNNEL_HOST = new ThreadLocal<>();

    /** One authority per JVM, so the trust set up by the first start stays valid for later ones. */
    private static HeldCertificate authority;

    /** One request as the stand-in saw it. */
    public static final class Hit {
        public final String method, url, body;

        Hit(String method, String url, String body) {
            this.method = method;
            this.url = url;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + url + (body.isEmpty() ? "" : " " + body);
        }
    }

    public final File dataDir;
    public final List<Hit> hits = Collections.synchronizedList(new ArrayList<>());
    private final MockWebServer plain = new MockWebServer();
    private final MockWebServer tunnel = new MockWebServer();
    private final String[] savedProxy = new String[PROXY_KEYS.length];

    private StandInServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts the stand-in on the files in dataDir and points the JVM's proxy settings at it. */
    public static StandInServer start(File dataDir) throws IOException {
        StandInServer server = new StandInServer(dataDir);
        server.plain.setDispatcher(server.new Answer(false));
        server.tunnel.setDispatcher(server.new Answer(true));
        server.tunnel.useHttps(hostKeys().getSocketFactory(), true);
        server.tunnel.setProtocolNegotiationEnabled(false);
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server.plain.start(loopback, 0);
        server.tunnel.start(loopback, 0);
        String[] proxy = {loopback.getHostAddress(), String.valueOf(server.plain.getPort()),
                loopback.getHostAddress(), String.valueOf(server.tunnel.getPort())};
        for (int i = 0; i < PROXY_KEYS.length; i++) {
            server.savedProxy[i] = System.getProperty(PROXY_KEYS[i]);
            System.setProperty(PROXY_KEYS[i], proxy[i]);
        }
        return server;
    }

    /** Starts the stand-in on a fresh temporary copy of the shipped data set. */
    public static StandInServer startOnCopy() throws IOException {
        Path copy = Files.createTempDirectory("standin-data");
        try (Stream<Path> files = Files.walk(SHIPPED_DATA.toPath())) {
            for (Path from : (Iterable<Path>) files::iterator) {
                Path to = copy.resolve(SHIPPED_DATA.toPath().relativize(from).toString());
                if (Files.isDirectory(from)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(from, to);
                }
            }
        }
        return start(copy.toFile());
    }

    public void stop() throws IOException {
        for (int i = 0; i < PROXY_KEYS.length; i++) {
            if (savedProxy[i] == null) {
                System.clearProperty(PROXY_KEYS[i]);
            } else {
                System.setProperty(PROXY_KEYS[i], savedProxy[i]);
            }
        }
        plain.shutdown();
        tunnel.shutdown();
    }

    /** The file that answers url (with its query, when it has one). */
    public File fileFor(String url) {
        HttpUrl parsed = HttpUrl.get(url);
        String path = parsed.encodedPath().replaceAll("/$", "");
        String name = parsed.host() + (path.isEmpty() ? "/index" : path);
        return new File(dataDir, parsed.encodedQuery() == null ? name : name + "?" + parsed.encodedQuery());
    }

    /** Makes url answer with body from now on. */
    public void put(String url, String body) throws IOException {
        put(url, body.getBytes(StandardCharsets.UTF_8));
    }

    public void put(String url, byte[] body) throws IOException {
        File file = fileFor(url);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(body);
        }
    }

    /** Makes url answer 404 (its file, with and without the query, is removed). */
    public void remove(String url) {
        fileFor(url).delete();
        fileFor(HttpUrl.get(url).newBuilder().query(null).build().toString()).delete();
    }

    /** Answers one request from its file. */
    private final class Answer extends Dispatcher {
        private final boolean tunnelled;

        Answer(boolean tunnelled) {
            this.tunnelled = tunnelled;
        }

        @Override
        public MockResponse peek() {
            // Tells the tunnel to switch to TLS after answering CONNECT.
            return tunnelled ? new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END) : super.peek();
        }

        @Override
        public MockResponse dispatch(RecordedRequest request) {
            if ("CONNECT".equals(request.getMethod())) {
                // The TLS handshake that follows runs on this thread and picks its certificate by it.
                TUNNEL_HOST.set(HttpUrl.get("https://" + request.getRequestLine().split(" ")[1]).host());
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
            String target = request.getRequestLine().split(" ")[1];
            String url = tunnelled || target.startsWith("/")
                    ? (tunnelled ? "https://" : "http://") + request.getHeader("Host") + target
                    : target;
            hits.add(new Hit(request.getMethod(), url, request.getBody().readUtf8()));
            File file = fileFor(url);
            if (!file.isFile()) {
                file = fileFor(HttpUrl.get(url).newBuilder().query(null).build().toString());
            }
            if (!file.isFile()) {
                return new MockResponse().setResponseCode(404);
            }
            try {
                byte[] body = Files.readAllBytes(file.toPath());
                return new MockResponse().setHeader("Content-Type", contentType(file, body)).setBody(new Buffer().write(body));
            } catch (IOException e) {
                return new MockResponse().setResponseCode(500);
            }
        }
    }

    private static String contentType(File file, byte[] body) {
        String start = new String(body, 0, Math.min(body.length, 64), StandardCharsets.UTF_8).trim();
        if (start.startsWith("{") || start.startsWith("[")) {
            return "application/json; charset=utf-8";
        }
        if (start.startsWith("<")) {
            return "text/html; charset=utf-8";
        }
        String guessed = URLConnection.guessContentTypeFromName(file.getName());
        return guessed != null ? guessed : "application/octet-stream";
    }

    /**
     * The tunnel's TLS: a certificate per requested host, signed by this run's authority, which the
     * JVM is made to trust (default socket factory and SSL context, and javax.net.ssl.trustStore,
     * which OkHttp's platform trust reads).
     */
    private static synchronized SSLContext hostKeys() throws IOException {
        try {
            if (authority == null) {
                authority = new HeldCertificate.Builder().certificateAuthority(0).commonName("Stand-in authority").build();
                HandshakeCertificates trust = new HandshakeCertificates.Builder().addTrustedCertificate(authority.certificate()).build();
                SSLContext.setDefault(trust.sslContext());
                HttpsURLConnection.setDefaultSSLSocketFactory(trust.sslSocketFactory());
                KeyStore store = KeyStore.getInstance("PKCS12");
                store.load(null, null);
                store.setCertificateEntry("stand-in", authority.certificate());
                File file = File.createTempFile("standin-trust", ".p12");
                file.deleteOnExit();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    store.store(out, "standin".toCharArray());
                }
                System.setProperty("javax.net.ssl.trustStore", file.getPath());
                System.setProperty("javax.net.ssl.trustStorePassword", "standin");
                System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            }
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(new KeyManager[]{new HostKeys(authority)}, null, null);
            return context;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** Picks (and makes on first use) the certificate for the host of the tunnel (or the SNI name). */
    private static final class HostKeys extends X509ExtendedKeyManager {
        private final HeldCertificate authority;
        private final Map<String, HeldCertificate> byHost = new ConcurrentHashMap<>();

        HostKeys(HeldCertificate authority) {
            this.authority = authority;
        }

        private String aliasFor(String keyType, SSLSession session) {
            if (keyType == null || !keyType.startsWith("EC")) {
                return null;
            }
            String host = TUNNEL_HOST.get() != null ? TUNNEL_HOST.get() : "localhost";
            try {
                for (SNIServerName name : ((ExtendedSSLSession) session).getRequestedServerNames()) {
                    if (name instanceof SNIHostName) {
                        host = ((SNIHostName) name).getAsciiName();
                    }
                }
            } catch (RuntimeException noServerNames) {
                // some TLS providers do not report them; the CONNECT host stands
            }
            byHost.computeIfAbsent(host, h -> new HeldCertificate.Builder().addSubjectAlternativeName(h).signedBy(authority).build());
            return host;
        }

        @Override
        public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
            return aliasFor(keyType, ((SSLSocket) socket).getHandshakeSession());
        }

        @Override
        public String chooseEngineServerAlias(String keyType, Principal[] issuers, SSLEngine engine) {
            return aliasFor(keyType, engine.getHandshakeSession());
        }

        @Override
        public X509Certificate[] getCertificateChain(String alias) {
            HeldCertificate held = byHost.get(alias);
            return held == null ? null : new X509Certificate[]{held.certificate(), authority.certificate()};
        }

        @Override
        public PrivateKey getPrivateKey(String alias) {
            HeldCertificate held = byHost.get(alias);
            return held == null ? null : held.keyPair().getPrivate();
        }

        @Override
        public String[] getServerAliases(String keyType, Principal[] issuers) {
            return null;
        }

        @Override
        public String[] getClientAliases(String keyType, Principal[] issuers) {
            return null;
        }

        @Override
        public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
            return null;
        }
    }
}

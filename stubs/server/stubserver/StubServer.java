// Stand-in for the project's servers (the app's backend, jumeng's and talrevo's hosts): one small
// HTTP server on 127.0.0.1, run by the tests and the start command; real work in memory.
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * One server per JVM on 127.0.0.1 and a free port. Paths are served from the root; each backend
 * registers its paths (exact, or a prefix ending in "/") through {@link #route}.
 */
public final class StubServer {

    /** A backend: registers its paths; reset() clears its own data. */
    public interface Backend {
        void register(StubServer server);

        default void reset() {
        }
    }

    /** Handles one request. */
    public interface Handler {
        void handle(Req req) throws IOException;
    }

    /** System property holding the AES key (16 characters) shared with the client's XAESEncrypt. */
    public static final String AES_KEY_PROPERTY = "xaes.key";

    private static StubServer running;

    private final HttpServer http;
    private final ExecutorService executor;
    private final State state = new State();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final List<Backend> backends = new ArrayList<>();

    private StubServer() throws IOException {
        // The port the build reserved ("stub.port"), else a free one.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.getInteger("stub.port", 0)), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", exchange -> dispatch(new Req(exchange)));

        // One line per backend.
        add(new JumengBackend());
        add(new TalrevoBackend());
        add(new AppBackend());
    }

    /** Starts the server (once per JVM) and returns it; later calls return the running one. */
    public static synchronized StubServer start() {
        if (running == null) {
            try {
                StubServer s = new StubServer();
                // Started from a daemon thread, so the server's dispatcher thread is a daemon too
                // and never keeps the JVM alive.
                Thread starter = new Thread(s.http::start, "stubserver-start");
                starter.setDaemon(true);
                starter.start();
                starter.join();
                running = s;
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException("stub server did not start", e);
            }
        }
        return running;
    }

    /** e.g. "http://127.0.0.1:40123/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public State state() {
        return state;
    }

    /** The registered backend of that class, e.g. {@code backend(JumengBackend.class)}. */
    public <T extends Backend> T backend(Class<T> type) {
        for (Backend b : backends) {
            if (type.isInstance(b)) return type.cast(b);
        }
        throw new IllegalArgumentException("no backend " + type.getName());
    }

    /** Forgets all users, tokens and backend data, and puts backend settings back to defaults. */
    public synchronized void reset() {
        state.reset();
        for (Backend b : backends) b.reset();
    }

    public void stop() {
        synchronized (StubServer.class) {
            http.stop(0);
            executor.shutdownNow();
            if (running == this) running = null;
        }
    }

    private void add(Backend backend) {
        backends.add(backend);
        backend.register(this);
    }

    /** Registers a path ("user/v1/loginById", no leading slash) or a prefix ending in "/". */
    public void route(String path, Handler handler) {
        String key = Req.normalize(path);
        if (path.endsWith("/")) key = key + "/";
        if (routes.putIfAbsent(key, handler) != null) {
            throw new IllegalStateException("path registered twice: " + path);
        }
    }

    private void dispatch(Req req) throws IOException {
        try {
            Handler h = routes.get(req.path);
            if (h == null) {
                String best = null;
                for (String k : routes.keySet()) {
                    if (k.endsWith("/") && req.path.startsWith(k) && (best == null || k.length() > best.length())) {
                        best = k;
                    }
                }
                if (best != null) h = routes.get(best);
            }
            if (Boolean.getBoolean("stubserver.log")) {
                System.err.println("stubserver: " + req.method + " /" + req.path + " " + req.body);
            }
            if (h == null) {
                req.send(404, "application/json;charset=utf-8",
                        "{\"code\":404,\"msg\":\"no such path: /" + req.path + "\",\"data\":null}");
            } else {
                h.handle(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (!req.sent()) {
                req.send(500, "text/plain;charset=utf-8", "stub server error: " + e);
            }
        } finally {
            req.close();
        }
    }

    /** The AES key from the system property {@value #AES_KEY_PROPERTY}, or null when unset or not 16 characters. */
    public static String aesKey() {
        return aesKey(AES_KEY_PROPERTY);
    }

    /** The AES key from that system property, or null when unset or not 16 characters. */
    public static String aesKey(String property) {
        String key = System.getProperty(property);
        return key != null && key.getBytes(StandardCharsets.UTF_8).length == 16 ? key : null;
    }

    /** AES/ECB/PKCS5Padding with that key, for encrypting or decrypting. */
    public static Cipher aes(int mode, String key) throws GeneralSecurityException {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return c;
    }

    /** AES/ECB/PKCS5Padding with {@link #aesKey()}, then Base64 (no line breaks). */
    public static String aesEncrypt(String plain) {
        String key = aesKey();
        if (key == null) throw new IllegalStateException("system property " + AES_KEY_PROPERTY + " is not a 16-character key");
        try {
            return Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key).doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("AES failed", e);
        }
    }
}

// Stand-in server state (part of the test-run server stand-in): users and tokens in memory,
// shared by the backends.
package stubserver;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Users by id, devices → user, tokens → user. All methods are synchronized on this object. */
public final class State {

    /** One user. Backends add the fields they need here. */
    public static final class User {
        public final long id;
        /** The device key the user registered with (a backend's own id, e.g. jumeng's deviceId). */
        public final String deviceKey;
        /** Real wall-clock time of registration (epoch ms). */
        public final long createdAt;
        public String fingerprint = "";
        public String oaid = "";
        public String pkg = "";
        public String channel = "";
        // jumeng: WeChat binding and ad watches by kind
        public boolean wxBound;
        public final Map<String, Long> adWatches = new LinkedHashMap<>();

        User(long id, String deviceKey, long createdAt) {
            this.id = id;
            this.deviceKey = deviceKey;
            this.createdAt = createdAt;
        }

        public synchronized long adWatchTotal() {
            long n = 0;
            for (long v : adWatches.values()) n += v;
            return n;
        }
    }

    private static final long FIRST_ID = 100001;
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> devices = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private long nextId = FIRST_ID;

    /** The user of that device key, registering a new one when there is none. */
    public synchronized User userForDevice(String deviceKey) {
        Long id = devices.get(deviceKey);
        if (id != null && users.containsKey(id)) return users.get(id);
        User u = new User(nextId++, deviceKey, Instant.now().toEpochMilli());
        users.put(u.id, u);
        devices.put(deviceKey, u.id);
        return u;
    }

    /** A new token for the user (earlier tokens stay valid until the user is removed). */
    public synchronized String issueToken(User u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder("t");
        for (byte x : b) sb.append(String.format("%02x", x));
        String token = sb.toString();
        tokens.put(token, u.id);
        return token;
    }

    /** The user a token belongs to, or null (unknown token, or the user is gone). */
    public synchronized User userByToken(String token) {
        if (token == null) return null;
        Long id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public synchronized User user(long id) {
        return users.get(id);
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** Removes the user with its device entry and tokens. */
    public synchronized boolean removeUser(long id) {
        User u = users.remove(id);
        if (u == null) return false;
        devices.values().removeIf(v -> v == id);
        tokens.values().removeIf(v -> v == id);
        return true;
    }

    public synchronized void reset() {
        users.clear();
        devices.clear();
        tokens.clear();
        // nextId keeps counting, so an id a client still holds never names a new user.
    }
}

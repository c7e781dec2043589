// Stand-in server helper (part of the test-run server stand-in): one HTTP request read in full,
// and its answer.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** One request: method, path (no leading slash), query, headers, body; and the reply. */
public final class Req {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final HttpExchange exchange;
    public final String method;
    /** Path without leading slash and with repeated slashes collapsed, e.g. "user/v1/loginById". */
    public final String path;
    public final Map<String, String> query;
    public final String body;
    private boolean sent;

    Req(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        this.path = normalize(exchange.getRequestURI().getRawPath());
        this.query = parsePairs(exchange.getRequestURI().getRawQuery());
        this.body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    static String normalize(String p) {
        if (p == null) return "";
        p = p.replaceAll("/+", "/");
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    /** "a=1&b=2" → map; values URL-decoded where they can be. */
    static Map<String, String> parsePairs(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(decode(k), decode(v));
        }
        return m;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** First value of a request header (case-insensitive), or null. */
    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /**
     * The body as a JSON object: an empty body is {}, a form body becomes an object of strings,
     * anything else that is not a JSON object gives null (a malformed request).
     */
    public JsonObject json() {
        String ct = header("Content-type");
        if (body.isBlank()) return new JsonObject();
        if (ct != null && ct.contains("x-www-form-urlencoded")) {
            JsonObject o = new JsonObject();
            parsePairs(body.trim()).forEach(o::addProperty);
            return o;
        }
        try {
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A field as text (numbers and booleans too), or null when absent, null or not a primitive. */
    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    /** A field as a long (number or numeric string); null when absent or not a number. */
    public static Long num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || !e.isJsonPrimitive()) return null;
        JsonPrimitive p = e.getAsJsonPrimitive();
        try {
            return p.isNumber() ? p.getAsNumber().longValue() : Long.parseLong(p.getAsString().trim());
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    public boolean sent() {
        return sent;
    }

    public void send(int status, String contentType, String text) throws IOException {
        send(status, contentType, text.getBytes(StandardCharsets.UTF_8));
    }

    public void send(int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        sent = true;
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    public void sendJson(int status, Object value) throws IOException {
        send(status, "application/json;charset=utf-8", GSON.toJson(value));
    }

    void close() {
        exchange.close();
    }
}

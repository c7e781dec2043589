// Stand-in for the jumeng SDK's backend (com.sdk.jumeng.url.UrlAPI paths, main host and "C" host
// alike), run on 127.0.0.1 by the tests and the start command: real work in memory.
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Envelope {"code","msg","data"}; code 200 = success (HttpRequester.onResponse gets only "data"),
 * any other code reaches the client's onError(code, msg). Errors use the client's own codes
 * (utils/error/ErrorCode): 501 token/user unknown, 5001 bad parameters, 5003 server setting missing.
 * Requests carry the headers token / "Authorization: Bearer <token>" and UserId.
 */
public final class JumengBackend implements StubServer.Backend {

    public static final int OK = 200;
    public static final int TOKEN_FAIL = 501;
    public static final int PARAM_ERROR = 5001;
    public static final int BIZ_ERROR = 5003;
    /** Risk answer code for a blacklisted user (ErrorCode.login_failed_error, "风控拒绝"). */
    public static final int RISK_REFUSED = 5000;

    // ---- settings a test may change (reset() puts the defaults back) ----
    /** Review switch of zero/v1/luck/load: 1 = real-name check on. */
    public static volatile int realName = 1;
    /** 1 = show the consent dialog (NotificationView.setToMain), 0 = skip it. */
    public static volatile int protocolStatus = 1;
    /** 1 = ask for permissions (read into JMConstant.applyAuth). */
    public static volatile int applyAuth = 1;
    /** Ad watches after which get_user_ad_risk reports the user blacklisted; 0 or less = never. */
    public static volatile int riskLimit = 100;

    public static void setRiskLimit(int limit) {
        riskLimit = limit;
    }

    public static void setReviewSwitch(int realName, int protocolStatus, int applyAuth) {
        JumengBackend.realName = realName;
        JumengBackend.protocolStatus = protocolStatus;
        JumengBackend.applyAuth = applyAuth;
    }

    /** One stored feedback. */
    public record Feedback(long id, long userId, String deviceId, String channel, String appSource,
                           String appVersion, long feedbackType, String content, String contact,
                           String picture, String createTime) {
    }

    /** One pay order; it stays UNPAID (nothing is ever paid). */
    public record Order(String orderId, long userId, long configId, String businessType, String channel,
                        String pkg, String appVersion, String ip, String status, String prepayId,
                        String nonceStr, String timeStamp, String createTime) {
    }

    /** LoginDataJM.useDays (1 daily ads, 2 VIP no ads, 3 guest) and payModel given at login. */
    private static final int USE_DAYS = 1;
    private static final int PAY_MODEL = 1;
    /** ProtocolType keys the client asks for (user agreement, privacy policy). */
    private static final int USER_AGREEMENT_TYPE = 1;
    private static final int PRIVACY_AGREEMENT_TYPE = 2;
    /** Format of the account's createTime. */
    private static final String CREATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    private static final String[] AD_KINDS = {"openScreenValue", "incentiveVideoValue", "informationStreamValue", "insertScreenValue"};

    private StubServer server;
    private State state;
    private final List<Feedback> feedbacks = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();

    @Override
    public void register(StubServer s) {
        server = s;
        state = s.state();
        s.route("user/v1/loginById", this::loginById);
        s.route("user/v1/account/getUserAccount", this::getUserAccount);
        s.route("app/v1/protocolConfig/list", this::protocolList);
        s.route("protocol/", this::protocolPage);
        s.route("app/v1/feedback/submit", this::feedback);
        s.route("user/v1/bindWx", this::bindWx);
        s.route("user/v1/logOff", this::logOff);
        s.route("jm-game-pay/pay/v1/pay", this::pay);
        s.route("jm-game-user/user/v1/update_user_ad_watch", this::adWatch);
        s.route("jm-game-user/user/v1/get_user_ad_risk", this::adRisk);
        s.route("zero/v1/luck/load", this::luckLoad);
    }

    @Override
    public synchronized void reset() {
        feedbacks.clear();
        orders.clear();
        realName = 1;
        protocolStatus = 1;
        applyAuth = 1;
        riskLimit = 100;
    }

    public synchronized List<Feedback> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    public synchronized List<Order> orders() {
        return new ArrayList<>(orders.values());
    }

    // ---------------------------------------------------------------- endpoints

    /** Body {pkg, deviceId, fingerprint, oaid}: the device's user (registered on first sight) and a token. */
    private void loginById(Req r) throws IOException {
        JsonObject b = r.json();
        if (b == null) {
            fail(r, PARAM_ERROR, "参数错误");
            return;
        }
        String device = firstNonBlank(Req.str(b, "deviceId"), Req.str(b, "fingerprint"), Req.str(b, "oaid"));
        if (device == null) {
            fail(r, PARAM_ERROR, "deviceId 为空");
            return;
        }
        State.User u = state.userForDevice("jumeng/" + device);
        synchronized (u) {
            // what this login sends replaces what an earlier one sent; absent values are kept
            u.fingerprint = keep(u.fingerprint, Req.str(b, "fingerprint"));
            u.oaid = keep(u.oaid, Req.str(b, "oaid"));
            u.pkg = keep(u.pkg, Req.str(b, "pkg"));
            u.channel = keep(u.channel, r.header("channel"));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("token", state.issueToken(u));
        d.put("userId", u.id);
        d.put("useDays", USE_DAYS);
        d.put("payModel", PAY_MODEL);
        ok(r, d);
    }

    /** Body {}: the user's account (read into JMUser). */
    private void getUserAccount(Req r) throws IOException {
        State.User u = auth(r);
        if (u == null) return;
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (u) {
            d.put("userId", u.id);
            d.put("createTime", time(u.createdAt));
            d.put("bindWx", u.wxBound);
            d.put("channelCd", u.channel);
            d.put("deviceId", u.deviceKey.substring("jumeng/".length()));
            d.put("figerprint", u.fingerprint);
            d.put("oaid", u.oaid);
            d.put("pkg", u.pkg);
        }
        ok(r, d);
    }

    /** Body {} (headers channel, reqAppSource): [{protocolType, protocolName, protocolUrl}], no login needed. */
    private void protocolList(Req r) throws IOException {
        if (r.json() == null) {
            fail(r, PARAM_ERROR, "参数错误");
            return;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(protocolEntry(USER_AGREEMENT_TYPE));
        list.add(protocolEntry(PRIVACY_AGREEMENT_TYPE));
        ok(r, list);
    }

    private Map<String, Object> protocolEntry(int type) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("protocolType", type);
        m.put("protocolName", protocolName(type));
        m.put("protocolUrl", server.baseUrl() + "protocol/" + type + ".html");
        return m;
    }

    private static String protocolName(int type) {
        if (type == USER_AGREEMENT_TYPE) return "用户协议";
        if (type == PRIVACY_AGREEMENT_TYPE) return "隐私政策";
        return null;
    }

    /** GET protocol/<type>.html: a tiny page. */
    private void protocolPage(Req r) throws IOException {
        String rest = r.path.substring("protocol/".length());
        String name = null;
        if (rest.endsWith(".html")) {
            try {
                name = protocolName(Integer.parseInt(rest.substring(0, rest.length() - 5)));
            } catch (NumberFormatException ignored) {
            }
        }
        if (name == null) {
            r.send(404, "text/html;charset=utf-8", "<html><body>404</body></html>");
            return;
        }
        r.send(200, "text/html;charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name
                + "</title></head><body><h1>" + name + "</h1><p>" + name + "（测试服务器）</p></body></html>");
    }

    /**
     * Body {channel, appSource, appVersion, userId, deviceId, feedbackType, content, contact, picture}.
     * content of 10+ characters and an 11-digit contact; a token, when sent, must be valid
     * (without one the feedback is stored as anonymous).
     */
    private void feedback(Req r) throws IOException {
        JsonObject b = r.json();
        if (b == null) {
            fail(r, PARAM_ERROR, "参数错误");
            return;
        }
        State.User u = null;
        if (token(r) != null) {
            u = auth(r);
            if (u == null) return;
        }
        String content = Req.str(b, "content");
        String contact = Req.str(b, "contact");
        if (content == null || content.length() < 10) {
            fail(r, PARAM_ERROR, "请输入不少于10个字的内容");
            return;
        }
        if (contact == null || !contact.matches("\\d{11}")) {
            fail(r, PARAM_ERROR, "请输入正确的手机号");
            return;
        }
        Long type = Req.num(b, "feedbackType");
        Long bodyUser = Req.num(b, "userId");
        Feedback f;
        synchronized (this) {
            f = new Feedback(feedbacks.size() + 1L, u != null ? u.id : bodyUser != null ? bodyUser : 0,
                    orEmpty(Req.str(b, "deviceId")), orEmpty(Req.str(b, "channel")), orEmpty(Req.str(b, "appSource")),
                    orEmpty(Req.str(b, "appVersion")), type == null ? 1 : type, content, contact,
                    orEmpty(Req.str(b, "picture")), time(now()));
            feedbacks.add(f);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", f.id());
        d.put("createTime", f.createTime());
        ok(r, d);
    }

    /** Body {code}: binds the WeChat auth code to the user. */
    private void bindWx(Req r) throws IOException {
        State.User u = auth(r);
        if (u == null) return;
        JsonObject b = r.json();
        String code = Req.str(b, "code");
        if (code == null || code.isBlank()) {
            fail(r, PARAM_ERROR, "code 为空");
            return;
        }
        synchronized (u) {
            u.wxBound = true;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("userId", u.id);
        d.put("bindWx", true);
        ok(r, d);
    }

    /** Body {}: cancels the account; the user, its device entry and its tokens are gone. */
    private void logOff(Req r) throws IOException {
        State.User u = auth(r);
        if (u == null) return;
        state.removeUser(u.id);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("userId", u.id);
        d.put("logOff", true);
        ok(r, d);
    }

    /**
     * Body {ipv6, ip, channel, finger_print, pkg, app_version, business_type, config_id}: a WeChat
     * pay order that stays UNPAID.
     */
    private void pay(Req r) throws IOException {
        State.User u = auth(r);
        if (u == null) return;
        JsonObject b = r.json();
        Long configId = Req.num(b, "config_id");
        String businessType = Req.str(b, "business_type");
        if (b == null || configId == null || configId <= 0 || businessType == null || businessType.isBlank()) {
            fail(r, PARAM_ERROR, "参数错误");
            return;
        }
        long now = now();
        Order o;
        synchronized (this) {
            String orderId = "JM" + now + String.format("%04d", orders.size() % 10000);
            // The prepayId and nonceStr are random, and no sign is sent with them. WeChat Pay did
            // not issue them, so the WeChat SDK cannot complete a payment with this order. A real
            // WeChat Pay backend gets its prepay id from WeChat's own order API.
            o = new Order(orderId, u.id, configId, businessType, orEmpty(Req.str(b, "channel")),
                orEmpty(Req.str(b, "pkg")), orEmpty(Req.str(b, "app_version")), orEmpty(Req.str(b, "ip")),
                "UNPAID", "wx" + UUID.randomUUID().toString().replace("-", ""),
                UUID.randomUUID().toString().replace("-", "").substring(0, 16), String.valueOf(now / 1000), time(now));
            orders.put(orderId, o);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderId", o.orderId());
        d.put("configId", o.configId());
        d.put("businessType", o.businessType());
        d.put("status", o.status());
        d.put("paid", false);
        d.put("prepayId", o.prepayId());
        d.put("nonceStr", o.nonceStr());
        d.put("timeStamp", o.timeStamp());
        d.put("package", "Sign=WXPay");
        d.put("createTime", o.createTime());
        ok(r, d);
    }

    /** Body {openScreenValue|incentiveVideoValue|informationStreamValue|insertScreenValue: n}: adds to the user's counts. */
    private void adWatch(Req r) throws IOException {
        State.User u = auth(r);
        if (u == null) return;
        JsonObject b = r.json();
        if (b == null) {
            fail(r, PARAM_ERROR, "参数错误");
            return;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (u) {
            boolean any = false;
            for (String k : AD_KINDS) {
                Long n = Req.num(b, k);
                if (n != null && n > 0) {
                    u.adWatches.merge(k, n, Long::sum);
                    any = true;
                }
            }
            if (!any) {
                fail(r, PARAM_ERROR, "无观看类型");
                return;
            }
            for (String k : AD_KINDS) d.put(k, u.adWatches.getOrDefault(k, 0L));
            d.put("total", u.adWatchTotal());
        }
        ok(r, d);
    }

    /**
     * Body {appSource, channel, fingerPrint, pkg, appVersion}: the user's risk state. Envelope 200
     * for a normal user, 5000 for one whose ad watches reached riskLimit (blacklisted).
     */
    private void adRisk(Req r) throws IOException {
        State.User u = auth(r);
        if (u == null) return;
        if (r.json() == null) {
            fail(r, PARAM_ERROR, "参数错误");
            return;
        }
        long total = u.adWatchTotal();
        int limit = riskLimit;
        if (limit > 0 && total >= limit) {
            fail(r, RISK_REFUSED, "风控拒绝");
            return;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("adWatchTotal", total);
        d.put("riskLimit", limit);
        ok(r, d);
    }

    /**
     * GET ?channel&appSource&appVersion&deviceId (a JSON body's fields count too, so the same call
     * sent as POST works): data = Base64(AES/ECB/PKCS5(
     * {"channelSwitchReview":{"realName","protocolStatus","applyAuth"}})) with the key in -Dxaes.key.
     */
    private void luckLoad(Req r) throws IOException {
        if (r.json() == null) {
            fail(r, PARAM_ERROR, "参数错误");
            return;
        }
        if (StubServer.aesKey() == null) {
            fail(r, BIZ_ERROR, "服务器未设置 " + StubServer.AES_KEY_PROPERTY);
            return;
        }
        Map<String, Object> review = new LinkedHashMap<>();
        review.put("realName", realName);
        review.put("protocolStatus", protocolStatus);
        review.put("applyAuth", applyAuth);
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("channelSwitchReview", review);
        ok(r, StubServer.aesEncrypt(Req.GSON.toJson(entry)));
    }

    // ---------------------------------------------------------------- helpers

    private static String token(Req r) {
        String t = r.header("token");
        if (isBlank(t)) {
            String a = r.header("Authorization");
            if (a != null && a.startsWith("Bearer ")) t = a.substring(7).trim();
        }
        return isBlank(t) ? null : t.trim();
    }

    /** The user of the request's token (and UserId header, when non-zero); else answers 501 and gives null. */
    private State.User auth(Req r) throws IOException {
        State.User u = state.userByToken(token(r));
        String uid = r.header("UserId");
        if (u != null && !isBlank(uid)) {
            try {
                long id = Long.parseLong(uid.trim());
                if (id != 0 && id != u.id) u = null;
            } catch (NumberFormatException e) {
                u = null;
            }
        }
        if (u == null) fail(r, TOKEN_FAIL, "您的账号登录信息失败,请重新登录");
        return u;
    }

    private static void ok(Req r, Object data) throws IOException {
        envelope(r, OK, "success", data);
    }

    private static void fail(Req r, int code, String msg) throws IOException {
        envelope(r, code, msg, null);
    }

    static void envelope(Req r, int code, String msg, Object data) throws IOException {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        r.sendJson(200, m);
    }

    /** Real wall-clock time (Instant, which Robolectric does not redirect to its fake SystemClock). */
    private static long now() {
        return Instant.now().toEpochMilli();
    }

    private static String time(long epochMs) {
        return new SimpleDateFormat(CREATE_TIME_FORMAT).format(new Date(epochMs));
    }

    private static boolean isBlank(String s) {
        return s == null || s.isBlank() || "null".equals(s.trim());
    }

    private static String keep(String old, String given) {
        return isBlank(given) ? old : given.trim();
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static String firstNonBlank(String... s) {
        for (String x : s) if (!isBlank(x)) return x.trim();
        return null;
    }
}

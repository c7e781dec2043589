// Stand-in for the app's own backend (com.alratec.zjhj's Retrofit interfaces: "binge_watch/...",
// "api/backend/game_config_messages/gain_rules", "api/v1/wechat_user/withdraw_logs", and the
// file download), run on 127.0.0.1 by the tests and the start command: real work in memory.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import javax.crypto.Cipher;

/**
 * Envelope {"status","message","data"} (util/base/BaseResponse) with HTTP 200: status 200 =
 * success, any other status reaches the model's error callback with the message. Requests carry
 * the headers userId (the login's uid) and Authorization (the login's access_token, as is); every
 * call but the login, gain_rules and the download needs a token this backend gave to that user,
 * else 401. The reward bodies carry st = Base64(AES/ECB/PKCS5({"uid","time"})) with the key in
 * -Dapp.aes.key (util/encryption/AES); an st that does not decrypt or names another uid is refused.
 * Gold, daily counts, tasks, the 7-day Alipay task, play history and withdrawals are kept per user
 * id (the ids of {@link State}); days are those of the server's clock.
 */
public final class AppBackend implements StubServer.Backend {

    public static final int OK = 200;
    public static final int BAD_REQUEST = 400;
    public static final int UNAUTHORIZED = 401;
    public static final int REFUSED = 403;
    /** System property holding the st key (16 characters) shared with the app's AES. */
    public static final String AES_KEY_PROPERTY = "app.aes.key";

    // ---- settings a test may change (reset() puts the defaults back) ----
    /** Non-zero: every JSON reply of this backend carries this status (a test forces the error path). */
    public static volatile int forceStatus = 0;
    /** Added to the server's clock (ms): a test puts a record on an earlier day or runs a cooldown out. */
    public static volatile long clockShiftMs = 0;
    /** The last call to one of this backend's JSON paths (a test reads its path and the app's fixed headers). */
    public static volatile Req lastRequest;

    // ---- rules ----
    static final int NEW_USER_GOLD = 2000;
    /** The red packet's ad claim (is_double) gives this many times the plain one ("10倍奖励"). */
    static final int HB_MULTIPLE = 10;
    /** Reward kind → {gold, claims a day}. golden_show serves the circle's and the money bag's popups: one amount. */
    private static final Map<String, int[]> REWARDS = Map.of(
            "box", new int[]{200, 20}, "money_bag", new int[]{150, 20},
            "circle", new int[]{150, 50}, "binge_watch", new int[]{50, 20});

    /** A daily task: type 1 = ad task (counts its claims, may cool down), else done by "counts" today. */
    record Task(int id, String name, int type, int reward, int limit, int cooldownSec, String counts) {
    }

    /** The first one is the task screen's big "看视频领金币" button; the rest are its list. */
    private static final List<Task> TASKS = List.of(
            new Task(1, "看视频领金币", 1, 100, 50, 0, null),
            new Task(2, "看广告领金币", 1, 300, 10, 30, null),
            new Task(3, "看短剧5集", 2, 500, 5, 0, "episodes"),
            new Task(4, "开宝箱3次", 3, 300, 3, 0, "box"));

    /** A WeChat withdrawal amount: gold it needs and times a user may take it. */
    record Option(int id, String amount, int gold, int times) {
    }

    private static final List<Option> OPTIONS = List.of(new Option(1, "0.3", 3000, 1), new Option(2, "1", 10000, 3),
            new Option(3, "5", 50000, 5), new Option(4, "10", 100000, 10), new Option(5, "20", 200000, 10),
            new Option(6, "50", 500000, 10));

    /** The 7-day Alipay task's amount by day (as the task screen's grid shows it). */
    private static final String[] DAY_AMOUNTS = {"1", "2", "3", "4", "5", "6", "30"};

    /** One withdrawal; a new one waits for payment (the payout is not part of the app's calls). */
    public record Withdrawal(int id, long uid, long orderTime, int withdrawType, int optionId, String amount,
                             String status, String resultMsg, String stageTag) {
    }

    /** One drama in the play history: the episode last recorded and when (server time, ms). */
    public record Play(long id, String name, String cover, int num, int total, int schedule, long at) {
    }

    /** A user's app data. */
    private static final class Account {
        final long id;
        int gold;
        boolean newUserTaken;
        /** Counts by day: "<date>/<kind>" for the reward kinds, "episodes" and "task:<id>". */
        final Map<String, Integer> counts = new HashMap<>();
        /** Task id → server time (ms) of its last claim. */
        final Map<Integer, Long> claimedAt = new HashMap<>();
        final Set<Integer> drawnDays = new TreeSet<>();
        final Map<Long, Play> plays = new LinkedHashMap<>();
        final List<Withdrawal> withdrawals = new ArrayList<>();

        Account(long id) {
            this.id = id;
        }

        /** Today's count of that kind. */
        int count(String kind) {
            return counts.getOrDefault(today() + "/" + kind, 0);
        }

        void add(String kind) {
            counts.merge(today() + "/" + kind, 1, Integer::sum);
        }
    }

    private State state;
    private final Map<Long, Account> accounts = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int nextWithdrawalId = 1;

    @Override
    public void register(StubServer s) {
        state = s.state();
        route(s, "POST", "binge_watch/wechat_user", this::login);
        route(s, "POST", "api/backend/game_config_messages/gain_rules", this::gainRules);
        route(s, "POST", "binge_watch/new_user/receive", this::newUserReward);
        route(s, "GET", "binge_watch/golden/binge_watch_show", r -> show(r, "binge_watch"));
        route(s, "POST", "binge_watch/golden/binge_watch_receive", r -> receive(r, "binge_watch"));
        route(s, "POST", "binge_watch/golden/box_receive", r -> receive(r, "box"));
        route(s, "GET", "binge_watch/golden/golden_show", r -> show(r, "money_bag"));
        route(s, "POST", "binge_watch/golden/circle_receive", r -> receive(r, "circle"));
        route(s, "POST", "binge_watch/golden/money_bag_receive", r -> receive(r, "money_bag"));
        route(s, "GET", "binge_watch/play_history", this::history);
        route(s, "POST", "binge_watch/play_history/record", this::record);
        route(s, "POST", "binge_watch/play_history/complete", this::complete);
        route(s, "GET", "binge_watch/tasks", this::tasks);
        route(s, "POST", "binge_watch/tasks/receive", this::taskReceive);
        route(s, "GET", "binge_watch/new_user_task/state", this::alipayState);
        route(s, "POST", "binge_watch/new_user_task/draw", this::alipayDraw);
        route(s, "GET", "binge_watch/withdraw_lists", this::withdrawLists);
        route(s, "POST", "api/v1/wechat_user/withdraw_logs", this::withdrawLogs);
        s.route("download/", this::download);
    }

    @Override
    public synchronized void reset() {
        accounts.clear();
        tokens.clear();
        files.clear();
        nextWithdrawalId = 1;
        forceStatus = 0;
        clockShiftMs = 0;
        lastRequest = null;
    }

    /** A file the download path "download/<name>" serves (DownloadUtil's @Url). */
    public synchronized void putFile(String name, byte[] bytes) {
        files.put(name, bytes.clone());
    }

    /** The user's gold, or -1 when the user never logged in to the app. */
    public synchronized int gold(long userId) {
        Account a = accounts.get(userId);
        return a == null ? -1 : a.gold;
    }

    public synchronized List<Withdrawal> withdrawals(long userId) {
        Account a = accounts.get(userId);
        return a == null ? List.of() : new ArrayList<>(a.withdrawals);
    }

    // ---------------------------------------------------------------- endpoints

    /** Body {uid} (jumeng's user id): that user (registered on first sight), a new token, gold, new-user flag. */
    private synchronized void login(Req r) throws IOException {
        Long uid = Req.num(r.json(), "uid");
        if (uid == null) {
            fail(r, BAD_REQUEST, "uid 为空");
            return;
        }
        State.User u = state.user(uid);
        if (u == null) u = state.userForDevice("app/" + uid);
        Account a = account(u.id);
        String token = "a" + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("access_token", token);
        d.put("uid", u.id);
        d.put("gold_coins", a.gold);
        d.put("status", a.newUserTaken);
        ok(r, d);
    }

    /** Body {table_name}: the ad slots of "ad_config" (AdConfig: ad_config = [AdParamsEntity]); no login needed. */
    private void gainRules(Req r) throws IOException {
        if (!"ad_config".equals(Req.str(r.json(), "table_name"))) {
            fail(r, BAD_REQUEST, "没有这张配置表");
            return;
        }
        List<Map<String, Object>> slots = new ArrayList<>();
        slots.add(slot(1, "0", "开屏"));
        for (int id = 101; id <= 109; id++) slots.add(slot(id, "1", "激励视频"));
        for (int id = 201; id <= 205; id++) slots.add(slot(id, "2", "信息流"));
        for (int id = 301; id <= 305; id++) slots.add(slot(id, "3", "插屏"));
        ok(r, Map.of("ad_config", slots));
    }

    /** Where the app shows each slot (RewardAd/InterstitialAd/ADInformationView callers). */
    private static final Map<Integer, String> SCENES = Map.ofEntries(Map.entry(1, "启动页"),
            Map.entry(101, "钱包"), Map.entry(102, "宝箱"), Map.entry(104, "追剧红包"), Map.entry(105, "转圈红包"),
            Map.entry(106, "看视频领金币"), Map.entry(108, "看广告领金币"), Map.entry(201, "解锁"), Map.entry(202, "追剧红包"),
            Map.entry(203, "钱包"), Map.entry(204, "宝箱"), Map.entry(205, "转圈红包"), Map.entry(301, "钱包"),
            Map.entry(302, "追剧红包"), Map.entry(304, "转圈红包"));

    private static Map<String, Object> slot(int id, String type, String typeName) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ad_type", type);
        m.put("adpos_name", typeName + id);
        m.put("ad_scenes_name", SCENES.getOrDefault(id, "通用"));
        m.put("ad_config_id", id);
        m.put("ad_type_name", typeName);
        m.put("mPlacementId", String.format("b%013d", id));
        return m;
    }

    /** Body {st}: the new-user gold, once per user (GetNewUserResponse: gold_coins). */
    private synchronized void newUserReward(Req r) throws IOException {
        Account a = authSt(r);
        if (a == null) return;
        if (a.newUserTaken) {
            fail(r, REFUSED, "新人奖励已领取");
            return;
        }
        a.newUserTaken = true;
        a.gold += NEW_USER_GOLD;
        ok(r, Map.of("gold_coins", NEW_USER_GOLD));
    }

    /** GET: the gold the next claim of that kind gives (0 when today's claims are used up), and the next withdrawal. */
    private synchronized void show(Req r, String kind) throws IOException {
        Account a = auth(r);
        if (a == null) return;
        int[] rule = REWARDS.get(kind);
        ok(r, goldData(a, a.count(kind) < rule[1] ? rule[0] : 0));
    }

    /** Body {st} (the red packet also {is_double}): gold added, counted against the day's claims. */
    private synchronized void receive(Req r, String kind) throws IOException {
        Account a = authSt(r);
        if (a == null) return;
        int[] rule = REWARDS.get(kind);
        if (a.count(kind) >= rule[1]) {
            fail(r, REFUSED, "今日已领完，明天再来");
            return;
        }
        JsonObject b = r.json();
        int golden = rule[0] * ("binge_watch".equals(kind) && "true".equals(Req.str(b, "is_double")) ? HB_MULTIPLE : 1);
        a.add(kind);
        a.gold += golden;
        ok(r, goldData(a, golden));
    }

    /** GET: today_list / yesterday_list / earlier_list by the day each drama was last recorded, newest first. */
    private synchronized void history(Req r) throws IOException {
        Account a = auth(r);
        if (a == null) return;
        LocalDate today = today();
        List<Play> plays = new ArrayList<>(a.plays.values());
        plays.sort(Comparator.comparingLong(Play::at).reversed());
        List<Map<String, Object>> t = new ArrayList<>(), y = new ArrayList<>(), e = new ArrayList<>();
        for (Play p : plays) {
            long days = ChronoUnit.DAYS.between(date(p.at()), today);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("play_id", p.id());
            m.put("play_name", p.name());
            m.put("play_cover", p.cover());
            m.put("play_num", p.num());
            m.put("play_total_num", p.total());
            (days <= 0 ? t : days == 1 ? y : e).add(m);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("today_list", t);
        d.put("yesterday_list", y);
        d.put("earlier_list", e);
        ok(r, d);
    }

    /** Body {play_id, play_name, play_total_num, play_num, play_cover, play_schedule, st}: the drama's history entry, now. */
    private synchronized void record(Req r) throws IOException {
        Account a = authSt(r);
        if (a == null) return;
        JsonObject b = r.json();
        Long id = Req.num(b, "play_id");
        Long num = Req.num(b, "play_num");
        Long total = Req.num(b, "play_total_num");
        Long schedule = Req.num(b, "play_schedule");
        if (id == null || id <= 0 || num == null || num <= 0) {
            fail(r, BAD_REQUEST, "参数错误");
            return;
        }
        a.plays.remove(id);
        a.plays.put(id, new Play(id, orEmpty(Req.str(b, "play_name")), orEmpty(Req.str(b, "play_cover")), num.intValue(),
                total == null ? 0 : total.intValue(), schedule == null ? 0 : schedule.intValue(), now()));
        ok(r, null);
    }

    /** Body {play_id, st}: one episode watched to the end today (the drama task counts them). */
    private synchronized void complete(Req r) throws IOException {
        Account a = authSt(r);
        if (a == null) return;
        Long id = Req.num(r.json(), "play_id");
        if (id == null || id <= 0) {
            fail(r, BAD_REQUEST, "参数错误");
            return;
        }
        a.add("episodes");
        ok(r, null);
    }

    /** GET: TaskResponse (task_lists, amount, limit_golden, limit_time) from today's state. */
    private synchronized void tasks(Req r) throws IOException {
        Account a = auth(r);
        if (a == null) return;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Task t : TASKS) {
            Map<String, Object> m = new LinkedHashMap<>();
            int claims = a.count("task:" + t.id());
            int wait = cooldown(a, t);
            int progress = t.type() == 1 ? claims : Math.min(a.count(t.counts()), t.limit());
            int status = t.type() == 1 ? (claims >= t.limit() ? 2 : wait > 0 ? 0 : 1)
                    : (claims > 0 ? 2 : progress >= t.limit() ? 1 : 0);
            m.put("id", t.id());
            m.put("task_name", t.name());
            m.put("status", status);
            m.put("rewad", t.reward());
            m.put("type", t.type());
            m.put("recieve_counts", progress);
            m.put("limit_count", t.limit());
            m.put("limit_time", wait);
            list.add(m);
        }
        Map<String, Object> d = goldData(a, 0);
        d.remove("golden");
        d.put("task_lists", list);
        d.put("limit_time", cooldown(a, TASKS.get(0)));
        envelope(r, OK, "success", d, true);
    }

    /** Body {st, task_id}: the task's gold, when it can be claimed now. */
    private synchronized void taskReceive(Req r) throws IOException {
        Account a = authSt(r);
        if (a == null) return;
        Long id = Req.num(r.json(), "task_id");
        Task t = null;
        for (Task x : TASKS) if (id != null && x.id() == id) t = x;
        if (t == null) {
            fail(r, BAD_REQUEST, "没有这个任务");
            return;
        }
        int claims = a.count("task:" + t.id());
        if (t.type() == 1 && claims >= t.limit() || t.type() != 1 && claims > 0) {
            fail(r, REFUSED, "今日已完成，明天再来");
            return;
        }
        if (t.type() == 1 && cooldown(a, t) > 0) {
            fail(r, REFUSED, cooldown(a, t) + "S后再试");
            return;
        }
        if (t.type() != 1 && a.count(t.counts()) < t.limit()) {
            fail(r, REFUSED, "任务未完成");
            return;
        }
        a.add("task:" + t.id());
        a.claimedAt.put(t.id(), now());
        a.gold += t.reward();
        ok(r, goldData(a, t.reward()));
    }

    /** GET: the 7-day Alipay task (day status 0 to come, 1 today open, 2 drawn, 3 missed). */
    private synchronized void alipayState(Req r) throws IOException {
        Account a = auth(r);
        if (a == null) return;
        int today = dayOfUser(a);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int day = 1; day <= 7; day++) {
            int status = a.drawnDays.contains(day) ? 2 : day < today ? 3 : day == today ? 1 : 0;
            list.add(Map.of("day", day, "status", status));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("is_show", today <= 7);
        d.put("status", a.drawnDays.contains(today));
        d.put("today", today);
        d.put("list", list);
        envelope(r, OK, "success", d, true);
    }

    /** Body {st}: today's Alipay amount, once a day in the user's first 7 days; opens a withdrawal. */
    private synchronized void alipayDraw(Req r) throws IOException {
        Account a = authSt(r);
        if (a == null) return;
        int today = dayOfUser(a);
        if (today > 7) {
            fail(r, REFUSED, "新人提现活动已结束");
            return;
        }
        if (a.drawnDays.contains(today)) {
            fail(r, REFUSED, "今日已提现，明天再来");
            return;
        }
        a.drawnDays.add(today);
        Withdrawal w = new Withdrawal(nextWithdrawalId++, a.id, now() / 1000, 2, 0, DAY_AMOUNTS[today - 1],
                "wait_payment", "", "新人7天提现·第" + today + "天");
        a.withdrawals.add(w);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("today", today);
        d.put("amount", w.amount());
        d.put("withdraw_id", w.id());
        ok(r, d);
    }

    /** GET: the WeChat withdrawal amounts with the times left to this user. */
    private synchronized void withdrawLists(Req r) throws IOException {
        Account a = auth(r);
        if (a == null) return;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Option o : OPTIONS) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", o.id());
            m.put("amount", o.amount());
            m.put("limit_golen", o.gold());
            m.put("remain_times", remaining(a, o));
            list.add(m);
        }
        ok(r, Map.of("golden_list", list));
    }

    /** POST, no body: the user's withdrawals, newest first (order_time in seconds). */
    private synchronized void withdrawLogs(Req r) throws IOException {
        Account a = auth(r);
        if (a == null) return;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = a.withdrawals.size() - 1; i >= 0; i--) {
            Withdrawal w = a.withdrawals.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", w.id());
            m.put("uid", w.uid());
            m.put("order_time", w.orderTime());
            m.put("withdraw_type", w.withdrawType());
            m.put("amount", w.amount());
            m.put("result_msg", w.resultMsg());
            m.put("status", w.status());
            m.put("stage_tag", w.stageTag());
            list.add(m);
        }
        ok(r, list);
    }

    /** GET download/<name>?is_income&account_book_id&name&start_date&end_date: the bytes of a file put here. */
    private void download(Req r) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = files.get(r.path.substring("download/".length()));
        }
        if (!"GET".equals(r.method) || bytes == null) {
            r.send(bytes == null ? 404 : 405, "text/plain;charset=utf-8", bytes == null ? "no such file" : "GET only");
            return;
        }
        r.send(200, "application/octet-stream", bytes);
    }

    // ---------------------------------------------------------------- helpers

    /** Registers a JSON path for one method; forceStatus answers in its place when set. */
    private static void route(StubServer s, String method, String path, StubServer.Handler h) {
        s.route(path, r -> {
            lastRequest = r;
            if (!method.equals(r.method)) {
                r.send(405, "text/plain;charset=utf-8", method + " only");
            } else if (forceStatus != 0) {
                fail(r, forceStatus, "服务器繁忙，请稍后再试");
            } else {
                h.handle(r);
            }
        });
    }

    private Account account(long userId) {
        return accounts.computeIfAbsent(userId, Account::new);
    }

    /** The account of the userId header's user when the Authorization token is one given to it; else answers 401 and gives null. */
    private Account auth(Req r) throws IOException {
        String token = r.header("Authorization");
        if (token != null && token.startsWith("Bearer ")) token = token.substring(7);
        Long owner = token == null ? null : tokens.get(token.trim());
        Long uid = null;
        try {
            uid = Long.parseLong(String.valueOf(r.header("userId")).trim());
        } catch (NumberFormatException ignored) {
        }
        if (owner == null || !owner.equals(uid) || state.user(uid) == null) {
            fail(r, UNAUTHORIZED, "登录已失效，请重新登录");
            return null;
        }
        return account(uid);
    }

    /** {@link #auth} plus the body's st: it must decrypt to {"uid","time"} of this user; else answers 400 and gives null. */
    private Account authSt(Req r) throws IOException {
        Account a = auth(r);
        if (a == null) return null;
        String key = StubServer.aesKey(AES_KEY_PROPERTY);
        if (key == null) {
            fail(r, 500, "服务器未设置 " + AES_KEY_PROPERTY);
            return null;
        }
        JsonObject st = null;
        try {
            String plain = new String(StubServer.aes(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(Req.str(r.json(), "st").trim())), StandardCharsets.UTF_8);
            st = JsonParser.parseString(plain).getAsJsonObject();
        } catch (Exception ignored) {
            // not Base64, not this key, not JSON, or absent
        }
        Long uid = Req.num(st, "uid");
        Long time = Req.num(st, "time");
        if (uid == null || time == null || time <= 0 || uid != a.id) {
            fail(r, BAD_REQUEST, "请求校验失败");
            return null;
        }
        return a;
    }

    /** GoldBaseResponse's data: golden, and the next withdrawal amount with the gold still missing for it. */
    private static Map<String, Object> goldData(Account a, int golden) {
        Option next = OPTIONS.get(OPTIONS.size() - 1);
        for (Option o : OPTIONS) {
            if (remaining(a, o) > 0) {
                next = o;
                break;
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("golden", golden);
        d.put("amount", next.amount());
        d.put("limit_golden", Math.max(0, next.gold() - a.gold));
        return d;
    }

    private static int remaining(Account a, Option o) {
        int used = 0;
        for (Withdrawal w : a.withdrawals) if (w.optionId() == o.id()) used++;
        return Math.max(0, o.times() - used);
    }

    /** Seconds left before the ad task can be claimed again. */
    private static int cooldown(Account a, Task t) {
        Long at = a.claimedAt.get(t.id());
        if (at == null || t.cooldownSec() <= 0) return 0;
        long left = at + t.cooldownSec() * 1000L - now();
        return left <= 0 ? 0 : (int) ((left + 999) / 1000);
    }

    /** The user's day of the app, 1 on the day of registration. */
    private int dayOfUser(Account a) {
        State.User u = state.user(a.id);
        return (int) Math.max(1, ChronoUnit.DAYS.between(date(u.createdAt), today()) + 1);
    }

    private static long now() {
        return Instant.now().toEpochMilli() + clockShiftMs;
    }

    private static LocalDate date(long epochMs) {
        return Instant.ofEpochMilli(epochMs).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static LocalDate today() {
        return date(now());
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static void ok(Req r, Object data) throws IOException {
        envelope(r, OK, "success", data, false);
    }

    private static void fail(Req r, int status, String message) throws IOException {
        envelope(r, status, message, null, false);
    }

    /** {status, message, data}, and the server's time in seconds where the bean has "timestamp". */
    private static void envelope(Req r, int status, String message, Object data, boolean timestamp) throws IOException {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        if (timestamp) m.put("timestamp", now() / 1000);
        m.put("data", data);
        r.sendJson(200, m);
    }
}

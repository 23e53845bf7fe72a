// Stands in for the app's HTTP backend: the endpoint logic of server.StubServer, computed from the data files
// under stubs/server/data and from per-user state kept in memory while the server runs.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Answers requests by endpoint path: call looks the path up in the table that routes fills, runs
 * the handler and wraps its result or its Fail in an object of error, msg and data, where a Reply
 * supplies its own message. All state lives in memory on one instance: books, chapters and seeded
 * comments come from books.json, settings and catalog content from site.json, and users, logins,
 * orders, gifts, likes and per-day counters are created as requests arrive and are not written
 * anywhere. Handlers find the user through user or need, which check user_id and token from the
 * parameters or else the bs_uid and bs_token cookies. Coin balances change only through credit,
 * unlock, give and markPaid, and each of these also adds a bill row. The entry points called from
 * outside (call, speechAudio, ipLookup, hasPushToken, markPaid, page) are all synchronized on the
 * same instance, so they do not run at the same time.
 */
final class Backend {

    /** One request: its merged parameters, cookies, the base address it came in on, and its checked user. */
    static final class Req {
        final Map<String, String> p;
        final Map<String, String> cookies;
        final String base;
        User user;

        Req(Map<String, String> p, Map<String, String> cookies, String base) {
            this.p = p;
            this.cookies = cookies;
            this.base = base;
        }

        String s(String... keys) {
            for (String k : keys) {
                String v = p.get(k);
                if (v != null && !v.isEmpty()) return v;
            }
            return "";
        }

        int i(String... keys) {
            try {
                return (int) Double.parseDouble(s(keys).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    static final class Fail extends Exception {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A success with its own message. */
    static final class Reply {
        final String msg;
        final Object data;

        Reply(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    interface Route {
        Object answer(Req r) throws Fail;
    }

    static final class Book {
        int id, author, category, bookType, isFinish, reads, like, price;
        long updateTime;
        String title, score, discount, description;
        List<Integer> tags = new ArrayList<>();
        List<Chap> chapters = new ArrayList<>();
        boolean speech;
    }

    static final class Chap {
        int id, order;
        String title, content;
        Book book;
        boolean free;
    }

    static final class User {
        int id, autoBuy, invites, invitedBy, thirdType, vipLevel;
        String token, sign, nickname, avatar = "", email = "", country = "", account = "", password = "", inviteCode;
        boolean registered;
        double coupon;
        long registerTime, vipEnd;
        final Set<Integer> bought = new HashSet<>();
        final Map<Integer, Long> borrowed = new HashMap<>();
        final Map<Integer, Integer> borrowsUsed = new HashMap<>();
        final LinkedHashMap<Integer, Integer> shelf = new LinkedHashMap<>();
        final LinkedHashMap<Integer, long[]> history = new LinkedHashMap<>();
        final Map<String, Integer> counters = new HashMap<>();
        final Set<String> done = new HashSet<>();
        final Set<String> signDays = new HashSet<>();
        final List<JsonObject> billing = new ArrayList<>();
    }

    static final class Comment {
        int id, bookId, chapterId, userId, score;
        String nickname, avatar, content;
        long time;
        int reports;
    }

    static final class Gift {
        int userId, bookId, coupon;
        String nickname, avatar;
        long time;
    }

    static final class Order {
        String num, channel;
        int userId, bookId, status;
        JsonObject goods;
        long time;
    }

    private static final long DAY = 86_400_000L;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final JsonObject site, settings;
    private final List<Book> books = new ArrayList<>();
    private final Map<Integer, Chap> chapters = new HashMap<>();
    private final Map<Integer, String> authors = new HashMap<>(), categories = new HashMap<>(), tagNames = new LinkedHashMap<>();
    private final Map<Integer, User> users = new HashMap<>();
    private final Map<String, User> logins = new HashMap<>();
    private final Map<String, String> deviceSigns = new HashMap<>();
    private final Map<Integer, Set<Integer>> chapterLikes = new HashMap<>();
    private final Map<Integer, Integer> liveReads = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<Gift> gifts = new ArrayList<>();
    private final Map<String, Integer> pushTokens = new HashMap<>();
    private int nextUser = 1001, nextComment = 1, nextOrder = 1, errorLogs;
    private long billClock;

    Backend() {
        JsonObject data = load("books.json");
        site = load("site.json");
        settings = site.getAsJsonObject("settings");
        for (JsonElement e : data.getAsJsonArray("authors")) authors.put(num(e, "id"), str(e, "nickname"));
        for (JsonElement e : data.getAsJsonArray("categories")) categories.put(num(e, "id"), str(e, "name"));
        for (JsonElement e : data.getAsJsonArray("tags")) tagNames.put(num(e, "id"), str(e, "tag_name"));
        for (JsonElement e : data.getAsJsonArray("books")) {
            JsonObject o = e.getAsJsonObject();
            Book b = new Book();
            b.id = num(o, "id");
            b.title = str(o, "title");
            b.author = num(o, "author");
            b.category = num(o, "category");
            b.bookType = num(o, "book_type");
            b.isFinish = num(o, "is_finish");
            b.reads = num(o, "reads");
            b.like = num(o, "like");
            b.price = num(o, "price");
            b.updateTime = o.get("update_time").getAsLong();
            b.score = str(o, "score");
            b.discount = str(o, "discount");
            b.description = str(o, "description");
            b.speech = num(o, "open_speech") == 1;
            for (JsonElement t : o.getAsJsonArray("tags")) b.tags.add(t.getAsInt());
            for (JsonElement c : o.getAsJsonArray("chapters")) {
                Chap ch = new Chap();
                ch.book = b;
                ch.order = b.chapters.size() + 1;
                ch.id = b.id * 1000 + ch.order;
                ch.title = str(c, "title");
                ch.content = str(c, "content");
                ch.free = b.price == 0 || ch.order <= setting("free_chapters");
                b.chapters.add(ch);
                chapters.put(ch.id, ch);
            }
            long t = b.updateTime;
            for (JsonElement c : o.getAsJsonArray("comments")) {
                Comment cm = new Comment();
                cm.id = nextComment++;
                cm.bookId = b.id;
                cm.chapterId = b.id * 1000 + num(c, "chapter");
                cm.nickname = str(c, "nickname");
                cm.avatar = "img/avatar_" + cm.nickname + ".png";
                cm.content = str(c, "content");
                cm.score = num(c, "score");
                cm.time = t += 3600;
                comments.add(cm);
            }
            books.add(b);
        }
        for (JsonElement e : site.getAsJsonArray("seed_rewards")) {
            Gift g = new Gift();
            g.nickname = str(e, "nickname");
            g.avatar = "img/avatar_" + g.nickname + ".png";
            g.bookId = num(e, "book_id");
            g.coupon = num(e, "coupon");
            gifts.add(g);
        }
        routes();
    }

    // ------------------------------------------------------------------ routes

    private void routes() {
        on(this::userInfo, "user/info");
        on(r -> login(r, 1, r.s("google_id", "id", "uid")), "login/google");
        on(r -> login(r, 2, r.s("face_id", "id", "uid")), "login/facebook");
        on(r -> login(r, 3, r.s("device", "uuid", "device_id")), "login/device");
        on(this::accountLogin, "login/account", "login/register");
        on(this::bind, "user/bind");
        on(this::version, "app/version");
        on(this::taskList, "task/list");
        on(this::taskCenter, "task/center");
        on(this::weekTasks, "task/week");
        on(r -> signIn(need(r)), "task/sign", "task/checkin");
        on(this::taskReward, "task/reward");
        on(r -> claim(need(r), r.i("task_id"), r.i("task_detail_id")), "task/claim");
        on(this::adReward, "task/ad");
        on(this::shelf, "shelf/list");
        on(this::shelfAdd, "shelf/add");
        on(this::shelfDelete, "shelf/delete");
        // A batch past the last one starts over, so "change batch" never empties the grid.
        on(r -> lists(r, "book_info", sorted("reads"), (r.i("page") - 1) * setting("page_size") >= books.size() ? 1 : r.i("page")), "book/recommend");
        on(this::chapterList, "book/chapters");
        on(this::bookDetail, "book/detail");
        on(this::storeHome, "store/home");
        on(r -> obj("tag", tags(null)), "store/tags");
        on(this::rank, "store/rank");
        on(r -> lists(r, "adsBook", filter(b -> b.bookType == 3)), "list/ads");
        on(r -> lists(r, "discountBook", filter(b -> !b.discount.isEmpty())), "list/discount");
        on(r -> lists(r, "latest", sorted("update_time")), "list/latest");
        on(r -> lists(r, "todayHot", sorted("today")), "list/hot");
        // list/all is the store's "Short stories" list (BookListActivity type 5): the books of its section (shortBook).
        on(r -> lists(r, "book", sorted("finished")), "list/all");
        on(r -> lists(r, "book", filter(b -> true)), "list/paged", "list/share");
        on(r -> lists(r, "book", filter(b -> b.tags.contains(r.i("cate_id")) || b.category == r.i("cate_id"))), "list/category");
        on(this::billing, "user/billing");
        on(r -> content(r, chap(r), false), "chapter/content");
        on(r -> unlockOld(r, 4), "chapter/unlock");
        on(r -> unlockOld(r, r.i("read_type") == 4 ? 2 : 1), "chapter/unlock_task");
        on(this::next, "chapter/next");
        on(this::like, "chapter/like");
        on(this::readChapter, "read/chapter");
        on(this::readTime, "read/time");
        on(r -> obj("adsUnlock", adsUnlock(need(r))), "read/unlock_state");
        on(this::autoBuy, "user/auto_buy");
        on(this::autoConfig, "read/auto_config");
        on(this::history, "read/history");
        on(r -> { need(r).history.clear(); return new Reply("History cleared", obj()); }, "read/history_clear");
        on(r -> obj("book", books(sorted("reads"), null, r, 20)), "search/hot");
        on(this::search, "search/books");
        on(this::commentList, "comment/list");
        on(this::commentAdd, "comment/add");
        on(this::commentReport, "comment/report");
        on(r -> obj("problem", absolute(r, site.getAsJsonArray("problems"))), "help/problems");
        on(this::invite, "user/invite");
        on(this::shareInfo, "share/info");
        on(r -> { Book b = book(r); count(need(r), "share", 1); return new Reply("Shared " + b.title, obj()); }, "share/report");
        on(this::rewardRank, "reward/rank");
        on(this::rewardInfo, "reward/info");
        on(this::give, "reward/urge", "reward/give");
        on(this::goods, "pay/goods");
        on(this::yearVip, "pay/year");
        on(this::yearComments, "pay/year_comments");
        on(r -> order(r, "unipin"), "pay/order/unipin");
        on(r -> order(r, "payermax"), "pay/order/payermax");
        on(r -> order(r, r.s("payType", "pay_type", "channel")), "pay/order/create");
        on(this::orderStatus, "pay/order/status");
        on(r -> obj("discount", site.get("discounts")), "pay/discount/list");
        on(this::discount, "pay/discount/trigger", "pay/discount/use");
        on(this::popups, "popup/list");
        on(this::pushToken, "push/token");
        on(r -> { errorLogs++; return obj("count", errorLogs); }, "log/error");
        on(r -> obj("recommendBook", arr(books(sorted("reads"), null, r, 20)).toString()), "welfare");
        on(this::bookV3, "v3/book");
        on(this::lastChapterV3, "v3/last_chapter");
        on(r -> content(r, chap(r), true), "v3/chapter");
        on(this::unlockV3, "v3/unlock");
        on(this::speechChapters, "v3/speech_chapters");
        on(r -> speech(r, 0), "v3/speech");
        on(r -> speech(r, r.i("subscribe_type") == 1 || r.i("subscribe_type") == 2 ? r.i("subscribe_type") : 4), "v3/speech_unlock");
    }

    private void on(Route route, String... paths) {
        for (String p : paths) routes.put(p, route);
    }

    synchronized JsonObject call(String path, Req r) {
        Route route = routes.get(path);
        if (route == null) return envelope(404, "No such endpoint: " + path, null);
        try {
            Object out = route.answer(r);
            if (out instanceof Reply) return envelope(0, ((Reply) out).msg, json(((Reply) out).data));
            return envelope(0, "ok", out == null ? obj() : json(out));
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        }
    }

    private static JsonObject envelope(int error, String msg, JsonElement data) {
        return obj("error", error, "msg", msg, "data", data);
    }

    // ------------------------------------------------------------------ users and logins

    /** The checked user of a request: user_id and token from the parameters, else from the cookies this server set. */
    private User user(Req r) throws Fail {
        String id = r.p.get("user_id"), token = r.p.get("token");
        if (id == null) {
            id = r.cookies.get("bs_uid");
            token = r.cookies.get("bs_token");
        }
        int uid;
        try {
            uid = id == null || id.isEmpty() ? 0 : (int) Double.parseDouble(id);
        } catch (NumberFormatException e) {
            uid = 0;
        }
        if (uid == 0) return null;
        User u = users.get(uid);
        if (u == null || !u.token.equals(token)) throw new Fail(2, "Your login has expired, please log in again");
        r.user = u;
        return u;
    }

    private User need(Req r) throws Fail {
        User u = user(r);
        if (u == null) throw new Fail(1, "Please log in first");
        return u;
    }

    private String deviceSign(Req r) {
        return deviceSigns.computeIfAbsent(r.s("device", "uuid"), k -> hex(16));
    }

    /** The key chapter text is encrypted with: the user's sign, or the device's for a guest. */
    private String signOf(User u, Req r) {
        return u != null ? u.sign : deviceSign(r);
    }

    private Object userInfo(Req r) throws Fail {
        User u = user(r);
        return account(u, r, u == null ? deviceSign(r) : u.sign);
    }

    private Object login(Req r, int type, String thirdId) throws Fail {
        if (thirdId.isEmpty()) throw new Fail(1, "Login failed: no account id");
        User u = logins.get(type + ":" + thirdId);
        if (u == null) {
            u = newUser(r, type);
            u.registered = type != 3;
            logins.put(type + ":" + thirdId, u);
        }
        String name = r.s("nickname", "name");
        if (!name.isEmpty()) u.nickname = name;
        String avatar = r.s("avatar", "photo");
        if (!avatar.isEmpty()) u.avatar = avatar;
        String email = r.s("email");
        if (!r.s("aes").isEmpty()) email = decrypt(r.s("aes"), deviceSign(r));
        if (email != null && !email.isEmpty()) u.email = email;
        r.user = u;
        return new Reply("Login successful", account(u, r, u.sign));
    }

    private Object accountLogin(Req r) throws Fail {
        String account = r.s("account", "email"), password = r.s("password", "pwd");
        if (account.isEmpty() || password.isEmpty()) throw new Fail(1, "Enter your account and password");
        User u = users.values().stream().filter(x -> x.account.equals(account)).findFirst().orElse(null);
        if (u == null) {
            u = newUser(r, 4);
            u.account = account;
            u.password = password;
            u.registered = true;
        } else if (!u.password.equals(password)) {
            throw new Fail(1, "Wrong account or password");
        }
        r.user = u;
        return new Reply("Login successful", account(u, r, u.sign));
    }

    private Object bind(Req r) throws Fail {
        User u = need(r);
        String account = r.s("account"), password = r.s("password");
        if (account.isEmpty() || password.isEmpty()) throw new Fail(1, "Enter an account and a password");
        if (users.values().stream().anyMatch(x -> x != u && x.account.equals(account))) throw new Fail(1, "This account is already taken");
        u.account = account;
        u.password = password;
        u.registered = true;
        return new Reply("Account bound", obj("user", userJson(u, r)));
    }

    private User newUser(Req r, int type) {
        User u = new User();
        u.id = nextUser++;
        u.thirdType = type;
        u.token = hex(16);
        u.sign = deviceSign(r);
        u.nickname = "Reader" + u.id;
        u.inviteCode = "BS" + Integer.toString(u.id * 7 + 100000, 36).toUpperCase(Locale.ROOT);
        u.registerTime = System.currentTimeMillis() / 1000;
        users.put(u.id, u);
        credit(u, setting("new_user_coupon"), "reward", "New reader gift");
        return u;
    }

    private JsonObject account(User u, Req r, String sign) {
        return obj("sign", sign, "user", userJson(u, r), "invite_url", abs(r, "page/invite"), "svip_url", abs(r, "page/svip"),
                "author_center", abs(r, "page/author"), "copyRight", copyright(), "ip", "127.0.0.1",
                "custom", abs(r, "page/service"), "ads_type", 1, "unipin_pay", 1, "google_pay", 1, "adsBookTime", 1,
                "unipin_send", 0, "inviteFriend", 1, "notice", site.get("notice"), "switchStatus", switches(u));
    }

    /** site.json's switches; the new-user welfare page's is on only in an account's first day (a guest has none yet). */
    private JsonObject switches(User u) {
        JsonObject switches = site.getAsJsonObject("switches").deepCopy();
        if (u != null && System.currentTimeMillis() / 1000 - u.registerTime >= 24 * 3600) switches.addProperty("newUserWelfarePageFirstDay", 0);
        return switches;
    }

    private JsonObject userJson(User u, Req r) {
        if (u == null) return obj("id", 0, "token", "", "nickname", "", "avatar", "", "coupon", 0, "coupon_float", 0, "auto_buy", 0);
        return obj("id", u.id, "token", u.token, "nickname", u.nickname, "avatar", u.avatar.isEmpty() ? abs(r, "img/user" + u.id + ".png") : u.avatar,
                "email", u.email, "country", u.country, "account", u.account, "third_type", u.thirdType, "user_type", u.registered ? 1 : 0,
                "is_register_user", u.registered ? 1 : 0, "is_bind", u.account.isEmpty() ? 0 : 1, "vip_level", u.vipLevel, "vip_end", u.vipEnd,
                "vip_discount", "", "invite_code", u.inviteCode, "auto_buy", u.autoBuy, "question_url", abs(r, "page/feedback"),
                "coupon", u.coupon, "coupon_float", u.coupon, "language", r.s("language"), "register_time", u.registerTime);
    }

    private Object version(Req r) throws Fail {
        JsonObject v = site.getAsJsonObject("version");
        int code = r.i("v", "versioncode", "version_code");
        boolean newer = code > 0 ? num(v, "version_code") > code : !r.s("version").isEmpty() && compareNames(str(v, "version"), r.s("version")) > 0;
        if (!newer) throw new Fail(1, "You already have the latest version");
        return absolute(r, v);
    }

    private static int compareNames(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? parse(x[i]) : 0, i < y.length ? parse(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private Object invite(Req r) throws Fail {
        User u = need(r);
        String code = r.s("code").trim().toUpperCase(Locale.ROOT);
        User from = users.values().stream().filter(x -> x.inviteCode.equals(code)).findFirst().orElse(null);
        if (from == null) throw new Fail(1, "This invite code does not exist");
        if (from == u) throw new Fail(1, "You cannot use your own invite code");
        if (u.invitedBy != 0) throw new Fail(1, "You have already used an invite code");
        u.invitedBy = from.id;
        from.invites++;
        credit(u, setting("invite_reward"), "reward", "Invite code");
        credit(from, setting("invite_reward"), "reward", "Friend invited");
        return new Reply("+" + setting("invite_reward"), obj("coupon", setting("invite_reward")));
    }

    private Object pushToken(Req r) {
        pushTokens.put(r.s("google_device_token", "fb_token"), r.i("user_id"));
        return obj();
    }

    // ------------------------------------------------------------------ tasks, sign-in, coins

    private void credit(User u, double coupon, String kind, String name) {
        u.coupon += coupon;
        bill(u, kind, name, "", name, coupon);
    }

    /** A row of the user's bill; last_time is the cursor the consume list pages by (newest first). */
    private void bill(User u, String kind, String name, String bookTitle, String chapterTitle, double coupon) {
        billClock = Math.max(billClock + 1, System.currentTimeMillis());
        u.billing.add(0, obj("kind", kind, "name", name, "book_title", bookTitle, "chapter_title", chapterTitle, "coupon", (int) coupon,
                "coupon_float", coupon, "time", System.currentTimeMillis() / 1000, "last_time", billClock));
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private static int count(User u, String key) {
        return u.counters.getOrDefault(today() + ":" + key, 0);
    }

    private static void count(User u, String key, int add) {
        u.counters.merge(today() + ":" + key, add, Integer::sum);
    }

    private static int weekMinutes(User u) {
        LocalDate d = LocalDate.now(), monday = d.with(DayOfWeek.MONDAY);
        int seconds = 0;
        for (LocalDate x = monday; !x.isAfter(d); x = x.plusDays(1)) seconds += u.counters.getOrDefault(x + ":read", 0);
        return seconds / 60;
    }

    /** Consecutive sign-in days ending on the given day, counted in cycles of seven. */
    private static int streak(User u, LocalDate end) {
        int n = 0;
        while (u.signDays.contains(end.minusDays(n).toString())) n++;
        return n == 0 ? 0 : (n - 1) % 7 + 1;
    }

    private int signedDays(User u) {
        return u.signDays.contains(today()) ? streak(u, LocalDate.now()) : streak(u, LocalDate.now().minusDays(1)) % 7;
    }

    private Object signIn(User u) throws Fail {
        if (u.signDays.contains(today())) throw new Fail(1, "You have already signed in today");
        int day = streak(u, LocalDate.now().minusDays(1)) % 7 + 1;
        int coupon = site.getAsJsonArray("sign_coupon").get(day - 1).getAsInt();
        u.signDays.add(today());
        credit(u, coupon, "reward", "Daily sign-in");
        return new Reply("+" + coupon, obj("coupon", coupon, "continue_num", day));
    }

    private JsonObject task(int taskId) throws Fail {
        for (JsonElement e : site.getAsJsonArray("tasks")) if (num(e, "task_id") == taskId) return e.getAsJsonObject();
        throw new Fail(1, "No such task");
    }

    private String claimKey(JsonObject t) {
        return ("invite".equals(str(t, "kind")) || "vip".equals(str(t, "kind")) ? "ever" : today()) + ":t" + num(t, "task_id");
    }

    /** 0 not finished, 1 reward waiting, 2 reward taken (for videos: today's videos all watched). */
    private int status(User u, JsonObject t) {
        String kind = str(t, "kind");
        if (kind.equals("ad")) return count(u, "ad") >= setting("ad_rewards_per_day") ? 2 : 0;
        if (u.done.contains(claimKey(t))) return 2;
        boolean met;
        switch (kind) {
            case "read": met = count(u, "read") >= num(t, "read_time") * 60; break;
            case "invite": met = u.invites > 0; break;
            case "vip": met = u.vipLevel >= num(t, "vip_level"); break;
            case "book": met = count(u, "book" + num(t, "book_id")) > 0; break;
            default: met = count(u, kind) > 0;
        }
        return met ? 1 : 0;
    }

    private String weekKey() {
        LocalDate d = LocalDate.now();
        return d.with(DayOfWeek.MONDAY) + ":w";
    }

    private int weekStatus(User u, JsonElement w) {
        if (u.done.contains(weekKey() + num(w, "continue_num"))) return 2;
        return weekMinutes(u) >= num(w, "time") ? 1 : 0;
    }

    private Object claim(User u, int taskId, int detail) throws Fail {
        if (taskId == 8) return signIn(u);
        if (taskId == 9) {
            for (JsonElement w : site.getAsJsonArray("week_tasks")) {
                if (num(w, "continue_num") != detail) continue;
                int st = weekStatus(u, w);
                if (st != 1) throw new Fail(1, st == 0 ? "Read a little more this week first" : "Reward already received");
                u.done.add(weekKey() + detail);
                credit(u, num(w, "coupon"), "reward", "Weekly reading");
                return new Reply("+" + num(w, "coupon"), obj("coupon", num(w, "coupon"), "coupon_num", num(w, "coupon"), "continue_num", detail));
            }
            throw new Fail(1, "No such task");
        }
        JsonObject t = task(taskId);
        if (taskId == 2 && detail > 0) {
            JsonElement level = site.getAsJsonArray("read_levels").get(detail - 1);
            int st = readLevelStatus(u, t, detail);
            if (st != 1) throw new Fail(1, st == 0 ? "Read a little more today first" : "Reward already received");
            u.done.add(claimKey(t) + (detail > 1 ? ":" + detail : ""));
            credit(u, num(level, "coupon"), "reward", "Daily reading");
            return new Reply("+" + num(level, "coupon"), obj("coupon", num(level, "coupon"), "coupon_num", num(level, "coupon"), "continue_num", 0));
        }
        if (str(t, "kind").equals("ad")) throw new Fail(1, "Video rewards are paid when the video ends");
        int st = status(u, t);
        if (st != 1) throw new Fail(1, st == 0 ? "This task is not finished yet" : "Reward already received");
        u.done.add(claimKey(t));
        credit(u, num(t, "coupon_num"), "reward", str(t, "desc2"));
        return new Reply("+" + num(t, "coupon_num"), obj("coupon", num(t, "coupon_num"), "coupon_num", num(t, "coupon_num"), "continue_num", 0));
    }

    /** A level of today's reading on the newer task center (1 is the old list's reading task). */
    private int readLevelStatus(User u, JsonObject t, int level) {
        if (u.done.contains(claimKey(t) + (level > 1 ? ":" + level : ""))) return 2;
        return count(u, "read") >= num(site.getAsJsonArray("read_levels").get(level - 1), "time") * 60 ? 1 : 0;
    }

    private Object taskReward(Req r) throws Fail {
        return claim(need(r), r.i("type", "task_id"), r.i("continue_num", "task_detail_id"));
    }

    private Object adReward(Req r) throws Fail {
        User u = need(r);
        if (count(u, "ad") >= setting("ad_rewards_per_day")) throw new Fail(1, "No more video rewards today");
        count(u, "ad", 1);
        credit(u, setting("ad_reward"), "reward", "Video reward");
        return new Reply("+" + setting("ad_reward"), obj("coupon", setting("ad_reward")));
    }

    private Object taskList(Req r) throws Fail {
        User u = need(r);
        JsonObject data = new JsonObject();
        for (JsonElement e : site.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            data.add(str(t, "key"), obj("task_id", num(t, "task_id"), "status", status(u, t), "desc2", str(t, "desc2"), "coupon_num", num(t, "coupon_num"),
                    "read_time", t.has("read_time") ? num(t, "read_time") : 0, "book_id", String.valueOf(t.has("book_id") ? num(t, "book_id") : 0)));
        }
        int day = signedDays(u);
        JsonArray coupons = site.getAsJsonArray("sign_coupon");
        data.add("a8", obj("task_id", 8, "status", u.signDays.contains(today()) ? 1 : 0, "continue_num", day,
                "coupon_num", day == 0 ? 0 : coupons.get(day - 1).getAsInt()));
        JsonArray sign = new JsonArray();
        for (JsonElement c : coupons) sign.add(obj("coupon", c.getAsInt()));
        data.add("sign_coupon", sign);
        data.addProperty("user_week_time", weekMinutes(u));
        return data;
    }

    private Object weekTasks(Req r) throws Fail {
        User u = need(r);
        JsonArray task = new JsonArray(), finish = new JsonArray();
        for (JsonElement w : site.getAsJsonArray("week_tasks")) {
            int st = weekStatus(u, w);
            JsonObject o = obj("continue_num", num(w, "continue_num"), "time", num(w, "time"), "coupon", num(w, "coupon"), "status", st);
            (st == 2 ? finish : task).add(o);
        }
        if (task.size() == 0 && finish.size() > 0) task.add(finish.get(finish.size() - 1));
        return obj("task", task, "finish", finish, "user_week_time", weekMinutes(u));
    }

    /** The task center of the newer screens: the same tasks grouped the way NewTaskResult reads them. */
    private Object taskCenter(Req r) throws Fail {
        User u = need(r);
        JsonArray checkIn = new JsonArray(), reading = new JsonArray(), week = new JsonArray();
        JsonArray coupons = site.getAsJsonArray("sign_coupon");
        int day = signedDays(u);
        boolean signed = u.signDays.contains(today());
        for (int i = 0; i < coupons.size(); i++) {
            int st = i < day ? 2 : i == day && !signed ? 1 : 0;
            checkIn.add(detail(8, i + 1, coupons.get(i).getAsInt(), st, "Day " + (i + 1)));
        }
        JsonObject groups = new JsonObject();
        for (String g : new String[]{"DAILY_RECHARGE", "SHARE_BOOK", "INVITE_FRIEND", "WATCH_ADVERTISEMENT", "DAILY_READING_DURATION",
                "DAILY_PURCHASE", "SURVEY_QUESTIONAIRE", "VIP_GROWTH", "PRAISE_GUIDE", "TOP_UP_GROWTH"}) groups.add(g, new JsonArray());
        for (JsonElement e : site.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject d = detail(num(t, "task_id"), 1, num(t, "coupon_num"), status(u, t), str(t, "desc2"));
            switch (str(t, "kind")) {
                case "read":
                    for (int i = 1; i <= site.getAsJsonArray("read_levels").size(); i++) {
                        JsonElement level = site.getAsJsonArray("read_levels").get(i - 1);
                        reading.add(detail(2, i, num(level, "coupon"), readLevelStatus(u, t, i), num(level, "time") + " min"));
                    }
                    break;
                case "ad": d.addProperty("statusWaitComplete", count(u, "ad")); groups.getAsJsonArray("WATCH_ADVERTISEMENT").add(d); break;
                case "share": groups.getAsJsonArray("SHARE_BOOK").add(d); break;
                case "invite": groups.getAsJsonArray("INVITE_FRIEND").add(d); break;
                case "recharge": groups.getAsJsonArray("DAILY_RECHARGE").add(d); break;
                case "vip": groups.getAsJsonArray("VIP_GROWTH").add(d); break;
                default:
            }
        }
        for (JsonElement w : site.getAsJsonArray("week_tasks"))
            week.add(detail(9, num(w, "continue_num"), num(w, "coupon"), weekStatus(u, w), num(w, "time") + " min"));
        groups.add("DAILY_CHECK_IN", checkIn);
        groups.add("DAILY_READING", reading);
        groups.add("WEEKLY_READING", week);
        return groups;
    }

    private static JsonObject detail(int taskId, int detailId, int coins, int status, String caption) {
        return obj("taskId", taskId, "taskDetailId", detailId, "coins", coins, "status", status, "caption", caption, "title", caption,
                "statusWaitComplete", 0, "detailIcon", "");
    }

    private Object billing(Req r) throws Fail {
        User u = need(r);
        int type = r.i("type");
        String kind = type == 3 ? "consume" : type == 1 ? "recharge" : "reward";
        List<JsonObject> rows = u.billing.stream().filter(o -> str(o, "kind").equals(kind)).collect(Collectors.toList());
        if (type == 3) {
            long cursor = parseLong(r.s("last_time")), last = cursor <= 0 ? Long.MAX_VALUE : cursor;
            rows = rows.stream().filter(o -> o.get("last_time").getAsLong() < last).limit(setting("page_size")).collect(Collectors.toList());
            return obj("consume", rows, "task", new JsonArray());
        }
        return obj("task", page(rows, r.i("page")), "consume", new JsonArray());
    }

    // ------------------------------------------------------------------ books and lists

    private Book book(Req r) throws Fail {
        int id = r.i("book_id", "bookId");
        for (Book b : books) if (b.id == id) return b;
        throw new Fail(1, "This book does not exist");
    }

    private Chap chap(Req r) throws Fail {
        Book b = book(r);
        Chap c = chapters.get(r.i("chapter_id", "chapterId"));
        if (c == null && r.i("chapter_id", "chapterId") == 0) c = b.chapters.get(0);
        if (c == null || c.book != b) throw new Fail(1, "This chapter does not exist");
        return c;
    }

    private List<Book> filter(Predicate<Book> p) {
        return books.stream().filter(p).collect(Collectors.toList());
    }

    private int reads(Book b) {
        return b.reads + liveReads.getOrDefault(b.id, 0);
    }

    private int likes(Book b) {
        return b.like + b.chapters.stream().mapToInt(c -> chapterLikes.getOrDefault(c.id, Set.of()).size()).sum();
    }

    private List<Book> sorted(String order) {
        List<Book> list = new ArrayList<>(books);
        Comparator<Book> c;
        switch (order) {
            case "reads": c = Comparator.comparingInt(this::reads).reversed(); break;
            case "today": c = Comparator.comparingInt((Book b) -> liveReads.getOrDefault(b.id, 0)).thenComparingInt(b -> b.reads).reversed(); break;
            case "update_time": c = Comparator.comparingLong((Book b) -> b.updateTime).reversed(); break;
            case "like": c = Comparator.comparingInt(this::likes).reversed(); break;
            case "chapters": c = Comparator.comparingInt((Book b) -> b.chapters.size()).thenComparingLong(b -> b.updateTime).reversed(); break;
            case "finished": list.removeIf(b -> b.isFinish != 1); c = Comparator.comparingInt(this::reads).reversed(); break;
            default: c = Comparator.comparingInt(b -> b.id);
        }
        list.sort(c);
        return list;
    }

    private <T> List<T> page(List<T> list, int page) {
        int size = setting("page_size"), from = Math.max(page, 1) * size - size;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private Object lists(Req r, String key, List<Book> list) throws Fail {
        return lists(r, key, list, r.i("page"));
    }

    private Object lists(Req r, String key, List<Book> list, int pageNo) throws Fail {
        User u = user(r);
        List<JsonObject> out = page(list, pageNo).stream().map(b -> book(b, u, r)).collect(Collectors.toList());
        JsonObject data = obj(key, out, "ads_view_due", endOfToday());
        if (!key.equals("book")) data.add("book", json(out));
        return data;
    }

    private static long endOfToday() {
        return LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private JsonArray tags(Book b) {
        JsonArray a = new JsonArray();
        for (Map.Entry<Integer, String> t : tagNames.entrySet())
            if (b == null || b.tags.contains(t.getKey())) a.add(obj("id", t.getKey(), "tag_name", t.getValue()));
        return a;
    }

    private Object storeHome(Req r) throws Fail {
        User u = user(r);
        JsonArray focus = absolute(r, site.getAsJsonArray("banners")).getAsJsonArray();
        for (JsonElement f : focus) f.getAsJsonObject().add("thumb", f.getAsJsonObject().get("image"));
        JsonArray reward = new JsonArray();
        for (int i = gifts.size() - 1; i >= 0 && reward.size() < 10; i--) {
            Gift g = gifts.get(i);
            Book b = books.stream().filter(x -> x.id == g.bookId).findFirst().orElse(books.get(0));
            reward.add(obj("book_id", b.id, "title", b.title, "thumb", abs(r, "img/book" + b.id + ".png"), "nickname", g.nickname,
                    "avatar", abs(r, g.avatar), "coupon", g.coupon));
        }
        return obj("focus", focus, "reward", reward,
                "latest", books(sorted("update_time"), u, r, 6),
                "todayHot", books(sorted("today"), u, r, 6),
                "adsBook", books(filter(b -> b.bookType == 3), u, r, 4),
                "discountBook", books(filter(b -> !b.discount.isEmpty()), u, r, 4),
                "shortBook", books(sorted("finished"), u, r, 6),
                "book", books(sorted("reads"), u, r, 6),
                "updateMax", books(sorted("chapters"), u, r, 20),
                "tag", tags(null), "ads_view_due", endOfToday());
    }

    private List<JsonObject> books(List<Book> list, User u, Req r, int max) {
        return list.stream().limit(max).map(b -> book(b, u, r)).collect(Collectors.toList());
    }

    private Object rank(Req r) throws Fail {
        User u = user(r);
        String order = "id";
        for (JsonElement e : site.getAsJsonArray("ranks")) if (num(e, "type") == r.i("type", "types")) order = str(e, "order");
        List<Book> list = sorted(order);
        List<Book> base = new ArrayList<>(books);
        base.sort(Comparator.comparingInt((Book b) -> b.reads).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (Book b : page(list, r.i("page"))) {
            JsonObject o = book(b, u, r);
            o.addProperty("rankRate", order.equals("reads") ? Integer.signum(base.indexOf(b) - list.indexOf(b)) : 0);
            out.add(o);
        }
        return obj("book", out);
    }

    private Object search(Req r) throws Fail {
        String k = r.s("keyword", "key").trim().toLowerCase(Locale.ROOT);
        List<Book> hits = k.isEmpty() ? new ArrayList<>() : filter(b -> b.title.toLowerCase(Locale.ROOT).contains(k)
                || authors.getOrDefault(b.author, "").toLowerCase(Locale.ROOT).contains(k));
        return lists(r, "book", hits);
    }

    private Object bookDetail(Req r) throws Fail {
        User u = user(r);
        Book b = book(r);
        List<Comment> cs = commentsOf(b.id, 0);
        List<JsonObject> giftList = giftRank(b.id).stream().limit(10).map(g -> giftJson(g, r)).collect(Collectors.toList());
        return obj("book_info", book(b, u, r), "reads", reads(b), "collection", users.values().stream().filter(x -> x.shelf.containsKey(b.id)).count() + b.reads / 10,
                "gift", gifts.stream().filter(g -> g.bookId == b.id).mapToInt(g -> g.coupon).sum(), "giftNew", giftList, "reward", giftList, "rewardNew", giftList,
                "commentCount", cs.size(), "comment", cs.stream().limit(5).map(c -> commentJson(c, r)).collect(Collectors.toList()),
                "adsUnlock", adsUnlock(u), "recommend", books(filter(x -> x != b), u, r, 3), "copyRight", copyright(), "hotSaleNum", reads(b));
    }

    private Object chapterList(Req r) throws Fail {
        User u = user(r);
        Book b = book(r);
        JsonArray list = new JsonArray();
        for (Chap c : b.chapters) list.add(chapterItem(c, u));
        return obj("chapter", list, "zan", likes(b), "comment", commentsOf(b.id, 0).size(), "adsUnlock", adsUnlock(u));
    }

    /** A book as every list, shelf and detail reads it (both generations' field names). */
    private JsonObject book(Book b, User u, Req r) {
        Chap first = b.chapters.get(0), last = b.chapters.get(b.chapters.size() - 1);
        long[] read = u == null ? null : u.history.get(b.id);
        Chap current = u != null && u.shelf.containsKey(b.id) ? chapters.getOrDefault(u.shelf.get(b.id), first) : read != null ? chapters.get((int) read[0]) : first;
        String author = authors.getOrDefault(b.author, "");
        return obj("id", b.id, "title", b.title, "thumb", abs(r, "img/book" + b.id + ".png"), "author", author,
                "authorInfo", obj("nickname", author, "avatar", abs(r, "img/author" + b.author + ".png")), "description", b.description,
                "book_type", b.bookType, "is_finish", b.isFinish, "is_free", b.price == 0 ? 1 : 0, "score", b.score, "discountInfo", b.discount,
                "discount", b.discount, "tag", tags(b), "category", categories.getOrDefault(b.category, ""), "category_id", b.category,
                "chapter_num", b.chapters.size(), "last_chapter_name", last.title, "first_chapter", chapterBrief(first, u),
                "last_chapter", chapterBrief(last, u), "chapter", chapterBrief(current, u), "update_time", b.updateTime, "sx_time", b.updateTime,
                "updated", DateTimeFormatter.ISO_LOCAL_DATE.format(java.time.Instant.ofEpochSecond(b.updateTime).atZone(ZoneId.systemDefault())),
                "like", likes(b), "reads", reads(b), "rankRate", 0, "coupon", b.price, "borrow_num", borrowsLeft(u, b),
                "next_borrow_num", b.bookType == 4 ? setting("borrows_per_book") : 0, "next_borrow_hour", 0,
                "is_add", u != null && u.shelf.containsKey(b.id) ? 1 : 0, "open_speech", b.speech ? 1 : 0, "is_recommend", 0,
                "reward", gifts.stream().filter(g -> g.bookId == b.id).count(), "ads_view_due", endOfToday(),
                "browse_time", read == null ? 0 : read[1] / 1000, "have_read", read == null ? 0 : 1,
                "recentReadingTime", read == null ? "" : java.time.Instant.ofEpochMilli(read[1]).atZone(ZoneId.systemDefault()).toLocalDate().toString());
    }

    private int price(Chap c) {
        return c.free ? 0 : c.book.price;
    }

    /** 2 readable (free or bought), 1 borrowed, 0 locked. */
    private static int access(User u, Chap c) {
        if (c.free || u != null && u.bought.contains(c.id)) return 2;
        return u != null && u.borrowed.getOrDefault(c.id, 0L) > System.currentTimeMillis() ? 1 : 0;
    }

    private static int borrowDays(User u, Chap c) {
        long left = u == null ? 0 : u.borrowed.getOrDefault(c.id, 0L) - System.currentTimeMillis();
        return left <= 0 ? 0 : (int) ((left + DAY - 1) / DAY);
    }

    private int borrowsLeft(User u, Book b) {
        return b.bookType != 4 ? 0 : setting("borrows_per_book") - (u == null ? 0 : u.borrowsUsed.getOrDefault(b.id, 0));
    }

    private JsonObject chapterBrief(Chap c, User u) {
        return obj("id", c.id, "coupon", price(c), "coupon_float", price(c), "chapter_title", c.title, "is_free", access(u, c), "chapter_order", c.order);
    }

    private JsonObject chapterItem(Chap c, User u) {
        int a = access(u, c);
        return obj("id", c.id, "bookId", c.book.id, "book_id", c.book.id, "chapter_title", c.title, "chapter_order", c.order, "is_free", a,
                "coupon", price(c), "coupon_float", price(c), "updated", c.book.updateTime - (long) (c.book.chapters.size() - c.order) * 86400,
                "zan", chapterLikes.getOrDefault(c.id, Set.of()).size(), "comment", commentsOf(c.book.id, c.id).size(), "free_time", 0,
                "borrow_day", borrowDays(u, c), "is_borrow", a == 0 && borrowsLeft(u, c.book) > 0 ? 1 : 0);
    }

    // ------------------------------------------------------------------ shelf and history

    private Object shelf(Req r) throws Fail {
        User u = user(r);
        List<JsonObject> mine = new ArrayList<>();
        if (u != null) for (int id : u.shelf.keySet()) mine.add(book(books.stream().filter(b -> b.id == id).findFirst().get(), u, r));
        List<JsonObject> push = mine.isEmpty() ? books(sorted("reads"), u, r, 2) : new ArrayList<>();
        JsonArray update = new JsonArray();
        try {
            JsonElement sent = r.s("book_chapter").isEmpty() ? new JsonArray() : JsonParser.parseString(r.s("book_chapter"));
            for (JsonElement e : sent.getAsJsonArray()) {
                int id = num(e, "book_id");
                Book b = books.stream().filter(x -> x.id == id).findFirst().orElse(null);
                if (b == null) continue;
                int latest = b.chapters.get(b.chapters.size() - 1).id;
                update.add(obj("book_id", id, "last_chapter", latest, "have_update", latest > num(e, "last_chapter") ? 1 : 0));
            }
        } catch (RuntimeException e) {
            throw new Fail(1, "book_chapter is not a JSON list");
        }
        return obj("book", mine, "push", push, "update", update, "bookshelfNum", mine.size(),
                "dayTime", u == null ? 0 : count(u, "read") / 60, "adsUnlock", adsUnlock(u));
    }

    private Object shelfAdd(Req r) throws Fail {
        User u = need(r);
        Book b = book(r);
        Chap c = chapters.get(r.i("chapter_id"));
        u.shelf.put(b.id, c != null && c.book == b ? c.id : u.shelf.getOrDefault(b.id, b.chapters.get(0).id));
        count(u, "shelf", 1);
        return new Reply("Added to your shelf", obj("bookshelfNum", u.shelf.size()));
    }

    private Object shelfDelete(Req r) throws Fail {
        User u = need(r);
        for (String id : r.s("book_id").split("[_,]")) u.shelf.remove(parse(id));
        return new Reply("Removed from your shelf", obj("bookshelfNum", u.shelf.size()));
    }

    private Object readChapter(Req r) throws Fail {
        User u = need(r);
        Chap c = chap(r);
        u.history.remove(c.book.id);
        u.history.put(c.book.id, new long[]{c.id, System.currentTimeMillis()});
        if (u.shelf.containsKey(c.book.id)) u.shelf.put(c.book.id, c.id);
        count(u, "book" + c.book.id, 1);
        return obj();
    }

    private Object readTime(Req r) throws Fail {
        User u = need(r);
        int minutes = r.i("rtime"), seconds = minutes * 60 + r.i("read_second", "second", "seconds");
        if (!r.s("sign").isEmpty() && !r.s("sign").equals(md5(u.id + "" + minutes + "rtime"))) throw new Fail(1, "Bad read time sign");
        if (seconds < 0 || seconds > 6 * 3600) throw new Fail(1, "Bad read time");
        count(u, "read", seconds);
        return obj("dayTime", count(u, "read") / 60, "user_week_time", weekMinutes(u));
    }

    private Object history(Req r) throws Fail {
        User u = need(r);
        List<Book> list = new ArrayList<>();
        List<Integer> ids = new ArrayList<>(u.history.keySet());
        for (int i = ids.size() - 1; i >= 0; i--) {
            int id = ids.get(i);
            books.stream().filter(b -> b.id == id).findFirst().ifPresent(list::add);
        }
        return lists(r, "book", list);
    }

    // ------------------------------------------------------------------ chapters, unlocks, likes

    private static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** AES/CBC/PKCS5Padding with MD5(sign) as the key; Base64 of IV followed by ciphertext (perfect.planet.reader.ChapterCipher). */
    private String encrypt(String text, String sign) {
        try {
            byte[] iv = new byte[16];
            random.nextBytes(iv);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("MD5").digest(sign.getBytes(StandardCharsets.UTF_8)), "AES"), new IvParameterSpec(iv));
            byte[] body = c.doFinal(text.getBytes(StandardCharsets.UTF_8)), out = new byte[16 + body.length];
            System.arraycopy(iv, 0, out, 0, 16);
            System.arraycopy(body, 0, out, 16, body.length);
            return java.util.Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decrypt(String data, String sign) {
        try {
            byte[] in = java.util.Base64.getDecoder().decode(data.trim().replace(' ', '+'));
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("MD5").digest(sign.getBytes(StandardCharsets.UTF_8)), "AES"), new IvParameterSpec(in, 0, 16));
            return new String(c.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return data;
        }
    }

    private JsonObject adsUnlock(User u) {
        int used = u == null ? 0 : count(u, "adunlock"), num = setting("ad_unlocks_per_day");
        return obj("unlock_num", num, "unlock_remain", Math.max(0, num - used),
                "server_today", LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
    }

    /** Unlocks a chapter: mode 1 rewarded video, 2 borrow, 4 coins. Returns null, or the newer reader's failure code. */
    private String unlock(User u, Chap c, int mode) {
        if (access(u, c) > 0) return null;
        Book b = c.book;
        if (mode == 1) {
            if (b.bookType != 3) return "042";
            if (count(u, "adunlock") >= setting("ad_unlocks_per_day")) return "011";
            count(u, "adunlock", 1);
            u.bought.add(c.id);
        } else if (mode == 2) {
            if (borrowsLeft(u, b) <= 0) return "021";
            u.borrowsUsed.merge(b.id, 1, Integer::sum);
            u.borrowed.put(c.id, System.currentTimeMillis() + setting("borrow_days") * DAY);
        } else {
            if (u.coupon < price(c)) return "040";
            u.coupon -= price(c);
            u.bought.add(c.id);
            bill(u, "consume", c.title, b.title, c.title, price(c));
            count(u, "purchase", 1);
        }
        return null;
    }

    private static String unlockMessage(String code) {
        switch (code) {
            case "011": return "Today's video unlocks are used up";
            case "021": return "No borrows left for this book";
            case "040": return "Not enough coins";
            default: return "This chapter cannot be unlocked this way";
        }
    }

    /** A chapter's text: encrypted with the reader's sign; a locked chapter sends its first paragraph as a preview. */
    private Object content(Req r, Chap c, boolean v3) throws Fail {
        User u = user(r);
        int reduced = 0;
        if (access(u, c) == 0 && u != null && u.autoBuy == 1 && unlock(u, c, 4) == null) reduced = 1;
        boolean preview = access(u, c) == 0;
        String sign = signOf(u, r);
        String text = preview ? c.content.split("\n")[0] : c.content;
        liveReads.merge(c.book.id, 1, Integer::sum);
        if (u != null) count(u, "book" + c.book.id, 1);
        if (v3) {
            JsonObject entry = chapterV3(c, u);
            entry.add("chapter_detail_info", obj("content", encrypt(text, sign), "sign", md5(md5(sign)), "is_preview", preview ? 1 : 0, "isPreview", preview));
            return entry;
        }
        int i = c.order - 1;
        List<Chap> all = c.book.chapters;
        return obj("id", c.id, "book_id", c.book.id, "chapter_title", c.title, "content", encrypt(text, sign), "key", md5(md5(sign)),
                "need_coupon", price(c), "need_coupon_float", price(c), "discount_type", 0,
                "user_coupon", u == null ? 0 : (int) u.coupon, "user_coupon_float", u == null ? 0 : u.coupon, "user", u == null ? null : userJson(u, r),
                "have_zan", u != null && chapterLikes.getOrDefault(c.id, Set.of()).contains(u.id) ? 1 : 0, "zan", chapterLikes.getOrDefault(c.id, Set.of()).size(),
                "next", obj("id", i + 1 < all.size() ? all.get(i + 1).id : 0), "last", obj("id", i > 0 ? all.get(i - 1).id : 0),
                "chapter_comment", commentsOf(c.book.id, c.id).stream().limit(3).map(x -> commentJson(x, r)).collect(Collectors.toList()),
                "is_preview", preview ? 1 : 0, "is_jd", preview && borrowsLeft(u, c.book) > 0 ? 1 : 0, "today_jd_num", borrowsLeft(u, c.book),
                "is_reduce", reduced, "unlock_limit_flag", 0, "adsUnlock", adsUnlock(u));
    }

    private Object unlockOld(Req r, int mode) throws Fail {
        User u = need(r);
        Chap c = chap(r);
        String code = unlock(u, c, mode);
        if (code != null) throw new Fail(1, unlockMessage(code));
        return new Reply("Unlocked", content(r, c, false));
    }

    private Object next(Req r) throws Fail {
        Chap c = chap(r);
        boolean has = c.order < c.book.chapters.size();
        return obj("has_next", has ? 1 : 0, "next", obj("id", has ? c.book.chapters.get(c.order).id : 0));
    }

    private Object like(Req r) throws Fail {
        User u = need(r);
        Chap c = chap(r);
        Set<Integer> set = chapterLikes.computeIfAbsent(c.id, k -> new HashSet<>());
        set.add(u.id);
        return new Reply("Liked", obj("zan", set.size(), "have_zan", 1));
    }

    private Object autoBuy(Req r) throws Fail {
        User u = need(r);
        u.autoBuy = r.i("type") == 1 ? 1 : 0;
        return new Reply(u.autoBuy == 1 ? "Auto unlock is on" : "Auto unlock is off", obj("auto_buy", u.autoBuy));
    }

    private Object autoConfig(Req r) throws Fail {
        User u = need(r);
        // The pop is the offer to turn auto-unlock on: on (1) while the user has it off.
        JsonObject pop = obj("is_auto_on", u.autoBuy == 1 ? 0 : 1, "show_num", u.autoBuy == 1 ? 0 : 1);
        return obj("is_auto_on", u.autoBuy, "show_num", u.autoBuy == 1 ? 0 : 1, "auto_unlock_pop", pop);
    }

    // ------------------------------------------------------------------ the newer reader (perfect.planet)

    private JsonObject chapterV3(Chap c, User u) {
        int a = access(u, c);
        return obj("index", c.order - 1,
                "chapter_info", obj("id", c.id, "book_id", c.book.id, "chapter_title", c.title, "chapter_order", c.order, "is_free", c.free ? 1 : 0,
                        "coupon", price(c), "coupon_float", price(c), "zan", chapterLikes.getOrDefault(c.id, Set.of()).size(),
                        "comment", commentsOf(c.book.id, c.id).size()),
                "user_chapter_info", obj("is_unlock", a > 0, "unlock_type", a == 1 ? 2 : a == 2 && !c.free ? 4 : 0, "borrow_remain_day", borrowDays(u, c),
                        "subscribe_post", false),
                "user_chapter_detail_info", obj("have_zan", u != null && chapterLikes.getOrDefault(c.id, Set.of()).contains(u.id) ? 1 : 0));
    }

    private Object bookV3(Req r) throws Fail {
        User u = user(r);
        Book b = book(r);
        JsonArray list = new JsonArray();
        for (Chap c : b.chapters) list.add(chapterV3(c, u));
        boolean added = u != null && u.shelf.containsKey(b.id);
        return obj("bookInfo", book(b, u, r), "userChapterList", list, "userBookInfo", obj("borrow_num", borrowsLeft(u, b), "is_add", added,
                "is_add_bookshelf", added ? 1 : 0, "autoUnlock", u == null ? 0 : u.autoBuy));
    }

    private Object lastChapterV3(Req r) throws Fail {
        User u = need(r);
        Book b = book(r);
        long[] read = u.history.get(b.id);
        return obj("user_last_chapter", chapterV3(read == null ? b.chapters.get(0) : chapters.get((int) read[0]), u));
    }

    private Object unlockV3(Req r) throws Fail {
        User u = need(r);
        Chap c = chap(r);
        int mode = r.i("subscribe_type");
        double before = u.coupon;
        String code = unlock(u, c, mode == 1 || mode == 2 ? mode : 4);
        JsonObject data = obj("subscribe_info", obj("subscribe_code", code == null ? "000" : code, "subscribe_type", mode,
                        "borrow_info", obj("borrow_remain_num", borrowsLeft(u, c.book), "borrow_remain_day", borrowDays(u, c)),
                        "ads_info", adsUnlock(u)),
                "user_info", userJson(u, r), "userPoint", (int) u.coupon,
                "user_consume_coupon", obj("consumeByCoupon", before - u.coupon, "consumeTaskCoupon", 0));
        JsonObject chapter = (JsonObject) content(r, c, true);
        data.add("chapter_info", chapter.get("chapter_info"));
        data.add("chapter_detail_info", chapter.get("chapter_detail_info"));
        return new Reply(code == null ? "Unlocked" : unlockMessage(code), data);
    }

    // ------------------------------------------------------------------ speech (the newer reader's listening)

    /** Seconds a chapter's speech lasts: its text read at 12 characters a second. */
    private static int speechSeconds(Chap c) {
        return Math.max(1, c.content.length() / 12);
    }

    private Book speechBook(Req r) throws Fail {
        Book b = book(r);
        if (!b.speech) throw new Fail(1, "This book cannot be listened to");
        return b;
    }

    private Object speechChapters(Req r) throws Fail {
        User u = user(r);
        JsonArray list = new JsonArray();
        for (Chap c : speechBook(r).chapters) list.add(chapterV3(c, u));
        return obj("user_chapter_Speech", list);
    }

    /** A chapter's speech (status 1, with its address) once its text is open to the user; mode 0 asks, 1, 2 and 4 unlock as v3/unlock does. */
    private Object speech(Req r, int mode) throws Fail {
        User u = need(r);
        speechBook(r);
        Chap c = chap(r);
        double before = u.coupon;
        String code = mode > 0 || u.autoBuy == 1 ? unlock(u, c, mode > 0 ? mode : 4) : null;
        boolean open = access(u, c) > 0;
        return new Reply(code == null ? "ok" : unlockMessage(code), obj(
                "speech_info", obj("chapter_id", c.id, "speech_time", speechSeconds(c), "speech_size", open ? 44 + speechSeconds(c) * 8000 : 0,
                        "speech_url", open ? abs(r, "speech/" + c.id + ".wav?user_id=" + u.id + "&token=" + u.token) : ""),
                "status", open ? 1 : 0, "subscribe_info", obj("subscribe_code", code == null ? "000" : code, "subscribe_type", mode),
                "user_consume_coupon", obj("consumeByCoupon", before - u.coupon, "consumeTaskCoupon", 0)));
    }

    /** Stands in for the speech renderer: a chapter's speech as a plain WAV (8 kHz, 8-bit mono, silent) of its speech_time; null while locked. */
    synchronized byte[] speechAudio(String path, Req r) {
        Chap c = chapters.get(parse(path.replaceAll("\\D", "")));
        try {
            if (c == null || !c.book.speech || access(user(r), c) == 0) return null;
        } catch (Fail f) {
            return null;
        }
        int n = speechSeconds(c) * 8000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + n).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        while (b.hasRemaining()) b.put((byte) 128);
        return b.array();
    }

    // ------------------------------------------------------------------ comments and rewards

    private List<Comment> commentsOf(int bookId, int chapterId) {
        List<Comment> list = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment c = comments.get(i);
            if (c.bookId == bookId && (chapterId == 0 || c.chapterId == chapterId)) list.add(c);
        }
        return list;
    }

    private JsonObject commentJson(Comment c, Req r) {
        Chap ch = chapters.get(c.chapterId);
        return obj("id", c.id, "chapter_id", c.chapterId, "chapter_order_tip", ch == null ? "" : String.valueOf(ch.order), "user_id", c.userId,
                "score", c.score, "nickname", c.nickname, "avatar", abs(r, c.avatar), "create_time", c.time, "content", c.content,
                "have_admin_reply", 0, "admin_name", "", "admin_reply", "");
    }

    private Object commentList(Req r) throws Fail {
        Book b = book(r);
        List<Comment> list = commentsOf(b.id, r.i("chapter_order_tip", "chapter_id"));
        return obj("comment", page(list, r.i("page")).stream().map(c -> commentJson(c, r)).collect(Collectors.toList()), "commentCount", list.size());
    }

    private Object commentAdd(Req r) throws Fail {
        User u = need(r);
        Book b = book(r);
        String text = r.s("content").trim();
        if (text.isEmpty()) throw new Fail(1, "Write something first");
        Comment c = new Comment();
        c.id = nextComment++;
        c.bookId = b.id;
        Chap ch = chapters.get(r.i("chapter_id"));
        c.chapterId = ch != null && ch.book == b ? ch.id : 0;
        c.userId = u.id;
        c.nickname = u.nickname;
        c.avatar = u.avatar.isEmpty() ? "img/user" + u.id + ".png" : u.avatar;
        c.content = text;
        c.score = Math.max(1, Math.min(5, r.i("score") == 0 ? 5 : r.i("score")));
        c.time = System.currentTimeMillis() / 1000;
        comments.add(c);
        count(u, "comment", 1);
        return new Reply("Comment posted", commentJson(c, r));
    }

    private Object commentReport(Req r) throws Fail {
        need(r);
        int id = r.i("comment_id", "id");
        Comment c = comments.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> new Fail(1, "This comment does not exist"));
        c.reports++;
        return new Reply("Thanks, we will look at it", obj());
    }

    private Object yearVip(Req r) throws Fail {
        User u = user(r);
        return obj("yearVip", site.get("year_vip"), "recommendBook", sorted("reads").stream().limit(20).map(b -> obj("book_info", book(b, u, r),
                "user_book_info", obj("is_add_bookshelf", u != null && u.shelf.containsKey(b.id) ? 1 : 0))).collect(Collectors.toList()));
    }

    private Object yearComments(Req r) {
        return obj("comment", comments.stream().map(c -> commentJson(c, r)).collect(Collectors.toList()));
    }

    /** Givers of a book ranked by the coins they gave. */
    private List<Gift> giftRank(int bookId) {
        Map<String, Gift> total = new LinkedHashMap<>();
        for (Gift g : gifts) {
            if (g.bookId != bookId) continue;
            Gift t = total.computeIfAbsent(g.userId + ":" + g.nickname, k -> {
                Gift n = new Gift();
                n.userId = g.userId;
                n.nickname = g.nickname;
                n.avatar = g.avatar;
                n.bookId = bookId;
                return n;
            });
            t.coupon += g.coupon;
        }
        List<Gift> list = new ArrayList<>(total.values());
        list.sort(Comparator.comparingInt((Gift g) -> g.coupon).reversed());
        return list;
    }

    private JsonObject giftJson(Gift g, Req r) {
        return obj("id", g.userId, "nickname", g.nickname, "realname", g.nickname, "avatar", abs(r, g.avatar), "coupon", g.coupon);
    }

    private Object rewardRank(Req r) throws Fail {
        User u = user(r);
        Book b = book(r);
        List<Gift> rank = giftRank(b.id);
        int my = 0, mine = 0;
        for (int i = 0; u != null && i < rank.size(); i++) if (rank.get(i).userId == u.id) { my = i + 1; mine = rank.get(i).coupon; }
        JsonObject user = u == null ? obj("id", 0, "avatar", "", "nickname", "", "myCou", 0, "myRank", 0)
                : obj("id", u.id, "avatar", abs(r, u.avatar.isEmpty() ? "img/user" + u.id + ".png" : u.avatar), "nickname", u.nickname, "myCou", mine, "myRank", my);
        return obj("user", user, "rank", page(rank, r.i("page")).stream().map(g -> giftJson(g, r)).collect(Collectors.toList()));
    }

    private Object rewardInfo(Req r) throws Fail {
        User u = user(r);
        Book b = book(r);
        List<JsonObject> recent = new ArrayList<>();
        for (int i = gifts.size() - 1; i >= 0 && recent.size() < 10; i--) if (gifts.get(i).bookId == b.id) recent.add(giftJson(gifts.get(i), r));
        return obj("userCoupon", u == null ? 0 : (int) u.coupon, "userCoupon_float", u == null ? 0 : u.coupon, "is_finish", b.isFinish,
                "reward_info", recent, "reward_init", site.get("reward_options"), "recommend", books(filter(x -> x != b), u, r, 3),
                "reward_money", gifts.stream().filter(g -> g.bookId == b.id).mapToInt(g -> g.coupon).sum());
    }

    /** Gives coins to a book (a gift, or an urge to update it). */
    private Object give(Req r) throws Fail {
        User u = need(r);
        Book b = book(r);
        int coupon = r.i("coupon");
        if (coupon <= 0) throw new Fail(1, "Choose an amount");
        if (u.coupon < coupon) throw new Fail(1, "Not enough coins");
        Gift g = new Gift();
        g.userId = u.id;
        g.nickname = u.nickname;
        g.avatar = u.avatar.isEmpty() ? "img/user" + u.id + ".png" : u.avatar;
        g.bookId = b.id;
        g.coupon = coupon;
        g.time = System.currentTimeMillis() / 1000;
        gifts.add(g);
        u.coupon -= coupon;
        bill(u, "consume", "Gift", b.title, b.isFinish == 1 ? "Gift" : "Urge update", coupon);
        return new Reply("Thank you for supporting " + authors.get(b.author), obj("coupon", coupon, "userCoupon", (int) u.coupon, "userCoupon_float", u.coupon));
    }

    private Object shareInfo(Req r) throws Fail {
        Book b = book(r);
        return obj("title", b.title, "content", b.description, "thumb", abs(r, "img/book" + b.id + ".png"), "url", abs(r, "page/book?book_id=" + b.id));
    }

    // ------------------------------------------------------------------ payments (orders stay unpaid)

    private JsonArray goodsList(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : site.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("goods_id", num(g, "id"));
            g.addProperty("coupon_float", num(g, "coupon"));
            g.addProperty("money_us", str(g, "money"));
            list.add(g);
        }
        return list;
    }

    private Object goods(Req r) {
        JsonArray list = goodsList(r);
        return obj("goods", list, "halfScreenGoods", list, "activity", new JsonArray(), "guide", absolute(r, site.get("guide")));
    }

    private Object order(Req r, String channel) throws Fail {
        User u = need(r);
        String id = r.s("goods_id", "productId", "google_id");
        JsonObject goods = null;
        for (JsonElement e : goodsList(r)) if (str(e, "google_id").equals(id) || String.valueOf(num(e, "id")).equals(id)) goods = e.getAsJsonObject();
        JsonObject year = site.getAsJsonObject("year_vip");
        if (goods == null && (str(year, "google_id").equals(id) || String.valueOf(num(year, "id")).equals(id))) goods = year;
        if (goods == null) throw new Fail(1, "This item is not on sale");
        Order o = new Order();
        o.num = "BS" + LocalDate.now().toString().replace("-", "") + String.format("%05d", nextOrder++);
        o.userId = u.id;
        o.goods = goods;
        o.channel = channel.isEmpty() ? "web" : channel;
        o.bookId = r.i("book_id", "bookId");
        o.time = System.currentTimeMillis() / 1000;
        orders.put(o.num, o);
        String url = abs(r, "pay/checkout?order=" + o.num);
        return obj("orderNum", o.num, "orderId", o.num, "payUrl", url, "requestUrl", url, "paySignature", md5(o.num + u.sign),
                "money", str(goods, "money"), "goods_id", num(goods, "id"));
    }

    private Object orderStatus(Req r) throws Fail {
        User u = need(r);
        Order o = orders.get(r.s("orderNum", "order_num", "orderId"));
        if (o == null || o.userId != u.id) throw new Fail(1, "This order does not exist");
        int coins = num(o.goods, "coupon") + num(o.goods, "send");
        Book b = books.stream().filter(x -> x.id == o.bookId).findFirst().orElse(null);
        return new Reply(o.status == 1 ? "Paid" : "Waiting for payment", obj("status", o.status, "orderNum", o.num, "coupon", o.status == 1 ? coins : 0,
                "pay_money", str(o.goods, "money"), "goods_id", num(o.goods, "id"), "pay_type", o.channel, "user", userJson(u, r),
                "userPoint", (int) u.coupon, "book_info", b == null ? null : book(b, u, r)));
    }

    /**
     * The country of a network address as ip-api.com answers it (json/<ip>): the first network of site.json whose prefix it has,
     * its name in the language lang asks for where site.json has one ("country_" + lang), else in English.
     */
    synchronized JsonObject ipLookup(String ip, String lang) {
        for (JsonElement e : site.getAsJsonArray("networks"))
            if (ip.startsWith(str(e, "prefix"))) return obj("status", "success", "country", e.getAsJsonObject().has("country_" + lang) ? str(e, "country_" + lang) : str(e, "country"),
                    "countryCode", str(e, "countryCode"), "query", ip);
        return obj("status", "fail", "message", "reserved range", "query", ip);
    }

    synchronized boolean hasPushToken(String token) {
        return pushTokens.containsKey(token);
    }

    synchronized boolean markPaid(String orderNum) {
        Order o = orders.get(orderNum);
        if (o == null || o.status == 1) return false;
        o.status = 1;
        User u = users.get(o.userId);
        credit(u, num(o.goods, "coupon") + num(o.goods, "send"), "recharge", str(o.goods, "title"));
        count(u, "recharge", 1);
        // Each year of VIP bought raises the VIP level by one (at most 5).
        if (o.goods == site.getAsJsonObject("year_vip")) {
            u.vipLevel = Math.min(5, u.vipLevel + 1);
            u.vipEnd = Math.max(u.vipEnd, System.currentTimeMillis() / 1000) + 365L * 24 * 3600;
        }
        return true;
    }

    private Object discount(Req r) throws Fail {
        need(r);
        String id = r.s("discountId", "discount_id");
        for (JsonElement e : site.getAsJsonArray("discounts")) if (str(e, "id").equals(id)) return e;
        throw new Fail(1, "This offer is no longer available");
    }

    private Object popups(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : absolute(r, site.get("popups")).getAsJsonArray())
            if (r.s("pageType").isEmpty() || str(e, "pageType").equals(r.s("pageType"))) out.add(e);
        return out;
    }

    // ------------------------------------------------------------------ pages

    synchronized String page(String path, Req r) {
        if (path.equals("pay/checkout")) {
            Order o = orders.get(r.s("order"));
            if (o == null) return null;
            return html("Checkout", "<p>Order " + esc(o.num) + "</p><p>" + esc(str(o.goods, "google_id")) + ": " + num(o.goods, "coupon") + " coins + "
                    + num(o.goods, "send") + " bonus</p><p>Amount: " + esc(str(o.goods, "money")) + " USD</p><p>Status: "
                    + (o.status == 1 ? "paid" : "waiting for payment") + "</p><p>This test checkout takes no payment.</p>"
                    + "<button onclick=\"if(window.android)window.android.finish(" + (o.status == 1 ? 1 : 4) + ")\">Close</button>"
                    + "<button onclick=\"if(window.android)window.android.finish(3)\">Cancel</button>");
        }
        String name = path.substring("page/".length());
        if (name.equals("book")) {
            Book b = books.stream().filter(x -> x.id == r.i("book_id")).findFirst().orElse(null);
            return b == null ? null : html(b.title, "<p>by " + esc(authors.get(b.author)) + "</p><p>" + esc(b.description) + "</p>");
        }
        JsonArray p = site.getAsJsonObject("pages").getAsJsonArray(name);
        return p == null ? null : html(p.get(0).getAsString(), "<p>" + esc(p.get(1).getAsString()) + "</p>");
    }

    /** The copyright statement itself (site.json's copyright page's text), as copyRight carries it. */
    private String copyright() {
        return site.getAsJsonObject("pages").getAsJsonArray("copyright").get(1).getAsString();
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ------------------------------------------------------------------ data helpers

    private static JsonObject load(String name) {
        try (InputStream in = Backend.class.getResourceAsStream("/server/data/" + name)) {
            if (in != null) return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException ignored) {
        }
        String dir = System.getProperty("beststory.server.data", "stubs/server/data");
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            Path f = p.resolve(dir).resolve(name);
            if (Files.exists(f)) {
                try {
                    return JsonParser.parseString(Files.readString(f)).getAsJsonObject();
                } catch (IOException e) {
                    throw new IllegalStateException("cannot read " + f, e);
                }
            }
        }
        throw new IllegalStateException("stub server data not found: " + dir + "/" + name);
    }

    private int setting(String key) {
        return settings.get(key).getAsInt();
    }

    private static int num(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? 0 : v.getAsInt();
    }

    private static String str(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static long parseLong(String s) {
        try {
            return (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String abs(Req r, String rel) {
        return rel.isEmpty() || rel.startsWith("http") ? rel : r.base + rel;
    }

    /** A copy of data whose image/url/web/down_url/link fields are made absolute on the request's base address. */
    private static JsonElement absolute(Req r, JsonElement e) {
        JsonElement c = e.deepCopy();
        if (c.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : c.getAsJsonArray()) a.add(absolute(r, x));
            return a;
        }
        if (c.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : c.getAsJsonObject().entrySet()) {
                String k = f.getKey();
                if (f.getValue().isJsonPrimitive() && f.getValue().getAsJsonPrimitive().isString() && (k.equals("image") || k.equals("url") || k.equals("web") || k.equals("down_url") || k.endsWith("Link")))
                    f.setValue(new JsonPrimitive(abs(r, f.getValue().getAsString())));
                else if (!f.getValue().isJsonPrimitive()) f.setValue(absolute(r, f.getValue()));
            }
        }
        return c;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    private static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(json(x));
        return a;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Double && (Double) v == Math.rint((Double) v) && !((Double) v).isInfinite()) return new JsonPrimitive(((Double) v).longValue());
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return arr((Collection<?>) v);
        return new JsonPrimitive(String.valueOf(v));
    }
}

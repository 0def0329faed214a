package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the outside hosts the app talks to, so that runs and tests stay on this machine.
 * It is not the real backend: a small in-memory server (JDK HttpServer + Gson) that stands for
 * - the backend at app.ads.ApiConfig.baseUrl (routes under /app/api/) and its MoreApp pages,
 * - TikTok's web pages that the app reads (http://www.tiktok.com/@name and /@name/video/id),
 *   plus small routes that stand for what a user does inside TikTok (follow, like, comment, share),
 * - ip-api.com's country lookup (/json/).
 * One port serves both as origin and as the HTTP forward proxy target (http.proxyHost/Port):
 * requests are dispatched on their path alone. Every reply is built from the state below.
 * Run alone with: java server.StandInServer [port]
 */
public class StandInServer implements HttpHandler {

    public static final String[] SETTING_KEYS = {"unity_id", "time_boolen", "time", "admob_reward_id",
            "liker_coin", "follower_coin", "comment_coin", "share_coin", "privacy", "rate_status",
            "ads_click_time", "public_key", "facebook_native_banner_id", "facebook_native",
            "facebook_interstitial_id1", "facebook_reward_id", "admob_banner_id", "admob_native",
            "admob_interstitial_id", "ads_click"};
    public static final String[] ALERT_KEYS = {"show_alert", "app_version", "app_message", "message_body",
            "show_watch_video"};
    /** Order kinds: 1 likes, 2 followers, 3 comments, 4 shares. Reward setting and reply key per kind. */
    static final String[] REWARD_KEY = {null, "liker_coin", "follower_coin", "comment_coin", "share_coin"};
    static final String[] MESSAGE_KEY = {null, "tiktok_like", "message", "tiktok_comment", "tiktok_share"};
    static final Set<String> POSTS = new HashSet<>(Arrays.asList("user", "setting", "requestLike",
            "requestFollower", "requestShare", "requestComment", "userFollower", "userComment", "userShare",
            "userLike", "userVideo", "update-wallet", "scratche-log", "user-scratche", "ads-click",
            "contact-us", "add/contact-us"));
    static final Set<String> GETS = new HashSet<>(Arrays.asList("alert", "payment-coin", "selection",
            "MoreApp/api/recent/app", "share", "like", "follower", "comment", "myShare", "myComment",
            "myLike", "rateCoin"));
    /** Whether this JVM already opens https URLs as plain http (see useAsProxy). */
    static boolean httpsAsHttp;

    public static class User {
        public String userId, userLink, username, fullname, profile;
        public int diamond;
        public boolean rateRewarded;
        public final Set<String> claims = new HashSet<>();
    }

    public static class Order {
        public int id, kind, quantity, cost, done;
        public String ownerId, videoLink, videoThumb, status = "OPEN";
        public final Set<String> doneBy = new LinkedHashSet<>();
    }

    public static class Offer {
        public int kind, quantity, cost;
        public Offer(int kind, int quantity, int cost) { this.kind = kind; this.quantity = quantity; this.cost = cost; }
    }

    public static class Card {
        public String id, title, advertise, showAds, note;
        public int diamonds;
        public Card(String id, String title, String advertise, int diamonds, String showAds, String note) {
            this.id = id; this.title = title; this.advertise = advertise; this.diamonds = diamonds; this.showAds = showAds; this.note = note;
        }
    }

    public static class Pack {
        public String productId, price;
        public int diamonds;
        public Pack(String productId, int diamonds, String price) { this.productId = productId; this.diamonds = diamonds; this.price = price; }
    }

    public static class App {
        public String name, image, iconPath, link;
        public App(String name, String image, String iconPath, String link) { this.name = name; this.image = image; this.iconPath = iconPath; this.link = link; }
    }

    public static class Ticket {
        public int id, isReplied;
        public String userId, message, messageReplied;
    }

    /** A fake TikTok account and its videos. */
    public static class Profile {
        public String id, name, nickname;
        public boolean privateAccount;
        public int following, followers, hearts;
        public final List<Video> videos = new ArrayList<>();
    }

    public static class Video {
        public String id, owner, path;
        public boolean exists = true;
        public int likes = 10, shares = 2, comments = 1;
        public String link() { return "http://www.tiktok.com" + path; }
    }

    static class Reply {
        final int code; final String type; final byte[] body;
        Reply(int code, String type, byte[] body) { this.code = code; this.type = type; this.body = body; }
    }

    public final Map<String, String> config = new HashMap<>();
    public final List<Offer> offers = new ArrayList<>();
    public final List<Card> cards = new ArrayList<>();
    public final List<Pack> packs = new ArrayList<>();
    public final List<App> apps = new ArrayList<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Ticket> tickets = new ArrayList<>();
    final Map<String, String> walletOrders = new HashMap<>();
    final List<Map<String, Object>> adsClicks = new ArrayList<>();
    final Map<String, Profile> profiles = new LinkedHashMap<>();
    final Map<String, Video> videos = new HashMap<>();
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    long nextAccount = 6800000000000000001L, nextVideo = 7100000000000000001L;
    HttpServer http;
    ExecutorService executor;

    public StandInServer() {
        String[][] defaults = {
                {"show_alert", "false"}, {"app_version", "1.9"}, {"app_message", "New version available"},
                {"message_body", "Please update the app to go on."}, {"show_watch_video", "true"},
                {"maintenance", "false"},
                {"unity_id", "unity-game-id"}, {"time_boolen", "false"}, {"time", "0"}, {"admob_reward_id", "admob-reward-id"},
                {"liker_coin", "5"}, {"follower_coin", "10"}, {"comment_coin", "8"}, {"share_coin", "6"},
                {"privacy", ""}, {"rate_status", "Rate us and get 50 diamonds"}, {"ads_click_time", "5"},
                {"public_key", ""}, {"facebook_native_banner_id", "fb-native-banner-id"}, {"facebook_native", "fb-native-id"},
                {"facebook_interstitial_id1", "fb-interstitial-id"}, {"facebook_reward_id", "fb-reward-id"},
                {"admob_banner_id", "admob-banner-id"}, {"admob_native", "admob-native-id"},
                {"admob_interstitial_id", "admob-interstitial-id"}, {"ads_click", "3"},
                {"initial_diamonds", "200"}, {"rate_reward", "50"}, {"video_reward", "20"}, {"country", "United States"}};
        for (String[] kv : defaults) {
            config.put(kv[0], kv[1]);
        }
        int[][] catalog = {{1, 10, 100}, {1, 50, 450}, {1, 100, 850}, {2, 10, 150}, {2, 50, 650}, {2, 100, 1250},
                {3, 10, 150}, {3, 50, 650}, {3, 100, 1300}, {4, 10, 100}, {4, 50, 450}, {4, 100, 850}};
        for (int[] o : catalog) {
            offers.add(new Offer(o[0], o[1], o[2]));
        }
        cards.add(new Card("1", "Bronze card", "native", 10, "true", "Scratch it to win 10 diamonds"));
        cards.add(new Card("2", "Silver card", "banner", 20, "true", "Scratch it to win 20 diamonds"));
        cards.add(new Card("3", "Gold card", "interstitial", 30, "true", "Scratch it to win 30 diamonds"));
        packs.add(new Pack("coins_100", 100, "$0.99"));
        packs.add(new Pack("coins_500", 500, "$3.99"));
        packs.add(new Pack("coins_1200", 1200, "$7.99"));
        apps.add(new App("Photo Editor", "photo-editor.png", "icons/photo-editor.png", "https://play.google.com/store/apps/details?id=com.example.photoeditor"));
        apps.add(new App("Video Maker", "video-maker.png", "icons/video-maker.png", "https://play.google.com/store/apps/details?id=com.example.videomaker"));
        addProfile("alice", "Alice", 12, 34, 56, 2);
        addProfile("bob", "Bob", 20, 150, 900, 2);
        addProfile("carol", "Carol", 5, 60, 120, 2);
    }

    // ---- start, stop -------------------------------------------------------------------------

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.demo();
        System.out.println("Stand-in server on " + server.baseUrl() + " (also an HTTP proxy on port " + server.port() + ")");
    }

    /** Starts listening on 127.0.0.1 at the given port (0 = any free port). */
    public synchronized StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for ApiConfig.baseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/app/api/";
    }

    /**
     * Makes this JVM send its http and https requests to this server as a proxy; 127.* stays direct.
     * The server has no TLS, so https URLs are opened as plain http (host, port and file kept).
     */
    public void useAsProxy() {
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(port()));
        }
        synchronized (StandInServer.class) {
            if (!httpsAsHttp) {
                // The JDK lets a URL stream handler factory be set only once per JVM.
                URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
                    @Override
                    protected URLConnection openConnection(URL url) throws IOException {
                        return new URL("http", url.getHost(), url.getPort(), url.getFile()).openConnection();
                    }
                });
                httpsAsHttp = true;
            }
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    // ---- Java API for tests and runs ---------------------------------------------------------

    public synchronized void setConfig(String key, String value) {
        config.put(key, value);
    }

    public synchronized String config(String key) {
        String value = config.get(key);
        if (key.equals("privacy") && (value == null || value.isEmpty())) {
            return "http://127.0.0.1:" + port() + "/privacy";
        }
        return value == null ? "" : value;
    }

    public synchronized void setMaintenance(boolean on) {
        config.put("maintenance", String.valueOf(on));
    }

    /** Adds a fake TikTok account with the given number of videos. */
    public synchronized Profile addProfile(String name, String nickname, int following, int followers, int hearts, int videoCount) {
        Profile p = new Profile();
        p.id = String.valueOf(nextAccount++);
        p.name = name;
        p.nickname = nickname;
        p.following = following;
        p.followers = followers;
        p.hearts = hearts;
        profiles.put(name.toLowerCase(), p);
        for (int i = 0; i < videoCount; i++) {
            video("/@" + name + "/video/" + nextVideo++);
        }
        return p;
    }

    public synchronized Profile profile(String name) {
        return profiles.get(name.toLowerCase());
    }

    /**
     * Registers the TikTok account `name` (made if missing) as an app user; returns its user id.
     * Call it, and placeOrder, after start: the picture URLs carry the port.
     */
    public synchronized String addUser(String name, int diamonds) {
        Profile p = profile(name);
        if (p == null) {
            p = addProfile(name, name, 0, 0, 0, 2);
        }
        User u = user(p.id, true);
        u.userLink = "http://www.tiktok.com/@" + p.name;
        u.username = p.name;
        u.fullname = p.nickname;
        u.profile = image(p.name);
        u.diamond = diamonds;
        return u.userId;
    }

    /**
     * Places an order as the app would (rule R2). A null link for a video order takes the owner's
     * newest video. Throws IllegalArgumentException with the server's message when refused.
     */
    public synchronized Order placeOrder(String ownerId, int kind, int quantity, int cost, String link, String thumb) {
        User u = users.get(ownerId);
        if (link == null && kind != 2 && u != null && profile(u.username) != null) {
            List<Video> list = profile(u.username).videos;
            link = list.isEmpty() ? null : list.get(list.size() - 1).link();
        }
        Object r = order(ownerId, kind, String.valueOf(quantity), String.valueOf(cost), link, thumb);
        if (r instanceof String) {
            throw new IllegalArgumentException((String) r);
        }
        return (Order) r;
    }

    /**
     * Does what a user does inside TikTok: what = follow (link of a profile), like, comment or share
     * (link of a video). Returns the new count.
     */
    public synchronized int tiktokBump(String link, String what) {
        String path = pathOf(link);
        if (what.equals("follow")) {
            Profile p = profile(path.substring(path.indexOf('@') + 1));
            return ++p.followers;
        }
        Video v = videos.get(path);
        switch (what) {
            case "like":
                Profile owner = profile(v.owner);
                if (owner != null) {
                    owner.hearts++;
                }
                return ++v.likes;
            case "comment":
                return ++v.comments;
            case "share":
                return ++v.shares;
        }
        throw new IllegalArgumentException("unknown action " + what);
    }

    /** The video's page answers 404 from now on. */
    public synchronized void tiktokDelete(String link) {
        video(pathOf(link)).exists = false;
    }

    public synchronized Ticket replyTicket(int id, String text) {
        for (Ticket t : tickets) {
            if (t.id == id) {
                t.isReplied = 1;
                t.messageReplied = text;
                return t;
            }
        }
        throw new IllegalArgumentException("no ticket " + id);
    }

    /** The user's diamonds, or -1 for an unknown user. */
    public synchronized int balance(String userId) {
        User u = users.get(userId);
        return u == null ? -1 : u.diamond;
    }

    public synchronized User user(String userId) {
        return users.get(userId);
    }

    public synchronized List<Order> orders() {
        return new ArrayList<>(orders);
    }

    public synchronized List<Ticket> tickets() {
        return new ArrayList<>(tickets);
    }

    public synchronized List<Map<String, Object>> adsClicks() {
        return new ArrayList<>(adsClicks);
    }

    /** Other users with open orders of every kind, so that a run has tasks to show. */
    public synchronized void demo() {
        String bob = addUser("bob", 500);
        String carol = addUser("carol", 500);
        placeOrder(bob, 4, 10, 100, null, null);
        placeOrder(bob, 3, 10, 150, null, null);
        placeOrder(bob, 1, 10, 100, null, null);
        placeOrder(bob, 2, 10, 150, null, null);
        placeOrder(carol, 4, 10, 100, null, null);
        placeOrder(carol, 2, 10, 150, null, null);
    }

    // ---- rules -------------------------------------------------------------------------------

    User user(String userId, boolean create) {
        User u = users.get(userId);
        if (u == null && create) {
            u = new User();
            u.userId = userId;
            u.diamond = number(config("initial_diamonds"));
            users.put(userId, u);
        }
        return u;
    }

    /** R2: an order needs a known user, a catalog package, a link for videos and enough diamonds. */
    Object order(String userId, int kind, String quantity, String cost, String link, String thumb) {
        User u = users.get(userId);
        if (u == null) {
            return "User not found";
        }
        Offer offer = null;
        for (Offer o : offers) {
            if (o.kind == kind && String.valueOf(o.quantity).equals(quantity) && String.valueOf(o.cost).equals(cost)) {
                offer = o;
            }
        }
        if (offer == null) {
            return "Invalid package";
        }
        if (kind != 2 && blank(link)) {
            return "video_link is required";
        }
        if (u.diamond < offer.cost) {
            return "You have not sufficient diamonds, please collect more diamonds";
        }
        u.diamond -= offer.cost;
        Order o = new Order();
        o.id = orders.size() + 1;
        o.kind = kind;
        o.ownerId = userId;
        o.quantity = offer.quantity;
        o.cost = offer.cost;
        if (kind != 2) {
            o.videoLink = link;
            o.videoThumb = blank(thumb) ? image("v" + video(pathOf(link)).id) : thumb;
        }
        orders.add(o);
        return o;
    }

    /** R3: open orders of that kind by other users that the user has not done yet, oldest first. */
    List<Order> tasks(String userId, int kind) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) {
            if (o.kind == kind && o.status.equals("OPEN") && !o.ownerId.equals(userId) && !o.doneBy.contains(userId)) {
                list.add(o);
            }
        }
        return list;
    }

    /** R4: the task done pays the user the kind's reward; returns the user, or why it was refused. */
    Object complete(String userId, int kind, String owner, String link) {
        User u = users.get(userId);
        if (u == null) {
            return "User not found";
        }
        if (blank(owner)) {
            return "request_user is required";
        }
        for (Order o : tasks(userId, kind)) {
            if (o.ownerId.equals(owner) && (kind == 2 || Objects.equals(o.videoLink, link))) {
                o.doneBy.add(userId);
                o.done++;
                if (o.done >= o.quantity) {
                    o.status = "COMPLETED";
                }
                u.diamond += number(config(REWARD_KEY[kind]));
                return u;
            }
        }
        return "This task is not available";
    }

    /** R5: the app found the video gone, so its open orders end, with no refund. */
    void remove(int kind, String owner, String link) {
        for (Order o : orders) {
            if (o.kind == kind && o.status.equals("OPEN") && o.ownerId.equals(owner) && Objects.equals(o.videoLink, link)) {
                o.status = "REMOVED";
            }
        }
    }

    Video video(String path) {
        Video v = videos.get(path);
        if (v == null) {
            v = new Video();
            v.path = path;
            v.id = path.substring(path.lastIndexOf('/') + 1);
            v.owner = path.startsWith("/@") ? path.substring(2).split("/")[0] : "";
            videos.put(path, v);
            Profile p = profiles.get(v.owner.toLowerCase());
            if (p != null) {
                p.videos.add(v);
            }
        }
        return v;
    }

    // ---- HTTP --------------------------------------------------------------------------------

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), form(ex));
        } catch (Exception e) {
            e.printStackTrace();
            reply = text(500, "Server error: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    synchronized Reply route(String method, String path, Map<String, String> f) throws IOException {
        if (path.startsWith("/app/api/")) {
            return api(method, path.substring("/app/api/".length()), f);
        }
        if (path.equals("/MoreApp/api/recent/app")) {
            return api(method, "MoreApp/api/recent/app", f);
        }
        if (path.equals("/json/") || path.equals("/json")) {
            String country = config("country");
            // Unlike ip-api.com, whose success reply also carries "status":"success" and further
            // location fields, a success here has only the country. An empty country setting
            // produces the failure reply.
            return json(country.isEmpty() ? m("status", "fail", "message", "reserved range") : m("country", country));
        }
        if (path.equals("/privacy")) {
            return html("<html><head><title>Privacy policy</title></head><body><h1>Privacy policy</h1>"
                    + "<p>The app keeps your TikTok user id, name and picture to run your orders and tasks.</p></body></html>");
        }
        if (path.startsWith("/img/") || path.startsWith("/MoreApp/public/")) {
            return png(path);
        }
        if (path.startsWith("/@")) {
            return tiktok(path.substring(2).split("/"));
        }
        return text(404, "Not found");
    }

    Reply api(String method, String route, Map<String, String> f) {
        String name = route;
        String arg = "";
        if (!POSTS.contains(route) && !GETS.contains(route) && route.indexOf('/') > 0) {
            name = route.substring(0, route.indexOf('/'));
            arg = route.substring(route.indexOf('/') + 1);
        }
        if (!POSTS.contains(name) && !GETS.contains(name)) {
            return text(404, "Not found");
        }
        if (POSTS.contains(name) != method.equals("POST")) {
            return text(405, "Method not allowed");
        }
        if (!name.equals("alert") && config("maintenance").equals("true")) {
            return text(503, "Under maintenance");
        }
        String userId = v(f, "user_id");
        User u = users.get(userId);
        switch (name) {
            case "alert": {
                Map<String, Object> alert = new LinkedHashMap<>();
                for (String key : ALERT_KEYS) {
                    alert.put(key, config(key));
                }
                return json(m("alert", alert));
            }
            case "setting": {
                if (userId.isEmpty()) {
                    return json(m("data", m("status", "false", "message", "user_id is required")));
                }
                Map<String, Object> data = m("status", "true", "message", "Settings loaded",
                        "diamond", String.valueOf(u == null ? 0 : u.diamond), "current_time", now());
                for (String key : SETTING_KEYS) {
                    data.put(key, config(key));
                }
                return json(m("data", data));
            }
            case "user": {
                if (userId.isEmpty()) {
                    return json(m("data", m("status", "false", "message", "user_id is required")));
                }
                u = user(userId, true);
                u.userLink = keep(u.userLink, f.get("user_link"));
                u.username = keep(u.username, f.get("username"));
                u.profile = keep(u.profile, f.get("profile"));
                u.fullname = keep(u.fullname, f.get("fullname"));
                return json(m("data", m("status", "true", "diamond", u.diamond, "message", "Profile updated")));
            }
            case "selection": {
                List<Object> data = new ArrayList<>();
                for (Offer o : offers) {
                    data.add(m("type", o.kind, "like", String.valueOf(o.quantity), "diamond", String.valueOf(o.cost)));
                }
                return json(m("data", data));
            }
            case "requestLike":
                return orderReply(f, 1, v(f, "request_like"), v(f, "like_coin"));
            case "requestFollower":
                return orderReply(f, 2, v(f, "request_follower"), v(f, "follower_coin"));
            case "requestComment":
                return orderReply(f, 3, v(f, "request_comment"), v(f, "comment_coin"));
            case "requestShare":
                return orderReply(f, 4, v(f, "request_share"), v(f, "share_coin"));
            case "like":
                return taskList(arg, 1);
            case "follower":
                return taskList(arg, 2);
            case "comment":
                return taskList(arg, 3);
            case "share":
                return taskList(arg, 4);
            case "userLike":
                return taskReply(f, 1);
            case "userFollower":
                return taskReply(f, 2);
            case "userComment":
                return taskReply(f, 3);
            case "userShare":
                return taskReply(f, 4);
            case "myShare":
            case "myComment": {
                int kind = name.equals("myShare") ? 4 : 3;
                User owner = users.get(arg);
                List<Object> rows = new ArrayList<>();
                for (int i = orders.size() - 1; owner != null && i >= 0; i--) {
                    Order o = orders.get(i);
                    if (o.kind == kind && o.ownerId.equals(arg)) {
                        rows.add(kind == 4
                                ? m("profile", owner.profile, "link", o.videoLink, "video", o.videoThumb, "kmb", kmb(o.done))
                                : m("user_link", o.videoLink, "profile", owner.profile));
                    }
                }
                if (rows.isEmpty()) {
                    return json(m("success", "false", "message", owner == null ? "User not found" : "You have no order yet"));
                }
                return json(m("success", "true", "message", "Your orders", kind == 4 ? "share" : "comment", rows));
            }
            case "myLike": {
                Set<String> likers = new LinkedHashSet<>();
                for (Order o : orders) {
                    if (o.kind == 1 && o.ownerId.equals(arg)) {
                        likers.addAll(o.doneBy);
                    }
                }
                List<Object> rows = new ArrayList<>();
                for (String id : likers) {
                    rows.add(m("fullname", users.get(id).fullname, "profile", users.get(id).profile));
                }
                return json(rows.isEmpty() ? m("status", "false", "message", "No like yet") : m("status", "true", "message", "Your likes", "data", rows));
            }
            case "userVideo": {
                if (u == null) {
                    return json(m("success", "false", "message", "User not found"));
                }
                u.diamond += number(config("video_reward"));
                return json(m("success", "true", "coin", String.valueOf(u.diamond), "user_id", userId, "time", v(f, "time")));
            }
            case "rateCoin": {
                User r = users.get(arg);
                if (r == null) {
                    return text(404, "User not found");
                }
                if (r.rateRewarded) {
                    return text(409, "Rate reward already paid");
                }
                r.rateRewarded = true;
                r.diamond += number(config("rate_reward"));
                return json(m("diamond", String.valueOf(r.diamond)));
            }
            case "user-scratche": {
                List<Object> rows = new ArrayList<>();
                for (Card c : cards) {
                    if (u != null && !u.claims.contains(c.id)) {
                        rows.add(m("scratche_id", c.id, "title", c.title, "advertise", c.advertise, "diamonds", c.diamonds, "show_ads", c.showAds, "note", c.note));
                    }
                }
                if (rows.isEmpty()) {
                    return json(m("success", false, "message", u == null ? "User not found" : "No scratch card left"));
                }
                return json(m("success", true, "data", rows));
            }
            case "ads-click": {
                Card c = card(v(f, "scratche_id"));
                if (u == null || c == null) {
                    return json(m("status", false, "message", u == null ? "User not found" : "Scratch card not found"));
                }
                adsClicks.add(m("user_id", userId, "scratche_id", c.id, "is_click", v(f, "is_click"), "at", now()));
                return json(m("status", true, "message", "Click saved"));
            }
            case "scratche-log": {
                Card c = card(v(f, "scratche_id"));
                if (u == null || c == null) {
                    return text(400, u == null ? "User not found" : "Scratch card not found");
                }
                if (u.claims.contains(c.id)) {
                    return text(409, "Scratch card already claimed");
                }
                if (!v(f, "coin").equals(String.valueOf(c.diamonds))) {
                    return text(400, "Wrong coin for this card");
                }
                u.claims.add(c.id);
                u.diamond += c.diamonds;
                return json(m("diamond", String.valueOf(u.diamond)));
            }
            case "payment-coin": {
                List<Object> rows = new ArrayList<>();
                for (Pack p : packs) {
                    rows.add(m("product_id", p.productId, "diamonds", String.valueOf(p.diamonds), "price", p.price));
                }
                return json(rows.isEmpty() ? m("status", "false", "message", "No coin pack available") : m("status", "true", "data", rows));
            }
            case "update-wallet": {
                Pack pack = null;
                for (Pack p : packs) {
                    pack = p.productId.equals(v(f, "payment_coin")) ? p : pack;
                }
                String orderId = v(f, "order_id");
                String refused = u == null ? "User not found" : pack == null ? "Invalid product"
                        : orderId.isEmpty() || v(f, "product_token").isEmpty() ? "order_id and product_token are required"
                        : walletOrders.containsKey(orderId) ? "This order is already credited" : null;
                if (refused != null) {
                    return json(m("data", m("status", "false", "diamond", String.valueOf(u == null ? 0 : u.diamond), "message", refused)));
                }
                walletOrders.put(orderId, userId + " " + pack.productId + " " + v(f, "v_code"));
                u.diamond += pack.diamonds;
                return json(m("data", m("status", "true", "diamond", String.valueOf(u.diamond), "message", "Wallet updated")));
            }
            case "contact-us": {
                List<Object> rows = new ArrayList<>();
                for (Ticket t : tickets) {
                    if (t.userId.equals(userId)) {
                        rows.add(m("message", t.message, "is_replied", t.isReplied, "message_replied", t.messageReplied));
                    }
                }
                return json(rows.isEmpty() ? m("success", false, "message", "No message found") : m("success", true, "message", "Your messages", "data", rows));
            }
            case "add/contact-us": {
                if (u == null || v(f, "message").trim().isEmpty()) {
                    return json(m("success", false, "message", u == null ? "User not found" : "Please write a message"));
                }
                Ticket t = new Ticket();
                t.id = tickets.size() + 1;
                t.userId = userId;
                t.message = v(f, "message");
                tickets.add(t);
                return json(m("success", true, "message", "Message sent"));
            }
            case "MoreApp/api/recent/app": {
                List<Object> rows = new ArrayList<>();
                for (App a : apps) {
                    rows.add(m("app_name", a.name, "image", a.image, "icon_path", a.iconPath, "app_link", a.link));
                }
                return json(rows.isEmpty() ? m("status", "false", "message", "No app found") : m("status", "true", "data", rows));
            }
        }
        return text(404, "Not found");
    }

    /** Replies of the order requests; comment orders answer in CommentResponse's shape. */
    Reply orderReply(Map<String, String> f, int kind, String quantity, String cost) {
        String userId = v(f, "user_id");
        Object r = order(userId, kind, quantity, cost, v(f, "video_link"), v(f, "video_thumb"));
        String status = String.valueOf(r instanceof Order);
        String diamond = String.valueOf(users.containsKey(userId) ? users.get(userId).diamond : 0);
        String message = r instanceof Order ? "Your order is placed" : (String) r;
        if (kind == 3) {
            return json(m("tiktok_comment", m("success", status, "coin", diamond, "message", message)));
        }
        return json(m("data", m("status", status, "diamond", diamond, "message", message)));
    }

    Reply taskList(String userId, int kind) {
        String flag = kind == 2 ? "status" : "success";
        if (!users.containsKey(userId)) {
            return json(m(flag, "false", "message", "User not found"));
        }
        List<Object> rows = new ArrayList<>();
        for (Order o : tasks(userId, kind)) {
            User owner = users.get(o.ownerId);
            rows.add(kind == 2
                    ? m("dismissal_title", owner.fullname, "description", "@" + owner.username, "link", owner.userLink,
                        "journal", owner.userId, "diamonds", config("follower_coin"))
                    : m("user_id", owner.userId, "video_link", o.videoLink, "video_thumb", o.videoThumb, "fullname", owner.fullname));
        }
        if (rows.isEmpty()) {
            return json(m(flag, "false", "message", "No task available right now"));
        }
        return json(m(flag, "true", "message", "Tasks", kind == 3 ? "comment_video" : "data", rows));
    }

    Reply taskReply(Map<String, String> f, int kind) {
        Map<String, Object> r = m();
        if (v(f, "is_remove").equals("true")) {
            remove(kind, v(f, "request_user"), v(f, "video_link"));
            r.put("success", "false");
            r.put(MESSAGE_KEY[kind], "This video is no longer available");
            return json(r);
        }
        Object done = complete(v(f, "user_id"), kind, v(f, "request_user"), v(f, "video_link"));
        if (done instanceof User) {
            r.put("success", "true");
            r.put("coin", String.valueOf(((User) done).diamond));
        } else {
            r.put("success", "false");
            r.put(MESSAGE_KEY[kind], done);
        }
        return json(r);
    }

    /** Fake TikTok: /@name, /@name/follow, /@name/video/id and /@name/video/id/{like,comment,share}. */
    Reply tiktok(String[] parts) {
        Profile p = profile(parts[0]);
        if (parts.length == 1 && p != null) {
            Map<String, Object> user = m("id", p.id, "uniqueId", p.name, "nickname", p.nickname,
                    "avatarThumb", image(p.name), "privateAccount", p.privateAccount);
            Map<String, Object> stats = m("followingCount", p.following, "followerCount", p.followers,
                    "heartCount", p.hearts);
            return page("@" + p.name, m("props", m("pageProps", m("userInfo", m("user", user, "stats", stats)))));
        }
        if (parts.length == 2 && p != null && parts[1].equals("follow")) {
            return json(m("followerCount", tiktokBump("/@" + parts[0], "follow")));
        }
        Video v = parts.length >= 3 && parts[1].equals("video") ? videos.get("/@" + parts[0] + "/video/" + parts[2]) : null;
        if (v == null || !v.exists) {
            return text(404, "Not found");
        }
        if (parts.length == 4) {
            tiktokBump(v.path, parts[3]);
            return json(stats(v));
        }
        return page("@" + v.owner + " video", m("props", m("pageProps", m("itemInfo", m("itemStruct",
                m("id", v.id, "author", m("uniqueId", v.owner), "stats", stats(v)))))));
    }

    /** Count order matters: the app cuts each count it reads up to the next comma, so commentCount comes last. */
    Map<String, Object> stats(Video v) {
        return m("diggCount", v.likes, "shareCount", v.shares, "commentCount", v.comments);
    }

    Card card(String id) {
        for (Card c : cards) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    String image(String name) {
        return "http://127.0.0.1:" + (http == null ? 0 : port()) + "/img/" + name + ".png";
    }

    // ---- small helpers -----------------------------------------------------------------------

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> f = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                f.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return f;
    }

    /** Path of a link, without scheme, host, query and trailing slash: the fake TikTok's key. */
    static String pathOf(String link) {
        String s = link.trim().split("[?#]")[0];
        if (s.contains("://")) {
            s = s.substring(s.indexOf("://") + 3);
            s = s.contains("/") ? s.substring(s.indexOf('/')) : "/";
        }
        while (s.length() > 1 && s.endsWith("/")) {
            s = s.substring(0, s.length() - 1);
        }
        return s;
    }

    static String kmb(int n) {
        if (n < 1000) {
            return String.valueOf(n);
        }
        String[] units = {"K", "M", "B"};
        double value = n;
        int unit = -1;
        while (value >= 1000 && unit < 2) {
            value /= 1000;
            unit++;
        }
        return String.format(java.util.Locale.US, "%.1f", value).replace(".0", "") + units[unit];
    }

    static String v(Map<String, String> f, String key) {
        String value = f.get(key);
        return value == null ? "" : value;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String keep(String old, String given) {
        return blank(given) ? old : given;
    }

    static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    Reply json(Object body) {
        return new Reply(200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static Reply text(int code, String body) {
        return new Reply(code, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static Reply html(String body) {
        return new Reply(200, "text/html; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    Reply page(String title, Object data) {
        return html("<!DOCTYPE html><html><head><title>" + title + " | TikTok</title></head><body>"
                + "<script id=\"__NEXT_DATA__\" type=\"application/json\">" + gson.toJson(data) + "</script></body></html>");
    }

    /** A plain square in a colour taken from the file name, so different pictures look apart. */
    static Reply png(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.6f, 0.8f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }
}

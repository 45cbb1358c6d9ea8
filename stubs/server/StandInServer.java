/*
 * Stand-in for the station's WordPress and listen-live servers, which can't be had here.
 *
 * One plain-Java program (JDK 17, nothing outside the JDK), run with the source launcher from the
 * project root:
 *
 *     java stubs/server/StandInServer.java [port] [data-dir]
 *
 * (port defaults to 8099, 0 picks a free one; data-dir defaults to stubs/server/data). It listens
 * on 127.0.0.1 only and answers, from the invented items in the data files and from in-memory
 * state that lasts as long as the process:
 *
 *  - the WordPress REST API under ".../wp-json/", as far as the app calls it: posts, audio
 *    episodes, the home page, one user, one media item, the categories/section/show terms and the
 *    wp/v1 search, with per_page and page and WordPress's error past the last page; the host
 *    root "/" (the latest posts, or audio episodes by filter[meta_value]);
 *  - the listen-live API: every request whose path ends in one of its .php names, so the
 *    relative ".../listen-live/api/" base and the absolute
 *    "/wp-content/plugins/hubbard-listen-live/api/" paths land on the same handlers. Answers use
 *    the {"success": ..., "data": ...} envelope with "success" first. Sessions are the cookie
 *    "hll_session"; logged-out listeners are told apart by the cookie "hll_uuid";
 *  - placeholder art (solid PNG/JPEG) and tones (WAV) for the media URLs the data names, uploaded
 *    profile photos, and plain HTML for the pages the app loads. Post and page links are written
 *    on the station's site, which the app claims.
 *
 * The app is pointed at it with the system properties hubbardnts.wordpress.url and
 * hubbardnts.api.url (read where di/NTSModule builds the services).
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.IsoFields;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Requests arrive on a pool of eight threads, but handle reads each one in full and then runs
 * route under a single lock on this object, so the in-memory accounts, sessions, listening logs,
 * marks, entries, uploads and generated files change one request at a time. The data files are
 * read once, in the constructor, and nothing is written back to them. route chooses a handler from
 * the path alone, each handler builds a Resp, and Json.write puts the origin the request came in
 * on (its Host header) wherever "{origin}" appears, so media links follow whatever host and port
 * the app used. Unlike WordPress, the REST part checks no HTTP method and no authentication, and
 * it answers only the routes, fields and query parameters that its handlers name.
 */
public class StandInServer {

    // ------------------------------------------------------------------------------------------
    // Messages the app compares with its string arrays.

    static final String MSG_UNKNOWN_EMAIL = "There is no account with that email address.";
    static final String MSG_UNKNOWN_SOCIAL = "There is no account linked to that social login.";
    static final String MSG_WRONG_PASSWORD = "The password you entered is incorrect.";
    static final String MSG_EMAIL_EXISTS = "An account with that email address already exists.";
    static final String MSG_SOCIAL_EXISTS = "An account is already linked to that social login.";
    static final String MSG_NOT_SIGNED_IN = "You must be signed in to do that.";
    static final String MSG_BAD_REQUEST = "Invalid request.";
    static final String MSG_NO_REWARD = "That reward could not be found.";

    /** Query key (pings) and body key (reward entry) the app always sends with the value "yes". */
    static final String YES_KEY = "5ec40d64f93b1d02fbe0d78c0c9d00c2";

    static final String SESSION_COOKIE = "hll_session";
    static final String ANON_COOKIE = "hll_uuid";

    /** The station's site, which the app claims: post and page links are written on it. */
    static final String SITE = "https://station.example";

    /** Longest gap between two listening pings that still counts as listening, in seconds. */
    static final long MAX_CREDIT_SECONDS = 300;

    static final DateTimeFormatter WP_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    static final DateTimeFormatter HLL_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
    static final DateTimeFormatter SHOW_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US);
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm", Locale.US);

    static final Set<String> API_NAMES = new LinkedHashSet<>(Arrays.asList(
            "hll_account_logout.php", "hll_account_login.php", "hll_facebook_token_ex.php",
            "hll_twitter_token_ex.php", "hll_account_signup.php", "hll_account_facebook_register.php",
            "hll_account_twitter_register.php", "hll_account_edit.php", "hll_account_forgot.php",
            "hll_account_password_reset.php", "hll_account_photo_upload.php", "hll_account_photo_delete.php",
            "hll_events_timeline.php", "hll_events.php", "hll_rewards_get.php", "hll_rewards_enter.php",
            "hll_contests_get.php", "hll_sweepstakes_get.php", "hll_listen_ping.php", "hll_frontend_data.php",
            "hll_settings_get.php", "hll_register_device.php", "hll_register_device_ad_id.php",
            "notification_mark_as_clicked.php", "notification_mark_as_seen.php",
            "notification_mark_as_deleted.php", "notification_mark_as_read.php",
            "hll_push_notification_open.php", "hll_mic_drop_sent.php", "hll_comparison_reward.php",
            "hll_listen_and_win_enter.php", "hll_update_promocode_reward_notification_preference.php",
            "hll_register_device_location_services.php"));

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        Path dataDir = args.length > 1 ? Paths.get(args[1]) : defaultDataDir();
        StandInServer server = new StandInServer(dataDir);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
        int actual = http.getAddress().getPort();
        String portFile = System.getProperty("standin.portFile");
        if (portFile != null) {
            Files.write(Paths.get(portFile), String.valueOf(actual).getBytes(StandardCharsets.UTF_8));
        }
        System.out.println("Stand-in server listening on http://127.0.0.1:" + actual + "/ (data: " + dataDir + ")");
        System.out.println("  WordPress base:   http://127.0.0.1:" + actual + "/wp-json/");
        System.out.println("  listen-live base: http://127.0.0.1:" + actual + "/wp-content/plugins/listen-live/api/");
    }

    static Path defaultDataDir() {
        String prop = System.getProperty("standin.data");
        if (prop != null) return Paths.get(prop);
        Path p = Paths.get("stubs", "server", "data");
        return Files.isDirectory(p) ? p : Paths.get("data");
    }

    // ------------------------------------------------------------------------------------------
    // Data loaded from the files.

    final ZoneId zone;
    final List<Map<String, Object>> posts, episodes, pages, authors, media;
    final Map<String, List<Map<String, Object>>> terms = new LinkedHashMap<>();
    final List<Map<String, Object>> rewards, contests, sweepstakes, notifications, schedule;
    final Map<String, Object> appConfig;

    // ------------------------------------------------------------------------------------------
    // In-memory state.

    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    int nextAccountId = 101;
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, Listener> listeners = new HashMap<>();
    final List<Entry> entries = new ArrayList<>();
    /** identity key -> notification id -> mark ("clicked", "seen", "viewed", "deleted") -> time. */
    final Map<String, Map<Integer, Map<String, String>>> marks = new HashMap<>();
    /** identity key -> notifications made for that listener (reward unlocked). */
    final Map<String, List<Map<String, Object>>> ownNotifications = new HashMap<>();
    int nextNotificationId = 900001;
    /** user id -> reward id -> listen-and-win choice {"times": {slot key: true}, "notify": bool}. */
    final Map<Integer, Map<Integer, Map<String, Object>>> dmrChoices = new HashMap<>();
    /** user id -> reward id -> promo-code notification preference. */
    final Map<Integer, Map<Integer, Boolean>> promoNotify = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, byte[]> generated = new HashMap<>();
    final SecureRandom random = new SecureRandom();

    StandInServer(Path dir) throws IOException {
        Map<String, Object> wp = load(dir, "posts.json");
        posts = maps(wp.get("posts"));
        episodes = maps(load(dir, "audio.json").get("episodes"));
        pages = maps(load(dir, "pages.json").get("pages"));
        authors = maps(load(dir, "authors.json").get("authors"));
        media = maps(load(dir, "media.json").get("media"));
        Map<String, Object> t = load(dir, "terms.json");
        terms.put("categories", maps(t.get("categories")));
        terms.put("tags", maps(t.get("tags")));
        terms.put("section", maps(t.get("section")));
        terms.put("show", maps(t.get("show")));
        rewards = maps(load(dir, "rewards.json").get("rewards"));
        Map<String, Object> c = load(dir, "contests.json");
        contests = maps(c.get("contests"));
        sweepstakes = maps(c.get("sweepstakes"));
        notifications = maps(load(dir, "notifications.json").get("notifications"));
        Map<String, Object> s = load(dir, "schedule.json");
        zone = ZoneId.of(str(s, "timezone"));
        schedule = maps(s.get("shows"));
        appConfig = map(load(dir, "app-config.json").get("config"));
        for (Map<String, Object> l : maps(load(dir, "listeners.json").get("listeners"))) {
            Account a = new Account();
            a.id = (int) num(l, "id");
            nextAccountId = Math.max(nextAccountId, a.id + 1);
            a.uuid = UUID.randomUUID().toString();
            a.createdAt = ZonedDateTime.parse(str(l, "createdAt"), HLL_DATE);
            applyProfile(a, l);
            a.password = str(l, "password");
            a.facebookId = str(l, "facebook_id");
            a.twitterId = str(l, "twitter_id");
            defaultCategories(a);
            accounts.put(a.id, a);
        }
    }

    static Map<String, Object> load(Path dir, String name) throws IOException {
        return map(Json.parse(new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8)));
    }

    // ------------------------------------------------------------------------------------------
    // HTTP plumbing.

    static final class Req {
        HttpExchange ex;
        String method, path;
        Map<String, List<String>> query = new LinkedHashMap<>();
        byte[] body;
        String origin;
        Map<String, String> cookies = new HashMap<>();
        List<String> setCookies = new ArrayList<>();
        Map<String, Object> json;

        String q(String key) {
            List<String> v = query.get(key);
            return v == null || v.isEmpty() ? null : v.get(v.size() - 1);
        }

        String header(String key) {
            return ex.getRequestHeaders().getFirst(key);
        }

        Map<String, Object> json() {
            if (json == null) {
                String s = new String(body, StandardCharsets.UTF_8).trim();
                try {
                    json = s.startsWith("{") ? map(Json.parse(s)) : new LinkedHashMap<>();
                } catch (RuntimeException e) {
                    json = new LinkedHashMap<>();
                }
            }
            return json;
        }
    }

    static final class Resp {
        int status = 200;
        String type;
        byte[] body;
        Map<String, String> headers = new LinkedHashMap<>();

        Resp(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex;
        r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        r.path = ex.getRequestURI().getRawPath();
        try {
            r.path = URLDecoder.decode(r.path.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException ignored) {
            // keep the raw path
        }
        String rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null && !rawQuery.isEmpty()) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                r.query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        r.origin = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
        String cookieHeader = ex.getRequestHeaders().getFirst("Cookie");
        if (cookieHeader != null) {
            for (String part : cookieHeader.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0) r.cookies.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
            }
        }
        Resp resp;
        try (InputStream in = ex.getRequestBody()) {
            r.body = in.readAllBytes();
            synchronized (this) {
                resp = route(r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            resp = new Resp(500, "text/plain; charset=UTF-8",
                    ("Stand-in server error: " + e).getBytes(StandardCharsets.UTF_8));
        }
        try {
            for (String c : r.setCookies) ex.getResponseHeaders().add("Set-Cookie", c);
            for (Map.Entry<String, String> h : resp.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
            ex.getResponseHeaders().set("Content-Type", resp.type);
            boolean noBody = resp.body.length == 0;
            ex.sendResponseHeaders(resp.status, noBody ? -1 : resp.body.length);
            if (!noBody) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(resp.body);
                }
            }
            System.out.println(r.method + " " + ex.getRequestURI() + " -> " + resp.status);
        } finally {
            ex.close();
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    Resp route(Req r) throws IOException {
        String p = r.path;
        int wj = p.indexOf("/wp-json/");
        if (wj >= 0) return wordpress(r, p.substring(wj + "/wp-json/".length()));
        String last = p.substring(p.lastIndexOf('/') + 1);
        if (API_NAMES.contains(last)) return api(r, last);
        if (p.equals("/")) return root(r);
        if (p.startsWith("/wp-content/uploads/")) return upload(r);
        if (p.startsWith("/stream/")) return tone(r, p, 120);
        return htmlPage(r);
    }

    Resp json(int status, Object value, String origin) {
        return new Resp(status, "application/json; charset=UTF-8",
                Json.write(value, origin).getBytes(StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------------------------------
    // WordPress REST API.

    Resp wpError(int status, String code, String message) {
        // WordPress error bodies also carry "data": {"status": code}. These carry only code and
        // message, so a client that reads data.status finds nothing there.
        return json(status, mapOf("code", code, "message", message), "");
    }

    Resp wordpress(Req r, String rest) {
        List<String> seg = new ArrayList<>();
        for (String s : rest.split("/")) if (!s.isEmpty()) seg.add(s);
        String id = seg.size() == 4 ? seg.get(3) : null;
        String route = seg.size() < 3 || seg.size() > 4 || !seg.get(0).equals("wp") ? ""
                : seg.get(1) + "/" + seg.get(2) + (id == null ? "" : "/{id}");
        // The switch looks only at the path. A POST, PUT or DELETE to one of these routes is
        // answered like a GET, while WordPress would create, change or delete the item, or refuse
        // the request without authentication. Routes that WordPress has but that are not named
        // here, such as the tags, users and media collections or the /wp-json/ index itself, fall
        // through to rest_no_route.
        switch (route) {
            case "v1/search":
                return search(r);
            case "v2/posts":
                return listPosts(r, posts, "post");
            case "v2/posts/{id}":
                return onePost(r, id);
            case "v2/audio":
                return listPosts(r, episodes, "audio");
            case "v2/pages":
                return listPosts(r, pages, "page");
            case "v2/users/{id}":
                return oneAuthor(r, id);
            case "v2/media/{id}":
                return oneMedia(r, id);
            case "v2/categories":
            case "v2/section":
            case "v2/show":
                return listTerms(r, seg.get(2));
            default:
                return wpError(404, "rest_no_route", "No route was found matching the URL and request method.");
        }
    }

    /** One page (per_page, page) of a list, or WordPress's error past the last page. */
    Resp pageOut(Req r, List<Map<String, Object>> items) {
        // WordPress allows per_page only from 1 to 100 and refuses other values with
        // rest_invalid_param. Here per_page is used as sent, and a value that is not a number
        // falls back to 10 (page falls back to 1). No X-WP-Total or X-WP-TotalPages header is
        // sent, so a client finds the last page only by asking past it and getting the 400.
        int perPage = parseInt(r.q("per_page"), 10), page = parseInt(r.q("page"), 1);
        int total = items.size(), from = (page - 1) * perPage;
        if (from >= total && total > 0) {
            return wpError(400, "rest_post_invalid_page_number", "The page number requested is larger than the number of pages available.");
        }
        return json(200, new ArrayList<>(items.subList(Math.min(total, from), Math.min(total, from + perPage))), r.origin);
    }

    Resp listPosts(Req r, List<Map<String, Object>> source, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : newestFirst(source)) {
            if (matches(r, p)) out.add(postJson(p, type));
        }
        return pageOut(r, out);
    }

    /** The taxonomy keys (term ids), filter[tag] (tag slugs) and slug. */
    boolean matches(Req r, Map<String, Object> p) {
        for (String tax : terms.keySet()) {
            String v = r.q(tax);
            if (v != null && !v.isEmpty() && Collections.disjoint(ints(p.get(tax)), intList(v))) return false;
        }
        // Core WordPress REST routes take no filter parameter and would return the list without
        // filtering it. Here filter[tag] keeps only the items that have at least one tag whose
        // slug is in the comma-separated list. An item with no tags, or whose tag ids are not in
        // terms.json, is dropped.
        String tags = r.q("filter[tag]");
        if (tags != null) {
            boolean any = false;
            for (int id : ints(p.get("tags"))) {
                Map<String, Object> term = byId(terms.get("tags"), id);
                if (term != null && Arrays.asList(tags.split(",")).contains(str(term, "slug"))) any = true;
            }
            if (!any) return false;
        }
        String slug = r.q("slug");
        // WordPress reads slug as a comma-separated list and returns every item that matches any
        // of them. Here the whole value must equal one item's slug, so "a,b" matches nothing.
        return slug == null || slug.equals(str(p, "slug"));
    }

    static boolean textMatches(Map<String, Object> p, String search) {
        String hay = (plain(str(p, "title")) + " " + plain(str(p, "excerpt")) + " " + plain(str(p, "content")))
                .toLowerCase(Locale.ROOT);
        for (String word : search.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!hay.contains(word)) return false;
        }
        return true;
    }

    Resp onePost(Req r, String id) {
        Map<String, Object> p = byId(posts, parseInt(id, -1));
        if (p == null) return wpError(404, "rest_post_invalid_id", "Invalid post ID.");
        return json(200, postJson(p, "post"), r.origin);
    }

    String link(Map<String, Object> p, String type) {
        if ("page".equals(type)) return SITE + "/" + str(p, "slug") + "/";
        if ("audio".equals(type)) return SITE + "/audio/" + str(p, "slug") + "/";
        String d = str(p, "date_gmt");
        return SITE + "/" + d.substring(0, 4) + "/" + d.substring(5, 7) + "/" + str(p, "slug") + "/";
    }

    /**
     * WordPress post objects also carry date, modified, status, guid, _links and, for posts, the
     * categories and tags id arrays, and their content and excerpt carry a protected flag. Only
     * the fields put here come back, so a client that reads a post's term ids from this response
     * gets none.
     */
    Map<String, Object> postJson(Map<String, Object> p, String type) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", (int) num(p, "id"));
        o.put("date_gmt", str(p, "date_gmt"));
        o.put("slug", str(p, "slug"));
        o.put("type", type);
        o.put("link", link(p, type));
        o.put("title", mapOf("rendered", str(p, "title")));
        o.put("content", mapOf("rendered", str(p, "content")));
        // WordPress builds the excerpt from the content when none is stored. An item with no
        // excerpt here gets an empty paragraph instead.
        String excerpt = str(p, "excerpt") != null ? str(p, "excerpt") : "";
        o.put("excerpt", mapOf("rendered", "<p>" + excerpt + "</p>\n"));
        o.put("author", (int) num(p, "author"));
        o.put("featured_media", (int) num(p, "featured_media"));
        o.put("format", str(p, "format") != null ? str(p, "format") : "standard");
        Map<String, Object> meta = new LinkedHashMap<>();
        if ("audio".equals(type)) {
            meta.put("pid", Collections.singletonList(str(p, "pid")));
            meta.put("audio_url", Collections.singletonList("{origin}/wp-content/uploads/" + str(p, "audio_file")));
            meta.put("artwork_url", Collections.singletonList(artworkOf(p)));
        } else {
            meta.putAll(map(p.get("meta")));
        }
        o.put("meta", meta);
        if ("post".equals(type)) {
            o.put("dfp_post_head", str(p, "dfp_post_head") != null ? str(p, "dfp_post_head") : "");
            o.put("dfp_post_content", str(p, "dfp_post_content") != null ? str(p, "dfp_post_content") : "");
            o.put("image_credit", imageCredit((int) num(p, "featured_media")));
            List<Map<String, Object>> gallery = new ArrayList<>();
            for (int mid : ints(p.get("gallery"))) {
                Map<String, Object> m = byId(media, mid);
                if (m == null) continue;
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("caption", str(m, "caption"));
                image.put("description", str(m, "caption"));
                image.put("url", uploadUrl(str(m, "file")));
                image.put("sizes", mapOf("medium_large", uploadUrl(sized(str(m, "file"), 768, 432)),
                        "large", uploadUrl(sized(str(m, "file"), 1024, 576))));
                gallery.add(mapOf("caption", str(m, "caption"), "image", image));
            }
            if (!gallery.isEmpty()) o.put("custom_gallery", gallery);
            if (p.get("redirection") != null) o.put("redirection", mapOf("id", (int) num(p, "redirection")));
        }
        Map<String, Object> a = byId(authors, (int) num(p, "author"));
        if (a != null && !"page".equals(type)) {
            o.put("author_detail", mapOf("name", str(a, "name"), "image", Collections.singletonList(avatarUrl(a, 96))));
        }
        if ("page".equals(type) && bool(p, "homepage")) {
            o.putAll(homepageFields());
        }
        return o;
    }

    String artworkOf(Map<String, Object> episode) {
        for (int showId : ints(episode.get("show"))) {
            Map<String, Object> show = byId(terms.get("show"), showId);
            if (show != null) return uploadUrl(str(show, "artwork"));
        }
        return uploadUrl("shows/default-600x600.png");
    }

    String imageCredit(int mediaId) {
        Map<String, Object> m = byId(media, mediaId);
        return m != null && str(m, "credit") != null ? str(m, "credit") : "";
    }

    static String uploadUrl(String file) {
        return "{origin}/wp-content/uploads/" + file;
    }

    static String sized(String file, int w, int h) {
        int dot = file.lastIndexOf('.');
        return file.substring(0, dot) + "-" + w + "x" + h + file.substring(dot);
    }

    String featuredUrl(Map<String, Object> p) {
        Map<String, Object> m = byId(media, (int) num(p, "featured_media"));
        return m == null ? null : uploadUrl(sized(str(m, "file"), 768, 432));
    }

    String firstCategoryName(Map<String, Object> p) {
        for (int id : ints(p.get("categories"))) {
            Map<String, Object> t = byId(terms.get("categories"), id);
            if (t != null) return plain(str(t, "name"));
        }
        return "";
    }

    long epoch(String gmt) {
        return LocalDateTime.parse(gmt, WP_DATE).toEpochSecond(ZoneOffset.UTC);
    }

    /** Newest first, the order of every list of posts. */
    static List<Map<String, Object>> newestFirst(List<Map<String, Object>> items) {
        List<Map<String, Object>> list = new ArrayList<>(items);
        list.sort(Comparator.comparing((Map<String, Object> p) -> str(p, "date_gmt")).thenComparingLong(p -> num(p, "id")).reversed());
        return list;
    }

    Map<String, Object> headlineJson(Map<String, Object> p) {
        Map<String, Object> h = new LinkedHashMap<>();
        long ts = epoch(str(p, "date_gmt"));
        h.put("post_id", (int) num(p, "id"));
        h.put("url", link(p, "post"));
        h.put("title", str(p, "title"));
        h.put("timestamp", ts);
        h.put("published_timestamp", ts);
        h.put("modified_timestamp", ts);
        h.put("image", featuredUrl(p));
        h.put("category", firstCategoryName(p));
        Map<String, Object> meta = map(p.get("meta"));
        h.put("icon_key", meta.get("icon_key") != null ? String.valueOf(meta.get("icon_key")) : "");
        h.put("icon_value", meta.get("icon_value") != null ? String.valueOf(meta.get("icon_value")) : "");
        return h;
    }

    /** "homepage-top" (the newest sticky post, else the newest) and the next ten as headlines. */
    Map<String, Object> homepageFields() {
        List<Map<String, Object>> latest = newestFirst(posts);
        Map<String, Object> top = latest.get(0);
        for (Map<String, Object> p : latest) {
            if (bool(p, "sticky")) {
                top = p;
                break;
            }
        }
        List<Map<String, Object>> headlines = new ArrayList<>();
        for (Map<String, Object> p : latest) {
            if (p == top) continue;
            if (headlines.size() == 10) break;
            headlines.add(headlineJson(p));
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("homepage-top", mapOf("article", headlineJson(top)));
        o.put("homepage-headlines", headlines);
        return o;
    }

    /** The host root: audio episodes by filter[meta_value] (their pid), otherwise the ten newest posts. */
    Resp root(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        String pid = r.q("filter[meta_value]");
        if (pid != null) {
            for (Map<String, Object> e : episodes) {
                if (pid.equals(str(e, "pid"))) out.add(postJson(e, "audio"));
            }
            return json(200, out, r.origin);
        }
        for (Map<String, Object> p : newestFirst(posts).subList(0, 10)) {
            Map<String, Object> o = new LinkedHashMap<>();
            Map<String, Object> a = byId(authors, (int) num(p, "author"));
            o.put("id", (int) num(p, "id"));
            o.put("url", link(p, "post"));
            o.put("title", str(p, "title"));
            o.put("excerpt", plain(str(p, "excerpt")));
            o.put("image", (int) num(p, "featured_media"));
            o.put("featured_media", (int) num(p, "featured_media"));
            o.put("image_url", featuredUrl(p));
            o.put("category", firstCategoryName(p));
            o.put("author", a != null ? str(a, "name") : "");
            o.put("date_gmt", str(p, "date_gmt"));
            o.put("post_date_gmt", str(p, "date_gmt").replace('T', ' '));
            o.put("date", String.valueOf(epoch(str(p, "date_gmt"))));
            out.add(o);
        }
        return json(200, out, r.origin);
    }

    String avatarUrl(Map<String, Object> a, int size) {
        return uploadUrl("avatars/" + str(a, "slug") + "-" + size + "x" + size + ".png");
    }

    /**
     * WordPress user objects also carry id, url, description, link and slug, and their avatar_urls
     * include a 24 size. Here only the name and the 48 and 96 avatars come back.
     */
    Resp oneAuthor(Req r, String id) {
        Map<String, Object> a = byId(authors, parseInt(id, -1));
        if (a == null) return wpError(404, "rest_user_invalid_id", "Invalid user ID.");
        return json(200, mapOf("name", str(a, "name"), "avatar_urls", mapOf("48", avatarUrl(a, 48), "96", avatarUrl(a, 96))), r.origin);
    }

    /**
     * WordPress media objects list every generated size with its width, height, file and mime
     * type, and the item also has alt_text, caption and mime_type. Here only the full source_url
     * and a medium_large source_url come back, and the medium_large one is always present, even
     * for an image too small for WordPress to have made that size.
     */
    Resp oneMedia(Req r, String id) {
        Map<String, Object> m = byId(media, parseInt(id, -1));
        if (m == null) return wpError(404, "rest_post_invalid_id", "Invalid post ID.");
        String file = str(m, "file");
        return json(200, mapOf("media_details", mapOf("sizes", mapOf("medium_large", mapOf("source_url", uploadUrl(sized(file, 768, 432))))),
                "source_url", uploadUrl(file)), r.origin);
    }

    int termCount(String route, Map<String, Object> t) {
        int n = 0;
        for (Map<String, Object> p : "show".equals(route) ? episodes : posts) {
            if (ints(p.get(route)).contains((int) num(t, "id"))) n++;
        }
        return n;
    }

    /** The terms with the given slug, or all of them: by name, or (orderby=count) the most used first. */
    Resp listTerms(Req r, String route) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> t : terms.get(route)) {
            // As with posts, WordPress would take a comma-separated list of slugs here. This
            // compares the whole value with a single term's slug.
            if (r.q("slug") == null || r.q("slug").equals(str(t, "slug"))) found.add(t);
        }
        found.sort("count".equals(r.q("orderby"))
                ? Comparator.comparingInt((Map<String, Object> t) -> termCount(route, t)).reversed()
                : Comparator.comparing(t -> str(t, "name").toLowerCase(Locale.ROOT)));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : found) {
            Map<String, Object> o = mapOf("id", (int) num(t, "id"), "name", str(t, "name"), "slug", str(t, "slug"),
                    "taxonomy", "categories".equals(route) ? "category" : route);
            if ("show".equals(route)) o.put("artworkUrl", uploadUrl(str(t, "artwork")));
            out.add(o);
        }
        return json(200, out, r.origin);
    }

    /** wp/v1/search: {"records": {"page": [the ten newest hits]}}. */
    Resp search(Req r) {
        String q = r.q("q") != null ? r.q("q") : "";
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Map<String, Object> p : newestFirst(posts)) {
            if (!q.trim().isEmpty() && textMatches(p, q) && hits.size() < 10) {
                hits.add(mapOf("title", plain(str(p, "title")), "url", link(p, "post")));
            }
        }
        return json(200, mapOf("records", mapOf("page", hits)), r.origin);
    }

    // ------------------------------------------------------------------------------------------
    // Web pages, images and audio.

    Resp htmlPage(Req r) {
        String path = r.path.endsWith("/") ? r.path : r.path + "/";
        for (Map<String, Object> p : pages) {
            if (("/" + str(p, "slug") + "/").equals(path)) return html(r, str(p, "title"), str(p, "content"));
        }
        Resp resp = html(r, "Page not found", "<p>Nothing was found at this address.</p>");
        resp.status = 404;
        return resp;
    }

    Resp html(Req r, String title, String content) {
        String doc = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + plain(title) + "</title></head>\n"
                + "<body><h1>" + title + "</h1>\n" + content + "\n</body></html>\n";
        return new Resp(200, "text/html; charset=UTF-8", doc.replace("{origin}", r.origin).getBytes(StandardCharsets.UTF_8));
    }

    static final Pattern SIZE = Pattern.compile("-(\\d{1,4})x(\\d{1,4})\\.[a-z]+$");

    Resp upload(Req r) throws IOException {
        String p = r.path;
        if (p.startsWith("/wp-content/uploads/hll-photos/")) {
            byte[] b = uploads.get(p);
            if (b == null) return new Resp(404, "text/plain; charset=UTF-8", "Not found".getBytes(StandardCharsets.UTF_8));
            return new Resp(200, p.endsWith(".png") ? "image/png" : "image/jpeg", b);
        }
        String lower = p.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".wav")) return tone(r, p, 30);
        if (!(lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg"))) {
            return new Resp(404, "text/plain; charset=UTF-8", "Not found".getBytes(StandardCharsets.UTF_8));
        }
        byte[] b = generated.get(p);
        if (b == null) {
            int w = 1200, h = 675;
            Matcher m = SIZE.matcher(lower);
            if (m.find()) {
                w = Math.max(1, Math.min(2000, Integer.parseInt(m.group(1))));
                h = Math.max(1, Math.min(2000, Integer.parseInt(m.group(2))));
            }
            b = placeholder(p, w, h, lower.endsWith(".png") ? "png" : "jpg");
            generated.put(p, b);
        }
        return new Resp(200, lower.endsWith(".png") ? "image/png" : "image/jpeg", b);
    }

    /** A solid colour picked from the path, with a lighter band across the middle. */
    static byte[] placeholder(String path, int w, int h, String format) throws IOException {
        int hash = path.hashCode();
        float hue = ((hash >>> 8) % 360) / 360f;
        Color base = Color.getHSBColor(hue, 0.45f, 0.55f);
        Color band = Color.getHSBColor(hue, 0.25f, 0.8f);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(base);
        g.fillRect(0, 0, w, h);
        g.setColor(band);
        g.fillRect(0, h * 2 / 5, w, Math.max(1, h / 5));
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, format, out);
        return out.toByteArray();
    }

    /** A quiet tone as 8 kHz 16-bit mono WAV, with byte ranges for players and downloads. */
    Resp tone(Req r, String path, int seconds) {
        byte[] b = generated.get(path);
        if (b == null) {
            int rate = 8000, n = rate * seconds;
            double freq = 220 + Math.abs(path.hashCode() % 440);
            ByteBuffer buf = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN);
            buf.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n * 2)
                    .put("WAVE".getBytes(StandardCharsets.US_ASCII))
                    .put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                    .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                    .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n * 2);
            for (int i = 0; i < n; i++) buf.putShort((short) (Math.sin(2 * Math.PI * freq * i / rate) * 2500));
            b = buf.array();
            generated.put(path, b);
        }
        String range = r.header("Range");
        Resp resp;
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range);
        if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            long start, end;
            if (m.group(1).isEmpty()) {
                start = Math.max(0, b.length - Long.parseLong(m.group(2)));
                end = b.length - 1;
            } else {
                start = Long.parseLong(m.group(1));
                end = m.group(2).isEmpty() ? b.length - 1 : Math.min(b.length - 1, Long.parseLong(m.group(2)));
            }
            if (start >= b.length || start > end) {
                resp = new Resp(416, "audio/wav", new byte[0]);
                resp.headers.put("Content-Range", "bytes */" + b.length);
                return resp;
            }
            resp = new Resp(206, "audio/wav", Arrays.copyOfRange(b, (int) start, (int) end + 1));
            resp.headers.put("Content-Range", "bytes " + start + "-" + end + "/" + b.length);
        } else {
            resp = new Resp(200, "audio/wav", b);
        }
        resp.headers.put("Accept-Ranges", "bytes");
        return resp;
    }

    // ------------------------------------------------------------------------------------------
    // Listen-live API.

    static final class Account {
        int id;
        String uuid, email, password, firstName = "", lastName = "", nickName = "", photo;
        String address, city, state, zip, phone, dob, gender;
        ZonedDateTime createdAt;
        List<Map<String, Object>> newsTopics = new ArrayList<>();
        Map<String, Boolean> optIns = new LinkedHashMap<>();
        Map<String, Boolean> notificationCategories = new LinkedHashMap<>();
        Map<String, Boolean> pushCategories = new LinkedHashMap<>();
        String facebookId, twitterId;
        int photoCount;
    }

    static final class Listener {
        /** {epoch second, seconds credited}. */
        final List<long[]> log = new ArrayList<>();
        long lastPing = -1;
        boolean lastListening;
    }

    static final class Entry {
        int userId, rewardId;
        String period;
        Map<String, Object> detail = new LinkedHashMap<>();
    }

    Resp ok(Req r, Object data) {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("success", true);
        env.put("data", data);
        return json(200, env, r.origin);
    }

    Resp fail(Req r, String message) {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("success", false);
        env.put("data", message);
        return json(200, env, r.origin);
    }

    Account sessionUser(Req r) {
        String token = r.cookies.get(SESSION_COOKIE);
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : accounts.get(id);
    }

    void startSession(Req r, Account a) {
        byte[] b = new byte[18];
        random.nextBytes(b);
        String token = Base64Url.encode(b);
        sessions.put(token, a.id);
        r.setCookies.add(SESSION_COOKIE + "=" + token + "; Path=/; HttpOnly");
        mergeAnonymous(r.header("uuid"), a);
    }

    /** Listening time and notification marks of a logged-out uuid move to the account. */
    void mergeAnonymous(String uuid, Account a) {
        if (uuid == null || uuid.isEmpty()) return;
        Listener anon = listeners.remove("a:" + uuid);
        if (anon != null) {
            Listener mine = listeners.computeIfAbsent("u:" + a.id, k -> new Listener());
            mine.log.addAll(anon.log);
            mine.log.sort(Comparator.comparingLong(e -> e[0]));
        }
        Map<Integer, Map<String, String>> anonMarks = marks.remove("a:" + uuid);
        if (anonMarks != null) {
            Map<Integer, Map<String, String>> mine = marks.computeIfAbsent("u:" + a.id, k -> new HashMap<>());
            for (Map.Entry<Integer, Map<String, String>> e : anonMarks.entrySet()) {
                mine.computeIfAbsent(e.getKey(), k -> new HashMap<>()).putAll(e.getValue());
            }
        }
        List<Map<String, Object>> anonOwn = ownNotifications.remove("a:" + uuid);
        if (anonOwn != null) ownNotifications.computeIfAbsent("u:" + a.id, k -> new ArrayList<>()).addAll(anonOwn);
    }

    /** "u:id" when signed in, else "a:uuid" from the anonymous cookie (made when create is set). */
    String identity(Req r, Account a, boolean create) {
        if (a != null) return "u:" + a.id;
        String uuid = r.cookies.get(ANON_COOKIE);
        if (uuid == null || uuid.isEmpty()) {
            if (!create) return null;
            uuid = UUID.randomUUID().toString();
            r.setCookies.add(ANON_COOKIE + "=" + uuid + "; Path=/; Max-Age=31536000");
            r.cookies.put(ANON_COOKIE, uuid);
        }
        return "a:" + uuid;
    }

    Account byEmail(String email) {
        if (email == null) return null;
        for (Account a : accounts.values()) if (a.email != null && a.email.equalsIgnoreCase(email.trim())) return a;
        return null;
    }

    Resp api(Req r, String name) {
        switch (name) {
            case "hll_account_login.php":
                return login(r);
            case "hll_account_signup.php":
                return signup(r);
            case "hll_account_logout.php":
                return logout(r);
            case "hll_facebook_token_ex.php":
                return socialSignIn(r, "facebook");
            case "hll_twitter_token_ex.php":
                return socialSignIn(r, "twitter");
            case "hll_account_facebook_register.php":
                return socialRegister(r, "facebook");
            case "hll_account_twitter_register.php":
                return socialRegister(r, "twitter");
            case "hll_account_edit.php":
                return edit(r);
            case "hll_account_forgot.php":
                return forgot(r);
            case "hll_account_password_reset.php":
                return passwordReset(r);
            case "hll_account_photo_upload.php":
                return photoUpload(r);
            case "hll_account_photo_delete.php":
                return photoDelete(r);
            case "hll_events_timeline.php":
                return timeline(r);
            case "hll_events.php":
                return events(r);
            case "hll_rewards_get.php":
                return ok(r, rewardList(sessionUser(r), identity(r, sessionUser(r), false)));
            case "hll_rewards_enter.php":
                return enterReward(r);
            case "hll_contests_get.php":
                return ok(r, current(contests));
            case "hll_sweepstakes_get.php":
                return ok(r, current(sweepstakes));
            case "hll_listen_ping.php":
                return ping(r, true);
            case "hll_frontend_data.php":
                return ping(r, false);
            case "hll_settings_get.php":
                return ok(r, appConfig);
            case "hll_register_device.php":
            case "hll_register_device_ad_id.php":
            case "hll_register_device_location_services.php":
            case "hll_push_notification_open.php":
                return ok(r, "Saved.");
            case "notification_mark_as_clicked.php":
                return mark(r, "clicked");
            case "notification_mark_as_seen.php":
                return mark(r, "seen");
            case "notification_mark_as_read.php":
                return mark(r, "viewed");
            case "notification_mark_as_deleted.php":
                return mark(r, "deleted");
            case "hll_mic_drop_sent.php":
                return ok(r, "Thanks! Your mic drop was sent to the studio.");
            case "hll_comparison_reward.php":
                return checkReward(r);
            case "hll_listen_and_win_enter.php":
                return enterListenAndWin(r);
            case "hll_update_promocode_reward_notification_preference.php":
                return promoNotification(r);
            default:
                return fail(r, MSG_BAD_REQUEST);
        }
    }

    // --- accounts ---

    Resp login(Req r) {
        Map<String, Object> b = r.json();
        String email = str(b, "email");
        if (email == null || email.trim().isEmpty()) return fail(r, "Please enter your email address.");
        Account a = byEmail(email);
        if (a == null) return fail(r, MSG_UNKNOWN_EMAIL);
        if (a.password == null) return fail(r, "That account signs in with Facebook or Twitter.");
        if (!a.password.equals(str(b, "password"))) return fail(r, MSG_WRONG_PASSWORD);
        startSession(r, a);
        return ok(r, userJson(a));
    }

    static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    Resp signup(Req r) {
        Map<String, Object> b = r.json();
        String email = str(b, "email") == null ? "" : str(b, "email").trim();
        if (!EMAIL.matcher(email).matches()) return fail(r, "Please enter a valid email address.");
        if (byEmail(email) != null) return fail(r, MSG_EMAIL_EXISTS);
        if (blank(str(b, "first_name")) || blank(str(b, "last_name"))) return fail(r, "Please enter your first and last name.");
        Map<String, Object> raw = map(b.get("raw"));
        String network = str(raw, "network");
        String socialId = raw.get("id") == null ? null : String.valueOf(raw.get("id"));
        boolean social = network != null && socialId != null;
        if (!social && blank(str(b, "password"))) return fail(r, "Please enter a password.");
        if (social && socialAccount(network, socialId) != null) return fail(r, MSG_SOCIAL_EXISTS);
        Account a = new Account();
        String problem = applyProfile(a, b);
        if (problem != null) return fail(r, problem);
        a.id = nextAccountId++;
        a.uuid = UUID.randomUUID().toString();
        a.email = email;
        a.password = blank(str(b, "password")) ? null : str(b, "password");
        a.createdAt = ZonedDateTime.now(zone);
        if (a.nickName.isEmpty()) a.nickName = a.firstName;
        if (social) {
            if ("facebook".equals(network)) a.facebookId = socialId;
            else a.twitterId = socialId;
        }
        defaultCategories(a);
        accounts.put(a.id, a);
        startSession(r, a);
        return ok(r, userJson(a));
    }

    Resp logout(Req r) {
        String token = r.cookies.get(SESSION_COOKIE);
        if (token != null) sessions.remove(token);
        r.setCookies.add(SESSION_COOKIE + "=deleted; Path=/; Max-Age=0");
        return ok(r, "You have been signed out.");
    }

    Account socialAccount(String network, String id) {
        for (Account a : accounts.values()) {
            if ("facebook".equals(network) ? id.equals(a.facebookId) : id.equals(a.twitterId)) return a;
        }
        return null;
    }

    Resp socialSignIn(Req r, String network) {
        String token = str(r.json(), "token");
        if (blank(token)) return fail(r, MSG_BAD_REQUEST);
        Account a = socialAccount(network, token);
        if (a == null) return fail(r, MSG_UNKNOWN_SOCIAL);
        startSession(r, a);
        return ok(r, userJson(a));
    }

    /** The social profile to finish registration with; "raw" comes back in hll_account_signup. */
    Resp socialRegister(Req r, String network) {
        Map<String, Object> b = r.json();
        String token = str(b, "token");
        if (blank(token)) return fail(r, MSG_BAD_REQUEST);
        if (socialAccount(network, token) != null) return fail(r, MSG_SOCIAL_EXISTS);
        Map<String, Object> raw = new LinkedHashMap<>();
        raw.put("network", network);
        raw.put("id", token);
        if (str(b, "token_secret") != null) raw.put("secret", str(b, "token_secret"));
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("raw", raw);
        o.put("source", network);
        return ok(r, o);
    }

    Resp edit(Req r) {
        Account a = sessionUser(r);
        if (a == null) return fail(r, MSG_NOT_SIGNED_IN);
        Map<String, Object> b = r.json();
        String email = str(b, "email");
        if (email != null) {
            email = email.trim();
            if (!EMAIL.matcher(email).matches()) return fail(r, "Please enter a valid email address.");
            Account other = byEmail(email);
            if (other != null && other != a) return fail(r, "That email address is already used by another account.");
        }
        if (b.containsKey("password") && blank(str(b, "password"))) return fail(r, "Please enter a new password.");
        String dob = str(b, "date_of_birth");
        if (!blank(dob) && isoDate(dob.trim()) == null) return fail(r, "Please enter your date of birth as MM/DD/YYYY.");
        applyProfile(a, b);
        if (email != null) a.email = email;
        if (b.containsKey("password")) a.password = str(b, "password");
        return ok(r, userJson(a));
    }

    /** Copies the profile keys present in a request (or data) object; returns a problem or null. */
    String applyProfile(Account a, Map<String, Object> b) {
        if (b.containsKey("date_of_birth")) {
            String dob = str(b, "date_of_birth");
            if (blank(dob)) {
                a.dob = null;
            } else {
                String iso = isoDate(dob.trim());
                if (iso == null) return "Please enter your date of birth as MM/DD/YYYY.";
                a.dob = iso;
            }
        }
        if (b.get("first_name") != null) a.firstName = str(b, "first_name").trim();
        if (b.get("last_name") != null) a.lastName = str(b, "last_name").trim();
        if (b.get("nick_name") != null) a.nickName = str(b, "nick_name").trim();
        if (b.get("email") != null) a.email = str(b, "email").trim();
        if (b.containsKey("zip")) a.zip = str(b, "zip");
        if (b.containsKey("gender")) a.gender = str(b, "gender");
        if (b.containsKey("phone")) a.phone = str(b, "phone");
        if (b.containsKey("address")) a.address = str(b, "address");
        if (b.containsKey("city")) a.city = str(b, "city");
        if (b.containsKey("state")) a.state = str(b, "state");
        if (b.get("photo") != null) a.photo = str(b, "photo");
        putFields(a.optIns, b.get("opt_in_fields"));
        putFields(a.notificationCategories, b.get("notification_category_fields"));
        putFields(a.pushCategories, b.get("push_notification_category_fields"));
        if (b.get("news_topics") instanceof List) {
            a.newsTopics = new ArrayList<>();
            for (Map<String, Object> t : maps(b.get("news_topics"))) {
                a.newsTopics.add(mapOf("taxonomy", str(t, "taxonomy"), "slug", str(t, "slug")));
            }
        }
        return null;
    }

    static void putFields(Map<String, Boolean> target, Object fields) {
        if (!(fields instanceof List)) return;
        for (Map<String, Object> f : maps(fields)) {
            if (str(f, "key") != null) target.put(str(f, "key"), bool(f, "value"));
        }
    }

    /** MM/DD/YYYY (as typed in the app) or YYYY-MM-DD to YYYY-MM-DD; null if neither. */
    static String isoDate(String s) {
        Matcher us = Pattern.compile("(\\d{1,2})/(\\d{1,2})/(\\d{4})").matcher(s);
        try {
            if (us.matches()) {
                return LocalDate.of(Integer.parseInt(us.group(3)), Integer.parseInt(us.group(1)),
                        Integer.parseInt(us.group(2))).format(DAY);
            }
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s, DAY).format(DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** New accounts start with the categories the app config switches on by default. */
    void defaultCategories(Account a) {
        for (Map<String, Object> c : maps(appConfig.get("hll-notification-categories"))) {
            a.notificationCategories.putIfAbsent(str(c, "key"), "on".equals(str(c, "default")));
        }
        for (Map<String, Object> c : maps(appConfig.get("hll-push-notification-categories"))) {
            a.pushCategories.putIfAbsent(str(c, "key"), "on".equals(str(c, "default")));
        }
    }

    Resp forgot(Req r) {
        String email = str(r.json(), "email");
        if (blank(email)) return fail(r, "Please enter your email address.");
        if (byEmail(email) == null) return fail(r, MSG_UNKNOWN_EMAIL);
        return ok(r, "Check your email for a link to reset your password.");
    }

    Resp passwordReset(Req r) {
        Account a = sessionUser(r);
        if (a == null) return fail(r, MSG_NOT_SIGNED_IN);
        String password = str(r.json(), "password");
        if (blank(password)) return fail(r, "Please enter a new password.");
        a.password = password;
        return ok(r, "Your password has been changed.");
    }

    Resp photoUpload(Req r) {
        Account a = sessionUser(r);
        if (a == null) return fail(r, MSG_NOT_SIGNED_IN);
        Map<String, Part> parts = Multipart.parse(r.header("Content-Type"), r.body);
        Part photo = parts.get("photo");
        if (photo == null || photo.data.length == 0) return fail(r, "No photo was uploaded.");
        String ext = photo.contentType != null && photo.contentType.contains("png") ? ".png" : ".jpg";
        if (a.photo != null) uploads.remove(a.photo.replace("{origin}", ""));
        String path = "/wp-content/uploads/hll-photos/" + a.id + "-" + (++a.photoCount) + ext;
        uploads.put(path, photo.data);
        a.photo = "{origin}" + path;
        return ok(r, mapOf("photo", a.photo));
    }

    Resp photoDelete(Req r) {
        Account a = sessionUser(r);
        if (a == null) return fail(r, MSG_NOT_SIGNED_IN);
        if (a.photo != null) uploads.remove(a.photo.replace("{origin}", ""));
        a.photo = null;
        return ok(r, "Your photo has been removed.");
    }

    static boolean profileComplete(Account a) {
        return !blank(a.firstName) && !blank(a.lastName) && !blank(a.dob) && !blank(a.email) && !blank(a.phone)
                && !blank(a.address) && !blank(a.city) && !blank(a.state) && !blank(a.zip);
    }

    static List<Map<String, Object>> fields(Map<String, Boolean> m) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, Boolean> e : m.entrySet()) out.add(mapOf("key", e.getKey(), "value", e.getValue()));
        return out;
    }

    Map<String, Object> userJson(Account a) {
        int[] s = stats("u:" + a.id);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", a.id);
        info.put("uuid", a.uuid);
        info.put("email", a.email);
        info.put("nickName", a.nickName);
        info.put("firstName", a.firstName);
        info.put("lastName", a.lastName);
        info.put("photo", a.photo);
        info.put("address", a.address);
        info.put("city", a.city);
        info.put("state", a.state);
        info.put("zip", a.zip);
        info.put("phone", a.phone);
        info.put("dateOfBirth", a.dob);
        info.put("gender", a.gender);
        info.put("listenedToday", s[0]);
        info.put("listenedWeek", s[1]);
        info.put("listenedMonth", s[2]);
        info.put("listenedAll", s[3]);
        info.put("createdAt", HLL_DATE.format(a.createdAt));
        info.put("newsTopics", a.newsTopics);
        info.put("optInFields", fields(a.optIns));
        info.put("notificationCategoryFields", fields(a.notificationCategories));
        info.put("pushNotificationCategoryFields", fields(a.pushCategories));
        info.put("eligibleForRewards", profileComplete(a));
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("users", Collections.singletonList(info));
        u.put("rewards", nextRewards(a));
        return u;
    }

    /** Time-based rewards not yet reached, the nearest first. */
    List<Map<String, Object>> nextRewards(Account a) {
        String key = "u:" + a.id;
        int[] s = stats(key);
        List<Map<String, Object>> open = new ArrayList<>();
        for (Map<String, Object> rw : current(rewards)) {
            int listened = listenedFor(rw, s);
            if (listened >= 0 && listened < num(rw, "hours")) open.add(rw);
        }
        open.sort(Comparator.comparingLong(rw -> num(rw, "hours") - listenedFor(rw, s)));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rw : open) out.add(rewardJson(rw, a, key));
        return out;
    }

    // --- listening ---

    ZonedDateTime now() {
        return ZonedDateTime.now(zone);
    }

    /** Seconds listened {today, this week (from Monday), this month, all time}. */
    int[] stats(String key) {
        Listener l = key == null ? null : listeners.get(key);
        int[] out = new int[4];
        if (l == null) return out;
        ZonedDateTime now = now();
        long day = now.toLocalDate().atStartOfDay(zone).toEpochSecond();
        long week = now.toLocalDate().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).atStartOfDay(zone).toEpochSecond();
        long month = now.toLocalDate().withDayOfMonth(1).atStartOfDay(zone).toEpochSecond();
        for (long[] e : l.log) {
            if (e[0] >= day) out[0] += e[1];
            if (e[0] >= week) out[1] += e[1];
            if (e[0] >= month) out[2] += e[1];
            out[3] += e[1];
        }
        return out;
    }

    static int listenedFor(Map<String, Object> reward, int[] s) {
        switch (String.valueOf(reward.get("type"))) {
            case "daily":
                return s[0];
            case "weekly":
                return s[1];
            case "monthly":
                return s[2];
            case "alltime":
                return s[3];
            default:
                return -1;
        }
    }

    Resp ping(Req r, boolean listening) {
        if (!"yes".equals(r.q(YES_KEY))) return fail(r, MSG_BAD_REQUEST);
        Account a = sessionUser(r);
        String key = identity(r, a, true);
        Listener l = listeners.computeIfAbsent(key, k -> new Listener());
        long now = Instant.now().getEpochSecond();
        if (listening) {
            int[] before = stats(key);
            if (l.lastListening && l.lastPing >= 0) {
                long credit = Math.min(MAX_CREDIT_SECONDS, Math.max(0, now - l.lastPing));
                if (credit > 0) l.log.add(new long[]{now, credit});
            }
            int[] after = stats(key);
            for (Map<String, Object> rw : current(rewards)) {
                long hours = num(rw, "hours");
                int b = listenedFor(rw, before), c = listenedFor(rw, after);
                if (b >= 0 && b < hours && c >= hours) unlocked(key, rw);
            }
        }
        l.lastPing = now;
        l.lastListening = listening;
        int[] s = stats(key);
        Map<String, Object> out = new LinkedHashMap<>();
        if (a == null) out.put("uuid", key.substring(2));
        Map<String, Object> st = new LinkedHashMap<>();
        st.put("listenedToday", s[0]);
        st.put("listenedWeek", s[1]);
        st.put("listenedMonth", s[2]);
        st.put("listenedAll", s[3]);
        out.put("stats", st);
        out.put("notifications", notificationList(key));
        out.put("rewards", rewardList(a, key));
        out.put("sweepstakes", current(sweepstakes));
        out.put("contests", current(contests));
        return ok(r, out);
    }

    void unlocked(String key, Map<String, Object> reward) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("id", nextNotificationId++);
        n.put("type", "reward");
        n.put("type_id", (int) num(reward, "id"));
        n.put("text", "You unlocked a reward: " + str(reward, "title"));
        n.put("icon", "dashicons-awards");
        n.put("showExpire", false);
        n.put("date", HLL_DATE.format(now()));
        ownNotifications.computeIfAbsent(key, k -> new ArrayList<>()).add(n);
    }

    // --- notifications ---

    List<Map<String, Object>> notificationList(String key) {
        ZonedDateTime now = now();
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> n : notifications) {
            if (ZonedDateTime.parse(str(n, "date"), HLL_DATE).isAfter(now)) continue;
            if (str(n, "expire") != null && !ZonedDateTime.parse(str(n, "expire"), HLL_DATE).isAfter(now)) continue;
            all.add(n);
        }
        all.addAll(ownNotifications.getOrDefault(key, Collections.emptyList()));
        Map<Integer, Map<String, String>> mine = marks.getOrDefault(key, Collections.emptyMap());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : all) {
            Map<String, String> m = mine.getOrDefault((int) num(n, "id"), Collections.emptyMap());
            if (m.containsKey("deleted")) continue;
            Map<String, Object> o = new LinkedHashMap<>(n);
            o.putIfAbsent("showExpire", false);
            o.put("clicked", m.getOrDefault("clicked", ""));
            o.put("seen", m.getOrDefault("seen", ""));
            o.put("viewed", m.getOrDefault("viewed", ""));
            out.add(o);
        }
        out.sort(Comparator.comparing((Map<String, Object> n) -> ZonedDateTime.parse(str(n, "date"), HLL_DATE)).reversed());
        return out;
    }

    Resp mark(Req r, String kind) {
        Account a = sessionUser(r);
        String key = identity(r, a, true);
        Object ids = r.json().get("notification_ids");
        if (!(ids instanceof List)) return fail(r, MSG_BAD_REQUEST);
        Set<Integer> known = new HashSet<>();
        for (Map<String, Object> n : notifications) known.add((int) num(n, "id"));
        for (Map<String, Object> n : ownNotifications.getOrDefault(key, Collections.emptyList())) known.add((int) num(n, "id"));
        String when = HLL_DATE.format(now());
        int count = 0;
        Map<Integer, Map<String, String>> mine = marks.computeIfAbsent(key, k -> new HashMap<>());
        for (int id : ints(ids)) {
            if (!known.contains(id)) continue;
            Map<String, String> m = mine.computeIfAbsent(id, k -> new HashMap<>());
            if (m.putIfAbsent(kind, when) == null) count++;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("count", count);
        out.put("clicked", "clicked".equals(kind) ? when : null);
        out.put("seen", "seen".equals(kind) ? when : null);
        out.put("viewed", "viewed".equals(kind) ? when : null);
        return ok(r, out);
    }

    // --- rewards ---

    /** Items whose "expiration" is still ahead. */
    List<Map<String, Object>> current(List<Map<String, Object>> items) {
        ZonedDateTime now = now();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> i : items) {
            if (ZonedDateTime.parse(str(i, "expiration"), HLL_DATE).isAfter(now)) out.add(i);
        }
        return out;
    }

    Map<String, Object> reward(Object id) {
        return id == null ? null : byId(rewards, (int) toLong(id));
    }

    /** The period an entry counts for: a day, an ISO week, a month, or the reward's whole run. */
    String period(Map<String, Object> rw) {
        LocalDate d = now().toLocalDate();
        String type = str(rw, "type");
        if ("daily".equals(type) || bool(rw, "isDailyFrequency")) return d.format(DAY);
        if ("weekly".equals(type)) return d.get(IsoFields.WEEK_BASED_YEAR) + "-W" + d.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
        if ("monthly".equals(type)) return d.getYear() + "-" + d.getMonthValue();
        return "all";
    }

    boolean enteredNow(int userId, Map<String, Object> rw) {
        int id = (int) num(rw, "id");
        String p = period(rw);
        for (Entry e : entries) if (e.userId == userId && e.rewardId == id && e.period.equals(p)) return true;
        return false;
    }

    Entry addEntry(Account a, Map<String, Object> rw) {
        Entry e = new Entry();
        e.userId = a.id;
        e.rewardId = (int) num(rw, "id");
        e.period = period(rw);
        entries.add(e);
        return e;
    }

    List<Map<String, Object>> rewardList(Account a, String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rw : current(rewards)) out.add(rewardJson(rw, a, key));
        return out;
    }

    Map<String, Object> rewardJson(Map<String, Object> rw, Account a, String key) {
        int id = (int) num(rw, "id");
        String type = str(rw, "type");
        Map<String, Object> o = new LinkedHashMap<>(rw);
        boolean entered = a != null && enteredNow(a.id, rw);
        int mine = 0, total = 0;
        for (Entry e : entries) {
            if (e.rewardId != id) continue;
            total++;
            if (a != null && e.userId == a.id) mine++;
        }
        int listened = listenedFor(rw, stats(key));
        boolean achieved;
        if (listened >= 0) achieved = listened >= num(rw, "hours");
        else if ("geolocation".equals(type) || "qrcode".equals(type) || "promocode".equals(type)) achieved = entered;
        else achieved = true;
        o.put("entered", entered);
        o.put("achieved", achieved);
        o.put("entries", mine);
        o.put("totalEntries", total);
        for (String k : new String[]{"featured", "appIsFeatured", "isDailyFrequency"}) o.put(k, bool(rw, k));
        for (String k : new String[]{"hours", "available", "totalWinners"}) o.put(k, (int) num(rw, k));
        if (rw.get("listenAndWinFields") != null) {
            Map<String, Object> f = new LinkedHashMap<>(map(rw.get("listenAndWinFields")));
            Map<String, Object> choice = a == null ? null : dmrChoices.getOrDefault(a.id, Collections.emptyMap()).get(id);
            f.put("times_user_preferences", choice != null ? choice.get("times") : new LinkedHashMap<>());
            f.put("allow_notification_checkbox", bool(f, "allow_notification_checkbox"));
            f.put("enable_notifications", choice != null ? choice.get("notify") : bool(f, "enable_notifications"));
            o.put("listenAndWinFields", f);
        }
        if (rw.get("promocodeFields") != null) {
            Map<String, Object> f = new LinkedHashMap<>(map(rw.get("promocodeFields")));
            Map<String, Object> times = new LinkedHashMap<>();
            times.put("datetimes", promoSlots(rw));
            times.put("timezone", zone.getId());
            f.put("datetimesWeb", times);
            f.put("allow_notification_checkbox", bool(f, "allow_notification_checkbox"));
            Boolean notify = a == null ? null : promoNotify.getOrDefault(a.id, Collections.emptyMap()).get(id);
            f.put("enable_notifications", notify != null ? notify : bool(f, "enable_notifications"));
            Map<String, List<String>> used = new LinkedHashMap<>();
            if (a != null) {
                for (Entry e : entries) {
                    if (e.userId == a.id && e.rewardId == id && e.detail.get("slot_date") != null) {
                        used.computeIfAbsent((String) e.detail.get("slot_date"), k -> new ArrayList<>()).add((String) e.detail.get("slot_time"));
                    }
                }
            }
            f.put("user_date_time_entries", used);
            o.put("promocodeFields", f);
        }
        return o;
    }

    /** Advanced promo-code slots: the "_slot_times" of each of the next "_slot_days" days. */
    List<Map<String, Object>> promoSlots(Map<String, Object> rw) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Object> times = list(rw.get("_slot_times"));
        if (times.isEmpty()) return out;
        LocalDate today = now().toLocalDate();
        for (int d = 0; d < Math.max(1, num(rw, "_slot_days")); d++) {
            Map<String, Object> t = new LinkedHashMap<>();
            for (int i = 0; i < times.size(); i++) t.put(String.valueOf(i + 1), String.valueOf(times.get(i)));
            out.add(mapOf("date", today.plusDays(d).format(DAY), "times", t));
        }
        return out;
    }

    Resp enterReward(Req r) {
        Account a = sessionUser(r);
        if (a == null) return fail(r, MSG_NOT_SIGNED_IN);
        Map<String, Object> b = r.json();
        if (!"yes".equals(str(b, YES_KEY))) return fail(r, MSG_BAD_REQUEST);
        Map<String, Object> rw = reward(b.get("reward_id"));
        if (rw == null) return fail(r, MSG_NO_REWARD);
        if (!current(rewards).contains(rw)) return fail(r, "This reward has ended.");
        String type = str(rw, "type");
        if ("geolocation".equals(type) || "qrcode".equals(type) || "promocode".equals(type)) {
            return fail(r, "Check in with a code or at a location to enter this reward.");
        }
        if (!profileComplete(a)) {
            return fail(r, "Please complete your profile before entering rewards.");
        }
        int listened = listenedFor(rw, stats("u:" + a.id));
        if (listened >= 0 && listened < num(rw, "hours")) {
            return fail(r, "You have not listened long enough to enter this reward yet.");
        }
        if (enteredNow(a.id, rw)) return fail(r, "You have already entered this reward.");
        addEntry(a, rw);
        putFields(a.optIns, b.get("opt_in_fields"));
        return ok(r, "You're entered for " + str(rw, "title") + ". Good luck!");
    }

    Resp enterListenAndWin(Req r) {
        Account a = sessionUser(r);
        if (a == null) return fail(r, MSG_NOT_SIGNED_IN);
        Map<String, Object> b = r.json();
        Map<String, Object> rw = reward(b.get("reward_id"));
        if (rw == null) return fail(r, MSG_NO_REWARD);
        if (!"listen-and-win".equals(str(rw, "type"))) return fail(r, "That reward is not a listen-and-win contest.");
        if (!current(rewards).contains(rw)) return fail(r, "This reward has ended.");
        if (!profileComplete(a)) return fail(r, "Please complete your profile before entering rewards.");
        Map<String, Object> chosen = map(b.get("times"));
        if (chosen.isEmpty()) return fail(r, "Please choose at least one time.");
        Set<String> offered = new HashSet<>();
        for (Map<String, Object> day : maps(map(rw.get("listenAndWinFields")).get("times"))) {
            for (Object slots : day.values()) {
                for (Map<String, Object> slot : maps(slots)) offered.addAll(slot.keySet());
            }
        }
        Map<String, Object> times = new LinkedHashMap<>();
        for (Map.Entry<String, Object> t : chosen.entrySet()) {
            if (!offered.contains(t.getKey())) return fail(r, "Please choose from the listed times.");
            if (Boolean.TRUE.equals(t.getValue())) times.put(t.getKey(), true);
        }
        dmrChoices.computeIfAbsent(a.id, k -> new HashMap<>()).put((int) num(rw, "id"),
                mapOf("times", times, "notify", bool(b, "enable_notifications")));
        if (!enteredNow(a.id, rw)) addEntry(a, rw);
        return ok(r, "You're entered! Listen at your chosen times for your chance to win.");
    }

    Resp promoNotification(Req r) {
        Account a = sessionUser(r);
        if (a == null) return fail(r, MSG_NOT_SIGNED_IN);
        Map<String, Object> b = r.json();
        Map<String, Object> rw = reward(b.get("reward_id"));
        if (rw == null) return fail(r, MSG_NO_REWARD);
        if (rw.get("promocodeFields") == null) return fail(r, "That reward has no code notifications.");
        promoNotify.computeIfAbsent(a.id, k -> new HashMap<>()).put((int) num(rw, "id"), bool(b, "enable_notifications"));
        return ok(r, bool(b, "enable_notifications") ? "We'll let you know when a new code is on the air."
                : "Code notifications turned off.");
    }

    /** hll_comparison_reward.php: QR code, location, promo code or advanced promo-code slot. */
    Resp checkReward(Req r) {
        Account a = sessionUser(r);
        if (a == null) return fail(r, MSG_NOT_SIGNED_IN);
        Map<String, Object> b = r.json();
        Map<String, Object> rw = reward(b.get("reward_id"));
        if (rw == null) return fail(r, MSG_NO_REWARD);
        if (!current(rewards).contains(rw)) return fail(r, "This reward has ended.");
        String type = str(rw, "type");
        String message;
        Map<String, Object> detail = new LinkedHashMap<>();
        if (b.containsKey("qrcode")) {
            if (!"qrcode".equals(type)) return fail(r, "That reward does not take QR codes.");
            String code = str(b, "qrcode") == null ? "" : str(b, "qrcode").trim();
            int at = indexOfIgnoreCase(list(rw.get("_qr_codes")), code);
            if (at < 0) return fail(r, "That QR code is not valid for this reward.");
            if (enteredNow(a.id, rw)) return fail(r, "You have already checked in for this reward.");
            List<Map<String, Object>> places = maps(rw.get("qrcodeLocation"));
            String label = at < places.size() ? str(places.get(at), "qrcode_location_label") : str(rw, "title");
            message = "Checked in at " + label + ". You're entered!";
        } else if (b.containsKey("lat") || b.containsKey("lng")) {
            if (!"geolocation".equals(type)) return fail(r, "That reward does not take locations.");
            if (!(b.get("lat") instanceof Number) || !(b.get("lng") instanceof Number)) return fail(r, MSG_BAD_REQUEST);
            double lat = ((Number) b.get("lat")).doubleValue(), lng = ((Number) b.get("lng")).doubleValue();
            double radius = rw.get("_radius_m") != null ? toDouble(rw.get("_radius_m")) : 300;
            String nearest = null;
            double best = Double.MAX_VALUE;
            for (Map<String, Object> g : maps(rw.get("geolocation"))) {
                double d = meters(lat, lng, Double.parseDouble(str(g, "geolocation_lat")), Double.parseDouble(str(g, "geolocation_lng")));
                if (d < best) {
                    best = d;
                    nearest = str(g, "geolocation_label");
                }
            }
            if (nearest == null) return fail(r, "This reward has no check-in locations.");
            if (best > radius) {
                return fail(r, "You are not close enough to " + nearest + " to check in ("
                        + Math.round(best) + " m away; within " + Math.round(radius) + " m needed).");
            }
            if (enteredNow(a.id, rw)) return fail(r, "You have already checked in for this reward.");
            message = "You're at " + nearest + ". You're entered!";
        } else if (b.containsKey("promocode")) {
            if (!"promocode".equals(type)) return fail(r, "That reward does not take codes.");
            String code = str(b, "promocode") == null ? "" : str(b, "promocode").trim();
            if (!code.equalsIgnoreCase(str(rw, "_promo_code"))) return fail(r, "That code is not valid for this reward.");
            String dateTime = str(b, "dateTime");
            boolean advanced = "advanced".equals(str(map(rw.get("promocodeFields")), "type"));
            if (advanced) {
                String[] slot = slotOf(dateTime);
                if (slot == null) return fail(r, "Please choose one of the listed times.");
                boolean listed = false;
                for (Map<String, Object> s : promoSlots(rw)) {
                    if (slot[0].equals(str(s, "date")) && map(s.get("times")).containsValue(slot[1])) listed = true;
                }
                if (!listed) return fail(r, "Please choose one of the listed times.");
                for (Entry e : entries) {
                    if (e.userId == a.id && e.rewardId == num(rw, "id") && slot[0].equals(e.detail.get("slot_date"))
                            && slot[1].equals(e.detail.get("slot_time"))) {
                        return fail(r, "You have already entered a code for that time.");
                    }
                }
                detail.put("slot_date", slot[0]);
                detail.put("slot_time", slot[1]);
            } else if (enteredNow(a.id, rw)) {
                return fail(r, "You have already entered this reward.");
            }
            message = "Code accepted. You're entered!";
        } else {
            return fail(r, MSG_BAD_REQUEST);
        }
        addEntry(a, rw).detail.putAll(detail);
        return ok(r, mapOf("reward_id", (int) num(rw, "id"), "message", message));
    }

    /** "yyyy-MM-dd HH:mm" (also with 'T' or seconds) to {date, HH:mm}. */
    static String[] slotOf(String dateTime) {
        if (dateTime == null) return null;
        Matcher m = Pattern.compile("(\\d{4}-\\d{2}-\\d{2})[ T](\\d{1,2}):(\\d{2}).*").matcher(dateTime.trim());
        if (!m.matches()) return null;
        return new String[]{m.group(1), String.format(Locale.US, "%02d:%s", Integer.parseInt(m.group(2)), m.group(3))};
    }

    static int indexOfIgnoreCase(List<Object> list, String value) {
        for (int i = 0; i < list.size(); i++) if (String.valueOf(list.get(i)).equalsIgnoreCase(value)) return i;
        return -1;
    }

    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    // --- show timeline ---

    static final Map<String, DayOfWeek> DAYS = new HashMap<>();
    static {
        String[] names = {"mon", "tue", "wed", "thu", "fri", "sat", "sun"};
        for (int i = 0; i < 7; i++) DAYS.put(names[i], DayOfWeek.of(i + 1));
    }

    /** The weekly schedule laid out from yesterday to two weeks ahead, in start order. */
    List<Map<String, Object>> occurrences() {
        List<Map<String, Object>> out = new ArrayList<>();
        LocalDate today = now().toLocalDate();
        for (LocalDate d = today.minusDays(1); !d.isAfter(today.plusDays(14)); d = d.plusDays(1)) {
            for (Map<String, Object> s : schedule) {
                boolean on = false;
                for (Object day : list(s.get("days"))) if (DAYS.get(String.valueOf(day)) == d.getDayOfWeek()) on = true;
                if (!on) continue;
                ZonedDateTime start = LocalDateTime.of(d, LocalTime.parse(str(s, "start"), HM)).atZone(zone);
                ZonedDateTime end = LocalDateTime.of(d, LocalTime.parse(str(s, "end"), HM)).atZone(zone);
                if (!end.isAfter(start)) end = end.plusDays(1);
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("id", (int) (num(s, "id") * 100000 + d.toEpochDay() % 100000));
                o.put("name", str(s, "name"));
                o.put("photo", uploadUrl(str(s, "photo")));
                o.put("additional_info", str(s, "additional_info"));
                o.put("content", str(s, "content"));
                o.put("start_date", SHOW_DATE.format(start));
                o.put("start_date_utc", SHOW_DATE.format(start.withZoneSameInstant(ZoneOffset.UTC)));
                o.put("end_date_utc", SHOW_DATE.format(end.withZoneSameInstant(ZoneOffset.UTC)));
                o.put("type", str(s, "type"));
                o.put("_start", start);
                o.put("_end", end);
                out.add(o);
            }
        }
        out.sort(Comparator.comparing(o -> (ZonedDateTime) o.get("_start")));
        return out;
    }

    Map<String, Object> showList(List<Map<String, Object>> shows) {
        StringBuilder sb = new StringBuilder();
        for (Map<String, Object> s : shows) sb.append(s.get("id")).append('|').append(s.get("start_date")).append(';');
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("checksum", md5(sb.toString()));
        o.put("response", shows);
        return o;
    }

    /** From the show on the air through the next 24 hours. */
    Resp timeline(Req r) {
        ZonedDateTime now = now();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : occurrences()) {
            ZonedDateTime start = (ZonedDateTime) s.get("_start"), end = (ZonedDateTime) s.get("_end");
            if (end.isAfter(now) && (start.isBefore(now.plusHours(24)) || out.isEmpty())) out.add(s);
        }
        return ok(r, showList(out));
    }

    /** The shows starting after "since" (local time, as the app echoes it back), "limit" of them. */
    Resp events(Req r) {
        Map<String, Object> b = r.json();
        LocalDateTime since;
        try {
            since = LocalDateTime.parse(str(b, "since") == null ? "" : str(b, "since").trim(), SHOW_DATE);
        } catch (DateTimeParseException e) {
            return fail(r, "Please give \"since\" as yyyy-MM-dd HH:mm:ss.");
        }
        int limit = b.get("limit") == null ? 10 : (int) Math.max(1, Math.min(50, num(b, "limit")));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : occurrences()) {
            if (((ZonedDateTime) s.get("_start")).toLocalDateTime().isAfter(since) && out.size() < limit) out.add(s);
        }
        return ok(r, showList(out));
    }

    // ------------------------------------------------------------------------------------------
    // Small helpers.

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Text without tags, with the few entities the data uses decoded. */
    static String plain(String html) {
        if (html == null) return "";
        return html.replaceAll("<[^>]*>", "").replace("&#8217;", "'").replace("&#8216;", "'")
                .replace("&#8220;", "\"").replace("&#8221;", "\"").replace("&#8211;", "-").replace("&amp;", "&")
                .replace("&quot;", "\"").replace("&#039;", "'").trim();
    }

    static int parseInt(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static List<Integer> intList(String csv) {
        List<Integer> out = new ArrayList<>();
        for (String s : csv.split(",")) {
            int v = parseInt(s, Integer.MIN_VALUE);
            if (v != Integer.MIN_VALUE) out.add(v);
        }
        return out;
    }

    static Map<String, Object> byId(List<Map<String, Object>> items, int id) {
        if (items == null) return null;
        for (Map<String, Object> i : items) if (num(i, "id") == id) return i;
        return null;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    static List<Map<String, Object>> maps(Object o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object x : list(o)) if (x instanceof Map) out.add(map(x));
        return out;
    }

    static List<Integer> ints(Object o) {
        List<Integer> out = new ArrayList<>();
        for (Object x : list(o)) {
            if (x instanceof Number) out.add(((Number) x).intValue());
            else if (x != null && parseInt(String.valueOf(x), Integer.MIN_VALUE) != Integer.MIN_VALUE) out.add(parseInt(String.valueOf(x), 0));
        }
        return out;
    }

    static String str(Map<String, Object> m, String k) {
        Object v = m.get(k);
        return v == null ? null : v instanceof String ? (String) v : String.valueOf(v);
    }

    static long num(Map<String, Object> m, String k) {
        return toLong(m.get(k));
    }

    static long toLong(Object v) {
        if (v instanceof Number) return ((Number) v).longValue();
        if (v instanceof String) {
            try {
                return (long) Double.parseDouble(((String) v).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    static double toDouble(Object v) {
        return v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(String.valueOf(v));
    }

    static boolean bool(Map<String, Object> m, String k) {
        Object v = m.get(k);
        if (v instanceof Boolean) return (Boolean) v;
        if (v instanceof Number) return ((Number) v).intValue() != 0;
        return v != null && ("true".equals(v) || "1".equals(v) || "on".equals(v) || "yes".equals(v));
    }

    static Map<String, Object> mapOf(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static final class Base64Url {
        static String encode(byte[] b) {
            return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        }
    }

    // ------------------------------------------------------------------------------------------
    // multipart/form-data (the photo upload).

    static final class Part {
        String name, contentType;
        byte[] data;
    }

    static final class Multipart {
        static Map<String, Part> parse(String contentType, byte[] body) {
            Map<String, Part> parts = new HashMap<>();
            if (contentType == null) return parts;
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
            if (!m.find()) return parts;
            byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the boundary
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0) break;
                int next = indexOf(body, delim, headerEnd + 4);
                if (next < 0) break;
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                Part p = new Part();
                for (String line : headers.split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(line);
                        if (n.find()) p.name = n.group(1);
                    } else if (lower.startsWith("content-type:")) {
                        p.contentType = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                int dataEnd = next - 2; // CRLF before the boundary
                p.data = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, dataEnd));
                if (p.name != null) parts.put(p.name, p);
                pos = next;
            }
            return parts;
        }

        static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    // ------------------------------------------------------------------------------------------
    // A small JSON reader and writer. Objects read as LinkedHashMap, arrays as ArrayList,
    // integers as Long, other numbers as Double. The writer leaves out keys starting with "_"
    // (server-side fields such as promo codes) and puts the request's origin in place of
    // "{origin}" in every string.

    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json p = new Json(text);
            p.ws();
            Object v = p.value();
            p.ws();
            if (p.i != p.s.length()) throw p.error("trailing characters");
            return v;
        }

        private IllegalArgumentException error(String what) {
            return new IllegalArgumentException("JSON: " + what + " at " + i);
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private Object value() {
            if (i >= s.length()) throw error("unexpected end");
            char c = s.charAt(i);
            switch (c) {
                case '{': {
                    i++;
                    Map<String, Object> m = new LinkedHashMap<>();
                    ws();
                    if (s.charAt(i) == '}') {
                        i++;
                        return m;
                    }
                    while (true) {
                        ws();
                        if (s.charAt(i) != '"') throw error("expected a name");
                        String k = string();
                        ws();
                        if (s.charAt(i++) != ':') throw error("expected ':'");
                        ws();
                        m.put(k, value());
                        ws();
                        char d = s.charAt(i++);
                        if (d == '}') return m;
                        if (d != ',') throw error("expected ',' or '}'");
                    }
                }
                case '[': {
                    i++;
                    List<Object> l = new ArrayList<>();
                    ws();
                    if (s.charAt(i) == ']') {
                        i++;
                        return l;
                    }
                    while (true) {
                        ws();
                        l.add(value());
                        ws();
                        char d = s.charAt(i++);
                        if (d == ']') return l;
                        if (d != ',') throw error("expected ',' or ']'");
                    }
                }
                case '"':
                    return string();
                case 't':
                    return literal("true", Boolean.TRUE);
                case 'f':
                    return literal("false", Boolean.FALSE);
                case 'n':
                    return literal("null", null);
                default:
                    return number();
            }
        }

        private Object literal(String word, Object v) {
            if (!s.startsWith(word, i)) throw error("unexpected token");
            i += word.length();
            return v;
        }

        private Object number() {
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            if (n.isEmpty()) throw error("unexpected character");
            if (n.contains(".") || n.contains("e") || n.contains("E")) return Double.parseDouble(n);
            return Long.parseLong(n);
        }

        private String string() {
            StringBuilder sb = new StringBuilder();
            i++;
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') return sb.toString();
                if (c != '\\') {
                    sb.append(c);
                    continue;
                }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n':
                        sb.append('\n');
                        break;
                    case 't':
                        sb.append('\t');
                        break;
                    case 'r':
                        sb.append('\r');
                        break;
                    case 'b':
                        sb.append('\b');
                        break;
                    case 'f':
                        sb.append('\f');
                        break;
                    case 'u':
                        sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                        break;
                    default:
                        sb.append(e);
                }
            }
        }

        static String write(Object v, String origin) {
            StringBuilder sb = new StringBuilder();
            write(sb, v, origin);
            return sb.toString();
        }

        private static void write(StringBuilder sb, Object v, String origin) {
            if (v == null) {
                sb.append("null");
            } else if (v instanceof String) {
                quote(sb, ((String) v).replace("{origin}", origin));
            } else if (v instanceof Boolean || v instanceof Integer || v instanceof Long) {
                sb.append(v);
            } else if (v instanceof Number) {
                double d = ((Number) v).doubleValue();
                if (d == Math.rint(d) && Math.abs(d) < 1e15) sb.append((long) d);
                else sb.append(d);
            } else if (v instanceof Map) {
                sb.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    String k = String.valueOf(e.getKey());
                    if (k.startsWith("_")) continue;
                    if (!first) sb.append(',');
                    first = false;
                    quote(sb, k);
                    sb.append(':');
                    write(sb, e.getValue(), origin);
                }
                sb.append('}');
            } else if (v instanceof Iterable) {
                sb.append('[');
                boolean first = true;
                for (Object o : (Iterable<?>) v) {
                    if (!first) sb.append(',');
                    first = false;
                    write(sb, o, origin);
                }
                sb.append(']');
            } else {
                quote(sb, String.valueOf(v));
            }
        }

        private static void quote(StringBuilder sb, String s) {
            sb.append('"');
            for (int k = 0; k < s.length(); k++) {
                char c = s.charAt(k);
                switch (c) {
                    case '"':
                        sb.append("\\\"");
                        break;
                    case '\\':
                        sb.append("\\\\");
                        break;
                    case '\n':
                        sb.append("\\n");
                        break;
                    case '\r':
                        sb.append("\\r");
                        break;
                    case '\t':
                        sb.append("\\t");
                        break;
                    default:
                        if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                        else sb.append(c);
                }
            }
            sb.append('"');
        }
    }
}

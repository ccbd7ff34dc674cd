/*
 * BackendStandIn: a stand-in for the app's server (https://api-app.example/), which can't be had here.
 * One small HTTP server on loopback (the JDK's com.sun.net.httpserver) that keeps all its state in memory:
 * accounts, access and refresh tokens, verification codes, system config, avatars and uploaded files, gears,
 * gems and running sessions. It answers every endpoint of com/example/core/network/ApiInterface.kt and
 * AuthApiInterface.kt from that state and the request, in the JSON the app's models read (app/model/*,
 * app/network/ApiResult, network/response/GearPageResult). Errors are HTTP 4xx/5xx with the body
 * {"success":0,"message":..,"error":{"code","message","detail"}} (network/response/ApiError2).
 * A verification code it issues is printed to System.out, as an e-mail would carry it.
 * Use: BackendStandIn.start() ... baseUrl() ... stop(); or run main() for a standalone server.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Unlike the app's real server, this one runs inside the calling JVM. Its public Java methods let
 * a test move its clock, expire tokens, read issued codes and seed accounts, shoes, gems, coins
 * and runs directly, and no HTTP endpoint offers any of these.
 */
public final class BackendStandIn {

    // ---- settings and rules ----
    public static final String APP_VERSION = "1.0.3";
    static final String GOOGLE_PLAY = "https://play.google.com/store/apps/details?id=io.go2e.android";
    static final List<String> REFILLS = List.of("00:00", "06:00", "12:00", "18:00"); // UTC, every 6 h
    static final double BREED_SET = 20, BREED_SPE = 10;      // breed fee: OTM ("set") and GTE ("spe")
    static final int MAX_LEVEL = 30, MAX_BREED = 7, POINTS_PER_LEVEL = 4;
    static final double STAMINA_PER_KM = 1.0;
    static final String[] TYPE_NAMES = {null, "Mystic", "Sonic", "Astro", "Flash"};
    static final int[][] TYPE_SPEEDS = {null, {1, 6}, {4, 10}, {8, 20}, {2, 20}}; // km/h min, max
    static final String[] RANK_NAMES = {null, "D", "C", "B", "A", "S"};
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create(); // nulls left out: the app's defaults apply

    private final HttpServer server;
    private final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, User> users = new LinkedHashMap<>();    // by lower-case e-mail
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, User> refreshTokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();        // lower-case e-mail -> open code
    private final Map<String, String> lastCodes = new HashMap<>();    // lower-case e-mail -> last code issued
    private final Map<Integer, Gear> gears = new LinkedHashMap<>();
    private final Map<Integer, Gem> gems = new LinkedHashMap<>();
    private final Map<Integer, Session> sessions = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int userSeq, gearSeq, gemSeq, sessionSeq, fileSeq;
    private volatile String androidVersion = APP_VERSION;
    private volatile long accessTtlSeconds = 3600;
    /**
     * now() adds this to the wall clock, so advanceTime shifts every time rule here at once:
     * stamina refills, the daily coin reset, level-up ends, breed cooldown ends and access-token
     * expiry. Tokens already issued keep their absolute expiry, so a jump of accessTtlSeconds or
     * more expires them.
     */
    private volatile long clockOffsetMs;

    // ---- public API ----

    /** Starts on a free loopback port. */
    public static BackendStandIn start() { return start(0); }

    public static BackendStandIn start(int port) {
        try { return new BackendStandIn(port); } catch (IOException e) { throw new IllegalStateException(e); }
    }

    /** http://127.0.0.1:PORT/ (ends with "/"). */
    public String baseUrl() { return baseUrl; }

    /**
     * Stops at once without waiting for open exchanges. Every account, token and upload lived only
     * in this object's maps, so a new start() begins with none of them.
     */
    public void stop() { server.stop(0); }

    /** ANDROID.VERSION of the system config (default: the app's own, 1.0.3). */
    public void setAndroidVersion(String version) { androidVersion = version; }

    /** Lifetime of access tokens issued from now on. */
    public void setAccessTokenTtlSeconds(long seconds) { accessTtlSeconds = seconds; }

    /** Every access token issued so far expires now (refresh tokens stay valid). */
    public synchronized void expireAccessTokens() { accessTokens.values().forEach(t -> t.expiresAt = 0); }

    /** Moves the server's clock on (level-up, breed cooldown, stamina refill, token expiry). */
    public void advanceTime(long seconds) { clockOffsetMs += seconds * 1000; }

    /** The last verification code issued for an e-mail, or null. */
    public synchronized String lastCodeFor(String email) { return lastCodes.get(key(email)); }

    /** Creates (or sets the password of) an account, for password sign-in. */
    public synchronized void addAccount(String email, String password) { account(email).password = password; }

    /** Sets an account's current stamina (as after a run), for a test. */
    public synchronized void setStamina(String email, double stamina) { settle(account(email)).current_stamina = stamina; }

    /** Test seeding: gives the account a shoe (type 1-4, rank 1-5) at a level, breed count and status; its id. */
    public synchronized int addBreedingGear(String email, int type, int rank, int level, int breed, int status) {
        Gear g = newGear(account(email), type, rank, level);
        // The status is set with no end time, so the next settle() of this shoe acts on it at
        // once. A seeded status 3 is cleared to idle because cooldownEnds stays 0. A seeded status
        // 1 finishes a level-up, raising the level by one, because levelUpEnds stays 0. addGear
        // pins status 3 instead.
        g.breed = breed; g.status = status;
        return g.id;
    }

    /** Test seeding: sets the account's OTM and GTE coins. */
    public synchronized void setCoins(String email, double otm, double gte) {
        User u = account(email);
        u.otm_coin = otm; u.gte_coin = gte;
    }

    /** Records a finished run of the account (with its favourite shoe or none), as a started, logged and stopped run ends; its id. */
    public synchronized int addFinishedRun(String email, double metres, int seconds, int steps, boolean withShoe) {
        User u = account(email);
        Session s = new Session();
        // This skips the start and log requests: distance, time and steps are set in one go.
        // finish() then lowers stamina, pays coins, adds to the user's totals and wears the shoe,
        // as for a stopped run. The user's open session is left untouched. Without a shoe, or with
        // no favourite, gear_id is null and nothing is earned.
        s.id = ++sessionSeq; s.user = u; s.user_id = u.id; s.gear_id = withShoe && u.favoriteGearId != 0 ? u.favoriteGearId : null;
        s.created_at = s.updated_at = runStamp(now());
        // This room caps the run's earnings. For example, with maximum_coin 20 and 5 already
        // earned today, the run can pay at most 15.
        s.staminaAtStart = u.current_stamina; s.coinRoomAtStart = Math.max(0, u.maximum_coin - u.current_coin);
        s.distance_m = metres; s.time = seconds; s.steps = steps;
        sessions.put(s.id, s);
        finish(s);
        return s.id;
    }

    /** A running session as kept here (distance_m from its logs, steps, time, finished, road_map_image, gear_id, earned, stamina_decrease), or null. */
    public synchronized Map<String, Object> runningSession(int id) {
        Session s = sessions.get(id);
        if (s == null) return null;
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("distance_m", s.distance_m); out.put("steps", s.steps); out.put("time", s.time);
        out.put("finished", s.finished); out.put("road_map_image", s.road_map_image); out.put("gear_id", s.gear_id);
        out.put("earned", s.earned); out.put("stamina_decrease", s.stamina_decrease);
        return out;
    }

    /** Gives an account one more gem (type 1-4, level, rank 1-5). */
    public synchronized void addGem(String email, int type, int level, int rank) { newGem(account(email), type, level, rank); }

    /** Gives an account one more shoe (type 1-4, rank 1-5, level, durability, status 0 idle / 2 selling / 3 cooldown); its id. */
    public synchronized int addGear(String email, int type, int rank, int level, int durability, int status) {
        Gear g = newGear(account(email), type, rank, level);
        g.durability = durability; g.status = status;
        // With Long.MAX_VALUE, now() never reaches the end, so this cooldown never ends by time,
        // however far advanceTime moves the clock.
        if (status == 3) g.cooldownEnds = Long.MAX_VALUE;
        return g.id;
    }

    public static void main(String[] args) throws InterruptedException {
        BackendStandIn b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[backend] listening on " + b.baseUrl());
        // The server's threads are daemons, so without this join the JVM would exit right after
        // printing. The main thread waits here for good.
        Thread.currentThread().join();
    }

    // ---- server and routing ----

    private BackendStandIn(int port) throws IOException {
        // Bound to loopback only, so clients on other machines can't connect. Port 0 asks the OS
        // for any free port, which is read back below to build baseUrl.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Daemon threads, so a running server never keeps a test JVM from exiting.
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; }));
        server.createContext("/", this::exchange);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        routes();
        server.start();
    }

    interface Handler { Object handle(Req r); }

    record Route(String method, Pattern path, boolean auth, Handler handler) {}

    record Reply(String message, Object data) {}

    static final class ApiException extends RuntimeException {
        final int status; final String code; final String detail;
        ApiException(int status, String code, String message, String detail) { super(message); this.status = status; this.code = code; this.detail = detail; }
    }

    static ApiException bad(String message) { return new ApiException(400, "E0001", message, null); }
    static ApiException notFound(String what) { return new ApiException(404, "E0004", what + " not found", null); }
    static ApiException lacking(String message) { return new ApiException(400, "E0003", message, null); }

    private void on(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, Pattern.compile(path.replace("{id}", "([^/]+)")), auth, h));
    }

    private void exchange(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            // Files are served before routing, so no token is checked and an avatar, gear or gem
            // image can be fetched without signing in. The state lock is taken only to look up
            // uploads, and generated images are made outside it.
            if (method.equals("GET") && path.startsWith("/files/")) {
                out = file(path.substring(7));
                type = path.endsWith(".png") ? "image/png" : "image/jpeg";
            } else {
                Object result;
                // One lock guards all state, so routed requests run one at a time. The plain
                // HashMaps and the id counters rely on this.
                synchronized (this) { result = route(ex, method, path); }
                Reply reply = result instanceof Reply rp ? rp : new Reply("OK", result);
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("success", 1);
                body.put("message", reply.message());
                body.put("data", reply.data());
                out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiException e) {
            status = e.status;
            out = errorBody(e.code, e.getMessage(), e.detail);
        } catch (RuntimeException e) {
            status = 500;
            out = errorBody("E0009", "Server error", String.valueOf(e));
        }
        System.out.println("[backend] " + method + " " + path + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (var os = ex.getResponseBody()) { os.write(out); }
    }

    private static byte[] errorBody(String code, String message, String detail) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", code);
        error.put("message", message);
        error.put("detail", detail);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", 0);
        body.put("message", message);
        body.put("error", error);
        return GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
    }

    private Object route(HttpExchange ex, String method, String path) throws ApiException {
        for (Route route : routes) {
            Matcher m = route.path().matcher(path);
            if (!route.method().equals(method) || !m.matches()) continue;
            Req r = new Req(ex, m);
            if (route.auth()) r.user = authenticate(ex);
            return route.handler().handle(r);
        }
        throw new ApiException(404, "E0004", "Not found", method + " " + path);
    }

    private User authenticate(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        Token t = h != null && h.startsWith("Bearer ") ? accessTokens.get(h.substring(7).trim()) : null;
        if (t == null || t.expiresAt <= now()) {
            throw new ApiException(401, "E00011", "Unauthenticated", "missing, unknown or expired access token");
        }
        return settle(t.user);
    }

    /** One request: path groups, query, and its form, JSON or multipart body. */
    static final class Req {
        final Matcher path;
        final Map<String, String> query;
        Map<String, String> form = Map.of();
        JsonObject json = new JsonObject();
        final Map<String, Part> parts = new HashMap<>();
        String token;
        User user;

        Req(HttpExchange ex, Matcher path) {
            this.path = path;
            this.query = parseForm(ex.getRequestURI().getRawQuery());
            String h = ex.getRequestHeaders().getFirst("Authorization");
            token = h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : null;
            byte[] body;
            try { body = ex.getRequestBody().readAllBytes(); } catch (IOException e) { throw bad("Unreadable body"); }
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.contains("json") && body.length > 0) {
                try { json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject(); }
                catch (RuntimeException e) { throw bad("Malformed JSON"); }
            } else if (ct.contains("x-www-form-urlencoded")) {
                form = parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (ct.contains("multipart/form-data")) {
                Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
                if (!b.find()) throw bad("Multipart without boundary");
                for (Part p : Part.parse(body, b.group(1))) parts.put(p.name, p);
            }
        }

        String str(String key) {
            if (form.containsKey(key)) return form.get(key);
            JsonElement e = json.get(key);
            if (e != null && !e.isJsonNull()) return e.getAsString();
            Part p = parts.get(key);
            if (p != null && p.filename == null) return new String(p.data, StandardCharsets.UTF_8);
            return query.get(key);
        }

        String required(String key) {
            String v = str(key);
            if (v == null || v.isBlank()) throw bad("Missing " + key);
            return v.trim();
        }

        Double num(String key) {
            String v = str(key);
            if (v == null || v.isBlank()) return null;
            try { return Double.parseDouble(v.trim()); } catch (NumberFormatException e) { throw bad("Not a number: " + key); }
        }

        double need(String key) {
            Double v = num(key);
            if (v == null) throw bad("Missing " + key);
            return v;
        }

        int pathId() {
            try { return Integer.parseInt(path.group(1)); } catch (NumberFormatException e) { throw notFound("Item " + path.group(1)); }
        }

        /** A comma list, "[1, 2]" (Retrofit's toString of a List) or a single value. */
        List<Integer> ints(String... keys) {
            for (String k : keys) {
                String v = str(k);
                if (v == null || v.isBlank()) continue;
                List<Integer> out = new ArrayList<>();
                for (String s : v.replaceAll("[\\[\\]\\s]", "").split(",")) {
                    if (s.isEmpty() || s.equals("null")) continue;
                    try { out.add((int) Double.parseDouble(s)); } catch (NumberFormatException e) { throw bad("Not a number: " + k); }
                }
                return out;
            }
            return List.of();
        }
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> out = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            out.merge(k, v, (a, b) -> a + "," + b); // repeated keys become a comma list
        }
        return out;
    }

    record Part(String name, String filename, byte[] data) {
        static List<Part> parse(byte[] body, String boundary) {
            List<Part> out = new ArrayList<>();
            String all = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
            for (String chunk : all.split(Pattern.quote("--" + boundary))) {
                int head = chunk.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String headers = chunk.substring(0, head), content = chunk.substring(head + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                if (n.find()) out.add(new Part(n.group(1), f.find() ? f.group(1) : null, content.getBytes(StandardCharsets.ISO_8859_1)));
            }
            return out;
        }
    }

    // ---- state ----

    static final class Token { final User user; final String refresh; long expiresAt;
        Token(User user, String refresh, long expiresAt) { this.user = user; this.refresh = refresh; this.expiresAt = expiresAt; } }

    /** UserInfoResponse's keys. */
    static final class User {
        int id; String avatar, first_name, last_name, email;
        int gender = 2; double height = 170, weight = 65;
        double current_stamina = 10, maximum_stamina = 10, gte_coin = 50, otm_coin = 200, current_coin, maximum_coin = 20;
        int daily_donation; String created_at, updated_at;
        double total_distance; int total_steps, total_times;
        transient String password; transient boolean confirmed; transient int favoriteGearId;
        transient long lastSettled; transient Session open;
    }

    static final class SpeedType { int id; String name; int max_optimal_speed, min_optimal_speed; }
    static final class Rank { int id; String name, description; }
    static final class ShoesConfig { int max_level = MAX_LEVEL, max_breed = MAX_BREED; }
    static final class Slot { int id, status, rank_id, type_id; Integer gem_id; }

    /** GearResponse's keys. */
    static final class Gear {
        int id; String token_id; int user_id; String image; int status, is_favorite, durability = 100;
        double base_proficiency, base_fortune, base_durability, base_satisfaction;
        int level = 1, breed, is_box, add_point, add_proficiency, add_fortune, add_durability, add_satisfaction;
        double gem_proficiency, gem_fortune, gem_durability, gem_satisfaction;
        SpeedType type; Rank rank; ShoesConfig shoes_config = new ShoesConfig();
        Integer duration; String duration_start; List<Slot> slots = new ArrayList<>();
        Integer time_cooldown; String start_cooldown_at, end_date_breed;
        transient User owner; transient long levelUpEnds, cooldownEnds;
        double proficiency() { return base_proficiency + add_proficiency + gem_proficiency; }
    }

    static final class Gem { int id, user_id, type_id, level_id, rank_id, status; String name, image; }

    /** RunningSessionResponse / ItemRunningHistory keys. */
    static final class Session {
        int id, user_id; Integer gear_id; double distance_m; int time, steps; String road_map_image = "";
        double stamina_decrease, earned; String created_at, updated_at; double current_stamina;
        transient User user; transient boolean finished; transient Double lastLat, lastLng;
        transient long firstMillis; transient double staminaAtStart, coinRoomAtStart;
    }

    long now() { return System.currentTimeMillis() + clockOffsetMs; }
    String stamp(long ms) { return TS.format(Instant.ofEpochMilli(ms)); }
    /** A run's times are day first: the app's sport log reads them as dd-MM-yyyy HH:mm:ss (AppUtils.setFormattedDate). */
    String runStamp(long ms) { return DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss").withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(ms)); }
    static String key(String email) { return email == null ? "" : email.trim().toLowerCase(); }
    static double round2(double v) { return Math.round(v * 100) / 100.0; }
    static boolean blank(String s) { return s == null || s.isBlank(); }
    static boolean validEmail(String s) { return s != null && s.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$"); }

    private User account(String email) {
        User u = users.get(key(email));
        if (u != null) return u;
        u = new User();
        u.id = ++userSeq;
        u.email = email.trim();
        u.avatar = baseUrl + "files/avatar_1.png";
        u.created_at = u.updated_at = stamp(now());
        u.lastSettled = now();
        users.put(key(email), u);
        u.favoriteGearId = newGear(u, 4, 1, 1).id;   // a few shoes per new account
        newGear(u, 2, 2, 5);
        newGear(u, 1, 3, 6).durability = 70;
        newGem(u, 1, 1, 1); newGem(u, 2, 1, 2); newGem(u, 3, 2, 1);
        System.out.println("[backend] account created: " + u.email);
        return u;
    }

    private Gear newGear(User u, int type, int rank, int level) {
        Gear g = new Gear();
        g.id = ++gearSeq; g.owner = u; g.user_id = u.id;
        g.token_id = String.format("%06d", g.id);
        g.image = baseUrl + "files/gear_" + type + "_" + rank + ".png";
        g.type = new SpeedType(); g.type.id = type; g.type.name = TYPE_NAMES[type];
        g.type.min_optimal_speed = TYPE_SPEEDS[type][0]; g.type.max_optimal_speed = TYPE_SPEEDS[type][1];
        g.rank = new Rank(); g.rank.id = rank; g.rank.name = RANK_NAMES[rank]; g.rank.description = "Rank " + RANK_NAMES[rank];
        g.base_proficiency = 5 * rank + type; g.base_fortune = 4 * rank + 1;
        g.base_durability = 3 * rank + 2; g.base_satisfaction = 2 * rank + 3;
        g.level = level; g.add_point = (level - 1) * POINTS_PER_LEVEL;
        for (int i = 1; i <= 4; i++) { Slot s = new Slot(); s.id = i; s.rank_id = rank; s.type_id = i; g.slots.add(s); }
        gears.put(g.id, g);
        return g;
    }

    private void newGem(User u, int type, int level, int rank) {
        Gem g = new Gem();
        g.id = ++gemSeq; g.user_id = u.id; g.type_id = type; g.level_id = level; g.rank_id = rank;
        g.name = TYPE_NAMES[type] + " gem"; g.image = baseUrl + "files/gem_" + type + "_" + level + ".png";
        gems.put(g.id, g);
    }

    /** Time-driven rules: stamina refill at each REFILLS time, daily coin reset at 00:00 UTC. */
    private User settle(User u) {
        long now = now(), sixHours = 6 * 3600_000L, day = 24 * 3600_000L;
        long refills = now / sixHours - u.lastSettled / sixHours;
        if (refills > 0) u.current_stamina = Math.min(u.maximum_stamina, u.current_stamina + refills * u.maximum_stamina / REFILLS.size());
        if (now / day != u.lastSettled / day) u.current_coin = 0;
        u.lastSettled = now;
        return u;
    }

    /** Level-up and breed cooldown end with time; favourite and slot locks follow the owner and level. */
    private Gear settle(Gear g) {
        long now = now();
        if (g.status == 1 && now >= g.levelUpEnds) finishLevelUp(g);
        if (g.status == 3 && now >= g.cooldownEnds) {
            g.status = 0; g.time_cooldown = null; g.start_cooldown_at = null; g.end_date_breed = null;
        }
        g.is_favorite = g.owner.favoriteGearId == g.id ? 1 : 0;
        for (Slot s : g.slots) s.status = g.level >= 5 * s.id ? 1 : 0;
        return g;
    }

    private void finishLevelUp(Gear g) {
        g.level++; g.add_point += POINTS_PER_LEVEL; g.status = 0;
        g.duration = null; g.duration_start = null; g.levelUpEnds = 0;
    }

    private Gear ownGear(User u, int id) {
        Gear g = gears.get(id);
        if (g == null || g.owner != u) throw notFound("Gear " + id);
        return settle(g);
    }

    private void pay(User u, double otm, double gte) {
        if (otm < 0 || gte < 0) throw bad("Negative cost");
        if (u.otm_coin < otm || u.gte_coin < gte) throw lacking("Not enough coins");
        u.otm_coin = round2(u.otm_coin - otm); u.gte_coin = round2(u.gte_coin - gte);
        u.updated_at = stamp(now());
    }

    private Map<String, Object> issueTokens(User u) {
        String access = newToken(), refresh = newToken();
        accessTokens.put(access, new Token(u, refresh, now() + accessTtlSeconds * 1000));
        refreshTokens.put(refresh, u);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("token_type", "Bearer");
        t.put("expires_in", String.valueOf(accessTtlSeconds));
        t.put("access_token", access);
        t.put("refresh_token", refresh);
        return t;
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        return java.util.HexFormat.of().formatHex(b);
    }

    private void useCode(String email, String code) {
        String open = codes.get(key(email));
        if (open == null || !open.equals(code == null ? null : code.trim())) {
            throw new ApiException(400, "E0002", "Invalid verification code", null);
        }
        codes.remove(key(email));
    }

    /** A page {"items": [...], "total": n, "page": p, "total_pages": t}: limit (or page_size/per_page), and page (1-based) or offset (items skipped). */
    static Map<String, Object> page(List<?> all, Req r) {
        Double size = r.num("limit") != null ? r.num("limit") : r.num("page_size") != null ? r.num("page_size") : r.num("per_page");
        int limit = size == null || size <= 0 ? 20 : size.intValue();
        Double page = r.num("page"), offset = r.num("offset");
        int from = page != null ? Math.max(0, (page.intValue() - 1) * limit) : offset == null ? 0 : Math.max(0, offset.intValue());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("items", all.subList(Math.min(from, all.size()), Math.min(from + limit, all.size())));
        out.put("total", all.size());
        out.put("page", from / limit + 1);
        out.put("total_pages", Math.max(1, (all.size() + limit - 1) / limit));
        return out;
    }

    // ---- endpoints ----

    private void routes() {
        // AuthApiInterface (no token needed)
        on("POST", "/api/v1/auth/send-verification-code", false, r -> {
            String email = r.required("email");
            if (!validEmail(email)) throw bad("Email is invalid!");
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(key(email), code);
            // lastCodes keeps the code after useCode removes it from codes, so lastCodeFor can
            // still return it once it has been used.
            lastCodes.put(key(email), code);
            System.out.println("[backend] verification code for " + email + ": " + code);
            return new Reply("Verification code sent", null);
        });
        on("POST", "/api/v1/auth/register", false, r -> { // sign-in and sign-up with an e-mailed code
            String email = r.required("email");
            useCode(email, r.required("verification_code"));
            boolean existed = users.containsKey(key(email));
            User u = account(email);
            u.confirmed = true;
            return new Reply(existed ? "Signed in" : "Account created", issueTokens(u));
        });
        on("POST", "/api/v1/auth/confirm-account", false, r -> {
            String email = r.required("email");
            User u = users.get(key(email));
            if (u == null) throw notFound("Account " + email);
            useCode(email, r.required("verification_code"));
            u.confirmed = true;
            return new Reply("Account confirmed", Map.of("email", u.email, "confirmed", true));
        });
        on("POST", "/api/v1/auth/login", false, r -> {
            User u = users.get(key(r.required("email")));
            String password = r.required("password");
            if (u == null || u.password == null || !u.password.equals(password)) {
                throw new ApiException(400, "E0002", "Wrong e-mail or password", null);
            }
            return new Reply("Signed in", issueTokens(settle(u)));
        });
        on("POST", "/api/v1/auth/refresh-token", false, r -> {
            User u = refreshTokens.remove(r.required("refresh_token"));
            if (u == null) throw new ApiException(401, "E00011", "Invalid refresh token", null);
            String old = r.str("access_token");
            if (old != null) accessTokens.remove(old);
            return new Reply("Token refreshed", issueTokens(u));
        });
        on("POST", "/api/v1/auth/logout", true, r -> {
            Token t = accessTokens.remove(r.token);
            refreshTokens.remove(t.refresh);
            return new Reply("Signed out", null);
        });

        // system and user
        on("POST", "/api/v1/system-configs", false, r -> {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("refills", REFILLS);
            c.put("ANDROID", Map.of("GOOGLEPLAY", GOOGLE_PLAY, "VERSION", androidVersion));
            c.put("breed_cost", Map.of("set", BREED_SET, "spe", BREED_SPE));
            c.put("speed_run", Map.of("min", 1.08, "max", 5.4, "unit", "s/m")); // the app stores speeds in km/h
            List<Map<String, Object>> costs = new ArrayList<>();
            for (int level = 0; level < MAX_LEVEL; level++) costs.add(levelUpCost(level)); // by the gear's current level (LevelUpViewModel's index); no gear is at 0
            c.put("levelup_cost", costs);
            return c;
        });
        on("GET", "/api/v1/user/info", true, r -> r.user);
        on("POST", "/api/v1/user/sync", true, r -> r.user);
        on("PUT", "/api/v1/user/bio", true, r -> {
            User u = r.user;
            if (r.form.isEmpty()) throw bad("Nothing to update");
            for (Map.Entry<String, String> e : r.form.entrySet()) {
                String v = e.getValue();
                switch (e.getKey()) {
                    case "first_name" -> u.first_name = v;
                    case "last_name" -> u.last_name = v;
                    case "avatar" -> u.avatar = v;
                    case "gender" -> { int g = (int) r.need("gender"); if (g < 0 || g > 2) throw bad("Gender is 0, 1 or 2"); u.gender = g; }
                    case "height" -> { double h = r.need("height"); if (h <= 0 || h > 300) throw bad("Height out of range"); u.height = h; }
                    case "weight" -> { double w = r.need("weight"); if (w <= 0 || w > 500) throw bad("Weight out of range"); u.weight = w; }
                    default -> throw bad("Unknown field " + e.getKey());
                }
            }
            u.updated_at = stamp(now());
            return new Reply("Profile updated", u);
        });
        on("PUT", "/api/v1/user/credential", true, r -> {
            User u = r.user;
            String email = r.required("email"), code = r.required("verification_code");
            String newEmail = r.str("new_email"), password = r.str("password"), newPassword = r.str("new_password");
            if (!key(email).equals(key(u.email))) throw bad("The e-mail is not this account's");
            if (blank(newEmail) && blank(newPassword)) throw bad("Nothing to change");
            if (!blank(newEmail)) {
                if (!validEmail(newEmail)) throw bad("Email is invalid!");
                if (users.containsKey(key(newEmail))) throw new ApiException(409, "E0005", "The e-mail is taken", null);
                if (u.password != null && !u.password.equals(password)) throw new ApiException(400, "E0002", "Wrong password", null);
            }
            useCode(email, code);
            if (!blank(newEmail)) { users.remove(key(u.email)); u.email = newEmail.trim(); users.put(key(u.email), u); }
            if (!blank(newPassword)) u.password = newPassword;
            u.updated_at = stamp(now());
            return new Reply("Credential updated", u);
        });
        on("GET", "/api/v1/list-avatar", true, r -> {
            List<String> urls = new ArrayList<>();
            for (int i = 1; i <= 6; i++) urls.add(baseUrl + "files/avatar_" + i + ".png");
            return urls;
        });
        on("POST", "/api/v1/upload-file", true, r -> {
            Part file = r.parts.get("file");
            if (file == null || file.filename() == null) throw bad("Missing file");
            String model = r.required("type_model"), id = r.required("type_id");
            String name = file.filename().replaceAll("[^A-Za-z0-9._-]", "_");
            String url = baseUrl + "files/upload_" + (++fileSeq) + "_" + name;
            if (model.equals("0")) {          // 0: the map of a run; type_id = running history id
                Session s = sessions.get((int) r.need("type_id"));
                if (s == null || s.user != r.user) throw notFound("Running history " + id);
                s.road_map_image = url;
                s.updated_at = stamp(now());
            } else if (model.equals("1")) {   // 1: the user's avatar
                r.user.avatar = url;
            }
            files.put(url.substring(url.lastIndexOf('/') + 1), file.data());
            return new Reply("Uploaded", Map.of("url", url, "type_model", model, "type_id", id));
        });

        // gears and gems
        on("GET", "/api/v1/user/gears", true, r -> {
            List<Integer> types = r.ints("type_id", "type_ids", "types"), ranks = r.ints("rank_id", "rank_ids", "ranks");
            Double level = r.num("level"), favourite = r.num("is_favorite"), status = r.num("status");
            List<Gear> list = gears.values().stream().filter(g -> g.owner == r.user).map(this::settle)
                .filter(g -> types.isEmpty() || types.contains(g.type.id))
                .filter(g -> ranks.isEmpty() || ranks.contains(g.rank.id))
                .filter(g -> level == null || g.level == level.intValue())
                .filter(g -> r.num("breed") == null || g.breed == r.num("breed").intValue())
                .filter(g -> favourite == null || g.is_favorite == favourite.intValue())
                .filter(g -> status == null || g.status == status.intValue())
                .collect(Collectors.toList());
            return page(list, r);
        });
        on("GET", "/api/v1/gear/{id}", true, r -> {
            Gear g = gears.get(r.pathId());
            if (g == null) throw notFound("Gear " + r.path.group(1));
            return settle(g);
        });
        on("GET", "/api/v1/user/gems", true, r -> {
            Double type = r.num("type_id"), level = r.num("level_id");
            List<Gem> list = gems.values().stream().filter(g -> g.user_id == r.user.id)
                .filter(g -> type == null || g.type_id == type.intValue())
                .filter(g -> level == null || g.level_id == level.intValue())
                .collect(Collectors.toList());
            return page(list, r);
        });
        on("POST", "/api/v1/user/favorite-gear/{id}", true, r -> { // toggles; one favourite at a time
            Gear g = ownGear(r.user, r.pathId());
            r.user.favoriteGearId = r.user.favoriteGearId == g.id ? 0 : g.id;
            return new Reply(g.id == r.user.favoriteGearId ? "Favourite set" : "Favourite removed", settle(g));
        });
        on("POST", "/api/v1/gear/{id}/add-point-shoes", true, r -> {
            Gear g = ownGear(r.user, r.pathId());
            int type = (int) r.need("point_type"), value = (int) r.need("point_value_current");
            if (value <= 0 || value > g.add_point) throw lacking("Not enough points (" + g.add_point + " left)");
            switch (type) { // 1 proficiency, 2 fortune, 3 durability, 4 satisfaction
                case 1 -> g.add_proficiency += value;
                case 2 -> g.add_fortune += value;
                case 3 -> g.add_durability += value;
                case 4 -> g.add_satisfaction += value;
                default -> throw bad("point_type is 1 to 4");
            }
            g.add_point -= value;
            return new Reply("Points added", g);
        });
        on("POST", "/api/v1/calculator-repair-gear", true, r -> {
            int level = (int) r.need("level");
            Gear g = gears.get((int) r.need("item_inventory_id"));
            int rank = g == null ? 1 : g.rank.id;
            return Map.of("calculator", round2(0.1 + 0.02 * level * rank)); // cost per durability point
        });
        on("PUT", "/api/v1/gear/{id}/repair", true, r -> {
            Gear g = ownGear(r.user, r.pathId());
            double quantity = r.need("required_material_quantity");
            if (g.durability >= 100) throw bad("The shoe needs no repair");
            if (quantity <= 0) throw bad("Nothing to repair");
            pay(r.user, r.need("cost"), 0);
            g.durability = (int) Math.min(100, g.durability + Math.round(quantity));
            return new Reply("Repaired", g);
        });
        on("POST", "/api/v1/gear/{id}/level-up", true, r -> {
            Gear g = ownGear(r.user, r.pathId());
            if (g.status != 0 && g.status != 5) throw bad("The shoe can't level up now");
            if (g.level >= MAX_LEVEL) throw bad("The shoe is at the top level");
            Map<String, Object> cost = levelUpCost(g.level);
            Double otm = r.num("otm_cost"), gte = r.num("gte_cost"), duration = r.num("duration");
            pay(r.user, otm != null ? otm : (double) cost.get("otm_cost"), gte != null ? gte : (double) cost.get("gte_cost"));
            g.status = 1;
            g.duration = duration != null ? duration.intValue() : (int) cost.get("leveling_time");
            g.duration_start = stamp(now());
            g.levelUpEnds = now() + g.duration * 1000L;
            return new Reply("Levelling up", settle(g));
        });
        on("POST", "/api/v1/gear/{id}/boost", true, r -> {
            Gear g = ownGear(r.user, r.pathId());
            if (g.status != 1) throw bad("The shoe is not levelling up");
            Double cost = r.num("cost");
            pay(r.user, cost == null ? Math.ceil((g.levelUpEnds - now()) / 720_000.0) : cost, 0); // 1 OTM per 12 min left, as the dialog shows
            finishLevelUp(g);
            return new Reply("Level up finished", settle(g));
        });
        on("POST", "/api/v1/user/breed-shoes", true, r -> {
            Gear a = ownGear(r.user, (int) r.need("shoes_1")), b = ownGear(r.user, (int) r.need("shoes_2"));
            if (a == b) throw bad("Pick two different shoes");
            for (Gear g : List.of(a, b)) {
                if (g.status != 0 && g.status != 5) throw bad("Shoe " + g.id + " is busy");
                if (g.level < 5) throw bad("Shoe " + g.id + " needs level 5");
                if (g.breed >= MAX_BREED) throw bad("Shoe " + g.id + " can't breed again");
            }
            double set = r.num("set") != null ? r.num("set") : BREED_SET, spe = r.num("spe") != null ? r.num("spe") : BREED_SPE;
            pay(r.user, set, spe);
            for (Gear g : List.of(a, b)) {
                g.breed++; g.status = 3; g.time_cooldown = 600 * g.breed;
                g.start_cooldown_at = stamp(now());
                g.cooldownEnds = now() + g.time_cooldown * 1000L;
                g.end_date_breed = stamp(g.cooldownEnds);
            }
            Gear child = newGear(r.user, (a.level >= b.level ? a : b).type.id, (a.rank.id + b.rank.id + 1) / 2, 1);
            child.is_box = 1;
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", child.id); out.put("token_id", child.token_id); out.put("user_id", child.user_id);
            out.put("image", child.image); out.put("status", child.status); out.put("event", 0);
            out.put("time_cooldown", 0); out.put("is_favorite", 0); out.put("cost", set);
            out.put("is_box", child.is_box); out.put("type", child.type); out.put("rank", child.rank);
            return new Reply("Bred a new shoe", out);
        });

        // running sessions
        on("POST", "/api/v1/user/running-history", true, r -> {
            User u = r.user;
            Double gearId = r.num("gear_id");
            Gear g = gearId == null || gearId == 0 ? null : ownGear(u, gearId.intValue());
            if (g != null && (g.status == 2 || g.status == 3)) throw bad("The shoe is busy");
            if (g != null && g.durability <= 0) throw bad("The shoe needs repair");
            if (u.current_stamina <= 0) throw lacking("Not enough stamina");
            if (u.open != null) finish(u.open);
            Session s = new Session();
            s.id = ++sessionSeq; s.user = u; s.user_id = u.id; s.gear_id = g == null ? null : g.id; // a run without a shoe has no gear_id
            s.created_at = s.updated_at = runStamp(now());
            s.staminaAtStart = u.current_stamina;
            s.coinRoomAtStart = Math.max(0, u.maximum_coin - u.current_coin);
            sessions.put(s.id, s);
            u.open = s;
            return new Reply("Running started", view(s));
        });
        on("POST", "/api/v1/user/running-history/logs", true, r -> {
            Session s = r.user.open;
            if (s == null) throw bad("No running session is open");
            JsonElement logs = r.json.get("logs");
            if (logs == null || !logs.isJsonArray()) throw bad("Missing logs");
            for (JsonElement e : logs.getAsJsonArray()) if (e.isJsonObject()) addLog(s, e.getAsJsonObject());
            reward(s);
            return new Reply("Logs saved", view(s));
        });
        on("PUT", "/api/v1/user/running-history/{id}", true, r -> {
            Session s = sessions.get(r.pathId());
            if (s == null || s.user != r.user) throw notFound("Running history " + r.path.group(1));
            if (!s.finished) finish(s);
            return new Reply("Running stopped", view(s));
        });
        on("PUT", "/api/v1/user/latest-running-history", true, r -> {
            Session s = r.user.open;
            if (s == null) return new Reply("No open running session", null);
            finish(s);
            return new Reply("Running stopped", view(s));
        });
        on("GET", "/api/v1/user/running-history", true, r -> {
            List<Session> done = sessions.values().stream().filter(s -> s.user == r.user && s.finished)
                .sorted(Comparator.comparingInt((Session s) -> s.id).reversed()).collect(Collectors.toList());
            @SuppressWarnings("unchecked") List<Session> items = (List<Session>) page(done, r).get("items");
            Double size = r.num("limit");
            int limit = size == null || size <= 0 ? 20 : size.intValue();
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("total_distances", round2(done.stream().mapToDouble(s -> s.distance_m).sum()));
            out.put("total_steps", done.stream().mapToInt(s -> s.steps).sum());
            out.put("total_times", done.stream().mapToInt(s -> s.time).sum());
            out.put("list", items.stream().map(this::view).collect(Collectors.toList()));
            out.put("total_record", done.size());
            out.put("total_page", (done.size() + limit - 1) / limit);
            return out;
        });
    }

    static Map<String, Object> levelUpCost(int level) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("otm_cost", 2.0 * level);
        c.put("gte_cost", 1.0 * level);
        c.put("leveling_time", 60 * level); // seconds
        return c;
    }

    /** One log point: distance from the route (latitude/longitude), steps and running time as running totals. */
    private static void addLog(Session s, JsonObject o) {
        Double lat = num(o, "latitude", "lat"), lng = num(o, "longitude", "lng", "lon");
        if (lat != null && lng != null) {
            if (s.lastLat != null) s.distance_m = round2(s.distance_m + metres(s.lastLat, s.lastLng, lat, lng));
            s.lastLat = lat; s.lastLng = lng;
        }
        Double steps = num(o, "steps", "step_count", "stepCount");
        if (steps != null) s.steps = Math.max(s.steps, steps.intValue());
        Double t = num(o, "running_time", "runningTime", "duration", "time");
        if (t != null) {
            if (t > 1e11) { // an epoch time in ms: the running time is counted from the first one
                if (s.firstMillis == 0) s.firstMillis = t.longValue();
                t = (t - s.firstMillis) / 1000;
            }
            s.time = Math.max(s.time, t.intValue());
        }
    }

    private static Double num(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) return e.getAsDouble();
        }
        return null;
    }

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }

    /** Stamina goes down 1 per km; with a shoe, coins are earned while stamina lasts, up to the day's cap. */
    private void reward(Session s) {
        User u = s.user;
        double km = s.distance_m / 1000;
        s.stamina_decrease = round2(Math.min(km * STAMINA_PER_KM, s.staminaAtStart));
        u.current_stamina = round2(s.staminaAtStart - s.stamina_decrease);
        Gear g = gears.get(s.gear_id);
        double earnKm = Math.min(km, s.staminaAtStart / STAMINA_PER_KM);
        double earned = g == null ? 0 : round2(Math.min(earnKm * (1 + g.proficiency() / 100), s.coinRoomAtStart));
        u.current_coin = round2(u.current_coin + earned - s.earned);
        u.otm_coin = round2(u.otm_coin + earned - s.earned);
        s.earned = earned;
        s.updated_at = u.updated_at = stamp(now());
    }

    /** Ends a run: the user's totals grow and the shoe wears (2 durability per km). */
    private void finish(Session s) {
        User u = s.user;
        reward(s);
        s.finished = true;
        if (u.open == s) u.open = null;
        u.total_distance = round2(u.total_distance + s.distance_m);
        u.total_steps += s.steps;
        u.total_times += s.time;
        Gear g = gears.get(s.gear_id);
        if (g != null) g.durability = Math.max(0, g.durability - (int) Math.ceil(s.distance_m / 500));
    }

    private Session view(Session s) { s.current_stamina = s.user.current_stamina; return s; }

    // ---- files: uploads, and plain solid PNGs for avatars, gears and gems ----

    private byte[] file(String name) {
        synchronized (this) { if (files.containsKey(name)) return files.get(name); }
        if (!name.matches("(avatar|gear|gem)_[0-9_]+\\.png")) throw notFound("File " + name);
        // Pictures are plain squares whose colour comes from the name, so the same name always
        // gives the same colour. Masking with 0xBFBFBF and setting 0x404040 gives every channel
        // bit 6, so no channel is below 0x40.
        return png(0x404040 | (name.hashCode() & 0xBFBFBF));
    }

    static byte[] png(int rgb) {
        int size = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream(), out = new ByteArrayOutputStream(), z = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0); // filter: none
            for (int x = 0; x < size; x++) { raw.write(rgb >> 16); raw.write(rgb >> 8); raw.write(rgb); }
        }
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw.toByteArray()); } catch (IOException e) { throw new IllegalStateException(e); }
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}

/*
 * The stand-in for the app's REST backend and its image store: a game's server, not rebuilt here.
 * It keeps in memory what the app sends (users, the OTPs it issues, games, chosen rules, invites
 * by phone, messages, kill logs, fee and player statuses, images PUT to the URLs it hands out) and
 * answers the routes the app calls from that, in the envelopes the app parses. Catalogue data
 * (game and play types, rule categories and rules, tracking filters, actions and reasons,
 * product codes) is catalogue.json beside this file.
 *
 * It derives only what the app's controls show: a game is "Inviting" until its start date, then
 * "Active"; an invited phone sees the game and can accept; accepted players who are not
 * eliminated target each other in a ring, in invite order; a saved kill log asks its target to
 * confirm or dispute; a confirmed kill eliminates the target.
 *
 * Tests: BackendStub stub = BackendStub.start(0); System.setProperty("targettracker.api.url", stub.baseUrl());
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BackendStub {
    private static final Gson GSON = new Gson();
    private static final String[] USER_FIELDS = {"name", "email", "phone", "school", "venmo", "deviceId", "timeZone", "fireBaseToken", "deviceToken"};

    private final HttpServer server;
    private final String root;
    private final JsonObject catalogue;
    /** users, games, invites, messages, killLogs, profileImages: each a list of what the app sent. */
    private final Map<String, List<JsonObject>> store = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, byte[]> blobs = new HashMap<>();
    private final Set<String> readSigs = new HashSet<>();
    private final Map<String, String> writeSigs = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private BackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try (InputStream in = BackendStub.class.getResourceAsStream("catalogue.json")) {
            catalogue = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server.createContext("/api/", this::api);
        server.createContext("/blob/", this::blob);
    }

    /** Starts the stand-in on the loopback interface; port 0 picks a free port. */
    public static BackendStub start(int port) {
        try {
            BackendStub stub = new BackendStub(port);
            stub.server.start();
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println("Backend stand-in at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    /** The value for the system property targettracker.api.url. */
    public String baseUrl() {
        return root + "api/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The objects stored of one kind: users, games, invites, messages, killLogs or profileImages. */
    public synchronized List<JsonObject> stored(String kind) {
        return new ArrayList<>(list(kind));
    }

    /** The last OTP issued for a phone number, or null. */
    public synchronized String otp(String phone) {
        return otps.get(phoneKey(phone));
    }

    /** The bytes stored at an image URL handed out (or its path under blob/), or null. */
    public synchronized byte[] blob(String url) {
        return blobs.get(blobPath(url));
    }

    // ---------------------------------------------------------------- HTTP

    private void api(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery(), reply;
        String route = ex.getRequestURI().getPath().substring("/api/".length()) + (query == null ? "" : "?" + query);
        try {
            reply = call(ex.getRequestMethod(), route, new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            reply = wrap(400, "Bad request: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, reply == null ? 404 : 200, (reply == null ? wrap(404, "No such route") : reply).getBytes(StandardCharsets.UTF_8));
    }

    /** The image store: a PUT needs a write signature handed out for its path, a GET a read token. */
    private void blob(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/blob/".length());
        String sig = params(ex.getRequestURI().getRawQuery()).get("sig");
        byte[] in = ex.getRequestBody().readAllBytes(), out = null;
        int code;
        synchronized (this) {
            if (ex.getRequestMethod().equals("PUT")) {
                code = path.equals(writeSigs.get(sig)) ? 201 : 403;
                if (code == 201) blobs.put(path, in);
            } else {
                out = readSigs.contains(sig) ? blobs.get(path) : null;
                code = !readSigs.contains(sig) ? 403 : out == null ? 404 : 200;
            }
        }
        ex.getResponseHeaders().set("Content-Type", code == 200 ? "image/jpeg" : "text/plain");
        send(ex, code, out == null ? new byte[0] : out);
    }

    private static void send(HttpExchange ex, int code, byte[] out) throws IOException {
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * Answers one route, given as the app's path under the base URL with its query, e.g.
     * call("GET", "games/3", ""). Tests may use it to put data in place the way the app would.
     * Returns null for a route the app does not call.
     */
    public synchronized String call(String method, String route, String body) {
        String[] pq = route.split("\\?", 2), p = pq[0].split("/");
        Map<String, String> q = params(pq.length > 1 ? pq[1] : null);
        String r = method + " " + pq[0], last = p[p.length - 1];
        JsonElement json = body == null || body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
        JsonObject b = json.isJsonObject() ? json.getAsJsonObject() : null;
        if (r.equals("POST userInfo/otp")) return sendOtp(b);
        if (r.equals("POST userInfo/validateotp")) return verifyOtp(b);
        if (r.equals("POST userInfo")) return register(b);
        if (r.startsWith("GET userInfo/") && p.length == 2) return userByKey(last);
        if (r.startsWith("POST userInfo/image/")) return profileImage(num(last), b);
        if (r.startsWith("GET listData/")) return listData(last);
        if (r.startsWith("GET rules/gameType/")) return rulesOfType(last);
        if (r.startsWith("GET rules/gameid/")) return gameRules(num(last), q.get("admin"));
        if (r.equals("POST rules/all")) return saveRules(b);
        if (r.equals("PUT game/create")) return createGame(b);
        if (r.startsWith("PUT game/startdate/gameId/")) return changeStartDate(num(last), b);
        if (r.startsWith("GET games/")) return gameList(num(last));
        if (r.startsWith("GET gameoverview/")) return overview(num(last), num(q.get("loggedInUserId")));
        if (r.startsWith("PUT invite/")) return invite(num(last), json.getAsJsonArray());
        if (r.startsWith("GET invite/priv/")) return prevContacts(num(last));
        if (r.startsWith("POST invite/accept/")) return accept(num(last));
        if (r.startsWith("PUT messages/gameid/")) return addMessage(num(last), b);
        if (r.startsWith("GET messages/gameid/")) return messages(num(last));
        if (r.equals("POST playerdetail/gamestatus")) return updateStatus(b);
        if (r.startsWith("GET playerdetail/")) return players(num(last), q.get("tab"));
        if (r.startsWith("POST logkill/")) return logKill(last, b);
        if (r.equals("GET file/fileread-token")) return readToken();
        if (r.equals("GET file/filewrite-token")) return writeUrl(q.get("fileurl"));
        if (r.startsWith("GET product/user/") && p.length == 5) return products(last);
        return null;
    }

    // ---------------------------------------------------------------- envelopes

    /** {"statusCode":200,"value":{"isSucess":true,"value":v}} */
    private static String ok(Object v) {
        return wrap(200, obj("isSucess", true, "value", v));
    }

    /** {"statusCode":code,"value":{"isSucess":false,"value":message}} */
    private static String fail(int code, String message) {
        return wrap(code, obj("isSucess", false, "value", message));
    }

    /** {"statusCode":code,"value":v} */
    private static String wrap(int code, Object v) {
        return obj("statusCode", code, "value", v).toString();
    }

    /** An object of key, value pairs. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    // ---------------------------------------------------------------- users

    /**
     * Issues a new 6-digit OTP for the user's phone. It goes out as the SMS would, on the console
     * here (tests read it with otp()); the answer holds the user without it.
     */
    private String sendOtp(JsonObject b) {
        JsonObject u = userByPhone(str(b, "phone"));
        if (u == null) return fail(404, "User not found");
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(phoneKey(str(u, "phone")), otp);
        System.out.println("SMS to " + str(u, "phone") + ": your code is " + otp);
        return ok(userOut(u));
    }

    private String verifyOtp(JsonObject b) {
        JsonObject u = userByPhone(str(b, "phone"));
        String key = phoneKey(str(b, "phone"));
        if (u == null || !str(b, "password").equals(otps.get(key))) return fail(401, "Invalid OTP");
        otps.remove(key);
        u.addProperty("phoneVerified", true);
        copy(b, u, "deviceId", "fireBaseToken");
        return ok(userOut(u));
    }

    /** userId 0 registers a new user (its picture URL assigned here), else updates that user. */
    private String register(JsonObject b) {
        int id = num(b, "userId");
        JsonObject u = id == 0 ? null : byId("users", "userId", id);
        JsonObject samePhone = userByPhone(str(b, "phone"));
        JsonObject sameMail = str(b, "email").isEmpty() ? null : userByEmail(str(b, "email"));
        if (id != 0 && u == null) return fail(404, "User not found");
        if ((samePhone != null && samePhone != u) || (sameMail != null && sameMail != u)) return fail(409, "User already exists");
        if (u == null) {
            id = list("users").size() + 1;
            u = obj("userId", id, "pic", root + "blob/users/u" + id + ".jpg", "phoneVerified", false);
            list("users").add(u);
        }
        copy(b, u, USER_FIELDS);
        return ok(userOut(u));
    }

    /** userInfo/{phone or e-mail} */
    private String userByKey(String key) {
        JsonObject u = key.contains("@") ? userByEmail(key) : userByPhone(key);
        return u == null ? fail(404, "User not found") : ok(userOut(u));
    }

    /** userInfo/image/{userId}: records that the user's picture was written; a pic sent replaces its URL. */
    private String profileImage(int id, JsonObject b) {
        JsonObject u = byId("users", "userId", id);
        if (u == null) return fail(404, "User not found");
        if (!str(b, "pic").isEmpty()) u.addProperty("pic", str(b, "pic"));
        list("profileImages").add(obj("userId", id, "pic", str(u, "pic")));
        return ok(userOut(u));
    }

    private static JsonObject userOut(JsonObject u) {
        JsonObject out = u.deepCopy();
        for (String k : USER_FIELDS) out.addProperty(k, str(u, k));
        out.addProperty("password", "");
        return out;
    }

    private JsonObject userByPhone(String phone) {
        for (JsonObject u : list("users")) {
            if (!phoneKey(phone).isEmpty() && phoneKey(phone).equals(phoneKey(str(u, "phone")))) return u;
        }
        return null;
    }

    private JsonObject userByEmail(String email) {
        for (JsonObject u : list("users")) {
            if (email.equalsIgnoreCase(str(u, "email"))) return u;
        }
        return null;
    }

    /** Phones compare by their last ten digits, whatever the app left of +, -, spaces or brackets. */
    private static String phoneKey(String phone) {
        String d = phone == null ? "" : phone.replaceAll("\\D", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    // ---------------------------------------------------------------- catalogue and rules

    private String listData(String type) {
        JsonElement l = catalogue.getAsJsonObject("listData").get(type);
        return l == null ? fail(404, "No list " + type) : ok(l);
    }

    private String products(String deviceType) {
        JsonArray out = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("products")) {
            if (deviceType.equalsIgnoreCase(str(e.getAsJsonObject(), "deviceType"))) out.add(e);
        }
        return ok(out);
    }

    /** The game type's predefined rules, each with selectedOrNot "". */
    private JsonArray catalogueRules(String gameType) {
        JsonElement l = catalogue.getAsJsonObject("rules").get(gameType);
        JsonArray rules = l == null ? new JsonArray() : l.getAsJsonArray().deepCopy();
        rules.forEach(e -> e.getAsJsonObject().addProperty("selectedOrNot", ""));
        return rules;
    }

    private String rulesOfType(String gameType) {
        JsonArray rules = catalogueRules(gameType);
        return rules.isEmpty() ? fail(404, "No rules for " + gameType) : ok(rules);
    }

    /** The game's rules, "Select" where chosen (only those unless admin is "Y"); custom rules carry id 1. */
    private String gameRules(int gameId, String admin) {
        JsonObject g = byId("games", "gameId", gameId);
        if (g == null) return fail(404, "Game not found");
        JsonArray chosen = g.has("predefRuleIds") ? g.getAsJsonArray("predefRuleIds") : new JsonArray(), out = new JsonArray();
        for (JsonElement e : catalogueRules(str(g, "gameType"))) {
            boolean selected = chosen.contains(e.getAsJsonObject().get("ruleId"));
            e.getAsJsonObject().addProperty("selectedOrNot", selected ? "Select" : "");
            if (selected || "Y".equals(admin)) out.add(e);
        }
        for (JsonElement e : g.has("customRules") ? g.getAsJsonArray("customRules") : new JsonArray()) {
            JsonObject rule = e.getAsJsonObject().deepCopy();
            rule.addProperty("ruleId", 1);
            out.add(rule);
        }
        return ok(out);
    }

    /** rules/all: the chosen predefined rule ids and the custom rules still selected. */
    private String saveRules(JsonObject b) {
        JsonObject g = byId("games", "gameId", num(b, "gameId"));
        if (g == null) return fail(404, "Game not found");
        JsonArray ids = new JsonArray(), custom = new JsonArray();
        if (b.has("predefRuleIds")) b.getAsJsonArray("predefRuleIds").forEach(e -> ids.add(e.getAsInt()));
        if (b.has("customRules")) {
            for (JsonElement e : b.getAsJsonArray("customRules")) {
                if ("Select".equals(str(e.getAsJsonObject(), "selectedOrNot"))) custom.add(e);
            }
        }
        g.add("predefRuleIds", ids);
        g.add("customRules", custom);
        return ok("Rules saved");
    }

    // ---------------------------------------------------------------- games

    /** game/create stores the game as sent (again under its id when gameId is set) and assigns its picture URL. */
    private String createGame(JsonObject b) {
        LocalDate start = date(str(b, "startDate"));
        if (start == null) return fail(400, "Invalid start date");
        int id = num(b, "gameId");
        JsonObject g = byId("games", "gameId", id);
        if (g == null) {
            id = list("games").size() + 1;
            list("games").add(g = new JsonObject());
        }
        for (Map.Entry<String, JsonElement> e : b.entrySet()) g.add(e.getKey(), e.getValue());
        g.addProperty("gameId", id);
        g.addProperty("pic", root + "blob/games/g" + id + ".jpg");
        g.addProperty("startDate", start.toString());
        JsonObject out = g.deepCopy();
        out.addProperty("status", status(g));
        return ok(out);
    }

    private String changeStartDate(int gameId, JsonObject b) {
        JsonObject g = byId("games", "gameId", gameId);
        LocalDate start = date(str(b, "date"));
        if (g == null || start == null) return fail(400, "Start date not changed");
        g.addProperty("startDate", start.toString());
        return ok("Start date changed");
    }

    /** Dates as the date pickers write them ("2027-3-5") or padded ("2027-03-05..."). */
    private static LocalDate date(String s) {
        try {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s, DateTimeFormatter.ofPattern("y-M-d"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean active(JsonObject g) {
        return !LocalDate.now().isBefore(LocalDate.parse(str(g, "startDate")));
    }

    private static String status(JsonObject g) {
        return active(g) ? "Active" : "Inviting";
    }

    private String adminName(JsonObject g) {
        JsonObject a = byId("users", "userId", num(g, "adminId"));
        return a != null ? str(a, "name") : str(g, "adminName");
    }

    /** The games of a user: the ones it runs and the ones its phone is invited to. */
    private String gameList(int userId) {
        JsonObject u = byId("users", "userId", userId);
        if (u == null) return fail(404, "User not found");
        JsonArray out = new JsonArray();
        for (JsonObject g : list("games")) {
            JsonObject inv = inviteOf(num(g, "gameId"), u);
            if (num(g, "adminId") == userId || inv != null) out.add(gameRow(g, userId, inv));
        }
        return ok(out);
    }

    private JsonObject gameRow(JsonObject g, int userId, JsonObject inv) {
        int gameId = num(g, "gameId");
        boolean act = active(g), pending = inv != null && "Pending".equals(str(inv, "invStatus"));
        List<JsonObject> ring = ring(gameId);
        JsonObject target = act && inv != null ? neighbour(ring, inv, 1) : null;
        JsonObject death = act && inv != null ? pendingLog(gameId, 0, userId) : null;
        JsonObject myKill = target != null ? pendingLog(gameId, userId, 0) : null;
        boolean logKill = target != null && myKill == null, winner = act && ring.size() == 1 && ring.get(0) == inv;
        int remaining = act ? ring.size() : accepted(gameId);
        String msg, color = "#2E7D32";
        if (pending) {
            msg = act ? "The game has started" : adminName(g) + " invited you";
            color = "#1565C0";
        } else if (death != null) {
            msg = nameOfUser(num(death, "huntedBy")) + " reported killing you: confirm or dispute";
            color = "#EF6C00";
        } else if (inv != null && bool(inv, "eliminated")) {
            msg = "You are eliminated";
            color = "#C62828";
        } else if (winner) {
            msg = "You are the last player standing";
        } else if (myKill != null) {
            msg = "Kill reported: waiting for " + nameOfUser(num(myKill, "hunted"));
            color = "#EF6C00";
        } else if (target != null) {
            msg = "Your target: " + playerName(target);
        } else {
            msg = act ? remaining + " players remaining" : remaining + " of " + invites(gameId).size() + " invited players accepted";
            color = act ? color : "#1565C0";
        }
        return obj("gameId", gameId, "invId", inv == null ? 0 : num(inv, "invId"),
                "gameAdminId", num(g, "adminId"), "gameAdminName", adminName(g), "gameName", str(g, "gameName"),
                "gameStartDate", str(g, "startDate"),
                "gameStartDisplay", LocalDate.parse(str(g, "startDate")).format(DateTimeFormatter.ofPattern("dd MMM yyyy")),
                "gameStatus", status(g), "gamePic", str(g, "pic"),
                "remainingPlayerCnt", remaining, "remainingPlayerDisplay", remaining + (act ? " remaining" : " joined"),
                "targetWinner", act && ring.size() == 1 ? playerName(ring.get(0)) : "",
                "targetId", target == null ? 0 : num(target, "invUserId"), "round", act ? 1 : 0,
                "logKillPicUrl", death != null ? str(death, "killPic") : !logKill ? ""
                        : root + "blob/kills/g" + gameId + "_u" + userId + "_t" + num(target, "invUserId") + ".jpg",
                "userDisplayMsg", msg, "userDisplayMsgColor", color,
                "bDetails", !pending || act, "bLogKill", logKill, "bReviewDeath", death != null,
                "bAcceptInvite", pending && !act, "bGameStart", num(g, "adminId") == userId && !act, "bCrown", winner);
    }

    private String overview(int gameId, int userId) {
        JsonObject g = byId("games", "gameId", gameId);
        if (g == null) return fail(404, "Game not found");
        JsonObject u = byId("users", "userId", userId), inv = u == null ? null : inviteOf(gameId, u);
        boolean act = active(g);
        List<JsonObject> ring = ring(gameId);
        JsonObject target = act && inv != null ? neighbour(ring, inv, 1) : null;
        int joined = accepted(gameId);
        // time left until the start date, shown while inviting
        Duration left = act ? Duration.ZERO : Duration.between(LocalDateTime.now(), LocalDate.parse(str(g, "startDate")).atStartOfDay());
        String day = act ? "" : "" + left.toDays(), hour = act ? "" : "" + left.toHoursPart(), minute = act ? "" : "" + left.toMinutesPart();
        JsonArray out = new JsonArray();
        out.add(obj("gameId", gameId, "gameName", str(g, "gameName"), "gameType", str(g, "gameType"),
                "gameStartDate", str(g, "startDate"), "gameStatus", status(g), "gamePic", str(g, "pic"),
                "playersYetToJoin", invites(gameId).size() - joined, "playersJoined", joined,
                "welcomeStatement", "Welcome to " + str(g, "gameName") + "! " + adminName(g) + " invites you to play.",
                "currentRound", act ? 1 : 0, "remainingPlayer", act ? ring.size() : joined, "eliminations", joined - ring.size(),
                "adminYN", num(g, "adminId") == userId ? "Y" : "N", "adminId", num(g, "adminId"),
                "potSize", String.valueOf(num(g, "entryFee") * joined),
                "gameFeePaid", inv == null ? "No" : str(inv, "invGamefeePaid"),
                "appFeePaid", inv == null ? "No" : str(inv, "invAppPaid"),
                "timerDay", day, "timerHour", hour, "timerMinute", minute,
                "startGameTimer", act ? "" : day + " Days, " + hour + " hours, " + minute + " minutes",
                "nextRoundTimer", "", "remainCurrRndTimer", "",
                "activeTarget", target == null ? "" : playerName(target),
                "logKillPicUrl", lastLogPic(gameId, userId, true, true)));
        return ok(out);
    }

    // ---------------------------------------------------------------- invites and players

    private List<JsonObject> invites(int gameId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : list("invites")) {
            if (num(i, "gameId") == gameId) out.add(i);
        }
        return out;
    }

    private JsonObject inviteOf(int gameId, JsonObject user) {
        for (JsonObject i : invites(gameId)) {
            if (num(i, "invUserId") == num(user, "userId") || phoneKey(str(i, "invPhone")).equals(phoneKey(str(user, "phone")))) return i;
        }
        return null;
    }

    private static boolean isAccepted(JsonObject inv) {
        return "Accepted".equals(str(inv, "invStatus"));
    }

    private int accepted(int gameId) {
        return (int) invites(gameId).stream().filter(BackendStub::isAccepted).count();
    }

    /** Accepted players not eliminated, in invite order: each targets the next, the last the first. */
    private List<JsonObject> ring(int gameId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : invites(gameId)) {
            if (isAccepted(i) && !bool(i, "eliminated")) out.add(i);
        }
        return out;
    }

    /** The player's target (step 1) or hunter (step -1), or null outside the ring or alone in it. */
    private static JsonObject neighbour(List<JsonObject> ring, JsonObject inv, int step) {
        int at = ring.indexOf(inv);
        return at < 0 || ring.size() < 2 ? null : ring.get((at + step + ring.size()) % ring.size());
    }

    /** invite/{gameId}: one invite per phone, "Pending" with both fees unpaid until changed. */
    private String invite(int gameId, JsonArray b) {
        if (byId("games", "gameId", gameId) == null) return fail(404, "Game not found");
        for (JsonElement e : b) {
            String phone = phoneKey(str(e.getAsJsonObject(), "invPhone"));
            if (phone.isEmpty()) continue;
            JsonObject inv = null, u = userByPhone(phone);
            for (JsonObject i : invites(gameId)) {
                if (phone.equals(phoneKey(str(i, "invPhone")))) inv = i;
            }
            if (inv == null) {
                list("invites").add(inv = obj("invId", list("invites").size() + 1, "gameId", gameId, "invStatus", "Pending",
                        "invAppPaid", "No", "invGamefeePaid", "No", "eliminated", false, "invUserId", u == null ? 0 : num(u, "userId")));
            }
            inv.addProperty("invPhone", phone);
            copy(e.getAsJsonObject(), inv, "invName", "invEmail");
        }
        return ok("Invitations sent");
    }

    /** Phones the user invited to the games it runs: {"statusCode":200,"value":[{"name","phone"}]}. */
    private String prevContacts(int userId) {
        Map<String, JsonObject> seen = new LinkedHashMap<>();
        for (JsonObject i : list("invites")) {
            JsonObject g = byId("games", "gameId", num(i, "gameId"));
            if (g != null && num(g, "adminId") == userId) seen.put(str(i, "invPhone"), obj("name", str(i, "invName"), "phone", str(i, "invPhone")));
        }
        return wrap(200, GSON.toJsonTree(seen.values()));
    }

    private String accept(int invId) {
        JsonObject inv = byId("invites", "invId", invId);
        if (inv == null) return fail(404, "Invitation not found");
        JsonObject u = userByPhone(str(inv, "invPhone"));
        inv.addProperty("invStatus", "Accepted");
        inv.addProperty("invAcceptedDate", LocalDate.now().toString());
        if (u != null) inv.addProperty("invUserId", num(u, "userId"));
        return ok("Invitation accepted");
    }

    private String playerStatus(JsonObject inv, boolean act) {
        if (!isAccepted(inv)) return "Invited";
        if (!act) return "Accepted";
        if (bool(inv, "eliminated")) return "Eliminated";
        return pendingLog(num(inv, "gameId"), 0, num(inv, "invUserId")) != null ? "Kill Reported" : "Active";
    }

    /**
     * Every invite while the game is inviting, the accepted players once it is active. The action
     * fields list the players an action applies to as "userId|name", comma-separated.
     */
    private String players(int gameId, String tab) {
        JsonObject g = byId("games", "gameId", gameId);
        if (g == null) return fail(404, "Game not found");
        boolean act = active(g), tracked = "Being Tracked".equals(tab);
        List<JsonObject> ring = ring(gameId);
        JsonArray out = new JsonArray();
        for (JsonObject inv : invites(gameId)) {
            if (act && !isAccepted(inv)) continue;
            JsonObject u = byId("users", "userId", num(inv, "invUserId"));
            JsonObject target = act ? neighbour(ring, inv, 1) : null, hunter = act ? neighbour(ring, inv, -1) : null;
            String status = playerStatus(inv, act), name = playerName(inv), self = num(inv, "invUserId") + "|" + name;
            String targetRef = target == null ? self : num(target, "invUserId") + "|" + playerName(target);
            String hunterRef = hunter == null ? self : num(hunter, "invUserId") + "|" + playerName(hunter);
            String color = status.equals("Active") ? "#2E7D32" : status.equals("Eliminated") ? "#C62828"
                    : status.equals("Kill Reported") ? "#EF6C00" : status.equals("Accepted") ? "#1565C0" : "#757575";
            out.add(obj("name", name, "pic", u == null ? "" : str(u, "pic"), "gameId", gameId, "invId", num(inv, "invId"),
                    "userId", num(inv, "invUserId"), "gameFeePaid", str(inv, "invGamefeePaid"), "invAppPaid", str(inv, "invAppPaid"),
                    "userStatus", status, "userStatusColor", color, "round", act ? 1 : 0, "matchUpStatusDesc", status,
                    "trackingStatusDesc", target == null ? "No target" : "Tracking " + playerName(target),
                    "trackedStatusDesc", hunter == null ? "Not tracked" : "Tracked by " + playerName(hunter),
                    "elimination", self, "huntedToActive", targetRef, "hunterToActive", hunterRef,
                    "matchupToActive", target == null ? self : self + "," + targetRef, "hunterWon", targetRef,
                    "bChangeStatus", act, "logKillPicUrl", lastLogPic(gameId, num(inv, "invUserId"), !tracked, tracked)));
        }
        return ok(out);
    }

    /**
     * Without an action: the invite's game fee status. With one: the listed players (user ids)
     * are eliminated ("elimination", "hunterWon") or set back to active (the other actions).
     */
    private String updateStatus(JsonObject b) {
        JsonObject inv = byId("invites", "invId", num(b, "invId"));
        if (inv == null) return wrap(404, "Player not found");
        String action = str(b, "action");
        if (action.isEmpty()) inv.addProperty("invGamefeePaid", str(b, "gameFeePaid"));
        for (String id : action.isEmpty() ? new String[0] : str(b, "players").split(",")) {
            for (JsonObject i : invites(num(inv, "gameId"))) {
                if (num(i, "invUserId") == num(id) && isAccepted(i)) {
                    i.addProperty("eliminated", action.contains("elimination") || action.contains("hunterWon"));
                    i.addProperty("statusReason", str(b, "reason"));
                }
            }
        }
        return wrap(200, "Status updated");
    }

    private String playerName(JsonObject inv) {
        String name = nameOfUser(num(inv, "invUserId"));
        return name.isEmpty() ? str(inv, "invName") : name;
    }

    private String nameOfUser(int userId) {
        JsonObject u = byId("users", "userId", userId);
        return u == null ? "" : str(u, "name");
    }

    // ---------------------------------------------------------------- messages

    private String addMessage(int gameId, JsonObject b) {
        if (byId("games", "gameId", gameId) == null) return fail(404, "Game not found");
        b.addProperty("gameId", gameId);
        list("messages").add(b);
        return ok("Message saved");
    }

    /** The game's messages, newest first. */
    private String messages(int gameId) {
        JsonArray out = new JsonArray();
        for (JsonObject m : list("messages")) {
            if (num(m, "gameId") == gameId) out.add(m);
        }
        JsonArray newest = new JsonArray();
        for (int i = out.size() - 1; i >= 0; i--) newest.add(out.get(i));
        return ok(newest);
    }

    // ---------------------------------------------------------------- kill logs

    /** A kill log with status "KillReported" in the game; 0 matches any hunter or hunted. */
    private JsonObject pendingLog(int gameId, int huntedBy, int hunted) {
        for (JsonObject l : list("killLogs")) {
            if (num(l, "gameId") == gameId && "KillReported".equals(str(l, "status"))
                    && (huntedBy == 0 || num(l, "huntedBy") == huntedBy) && (hunted == 0 || num(l, "hunted") == hunted)) return l;
        }
        return null;
    }

    private String lastLogPic(int gameId, int userId, boolean asHunter, boolean asHunted) {
        String pic = "";
        for (JsonObject l : list("killLogs")) {
            if (num(l, "gameId") == gameId && ((asHunter && num(l, "huntedBy") == userId) || (asHunted && num(l, "hunted") == userId))) {
                pic = str(l, "killPic");
            }
        }
        return pic;
    }

    /**
     * Save reports a kill (killPic is the uploaded image's URL, or the photo in base64, which goes
     * to the image store). Confirm and Dispute answer the kill reported on the user in "userId"
     * when the body has one, else the one of "huntedBy" on "hunted".
     */
    private String logKill(String op, JsonObject b) {
        int gameId = num(b, "gameId"), by = num(b, "huntedBy"), hunted = num(b, "hunted");
        if (byId("games", "gameId", gameId) == null) return fail(404, "Game not found");
        if (op.equals("Save")) {
            if (hunted == 0) return fail(400, "No target");
            String pic = str(b, "killPic"), path = "kills/g" + gameId + "_u" + by + "_t" + hunted + ".jpg";
            if (!pic.startsWith("http")) {
                try {
                    blobs.put(path, Base64.getMimeDecoder().decode(pic));
                    pic = root + "blob/" + path;
                } catch (IllegalArgumentException e) {
                    pic = "";
                }
            }
            JsonObject old = pendingLog(gameId, by, hunted);
            if (old != null) old.addProperty("status", "Replaced");
            JsonObject l = obj("logId", list("killLogs").size() + 1, "gameId", gameId, "round", num(b, "round"), "huntedBy", by,
                    "hunted", hunted, "killPic", pic, "status", "KillReported", "logDate", LocalDate.now().toString());
            list("killLogs").add(l);
            return ok(l.deepCopy());
        }
        if (!op.equals("Confirm") && !op.equals("Dispute")) return fail(400, "Unknown operation " + op);
        JsonObject l = num(b, "userId") > 0 ? pendingLog(gameId, 0, num(b, "userId")) : pendingLog(gameId, by, hunted);
        if (l == null) return fail(404, "No reported kill");
        l.addProperty("status", op.equals("Confirm") ? "Confirmed" : "Disputed");
        for (JsonObject i : invites(gameId)) {
            if (op.equals("Confirm") && num(i, "invUserId") == num(l, "hunted")) i.addProperty("eliminated", true);
        }
        return ok(l.deepCopy());
    }

    // ---------------------------------------------------------------- image tokens

    /** The read token (SAS) the app appends to image URLs after "?". */
    private String readToken() {
        String sig = token();
        readSigs.add(sig);
        return wrap(200, "sv=2021-10-04&sp=r&sig=" + sig);
    }

    /** A signed URL under blob/ for the file URL the app names; a PUT to it stores the image. */
    private String writeUrl(String fileUrl) {
        String path = blobPath(fileUrl), sig = token();
        if (path.isEmpty()) return wrap(400, "No file URL");
        writeSigs.put(sig, path);
        return wrap(200, root + "blob/" + path + "?sig=" + sig);
    }

    private static String blobPath(String url) {
        String u = url == null ? "" : url.split("\\?", 2)[0];
        int at = u.indexOf("/blob/");
        return at >= 0 ? u.substring(at + "/blob/".length()) : u.replaceFirst("^/+", "");
    }

    private String token() {
        return String.format("%016x", random.nextLong());
    }

    // ---------------------------------------------------------------- helpers

    private List<JsonObject> list(String kind) {
        return store.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    private JsonObject byId(String kind, String idKey, int id) {
        for (JsonObject o : list(kind)) {
            if (num(o, idKey) == id) return o;
        }
        return null;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            if (from.has(k) && !from.get(k).isJsonNull()) to.add(k, from.get(k));
        }
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonObject o, String k) {
        return num(str(o, k));
    }

    private static int num(String s) {
        try {
            return s == null ? 0 : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean bool(JsonObject o, String k) {
        return "true".equals(str(o, k));
    }

    private static Map<String, String> params(String rawQuery) {
        Map<String, String> out = new HashMap<>();
        for (String kv : rawQuery == null || rawQuery.isEmpty() ? new String[0] : rawQuery.split("&")) {
            String[] p = kv.split("=", 2);
            out.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return out;
    }
}

package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Everything the server stand-in knows: the seed data file and what earlier calls changed, in memory only. */
final class State {
    /** One account (or, with an empty id, the guest state of one device). */
    static final class User {
        String id = "", email, password, token = "", nickname, photo = "", sex = "0", birthday = "", country = "US";
        String openid, authtype, pushToken = "", novelLanguage = "en", resolution = "", registerTime;
        int commentSwitch = 1, subscriptionSwitch = 1;
        long gold, vipUntil;
        final List<JsonObject> ledger = new ArrayList<>();
        final LinkedHashSet<Long> shelf = new LinkedHashSet<>();
        final LinkedHashMap<Long, Long> reads = new LinkedHashMap<>();      // novelId -> chapterId, latest last
        final Set<Long> unlockedChapters = new HashSet<>(), answered = new HashSet<>(), scored = new HashSet<>();
        final LinkedHashSet<Integer> follows = new LinkedHashSet<>();
        final LinkedHashSet<Long> favSeries = new LinkedHashSet<>(), likedSeries = new LinkedHashSet<>();
        final LinkedHashMap<Long, Long> watched = new LinkedHashMap<>();    // playletId -> episodeId, latest last
        final Set<Long> unlockedEpisodes = new HashSet<>();
        final List<String> signDays = new ArrayList<>();
        final Map<String, Integer> minutes = new HashMap<>();              // "read|date" / "video|date" -> minutes
        final Set<String> claimed = new HashSet<>();                        // task/box/reward ids with date
        final List<JsonObject> cards = new ArrayList<>();                  // {taskCardId, cardCode, opened}
        final List<JsonObject> cardLog = new ArrayList<>();                // received / given records
        int synthesized;
        final List<JsonObject> messages = new ArrayList<>();
        final Set<String> noticesRead = new HashSet<>();
        final LinkedHashSet<String> searches = new LinkedHashSet<>();
        String challengeJoined;
        final Set<String> offersDoing = new LinkedHashSet<>();
    }

    final JsonObject seed;
    final Map<String, User> usersById = new LinkedHashMap<>();
    final Map<String, User> usersByEmail = new HashMap<>();
    final Map<String, User> guests = new HashMap<>();
    final Map<String, String> checkCodes = new HashMap<>();
    final Set<String> privacyAgreed = new HashSet<>();
    final List<JsonObject> bookComments = new ArrayList<>(), paragraphComments = new ArrayList<>(), corrections = new ArrayList<>();
    final Map<String, Set<String>> zans = new HashMap<>();                 // comment id -> user ids
    final List<JsonObject> reports = new ArrayList<>();
    final Map<Long, Integer> plays = new HashMap<>();
    private long nextId = 10000;

    State() {
        try (InputStreamReader r = new InputStreamReader(State.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("stubserver/seed.json not found on the class path", e);
        }
        for (JsonObject b : list("books"))  // "repeat": n tells each chapter's paragraphs n times, so its chapters run over several reader pages
            if (b.has("repeat"))
                for (JsonElement c : b.getAsJsonArray("chapters")) {
                    JsonArray p = c.getAsJsonObject().getAsJsonArray("paragraphs"), once = p.deepCopy();
                    for (int i = 1; i < b.get("repeat").getAsInt(); i++) p.addAll(once);
                }
    }

    synchronized long newId() {
        return ++nextId;
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    User register(String email, String password) {
        User u = new User();
        u.id = String.valueOf(newId());
        u.email = email;
        u.password = password;
        u.nickname = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
        u.registerTime = now();
        usersById.put(u.id, u);
        if (email != null) usersByEmail.put(email.toLowerCase(), u);
        addPoints(u, seed.getAsJsonObject("points").get("registerGift").getAsInt(), "New account gift");
        message(u, "Welcome", "Your account is ready. Sign in every day to earn points.");
        return u;
    }

    String login(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        return u.token;
    }

    User guest(String device) {
        return guests.computeIfAbsent(device == null ? "" : device, d -> new User());
    }

    void addPoints(User u, long amount, String reason) {
        u.gold += amount;
        JsonObject e = new JsonObject();
        e.addProperty("time", now());
        e.addProperty("change", amount);
        e.addProperty("balance", u.gold);
        e.addProperty("reason", reason);
        u.ledger.add(e);
    }

    /** Takes points if the balance allows; false leaves everything as it was. */
    boolean spend(User u, long amount, String reason) {
        if (u == null || u.id.isEmpty() || u.gold < amount) return false;
        addPoints(u, -amount, reason);
        return true;
    }

    void message(User u, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("messageid", String.valueOf(newId()));
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("isread", "0");
        m.addProperty("createtime", now());
        u.messages.add(0, m);
    }

    JsonArray arr(String name) {
        return seed.getAsJsonArray(name);
    }

    List<JsonObject> list(String name) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(name)) l.add(e.getAsJsonObject());
        return l;
    }

    JsonObject book(long novelId) {
        for (JsonObject b : list("books")) if (b.get("novelId").getAsLong() == novelId) return b;
        return null;
    }

    /** The book that holds the chapter, or null. */
    JsonObject bookOfChapter(long chapterId) {
        for (JsonObject b : list("books"))
            for (JsonElement c : b.getAsJsonArray("chapters"))
                if (c.getAsJsonObject().get("novelChapterId").getAsLong() == chapterId) return b;
        return null;
    }

    JsonObject chapter(JsonObject book, long chapterId, int chapterNo) {
        JsonObject byNo = null;
        for (JsonElement e : book.getAsJsonArray("chapters")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("novelChapterId").getAsLong() == chapterId) return c;
            if (c.get("chapterNo").getAsInt() == chapterNo) byNo = c;
        }
        return byNo;
    }

    JsonObject author(int id) {
        for (JsonObject a : list("authors")) if (a.get("authonId").getAsInt() == id) return a;
        return null;
    }

    JsonObject series(long id) {
        for (JsonObject s : list("series")) if (s.get("playletId").getAsLong() == id) return s;
        return null;
    }

    /** Episode ids are playletId * 100 + episode number. */
    static long episodeId(long playletId, int no) {
        return playletId * 100 + no;
    }

    /** Paragraph ids are chapterId * 100 + paragraph number. */
    static long paragraphId(long chapterId, int no) {
        return chapterId * 100 + no;
    }
}

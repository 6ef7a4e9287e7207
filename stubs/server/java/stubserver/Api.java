package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import stubserver.State.User;

/**
 * Dispatches on "Method": each handler is registered under the Method strings of the app's request
 * classes (case is ignored), and answers from State. Each answer has the field names and JSON types of
 * the response class that ApiService declares for that Method (com/jalvilia/net/response, page/&#42;/entity).
 */
final class Api {
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One decoded request: fields looked up case-insensitively, the caller's account (or none). */
    static final class Req {
        final Map<String, JsonElement> f = new HashMap<>();
        final User user;
        final State st;

        Req(JsonObject raw, User user, State st) {
            raw.entrySet().forEach(e -> f.put(e.getKey().toLowerCase(), e.getValue()));
            this.user = user;
            this.st = st;
        }

        String s(String... keys) {
            for (String k : keys) {
                JsonElement e = f.get(k.toLowerCase());
                if (e == null || e.isJsonNull()) continue;
                if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() && e.getAsDouble() == Math.rint(e.getAsDouble()))
                    return String.valueOf(e.getAsLong());  // a map round trip may have made 12 into 12.0
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return "";
        }

        long l(String... keys) {
            try {
                return (long) Double.parseDouble(s(keys).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int i(String... keys) {
            return (int) l(keys);
        }

        User login() {
            if (user == null) throw new Fail(1002, "Please log in first");
            return user;
        }

        /** The account, or the guest state of this device. */
        User me() {
            return user != null ? user : st.guest(s("deviceCode"));
        }
    }

    private final Map<String, Function<Req, Object>> handlers = new HashMap<>();
    private final State st;
    private final StubServer server;
    private final JsonObject pts;

    Api(State st, StubServer server) {
        this.st = st;
        this.server = server;
        this.pts = st.seed.getAsJsonObject("points");
        account();
        shell();
        books();
        comments();
        videos();
        tasks();
        pay();
    }

    JsonElement call(String method, Req r) {
        Function<Req, Object> h = handlers.get(method.toLowerCase());
        if (h == null) throw new Fail(4004, "Unknown Method " + method);
        Object o = h.apply(r);
        return o == null ? JsonNull.INSTANCE : o instanceof JsonElement ? (JsonElement) o : StubServer.GSON.toJsonTree(o);
    }

    private void on(String names, Function<Req, Object> h) {
        for (String n : names.split(",")) handlers.put(n.trim().toLowerCase(), h);
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : StubServer.GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonArray a(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object i : items) a.add(i instanceof JsonElement ? (JsonElement) i : StubServer.GSON.toJsonTree(i));
        return a;
    }

    static <T> List<T> page(List<T> l, int index, int size) {
        if (size <= 0) size = 20;
        int from = Math.max(0, (Math.max(index, 1) - 1) * size);
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    private String url(String path) {
        return server.baseUrl() + path;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsString() : "";
    }

    private static int num(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsInt() : 0;
    }

    private int point(String k) {
        return pts.get(k).getAsInt();
    }

    private static String when(String millis) {
        return java.time.Instant.ofEpochMilli(Long.parseLong(millis)).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString();
    }

    // ---- account, user info, settings ----

    private JsonObject userInfo(User u) {
        return o("userid", u.id, "nickname", u.nickname, "photo", u.photo, "ggc", u.id, "state", "1", "email", u.email,
                "balancegold", String.valueOf(u.gold), "balanceGoldCustom", String.valueOf(u.gold),
                "todaygold", String.valueOf(todayGold(u)), "todayGoldCustom", String.valueOf(todayGold(u)),
                "totalgold", String.valueOf(totalGold(u)), "totalGoldCustom", String.valueOf(totalGold(u)),
                "userAppToken", u.token, "country", u.country, "sex", u.sex, "birthday", u.birthday,
                "googleopenid", "google".equals(u.authtype) ? u.openid : "", "facebookopenid", "facebook".equals(u.authtype) ? u.openid : "",
                "isfristlogin", u.ledger.size() <= 1 ? "1" : "0", "isRegister", 1, "whetherShow", 1, "maturity", u.vipUntil > System.currentTimeMillis() ? 1 : 0,
                "pushState", String.valueOf(u.subscriptionSwitch), "isreddot", unread(u) > 0 ? "1" : "0", "showRed", unread(u) > 0 ? 1 : 0,
                "vipTime", u.vipUntil > System.currentTimeMillis() ? String.valueOf(u.vipUntil) : "", "effectiveTime", u.vipUntil > 0 ? when(String.valueOf(u.vipUntil)) : "",
                "totalDiamonds", String.valueOf(u.gold), "couponCount", "0");
    }

    private static long todayGold(User u) {
        long s = 0;
        for (JsonObject e : u.ledger) if (e.get("change").getAsLong() > 0 && when(e.get("time").getAsString()).equals(State.today())) s += e.get("change").getAsLong();
        return s;
    }

    private static long totalGold(User u) {
        long s = 0;
        for (JsonObject e : u.ledger) if (e.get("change").getAsLong() > 0) s += e.get("change").getAsLong();
        return s;
    }

    private static int unread(User u) {
        int n = 0;
        for (JsonObject m : u.messages) if ("0".equals(str(m, "isread"))) n++;
        return n;
    }

    private User byEmail(String email) {
        return st.usersByEmail.get(email.trim().toLowerCase());
    }

    private void account() {
        on("EmailIsItRegistered", r -> {
            if (byEmail(r.s("email")) == null) throw new Fail(5005, "This email is not registered");
            return "1";
        });
        on("EmailSentCheckCode", r -> {
            String email = r.s("email").trim().toLowerCase();
            if (!email.contains("@")) throw new Fail(4000, "Please enter a valid email");
            boolean reset = "2".equals(r.s("codeType", "type"));
            if (!reset && byEmail(email) != null) throw new Fail(5004, "This email is already registered");
            if (reset && byEmail(email) == null) throw new Fail(5005, "This email is not registered");
            String code = String.format("%06d", new Random().nextInt(1_000_000));
            st.checkCodes.put(email, code);
            StubServer.log("check code for " + email + ": " + code);
            return "";
        });
        on("EmailRegisterByCheckCode,EmailRegister", r -> {
            String email = r.s("email").trim().toLowerCase();
            if (byEmail(email) != null) throw new Fail(5004, "This email is already registered");
            if (!r.s("checkCode").equals(st.checkCodes.get(email))) throw new Fail(5006, "Wrong check code");
            if (r.s("password").length() < 6) throw new Fail(4000, "The password needs at least 6 characters");
            st.checkCodes.remove(email);
            User u = st.register(email, r.s("password"));
            u.pushToken = r.s("googlepushtoken");
            return userInfo(u);
        });
        on("EmailLogin", r -> {
            User u = byEmail(r.s("email"));
            if (u == null) throw new Fail(5005, "This email is not registered");
            if (!u.password.equals(r.s("password"))) throw new Fail(5006, "Wrong password");
            st.login(u);
            if (!r.s("googlepushtoken").isEmpty()) u.pushToken = r.s("googlepushtoken");
            return userInfo(u);
        });
        on("EmailResetPassword", r -> {
            String email = r.s("email").trim().toLowerCase();
            User u = byEmail(email);
            if (u == null) throw new Fail(5005, "This email is not registered");
            if (!r.s("checkCode").equals(st.checkCodes.get(email))) throw new Fail(5006, "Wrong check code");
            if (r.s("newPassword", "password").length() < 6) throw new Fail(4000, "The password needs at least 6 characters");
            st.checkCodes.remove(email);
            u.password = r.s("newPassword", "password");
            u.token = "";
            return "";
        });
        on("FacebookGoogleLogin", r -> {
            String openid = r.s("openid");
            if (openid.isEmpty()) throw new Fail(4000, "No account");
            User u = null;
            for (User x : st.usersById.values()) if (openid.equals(x.openid)) u = x;
            if (u == null) {
                u = st.register(r.s("email").isEmpty() ? null : r.s("email"), "");
                u.openid = openid;
                u.authtype = r.s("authtype");
                if (!r.s("nickname").isEmpty()) u.nickname = r.s("nickname");
                u.photo = r.s("photo");
            }
            st.login(u);
            return userInfo(u);
        });
        on("FacebookGoogleBindle", r -> {
            User u = r.login();
            u.openid = r.s("openid");
            u.authtype = r.s("authtype");
            return "";
        });
        on("GetMyInfo", r -> userInfo(r.login()));
        on("EditUserinfoDetailed", r -> {
            User u = r.login();
            if (!r.s("nickname").isEmpty()) u.nickname = r.s("nickname");
            if (!r.s("sex").isEmpty()) u.sex = r.s("sex");
            if (!r.s("birthday").isEmpty()) u.birthday = r.s("birthday");
            return userInfo(u);
        });
        on("EditUserPhotoOSS", r -> {
            User u = r.login();
            u.photo = r.s("imgurl", "imgUrl", "photo");
            return o("newimgurl", u.photo);
        });
        on("commentSwitch,bookReviewSwitch", r -> {
            r.login().commentSwitch = r.i("userSwitch", "commentSwitch", "switchState", "state");
            return "";
        });
        on("subscriptionSwitch", r -> {
            r.login().subscriptionSwitch = r.i("subscriptionSwitch", "switchState", "state", "userSwitch");
            return "";
        });
        on("updateUserGooglePushToken", r -> {
            r.me().pushToken = r.s("googlepushtoken", "token", "pushToken");
            return "";
        });
        on("getLanguageList", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject g : st.list("languages"))
                l.add(o("code", str(g, "code"), "intro", str(g, "intro"), "checked", ("," + r.me().novelLanguage + ",").contains("," + str(g, "code") + ",") ? 1 : 0));
            return o("languageList", l);
        });
        on("saveNovelLanguage", r -> {
            String code = r.s("languageCode", "novelLanguage", "language", "code", "sysLanguage");
            for (String one : code.split(",")) {  // the screen saves every checked code, comma-joined
                boolean known = false;
                for (JsonObject g : st.list("languages")) known |= str(g, "code").equals(one);
                if (!known) throw new Fail(4000, "Unknown language " + one);
            }
            r.me().novelLanguage = code;
            return "";
        });
        on("queryCountry", r -> {
            JsonObject pick = st.list("countries").get(0);
            for (JsonObject c : st.list("countries")) if (str(c, "countryCode").equalsIgnoreCase(r.s("country"))) pick = c;
            JsonObject c = pick.deepCopy();
            c.addProperty("enableMobileRegister", "0");
            c.addProperty("registerMsg", "");
            c.addProperty("isSelect", true);
            return c;
        });
        // Messages (per account) and notices (from the seed, read state per account).
        on("MessageList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : r.login().messages) {
                JsonObject x = m.deepCopy();
                x.addProperty("jumpto", "");
                x.addProperty("jumpurl", "");
                x.addProperty("extra", "");
                x.addProperty("createtime", when(str(m, "createtime")));  // shown as it comes (MessageFragment)
                l.add(x);
            }
            int from = Math.min(l.size(), Math.max(0, r.i("pagestart"))), size = r.i("pagesize") <= 0 ? 10 : r.i("pagesize");
            return a(l.subList(from, Math.min(l.size(), from + size)));  // pagestart = rows already shown
        });
        on("NoticePageList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : st.list("notices")) {
                String id = str(n, "articleid");
                l.add(o("articleid", id, "title", str(n, "title"), "summary", str(n, "summary"), "photo", url("img/notice" + id + ".png"),
                        "showurl", url("h5/notice" + id + "?"), "enterurl", url("h5/notice" + id + "?"),
                        "isread", r.me().noticesRead.contains(id) ? "1" : "0", "jumpto", str(n, "jumpto"), "extra", "",
                        "createtime", when(str(n, "createtime")), "createtimeformat", when(str(n, "createtime"))));
            }
            int from = 0, size = r.i("pagesize") <= 0 ? 10 : r.i("pagesize");
            for (int i = 0; i < l.size(); i++) if (str(l.get(i), "articleid").equals(r.s("pagestart"))) from = i + 1;  // pagestart = last articleid shown
            return a(l.subList(from, Math.min(l.size(), from + size)));
        });
        on("updateMessageRead", r -> {
            String id = r.s("messageid", "messageId", "id");
            for (JsonObject m : r.login().messages) if (id.isEmpty() || id.equals(str(m, "messageid"))) m.addProperty("isread", "1");
            return "";
        });
        on("updateNoticeIsRead", r -> {
            String id = r.s("articleid", "noticeId", "id");
            for (JsonObject n : st.list("notices")) if (id.isEmpty() || id.equals(str(n, "articleid"))) r.me().noticesRead.add(str(n, "articleid"));
            return "";
        });
        on("emptyMessage", r -> {
            r.login().messages.clear();
            return "";
        });
        on("messageDotRed", r -> {  // 1 shows the red dot
            boolean notices = false;
            for (JsonObject n : st.list("notices")) notices |= !r.me().noticesRead.contains(str(n, "articleid"));
            return o("messageDotRed", r.user != null && unread(r.user) > 0 ? 1 : 0, "noticeDotRed", notices ? 1 : 0);
        });
    }

    // ---- configuration, menus, ads, privacy, version, reports ----

    private JsonObject menu(JsonObject m, int order) {
        String code = str(m, "menucode");
        return o("menucode", code, "menutype", str(m, "position"), "linkurl", url("h5/" + code + "?"), "menuname", str(m, "menuname"),
                "menuicon", url("img/" + code + ".png"), "menuintro", "", "fontstyle", "", "displayorder", String.valueOf(order),
                "menustyle", str(m, "menustyle"), "isnewmenu", "0", "subscribeState", 0);
    }

    private JsonArray menus(String position) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : st.list("menus")) if (str(m, "position").equals(position)) l.add(menu(m, l.size() + 1));
        return a(l);
    }

    private void shell() {
        on("GetConfignformation", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : st.seed.getAsJsonObject("config").entrySet())
                l.add(o("configkey", e.getKey(), "configvalue", e.getValue().getAsString()));
            return a(l);
        });
        on("GetWapPageMenu,getBlacklistMenu", r -> menus("2".equals(r.s("recordType")) ? "share" : "wap"));
        on("GetMyPageMenu", r -> {  // menuPosition 2: the settings list, whose style-5 row is the subscription switch
            JsonArray l = menus("2".equals(r.s("menuPosition")) ? "setting" : "me");
            for (JsonElement e : l)
                if ("5".equals(str(e.getAsJsonObject(), "menustyle"))) e.getAsJsonObject().addProperty("subscribeState", r.me().subscriptionSwitch);
            return l;
        });
        on("adListPosition", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : st.list("adPositions"))
                l.add(o("adrespositionid", String.valueOf(l.size() + 1), "adpositioncode", str(p, "adpositioncode"), "adPositionName", str(p, "adPositionName"),
                        "adType", str(p, "adType"), "adresourceid", str(p, "adresourceid"), "adresappid", "", "enableflag", "1", "nummin", "0", "nummax", "3",
                        "pinlv", "1", "displayinterval", 30, "usedMainFlowState", 1, "item", new JsonArray()));
            return a(l);
        });
        on("getAdResource", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject ad : st.list("adResources")) {
                JsonObject x = ad.deepCopy();
                x.addProperty("photoUrl1", url("img/ad" + str(ad, "adId") + ".png"));
                x.addProperty("sponsorPhoto", url("img/sponsor.png"));
                l.add(x);
            }
            return o("adResourceList", a(l));
        });
        on("queryPrivacyUpdate", r -> {
            JsonObject p = st.seed.getAsJsonObject("privacy");
            boolean agreed = st.privacyAgreed.contains(r.s("deviceCode") + "|" + str(p, "version"));  // empty texts: nothing to show
            return o("title", agreed ? "" : str(p, "title"), "content", agreed ? "" : str(p, "content"));
        });
        on("agreePrivacyUpdate", r -> {
            st.privacyAgreed.add(r.s("deviceCode") + "|" + str(st.seed.getAsJsonObject("privacy"), "version"));
            return "";
        });
        on("AppPopup,getAppPopupList", r -> {  // a pop-up with morePopup 0 that this account or device closed (closePopupOperate) is not repeated
            String who = r.user != null ? r.user.id : r.s("deviceCode");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : st.list("appPopups")) {
                boolean closed = false;
                for (JsonObject e : st.reports)
                    closed |= "closePopupOperate".equalsIgnoreCase(str(e, "method")) && str(p, "popid").equals(str(e, "popid"))
                            && who.equals(r.user != null ? str(e, "userid") : str(e, "devicecode"));
                if (num(p, "morePopup") == 1 || !closed) {
                    JsonObject x = p.deepCopy();
                    x.addProperty("popcontent", url(str(p, "popcontent")));
                    l.add(x);
                }
            }
            return a(l);
        });
        on("CheckVersion", r -> {
            JsonObject v = st.seed.getAsJsonObject("version").deepCopy();
            v.addProperty("url", "");
            v.addProperty("apkurl", "");
            v.addProperty("rewardGold", "");  // no reward: the home dialogs go on to privacy, task card, pop-ups
            v.addProperty("h5Version", "0");
            v.addProperty("h5CacheClearState", "0");
            return v;
        });
        // Calls that only report something: kept in State.reports.
        on("saveLoginException,saveFirebaseVCodeRecord,saveFirebaseCheckException,saveChannelOriginalInfo,saveAndroidRunEnvironment,"
                + "saveDaBfFlowNum,saveInterGrityError,saveAdvertisingValue,saveMaxAdvertisingValue,savePangelAdvertisingValue,"
                + "saveTopOnAdvertisingValue,saveAdMobAdvertisingValue,adEvent,addAppFindVisitRecord,recording,reportAll,"
                + "checkInAppPurchaseFailure,showOpenScreenAdv,closePopupOperate,saveWatchResolution,adRewardCallback,saveOfferwallOperateInfo,"
                + "novalOperateLog,detectionErrorCorrection", r -> {
            JsonObject e = new JsonObject();
            r.f.forEach(e::add);
            st.reports.add(e);
            if (r.f.containsKey("episodesquality")) r.me().resolution = r.s("episodesQuality");
            return "saveChannelOriginalInfo".equalsIgnoreCase(r.s("Method")) ? null : "";  // no campaign is known for the install
        });
        // The Play Integrity check stays in force: a nonce is issued, and no token can be verified here.
        on("getPlayIntegrityNonce", r -> o("nonce", java.util.UUID.randomUUID().toString()));
        on("googleDecryAndVer,checkPlayIntegrityToken", r -> { throw new Fail(4001, "Integrity token not verified"); });
        on("openScreenShowTime", r -> new JsonObject());  // no popid: no open-screen ad
        on("getCouponRewardsMessage,homepageCouponPopup", r -> null);  // no coupons
        on("checkVesionAppso", r -> o("appso", 0));
        on("getShowChatConfig", r -> o("chatTypeList", new JsonArray()));  // no chat channels
        on("chatAccess", r -> o("url", ""));
        on("confirmOptin", r -> o("isOptIn", "N", "linkUrl", "", "mobileRegionCode", "", "defaultPhone", "", "whatsappUrl", ""));
        on("GetMyApprenticeNum", r -> o("totalnum", 0, "isShowRedHot", "0"));  // no invited friends
        on("queryBubble", r -> o("bubbleList", new JsonArray(), "bubbleCount", 0));
        on("giveBubbleRewards", r -> { throw new Fail(4000, "No such bubble"); });
        on("GetAticleShareInfo", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : st.list("menus"))
                if ("share".equals(str(m, "position")))
                    l.add(o("code", str(m, "menucode"), "name", str(m, "menuname"), "state", "1", "sharecontenttype", "1", "itme", new JsonArray()));
            return a(l);
        });
        on("GetArticleShareUrl", r -> {  // a notice, or (articleid -1 and others) the invitation
            String id = r.s("articleid"), title = "", summary = "";
            for (JsonObject n : st.list("notices")) if (str(n, "articleid").equals(id)) { title = str(n, "title"); summary = str(n, "summary"); }
            for (JsonObject m : st.list("menus")) if (title.isEmpty() && "app_h5_invitefriend".equals(str(m, "menucode"))) title = str(m, "menuname");
            return o("articleId", id, "shareStatus", "2", "appH5ApplyForSharing", "", "title", title, "summary", summary,
                    "image", url("img/share.png"), "shareurl", url("h5/share/" + id), "type", r.s("sharecontenttype"));
        });
    }

    // ---- novels, chapters, reading, search, authors ----

    private List<JsonObject> allBooks() {
        return st.list("books");
    }

    private static JsonArray chapters(JsonObject b) {
        return b.getAsJsonArray("chapters");
    }

    private static int words(JsonObject c) {
        int n = 0;
        for (JsonElement p : c.getAsJsonArray("paragraphs")) n += p.getAsString().split("\\s+").length;
        return n;
    }

    private JsonArray labels(JsonArray ids) {
        JsonArray l = new JsonArray();
        for (JsonElement id : ids)
            for (JsonObject lab : st.list("labels"))
                if (lab.get("labelId").getAsInt() == id.getAsInt())
                    l.add(o("labelId", id.getAsInt(), "labelName", str(lab, "labelName"), "labalColor", "#FF8A00", "displayStyle", 0));
        return l;
    }

    private int commentCount(long novelId) {
        int n = 0;
        for (JsonObject c : st.bookComments) if (c.get("novelId").getAsLong() == novelId) n++;
        return n;
    }

    private JsonObject novel(JsonObject b, User u) {
        long id = b.get("novelId").getAsLong();
        JsonObject author = st.author(num(b, "authorId"));
        JsonArray ch = chapters(b);
        JsonObject last = ch.get(ch.size() - 1).getAsJsonObject();
        int w = 0;
        boolean vip = false;
        for (JsonElement c : ch) {
            w += words(c.getAsJsonObject());
            vip |= num(c.getAsJsonObject(), "gold") > 0;
        }
        JsonObject n = o("novelId", id, "name", str(b, "name"), "author", str(author, "penName"), "authorId", num(b, "authorId"),
                "homePageName", str(author, "homePageName"), "authonIsHomePage", 1, "summary", str(b, "summary"),
                "photo", url("img/book" + id + ".png"), "originalPhoto", url("img/book" + id + ".png"), "words", w, "wordsStr", String.valueOf(w),
                "wordsCustom", String.valueOf(w), "hits", num(b, "hits"), "hots", num(b, "hits"), "hotsNew", String.valueOf(num(b, "hits")),
                "status", num(b, "status"), "vip", vip ? 1 : 0, "publish", 1, "total_chapter", ch.size(), "chapterTotalNum", ch.size(),
                "language_code", "en", "labelList", labels(b.getAsJsonArray("labels")), "create_time", 1735689600000L, "update_time", 1735689600000L + id,
                "chapterNo", str(last, "chapterNo"), "chapterTitle", str(last, "chapterTitle"), "allowDownload", 1, "downloaded", 0,
                "novelCollect", u != null && u.shelf.contains(id) ? "1" : "0", "recommend", "0", "contractOnlyOne", 0, "from_channel", "");
        Long read = u == null ? null : u.reads.get(id);
        if (read != null) {
            JsonObject c = st.chapter(b, read, 0);
            n.addProperty("historyChapterId", read);
            n.addProperty("histtoryChapterNum", num(c, "chapterNo"));
            n.addProperty("histtoryChapterIndex", num(c, "chapterNo") - 1);
        }
        return n;
    }

    private JsonArray novels(List<JsonObject> l, User u) {
        JsonArray a = new JsonArray();
        for (JsonObject b : l) a.add(novel(b, u));
        return a;
    }

    private List<JsonObject> byHits() {
        List<JsonObject> l = allBooks();
        l.sort(Comparator.comparingInt((JsonObject b) -> num(b, "hits")).reversed());
        return l;
    }

    private JsonObject needBook(Req r) {
        JsonObject b = st.book(r.l("novelId", "bookId"));
        if (b == null) b = st.bookOfChapter(r.l("novelChapterId", "chapterId"));
        if (b == null) throw new Fail(4000, "No such novel");
        return b;
    }

    private boolean unlocked(User u, JsonObject c) {
        return num(c, "gold") == 0 || (u != null && u.unlockedChapters.contains(c.get("novelChapterId").getAsLong()));
    }

    private JsonObject chapterBean(JsonObject b, JsonObject c, User u, boolean withText, boolean justUnlocked) {
        long novelId = b.get("novelId").getAsLong(), id = c.get("novelChapterId").getAsLong();
        boolean open = unlocked(u, c);
        JsonArray paras = new JsonArray();
        StringBuilder text = new StringBuilder();
        JsonArray src = c.getAsJsonArray("paragraphs");
        for (int i = 0; withText && i < (open ? src.size() : 1); i++) {
            long pid = State.paragraphId(id, i + 1);
            String last = "";
            for (JsonObject pc : st.paragraphComments) if (pc.get("paragraphId").getAsLong() == pid) last = str(pc, "content");
            paras.add(o("paragraphId", pid, "chapterId", id, "paragraphNo", i + 1, "paragraphContent", src.get(i).getAsString(),
                    "correctionNum", corrections(pid).size(), "lastComment", last));
            text.append(i > 0 ? "\n" : "").append(src.get(i).getAsString());
        }
        JsonObject bean = o("chapterNo", num(c, "chapterNo"), "chapterTitle", str(c, "chapterTitle"), "chapterWords", words(c),
                "createTime", 1735689600000L + id, "gold", num(c, "gold"), "oldGold", num(c, "gold"), "novelId", novelId, "openState", 1,
                "openTime", 1735689600000L, "vip", num(c, "gold") > 0 ? 1 : 0, "novelChapterId", id,
                "isUnLock", justUnlocked ? 1 : 0, "isCollect", u != null && u.shelf.contains(novelId) ? 1 : 0,
                "balanceGold", u == null ? 0 : u.gold, "balanceGoldCustom", String.valueOf(u == null ? 0 : u.gold), "languageCode", "en",
                "commentSwitch", u == null ? 1 : u.commentSwitch, "allowDownload", 1, "downloadType", num(c, "gold") > 0 ? 1 : 0,
                "chaptersNum", chapters(b).size(), "evaluateNum", commentCount(novelId), "whetherToReward", 1, "popUps", 0,
                "showAutoPay", 0, "showAdvertiseCard", 0, "answerInterval", st.seed.getAsJsonObject("config").get("get_answer_interval_time").getAsInt(),
                "activityTip", "", "isReaded", u != null && u.reads.containsKey(novelId) ? 1 : 0, "correctionState", 1);
        if (withText) {
            bean.addProperty("content", text.toString());
            bean.addProperty("fullContent", open ? "true" : "false");
            bean.add("paragraphList", paras);
        }
        JsonObject q = b.getAsJsonObject("question");
        if (q != null && num(c, "chapterNo") == 1 && (u == null || !u.answered.contains(id))) {
            JsonArray answers = new JsonArray();
            JsonArray qa = q.getAsJsonArray("answers");
            for (int i = 0; i < qa.size(); i++)
                answers.add(o("answerId", i + 1, "answerContent", qa.get(i).getAsString(), "answerNum", String.valueOf((char) ('A' + i)),
                        "rightAnswer", num(q, "right") == i + 1 ? 1 : 0, "score", point("answer")));
            bean.addProperty("questionId", num(q, "questionId"));
            bean.addProperty("questionContent", str(q, "questionContent"));
            bean.addProperty("rewardGold", point("answer"));
            bean.add("answerList", answers);
        }
        if (u == null || !u.scored.contains(id)) {
            bean.addProperty("translateScoreId", id);
            bean.addProperty("translateScoreTitle", "How good is this translation?");
            bean.addProperty("translateScoreRewardGold", point("translateScore"));
        }
        return bean;
    }

    /** Opens a chapter: a paid one is unlocked with points when the account has enough (auto-pay). */
    private JsonObject read(Req r, JsonObject b, JsonObject c, boolean record) {
        if (c == null) throw new Fail(4000, "No such chapter");
        User u = r.user;
        boolean just = false;
        if (!unlocked(u, c) && u != null && st.spend(u, num(c, "gold"), "Unlock \"" + str(b, "name") + "\" chapter " + num(c, "chapterNo"))) {
            u.unlockedChapters.add(c.get("novelChapterId").getAsLong());
            just = true;
        }
        if (record) {
            User me = r.me();
            long id = b.get("novelId").getAsLong();
            me.reads.remove(id);
            me.reads.put(id, c.get("novelChapterId").getAsLong());
        }
        return chapterBean(b, c, u, true, just);
    }

    private JsonObject firstChapter(JsonObject b) {
        return chapters(b).get(0).getAsJsonObject();
    }

    private JsonObject lastRead(User me, JsonObject b) {
        Long at = me.reads.get(b.get("novelId").getAsLong());
        return at == null ? firstChapter(b) : st.chapter(b, at, 0);
    }

    private List<JsonObject> lockedFrom(User u, JsonObject b, int fromNo) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : chapters(b))
            if (e.getAsJsonObject().get("chapterNo").getAsInt() >= fromNo && !unlocked(u, e.getAsJsonObject())) l.add(e.getAsJsonObject());
        return l;
    }

    private void books() {
        on("getCatalogList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : st.list("categories"))
                l.add(o("catalogid", str(c, "catalogid"), "catalogname", str(c, "catalogname"), "recommend", str(c, "recommend"),
                        "isLoadHotComment", "0".equals(str(c, "catalogid")) ? "1" : "0", "creatTime", 1735689600000L));
            return a(l);
        });
        on("getHomePageRecommendList", r -> {
            User u = r.me();
            List<JsonObject> recent = allBooks();
            recent.sort(Comparator.comparingLong((JsonObject b) -> b.get("novelId").getAsLong()).reversed());
            List<JsonObject> free = new ArrayList<>();
            for (JsonObject b : allBooks()) if (lockedFrom(null, b, 0).isEmpty()) free.add(b);
            List<JsonObject> cats = new ArrayList<>();
            for (JsonObject c : st.list("categories"))
                if (Integer.parseInt(str(c, "catalogid")) > 0) cats.add(o("category", str(c, "catalogname"), "hasIcon", false, "hasSelect", false));
            List<JsonObject> shorts = new ArrayList<>();
            for (JsonObject s : st.list("series")) shorts.add(play(s, 1));
            return o("type", 0, "flag", false, "topList", novels(byHits(), u), "recentlyList", novels(recent, u), "goodList", novels(byHits().subList(0, 2), u),
                    "correctionList", new JsonArray(), "limitFreeList", novels(free, u), "bannerList", banners(), "bannerImageList", banners(),
                    "bookRecommendList", new JsonArray(), "recommendCategoryList", a(cats), "guessLikeList", novels(page(guess(u, 0), r.i("pageIndex"), r.i("pageSize")), u), "shortList", a(shorts));
        });
        on("getTabBookshop", r -> {
            String cat = r.s("categoryId", "catalogid");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : byHits()) if ("-2".equals(cat) || "0".equals(cat) || str(b, "categoryId").equals(cat)) l.add(b);
            return o("topList", novels(l.subList(0, Math.min(3, l.size())), r.me()), "recentlyList", novels(page(l, r.i("pageIndex"), r.i("pageSize")), r.me()));
        });
        on("getLastTimeReadFlag", r -> {
            User me = r.me();
            if (me.reads.isEmpty()) return null;
            Map.Entry<Long, Long> last = null;
            for (Map.Entry<Long, Long> e : me.reads.entrySet()) last = e;
            JsonObject b = st.book(last.getKey()), c = st.chapter(b, last.getValue(), 0);
            return o("novelId", last.getKey(), "name", str(b, "name"), "novelChapterId", last.getValue(), "chapterNo", num(c, "chapterNo"),
                    "photo", url("img/book" + last.getKey() + ".png"), "collect", me.shelf.contains(last.getKey()) ? "1" : "0");
        });
        on("guessLike", r -> o("guessLikeList", novels(guess(r.me(), r.l("novelId")), r.me())));
        on("recommendedListBottom", r -> o("novelList", novels(guess(r.me(), r.l("novelId")), r.me())));
        on("topSearchedNovels", r -> o("list", novels(byHits(), r.me())));
        on("GetFindInitInformation", r -> o("hotCommentState", 1, "newestUpdateState", 1, "authorRecommendState", 1, "bannerItem", banners()));
        on("GetFindNewestNovelList", r -> {
            List<JsonObject> l = allBooks();
            l.sort(Comparator.comparingLong((JsonObject b) -> b.get("novelId").getAsLong()).reversed());
            return o("queryTime", System.currentTimeMillis(), "newestUpdateStateList", novels(page(l, r.i("pageIndex"), r.i("pageSize")), r.me()));
        });
        on("GetFindRecommendAuthorList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject au : st.list("authors")) l.add(author(au, r.me()));
            return o("queryTime", System.currentTimeMillis(), "authorInfoList", a(page(l, r.i("pageIndex"), r.i("pageSize"))));
        });
        on("getAuthonHomePageInfo", r -> {
            JsonObject au = st.author(r.i("authonId", "authorId"));
            if (au == null) throw new Fail(4000, "No such author");
            return author(au, r.me());
        });
        on("getAuthonNovelList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : allBooks())
                if (num(b, "authorId") == r.i("authonId", "authorId")) {
                    JsonObject c = lastRead(r.me(), b);
                    long id = b.get("novelId").getAsLong();
                    l.add(o("type", 1, "novelId", id, "novelName", str(b, "name"), "summary", str(b, "summary"), "photo", url("img/book" + id + ".png"),
                            "chapterNo", num(c, "chapterNo"), "chapterTitle", str(c, "chapterTitle"), "novelChapterId", str(c, "novelChapterId"),
                            "scoreAvg", averageScore(id), "commentNum", commentCount(id), "contractOnlyOne", 0));
                }
            return o("novelList", a(l));
        });
        on("collectionMedia", r -> {
            User u = r.login();
            int id = r.i("authonId", "authorId");
            if (st.author(id) == null) throw new Fail(4000, "No such author");
            String opt = r.s("option", "type", "state", "followState");
            boolean follow = opt.isEmpty() ? !u.follows.contains(id) : "1".equals(opt);
            if (follow) u.follows.add(id);
            else u.follows.remove(id);
            return follow ? "1" : "0";
        });
        on("collectionMediaList,getViewAuthorHistory", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (int id : r.me().follows) {  // the Follow tab's author page asks by itself; a guest follows no one
                JsonObject au = author(st.author(id), r.user);
                l.add(o("collectionId", String.valueOf(id), "authonId", id, "authonName", str(au, "penName"), "authonPhoto", str(au, "photo"),
                        "penName", str(au, "penName"), "bookNum", num(au, "bookNum"), "fansNum", num(au, "fansNum"),
                        "homePageIntro", str(au, "homePageIntro"), "isFans", true));
            }
            return a(l);
        });
        on("getNovelDetailInfo", r -> {
            JsonObject b = needBook(r);
            User me = r.me();
            long id = b.get("novelId").getAsLong();
            JsonArray list = new JsonArray();
            for (JsonElement c : chapters(b)) list.add(chapterBean(b, c.getAsJsonObject(), r.user, false, false));
            JsonObject last = chapters(b).get(chapters(b).size() - 1).getAsJsonObject();
            JsonObject mine = myComment(id, r.user);
            return o("novelInfo", novel(b, me), "isCollect", me.shelf.contains(id) ? "1" : "0", "lastChapterNo", str(last, "chapterNo"),
                    "lastChapterTitle", str(last, "chapterTitle"), "historyChapterId", me.reads.containsKey(id) ? String.valueOf(me.reads.get(id)) : "",
                    "commendPerson", commentCount(id), "averageScore", averageScore(id), "chapterList", list, "isCommendNovel", mine == null ? 0 : 1,
                    "novelScore", mine == null ? 0 : num(mine, "score"), "commendTime", mine == null ? "" : when(str(mine, "time")),
                    "commendContent", mine == null ? "" : str(mine, "content"), "vipTime", "", "whetherToReward", 1, "labelList", labels(b.getAsJsonArray("labels")));
        });
        on("addCollect", r -> {
            r.me().shelf.add(needBook(r).get("novelId").getAsLong());
            return "";
        });
        on("removeCollect,deleteBookRack", r -> {
            for (String id : r.s("novelIds", "novelIdList", "novelId", "ids").replaceAll("[\\[\\]\" ]", "").split(","))
                if (!id.isEmpty()) r.me().shelf.remove((long) Double.parseDouble(id));
            return "";
        });
        on("getBookRack", r -> {
            List<JsonObject> l = new ArrayList<>();
            List<Long> ids = new ArrayList<>(r.me().shelf);
            java.util.Collections.reverse(ids);
            for (long id : ids) l.add(st.book(id));
            return novels(l, r.me());
        });
        on("getNovelShareUrl", r -> share(needBook(r).get("novelId").getAsLong(), str(needBook(r), "name")));
        on("getPlayletShareUrl", r -> {
            JsonObject s = needSeries(r);
            return share(s.get("playletId").getAsLong(), str(s, "playletName"));
        });
        on("saveShareInfo,saveNovelShareRecord", r -> {
            r.me().minutes.merge("share|" + State.today(), 1, Integer::sum);
            return "";
        });
        on("readCurrentChapter", r -> {
            JsonObject b = needBook(r);
            return read(r, b, st.chapter(b, r.l("novelChapterId"), r.i("chapterNo")), true);
        });
        on("doReading", r -> {
            JsonObject b = needBook(r);
            return read(r, b, r.l("novelChapterId", "chapterId") > 0 ? st.chapter(b, r.l("novelChapterId", "chapterId"), 0) : lastRead(r.me(), b), true);
        });
        on("chapterDownload", r -> {
            JsonObject b = needBook(r), c = st.chapter(b, r.l("chapterId", "novelChapterId"), 0);
            JsonObject bean = read(r, b, c, false);
            if (!unlocked(r.user, c)) throw new Fail(1003, "Not enough points to download this chapter");
            return bean;
        });
        on("adVideoCallback", r -> {
            JsonObject b = needBook(r), c = st.chapter(b, 0, r.i("chapterNo"));
            if (c == null) throw new Fail(4000, "No such chapter");
            r.login().unlockedChapters.add(c.get("novelChapterId").getAsLong());
            return read(r, b, c, true);
        });
        on("chapterDownloadList", r -> {
            JsonObject b = needBook(r);
            User me = r.me();
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : chapters(b)) {
                JsonObject c = e.getAsJsonObject();
                l.add(o("chapterId", c.get("novelChapterId").getAsLong(), "chapterTitle", str(c, "chapterTitle"),
                        "downLoadGold", unlocked(r.user, c) ? "0" : String.valueOf(num(c, "gold")), "downloadType", unlocked(r.user, c) ? 0 : 1));
            }
            return o("chapterMsg", a(l), "userGold", String.valueOf(me.gold), "lastNovelChapterId", me.reads.getOrDefault(b.get("novelId").getAsLong(), 0L));
        });
        on("saveReadRecord", r -> {
            JsonObject b = needBook(r), c = st.chapter(b, r.l("novelChapterId", "chapterId"), r.i("chapterNo"));
            if (c == null) throw new Fail(4000, "No such chapter");
            User me = r.me();
            me.reads.remove(b.get("novelId").getAsLong());
            me.reads.put(b.get("novelId").getAsLong(), c.get("novelChapterId").getAsLong());
            return "";
        });
        on("addEffectiveReading", r -> {
            r.me().minutes.merge("read|" + State.today(), 1, Integer::sum);
            return "";
        });
        on("getMyReadHistory", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (Map.Entry<Long, Long> e : r.me().reads.entrySet()) {
                JsonObject b = st.book(e.getKey()), c = st.chapter(b, e.getValue(), 0);
                l.add(0, o("novelId", e.getKey(), "novelChapterId", String.valueOf(e.getValue()), "name", str(b, "name"), "title", str(c, "chapterTitle"),
                        "author", str(st.author(num(b, "authorId")), "penName"), "summary", str(b, "summary"), "photo", url("img/book" + e.getKey() + ".png"),
                        "isCollect", r.me().shelf.contains(e.getKey()) ? "1" : "0", "contractOnlyOne", 0));
            }
            return a(page(l, r.i("pageIndex"), r.i("pageSize")));
        });
        on("querySearch", r -> {
            String q = r.s("content", "keyword", "searchContent", "search", "key", "name").trim().toLowerCase();
            if (q.isEmpty()) throw new Fail(4000, "Please enter a search word");
            User me = r.me();
            me.searches.remove(q);
            me.searches.add(q);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : byHits())
                if ((str(b, "name") + " " + str(b, "summary") + " " + str(st.author(num(b, "authorId")), "penName")).toLowerCase().contains(q)) l.add(b);
            return o("novelList", novels(page(l, r.i("pageIndex"), r.i("pageSize")), me));
        });
        on("queryHistory", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (String s : r.me().searches) l.add(0, o("content", s));
            return o("contentList", a(l));
        });
        on("delHistory", r -> {
            r.me().searches.clear();
            return "";
        });
        on("queryNovelTag", r -> {  // the search box's default: the most read book with the label
            List<JsonObject> l = byLabel(r.i("labelId"));
            JsonObject lab = st.list("labels").stream().filter(x -> num(x, "labelId") == r.i("labelId")).findFirst().orElse(new JsonObject());
            return o("name", l.isEmpty() ? "" : str(l.get(0), "name"), "tagName", str(lab, "labelName"), "novelTagList", novels(l, r.me()));
        });
        on("queryNovelTagList", r -> {
            JsonObject lab = st.list("labels").get(0);
            return o("tagName", str(lab, "labelName"), "novelTagList", novels(byLabel(num(lab, "labelId")), r.me()));
        });
        on("novelRankingMember", r -> o("rankingMember", a(List.of(o("code", "hot", "description", "Most read books", "shortName", "Hot", "fullName", "Most read")))));
        on("novelRankingList", r -> o("rankingList", novels(byHits(), r.me())));
        on("queryParagraphInformation", r -> o("allowCorrection", 1));
    }

    /** Books with the label (0 = all), most read first. */
    private List<JsonObject> byLabel(int labelId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : byHits())
            if (labelId == 0 || b.getAsJsonArray("labels").contains(new com.google.gson.JsonPrimitive(labelId))) l.add(b);
        return l;
    }

    private List<JsonObject> guess(User u, long except) {
        JsonObject base = st.book(except);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : byHits()) {
            long id = b.get("novelId").getAsLong();
            if (id != except && (u == null || !u.shelf.contains(id))) l.add(b);
        }
        if (base != null) l.sort(Comparator.comparingInt(b -> str(b, "categoryId").equals(str(base, "categoryId")) ? 0 : 1));
        return l;
    }

    private JsonArray banners() {
        JsonArray a = new JsonArray();
        for (JsonObject b : st.list("banners")) {
            JsonObject x = b.deepCopy();
            x.addProperty("imageUrl", url("img/banner" + num(b, "bannerId") + ".png"));
            a.add(x);
        }
        return a;
    }

    private JsonObject author(JsonObject au, User u) {
        int id = au.get("authonId").getAsInt(), books = 0, words = 0, fans = 0;
        JsonObject latest = null, latestBook = null;
        for (JsonObject b : allBooks())
            if (num(b, "authorId") == id) {
                books++;
                latestBook = b;
                for (JsonElement c : chapters(b)) {
                    words += words(c.getAsJsonObject());
                    latest = c.getAsJsonObject();
                }
            }
        for (User x : st.usersById.values()) if (x.follows.contains(id)) fans++;
        return o("authonId", id, "penName", str(au, "penName"), "photo", url("img/author" + id + ".png"), "homePageName", str(au, "homePageName"),
                "homePageIntro", str(au, "homePageIntro"), "bookNum", books, "fansNum", fans, "words", words,
                "isFans", u != null && u.follows.contains(id) ? 1 : 0, "novelName", latestBook == null ? "" : str(latestBook, "name"),
                "updateState", 1, "chapterNo", latest == null ? "" : str(latest, "chapterNo"), "chapterTitle", latest == null ? "" : str(latest, "chapterTitle"),
                "updateTime", "");
    }

    private JsonObject share(long id, String name) {
        List<JsonObject> origins = new ArrayList<>();
        for (JsonObject m : st.list("menus"))
            if ("share".equals(str(m, "position"))) origins.add(o("originId", String.valueOf(origins.size() + 1), "originCode", str(m, "menucode"), "originName", str(m, "menuname")));
        String link = url("h5/share/" + id);
        return o("originList", a(origins), "shareContent", name + " " + link, "shareContentSelf", link, "shareUrl", link);
    }

    // ---- comments, corrections, chapter-end answers ----

    private String averageScore(long novelId) {
        int n = 0, sum = 0;
        for (JsonObject c : st.bookComments) if (c.get("novelId").getAsLong() == novelId && num(c, "score") > 0) {
            n++;
            sum += num(c, "score");
        }
        return n == 0 ? "0" : String.format("%.1f", sum / (double) n);
    }

    private JsonObject comment(Map<String, Object> extra, JsonObject c, User viewer, String isPickType) {
        User w = st.usersById.get(str(c, "userId"));
        String id = str(c, "id");
        int zan = st.zans.getOrDefault(id, new HashSet<>()).size();
        boolean mine = viewer != null && st.zans.getOrDefault(id, new HashSet<>()).contains(viewer.id);
        JsonObject b = st.book(c.get("novelId").getAsLong());
        JsonObject au = st.author(num(b, "authorId"));
        JsonObject o = o("commendId", Long.parseLong(id), "commendContent", str(c, "content"), "commendUserId", Long.parseLong(str(c, "userId")),
                "commendNickName", w == null ? "" : w.nickname, "commendPic", w == null ? "" : w.photo, "commendTime", when(str(c, "time")),
                "lastClickTime", 0, "pickNum", zan, "novelId", c.get("novelId").getAsLong(), "novelName", str(b, "name"),
                "novelPhoto", url("img/book" + c.get("novelId").getAsLong() + ".png"), "novelScore", num(c, "score"),
                "authonId", num(b, "authorId"), "penName", str(au, "penName"), "photo", url("img/author" + num(b, "authorId") + ".png"),
                "authonIsHomePage", 1, "authonIsReply", 0, "replyContent", "", "replyTime", "", "sex", w == null ? "0" : w.sex,
                "isPick", "boolean".equals(isPickType) ? (Object) mine : (Object) (mine ? 1 : 0));
        extra.forEach((k, v) -> o.add(k, StubServer.GSON.toJsonTree(v)));
        return o;
    }

    private List<JsonObject> novelComments(long novelId, User viewer) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : st.bookComments)
            if (c.get("novelId").getAsLong() == novelId) l.add(0, comment(Map.of("articleId", novelId, "commentType", "novel", "sonList", new JsonArray()), c, viewer, "string"));
        return l;
    }

    private JsonObject myComment(long novelId, User u) {
        JsonObject mine = null;
        for (JsonObject c : st.bookComments) if (c.get("novelId").getAsLong() == novelId && u != null && str(c, "userId").equals(u.id)) mine = c;
        return mine;
    }

    private JsonObject findComment(List<JsonObject> l, String id) {
        for (JsonObject c : l) if (str(c, "id").equals(id)) return c;
        throw new Fail(4000, "No such comment");
    }

    private boolean zan(User u, String id, String state) {
        java.util.Set<String> s = st.zans.computeIfAbsent(id, k -> new HashSet<>());
        boolean on = state.isEmpty() ? !s.contains(u.id) : "1".equals(state) || "true".equals(state);
        if (on) s.add(u.id);
        else s.remove(u.id);
        return on;
    }

    private List<JsonObject> corrections(long paragraphId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : st.corrections) if (c.get("paragraphId").getAsLong() == paragraphId) l.add(c);
        return l;
    }

    private JsonObject correctionList(long paragraphId, User u) {
        JsonArray l = new JsonArray();
        int myVote = 0;
        for (JsonObject c : corrections(paragraphId)) {
            l.add(o("correctionId", num(c, "id"), "changedParagraphContent", str(c, "content"), "voteNum", c.getAsJsonArray("votes").size()));
            if (u != null && c.getAsJsonArray("votes").contains(new com.google.gson.JsonPrimitive(u.id))) myVote = num(c, "id");
        }
        long chapterId = paragraphId / 100;
        JsonObject b = st.bookOfChapter(chapterId);
        JsonArray ps = b == null ? new JsonArray() : st.chapter(b, chapterId, 0).getAsJsonArray("paragraphs");
        int no = (int) (paragraphId % 100);
        return o("correctionList", l, "myVoteCorrectionId", myVote, "allowCorrection", 1,
                "oldContent", no >= 1 && no <= ps.size() ? ps.get(no - 1).getAsString() : "",
                "prevContent", no >= 2 && no - 2 < ps.size() ? ps.get(no - 2).getAsString() : "", "nextContent", no < ps.size() ? ps.get(no).getAsString() : "");
    }

    private void comments() {
        on("queryNovelTagDetails", r -> {
            long id = needBook(r).get("novelId").getAsLong();
            return o("commendList", a(page(novelComments(id, r.user), r.i("pageIndex"), r.i("pageSize"))), "commentCount", commentCount(id));
        });
        on("getNovelCommendListWithMe", r -> {
            JsonObject b = needBook(r);
            long id = b.get("novelId").getAsLong();
            JsonObject au = author(st.author(num(b, "authorId")), r.user), mine = myComment(id, r.user);
            return o("name", str(b, "name"), "commentCount", commentCount(id), "commendPerson", commentCount(id), "averageScore", averageScore(id),
                    "novelScore", mine == null ? 0 : num(mine, "score"), "commendTime", mine == null ? "" : when(str(mine, "time")), "authonShow", 1,
                    "authonId", num(au, "authonId"), "penName", str(au, "penName"), "authonIdPhoto", str(au, "photo"), "workSum", num(au, "bookNum"),
                    "focusOn", num(au, "isFans"), "commendList", a(page(novelComments(id, r.user), r.i("pageIndex"), r.i("pageSize"))));
        });
        on("saveNovelCommend", r -> {
            User u = r.login();
            JsonObject b = needBook(r);
            String msg = r.s("message", "content").trim();
            if (msg.isEmpty()) throw new Fail(4000, "Please write a comment");
            st.bookComments.add(o("id", String.valueOf(st.newId()), "novelId", b.get("novelId").getAsLong(), "userId", u.id, "content", msg,
                    "score", r.i("novelScore"), "time", State.now()));
            return o("commentForbidden", 0, "commentForbiddenTime", 0);
        });
        on("updateCommendZan", r -> {
            User u = r.login();
            JsonObject c = findComment(st.bookComments, r.s("commendId", "commentId"));
            if (zan(u, str(c, "id"), r.s("zanState", "isPick", "state")) && !str(c, "userId").equals(u.id))
                st.message(st.usersById.get(str(c, "userId")), "New like", u.nickname + " liked your comment.");
            return "";
        });
        on("deleteBookComment", r -> {
            User u = r.login();
            JsonObject c = findComment(st.bookComments, r.s("commendId", "commentId"));
            if (!str(c, "userId").equals(u.id)) throw new Fail(4000, "You can only delete your own comments");
            st.bookComments.remove(c);
            return "";
        });
        on("getMyNovelCommendList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : st.bookComments) if (str(c, "userId").equals(r.login().id)) l.add(0, comment(Map.of(), c, r.user, "int"));
            return a(page(l, r.i("pageIndex"), r.i("pageSize")));
        });
        on("getFindHotCommentList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : st.bookComments) l.add(comment(Map.of("commentType", "novel", "chapterId", 0, "paragraphId", "", "paragraphContent", ""), c, r.user, "boolean"));
            l.sort(Comparator.comparingInt((JsonObject c) -> num(c, "pickNum")).reversed());
            return a(page(l, r.i("pageIndex"), r.i("pageSize")));
        });
        on("getNovelParagraphCommentList", r -> {
            long pid = r.l("paragraphId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : st.paragraphComments)
                if (c.get("paragraphId").getAsLong() == pid) {
                    User w = st.usersById.get(str(c, "userId"));
                    java.util.Set<String> z = st.zans.getOrDefault(str(c, "id"), new HashSet<>());
                    l.add(0, o("commentId", str(c, "id"), "commentContent", str(c, "content"), "commentUserId", str(c, "userId"),
                            "commentNickName", w == null ? "" : w.nickname, "commentPic", w == null ? "" : w.photo, "commentUserSex", w == null ? "0" : w.sex,
                            "commentTime", when(str(c, "time")), "isZan", r.user != null && z.contains(r.user.id), "zanNum", z.size(), "lastClickTime", 0));
                }
            return o("list", a(page(l, r.i("pageIndex"), r.i("pageSize"))));
        });
        on("getNovelParagraphCommentTopTabInfo", r -> {
            long pid = r.l("paragraphId");
            int n = 0;
            for (JsonObject c : st.paragraphComments) if (c.get("paragraphId").getAsLong() == pid) n++;
            return o("commentInfo", o("commentNum", n), "forbiddenInfo", o("forbiddenRemainTime", 0, "forbiddenEndTime", 0, "forbiddenState", 0, "forbiddenMsg", ""),
                    "voteInfo", o("voteNum", corrections(pid).size(), "isAllowVote", true));
        });
        on("sendNovelParagraphComment", r -> {
            User u = r.login();
            JsonObject b = needBook(r);
            long pid = r.l("paragraphId");
            if (st.bookOfChapter(pid / 100) != b) throw new Fail(4000, "No such paragraph");
            String text = r.s("content", "commentContent", "message").trim();
            if (text.isEmpty()) throw new Fail(4000, "Please write a comment");
            st.paragraphComments.add(o("id", String.valueOf(st.newId()), "novelId", b.get("novelId").getAsLong(), "chapterId", pid / 100,
                    "paragraphId", pid, "userId", u.id, "content", text, "time", State.now()));
            return "";
        });
        on("updateNovelParagraphCommentZanState", r -> {
            User u = r.login();
            JsonObject c = findComment(st.paragraphComments, r.s("commentId", "commendId"));
            zan(u, str(c, "id"), r.s("zanState", "state"));
            return "";
        });
        on("deleteNovelParagraphComment", r -> {
            User u = r.login();
            JsonObject c = findComment(st.paragraphComments, r.s("commentId", "commendId"));
            if (!str(c, "userId").equals(u.id)) throw new Fail(4000, "You can only delete your own comments");
            st.paragraphComments.remove(c);
            return "";
        });
        on("getChapterComments", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : st.paragraphComments)
                if (str(c, "userId").equals(r.login().id)) {
                    long pid = c.get("paragraphId").getAsLong();
                    JsonObject b = st.book(c.get("novelId").getAsLong());
                    JsonObject ch = st.chapter(b, pid / 100, 0);
                    java.util.Set<String> z = st.zans.getOrDefault(str(c, "id"), new HashSet<>());
                    l.add(0, o("commendId", Long.parseLong(str(c, "id")), "commendContent", str(c, "content"), "commendUserId", Long.parseLong(r.user.id),
                            "commendNickName", r.user.nickname, "commendPic", r.user.photo, "commendTime", when(str(c, "time")), "isPick", z.contains(r.user.id) ? 1 : 0,
                            "pickNum", z.size(), "lastClickTime", 0, "novelId", c.get("novelId").getAsLong(), "novelName", str(b, "name"),
                            "novelPhoto", url("img/book" + c.get("novelId").getAsLong() + ".png"), "chapterId", pid / 100, "paragraphId", String.valueOf(pid),
                            "chapterContent", ch.getAsJsonArray("paragraphs").get((int) (pid % 100) - 1).getAsString()));
                }
            return a(page(l, r.i("pageIndex"), r.i("pageSize")));
        });
        on("getUserCorrectionRewardConfig", r -> {
            JsonObject cr = st.seed.getAsJsonObject("correctionReward");
            return o("correctionRewardLimit", num(cr, "correctionRewardLimit"), "correctionRewardValue", num(cr, "correctionRewardValue"),
                    "correctionRightRewardRange", "", "isCorrectionReward", 1, "isCorrectionRightReward", 0, "isVoteReward", 1, "isVoteRightReward", 0,
                    "voteRewardValue", num(cr, "voteRewardValue"), "voteRightRewardRange", "");
        });
        on("getUserParagraphCorrectionList", r -> correctionList(r.l("paragraphId"), r.user));
        on("detectionErrorCorrection", r -> { r.login(); return ""; });  // may the user suggest a correction now
        on("saveUserParagraphCorrection", r -> {
            User u = r.login();
            long pid = r.l("paragraphId");
            if (st.bookOfChapter(pid / 100) == null) throw new Fail(4000, "No such paragraph");
            String text = r.s("changedParagraphContent", "content").trim();
            if (text.isEmpty()) throw new Fail(4000, "Please write the corrected text");
            int mine = 0;
            for (JsonObject c : st.corrections) if (str(c, "userId").equals(u.id) && when(str(c, "time")).equals(State.today())) mine++;
            st.corrections.add(o("id", st.newId(), "paragraphId", pid, "userId", u.id, "content", text, "time", State.now(), "votes", new JsonArray()));
            if (mine < num(st.seed.getAsJsonObject("correctionReward"), "correctionRewardLimit")) st.addPoints(u, point("correction"), "Translation correction");
            return "";
        });
        on("saveUserVoteCorrection,saveUserVoteOriginal", r -> {
            User u = r.login();
            JsonObject target = null;
            for (JsonObject c : st.corrections) {
                if (num(c, "id") == r.i("correctionId")) target = c;
                c.getAsJsonArray("votes").remove(new com.google.gson.JsonPrimitive(u.id));
            }
            if (target != null) {
                target.getAsJsonArray("votes").add(u.id);
                st.addPoints(u, point("vote"), "Correction vote");
            }
            return o("adoption", 0, "adoptionChapter", 0);  // a correction is adopted by the editors, not by one vote
        });
        on("saveChapterQuestionAnswer", r -> {
            User u = r.login();
            JsonObject b = needBook(r), q = b.getAsJsonObject("question");
            long chapterId = r.l("chapterId", "novelChapterId");
            if (q == null || num(q, "questionId") != r.i("questionId")) throw new Fail(4000, "No such question");
            if (!u.answered.add(chapterId)) throw new Fail(1001, "Already answered");
            boolean right = num(q, "right") == r.i("answerId");
            if (right) st.addPoints(u, point("answer"), "Chapter question");
            return o("rewardRecordId", right ? u.ledger.size() : 0, "rewardGold", right ? point("answer") : 0);
        });
        on("saveChapterQuestionDouble", r -> {  // doubles a right answer's reward (after a rewarded ad)
            User u = r.login();
            int i = r.i("rewardRecordId") - 1;
            if (i < 0 || i >= u.ledger.size() || !"Chapter question".equals(str(u.ledger.get(i), "reason")) || !u.claimed.add("double" + i))
                throw new Fail(1001, "Nothing to double");
            st.addPoints(u, u.ledger.get(i).get("change").getAsLong(), "Chapter question doubled");
            return "";
        });
        on("saveNovelTranslateScore", r -> {
            User u = r.login();
            long chapterId = r.l("translateScoreId", "chapterId");
            if (st.bookOfChapter(chapterId) == null) throw new Fail(4000, "No such chapter");
            if (u.scored.add(chapterId)) st.addPoints(u, point("translateScore"), "Translation score");
            return "";
        });
    }

    // ---- short dramas ----

    private JsonArray tags(JsonObject s) {
        JsonArray a = new JsonArray();
        for (JsonElement l : labels(s.getAsJsonArray("tags")))
            a.add(o("tagId", num(l.getAsJsonObject(), "labelId"), "tagName", str(l.getAsJsonObject(), "labelName"), "fontStyle", "", "frameStyle", 0, "tagType", 0));
        return a;
    }

    private JsonArray urls(long episodeId) {
        JsonArray a = new JsonArray();
        a.add(o("playletEpisodesId", episodeId, "episodesUrl", url("media/" + episodeId + ".mp4"), "episodesQuality", "720p", "vodId", String.valueOf(episodeId)));
        return a;
    }

    private JsonObject play(JsonObject s, int no) {
        long id = s.get("playletId").getAsLong();
        return o("playletId", id, "thirdPlayletId", id, "playletName", str(s, "playletName"), "playletIntro", str(s, "playletIntro"),
                "photo", url("img/playlet" + id + ".png"), "episodesNo", no, "playletSum", s.getAsJsonArray("episodes").size(),
                "fromChannel", "fameink", "episodesQuality", "720p", "subtitlesUrl", "", "playletTagList", tags(s),
                "playletUrlList", urls(State.episodeId(id, no)), "isSaveWatch", false);
    }

    private JsonObject needSeries(Req r) {
        JsonObject s = st.series(r.l("playletId"));
        if (s == null) s = st.series(r.l("playletEpisodesId") / 100);
        if (s == null) throw new Fail(4000, "No such series");
        return s;
    }

    private JsonObject episode(JsonObject s, long episodeId) {
        for (JsonElement e : s.getAsJsonArray("episodes"))
            if (State.episodeId(s.get("playletId").getAsLong(), num(e.getAsJsonObject(), "no")) == episodeId) return e.getAsJsonObject();
        throw new Fail(4000, "No such episode");
    }

    private JsonObject playletInfo(JsonObject s, JsonObject ep, User u) {
        long id = s.get("playletId").getAsLong(), eid = State.episodeId(id, num(ep, "no"));
        boolean open = num(ep, "vip") == 0 || (u != null && u.unlockedEpisodes.contains(eid));
        return o("playletId", id, "playletEpisodesId", eid, "episodesNo", num(ep, "no"), "episodesName", "Episode " + num(ep, "no"),
                "episodesPhoto", url("img/playlet" + id + ".png"), "isVip", num(ep, "vip"), "isUnlock", open ? 1 : 0,
                "playletUrlList", open ? urls(eid) : new JsonArray(), "subtitlesUrl", "");
    }

    private JsonObject seriesList(List<JsonObject> l, Map<Long, Integer> at) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : l) out.add(play(s, at.getOrDefault(s.get("playletId").getAsLong(), 1)));
        return o("shortSeriesList", a(out), "voteShortSeriesList", new JsonArray());
    }

    private Map<Long, Integer> watchedAt(User u) {
        Map<Long, Integer> m = new HashMap<>();
        u.watched.forEach((p, e) -> m.put(p, (int) (e % 100)));
        return m;
    }

    private List<JsonObject> popular() {
        List<JsonObject> l = st.list("series");
        l.sort(Comparator.comparingInt((JsonObject s) -> st.plays.getOrDefault(s.get("playletId").getAsLong(), 0)).reversed());
        return l;
    }

    private void videos() {
        on("bannerList", r -> o("bannerItem", banners()));
        on("popularShortSeries,getTopRatedShort", r -> seriesList(page(popular(), r.i("pageIndex"), r.i("pageSize")), watchedAt(r.me())));
        on("newShortSeries", r -> {
            List<JsonObject> l = st.list("series");
            l.sort(Comparator.comparingLong((JsonObject s) -> s.get("playletId").getAsLong()).reversed());
            return seriesList(page(l, r.i("pageIndex"), r.i("pageSize")), watchedAt(r.me()));
        });
        on("lastTimeShortSeries", r -> {
            User me = r.me();
            if (me.watched.isEmpty()) return null;
            Map.Entry<Long, Long> last = null;
            for (Map.Entry<Long, Long> e : me.watched.entrySet()) last = e;
            return play(st.series(last.getKey()), (int) (last.getValue() % 100));
        });
        on("detailShortSeries", r -> {
            JsonObject s = needSeries(r);
            User me = r.me();
            long id = s.get("playletId").getAsLong();
            JsonArray list = new JsonArray();
            int unlocked = 0;
            for (JsonElement e : s.getAsJsonArray("episodes")) {
                JsonObject p = playletInfo(s, e.getAsJsonObject(), r.user);
                list.add(p);
                if (num(e.getAsJsonObject(), "vip") == 1 && num(p, "isUnlock") == 1) unlocked++;
            }
            long at = me.watched.getOrDefault(id, State.episodeId(id, 1));
            return o("playletId", id, "thirdPlayletId", id, "photo", url("img/playlet" + id + ".png"), "playletName", str(s, "playletName"),
                    "playletIntro", str(s, "playletIntro"), "playletSum", list.size(), "lastReadPlayletEpisodesId", at, "lastReadEpisodesNo", (int) (at % 100),
                    "unLockNumber", unlocked, "playletCollect", me.favSeries.contains(id) ? 1 : 0, "playletZan", me.likedSeries.contains(id) ? 1 : 0,
                    "list", list, "playletEpisodes", list, "episodesQuality", me.resolution.isEmpty() ? "720p" : me.resolution, "playletTagList", tags(s), "shouldPopup", false);
        });
        on("saveWatchHistory,effectivelyWatchedRecord", r -> {
            JsonObject s = needSeries(r);
            long id = s.get("playletId").getAsLong(), eid = r.l("playletEpisodesId");
            if (eid > 0) episode(s, eid);
            User me = r.me();
            me.watched.remove(id);
            me.watched.put(id, eid > 0 ? eid : State.episodeId(id, 1));
            me.minutes.merge("video|" + State.today(), 1, Integer::sum);
            st.plays.merge(id, 1, Integer::sum);
            return "";
        });
        // Subtitle votes: no series runs one.
        on("votePopupInfo", r -> o("playletEpisodesId", r.l("playletEpisodesId"), "voteInterval", st.seed.getAsJsonObject("config").get("vote_short_cool_down").getAsLong(),
                "currentVotes", new JsonArray()));
        on("voteCooldownStart", r -> "");
        on("voteSubmit", r -> { throw new Fail(4000, "No vote is open"); });
        on("playLetZanLike,likePlaylets", r -> {
            long id = needSeries(r).get("playletId").getAsLong();
            User me = r.login();
            String z = r.s("zanLike", "feelCode");  // 1 / 0, or like / dislike
            if (z.isEmpty() ? !me.likedSeries.contains(id) : "1".equals(z) || "like".equals(z)) me.likedSeries.add(id);
            else me.likedSeries.remove(id);
            return "";
        });
        on("addPlayletFavorites", r -> {
            r.login().favSeries.add(needSeries(r).get("playletId").getAsLong());
            return "";
        });
        on("removePlayletFavorites", r -> {
            r.login().favSeries.remove(needSeries(r).get("playletId").getAsLong());
            return "";
        });
        on("getPlayletFavorites", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (long id : r.me().favSeries) l.add(0, st.series(id));  // a guest's list: empty (adding one needs an account)
            return seriesList(page(l, r.i("pageIndex"), r.i("pageSize")), watchedAt(r.me()));
        });
        on("listShortPlaysHistory", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (long id : r.me().watched.keySet()) l.add(0, st.series(id));
            return seriesList(page(l, r.i("pageIndex"), r.i("pageSize")), watchedAt(r.me()));
        });
        on("unlockShortSeries", r -> {
            JsonObject s = needSeries(r), ep = episode(s, r.l("playletEpisodesId"));
            User u = "queryUnlock".equals(r.s("unlockType")) ? r.me() : r.login();  // the player asks by itself, for a guest too
            long eid = r.l("playletEpisodesId");
            String how = r.s("unlockType");
            boolean locked = num(ep, "vip") == 1 && !u.unlockedEpisodes.contains(eid);
            String why = "Unlock \"" + str(s, "playletName") + "\" episode " + num(ep, "no");
            if (locked && "adVideo".equals(how)) u.unlockedEpisodes.add(eid);
            else if (locked && ("points".equals(how) || "queryUnlock".equals(how)) && st.spend(u, num(s, "gold"), why)) u.unlockedEpisodes.add(eid);
            else if (locked && "points".equals(how)) throw new Fail(1003, "Not enough points");
            return playletInfo(s, ep, u);
        });
        on("randomPlaylet", r -> {
            JsonObject s = needSeries(r);
            int no = (int) (r.l("playletEpisodesId") % 100) + 1;
            if (no <= s.getAsJsonArray("episodes").size()) return play(s, no);
            for (JsonObject x : popular()) if (x != s && x.get("playletId").getAsLong() != s.get("playletId").getAsLong()) return play(x, 1);
            return null;
        });
        on("randomPlayletList", r -> {
            long id = r.l("playletId");
            List<JsonObject> others = new ArrayList<>(), liked = new ArrayList<>();
            for (JsonObject s : popular())
                if (s.get("playletId").getAsLong() != id) {
                    others.add(play(s, 1));
                    if (r.me().likedSeries.contains(s.get("playletId").getAsLong()) || r.me().favSeries.contains(s.get("playletId").getAsLong())) liked.add(play(s, 1));
                }
            return o("shortSeriesList", a(others), "title", "More dramas", "shortLikeSeriesList", a(liked), "likeTitle", "You liked",
                    "intervalTime", 30, "showShortSeriesList", a(others), "showTitle", "Popular now");
        });
    }

    // ---- sign-in, tasks, earning, read challenge, cards, offers ----

    private int streak(User u) {
        int n = 0;
        LocalDate d = LocalDate.now();
        if (!u.signDays.contains(d.toString())) d = d.minusDays(1);
        while (u.signDays.contains(d.toString())) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    private int minutes(User u, String kind) {
        return u.minutes.getOrDefault(kind + "|" + State.today(), 0);
    }

    /** 0 = not done, 2 = done: a finished task's points are credited to an account once a day. */
    private int taskState(User u, JsonObject t) {
        String key = "task" + str(t, "taskid") + "|" + State.today();
        if (u.claimed.contains(key)) return 2;
        if (u.id.isEmpty() || progress(u, t) < Integer.parseInt(str(t, "plannum"))) return 0;
        u.claimed.add(key);
        st.addPoints(u, Long.parseLong(str(t, "gold")), "Daily task: " + str(t, "tasktitle"));
        return 2;
    }

    /** The new-user tasks (TaskInfo) with taskState "2" done or "3" to do; a finished task's points are credited once. */
    private List<JsonObject> firstTasks(User u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : st.list("firstTasks")) {
            boolean done = "read".equals(str(t, "done")) ? !u.reads.isEmpty() : !u.shelf.isEmpty();
            if (done && !u.id.isEmpty() && u.claimed.add("first" + str(t, "taskId"))) st.addPoints(u, num(t, "rewardGold"), "New-user task: " + str(t, "taskTitle"));
            JsonObject x = t.deepCopy();
            x.remove("done");
            x.addProperty("taskState", done ? "2" : "3");
            x.addProperty("remainSecond", 0);
            l.add(x);
        }
        return l;
    }

    /** A box of the task centre can be opened: enough daily tasks are done and it is still closed. */
    private boolean boxWaiting(User u) {
        for (JsonObject b : st.list("boxes"))
            if (!u.claimed.contains("box" + str(b, "id") + "|" + State.today()) && claimedTasks(u) >= num(b, "needTasks")) return true;
        return false;
    }

    private int progress(User u, JsonObject t) {
        switch (str(t, "type")) {
            case "read": return minutes(u, "read");
            case "signIn": return u.signDays.contains(State.today()) ? 1 : 0;
            default: return minutes(u, str(t, "type"));
        }
    }

    private int claimedTasks(User u) {
        int n = 0;
        for (JsonObject t : st.list("dailyTasks")) if (taskState(u, t) == 2) n++;
        return n;
    }

    /** Gives the card the account has fewest of, face down (opened by cardOverTurn). */
    private String grantCard(User u, String why, String fromUser) {
        String pick = null;
        for (JsonElement c : st.seed.getAsJsonObject("cardTask").getAsJsonArray("cards"))
            if (pick == null || count(u, c.getAsString(), null) < count(u, pick, null)) pick = c.getAsString();
        addCard(u, pick, why, fromUser);
        return pick;
    }

    private void addCard(User u, String code, String why, String fromUser) {
        String id = String.valueOf(st.newId());
        u.cards.add(o("taskCardId", id, "cardCode", code, "opened", false));
        u.cardLog.add(0, o("taskCardId", id, "cardName", code, "from", why, "fromUser", fromUser, "time", State.now()));
    }

    /** Cards of this code (null = any), opened ones only when opened is true, face-down ones when false. */
    private static int count(User u, String code, Boolean opened) {
        int n = 0;
        for (JsonObject c : u.cards)
            if ((code == null || code.equals(str(c, "cardCode"))) && (opened == null || opened == c.get("opened").getAsBoolean())) n++;
        return n;
    }

    private JsonObject userCard(JsonObject c) {
        return o("cardName", str(c, "cardCode"), "taskCardId", str(c, "taskCardId"), "itemImage", url("img/card" + str(c, "cardCode") + ".png"),
                "cardType", c.get("opened").getAsBoolean() ? 1 : 0, "novelId", str(st.list("books").get(0), "novelId"));
    }

    /** A WordCard: one card (type 0 face down, 2 opened) or, with type 1, the word with every opened card per letter. */
    private JsonObject wordCard(User u, JsonObject c, int type) {
        JsonObject ct = st.seed.getAsJsonObject("cardTask");
        String code = c == null ? str(ct, "cardName") : str(c, "cardCode");
        JsonArray lists = new JsonArray();
        if (type == 1)
            for (JsonElement l : ct.getAsJsonArray("cards")) {
                JsonArray same = new JsonArray();
                for (JsonObject x : u.cards) if (x.get("opened").getAsBoolean() && l.getAsString().equals(str(x, "cardCode"))) same.add(userCard(x));
                lists.add(same);
            }
        return o("taskCardId", c == null ? "" : str(c, "taskCardId"), "cardCode", code, "cardName", code, "cardMode", "word",
                "taskId", str(ct, "taskId"), "cardType", type, "cardStatus", c != null && c.get("opened").getAsBoolean() ? 1 : 0, "giftStatus", 0,
                "giftUserId", "", "giftUserName", "", "giftTime", "", "itemImage", url("img/card" + code + ".png"), "itemType", 0, "itemId", 0,
                "userCardList", lists);
    }

    private boolean canCombine(User u) {
        for (JsonElement c : st.seed.getAsJsonObject("cardTask").getAsJsonArray("cards"))
            if (count(u, c.getAsString(), true) == 0) return false;
        return true;
    }

    /** The read challenge: one stage a day from joining, reached on each day with the minutes read (curStage = days reached). */
    private JsonObject challenge(User u) {
        JsonObject c = st.seed.getAsJsonObject("readChallenge");
        JsonArray golds = c.getAsJsonArray("golds");
        int need = num(c, "minutes"), stage = 0, total = 0, got = 0;
        LocalDate from = u.challengeJoined == null ? LocalDate.now() : LocalDate.parse(u.challengeJoined);
        for (int d = 0; d < golds.size(); d++) if (u.minutes.getOrDefault("read|" + from.plusDays(d), 0) >= need) stage++;
        JsonArray items = new JsonArray();
        for (int i = 0; i < golds.size(); i++) {
            boolean claimed = u.claimed.contains("challenge" + (i + 1));
            total += golds.get(i).getAsInt();
            if (claimed) got += golds.get(i).getAsInt();
            items.add(o("id", String.valueOf(i + 1), "gold", golds.get(i).getAsString(), "tasktitle", "Day " + (i + 1), "minutes", need,
                    "taskState", i < stage ? 2 : 4, "rewardStatus", claimed ? 1 : 0));
        }
        long end = from.plusDays(golds.size()).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        return o("isJoin", u.challengeJoined != null, "curTotalReward", String.valueOf(total - got), "totalReward", String.valueOf(total),
                "resetTime", (24 - java.time.LocalTime.now().getHour()) + "h", "richangReadTotalReward", String.valueOf(minutes(u, "read")),
                "challengeReadTotalReward", String.valueOf(need), "countDownTime", u.challengeJoined == null ? 0 : Math.max(0, end - System.currentTimeMillis()),
                "curStage", stage, "rewardItems", items);
    }

    private JsonObject earnTask(User u, JsonObject t) {
        JsonArray rewards = new JsonArray();
        int total = 0, got = 0, done = minutes(u, str(t, "taskClassCode").contains("read") ? "read" : "video");
        for (JsonElement e : t.getAsJsonArray("rewards")) {
            JsonObject rw = e.getAsJsonObject();
            boolean claimed = u.claimed.contains("earn" + num(rw, "rewardId") + "|" + State.today());
            total += num(rw, "gold");
            if (claimed) got += num(rw, "gold");
            rewards.add(o("rewardId", num(rw, "rewardId"), "rewardGold", num(rw, "gold"), "curPartTotalGold", total,
                    "state", claimed ? 3 : done >= num(rw, "minutes") ? 2 : 0));  // the app: 2 = ready to claim, 3 = claimed
        }
        return o("taskId", num(t, "taskId"), "taskTitle", str(t, "taskTitle"), "taskIntro", "", "taskSubTitle", "", "taskSubIntro", "",
                "taskClassCode", str(t, "taskClassCode"), "totalReward", total, "totalGold", got, "rewardList", rewards);
    }

    private void tasks() {
        on("getSignInList", r -> {
            User u = r.login();
            JsonArray golds = new JsonArray(), special = new JsonArray();
            JsonArray seedGolds = pts.getAsJsonArray("signIn");
            for (JsonElement g : seedGolds) golds.add(g.getAsString());
            special.add(o("type", "gift", "day", seedGolds.size()));
            int s = streak(u);
            boolean today = u.signDays.contains(State.today());
            return o("balanceGold", String.valueOf(u.gold), "goldToday", String.valueOf(todayGold(u)), "signInList", golds,
                    "signIn", golds, "signInToday", today ? 1 : 0, "continuousCumulateDays", s, "signExplain", "Sign in every day; day " + seedGolds.size() + " gives the most.",
                    "signGoldStr", seedGolds.get(s % seedGolds.size()).getAsString(), "tips", 0, "bannerItem", new JsonArray(),
                    "tomorrowReward", seedGolds.get((today ? s : s + 1) % seedGolds.size()).getAsString(), "signInNew", special);
        });
        on("signIn", r -> {
            User u = r.login();
            if (u.signDays.contains(State.today())) throw new Fail(1001, "You have already signed in today");
            JsonArray golds = pts.getAsJsonArray("signIn");
            int gold = golds.get(streak(u) % golds.size()).getAsInt();
            u.signDays.add(State.today());
            st.addPoints(u, gold, "Sign-in day " + streak(u));
            String card = grantCard(u, "sign-in", "");
            return o("signGold", String.valueOf(gold), "signExplain", "Signed in " + streak(u) + " days in a row", "taskState", "1", "rewardType", "gold",
                    "cardMap", o("cardName", card, "cardTitle", "You got a word card", "cardDate", State.today()));
        });
        on("queryUserMyDailyTaskWap", r -> {
            User u = r.login();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : st.list("dailyTasks")) {
                int state = taskState(u, t);
                l.add(o("taskid", str(t, "taskid"), "tasktitle", str(t, "tasktitle"), "taskinro", str(t, "taskinro"), "type", str(t, "type"),
                        "gold", str(t, "gold"), "plannum", str(t, "plannum"), "completenum", String.valueOf(Math.min(progress(u, t), Integer.parseInt(str(t, "plannum")))),
                        "isOpen", false, "canClick", true, "tag", state == 2 ? "Done" : "", "userid", u.id, "jumto", str(t, "type"), "url", "", "countdowntime", 0));
            }
            return o("list", a(l));
        });
        on("getTaskCenterBoxList", r -> {
            User u = r.login();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : st.list("boxes")) {
                boolean open = u.claimed.contains("box" + str(b, "id") + "|" + State.today());
                l.add(o("id", str(b, "id"), "rewardId", str(b, "id"), "rewardBoxType", "taskBox", "taskId", str(b, "id"), "orderNo", num(b, "orderNo"), "rewardGold", str(b, "rewardGold"),
                        "rewardGoldStr", str(b, "rewardGold"), "gold", str(b, "rewardGold"), "rewardType", "gold", "isOpen", open,
                        "receiveType", open ? 2 : claimedTasks(u) >= num(b, "needTasks") ? 1 : 0, "content", "Finish " + num(b, "needTasks") + " daily tasks",
                        "rewardContent", str(b, "rewardGold") + " points", "monetaryUnit", "", "localBeginTime", "", "localEndTime", ""));
            }
            return o("boxList", a(l));
        });
        on("saveReceiveReward", r -> {  // opens a task-centre box (daily tasks credit themselves when done)
            User u = r.login();
            String id = r.s("rewardId");
            for (JsonObject b : st.list("boxes"))
                if (str(b, "id").equals(id)) {
                    if (!u.claimed.add("box" + id + "|" + State.today())) throw new Fail(1001, "Reward already received");
                    if (claimedTasks(u) < num(b, "needTasks")) {
                        u.claimed.remove("box" + id + "|" + State.today());
                        throw new Fail(1001, "Finish more daily tasks first");
                    }
                    st.addPoints(u, Long.parseLong(str(b, "rewardGold")), "Task box " + num(b, "orderNo"));
                    return "";
                }
            throw new Fail(4000, "No such box");
        });
        on("getHomePageTaskList", r -> {  // the offer tasks (OfferTaskActivity)
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : st.list("offerTasks"))
                l.add(o("taskId", str(t, "taskId"), "taskName", str(t, "taskName"), "taskTag", str(t, "taskTag"), "taskImage", url("img/offer" + str(t, "taskId") + ".png"),
                        "jumpMode", "", "taskPackageName", "", "taskStatus", r.me().offersDoing.contains(str(t, "taskId")) ? 1 : 0, "isIntegralWall", 1,
                        "weight", 1, "downloadUrl", "", "extra", "", "isMorePack", false));
            return o("isShowTaskModule", 1, "taskInfoList", a(l));
        });
        on("getHomePageTaskInfo", r -> {  // the request names no task: the first one not started
            JsonObject t = null;
            for (JsonObject x : st.list("offerTasks")) if (t == null && !r.me().offersDoing.contains(str(x, "taskId"))) t = x;
            if (t == null) t = st.list("offerTasks").get(0);
            return o("rewardGold", String.valueOf(num(t, "gold")), "taskDetails", str(t, "taskName"), "taskImage", url("img/offer" + str(t, "taskId") + ".png"),
                    "taskPackageName", "", "downloadUrl", "");
        });
        on("getAppTaskState", r -> {  // the rewarded-video task is off (adcolonyFlag 0); the red dot: no sign-in today or a box to open
            User u = r.user;
            boolean dot = u != null && (!u.signDays.contains(State.today()) || boxWaiting(u));
            return o("adcolonyFlag", "0", "adcolonyGold", String.valueOf(point("incentiveVideo")), "ttl", "0", "ttlSecond", 0, "isViewTime", "0",
                    "taskRedPointState", dot ? "1" : "0");
        });
        on("getIncentiveGold", r -> o("incentiveGolds", str(pts, "incentiveGolds")));
        on("getUserFirstTaskInfo", r -> {
            int total = 0;
            for (JsonObject t : st.list("firstTasks")) total += num(t, "rewardGold");
            return o("taskInfo", a(firstTasks(r.me())), "rewardTotalGold", String.valueOf(total),
                    "totalAmount", String.format("%.2f", total / rate()), "amountUnit", "USD");
        });
        on("getHomePageFloatInfo", r -> {  // the first new-user task still to do
            for (JsonObject t : firstTasks(r.me())) if ("3".equals(str(t, "taskState"))) return o("taskTitle", str(t, "taskTitle"), "rewardGold", str(t, "rewardGold"));
            return null;
        });
        on("queryUserMyNewTaskWap", r -> {
            List<JsonObject> l = new ArrayList<>();
            int done = 0, total = 0;
            for (JsonObject t : firstTasks(r.login())) {
                boolean d = "2".equals(str(t, "taskState"));
                done += d ? 1 : 0;
                total += num(t, "rewardGold");
                l.add(o("taskid", str(t, "taskId"), "tasktitle", str(t, "taskTitle"), "taskinro", str(t, "taskIntro"), "gold", str(t, "rewardGold"),
                        "plannum", "1", "completenum", d ? "1" : "0", "taskState", d ? 2 : 3, "jumpType", str(t, "jumpType"), "userid", r.user.id,
                        "isOpen", false, "tag", "", "type", "", "remainSecond", 0));
            }
            return o("itemList", a(l), "processNum", String.valueOf(done), "totalGold", String.valueOf(total), "beginTimeLocal", "", "endTimeLocal", "");
        });
        on("getUserIsRewardWaitReceive", r -> o("isShowImg", r.user != null && !r.user.signDays.contains(State.today()) ? 1 : 0,  // 1: the gold box opens check-in
                "suspensionList", new JsonArray()));
        // No limited-time or trial-play tasks run.
        on("queryXianShiTaskWap", r -> o("totalGold", "0", "itemList", new JsonArray()));
        on("queryShiWanList", r -> o("taskList", new JsonArray()));
        on("queryShiWanTopDetail,queryShiWanMultipleDetail", r -> null);
        on("receiveShiWanMultipleBox,userReceiveShiWanPaiHangBaoXiang", r -> { throw new Fail(4000, "No such box"); });
        on("queryEarnPointTaskList", r -> {
            User u = r.me();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : st.list("earnTasks"))
                if (r.s("taskClassCode").isEmpty() || r.s("taskClassCode").equals(str(t, "taskClassCode"))) l.add(earnTask(u, t));
            return o("list", a(l));
        });
        on("getEarnPointsReward", r -> {
            int gold = 0;
            if (r.user != null)
                for (JsonObject t : st.list("earnTasks"))
                    for (JsonElement rw : earnTask(r.user, t).getAsJsonArray("rewardList"))
                        if (num(rw.getAsJsonObject(), "state") == 2) gold += num(rw.getAsJsonObject(), "rewardGold");
            return o("existTask", st.list("earnTasks").isEmpty() ? 0 : 1, "rewardGold", gold);
        });
        on("receiveEarnPointReward,earnPointAdReward", r -> {
            User u = r.login();
            boolean ad = "earnPointAdReward".equalsIgnoreCase(r.s("Method"));
            for (JsonObject t : st.list("earnTasks"))
                for (JsonElement e : earnTask(u, t).getAsJsonArray("rewardList")) {
                    JsonObject rw = e.getAsJsonObject();
                    if (num(rw, "rewardId") != r.i("rewardId")) continue;
                    String key = (ad ? "earnAd" : "earn") + num(rw, "rewardId") + "|" + State.today();
                    if (num(rw, "state") == 0) throw new Fail(1001, "Keep going to reach this reward");
                    if (ad ? num(rw, "state") != 3 : num(rw, "state") != 2) throw new Fail(1001, ad ? "Receive the reward first" : "Reward already received");
                    if (!u.claimed.add(key)) throw new Fail(1001, "Reward already received");
                    st.addPoints(u, num(rw, "rewardGold"), (ad ? "Ad bonus: " : "Earn task: ") + str(t, "taskTitle"));
                    return o("mulRewardGold", num(rw, "rewardGold"), "mulRemainNum", ad ? 0 : 1);
                }
            throw new Fail(4000, "No such reward");
        });
        on("saveIncentiveVideoReward", r -> {
            st.addPoints(r.login(), point("incentiveVideo"), "Rewarded video");
            return "";
        });
        on("joinReadChallenge", r -> {
            User u = r.login();
            if (u.challengeJoined == null) u.challengeJoined = State.today();
            return new JsonObject();
        });
        on("queryReadChallengeDetail", r -> challenge(r.login()));
        on("isJoinReadChallengeTask,saveReadChallengeTaskTime", r -> {  // reading minutes come from addEffectiveReading
            r.login();
            return new JsonObject();
        });
        on("userReceiveReadChallengeBox", r -> {  // rewardId = the stage
            User u = r.login();
            JsonObject stage = null;
            for (JsonElement e : challenge(u).getAsJsonArray("rewardItems")) if (str(e.getAsJsonObject(), "id").equals(r.s("rewardId"))) stage = e.getAsJsonObject();
            if (stage == null || num(stage, "taskState") != 2) throw new Fail(1001, "This stage of the challenge is not reached");
            if (!u.claimed.add("challenge" + r.s("rewardId"))) throw new Fail(1001, "Reward already received");
            st.addPoints(u, num(stage, "gold"), "Read challenge day " + r.s("rewardId"));
            return "";
        });
        on("queryTaskCardNum", r -> o("cardCount", r.user == null ? 0 : count(r.user, null, false), "poprate", 3600));
        on("countAllTaskCard", r -> {
            User u = r.login();
            JsonObject ct = st.seed.getAsJsonObject("cardTask");
            int combine = Integer.MAX_VALUE;
            List<JsonObject> l = new ArrayList<>();
            l.add(o("cardType", 0, "count", count(u, null, false), "taskId", str(ct, "taskId"), "cardName", "", "itemImage", url("img/cards.png")));
            l.add(o("cardType", 1, "count", 0, "taskId", str(ct, "taskId"), "cardName", str(ct, "cardName"), "itemImage", url("img/card" + str(ct, "cardName") + ".png")));
            for (JsonElement c : ct.getAsJsonArray("cards")) {
                combine = Math.min(combine, count(u, c.getAsString(), true));
                l.add(o("cardType", 2, "count", count(u, c.getAsString(), true), "taskId", str(ct, "taskId"), "cardName", c.getAsString(),
                        "itemImage", url("img/card" + c.getAsString() + ".png")));
            }
            l.get(1).addProperty("count", combine);
            return o("list", a(l));
        });
        on("queryTaskCardList", r -> {
            User u = r.login();
            JsonObject ct = st.seed.getAsJsonObject("cardTask");
            int type = r.i("cardType");
            List<JsonObject> l = new ArrayList<>();
            if (type == 1) {
                if (count(u, null, true) > 0) l.add(wordCard(u, null, 1));
            } else
                for (JsonObject c : u.cards)
                    if (c.get("opened").getAsBoolean() == (type == 2) && (type != 2 || str(c, "cardCode").equals(r.s("cardName")))) l.add(wordCard(u, c, type));
            return o("list", a(page(l, r.i("pageIndex"), r.i("pageSize"))), "queryTime", System.currentTimeMillis(), "cardType", type,
                    "cardName", type == 1 ? str(ct, "cardName") : r.s("cardName"));
        });
        on("cardOverTurn", r -> {
            User u = r.login();
            boolean all = "multiple".equals(r.s("type"));
            JsonObject last = null;
            for (JsonObject c : u.cards)
                if (!c.get("opened").getAsBoolean() && (all || str(c, "taskCardId").equals(r.s("taskCardId")))) {
                    c.addProperty("opened", true);
                    last = c;
                }
            if (last == null) throw new Fail(1001, "No card to turn over");
            return wordCard(u, last, 2);
        });
        on("saveReceiveCardReading,issueCard", r -> {
            User u = r.login();
            if (!u.claimed.add("readCard|" + State.today())) throw new Fail(1001, "Today's reading card was already received");
            String card = grantCard(u, "reading", "");
            return "issueCard".equalsIgnoreCase(r.s("Method")) ? o("cardTitle", card) : o("cardName", card);
        });
        on("descriptionEvent", r -> {  // the word-card task's rules
            JsonObject ct = st.seed.getAsJsonObject("cardTask");
            StringBuilder cards = new StringBuilder();
            for (JsonElement c : ct.getAsJsonArray("cards")) cards.append(cards.length() > 0 ? ", " : "").append(c.getAsString());
            return o("textContent", "Collect the cards " + cards + " and combine them into " + str(ct, "cardName") + " for " + num(ct, "rewardGold") + " points.");
        });
        on("getLackCardNameList", r -> {
            List<String> lack = new ArrayList<>();
            for (JsonElement c : st.seed.getAsJsonObject("cardTask").getAsJsonArray("cards"))
                if (count(r.login(), c.getAsString(), true) == 0) lack.add(c.getAsString());
            return o("lackCardNameList", lack);
        });
        on("synthesisCard", r -> {
            User u = r.login();
            JsonObject ct = st.seed.getAsJsonObject("cardTask");
            if (!canCombine(u)) throw new Fail(1001, "Collect all cards first");
            JsonArray used = new JsonArray();  // one group per letter: the card the combine took
            for (JsonElement c : ct.getAsJsonArray("cards"))
                for (JsonObject x : u.cards)
                    if (x.get("opened").getAsBoolean() && c.getAsString().equals(str(x, "cardCode"))) {
                        used.add(a(List.of(userCard(x))));
                        u.cards.remove(x);
                        break;
                    }
            u.synthesized++;
            st.addPoints(u, num(ct, "rewardGold"), "Word cards " + str(ct, "cardName"));
            st.message(u, "Cards combined", "You combined " + str(ct, "cardName") + " and got " + num(ct, "rewardGold") + " points.");
            return o("type", "success", "concatCardName", str(ct, "cardName"), "cardCode", String.valueOf(st.newId()), "userCardList", used);
        });
        on("queryHeChengTaskDetail", r -> {
            JsonObject ct = st.seed.getAsJsonObject("cardTask");
            return o("taskId", str(ct, "taskId"), "taskTitle", "Collect " + str(ct, "cardName"), "concatCardName", str(ct, "cardName"),
                    "rewardType", "rewardPoints", "rewardPointsStr", String.valueOf(num(ct, "rewardGold")), "monetaryUnit", "", "rewardCashStr", "", "rewardOther", "",
                    "beginTimeLocal", State.today(), "endTimeLocal", LocalDate.now().plusDays(30).toString(), "countDownTime", 30L * 86_400_000L,
                    "totalHeChengCount", String.valueOf(r.user == null ? 0 : r.user.synthesized), "isShowRankingList", false);
        });
        on("queryTaskCardRecordReceived,queryTaskCardRecordGive", r -> {
            boolean give = r.s("Method").toLowerCase().contains("give");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : r.login().cardLog)
                if (give == e.has("to")) {
                    JsonObject c = wordCard(r.user, o("taskCardId", str(e, "taskCardId"), "cardCode", str(e, "cardName"), "opened", true), 2);
                    User other = st.usersById.get(give ? str(e, "to") : str(e, "fromUser"));
                    c.addProperty("giftUserId", other == null ? "" : other.id);
                    c.addProperty("giftUserName", other == null ? str(e, "from") : other.nickname);
                    if ("gift".equals(str(e, "from"))) c.addProperty("cardMode", "gift");  // CardRecordAdapter names the giver for "gift"
                    c.addProperty("giftTime", when(str(e, "time")));
                    c.addProperty("giftStatus", 1);
                    l.add(c);
                }
            return o("cardList", a(page(l, r.i("pageIndex"), r.i("pageSize"))), "endTime", System.currentTimeMillis());
        });
        on("changeTaskCardUser", r -> {
            User u = r.login(), to = st.usersById.get(r.s("targetGgc", "ggc"));
            if (to == null || to == u) throw new Fail(4000, "No such user");
            JsonObject card = null;
            for (JsonObject c : u.cards) if (str(c, "taskCardId").equals(r.s("taskCardId")) && c.get("opened").getAsBoolean()) card = c;
            if (card == null) throw new Fail(1001, "You do not have this card");
            u.cards.remove(card);
            u.cardLog.add(0, o("taskCardId", str(card, "taskCardId"), "cardName", str(card, "cardCode"), "to", to.id, "time", State.now()));
            addCard(to, str(card, "cardCode"), "gift", u.id);
            st.message(to, "You got a card", u.nickname + " gave you the card " + str(card, "cardCode") + ".");
            return "";
        });
        on("getTaskCardContent", r -> {
            List<String> lack = new ArrayList<>();
            for (JsonElement c : st.seed.getAsJsonObject("cardTask").getAsJsonArray("cards"))
                if (count(r.login(), c.getAsString(), true) == 0) lack.add(c.getAsString());
            JsonObject s = share(Long.parseLong(r.user.id), "Help me collect " + r.s("cardName"));
            s.addProperty("type", r.i("type"));
            s.add("lackCardNameList", a(lack));
            s.add("methodCollection", a(List.of("signIn", "readNovel")));  // where cards come from: signIn, saveReceiveCardReading
            return s;
        });
        on("queryReadReward,saveReadReward", r -> {  // the earn-by-reading task (rewardType playlet: by watching); save takes its next reached reward
            boolean video = "playlet".equals(r.s("rewardType")) || r.l("playletId") > 0, save = "saveReadReward".equalsIgnoreCase(r.s("Method"));
            User u = save ? r.login() : r.me();  // the reader and player ask by themselves, for a guest too
            JsonObject t = st.list("earnTasks").get(video ? 1 : 0), next = null;
            int gained = 0;
            for (JsonElement e : earnTask(u, t).getAsJsonArray("rewardList"))
                if (save && gained == 0 && num(e.getAsJsonObject(), "state") == 1) {
                    u.claimed.add("earn" + num(e.getAsJsonObject(), "rewardId") + "|" + State.today());
                    gained = num(e.getAsJsonObject(), "rewardGold");
                    st.addPoints(u, gained, "Earn task: " + str(t, "taskTitle"));
                }
            JsonObject task = earnTask(u, t);
            for (JsonElement e : task.getAsJsonArray("rewardList")) if (next == null && num(e.getAsJsonObject(), "state") != 2) next = e.getAsJsonObject();
            JsonObject info = o("taskId", num(t, "taskId"), "curPartRewardGold", next == null ? 0 : num(next, "rewardGold"), "curPartTotalGold", num(task, "totalReward"),
                    "isCompleted", next == null ? 1 : 0, "remainGold", num(task, "totalReward") - num(task, "totalGold"),
                    "rewardInfo", next != null && num(next, "state") == 1 ? o("rewardId", num(next, "rewardId"), "rewardGold", num(next, "rewardGold")) : null);
            if (save) return o("rewardGold", gained, "highestReward", next == null ? 1 : 0, "interstitialPlay", 0, "existTask", 1, "taskInfo", info);
            int mins = minutes(u, video ? "video" : "read");
            return o("readMinute", mins, "readSeconds", mins * 60, "accumulatedPoints", num(task, "totalGold"), "readLevel", 0, "highestReward", next == null ? 1 : 0,
                    "limitGoldPerDay", num(task, "totalReward"), "advertising", 0, "existTask", 1, "taskInfo", info);
        });
        on("readPageAdFree", r -> o("freeMinutes", st.seed.getAsJsonObject("config").get("app_config_free_advert_minute").getAsInt()));
        on("getOwnWallTaskInfo", r -> {
            User u = r.me();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : st.list("offerTasks"))
                l.add(o("taskId", str(t, "taskId"), "taskName", str(t, "taskName"), "taskTag", str(t, "taskTag"), "gold", num(t, "gold"),
                        "rewardGold", String.valueOf(num(t, "gold")), "taskImage", url("img/offer" + str(t, "taskId") + ".png"),
                        "taskStatus", u.offersDoing.contains(str(t, "taskId")) ? 1 : 0, "downloadUrl", url("apk/offer" + str(t, "taskId")), "taskPackageName", ""));
            return a(l);
        });
        on("insertHandInIntegralWall", r -> {
            String id = r.s("taskId");
            boolean known = false;
            for (JsonObject t : st.list("offerTasks")) known |= str(t, "taskId").equals(id);
            if (!known) throw new Fail(4000, "No such offer task");
            r.login().offersDoing.add(id);
            return "";
        });
        on("luckyAdRewardAmount", r -> {  // the lucky wheel's points for a watched ad
            st.addPoints(r.login(), point("incentiveVideo"), "Lucky wheel");
            return o("gold", String.valueOf(point("incentiveVideo")));
        });
        on("pointsRatio", r -> {
            User u = r.me();
            String money = String.format("%.2f", u.gold / rate());
            return o("monetaryUnit", "USD", "balanceGold", String.valueOf(u.gold), "balanceGoldStr", String.valueOf(u.gold), "todayGold", String.valueOf(todayGold(u)),
                    "todayGoldStr", String.valueOf(todayGold(u)), "amount", money, "readMinutesNovel", minutes(u, "read"), "readMinutesPlaylet", minutes(u, "video"));
        });
    }

    /** Points per US dollar. */
    private double rate() {
        return num(st.list("countries").get(0), "goldExchangeRate");
    }

    // ---- points spending, purchases (always unpaid) ----

    private JsonObject buyPoints(User u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : st.list("buyPoints"))
            l.add(o("cardClassId", num(b, "cardClassId"), "paymentPlatformProductCode", str(b, "paymentPlatformProductCode"),
                    "paymentPlatformAmount", str(b, "paymentPlatformAmount"), "monetaryUnit", str(b, "monetaryUnit"), "gold", num(b, "gold"),
                    "goldCustom", String.valueOf(num(b, "gold")), "days", num(b, "days"), "timeUnit", str(b, "timeUnit"), "additionalDays", 0,
                    "allowSubscribe", num(b, "allowSubscribe"), "subscriptionStatus", 0, "originalPrice", String.valueOf(num(b, "originalGold")),
                    "originalPriceCustom", String.valueOf(num(b, "originalGold"))));
        return o("cardList", a(l), "userGold", u == null ? 0 : u.gold, "userGoldCustom", String.valueOf(u == null ? 0 : u.gold), "rewardRecordId", 0);
    }

    private void pay() {
        on("saveTopUpItems,queryCardClassInfo", r -> buyPoints(r.user));
        on("checkInAppPurchase,consumeCoupon",
                r -> { throw new Fail(4001, "Purchase not verified: no payment was received"); });
        on("buyCardClassInfo", r -> {  // a card redeemed with points: its days extend the vipTime getUserInfo reports
            User u = r.login();
            JsonObject c = null;
            for (JsonObject b : st.list("buyPoints")) if (num(b, "cardClassId") == r.i("cardClassId")) c = b;
            if (c == null) throw new Fail(4000, "No such card");
            if (!st.spend(u, num(c, "gold"), "Card: " + num(c, "days") + " " + str(c, "timeUnit"))) throw new Fail(1003, "Not enough points");
            u.vipUntil = Math.max(u.vipUntil, System.currentTimeMillis()) + num(c, "days") * ("day".equals(str(c, "timeUnit")) ? 1 : 30) * 86_400_000L;
            return String.valueOf(u.gold);
        });
        on("rewardPointsConfiguration", r -> {
            User u = r.login();
            JsonArray l = new JsonArray();
            for (JsonElement g : st.arr("rewardIntegrals"))
                l.add(o("integrals", g.getAsInt(), "canSelect", u.gold >= g.getAsInt(), "hasSelect", false));
            return o("balance", u.gold, "balanceCustom", String.valueOf(u.gold), "integralsList", l);
        });
        on("saveBookRewards", r -> {
            User u = r.login();
            JsonObject b = needBook(r);
            int amount = r.i("integrals");
            boolean allowed = false;
            for (JsonElement g : st.arr("rewardIntegrals")) allowed |= g.getAsInt() == amount;
            if (!allowed) throw new Fail(4000, "Choose one of the offered amounts");
            if (!st.spend(u, amount, "Tip for \"" + str(b, "name") + "\"")) throw new Fail(1003, "Not enough points");
            return String.valueOf(u.gold);
        });
        on("batchUnlockOption", r -> {
            JsonObject b = needBook(r), c = st.chapter(b, r.l("chapterId", "novelChapterId"), r.i("chapterNo"));
            List<JsonObject> locked = lockedFrom(r.user, b, c == null ? 1 : num(c, "chapterNo"));
            JsonArray l = new JsonArray();
            for (int n = 1, k = 0; k < locked.size() && n <= 10; n = n == 1 ? 5 : 10) {
                k = Math.min(n, locked.size());
                int price = 0;
                for (JsonObject x : locked.subList(0, k)) price += num(x, "gold");
                l.add(o("unlockChapterNum", k, "diamonds", price, "diamondDiscount", "0", "discount", "0", "checked", l.size() == 0 ? 1 : 0));
                if (n == 10) break;
            }
            return o("list", l);
        });
        on("batchUnlockConfirm", r -> {
            User u = r.login();
            JsonObject b = needBook(r), c = st.chapter(b, r.l("chapterId", "novelChapterId"), r.i("chapterNo"));
            List<JsonObject> locked = lockedFrom(u, b, c == null ? 1 : num(c, "chapterNo"));
            List<JsonObject> take = locked.subList(0, Math.min(Math.max(1, r.i("unlockChapterNum", "num")), locked.size()));
            int price = 0;
            for (JsonObject x : take) price += num(x, "gold");
            if (!st.spend(u, price, "Unlock " + take.size() + " chapters of \"" + str(b, "name") + "\"")) throw new Fail(1003, "Not enough points");
            for (JsonObject x : take) u.unlockedChapters.add(x.get("novelChapterId").getAsLong());
            return new JsonObject();
        });
    }
}

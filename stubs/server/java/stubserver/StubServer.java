/*
 * Stands in for the app's server (which can't be had): a small HTTP server on 127.0.0.1 that
 * decodes the app's request envelope, dispatches on its "Method" and answers from state kept in
 * memory, seeded from stubserver/seed.json. Start: StubServer.start(port) in a test, or
 * `java -cp <test classes>:<gson> stubserver.StubServer [port]` (default port 8089).
 *
 * THE ENVELOPE (shared with the client: com/example/mvvm/utils/EncryptUtils.kt, com/jalvilia/net/EncryptInterceptor.kt,
 * com.oruit.oruitkey.OruitMD5/OruitDES, com.base.scaffold.utils.EncodeUtil and its native-lib stand-in
 * com.base.scaffold.utils.EncodeUtilNative):
 *   Every call is a POST of text to the one base URL, header content-pwd: 1.
 *   1. J = the request object as JSON (BaseRequest fields Method, Infversion, UID, appv, i18n, country,
 *      deviceCode, ... plus the call's own fields), with "userid"/"userId" = the logged-in user id, "" for
 *      a guest, and "Key":"0". A user id without a token is sent as "".
 *   2. md5 = MD5(J) as 32 upper-case hex digits (OruitMD5.getMD5UpperCaseStr).
 *   3. token = the user's userAppToken (from the login answer) when userid is set, else NetHelper.ruitKey.
 *   4. auth = authJsonJNI(ctx, J, md5, token) = MD5(md5 + token) as upper-case hex ("error" if md5 or
 *      token is empty); EncodeUtil.getauthJson keeps its first 8 characters.
 *   5. Key = DES(md5, auth); J' = J with "Key":"<Key>" in the place of "Key":"0" (same serializer, so
 *      only that value changes; a Gson that escapes HTML writes '=' as \u003d, also accepted).
 *   6. body = DES(J', NetHelper.ruitAllDataKey). If that step throws, EncryptUtils sends J' as it is,
 *      and the server takes a body that starts with '{' as plain J'.
 *   DES(data, key) = Base64(DES/CBC/PKCS5Padding of data's UTF-8 bytes, key = the first 8 bytes of key,
 *   IV = the same 8 bytes) as OruitDES.encryptDES; crypto.DesCipher's fixed IV 12 34 56 78 90 AB CD EF
 *   is accepted too. Base64 with or without line breaks.
 *   The server opens the body, recomputes Key from J' (with "Key":"0" put back) and the token it
 *   issued to that userid (ruitKey for ""), and refuses a mismatch: code 9999 for a user (the app logs
 *   out), 8888 for a guest or an unreadable body.
 * THE ANSWER: plain JSON {"code":1000,"msg":"success","data":...,"url":""} (BaseResponse,
 *   ResponseForChapterBean). 1000 = success; any other code carries msg as "1|text", the form the app shows (5004 email already
 *   registered, 5005 not registered, 5006 wrong code or password, 1002 log in first, 1003 not
 *   enough points, 4001 purchase or integrity token not verified, 4004 unknown Method, 4000 bad request). A 9999 answer
 *   carries in url the page (/h5/relogin) that the app opens before logging out (LoginStateCallback).
 *
 * Settings (system properties): stubserver.ruitKey, stubserver.ruitAllDataKey (default: the app's
 * NetHelper values set in App.kt). The check code of emailSentCheckCode is logged and readable
 * through checkCode(email).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private final HttpServer http;
    final State state = new State();
    private final java.util.List<String> calls = new java.util.ArrayList<>();
    final Api api;
    final String ruitKey = System.getProperty("stubserver.ruitKey", "YOUR_RUIT_KEY");
    final String allDataKey = System.getProperty("stubserver.ruitAllDataKey", "YOUR_RUIT_KEY");

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        api = new Api(state, this);
        http.createContext("/", this::handle);
        http.start();
        log("listening on " + baseUrl());
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not bind 127.0.0.1:" + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last check code sent to this email (emailSentCheckCode), or null. */
    public String checkCode(String email) {
        synchronized (state) {
            return state.checkCodes.get(email.toLowerCase());
        }
    }

    /** The points balance of the account with this email, or -1. */
    public long points(String email) {
        synchronized (state) {
            State.User u = state.usersByEmail.get(email.toLowerCase());
            return u == null ? -1 : u.gold;
        }
    }

    /** The reports kept so far (adEvent, ad values, the event log ...), oldest first, each as its JSON text. */
    public java.util.List<String> reports() {
        synchronized (state) {
            java.util.List<String> l = new java.util.ArrayList<>();
            for (JsonObject r : state.reports) l.add(GSON.toJson(r));
            return l;
        }
    }

    /** Each call answered so far, oldest first, as "Method -> code". */
    public java.util.List<String> calls() {
        synchronized (calls) {
            return new java.util.ArrayList<>(calls);
        }
    }

    /** Builds a request body the way the app does (for a manual or test client). */
    public String seal(String jsonWithKeyZero, String token) throws Exception {
        return Envelope.seal(jsonWithKeyZero, token == null || token.isEmpty() ? ruitKey : token, allDataKey);
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
    }

    static void log(String s) {
        System.out.println("[stubserver] " + s);
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            if (!"POST".equals(ex.getRequestMethod())) {
                String path = ex.getRequestURI().getPath();
                if (path.startsWith("/img/")) send(ex, 200, "image/png", PNG);
                else if (path.startsWith("/h5/")) send(ex, 200, "text/html; charset=utf-8",
                        ("<html><body><h1>" + path.substring(4).replaceAll("[^\\w-]", "") + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
                else send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (ex.getRequestURI().getPath().startsWith("/event/")) {  // the event log (EventUtils): plain JSON, no envelope
                synchronized (state) {
                    state.reports.add(JsonParser.parseString(body).getAsJsonObject());
                }
                log("event " + ex.getRequestURI().getPath());
                send(ex, 200, "application/json; charset=utf-8", "{\"code\":1000,\"msg\":\"success\",\"data\":null}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject answer = answer(body);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream o = ex.getResponseBody()) {
            o.write(bytes);
        }
    }

    JsonObject answer(String body) {
        String method = "?";
        int code;
        String msg = "success";
        JsonElement data = null;
        try {
            String json;
            JsonObject req;
            try {
                json = Envelope.open(body, allDataKey);
                req = JsonParser.parseString(json).getAsJsonObject();
            } catch (Exception e) {
                throw new Api.Fail(8888, "Unreadable request");
            }
            method = req.has("Method") ? req.get("Method").getAsString() : "";
            synchronized (state) {
                String userid = req.has("userid") && !req.get("userid").isJsonNull() ? req.get("userid").getAsString() : "";
                State.User user = userid.isEmpty() ? null : state.usersById.get(userid);
                if (!userid.isEmpty() && (user == null || user.token.isEmpty() || !Envelope.verify(json, user.token)))
                    throw new Api.Fail(9999, "Please log in again");
                if (userid.isEmpty() && !Envelope.verify(json, ruitKey)) throw new Api.Fail(8888, "Signature check failed");
                data = api.call(method, new Api.Req(req, user, state));
            }
            code = 1000;
        } catch (Api.Fail f) {
            code = f.code;
            msg = "1|" + f.getMessage();  // "1|text": the app (BaseViewModel.parseError) shows the text
        } catch (RuntimeException e) {
            code = 4000;
            msg = "Bad request: " + e;
        }
        log(method + " -> " + code + (code == 1000 ? "" : " " + msg));
        synchronized (calls) {
            calls.add(method + " -> " + code);
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        o.addProperty("url", code == 9999 ? baseUrl() + "h5/relogin" : "");  // the page the app opens on 9999
        return o;
    }
}

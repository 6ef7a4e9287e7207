package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The request envelope of the app's protocol (server side), as StubServer's header describes it:
 * DES as the client's com.oruit.oruitkey.OruitDES does it, upper-case hex MD5, and the auth key that
 * the native library computed on the client (com.base.scaffold.utils.EncodeUtilNative stands in for it there).
 */
final class Envelope {
    private static final byte[] IV = {0x12, 0x34, 0x56, 0x78, (byte) 0x90, (byte) 0xAB, (byte) 0xCD, (byte) 0xEF};
    private static final Pattern KEY = Pattern.compile("\"Key\":\"([^\"]*)\"");

    private Envelope() {
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** DES/CBC/PKCS5 with the key's first 8 bytes; IV = those bytes (OruitDES), or crypto.DesCipher's fixed IV. */
    private static Cipher des(int mode, String key, boolean fixedIv) throws Exception {
        byte[] k = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 8);
        Cipher c = Cipher.getInstance("DES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(k, "DES"), new IvParameterSpec(fixedIv ? IV : k));
        return c;
    }

    static String encrypt(String data, String key) throws Exception {
        return encrypt(data, key, false);
    }

    private static String encrypt(String data, String key, boolean fixedIv) throws Exception {
        return Base64.getEncoder().encodeToString(des(Cipher.ENCRYPT_MODE, key, fixedIv).doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    static String decrypt(String data, String key) throws Exception {
        byte[] bytes = Base64.getMimeDecoder().decode(data.trim());
        String s = new String(des(Cipher.DECRYPT_MODE, key, false).doFinal(bytes), StandardCharsets.UTF_8);
        return s.startsWith("{") ? s : new String(des(Cipher.DECRYPT_MODE, key, true).doFinal(bytes), StandardCharsets.UTF_8);
    }

    /** The native library's authJsonJNI as the client's stand-in computes it; the client keeps its first 8 characters. */
    static String authJson(String md5, String token) {
        if (md5 == null || md5.isEmpty() || token == null || token.isEmpty()) return "error";
        return md5(md5 + token);
    }

    /** The 'Key' a request carries when its JSON with "Key":"0" hashes to md5 and it is signed with token. */
    static String key(String md5, String token) throws Exception {
        return key(md5, token, false);
    }

    private static String key(String md5, String token, boolean fixedIv) throws Exception {
        String auth = authJson(md5, token);
        return "error".equals(auth) ? auth : encrypt(md5, auth.substring(0, 8), fixedIv);
    }

    /** Body text to plain JSON: DES with the all-data key, or the plain JSON the client sends when that step failed. */
    static String open(String body, String allDataKey) throws Exception {
        String t = body.trim();
        return t.startsWith("{") ? t : decrypt(t, allDataKey);
    }

    /** Checks the JSON's 'Key' against the token: the signed text is the same JSON with "Key":"0". */
    static boolean verify(String json, String token) {
        Matcher m = KEY.matcher(json);
        if (!m.find()) return false;
        String signed = json.substring(0, m.start()) + "\"Key\":\"0\"" + json.substring(m.end());
        String md5 = md5(signed);
        try {
            String sent = m.group(1).replace("\\u003d", "=").replace("\\u002b", "+").replace("\\/", "/");
            return !"error".equals(sent) && (sent.equals(key(md5, token)) || sent.equals(key(md5, token, true)));
        } catch (Exception e) {
            return false;
        }
    }

    /** Builds a request body the way the app's EncryptUtils.toJson does (for tests and the manual client). */
    static String seal(String jsonWithKeyZero, String token, String allDataKey) throws Exception {
        String k = key(md5(jsonWithKeyZero), token);
        String json = KEY.matcher(jsonWithKeyZero).replaceFirst(Matcher.quoteReplacement("\"Key\":\"" + k + "\""));
        return encrypt(json, allDataKey);
    }
}

/*
 * Builds a TokenResult from a raw ID token string and attaches the claims decoded from its
 * payload.
 */
package app.auth.attestation;

import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.firebase_auth_api.zzzh;

import java.util.HashMap;
import java.util.Map;

import app.auth.tasks.TokenResult;

public abstract class TokenResultFactory {
    public static final Logger logger = new Logger("GetTokenResultFactory");

    public static TokenResult createTokenResult(String str) {
        Map map;
        try {
            map = JsonParser.decodeIdTokenPayload(str);
        } catch (zzzh e) {
            logger.e("Error parsing token claims", e, new Object[0]);
            map = new HashMap();
        }
        return new TokenResult(str, map);
    }
}

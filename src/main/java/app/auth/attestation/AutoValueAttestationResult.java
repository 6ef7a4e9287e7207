/*
 * Concrete immutable AttestationResult: the constructor sets three final token fields once, and
 * the getters, equals, hashCode and toString read them field by field. equals accepts any
 * AttestationResult and compares through its getters, so it can match another subclass holding the
 * same tokens. hashCode combines the same three fields, so equal values hash alike.
 */
package app.auth.attestation;

public final class AutoValueAttestationResult extends AttestationResult {
    public final String recaptchaV2Token;
    public final String playIntegrityToken;
    public final String recaptchaEnterpriseToken;

    public AutoValueAttestationResult(String recaptchaV2Token, String playIntegrityToken, String recaptchaEnterpriseToken) {
        this.recaptchaV2Token = recaptchaV2Token;
        this.playIntegrityToken = playIntegrityToken;
        this.recaptchaEnterpriseToken = recaptchaEnterpriseToken;
    }

    /**
     * The marker is ignored and only tells this overload apart; the builder passes null for it.
     */
    public AutoValueAttestationResult(String recaptchaV2Token, String playIntegrityToken, String recaptchaEnterpriseToken, ConstructorMarker marker) {
        this(recaptchaV2Token, playIntegrityToken, recaptchaEnterpriseToken);
    }

    @Override
    public final String getRecaptchaEnterpriseToken() {
        return recaptchaEnterpriseToken;
    }

    @Override
    public final String getPlayIntegrityToken() {
        return playIntegrityToken;
    }

    @Override
    public final String getRecaptchaV2Token() {
        return recaptchaV2Token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Each token is compared null-safely in turn (V2, then Play Integrity, then Enterprise),
        // and the first mismatch falls through to false. For example, two results whose only token
        // is a V2 token "a" are equal, but "a" against a null V2 token is not.
        if (obj instanceof AttestationResult) {
            AttestationResult attestationResult = (AttestationResult) obj;
            String str = recaptchaV2Token;
            if (str == null ? attestationResult.getRecaptchaV2Token() == null : str.equals(attestationResult.getRecaptchaV2Token())) {
                str = playIntegrityToken;
                if (str == null ? attestationResult.getPlayIntegrityToken() == null : str.equals(attestationResult.getPlayIntegrityToken())) {
                    str = recaptchaEnterpriseToken;
                    if (str == null ? attestationResult.getRecaptchaEnterpriseToken() == null : str.equals(attestationResult.getRecaptchaEnterpriseToken())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the V2 hash XOR 1000003, then each step multiplies by 1000003 and XORs in
        // the next field's hash, in the same field order equals uses. A null field counts as 0,
        // and int overflow simply wraps.
        int hash = ((recaptchaV2Token == null ? 0 : recaptchaV2Token.hashCode()) ^ 1000003) * 1000003;
        hash = (hash ^ (playIntegrityToken == null ? 0 : playIntegrityToken.hashCode())) * 1000003;
        return hash ^ (recaptchaEnterpriseToken == null ? 0 : recaptchaEnterpriseToken.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every token in full and prints nulls as the text null, e.g.
        // AttestationResult{recaptchaV2Token=null, playIntegrityToken=null,
        // recaptchaEnterpriseToken=null} when no token is set.
        StringBuilder stringBuilder = new StringBuilder("AttestationResult{");
        stringBuilder.append("recaptchaV2Token=");
        stringBuilder.append(recaptchaV2Token);
        stringBuilder.append(", playIntegrityToken=");
        stringBuilder.append(playIntegrityToken);
        stringBuilder.append(", recaptchaEnterpriseToken=");
        stringBuilder.append(recaptchaEnterpriseToken);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}

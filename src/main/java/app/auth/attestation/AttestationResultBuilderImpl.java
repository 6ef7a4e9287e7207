/*
 * Mutable builder that keeps each token as it is set and hands all three to
 * AutoValueAttestationResult in build(). Tokens that were never set stay null, and setters return
 * this so calls chain.
 */
package app.auth.attestation;

public final class AttestationResultBuilderImpl extends AttestationResultBuilder {
    public String recaptchaEnterpriseToken;
    public String recaptchaV2Token;
    public String playIntegrityToken;

    @Override
    public final AttestationResultBuilder setRecaptchaEnterpriseToken(String recaptchaEnterprise) {
        this.recaptchaEnterpriseToken = recaptchaEnterprise;
        return this;
    }

    @Override
    public final AttestationResult build() {
        // Arguments follow the constructor's order (V2, Play Integrity, Enterprise), not field
        // order, and swapping them would silently mix tokens. The null fills the ConstructorMarker
        // slot, and each call makes a new snapshot.
        return new AutoValueAttestationResult(recaptchaV2Token, playIntegrityToken, recaptchaEnterpriseToken, null);
    }

    @Override
    public final AttestationResultBuilder setPlayIntegrityToken(String playIntegrity) {
        this.playIntegrityToken = playIntegrity;
        return this;
    }

    @Override
    public final AttestationResultBuilder setRecaptchaV2Token(String recaptchaV2) {
        this.recaptchaV2Token = recaptchaV2;
        return this;
    }
}

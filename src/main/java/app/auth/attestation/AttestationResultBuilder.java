/*
 * Fluent builder contract for AttestationResult: each setter returns a builder, so calls chain
 * before build() produces the result.
 */
package app.auth.attestation;

public abstract class AttestationResultBuilder {

    public abstract AttestationResultBuilder setRecaptchaEnterpriseToken(String recaptchaEnterpriseToken);

    public abstract AttestationResult build();

    public abstract AttestationResultBuilder setPlayIntegrityToken(String playIntegrityToken);

    public abstract AttestationResultBuilder setRecaptchaV2Token(String recaptchaToken);
}
